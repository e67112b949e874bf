/*
 * Picture editor with three seek bars: brightness, contrast and saturation. A tab list shows one
 * bar at a time. Every bar change rebuilds one color matrix from all three progress values and
 * applies it to the original mSrc, so the effects never stack. Saving captures the filtered image
 * shown in ivEnhanceImage.
 */
package flc.ast.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import flc.ast.adapter.AdjustTabAdapter;
import flc.ast.bean.AdjustIconBean;
import flc.ast.databinding.ActivityPicAdjustBinding;
import gzqf.ztkbz.lkiszjn.R;
import image.BitmapUtil;

/** Tabs switch between the brightness, contrast and saturation bars (100 = as is), which adjust the picture. */
public class PicAdjustActivity extends BasePicAc<ActivityPicAdjustBinding> {
    /**
     * The index order matches mBars and the pic_adjusts titles: brightness, contrast, saturation.
     */
    private static final int[] ICONS = {android.R.drawable.ic_menu_day, android.R.drawable.ic_menu_sort_by_size, android.R.drawable.ic_menu_gallery};
    private final AdjustTabAdapter mAdapter = new AdjustTabAdapter();
    private SeekBar[] mBars;

    public static void start(Context context, String path) {
        open(context, PicAdjustActivity.class, path);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_adjust;
    }

    @Override
    public void initView() {
        mDataBinding.flBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        // The order of this array ties each tab position to its bar in onItemClickCallback.
        mBars = new SeekBar[]{mDataBinding.sbLight, mDataBinding.sbContrast, mDataBinding.sbSaturation};
        String[] titles = getResources().getStringArray(R.array.pic_adjusts);
        List<AdjustIconBean> list = new ArrayList<>();
        for (int i = 0; i < mBars.length; i++) {
            mBars[i].setOnSeekBarChangeListener(this);
            // The first tab starts selected, which matches the bar that is visible at first.
            list.add(new AdjustIconBean(titles[i], ICONS[i], i == 0));
        }
        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvTab.setAdapter(mAdapter);
        mAdapter.setList(list);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onPicture(Bitmap bitmap) {
        mDataBinding.ivEnhanceImage.setImageBitmap(bitmap);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Marks only the tapped tab and shows only its bar, hiding the other two. The loop assumes
        // the adapter holds one item per bar.
        for (int i = 0; i < mBars.length; i++) {
            mAdapter.getItem(i).setSelected(i == position);
            mBars[i].setVisibility(i == position ? View.VISIBLE : View.GONE);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onSeek(SeekBar seekBar) {
        // Progress 100 gives c = 1, which leaves contrast unchanged.
        float c = mDataBinding.sbContrast.getProgress() / 100f;
        // The offset keeps mid grey fixed as contrast changes and adds 1.5 per brightness step.
        // For example, contrast 50 gives c = 0.5 and o = 64, so grey 128 maps to 128 × 0.5 + 64 =
        // 128. Light 120 adds 30 to each channel.
        float o = (mDataBinding.sbLight.getProgress() - 100) * 1.5f + 128 * (1 - c);
        ColorMatrix m = new ColorMatrix();
        // Saturation 100 gives 1, which is the identity, and 0 gives greyscale.
        m.setSaturation(mDataBinding.sbSaturation.getProgress() / 100f);
        // postConcat applies the contrast and brightness matrix after the saturation matrix.
        m.postConcat(new ColorMatrix(new float[]{c, 0, 0, 0, o, 0, c, 0, 0, o, 0, 0, c, 0, o, 0, 0, 0, 1, 0}));
        // The filter always starts from mSrc, so the result depends only on the current bar
        // values, not on earlier moves.
        mDataBinding.ivEnhanceImage.setImageBitmap(filter(mSrc, new ColorMatrixColorFilter(m)));
    }

    @Override
    protected Bitmap result() {
        return BitmapUtil.getBitmap(mDataBinding.ivEnhanceImage);
    }
}
