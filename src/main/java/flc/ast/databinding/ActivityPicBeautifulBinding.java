/*
 * Holds typed references to six views of a layout, among them a RoundImageView from the stark
 * library and two SeekBars. The subclass passes the views positionally, and the constructor stores
 * each in a final field that stays fixed for the binding's life.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPicBeautifulBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final StkRelativeLayout rlEv1Container;

  /**
   * sbSkin comes before sbSmooth in the parameters; both are SeekBars, so swapping them would
   * still compile.
   */
  @NonNull
  public final SeekBar sbSkin;

  @NonNull
  public final SeekBar sbSmooth;

  public ActivityPicBeautifulBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBack, RoundImageView ivImg, ImageView ivSave, StkRelativeLayout rlEv1Container,
      SeekBar sbSkin, SeekBar sbSmooth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.ivImg = ivImg;
    this.ivSave = ivSave;
    this.rlEv1Container = rlEv1Container;
    this.sbSkin = sbSkin;
    this.sbSmooth = sbSmooth;
  }
}
