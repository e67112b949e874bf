/*
 * Builds the concrete binding for the eight-view layout. The id table gives each view a slot,
 * mapBindings fills a nine-slot array, and the private constructor casts and reorders the slots
 * into the parent's fields. Because nothing is observed or bound, each rebind only resets the
 * dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzqf.ztkbz.lkiszjn.R;

public class ActivityPicAdjustBindingImpl extends ActivityPicAdjustBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flBack, 1);
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.rlEv1Container, 3);
        sViewsWithIds.put(R.id.ivEnhanceImage, 4);
        // Slots follow this table, not the parent's parameter order: sbLight is 5 and sbContrast
        // 6, but sbContrast comes first in the constructor, so bindings[6] is passed before
        // bindings[5].
        sViewsWithIds.put(R.id.sbLight, 5);
        sViewsWithIds.put(R.id.sbContrast, 6);
        sViewsWithIds.put(R.id.sbSaturation, 7);
        sViewsWithIds.put(R.id.rvTab, 8);
    }

    public long mDirtyFlags = -1;

    public ActivityPicAdjustBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover the root plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityPicAdjustBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this binding observes no fields, which is also
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (stark.common.basic.view.container.StkRecycleView) bindings[8]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.SeekBar) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0; any nonzero value makes hasPendingBindings return true.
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
