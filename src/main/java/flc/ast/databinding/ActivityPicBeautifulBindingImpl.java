/*
 * Builds the concrete binding. The id table assigns six ids to slots 1 to 6, mapBindings fills a
 * seven-slot array from the root, and the private constructor casts each slot into the parent's
 * fields, expecting a LinearLayout root at slot 0. With nothing bound, the only state is the dirty
 * flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzqf.ztkbz.lkiszjn.R;

public class ActivityPicBeautifulBindingImpl extends ActivityPicBeautifulBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flBack, 1);
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.rlEv1Container, 3);
        // ivImg is placed in slot 4 and cast to RoundImageView, so the view with this id must be
        // that type or construction throws ClassCastException.
        sViewsWithIds.put(R.id.ivImg, 4);
        // sbSmooth is 5 and sbSkin 6, so the constructor passes bindings[6] then bindings[5] to
        // match sbSkin, sbSmooth.
        sViewsWithIds.put(R.id.sbSmooth, 5);
        sViewsWithIds.put(R.id.sbSkin, 6);
    }

    public long mDirtyFlags = -1;

    public ActivityPicBeautifulBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityPicBeautifulBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (stark.common.basic.view.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.SeekBar) bindings[5]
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
        // Clears the flag under the lock; with no variables there are no view updates to perform.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
