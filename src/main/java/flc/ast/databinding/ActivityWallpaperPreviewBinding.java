/*
 * Holds the three ImageViews of the wallpaper preview screen as public final fields, each set once
 * by a subclass through the protected constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWallpaperPreviewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPreviewBack;

    @NonNull
    public final ImageView ivPreviewImg;

    @NonNull
    public final ImageView ivPreviewTip;

    /**
     * All three parameters are ImageViews, so only their order tells back, image and tip apart.
     */
    protected ActivityWallpaperPreviewBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivPreviewBack
            , ImageView ivPreviewImg
            , ImageView ivPreviewTip) {
        super(bindingComponent, root, localFieldCount);
        this.ivPreviewBack = ivPreviewBack;
        this.ivPreviewImg = ivPreviewImg;
        this.ivPreviewTip = ivPreviewTip;
    }
}
