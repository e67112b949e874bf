/*
 * Binds the ten views of the paint layout, including a DrawingView, pen and eraser icons and a
 * size SeekBar, into ActivityPicPaintBinding. mapBindings fills an 11-slot array using the static
 * id table. The private constructor casts each slot and passes it to the parent in the parent's
 * parameter order. It then tags the root and calls invalidateAll. As in the other bindings here,
 * rebind state is a single lock-guarded flag that executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzqf.ztkbz.lkiszjn.R;

public class ActivityPicPaintBindingImpl extends ActivityPicPaintBinding {

    /**
     * Ten ids occupy slots 1 to 10, and the root occupies slot 0, hence 11 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sIdsMap;

    // Maps each view id to its slot in the bindings array
    static {
        sIdsMap = new SparseIntArray();
        sIdsMap.put(R.id.flBack, 1);
        sIdsMap.put(R.id.ivSave, 2);
        sIdsMap.put(R.id.rlEv1Container, 3);
        sIdsMap.put(R.id.flPaint, 4);
        sIdsMap.put(R.id.ivImg, 5);
        sIdsMap.put(R.id.drawingView, 6);
        sIdsMap.put(R.id.ivPen, 7);
        sIdsMap.put(R.id.ivEraser, 8);
        sIdsMap.put(R.id.sbSize, 9);
        sIdsMap.put(R.id.rvList, 10);
    }

    /**
     * -1 marks a rebind as pending from construction onward.
     */
    public long mDirtyFlags = -1L;

    public ActivityPicPaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sIdsMap));
    }

    private ActivityPicPaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is far from slot order: drawingView (slot 6) first, then flBack (1) and
        // flPaint (4), then ivEraser (8), ivImg (5), ivPen (7) and ivSave (2). The container (3),
        // rvList (10) and sbSize (9) come last. Each cast throws if the layout view has a
        // different type.
        super(bindingComponent, root, 0
                , (com.vilyever.drawingview.DrawingView) bindings[6]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
                , (stark.common.basic.view.container.StkRecycleView) bindings[10]
                , (android.widget.SeekBar) bindings[9]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty only after the root carries this binding.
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
        // True whenever the flag is nonzero, including the initial -1.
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
        // No bound values exist, so resetting the flag to 0 completes the rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
