/*
 * A merge-list row for a video, holding the clip's file path.
 */
package media;

public class VideoItem extends MediaItem {
    public String path;

    public VideoItem(int type, String path) {
        super(type);
        this.path = path;
    }
}
