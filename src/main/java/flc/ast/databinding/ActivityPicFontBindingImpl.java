/*
 * Binds the eight views of the font layout into ActivityPicFontBinding. mapBindings places each
 * view in the slot that the static table gives its id. The private constructor casts those slots
 * in the parent's parameter order, tags the root and marks the binding dirty. The dirty flag is
 * the only state, guarded by this object's lock; executeBindings resets it without updating any
 * view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzqf.ztkbz.lkiszjn.R;

public class ActivityPicFontBindingImpl extends ActivityPicFontBinding {

    /**
     * Ids map to slots 1 to 8, with the root in slot 0, so 9 slots are requested.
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
        sIdsMap.put(R.id.ivImg, 5);
        sIdsMap.put(R.id.txtStickerView, 6);
        sIdsMap.put(R.id.etInput, 7);
        sIdsMap.put(R.id.rvList, 8);
    }

    /**
     * -1 keeps hasPendingBindings true until the first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public ActivityPicFontBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sIdsMap));
    }

    private ActivityPicFontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reorder: etInput, in slot 7, goes first as textInput, and txtStickerView,
        // in slot 6, goes last as stickerView.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[7]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
                , (stark.common.basic.view.container.StkRecycleView) bindings[8]
                , (com.valtaza.imgedit.view.TextStickerView) bindings[6]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 0 has to be a LinearLayout for the cast above. The root is then tagged with this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through ViewDataBinding rather than running it at once.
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
        // Reports success for any id without keeping the value; there are no variable fields to
        // set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, since no view reads a bound value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
