/*
 * Starts the resource server once, builds the launcher activity under Robolectric with native
 * graphics, and waits until both grids hold six items. It then prints every shown text on the
 * screen and renders the window's decor view into a PNG under target. The waits go through
 * TestSupport.waitFor, which idles the main looper so that results handed back from other threads
 * get delivered.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.FileOutputStream;

import gzqf.ztkbz.lkiszjn.R;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import resserver.ResServer;

/** The start: the launcher under Robolectric, fed by the resource server stand-in; prints the screen's texts and writes target/launcher.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once for the class, before any test; the launcher's two grids load their items from
        // this server.
        ResServer.start();
    }

    @Test
    public void launcherFillsBothGridsFromTheServer() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView dynamic = activity.findViewById(R.id.rvDynamic);
        RecyclerView two = activity.findViewById(R.id.rvTwo);
        // waitFor idles the main looper every 20 ms until both adapters report six items, and
        // throws AssertionError after 20 seconds.
        TestSupport.waitFor(() -> dynamic.getAdapter().getItemCount() == 6 && two.getAdapter().getItemCount() == 6);
        assertEquals(View.VISIBLE, dynamic.getVisibility());
        assertEquals(View.VISIBLE, two.getVisibility());

        // The wall-clock sleep gives other threads time to finish their work before the looper is
        // idled again.
        Thread.sleep(1500);
        View decor = activity.getWindow().getDecorView();
        // Because the condition is already true, waitFor idles the main looper exactly once, which
        // runs whatever those threads posted back.
        TestSupport.waitFor(() -> true);
        printTexts(decor);
        // The bitmap takes the decor view's laid-out size, so the whole window is drawn into it.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Walks the view tree depth-first. isShown also checks every ancestor, so TextViews inside
     * hidden groups print nothing.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("[screen] " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
