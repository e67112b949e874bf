/*
 * Holds the three views of the two-cartoon list item as final fields set once by the constructor:
 * ivCollect, a TextView count, and ivImg, which is a RoundImageView rather than a plain ImageView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvTwoCartoonStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final TextView tvCount;

  public ItemRvTwoCartoonStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCollect, RoundImageView ivImg, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollect = ivCollect;
    this.ivImg = ivImg;
    this.tvCount = tvCount;
  }
}
