/*
 * Holds a URL, a gif id and an event number as plain strings.
 */
package com.ixretro.database.data.gif_url;

import com.google.gson.annotations.SerializedName;

public class GifUrlBean {
    private String url;

    /**
     * Gson reads and writes this field under the JSON key "id", not "eventno", and both this
     * public field and its setter change it.
     */
    @SerializedName("id")
    public String eventno;
    private String gifid;

    public String getEventno() {
        return eventno;
    }

    public String getGifid() {
        return gifid;
    }

    public String getUrl() {
        return url;
    }

    public void setEventno(String eventno) {
        this.eventno = eventno;
    }

    public void setGifid(String gifid) {
        this.gifid = gifid;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
