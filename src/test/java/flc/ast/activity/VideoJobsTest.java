/*
 * Tests the clip, merge and speed screens on real videos that ffmpeg writes into a temporary
 * folder. Each video's length and a frame at 1 ms are also registered with the shadow metadata
 * retriever, which is what the screens read. Taps are spaced one second apart because the screens
 * drop fast repeats. saved() waits for the screen to finish and for the "Saved" toast, then
 * returns the single file in MyRecord. probe() and seconds() read that file's length from ffmpeg's
 * Duration line. The screen size is 1000x800 dp.
 */
package flc.ast.activity;

import static android.media.MediaMetadataRetriever.METADATA_KEY_DURATION;
import static flc.ast.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import flc.ast.TestSupport;
import gzqf.ztkbz.lkiszjn.R;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import stark.common.basic.utils.FastClickUtil;
import utils.StorageUtils;

/** Clip, merge and speed on short videos made by ffmpeg; outputs measured by ffmpeg. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp-h800dp")
public class VideoJobsTest {
    /**
     * A fresh folder per test, removed afterwards along with its videos.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void clickClock() { // the tap filter's last time outlives a test while the clock restarts
        // -1000 puts the last tap a second before clock zero, so a test's first tap passes the
        // filter.
        ReflectionHelpers.setStaticField(FastClickUtil.class, "sLast", -1000L);
    }

    /** A real video of this length and size; the device's metadata reports its length, its frame at 1 ms is w px wide. */
    private String video(int seconds, String size, int w) throws Exception {
        // The nanoTime suffix keeps the four videos in the merge test from overwriting each other.
        File f = new File(tmp.getRoot(), "v" + System.nanoTime() + ".mp4");
        // testsrc at 10 frames per second: video(4, "64x48", 1) gives 40 frames over 4 s.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
                "testsrc=duration=" + seconds + ":size=" + size + ":rate=10", "-pix_fmt", "yuv420p", f.getPath())
                .redirectErrorStream(true).start();
        // Reading the output to its end before waitFor keeps ffmpeg from blocking on a full pipe.
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        // The length is stored in milliseconds as a string: 4 becomes "4000".
        ShadowMediaMetadataRetriever.addMetadata(f.getPath(), METADATA_KEY_DURATION, seconds * 1000 + "");
        // The frame is w px wide and 1 px high. The merge test gives its videos widths 1 to 4 so
        // the shown frame tells which video is playing.
        ShadowMediaMetadataRetriever.addFrame(f.getPath(), 1000, Bitmap.createBitmap(w, 1, Bitmap.Config.ARGB_8888));
        return f.getPath();
    }

    /**
     * ffmpeg -i with no output file prints the stream info, including Duration, and its exit
     * status is ignored.
     */
    private static String probe(File f) throws Exception {
        return new String(new ProcessBuilder("ffmpeg", "-hide_banner", "-i", f.getPath()).redirectErrorStream(true)
                .start().getInputStream().readAllBytes());
    }

    /**
     * "Duration: 00:00:02.00" gives 0*3600 + 0*60 + 2.0 = 2.0. If the line is missing, the whole
     * output becomes the failure message.
     */
    private static double seconds(String info) {
        Matcher m = Pattern.compile("Duration: (\\d+):(\\d+):([\\d.]+)").matcher(info);
        assertTrue(info, m.find());
        return Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
    }

    /** Waits until the screen closes after saving; returns the one file in MyRecord. */
    private static File saved(Activity a) throws Exception {
        TestSupport.waitFor(a::isFinishing);
        assertEquals("Saved", toast());
        // Exactly one file is expected, and the assertion fails on any other count.
        File[] files = new File(StorageUtils.getRootPath(), "MyRecord").listFiles();
        assertEquals(1, files.length);
        return files[0];
    }

    /** A tap a second after the last one (the screens drop fast repeats), after the pending layout and posts. */
    private static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T start(Class<T> c, String path) {
        return Robolectric.buildActivity(c, new Intent().putExtra("path", path)).setup().get();
    }

    /**
     * Positions are fractions of the track width: on a 1000 px track, 0.02 to 0.25 means 20 px to
     * 250 px, at y = 10.
     */
    private static void drag(View track, float from, float to) {
        int w = track.getWidth();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            track.dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[i], (i == 0 ? from : to) * w, 10, 0));
        }
    }


    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void clipSavesTheChosenRange() throws Exception {
        VideoClipsActivity a = start(VideoClipsActivity.class, video(4, "64x48", 1));
        View track = a.findViewById(R.id.trackView);
        // Idling lays out the track. Fractional drags need a nonzero width.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(track.getWidth() > 0);
        assertEquals("00:00", text(a, R.id.tvStartTime));
        assertEquals("00:04", text(a, R.id.tvEndTime));
        // On a 4 s video, the start handle moves from 2% to 25% of the track, which is 0.25 × 4 =
        // 1 s. The end handle moves from 98% to 75%, which is 3 s. The saved clip is 3 − 1 = 2 s,
        // within 0.15.
        drag(track, 0.02f, 0.25f);
        assertEquals("00:01", text(a, R.id.tvStartTime));
        drag(track, 0.98f, 0.75f);
        assertEquals("00:01", text(a, R.id.tvStartTime));
        assertEquals("00:03", text(a, R.id.tvEndTime));
        tap(a.findViewById(R.id.ivSave));
        assertEquals(2, seconds(probe(saved(a))), 0.15);
    }

    /** A file neither the player nor the editor can open: the loading-failure message, then the save failure. */
    @Test
    public void unreadableVideoShowsTheFailureMessages() throws Exception {
        File bad = tmp.newFile("bad.mp4");
        Files.write(bad.toPath(), "not a video".getBytes());
        // The retriever throws for this path, and the player cannot decode the text either.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(bad.getPath()), new IllegalArgumentException());
        VideoClipsActivity clip = start(VideoClipsActivity.class, bad.getPath());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The video cannot be played", toast());
        tap(clip.findViewById(R.id.ivSave));
        // The save failure arrives asynchronously, and the screen stays open.
        TestSupport.waitFor(() -> "Saving the video failed".equals(toast()));
        assertFalse(clip.isFinishing());

        // Clears the clip screen's toasts so the next assertion sees the merger's message.
        ShadowToast.reset();
        start(VideoMergerActivity.class, bad.getPath());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The video cannot be played", toast());
    }

    @Test
    public void mergeJoinsTheListInOrder() throws Exception {
        String a1 = video(1, "64x48", 1), b2 = video(2, "96x72", 2), c1 = video(1, "64x48", 3), d1 = video(1, "64x48", 4);
        VideoMergerActivity a = start(VideoMergerActivity.class, a1);
        RecyclerView rv = a.findViewById(R.id.rvVideo);
        ImageView frame = (ImageView) ((ViewGroup) a.findViewById(R.id.videoPlayer)).getChildAt(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The list alternates rows: the add row at 0, a split at 1, then video k at 2k+2. One
        // video gives 3 children, and n videos give 2n+1.
        assertEquals(3, rv.getChildCount());
        assertEquals(View.GONE, rv.getChildAt(2).findViewById(R.id.iv_del).getVisibility());
        // the only video: selecting it shows its delete button, which refuses
        tap(rv.getChildAt(2));
        // Selecting the only video shows its delete button, but deleting it is refused and the
        // list keeps all 3 rows.
        tap(rv.getChildAt(2).findViewById(R.id.iv_del));
        assertEquals("At least one video must remain", toast());
        assertEquals(3, a.mMergeItemList.size());

        // Each tap on the add row opens SelectAlbumActivity for a result, and the returned path is
        // appended.
        for (String p : new String[]{b2, c1, d1}) {
            tap(rv.getChildAt(0));
            Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
            assertEquals(SelectAlbumActivity.class.getName(), pick.getComponent().getClassName());
            assertEquals(13, pick.getIntExtra("pos", 0));
            shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("path", p));
        }
        // Tapping the split between videos 0 and 1 swaps them, so a1, b2, c1, d1 becomes b2, a1,
        // c1, d1.
        tap(rv.getChildAt(1)); // the split after the add row: nothing to swap
        tap(rv.getChildAt(3));
        assertEquals(Arrays.asList(b2, a1, c1, d1), a.getVideoPaths());

        // Child 6 is video 2, which is c1. Its frame width of 3 shows the player switched to it.
        tap(rv.getChildAt(6));
        assertEquals(3, ((BitmapDrawable) frame.getDrawable()).getBitmap().getWidth());
        assertEquals(View.VISIBLE, rv.getChildAt(6).findViewById(R.id.iv_del).getVisibility());
        assertEquals(View.GONE, rv.getChildAt(4).findViewById(R.id.iv_del).getVisibility());
        // deleting the playing video moves the selection to the next one, here twice
        tap(rv.getChildAt(6).findViewById(R.id.iv_del));
        assertEquals(Arrays.asList(b2, a1, d1), a.getVideoPaths());
        assertEquals(View.VISIBLE, rv.getChildAt(6).findViewById(R.id.iv_del).getVisibility());
        tap(rv.getChildAt(6).findViewById(R.id.iv_del));
        assertEquals(Arrays.asList(b2, a1), a.getVideoPaths());
        assertEquals(5, rv.getChildCount());
        assertEquals(View.VISIBLE, rv.getChildAt(2).findViewById(R.id.iv_del).getVisibility());

        tap(a.findViewById(R.id.ivSave));
        String out = probe(saved(a));
        // a1 (1 s) plus b2 (2 s) gives 3 s. The output takes b2's 96x72 size, since b2 comes
        // first.
        assertEquals(3, seconds(out), 0.2);
        assertTrue(out, out.contains(" 96x72"));
    }

    @Test
    public void speedSavesAtTheChosenSpeed() throws Exception {
        VideoSpeedActivity a = start(VideoSpeedActivity.class, video(2, "64x48", 1));
        RecyclerView rv = a.findViewById(R.id.rvSpeed);
        shadowOf(Looper.getMainLooper()).idle();
        // Child 4 is the 2x speed, so the 2 s video should save as 1 s.
        tap(rv.getChildAt(4));
        assertEquals("2x", ((TextView) rv.getChildAt(4).findViewById(R.id.tvSpeed)).getText().toString());
        assertTrue(rv.getChildAt(4).findViewById(R.id.tvSpeed).isSelected());
        assertFalse(rv.getChildAt(0).findViewById(R.id.tvSpeed).isSelected());
        tap(a.findViewById(R.id.ivSave));
        assertEquals(1, seconds(probe(saved(a))), 0.15);
    }
}
