// Stand-in for the maker's image-edit view com.valtaza.imgedit.view.CropImageView: a movable crop frame of a set ratio over the picture; gives the cropped bitmap.
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    private Bitmap mBmp;
    private float mRatio, mX, mY;
    private final Rect mCrop = new Rect();
    private final Matrix mMatrix = new Matrix();
    private final Paint mPaint = new Paint();

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3);
        mPaint.setColor(Color.WHITE);
    }

    public void setBitmap(Bitmap bitmap) {
        mBmp = bitmap;
        setRatio(mRatio);
    }

    // width / height of the frame; 0 keeps the whole picture
    public void setRatio(float ratio) {
        mRatio = ratio;
        if (mBmp == null) return;
        int w = mBmp.getWidth(), h = mBmp.getHeight();
        if (ratio > 0) {
            if (w > h * ratio) w = Math.round(h * ratio);
            else h = Math.round(w / ratio);
        }
        mCrop.set(0, 0, w, h);
        mCrop.offset((mBmp.getWidth() - w) / 2, (mBmp.getHeight() - h) / 2);
        invalidate();
    }

    public Bitmap getCroppedBitmap() {
        return Bitmap.createBitmap(mBmp, mCrop.left, mCrop.top, mCrop.width(), mCrop.height());
    }

    private void fit() {
        mMatrix.setRectToRect(new RectF(0, 0, mBmp.getWidth(), mBmp.getHeight()), new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBmp == null) return;
        fit();
        RectF r = new RectF(mCrop);
        mMatrix.mapRect(r);
        canvas.save();
        canvas.clipRect(r, Region.Op.DIFFERENCE);
        canvas.drawColor(0x88000000);
        canvas.restore();
        canvas.drawRect(r, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mBmp == null) return false;
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            fit();
            float s = mMatrix.mapRadius(1);
            int dx = Math.max(-mCrop.left, Math.min(mBmp.getWidth() - mCrop.right, Math.round((e.getX() - mX) / s)));
            int dy = Math.max(-mCrop.top, Math.min(mBmp.getHeight() - mCrop.bottom, Math.round((e.getY() - mY) / s)));
            mCrop.offset(dx, dy);
            invalidate();
        }
        mX = e.getX();
        mY = e.getY();
        return true;
    }
}
