/*
 * Holds the five views of the wallpaper list screen as public final fields, including a
 * SmartRefreshLayout and a StkRecycleView. A subclass fills them once through the protected
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityWallpaperListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flBack;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final StkRecycleView rvWallpaper;

    @NonNull
    public final TextView tvTitle;

    /**
     * localFieldCount is passed straight to ViewDataBinding, which sizes its observed-field table
     * from it; the subclass passes 0.
     */
    protected ActivityWallpaperListBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout flBack
            , LinearLayout llNoData
            , SmartRefreshLayout refreshLayout
            , StkRecycleView rvWallpaper
            , TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.flBack = flBack;
        this.llNoData = llNoData;
        this.refreshLayout = refreshLayout;
        this.rvWallpaper = rvWallpaper;
        this.tvTitle = tvTitle;
    }
}
