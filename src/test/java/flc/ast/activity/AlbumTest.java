/*
 * Exercises the album pickers SelectAlbumActivity and AlbumChooseActivity under Robolectric with
 * native graphics, using Albums to seed a device image and video before each test. A picker is
 * built from an intent and waited on until its list fills. It is then driven by pick (tap a list
 * item) and confirm (tap the confirm view), and the test reads where the picker goes next from the
 * intents and results Robolectric records. The figure test follows a picture through
 * PicHandleActivity, FigureActivity and PicPreviewActivity, which pass data through static fields
 * such as FigureActivity.bitmap and PicPreviewActivity.imgPath. It checks pixels of rendered views
 * and of the saved file.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.widget.ImageView;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.valtaza.callshow.service.VideoWallpaperService;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import flc.ast.adapter.CreateRecordAdapter;

import flc.ast.TestSupport;
import gzqf.ztkbz.lkiszjn.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import utils.SpUtils;

/** Picking from the device albums (SelectAlbumActivity, AlbumChooseActivity) and the figure flow. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private String pic, vid;
    private Activity caller;

    @Before
    public void setUp() throws Exception {
        // pic and vid keep the paths Albums returns, and the paths pickers hand on are compared
        // against them.
        Albums.setup();
        pic = Albums.image(Color.BLUE);
        vid = Albums.video();
        // A plain activity used only as the caller whose started intents are read back.
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        // The two pickers use different list ids. The wait returns once the list holds at least
        // one item and throws after 20 seconds.
        RecyclerView list = a.findViewById(cls == SelectAlbumActivity.class ? R.id.rvList : R.id.rvAlbumList);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        return a;
    }

    private static void pick(Activity a, int pos) throws Exception {
        Albums.click((RecyclerView) a.findViewById(a instanceof SelectAlbumActivity ? R.id.rvList : R.id.rvAlbumList), pos);
    }

    private void confirm(Activity a) {
        Albums.click(a.findViewById(a instanceof SelectAlbumActivity ? R.id.tvConfirm : R.id.ivAlbumChooseConfirm));
    }

    @Test
    public void selectAlbumReturnsThePathAndOpensEachScreen() throws Exception {
        // the merger asks for a video path back (entry 13, videos)
        SelectAlbumActivity.start(caller, true, 13, 200);
        // Builds the picker from the intent that start recorded on the caller.
        SelectAlbumActivity a = open(SelectAlbumActivity.class, shadowOf(caller).getNextStartedActivity());
        confirm(a);
        // Confirming before any pick shows no_select_tips and does not finish.
        assertEquals(app.getString(R.string.no_select_tips), TestSupport.toast());
        pick(a, 0);
        confirm(a);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // After a pick, this entry finishes with RESULT_OK and returns the video's path as "path"
        // instead of opening a screen.
        assertEquals(vid, shadowOf(a).getResultIntent().getStringExtra("path"));

        // screens[pos - 1] is the screen each entry 1 to 12 opens.
        Class<?>[] screens = {PicBeautifulActivity.class, PicCutOutActivity.class, PicFrameActivity.class, PicBackgroundActivity.class,
                PicFilterActivity.class, PicClipsActivity.class, PicAdjustActivity.class, PicPaintActivity.class, VideoSpeedActivity.class,
                VideoClipsActivity.class, VideoMergerActivity.class, PicFontActivity.class};
        for (int pos = 1; pos <= 12; pos++) {
            // Entries 9 to 11 pick videos. For example, pos 10 expects VideoClipsActivity with
            // vid, and pos 12 expects PicFontActivity with pic.
            boolean video = pos >= 9 && pos <= 11;
            SelectAlbumActivity.start(caller, video, pos);
            a = open(SelectAlbumActivity.class, shadowOf(caller).getNextStartedActivity());
            pick(a, 0);
            confirm(a);
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(screens[pos - 1].getName(), next.getComponent().getClassName());
            assertEquals(video ? vid : pic, next.getStringExtra("path"));
        }
    }

    @Test
    public void selectAlbumSetsStaticAndLiveWallpapers() throws Exception {
        // Entry 14 with images sets the picked picture as the static system wallpaper.
        SelectAlbumActivity.start(caller, false, 14);
        SelectAlbumActivity a = open(SelectAlbumActivity.class, shadowOf(caller).getNextStartedActivity());
        pick(a, 0);
        confirm(a);
        TestSupport.waitFor(() -> app.getString(R.string.set_success_wallpaper_tips).equals(TestSupport.toast()));
        assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));

        // the video tab drops the pick and lists the videos
        Albums.click(a.findViewById(R.id.rvTab), 1);
        RecyclerView list = a.findViewById(R.id.rvList);
        // After the switch to the video tab, the list holds exactly the seeded video.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1 && ((flc.ast.adapter.AlbumAdapter) list.getAdapter()).getItem(0).getPath().equals(vid));
        confirm(a);
        // The tab switch dropped the earlier pick, so confirm complains again.
        assertEquals(app.getString(R.string.no_select_tips), TestSupport.toast());
        pick(a, 0);
        // The same pick is confirmed twice so that both chooser outcomes are covered.
        for (int result : new int[]{Activity.RESULT_OK, Activity.RESULT_CANCELED}) {
            confirm(a);
            Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
            assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
            assertEquals(new ComponentName(app, VideoWallpaperService.class),
                    chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
            // The video's file URI is written to the "callShow" preferences under wallpaper_video
            // before the chooser answers.
            assertEquals(Uri.fromFile(new File(vid)).toString(),
                    SpUtils.getInstance("callShow").sharedPreferences.getString("wallpaper_video", null));
            // Robolectric does not answer the chooser, so its result is fed back by hand;
            // RESULT_OK gives the success toast and RESULT_CANCELED the failure toast.
            shadowOf(a).receiveResult(chooser, result, null);
            assertEquals(app.getString(result == Activity.RESULT_OK ? R.string.set_dynamic_success_tips : R.string.set_dynamic_failure_tips),
                    TestSupport.toast());
        }
    }

    @Test
    public void albumChooseAsksForPicturesAndOpensEachScreen() throws Exception {
        AlbumChooseActivity a = Robolectric.buildActivity(AlbumChooseActivity.class).setup().get();
        // Waits until the activity has asked for a permission.
        TestSupport.waitFor(() -> shadowOf(a).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        int[] denied = new int[req.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Answers every requested permission as denied by calling onRequestPermissionsResult
        // directly.
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, denied);
        shadowOf(Looper.getMainLooper()).idle();
        // With permission denied, the screen shows noDataView and hides the list.
        assertEquals(View.VISIBLE, a.findViewById(R.id.noDataView).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rvAlbumList).getVisibility());

        // Grants exactly what was requested, so later pickers load the album.
        shadowOf(app).grantPermissions(req.requestedPermissions);
        // Indexed by type; slot 0 is null because type 0 returns a result instead of opening a
        // screen.
        Class<?>[] screens = {null, PicHandleActivity.class, PicBeautifulActivity.class, PicFontActivity.class, PicFilterActivity.class,
                PicStickerActivity.class};
        for (int type = 0; type <= 5; type++) {
            // type is static, so it must be set before each picker is built.
            AlbumChooseActivity.type = type;
            AlbumChooseActivity c = open(AlbumChooseActivity.class, new Intent(app, AlbumChooseActivity.class));
            confirm(c);
            assertEquals(app.getString(R.string.please_choose_photo_hint), TestSupport.toast());
            pick(c, 0);
            confirm(c);
            if (type == 0) {
                assertTrue(c.isFinishing());
                assertEquals(pic, shadowOf(c).getResultIntent().getStringExtra("path"));
                continue;
            }
            Intent next = shadowOf(c).getNextStartedActivity();
            assertEquals(screens[type].getName(), next.getComponent().getClassName());
            // Types 1 and 5 pass the path through a static imgPath; the other types use the "path"
            // extra.
            assertEquals(pic, type == 1 ? PicHandleActivity.imgPath : type == 5 ? PicStickerActivity.imgPath : next.getStringExtra("path"));
        }
    }

    @Test
    public void figureFromAPictureGetsABackgroundASecondFigureAndIsSaved() throws Exception {
        // Granted up front because this test skips the permission request flow.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        AlbumChooseActivity.type = 1;
        AlbumChooseActivity c = open(AlbumChooseActivity.class, new Intent(app, AlbumChooseActivity.class));
        pick(c, 0);
        confirm(c);
        PicHandleActivity h = Robolectric.buildActivity(PicHandleActivity.class, shadowOf(c).getNextStartedActivity()).setup().get();
        // PicHandleActivity finishes on its own once the figure bitmap is ready.
        TestSupport.waitFor(h::isFinishing);
        // the figure: the corner colour (red) cleared, the blue half kept
        assertEquals(Color.TRANSPARENT, FigureActivity.bitmap.getPixel(5, 20));
        assertEquals(Color.BLUE, FigureActivity.bitmap.getPixel(55, 20));
        FigureActivity f = Robolectric.buildActivity(FigureActivity.class, shadowOf(h).getNextStartedActivity()).setup().get();
        // Lets 600 ms of main-looper time pass before the container's size is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        View box = f.findViewById(R.id.flContainer);
        // A point 15 px right of the container's centre; a 400 by 600 box gives (215, 300).
        int x = box.getWidth() / 2 + 15, y = box.getHeight() / 2;
        assertEquals(Color.BLUE, shot(box).getPixel(x, y));
        ImageView bg = f.findViewById(R.id.ivBackground);
        assertEquals(R.drawable.aa01, shadowOf(bg.getDrawable()).getCreatedFromResId());
        Albums.click((RecyclerView) f.findViewById(R.id.rvBackground), 2);
        // The default background is aa01, and tapping item 2 selects aa03.
        assertEquals(R.drawable.aa03, shadowOf(bg.getDrawable()).getCreatedFromResId());

        // add: a green figure through the chooser with "Add", PicHandleActivity returning to it
        Albums.image(Color.GREEN);
        Albums.click(f.findViewById(R.id.ivAddFigure));
        // FigureActivity opens the chooser for a result, which is captured so it can be answered
        // by hand.
        ShadowActivity.IntentForResult add = shadowOf(f).getNextStartedActivityForResult();
        c = open(AlbumChooseActivity.class, add.intent);
        pick(c, 0);
        confirm(c);
        ShadowActivity.IntentForResult handle = shadowOf(c).getNextStartedActivityForResult();
        h = Robolectric.buildActivity(PicHandleActivity.class, handle.intent).setup().get();
        TestSupport.waitFor(h::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(h).getResultCode());
        // Results do not flow between activities built separately, so each one is passed on with
        // receiveResult: the handler's result goes to the chooser, then the chooser's result
        // intent goes to FigureActivity.
        shadowOf(c).receiveResult(handle.intent, Activity.RESULT_OK, null);
        assertTrue(c.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());
        shadowOf(f).receiveResult(add.intent, Activity.RESULT_OK, shadowOf(c).getResultIntent());
        // The added green figure now covers the checked point.
        assertEquals(Color.GREEN, shot(box).getPixel(x, y));

        Albums.click(f.findViewById(R.id.ivFigureSave));
        // Advances 1100 ms of looper time after the save tap before polling for the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        TestSupport.waitFor(() -> {
            // getNextStartedActivity consumes each intent, so the poll skips other started screens
            // until PicPreviewActivity appears.
            Intent n = shadowOf(f).getNextStartedActivity();
            return n != null && n.getComponent().getClassName().equals(PicPreviewActivity.class.getName());
        });
        Bitmap saved = BitmapFactory.decodeFile(PicPreviewActivity.imgPath);
        assertTrue(PicPreviewActivity.imgPath.endsWith(".png"));
        // The saved PNG has the same pixel at (x, y) as the container, so it keeps the container's
        // coordinates.
        assertEquals(Color.GREEN, saved.getPixel(x, y));
        // PicPreviewActivity is built once before RecordActivity, whose create tab then lists the
        // saved path first.
        Robolectric.buildActivity(PicPreviewActivity.class).setup();
        RecordActivity r = Robolectric.buildActivity(RecordActivity.class).setup().get();
        r.findViewById(R.id.rlCreateRecord).performClick();
        RecyclerView creates = r.findViewById(R.id.rvCreateRecord);
        assertEquals(PicPreviewActivity.imgPath, ((CreateRecordAdapter) creates.getAdapter()).getItem(0).image);
    }

    static Bitmap shot(View v) {
        // The bitmap takes the view's laid-out size. A view that has not been laid out has zero
        // width, and createBitmap throws on zero.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }
}
