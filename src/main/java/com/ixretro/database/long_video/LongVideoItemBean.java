/*
 * Mutable record for one video entry. It groups its ids, dates, path, URL, md5, cover and preview
 * paths, size, stream and channel fields, user and device tokens, cloud plan, live flag, duration,
 * seek offset, event id and type, and a list of AI events. Every field is read and written only
 * through plain accessors with no checks or derived values, so any consistency between fields is
 * left to the callers.
 */
package com.ixretro.database.long_video;

import com.ixretro.lib_grpcapi.AiEventInfo;

import java.util.List;

public class LongVideoItemBean {
    private String id;
    private String channel;
    /**
     * Both dates are primitive longs, so an entry whose dates were never set reports 0 for them
     * rather than null.
     */
    private long createDate;
    private long expDate;
    private String md5;
    private String path;

    private String coverPath; // 缩略图


    private String previewPath; // 预览视频

    /**
     * Primitive int, so an unset size reads as 0.
     */
    private int size;
    private String streamId;
    private String tagName;
    private String userId;
    private String url;
    private String userToken;
    private String deviceToken;
    private String cloudPlan;
    /**
     * Primitive, so an item whose videoId was never set reports 0, while duration below can be
     * null.
     */
    private long videoId;
    /**
     * Starts false, so an item counts as not live until setLive(true) is called.
     */
    private boolean isLive = false;
    /**
     * Boxed, unlike the other numeric fields, so it stays null until setDuration is called and
     * getDuration can return null. Unboxing that result into a long throws NullPointerException.
     */
    private Long duration;
    private long seekSeconds = 0; // 播放针对某个事件得时候得 seek 值
    private String eventId;
    private String eventType;
    /**
     * Null until setAiEventList is called. The getter returns the very list that was stored, so a
     * caller that changes it changes this item's list too.
     */
    private List<AiEventInfo> aiEventList;

    public List<AiEventInfo> getAiEventList() {
        return aiEventList;
    }

    public String getChannel() {
        return channel;
    }

    public String getCloudPlan() {
        return cloudPlan;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public Long getDuration() {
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

    public String getPath() {
        return path;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public long getSeekSeconds() {
        return seekSeconds;
    }

    public int getSize() {
        return size;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getTagName() {
        return tagName;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public long getVideoId() {
        return videoId;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setAiEventList(List<AiEventInfo> aiEventList) {
        this.aiEventList = aiEventList;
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

    public void setDuration(Long duration) {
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

    public void setLive(boolean live) {
        isLive = live;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPreviewPath(String previewPath) {
        this.previewPath = previewPath;
    }

    public void setSeekSeconds(long seekSeconds) {
        this.seekSeconds = seekSeconds;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }
}
