/*
 * Tests the two tab screens that lead into IconReplaceActivity. For the app screen, one app is
 * installed with each flag, and the test checks the two tabs' custom views and each tab's list.
 * Tapping an app must start IconReplaceActivity with the static type set to 0 and sAppBean set.
 * For the icon screen, each of six tabs must load 25 icons from ResServer whose first URL contains
 * that tab's tag. Tapping an icon starts the same activity with type 1 and sSelIcon set to that
 * icon's URL. Both handoffs go through static fields, which are read right after the tap.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import flc.ast.Apps;
import flc.ast.TestSupport;
import gzqf.ztkbz.lkiszjn.R;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import resserver.ResServer;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class AppIconActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Started once before any test so the icon URLs can load. The returned base URL is not
        // needed here.
        ResServer.start();
    }

    /**
     * Listed in tab order: the first item URL on tab i must contain TAGS[i].
     */
    private static final String[] TAGS = {"TTPsQfJgMsq", "hdjmWrf0BVZ", "AinIIu0pa58", "LOtFK9d7BId", "scDZ7zZxzIY", "rA9yl20NZeC"};

    /**
     * Reads the i-th bean straight from the adapter, so it works even for rows that are not laid
     * out. The casts assume a BaseQuickAdapter holding StkResBean items.
     */
    private static String url(RecyclerView rv, int i) {
        return ((StkResBean) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getItem(i)).getUrl();
    }

    /**
     * instantiateItem returns the pager's fragment for position i. requireView throws if that
     * fragment has no view yet, so call this only after setup or after selecting the tab.
     */
    private static RecyclerView page(ViewPager vp, int i) {
        return (RecyclerView) ((Fragment) vp.getAdapter().instantiateItem(vp, i)).requireView();
    }

    @Test
    public void appTabsListSystemThenDownloadedAppsAndTapOpensReplace() {
        Apps.install("com.sys.clock", "Clock", true);
        Apps.install("com.dl.game", "Game", false);
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        ViewPager vp = activity.findViewById(R.id.viewPager);
        assertEquals(2, tabs.getTabCount());
        View tab0 = tabs.getTabAt(0).getCustomView(), tab1 = tabs.getTabAt(1).getCustomView();
        // The selected tab shows its image and hides its text, and the other tab does the reverse.
        // Selecting tab 1 below must swap the images.
        assertEquals(View.VISIBLE, tab0.findViewById(R.id.ivTab).getVisibility());
        assertEquals(View.GONE, tab0.findViewById(R.id.tvTab).getVisibility());
        assertEquals(View.GONE, tab1.findViewById(R.id.ivTab).getVisibility());
        assertEquals(View.VISIBLE, tab1.findViewById(R.id.tvTab).getVisibility());

        View sys = Apps.item(page(vp, 0), 0);
        // Only the app installed with true is listed on the first page, giving exactly one row.
        assertEquals(1, page(vp, 0).getAdapter().getItemCount());
        assertEquals("Clock", ((TextView) sys.findViewById(R.id.tvAppItemName)).getText().toString());
        assertNotNull(((ImageView) sys.findViewById(R.id.ivAppItemImg)).getDrawable());

        tabs.getTabAt(1).select();
        assertEquals(View.VISIBLE, tab1.findViewById(R.id.ivTab).getVisibility());
        assertEquals(View.GONE, tab0.findViewById(R.id.ivTab).getVisibility());
        RecyclerView downloaded = page(vp, 1);
        // The row is found by package name rather than by a fixed position.
        View game = Apps.item(downloaded, Apps.indexOf(downloaded, "com.dl.game"));
        assertEquals("Game", ((TextView) game.findViewById(R.id.tvAppItemName)).getText().toString());
        game.performClick();
        // The tap hands its data over through the statics type and sAppBean, which are checked
        // here right after the start.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(IconReplaceActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(0, IconReplaceActivity.type);
        assertEquals("com.dl.game", IconReplaceActivity.sAppBean.getName());
    }

    @Test
    public void iconTabsListTheirTagsIconsAndTapOpensReplace() throws Exception {
        IconActivity activity = Robolectric.buildActivity(IconActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        ViewPager vp = activity.findViewById(R.id.viewPager);
        assertEquals(6, tabs.getTabCount());
        for (int i = 0; i < 6; i++) {
            tabs.getTabAt(i).select();
            RecyclerView rv = page(vp, i);
            // Each page loads its icons asynchronously, so the test waits until all 25 are present
            // before reading the first URL.
            TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 25);
            assertTrue(url(rv, 0).contains(TAGS[i]));
        }
        RecyclerView last = page(vp, 5);
        // Taps the fourth icon of the last tab. Its URL must become sSelIcon.
        Apps.item(last, 3).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(IconReplaceActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, IconReplaceActivity.type);
        assertEquals(url(last, 3), IconReplaceActivity.sSelIcon);
    }
}
