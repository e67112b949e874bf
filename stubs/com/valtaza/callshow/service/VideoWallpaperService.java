// Stand-in for the maker's call-show module service com.valtaza.callshow.service.VideoWallpaperService: live wallpaper looping the stored video.
package com.valtaza.callshow.service;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

public class VideoWallpaperService extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    class VideoEngine extends Engine {
        private MediaPlayer mPlayer;
        private boolean mReady;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            SharedPreferences sp = getSharedPreferences("callShow", MODE_PRIVATE);
            String video = sp.getString("wallpaper_video", null);
            if (video == null) return;
            float volume = sp.getBoolean("is_mute", false) ? 0f : 1f;
            mPlayer = new MediaPlayer();
            try {
                mPlayer.setDataSource(VideoWallpaperService.this, Uri.parse(video));
                mPlayer.setSurface(holder.getSurface());
                mPlayer.setLooping(true);
                mPlayer.setVolume(volume, volume);
                mPlayer.setOnPreparedListener(mp -> {
                    mReady = true;
                    if (isVisible()) mp.start();
                });
                mPlayer.prepareAsync();
            } catch (Exception e) {
                release();
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (!mReady) return;
            if (visible) mPlayer.start();
            else mPlayer.pause();
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            release();
            super.onSurfaceDestroyed(holder);
        }

        private void release() {
            if (mPlayer != null) mPlayer.release();
            mPlayer = null;
            mReady = false;
        }
    }
}
