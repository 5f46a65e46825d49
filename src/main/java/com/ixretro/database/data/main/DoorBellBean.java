/*
 * Holds an image, a title and an optional video URL as strings. Each getter returns "" for a null
 * field, so callers never get null from them.
 */
package com.ixretro.database.data.main;

public class DoorBellBean {

    private String image;
    private String title;
    private String videoUrl;

    public DoorBellBean(){}

    /**
     * This two-argument form leaves videoUrl null, so getVideoUrl returns "" for such entries.
     */
    public DoorBellBean(String image, String title) {
        this.image = image;
        this.title = title;
    }

    public DoorBellBean(String image, String title, String videoUrl) {
        this.image = image;
        this.title = title;
        this.videoUrl = videoUrl;
    }

    /**
     * null is replaced with "", so an unset image and an empty one read the same.
     */
    public String getImage() {
        return image == null ? "" : image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoUrl() {
        return videoUrl == null ? "" : videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
