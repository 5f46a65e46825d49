/*
 * Read-only accessors implemented by both StorageConfigsRes and its Builder, so either can be read
 * the same way.
 */
package com.ixretro.lib_grpcapi;

public interface StorageConfigsResOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {


    java.util.List<StoragePkg>
    getListList();

    StoragePkg getList(int index);

    int getListCount();

    java.util.List<java.lang.Integer> getPayTypeListList();

    int getPayTypeListCount();

    int getPayTypeList(int index);

    /**
     * @return The paySource.
     */
    int getPaySource();

    boolean hasOsmsConfig();

    /**
     * Never null: an unset field yields the default instance, so call hasOsmsConfig to detect
     * unset.
     */
    OsmsConfig getOsmsConfig();
}
