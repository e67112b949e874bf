/*
 * View handles for the figure layout, which PicStickerActivity uses: flContainer is the area its
 * result() renders, ivBackground holds the picture, stickerView takes the added stickers,
 * rvBackground lists the swatches and tvTitle shows the title. All eight fields are final and are
 * filled once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.StickerView;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityFigureBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivAddFigure;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivFigureSave;

    @NonNull
    public final StkRecycleView rvBackground;

    @NonNull
    public final StickerView stickerView;

    @NonNull
    public final TextView tvTitle;

    /**
     * The arguments follow the field declaration order, so a subclass must pass the views in this
     * order.
     */
    protected ActivityFigureBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout flContainer
            , ImageView ivAddFigure
            , ImageView ivBack
            , ImageView ivBackground
            , ImageView ivFigureSave
            , StkRecycleView rvBackground
            , StickerView stickerView
            , TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.flContainer = flContainer;
        this.ivAddFigure = ivAddFigure;
        this.ivBack = ivBack;
        this.ivBackground = ivBackground;
        this.ivFigureSave = ivFigureSave;
        this.rvBackground = rvBackground;
        this.stickerView = stickerView;
        this.tvTitle = tvTitle;
    }
}
