package com.ixretro.lib_grpcapi;

public final class DevListRes extends
    com.google.protobuf.GeneratedMessageLite<
        DevListRes, DevListRes.Builder> implements
    DevListResOrBuilder {
  private DevListRes() {
    deviceList_ = emptyProtobufList();
    shopConfig_ = "";
  }

  public static final int TOTAL_FIELD_NUMBER = 1;
  private int total_;
  @java.lang.Override
  public int getTotal() {
    return total_;
  }
  private void setTotal(int value) {
    
    total_ = value;
  }
  private void clearTotal() {
    total_ = 0;
  }

  public static final int CURR_DID_FIELD_NUMBER = 2;
  private long currDid_;
  @java.lang.Override
  public long getCurrDid() {
    return currDid_;
  }
  private void setCurrDid(long value) {
    
    currDid_ = value;
  }
  private void clearCurrDid() {
    
    currDid_ = 0L;
  }

  public static final int DEVICE_LIST_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<DevRow> deviceList_;
  @java.lang.Override
  public java.util.List<DevRow> getDeviceListList() {
    return deviceList_;
  }
  public java.util.List<? extends DevRowOrBuilder> 
      getDeviceListOrBuilderList() {
    return deviceList_;
  }
  @java.lang.Override
  public int getDeviceListCount() {
    return deviceList_.size();
  }
  @java.lang.Override
  public DevRow getDeviceList(int index) {
    return deviceList_.get(index);
  }
  public DevRowOrBuilder getDeviceListOrBuilder(
      int index) {
    return deviceList_.get(index);
  }
  private void ensureDeviceListIsMutable() {
    com.google.protobuf.Internal.ProtobufList<DevRow> tmp = deviceList_;
    if (!tmp.isModifiable()) {
      deviceList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setDeviceList(
      int index, DevRow value) {
    value.getClass();
  ensureDeviceListIsMutable();
    deviceList_.set(index, value);
  }
  private void addDeviceList(DevRow value) {
    value.getClass();
  ensureDeviceListIsMutable();
    deviceList_.add(value);
  }
  private void addDeviceList(
      int index, DevRow value) {
    value.getClass();
  ensureDeviceListIsMutable();
    deviceList_.add(index, value);
  }
  private void addAllDeviceList(
      java.lang.Iterable<? extends DevRow> values) {
    ensureDeviceListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, deviceList_);
  }
  private void clearDeviceList() {
    deviceList_ = emptyProtobufList();
  }
  private void removeDeviceList(int index) {
    ensureDeviceListIsMutable();
    deviceList_.remove(index);
  }

  public static final int HAS_REGION_DEV_FIELD_NUMBER = 4;
  private boolean hasRegionDev_;
  @java.lang.Override
  public boolean getHasRegionDev() {
    return hasRegionDev_;
  }
  private void setHasRegionDev(boolean value) {
    
    hasRegionDev_ = value;
  }
  private void clearHasRegionDev() {
    
    hasRegionDev_ = false;
  }

  public static final int SHOP_CONFIG_FIELD_NUMBER = 5;
  private java.lang.String shopConfig_;
  @java.lang.Override
  public java.lang.String getShopConfig() {
    return shopConfig_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getShopConfigBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(shopConfig_);
  }
  private void setShopConfig(
      java.lang.String value) {
    value.getClass();
    shopConfig_ = value;
  }
  private void clearShopConfig() {
    
    shopConfig_ = getDefaultInstance().getShopConfig();
  }
  private void setShopConfigBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    shopConfig_ = value.toStringUtf8();
  }

  public static final int AD_RATIO_FIELD_NUMBER = 6;
  private int adRatio_;
  @java.lang.Override
  public int getAdRatio() {
    return adRatio_;
  }
  private void setAdRatio(int value) {
    
    adRatio_ = value;
  }
  private void clearAdRatio() {
    
    adRatio_ = 0;
  }

  public static com.ixretro.lib_grpcapi.DevListRes parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ixretro.lib_grpcapi.DevListRes parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ixretro.lib_grpcapi.DevListRes parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ixretro.lib_grpcapi.DevListRes parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ixretro.lib_grpcapi.DevListRes parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ixretro.lib_grpcapi.DevListRes parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ixretro.lib_grpcapi.DevListRes parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ixretro.lib_grpcapi.DevListRes parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ixretro.lib_grpcapi.DevListRes parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.ixretro.lib_grpcapi.DevListRes parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ixretro.lib_grpcapi.DevListRes parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ixretro.lib_grpcapi.DevListRes parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.ixretro.lib_grpcapi.DevListRes prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.ixretro.lib_grpcapi.DevListRes, Builder> implements
      com.ixretro.lib_grpcapi.DevListResOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public int getTotal() {
      return instance.getTotal();
    }
    public Builder setTotal(int value) {
      copyOnWrite();
      instance.setTotal(value);
      return this;
    }
    public Builder clearTotal() {
      copyOnWrite();
      instance.clearTotal();
      return this;
    }

    @java.lang.Override
    public long getCurrDid() {
      return instance.getCurrDid();
    }
    public Builder setCurrDid(long value) {
      copyOnWrite();
      instance.setCurrDid(value);
      return this;
    }
    public Builder clearCurrDid() {
      copyOnWrite();
      instance.clearCurrDid();
      return this;
    }

    @java.lang.Override
    public java.util.List<DevRow> getDeviceListList() {
      return java.util.Collections.unmodifiableList(
          instance.getDeviceListList());
    }
    @java.lang.Override
    public int getDeviceListCount() {
      return instance.getDeviceListCount();
    }
    @java.lang.Override
    public DevRow getDeviceList(int index) {
      return instance.getDeviceList(index);
    }
    public Builder setDeviceList(
        int index, DevRow value) {
      copyOnWrite();
      instance.setDeviceList(index, value);
      return this;
    }
    public Builder setDeviceList(
        int index, DevRow.Builder builderForValue) {
      copyOnWrite();
      instance.setDeviceList(index,
          builderForValue.build());
      return this;
    }
    public Builder addDeviceList(DevRow value) {
      copyOnWrite();
      instance.addDeviceList(value);
      return this;
    }
    public Builder addDeviceList(
        int index, DevRow value) {
      copyOnWrite();
      instance.addDeviceList(index, value);
      return this;
    }
    public Builder addDeviceList(
        DevRow.Builder builderForValue) {
      copyOnWrite();
      instance.addDeviceList(builderForValue.build());
      return this;
    }
    public Builder addDeviceList(
        int index, DevRow.Builder builderForValue) {
      copyOnWrite();
      instance.addDeviceList(index,
          builderForValue.build());
      return this;
    }
    public Builder addAllDeviceList(
        java.lang.Iterable<? extends DevRow> values) {
      copyOnWrite();
      instance.addAllDeviceList(values);
      return this;
    }
    public Builder clearDeviceList() {
      copyOnWrite();
      instance.clearDeviceList();
      return this;
    }
    public Builder removeDeviceList(int index) {
      copyOnWrite();
      instance.removeDeviceList(index);
      return this;
    }

    @java.lang.Override
    public boolean getHasRegionDev() {
      return instance.getHasRegionDev();
    }
    public Builder setHasRegionDev(boolean value) {
      copyOnWrite();
      instance.setHasRegionDev(value);
      return this;
    }
    public Builder clearHasRegionDev() {
      copyOnWrite();
      instance.clearHasRegionDev();
      return this;
    }

    @java.lang.Override
    public java.lang.String getShopConfig() {
      return instance.getShopConfig();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getShopConfigBytes() {
      return instance.getShopConfigBytes();
    }
    public Builder setShopConfig(
        java.lang.String value) {
      copyOnWrite();
      instance.setShopConfig(value);
      return this;
    }
    public Builder clearShopConfig() {
      copyOnWrite();
      instance.clearShopConfig();
      return this;
    }
    public Builder setShopConfigBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setShopConfigBytes(value);
      return this;
    }

    @java.lang.Override
    public int getAdRatio() {
      return instance.getAdRatio();
    }
    public Builder setAdRatio(int value) {
      copyOnWrite();
      instance.setAdRatio(value);
      return this;
    }
    public Builder clearAdRatio() {
      copyOnWrite();
      instance.clearAdRatio();
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.ixretro.lib_grpcapi.DevListRes();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "total_",
            "currDid_",
            "deviceList_",
            com.ixretro.lib_grpcapi.DevListRes.DevRow.class,
            "hasRegionDev_",
            "shopConfig_",
            "adRatio_",
          };
          java.lang.String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u000b\u0002\u0003\u0003" +
              "\u001b\u0004\u0007\u0005\u0208\u0006\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.ixretro.lib_grpcapi.DevListRes> parser = PARSER;
        if (parser == null) {
          synchronized (com.ixretro.lib_grpcapi.DevListRes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.ixretro.lib_grpcapi.DevListRes>(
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


  private static final com.ixretro.lib_grpcapi.DevListRes DEFAULT_INSTANCE;
  static {
    DevListRes defaultInstance = new DevListRes();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      DevListRes.class, defaultInstance);
  }

  public static com.ixretro.lib_grpcapi.DevListRes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DevListRes> PARSER;

  public static com.google.protobuf.Parser<DevListRes> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class DevRow extends
      com.google.protobuf.GeneratedMessageLite<
          DevRow, DevRow.Builder> implements
      DevRowOrBuilder {
    private DevRow() {
      token_ = "";
      region_ = "";
      regionCode_ = "";
      remark_ = "";
      deviceToken_ = "";
      devType_ = "";
      iccids_ = emptyProtobufList();
      eids_ = emptyProtobufList();
      imei_ = "";
    }
    public enum Role
        implements com.google.protobuf.Internal.EnumLite {
      ROLE_NONE(0),
      ROLE_MASTER(1),
      ROLE_GUEST(2),
      UNRECOGNIZED(-1),
      ;

      public static final int ROLE_NONE_VALUE = 0;
      public static final int ROLE_MASTER_VALUE = 1;
      public static final int ROLE_GUEST_VALUE = 2;


      @java.lang.Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      @java.lang.Deprecated
      public static Role valueOf(int value) {
        return forNumber(value);
      }

      public static Role forNumber(int value) {
        switch (value) {
          case 0: return ROLE_NONE;
          case 1: return ROLE_MASTER;
          case 2: return ROLE_GUEST;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Role>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          Role> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Role>() {
              @java.lang.Override
              public Role findValueByNumber(int number) {
                return Role.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return RoleVerifier.INSTANCE;
      }

      private static final class RoleVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new RoleVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return Role.forNumber(number) != null;
              }
            };

      private final int value;

      private Role(int value) {
        this.value = value;
      }

    }

    public static final int DID_FIELD_NUMBER = 1;
    private long did_;
    @java.lang.Override
    public long getDid() {
      return did_;
    }
    private void setDid(long value) {
      
      did_ = value;
    }
    private void clearDid() {
      
      did_ = 0L;
    }

    public static final int TOKEN_FIELD_NUMBER = 2;
    private java.lang.String token_;
    @java.lang.Override
    public java.lang.String getToken() {
      return token_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTokenBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(token_);
    }
    private void setToken(
        java.lang.String value) {
      value.getClass();
      token_ = value;
    }
    private void clearToken() {
      
      token_ = getDefaultInstance().getToken();
    }
    private void setTokenBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      token_ = value.toStringUtf8();
    }

    public static final int REGION_FIELD_NUMBER = 3;
    private java.lang.String region_;
    @java.lang.Override
    public java.lang.String getRegion() {
      return region_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRegionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(region_);
    }
    private void setRegion(
        java.lang.String value) {
      value.getClass();
      region_ = value;
    }
    private void clearRegion() {
      
      region_ = getDefaultInstance().getRegion();
    }
    private void setRegionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      region_ = value.toStringUtf8();
    }

    public static final int REGION_CODE_FIELD_NUMBER = 21;
    private java.lang.String regionCode_;
    @java.lang.Override
    public java.lang.String getRegionCode() {
      return regionCode_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRegionCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(regionCode_);
    }
    private void setRegionCode(
        java.lang.String value) {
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

    public static final int ROLE_FIELD_NUMBER = 4;
    private int role_;
    @java.lang.Override
    public int getRoleValue() {
      return role_;
    }
    private void setRoleValue(int value) {
      role_ = value;
    }
    @java.lang.Override
    public Role getRole() {
      Role result = Role.forNumber(role_);
      return result == null ? Role.UNRECOGNIZED : result;
    }
    private void setRole(Role value) {
      role_ = value.getNumber();
      
    }
    private void clearRole() {
      
      role_ = 0;
    }

    public static final int PERM_FIELD_NUMBER = 5;
    private long perm_;
    @java.lang.Override
    public long getPerm() {
      return perm_;
    }
    private void setPerm(long value) {
      
      perm_ = value;
    }
    private void clearPerm() {
      
      perm_ = 0L;
    }

    public static final int REMARK_FIELD_NUMBER = 6;
    private java.lang.String remark_;
    @java.lang.Override
    public java.lang.String getRemark() {
      return remark_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRemarkBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(remark_);
    }
    private void setRemark(
        java.lang.String value) {
      value.getClass();
      remark_ = value;
    }
    private void clearRemark() {
      
      remark_ = getDefaultInstance().getRemark();
    }
    private void setRemarkBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      remark_ = value.toStringUtf8();
    }

    public static final int CREATE_TIME_FIELD_NUMBER = 7;
    private long createTime_;
    @java.lang.Override
    public long getCreateTime() {
      return createTime_;
    }
    private void setCreateTime(long value) {
      
      createTime_ = value;
    }
    private void clearCreateTime() {
      
      createTime_ = 0L;
    }

    public static final int DEVICE_TOKEN_FIELD_NUMBER = 8;
    private java.lang.String deviceToken_;
    @java.lang.Override
    public java.lang.String getDeviceToken() {
      return deviceToken_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDeviceTokenBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(deviceToken_);
    }
    private void setDeviceToken(
        java.lang.String value) {
      value.getClass();
      deviceToken_ = value;
    }
    private void clearDeviceToken() {
      
      deviceToken_ = getDefaultInstance().getDeviceToken();
    }
    private void setDeviceTokenBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      deviceToken_ = value.toStringUtf8();
    }

    public static final int DEV_TYPE_FIELD_NUMBER = 9;
    private java.lang.String devType_;
    @java.lang.Override
    public java.lang.String getDevType() {
      return devType_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDevTypeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(devType_);
    }
    private void setDevType(
        java.lang.String value) {
      value.getClass();
      devType_ = value;
    }
    private void clearDevType() {
      
      devType_ = getDefaultInstance().getDevType();
    }
    private void setDevTypeBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      devType_ = value.toStringUtf8();
    }

    public static final int PACKAGE_STATUS_FIELD_NUMBER = 10;
    private int packageStatus_;
    @java.lang.Override
    public int getPackageStatus() {
      return packageStatus_;
    }
    private void setPackageStatus(int value) {
      
      packageStatus_ = value;
    }
    private void clearPackageStatus() {
      
      packageStatus_ = 0;
    }

    public static final int PACKAGE_START_TIME_FIELD_NUMBER = 11;
    private long packageStartTime_;
    @java.lang.Override
    public long getPackageStartTime() {
      return packageStartTime_;
    }
    private void setPackageStartTime(long value) {
      
      packageStartTime_ = value;
    }
    private void clearPackageStartTime() {
      
      packageStartTime_ = 0L;
    }

    public static final int PACKAGE_TRIAL_DAY_FIELD_NUMBER = 19;
    private long packageTrialDay_;
    @java.lang.Override
    public long getPackageTrialDay() {
      return packageTrialDay_;
    }
    private void setPackageTrialDay(long value) {
      
      packageTrialDay_ = value;
    }
    private void clearPackageTrialDay() {
      
      packageTrialDay_ = 0L;
    }

    public static final int PACKAGE_NOTICE_DAY_FIELD_NUMBER = 14;
    private long packageNoticeDay_;
    @java.lang.Override
    public long getPackageNoticeDay() {
      return packageNoticeDay_;
    }
    private void setPackageNoticeDay(long value) {
      
      packageNoticeDay_ = value;
    }
    private void clearPackageNoticeDay() {
      
      packageNoticeDay_ = 0L;
    }

    public static final int PACKAGE_END_TIME_FIELD_NUMBER = 12;
    private long packageEndTime_;
    @java.lang.Override
    public long getPackageEndTime() {
      return packageEndTime_;
    }
    private void setPackageEndTime(long value) {
      
      packageEndTime_ = value;
    }
    private void clearPackageEndTime() {
      
      packageEndTime_ = 0L;
    }

    public static final int PACKAGE_TYPE_FIELD_NUMBER = 17;
    private int packageType_;
    @java.lang.Override
    public int getPackageType() {
      return packageType_;
    }
    private void setPackageType(int value) {
      
      packageType_ = value;
    }
    private void clearPackageType() {
      
      packageType_ = 0;
    }

    public static final int ICCIDS_FIELD_NUMBER = 13;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> iccids_;
    @java.lang.Override
    public java.util.List<java.lang.String>
        getIccidsList() {
      return iccids_;
    }
    @java.lang.Override
    public int getIccidsCount() {
      return iccids_.size();
    }
    @java.lang.Override
    public java.lang.String getIccids(int index) {
      return iccids_.get(index);
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIccidsBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          iccids_.get(index));
    }
    private void ensureIccidsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = iccids_;
      if (!tmp.isModifiable()) {
        iccids_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setIccids(
        int index, java.lang.String value) {
      value.getClass();
  ensureIccidsIsMutable();
      iccids_.set(index, value);
    }
    private void addIccids(
        java.lang.String value) {
      value.getClass();
  ensureIccidsIsMutable();
      iccids_.add(value);
    }
    private void addAllIccids(
        java.lang.Iterable<java.lang.String> values) {
      ensureIccidsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, iccids_);
    }
    private void clearIccids() {
      iccids_ = emptyProtobufList();
    }
    private void addIccidsBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ensureIccidsIsMutable();
      iccids_.add(value.toStringUtf8());
    }

    public static final int EIDS_FIELD_NUMBER = 29;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> eids_;
    @java.lang.Override
    public java.util.List<java.lang.String>
        getEidsList() {
      return eids_;
    }
    @java.lang.Override
    public int getEidsCount() {
      return eids_.size();
    }
    @java.lang.Override
    public java.lang.String getEids(int index) {
      return eids_.get(index);
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getEidsBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          eids_.get(index));
    }
    private void ensureEidsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = eids_;
      if (!tmp.isModifiable()) {
        eids_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setEids(
        int index, java.lang.String value) {
      value.getClass();
  ensureEidsIsMutable();
      eids_.set(index, value);
    }
    private void addEids(
        java.lang.String value) {
      value.getClass();
  ensureEidsIsMutable();
      eids_.add(value);
    }
    private void addAllEids(
        java.lang.Iterable<java.lang.String> values) {
      ensureEidsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, eids_);
    }
    private void clearEids() {
      eids_ = emptyProtobufList();
    }
    private void addEidsBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ensureEidsIsMutable();
      eids_.add(value.toStringUtf8());
    }

    public static final int STORAGE_TRIAL_FIELD_NUMBER = 15;
    private int storageTrial_;
    @java.lang.Override
    public int getStorageTrial() {
      return storageTrial_;
    }
    private void setStorageTrial(int value) {
      
      storageTrial_ = value;
    }
    private void clearStorageTrial() {
      
      storageTrial_ = 0;
    }

    public static final int STORAGE_PKG_CFG_FIELD_NUMBER = 20;
    private StoragePkgCfg storagePkgCfg_;
    @java.lang.Override
    public boolean hasStoragePkgCfg() {
      return storagePkgCfg_ != null;
    }
    @java.lang.Override
    public StoragePkgCfg getStoragePkgCfg() {
      return storagePkgCfg_ == null ? StoragePkgCfg.getDefaultInstance() : storagePkgCfg_;
    }
    private void setStoragePkgCfg(StoragePkgCfg value) {
      value.getClass();
      storagePkgCfg_ = value;
      
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeStoragePkgCfg(StoragePkgCfg value) {
      value.getClass();
      if (storagePkgCfg_ != null &&
          storagePkgCfg_ != StoragePkgCfg.getDefaultInstance()) {
        storagePkgCfg_ =
            StoragePkgCfg.newBuilder(storagePkgCfg_).mergeFrom(value).buildPartial();
      } else {
        storagePkgCfg_ = value;
      }
      
    }
    private void clearStoragePkgCfg() {  storagePkgCfg_ = null;
      
    }

    public static final int USER_STORAGE_FIELD_NUMBER = 16;
    private UserStorage userStorage_;
    @java.lang.Override
    public boolean hasUserStorage() {
      return userStorage_ != null;
    }
    @java.lang.Override
    public UserStorage getUserStorage() {
      return userStorage_ == null ? UserStorage.getDefaultInstance() : userStorage_;
    }
    private void setUserStorage(UserStorage value) {
      value.getClass();
      userStorage_ = value;
      
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeUserStorage(UserStorage value) {
      value.getClass();
      if (userStorage_ != null &&
          userStorage_ != UserStorage.getDefaultInstance()) {
        userStorage_ =
            UserStorage.newBuilder(userStorage_).mergeFrom(value).buildPartial();
      } else {
        userStorage_ = value;
      }
      
    }
    private void clearUserStorage() {  userStorage_ = null;
      
    }

    public static final int CONFIG_ID_FIELD_NUMBER = 18;
    private int configId_;
    @java.lang.Override
    public int getConfigId() {
      return configId_;
    }
    private void setConfigId(int value) {
      
      configId_ = value;
    }
    private void clearConfigId() {
      
      configId_ = 0;
    }

    public static final int CUST_DEF_CFG_ID_FIELD_NUMBER = 22;
    private int custDefCfgId_;
    @java.lang.Override
    public int getCustDefCfgId() {
      return custDefCfgId_;
    }
    private void setCustDefCfgId(int value) {
      
      custDefCfgId_ = value;
    }
    private void clearCustDefCfgId() {
      
      custDefCfgId_ = 0;
    }

    public static final int STATUS_FIELD_NUMBER = 23;
    private int status_;
    @java.lang.Override
    public int getStatus() {
      return status_;
    }
    private void setStatus(int value) {
      
      status_ = value;
    }
    private void clearStatus() {
      
      status_ = 0;
    }

    public static final int ALERT_FIELD_NUMBER = 24;
    private AlertInfo alert_;
    @java.lang.Override
    public boolean hasAlert() {
      return alert_ != null;
    }
    @java.lang.Override
    public AlertInfo getAlert() {
      return alert_ == null ? AlertInfo.getDefaultInstance() : alert_;
    }
    private void setAlert(AlertInfo value) {
      value.getClass();
      alert_ = value;
      
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeAlert(AlertInfo value) {
      value.getClass();
      if (alert_ != null &&
          alert_ != AlertInfo.getDefaultInstance()) {
        alert_ =
            AlertInfo.newBuilder(alert_).mergeFrom(value).buildPartial();
      } else {
        alert_ = value;
      }
      
    }
    private void clearAlert() {  alert_ = null;
      
    }

    public static final int OFFLINE_NOTICE_FIELD_NUMBER = 25;
    private int offlineNotice_;
    @java.lang.Override
    public int getOfflineNotice() {
      return offlineNotice_;
    }
    private void setOfflineNotice(int value) {
      
      offlineNotice_ = value;
    }
    private void clearOfflineNotice() {
      
      offlineNotice_ = 0;
    }

    public static final int ONLINE_FIELD_NUMBER = 26;
    private int online_;
    @java.lang.Override
    public int getOnline() {
      return online_;
    }
    private void setOnline(int value) {
      
      online_ = value;
    }
    private void clearOnline() {
      
      online_ = 0;
    }

    public static final int LAST_ONLINE_TIME_FIELD_NUMBER = 27;
    private long lastOnlineTime_;
    @java.lang.Override
    public long getLastOnlineTime() {
      return lastOnlineTime_;
    }
    private void setLastOnlineTime(long value) {
      
      lastOnlineTime_ = value;
    }
    private void clearLastOnlineTime() {
      
      lastOnlineTime_ = 0L;
    }

    public static final int IMEI_FIELD_NUMBER = 28;
    private java.lang.String imei_;
    @java.lang.Override
    public java.lang.String getImei() {
      return imei_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getImeiBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(imei_);
    }
    private void setImei(
        java.lang.String value) {
      value.getClass();
      imei_ = value;
    }
    private void clearImei() {
      
      imei_ = getDefaultInstance().getImei();
    }
    private void setImeiBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      imei_ = value.toStringUtf8();
    }

    public static com.ixretro.lib_grpcapi.DevListRes.DevRow parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.ixretro.lib_grpcapi.DevListRes.DevRow parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ixretro.lib_grpcapi.DevListRes.DevRow parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.ixretro.lib_grpcapi.DevListRes.DevRow parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ixretro.lib_grpcapi.DevListRes.DevRow parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.ixretro.lib_grpcapi.DevListRes.DevRow parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ixretro.lib_grpcapi.DevListRes.DevRow parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.ixretro.lib_grpcapi.DevListRes.DevRow parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.ixretro.lib_grpcapi.DevListRes.DevRow parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ixretro.lib_grpcapi.DevListRes.DevRow parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.ixretro.lib_grpcapi.DevListRes.DevRow parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.ixretro.lib_grpcapi.DevListRes.DevRow parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.ixretro.lib_grpcapi.DevListRes.DevRow prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.ixretro.lib_grpcapi.DevListRes.DevRow, Builder> implements
        com.ixretro.lib_grpcapi.DevListRes.DevRowOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public long getDid() {
        return instance.getDid();
      }
      public Builder setDid(long value) {
        copyOnWrite();
        instance.setDid(value);
        return this;
      }
      public Builder clearDid() {
        copyOnWrite();
        instance.clearDid();
        return this;
      }

      @java.lang.Override
      public java.lang.String getToken() {
        return instance.getToken();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTokenBytes() {
        return instance.getTokenBytes();
      }
      public Builder setToken(
          java.lang.String value) {
        copyOnWrite();
        instance.setToken(value);
        return this;
      }
      public Builder clearToken() {
        copyOnWrite();
        instance.clearToken();
        return this;
      }
      public Builder setTokenBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTokenBytes(value);
        return this;
      }

      @java.lang.Override
      public java.lang.String getRegion() {
        return instance.getRegion();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getRegionBytes() {
        return instance.getRegionBytes();
      }
      public Builder setRegion(
          java.lang.String value) {
        copyOnWrite();
        instance.setRegion(value);
        return this;
      }
      public Builder clearRegion() {
        copyOnWrite();
        instance.clearRegion();
        return this;
      }
      public Builder setRegionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRegionBytes(value);
        return this;
      }

      @java.lang.Override
      public java.lang.String getRegionCode() {
        return instance.getRegionCode();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getRegionCodeBytes() {
        return instance.getRegionCodeBytes();
      }
      public Builder setRegionCode(
          java.lang.String value) {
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

      @java.lang.Override
      public int getRoleValue() {
        return instance.getRoleValue();
      }
      public Builder setRoleValue(int value) {
        copyOnWrite();
        instance.setRoleValue(value);
        return this;
      }
      @java.lang.Override
      public com.ixretro.lib_grpcapi.DevListRes.DevRow.Role getRole() {
        return instance.getRole();
      }
      public Builder setRole(com.ixretro.lib_grpcapi.DevListRes.DevRow.Role value) {
        copyOnWrite();
        instance.setRole(value);
        return this;
      }
      public Builder clearRole() {
        copyOnWrite();
        instance.clearRole();
        return this;
      }

      @java.lang.Override
      public long getPerm() {
        return instance.getPerm();
      }
      public Builder setPerm(long value) {
        copyOnWrite();
        instance.setPerm(value);
        return this;
      }
      public Builder clearPerm() {
        copyOnWrite();
        instance.clearPerm();
        return this;
      }

      @java.lang.Override
      public java.lang.String getRemark() {
        return instance.getRemark();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getRemarkBytes() {
        return instance.getRemarkBytes();
      }
      public Builder setRemark(
          java.lang.String value) {
        copyOnWrite();
        instance.setRemark(value);
        return this;
      }
      public Builder clearRemark() {
        copyOnWrite();
        instance.clearRemark();
        return this;
      }
      public Builder setRemarkBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRemarkBytes(value);
        return this;
      }

      @java.lang.Override
      public long getCreateTime() {
        return instance.getCreateTime();
      }
      public Builder setCreateTime(long value) {
        copyOnWrite();
        instance.setCreateTime(value);
        return this;
      }
      public Builder clearCreateTime() {
        copyOnWrite();
        instance.clearCreateTime();
        return this;
      }

      @java.lang.Override
      public java.lang.String getDeviceToken() {
        return instance.getDeviceToken();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDeviceTokenBytes() {
        return instance.getDeviceTokenBytes();
      }
      public Builder setDeviceToken(
          java.lang.String value) {
        copyOnWrite();
        instance.setDeviceToken(value);
        return this;
      }
      public Builder clearDeviceToken() {
        copyOnWrite();
        instance.clearDeviceToken();
        return this;
      }
      public Builder setDeviceTokenBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDeviceTokenBytes(value);
        return this;
      }

      @java.lang.Override
      public java.lang.String getDevType() {
        return instance.getDevType();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDevTypeBytes() {
        return instance.getDevTypeBytes();
      }
      public Builder setDevType(
          java.lang.String value) {
        copyOnWrite();
        instance.setDevType(value);
        return this;
      }
      public Builder clearDevType() {
        copyOnWrite();
        instance.clearDevType();
        return this;
      }
      public Builder setDevTypeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDevTypeBytes(value);
        return this;
      }

      @java.lang.Override
      public int getPackageStatus() {
        return instance.getPackageStatus();
      }
      public Builder setPackageStatus(int value) {
        copyOnWrite();
        instance.setPackageStatus(value);
        return this;
      }
      public Builder clearPackageStatus() {
        copyOnWrite();
        instance.clearPackageStatus();
        return this;
      }

      @java.lang.Override
      public long getPackageStartTime() {
        return instance.getPackageStartTime();
      }
      public Builder setPackageStartTime(long value) {
        copyOnWrite();
        instance.setPackageStartTime(value);
        return this;
      }
      public Builder clearPackageStartTime() {
        copyOnWrite();
        instance.clearPackageStartTime();
        return this;
      }

      @java.lang.Override
      public long getPackageTrialDay() {
        return instance.getPackageTrialDay();
      }
      public Builder setPackageTrialDay(long value) {
        copyOnWrite();
        instance.setPackageTrialDay(value);
        return this;
      }
      public Builder clearPackageTrialDay() {
        copyOnWrite();
        instance.clearPackageTrialDay();
        return this;
      }

      @java.lang.Override
      public long getPackageNoticeDay() {
        return instance.getPackageNoticeDay();
      }
      public Builder setPackageNoticeDay(long value) {
        copyOnWrite();
        instance.setPackageNoticeDay(value);
        return this;
      }
      public Builder clearPackageNoticeDay() {
        copyOnWrite();
        instance.clearPackageNoticeDay();
        return this;
      }

      @java.lang.Override
      public long getPackageEndTime() {
        return instance.getPackageEndTime();
      }
      public Builder setPackageEndTime(long value) {
        copyOnWrite();
        instance.setPackageEndTime(value);
        return this;
      }
      public Builder clearPackageEndTime() {
        copyOnWrite();
        instance.clearPackageEndTime();
        return this;
      }

      @java.lang.Override
      public int getPackageType() {
        return instance.getPackageType();
      }
      public Builder setPackageType(int value) {
        copyOnWrite();
        instance.setPackageType(value);
        return this;
      }
      public Builder clearPackageType() {
        copyOnWrite();
        instance.clearPackageType();
        return this;
      }

      @java.lang.Override
      public java.util.List<java.lang.String>
          getIccidsList() {
        return java.util.Collections.unmodifiableList(
            instance.getIccidsList());
      }
      @java.lang.Override
      public int getIccidsCount() {
        return instance.getIccidsCount();
      }
      @java.lang.Override
      public java.lang.String getIccids(int index) {
        return instance.getIccids(index);
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getIccidsBytes(int index) {
        return instance.getIccidsBytes(index);
      }
      public Builder setIccids(
          int index, java.lang.String value) {
        copyOnWrite();
        instance.setIccids(index, value);
        return this;
      }
      public Builder addIccids(
          java.lang.String value) {
        copyOnWrite();
        instance.addIccids(value);
        return this;
      }
      public Builder addAllIccids(
          java.lang.Iterable<java.lang.String> values) {
        copyOnWrite();
        instance.addAllIccids(values);
        return this;
      }
      public Builder clearIccids() {
        copyOnWrite();
        instance.clearIccids();
        return this;
      }
      public Builder addIccidsBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addIccidsBytes(value);
        return this;
      }

      @java.lang.Override
      public java.util.List<java.lang.String>
          getEidsList() {
        return java.util.Collections.unmodifiableList(
            instance.getEidsList());
      }
      @java.lang.Override
      public int getEidsCount() {
        return instance.getEidsCount();
      }
      @java.lang.Override
      public java.lang.String getEids(int index) {
        return instance.getEids(index);
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getEidsBytes(int index) {
        return instance.getEidsBytes(index);
      }
      public Builder setEids(
          int index, java.lang.String value) {
        copyOnWrite();
        instance.setEids(index, value);
        return this;
      }
      public Builder addEids(
          java.lang.String value) {
        copyOnWrite();
        instance.addEids(value);
        return this;
      }
      public Builder addAllEids(
          java.lang.Iterable<java.lang.String> values) {
        copyOnWrite();
        instance.addAllEids(values);
        return this;
      }
      public Builder clearEids() {
        copyOnWrite();
        instance.clearEids();
        return this;
      }
      public Builder addEidsBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addEidsBytes(value);
        return this;
      }

      @java.lang.Override
      public int getStorageTrial() {
        return instance.getStorageTrial();
      }
      public Builder setStorageTrial(int value) {
        copyOnWrite();
        instance.setStorageTrial(value);
        return this;
      }
      public Builder clearStorageTrial() {
        copyOnWrite();
        instance.clearStorageTrial();
        return this;
      }

      @java.lang.Override
      public boolean hasStoragePkgCfg() {
        return instance.hasStoragePkgCfg();
      }
      @java.lang.Override
      public StoragePkgCfg getStoragePkgCfg() {
        return instance.getStoragePkgCfg();
      }
      public Builder setStoragePkgCfg(StoragePkgCfg value) {
        copyOnWrite();
        instance.setStoragePkgCfg(value);
        return this;
        }
      public Builder setStoragePkgCfg(
          StoragePkgCfg.Builder builderForValue) {
        copyOnWrite();
        instance.setStoragePkgCfg(builderForValue.build());
        return this;
      }
      public Builder mergeStoragePkgCfg(StoragePkgCfg value) {
        copyOnWrite();
        instance.mergeStoragePkgCfg(value);
        return this;
      }
      public Builder clearStoragePkgCfg() {
        copyOnWrite();
        instance.clearStoragePkgCfg();
        return this;
      }

      @java.lang.Override
      public boolean hasUserStorage() {
        return instance.hasUserStorage();
      }
      @java.lang.Override
      public UserStorage getUserStorage() {
        return instance.getUserStorage();
      }
      public Builder setUserStorage(UserStorage value) {
        copyOnWrite();
        instance.setUserStorage(value);
        return this;
        }
      public Builder setUserStorage(
          UserStorage.Builder builderForValue) {
        copyOnWrite();
        instance.setUserStorage(builderForValue.build());
        return this;
      }
      public Builder mergeUserStorage(UserStorage value) {
        copyOnWrite();
        instance.mergeUserStorage(value);
        return this;
      }
      public Builder clearUserStorage() {
        copyOnWrite();
        instance.clearUserStorage();
        return this;
      }

      @java.lang.Override
      public int getConfigId() {
        return instance.getConfigId();
      }
      public Builder setConfigId(int value) {
        copyOnWrite();
        instance.setConfigId(value);
        return this;
      }
      public Builder clearConfigId() {
        copyOnWrite();
        instance.clearConfigId();
        return this;
      }

      @java.lang.Override
      public int getCustDefCfgId() {
        return instance.getCustDefCfgId();
      }
      public Builder setCustDefCfgId(int value) {
        copyOnWrite();
        instance.setCustDefCfgId(value);
        return this;
      }
      public Builder clearCustDefCfgId() {
        copyOnWrite();
        instance.clearCustDefCfgId();
        return this;
      }

      @java.lang.Override
      public int getStatus() {
        return instance.getStatus();
      }
      public Builder setStatus(int value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }

      @java.lang.Override
      public boolean hasAlert() {
        return instance.hasAlert();
      }
      @java.lang.Override
      public AlertInfo getAlert() {
        return instance.getAlert();
      }
      public Builder setAlert(AlertInfo value) {
        copyOnWrite();
        instance.setAlert(value);
        return this;
        }
      public Builder setAlert(
          AlertInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setAlert(builderForValue.build());
        return this;
      }
      public Builder mergeAlert(AlertInfo value) {
        copyOnWrite();
        instance.mergeAlert(value);
        return this;
      }
      public Builder clearAlert() {
        copyOnWrite();
        instance.clearAlert();
        return this;
      }

      @java.lang.Override
      public int getOfflineNotice() {
        return instance.getOfflineNotice();
      }
      public Builder setOfflineNotice(int value) {
        copyOnWrite();
        instance.setOfflineNotice(value);
        return this;
      }
      public Builder clearOfflineNotice() {
        copyOnWrite();
        instance.clearOfflineNotice();
        return this;
      }

      @java.lang.Override
      public int getOnline() {
        return instance.getOnline();
      }
      public Builder setOnline(int value) {
        copyOnWrite();
        instance.setOnline(value);
        return this;
      }
      public Builder clearOnline() {
        copyOnWrite();
        instance.clearOnline();
        return this;
      }

      @java.lang.Override
      public long getLastOnlineTime() {
        return instance.getLastOnlineTime();
      }
      public Builder setLastOnlineTime(long value) {
        copyOnWrite();
        instance.setLastOnlineTime(value);
        return this;
      }
      public Builder clearLastOnlineTime() {
        copyOnWrite();
        instance.clearLastOnlineTime();
        return this;
      }

      @java.lang.Override
      public java.lang.String getImei() {
        return instance.getImei();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getImeiBytes() {
        return instance.getImeiBytes();
      }
      public Builder setImei(
          java.lang.String value) {
        copyOnWrite();
        instance.setImei(value);
        return this;
      }
      public Builder clearImei() {
        copyOnWrite();
        instance.clearImei();
        return this;
      }
      public Builder setImeiBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setImeiBytes(value);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.ixretro.lib_grpcapi.DevListRes.DevRow();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "did_",
              "token_",
              "region_",
              "role_",
              "perm_",
              "remark_",
              "createTime_",
              "deviceToken_",
              "devType_",
              "packageStatus_",
              "packageStartTime_",
              "packageEndTime_",
              "iccids_",
              "packageNoticeDay_",
              "storageTrial_",
              "userStorage_",
              "packageType_",
              "configId_",
              "packageTrialDay_",
              "storagePkgCfg_",
              "regionCode_",
              "custDefCfgId_",
              "status_",
              "alert_",
              "offlineNotice_",
              "online_",
              "lastOnlineTime_",
              "imei_",
              "eids_",
            };
            java.lang.String info =
                "\u0000\u001d\u0000\u0000\u0001\u001d\u001d\u0000\u0002\u0000\u0001\u0003\u0002\u0208" +
                "\u0003\u0208\u0004\f\u0005\u0003\u0006\u0208\u0007\u0010\b\u0208\t\u0208\n\u000b\u000b" +
                "\u0010\f\u0010\r\u021a\u000e\u0010\u000f\u000b\u0010\t\u0011\u000b\u0012\u000b\u0013" +
                "\u0010\u0014\t\u0015\u0208\u0016\u000b\u0017\u000b\u0018\t\u0019\u000b\u001a\u000f" +
                "\u001b\u0010\u001c\u0208\u001d\u021a";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.ixretro.lib_grpcapi.DevListRes.DevRow> parser = PARSER;
          if (parser == null) {
            synchronized (com.ixretro.lib_grpcapi.DevListRes.DevRow.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.ixretro.lib_grpcapi.DevListRes.DevRow>(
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


    private static final com.ixretro.lib_grpcapi.DevListRes.DevRow DEFAULT_INSTANCE;
    static {
      DevRow defaultInstance = new DevRow();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        DevRow.class, defaultInstance);
    }

    public static com.ixretro.lib_grpcapi.DevListRes.DevRow getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DevRow> PARSER;

    public static com.google.protobuf.Parser<DevRow> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DevRowOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    long getDid();

    java.lang.String getToken();
    com.google.protobuf.ByteString
        getTokenBytes();

    java.lang.String getRegion();
    com.google.protobuf.ByteString
        getRegionBytes();

    java.lang.String getRegionCode();
    com.google.protobuf.ByteString
        getRegionCodeBytes();

    int getRoleValue();
    com.ixretro.lib_grpcapi.DevListRes.DevRow.Role getRole();

    long getPerm();

    java.lang.String getRemark();
    com.google.protobuf.ByteString
        getRemarkBytes();

    long getCreateTime();

    java.lang.String getDeviceToken();
    com.google.protobuf.ByteString
        getDeviceTokenBytes();

    java.lang.String getDevType();
    com.google.protobuf.ByteString
        getDevTypeBytes();

    int getPackageStatus();

    long getPackageStartTime();

    long getPackageTrialDay();

    long getPackageNoticeDay();

    long getPackageEndTime();

    int getPackageType();

    java.util.List<java.lang.String>
        getIccidsList();
    int getIccidsCount();
    java.lang.String getIccids(int index);
    com.google.protobuf.ByteString
        getIccidsBytes(int index);

    java.util.List<java.lang.String>
        getEidsList();
    int getEidsCount();
    java.lang.String getEids(int index);
    com.google.protobuf.ByteString
        getEidsBytes(int index);

    int getStorageTrial();

    boolean hasStoragePkgCfg();
    StoragePkgCfg getStoragePkgCfg();

    boolean hasUserStorage();
    UserStorage getUserStorage();

    int getConfigId();

    int getCustDefCfgId();

    int getStatus();

    boolean hasAlert();
    AlertInfo getAlert();

    int getOfflineNotice();

    int getOnline();

    long getLastOnlineTime();

    java.lang.String getImei();
    com.google.protobuf.ByteString
        getImeiBytes();
  }

}
