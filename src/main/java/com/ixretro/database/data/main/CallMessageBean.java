/*
 * Pairs a content string with an id. Both getters return "" in place of null, so callers never get
 * null from them.
 */
package com.ixretro.database.data.main;

public class CallMessageBean {
    private String content;
    private String id;

    /**
     * Leaves both fields null, yet getContent and getId still return "" until they are set.
     */
    public CallMessageBean() {
    }

    public CallMessageBean(String content, String id) {
        this.content = content;
        this.id = id;
    }

    public String getContent() {
        if (this.content == null) {
            return "";
        }
        return this.content;
    }

    public String getId() {
        if (this.id == null) {
            return "";
        }
        return this.id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }
}
