package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read accessors for a StoragePackage message or its builder. getPackageName and
 * getPackageNameBytes expose the same name field, as text and as raw bytes. The time fields are
 * plain longs.
 */
public interface StoragePackageOrBuilder extends
        MessageLiteOrBuilder {

  int getId();

  /**
   * <pre>
   *用户ID
   * </pre>
   */
  long getUid();

  /**
   * <pre>
   *设备ID
   * </pre>
   */
  long getDid();

  /**
   * <pre>
   *套餐启动时间
   * </pre>
   */
  long getEffectiveTime();

  /**
   * <pre>
   *套餐到期时间
   * </pre>
   */
  long getExpireTime();

  /**
   * <pre>
   *状态
   * </pre>
   */
  int getStatus();

  /**
   * <pre>
   *套餐包ID
   * </pre>
   */
  long getPackageId();

  /**
   * <pre>
   *套餐名
   * </pre>
   */
  String getPackageName();
  /**
   * <pre>
   *套餐名
   * </pre>
   */
  ByteString
  getPackageNameBytes();

  /**
   * <pre>
   *退订时间
   * </pre>
   */
  long getCancelTime();

  /**
   * <pre>
   *套餐包类型
   * </pre>
   */
  int getPackageType();

  /**
   * <pre>
   *支付时间
   * </pre>
   */
  long getPayTime();
}
