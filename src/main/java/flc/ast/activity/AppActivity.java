/*
 * Shows two app-list pages in a ViewPager with a tab strip; each page is an AppFragment created
 * with its index. Titles and icons are resolved in initData, which runs after initView. setTabData
 * builds the fragments and tabs, then gives each tab a custom view holding both a label and an
 * icon. A selected tab shows only its icon and the others only their label.
 */
package flc.ast.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAppBinding;
import flc.ast.fragment.AppFragment;

import gzqf.ztkbz.lkiszjn.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class AppActivity extends BaseAc<ActivityAppBinding> {

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Empty until initData. getPageTitle and getTabView index these arrays, so they need as many
     * entries as there are fragments.
     */
    private String[] tabTitle = new String[]{};
    private Integer[] tabImg = new Integer[]{};

    @Override
    public int onCreate() {
        return R.layout.activity_app;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);

        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        tabTitle = new String[]{getString(R.string.app_type1), getString(R.string.app_type2)};
        tabImg = new Integer[]{R.drawable.axitongapp, R.drawable.ayixiazaiapp};

        setTabData();
    }

    /**
     * Pages and titles come from the activity's fragments list and tabTitle array, so the adapter
     * holds no state of its own.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitle[position];
        }
    }

    private void setTabData() {
        for (int i = 0; i < tabTitle.length; i++) {
            fragments.add(AppFragment.newInstance(i));
            mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(tabTitle[i]));
        }
        mDataBinding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        // Linking to the pager removes the tabs added above and rebuilds them from the adapter,
        // taking titles from getPageTitle.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);

        // Custom views are set only after linking, because the rebuild would otherwise drop them.
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }

        // Tab 0 is switched to icon mode by hand, because the selection listener is added only
        // after the tabs already have their selection.
        View customView0 = mDataBinding.tabLayout.getTabAt(0).getCustomView();
        TextView textView0 = customView0.findViewById(R.id.tvTab);
        ImageView imageView0 = customView0.findViewById(R.id.ivTab);
        imageView0.setVisibility(View.VISIBLE);
        textView0.setVisibility(View.GONE);

        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView textView = customView.findViewById(R.id.tvTab);
                ImageView imageView = customView.findViewById(R.id.ivTab);
                imageView.setVisibility(View.VISIBLE);
                textView.setVisibility(View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView textView = customView.findViewById(R.id.tvTab);
                ImageView imageView = customView.findViewById(R.id.ivTab);
                // An unselected tab reverses the swap, hiding the icon and showing the label.
                imageView.setVisibility(View.GONE);
                textView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private View getTabView(int position) {
        View tabView = LayoutInflater.from(mContext).inflate(R.layout.layout_tab, null);
        TextView textView = tabView.findViewById(R.id.tvTab);
        ImageView imageView = tabView.findViewById(R.id.ivTab);
        textView.setText(tabTitle[position]);
        imageView.setImageResource(tabImg[position]);
        // Each tab starts in the unselected look, with the label shown and the icon hidden.
        imageView.setVisibility(View.GONE);
        return tabView;
    }
}
