package com.ixretro.lib_grpcapi;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code ClearUserMsgRes}
 */
public final  class ClearUserMsgRes extends
        GeneratedMessageLite<
                ClearUserMsgRes, ClearUserMsgRes.Builder> implements
        ClearUserMsgResOrBuilder {
  private ClearUserMsgRes() {
  }

  public static ClearUserMsgRes parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static ClearUserMsgRes parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ClearUserMsgRes parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static ClearUserMsgRes parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ClearUserMsgRes parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static ClearUserMsgRes parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ClearUserMsgRes parseFrom(java.io.InputStream input)
          throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static ClearUserMsgRes parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ClearUserMsgRes parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ClearUserMsgRes parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ClearUserMsgRes parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static ClearUserMsgRes parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ClearUserMsgRes prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code ClearUserMsgRes}
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  ClearUserMsgRes, Builder> implements
          ClearUserMsgResOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ClearUserMsgRes();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = null;
        String info =
                "\u0000\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ClearUserMsgRes> parser = PARSER;
        if (parser == null) {
          synchronized (ClearUserMsgRes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new DefaultInstanceBasedParser<ClearUserMsgRes>(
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


  private static final ClearUserMsgRes DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ClearUserMsgRes();
    GeneratedMessageLite.registerDefaultInstance(
            ClearUserMsgRes.class, DEFAULT_INSTANCE);
  }

  public static ClearUserMsgRes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ClearUserMsgRes> PARSER;

  public static com.google.protobuf.Parser<ClearUserMsgRes> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
