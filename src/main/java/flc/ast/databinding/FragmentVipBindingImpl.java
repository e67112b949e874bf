/*
 * Finds the VIP fragment's eight views by id once, when the binding is built, and gives them to
 * FragmentVipBinding cast to their types. The public constructor has mapBindings fill an array
 * from sViewsWithIds, and the private constructor passes slots 1 to 8 in parameter order. There
 * are no variables, so the rebind requested at construction runs an empty executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gzqf.ztkbz.lkiszjn.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentVipBindingImpl extends FragmentVipBinding {

    /**
     * Slot order must match the casts in the private constructor. The ids of a same-typed pair,
     * such as rvDynamic at 7 and rvTwo at 8, could be swapped without any cast failing.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.eventContainer, 1);
        sViewsWithIds.put(R.id.ivCartoonIcon, 2);
        sViewsWithIds.put(R.id.ivLoverIcon, 3);
        sViewsWithIds.put(R.id.llTop, 4);
        sViewsWithIds.put(R.id.rlDynamic, 5);
        sViewsWithIds.put(R.id.rlTwo, 6);
        sViewsWithIds.put(R.id.rvDynamic, 7);
        sViewsWithIds.put(R.id.rvTwo, 8);
    }

    public FragmentVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: mapped indexes 1 to 8 plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StkRelativeLayout) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[6]
                , (StkRecycleView) bindings[7]
                , (StkRecycleView) bindings[8]
        );
        // Clears the root's tag, then setRootTag records this binding on the root view so it can
        // be fetched from that view later.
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
