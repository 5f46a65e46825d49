/*
 * Read accessors implemented by both CardRechargeInfoRes and its Builder, so callers can read
 * fields from a built message or one still being built.
 */
package com.ixretro.lib_grpcapi;

public interface CardRechargeInfoResOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    String getCrcId();
    com.google.protobuf.ByteString
    getCrcIdBytes();

    String getIccid();
    com.google.protobuf.ByteString
    getIccidBytes();

    int getFrom();

    int getIsRecharge();

    java.util.List<Integer> getPayTypeListList();
    int getPayTypeListCount();
    int getPayTypeList(int index);

    int getPaySource();

    /**
     * Needed because getOsmsConfig returns the default instance, never null, when the field is
     * unset.
     */
    boolean hasOsmsConfig();
    OsmsConfig getOsmsConfig();

    int getIsSupportDiscount();

    boolean hasRechargeCfg();
    RechargeCfg getRechargeCfg();
}
