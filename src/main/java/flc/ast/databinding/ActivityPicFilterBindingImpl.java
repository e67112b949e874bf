/*
 * Looks up the five views of the filter layout by id, hands them to ActivityPicFilterBinding and
 * handles the dirty-flag cycle. mapBindings fills a slot array from the static table. The private
 * constructor casts the slots, tags the root and calls invalidateAll. requestRebind then leads to
 * executeBindings, which only resets mDirtyFlags, since no variables or observable fields exist.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzqf.ztkbz.lkiszjn.R;

public class ActivityPicFilterBindingImpl extends ActivityPicFilterBinding {

    /**
     * Five ids fill slots 1 to 5, and the root takes slot 0, giving the 6 slots that mapBindings
     * is asked for.
     */
    @Nullable
    public static final android.util.SparseIntArray sIdsMap;

    // Maps each view id to its slot in the bindings array
    static {
        sIdsMap = new SparseIntArray();
        sIdsMap.put(R.id.flBack, 1);
        sIdsMap.put(R.id.ivSave, 2);
        sIdsMap.put(R.id.rlEv1Container, 3);
        sIdsMap.put(R.id.ivImg, 4);
        sIdsMap.put(R.id.rvList, 5);
    }

    /**
     * Nonzero means a rebind is pending; -1 makes that true from the start.
     */
    public long mDirtyFlags = -1L;

    public ActivityPicFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sIdsMap));
    }

    private ActivityPicFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivImg is in slot 4 but is passed second, as imageView. ivSave, from slot 2, is passed
        // third, as saveImage.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
                , (stark.common.basic.view.container.StkRecycleView) bindings[5]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value would mark pending; 1 is the single dirty bit this binding uses.
            mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no field
        // change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
