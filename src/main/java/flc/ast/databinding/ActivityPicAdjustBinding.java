/*
 * Holds typed references to eight views of a layout, among them two ImageViews, a recycler view
 * and three SeekBars named for light, contrast and saturation. The subclass passes the views
 * positionally, and the constructor stores each in a final field.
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

public abstract class ActivityPicAdjustBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivEnhanceImage;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final StkRelativeLayout rlEv1Container;

  @NonNull
  public final StkRecycleView rvTab;

  /**
   * The three SeekBars share a type, so the argument order sbContrast, sbLight, sbSaturation is
   * the only thing tying each field to its view.
   */
  @NonNull
  public final SeekBar sbContrast;

  @NonNull
  public final SeekBar sbLight;

  @NonNull
  public final SeekBar sbSaturation;

  public ActivityPicAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBack, ImageView ivEnhanceImage, ImageView ivSave,
      StkRelativeLayout rlEv1Container, StkRecycleView rvTab, SeekBar sbContrast, SeekBar sbLight,
      SeekBar sbSaturation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.ivEnhanceImage = ivEnhanceImage;
    this.ivSave = ivSave;
    this.rlEv1Container = rlEv1Container;
    this.rvTab = rvTab;
    this.sbContrast = sbContrast;
    this.sbLight = sbLight;
    this.sbSaturation = sbSaturation;
  }
}
