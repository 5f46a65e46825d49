/*
 * Serializable record of one device in a user's device list. It combines identity, display names,
 * ownership role, online state, package dates, alert and cloud-storage settings, and local
 * snapshot paths. Nested values such as SIM cards, link addresses, alert settings and storage data
 * are held as objects, and converters in this package turn those types into JSON text. Most
 * numeric fields are boxed so they can be absent; some getters replace null with a fixed default,
 * while the others return the stored value, which may be null.
 */
package com.ixretro.database.data.user;

import com.ixretro.database.data.main.DeviceConfBean;

import java.io.Serializable;
import java.util.List;

/**
 * 设备返回的新版数据
 */
public class DeviceNew implements Serializable {

     private Integer sortIndex;                     //用户在自己的设备列表的排序字段
     private Integer role;                         //1=设备owner，2=设备主人
     private String deviceOfUser;                  //用户在自己的设备列表的显示名，先于cn取显示
     private String deviceOfUserId;                //用户在自己的设备列表上，设备的ID，也就是备注的ID，先于did显示
     private Long did;                             //设备deviceid
     private String cn;                            //备注名,务必不要为空
     private String remark;                        //设备备注
     private String token;                         //设备token
     private Long perm;                            //设备权限
     private Long createTime;                      //加入时间
     private String devType;                       //设备产品id
     private Integer packageStatus;                //套餐类型 0：无套餐，1：有套餐
     private Long packageStartTime;                //套餐开始使用时间
     private Long packageEndTime;                  //套餐结束使用时间
     private Integer onlineStatus;                 //设备在线状态：1：在线，0：离线
     private Integer deviceSingal;                 //设备信号强度
     private Integer configId;                     //系统配置类型
     private Integer customConfigId;                //用户自定义配置类型
     private String savaSnapPath;                  //用于db存对应的已存在的大头像本地位置地址
     /**
      * This is a primitive boolean, unlike the boxed fields around it, so it starts as false and
      * can never be null.
      */
     private boolean isNewDevice;                  //用于接口标注是否为新添加设备
     private Integer status;                       //报警消息推送开关：0：关，1：开
     private Integer offlineNotice;                //是否开启离线消息通知：0：否，1：是
     private Long lastOnlineTime;                  //最后在线时间
     private String regionCode;                    //设备所在地区码
     private Integer isLoading;                    //设备是否在界面加载出
     private Integer isRegionDev;                  //判断地区是否为中国，是否为中国设备
     private Long packageNoticeDay;                //套餐到期前缓冲提醒日
     private Long packageTrialDay;                 //套餐到期后缓冲提醒日
     private Integer packageType;                  //套餐类型

     private AlertInfoBean alertInfoBean;          //告警配置

     private List<ABSimCard> simCards;             //设备sim卡列表

     private List<TocoLinkAddr> linkList;          //设备地址信息

     private DeviceConfBean deviceConfBean;        //设备内置配置

     private StoragePkgCfg storagePkgCfg;          //云存储信息

     private UserStorage userStorage;              //使用云存储信息

     private Integer storageTrial;                 //是否为设备套餐内的云存储试用套餐

     /**
      * An unset sortIndex sorts as 0, so devices without one sort together with those explicitly
      * set to 0.
      */
     public Integer getSortIndex() {
          return sortIndex != null ? sortIndex : 0;
     }

     /**
      * A missing role is reported as 1, which the field comment gives as the owner value.
      */
     public Integer getRole() {
          return role != null ? role : 1;
     }

     /**
      * A null package status reads as 0, meaning no package.
      */
     public Integer getPackageStatus() {
          return packageStatus != null ? packageStatus : 0;
     }

     /**
      * A device whose online state was never filled in is reported offline (0).
      */
     public Integer getOnlineStatus() {
          return onlineStatus != null ? onlineStatus : 0;
     }

     /**
      * The remaining boxed Integer getters with defaults (here through getCustomConfigId) all fall
      * back to 0 when the field is null.
      */
     public Integer getStorageTrial() {
          return storageTrial != null ? storageTrial : 0;
     }

     public Integer getPackageType() {
          return packageType != null ? packageType : 0;
     }

     public Integer getConfigId() {
          return configId != null ? configId : 0;
     }

     public Integer getCustomConfigId() {
          return customConfigId != null ? customConfigId : 0;
     }

     /**
      * Unlike most defaults here, alarm push falls back to 1 (on) when status is unset.
      */
     public Integer getStatus() {
          return status != null ? status : 1;
     }

