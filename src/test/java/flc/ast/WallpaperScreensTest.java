/*
 * Drives WallpaperActivity, WallpaperPreviewActivity and RecordActivity under Robolectric. Before
 * each test it starts the server, stores its base in WallpaperDetailTest.base so bean builds
 * matching URLs, and resets WallpaperActivity's static list and selected position. Collect, use
 * and create records go through CollectStore, and the tests check both the screen and the store
 * after each tap. Data passes between screens through static fields (selPosition,
 * WallpaperPreviewActivity.url, ImageViewerConfig.INSTANCE.data), which outlive a single test and
 * are therefore set explicitly.
 */
package flc.ast;

import static flc.ast.Steps.next;
import static flc.ast.Steps.settle;
import static flc.ast.Steps.tap;
import static flc.ast.Steps.tapItem;
import static flc.ast.TestSupport.toast;
import static flc.ast.WallpaperDetailTest.bean;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.king.image.imageviewer.ImageViewerActivity;
import com.king.image.imageviewer.ImageViewerConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import flc.ast.activity.RecordActivity;
import flc.ast.activity.WallpaperActivity;
import flc.ast.activity.WallpaperPreviewActivity;
import gzqf.ztkbz.lkiszjn.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import preview.PreviewItem;
import resserver.ResServer;
import util.CollectStore;

