package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

/** SDK 36's class, named by Robolectric 4.18.1's ShadowWallpaperManager even on SDK 35, where it is missing. */
public final class WallpaperDescription {
    public SparseArray<Rect> getCropHints() {
        return null;
    }
}
