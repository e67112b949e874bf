/*
 * Exposes ten views of one layout as final public fields: a DrawingView, two FrameLayouts, four
 * ImageViews, a container, a list and a SeekBar. A subclass resolves them and passes them in one
 * constructor call. The binding component, root and field count that come first go to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPicPaintBinding extends ViewDataBinding {

    @NonNull
    public final DrawingView drawingView;

    @NonNull
    public final FrameLayout flBack;

    @NonNull
    public final FrameLayout flPaint;

    @NonNull
    public final ImageView ivEraser;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView ivPen;

    @NonNull
    public final ImageView ivSave;

    @NonNull
    public final StkRelativeLayout rlEv1Container;

    @NonNull
    public final StkRecycleView rvList;

    @NonNull
    public final SeekBar sbSize;

    /**
     * Parameters map to fields by position. ivEraser, ivImg, ivPen and ivSave are all ImageView,
     * and flBack and flPaint are both FrameLayout, so a mix-up among them compiles and binds the
     * wrong view.
     */
    protected ActivityPicPaintBinding(Object bindingComponent, View root, int localFieldCount
            , DrawingView drawingView
            , FrameLayout flBack
            , FrameLayout flPaint
            , ImageView ivEraser
            , ImageView ivImg
            , ImageView ivPen
            , ImageView ivSave
            , StkRelativeLayout rlEv1Container
            , StkRecycleView rvList
            , SeekBar sbSize) {
        super(bindingComponent, root, localFieldCount);
        this.drawingView = drawingView;
        this.flBack = flBack;
        this.flPaint = flPaint;
        this.ivEraser = ivEraser;
        this.ivImg = ivImg;
        this.ivPen = ivPen;
        this.ivSave = ivSave;
        this.rlEv1Container = rlEv1Container;
        this.rvList = rvList;
        this.sbSize = sbSize;
    }
}
