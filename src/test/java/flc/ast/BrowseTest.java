/*
 * Robolectric tests of the browsing screens against a local resource server: the home screen's
 * links and grids, and the paged lists of the wallpaper, VIP wallpaper, icon and two-level
 * classify screens. The server address reaches the app through the stk.res.base system property.
 * serverDown points it at a loopback port where requests fail, and the After hook restores a live
 * address for the next test. pages runs one shared script of paging, failure, refresh and tap
 * against each list.
 */
package flc.ast;

import static flc.ast.Steps.next;
import static flc.ast.Steps.settle;
import static flc.ast.Steps.tap;
import static flc.ast.Steps.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import flc.ast.activity.LoverIconListActivity;
import flc.ast.activity.SelectAlbumActivity;
import flc.ast.activity.TwoClassifyListActivity;
import flc.ast.activity.WallpaperDetailActivity;
import flc.ast.activity.WallpaperListActivity;
import flc.ast.activity.WallpaperVipListActivity;

import gzqf.ztkbz.lkiszjn.R;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import resserver.ResServer;
import stark.common.bean.StkResBean;

/** The launcher page's links and the four paged lists. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    /**
     * The prefix of every tag URL the screens are opened with. Started intents' path extras are
     * compared against it plus a tag.
     */
    static final String TAG = "http://resources.example/api/tag/getTagResourceList/";

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once before any test. serverUp later calls start again to get the address it
        // publishes.
        ResServer.start();
    }

    @Before
    public void bindApp() {
        Utils.init(RuntimeEnvironment.getApplication()); // the library tracks this test's application and activities
    }

    @After
    public void serverUp() throws Exception {
        // Runs after every test, so a test that called serverDown cannot leave the next one
        // pointed at the failing address. pages also calls it mid-test.
        System.setProperty("stk.res.base", ResServer.start());
    }

    static void serverDown() {
        // Requests to port 1 on loopback fail to connect, which is how the tests drive the
        // screens' failure paths.
        System.setProperty("stk.res.base", "http://127.0.0.1:1");
    }

    static <A extends Activity> A open(Class<A> cls, String tag) {
        // The screens read their tag URL from the "path" extra and a title from "title"; only the
        // tag changes between tests.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("path", TAG + tag).putExtra("title", "T");
        // setup runs create, start and resume, so the first load has already been requested when
        // this returns.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static int count(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    static void assertOpens(Class<?> cls, String path, Boolean vip) {
        Intent intent = next();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        if (path != null) assertEquals(path, intent.getStringExtra("path"));
        // The default !vip makes a missing data extra fail the check: for vip true, an absent
        // extra reads as false.
        if (vip != null) assertEquals(vip, intent.getBooleanExtra("data", !vip));
    }

    /**
     * Page 1 holds 20; a failed load-more keeps them and the next one appends the short page 2 and ends; refresh
     * reloads page 1; a tap opens the detail.
     */
    void pages(RecyclerView rv, SmartRefreshLayout refresh, boolean vip) throws Exception {
        // The first page must hold 20 items, with the refresh layout idle, before the script goes
        // on.
        settle(() -> count(rv) == 20 && refresh.getState() == RefreshState.None);
        serverDown();
        assertTrue(refresh.autoLoadMore());
        // With the server down, a load-more must end in exactly one toast and return to idle.
        settle(() -> ShadowToast.shownToastCount() == 1 && refresh.getState() == RefreshState.None);
        // A failed load-more keeps the list on screen instead of swapping in the no-data view.
        assertEquals(View.VISIBLE, refresh.getVisibility());
        serverUp();
        assertTrue(refresh.autoLoadMore());
        // With the server back, the next load-more appends page 2, which holds 5 items, for 25 in
        // all.
        settle(() -> count(rv) == 25 && refresh.getState() == RefreshState.None);
        // The short page marks the end, so a further load-more is refused and returns false.
        assertFalse(refresh.autoLoadMore());
        assertTrue(refresh.autoRefresh());
        // Refresh replaces the list with page 1 again, leaving 20 items rather than 45.
        settle(() -> count(rv) == 20 && refresh.getState() == RefreshState.None);
        // The item is read before the tap so that its URL can be compared with the detail's path
        // extra.
        StkResBean bean = (StkResBean) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getItem(3);
        tapItem(rv, 3);
        assertOpens(WallpaperDetailActivity.class, bean.getUrl(), vip);
    }

    @Test
    public void launcherLinksOpenTheirScreens() throws Exception {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView dynamic = home.findViewById(R.id.rvDynamic);
        // Both home grids must show six items before any link is tapped.
        settle(() -> count(dynamic) == 6 && count(home.findViewById(R.id.rvTwo)) == 6);
        tap(home.findViewById(R.id.rlDynamic));
        // rlDynamic and rlTwo both open the VIP list, each with its own tag and no data extra
        // checked.
        assertOpens(WallpaperVipListActivity.class, TAG + "izM8i86EQ4K", null);
        tap(home.findViewById(R.id.rlTwo));
        assertOpens(WallpaperVipListActivity.class, TAG + "QvJcsZpcCV8", null);
        tap(home.findViewById(R.id.ivLoverIcon));
        assertOpens(LoverIconListActivity.class, TAG + "0gZEq1Hnfu1", null);
        tap(home.findViewById(R.id.ivCartoonIcon));
        assertOpens(LoverIconListActivity.class, TAG + "pIFUDyKChV8", null);
        StkResBean bean = (StkResBean) ((BaseQuickAdapter<?, ?>) dynamic.getAdapter()).getItem(2);
        tapItem(dynamic, 2);
        // A tapped item of the dynamic grid opens the detail with data true.
        assertOpens(WallpaperDetailActivity.class, bean.getUrl(), true);
    }

    @Test
    public void launcherWithServerDownHidesBothGrids() throws Exception {
        // The server goes down before the activity starts, so both grid requests fail.
        serverDown();
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Two toasts, one for each failed grid request.
        settle(() -> ShadowToast.shownToastCount() == 2);
        // Both grids and both of their links must be hidden.
        for (int id : new int[]{R.id.rlDynamic, R.id.rvDynamic, R.id.rlTwo, R.id.rvTwo}) {
            assertEquals(View.GONE, home.findViewById(id).getVisibility());
        }
        assertTrue(TestSupport.toast().startsWith("Load failed"));
    }

    @Test
    public void vipListPagesAndOpensAlbumForEntry14() throws Exception {
        WallpaperVipListActivity a = open(WallpaperVipListActivity.class, "izM8i86EQ4K");
        // The VIP list's details open with data true; llLocal is tapped only after paging.
        pages(a.mDataBinding.rvWallpaper, a.mDataBinding.refreshLayout, true);
        tap(a.mDataBinding.llLocal);
        // Without media permissions, the first tap starts the system permission request instead of
        // the album.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next().getAction());
        // Granting both read permissions lets the second tap reach SelectAlbumActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        tap(a.mDataBinding.llLocal);
        Intent intent = next();
        assertEquals(SelectAlbumActivity.class.getName(), intent.getComponent().getClassName());
        // The defaults, 0 for pos and true for type, make missing extras fail these checks.
        assertEquals(14, intent.getIntExtra("pos", 0));
        assertFalse(intent.getBooleanExtra("type", true));
    }

    @Test
    public void wallpaperListPages() throws Exception {
        WallpaperListActivity a = open(WallpaperListActivity.class, "QvJcsZpcCV8");
        // The plain wallpaper list's details must open with data false.
        pages(a.mDataBinding.rvWallpaper, a.mDataBinding.refreshLayout, false);
    }

    @Test
    public void loverIconListPages() throws Exception {
        LoverIconListActivity a = open(LoverIconListActivity.class, "0gZEq1Hnfu1");
        // The icon list uses rvList and freshLayout, and its details open with data true.
        pages(a.mDataBinding.rvList, a.mDataBinding.freshLayout, true);
    }

    @Test
    public void twoClassifyTabsAreChildTagsAndSwitchReloads() throws Exception {
        TwoClassifyListActivity a = Robolectric.buildActivity(TwoClassifyListActivity.class).setup().get();
        RecyclerView tabs = a.mDataBinding.tabListView;
        // Three tabs must load before the first tab's list is paged.
        settle(() -> count(tabs) == 3);
        pages(a.mDataBinding.listView, a.mDataBinding.refreshLayout, true);
        // Switching to the third tab reloads the list from that tab's tag. Its 8 items carry that
        // child's segment in their URLs.
        tapItem(tabs, 2);
        settle(() -> count(a.mDataBinding.listView) == 8);
        StkResBean bean = (StkResBean) ((BaseQuickAdapter<?, ?>) a.mDataBinding.listView.getAdapter()).getItem(0);
        assertTrue(bean.getUrl().contains("/kq3ChildCc3/"));
    }

    /** A tab read to its end leaves no "no more data" mark on the tab switched to. */
    @Test
    public void twoClassifySwitchAfterTheLastPageLoadsMore() throws Exception {
        TwoClassifyListActivity a = Robolectric.buildActivity(TwoClassifyListActivity.class).setup().get();
        RecyclerView list = a.mDataBinding.listView;
        SmartRefreshLayout refresh = a.mDataBinding.refreshLayout;
        settle(() -> count(list) == 20 && refresh.getState() == RefreshState.None);
        // Loading the second page of the first tab reaches its end, at 25 items.
        assertTrue(refresh.autoLoadMore());
        settle(() -> count(list) == 25 && refresh.getState() == RefreshState.None);
        // The tab switch must clear the end mark, so the new tab's load-more below is accepted.
        tapItem(a.mDataBinding.tabListView, 1);
        settle(() -> count(list) == 20 && refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoLoadMore());
        settle(() -> count(list) == 25 && refresh.getState() == RefreshState.None);
        StkResBean bean = (StkResBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(24);
        // The 25th item comes from the second tab's tag, which proves the appended page belongs to
        // the new tab.
        assertTrue(bean.getUrl().contains("/kq3ChildBb2/"));
    }

    /** Each list: a failed load shows its no-data view in place of the list. */
    @Test
    public void failedLoadsShowNoData() throws Exception {
        // All three list screens start with the server down, so each first load fails.
        serverDown();
        WallpaperVipListActivity vip = open(WallpaperVipListActivity.class, "izM8i86EQ4K");
        WallpaperListActivity list = open(WallpaperListActivity.class, "QvJcsZpcCV8");
        LoverIconListActivity icons = open(LoverIconListActivity.class, "0gZEq1Hnfu1");
        // Two of the screens show llNoData and the icon list shows tvNoData.
        settle(() -> vip.mDataBinding.llNoData.getVisibility() == View.VISIBLE
                && list.mDataBinding.llNoData.getVisibility() == View.VISIBLE
                && icons.mDataBinding.tvNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, vip.mDataBinding.refreshLayout.getVisibility());
        assertEquals(View.GONE, list.mDataBinding.refreshLayout.getVisibility());
        assertEquals(View.GONE, icons.mDataBinding.freshLayout.getVisibility());
        // The server is up for the classify screen's first tab, then goes down before the switch,
        // so only the tab reload fails.
        serverUp();
        TwoClassifyListActivity two = Robolectric.buildActivity(TwoClassifyListActivity.class).setup().get();
        settle(() -> count(two.mDataBinding.listView) == 20 && two.mDataBinding.refreshLayout.getState() == RefreshState.None);
        serverDown();
        tapItem(two.mDataBinding.tabListView, 1);
        // The classify screen shows noDataText and hides its refresh layout.
        settle(() -> two.mDataBinding.noDataText.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, two.mDataBinding.refreshLayout.getVisibility());
    }
}
