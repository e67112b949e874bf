/*
 * Finds the seven views of the cut-out layout through a static id-to-slot table and hands them to
 * ActivityPicCutOutBinding. The public constructor runs mapBindings and then the private one,
 * which casts each slot, tags the root and marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under this object's lock.
 * executeBindings has no values to apply, so a rebind only clears that flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzqf.ztkbz.lkiszjn.R;

public class ActivityPicCutOutBindingImpl extends ActivityPicCutOutBinding {

    /**
     * Slots 1 to 7 hold the listed views, and slot 0 holds the root, which is why 8 slots are
     * requested.
     */
    @Nullable
    public static final android.util.SparseIntArray sIdsMap;

    // Maps each view id to its slot in the bindings array
    static {
        sIdsMap = new SparseIntArray();
        sIdsMap.put(R.id.flBack, 1);
        sIdsMap.put(R.id.ivSave, 2);
        sIdsMap.put(R.id.rlEv1Container, 3);
        sIdsMap.put(R.id.flBg, 4);
        sIdsMap.put(R.id.photoModelView, 5);
        sIdsMap.put(R.id.sbSize, 6);
        sIdsMap.put(R.id.rvList, 7);
    }

    /**
     * -1 sets every bit, so hasPendingBindings reports true from construction until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityPicCutOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sIdsMap));
    }

    private ActivityPicCutOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: flBg, from slot 4, becomes the second
        // argument, backgroundLayout. sbSize (slot 6) and rvList (slot 7) are passed last, with
        // rvList first.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (stark.common.basic.view.PhotoModelView) bindings[5]
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
                , (stark.common.basic.view.container.StkRecycleView) bindings[7]
                , (android.widget.SeekBar) bindings[6]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The flag is set to 1 only after the root is tagged, so the scheduled rebind works on a
        // fully built binding.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id. Nothing is stored, because this binding has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
