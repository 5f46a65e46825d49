package com.ixretro.lib_grpcapi;

import com.google.protobuf.GeneratedMessageLite;

public final class ListOrderPackageReq extends
        GeneratedMessageLite<ListOrderPackageReq, ListOrderPackageReq.Builder> implements
        ListOrderPackageReqOrBuilder {
  private ListOrderPackageReq() {
    iccid_ = "";
    crcId_ = "";
  }
  public static final int ICCID_FIELD_NUMBER = 1;
  private String iccid_;
  public String getIccid() {
    return iccid_;
  }
  public com.google.protobuf.ByteString
      getIccidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(iccid_);
  }
  private void setIccid(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    iccid_ = value;
  }
  private void clearIccid() {

    iccid_ = getDefaultInstance().getIccid();
  }
  private void setIccidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);

    iccid_ = value.toStringUtf8();
  }

  public static final int CRC_ID_FIELD_NUMBER = 2;
  private String crcId_;
  public String getCrcId() {
    return crcId_;
  }
  public com.google.protobuf.ByteString
      getCrcIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(crcId_);
  }
  private void setCrcId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    crcId_ = value;
  }
  private void clearCrcId() {

    crcId_ = getDefaultInstance().getCrcId();
  }
  private void setCrcIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);

    crcId_ = value.toStringUtf8();
  }

  public static final int OPERATOR_FIELD_NUMBER = 3;
  private int operator_;
  public int getOperator() {
    return operator_;
  }
  private void setOperator(int value) {

    operator_ = value;
  }
  private void clearOperator() {

    operator_ = 0;
  }

  public static ListOrderPackageReq parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListOrderPackageReq parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListOrderPackageReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListOrderPackageReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListOrderPackageReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListOrderPackageReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListOrderPackageReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ListOrderPackageReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListOrderPackageReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ListOrderPackageReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListOrderPackageReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ListOrderPackageReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ListOrderPackageReq prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ListOrderPackageReq, Builder> implements
      ListOrderPackageReqOrBuilder {
    // Construct using ListOrderPackageReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public String getIccid() {
      return instance.getIccid();
    }
    public com.google.protobuf.ByteString
        getIccidBytes() {
      return instance.getIccidBytes();
    }
    public Builder setIccid(
        String value) {
      copyOnWrite();
      instance.setIccid(value);
      return this;
    }
    public Builder clearIccid() {
      copyOnWrite();
      instance.clearIccid();
      return this;
    }
    public Builder setIccidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIccidBytes(value);
      return this;
    }

    public String getCrcId() {
      return instance.getCrcId();
    }
    public com.google.protobuf.ByteString
        getCrcIdBytes() {
      return instance.getCrcIdBytes();
    }
    public Builder setCrcId(
        String value) {
      copyOnWrite();
      instance.setCrcId(value);
      return this;
    }
    public Builder clearCrcId() {
      copyOnWrite();
      instance.clearCrcId();
      return this;
    }
    public Builder setCrcIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCrcIdBytes(value);
      return this;
    }

    public int getOperator() {
      return instance.getOperator();
    }
    public Builder setOperator(int value) {
      copyOnWrite();
      instance.setOperator(value);
      return this;
    }
    public Builder clearOperator() {
      copyOnWrite();
      instance.clearOperator();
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
        return new ListOrderPackageReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "iccid_",
            "crcId_",
            "operator_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ListOrderPackageReq> parser = PARSER;
        if (parser == null) {
          synchronized (ListOrderPackageReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ListOrderPackageReq>(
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


  private static final ListOrderPackageReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ListOrderPackageReq();
    GeneratedMessageLite.registerDefaultInstance(
      ListOrderPackageReq.class, DEFAULT_INSTANCE);
  }

  public static ListOrderPackageReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ListOrderPackageReq> PARSER;

  public static com.google.protobuf.Parser<ListOrderPackageReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
