package android.app.wallpaper;

/** Names the SDK 36 class that Robolectric's wallpaper shadow declares, absent from the SDK 35 jar. */
public final class WallpaperDescription {
}
