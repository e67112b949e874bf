/*
 * Holds final references to the five views of the frame screen, among them a PhotoModelView. The
 * subclass constructor fills them in after it passes the binding component, root and local field
 * count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPicFrameBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout backLayout;

    @NonNull
    public final android.widget.ImageView saveImage;

    @NonNull
    public final stark.common.basic.view.PhotoModelView photoModelView;

    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout containerLayout;

    @NonNull
    public final stark.common.basic.view.container.StkRecycleView listView;

    /**
     * The subclass passes views in this order. photoModelView comes third even though its slot, 4,
     * follows the container's slot, 3.
     */
    public ActivityPicFrameBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout backLayout
        , android.widget.ImageView saveImage
        , stark.common.basic.view.PhotoModelView photoModelView
        , stark.common.basic.view.container.StkRelativeLayout containerLayout
        , stark.common.basic.view.container.StkRecycleView listView) {
        super(bindingComponent, root, localFieldCount);
        this.backLayout = backLayout;
        this.saveImage = saveImage;
        this.photoModelView = photoModelView;
        this.containerLayout = containerLayout;
        this.listView = listView;
    }
}
