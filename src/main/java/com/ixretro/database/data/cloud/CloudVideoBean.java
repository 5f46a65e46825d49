/*
 * Holds one video entry's fields plus a selection flag, and extends the data-binding
 * BaseObservable so that views bound to the checked property redraw when it changes. Only checked
 * takes part in binding: getChecked is @Bindable, and setChecked stores the value and then fires
 * notifyPropertyChanged with the generated BR.checked id. Every other field is a plain value with
 * no null defaults, so string and Object getters may return null.
 */
package com.ixretro.database.data.cloud;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ixretro.database.BR;

public class CloudVideoBean extends BaseObservable {

    private String cloudPlan;
    private String id;
    private String userToken;
    private String channel;
    private String md5;
    private long createDate;
    private String deviceToken;
    private long expDate;
    private String eventType;
    private String path;
    private String previewPath;
    /**
     * This and the other Object fields (streamId, metadata, duration, url) hold whatever value was
     * set, of any runtime type, and return it as is. Readers must check and cast it themselves
     * before use.
     */
    private Object size;
    private Object streamId;
    private Object metadata;
    private String eventId;
    private Object duration;
    private Object url;
    private String coverPath;

    /**
     * 是否选中
     */
    private boolean checked = false;

    /**
     * Kept apart from checked and not bindable. setAIPlaySelect sends no change notification, so
     * bound views do not update when it changes.
     */
    private boolean isAIPlaySelect;

    /**
     * The order matters: listeners read getChecked when notified, so the new value must already be
     * stored before the notification fires. The notification is sent even when the value is
     * unchanged.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(BR.checked);
    }

    public String getChannel() {
        return channel;
    }

    @Bindable
    public boolean getChecked() {
        return checked;
    }

    public String getCloudPlan() {
        return cloudPlan;
    }

    public String getCoverPath() {
        return coverPath;
    }

    /**
     * createDate and expDate are primitive longs, so an unset value reads as 0, not null.
     */
    public long getCreateDate() {
        return createDate;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public Object getDuration() {
        return duration;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventType() {
        return eventType;
    }

    public long getExpDate() {
        return expDate;
    }

    public String getId() {
        return id;
    }

    public String getMd5() {
        return md5;
    }

    public Object getMetadata() {
        return metadata;
    }

    public String getPath() {
        return path;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public Object getSize() {
        return size;
    }

    public Object getStreamId() {
        return streamId;
    }

    public Object getUrl() {
        return url;
    }

    public String getUserToken() {
        return userToken;
    }

    public boolean isAIPlaySelect() {
        return isAIPlaySelect;
    }

    public void setAIPlaySelect(boolean AIPlaySelect) {
        isAIPlaySelect = AIPlaySelect;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCloudPlan(String cloudPlan) {
        this.cloudPlan = cloudPlan;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setDuration(Object duration) {
        this.duration = duration;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setExpDate(long expDate) {
        this.expDate = expDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setMetadata(Object metadata) {
        this.metadata = metadata;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPreviewPath(String previewPath) {
        this.previewPath = previewPath;
    }

    public void setSize(Object size) {
        this.size = size;
    }

    public void setStreamId(Object streamId) {
        this.streamId = streamId;
    }

    public void setUrl(Object url) {
        this.url = url;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
