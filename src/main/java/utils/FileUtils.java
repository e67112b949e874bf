/*
 * File helpers on plain path strings. copy streams one file into another and reports the outcome
 * as a boolean.
 */
package utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    /** Copies src to dest, creating dest's folder; false on failure. */
    public static boolean copy(String src, String dest) {
        File out = new File(dest);
        out.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(src); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) os.write(buf, 0, n);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static File getFileByPath(String path) {
        return new File(path);
    }

    public static String getFileName(String path) {
        // Everything after the last slash. A path with no slash is returned whole, since
        // lastIndexOf gives -1.
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