     /**
      * Offline notification also defaults to 1 (on) when unset.
      */
     public Integer getOfflineNotice() {
          return offlineNotice != null ? offlineNotice : 1;
     }

     /**
      * A null last-online time becomes 0L, so callers doing time arithmetic get a number rather
      * than null.
      */
     public Long getLastOnlineTime() {
          return lastOnlineTime != null ? lastOnlineTime : 0L;
     }

     /**
      * Prints the raw fields, not the getters, so an unset role shows as null even though
      * getRole() returns 1. Fields such as sortIndex, the alert and storage objects, region data
      * and the second and third snapshot paths are left out of the string.
      */
     @Override
     public String toString() {
          return "DeviceNew{" +
                  "did=" + did +
                  ", cn='" + cn + '\'' +
                  ", remark='" + remark + '\'' +
                  ", role=" + role +
                  ", token='" + token + '\'' +
                  ", deviceToken='" + deviceToken + '\'' +
                  ", perm=" + perm +
                  ", createTime=" + createTime +
                  ", devType='" + devType + '\'' +
                  ", packageStatus=" + packageStatus +
                  ", packageStartTime=" + packageStartTime +
                  ", packageEndTime=" + packageEndTime +
                  ", onlineStatus=" + onlineStatus +
                  ", deviceSingal=" + deviceSingal +
                  ", savaSnapPath='" + savaSnapPath + '\'' +
                  ", isNewDevice=" + isNewDevice +
                  ", simCards=" + simCards +
                  ", linkList=" + linkList +
                  ", deviceConfBean=" + deviceConfBean +
                  '}';
     }

     /**
      * Although it is declared after toString, this is an ordinary instance field; it is separate
      * from token, and each has its own setter.
      */
     private String deviceToken;                   //设备token

     /**
      * The getters from here on have no defaults and return the stored value, which is null when
      * it was never set.
      */
     public AlertInfoBean getAlertInfoBean() {
          return alertInfoBean;
     }

     public String getCn() {
          return cn;
     }

     public Long getCreateTime() {
          return createTime;
     }

     public String getDevType() {
          return devType;
     }

     public DeviceConfBean getDeviceConfBean() {
          return deviceConfBean;
     }

     /**
      * The field comment says the list shows this name before cn, but the choice is left to the
      * caller; this getter returns only the stored value.
      */
     public String getDeviceOfUser() {
          return deviceOfUser;
     }

     public String getDeviceOfUserId() {
          return deviceOfUserId;
     }

     /**
      * This can return null, unlike the defaulted Integer getters above.
      */
     public Integer getDeviceSingal() {
          return deviceSingal;
     }

     public String getDeviceToken() {
          return deviceToken;
     }

     public Long getDid() {
          return did;
     }

     public Integer getIsLoading() {
          return isLoading;
     }

     public Integer getIsRegionDev() {
          return isRegionDev;
     }

     public List<TocoLinkAddr> getLinkList() {
          return linkList;
     }

     public Long getPackageEndTime() {
          return packageEndTime;
     }

     public Long getPackageNoticeDay() {
          return packageNoticeDay;
     }

     public Long getPackageStartTime() {
          return packageStartTime;
     }

     public Long getPackageTrialDay() {
          return packageTrialDay;
     }

     public Long getPerm() {
          return perm;
     }

     public String getRegionCode() {
          return regionCode;
     }

     public String getRemark() {
          return remark;
     }

     public String getSavaSnapPath() {
          return savaSnapPath;
     }

     public List<ABSimCard> getSimCards() {
          return simCards;
     }

     public StoragePkgCfg getStoragePkgCfg() {
          return storagePkgCfg;
     }

     public String getToken() {
          return token;
     }

     public UserStorage getUserStorage() {
          return userStorage;
     }

     /**
      * This is the boolean accessor for isNewDevice; its setter is setNewDevice, following the
      * usual JavaBean naming for boolean properties.
      */
     public boolean isNewDevice() {
          return isNewDevice;
     }

     /**
      * The setters store references as given; lists and nested objects are not copied, so later
      * changes by the caller show through here.
      */
     public void setAlertInfoBean(AlertInfoBean alertInfoBean) {
          this.alertInfoBean = alertInfoBean;

     }



     public void setCn(String cn) {
          this.cn = cn;

     }

     /**
      * Passing null brings back the getter default of 0 for configId.
      */
     public void setConfigId(Integer configId) {
          this.configId = configId;

     }

     public void setCreateTime(Long createTime) {
          this.createTime = createTime;

     }

