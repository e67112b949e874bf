// Stand-in for the unserved image viewer library's settings object: what ImageViewerActivity shows.
package com.king.image.imageviewer;

import com.king.image.imageviewer.loader.ImageLoader;

import java.util.List;

public final class ImageViewerConfig {
    public static final ImageViewerConfig INSTANCE = new ImageViewerConfig();
    public int selection; // index shown
    public List<?> data; // images
    public ImageLoader imageLoader;
    public boolean showIndicator;
    public int theme; // 0 for none
    public int orientation; // requested orientation (ActivityInfo.SCREEN_ORIENTATION_*)
}
