/*
 * Describes a device by name and token plus its CloudSetBean, which carries times, ids, a product
 * id, a list of supported device types and its own MetadataBean of plain strings. Both nested
 * classes implement Serializable but the outer class does not, so a CloudSetBean can go through
 * Java serialization on its own while the whole device bean cannot. None of the getters supply
 * defaults: unset strings and objects read as null, and unset times as 0. This MetadataBean is a
 * separate class from the one nested in CloudDeveiceBean, despite the same simple name.
 */
package com.ixretro.database.data.cloud;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudVipDeviceBean {

    /**
     * Null until setCloudSet is called; nothing here creates a default.
     */
    private CloudSetBean cloudSet;
    private String name;
    private String token;

    public CloudSetBean getCloudSet() {
        return cloudSet;
    }

    public String getName() {
        return name;
    }

    public String getToken() {
        return token;
    }

    public void setCloudSet(CloudSetBean cloudSet) {
        this.cloudSet = cloudSet;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Serialization of this class works only because its metadata field's type, MetadataBean, is
     * Serializable as well. The list held in supportDeviceTypes must also be serializable, as the
     * ArrayList it starts with is.
     */
    public static class CloudSetBean implements Serializable {

        private MetadataBean metadata;
        private String userId;
        private String auid;
        private String productId;
        /**
         * updatedDate, endDate, startDate and createdDate are primitive longs, so an absent value
         * reads as 0.
         */
        private long updatedDate;
        private long endDate;
        private long startDate;
        private String id;
        private String orderId;
        private long createdDate;
        /**
         * Starts as an empty ArrayList, so the getter returns a non-null list unless
         * setSupportDeviceTypes is given null. The getter hands back the stored list itself, so
         * changes made through it alter this bean.
         */
        private List<String> supportDeviceTypes = new ArrayList<>();

        public String getAuid() {
            return auid;
        }

        public long getCreatedDate() {
            return createdDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public String getId() {
            return id;
        }

        public MetadataBean getMetadata() {
            return metadata;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getProductId() {
            return productId;
        }

        public long getStartDate() {
            return startDate;
        }

        public List<String> getSupportDeviceTypes() {
            return supportDeviceTypes;
        }

        public long getUpdatedDate() {
            return updatedDate;
        }

        public String getUserId() {
            return userId;
        }

        public void setAuid(String auid) {
            this.auid = auid;
        }

        public void setCreatedDate(long createdDate) {
            this.createdDate = createdDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMetadata(MetadataBean metadata) {
            this.metadata = metadata;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public void setSupportDeviceTypes(List<String> supportDeviceTypes) {
            this.supportDeviceTypes = supportDeviceTypes;
        }

        public void setUpdatedDate(long updatedDate) {
            this.updatedDate = updatedDate;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    public static class MetadataBean implements Serializable {

        private String packageType;
        private String orderTime;
        private String name_en;
        /**
         * Gson reads and writes this field under the key "zh-CN", which cannot be a Java
         * identifier because of the hyphen. The field's own name plays no part in that mapping.
         */
        @SerializedName("zh-CN")
        private String zh_CN;
        private String cloudPlanPrefix;
        private String channel;
        private String logogram;
        private String content;
        /**
         * Same mapping, for the key "name_zh-CN". Renaming the field is harmless, but changing the
         * annotation changes which key is read and written.
         */
        @SerializedName("name_zh-CN")
        private String name_zh_CN;
        private String en;
        private String name;

        public String getChannel() {
            return channel;
        }

        public String getCloudPlanPrefix() {
            return cloudPlanPrefix;
        }

        public String getContent() {
            return content;
        }

        public String getEn() {
            return en;
        }

        public String getLogogram() {
            return logogram;
        }

        public String getName() {
            return name;
        }

        public String getName_en() {
            return name_en;
        }

        public String getName_zh_CN() {
            return name_zh_CN;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getPackageType() {
            return packageType;
        }

        public String getZh_CN() {
            return zh_CN;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setCloudPlanPrefix(String cloudPlanPrefix) {
            this.cloudPlanPrefix = cloudPlanPrefix;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setEn(String en) {
            this.en = en;
        }

        public void setLogogram(String logogram) {
            this.logogram = logogram;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setName_en(String name_en) {
            this.name_en = name_en;
        }

        public void setName_zh_CN(String name_zh_CN) {
            this.name_zh_CN = name_zh_CN;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setPackageType(String packageType) {
            this.packageType = packageType;
        }

        public void setZh_CN(String zh_CN) {
            this.zh_CN = zh_CN;
        }
    }
}