/** WallpaperActivity (collect, preview, share, apply, switch), its preview, and the record screen. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperScreensTest {
    @Before
    public void list() throws Exception {
        // Stores the server's base URL where bean reads it.
        WallpaperDetailTest.base = ResServer.start();
        Utils.init(RuntimeEnvironment.getApplication());
        // A fresh mutable list of beans 0 to 2 each time, so removals or changes made in one test
        // do not reach the next.
        WallpaperActivity.listWallpaper = new ArrayList<>(Arrays.asList(bean(0), bean(1), bean(2)));
        WallpaperActivity.selPosition = 0;
    }

    static int shown(WallpaperActivity a) {
        // Deletes every non-digit character from the counter text and parses the rest; text
        // holding "3" and words parses as 3. Text with no digits makes parseInt throw.
        return Integer.parseInt(a.mDataBinding.tvWallpaperCollectNum.getText().toString().replaceAll("\\D", ""));
    }

    static int icon(ImageView view) {
        // The drawable shadow reports the resource id the drawable was created from, which lets
        // icons be compared by resource id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void collectPreviewShareAndSwitch() throws Exception {
        WallpaperActivity a = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        tap(a.mDataBinding.ivWallpaperImg);
        // Tapping the image brings up the menu.
        assertEquals(View.VISIBLE, a.mDataBinding.llWallpaperMenu.getVisibility());
        int count = shown(a);
        tap(a.mDataBinding.ivWallpaperCollect);
        // Collecting raises the shown count by one and stores the bean at selPosition 0.
        assertEquals(count + 1, shown(a));
        assertEquals(Collections.singletonList(bean(0)), CollectStore.getCollects());

        WallpaperActivity b = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        // A newly built screen shows the collected icon, so the icon state comes from the store.
        assertEquals(R.drawable.ayishoucang, icon(b.mDataBinding.ivWallpaperCollect));
        count = shown(b);
        tap(b.mDataBinding.ivWallpaperCollect);
        // Uncollecting lowers the count by one, restores the empty icon and empties the store.
        assertEquals(count - 1, shown(b));
        assertEquals(R.drawable.ashoucangwei, icon(b.mDataBinding.ivWallpaperCollect));
        assertTrue(CollectStore.getCollects().isEmpty());

        tapItem(b.mDataBinding.rvWallpaper, 2);
        // Tapping an item updates the static selPosition.
        assertEquals(2, WallpaperActivity.selPosition);
        tap(b.mDataBinding.ivWallpaperCollect);
        assertEquals(Collections.singletonList(bean(2)), CollectStore.getCollects());
        tapItem(b.mDataBinding.rvWallpaper, 0);
        // Switching back to item 0, which is no longer collected, shows the empty icon, so the
        // icon follows the selected item.
        assertEquals(R.drawable.ashoucangwei, icon(b.mDataBinding.ivWallpaperCollect));
        tapItem(b.mDataBinding.rvWallpaper, 1);
        tap(b.mDataBinding.ivWallpaperPreview);
        assertEquals(WallpaperPreviewActivity.class.getName(), next().getComponent().getClassName());
        // The preview screen receives the selected bean's url through the static
        // WallpaperPreviewActivity.url.
        assertEquals(bean(1).getUrl(), WallpaperPreviewActivity.url);
        tap(b.mDataBinding.ivWallpaperShare);
        // The share intent is wrapped in a chooser and read back from its EXTRA_INTENT.
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(bean(1).getUrl(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void applySetsTheWallpaperAndRecordsAUse() throws Exception {
        // Set before the build so the activity opens on bean 1.
        WallpaperActivity.selPosition = 1;
        WallpaperActivity a = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        tap(a.mDataBinding.ivWallpaperApply);
        // Applying first shows a dialog; it is captured here so its state can be checked after the
        // toast appears.
        settle(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        settle(() -> a.getString(R.string.set_success_wallpaper_tips).equals(toast()));
        // The dialog is dismissed once the success toast appears.
        assertFalse(dialog.isShowing());
        assertNotNull(shadowOf(WallpaperManager.getInstance(a)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        // Applying also records bean 1 as a use, and RecordActivity lists that one use.
        assertEquals(Collections.singletonList(bean(1)), CollectStore.getUses());
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class).setup().get();
        assertEquals(1, record.mDataBinding.rvUseRecord.getAdapter().getItemCount());
    }

    @Test
    public void previewShowsUrlAndSwipeUpSwapsTip() throws Exception {
        WallpaperPreviewActivity.url = bean(0).getUrl();
        WallpaperPreviewActivity a = Robolectric.buildActivity(WallpaperPreviewActivity.class).setup().get();
        ImageView img = a.mDataBinding.ivPreviewImg;
        // Waits for the image to load before any touch is sent.
        settle(() -> img.getDrawable() != null);
        img.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 800, 0));
        // A 40 px upward move, from y 800 to 760, does not yet swap the tip icon.
        img.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 760, 0));
        assertFalse(R.drawable.aazpm == icon(a.mDataBinding.ivPreviewTip));
        img.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 100, 700, 0));
        // At 100 px of upward travel (y 700) the tip becomes aazpm, so the threshold lies between
        // 40 and 100 px.
        assertEquals(R.drawable.aazpm, icon(a.mDataBinding.ivPreviewTip));
    }

    /**
     * Reduces the create records to their image paths so they can be compared with a plain list.
     */
    static List<String> creates() {
        List<String> list = new ArrayList<>();
        for (PreviewItem item : CollectStore.getCreates()) list.add(item.image);
        return list;
    }

    @Test
    public void recordTabsOpenViewerAndDeleteTicked() throws Exception {
        CollectStore.saveUses(Arrays.asList(bean(0), bean(1), bean(2)));
        CollectStore.saveCreates(Arrays.asList(new PreviewItem("/p/a.png"), new PreviewItem("/p/b.png")));
        RecordActivity a = Robolectric.buildActivity(RecordActivity.class).setup().get();
        RecyclerView use = a.mDataBinding.rvUseRecord, create = a.mDataBinding.rvCreateRecord;
        assertEquals(3, use.getAdapter().getItemCount());
        tapItem(use, 1);
        assertEquals(ImageViewerActivity.class.getName(), next().getComponent().getClassName());
        // Outside manage mode, tapping a use opens the viewer on that bean's url.
        assertEquals(Collections.singletonList(bean(1).getUrl()), ImageViewerConfig.INSTANCE.data);

        tap(a.mDataBinding.ivRecordManage);
        // In manage mode the same tap ticks item 1, and delete then removes only the ticked use.
        tapItem(use, 1);
        tap(a.mDataBinding.ivRecordDelete);
        assertEquals(Arrays.asList(bean(0), bean(2)), CollectStore.getUses());
        // Deleting uses leaves the create records unchanged.
        assertEquals(Arrays.asList("/p/a.png", "/p/b.png"), creates());
        assertEquals(2, use.getAdapter().getItemCount());

        tap(a.mDataBinding.rlCreateRecord);
        assertEquals(View.VISIBLE, create.getVisibility());
        tapItem(create, 1);
        // Item taps open the viewer again here, so manage mode is not in force after the delete
        // and the tab switch.
        assertEquals(Collections.singletonList("/p/b.png"), ImageViewerConfig.INSTANCE.data);
        tap(a.mDataBinding.ivRecordManage);
        tapItem(create, 0);
        tap(a.mDataBinding.ivRecordDelete);
        // Deleting the ticked create removes only a.png, and the uses stay as they were.
        assertEquals(Collections.singletonList("/p/b.png"), creates());
        assertEquals(Arrays.asList(bean(0), bean(2)), CollectStore.getUses());
        assertEquals(1, create.getAdapter().getItemCount());
    }
}
