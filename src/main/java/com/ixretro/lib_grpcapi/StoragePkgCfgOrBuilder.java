package com.ixretro.lib_grpcapi;

public interface StoragePkgCfgOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.StoragePkgCfg)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int32 notice_day = 1;</code>
   * @return The noticeDay.
   */
  int getNoticeDay();

  /**
   * <code>int32 cloud_type = 2;</code>
   * @return The cloudType.
   */
  int getCloudType();

  /**
   * <code>int32 expire_num = 3;</code>
   * @return The expireNum.
   */
  int getExpireNum();

  /**
   * <code>int32 expire_unit = 4;</code>
   * @return The expireUnit.
   */
  int getExpireUnit();

  /**
   * <code>bool support_trial = 5;</code>
   * @return The supportTrial.
   */
  boolean getSupportTrial();
}
