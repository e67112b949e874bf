/*
 * Binds seven views, among them a SmartRefreshLayout, two StkRecycleViews and two TextViews, by id
 * to the fields of ActivityTwoClassifyListBinding, and binds no variables. Views are collected
 * with mapBindings and cast in the superclass's parameter order. The root is then tagged with this
 * binding before an empty rebind is requested.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import gzqf.ztkbz.lkiszjn.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityTwoClassifyListBindingImpl extends ActivityTwoClassifyListBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.flBack, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rlEv1Container, 3);
        sViewsWithIds.put(R.id.rvList, 4);
        sViewsWithIds.put(R.id.rvTab, 5);
        sViewsWithIds.put(R.id.tvNoData, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
    }

    public ActivityTwoClassifyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the top slot, 7, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityTwoClassifyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 5 are both StkRecycleView, and 6 and 7 are both TextView. rvList must stay
        // at 4, rvTab at 5, tvNoData at 6 and tvTitle at 7 for the fields to match their views.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (SmartRefreshLayout) bindings[2]
                , (StkRelativeLayout) bindings[3]
                , (StkRecycleView) bindings[4]
                , (StkRecycleView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No dirty flags are kept, so this stays false even right after invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
