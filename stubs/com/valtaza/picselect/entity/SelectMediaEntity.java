// Stand-in for the maker's media-picker module class com.valtaza.picselect.entity.SelectMediaEntity: one picture or video from MediaStore.
package com.valtaza.picselect.entity;

import android.net.Uri;

public class SelectMediaEntity {
    public String path;
    public Uri uri;
    public String mimeType;
    public long duration;
    private boolean checked;

    public SelectMediaEntity(String path, Uri uri, String mimeType, long duration) {
        this.path = path;
        this.uri = uri;
        this.mimeType = mimeType;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return uri;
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
