/*
 * Holds the six views of the VIP wallpaper list screen as public final fields. They include two
 * LinearLayouts, a SmartRefreshLayout, a StkRelativeLayout and a StkRecycleView, and a subclass
 * sets them once through the protected constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityWallpaperListVipBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llLocal;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final StkRelativeLayout rlContainer;

    @NonNull
    public final StkRecycleView rvWallpaper;

    @NonNull
    public final TextView tvTitle;

    /**
     * The two LinearLayout parameters share a type, so the compiler cannot catch llLocal and
     * llNoData passed in each other's place. Position alone decides which field each lands in.
     */
    protected ActivityWallpaperListVipBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout llLocal
            , LinearLayout llNoData
            , SmartRefreshLayout refreshLayout
            , StkRelativeLayout rlContainer
            , StkRecycleView rvWallpaper
            , TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.llLocal = llLocal;
        this.llNoData = llNoData;
        this.refreshLayout = refreshLayout;
        this.rlContainer = rlContainer;
        this.rvWallpaper = rvWallpaper;
        this.tvTitle = tvTitle;
    }
}
