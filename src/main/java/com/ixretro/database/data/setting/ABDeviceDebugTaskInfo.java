/*
 * Holds four values for one debug task: a position, a tag, an int timeout with no unit given here,
 * and a trace id. The only constructor sets all four, and setters can change them afterwards. Its
 * fields differ from those of the class with the same name nested in ABDeviceDebugBean.
 */
package com.ixretro.database.data.setting;

public class ABDeviceDebugTaskInfo {

    private int pos;
    private String tag;
    private int timeout;
    private String traceId;

    public ABDeviceDebugTaskInfo(int pos, String tag, int timeout, String traceId) {
        this.pos = pos;
        this.tag = tag;
        this.timeout = timeout;
        this.traceId = traceId;
    }

    public int getPos() {
        return pos;
    }

    public String getTag() {
        return tag;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
