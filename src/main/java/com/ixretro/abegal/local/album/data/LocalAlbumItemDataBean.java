/*
 * Holds one album entry: its device name, millisecond time, cover file path and a type code of 1
 * for an image or 2 for a video. Entries order themselves by time, earliest first, and the string
 * getters return an empty string instead of null.
 */
package com.ixretro.abegal.local.album.data;

public class LocalAlbumItemDataBean  implements Comparable<LocalAlbumItemDataBean>{
    /**
     * These are plain static ints, not final, and are compared with == against the stored type.
     */
    public static int LOCAL_VIDEO = 2;
    public static int LOCAL_IMAGE = 1;
    private String deviceName;
    private long time;//毫秒
    private String cover;
    private int type;//1为图片 2为视频
    @Override
    public int compareTo(LocalAlbumItemDataBean o) {
        Long thisVal = this.time;
        Long anotherVal = o.time;
        return (thisVal.compareTo(anotherVal));
    }

    public LocalAlbumItemDataBean(){

    }
    public LocalAlbumItemDataBean(int type, String deviceName, long time, String cover){
        this.cover = cover;
        this.type = type;
        this.deviceName = deviceName;
        this.time = time;
    }

    /**
     * Returns an empty string when no cover path has been set.
     */
    public String getCover() {
        return cover==null?"":cover;
    }

    public String getDeviceName() {
        return deviceName==null?"":deviceName;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }
}
