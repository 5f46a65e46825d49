/*
 * Wraps a LocalAlbumItemDataBean as a row for the sectioned adapter, either as a header or as a
 * content item. Each row carries a time-stamp string, a device id and a checked flag for edit
 * mode. Rows sort newest first.
 */
package com.ixretro.abegal.local.album.data;

import com.chad.library.adapter.base.entity.SectionEntity;

public class LocalAlbumItemSectionBean extends SectionEntity<LocalAlbumItemDataBean> implements Comparable<LocalAlbumItemSectionBean>{

    private String timeStamp;
    private String deviceID;
    private boolean isChecked = false;
    /**
     * When both rows hold data beans they are compared by millisecond time, newest first.
     * Otherwise, such as when either row is a header, the time-stamp strings are compared in
     * reverse order.
     */
    @Override
    public int compareTo(LocalAlbumItemSectionBean o) {
        // 倒序
        if (t!=null && o.t!=null){
            Long thisVal = t.getTime();
            Long anotherVal = o.t.getTime();
            return (anotherVal.compareTo(thisVal));
        }
        return (o.timeStamp.compareTo(this.timeStamp));
    }
    /**
     * A header row reuses its header text as its time-stamp, so headers can be ordered against
     * content rows by string.
     */
    public LocalAlbumItemSectionBean(boolean isHeader, String header) {
        super(isHeader, header);
        this.timeStamp = header;
    }

    /**
     * Used for content rows; the time-stamp string comes from the file-name segment parsed by the
     * scanner.
     */
    public LocalAlbumItemSectionBean(String timeStamp,String deviceID,LocalAlbumItemDataBean localAlbumItemBean){
        super(localAlbumItemBean);
        this.timeStamp = timeStamp;
        this.deviceID = deviceID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getTimeStamp() {
        return timeStamp==null?"":timeStamp;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
