/*
 * Holds the two ImageViews of the tool-style list item, ivHasVip and ivImg, as final fields that
 * the constructor sets once, next to the root view and local field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvToolStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHasVip;

  @NonNull
  public final ImageView ivImg;

  public ItemRvToolStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHasVip, ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHasVip = ivHasVip;
    this.ivImg = ivImg;
  }
}
