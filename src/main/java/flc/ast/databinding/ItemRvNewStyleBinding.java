/*
 * Holds an item's ivCollect, ivEdit, ivImg and tvCount as public final fields, set once by a
 * subclass through the protected constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvNewStyleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvCount;

    /**
     * Three ImageView parameters come in a row: ivCollect, ivEdit and ivImg. The compiler cannot
     * tell them apart, so position decides each field.
     */
    protected ItemRvNewStyleBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivCollect
            , ImageView ivEdit
            , ImageView ivImg
            , TextView tvCount) {
        super(bindingComponent, root, localFieldCount);
        this.ivCollect = ivCollect;
        this.ivEdit = ivEdit;
        this.ivImg = ivImg;
        this.tvCount = tvCount;
    }
}
