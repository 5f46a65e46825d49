/*
 * Read view of the single did field, implemented by UserStorageReq and its Builder.
 */
package com.ixretro.lib_grpcapi;

public interface UserStorageReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    long getDid();

}
