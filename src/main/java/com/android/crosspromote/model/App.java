/*
 * Holds one promoted app's package name, title and description, which are fixed when it is built,
 * plus an icon bitmap that is set later. isReady becomes true only once a non-null icon has been
 * set.
 */
package com.android.crosspromote.model;

import android.graphics.Bitmap;

/**
 * An app to promote; ready to show once its icon is loaded.
 */
public class App {
    private final String packageName;
    private final String title;
    private final String description;
    /**
     * Null until setIcon is given a bitmap, and setting it back to null makes isReady false again.
     */
    private Bitmap icon;

    public App(String packageName, String title, String description) {
        this.packageName = packageName;
        this.title = title;
        this.description = description;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public boolean isReady() {
        return icon != null;
    }
}
