package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by AdDetailReq and its Builder; getAdAppType returns UNRECOGNIZED when getAdAppTypeValue
 * holds an unknown number.
 */
public interface AdDetailReqOrBuilder extends
        MessageLiteOrBuilder {

  /**
   * <pre>
   *广告位app类型
   * </pre>
   *
   * <code>AdAppType ad_app_type = 1;</code>
   * @return The enum numeric value on the wire for adAppType.
   */
  int getAdAppTypeValue();
  /**
   * <pre>
   *广告位app类型
   * </pre>
   *
   * <code>AdAppType ad_app_type = 1;</code>
   * @return The adAppType.
   */
  AdAppType getAdAppType();
}
