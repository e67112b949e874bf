/*
 * Keeps a filter's name and colour string fixed after construction, with a select flag that can be
 * changed.
 */
package flc.ast.bean;

/** A colour filter: name and colour "#AARRGGBB". */
public class MyPictureFilterBean {
    private String name;
    /**
     * Stored as text; it is turned into a colour value only where callers read it.
     */
    private String color;
    private boolean select;

    public MyPictureFilterBean(String name, String color, boolean select) {
        this.name = name;
        this.color = color;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
