/*
 * Holds direct references to four views of a layout so callers reach them as fields instead of
 * looking them up by id. A subclass finds the views and passes them to the constructor, which
 * stores each one in a final field that is never reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityCreateRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final StkRelativeLayout rlEv1Container;

  @NonNull
  public final StkRecycleView rvRecord;

  @NonNull
  public final TextView tvNotData;

  public ActivityCreateRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBack, StkRelativeLayout rlEv1Container, StkRecycleView rvRecord,
      TextView tvNotData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.rlEv1Container = rlEv1Container;
    this.rvRecord = rvRecord;
    this.tvNotData = tvNotData;
  }
}
