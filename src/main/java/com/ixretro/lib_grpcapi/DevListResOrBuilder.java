/*
 * Exposes a total, a device row list that can be read whole or by index, flags, and shop
 * configuration text.
 */
package com.ixretro.lib_grpcapi;

/**
 * Read view shared by DevListRes and its Builder.
 */
public interface DevListResOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  int getTotal();
  long getCurrDid();
  java.util.List<DevListRes.DevRow> getDeviceListList();
  int getDeviceListCount();
  /**
   * Valid indexes run from zero to getDeviceListCount() minus one.
   */
  DevListRes.DevRow getDeviceList(int index);
  boolean getHasRegionDev();
  java.lang.String getShopConfig();
  com.google.protobuf.ByteString getShopConfigBytes();
  int getAdRatio();
}
