/*
 * Holds one message record and its nested metadata as a plain bean shaped for Gson, where an
 * annotation and a transient marker decide which keys are read and written. Most String getters
 * turn a null field into an empty string, so callers can show or compare values without null
 * checks. Setters store whatever they are given, and a few getters return the raw field, which can
 * be null. The nested MetadataBean follows the same pattern and also carries one value that never
 * takes part in JSON.
 */
package com.ixretro.database.data.message;

import com.google.gson.annotations.SerializedName;
import com.ixretro.database.ai.AIPersonSomeInfoBean;
import com.ixretro.lib_grpcapi.AiEventList;

import java.util.List;

/**
 * 消息
 */
public class MessageItemBean {

    /**
     * Returned as stored, so this may be null, unlike the empty-string fallback most String
     * getters here apply.
     */
    public String getAlternateId() {
        return alternateId;
    }

    /**
     * A null area id reads as "", so a missing value and an empty one look the same to callers.
     */
    public String getAreaId() {
        return areaId == null ? "" : areaId;
    }

    public String getAssetId() {
        return assetId == null ? "" : assetId;
    }

    /**
     * Reads the selection flag, which starts false and changes only through setChecked.
     */
    public boolean getChecked() {
        return checked;
    }

    public String getCustomerId() {
        return customerId == null ? "" : customerId;
    }

    public String getDeviceAssignmentId() {
        return deviceAssignmentId == null ? "" : deviceAssignmentId;
    }

    public String getDeviceId() {
        return deviceId == null ? "" : deviceId;
    }

    public String getEventDate() {
        return eventDate == null ? "" : eventDate;
    }

