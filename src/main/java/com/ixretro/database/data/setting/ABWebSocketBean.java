/*
 * Carries one event message: top-level fields such as type, source, message and device ids,
 * connection strings such as session, channel, tokens and several list strings, two long dates, an
 * int status, and a nested MetadataBean of device state strings. Many String getters turn null
 * into a fallback value but not all of them, so check each getter before relying on a non-null
 * result. Both classes override toString, and each prints only a subset of its fields, using raw
 * values rather than the getter fallbacks.
 */
package com.ixretro.database.data.setting;

public class ABWebSocketBean {

    /**
     * Builds the text by string concatenation, so a null field prints as null and metadata is
     * rendered through MetadataBean.toString, or as null when absent. stream_list, stream2_list
     * and temp are not included, and a field added later appears here only if it is appended by
     * hand.
     */
    @Override
    public String toString() {
        return "ABWebSocketBean{" +
                "metadata=" + metadata +
                ", level='" + level + '\'' +
                ", eventType='" + eventType + '\'' +
                ", source='" + source + '\'' +
                ", message='" + message + '\'' +
                ", type='" + type + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", areaId='" + areaId + '\'' +
                ", assetId='" + assetId + '\'' +
                ", customerId='" + customerId + '\'' +
                ", id='" + id + '\'' +
                ", session_id='" + session_id + '\'' +
                ", trans_mode='" + trans_mode + '\'' +
                ", channel_no='" + channel_no + '\'' +
                ", token_src='" + token_src + '\'' +
                ", token_checksume_src='" + token_checksume_src + '\'' +
                ", token_dest='" + token_dest + '\'' +
                ", token_checksume_dest='" + token_checksume_dest + '\'' +
                ", p2p_list='" + p2p_list + '\'' +
                ", tcp_list='" + tcp_list + '\'' +
                ", mobile_id='" + mobile_id + '\'' +
                ", device_id='" + device_id + '\'' +
                ", deviceAssignmentId='" + deviceAssignmentId + '\'' +
                ", receivedDate=" + receivedDate +
                ", eventDate=" + eventDate +
                ", status=" + status +
                ", originatingEventId='" + originatingEventId + '\'' +
                ", response='" + response + '\'' +
                '}';
    }

    /**
     * May be null; getMetadata returns it unchanged, so callers must check it before reading
     * device state.
     */
    private MetadataBean metadata;
    private String level;
    private String eventType;
    private String source;
    private String message;
    private String type;
    private String deviceId;
    private String areaId;
    private String assetId;
    private String customerId;
    private String id;
    private String session_id;
    private String trans_mode;
    private String channel_no;
    private String token_src;
    private String token_checksume_src;
    private String token_dest;
    private String token_checksume_dest;
    private String p2p_list;
    private String tcp_list;
    private String mobile_id;
    private String device_id;
    private String deviceAssignmentId;
    /**
     * Both dates are plain longs that default to 0 when never set; their unit and epoch are not
     * defined in this class.
     */
    private long receivedDate;
    private long eventDate;
    /**
     * This status is an int defaulting to 0, unlike MetadataBean.status, which is a String
     * starting as "1"; the two are separate values.
     */
    private int status;
    private String originatingEventId;
    private String response;
    /**
     * These three fields are held only as raw strings, their getters have no null fallback, and
     * they are left out of toString.
     */
    private String stream_list;
    private String stream2_list;
    private String temp;

    public String getStream_list() {
        return stream_list;
    }

    public String getStream2_list() {
        return stream2_list;
    }

    public String getTemp() {
        return temp;
    }

    public void setStream_list(String stream_list) {
        this.stream_list = stream_list;
    }

