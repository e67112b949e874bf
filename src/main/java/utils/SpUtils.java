/*
 * Wraps a named private SharedPreferences file. getInstance builds a new wrapper on each call, but
 * the platform returns the same preferences object for the same name.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public class SpUtils {
    public final SharedPreferences sharedPreferences;

    private SpUtils(String name) {
        sharedPreferences = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance(String name) {
        return new SpUtils(name);
    }
}
