// Stand-in for the maker's image-edit model com.valtaza.imgedit.model.RatioItem: a crop ratio with its label and shape icon.
package com.valtaza.imgedit.model;

public class RatioItem {
    private final String text;
    private final int icon;
    private final float ratio;

    public RatioItem(String text, int icon, float ratio) {
        this.text = text;
        this.icon = icon;
        this.ratio = ratio;
    }

    public String getText() {
        return text;
    }

    public int getIcon() {
        return icon;
    }

    public float getRatio() {
        return ratio;
    }
}
