// Stand-in for the unserved library class com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer: a plain player (no renderer) that opens its source, shows its first frame and keeps its state.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.io.FileNotFoundException;

import player.VideoPlayerCallback;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ImageView mFrame, mBack, mFullscreen;
    private VideoPlayerCallback mCallback;
    private String mUrl;
    private long mSeekOnStart;
    private boolean mLooping, mPlaying;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mFrame = new ImageView(context);
        addView(mFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mBack = new ImageView(context);
        mFullscreen = new ImageView(context);
    }

    /** The source to play; stops the current one and shows the new one's frame at the start position. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mPlaying = false;
        try {
            mFrame.setImageBitmap(frame(url, mSeekOnStart));
        } catch (Exception e) {
            mFrame.setImageDrawable(null);
        }
        return true;
    }

    /** The source's frame at ms; throws when it can't be read. */
    private static Bitmap frame(String url, long ms) throws Exception {
        try (MediaMetadataRetriever r = new MediaMetadataRetriever()) {
            if (!new File(url).canRead()) throw new FileNotFoundException(url);
            r.setDataSource(url);
            return r.getFrameAtTime(ms * 1000);
        }
    }

    /** setUp with a cache file. */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        return setUp(url, cacheWithPlay, title);
    }

    /** The start position (ms). */
    public void setSeekOnStart(long ms) {
        mSeekOnStart = ms;
    }

    /** Opens the source after the caller's setup, then reports prepared or a play error. */
    public void startPlayLogic() {
        String url = mUrl;
        mHandler.post(() -> {
            if (!url.equals(mUrl)) return;
            if (mCallback != null) mCallback.onStartPrepared(url);
            try {
                mFrame.setImageBitmap(frame(url, mSeekOnStart));
                mPlaying = true;
                if (mCallback != null) mCallback.onPrepared(url);
            } catch (Exception e) {
                mPlaying = false;
                if (mCallback != null) mCallback.onPlayError(url);
            }
        });
    }

    public void onVideoPause() {
        mPlaying = false;
    }

    public boolean isInPlayingState() {
        return mPlaying;
    }

    public void release() {
        mHandler.removeCallbacksAndMessages(null);
        mPlaying = false;
        mUrl = null;
    }

    public ImageView getBackButton() {
        return mBack;
    }

    public ImageView getFullscreenButton() {
        return mFullscreen;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setVideoAllCallBack(VideoPlayerCallback callback) {
        mCallback = callback;
    }
}
