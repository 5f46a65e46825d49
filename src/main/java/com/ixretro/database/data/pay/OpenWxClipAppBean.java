/*
 * Plain holder with no checks: each getter returns its field unchanged, so an unset name or path
 * reads null and an unset clipType reads 0.
 */
package com.ixretro.database.data.pay;

/**
 * A WeChat mini-program the H5 page asks the app to open (WXLaunchMiniProgram.Req).
 */
public class OpenWxClipAppBean {
    private String clipUserName;
    private String clipPath;
    /**
     * clipType has no range check here; its meaning lies with the code that fills and reads it.
     */
    private int clipType;

    public String getClipUserName() {
        return clipUserName;
    }

    public void setClipUserName(String clipUserName) {
        this.clipUserName = clipUserName;
    }

    public String getClipPath() {
        return clipPath;
    }

    public void setClipPath(String clipPath) {
        this.clipPath = clipPath;
    }

    public int getClipType() {
        return clipType;
    }

    public void setClipType(int clipType) {
        this.clipType = clipType;
    }
}
