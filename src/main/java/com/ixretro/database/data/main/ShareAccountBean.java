/*
 * Models a shared-account record with string fields, nested metadata, asset and device objects,
 * and a checked flag, and lets it pass between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor form a pair: both walk the fields in the same fixed order, nested
 * metadata and asset first, then ten strings, then the flag as a byte. The two Parcelable nested
 * classes follow the same write/read pairing. Most string getters return "" for null; object
 * getters return the field as is.
 */
package com.ixretro.database.data.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShareAccountBean implements Parcelable {

    private MetadataBean metadata;
    private AssetBean asset;
    /**
     * Gson maps the JSON key "id" to this field; because the key is given here, renaming the field
     * keeps the mapping only while this annotation stays.
     */
    @SerializedName("id")
    private String id;
    private String token;
    private String createdDate;
    private String deviceId;
    private String assetId;
    private String status;
    private String activeDate;
    private String assetName;
    private String assetNickname;
    private String assetImageUrl;

    /**
     * Not written by writeToParcel and not read back, so a copy rebuilt from a Parcel has device
     * null; DeviceBean does not implement Parcelable.
     */
    private DeviceBean device;

    /**
     * Written to the parcel as one byte, so the checked state survives a Parcel round trip.
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * May return null; unlike the string getters there is no default object.
     */
    public MetadataBean getMetadata() {
        return metadata;
    }

    public AssetBean getAsset() {
        return asset;
    }

    /**
     * Returns "" for null, as do the other string getters of this class.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public String getCreatedDate() {
        return createdDate == null ? "" : createdDate;
    }

    public String getDeviceId() {
        return deviceId == null ? "" : deviceId;
    }

    public String getAssetId() {
        return assetId == null ? "" : assetId;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getActiveDate() {
        return activeDate == null ? "" : activeDate;
    }

    public String getAssetName() {
        return assetName == null ? "" : assetName;
    }

    public String getAssetNickname() {
        return assetNickname == null ? "" : assetNickname;
    }

    public String getAssetImageUrl() {
        return assetImageUrl == null ? "" : assetImageUrl;
    }

    public DeviceBean getDevice() {
        return device;
    }

    public void setMetadata(MetadataBean metadata) {
        this.metadata = metadata;
    }

    public void setAsset(AssetBean asset) {
        this.asset = asset;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setActiveDate(String activeDate) {
        this.activeDate = activeDate;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setAssetNickname(String assetNickname) {
        this.assetNickname = assetNickname;
    }

    public void setAssetImageUrl(String assetImageUrl) {
        this.assetImageUrl = assetImageUrl;
    }

    public void setDevice(DeviceBean device) {
        this.device = device;
    }

    /**
     * Four strings parceled in the order address, mine, name, mark; the protected constructor
     * reads them back in that same order, so a new field must be added at the same position in
     * both.
     */
    public static class MetadataBean implements Parcelable{

        private String address;
        private String mine;
        private String name;
        private String mark;

        protected MetadataBean(Parcel in) {
            address = in.readString();
            mine = in.readString();
            name = in.readString();
            mark = in.readString();
        }

        /**
         * Lets Parcel.readParcelable rebuild instances, which the outer class relies on when
         * reading its metadata field.
         */
        public static final Parcelable.Creator<MetadataBean> CREATOR = new Parcelable.Creator<MetadataBean>() {
            @Override
            public MetadataBean createFromParcel(Parcel in) {
                return new MetadataBean(in);
            }

            @Override
            public MetadataBean[] newArray(int size) {
                return new MetadataBean[size];
            }
        };

        public String getAddress() {
            return address == null ? "" : address;
        }

        public String getMine() {
            return mine == null ? "" : mine;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getMark() {
            return mark == null ? "" : mark;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setMine(String mine) {
            this.mine = mine;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        /**
         * 0 means the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.address);
            dest.writeString(this.mine);
            dest.writeString(this.name);
            dest.writeString(this.mark);
        }

    }

    /**
     * Seven strings parceled in a fixed order, id through email, mirrored by the protected
     * constructor. Only getMobile and getEmail turn null into ""; the other five getters may
     * return null.
     */
    public static class AssetBean implements Parcelable{

        private String id;
        private String token;
        private String imageUrl;
        private String assetTypeId;
        private String name;
        private String mobile;
        private String email;

        protected AssetBean(Parcel in) {
            id = in.readString();
            token = in.readString();
            imageUrl = in.readString();
            assetTypeId = in.readString();
            name = in.readString();
            mobile = in.readString();
            email = in.readString();
        }

        public static final Parcelable.Creator<AssetBean> CREATOR = new Parcelable.Creator<AssetBean>() {
            @Override
            public AssetBean createFromParcel(Parcel in) {
                return new AssetBean(in);
            }

            @Override
            public AssetBean[] newArray(int size) {
                return new AssetBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getToken() {
            return token;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getAssetTypeId() {
            return assetTypeId;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile == null ? "" : mobile;
        }

        public String getEmail() {
            return email == null ? "" : email;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setAssetTypeId(String assetTypeId) {
            this.assetTypeId = assetTypeId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.token);
            dest.writeString(this.imageUrl);
            dest.writeString(this.assetTypeId);
            dest.writeString(this.name);
            dest.writeString(this.mobile);
            dest.writeString(this.email);
        }

    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor field by field; a
     * mismatch shifts every later string into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable writes the class name before the object, and for a null metadata it
        // writes a null marker that readParcelable turns back into null.
        dest.writeParcelable(this.metadata, flags);
        dest.writeParcelable(this.asset, flags);
        dest.writeString(this.id);
        dest.writeString(this.token);
        dest.writeString(this.createdDate);
        dest.writeString(this.deviceId);
        dest.writeString(this.assetId);
        dest.writeString(this.status);
        dest.writeString(this.activeDate);
        dest.writeString(this.assetName);
        dest.writeString(this.assetNickname);
        dest.writeString(this.assetImageUrl);
        // Booleans go out as a byte, 1 for true and 0 for false; the constructor reads any nonzero
        // byte as true.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. After metadata and asset, the first
     * readString returns id and the tenth returns assetImageUrl, then the byte gives isChecked.
     * device is not read and stays null.
     */
    protected ShareAccountBean(Parcel in) {
        // The nested type's class loader is passed so readParcelable can resolve the class name
        // that writeParcelable wrote and find its CREATOR.
        this.metadata = in.readParcelable(MetadataBean.class.getClassLoader());
        this.asset = in.readParcelable(AssetBean.class.getClassLoader());
        this.id = in.readString();
        this.token = in.readString();
        this.createdDate = in.readString();
        this.deviceId = in.readString();
        this.assetId = in.readString();
        this.status = in.readString();
        this.activeDate = in.readString();
        this.assetName = in.readString();
        this.assetNickname = in.readString();
        this.assetImageUrl = in.readString();
        this.isChecked = in.readByte() != 0;
    }

    /**
     * Required by the Parcelable contract: Android looks up this static field by name to rebuild
     * instances, and newArray creates typed arrays.
     */
    public static final Parcelable.Creator<ShareAccountBean> CREATOR = new Parcelable.Creator<ShareAccountBean>() {
        @Override
        public ShareAccountBean createFromParcel(Parcel source) {
            return new ShareAccountBean(source);
        }

        @Override
        public ShareAccountBean[] newArray(int size) {
            return new ShareAccountBean[size];
        }
    };

    /**
     * Holds a device assignment id whose getter returns "" for null.
     */
    public static class DeviceBean {

        private String deviceAssignmentId;

        public String getDeviceAssignmentId() {
            return deviceAssignmentId == null ? "" : deviceAssignmentId;
        }

        public void setDeviceAssignmentId(String deviceAssignmentId) {
            this.deviceAssignmentId = deviceAssignmentId;
        }
    }
}
