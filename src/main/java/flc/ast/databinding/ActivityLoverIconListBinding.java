/*
 * Gives callers typed references to seven views of a layout, among them a SmartRefreshLayout, a
 * recycler view and two TextViews. The implementation collects the views and hands them to the
 * constructor, which stores each in a final field, so the references stay fixed for the life of
 * the binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityLoverIconListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBack;

  /**
   * Container type from the SmartRefresh library; in the implementation's id table it sits at slot
   * 5, just before rvList at slot 6.
   */
  @NonNull
  public final SmartRefreshLayout freshLayout;

  @NonNull
  public final StkLinearLayout llLocal;

  @NonNull
  public final StkRelativeLayout rlEv1Container;

  @NonNull
  public final StkRecycleView rvList;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  public ActivityLoverIconListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBack, SmartRefreshLayout freshLayout,
      StkLinearLayout llLocal, StkRelativeLayout rlEv1Container, StkRecycleView rvList,
      TextView tvNoData, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.freshLayout = freshLayout;
    this.llLocal = llLocal;
    this.rlEv1Container = rlEv1Container;
    this.rvList = rvList;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }
}
