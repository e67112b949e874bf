/*
 * Keeps three lists as JSON strings in one SharedPreferences file, each under its own key:
 * collected wallpapers, used wallpapers and created pictures. Each getter parses the whole stored
 * list and each saver rewrites it. To change one item, a caller reads, edits and saves the full
 * list.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import preview.PreviewItem;
import stark.common.bean.StkResBean;

/** Collected and applied wallpapers and created pictures, kept as JSON lists in SharedPreferences. */
public class CollectStore {
    /**
     * Gson needs the full generic type through a TypeToken. A plain List would come back holding
     * maps instead of beans.
     */
    private static final Type RES_LIST = new TypeToken<List<StkResBean>>() {}.getType();
    private static final Type PREVIEW_LIST = new TypeToken<List<PreviewItem>>() {}.getType();

    public static List<StkResBean> getCollects() {
        return get("collects", RES_LIST);
    }

    public static void saveCollects(List<StkResBean> list) {
        save("collects", list);
    }

    public static List<StkResBean> getUses() {
        return get("uses", RES_LIST);
    }

    public static void saveUses(List<StkResBean> list) {
        save("uses", list);
    }

    public static List<PreviewItem> getCreates() {
        return get("creates", PREVIEW_LIST);
    }

    public static void saveCreates(List<PreviewItem> list) {
        save("creates", list);
    }

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("collect_store", Context.MODE_PRIVATE);
    }

    private static <T> List<T> get(String key, Type type) {
        // A missing key gives null JSON, which Gson turns into null. An empty list is returned
        // instead, so callers never get null.
        List<T> list = JsonUtil.fromJson(sp().getString(key, null), type);
        return list == null ? new ArrayList<>() : list;
    }

    private static void save(String key, List<?> list) {
        // apply writes to disk in the background. A get made right after a save in this process
        // still sees the new list.
        sp().edit().putString(key, JsonUtil.toJson(list)).apply();
    }
}
