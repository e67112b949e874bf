/*
 * Turns a File into a file-scheme Uri.
 */
package utils;

import android.net.Uri;

import java.io.File;

public class UriUtils {
    public static Uri fromFile(File file) {
        return Uri.fromFile(file);
    }
}
