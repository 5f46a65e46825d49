/*
 * Declares getters for an order's fields, and every string field also has a paired ByteString
 * getter for its encoded form.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;

/**
 * Read view shared by StorageOrder and its Builder.
 */
public interface StorageOrderOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  String getOrderNo();
  ByteString getOrderNoBytes();
  long getDid();
  String getCrcId();
  ByteString getCrcIdBytes();
  int getAmount();
  String getPackageName();
  ByteString getPackageNameBytes();
  /**
   * status and packageType come back as plain ints, with no enum type attached.
   */
  int getStatus();
  long getPayTime();
  String getPayType();
  ByteString getPayTypeBytes();
  String getDevRemark();
  ByteString getDevRemarkBytes();
  String getCurrency();
  ByteString getCurrencyBytes();
  int getPackageType();
}
