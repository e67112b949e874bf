/*
 * Holds typed references to seven views of a layout: two FrameLayouts, two ImageViews, a
 * container, a list and one SeekBar. The subclass finds the views and passes them positionally.
 * The constructor copies each into a final field and does no null or type checks of its own.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPicBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBack;

  /**
   * Shares the FrameLayout type with flBack, so the two are told apart only by argument position.
   */
  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final StkRelativeLayout rlEv1Container;

  @NonNull
  public final StkRecycleView rvList;

  @NonNull
  public final SeekBar sbSize;

  public ActivityPicBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBack, FrameLayout flBg, ImageView ivImg, ImageView ivSave,
      StkRelativeLayout rlEv1Container, StkRecycleView rvList, SeekBar sbSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.flBg = flBg;
    this.ivImg = ivImg;
    this.ivSave = ivSave;
    this.rlEv1Container = rlEv1Container;
    this.rvList = rvList;
    this.sbSize = sbSize;
  }
}
