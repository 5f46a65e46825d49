/*
 * Read-only accessors that ListOrderPackageReq and its Builder both implement, so callers can read
 * either one alike.
 */
package com.ixretro.lib_grpcapi;

public interface ListOrderPackageReqOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  String getIccid();
  com.google.protobuf.ByteString
      getIccidBytes();

  String getCrcId();
  com.google.protobuf.ByteString
      getCrcIdBytes();

  int getOperator();
}
