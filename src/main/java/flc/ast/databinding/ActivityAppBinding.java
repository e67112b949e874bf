/*
 * Holds the app screen's views: a container, the back button, a TabLayout and a ViewPager. The
 * fields are final and are set only in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityAppBinding extends ViewDataBinding {

    @NonNull
    public final StkRelativeLayout event1Container;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameters follow the field order; the Impl subclass passes its casts in exactly this
     * sequence.
     */
    protected ActivityAppBinding(Object bindingComponent, View root, int localFieldCount
            , StkRelativeLayout event1Container
            , ImageView ivBack
            , TabLayout tabLayout
            , ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.event1Container = event1Container;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
