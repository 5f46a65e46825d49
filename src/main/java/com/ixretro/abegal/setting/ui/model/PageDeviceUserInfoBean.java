/*
 * A plain data holder for the page-info exchange with the H5 page: a list of per-device records
 * and one user record, each with getters and setters only. The page's request fills deviceInfo
 * with ids; the app completes the records and userInfo, and the same bean goes back. No method
 * copies or checks anything, so lists passed in or returned are the very objects stored.
 */
package com.ixretro.abegal.setting.ui.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Devices and user the H5 page asks about (tcd_page_w2a_getPageInfo). The page sends the device ids
 * it wants (none: all devices) and an empty userInfo; the app fills both in and sends the bean back.
 */
public class PageDeviceUserInfoBean {
    /**
     * Stays null if never set.
     */
    private ArrayList<DeviceInfoData> deviceInfo;
    private UserInfoData userInfo;

    /**
     * Returns the stored list itself, so edits through it change this bean.
     */
    public ArrayList<DeviceInfoData> getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(ArrayList<DeviceInfoData> deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public UserInfoData getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoData userInfo) {
        this.userInfo = userInfo;
    }

    public static class DeviceInfoData {
        /**
         * Primitive, so an absent id reads as 0 rather than null.
         */
        private long deviceid;
        private String deviceName;
        private String deviceType;
        private String deviceTokenName;
        /**
         * Role, permission and the two config ids are boxed so they can be null when unknown,
         * unlike the primitive fields, which default to 0.
         */
        private Integer deviceRole;
        private Long devicePermission;
        private String deviceRegion;
        /**
         * A device can carry several ICCIDs. The stored list is returned as is, not copied.
         */
        private List<String> deviceIccids;
        private Integer deviceConfigID;
        private Integer deviceConfig2ID;
        private String deviceFirverCurName;
        /**
         * Primitive int kept beside the name string above; it reads 0 when unset.
         */
        private int deviceFirverCur;

        public long getDeviceid() {
            return deviceid;
        }

        public void setDeviceid(long deviceid) {
            this.deviceid = deviceid;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getDeviceTokenName() {
            return deviceTokenName;
        }

        public void setDeviceTokenName(String deviceTokenName) {
            this.deviceTokenName = deviceTokenName;
        }

        public Integer getDeviceRole() {
            return deviceRole;
        }

        public void setDeviceRole(Integer deviceRole) {
            this.deviceRole = deviceRole;
        }

        public Long getDevicePermission() {
            return devicePermission;
        }

        public void setDevicePermission(Long devicePermission) {
            this.devicePermission = devicePermission;
        }

        public String getDeviceRegion() {
            return deviceRegion;
        }

        public void setDeviceRegion(String deviceRegion) {
            this.deviceRegion = deviceRegion;
        }

        public List<String> getDeviceIccids() {
            return deviceIccids;
        }

        public void setDeviceIccids(List<String> deviceIccids) {
            this.deviceIccids = deviceIccids;
        }

        public Integer getDeviceConfigID() {
            return deviceConfigID;
        }

        public void setDeviceConfigID(Integer deviceConfigID) {
            this.deviceConfigID = deviceConfigID;
        }

        public Integer getDeviceConfig2ID() {
            return deviceConfig2ID;
        }

        public void setDeviceConfig2ID(Integer deviceConfig2ID) {
            this.deviceConfig2ID = deviceConfig2ID;
        }

        public String getDeviceFirverCurName() {
            return deviceFirverCurName;
        }

        public void setDeviceFirverCurName(String deviceFirverCurName) {
            this.deviceFirverCurName = deviceFirverCurName;
        }

        public int getDeviceFirverCur() {
            return deviceFirverCur;
        }

        public void setDeviceFirverCur(int deviceFirverCur) {
            this.deviceFirverCur = deviceFirverCur;
        }
    }

    /**
     * Primitive fields here read 0 or false when unset, and strings read null.
     */
    public static class UserInfoData {
        private long userid;
        private String userNick;
        private String userImage;
        private String userEmail;
        private String userPhone;
        /**
         * Primitive boolean, so a missing value reads false. Its getter is named getUserHasPwd,
         * not isUserHasPwd.
         */
        private boolean userHasPwd;
        private String userRegionCode;
        private String userRegionServer;
        /**
         * Plain int that reads 0 when unset.
         */
        private int userAdDensity;

        public long getUserid() {
            return userid;
        }

        public void setUserid(long userid) {
            this.userid = userid;
        }

        public String getUserNick() {
            return userNick;
        }

        public void setUserNick(String userNick) {
            this.userNick = userNick;
        }

        public String getUserImage() {
            return userImage;
        }

        public void setUserImage(String userImage) {
            this.userImage = userImage;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public boolean getUserHasPwd() {
            return userHasPwd;
        }

        public void setUserHasPwd(boolean userHasPwd) {
            this.userHasPwd = userHasPwd;
        }

        public String getUserRegionCode() {
            return userRegionCode;
        }

        public void setUserRegionCode(String userRegionCode) {
            this.userRegionCode = userRegionCode;
        }

        public String getUserRegionServer() {
            return userRegionServer;
        }

        public void setUserRegionServer(String userRegionServer) {
            this.userRegionServer = userRegionServer;
        }

        public int getUserAdDensity() {
            return userAdDensity;
        }

        public void setUserAdDensity(int userAdDensity) {
            this.userAdDensity = userAdDensity;
        }
    }
}
