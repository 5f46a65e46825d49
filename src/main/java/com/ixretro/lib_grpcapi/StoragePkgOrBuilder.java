/*
 * Declares the read-only accessors of a protobuf-lite message: 21 getters for its number and text
 * fields, all taking no arguments and building nothing.
 */
package com.ixretro.lib_grpcapi;

/**
 * Read view shared by StoragePkg and its Builder.
 */
public interface StoragePkgOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  int getPkgBindId();
  int getRecommend();
  String getRecommendDescribe();
  /**
   * Each String getter here has a ByteString getter of the same name plus Bytes beside it.
   */
  com.google.protobuf.ByteString getRecommendDescribeBytes();
  int getIndex();
  int getCloudType();
  int getStorageNum();
  int getExpireNum();
  String getPackageName();
  com.google.protobuf.ByteString getPackageNameBytes();
  String getCurrency();
  com.google.protobuf.ByteString getCurrencyBytes();
  String getDefineName();
  com.google.protobuf.ByteString getDefineNameBytes();
  int getOriginPrice();
  int getPrice();
  int getCloudTypeDefault();
  int getStorageNumDefault();
  int getExpireNumDefault();
  int getExpireUnit();
  int getPkgType();
  int getFirstPrice();
  int getRenewalPrice();
}
