/*
 * Holds final references to the seven views of a two-level classify list screen. These include a
 * SmartRefreshLayout, two StkRecycleViews for tabs and items, and an empty-state TextView. The
 * constructor passes the binding component, root and local field count to ViewDataBinding, then
 * stores each view once.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTwoClassifyListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout backLayout;

    /**
     * The pull-to-refresh container comes from the SmartRefreshLayout library and is held like any
     * other view.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout containerLayout;

    @NonNull
    public final stark.common.basic.view.container.StkRecycleView listView;

    @NonNull
    public final stark.common.basic.view.container.StkRecycleView tabListView;

    @NonNull
    public final android.widget.TextView noDataText;

    @NonNull
    public final android.widget.TextView titleText;

    /**
     * A subclass must pass views in this order. listView and tabListView share a type, as do
     * noDataText and titleText, so a swap would not be caught when compiling.
     */
    public ActivityTwoClassifyListBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout backLayout
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , stark.common.basic.view.container.StkRelativeLayout containerLayout
        , stark.common.basic.view.container.StkRecycleView listView
        , stark.common.basic.view.container.StkRecycleView tabListView
        , android.widget.TextView noDataText
        , android.widget.TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backLayout = backLayout;
        this.refreshLayout = refreshLayout;
        this.containerLayout = containerLayout;
        this.listView = listView;
        this.tabListView = tabListView;
        this.noDataText = noDataText;
        this.titleText = titleText;
    }
}
