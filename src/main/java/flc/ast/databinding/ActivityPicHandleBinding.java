/*
 * Abstract binding with no view fields; it only passes the component, root and field count to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPicHandleBinding extends ViewDataBinding {

    public ActivityPicHandleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
