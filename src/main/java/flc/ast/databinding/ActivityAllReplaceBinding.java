/*
 * View handles for the replace-all layout: the apply button, the back button and the list. Each is
 * passed in once by the Impl constructor and never reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityAllReplaceBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivApplyIcon;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final StkRecycleView rvReplaceList;

    protected ActivityAllReplaceBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivApplyIcon
            , ImageView ivBack
            , StkRecycleView rvReplaceList) {
        super(bindingComponent, root, localFieldCount);
        this.ivApplyIcon = ivApplyIcon;
        this.ivBack = ivBack;
        this.rvReplaceList = rvReplaceList;
    }
}
