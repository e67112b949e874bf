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
        if (getWidth() <= 0 || mTrack.duration <= 0 || mListener == null) return false;
        long pos = Math.max(0, Math.min(mTrack.duration, Math.round(e.getX() * mTrack.duration / getWidth())));
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mDragStart = Math.abs(pos - mTrack.start) < Math.abs(pos - mTrack.end);
            mListener.onTouchDown(pos, mTrack.start, mTrack.end, 0, mTrack.duration);
            return true;
        }
        if (mDragStart) mTrack.start = Math.min(pos, mTrack.end - 1);
        else mTrack.end = Math.max(pos, mTrack.start + 1);
        mTrack.invalidate();
        if (action == MotionEvent.ACTION_MOVE) {
            mListener.onTouchMove(pos, mTrack.start, mTrack.end, 0, mTrack.duration);
            mListener.onClipChanging(pos, mTrack.start, mTrack.end, 0, mTrack.duration);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mListener.onTouchUp(pos, mTrack.start, mTrack.end, 0, mTrack.duration);
            mListener.onClipChanged(pos, mTrack.start, mTrack.end, 0, mTrack.duration);
        }
        return true;
    }
}
