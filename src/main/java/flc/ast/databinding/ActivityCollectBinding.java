/*
 * View handles for the collect screen: container, back button, empty-state text and the list. Each
 * final field is set once from the constructor arguments.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityCollectBinding extends ViewDataBinding {

    @NonNull
    public final StkRelativeLayout event1Container;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView noDataView;

    @NonNull
    public final StkRecycleView rvCollectList;

    /**
     * The constructor arguments map one-to-one, in declaration order, onto the fields.
     */
    protected ActivityCollectBinding(Object bindingComponent, View root, int localFieldCount
            , StkRelativeLayout event1Container
            , ImageView ivBack
            , TextView noDataView
            , StkRecycleView rvCollectList) {
        super(bindingComponent, root, localFieldCount);
        this.event1Container = event1Container;
        this.ivBack = ivBack;
        this.noDataView = noDataView;
        this.rvCollectList = rvCollectList;
    }
}
