/*
 * Holds one log message with its user id, log id and creation time.
 */
package com.ixretro.database.data.log;

public class UploadLogMessageBean {
    private int userId;
    /**
     * Unlike the primitive userId, which defaults to 0, logId and createTime stay null until set;
     * unboxing a null result from their getters throws.
     */
    private Integer logId;
    private Long createTime;
    private String logMessage;

    public Long getCreateTime() {
        return createTime;
    }

    public Integer getLogId() {
        return logId;
    }

    public String getLogMessage() {
        return logMessage;
    }

    public int getUserId() {
        return userId;
    }


    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setLogId(Integer logId) {
        this.logId = logId;
    }

    public void setLogMessage(String logMessage) {
        this.logMessage = logMessage;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }


}
