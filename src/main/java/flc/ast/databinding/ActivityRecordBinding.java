/*
 * Exposes twelve views of one layout as final public fields: a container, five ImageViews, two
 * RelativeLayouts, two StkRecycleViews and two TextViews. The constructor takes them in the order
 * the fields are declared. It passes the binding component, root and field count to
 * ViewDataBinding and stores each view once; this class never reads or replaces them afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityRecordBinding extends ViewDataBinding {

    @NonNull
    public final StkRelativeLayout container;

    @NonNull
    public final ImageView ivCreateRecordSel;

    @NonNull
    public final ImageView ivRecordBack;

    @NonNull
    public final ImageView ivRecordDelete;

    @NonNull
    public final ImageView ivRecordManage;

    @NonNull
    public final ImageView ivUseRecordSel;

    @NonNull
    public final RelativeLayout rlCreateRecord;

    @NonNull
    public final RelativeLayout rlUseRecord;

    @NonNull
    public final StkRecycleView rvCreateRecord;

    @NonNull
    public final StkRecycleView rvUseRecord;

    @NonNull
    public final TextView tvCreateRecord;

    @NonNull
    public final TextView tvUseRecord;

    /**
     * Parameters of equal type, such as the five ImageViews, the two RelativeLayouts, the two
     * StkRecycleViews or the two TextViews, can be swapped without a compile error. Each subclass
     * argument list must keep this order, from container to tvUseRecord.
     */
    protected ActivityRecordBinding(Object bindingComponent, View root, int localFieldCount
            , StkRelativeLayout container
            , ImageView ivCreateRecordSel
            , ImageView ivRecordBack
            , ImageView ivRecordDelete
            , ImageView ivRecordManage
            , ImageView ivUseRecordSel
            , RelativeLayout rlCreateRecord
            , RelativeLayout rlUseRecord
            , StkRecycleView rvCreateRecord
            , StkRecycleView rvUseRecord
            , TextView tvCreateRecord
            , TextView tvUseRecord) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.ivCreateRecordSel = ivCreateRecordSel;
        this.ivRecordBack = ivRecordBack;
        this.ivRecordDelete = ivRecordDelete;
        this.ivRecordManage = ivRecordManage;
        this.ivUseRecordSel = ivUseRecordSel;
        this.rlCreateRecord = rlCreateRecord;
        this.rlUseRecord = rlUseRecord;
        this.rvCreateRecord = rvCreateRecord;
        this.rvUseRecord = rvUseRecord;
        this.tvCreateRecord = tvCreateRecord;
        this.tvUseRecord = tvUseRecord;
    }
}
