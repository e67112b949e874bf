/*
 * A frame option: the constructor sets the icon resource id and title once, and the selected flag
 * can be changed later.
 */
package flc.ast.bean;

public class FrameBean {
    private int icon;
    private String title;
    private boolean selected;

    public FrameBean(int icon, String title, boolean selected) {
        this.icon = icon;
        this.title = title;
        this.selected = selected;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
