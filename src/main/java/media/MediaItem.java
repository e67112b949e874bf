package media;

/** A row of the merge list: 1 split, 2 add placeholder, 3 video (VideoItem). */
public class MediaItem {
    public int type;

    public MediaItem(int type) {
        this.type = type;
    }
}
