/*
 * Picture editor with two bars, skin whitening and smoothing. Each move rebuilds the result from
 * mSrc: it first brightens through a color matrix, then blurs by scaling the picture down and back
 * up. The result goes into ivImg, which is what gets saved.
 */
package flc.ast.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrixColorFilter;
import android.widget.SeekBar;

import flc.ast.databinding.ActivityPicBeautifulBinding;
import gzqf.ztkbz.lkiszjn.R;
import image.BitmapUtil;

/** sbSkin whitens the picture, sbSmooth blurs it. */
public class PicBeautifulActivity extends BasePicAc<ActivityPicBeautifulBinding> {

    public static void start(Context context, String path) {
        open(context, PicBeautifulActivity.class, path);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_beautiful;
    }

    @Override
    public void initView() {
        mDataBinding.flBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.sbSkin.setOnSeekBarChangeListener(this);
        mDataBinding.sbSmooth.setOnSeekBarChangeListener(this);
    }

    @Override
    protected void onPicture(Bitmap bitmap) {
        mDataBinding.ivImg.setImageBitmap(bitmap);
    }

    @Override
    protected void onSeek(SeekBar seekBar) {
        // each channel moves k of the way to white
        float k = mDataBinding.sbSkin.getProgress() / 200f, o = 255 * k;
        // k = skin/200, so progress 100 gives k = 0.5. Each channel then becomes c × 0.5 + 127.5,
        // which moves black to 127.5 and leaves white at 255.
        Bitmap b = filter(mSrc, new ColorMatrixColorFilter(new float[]{1 - k, 0, 0, 0, o, 0, 1 - k, 0, 0, o, 0, 0, 1 - k, 0, o, 0, 0, 0, 1, 0}));
        // Progress below 10 gives r = 1, which means no blur. Progress 35 gives r = 4.
        int r = mDataBinding.sbSmooth.getProgress() / 10 + 1;
        if (r > 1) {
            // With r = 4, the picture shrinks to a quarter of its width and height and is then
            // stretched back. The bilinear filtering blurs it. Math.max(1, …) keeps at least one
            // pixel for very small pictures.
            Bitmap small = Bitmap.createScaledBitmap(b, Math.max(1, b.getWidth() / r), Math.max(1, b.getHeight() / r), true);
            b = Bitmap.createScaledBitmap(small, b.getWidth(), b.getHeight(), true);
        }
        mDataBinding.ivImg.setImageBitmap(b);
    }

    @Override
    protected Bitmap result() {
        return BitmapUtil.getBitmap(mDataBinding.ivImg);
    }
}
