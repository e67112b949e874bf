package com.valtaza.shortcut.bean;

/** The component a pinned shortcut launches, stored as JSON under the shortcut's id. */
public class CmpInfo {
    private String packageName;
    private String clazz;

    public CmpInfo(String packageName, String clazz) {
        this.packageName = packageName;
        this.clazz = clazz;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getClazz() {
        return clazz;
    }
}
