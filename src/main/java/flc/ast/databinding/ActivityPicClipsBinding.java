/*
 * Holds typed references to six views of a layout, including a CropImageView and an ImageViewTouch
 * from the imgedit library. Callers pass the views to the constructor, which stores each in a
 * final field. The constructor checks neither null nor type, so the caller must keep the @NonNull
 * promises.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPicClipsBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropImage;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final ImageViewTouch imageZoom;

  @NonNull
  public final ImageView saveImage;

  @NonNull
  public final StkRelativeLayout relativeContainer;

  @NonNull
  public final StkRecycleView recycleList;

  /**
   * Views are taken positionally. imageZoom and saveImage may be type-compatible at a call site,
   * so keep arguments in this exact order.
   */
  public ActivityPicClipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropImage, FrameLayout backLayout, ImageViewTouch imageZoom, ImageView saveImage,
      StkRelativeLayout relativeContainer, StkRecycleView recycleList) {
    // The base class is set up first with the root and local field count; the view fields are
    // assigned only after that call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImage = cropImage;
    this.backLayout = backLayout;
    this.imageZoom = imageZoom;
    this.saveImage = saveImage;
    this.relativeContainer = relativeContainer;
    this.recycleList = recycleList;
  }
}
