/*
 * Models one device entry as a tree of Serializable beans that Gson fills from JSON. The top-level
 * record carries ids, dates, status and a token, and nests an AssetBean, a DeviceInfoBean and a
 * MetadataBean. DeviceInfoBean in turn nests a DeviceMetadata and a DeviceTypeBean, which holds an
 * element schema and a MetadataBeanXX. @SerializedName maps keys such as "id", "token",
 * "createdDate", "name" and "metadata", which recur at several levels, onto differently named
 * fields. Many getters turn null into "" (getMine into "no"), while others return raw values that
 * may be null.
 */
package com.ixretro.database.data.main;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DeviceBean implements Serializable {
    private String activeDate;
    /**
     * Nested asset data. getAsset returns it as stored, so it is null whenever the source held no
     * asset.
     */
    private AssetBean asset;
    /**
     * assetId, assetImageUrl and assetName belong to the top-level record and are separate from
     * the fields inside AssetBean. Their getters return them unchanged, possibly null.
     */
    private String assetId;
    private String assetImageUrl;
    private String assetName;
    /**
     * The JSON key "device" fills this field with a DeviceInfoBean, which carries its own id,
     * token, dates and metadata.
     */
    @SerializedName("device")
    private DeviceInfoBean device;
    /**
     * Takes the top-level "createdDate" key. AssetBean and DeviceInfoBean map their own
     * "createdDate" keys onto separately named fields, so the three dates are kept apart.
     */
    @SerializedName("createdDate")
    private String deviceCreatedDate;
    /**
     * deviceId and id are two separate top-level strings. Neither is tied to DeviceInfoBean's id,
     * which reads the "id" key one level down.
     */
    private String deviceId;
    private String id;
    private MetadataBean metadata;
    private String releasedDate;
    private String status;
    /**
     * Top-level token. AssetBean and DeviceInfoBean each keep a token from their own "token" key,
     * so these three values can differ.
     */
    private String token;
    private int type;
    /**
     * Read by isChecked() and written by setChecked(). It is part of the Serializable state, but
     * toString leaves it out.
     */
    private boolean isChecked;

    /**
     * Asset details nested in the device record. Four fields take renamed keys ("createdDate",
     * "imageUrl", "id", "token") and their getters return "" for null. assetTypeId, metadata,
     * mobile, name and role are returned as stored and may be null.
     */
    public static class AssetBean implements Serializable {
        @SerializedName("createdDate")
        private String asseCreatedDate;
        @SerializedName("imageUrl")
        private String asseImageUrl;
        @SerializedName("id")
        private String asseInfoId;
        private String assetTypeId;
        /**
         * The key "token" at this level lands here, not in DeviceBean.token or DeviceInfoBean's
         * token field.
         */
        @SerializedName("token")
        private String devicetoken;
        private MetadataBeanXXX metadata;
        private String mobile;
        private String name;
        private String role;

        /**
         * Declares no fields, so a metadata object under the asset keeps none of its keys. As a
         * non-static inner class, each instance is bound to an enclosing AssetBean.
         */
        public class MetadataBeanXXX implements Serializable {
            public MetadataBeanXXX() {
            }
        }

        /**
         * Returns "" instead of null when this level carried no "createdDate".
         */
        public String getAsseCreatedDate() {
            if (this.asseCreatedDate == null) {
                return "";
            }
            return this.asseCreatedDate;
        }

        public String getAsseImageUrl() {
            if (this.asseImageUrl == null) {
                return "";
            }
            return this.asseImageUrl;
        }

        public String getAsseInfoId() {
            if (this.asseInfoId == null) {
                return "";
            }
            return this.asseInfoId;
        }

        /**
         * Returns the raw value, possibly null, unlike the getters for the four renamed fields.
         */
        public String getAssetTypeId() {
            return this.assetTypeId;
        }

        /**
         * Returns the asset-level token, or "" when it is absent.
         */
        public String getDevicetoken() {
            if (this.devicetoken == null) {
                return "";
            }
            return this.devicetoken;
        }

        /**
         * Returns the stored MetadataBeanXXX or null; the object itself exposes no data.
         */
        public MetadataBeanXXX getMetadata() {
            return this.metadata;
        }

        public String getMobile() {
            return this.mobile;
        }

        public String getName() {
            return this.name;
        }

        public String getRole() {
            return this.role;
        }

        public void setAsseCreatedDate(String asseCreatedDate) {
            this.asseCreatedDate = asseCreatedDate;
        }

        public void setAsseImageUrl(String asseImageUrl) {
            this.asseImageUrl = asseImageUrl;
        }

        public void setAsseInfoId(String asseInfoId) {
            this.asseInfoId = asseInfoId;
        }

        public void setAssetTypeId(String assetTypeId) {
            this.assetTypeId = assetTypeId;
        }

        public void setDevicetoken(String devicetoken) {
            this.devicetoken = devicetoken;
        }

        public void setMetadata(MetadataBeanXXX metadata) {
            this.metadata = metadata;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRole(String role) {
            this.role = role;
        }
    }

    /**
     * Device details read from the "device" key. Five keys are renamed onto fields with a device
     * prefix, and the getters for id, token, createdDate and updatedDate return "" for null.
     * comments, deviceAssignmentId, deviceTypeId, the element mappings and the two nested beans
     * are returned as stored.
     */
    public static class DeviceInfoBean implements Serializable {
        private String comments;
        /**
         * Takes this level's "token" key; getDeveiceInfotoken returns it, or "" when it is
         * missing.
         */
        @SerializedName("token")
        private String deveiceInfotoken;
        private String deviceAssignmentId;
        /**
         * Element type is left open as List<?>, so anything read from it must be cast by the
         * caller. The getter returns the list itself or null.
         */
        private List<?> deviceElementMappings;
        @SerializedName("id")
        private String deviceInfoId;
        /**
         * The "metadata" key at this level fills a DeviceMetadata. getDeviceMetadata may return
         * null, so check it before calling getInitStr or the other getters.
         */
        @SerializedName("metadata")
        private DeviceMetadata deviceMetadata;
        private DeviceTypeBean deviceType;
        private String deviceTypeId;
        /**
         * This one field backs two getter and setter pairs: getDeviceupdatedDate and
         * setDeviceupdatedDate, and getUpdatedDate and setUpdatedDate.
         */
        @SerializedName("updatedDate")
        private String deviceupdatedDate;
        @SerializedName("createdDate")
        private String deviveInfoCreatedDate;

        /**
         * A flat set of string values from the device's metadata object. The getters for cs_did,
         * cs_is_app, cs_key, cs_pk, dev_conf, dev_conf_invalid, dev_info, h and w return "" for
         * null. The getters for active_date, expire_flag, iccid_flag, iccids, p2p_flag,
         * package_end_date and stream_id return raw values that may be null.
         */
        public static class DeviceMetadata implements Serializable {
            private String active_date;
            private String cs_did;
            private String cs_is_app;
            private String cs_key;
            private String cs_pk;
            private String dev_conf;
            private String dev_conf_invalid;
            private String dev_info;
            private String expire_flag;
            private String h;
            private String iccid_flag;
            private String iccids;
            private String initStr;
            private String p2p_flag;
            private String package_end_date;
            private String stream_id;
            private String w;

            /**
             * Builds the result on each call by joining cs_is_app and cs_pk with a colon. If
             * either is null or empty, it returns "". For example, cs_is_app "1" and cs_pk "ab"
             * give "1:ab", while cs_pk "" gives "" whatever cs_is_app holds.
             */
            public String getInitStr() {
                // TextUtils.isEmpty is true for both null and zero length. Both getters already
                // map null to "", so this test in effect catches empty values.
                if (TextUtils.isEmpty(getCs_pk()) || TextUtils.isEmpty(getCs_is_app())) {
                    return "";
                }
                return getCs_is_app() + ":" + getCs_pk();
            }

            /**
             * Returned as stored, so it is null when absent, unlike the cs_* getters.
             */
            public String getActive_date() {
                return this.active_date;
            }

            /**
             * Returns "" for null. setCs_did stores null as given, so this read-side guard is what
             * keeps null out.
             */
            public String getCs_did() {
                if (this.cs_did == null) {
                    return "";
                }
                return this.cs_did;
            }

            public String getCs_is_app() {
                if (this.cs_is_app == null) {
                    return "";
                }
                return this.cs_is_app;
            }

            public String getCs_key() {
                if (this.cs_key == null) {
                    return "";
                }
                return this.cs_key;
            }

            public String getCs_pk() {
                if (this.cs_pk == null) {
                    return "";
                }
                return this.cs_pk;
            }

            public String getDev_conf() {
                if (this.dev_conf == null) {
                    return "";
                }
                return this.dev_conf;
            }

            public String getDev_conf_invalid() {
                if (this.dev_conf_invalid == null) {
                    return "";
                }
                return this.dev_conf_invalid;
            }

            public String getDev_info() {
                if (this.dev_info == null) {
                    return "";
                }
                return this.dev_info;
            }

            /**
             * Returns the raw value, which may be null. Callers comparing it to a string should
             * compare from the literal side or check for null first.
             */
            public String getExpire_flag() {
                return this.expire_flag;
            }

            /**
             * Returns "" when h has not been set.
             */
            public String getH() {
                if (this.h == null) {
                    return "";
                }
                return this.h;
            }

            public String getIccid_flag() {
                return this.iccid_flag;
            }

            public String getIccids() {
                return this.iccids;
            }

            /**
             * Raw getter; it returns null when p2p_flag is absent.
             */
            public String getP2p_flag() {
                return this.p2p_flag;
            }

            public String getPackage_end_date() {
                return this.package_end_date;
            }

            public String getStream_id() {
                return this.stream_id;
            }

            /**
             * Returns "" when w has not been set.
             */
            public String getW() {
                if (this.w == null) {
                    return "";
                }
                return this.w;
            }

            public void setActive_date(String active_date) {
                this.active_date = active_date;
            }

            public void setCs_did(String cs_did) {
                this.cs_did = cs_did;
            }

            /**
             * Stores "" in place of null, so cs_is_app holds no null after this call. setCs_key
             * and setCs_pk follow the same rule.
             */
            public void setCs_is_app(String cs_is_app) {
                this.cs_is_app = cs_is_app == null ? "" : cs_is_app;
            }

            public void setCs_key(String cs_key) {
                this.cs_key = cs_key == null ? "" : cs_key;
            }

            /**
             * Replacing null with "" here means getInitStr falls back to "" after a null write,
             * rather than producing text with "null" in it.
             */
            public void setCs_pk(String cs_pk) {
                this.cs_pk = cs_pk == null ? "" : cs_pk;
            }

            public void setDev_conf(String dev_conf) {
                this.dev_conf = dev_conf;
            }

            public void setDev_conf_invalid(String dev_conf_invalid) {
                this.dev_conf_invalid = dev_conf_invalid;
            }

            public void setDev_info(String dev_info) {
                this.dev_info = dev_info;
            }

            public void setExpire_flag(String expire_flag) {
                this.expire_flag = expire_flag;
            }

            public void setH(String h) {
                this.h = h;
            }

            public void setIccid_flag(String iccid_flag) {
                this.iccid_flag = iccid_flag;
            }

            /**
             * Writes the iccids field; the parameter name differs from the field name.
             */
            public void setIccids(String iccid) {
                this.iccids = iccid;
            }

            public void setP2p_flag(String p2p_flag) {
                this.p2p_flag = p2p_flag;
            }

            public void setPackage_end_date(String package_end_date) {
                this.package_end_date = package_end_date;
            }

            public void setStream_id(String stream_id) {
                this.stream_id = stream_id;
            }

            public void setW(String w) {
                this.w = w;
            }

            /**
             * Prints only w, h, cs_did, dev_conf_invalid, dev_info and dev_conf, reading the
             * fields directly. An unset one shows as the text null inside quotes. The cs_key,
             * cs_pk, date and flag fields are not printed.
             */
            public String toString() {
                return "DeviceMetadata{w='" + this.w + '\'' + ", h='" + this.h + '\'' + ", cs_did='" + this.cs_did + '\'' + ", dev_conf_invalid='" + this.dev_conf_invalid + '\'' + ", dev_info='" + this.dev_info + '\'' + ", dev_conf='" + this.dev_conf + '\'' + '}';
            }
        }

        /**
         * Type description nested in DeviceInfoBean. Its "id", "name" and "token" keys are
         * renamed, and their getters return "" for null. Every other getter returns its field as
         * stored, including the element schema and MetadataBeanXX, which may be null.
         */
        public static class DeviceTypeBean implements Serializable {
            private String backgroundColor;
            private String borderColor;
            private String containerPolicy;
            private String createdDate;
            private String description;
            private DeviceElementSchemaBean deviceElementSchema;
            @SerializedName("id")
            private String deviceTypeInfoId;
            @SerializedName("name")
            private String deviceTypeName;
            @SerializedName("token")
            private String deviceTypeToken;
            private String foregroundColor;
            private String icon;
            private String imageUrl;
            private MetadataBeanXX metadata;
            private String updatedDate;

            /**
             * A non-static inner class, so each instance is bound to an enclosing DeviceTypeBean.
             * Both lists are untyped and returned as stored, possibly null.
             */
            public class DeviceElementSchemaBean implements Serializable {
                private List<?> deviceSlots;
                private List<?> deviceUnits;

                public DeviceElementSchemaBean() {
                }

                public List<?> getDeviceSlots() {
                    return this.deviceSlots;
                }

                public List<?> getDeviceUnits() {
                    return this.deviceUnits;
                }

                public void setDeviceSlots(List<?> deviceSlots) {
                    this.deviceSlots = deviceSlots;
                }

                public void setDeviceUnits(List<?> deviceUnits) {
                    this.deviceUnits = deviceUnits;
                }
            }

            /**
             * Static nested holder of four strings. Every getter returns "" for null, so callers
             * may treat a missing value and an empty one alike.
             */
            public static class MetadataBeanXX implements Serializable {
                private String all_cfg;
                private String default_cfg;
                private String dynamic_conf;
                private String quick_setting;

                public String getAll_cfg() {
                    if (this.all_cfg == null) {
                        return "";
                    }
                    return this.all_cfg;
                }

                public String getDefault_cfg() {
                    if (this.default_cfg == null) {
                        return "";
                    }
                    return this.default_cfg;
                }

                public String getDynamic_conf() {
                    if (this.dynamic_conf == null) {
                        return "";
                    }
                    return this.dynamic_conf;
                }

                public String getQuick_setting() {
                    if (this.quick_setting == null) {
                        return "";
                    }
                    return this.quick_setting;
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

            public String getBackgroundColor() {
                return this.backgroundColor;
            }

            public String getBorderColor() {
                return this.borderColor;
            }

            public String getContainerPolicy() {
                return this.containerPolicy;
            }

            public String getCreatedDate() {
                return this.createdDate;
            }

            public String getDescription() {
                return this.description;
            }

            public DeviceElementSchemaBean getDeviceElementSchema() {
                return this.deviceElementSchema;
            }

            /**
             * Returns "" when the device type carried no "id".
             */
            public String getDeviceTypeInfoId() {
                if (this.deviceTypeInfoId == null) {
                    return "";
                }
                return this.deviceTypeInfoId;
            }

            /**
             * Returns "" when the device type carried no "name".
             */
            public String getDeviceTypeName() {
                if (this.deviceTypeName == null) {
                    return "";
                }
                return this.deviceTypeName;
            }

            public String getDeviceTypeToken() {
                if (this.deviceTypeToken == null) {
                    return "";
                }
                return this.deviceTypeToken;
            }

            public String getForegroundColor() {
                return this.foregroundColor;
            }

            public String getIcon() {
                return this.icon;
            }

            public String getImageUrl() {
                return this.imageUrl;
            }

            /**
             * Returns the MetadataBeanXX or null. Its own getters are null-safe, but this
             * reference is not.
             */
            public MetadataBeanXX getMetadata() {
                return this.metadata;
            }

            public String getUpdatedDate() {
                return this.updatedDate;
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

            public void setDeviceTypeInfoId(String deviceTypeInfoId) {
                this.deviceTypeInfoId = deviceTypeInfoId;
            }

            public void setDeviceTypeName(String deviceTypeName) {
                this.deviceTypeName = deviceTypeName;
            }

            public void setDeviceTypeToken(String deviceTypeToken) {
                this.deviceTypeToken = deviceTypeToken;
            }

            public void setForegroundColor(String foregroundColor) {
                this.foregroundColor = foregroundColor;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setMetadata(MetadataBeanXX metadata) {
                this.metadata = metadata;
            }

            public void setUpdatedDate(String updatedDate) {
                this.updatedDate = updatedDate;
            }
        }

        public String getComments() {
            return this.comments;
        }

        /**
         * Returns the device-level token, or "" when absent. It reads a field separate from
         * DeviceBean.token and from AssetBean's token.
         */
        public String getDeveiceInfotoken() {
            if (this.deveiceInfotoken == null) {
                return "";
            }
            return this.deveiceInfotoken;
        }

        public String getDeviceAssignmentId() {
            return this.deviceAssignmentId;
        }

        public List<?> getDeviceElementMappings() {
            return this.deviceElementMappings;
        }

        public String getDeviceInfoId() {
            if (this.deviceInfoId == null) {
                return "";
            }
            return this.deviceInfoId;
        }

        public DeviceMetadata getDeviceMetadata() {
            return this.deviceMetadata;
        }

        public DeviceTypeBean getDeviceType() {
            return this.deviceType;
        }

        public String getDeviceTypeId() {
            return this.deviceTypeId;
        }

        /**
         * Null-safe view of the updated date. It returns "" where getUpdatedDate returns null.
         */
        public String getDeviceupdatedDate() {
            if (this.deviceupdatedDate == null) {
                return "";
            }
            return this.deviceupdatedDate;
        }

        public String getDeviveInfoCreatedDate() {
            if (this.deviveInfoCreatedDate == null) {
                return "";
            }
            return this.deviveInfoCreatedDate;
        }

        /**
         * Reads the same field as getDeviceupdatedDate but without the null guard, so a missing
         * date comes back as null. Choose between the two by whether the caller accepts null.
         */
        public String getUpdatedDate() {
            return this.deviceupdatedDate;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public void setDeveiceInfotoken(String deveiceInfotoken) {
            this.deveiceInfotoken = deveiceInfotoken;
        }

        public void setDeviceAssignmentId(String deviceAssignmentId) {
            this.deviceAssignmentId = deviceAssignmentId;
        }

        public void setDeviceElementMappings(List<?> deviceElementMappings) {
            this.deviceElementMappings = deviceElementMappings;
        }

        public void setDeviceInfoId(String deviceInfoId) {
            this.deviceInfoId = deviceInfoId;
        }

        public void setDeviceMetadata(DeviceMetadata deviceMetadata) {
            this.deviceMetadata = deviceMetadata;
        }

        public void setDeviceType(DeviceTypeBean deviceType) {
            this.deviceType = deviceType;
        }

        public void setDeviceTypeId(String deviceTypeId) {
            this.deviceTypeId = deviceTypeId;
        }

        public void setDeviceupdatedDate(String deviceupdatedDate) {
            this.deviceupdatedDate = deviceupdatedDate;
        }

        public void setDeviveInfoCreatedDate(String deviveInfoCreatedDate) {
            this.deviveInfoCreatedDate = deviveInfoCreatedDate;
        }

        /**
         * Writes the same field as setDeviceupdatedDate, so whichever of the two is called last
         * wins.
         */
        public void setUpdatedDate(String updatedDate) {
            this.deviceupdatedDate = updatedDate;
        }

        /**
         * Embeds deviceMetadata and deviceType through their own toString. DeviceTypeBean defines
         * none, so it prints in Object's default class-name and hash form. The mappings list
         * prints through List's toString.
         */
        public String toString() {
            return "DeviceInfoBean{deviceMetadata=" + this.deviceMetadata + ", deviceInfoId='" + this.deviceInfoId + '\'' + ", deveiceInfotoken='" + this.deveiceInfotoken + '\'' + ", deviveInfoCreatedDate='" + this.deviveInfoCreatedDate + '\'' + ", deviceupdatedDate='" + this.deviceupdatedDate + '\'' + ", deviceTypeId='" + this.deviceTypeId + '\'' + ", deviceAssignmentId='" + this.deviceAssignmentId + '\'' + ", comments='" + this.comments + '\'' + ", deviceType=" + this.deviceType + ", deviceElementMappings=" + this.deviceElementMappings + '}';
        }
    }

    /**
     * Metadata on the top-level record. The "name" key lands in deviceName. Every getter
     * substitutes a default for null: "" for four fields, and "no" for mine.
     */
    public static class MetadataBean implements Serializable {
        private String address;
        private String addressid;
        private String default_timezone;
        /**
         * The key "name" under metadata fills deviceName, which keeps it apart from AssetBean's
         * name and DeviceTypeBean's name.
         */
        @SerializedName("name")
        private String deviceName;
        private String mine;

        /**
         * Wraps every field in single quotes, so an unset field prints as 'null', not as an empty
         * pair of quotes.
         */
        public String toString() {
            return "MetadataBean{address='" + this.address + "', mine='" + this.mine + "', deviceName='" + this.deviceName + "', default_timezone='" + this.default_timezone + "', addressid='" + this.addressid + "'}";
        }

        public String getAddress() {
            if (this.address == null) {
                return "";
            }
            return this.address;
        }

        public String getAddressid() {
            if (this.addressid == null) {
                return "";
            }
            return this.addressid;
        }

        public String getDefault_timezone() {
            if (this.default_timezone == null) {
                return "";
            }
            return this.default_timezone;
        }

        public String getDeviceName() {
            if (this.deviceName == null) {
                return "";
            }
            return this.deviceName;
        }

        /**
         * Returns "no" rather than "" when mine is unset, so a missing value reads the same as an
         * explicit "no". A stored empty string is returned unchanged.
         */
        public String getMine() {
            if (this.mine == null) {
                return "no";
            }
            return this.mine;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddressid(String addressid) {
            this.addressid = addressid;
        }

        public void setDefault_timezone(String default_timezone) {
            this.default_timezone = default_timezone;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setMine(String mine) {
            this.mine = mine;
        }
    }

    /**
     * Gson calls a no-argument constructor when a class has one, so a parsed record starts with
     * type 0 and isChecked false before the parsed fields are written.
     */
    public DeviceBean() {
        this.type = 0;
        this.isChecked = false;
    }

    /**
     * Sets only type and isChecked and leaves every data field null. After this constructor,
     * getId, getToken and getDevice return null, while getDeviceCreatedDate returns "".
     */
    public DeviceBean(int type, boolean isChecked) {
        this.type = type;
        this.isChecked = isChecked;
    }

    public String getActiveDate() {
        return this.activeDate;
    }

    /**
     * Returns the nested bean as stored, so check it for null before calling its getters.
     */
    public AssetBean getAsset() {
        return this.asset;
    }

    public String getAssetId() {
        return this.assetId;
    }

    public String getAssetImageUrl() {
        return this.assetImageUrl;
    }

    public String getAssetName() {
        return this.assetName;
    }

    /**
     * May return null. A chain such as getDevice().getDeviceMetadata().getInitStr() needs both
     * getDevice and getDeviceMetadata to be non-null.
     */
    public DeviceInfoBean getDevice() {
        return this.device;
    }

    /**
     * The only String getter at this level that turns null into ""; the others return their fields
     * as stored.
     */
    public String getDeviceCreatedDate() {
        if (this.deviceCreatedDate == null) {
            return "";
        }
        return this.deviceCreatedDate;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Returns the MetadataBean or null. Its getters are null-safe, but the reference itself is
     * not.
     */
    public MetadataBean getMetadata() {
        return this.metadata;
    }

    public String getReleasedDate() {
        return this.releasedDate;
    }

    public String getStatus() {
        return this.status;
    }

    public String getToken() {
        return this.token;
    }

    public int getType() {
        return this.type;
    }

    public boolean isChecked() {
        return this.isChecked;
    }

    public void setActiveDate(String activeDate) {
        this.activeDate = activeDate;
    }

    public void setAsset(AssetBean asset) {
        this.asset = asset;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setAssetImageUrl(String assetImageUrl) {
        this.assetImageUrl = assetImageUrl;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    /**
     * Changes only the isChecked flag; no data field depends on it.
     */
    public void setChecked(boolean checked) {
        this.isChecked = checked;
    }

    public void setDevice(DeviceInfoBean device) {
        this.device = device;
    }

    public void setDeviceCreatedDate(String deviceCreatedDate) {
        this.deviceCreatedDate = deviceCreatedDate;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMetadata(MetadataBean metadata) {
        this.metadata = metadata;
    }

    public void setReleasedDate(String releasedDate) {
        this.releasedDate = releasedDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Prints metadata and device through their own toString. asset prints through AssetBean, which
     * defines none, so it appears in Object's default class-name and hash form. The type and
     * isChecked fields are left out.
     */
    public String toString() {
        return "DeviceBean{metadata=" + this.metadata + ", id='" + this.id + '\'' + ", token='" + this.token + '\'' + ", deviceCreatedDate='" + this.deviceCreatedDate + '\'' + ", deviceId='" + this.deviceId + '\'' + ", assetId='" + this.assetId + '\'' + ", status='" + this.status + '\'' + ", activeDate='" + this.activeDate + '\'' + ", releasedDate='" + this.releasedDate + '\'' + ", device=" + this.device + ", asset=" + this.asset + ", assetName='" + this.assetName + '\'' + ", assetImageUrl='" + this.assetImageUrl + '\'' + '}';
    }
}
