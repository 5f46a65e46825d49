/*
 * Read accessors shared by AppReportInfo and its Builder. getOsType converts the stored number to
 * Os, and yields UNRECOGNIZED for numbers Os does not know.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AppReportInfoOrBuilder extends
    MessageLiteOrBuilder {

  int getOsTypeValue();
  Os getOsType();

  String getOsVersion();
  com.google.protobuf.ByteString
      getOsVersionBytes();

  String getPhoneModel();
  com.google.protobuf.ByteString
      getPhoneModelBytes();

  int getTimeZone();

  String getRegionCode();
  com.google.protobuf.ByteString
      getRegionCodeBytes();

  String getSystemRegionCode();
  com.google.protobuf.ByteString
      getSystemRegionCodeBytes();
}
