// Stand-in for the unserved library class com.banshengyanyu.bottomtrackviewlib.ClipVideoTrackView: draws the clip range as a border rectangle.
package com.banshengyanyu.bottomtrackviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class ClipVideoTrackView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    long duration, start, end;

    public ClipVideoTrackView(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(6);
        mPaint.setColor(Color.WHITE);
    }

    public void setBorderColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (duration <= 0) return;
        float w = getWidth(), s = mPaint.getStrokeWidth() / 2;
        canvas.drawRect(w * start / duration + s, s, w * end / duration - s, getHeight() - s, mPaint);
    }
}
