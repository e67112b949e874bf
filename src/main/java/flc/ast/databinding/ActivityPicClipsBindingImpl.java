/*
 * Wires the views of the clips layout into ActivityPicClipsBinding and keeps the rebind
 * bookkeeping that ViewDataBinding expects. mapBindings uses the static id table to place each
 * view it finds into an array slot. The private constructor then casts those slots to the parent's
 * field types. There are no variables or observable fields, so a rebind only clears the dirty
 * flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzqf.ztkbz.lkiszjn.R;

public class ActivityPicClipsBindingImpl extends ActivityPicClipsBinding {

    /**
     * Six ids take slots 1 to 6, and slot 0 is kept for the root view, so mapBindings is asked for
     * 7 slots.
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
        sIdsMap.put(R.id.cropImgView, 5);
        sIdsMap.put(R.id.rvList, 6);
    }

    /**
     * Starts at -1, with every bit set, so a rebind already counts as pending before invalidateAll
     * runs; any nonzero value means pending.
     */
    public long mDirtyFlags = -1L;

    public ActivityPicClipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sIdsMap));
    }

    private ActivityPicClipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. The casts follow the parent's parameter order, not slot
        // order: cropImgView, from slot 5, is passed first.
        super(bindingComponent, root, 0
                , (com.valtaza.imgedit.view.CropImageView) bindings[5]
                , (android.widget.FrameLayout) bindings[1]
                , (com.valtaza.imgedit.view.imagezoom.ImageViewTouch) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
                , (stark.common.basic.view.container.StkRecycleView) bindings[6]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // The cast just above requires the root in slot 0 to be a LinearLayout, else it throws
        // ClassCastException. Here the root is tagged with this binding so the binding can be
        // found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind asks ViewDataBinding to run executeBindings later, which brings the flag
        // back to 0.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // The lock matches the one in invalidateAll and hasPendingBindings, so a flag set on one
        // thread is seen when another clears or reads it.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
