/*
 * Queries MediaStore for the device's pictures or videos and wraps each file path in a
 * SelectMediaEntity.
 */
package media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public class MediaLoader {
    /** The device's pictures (kind 1) or videos (kind 2) from MediaStore, newest first. */
    public static List<SelectMediaEntity> loadMedia(Context context, int kind) {
        // Any kind other than 2 selects pictures, so 1 and unknown values behave the same.
        boolean video = kind == 2;
        Uri base = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Column order matters: getString(0) reads the path and getLong(1) the duration, which
        // only the video query requests.
        String[] cols = video ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns.DATA};
        List<SelectMediaEntity> list = new ArrayList<>();
        try (Cursor c = context.getContentResolver().query(base, cols, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            // A null cursor yields an empty list rather than an error.
            while (c != null && c.moveToNext()) {
                // Pictures get a duration of 0.
                list.add(new SelectMediaEntity(c.getString(0), video ? c.getLong(1) : 0));
            }
        }
        return list;
    }
}
