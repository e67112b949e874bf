/*
 * Holds a list item's icon and title as public final fields, set once by a subclass through the
 * protected constructor. ViewDataBinding handles the root and field tracking.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvAdjustStyleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    protected ItemRvAdjustStyleBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivIcon
            , TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }
}
