/*
 * Exposes nine views of one layout as final public fields: six ImageViews, a LinearLayout, a
 * StkRecycleView and a TextView. The constructor forwards binding state to ViewDataBinding and
 * stores each view once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityWallpaperBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivWallpaperApply;

    @NonNull
    public final ImageView ivWallpaperBack;

    @NonNull
    public final ImageView ivWallpaperCollect;

    @NonNull
    public final ImageView ivWallpaperImg;

    @NonNull
    public final ImageView ivWallpaperPreview;

    @NonNull
    public final ImageView ivWallpaperShare;

    @NonNull
    public final LinearLayout llWallpaperMenu;

    @NonNull
    public final StkRecycleView rvWallpaper;

    @NonNull
    public final TextView tvWallpaperCollectNum;

    /**
     * The compiler treats the six ImageView parameters, ivWallpaperApply through ivWallpaperShare,
     * as interchangeable. A subclass must pass them in exactly this alphabetical order, or the
     * fields point at the wrong images.
     */
    protected ActivityWallpaperBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivWallpaperApply
            , ImageView ivWallpaperBack
            , ImageView ivWallpaperCollect
            , ImageView ivWallpaperImg
            , ImageView ivWallpaperPreview
            , ImageView ivWallpaperShare
            , LinearLayout llWallpaperMenu
            , StkRecycleView rvWallpaper
            , TextView tvWallpaperCollectNum) {
        super(bindingComponent, root, localFieldCount);
        this.ivWallpaperApply = ivWallpaperApply;
        this.ivWallpaperBack = ivWallpaperBack;
        this.ivWallpaperCollect = ivWallpaperCollect;
        this.ivWallpaperImg = ivWallpaperImg;
        this.ivWallpaperPreview = ivWallpaperPreview;
        this.ivWallpaperShare = ivWallpaperShare;
        this.llWallpaperMenu = llWallpaperMenu;
        this.rvWallpaper = rvWallpaper;
        this.tvWallpaperCollectNum = tvWallpaperCollectNum;
    }
}
