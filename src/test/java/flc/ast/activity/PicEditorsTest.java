/*
 * Runs every picture editor over one test picture from the Albums media store. Control lambdas
 * stand for one user action each, and both() chains two of them. For each editor, the test builds
 * the screen with the picture path and waits for mSrc. It then saves, applies the control and
 * saves again, and the two saved bitmaps must differ. save() clears earlier starts, clicks the
 * save button after the fast-click window and checks that the preview screen opened. It returns
 * the decoded file named by PicPreviewActivity.imgPath.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.TestSupport;
import gzqf.ztkbz.lkiszjn.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Each editor opens the picture, its control changes what is saved, and save opens the preview. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicEditorsTest {
    /**
     * One user action on an open editor. It may throw because it can wait on the list.
     */
    interface Control {
        void apply(Activity a) throws Exception;
    }

    /**
     * Albums.click first idles 600 ms to pass the fast-click window, then waits until the row at
     * pos is laid out.
     */
    private static Control tap(int list, int pos) {
        return a -> Albums.click((RecyclerView) a.findViewById(list), pos);
    }

    private static Control seek(int bar, int progress) {
        return a -> ((SeekBar) a.findViewById(bar)).setProgress(progress);
    }

    /**
     * An 80 px horizontal stroke through the view's centre: down at 40 px left of centre, then
     * move and up at 40 px right. All events are stamped at time 0.
     */
    private static Control drag(int id) {
        return a -> {
            View v = a.findViewById(id);
            float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
                v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? x - 40 : x + 40, y, 0));
            }
        };
    }

    /**
     * Runs the two actions in order, for example choose adjust tab 1, then set the contrast bar.
     */
    private static Control both(Control first, Control second) {
        return a -> {
            first.apply(a);
            second.apply(a);
        };
    }

    @Test
    public void eachEditorChangesThePictureAndSavesIt() throws Exception {
        // Clears the fake media lists and registers the provider. image(Color.BLUE) makes a 60x40
        // picture, red on the left and blue on the right.
        Albums.setup();
        String pic = Albums.image(Color.BLUE);
        PicStickerActivity.imgPath = pic;
        Object[][] editors = {
                {PicBeautifulActivity.class, seek(R.id.sbSkin, 100)},
                {PicCutOutActivity.class, drag(R.id.photoModelView)},
                {PicFrameActivity.class, tap(R.id.rvList, 1)},
                {PicBackgroundActivity.class, tap(R.id.rvList, 2)},
                {PicFilterActivity.class, tap(R.id.rvList, 1)},
                {PicClipsActivity.class, tap(R.id.rvList, 1)},
                {PicAdjustActivity.class, both(tap(R.id.rvTab, 1), seek(R.id.sbContrast, 40))},
                {PicPaintActivity.class, both(tap(R.id.rvList, 4), drag(R.id.drawingView))},
                {PicFontActivity.class, (Control) a -> ((EditText) a.findViewById(R.id.etInput)).setText("Hello")},
                {PicStickerActivity.class, tap(R.id.rvBackground, 2)},
        };
        for (Object[] e : editors) {
            @SuppressWarnings("unchecked")
            Class<? extends BasePicAc<?>> cls = (Class<? extends BasePicAc<?>>) e[0];
            // Every editor receives the same picture through the "path" extra.
            BasePicAc<?> a = Robolectric.buildActivity(cls, new Intent().putExtra("path", pic)).setup().get();
            // mSrc is filled once the picture has loaded asynchronously, and saving before then
            // would not give the picture.
            TestSupport.waitFor(() -> a.mSrc != null);
            Bitmap before = save(a);
            ((Control) e[1]).apply(a);
            Bitmap after = save(a);
            // The editor's class name is the failure message, so the failing editor is named.
            assertFalse(cls.getSimpleName(), before.sameAs(after));
            if (cls == PicClipsActivity.class) {
                // 1:1 (the start) gives a square of the picture's height, 3:4 a frame of 30 x 40
                assertEquals(40, before.getWidth());
                assertEquals(40, before.getHeight());
                assertEquals(30, after.getWidth());
                assertEquals(40, after.getHeight());
            }
        }
    }

    /**
     * Returns what the editor wrote, read back from the path the preview screen was given.
     */
    private static Bitmap save(Activity a) {
        shadowOf(a).clearNextStartedActivities();
        // The sticker editor saves from a different button.
        Albums.click(a.findViewById(a instanceof PicStickerActivity ? R.id.ivFigureSave : R.id.ivSave));
        assertEquals(PicPreviewActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        return BitmapFactory.decodeFile(PicPreviewActivity.imgPath);
    }
}
