/*
 * Drives WallpaperDetailActivity and CollectActivity under Robolectric against the resource
 * server. It covers saving a wallpaper into public Pictures, setting it as the system wallpaper,
 * toggling the collect flag that CollectStore persists, and the limit on VIP set and create. Each
 * test opens the detail screen through its static start method from a plain activity, then builds
 * the activity from the intent Robolectric recorded. Taps go through Steps.tap, and outcomes are
 * awaited with Steps.settle, which advances the main looper until a toast or a file count matches.
 */
package flc.ast;

import static flc.ast.Steps.next;
import static flc.ast.Steps.settle;
import static flc.ast.Steps.tap;
import static flc.ast.Steps.tapItem;
import static flc.ast.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.king.image.imageviewer.ImageViewerActivity;
import com.king.image.imageviewer.ImageViewerConfig;

import java.util.Arrays;
import java.util.Collections;

import flc.ast.activity.CollectActivity;
import flc.ast.adapter.CollectAdapter;
import flc.ast.activity.PicFontActivity;
import flc.ast.activity.WallpaperDetailActivity;
import gzqf.ztkbz.lkiszjn.R;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import resserver.ResServer;
import stark.common.bean.StkResBean;
import util.CollectStore;

/** WallpaperDetailActivity's save, collect, set and create, and the collect screen. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperDetailTest {
    /**
     * Static so that WallpaperScreensTest, which imports bean, can set it and get URLs on its own
     * server address.
     */
    static String base;
    Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        // bean builds every image and thumb URL on this returned base.
        base = ResServer.start();
    }

    @Before
    public void grant() {
        // Robolectric gives each test a fresh application, so it is fetched again before every
        // test.
        app = RuntimeEnvironment.getApplication();
        Utils.init(app); // the stores reach this test's application, not the first test's
        // Grants the media read permissions on this test's application, since they do not carry
        // over from an earlier test.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    static StkResBean bean(int i) {
        // For i = 3 this gives url base/img/QvJcsZpcCV8/3.png, thumb base/thumb/QvJcsZpcCV8/3.png
        // and name W3. The list assertions compare beans built by separate calls with the same i.
        return new StkResBean(base + "/img/QvJcsZpcCV8/" + i + ".png", base + "/thumb/QvJcsZpcCV8/" + i + ".png", "W" + i);
    }

    WallpaperDetailActivity open(StkResBean bean, boolean vip) {
        // start only records an intent on the host activity. next() takes that intent, so the
        // detail screen is built with the same url, bean and vip extras.
        WallpaperDetailActivity.start(Robolectric.setupActivity(Activity.class), bean.getUrl(), bean, vip);
        return Robolectric.buildActivity(WallpaperDetailActivity.class, next()).setup().get();
    }

    static int pictures() {
        // list returns null when the Pictures directory does not exist yet, and that case counts
        // as zero files.
        String[] names = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).list();
        return names == null ? 0 : names.length;
    }

    boolean wallpaperSet() {
        // The WallpaperManager shadow keeps the last bitmap set for the system flag, so a non-null
        // value means a set call reached it.
        return shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM) != null;
    }

    @Test
    public void saveDownloadsIntoPublicPicturesAndSetUsesThatFile() throws Exception {
        WallpaperDetailActivity a = open(bean(1), false);
        tap(a.mDataBinding.tvSave);
        settle(() -> a.getString(R.string.download_success).equals(toast()));
        // Saving writes exactly one file into public Pictures.
        assertEquals(1, pictures());
        tap(a.mDataBinding.flWallpaper);
        settle(() -> a.getString(R.string.set_success_wallpaper_tips).equals(toast()));
        assertTrue(wallpaperSet());
        // The count stays at one after setting, so the set used the file already saved rather than
        // writing a second one.
        assertEquals(1, pictures());
    }

    @Test
    public void setWallpaperDownloadsAndSetsIt() throws Exception {
        WallpaperDetailActivity a = open(bean(2), false);
        tap(a.mDataBinding.flWallpaper);
        settle(() -> a.getString(R.string.set_success_wallpaper_tips).equals(toast()));
        assertTrue(wallpaperSet());
        // Setting without an earlier save still writes one file, which means the picture is
        // downloaded before it is applied.
        assertEquals(1, pictures());
    }

    @Test
    public void collectTogglesPersistsAndShowsInCollect() throws Exception {
        StkResBean bean = bean(3);
        WallpaperDetailActivity a = open(bean, false);
        assertFalse(a.mDataBinding.tvCollect.isSelected());
        tap(a.mDataBinding.tvCollect);
        assertTrue(a.mDataBinding.tvCollect.isSelected());
        // A second detail screen for an equal bean already shows it selected, so the flag is read
        // back from the store and not kept in the first activity.
        assertTrue(open(bean, false).mDataBinding.tvCollect.isSelected());
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        assertEquals(Collections.singletonList(bean), ((CollectAdapter) collect.mDataBinding.rvCollectList.getAdapter()).getData());
        tap(a.mDataBinding.tvCollect);
        assertFalse(a.mDataBinding.tvCollect.isSelected());
        // The second tap clears the flag and removes the bean, leaving the store empty.
        assertTrue(CollectStore.getCollects().isEmpty());
    }

    /** VIP set and create (for any wallpaper) each pass 3 times, then answer unpaid and do nothing. */
    @Test
    public void vipSetAndCreateHaveThreeFreeUses() throws Exception {
        StkResBean bean = bean(4);
        WallpaperDetailActivity a = open(bean, true);
        // Opening with vip true shows the VIP badge.
        assertEquals(View.VISIBLE, a.mDataBinding.ivVip.getVisibility());
        for (int i = 1; i <= 3; i++) {
            tap(a.mDataBinding.flWallpaper);
            // n is an effectively final copy of i for the lambda.
            int n = i;
            // Each free set saves a new file, so after round i the Pictures count is i (1, 2, then
            // 3).
            settle(() -> pictures() == n && a.getString(R.string.set_success_wallpaper_tips).equals(toast()));
            tap(a.mDataBinding.tvCreate);
            Intent intent = next();
            assertEquals(PicFontActivity.class.getName(), intent.getComponent().getClassName());
            // Create hands the bean's url to PicFontActivity as the "path" extra.
            assertEquals(bean.getUrl(), intent.getStringExtra("path"));
        }
        tap(a.mDataBinding.flWallpaper);
        // The fourth set is refused with a toast that is matched by its prefix only.
        assertTrue(toast().startsWith("Free uses are spent"));
        tap(a.mDataBinding.tvCreate);
        // The fourth create starts no activity at all.
        assertNull(next());
        // The sleep plus one idle round give any late download time to land, so a file written
        // after the refusal would break the count of three.
        Thread.sleep(500);
        settle(() -> true);
        assertEquals(3, pictures());
    }

    @Test
    public void collectScreenShowsOpensAndRemovesForGood() throws Exception {
        // With nothing collected, the screen shows noDataView and hides the list.
        CollectActivity empty = Robolectric.buildActivity(CollectActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.mDataBinding.noDataView.getVisibility());
        assertEquals(View.GONE, empty.mDataBinding.rvCollectList.getVisibility());
        // Writes two collects straight into the store, bypassing the detail screen.
        CollectStore.saveCollects(Arrays.asList(bean(5), bean(6)));
        CollectActivity a = Robolectric.buildActivity(CollectActivity.class).setup().get();
        CollectAdapter adapter = (CollectAdapter) a.mDataBinding.rvCollectList.getAdapter();
        assertEquals(Arrays.asList(bean(5), bean(6)), adapter.getData());
        tapItem(a.mDataBinding.rvCollectList, 1);
        assertEquals(ImageViewerActivity.class.getName(), next().getComponent().getClassName());
        // Tapping the second item opens the image viewer with a one-element list holding that
        // bean's thumb URL, read from the static ImageViewerConfig.INSTANCE.
        assertEquals(Collections.singletonList(bean(6).getThumbUrl()), ImageViewerConfig.INSTANCE.data);
        // Waits until position 0 has a view holder again before tapping inside it.
        settle(() -> a.mDataBinding.rvCollectList.findViewHolderForAdapterPosition(0) != null);
        // The collect icon inside item 0 removes bean 5 from both the adapter and the store, for
        // good.
        tap(a.mDataBinding.rvCollectList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivCollectItemCollect));
        assertEquals(Collections.singletonList(bean(6)), adapter.getData());
        assertEquals(Collections.singletonList(bean(6)), CollectStore.getCollects());
    }
}
