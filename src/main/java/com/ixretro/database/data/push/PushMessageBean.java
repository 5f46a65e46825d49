/*
 * Pairs a message type code (DEVICE = 1, SHARE = 2) with its content text and an id that starts at
 * a fixed default string. The getters for id and content return "" instead of null.
 */
package com.ixretro.database.data.push;

/**
 * @描述 推送消息类
 */
public class PushMessageBean {
    public static final int DEVICE = 1;
    public static final int SHARE = 2;

    private String id="0x0001";//消息ID
    private int type;//消息种类，1:设备消息 2：分享消息
    private String content;

    public PushMessageBean() {
    }

    /**
     * Sets only type and content, so the id keeps its default until setId is called.
     */
    public PushMessageBean(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
