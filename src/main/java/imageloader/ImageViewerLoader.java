/*
 * Lets the image viewer library display its items through Glide, passing the data object straight
 * to Glide's load.
 */
package imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.king.image.imageviewer.loader.ImageLoader;

public class ImageViewerLoader implements ImageLoader {
    @Override
    public void loadImage(Context context, ImageView view, Object data) {
        Glide.with(context).load(data).into(view);
    }
}
