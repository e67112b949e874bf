/*
 * Builds the concrete binding. The static id table tells mapBindings which slot of a five-slot
 * array each found view fills, and the private constructor casts slots 1 to 4 into the parent's
 * fields; the root in slot 0 must be a LinearLayout. No variables or observed fields exist, so
 * executeBindings only clears the dirty flag. Construction sets that flag and requests a rebind,
 * so hasPendingBindings stays true until the rebind runs.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzqf.ztkbz.lkiszjn.R;

public class ActivityCreateRecordBindingImpl extends ActivityCreateRecordBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id's value is its index in the bindings array; for example R.id.rvRecord maps to 3,
        // so bindings[3] becomes rvRecord.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flBack, 1);
        sViewsWithIds.put(R.id.rlEv1Container, 2);
        sViewsWithIds.put(R.id.rvRecord, 3);
        sViewsWithIds.put(R.id.tvNotData, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1 before any
     * rebind can clear it.
     */
    public long mDirtyFlags = -1;

    public ActivityCreateRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityCreateRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
            , (stark.common.basic.view.container.StkRecycleView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
