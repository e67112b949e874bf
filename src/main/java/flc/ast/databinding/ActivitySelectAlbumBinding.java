/*
 * Holds final references to the nine views of the album picker. These include two RecyclerView
 * containers, one for tabs and one for items, and separate back, confirm, empty-state and title
 * views. The subclass constructor stores each view once, after it passes the binding component,
 * root and local field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectAlbumBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout backLayout;

    @NonNull
    public final android.widget.FrameLayout selectBackLayout;

    @NonNull
    public final android.widget.LinearLayout topLayout;

    /**
     * Unlike the other views, this one is a RelativeLayout. The subclass fills it from slot 1, the
     * first entry in its id table.
     */
    @NonNull
    public final android.widget.RelativeLayout defaultLayout;

    @NonNull
    public final stark.common.basic.view.container.StkRecycleView listView;

    @NonNull
    public final stark.common.basic.view.container.StkRecycleView tabListView;

    @NonNull
    public final android.widget.TextView confirmText;

    @NonNull
    public final android.widget.TextView noDataText;

    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The order is fixed: two FrameLayouts, then the LinearLayout and RelativeLayout, two
     * StkRecycleViews and three TextViews. A swap within a same-typed pair, such as listView and
     * tabListView, compiles without error.
     */
    public ActivitySelectAlbumBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout backLayout
        , android.widget.FrameLayout selectBackLayout
        , android.widget.LinearLayout topLayout
        , android.widget.RelativeLayout defaultLayout
        , stark.common.basic.view.container.StkRecycleView listView
        , stark.common.basic.view.container.StkRecycleView tabListView
        , android.widget.TextView confirmText
        , android.widget.TextView noDataText
        , android.widget.TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backLayout = backLayout;
        this.selectBackLayout = selectBackLayout;
        this.topLayout = topLayout;
        this.defaultLayout = defaultLayout;
        this.listView = listView;
        this.tabListView = tabListView;
        this.confirmText = confirmText;
        this.noDataText = noDataText;
        this.titleText = titleText;
    }
}
