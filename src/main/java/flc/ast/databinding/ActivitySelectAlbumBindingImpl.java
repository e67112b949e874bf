/*
 * Binds the nine views of the album picker layout into ActivitySelectAlbumBinding. The static
 * table maps each id to a slot, mapBindings fills a 10-slot array, and the private constructor
 * casts the slots in the parent's order. It then tags the root and calls invalidateAll. A
 * lock-guarded flag records pending rebinds, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzqf.ztkbz.lkiszjn.R;

public class ActivitySelectAlbumBindingImpl extends ActivitySelectAlbumBinding {

    /**
     * The title id is taken from the library's R class, stark.common.api.R, rather than the app's.
     * Both kinds of id share this one table.
     */
    @Nullable
    public static final android.util.SparseIntArray sIdsMap;

    // Maps each view id to its slot in the bindings array
    static {
        sIdsMap = new SparseIntArray();
        // Slots run 1 to 9 in table order, and the root fills slot 0, so 10 slots are requested.
        sIdsMap.put(R.id.rlDef, 1);
        sIdsMap.put(R.id.flBack, 2);
        sIdsMap.put(stark.common.api.R.id.tvTitle, 3);
        sIdsMap.put(R.id.llTop, 4);
        sIdsMap.put(R.id.flSelBack, 5);
        sIdsMap.put(R.id.rvTab, 6);
        sIdsMap.put(R.id.rvList, 7);
        sIdsMap.put(R.id.tvNotData, 8);
        sIdsMap.put(R.id.tvConfirm, 9);
    }

    /**
     * -1 keeps the binding pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivitySelectAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sIdsMap));
    }

    private ActivitySelectAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: flBack, from slot 2, is the first argument, and rlDef, from slot 1, is the
        // fourth. tvConfirm (9), tvNotData (8) and tvTitle (3) close the list.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (stark.common.basic.view.container.StkRecycleView) bindings[7]
                , (stark.common.basic.view.container.StkRecycleView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 0 must be a LinearLayout for the cast above; the root then carries this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Hands the actual rebind to ViewDataBinding, which later calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and keeps nothing, since this binding has no variable fields.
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
            // With nothing to apply, the rebind just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
