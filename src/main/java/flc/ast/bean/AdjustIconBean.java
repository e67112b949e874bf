/*
 * Holds an adjust option's title and icon resource id, both fixed at construction; selected is the
 * only field that can change afterwards.
 */
package flc.ast.bean;

public class AdjustIconBean {
    private String title;
    private int icon;
    private boolean selected;

    public AdjustIconBean(String title, int icon, boolean selected) {
        this.title = title;
        this.icon = icon;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
