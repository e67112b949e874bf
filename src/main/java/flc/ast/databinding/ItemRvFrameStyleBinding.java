/*
 * Holds an item's ivIcon, ivSelected and tvTitle as public final fields, which a subclass assigns
 * once through the protected constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvFrameStyleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final TextView tvTitle;

    /**
     * The two ImageView parameters cannot be told apart by type, so passing order alone places
     * ivIcon and ivSelected.
     */
    protected ItemRvFrameStyleBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivIcon
            , ImageView ivSelected
            , TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.ivSelected = ivSelected;
        this.tvTitle = tvTitle;
    }
}
