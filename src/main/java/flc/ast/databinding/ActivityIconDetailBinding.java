/*
 * Exposes five views of a layout as final fields, filled once by the subclass constructor in the
 * order flBack, ivImg, tvCollect, tvCreate, tvSave. That positional order differs from the slot
 * order used by the implementation, so the arguments must be matched by name, not by slot number.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityIconDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvSave;

  public ActivityIconDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBack, ImageView ivImg, TextView tvCollect, TextView tvCreate,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.ivImg = ivImg;
    this.tvCollect = tvCollect;
    this.tvCreate = tvCreate;
    this.tvSave = tvSave;
  }
}
