/*
 * Read-only getters shared by UserStorage and its Builder, so code can read all fourteen fields
 * from either; the Builder forwards each call to its wrapped message.
 */
package com.ixretro.lib_grpcapi;

public interface UserStorageOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    long getUid();
    long getDid();

    int getSwitchOn();

    int getCloudType();

    int getStatus();

    long getActivePackageId();

    String getPackageCode();

    com.google.protobuf.ByteString getPackageCodeBytes();

    String getPackageName();

    com.google.protobuf.ByteString getPackageNameBytes();

    long getEffectiveTime();

    long getExpireTime();

    long getBeginTime();

    long getEndTime();

    long getCreateTime();

    long getUpdateTime();

}
