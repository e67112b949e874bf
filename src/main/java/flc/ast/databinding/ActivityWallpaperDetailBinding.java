/*
 * Holds the eight views of the wallpaper detail screen as public final fields. A subclass supplies
 * them once through the protected constructor, and no bound variables exist.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityWallpaperDetailBinding extends ViewDataBinding {

    /**
     * Each field is typed to the view class it receives, and the constructor is its only writer.
     */
    @NonNull
    public final FrameLayout flWallpaper;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final ImageView ivWallpaper;

    @NonNull
    public final StkRelativeLayout rlContainer;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView tvCreate;

    @NonNull
    public final TextView tvSave;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
     * the subclass passes 0. The views arrive already looked up and cast.
     */
    protected ActivityWallpaperDetailBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout flWallpaper
            , ImageView ivBack
            , ImageView ivVip
            , ImageView ivWallpaper
            , StkRelativeLayout rlContainer
            , TextView tvCollect
            , TextView tvCreate
            , TextView tvSave) {
        super(bindingComponent, root, localFieldCount);
        this.flWallpaper = flWallpaper;
        this.ivBack = ivBack;
        this.ivVip = ivVip;
        this.ivWallpaper = ivWallpaper;
        this.rlContainer = rlContainer;
        this.tvCollect = tvCollect;
        this.tvCreate = tvCreate;
        this.tvSave = tvSave;
    }
}
