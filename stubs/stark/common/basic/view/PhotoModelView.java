// Stand-in for the maker's framework view stark.common.basic.view.PhotoModelView: shows a bitmap; a round brush erases it under the finger.
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class PhotoModelView extends View {
    private Bitmap mBmp;
    private Canvas mCanvas;
    private final Matrix mMatrix = new Matrix(), mInv = new Matrix();
    private final Paint mErase = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mBrush, mX, mY;

    public PhotoModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mErase.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setBitmap(Bitmap bitmap) {
        mBmp = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        mCanvas = new Canvas(mBmp);
        invalidate();
    }

    public void setBrushSize(float size) {
        mBrush = size;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBmp == null) return;
        fit();
        canvas.drawBitmap(mBmp, mMatrix, null);
    }

    private void fit() {
        mMatrix.setRectToRect(new RectF(0, 0, mBmp.getWidth(), mBmp.getHeight()), new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        mMatrix.invert(mInv);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mBmp == null || mBrush <= 0) return false;
        fit();
        float[] p = {e.getX(), e.getY()};
        mInv.mapPoints(p);
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            mX = p[0];
            mY = p[1];
        }
        // circles along the stroke, so the erased line has no gaps
        float r = mInv.mapRadius(mBrush) / 2;
        int n = (int) (Math.hypot(p[0] - mX, p[1] - mY) / Math.max(1, r / 2)) + 1;
        for (int i = 0; i <= n; i++) {
            mCanvas.drawCircle(mX + (p[0] - mX) * i / n, mY + (p[1] - mY) * i / n, r, mErase);
        }
        mX = p[0];
        mY = p[1];
        invalidate();
        return true;
    }
}
