// Stand-in for the unserved library class com.banshengyanyu.bottomtrackviewlib.BottomTrackContainer: a clip range over a video's length whose ends are dragged.
package com.banshengyanyu.bottomtrackviewlib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import track.ClipVideoListener;

public class BottomTrackContainer extends FrameLayout {
    private final ClipVideoTrackView mTrack;
    private ClipVideoListener mListener;
    private boolean mDragStart;

    public BottomTrackContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
        mTrack = new ClipVideoTrackView(context);
        addView(mTrack, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** One mode only: clipping. */
    public void setClipVideoMode(TrackModel.ClipVideoMode mode) {
    }

    public void setMode(TrackModel.ClipMode mode) {
    }

    /** The video's length and the initial range, all in the caller's unit. */
    public void setVideo(String path, long duration, boolean b, long start, long end, float f) {
        mTrack.duration = duration;
        mTrack.start = start;
        mTrack.end = end;
        mTrack.invalidate();
    }

    public ClipVideoTrackView getClipVideoTrackView() {
        return mTrack;
    }

    public void setClipVideoListener(ClipVideoListener listener) {
        mListener = listener;
    }

    /** Down picks the nearer end; move drags it (reports onClipChanging), up reports onClipChanged. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        ClipVideoTrackView t = mTrack;
        if (getWidth() <= 0 || t.duration <= 0 || mListener == null) return false;
        long pos = Math.max(0, Math.min(t.duration, Math.round(e.getX() * t.duration / getWidth())));
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mDragStart = Math.abs(pos - t.start) < Math.abs(pos - t.end);
            mListener.onTouchDown(pos, t.start, t.end, 0, t.duration);
            return true;
        }
        if (mDragStart) t.start = Math.min(pos, t.end - 1);
        else t.end = Math.max(pos, t.start + 1);
        t.invalidate();
        if (action == MotionEvent.ACTION_MOVE) {
            mListener.onTouchMove(pos, t.start, t.end, 0, t.duration);
            mListener.onClipChanging(pos, t.start, t.end, 0, t.duration);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mListener.onTouchUp(pos, t.start, t.end, 0, t.duration);
            mListener.onClipChanged(pos, t.start, t.end, 0, t.duration);
        }
        return true;
    }
}
