/*
 * Robolectric test of the path from a pinned shortcut to its app. It installs a fake app and pins
 * a shortcut for it through ShortcutHelper. It then checks that the pinned intent makes
 * ScTransitionActivity start the app's main activity, and that an unknown id or a missing id
 * starts nothing.
 */
package com.valtaza.shortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

import flc.ast.Apps;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import shortcut.ShortcutHelper;

@RunWith(RobolectricTestRunner.class)
public class ScTransitionActivityTest {
    @Test
    public void pinnedShortcutStartsItsAppAndUnknownOrMissingIdOnlyFinishes() {
        ComponentName main = Apps.install("com.dl.game", "Game", false);
        IconCompat icon = IconCompat.createWithBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        ShortcutHelper.createShortcut("Game", icon, "com.dl.game");
        // The intent is read back from the system shortcut manager, so the test covers the intent
        // the launcher would fire.
        Intent pinned = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getIntent();
        assertEquals(main, Apps.opens(pinned));
        assertNull(Apps.opens(new Intent().putExtra("shortcut_id", "unknown")));
        assertNull(Apps.opens(new Intent()));
    }
}