    public void setStream2_list(String stream2_list) {
        this.stream2_list = stream2_list;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    /**
     * Holds device state reported with an event, all as strings, including numeric-looking ones
     * such as bat_percentage, wifi_rssi and tf_total_size, so callers must parse them. Getters
     * differ in their null fallback: some return "", some "0", the two tf sizes "-1", and
     * expireFlag, hor_reverse, night_mode, packageEndDate, reset and ver_reverse return null
     * unchanged.
     */
    public static class MetadataBean {

        private String mode;
        /**
         * status and reason start as "1" on every new instance, so a bean whose setters for these
         * are never called still reports "1"; only an explicit null set afterwards makes getStatus
         * and getReason fall back to "".
         */
        private String status = "1";
        private String ota;
        private String packageEndDate;
        private String reason = "1";
        private String expireFlag;
        private String software_version;
        private String progress;
        private String hardware_version;
        private String wifi_rssi;
        private String viewer_num;
        private String code;
        private String lowpower_alert;
        private String reset;
        private String night_mode;
        private String bat_percentage;
        private String wakeup_reason;
        private String tf_state;
        private String hor_reverse;
        private String deviceTypeToken;
        private String usb_state;
        private String ver_reverse;
        private String tf_total_size;
        private String tf_use_size;

        /**
         * Prints 17 of the 24 fields, omitting status, packageEndDate, expireFlag, reset,
         * night_mode, hor_reverse and ver_reverse. Raw fields are printed, so a null code shows as
         * null here even though getCode returns "0".
         */
        @Override
        public String toString() {
            return "MetadataBean{" +
                    "wakeup_reason='" + wakeup_reason + '\'' +
                    ", usb_state='" + usb_state + '\'' +
                    ", wifi_rssi='" + wifi_rssi + '\'' +
                    ", viewer_num='" + viewer_num + '\'' +
                    ", bat_percentage='" + bat_percentage + '\'' +
                    ", tf_total_size='" + tf_total_size + '\'' +
                    ", tf_use_size='" + tf_use_size + '\'' +
                    ", tf_state='" + tf_state + '\'' +
                    ", progress='" + progress + '\'' +
                    ", code='" + code + '\'' +
                    ", reason='" + reason + '\'' +
                    ", ota='" + ota + '\'' +
                    ", mode='" + mode + '\'' +
                    ", lowpower_alert='" + lowpower_alert + '\'' +
                    ", deviceTypeToken='" + deviceTypeToken + '\'' +
                    ", software_version='" + software_version + '\'' +
                    ", hardware_version='" + hardware_version + '\'' +
                    '}';
        }

        public String getBat_percentage() {
            return bat_percentage == null ? "" : bat_percentage;
        }

        /**
         * Falls back to "0", not "", so a caller comparing against "0" treats a missing code the
         * same as a code of "0".
         */
        public String getCode() {
            return code == null ? "0" : code;
        }

        public String getDeviceTypeToken() {
            return deviceTypeToken == null ? "" : deviceTypeToken;
        }

        /**
         * No null fallback: returns null until setExpireFlag is called, so check for null or call
         * equals on a constant instead of on the result.
         */
        public String getExpireFlag() {
            return expireFlag;
        }

        public String getHardware_version() {
            return hardware_version == null ? "" : hardware_version;
        }

        public String getHor_reverse() {
            return hor_reverse;
        }

        public String getLowpower_alert() {
            return lowpower_alert == null ? "" : lowpower_alert;
        }

        public String getMode() {
            return mode == null ? "" : mode;
        }

        public String getNight_mode() {
            return night_mode;
        }

        public String getOta() {
            return ota == null ? "" : ota;
        }

        public String getPackageEndDate() {
            return packageEndDate;
        }

        /**
         * Falls back to "0", so Integer.parseInt on the result does not throw for a missing value,
         * though it still throws on any non-numeric text.
         */
        public String getProgress() {
            return progress == null ? "0" : progress;
        }

        public String getReason() {
            return reason == null ? "" : reason;
        }

        public String getReset() {
            return reset;
        }

        public String getSoftware_version() {
            return software_version == null ? "" : software_version;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public String getTf_state() {
            return tf_state == null ? "0" : tf_state;
        }

        /**
         * Both tf sizes fall back to "-1" rather than "0", so a missing size can be told apart
         * from a reported size of zero; for example an unset tf_use_size parses to -1.
         */
        public String getTf_total_size() {
            return tf_total_size == null ? "-1" : tf_total_size;
        }

        public String getTf_use_size() {
            return tf_use_size == null ? "-1" : tf_use_size;
        }

        /**
         * usb_state, viewer_num, wakeup_reason and wifi_rssi, like tf_state, fall back to "0", so
         * a missing wifi_rssi reads the same as a reported 0.
         */
        public String getUsb_state() {
            return usb_state == null ? "0" : usb_state;
        }

        public String getVer_reverse() {
            return ver_reverse;
        }

        public String getViewer_num() {
            return viewer_num == null ? "0" : viewer_num;
        }

        public String getWakeup_reason() {
            return wakeup_reason == null ? "0" : wakeup_reason;
        }

        public String getWifi_rssi() {
            return wifi_rssi == null ? "0" : wifi_rssi;
        }

        public void setBat_percentage(String bat_percentage) {
            this.bat_percentage = bat_percentage;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDeviceTypeToken(String deviceTypeToken) {
            this.deviceTypeToken = deviceTypeToken;
        }

        public void setExpireFlag(String expireFlag) {
            this.expireFlag = expireFlag;
        }

        public void setHardware_version(String hardware_version) {
            this.hardware_version = hardware_version;
        }

        public void setHor_reverse(String hor_reverse) {
            this.hor_reverse = hor_reverse;
        }

        public void setLowpower_alert(String lowpower_alert) {
            this.lowpower_alert = lowpower_alert;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setNight_mode(String night_mode) {
            this.night_mode = night_mode;
        }

        public void setOta(String ota) {
            this.ota = ota;
        }

        public void setPackageEndDate(String packageEndDate) {
            this.packageEndDate = packageEndDate;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setReset(String reset) {
            this.reset = reset;
        }

        public void setSoftware_version(String software_version) {
            this.software_version = software_version;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTf_state(String tf_state) {
            this.tf_state = tf_state;
        }

        public void setTf_total_size(String tf_total_size) {
            this.tf_total_size = tf_total_size;
        }

        public void setTf_use_size(String tf_use_size) {
            this.tf_use_size = tf_use_size;
        }

        public void setUsb_state(String usb_state) {
            this.usb_state = usb_state;
        }

        public void setVer_reverse(String ver_reverse) {
            this.ver_reverse = ver_reverse;
        }

        public void setViewer_num(String viewer_num) {
            this.viewer_num = viewer_num;
        }

        public void setWakeup_reason(String wakeup_reason) {
            this.wakeup_reason = wakeup_reason;
        }

        public void setWifi_rssi(String wifi_rssi) {
            this.wifi_rssi = wifi_rssi;
        }
    }

    /**
     * These outer getters return "" for a null field, so an absent areaId reads as blank rather
     * than null.
     */
    public String getAreaId() {
        return areaId == null ? "" : areaId;
    }

    public String getAssetId() {
        return assetId == null ? "" : assetId;
    }

    /**
     * No null fallback here: channel_no, session_id, trans_mode, mobile_id, device_id, p2p_list,
     * tcp_list and the four token getters all return null until set.
     */
    public String getChannel_no() {
        return channel_no;
    }

    public String getCustomerId() {
        return customerId == null ? "" : customerId;
    }

    public String getDeviceAssignmentId() {
        return deviceAssignmentId == null ? "" : deviceAssignmentId;
    }

    /**
     * deviceId and device_id are two separate fields with separate setters; this getter returns ""
     * when deviceId is null while getDevice_id returns null, and reading one does not see a value
     * written through the other.
     */
    public String getDeviceId() {
        return deviceId == null ? "" : deviceId;
    }

    public String getDevice_id() {
        return device_id;
    }

    public long getEventDate() {
        return eventDate;
    }

    public String getEventType() {
        return eventType == null ? "" : eventType;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getLevel() {
        return level == null ? "" : level;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    /**
     * Returns null when no metadata was set, and none of the MetadataBean fallbacks apply in that
     * case.
     */
    public MetadataBean getMetadata() {
        return metadata;
    }

    public String getMobile_id() {
        return mobile_id;
    }

    public String getOriginatingEventId() {
        return originatingEventId == null ? "" : originatingEventId;
    }

    public String getP2p_list() {
        return p2p_list;
    }

    public long getReceivedDate() {
        return receivedDate;
    }

    public String getResponse() {
        return response == null ? "" : response;
    }

    public String getSession_id() {
        return session_id;
    }

    public String getSource() {
        return source == null ? "" : source;
    }

    /**
     * Returns 0 when never set, since the field is a primitive int.
     */
    public int getStatus() {
        return status;
    }

    public String getTcp_list() {
        return tcp_list;
    }

    public String getToken_checksume_dest() {
        return token_checksume_dest;
    }

    public String getToken_checksume_src() {
        return token_checksume_src;
    }

    public String getToken_dest() {
        return token_dest;
    }

    public String getToken_src() {
        return token_src;
    }

    public String getTrans_mode() {
        return trans_mode;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    /**
     * Setters store values unchanged, including null, so null fallbacks happen only at read time
     * in the getters.
     */
    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setChannel_no(String channel_no) {
        this.channel_no = channel_no;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDeviceAssignmentId(String deviceAssignmentId) {
        this.deviceAssignmentId = deviceAssignmentId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setEventDate(long eventDate) {
        this.eventDate = eventDate;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMetadata(MetadataBean metadata) {
        this.metadata = metadata;
    }

    public void setMobile_id(String mobile_id) {
        this.mobile_id = mobile_id;
    }

    public void setOriginatingEventId(String originatingEventId) {
        this.originatingEventId = originatingEventId;
    }

    public void setP2p_list(String p2p_list) {
        this.p2p_list = p2p_list;
    }

    public void setReceivedDate(long receivedDate) {
        this.receivedDate = receivedDate;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTcp_list(String tcp_list) {
        this.tcp_list = tcp_list;
    }

    /**
     * Writes the field read by getToken_checksume_dest; both token dest setters take parameters
     * spelled dst but store into the dest fields.
     */
    public void setToken_checksume_dest(String token_checksume_dst) {
        this.token_checksume_dest = token_checksume_dst;
    }

    public void setToken_checksume_src(String token_checksume_src) {
        this.token_checksume_src = token_checksume_src;
    }

    public void setToken_dest(String token_dst) {
        this.token_dest = token_dst;
    }

    public void setToken_src(String token_src) {
        this.token_src = token_src;
    }

    public void setTrans_mode(String trans_mode) {
        this.trans_mode = trans_mode;
    }

    public void setType(String type) {
        this.type = type;
    }
}