     public void setCustomConfigId(Integer customConfigId) {
          this.customConfigId = customConfigId;
     }

     public void setDevType(String devType) {
          this.devType = devType;

     }

     public void setDeviceConfBean(DeviceConfBean deviceConfBean) {
          this.deviceConfBean = deviceConfBean;

     }

     public void setDeviceOfUser(String deviceOfUser) {
          this.deviceOfUser = deviceOfUser;

     }

     public void setDeviceOfUserId(String deviceOfUserId) {
          this.deviceOfUserId = deviceOfUserId;

     }

     public void setDeviceSingal(Integer deviceSingal) {
          this.deviceSingal = deviceSingal;

     }

     public void setDeviceToken(String deviceToken) {
          this.deviceToken = deviceToken;

     }

     public void setDid(Long did) {
          this.did = did;
     }

     public void setIsLoading(Integer isLoading) {
          this.isLoading = isLoading;
     }

     public void setIsRegionDev(Integer isRegionDev) {
          this.isRegionDev = isRegionDev;

     }

     public void setLastOnlineTime(Long lastOnlineTime) {
          this.lastOnlineTime = lastOnlineTime;

     }

     public void setLinkList(List<TocoLinkAddr> linkList) {
          this.linkList = linkList;

     }

     /**
      * This writes the isNewDevice field; the setter is named after the property newDevice rather
      * than the field.
      */
     public void setNewDevice(boolean newDevice) {
          isNewDevice = newDevice;

     }

     /**
      * Passing null makes getOfflineNotice report 1 (on) again.
      */
     public void setOfflineNotice(Integer offlineNotice) {
          this.offlineNotice = offlineNotice;

     }

     public void setOnlineStatus(Integer onlineStatus) {
          this.onlineStatus = onlineStatus;

     }


     public void setPackageEndTime(Long packageEndTime) {
          this.packageEndTime = packageEndTime;
     }


     public void setPackageNoticeDay(Long packageNoticeDay) {
          this.packageNoticeDay = packageNoticeDay;

     }

     public void setPackageStartTime(Long packageStartTime) {
          this.packageStartTime = packageStartTime;

     }

     public void setPackageStatus(Integer packageStatus) {
          this.packageStatus = packageStatus;

     }

     public void setPackageTrialDay(Long packageTrialDay) {
          this.packageTrialDay = packageTrialDay;

     }

     public void setPackageType(Integer packageType) {
          this.packageType = packageType;

     }

     public void setPerm(Long perm) {
          this.perm = perm;

     }

     public void setRegionCode(String regionCode) {
          this.regionCode = regionCode;

     }

     public void setRemark(String remark) {
          this.remark = remark;

     }

     /**
      * Passing null makes getRole report 1 again.
      */
     public void setRole(Integer role) {
          this.role = role;

     }

     public void setSavaSnapPath(String savaSnapPath) {
          this.savaSnapPath = savaSnapPath;

     }

     /**
      * The list is kept by reference, so anything the caller later adds or removes appears in this
      * record.
      */
     public void setSimCards(List<ABSimCard> simCards) {
          this.simCards = simCards;

     }

     public void setSortIndex(Integer sortIndex) {
          this.sortIndex = sortIndex;

     }

     /**
      * Passing null makes getStatus report 1 (push on) again.
      */
     public void setStatus(Integer status) {
          this.status = status;


     }

     public void setStoragePkgCfg(StoragePkgCfg storagePkgCfg) {
          this.storagePkgCfg = storagePkgCfg;

     }

     public void setStorageTrial(Integer storageTrial) {
          this.storageTrial = storageTrial;

     }

     public void setToken(String token) {
          this.token = token;

     }

     public void setUserStorage(UserStorage userStorage) {
          this.userStorage = userStorage;

     }

     /**
      * This path and savaSnapPath2 below are declared at the end of the class and are left out of
      * toString.
      */
     private String savaSnapPath1;                 //用于db存对应的精简头像本地位置地址

     public String getSavaSnapPath1() {
          return savaSnapPath1;

     }

     public void setSavaSnapPath1(String savaSnapPath1) {
          this.savaSnapPath1 = savaSnapPath1;

     }

     private String savaSnapPath2;                 //用于db存对应的离线模式图的本地位置

     public String getSavaSnapPath2() {
          return savaSnapPath2;
     }

     public void setSavaSnapPath2(String savaSnapPath2) {
          this.savaSnapPath2 = savaSnapPath2;

     }
}
