/*
 * Carries one message's data as plain mutable properties, each read or assigned directly by its
 * getter and setter with no checks or copying. Boxed fields stay null until set, so callers can
 * tell unset apart from zero; primitive ones start at 0.0 or false. Nothing is synchronized, so
 * sharing an instance across threads needs outside coordination.
 */
package com.ixretro.lib_tocolink;

import java.util.List;

public class ABTocoMessage {
    /**
     * Boxed Integer: null until setAid is called, and getAid returns that null, so unboxing it
     * into an int throws NullPointerException.
     */
    private Integer aid;
    private double audioDuration;
    private String audioName;
    private String audioTitle;
    private Integer code;
    private Integer eid;
    private String eTime;
    private String fileFid;
    private String fileMd5;
    private String fileUrl;
    private Integer limit;
    /**
     * Untyped list: elements may be of any type, so readers must check or cast each one.
     */
    private List<Object> listValue;
    private String md5;
    private Integer mode;
    private String p2pdate;
    private Integer p2pseekProgress;
    private String p2ptime;
    private Integer page;
    private Integer pid;
    private Integer sid;
    /**
     * Starts false; the initializer matches the primitive default, so a message built by any
     * constructor reports false until setSign(true).
     */
    private boolean isSign = false;
    private Integer state;
    /**
     * Boxed Boolean with three states: null when unset, otherwise true or false, so getUpgrade can
     * return null.
     */
    private Boolean upgrade;
    private String url;
    /**
     * Set directly by the single-argument constructor; it holds any object, so its type is known
     * only to the caller.
     */
    private Object value;
    private String sTime;
    private String ver;
    private List<Integer> vid;
    private Integer year;

    public ABTocoMessage() {
    }

    /**
     * Fills only sid and pid; every other field keeps its default (null, 0.0 or false).
     */
    public ABTocoMessage(Integer sid, Integer pid) {
        this.sid =sid;
        this.pid = pid;
    }

    /**
     * Stores obj as value and leaves every other field at its default, including sid and pid.
     */
    public ABTocoMessage(Object obj){
        value=obj;
    }
    public Integer getAid() {
        return this.aid;
    }

    public double getAudioDuration() {
        return this.audioDuration;
    }

    public String getAudioName() {
        return this.audioName;
    }

    public String getAudioTitle() {
        return this.audioTitle;
    }

    public Integer getCode() {
        return this.code;
    }

    public Integer getEid() {
        return this.eid;
    }

    public String getFileFid() {
        return this.fileFid;
    }

    public String getFileMd5() {
        return this.fileMd5;
    }

    public String getFileUrl() {
        return this.fileUrl;
    }

    public Integer getLimit() {
        return this.limit;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this message.
     */
    public List<Object> getListValue() {
        return this.listValue;
    }

    public String getMd5() {
        return this.md5;
    }

    public Integer getMode() {
        return this.mode;
    }

    public String getP2pdate() {
        return this.p2pdate;
    }

    public Integer getP2pseekProgress() {
        return this.p2pseekProgress;
    }

    public String getP2ptime() {
        return this.p2ptime;
    }

    public Integer getPage() {
        return this.page;
    }

    public Integer getPid() {
        return this.pid;
    }

    public Integer getSid() {
        return this.sid;
    }

    public Integer getState() {
        return this.state;
    }

    public Boolean getUpgrade() {
        return this.upgrade;
    }

    public String getUrl() {
        return this.url;
    }

    public Object getValue() {
        return this.value;
    }

    public String getVer() {
        return this.ver;
    }

    public List<Integer> getVid() {
        return this.vid;
    }

    public Integer getYear() {
        return this.year;
    }

    /**
     * Accessors for eTime and sTime keep the field's lowercase first letter, so they are named
     * geteTime and getsTime rather than getETime and getSTime.
     */
    public String geteTime() {
        return this.eTime;
    }

    public String getsTime() {
        return this.sTime;
    }

    public boolean isSign() {
        return this.isSign;
    }

    public void setAid(Integer aid) {
        this.aid = aid;
    }

    public void setAudioDuration(double audioDuration) {
        this.audioDuration = audioDuration;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public void setAudioTitle(String audioTitle) {
        this.audioTitle = audioTitle;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setEid(Integer eid) {
        this.eid = eid;
    }

    public void setFileFid(String fileFid) {
        this.fileFid = fileFid;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    /**
     * Keeps the caller's list reference, not a copy; later edits by the caller change this
     * message's list.
     */
    public void setListValue(List<Object> listValue) {
        this.listValue = listValue;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public void setP2pdate(String p2pdate) {
        this.p2pdate = p2pdate;
    }

    public void setP2pseekProgress(Integer p2pseekProgress) {
        this.p2pseekProgress = p2pseekProgress;
    }

    public void setP2ptime(String p2ptime) {
        this.p2ptime = p2ptime;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public void setSid(Integer sid) {
        this.sid = sid;
    }

    public void setSign(boolean isSign) {
        this.isSign = isSign;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setUpgrade(Boolean upgrade) {
        this.upgrade = upgrade;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    /**
     * Same reference-keeping behaviour as setListValue: the vid list is shared with the caller.
     */
    public void setVid(List<Integer> vid) {
        this.vid = vid;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public void seteTime(String eTime) {
        this.eTime = eTime;
    }

    public void setsTime(String sTime) {
        this.sTime = sTime;
    }

    /** Alarm-message bookkeeping of the device tab: which device, its name and message count. */
    private Long deviceDid;
    private String deviceName;
    private Integer msgNumberSum;
    /**
     * Primitive flag, false until setJPush(true); unlike the other device fields it cannot be
     * null.
     */
    private boolean isJPush;

    public Long getDeviceDid() { return deviceDid; }
    public void setDeviceDid(Long deviceDid) { this.deviceDid = deviceDid; }
    public String getDeviceName() { return deviceName; }
    public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
    public Integer getMsgNumberSum() { return msgNumberSum; }
    public void setMsgNumberSum(Integer msgNumberSum) { this.msgNumberSum = msgNumberSum; }
    public boolean isJPush() { return isJPush; }
    public void setJPush(boolean JPush) { isJPush = JPush; }
}