    public String getEventType() {
        return eventType == null ? "" : eventType;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * Hands back the stored list itself, or null if none was set, so edits made through the result
     * change this bean.
     */
    public List<String> getLables() {
        return lables;
    }

    public String getLevel() {
        return level == null ? "" : level;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    /**
     * Null until metadata is set or parsed in, so callers must check it before reading its fields.
     */
    public MetadataBean getMetadata() {
        return metadata;
    }

    /**
     * No null fallback: a missing preview path comes back as null.
     */
    public String getPreviewPath() {
        return previewPath;
    }

    public String getReceivedDate() {
        return receivedDate == null ? "" : receivedDate;
    }

    /**
     * Returns the same list reference that was set, possibly null.
     */
    public List<AIPersonSomeInfoBean> getSomeInfoBeanList() {
        return someInfoBeanList;
    }

    public String getSource() {
        return source == null ? "" : source;
    }

    /**
     * An unset status reads as 0, the Java default for int.
     */
    public int getStatus() {
        return status;
    }

    /**
     * Unlike eventDate and receivedDate, which are text, this time is a long and reads 0 when
     * never set.
     */
    public long getTriggeredDate() {
        return triggeredDate;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    /**
     * Setters keep null as given. Where a getter has a fallback, it replaces null only on read, so
     * the stored field itself can still be null.
     */
    public void setAlternateId(String alternateId) {
        this.alternateId = alternateId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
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

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLables(List<String> lables) {
        this.lables = lables;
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

    public void setPreviewPath(String previewPath) {
        this.previewPath = previewPath;
    }

    public void setReceivedDate(String receivedDate) {
        this.receivedDate = receivedDate;
    }

    public void setSomeInfoBeanList(List<AIPersonSomeInfoBean> someInfoBeanList) {
        this.someInfoBeanList = someInfoBeanList;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTriggeredDate(long triggeredDate) {
        this.triggeredDate = triggeredDate;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * With a default Gson, field names double as JSON keys, so renaming a field changes which key
     * is read and written.
     */
    private String alternateId;

    private String areaId;

    private String assetId;

    private String customerId;

    private String deviceAssignmentId;

    private String deviceId;

    private String eventDate;

    private String eventType;

    private String id;

    /**
     * Kept under this exact spelling, because with default Gson naming the JSON key must match it
     * letter for letter.
     */
    private List<String> lables;

    private String level;

    private String message;

    private MetadataBean metadata;

    private String previewPath;

    private String receivedDate;

    private String source;

    /**
     * Because this is an int, a missing value cannot be told apart from a real 0.
     */
    private int status;

    private long triggeredDate;

    /**
     * The annotation pins the JSON key to "type" whatever the field is called, so renaming the
     * field keeps the key.
     */
    @SerializedName("type")
    private String type;

    /**
     * device 设备，是否被选中
     */
    private boolean checked = false;

    /**
     * Not transient, so Gson writes and reads this list along with the other fields.
     */
    private List<AIPersonSomeInfoBean> someInfoBeanList;

    /**
     * Static nested class, so it holds no reference to an enclosing MessageItemBean and can be
     * built or parsed on its own.
     */
    public static class MetadataBean {
        private String deviceName;
        private String deviceTypeToken;
        private String nickName;
        private String recfile;
        private String trid;
        private String userImageUrl;
        private String username;
        /**
         * Underscored names such as this one stay as written so that, under default Gson naming,
         * they line up with keys of the same spelling.
         */
        private String msg_id;
        private String rf;
        private String utct;
        /**
         * Defaults to 0 when absent.
         */
        private int video_length;

        private String targetAvatarUrl;
        private String tagName;
        private String shareToken;
        private String streamId;
        private String shareStatus;
        private String image_1;
        /**
         * A float that reads 0.0 when never set.
         */
        private float similar;
        private String software_version;
        private String mode;
        private String hardware_version;
        private String endtime;
        private String starttime;
        /**
         * Transient, so Gson skips it in both directions: it never comes from parsed JSON and is
         * dropped when the bean is written out. It must therefore be set through setAiEventList
         * after parsing, and it is lost on any JSON round trip.
         */
        private transient AiEventList aiEventList;

        public AiEventList getAiEventList() {
            return aiEventList;
        }

        public String getDeviceName() {
            return deviceName == null ? "" : deviceName;
        }

        public String getDeviceTypeToken() {
            return deviceTypeToken == null ? "" : deviceTypeToken;
        }

        public String getEndtime() {
            return endtime == null ? "" : endtime;
        }

        public String getHardware_version() {
            return hardware_version == null ? "" : hardware_version;
        }

        public String getImage_1() {
            return image_1 == null ? "" : image_1;
        }

        public String getMode() {
            return mode == null ? "" : mode;
        }

        public String getMsg_id() {
            return msg_id == null ? "" : msg_id;
        }

        public String getNickName() {
            return nickName == null ? "" : nickName;
        }

        /**
         * Returns the raw field with null included, as getRf, getStreamId, getTagName and
         * getTargetAvatarUrl also do.
         */
        public String getRecfile() {
            return recfile;
        }

        public String getRf() {
            return rf;
        }

        public String getShareStatus() {
            return shareStatus == null ? "" : shareStatus;
        }

        public String getShareToken() {
            return shareToken == null ? "" : shareToken;
        }

        /**
         * Returns the stored float as is; nothing here limits its range.
         */
        public float getSimilar() {
            return similar;
        }

        public String getSoftware_version() {
            return software_version == null ? "" : software_version;
        }

        public String getStarttime() {
            return starttime == null ? "" : starttime;
        }

        public String getStreamId() {
            return streamId;
        }

        public String getTagName() {
            return tagName;
        }

        public String getTargetAvatarUrl() {
            return targetAvatarUrl;
        }

        public String getTrid() {
            return trid == null ? "" : trid;
        }

        public String getUserImageUrl() {
            return userImageUrl == null ? "" : userImageUrl;
        }

        public String getUsername() {
            return username == null ? "" : username;
        }

        public String getUtct() {
            return utct == null ? "" : utct;
        }

        public int getVideo_length() {
            return video_length;
        }

        public void setAiEventList(AiEventList aiEventList) {
            this.aiEventList = aiEventList;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setDeviceTypeToken(String deviceTypeToken) {
            this.deviceTypeToken = deviceTypeToken;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setHardware_version(String hardware_version) {
            this.hardware_version = hardware_version;
        }

        /**
         * The only setter in this class that turns null into "" before storing, so image_1 is
         * never null after this call. The getter applies the same fallback for a field that was
         * never set.
         */
        public void setImage_1(String image_1) {
            this.image_1 = image_1 == null ? "" : image_1;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setMsg_id(String msg_id) {
            this.msg_id = msg_id;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setRecfile(String recfile) {
            this.recfile = recfile;
        }

        public void setRf(String rf) {
            this.rf = rf;
        }

        public void setShareStatus(String shareStatus) {
            this.shareStatus = shareStatus;
        }

        public void setShareToken(String shareToken) {
            this.shareToken = shareToken;
        }

        public void setSimilar(float similar) {
            this.similar = similar;
        }

        public void setSoftware_version(String software_version) {
            this.software_version = software_version;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public void setStreamId(String streamId) {
            this.streamId = streamId;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setTargetAvatarUrl(String targetAvatarUrl) {
            this.targetAvatarUrl = targetAvatarUrl;
        }

        public void setTrid(String trid) {
            this.trid = trid;
        }

        public void setUserImageUrl(String userImageUrl) {
            this.userImageUrl = userImageUrl;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setUtct(String utct) {
            this.utct = utct;
        }

        public void setVideo_length(int video_length) {
            this.video_length = video_length;
        }
    }
}
