/*
 * Pins a launcher shortcut that opens another app indirectly. createShortcut resolves the app's
 * launch component and stores it as JSON under a fresh random id. It then pins a shortcut whose
 * intent carries only that id and targets ScTransitionActivity. The store entry must be kept,
 * because the shortcut's intent holds no component of its own.
 */
package shortcut;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.blankj.utilcode.util.Utils;
import com.valtaza.shortcut.ScTransitionActivity;
import com.valtaza.shortcut.bean.CmpInfo;

import java.util.UUID;

import util.JsonUtil;
import util.KeyValueStore;

/** Pins launcher shortcuts that open another app through ScTransitionActivity. */
public class ShortcutHelper {
    /** Shortcut id -> CmpInfo JSON of the app it opens. */
    public static final KeyValueStore store = new KeyValueStore(Utils.getApp(), "shortcut");

    /** False when pkg has no launch activity or the launcher refuses to pin. */
    public static boolean createShortcut(String name, IconCompat icon, String pkg) {
        Context context = Utils.getApp();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(pkg);
        ComponentName cmp = launch == null ? null : launch.getComponent();
        // This check runs before anything is stored, so an app without a launch activity leaves no
        // entry. A launcher that then declines the pin request still leaves one.
        if (cmp == null || !ShortcutManagerCompat.isRequestPinShortcutSupported(context)) return false;
        // Because the id is random, pinning the same app twice creates two separate shortcuts and
        // two store entries.
        String id = UUID.randomUUID().toString();
        store.put(id, JsonUtil.toJson(new CmpInfo(cmp.getPackageName(), cmp.getClassName())));
        // The action is set because a shortcut's intent must have one.
        Intent intent = new Intent(context, ScTransitionActivity.class).setAction(Intent.ACTION_VIEW)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("shortcut_id", id);
        ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(context, id)
                .setShortLabel(name).setIcon(icon).setIntent(intent).build();
        return ShortcutManagerCompat.requestPinShortcut(context, info, null);
    }
}
