/*
 * Tests IconReplaceActivity in both of its modes, chosen by the static type before the build. Type
 * 0 starts from an app in sAppBean, and type 1 starts from a library icon in sSelIcon. Each test
 * presses apply while something is still missing and checks which toast appears, which shows the
 * order of the checks. It then supplies the missing piece. confirm() presses apply, accepts the
 * dialog and expects the set_suc toast and exactly one pinned shortcut. That shortcut's intent
 * must target ScTransitionActivity. Native graphics mode gives the bitmaps real pixels, so the
 * pinned icon's colour can be read back.
 */
package flc.ast.activity;

import static flc.ast.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.valtaza.shortcut.ScTransitionActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import flc.ast.Apps;
import flc.ast.TestSupport;
import flc.ast.bean.MyAppBean;
import flc.ast.dialog.IconSelDialog;
import gzqf.ztkbz.lkiszjn.R;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowShortcutManager;
import org.robolectric.util.ReflectionHelpers;
import resserver.ResServer;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconReplaceActivityTest {
    /**
     * Queried for the pinned shortcuts, while its shadow below switches pin support on and off.
     */
    private ShortcutManager manager;
    private ShadowShortcutManager shortcuts;

    @BeforeClass
    public static void startServer() throws Exception {
        ResServer.start();
    }

    @Before
    public void setUp() {
        manager = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class);
        shortcuts = shadowOf(manager);
        // Installs the package that both tests pick or preset.
        Apps.install("com.dl.game", "Game", false);
    }

    /**
     * Idling after the click lets posted work, such as dialogs and toasts, run before the caller
     * asserts.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Needs an icon, a name, an app and pin support already in place. Otherwise the toast or the
     * single pinned shortcut assertion fails.
     */
    private ShortcutInfo confirm(Activity a) {
        click(a, R.id.ivApplyIcon);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvShortcutConfirm).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(a.getString(R.string.set_suc), toast());
        List<ShortcutInfo> pinned = manager.getPinnedShortcuts();
        assertEquals(1, pinned.size());
        ShortcutInfo info = pinned.get(0);
        assertEquals(ScTransitionActivity.class.getName(), info.getIntent().getComponent().getClassName());
        return info;
    }

    @Test
    public void appModePicksAlbumIconAndPinsShortcut() throws Exception {
        // Both statics must be set before the build, because the screen reads them while it is
        // created.
        IconReplaceActivity.type = 0;
        IconReplaceActivity.sAppBean = new MyAppBean("com.dl.game", null, false);
        IconReplaceActivity a = Robolectric.buildActivity(IconReplaceActivity.class).setup().get();
        assertEquals("Game", ((TextView) a.findViewById(R.id.tvAppName)).getText().toString());
        TextView name = a.findViewById(R.id.etName);
        assertEquals("Game", name.getText().toString());
        name.setText("");
        // Name empty, no icon and pinning unsupported: the toast reports the icon, so the icon is
        // checked before the name and before support.
        shortcuts.setIsRequestPinShortcutSupported(false);
        click(a, R.id.ivApplyIcon);
        assertEquals(a.getString(R.string.please_sel_icon), toast());

        click(a, R.id.ivReplaceIcon);
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDialogAddTipSel).performClick();
        // The dialog's album option starts AlbumChooseActivity for a result, with its static type
        // set to 0.
        Intent album = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(AlbumChooseActivity.class.getName(), album.getComponent().getClassName());
        assertEquals(0, AlbumChooseActivity.type);
        File png = new File(a.getCacheDir(), "red.png");
        Bitmap red = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A 64x64 red PNG is returned in the "path" extra, as if the album had chosen it.
        shadowOf(a).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("path", png.getPath()));
        ImageView icon = a.findViewById(R.id.ivReplaceIcon);
        // The chosen picture loads asynchronously, so the test waits for the drawable.
        TestSupport.waitFor(() -> icon.getDrawable() != null);

        click(a, R.id.ivApplyIcon);
        assertEquals(a.getString(R.string.please_input_name), toast());
        name.setText("My Game");
        click(a, R.id.ivApplyIcon);
        // With an icon and a name present, unsupported pinning gives the no_support_hint toast.
        // Only after that is support switched on.
        assertEquals(a.getString(R.string.no_support_hint), toast());
        shortcuts.setIsRequestPinShortcutSupported(true);
        ShortcutInfo info = confirm(a);
        assertEquals("My Game", info.getShortLabel().toString());
        // getIcon and getBitmap are not public API, so they are called by reflection. A red centre
        // pixel shows that the album picture became the shortcut icon.
        Bitmap pinned = ReflectionHelpers.callInstanceMethod((Icon) ReflectionHelpers.callInstanceMethod(info, "getIcon"), "getBitmap");
        assertEquals(Color.RED, pinned.getPixel(pinned.getWidth() / 2, pinned.getHeight() / 2));
    }

    @Test
    public void iconModePicksAppAndLibraryIconAndPinsShortcut() throws Exception {
        IconReplaceActivity.type = 1;
        // Type 1 starts from a library icon, and no app is chosen yet.
        IconReplaceActivity.sSelIcon = ResServer.start() + "/img/TTPsQfJgMsq/0.png";
        IconReplaceActivity a = Robolectric.buildActivity(IconReplaceActivity.class).setup().get();
        click(a, R.id.ivApplyIcon);
        // In this mode the app is checked first.
        assertEquals(a.getString(R.string.please_sel_app), toast());

        click(a, R.id.ivAppIcon);
        RecyclerView apps = ShadowDialog.getLatestDialog().findViewById(R.id.rvAppList);
        TestSupport.waitFor(() -> Apps.indexOf(apps, "com.dl.game") >= 0);
        Apps.item(apps, Apps.indexOf(apps, "com.dl.game")).performClick();
        assertEquals("Game", ((TextView) a.findViewById(R.id.tvAppName)).getText().toString());
        click(a, R.id.ivApplyIcon);
        // Picking the app fills the app name label but leaves the name field empty, so the next
        // check fails on the name.
        assertEquals(a.getString(R.string.please_input_name), toast());

        click(a, R.id.ivReplaceIcon);
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDialogAddTipIcon).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The dialog's icon option shows IconSelDialog under the tag "icon". Idling first lets the
        // fragment transaction run.
        IconSelDialog sel = (IconSelDialog) a.getSupportFragmentManager().findFragmentByTag("icon");
        RecyclerView icons = sel.requireView().findViewById(R.id.rvIconSel);
        TestSupport.waitFor(() -> icons.getAdapter().getItemCount() == 25);
        ((TabLayout) sel.requireView().findViewById(R.id.tlIconSel)).getTabAt(3).select();
        // Tab 3 also holds 25 items, so the count alone cannot show the switch. The first URL
        // containing that tab's tag proves the list was replaced.
        TestSupport.waitFor(() -> icons.getAdapter().getItemCount() == 25
                && ((BaseQuickAdapter<StkResBean, ?>) icons.getAdapter()).getItem(0).getUrl().contains("LOtFK9d7BId"));
        Apps.item(icons, 2).performClick();
        sel.requireView().findViewById(R.id.tvIconSelConfirm).performClick();
        // Item 2 of that tab, once confirmed, becomes the icon source.
        assertTrue(a.mIconSrc.endsWith("/img/LOtFK9d7BId/2.png"));

        ((TextView) a.findViewById(R.id.etName)).setText("Play");
        assertEquals("Play", confirm(a).getShortLabel().toString());
    }
}
