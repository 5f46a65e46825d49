package com.ixretro.lib_grpcapi;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AppReportInfo extends
        GeneratedMessageLite<AppReportInfo, AppReportInfo.Builder> implements
        AppReportInfoOrBuilder {
  private AppReportInfo() {
    osVersion_ = "";
    phoneModel_ = "";
    regionCode_ = "";
    systemRegionCode_ = "";
  }
  public static final int OS_TYPE_FIELD_NUMBER = 1;
  private int osType_;
  @Override
  public com.ixretro.lib_grpcapi.Os getOsType() {
    com.ixretro.lib_grpcapi.Os result = com.ixretro.lib_grpcapi.Os.forNumber(osType_);
    return result == null ? com.ixretro.lib_grpcapi.Os.UNRECOGNIZED : result;
  }
  @Override
  public int getOsTypeValue() {
    return osType_;
  }
  private void setOsTypeValue(int value) {
      osType_ = value;
  }
  private void setOsType(com.ixretro.lib_grpcapi.Os value) {
    osType_ = value.getNumber();
  }

  private void clearOsType() {
    
    osType_ = 0;
  }

  public static final int OS_VERSION_FIELD_NUMBER = 2;
  private String osVersion_;
  @Override
  public String getOsVersion() {
    return osVersion_;
  }
  @Override
  public com.google.protobuf.ByteString
      getOsVersionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(osVersion_);
  }
  private void setOsVersion(
      String value) {
    value.getClass();
  
    osVersion_ = value;
  }
  private void clearOsVersion() {
    
    osVersion_ = getDefaultInstance().getOsVersion();
  }
  private void setOsVersionBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    osVersion_ = value.toStringUtf8();
  }

  public static final int PHONE_MODEL_FIELD_NUMBER = 3;
  private String phoneModel_;
  @Override
  public String getPhoneModel() {
    return phoneModel_;
  }
  @Override
  public com.google.protobuf.ByteString
      getPhoneModelBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(phoneModel_);
  }
  private void setPhoneModel(
      String value) {
    value.getClass();
  
    phoneModel_ = value;
  }
  private void clearPhoneModel() {
    
    phoneModel_ = getDefaultInstance().getPhoneModel();
  }
  private void setPhoneModelBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    phoneModel_ = value.toStringUtf8();
  }

  public static final int TIME_ZONE_FIELD_NUMBER = 4;
  private int timeZone_;
  @Override
  public int getTimeZone() {
    return timeZone_;
  }
  private void setTimeZone(int value) {
    
    timeZone_ = value;
  }
  private void clearTimeZone() {
    
    timeZone_ = 0;
  }

  public static final int REGION_CODE_FIELD_NUMBER = 5;
  private String regionCode_;
  @Override
  public String getRegionCode() {
    return regionCode_;
  }
  @Override
  public com.google.protobuf.ByteString
      getRegionCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(regionCode_);
  }
  private void setRegionCode(
      String value) {
    value.getClass();
  
    regionCode_ = value;
  }
  private void clearRegionCode() {
    
    regionCode_ = getDefaultInstance().getRegionCode();
  }
  private void setRegionCodeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    regionCode_ = value.toStringUtf8();
  }

  public static final int SYSTEM_REGION_CODE_FIELD_NUMBER = 6;
  private String systemRegionCode_;
  @Override
  public String getSystemRegionCode() {
    return systemRegionCode_;
  }
  @Override
  public com.google.protobuf.ByteString
      getSystemRegionCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(systemRegionCode_);
  }
  private void setSystemRegionCode(
      String value) {
    value.getClass();
  
    systemRegionCode_ = value;
  }
  private void clearSystemRegionCode() {
    
    systemRegionCode_ = getDefaultInstance().getSystemRegionCode();
  }
  private void setSystemRegionCodeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    systemRegionCode_ = value.toStringUtf8();
  }

  public static AppReportInfo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AppReportInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppReportInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AppReportInfo parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppReportInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AppReportInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppReportInfo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AppReportInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AppReportInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AppReportInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AppReportInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AppReportInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AppReportInfo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        AppReportInfo, Builder> implements
      AppReportInfoOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public int getOsTypeValue() {
      return instance.getOsTypeValue();
    }
    public Builder setOsTypeValue(int value) {
      copyOnWrite();
      instance.setOsTypeValue(value);
      return this;
    }

    @Override
    public com.ixretro.lib_grpcapi.Os getOsType() {
      return instance.getOsType();
    }
    public Builder setOsType(com.ixretro.lib_grpcapi.Os value) {
      copyOnWrite();
      instance.setOsType(value);
      return this;
    }
    public Builder clearOsType() {
      copyOnWrite();
      instance.clearOsType();
      return this;
    }

    @Override
    public String getOsVersion() {
      return instance.getOsVersion();
    }
    @Override
    public com.google.protobuf.ByteString
        getOsVersionBytes() {
      return instance.getOsVersionBytes();
    }
    public Builder setOsVersion(
        String value) {
      copyOnWrite();
      instance.setOsVersion(value);
      return this;
    }
    public Builder clearOsVersion() {
      copyOnWrite();
      instance.clearOsVersion();
      return this;
    }
    public Builder setOsVersionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOsVersionBytes(value);
      return this;
    }

    @Override
    public String getPhoneModel() {
      return instance.getPhoneModel();
    }
    @Override
    public com.google.protobuf.ByteString
        getPhoneModelBytes() {
      return instance.getPhoneModelBytes();
    }
    public Builder setPhoneModel(
        String value) {
      copyOnWrite();
      instance.setPhoneModel(value);
      return this;
    }
    public Builder clearPhoneModel() {
      copyOnWrite();
      instance.clearPhoneModel();
      return this;
    }
    public Builder setPhoneModelBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPhoneModelBytes(value);
      return this;
    }

    @Override
    public int getTimeZone() {
      return instance.getTimeZone();
    }
    public Builder setTimeZone(int value) {
      copyOnWrite();
      instance.setTimeZone(value);
      return this;
    }
    public Builder clearTimeZone() {
      copyOnWrite();
      instance.clearTimeZone();
      return this;
    }

    @Override
    public String getRegionCode() {
      return instance.getRegionCode();
    }
    @Override
    public com.google.protobuf.ByteString
        getRegionCodeBytes() {
      return instance.getRegionCodeBytes();
    }
    public Builder setRegionCode(
        String value) {
      copyOnWrite();
      instance.setRegionCode(value);
      return this;
    }
    public Builder clearRegionCode() {
      copyOnWrite();
      instance.clearRegionCode();
      return this;
    }
    public Builder setRegionCodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRegionCodeBytes(value);
      return this;
    }

    @Override
    public String getSystemRegionCode() {
      return instance.getSystemRegionCode();
    }
    @Override
    public com.google.protobuf.ByteString
        getSystemRegionCodeBytes() {
      return instance.getSystemRegionCodeBytes();
    }
    public Builder setSystemRegionCode(
        String value) {
      copyOnWrite();
      instance.setSystemRegionCode(value);
      return this;
    }
    public Builder clearSystemRegionCode() {
      copyOnWrite();
      instance.clearSystemRegionCode();
      return this;
    }
    public Builder setSystemRegionCodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSystemRegionCodeBytes(value);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AppReportInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "osType_",
            "osVersion_",
            "phoneModel_",
            "timeZone_",
            "regionCode_",
            "systemRegionCode_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\f\u0002\u0208" +
              "\u0003\u0208\u0004\u000b\u0005\u0208\u0006\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AppReportInfo> parser = PARSER;
        if (parser == null) {
          synchronized (AppReportInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AppReportInfo>(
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


  private static final AppReportInfo DEFAULT_INSTANCE;
  static {
    AppReportInfo defaultInstance = new AppReportInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      AppReportInfo.class, defaultInstance);
  }

  public static AppReportInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AppReportInfo> PARSER;

  public static com.google.protobuf.Parser<AppReportInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
