/*
 * Holds a single TextView, tvTitle, for an item. It is set once through the protected constructor,
 * which passes the root and localFieldCount on to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvSpeedStyleBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;

    protected ItemRvSpeedStyleBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
    }
}
