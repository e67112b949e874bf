// Stand-in for the unserved image viewer library's loader interface com.king.image.imageviewer.loader.ImageLoader.
package com.king.image.imageviewer.loader;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(Context context, ImageView view, Object data);
}
