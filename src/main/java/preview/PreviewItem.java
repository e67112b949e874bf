package preview;

/** A created picture (RecordActivity's create tab): its file path and tick state. */
public class PreviewItem {
    public String image;
    public boolean selected;

    public PreviewItem(String image) {
        this.image = image;
    }
}
