/*
 * Pairs an int file id with a url string; an unset id reads 0 and an unset url reads null.
 */
package com.ixretro.database.data.setting;

public class ABUploadFileInfo {

    private int fileId;
    private String url;

    public int getFileId() {
        return fileId;
    }

    public String getUrl() {
        return url;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
