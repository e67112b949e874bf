/*
 * Picture editor where a brush erases parts of the picture in photoModelView. The size bar sets
 * the brush width, and the colour list fills backgroundLayout behind the picture. Saving captures
 * backgroundLayout, so the erased areas show the chosen colour.
 */
package flc.ast.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.databinding.ActivityPicCutOutBinding;
import gzqf.ztkbz.lkiszjn.R;
import image.BitmapUtil;

/** A brush of size sbSize erases the picture; rvList picks the colour behind it. */
public class PicCutOutActivity extends BasePicAc<ActivityPicCutOutBinding> {

    public static void start(Context context, String path) {
        open(context, PicCutOutActivity.class, path);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_cut_out;
    }

    @Override
    public void initView() {
        mDataBinding.backLayout.setOnClickListener(this);
        mDataBinding.saveImage.setOnClickListener(this);
        mDataBinding.sizeSeekBar.setOnSeekBarChangeListener(this);
        // Uses the shared swatch list. Its positions line up with COLORS.
        colorList(mDataBinding.listView);
    }

    @Override
    protected void onPicture(Bitmap bitmap) {
        mDataBinding.photoModelView.setBitmap(bitmap);
        // Called directly so the brush takes the bar's current size as soon as the picture is set,
        // before the user moves the bar.
        onSeek(mDataBinding.sizeSeekBar);
    }

    @Override
    protected void onSeek(SeekBar seekBar) {
        // Adds 5 to the progress so the brush is never narrower than 5, even at progress 0.
        mDataBinding.photoModelView.setBrushSize(seekBar.getProgress() + 5);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position is taken from the SWATCHES list, so it indexes the matching entry in
        // COLORS.
        mDataBinding.backgroundLayout.setBackgroundColor(COLORS[position]);
    }

    @Override
    protected Bitmap result() {
        return BitmapUtil.getBitmap(mDataBinding.backgroundLayout);
    }
}
