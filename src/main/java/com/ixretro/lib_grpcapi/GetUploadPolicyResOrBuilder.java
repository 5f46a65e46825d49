/*
 * Declares the read accessors that GetUploadPolicyRes and its Builder both implement: six string
 * fields, each also readable as UTF-8 bytes, plus one long expire field, so code can read either
 * form without building.
 */
package com.ixretro.lib_grpcapi;

public interface GetUploadPolicyResOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getAccessId();

    com.google.protobuf.ByteString
    getAccessIdBytes();

    java.lang.String getHost();

    com.google.protobuf.ByteString
    getHostBytes();

    long getExpire();

    java.lang.String getSignature();

    com.google.protobuf.ByteString
    getSignatureBytes();

    java.lang.String getPolicy();

    com.google.protobuf.ByteString
    getPolicyBytes();

    java.lang.String getDirectory();

    com.google.protobuf.ByteString
    getDirectoryBytes();

    java.lang.String getCallback();

    com.google.protobuf.ByteString
    getCallbackBytes();
}
