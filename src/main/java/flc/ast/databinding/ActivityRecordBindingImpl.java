/*
 * Fills ActivityRecordBinding's twelve fields by looking up views by id in the inflated layout and
 * holds no bound variables. The public constructor builds a thirteen-slot array with mapBindings,
 * and the private one casts slots 1 to 12 in superclass order. It then clears the root tag, stores
 * this binding on the root and requests a rebind. Since executeBindings is empty, that rebind and
 * any later invalidateAll change no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gzqf.ztkbz.lkiszjn.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityRecordBindingImpl extends ActivityRecordBinding {

    /**
     * Each id maps to the slot the private constructor reads. Slots follow alphabetical id order,
     * the same order as the superclass parameters, so slot n feeds the nth view argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ivCreateRecordSel, 2);
        sViewsWithIds.put(R.id.ivRecordBack, 3);
        sViewsWithIds.put(R.id.ivRecordDelete, 4);
        sViewsWithIds.put(R.id.ivRecordManage, 5);
        sViewsWithIds.put(R.id.ivUseRecordSel, 6);
        sViewsWithIds.put(R.id.rlCreateRecord, 7);
        sViewsWithIds.put(R.id.rlUseRecord, 8);
        sViewsWithIds.put(R.id.rvCreateRecord, 9);
        sViewsWithIds.put(R.id.rvUseRecord, 10);
        sViewsWithIds.put(R.id.tvCreateRecord, 11);
        sViewsWithIds.put(R.id.tvUseRecord, 12);
    }

    public ActivityRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts cannot tell apart ImageView slots 2 to 6, or the two slots that share each of
        // the RelativeLayout, StkRecycleView and TextView types. Reordering sViewsWithIds alone
        // would therefore bind fields to the wrong views.
        super(bindingComponent, root, 0
                , (StkRelativeLayout) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[8]
                , (StkRecycleView) bindings[9]
                , (StkRecycleView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
        );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
