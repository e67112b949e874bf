// Stand-in for the unserved image viewer library's settings object com.king.image.imageviewer.b_2: what ImageViewerActivity shows.
package com.king.image.imageviewer;

import com.king.image.imageviewer.loader.ImageLoader;

import java.util.List;

public final class b_2 {
    public static final b_2 INSTANCE = new b_2();
    public int a; // index shown
    public List<?> b; // images
    public ImageLoader c;
    public boolean d; // indicator
    public int e; // theme, 0 for none
    public int f; // requested orientation (ActivityInfo.SCREEN_ORIENTATION_*)
}
