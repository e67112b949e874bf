/*
 * Looks up the six VIP list-screen views by id at construction and passes them, cast to their
 * types, to ActivityWallpaperListVipBinding. mapBindings fills an array from sViewsWithIds, and
 * the private constructor hands slots 1 to 6 to the parent in parameter order. No variables are
 * bound, so the rebind scheduled at the end of construction changes nothing.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import gzqf.ztkbz.lkiszjn.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityWallpaperListVipBindingImpl extends ActivityWallpaperListVipBinding {

    /**
     * Slots 1 and 2 are both cast to LinearLayout below, so exchanging the llLocal and llNoData
     * entries here would still compile and quietly swap the two fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llLocal, 1);
        sViewsWithIds.put(R.id.llNoData, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rlContainer, 4);
        sViewsWithIds.put(R.id.rvWallpaper, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
    }

    public ActivityWallpaperListVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: mapped indexes 1 to 6 plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityWallpaperListVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (SmartRefreshLayout) bindings[3]
                , (StkRelativeLayout) bindings[4]
                , (StkRecycleView) bindings[5]
                , (TextView) bindings[6]
        );
        root.setTag(null);
        setRootTag(root);
        // Schedules a rebind through requestRebind; since executeBindings is empty, it alters no
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
