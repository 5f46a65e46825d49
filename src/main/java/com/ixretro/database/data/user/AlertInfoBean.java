package com.ixretro.database.data.user;

import java.io.Serializable;

/**
 * The alert a device carries (title and text shown to the user), stored as JSON in the
 * alertInfoBean column.
 */
public class AlertInfoBean implements Serializable {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
