package media;

import android.media.MediaMetadataRetriever;

import java.util.Locale;

public class MediaUtils {
    /** Length of a media file in ms, 0 when it cannot be read. */
    public static long getDuration(String path) {
        try (MediaMetadataRetriever r = new MediaMetadataRetriever()) {
            r.setDataSource(path);
            return Long.parseLong(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            return 0;
        }
    }

    /** Seconds as mm:ss. */
    public static String formatTime(long seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
