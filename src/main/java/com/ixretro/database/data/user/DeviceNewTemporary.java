/*
 * Holds only a device id and three local image paths: the large snapshot, the reduced snapshot and
 * the offline-mode picture. These match the same-named fields of DeviceNew, without any of that
 * record's other data.
 */
package com.ixretro.database.data.user;

//设备头像的本地路径
public class DeviceNewTemporary {
     /**
      * did is boxed, so it stays null until it is set.
      */
     private Long did;
     private String savaSnapPath;      //用于db存对应的已存在的大头像本地位置地址
     private String savaSnapPath1;     //用于db存对应的精简头像本地位置地址
     private String savaSnapPath2;     //用于db存对应的离线模式图的本地位置

     public Long getDid() {
          return did;
     }

     public String getSavaSnapPath() {
          return savaSnapPath;
     }

     public String getSavaSnapPath1() {
          return savaSnapPath1;
     }

     public String getSavaSnapPath2() {
          return savaSnapPath2;
     }

     public void setDid(Long did) {
          this.did = did;
     }

     public void setSavaSnapPath(String savaSnapPath) {
          this.savaSnapPath = savaSnapPath;
     }

     public void setSavaSnapPath1(String savaSnapPath1) {
          this.savaSnapPath1 = savaSnapPath1;
     }

     public void setSavaSnapPath2(String savaSnapPath2) {
          this.savaSnapPath2 = savaSnapPath2;
     }
}
