/*
 * Holds final references to the seven views of the cut-out screen. The subclass constructor fills
 * these once, and callers then read them directly. The constructor passes the binding component,
 * root and local field count to ViewDataBinding before it stores each view, so every field is set
 * once construction ends.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPicCutOutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout backLayout;

    @NonNull
    public final android.widget.FrameLayout backgroundLayout;

    @NonNull
    public final android.widget.ImageView saveImage;

    @NonNull
    public final stark.common.basic.view.PhotoModelView photoModelView;

    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout containerLayout;

    @NonNull
    public final stark.common.basic.view.container.StkRecycleView listView;

    @NonNull
    public final android.widget.SeekBar sizeSeekBar;

    /**
     * Callers must pass the views in exactly this order. The first two are both FrameLayouts, so
     * swapping backLayout and backgroundLayout would still compile but would bind the wrong views.
     */
    public ActivityPicCutOutBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout backLayout
        , android.widget.FrameLayout backgroundLayout
        , android.widget.ImageView saveImage
        , stark.common.basic.view.PhotoModelView photoModelView
        , stark.common.basic.view.container.StkRelativeLayout containerLayout
        , stark.common.basic.view.container.StkRecycleView listView
        , android.widget.SeekBar sizeSeekBar) {
        super(bindingComponent, root, localFieldCount);
        this.backLayout = backLayout;
        this.backgroundLayout = backgroundLayout;
        this.saveImage = saveImage;
        this.photoModelView = photoModelView;
        this.containerLayout = containerLayout;
        this.listView = listView;
        this.sizeSeekBar = sizeSeekBar;
    }
}
