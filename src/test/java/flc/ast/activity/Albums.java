package flc.ast.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import flc.ast.TestSupport;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The device's media store for tests: rows of MediaStore images and videos pointing at small files made here. */
public class Albums extends ContentProvider {
    static final List<Object[]> IMAGES = new ArrayList<>(), VIDEOS = new ArrayList<>();

    static void setup() {
        IMAGES.clear();
        VIDEOS.clear();
        // on a device the library's own provider does this at start
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(Albums.class, "media");
    }

    /** A 60x40 PNG, left half red and right half of the given colour, listed as a device picture (newest first). */
    static String image(int right) throws Exception {
        Bitmap b = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.RED);
        c.clipRect(30, 0, 60, 40);
        c.drawColor(right);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img" + IMAGES.size() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        IMAGES.add(0, new Object[]{f.getPath()});
        return f.getPath();
    }

    /** A 0.5 s 32x32 MP4 made with ffmpeg, listed as a device video. */
    static String video() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "vid.mp4");
        Process p = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "color=c=red:s=32x32:d=0.5",
                "-pix_fmt", "yuv420p", f.getPath()).redirectErrorStream(true).start();
        if (p.waitFor() != 0 || !f.isFile()) throw new AssertionError("ffmpeg failed");
        VIDEOS.add(new Object[]{f.getPath(), 500L});
        return f.getPath();
    }

    /** Taps the item at pos once the list shows it, past the fast-click window. */
    static void click(RecyclerView rv, int pos) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TestSupport.waitFor(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(android.view.View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }


    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor c = new MatrixCursor(projection);
        for (Object[] row : uri.getPath().contains("video") ? VIDEOS : IMAGES) c.addRow(Arrays.copyOf(row, projection.length));
        return c;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
