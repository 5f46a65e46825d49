/*
 * Models a settings record with identity, display text, colour strings, a nested metadata object
 * holding configuration strings, and a nested device schema with untyped unit and slot lists. The
 * String getters on the outer class and on MetadataBean turn null into an empty string, so absent
 * fields read as blank. The two nested-object getters and both list getters return their field
 * unchanged and can return null.
 */
package com.ixretro.database.data.setting;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ABSettingBean {

    /**
     * With Gson, this annotation binds the JSON key "id" to this field; the unannotated fields
     * bind by their own Java names under Gson's default naming, so renaming one of them changes
     * the JSON key it reads.
     */
    @SerializedName("id")
    private String id;
    private String token;
    private String name;
    private String description;
    private String imageUrl;
    private String icon;
    private String backgroundColor;
    private String foregroundColor;
    private String borderColor;
    /**
     * Can be null when the source has no metadata object; getMetadata passes null through, so
     * callers must check it before reading the configuration strings.
     */
    private MetadataBean metadata;
    private DeviceElementSchemaBean deviceElementSchema;
    private String containerPolicy;
    private String createdDate;
    private String updatedDate;


    /**
     * Returns "" rather than null, so a caller cannot tell an absent colour from an empty one; the
     * other String getters here behave the same way.
     */
    public String getBackgroundColor() {
        return backgroundColor == null ? "" : backgroundColor;
    }

    public String getBorderColor() {
        return borderColor == null ? "" : borderColor;
    }

    public String getContainerPolicy() {
        return containerPolicy == null ? "" : containerPolicy;
    }

    public String getCreatedDate() {
        return createdDate == null ? "" : createdDate;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public DeviceElementSchemaBean getDeviceElementSchema() {
        return deviceElementSchema;
    }

    public String getForegroundColor() {
        return foregroundColor == null ? "" : foregroundColor;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public MetadataBean getMetadata() {
        return metadata;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public String getUpdatedDate() {
        return updatedDate == null ? "" : updatedDate;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public void setContainerPolicy(String containerPolicy) {
        this.containerPolicy = containerPolicy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDeviceElementSchema(DeviceElementSchemaBean deviceElementSchema) {
        this.deviceElementSchema = deviceElementSchema;
    }

    public void setForegroundColor(String foregroundColor) {
        this.foregroundColor = foregroundColor;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMetadata(MetadataBean metadata) {
        this.metadata = metadata;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public static class MetadataBean {

        /**
         * Each configuration is kept as a single string and is not parsed here, so any structure
         * inside it must be decoded by the caller.
         */
        private String all_cfg;
        private String default_cfg;
        private String dynamic_conf;
        private String quick_setting;

        public String getAll_cfg() {
            return all_cfg == null ? "" : all_cfg;
        }

        public String getDefault_cfg() {
            return default_cfg == null ? "" : default_cfg;
        }

        public String getDynamic_conf() {
            return dynamic_conf == null ? "" : dynamic_conf;
        }

        public String getQuick_setting() {
            return quick_setting == null ? "" : quick_setting;
        }

        public void setAll_cfg(String all_cfg) {
            this.all_cfg = all_cfg;
        }

        public void setDefault_cfg(String default_cfg) {
            this.default_cfg = default_cfg;
        }

        public void setDynamic_conf(String dynamic_conf) {
            this.dynamic_conf = dynamic_conf;
        }

        public void setQuick_setting(String quick_setting) {
            this.quick_setting = quick_setting;
        }
    }

    /**
     * Holds two lists typed as List<Object>; when Gson fills such elements it uses its own generic
     * values, for example a JSON object becomes a map and a JSON number becomes a Double, so
     * readers must cast or convert each element.
     */
    public static class DeviceElementSchemaBean {
        private List<Object> deviceUnits;
        private List<Object> deviceSlots;

        /**
         * Returns the list field itself, so changes made through the returned list alter this
         * bean.
         */
        public List<Object> getDeviceSlots() {
            return deviceSlots;
        }

        public List<Object> getDeviceUnits() {
            return deviceUnits;
        }

        public void setDeviceSlots(List<Object> deviceSlots) {
            this.deviceSlots = deviceSlots;
        }

        public void setDeviceUnits(List<Object> deviceUnits) {
            this.deviceUnits = deviceUnits;
        }
    }

}
