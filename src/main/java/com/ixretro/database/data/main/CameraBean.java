/*
 * Pairs an image string with a title. Both getters return "" for a null field, so a bean that was
 * never filled still yields empty strings.
 */
package com.ixretro.database.data.main;

public class CameraBean {
    private String image;
    private String title;

    /**
     * Leaves both fields null; getImage and getTitle return "" until the setters run.
     */
    public CameraBean() {
    }

    public CameraBean(String image, String title) {
        this.image = image;
        this.title = title;
    }

    public String getImage() {
        if (this.image == null) {
            return "";
        }
        return this.image;
    }

    public String getTitle() {
        if (this.title == null) {
            return "";
        }
        return this.title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
