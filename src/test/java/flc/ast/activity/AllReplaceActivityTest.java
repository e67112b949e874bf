/*
 * Tests the screen that pairs rows of library icons with installed apps and pins one shortcut per
 * paired row. The static icon list is filled before the activity is built, so the screen shows
 * rows 0 to 11. Rows 0 and 11 are then paired through the app picker dialog, and the name rules
 * are checked. Finally the shortcuts are applied and confirmed. The pinned shortcuts' labels and
 * target components must match the expected map.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import flc.ast.Apps;
import flc.ast.TestSupport;
import gzqf.ztkbz.lkiszjn.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import resserver.ResServer;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class AllReplaceActivityTest {
    @Test
    public void pairsTwoRowsWithAppsAndPinsOneShortcutEach() throws Exception {
        // Maps each expected shortcut label to the component that shortcut must open. The final
        // assertion compares it with what was actually pinned.
        Map<String, ComponentName> mains = new HashMap<>();
        mains.put("Clock", Apps.install("com.sys.clock", "Clock", true));
        mains.put("Game", Apps.install("com.dl.game", "Game", false));
        String base = ResServer.start() + "/img/TTPsQfJgMsq/";
        // The static list has to be in place before buildActivity. Twelve beans, all served by the
        // local ResServer, give rows 0 to 11.
        AllReplaceActivity.sIconList = new ArrayList<>();
        for (int i = 0; i < 12; i++) AllReplaceActivity.sIconList.add(new StkResBean(base + i + ".png", null, "Icon " + i));
        AllReplaceActivity a = Robolectric.buildActivity(AllReplaceActivity.class).setup().get();
        RecyclerView rows = a.findViewById(R.id.rvReplaceList);
        Map<Integer, String> pkgs = new HashMap<>();
        pkgs.put(0, "com.dl.game");
        pkgs.put(11, "com.sys.clock");
        // Each pass opens the app picker from the row's image and waits for the picked package to
        // appear, because the list fills asynchronously. It then taps that package's entry.
        for (int row : new int[]{0, 11}) {
            Apps.item(rows, row).findViewById(R.id.ivChooseImage).performClick();
            RecyclerView apps = ShadowDialog.getLatestDialog().findViewById(R.id.rvAppList);
            TestSupport.waitFor(() -> Apps.indexOf(apps, pkgs.get(row)) >= 0);
            Apps.item(apps, Apps.indexOf(apps, pkgs.get(row))).performClick();
            // a paired row takes its app's label; a name typed over it outlives the next pairing
            if (row == 0) assertEquals("Game", ((TextView) Apps.item(rows, 0).findViewById(R.id.etName)).getText().toString());
            if (row == 0) ((TextView) Apps.item(rows, 0).findViewById(R.id.etName)).setText("Play");
        }
        TextView name0 = Apps.item(rows, 0).findViewById(R.id.etName);
        assertEquals("Play", name0.getText().toString());
        assertEquals("Clock", ((TextView) Apps.item(rows, 11).findViewById(R.id.etName)).getText().toString());

        // An empty name on a paired row must stop the apply step with the please_input_name toast,
        // and nothing is pinned.
        name0.setText("");
        a.findViewById(R.id.ivApplyIcon).performClick();
        assertEquals(a.getString(R.string.please_input_name), TestSupport.toast());
        name0.setText("Play");
        rows.requestLayout(); // laid out at the screen's height again: row 11 lies below it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        a.findViewById(R.id.ivApplyIcon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvShortcutConfirm).performClick();
        // Two seconds of main-looper time lets the delayed confirm work run before the pinned
        // shortcuts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The name typed over row 0 replaces the app label, so the expected map becomes Play → the
        // game's component and Clock → the clock's component.
        mains.put("Play", mains.remove("Game"));
        Map<String, ComponentName> opened = new HashMap<>();
        for (ShortcutInfo info : a.getSystemService(ShortcutManager.class).getPinnedShortcuts()) {
            opened.put(info.getShortLabel().toString(), Apps.opens(info.getIntent()));
        }
        // Equality needs exactly the labels Play and Clock among the pinned shortcuts, each
        // opening its own app's main component.
        assertEquals(mains, opened);
    }
}
