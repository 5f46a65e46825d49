package com.quamevia.iot;

/**
 * Protobuf type {@code MesgP2PSerList}
 */
public final class MesgP2PSerList extends
    com.google.protobuf.GeneratedMessageLite<
        MesgP2PSerList, MesgP2PSerList.Builder> implements
    MesgP2PSerListOrBuilder {
  private MesgP2PSerList() {
    udpServer_ = emptyProtobufList();
    tcpServer_ = emptyProtobufList();
    token_ = "";
    tokenChecksume_ = "";
  }

  public static final int UDP_SERVER_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<java.lang.String> udpServer_;
  /**
   * @return A list containing the udpServer.
   */
  @java.lang.Override
  public java.util.List<java.lang.String>
      getUdpServerList() {
    return udpServer_;
  }
  /**
   * @return The count of udpServer.
   */
  @java.lang.Override
  public int getUdpServerCount() {
    return udpServer_.size();
  }
  /**
   * @param index The index of the element to return.
   * @return The udpServer at the given index.
   */
  @java.lang.Override
  public java.lang.String getUdpServer(int index) {
    return udpServer_.get(index);
  }
  /**
   * @param index The index of the element to return.
   * @return The bytes of the udpServer at the given index.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUdpServerBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        udpServer_.get(index));
  }
  private void ensureUdpServerIsMutable() {
    com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = udpServer_;  
    if (!tmp.isModifiable()) {
      udpServer_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
   }
  /**
   * @param index The index to set the value at.
   * @param value The udpServer to set.
   */
  private void setUdpServer(
      int index, java.lang.String value) {
    value.getClass();
  ensureUdpServerIsMutable();
    udpServer_.set(index, value);
  }
  /**
   * @param value The udpServer to add.
   */
  private void addUdpServer(
      java.lang.String value) {
    value.getClass();
  ensureUdpServerIsMutable();
    udpServer_.add(value);
  }
  /**
   * @param values The udpServer to add.
   */
  private void addAllUdpServer(
      java.lang.Iterable<java.lang.String> values) {
    ensureUdpServerIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, udpServer_);
  }
  private void clearUdpServer() {
    udpServer_ = emptyProtobufList();
  }
  /**
   * @param value The bytes of the udpServer to add.
   */
  private void addUdpServerBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ensureUdpServerIsMutable();
    udpServer_.add(value.toStringUtf8());
  }

  public static final int TCP_SERVER_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<java.lang.String> tcpServer_;
  /**
   * @return A list containing the tcpServer.
   */
  @java.lang.Override
  public java.util.List<java.lang.String>
      getTcpServerList() {
    return tcpServer_;
  }
  /**
   * @return The count of tcpServer.
   */
  @java.lang.Override
  public int getTcpServerCount() {
    return tcpServer_.size();
  }
  /**
   * @param index The index of the element to return.
   * @return The tcpServer at the given index.
   */
  @java.lang.Override
  public java.lang.String getTcpServer(int index) {
    return tcpServer_.get(index);
  }
  /**
   * @param index The index of the element to return.
   * @return The bytes of the tcpServer at the given index.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTcpServerBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        tcpServer_.get(index));
  }
  private void ensureTcpServerIsMutable() {
    com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = tcpServer_;  
    if (!tmp.isModifiable()) {
      tcpServer_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
   }
  /**
   * @param index The index to set the value at.
   * @param value The tcpServer to set.
   */
  private void setTcpServer(
      int index, java.lang.String value) {
    value.getClass();
  ensureTcpServerIsMutable();
    tcpServer_.set(index, value);
  }
  /**
   * @param value The tcpServer to add.
   */
  private void addTcpServer(
      java.lang.String value) {
    value.getClass();
  ensureTcpServerIsMutable();
    tcpServer_.add(value);
  }
  /**
   * @param values The tcpServer to add.
   */
  private void addAllTcpServer(
      java.lang.Iterable<java.lang.String> values) {
    ensureTcpServerIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, tcpServer_);
  }
  private void clearTcpServer() {
    tcpServer_ = emptyProtobufList();
  }
  /**
   * @param value The bytes of the tcpServer to add.
   */
  private void addTcpServerBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ensureTcpServerIsMutable();
    tcpServer_.add(value.toStringUtf8());
  }

  public static final int TOKEN_FIELD_NUMBER = 3;
  private java.lang.String token_;
  /**
   * @return The token.
   */
  @java.lang.Override
  public java.lang.String getToken() {
    return token_;
  }
  /**
   * @return The bytes for token.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTokenBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(token_);
  }
  /**
   * @param value The token to set.
   */
  private void setToken(
      java.lang.String value) {
    value.getClass();
  
    token_ = value;
  }
  private void clearToken() {
    
    token_ = getDefaultInstance().getToken();
  }
  /**
   * @param value The bytes for token to set.
   */
  private void setTokenBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    
    token_ = value.toStringUtf8();
  }

  public static final int TOKEN_CHECKSUME_FIELD_NUMBER = 4;
  private java.lang.String tokenChecksume_;
  /**
   * @return The tokenChecksume.
   */
  @java.lang.Override
  public java.lang.String getTokenChecksume() {
    return tokenChecksume_;
  }
  /**
   * @return The bytes for tokenChecksume.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTokenChecksumeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(tokenChecksume_);
  }
  /**
   * @param value The tokenChecksume to set.
   */
  private void setTokenChecksume(
      java.lang.String value) {
    value.getClass();
  
    tokenChecksume_ = value;
  }
  private void clearTokenChecksume() {
    
    tokenChecksume_ = getDefaultInstance().getTokenChecksume();
  }
  /**
   * @param value The bytes for tokenChecksume to set.
   */
  private void setTokenChecksumeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    
    tokenChecksume_ = value.toStringUtf8();
  }

  public static final int MOBILE_ID_FIELD_NUMBER = 5;
  private long mobileId_;
  /**
   * @return The mobileId.
   */
  @java.lang.Override
  public long getMobileId() {
    return mobileId_;
  }
  /**
   * @param value The mobileId to set.
   */
  private void setMobileId(long value) {
    
    mobileId_ = value;
  }
  private void clearMobileId() {
    
    mobileId_ = 0L;
  }

  public static final int DEVICE_ID_FIELD_NUMBER = 6;
  private long deviceId_;
  /**
   * @return The deviceId.
   */
  @java.lang.Override
  public long getDeviceId() {
    return deviceId_;
  }
  /**
   * @param value The deviceId to set.
   */
  private void setDeviceId(long value) {
    
    deviceId_ = value;
  }
  private void clearDeviceId() {
    
    deviceId_ = 0L;
  }

  public static final int SESSION_ID_FIELD_NUMBER = 7;
  private long sessionId_;
  /**
   * @return The sessionId.
   */
  @java.lang.Override
  public long getSessionId() {
    return sessionId_;
  }
  /**
   * @param value The sessionId to set.
   */
  private void setSessionId(long value) {
    
    sessionId_ = value;
  }
  private void clearSessionId() {
    
    sessionId_ = 0L;
  }

  public static final int TRANS_MODE_FIELD_NUMBER = 8;
  private int transMode_;
  /**
   * @return The transMode.
   */
  @java.lang.Override
  public int getTransMode() {
    return transMode_;
  }
  /**
   * @param value The transMode to set.
   */
  private void setTransMode(int value) {
    
    transMode_ = value;
  }
  private void clearTransMode() {
    
    transMode_ = 0;
  }

  public static MesgP2PSerList parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MesgP2PSerList parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MesgP2PSerList parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MesgP2PSerList parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MesgP2PSerList parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MesgP2PSerList parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MesgP2PSerList parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MesgP2PSerList parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MesgP2PSerList parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MesgP2PSerList parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MesgP2PSerList parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MesgP2PSerList parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(MesgP2PSerList prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code MesgP2PSerList}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        MesgP2PSerList, Builder> implements
      MesgP2PSerListOrBuilder {
    // Construct using MesgP2PSerList.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return A list containing the udpServer.
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getUdpServerList() {
      return java.util.Collections.unmodifiableList(
          instance.getUdpServerList());
    }
    /**
     * @return The count of udpServer.
     */
    @java.lang.Override
    public int getUdpServerCount() {
      return instance.getUdpServerCount();
    }
    /**
     * @param index The index of the element to return.
     * @return The udpServer at the given index.
     */
    @java.lang.Override
    public java.lang.String getUdpServer(int index) {
      return instance.getUdpServer(index);
    }
    /**
     * @param index The index of the value to return.
     * @return The bytes of the udpServer at the given index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUdpServerBytes(int index) {
      return instance.getUdpServerBytes(index);
    }
    /**
     * @param index The index to set the value at.
     * @param value The udpServer to set.
     * @return This builder for chaining.
     */
    public Builder setUdpServer(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setUdpServer(index, value);
      return this;
    }
    /**
     * @param value The udpServer to add.
     * @return This builder for chaining.
     */
    public Builder addUdpServer(
        java.lang.String value) {
      copyOnWrite();
      instance.addUdpServer(value);
      return this;
    }
    /**
     * @param values The udpServer to add.
     * @return This builder for chaining.
     */
    public Builder addAllUdpServer(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllUdpServer(values);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearUdpServer() {
      copyOnWrite();
      instance.clearUdpServer();
      return this;
    }
    /**
     * @param value The bytes of the udpServer to add.
     * @return This builder for chaining.
     */
    public Builder addUdpServerBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addUdpServerBytes(value);
      return this;
    }

    /**
     * @return A list containing the tcpServer.
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getTcpServerList() {
      return java.util.Collections.unmodifiableList(
          instance.getTcpServerList());
    }
    /**
     * @return The count of tcpServer.
     */
    @java.lang.Override
    public int getTcpServerCount() {
      return instance.getTcpServerCount();
    }
    /**
     * @param index The index of the element to return.
     * @return The tcpServer at the given index.
     */
    @java.lang.Override
    public java.lang.String getTcpServer(int index) {
      return instance.getTcpServer(index);
    }
    /**
     * @param index The index of the value to return.
     * @return The bytes of the tcpServer at the given index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTcpServerBytes(int index) {
      return instance.getTcpServerBytes(index);
    }
    /**
     * @param index The index to set the value at.
     * @param value The tcpServer to set.
     * @return This builder for chaining.
     */
    public Builder setTcpServer(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setTcpServer(index, value);
      return this;
    }
    /**
     * @param value The tcpServer to add.
     * @return This builder for chaining.
     */
    public Builder addTcpServer(
        java.lang.String value) {
      copyOnWrite();
      instance.addTcpServer(value);
      return this;
    }
    /**
     * @param values The tcpServer to add.
     * @return This builder for chaining.
     */
    public Builder addAllTcpServer(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllTcpServer(values);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearTcpServer() {
      copyOnWrite();
      instance.clearTcpServer();
      return this;
    }
    /**
     * @param value The bytes of the tcpServer to add.
     * @return This builder for chaining.
     */
    public Builder addTcpServerBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addTcpServerBytes(value);
      return this;
    }

    /**
     * @return The token.
     */
    @java.lang.Override
    public java.lang.String getToken() {
      return instance.getToken();
    }
    /**
     * @return The bytes for token.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTokenBytes() {
      return instance.getTokenBytes();
    }
    /**
     * @param value The token to set.
     * @return This builder for chaining.
     */
    public Builder setToken(
        java.lang.String value) {
      copyOnWrite();
      instance.setToken(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearToken() {
      copyOnWrite();
      instance.clearToken();
      return this;
    }
    /**
     * @param value The bytes for token to set.
     * @return This builder for chaining.
     */
    public Builder setTokenBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTokenBytes(value);
      return this;
    }

    /**
     * @return The tokenChecksume.
     */
    @java.lang.Override
    public java.lang.String getTokenChecksume() {
      return instance.getTokenChecksume();
    }
    /**
     * @return The bytes for tokenChecksume.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTokenChecksumeBytes() {
      return instance.getTokenChecksumeBytes();
    }
    /**
     * @param value The tokenChecksume to set.
     * @return This builder for chaining.
     */
    public Builder setTokenChecksume(
        java.lang.String value) {
      copyOnWrite();
      instance.setTokenChecksume(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearTokenChecksume() {
      copyOnWrite();
      instance.clearTokenChecksume();
      return this;
    }
    /**
     * @param value The bytes for tokenChecksume to set.
     * @return This builder for chaining.
     */
    public Builder setTokenChecksumeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTokenChecksumeBytes(value);
      return this;
    }

    /**
     * @return The mobileId.
     */
    @java.lang.Override
    public long getMobileId() {
      return instance.getMobileId();
    }
    /**
     * @param value The mobileId to set.
     * @return This builder for chaining.
     */
    public Builder setMobileId(long value) {
      copyOnWrite();
      instance.setMobileId(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearMobileId() {
      copyOnWrite();
      instance.clearMobileId();
      return this;
    }

    /**
     * @return The deviceId.
     */
    @java.lang.Override
    public long getDeviceId() {
      return instance.getDeviceId();
    }
    /**
     * @param value The deviceId to set.
     * @return This builder for chaining.
     */
    public Builder setDeviceId(long value) {
      copyOnWrite();
      instance.setDeviceId(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearDeviceId() {
      copyOnWrite();
      instance.clearDeviceId();
      return this;
    }

    /**
     * @return The sessionId.
     */
    @java.lang.Override
    public long getSessionId() {
      return instance.getSessionId();
    }
    /**
     * @param value The sessionId to set.
     * @return This builder for chaining.
     */
    public Builder setSessionId(long value) {
      copyOnWrite();
      instance.setSessionId(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearSessionId() {
      copyOnWrite();
      instance.clearSessionId();
      return this;
    }

    /**
     * @return The transMode.
     */
    @java.lang.Override
    public int getTransMode() {
      return instance.getTransMode();
    }
    /**
     * @param value The transMode to set.
     * @return This builder for chaining.
     */
    public Builder setTransMode(int value) {
      copyOnWrite();
      instance.setTransMode(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearTransMode() {
      copyOnWrite();
      instance.clearTransMode();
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
        return new MesgP2PSerList();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "udpServer_",
            "tcpServer_",
            "token_",
            "tokenChecksume_",
            "mobileId_",
            "deviceId_",
            "sessionId_",
            "transMode_",
          };
          java.lang.String info =
              "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0002\u0000\u0001\u021a\u0002\u021a\u0003\u0208" +
              "\u0004\u0208\u0005\u0003\u0006\u0003\u0007\u0003\b\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<MesgP2PSerList> parser = PARSER;
        if (parser == null) {
          synchronized (MesgP2PSerList.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MesgP2PSerList>(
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


  private static final MesgP2PSerList DEFAULT_INSTANCE;
  static {
    MesgP2PSerList defaultInstance = new MesgP2PSerList();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      MesgP2PSerList.class, defaultInstance);
  }

  public static MesgP2PSerList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MesgP2PSerList> PARSER;

  public static com.google.protobuf.Parser<MesgP2PSerList> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
