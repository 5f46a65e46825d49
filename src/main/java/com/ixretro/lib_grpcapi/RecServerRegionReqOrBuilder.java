package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Unset lng or lat reads 0.0, same as a real zero.
 */
public interface RecServerRegionReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * double lng = 1;
   * @return The lng.
   */
  double getLng();

  /**
   * double lat = 2;
   * @return The lat.
   */
  double getLat();
}
