package wallpaper;

import android.net.Uri;

import stark.common.basic.utils.RxUtil;

/** Sets the system wallpaper from a picture Uri; a WallpaperSetTask hands its result to onResult. */
public class WallpaperSetter {
    public interface SetResultCallback {
        void onStart();

        void onResult(boolean success);
    }

    /** Call on the main thread: onStart at once, onResult on the main thread when done. */
    public static void setWallpaper(Uri uri, SetResultCallback callback) {
        callback.onStart();
        RxUtil.create(new WallpaperSetTask(uri, new WallpaperSetter() {
            @Override
            public void onResult(boolean success) {
                callback.onResult(success);
            }
        }));
    }

    /** Called on the main thread with the outcome; override to act on it. */
    public void onResult(boolean success) {
    }
}
