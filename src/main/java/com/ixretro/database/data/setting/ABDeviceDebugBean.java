/*
 * Groups one device diagnosis report. It holds a trace id, region strings for user, device and
 * server, the app version, APN, RSSI and a crc id, plus an ordered list of per-step results in the
 * nested ABDeviceDebugTaskInfo. No getter substitutes a default, so every value is null until its
 * setter runs.
 */
package com.ixretro.database.data.setting;

import java.util.List;

public class ABDeviceDebugBean {


    private String traceId;
    private String userRegion;
    private String deviceRegion;
    private String serverRegion;
    private String appVersion;
    private String APN;
    /**
     * RSSI is kept as a string, so no parsing or unit conversion happens in this class.
     */
    private String RSSI;
    private String crcId;
    /**
     * Inside this class, the simple name ABDeviceDebugTaskInfo resolves to the nested class
     * declared below, not the top-level class of the same name in this package. Java lets a member
     * type shadow a same-package type, and the two classes have different fields.
     */
    private List<ABDeviceDebugTaskInfo> diagnosis;

    public String getAPN() {
        return APN;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getCrcId() {
        return crcId;
    }

    public String getDeviceRegion() {
        return deviceRegion;
    }

    /**
     * Returns the same list reference that setDiagnosis stored, null until then, so edits through
     * it change this report.
     */
    public List<ABDeviceDebugTaskInfo> getDiagnosis() {
        return diagnosis;
    }

    public String getRSSI() {
        return RSSI;
    }

    public String getServerRegion() {
        return serverRegion;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getUserRegion() {
        return userRegion;
    }

    public void setAPN(String APN) {
        this.APN = APN;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCrcId(String crcId) {
        this.crcId = crcId;
    }

    public void setDeviceRegion(String deviceRegion) {
        this.deviceRegion = deviceRegion;
    }

    public void setDiagnosis(List<ABDeviceDebugTaskInfo> diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setRSSI(String RSSI) {
        this.RSSI = RSSI;
    }

    public void setServerRegion(String serverRegion) {
        this.serverRegion = serverRegion;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setUserRegion(String userRegion) {
        this.userRegion = userRegion;
    }


    /**
     * One diagnosis step result, holding a position, code, status, title, content and creation
     * time. Because only the six-argument constructor is declared, there is no no-argument
     * constructor.
     */
    public static class ABDeviceDebugTaskInfo {
        private int code;
        private long createTime;
        private int position;
        private int status;
        private String title;
        private String content;

        /**
         * Parameter order differs from field order, with position first and createTime last: new
         * ABDeviceDebugTaskInfo(2, 7, 1, "t", "c", 0L) sets position 2 and code 7.
         */
        public ABDeviceDebugTaskInfo(int position, int code, int status, String title, String content, long createTime) {
            this.position = position;
            this.code = code;
            this.status = status;
            this.title = title;
            this.content = content;
            this.createTime = createTime;
        }

        public int getCode() {
            return code;
        }

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getPosition() {
            return position;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


}
