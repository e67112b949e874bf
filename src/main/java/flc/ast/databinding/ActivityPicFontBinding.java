/*
 * Holds final references to the eight views of the text-on-image screen, including an EditText for
 * input and a TextStickerView. The subclass constructor passes the binding component, root and
 * local field count to ViewDataBinding, then stores each view once. Callers read the fields
 * directly after that.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPicFontBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText textInput;

    @NonNull
    public final android.widget.FrameLayout backLayout;

    @NonNull
    public final android.widget.FrameLayout backgroundLayout;

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.ImageView saveImage;

    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout containerLayout;

    @NonNull
    public final stark.common.basic.view.container.StkRecycleView listView;

    @NonNull
    public final com.valtaza.imgedit.view.TextStickerView stickerView;

    /**
     * The parameter order is fixed and differs from the layout's slot order: textInput comes first
     * and stickerView last. Two FrameLayouts and two ImageViews sit next to each other, so a swap
     * would not be caught when compiling.
     */
    public ActivityPicFontBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.EditText textInput
        , android.widget.FrameLayout backLayout
        , android.widget.FrameLayout backgroundLayout
        , android.widget.ImageView imageView
        , android.widget.ImageView saveImage
        , stark.common.basic.view.container.StkRelativeLayout containerLayout
        , stark.common.basic.view.container.StkRecycleView listView
        , com.valtaza.imgedit.view.TextStickerView stickerView) {
        super(bindingComponent, root, localFieldCount);
        this.textInput = textInput;
        this.backLayout = backLayout;
        this.backgroundLayout = backgroundLayout;
        this.imageView = imageView;
        this.saveImage = saveImage;
        this.containerLayout = containerLayout;
        this.listView = listView;
        this.stickerView = stickerView;
    }
}
