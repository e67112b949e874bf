/*
 * Finds the five views of the frame layout and passes them to ActivityPicFrameBinding in that
 * class's parameter order. The public constructor builds the slot array with mapBindings from the
 * static id table, then the private constructor casts the slots. It clears the root's tag, stores
 * the binding on the root and marks it dirty. The lock-guarded flag tracks pending rebinds, and
 * executeBindings resets it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzqf.ztkbz.lkiszjn.R;

public class ActivityPicFrameBindingImpl extends ActivityPicFrameBinding {

    /**
     * Slots 1 to 5 for these ids plus slot 0 for the root make the 6 requested from mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sIdsMap;

    // Maps each view id to its slot in the bindings array
    static {
        sIdsMap = new SparseIntArray();
        sIdsMap.put(R.id.flBack, 1);
        sIdsMap.put(R.id.ivSave, 2);
        sIdsMap.put(R.id.rlEv1Container, 3);
        sIdsMap.put(R.id.photoModelView, 4);
        sIdsMap.put(R.id.rvList, 5);
    }

    /**
     * -1, all bits set, counts as pending until executeBindings stores 0.
     */
    public long mDirtyFlags = -1L;

    public ActivityPicFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sIdsMap));
    }

    private ActivityPicFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // photoModelView, from slot 4, is passed before the container from slot 3, matching the
        // parent's order.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (stark.common.basic.view.PhotoModelView) bindings[4]
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
                , (stark.common.basic.view.container.StkRecycleView) bindings[5]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, so the pending flag is set only once the fields and root tag are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock with the methods that write the flag, so a concurrent clear is not
        // half-seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so there is nothing to observe and the answer is always no
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
