package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by AdDetail and its Builder, whose getters read the builder's current
 * instance. Each enum field has two getters: the Value form returns the raw wire number, while the
 * typed form returns UNRECOGNIZED for a number the enum lacks. The uint32 fields come back as Java
 * int, so a value above 2147483647 reads negative; 4294967295 reads as -1.
 */
public interface AdDetailOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>AdPositionType ad_position_type = 1;</code>
   * @return The enum numeric value on the wire for adPositionType.
   */
  int getAdPositionTypeValue();
  /**
   * <code>AdPositionType ad_position_type = 1;</code>
   * @return The adPositionType.
   */
  AdPositionType getAdPositionType();

  /**
   * <code>AdPlatform ad_platform = 2;</code>
   * @return The enum numeric value on the wire for adPlatform.
   */
  int getAdPlatformValue();
  /**
   * <code>AdPlatform ad_platform = 2;</code>
   * @return The adPlatform.
   */
  AdPlatform getAdPlatform();

  /**
   * <pre>
   *广告id
   * </pre>
   *
   * <code>string ad_position_id = 3;</code>
   * @return The adPositionId.
   */
  String getAdPositionId();
  /**
   * <pre>
   *广告id
   * </pre>
   *
   * <code>string ad_position_id = 3;</code>
   * @return The bytes for adPositionId.
   */
  ByteString
      getAdPositionIdBytes();

  /**
   * <pre>
   *广告密度设置
   * </pre>
   *
   * <code>AdDensity ad_density = 4;</code>
   * @return The enum numeric value on the wire for adDensity.
   */
  int getAdDensityValue();
  /**
   * <pre>
   *广告密度设置
   * </pre>
   *
   * <code>AdDensity ad_density = 4;</code>
   * @return The adDensity.
   */
  AdDensity getAdDensity();

  /**
   * <pre>
   *展示间隔（单位：分钟）
   * </pre>
   *
   * <code>uint32 display_interval_minutes = 5;</code>
   * @return The displayIntervalMinutes.
   */
  int getDisplayIntervalMinutes();

  /**
   * <pre>
   *每小时展示次数限制
   * </pre>
   *
   * <code>uint32 display_limit_per_hour = 6;</code>
   * @return The displayLimitPerHour.
   */
  int getDisplayLimitPerHour();

  /**
   * <pre>
   *每日展示次数限制
   * </pre>
   *
   * <code>uint32 display_limit_per_day = 7;</code>
   * @return The displayLimitPerDay.
   */
  int getDisplayLimitPerDay();

  /**
   * <pre>
   *广告渲染模式
   * </pre>
   *
   * <code>AdRenderMode ad_render_mode = 8;</code>
   * @return The enum numeric value on the wire for adRenderMode.
   */
  int getAdRenderModeValue();
  /**
   * <pre>
   *广告渲染模式
   * </pre>
   *
   * <code>AdRenderMode ad_render_mode = 8;</code>
   * @return The adRenderMode.
   */
  AdRenderMode getAdRenderMode();
}
