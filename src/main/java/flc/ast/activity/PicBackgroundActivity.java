/*
 * Picture editor that places the picture over one of six background drawables and scales the
 * picture with sbSize. Neither change alters mSrc. Saving captures flBg, the container that holds
 * both the background and the scaled picture, so the saved image is what the container shows.
 */
package flc.ast.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;

import flc.ast.adapter.BackgroundAdapter;
import flc.ast.databinding.ActivityPicBackgroundBinding;
import gzqf.ztkbz.lkiszjn.R;
import image.BitmapUtil;

/** rvList sets the background behind the picture; sbSize scales the picture (50 = as is). */
public class PicBackgroundActivity extends BasePicAc<ActivityPicBackgroundBinding> {
    private final BackgroundAdapter mAdapter = new BackgroundAdapter();

    public static void start(Context context, String path) {
        open(context, PicBackgroundActivity.class, path);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_background;
    }

    @Override
    public void initView() {
        mDataBinding.flBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.sbSize.setOnSeekBarChangeListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvList.setAdapter(mAdapter);
        // Each list item is a drawable resource id, which onItemClickCallback uses directly as the
        // background.
        mAdapter.setList(Arrays.asList(R.drawable.aa01, R.drawable.aa02, R.drawable.aa03, R.drawable.aa04, R.drawable.aa05, R.drawable.aa06));
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onPicture(Bitmap bitmap) {
        mDataBinding.ivImg.setImageBitmap(bitmap);
    }

    @Override
    protected void onSeek(SeekBar seekBar) {
        // Maps progress to scale. For example, progress 0 gives 0.5, 50 gives 1.0 (original size)
        // and 100 gives 1.5.
        float s = 0.5f + seekBar.getProgress() / 100f;
        // Scaling is a view transform, so the bitmap keeps its pixel size.
        mDataBinding.ivImg.setScaleX(s);
        mDataBinding.ivImg.setScaleY(s);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Changes only the container's background. The picture and its scale are left as they are.
        mDataBinding.flBg.setBackgroundResource(mAdapter.getItem(position));
    }

    @Override
    protected Bitmap result() {
        return BitmapUtil.getBitmap(mDataBinding.flBg);
    }
}
