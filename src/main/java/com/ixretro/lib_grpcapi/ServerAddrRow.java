package com.ixretro.lib_grpcapi;

/**
 * Protobuf type {@code pb.rest.ServerAddrRow}
 */
public  final class ServerAddrRow extends
    com.google.protobuf.GeneratedMessageLite<
        ServerAddrRow, ServerAddrRow.Builder> implements
    // @@protoc_insertion_point(message_implements:pb.rest.ServerAddrRow)
    ServerAddrRowOrBuilder {
  private ServerAddrRow() {
    addressList_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    addressListApp_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
  }
  public static final int TYPE_FIELD_NUMBER = 1;
  private int type_;
  /**
   * <code>.pb.rest.ServerType type = 1;</code>
   * @return The enum numeric value on the wire for type.
   */
  @java.lang.Override
  public int getTypeValue() {
    return type_;
  }
  /**
   * <code>.pb.rest.ServerType type = 1;</code>
   * @return The type.
   */
  @java.lang.Override
  public ServerType getType() {
    ServerType result = ServerType.forNumber(type_);
    return result == null ? ServerType.UNRECOGNIZED : result;
  }
  /**
   * <code>.pb.rest.ServerType type = 1;</code>
   * @param value The enum numeric value on the wire for type to set.
   */
  private void setTypeValue(int value) {
      type_ = value;
  }
  /**
   * <code>.pb.rest.ServerType type = 1;</code>
   * @param value The type to set.
   */
  private void setType(ServerType value) {
    type_ = value.getNumber();

  }
  /**
   * <code>.pb.rest.ServerType type = 1;</code>
   */
  private void clearType() {

    type_ = 0;
  }

  public static final int ADDRESS_LIST_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<java.lang.String> addressList_;
  /**
   * <code>repeated string address_list = 2;</code>
   * @return A list containing the addressList.
   */
  @java.lang.Override
  public java.util.List<java.lang.String> getAddressListList() {
    return addressList_;
  }
  /**
   * <code>repeated string address_list = 2;</code>
   * @return The count of addressList.
   */
  @java.lang.Override
  public int getAddressListCount() {
    return addressList_.size();
  }
  /**
   * <code>repeated string address_list = 2;</code>
   * @param index The index of the element to return.
   * @return The addressList at the given index.
   */
  @java.lang.Override
  public java.lang.String getAddressList(int index) {
    return addressList_.get(index);
  }
  /**
   * <code>repeated string address_list = 2;</code>
   * @param index The index of the value to return.
   * @return The bytes of the addressList at the given index.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAddressListBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        addressList_.get(index));
  }
  private void ensureAddressListIsMutable() {
    com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp =
        addressList_;  if (!tmp.isModifiable()) {
      addressList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <code>repeated string address_list = 2;</code>
   * @param index The index to set the value at.
   * @param value The addressList to set.
   */
  private void setAddressList(
      int index, java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  ensureAddressListIsMutable();
    addressList_.set(index, value);
  }
  /**
   * <code>repeated string address_list = 2;</code>
   * @param value The addressList to add.
   */
  private void addAddressList(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  ensureAddressListIsMutable();
    addressList_.add(value);
  }
  /**
   * <code>repeated string address_list = 2;</code>
   * @param values The addressList to add.
   */
  private void addAllAddressList(
      java.lang.Iterable<java.lang.String> values) {
    ensureAddressListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, addressList_);
  }
  /**
   * <code>repeated string address_list = 2;</code>
   */
  private void clearAddressList() {
    addressList_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
  }
  /**
   * <code>repeated string address_list = 2;</code>
   * @param value The bytes of the addressList to add.
   */
  private void addAddressListBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ensureAddressListIsMutable();
    addressList_.add(value.toStringUtf8());
  }

  public static final int ADDRESS_LIST_APP_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<java.lang.String> addressListApp_;
  /**
   * <code>repeated string address_list_app = 3;</code>
   * @return A list containing the addressListApp.
   */
  @java.lang.Override
  public java.util.List<java.lang.String> getAddressListAppList() {
    return addressListApp_;
  }
  /**
   * <code>repeated string address_list_app = 3;</code>
   * @return The count of addressListApp.
   */
  @java.lang.Override
  public int getAddressListAppCount() {
    return addressListApp_.size();
  }
  /**
   * <code>repeated string address_list_app = 3;</code>
   * @param index The index of the element to return.
   * @return The addressListApp at the given index.
   */
  @java.lang.Override
  public java.lang.String getAddressListApp(int index) {
    return addressListApp_.get(index);
  }
  /**
   * <code>repeated string address_list_app = 3;</code>
   * @param index The index of the value to return.
   * @return The bytes of the addressListApp at the given index.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAddressListAppBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        addressListApp_.get(index));
  }
  private void ensureAddressListAppIsMutable() {
    com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp =
        addressListApp_;  if (!tmp.isModifiable()) {
      addressListApp_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <code>repeated string address_list_app = 3;</code>
   * @param index The index to set the value at.
   * @param value The addressListApp to set.
   */
  private void setAddressListApp(
      int index, java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  ensureAddressListAppIsMutable();
    addressListApp_.set(index, value);
  }
  /**
   * <code>repeated string address_list_app = 3;</code>
   * @param value The addressListApp to add.
   */
  private void addAddressListApp(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  ensureAddressListAppIsMutable();
    addressListApp_.add(value);
  }
  /**
   * <code>repeated string address_list_app = 3;</code>
   * @param values The addressListApp to add.
   */
  private void addAllAddressListApp(
      java.lang.Iterable<java.lang.String> values) {
    ensureAddressListAppIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, addressListApp_);
  }
  /**
   * <code>repeated string address_list_app = 3;</code>
   */
  private void clearAddressListApp() {
    addressListApp_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
  }
  /**
   * <code>repeated string address_list_app = 3;</code>
   * @param value The bytes of the addressListApp to add.
   */
  private void addAddressListAppBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ensureAddressListAppIsMutable();
    addressListApp_.add(value.toStringUtf8());
  }

  public static ServerAddrRow parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ServerAddrRow parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ServerAddrRow parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ServerAddrRow parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ServerAddrRow parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ServerAddrRow parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ServerAddrRow parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ServerAddrRow parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ServerAddrRow parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ServerAddrRow parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ServerAddrRow parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ServerAddrRow parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ServerAddrRow prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code pb.rest.ServerAddrRow}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ServerAddrRow, Builder> implements
      // @@protoc_insertion_point(builder_implements:pb.rest.ServerAddrRow)
      ServerAddrRowOrBuilder {
    // Construct using ServerAddrRow.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.pb.rest.ServerType type = 1;</code>
     * @return The enum numeric value on the wire for type.
     */
    @java.lang.Override
    public int getTypeValue() {
      return instance.getTypeValue();
    }
    /**
     * <code>.pb.rest.ServerType type = 1;</code>
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public Builder setTypeValue(int value) {
      copyOnWrite();
      instance.setTypeValue(value);
      return this;
    }
    /**
     * <code>.pb.rest.ServerType type = 1;</code>
     * @return The type.
     */
    @java.lang.Override
    public ServerType getType() {
      return instance.getType();
    }
    /**
     * <code>.pb.rest.ServerType type = 1;</code>
     * @param value The enum numeric value on the wire for type to set.
     * @return This builder for chaining.
     */
    public Builder setType(ServerType value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * <code>.pb.rest.ServerType type = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }

    /**
     * <code>repeated string address_list = 2;</code>
     * @return A list containing the addressList.
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getAddressListList() {
      return java.util.Collections.unmodifiableList(
          instance.getAddressListList());
    }
    /**
     * <code>repeated string address_list = 2;</code>
     * @return The count of addressList.
     */
    @java.lang.Override
    public int getAddressListCount() {
      return instance.getAddressListCount();
    }
    /**
     * <code>repeated string address_list = 2;</code>
     * @param index The index of the element to return.
     * @return The addressList at the given index.
     */
    @java.lang.Override
    public java.lang.String getAddressList(int index) {
      return instance.getAddressList(index);
    }
    /**
     * <code>repeated string address_list = 2;</code>
     * @param index The index of the value to return.
     * @return The bytes of the addressList at the given index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAddressListBytes(int index) {
      return instance.getAddressListBytes(index);
    }
    /**
     * <code>repeated string address_list = 2;</code>
     * @param index The index to set the value at.
     * @param value The addressList to set.
     * @return This builder for chaining.
     */
    public Builder setAddressList(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setAddressList(index, value);
      return this;
    }
    /**
     * <code>repeated string address_list = 2;</code>
     * @param value The addressList to add.
     * @return This builder for chaining.
     */
    public Builder addAddressList(
        java.lang.String value) {
      copyOnWrite();
      instance.addAddressList(value);
      return this;
    }
    /**
     * <code>repeated string address_list = 2;</code>
     * @param values The addressList to add.
     * @return This builder for chaining.
     */
    public Builder addAllAddressList(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllAddressList(values);
      return this;
    }
    /**
     * <code>repeated string address_list = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearAddressList() {
      copyOnWrite();
      instance.clearAddressList();
      return this;
    }
    /**
     * <code>repeated string address_list = 2;</code>
     * @param value The bytes of the addressList to add.
     * @return This builder for chaining.
     */
    public Builder addAddressListBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addAddressListBytes(value);
      return this;
    }

    /**
     * <code>repeated string address_list_app = 3;</code>
     * @return A list containing the addressListApp.
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getAddressListAppList() {
      return java.util.Collections.unmodifiableList(
          instance.getAddressListAppList());
    }
    /**
     * <code>repeated string address_list_app = 3;</code>
     * @return The count of addressListApp.
     */
    @java.lang.Override
    public int getAddressListAppCount() {
      return instance.getAddressListAppCount();
    }
    /**
     * <code>repeated string address_list_app = 3;</code>
     * @param index The index of the element to return.
     * @return The addressListApp at the given index.
     */
    @java.lang.Override
    public java.lang.String getAddressListApp(int index) {
      return instance.getAddressListApp(index);
    }
    /**
     * <code>repeated string address_list_app = 3;</code>
     * @param index The index of the value to return.
     * @return The bytes of the addressListApp at the given index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAddressListAppBytes(int index) {
      return instance.getAddressListAppBytes(index);
    }
    /**
     * <code>repeated string address_list_app = 3;</code>
     * @param index The index to set the value at.
     * @param value The addressListApp to set.
     * @return This builder for chaining.
     */
    public Builder setAddressListApp(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setAddressListApp(index, value);
      return this;
    }
    /**
     * <code>repeated string address_list_app = 3;</code>
     * @param value The addressListApp to add.
     * @return This builder for chaining.
     */
    public Builder addAddressListApp(
        java.lang.String value) {
      copyOnWrite();
      instance.addAddressListApp(value);
      return this;
    }
    /**
     * <code>repeated string address_list_app = 3;</code>
     * @param values The addressListApp to add.
     * @return This builder for chaining.
     */
    public Builder addAllAddressListApp(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllAddressListApp(values);
      return this;
    }
    /**
     * <code>repeated string address_list_app = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearAddressListApp() {
      copyOnWrite();
      instance.clearAddressListApp();
      return this;
    }
    /**
     * <code>repeated string address_list_app = 3;</code>
     * @param value The bytes of the addressListApp to add.
     * @return This builder for chaining.
     */
    public Builder addAddressListAppBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addAddressListAppBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:pb.rest.ServerAddrRow)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ServerAddrRow();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "type_",
            "addressList_",
            "addressListApp_",
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\f\u0002\u021a" +
              "\u0003\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ServerAddrRow> parser = PARSER;
        if (parser == null) {
          synchronized (ServerAddrRow.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ServerAddrRow>(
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


  // @@protoc_insertion_point(class_scope:pb.rest.ServerAddrRow)
  private static final ServerAddrRow DEFAULT_INSTANCE;
  static {
    ServerAddrRow defaultInstance = new ServerAddrRow();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ServerAddrRow.class, defaultInstance);
  }

  public static ServerAddrRow getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ServerAddrRow> PARSER;

  public static com.google.protobuf.Parser<ServerAddrRow> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

