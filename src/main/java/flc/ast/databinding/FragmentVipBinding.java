/*
 * Holds the eight views of the VIP fragment as public final fields, set once by a subclass through
 * the protected constructor. They are an event container, two icons, a top LinearLayout, two
 * RelativeLayouts and two StkRecycleViews.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentVipBinding extends ViewDataBinding {

    /**
     * Typed StkRelativeLayout, unlike the plain RelativeLayout fields below.
     */
    @NonNull
    public final StkRelativeLayout eventContainer;

    @NonNull
    public final ImageView ivCartoonIcon;

    @NonNull
    public final ImageView ivLoverIcon;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RelativeLayout rlDynamic;

    @NonNull
    public final RelativeLayout rlTwo;

    @NonNull
    public final StkRecycleView rvDynamic;

    @NonNull
    public final StkRecycleView rvTwo;

    /**
     * Same-typed parameters come in pairs: ivCartoonIcon with ivLoverIcon, rlDynamic with rlTwo,
     * and rvDynamic with rvTwo. The compiler cannot catch one of a pair passed in the other's
     * place.
     */
    protected FragmentVipBinding(Object bindingComponent, View root, int localFieldCount
            , StkRelativeLayout eventContainer
            , ImageView ivCartoonIcon
            , ImageView ivLoverIcon
            , LinearLayout llTop
            , RelativeLayout rlDynamic
            , RelativeLayout rlTwo
            , StkRecycleView rvDynamic
            , StkRecycleView rvTwo) {
        super(bindingComponent, root, localFieldCount);
        this.eventContainer = eventContainer;
        this.ivCartoonIcon = ivCartoonIcon;
        this.ivLoverIcon = ivLoverIcon;
        this.llTop = llTop;
        this.rlDynamic = rlDynamic;
        this.rlTwo = rlTwo;
        this.rvDynamic = rvDynamic;
        this.rvTwo = rvTwo;
    }
}
