/*
 * Shows six icon categories as swipeable tabs, each page an IconTabFragment built from one source
 * address. initData fills tabTitle, and then setTabData builds fragments in step with it. The
 * inner TabPagerAdapter reads both lists, so they must stay the same length and in the same order.
 * Each tab gets a custom view with a title and an indicator image, and the selection listener
 * switches between an 18sp title with the image shown and a 15sp title with it hidden.
 */
package flc.ast.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityIconBinding;
import flc.ast.fragment.IconTabFragment;

import gzqf.ztkbz.lkiszjn.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class IconActivity extends BaseAc<ActivityIconBinding> {

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Empty until initData fills it; getPageTitle and getTabView index into it, so they must not
     * run before that.
     */
    private String[] tabTitle = new String[]{};

    @Override
    public int onCreate() {
        return R.layout.activity_icon;
    }

    @Override
    public void initData() {
        tabTitle = new String[]{
                getString(R.string.icon_type11),
                getString(R.string.icon_type22),
                getString(R.string.icon_type33),
                getString(R.string.icon_type44),
                getString(R.string.icon_type55),
                getString(R.string.icon_type66)
        };
        setTabData();
    }

    @Override
    public void initView() {
        /*埋点*/
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * An inner class, so it reads the activity's fragments and tabTitle directly; the page count
     * comes from fragments alone.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {
        public TabPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitle[position];
        }
    }

    private void setTabData() {
        List<String> tabData = new ArrayList<>();
        // Entry i is paired with tabTitle[i], and the loop below runs over this list, so an
        // address without a matching title would index past the end of tabTitle.
        tabData.add("http://resources.example/api/tag/getTagResourceList/TTPsQfJgMsq");
        tabData.add("http://resources.example/api/tag/getTagResourceList/hdjmWrf0BVZ");
        tabData.add("http://resources.example/api/tag/getTagResourceList/AinIIu0pa58");
        tabData.add("http://resources.example/api/tag/getTagResourceList/LOtFK9d7BId");
        tabData.add("http://resources.example/api/tag/getTagResourceList/scDZ7zZxzIY");
        tabData.add("http://resources.example/api/tag/getTagResourceList/rA9yl20NZeC");

        for (int i = 0; i < tabData.size(); i++) {
            fragments.add(IconTabFragment.newInstance(tabData.get(i)));
            mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(tabTitle[i]));
        }
        mDataBinding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        // setupWithViewPager repopulates the tabs from the adapter, so the titles shown come from
        // getPageTitle, and custom views must be set after this call to apply to the final tabs.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);

        //自定义TabBar
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }

        //第一个tab
        View view = mDataBinding.tabLayout.getTabAt(0).getCustomView();
        // The first tab starts selected, but the listener is attached only afterwards, so its
        // selected look (visible image, 18sp text) is set by hand; with no tabs, getTabAt(0) would
        // be null.
        TextView tvTab = view.findViewById(R.id.tvTab);
        ImageView ivTab = view.findViewById(R.id.ivTab);
        ivTab.setVisibility(View.VISIBLE);
        tvTab.setTextSize(18);

        //接着设置上tabBar的监听
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Selected state shows the indicator image and raises the title to 18sp; getCustomView
            // is set because the loop above gave each tab a custom view.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView tvTab = view.findViewById(R.id.tvTab);
                ImageView ivTab = view.findViewById(R.id.ivTab);
                ivTab.setVisibility(View.VISIBLE);
                tvTab.setTextSize(18);
            }

            // Unselected state restores the 15sp title with the image hidden, matching what
            // getTabView builds.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView tvTab = view.findViewById(R.id.tvTab);
                ImageView ivTab = view.findViewById(R.id.ivTab);
                ivTab.setVisibility(View.GONE);
                tvTab.setTextSize(15);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Inflated without a parent, so layout params from the XML root are not applied; the view
     * starts in the unselected style.
     */
    private View getTabView(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_icon_tab, null);
        TextView tvTab = view.findViewById(R.id.tvTab);
        ImageView ivTab = view.findViewById(R.id.ivTab);
        tvTab.setText(tabTitle[position]);
        tvTab.setTextSize(15);
        ivTab.setVisibility(View.GONE);
        return view;
    }
}
