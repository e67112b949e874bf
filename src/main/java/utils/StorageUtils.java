package utils;

import com.blankj.utilcode.util.Utils;

public class StorageUtils {
    /** The app's external files folder: writable without permissions. */
    public static String getRootPath() {
        return Utils.getApp().getExternalFilesDir(null).getAbsolutePath();
    }
}
