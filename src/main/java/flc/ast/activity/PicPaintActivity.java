/*
 * Paint screen over a picture: onPicture shows the bitmap under the drawing view and applies the
 * current seek-bar size, ivPen and ivEraser switch DrawingView between pen and eraser, and a tap
 * in the colour list sets the pen colour. result() returns a bitmap rendered from flPaint.
 */
package flc.ast.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.databinding.ActivityPicPaintBinding;
import gzqf.ztkbz.lkiszjn.R;
import image.BitmapUtil;

/** Pen or eraser of size sbSize and a colour list, drawing on DrawingView over the picture. */
public class PicPaintActivity extends BasePicAc<ActivityPicPaintBinding> {

    public static void start(Context context, String path) {
        open(context, PicPaintActivity.class, path);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_paint;
    }

    @Override
    public void initView() {
        mDataBinding.flBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivPen.setOnClickListener(this);
        mDataBinding.ivEraser.setOnClickListener(this);
        // Only the icon's selected state is set here; DrawingView's eraser flag changes only in
        // onClickCallback.
        mDataBinding.ivPen.setSelected(true);
        mDataBinding.sbSize.setOnSeekBarChangeListener(this);
        colorList(mDataBinding.rvList);
    }

    @Override
    protected void onPicture(Bitmap bitmap) {
        mDataBinding.ivImg.setImageBitmap(bitmap);
        // Applies the seek bar's current progress to the pen without waiting for the user to move
        // the bar.
        onSeek(mDataBinding.sbSize);
    }

    @Override
    protected void onSeek(SeekBar seekBar) {
        // The offset of 2 keeps the pen at least 2 wide: progress 0 gives 2 and progress 10 gives
        // 12.
        mDataBinding.drawingView.setPenSize(seekBar.getProgress() + 2);
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.ivPen || v == mDataBinding.ivEraser) {
            // The two icons act as a pair: exactly one is selected, matching the eraser flag sent
            // to DrawingView.
            boolean eraser = v == mDataBinding.ivEraser;
            mDataBinding.drawingView.setEraser(eraser);
            mDataBinding.ivEraser.setSelected(eraser);
            mDataBinding.ivPen.setSelected(!eraser);
        } else super.onClickCallback(v);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // position is used directly as an index into COLORS.
        mDataBinding.drawingView.setPenColor(COLORS[position]);
    }

    @Override
    protected Bitmap result() {
        return BitmapUtil.getBitmap(mDataBinding.flPaint);
    }
}
