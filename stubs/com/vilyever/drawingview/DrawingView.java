// Stand-in for the library view com.vilyever.drawingview.DrawingView: finger drawing on a transparent layer with pen colour, size and an eraser.
package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class DrawingView extends View {
    private Bitmap mBmp;
    private Canvas mCanvas;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mX, mY;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(10);
        mPaint.setColor(Color.RED);
    }

    public void setPenColor(int color) {
        mPaint.setColor(color);
    }

    public void setPenSize(float size) {
        mPaint.setStrokeWidth(size);
    }

    public void setEraser(boolean eraser) {
        mPaint.setXfermode(eraser ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w <= 0 || h <= 0) return;
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(b);
        if (mBmp != null) mCanvas.drawBitmap(mBmp, 0, 0, null);
        mBmp = b;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBmp != null) canvas.drawBitmap(mBmp, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mCanvas == null) return false;
        if (e.getAction() != MotionEvent.ACTION_DOWN) mCanvas.drawLine(mX, mY, e.getX(), e.getY(), mPaint);
        mX = e.getX();
        mY = e.getY();
        invalidate();
        return true;
    }
}
