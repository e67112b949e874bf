/*
 * Exposes four views of a layout as final fields: flBack, rvList, rvTab and tvNoData. The
 * constructor takes the views positionally and assigns them. rvList and rvTab share a type, so
 * swapping those two arguments would still compile and would mix up the lists.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMyCollectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final StkRecycleView rvList;

  @NonNull
  public final StkRecycleView rvTab;

  @NonNull
  public final TextView tvNoData;

  public ActivityMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBack, StkRecycleView rvList, StkRecycleView rvTab, TextView tvNoData,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.rvList = rvList;
    this.rvTab = rvTab;
    this.tvNoData = tvNoData;
  }
}
