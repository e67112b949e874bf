// Stand-in for the maker's framework class stark.common.bean.StkResBean: one resource (picture) of a tag.
package stark.common.bean;

import java.util.Objects;

public class StkResBean {
    private String url;
    private String thumbUrl;
    private String name;
    private transient boolean selected;

    public StkResBean() {
    }

    public StkResBean(String url, String thumbUrl, String name) {
        this.url = url;
        this.thumbUrl = thumbUrl;
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StkResBean && Objects.equals(url, ((StkResBean) o).url);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(url);
    }
}
