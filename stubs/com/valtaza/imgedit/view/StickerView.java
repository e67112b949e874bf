// Stand-in for the maker's image-edit view com.valtaza.imgedit.view.StickerView: bitmap stickers moved by touch, the touched one framed while editing.
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {
    private final List<Bitmap> mBmps = new ArrayList<>();
    private final List<RectF> mRects = new ArrayList<>();
    private final Paint mPaint = new Paint();
    private int mCur = -1;
    private boolean mShowHelp = true;
    private float mX, mY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3);
        mPaint.setColor(Color.WHITE);
    }

    public void addBitmap(Bitmap bitmap) {
        mBmps.add(bitmap);
        mRects.add(new RectF());
        mCur = mBmps.size() - 1;
        mShowHelp = true;
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        mShowHelp = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mBmps.size(); i++) {
            Bitmap b = mBmps.get(i);
            RectF r = mRects.get(i);
            if (r.isEmpty()) {
                // centred, at most 60% of the view
                float s = Math.min(1f, Math.min(getWidth() * .6f / b.getWidth(), getHeight() * .6f / b.getHeight()));
                float w = b.getWidth() * s, h = b.getHeight() * s;
                r.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
            }
            canvas.drawBitmap(b, null, r, null);
            if (mShowHelp && i == mCur) canvas.drawRect(r, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            mCur = -1;
            for (int i = mRects.size() - 1; i >= 0 && mCur < 0; i--) {
                if (mRects.get(i).contains(e.getX(), e.getY())) mCur = i;
            }
            mShowHelp = true;
        } else if (e.getAction() == MotionEvent.ACTION_MOVE && mCur >= 0) {
            mRects.get(mCur).offset(e.getX() - mX, e.getY() - mY);
        }
        mX = e.getX();
        mY = e.getY();
        invalidate();
        return true;
    }
}
