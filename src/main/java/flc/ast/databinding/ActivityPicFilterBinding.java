/*
 * Holds final references to the five views of the filter screen. The subclass constructor sets
 * them once, after it passes the binding component, root and local field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPicFilterBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout backLayout;

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.ImageView saveImage;

    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout containerLayout;

    @NonNull
    public final stark.common.basic.view.container.StkRecycleView listView;

    /**
     * Two ImageViews come in a row here, imageView then saveImage. The subclass must keep this
     * order or the preview and save icons trade places without a compile error.
     */
    public ActivityPicFilterBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout backLayout
        , android.widget.ImageView imageView
        , android.widget.ImageView saveImage
        , stark.common.basic.view.container.StkRelativeLayout containerLayout
        , stark.common.basic.view.container.StkRecycleView listView) {
        super(bindingComponent, root, localFieldCount);
        this.backLayout = backLayout;
        this.imageView = imageView;
        this.saveImage = saveImage;
        this.containerLayout = containerLayout;
        this.listView = listView;
    }
}
