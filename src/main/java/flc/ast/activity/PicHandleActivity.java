/*
 * Clears the backdrop of the picture at imgPath: onPicture makes each pixel whose colour is close
 * to the top-left pixel fully transparent, writes the pixels back into the same bitmap and shares
 * it through FigureActivity.bitmap. The static type field then picks the next step, and the
 * activity finishes in both cases.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;

import flc.ast.databinding.ActivityPicHandleBinding;
import gzqf.ztkbz.lkiszjn.R;

/**
 * Makes the figure of imgPath (pixels close to the corner colour cleared) into FigureActivity.bitmap;
 * type 0 then opens FigureActivity, type 1 returns RESULT_OK to the caller.
 */
public class PicHandleActivity extends BasePicAc<ActivityPicHandleBinding> {
    /**
     * 0 opens FigureActivity after processing; any other value returns RESULT_OK to the caller
     * instead.
     */
    public static int type;
    public static String imgPath;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_handle;
    }

    @Override
    public void initView() {
    }

    @Override
    protected String path() {
        return imgPath;
    }

    @Override
    protected void onPicture(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        int k = px[0];
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            // Distance is the sum of the red, green and blue gaps to k, with alpha ignored; e.g.
            // k=(200,200,200) and p=(220,180,210) give 20+20+10=50<60, so p becomes 0, which is
            // transparent.
            if (Math.abs(Color.red(p) - Color.red(k)) + Math.abs(Color.green(p) - Color.green(k)) + Math.abs(Color.blue(p) - Color.blue(k)) < 60) px[i] = 0;
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
        FigureActivity.bitmap = bitmap;
        if (type == 0) startActivity(FigureActivity.class);
        else setResult(RESULT_OK);
        finish();
    }

    @Override
    protected Bitmap result() {
        return null;
    }
}
