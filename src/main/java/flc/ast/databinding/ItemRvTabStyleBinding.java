/*
 * Keeps an item's one view, tvTitle, as a public final field, assigned once in the protected
 * constructor after ViewDataBinding receives the root and field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvTabStyleBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;

    protected ItemRvTabStyleBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
    }
}
