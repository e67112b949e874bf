/*
 * Picture editor that crops to a fixed aspect ratio. The same bitmap goes to imageZoom and to the
 * crop view. Choosing a ratio updates both the marked item and the crop frame. Saving returns the
 * crop view's cropped bitmap.
 */
package flc.ast.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.imgedit.model.RatioItem;

import java.util.Arrays;

import flc.ast.adapter.CropAdapter;
import flc.ast.databinding.ActivityPicClipsBinding;
import gzqf.ztkbz.lkiszjn.R;

/** The chosen ratio sets the crop frame; save crops the picture to it. */
public class PicClipsActivity extends BasePicAc<ActivityPicClipsBinding> {
    private final CropAdapter mAdapter = new CropAdapter();

    public static void start(Context context, String path) {
        open(context, PicClipsActivity.class, path);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_clips;
    }

    @Override
    public void initView() {
        mDataBinding.backLayout.setOnClickListener(this);
        mDataBinding.saveImage.setOnClickListener(this);
        mDataBinding.recycleList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mDataBinding.recycleList.setAdapter(mAdapter);
        // Each ratio is width divided by height. For example, 3:4 gives 0.75 and 16:9 gives about
        // 1.78. Each ratio is listed next to its label and icon.
        mAdapter.setList(Arrays.asList(new RatioItem("1:1", R.drawable.pic_ratio_1_1, 1f), new RatioItem("3:4", R.drawable.pic_ratio_3_4, 3f / 4),
                new RatioItem("4:3", R.drawable.pic_ratio_4_3, 4f / 3), new RatioItem("16:9", R.drawable.pic_ratio_16_9, 16f / 9)));
        mAdapter.setOnItemClickListener(this);
        // The frame starts at 1:1, which matches the first list entry, before any item is tapped.
        mDataBinding.cropImage.setRatio(1f);
    }

    @Override
    protected void onPicture(Bitmap bitmap) {
        mDataBinding.imageZoom.setImageBitmap(bitmap);
        // The crop view gets the same bitmap that is displayed, so the crop is taken from the
        // loaded picture.
        mDataBinding.cropImage.setBitmap(bitmap);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The selection mark is updated before the ratio changes, and the list is redrawn to show
        // it.
        mAdapter.selectedPosition = position;
        mAdapter.notifyDataSetChanged();
        mDataBinding.cropImage.setRatio(mAdapter.getItem(position).getRatio());
    }

    @Override
    protected Bitmap result() {
        // Saves only what lies inside the crop frame.
        return mDataBinding.cropImage.getCroppedBitmap();
    }
}
