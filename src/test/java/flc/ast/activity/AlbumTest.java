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
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.valtaza.callshow.service.VideoWallpaperService;

import java.io.File;

import flc.ast.TestSupport;
import gzqf.ztkbz.lkiszjn.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import utils.SpUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private String pic, vid;
    private Activity caller;

    @Before
    public void setUp() throws Exception {
        Albums.setup();
        pic = Albums.image();
        vid = Albums.video();
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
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
        SelectAlbumActivity a = open(SelectAlbumActivity.class, shadowOf(caller).getNextStartedActivity());
        confirm(a);
        assertEquals(app.getString(R.string.no_select_tips), Albums.toast());
        pick(a, 0);
        confirm(a);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(vid, shadowOf(a).getResultIntent().getStringExtra("path"));

        Class<?>[] screens = {PicBeautifulActivity.class, PicCutOutActivity.class, PicFrameActivity.class, PicBackgroundActivity.class,
                PicFilterActivity.class, PicClipsActivity.class, PicAdjustActivity.class, PicPaintActivity.class, VideoSpeedActivity.class,
                VideoClipsActivity.class, VideoMergerActivity.class, PicFontActivity.class};
        for (int pos = 1; pos <= 12; pos++) {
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
        SelectAlbumActivity.start(caller, false, 14);
        SelectAlbumActivity a = open(SelectAlbumActivity.class, shadowOf(caller).getNextStartedActivity());
        pick(a, 0);
        confirm(a);
        TestSupport.waitFor(() -> app.getString(R.string.set_success_wallpaper_tips).equals(Albums.toast()));
        assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));

        // the video tab drops the pick and lists the videos
        Albums.click(a.findViewById(R.id.rvTab), 1);
        RecyclerView list = a.findViewById(R.id.rvList);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1 && ((flc.ast.adapter.AlbumAdapter) list.getAdapter()).getItem(0).getPath().equals(vid));
        confirm(a);
        assertEquals(app.getString(R.string.no_select_tips), Albums.toast());
        pick(a, 0);
        for (int result : new int[]{Activity.RESULT_OK, Activity.RESULT_CANCELED}) {
            confirm(a);
            Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
            assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
            assertEquals(new ComponentName(app, VideoWallpaperService.class),
                    chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
            assertEquals(Uri.fromFile(new File(vid)).toString(),
                    SpUtils.getInstance("callShow").sharedPreferences.getString("wallpaper_video", null));
            shadowOf(a).receiveResult(chooser, result, null);
            assertEquals(app.getString(result == Activity.RESULT_OK ? R.string.set_dynamic_success_tips : R.string.set_dynamic_failure_tips),
                    Albums.toast());
        }
    }
}
