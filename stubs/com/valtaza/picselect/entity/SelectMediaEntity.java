// Stand-in for the maker's media-picker module class com.valtaza.picselect.entity.SelectMediaEntity: one picture or video from MediaStore.
package com.valtaza.picselect.entity;

public class SelectMediaEntity {
    public String path;
    public long duration;
    private boolean checked;

    public SelectMediaEntity(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
