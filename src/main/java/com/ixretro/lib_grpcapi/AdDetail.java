package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code AdDetail}
 */
public final class AdDetail extends
        GeneratedMessageLite<AdDetail, AdDetail.Builder> implements
        AdDetailOrBuilder {
  private AdDetail() {
    adPositionId_ = "";
  }
  public static final int AD_POSITION_TYPE_FIELD_NUMBER = 1;
  private int adPositionType_;
  /**
   * <code>AdPositionType ad_position_type = 1;</code>
   * @return The enum numeric value on the wire for adPositionType.
   */
  @Override public int getAdPositionTypeValue() {
    return adPositionType_;
  }
  /**
   * <code>AdPositionType ad_position_type = 1;</code>
   * @return The adPositionType.
   */
  @Override public com.ixretro.lib_grpcapi.AdPositionType getAdPositionType() {
    com.ixretro.lib_grpcapi.AdPositionType result = com.ixretro.lib_grpcapi.AdPositionType.forNumber(adPositionType_);
    return result == null ? com.ixretro.lib_grpcapi.AdPositionType.UNRECOGNIZED : result;
  }
  /**
   * <code>AdPositionType ad_position_type = 1;</code>
   * @param value The enum numeric value on the wire for adPositionType to set.
   */
  private void setAdPositionTypeValue(int value) {
      adPositionType_ = value;
  }
  /**
   * <code>AdPositionType ad_position_type = 1;</code>
   * @param value The adPositionType to set.
   */
  private void setAdPositionType(com.ixretro.lib_grpcapi.AdPositionType value) {
    adPositionType_ = value.getNumber();

  }
  /**
   * <code>AdPositionType ad_position_type = 1;</code>
   */
  private void clearAdPositionType() {
    adPositionType_ = 0;
  }

  public static final int AD_PLATFORM_FIELD_NUMBER = 2;
  private int adPlatform_;
  /**
   * <code>AdPlatform ad_platform = 2;</code>
   * @return The enum numeric value on the wire for adPlatform.
   */
  @Override public int getAdPlatformValue() {
    return adPlatform_;
  }
  /**
   * <code>AdPlatform ad_platform = 2;</code>
   * @return The adPlatform.
   */
  @Override public com.ixretro.lib_grpcapi.AdPlatform getAdPlatform() {
    com.ixretro.lib_grpcapi.AdPlatform result = com.ixretro.lib_grpcapi.AdPlatform.forNumber(adPlatform_);
    return result == null ? com.ixretro.lib_grpcapi.AdPlatform.UNRECOGNIZED : result;
  }
  /**
   * <code>AdPlatform ad_platform = 2;</code>
   * @param value The enum numeric value on the wire for adPlatform to set.
   */
  private void setAdPlatformValue(int value) {
      adPlatform_ = value;
  }
  /**
   * <code>AdPlatform ad_platform = 2;</code>
   * @param value The adPlatform to set.
   */
  private void setAdPlatform(com.ixretro.lib_grpcapi.AdPlatform value) {
    adPlatform_ = value.getNumber();

  }
  /**
   * <code>AdPlatform ad_platform = 2;</code>
   */
  private void clearAdPlatform() {
    adPlatform_ = 0;
  }

  public static final int AD_POSITION_ID_FIELD_NUMBER = 3;
  private String adPositionId_;
  /**
   * <pre>
   *广告id
   * </pre>
   *
   * <code>string ad_position_id = 3;</code>
   * @return The adPositionId.
   */
  @Override
  public String getAdPositionId() {
    return adPositionId_;
  }
  /**
   * <pre>
   *广告id
   * </pre>
   *
   * <code>string ad_position_id = 3;</code>
   * @return The bytes for adPositionId.
   */
  @Override
  public ByteString
      getAdPositionIdBytes() {
    return ByteString.copyFromUtf8(adPositionId_);
  }
  /**
   * <pre>
   *广告id
   * </pre>
   *
   * <code>string ad_position_id = 3;</code>
   * @param value The adPositionId to set.
   */
  private void setAdPositionId(
      String value) {
    Class<?> valueClass = value.getClass();
  
    adPositionId_ = value;
  }
  /**
   * <pre>
   *广告id
   * </pre>
   *
   * <code>string ad_position_id = 3;</code>
   */
  private void clearAdPositionId() {
    
    adPositionId_ = getDefaultInstance().getAdPositionId();
  }
  /**
   * <pre>
   *广告id
   * </pre>
   *
   * <code>string ad_position_id = 3;</code>
   * @param value The bytes for adPositionId to set.
   */
  private void setAdPositionIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    adPositionId_ = value.toStringUtf8();

  }

  public static final int AD_DENSITY_FIELD_NUMBER = 4;
  private int adDensity_;
  /**
   * <pre>
   *广告密度设置
   * </pre>
   *
   * <code>AdDensity ad_density = 4;</code>
   * @return The enum numeric value on the wire for adDensity.
   */
  @Override public int getAdDensityValue() {
    return adDensity_;
  }
  /**
   * <pre>
   *广告密度设置
   * </pre>
   *
   * <code>AdDensity ad_density = 4;</code>
   * @return The adDensity.
   */
  @Override public com.ixretro.lib_grpcapi.AdDensity getAdDensity() {
    com.ixretro.lib_grpcapi.AdDensity result = com.ixretro.lib_grpcapi.AdDensity.forNumber(adDensity_);
    return result == null ? com.ixretro.lib_grpcapi.AdDensity.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   *广告密度设置
   * </pre>
   *
   * <code>AdDensity ad_density = 4;</code>
   * @param value The enum numeric value on the wire for adDensity to set.
   */
  private void setAdDensityValue(int value) {
      adDensity_ = value;
  }
  /**
   * <pre>
   *广告密度设置
   * </pre>
   *
   * <code>AdDensity ad_density = 4;</code>
   * @param value The adDensity to set.
   */
  private void setAdDensity(com.ixretro.lib_grpcapi.AdDensity value) {
    adDensity_ = value.getNumber();

  }
  /**
   * <pre>
   *广告密度设置
   * </pre>
   *
   * <code>AdDensity ad_density = 4;</code>
   */
  private void clearAdDensity() {
    adDensity_ = 0;
  }

  public static final int DISPLAY_INTERVAL_MINUTES_FIELD_NUMBER = 5;
  private int displayIntervalMinutes_;
  /**
   * <pre>
   *展示间隔（单位：分钟）
   * </pre>
   *
   * <code>uint32 display_interval_minutes = 5;</code>
   * @return The displayIntervalMinutes.
   */
  @Override
  public int getDisplayIntervalMinutes() {
    return displayIntervalMinutes_;
  }
  /**
   * <pre>
   *展示间隔（单位：分钟）
   * </pre>
   *
   * <code>uint32 display_interval_minutes = 5;</code>
   * @param value The displayIntervalMinutes to set.
   */
  private void setDisplayIntervalMinutes(int value) {
    
    displayIntervalMinutes_ = value;
  }
  /**
   * <pre>
   *展示间隔（单位：分钟）
   * </pre>
   *
   * <code>uint32 display_interval_minutes = 5;</code>
   */
  private void clearDisplayIntervalMinutes() {
    
    displayIntervalMinutes_ = 0;
  }

  public static final int DISPLAY_LIMIT_PER_HOUR_FIELD_NUMBER = 6;
  private int displayLimitPerHour_;
  /**
   * <pre>
   *每小时展示次数限制
   * </pre>
   *
   * <code>uint32 display_limit_per_hour = 6;</code>
   * @return The displayLimitPerHour.
   */
  @Override
  public int getDisplayLimitPerHour() {
    return displayLimitPerHour_;
  }
  /**
   * <pre>
   *每小时展示次数限制
   * </pre>
   *
   * <code>uint32 display_limit_per_hour = 6;</code>
   * @param value The displayLimitPerHour to set.
   */
  private void setDisplayLimitPerHour(int value) {
    
    displayLimitPerHour_ = value;
  }
  /**
   * <pre>
   *每小时展示次数限制
   * </pre>
   *
   * <code>uint32 display_limit_per_hour = 6;</code>
   */
  private void clearDisplayLimitPerHour() {
    
    displayLimitPerHour_ = 0;
  }

  public static final int DISPLAY_LIMIT_PER_DAY_FIELD_NUMBER = 7;
  private int displayLimitPerDay_;
  /**
   * <pre>
   *每日展示次数限制
   * </pre>
   *
   * <code>uint32 display_limit_per_day = 7;</code>
   * @return The displayLimitPerDay.
   */
  @Override
  public int getDisplayLimitPerDay() {
    return displayLimitPerDay_;
  }
  /**
   * <pre>
   *每日展示次数限制
   * </pre>
   *
   * <code>uint32 display_limit_per_day = 7;</code>
   * @param value The displayLimitPerDay to set.
   */
  private void setDisplayLimitPerDay(int value) {
    
    displayLimitPerDay_ = value;
  }
  /**
   * <pre>
   *每日展示次数限制
   * </pre>
   *
   * <code>uint32 display_limit_per_day = 7;</code>
   */
  private void clearDisplayLimitPerDay() {
    
    displayLimitPerDay_ = 0;
  }

  public static final int AD_RENDER_MODE_FIELD_NUMBER = 8;
  private int adRenderMode_;
  /**
   * <pre>
   *广告渲染模式
   * </pre>
   *
   * <code>AdRenderMode ad_render_mode = 8;</code>
   * @return The enum numeric value on the wire for adRenderMode.
   */
  @Override public int getAdRenderModeValue() {
    return adRenderMode_;
  }
  /**
   * <pre>
   *广告渲染模式
   * </pre>
   *
   * <code>AdRenderMode ad_render_mode = 8;</code>
   * @return The adRenderMode.
   */
  @Override public com.ixretro.lib_grpcapi.AdRenderMode getAdRenderMode() {
    com.ixretro.lib_grpcapi.AdRenderMode result = com.ixretro.lib_grpcapi.AdRenderMode.forNumber(adRenderMode_);
    return result == null ? com.ixretro.lib_grpcapi.AdRenderMode.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   *广告渲染模式
   * </pre>
   *
   * <code>AdRenderMode ad_render_mode = 8;</code>
   * @param value The enum numeric value on the wire for adRenderMode to set.
   */
  private void setAdRenderModeValue(int value) {
      adRenderMode_ = value;
  }
  /**
   * <pre>
   *广告渲染模式
   * </pre>
   *
   * <code>AdRenderMode ad_render_mode = 8;</code>
   * @param value The adRenderMode to set.
   */
  private void setAdRenderMode(com.ixretro.lib_grpcapi.AdRenderMode value) {
    adRenderMode_ = value.getNumber();

  }
  /**
   * <pre>
   *广告渲染模式
   * </pre>
   *
   * <code>AdRenderMode ad_render_mode = 8;</code>
   */
  private void clearAdRenderMode() {
    adRenderMode_ = 0;
  }

  public static AdDetail parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AdDetail parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AdDetail parseFrom(ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AdDetail parseFrom(
          ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
             DEFAULT_INSTANCE,data, extensionRegistry);
  }
  public static AdDetail parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
             DEFAULT_INSTANCE,data);
  }
  public static AdDetail parseFrom(
          byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
             DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AdDetail parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static AdDetail parseFrom(
          InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static AdDetail parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AdDetail parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AdDetail parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static AdDetail parseFrom(
          CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AdDetail prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code AdDetail}
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  AdDetail, Builder> implements
          AdDetailOrBuilder {
    // Construct using AdDetail.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>AdPositionType ad_position_type = 1;</code>
     * @return The enum numeric value on the wire for adPositionType.
     */
    @Override
    public int getAdPositionTypeValue() {
      return instance.getAdPositionTypeValue();
    }
    /**
     * <code>AdPositionType ad_position_type = 1;</code>
     * @param value The enum numeric value on the wire for adPositionType to set.
     * @return This builder for chaining.
     */
    public Builder setAdPositionTypeValue(int value) {
      copyOnWrite();
      instance.setAdPositionTypeValue(value);
      return this;
    }
      /**
       * <code>AdPositionType ad_position_type = 1;</code>
       * @return The adPositionType.
       */
      @Override
      public com.ixretro.lib_grpcapi.AdPositionType getAdPositionType() {
        return instance.getAdPositionType();
      }
      /**
       * <code>AdPositionType ad_position_type = 1;</code>
       * @param value The adPositionType to set.
       * @return This builder for chaining.
       */
      public Builder setAdPositionType(com.ixretro.lib_grpcapi.AdPositionType value) {
        copyOnWrite();
        instance.setAdPositionType(value);
        return this;
      }
      /**
       * <code>AdPositionType ad_position_type = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearAdPositionType() {
        copyOnWrite();
        instance.clearAdPositionType();
        return this;
      }

    /**
     * <code>AdPlatform ad_platform = 2;</code>
     * @return The enum numeric value on the wire for adPlatform.
     */
    @Override
    public int getAdPlatformValue() {
      return instance.getAdPlatformValue();
    }
    /**
     * <code>AdPlatform ad_platform = 2;</code>
     * @param value The enum numeric value on the wire for adPlatform to set.
     * @return This builder for chaining.
     */
    public Builder setAdPlatformValue(int value) {
      copyOnWrite();
      instance.setAdPlatformValue(value);
      return this;
    }
      /**
       * <code>AdPlatform ad_platform = 2;</code>
       * @return The adPlatform.
       */
      @Override
      public com.ixretro.lib_grpcapi.AdPlatform getAdPlatform() {
        return instance.getAdPlatform();
      }
      /**
       * <code>AdPlatform ad_platform = 2;</code>
       * @param value The adPlatform to set.
       * @return This builder for chaining.
       */
      public Builder setAdPlatform(com.ixretro.lib_grpcapi.AdPlatform value) {
        copyOnWrite();
        instance.setAdPlatform(value);
        return this;
      }
      /**
       * <code>AdPlatform ad_platform = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearAdPlatform() {
        copyOnWrite();
        instance.clearAdPlatform();
        return this;
      }

    /**
     * <pre>
     *广告id
     * </pre>
     *
     * <code>string ad_position_id = 3;</code>
     * @return The adPositionId.
     */
    @Override
    public String getAdPositionId() {
      return instance.getAdPositionId();
    }
    /**
     * <pre>
     *广告id
     * </pre>
     *
     * <code>string ad_position_id = 3;</code>
     * @return The bytes for adPositionId.
     */
    @Override
    public ByteString
        getAdPositionIdBytes() {
      return instance.getAdPositionIdBytes();
    }
    /**
     * <pre>
     *广告id
     * </pre>
     *
     * <code>string ad_position_id = 3;</code>
     * @param value The adPositionId to set.
     * @return This builder for chaining.
     */
    public Builder setAdPositionId(
        String value) {
      copyOnWrite();
      instance.setAdPositionId(value);
      return this;
    }
    /**
     * <pre>
     *广告id
     * </pre>
     *
     * <code>string ad_position_id = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearAdPositionId() {
      copyOnWrite();
      instance.clearAdPositionId();
      return this;
    }
    /**
     * <pre>
     *广告id
     * </pre>
     *
     * <code>string ad_position_id = 3;</code>
     * @param value The bytes for adPositionId to set.
     * @return This builder for chaining.
     */
    public Builder setAdPositionIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAdPositionIdBytes(value);
      return this;
    }

    /**
     * <pre>
     *广告密度设置
     * </pre>
     *
     * <code>AdDensity ad_density = 4;</code>
     * @return The enum numeric value on the wire for adDensity.
     */
    @Override
    public int getAdDensityValue() {
      return instance.getAdDensityValue();
    }
    /**
     * <pre>
     *广告密度设置
     * </pre>
     *
     * <code>AdDensity ad_density = 4;</code>
     * @param value The enum numeric value on the wire for adDensity to set.
     * @return This builder for chaining.
     */
    public Builder setAdDensityValue(int value) {
      copyOnWrite();
      instance.setAdDensityValue(value);
      return this;
    }
      /**
       * <pre>
       *广告密度设置
       * </pre>
       *
       * <code>AdDensity ad_density = 4;</code>
       * @return The adDensity.
       */
      @Override
      public com.ixretro.lib_grpcapi.AdDensity getAdDensity() {
        return instance.getAdDensity();
      }
      /**
       * <pre>
       *广告密度设置
       * </pre>
       *
       * <code>AdDensity ad_density = 4;</code>
       * @param value The adDensity to set.
       * @return This builder for chaining.
       */
      public Builder setAdDensity(com.ixretro.lib_grpcapi.AdDensity value) {
        copyOnWrite();
        instance.setAdDensity(value);
        return this;
      }
      /**
       * <pre>
       *广告密度设置
       * </pre>
       *
       * <code>AdDensity ad_density = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearAdDensity() {
        copyOnWrite();
        instance.clearAdDensity();
        return this;
      }

    /**
     * <pre>
     *展示间隔（单位：分钟）
     * </pre>
     *
     * <code>uint32 display_interval_minutes = 5;</code>
     * @return The displayIntervalMinutes.
     */
    @Override
    public int getDisplayIntervalMinutes() {
      return instance.getDisplayIntervalMinutes();
    }
    /**
     * <pre>
     *展示间隔（单位：分钟）
     * </pre>
     *
     * <code>uint32 display_interval_minutes = 5;</code>
     * @param value The displayIntervalMinutes to set.
     * @return This builder for chaining.
     */
    public Builder setDisplayIntervalMinutes(int value) {
      copyOnWrite();
      instance.setDisplayIntervalMinutes(value);
      return this;
    }
    /**
     * <pre>
     *展示间隔（单位：分钟）
     * </pre>
     *
     * <code>uint32 display_interval_minutes = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearDisplayIntervalMinutes() {
      copyOnWrite();
      instance.clearDisplayIntervalMinutes();
      return this;
    }

    /**
     * <pre>
     *每小时展示次数限制
     * </pre>
     *
     * <code>uint32 display_limit_per_hour = 6;</code>
     * @return The displayLimitPerHour.
     */
    @Override
    public int getDisplayLimitPerHour() {
      return instance.getDisplayLimitPerHour();
    }
    /**
     * <pre>
     *每小时展示次数限制
     * </pre>
     *
     * <code>uint32 display_limit_per_hour = 6;</code>
     * @param value The displayLimitPerHour to set.
     * @return This builder for chaining.
     */
    public Builder setDisplayLimitPerHour(int value) {
      copyOnWrite();
      instance.setDisplayLimitPerHour(value);
      return this;
    }
    /**
     * <pre>
     *每小时展示次数限制
     * </pre>
     *
     * <code>uint32 display_limit_per_hour = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearDisplayLimitPerHour() {
      copyOnWrite();
      instance.clearDisplayLimitPerHour();
      return this;
    }

    /**
     * <pre>
     *每日展示次数限制
     * </pre>
     *
     * <code>uint32 display_limit_per_day = 7;</code>
     * @return The displayLimitPerDay.
     */
    @Override
    public int getDisplayLimitPerDay() {
      return instance.getDisplayLimitPerDay();
    }
    /**
     * <pre>
     *每日展示次数限制
     * </pre>
     *
     * <code>uint32 display_limit_per_day = 7;</code>
     * @param value The displayLimitPerDay to set.
     * @return This builder for chaining.
     */
    public Builder setDisplayLimitPerDay(int value) {
      copyOnWrite();
      instance.setDisplayLimitPerDay(value);
      return this;
    }
    /**
     * <pre>
     *每日展示次数限制
     * </pre>
     *
     * <code>uint32 display_limit_per_day = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearDisplayLimitPerDay() {
      copyOnWrite();
      instance.clearDisplayLimitPerDay();
      return this;
    }

    /**
     * <pre>
     *广告渲染模式
     * </pre>
     *
     * <code>AdRenderMode ad_render_mode = 8;</code>
     * @return The enum numeric value on the wire for adRenderMode.
     */
    @Override
    public int getAdRenderModeValue() {
      return instance.getAdRenderModeValue();
    }
    /**
     * <pre>
     *广告渲染模式
     * </pre>
     *
     * <code>AdRenderMode ad_render_mode = 8;</code>
     * @param value The enum numeric value on the wire for adRenderMode to set.
     * @return This builder for chaining.
     */
    public Builder setAdRenderModeValue(int value) {
      copyOnWrite();
      instance.setAdRenderModeValue(value);
      return this;
    }
      /**
       * <pre>
       *广告渲染模式
       * </pre>
       *
       * <code>AdRenderMode ad_render_mode = 8;</code>
       * @return The adRenderMode.
       */
      @Override
      public com.ixretro.lib_grpcapi.AdRenderMode getAdRenderMode() {
        return instance.getAdRenderMode();
      }
      /**
       * <pre>
       *广告渲染模式
       * </pre>
       *
       * <code>AdRenderMode ad_render_mode = 8;</code>
       * @param value The adRenderMode to set.
       * @return This builder for chaining.
       */
      public Builder setAdRenderMode(com.ixretro.lib_grpcapi.AdRenderMode value) {
        copyOnWrite();
        instance.setAdRenderMode(value);
        return this;
      }
      /**
       * <pre>
       *广告渲染模式
       * </pre>
       *
       * <code>AdRenderMode ad_render_mode = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearAdRenderMode() {
        copyOnWrite();
        instance.clearAdRenderMode();
        return this;
      }
  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AdDetail();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "adPositionType_",
            "adPlatform_",
            "adPositionId_",
            "adDensity_",
            "displayIntervalMinutes_",
            "displayLimitPerHour_",
            "displayLimitPerDay_",
            "adRenderMode_",
          };
          String info =
              "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\f\u0002\f\u0003\u0208\u0004" +
              "\f\u0005\u000b\u0006\u000b\u0007\u000b\b\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AdDetail> parser = PARSER;
        if (parser == null) {
          synchronized (AdDetail.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AdDetail>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final AdDetail DEFAULT_INSTANCE;
  static {
    AdDetail defaultInstance = new AdDetail();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      AdDetail.class, defaultInstance);
  }

  public static AdDetail getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AdDetail> PARSER;

  public static com.google.protobuf.Parser<AdDetail> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
