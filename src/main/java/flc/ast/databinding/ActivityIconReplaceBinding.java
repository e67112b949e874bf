/*
 * Exposes seven views of one layout as final public fields: a container, an EditText, four
 * ImageViews and a TextView. A subclass supplies them already resolved. The constructor only
 * forwards binding state to ViewDataBinding and stores each view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityIconReplaceBinding extends ViewDataBinding {

    @NonNull
    public final StkRelativeLayout container;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivAppIcon;

    @NonNull
    public final ImageView ivApplyIcon;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivReplaceIcon;

    @NonNull
    public final TextView tvAppName;

    /**
     * The four ImageView parameters share a type, so swapping two arguments in a subclass compiles
     * and binds the wrong view; the argument order must follow this signature.
     */
    protected ActivityIconReplaceBinding(Object bindingComponent, View root, int localFieldCount
            , StkRelativeLayout container
            , EditText etName
            , ImageView ivAppIcon
            , ImageView ivApplyIcon
            , ImageView ivBack
            , ImageView ivReplaceIcon
            , TextView tvAppName) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.etName = etName;
        this.ivAppIcon = ivAppIcon;
        this.ivApplyIcon = ivApplyIcon;
        this.ivBack = ivBack;
        this.ivReplaceIcon = ivReplaceIcon;
        this.tvAppName = tvAppName;
    }
}
