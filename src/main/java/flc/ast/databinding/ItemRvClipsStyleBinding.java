/*
 * Holds an item's ivImg, ivSelected and tvTitle views as public final fields, set once by a
 * subclass through the protected constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvClipsStyleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final TextView tvTitle;

    /**
     * ivImg and ivSelected share a type, so only their order keeps them apart.
     */
    protected ItemRvClipsStyleBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivImg
            , ImageView ivSelected
            , TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivImg = ivImg;
        this.ivSelected = ivSelected;
        this.tvTitle = tvTitle;
    }
}
