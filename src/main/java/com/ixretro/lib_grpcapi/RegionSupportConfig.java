package com.ixretro.lib_grpcapi;

/**
 * Protobuf type {@code pb.rest.RegionSupportConfig}
 */
public  final class RegionSupportConfig extends
    com.google.protobuf.GeneratedMessageLite<
        RegionSupportConfig, RegionSupportConfig.Builder> implements
    // @@protoc_insertion_point(message_implements:pb.rest.RegionSupportConfig)
    RegionSupportConfigOrBuilder {
  private RegionSupportConfig() {
  }
  public interface LoginOrBuilder extends
      // @@protoc_insertion_point(interface_extends:pb.rest.RegionSupportConfig.Login)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>bool support_email = 1;</code>
     * @return The supportEmail.
     */
    boolean getSupportEmail();

    /**
     * <code>bool support_phone = 2;</code>
     * @return The supportPhone.
     */
    boolean getSupportPhone();
  }
  /**
   * Protobuf type {@code pb.rest.RegionSupportConfig.Login}
   */
  public  static final class Login extends
      com.google.protobuf.GeneratedMessageLite<
          Login, Login.Builder> implements
      // @@protoc_insertion_point(message_implements:pb.rest.RegionSupportConfig.Login)
      LoginOrBuilder {
    private Login() {
    }
    public static final int SUPPORT_EMAIL_FIELD_NUMBER = 1;
    private boolean supportEmail_;
    /**
     * <code>bool support_email = 1;</code>
     * @return The supportEmail.
     */
    @java.lang.Override
    public boolean getSupportEmail() {
      return supportEmail_;
    }
    /**
     * <code>bool support_email = 1;</code>
     * @param value The supportEmail to set.
     */
    private void setSupportEmail(boolean value) {
      
      supportEmail_ = value;
    }
    /**
     * <code>bool support_email = 1;</code>
     */
    private void clearSupportEmail() {

      supportEmail_ = false;
    }

    public static final int SUPPORT_PHONE_FIELD_NUMBER = 2;
    private boolean supportPhone_;
    /**
     * <code>bool support_phone = 2;</code>
     * @return The supportPhone.
     */
    @java.lang.Override
    public boolean getSupportPhone() {
      return supportPhone_;
    }
    /**
     * <code>bool support_phone = 2;</code>
     * @param value The supportPhone to set.
     */
    private void setSupportPhone(boolean value) {
      
      supportPhone_ = value;
    }
    /**
     * <code>bool support_phone = 2;</code>
     */
    private void clearSupportPhone() {

      supportPhone_ = false;
    }

    public static RegionSupportConfig.Login parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RegionSupportConfig.Login parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RegionSupportConfig.Login parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RegionSupportConfig.Login parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RegionSupportConfig.Login parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RegionSupportConfig.Login parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RegionSupportConfig.Login parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RegionSupportConfig.Login parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegionSupportConfig.Login parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RegionSupportConfig.Login parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RegionSupportConfig.Login parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RegionSupportConfig.Login parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RegionSupportConfig.Login prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code pb.rest.RegionSupportConfig.Login}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RegionSupportConfig.Login, Builder> implements
        // @@protoc_insertion_point(builder_implements:pb.rest.RegionSupportConfig.Login)
        RegionSupportConfig.LoginOrBuilder {
      // Construct using RegionSupportConfig.Login.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>bool support_email = 1;</code>
       * @return The supportEmail.
       */
      @java.lang.Override
      public boolean getSupportEmail() {
        return instance.getSupportEmail();
      }
      /**
       * <code>bool support_email = 1;</code>
       * @param value The supportEmail to set.
       * @return This builder for chaining.
       */
      public Builder setSupportEmail(boolean value) {
        copyOnWrite();
        instance.setSupportEmail(value);
        return this;
      }
      /**
       * <code>bool support_email = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearSupportEmail() {
        copyOnWrite();
        instance.clearSupportEmail();
        return this;
      }

      /**
       * <code>bool support_phone = 2;</code>
       * @return The supportPhone.
       */
      @java.lang.Override
      public boolean getSupportPhone() {
        return instance.getSupportPhone();
      }
      /**
       * <code>bool support_phone = 2;</code>
       * @param value The supportPhone to set.
       * @return This builder for chaining.
       */
      public Builder setSupportPhone(boolean value) {
        copyOnWrite();
        instance.setSupportPhone(value);
        return this;
      }
      /**
       * <code>bool support_phone = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearSupportPhone() {
        copyOnWrite();
        instance.clearSupportPhone();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:pb.rest.RegionSupportConfig.Login)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RegionSupportConfig.Login();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "supportEmail_",
              "supportPhone_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0007" +
                "";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<RegionSupportConfig.Login> parser = PARSER;
          if (parser == null) {
            synchronized (RegionSupportConfig.Login.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<RegionSupportConfig.Login>(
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


    // @@protoc_insertion_point(class_scope:pb.rest.RegionSupportConfig.Login)
    private static final RegionSupportConfig.Login DEFAULT_INSTANCE;
    static {
      Login defaultInstance = new Login();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Login.class, defaultInstance);
    }

    public static RegionSupportConfig.Login getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Login> PARSER;

    public static com.google.protobuf.Parser<Login> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface RegisterOrBuilder extends
      // @@protoc_insertion_point(interface_extends:pb.rest.RegionSupportConfig.Register)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code pb.rest.RegionSupportConfig.Register}
   */
  public  static final class Register extends
      com.google.protobuf.GeneratedMessageLite<
          Register, Register.Builder> implements
      // @@protoc_insertion_point(message_implements:pb.rest.RegionSupportConfig.Register)
      RegisterOrBuilder {
    private Register() {
    }
    public static RegionSupportConfig.Register parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RegionSupportConfig.Register parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RegionSupportConfig.Register parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RegionSupportConfig.Register parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RegionSupportConfig.Register parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RegionSupportConfig.Register parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RegionSupportConfig.Register parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RegionSupportConfig.Register parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegionSupportConfig.Register parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RegionSupportConfig.Register parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RegionSupportConfig.Register parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RegionSupportConfig.Register parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RegionSupportConfig.Register prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code pb.rest.RegionSupportConfig.Register}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RegionSupportConfig.Register, Builder> implements
        // @@protoc_insertion_point(builder_implements:pb.rest.RegionSupportConfig.Register)
        RegionSupportConfig.RegisterOrBuilder {
      // Construct using RegionSupportConfig.Register.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:pb.rest.RegionSupportConfig.Register)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RegionSupportConfig.Register();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = null;java.lang.String info =
                "\u0000\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<RegionSupportConfig.Register> parser = PARSER;
          if (parser == null) {
            synchronized (RegionSupportConfig.Register.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<RegionSupportConfig.Register>(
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


    // @@protoc_insertion_point(class_scope:pb.rest.RegionSupportConfig.Register)
    private static final RegionSupportConfig.Register DEFAULT_INSTANCE;
    static {
      Register defaultInstance = new Register();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Register.class, defaultInstance);
    }

    public static RegionSupportConfig.Register getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Register> PARSER;

    public static com.google.protobuf.Parser<Register> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  private int bitField0_;
  public static final int LOGIN_FIELD_NUMBER = 1;
  private RegionSupportConfig.Login login_;
  /**
   * <code>.pb.rest.RegionSupportConfig.Login login = 1;</code>
   */
  @java.lang.Override
  public boolean hasLogin() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.pb.rest.RegionSupportConfig.Login login = 1;</code>
   */
  @java.lang.Override
  public RegionSupportConfig.Login getLogin() {
    return login_ == null ? RegionSupportConfig.Login.getDefaultInstance() : login_;
  }
  /**
   * <code>.pb.rest.RegionSupportConfig.Login login = 1;</code>
   */
  private void setLogin(RegionSupportConfig.Login value) {
    value.getClass();
  login_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <code>.pb.rest.RegionSupportConfig.Login login = 1;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeLogin(RegionSupportConfig.Login value) {
    value.getClass();
  if (login_ != null &&
        login_ != RegionSupportConfig.Login.getDefaultInstance()) {
      login_ =
        RegionSupportConfig.Login.newBuilder(login_).mergeFrom(value).buildPartial();
    } else {
      login_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>.pb.rest.RegionSupportConfig.Login login = 1;</code>
   */
  private void clearLogin() {  login_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int REGISTER_FIELD_NUMBER = 2;
  private RegionSupportConfig.Register register_;
  /**
   * <code>.pb.rest.RegionSupportConfig.Register register = 2;</code>
   */
  @java.lang.Override
  public boolean hasRegister() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>.pb.rest.RegionSupportConfig.Register register = 2;</code>
   */
  @java.lang.Override
  public RegionSupportConfig.Register getRegister() {
    return register_ == null ? RegionSupportConfig.Register.getDefaultInstance() : register_;
  }
  /**
   * <code>.pb.rest.RegionSupportConfig.Register register = 2;</code>
   */
  private void setRegister(RegionSupportConfig.Register value) {
    value.getClass();
  register_ = value;
    bitField0_ |= 0x00000002;
    }
  /**
   * <code>.pb.rest.RegionSupportConfig.Register register = 2;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeRegister(RegionSupportConfig.Register value) {
    value.getClass();
  if (register_ != null &&
        register_ != RegionSupportConfig.Register.getDefaultInstance()) {
      register_ =
        RegionSupportConfig.Register.newBuilder(register_).mergeFrom(value).buildPartial();
    } else {
      register_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  /**
   * <code>.pb.rest.RegionSupportConfig.Register register = 2;</code>
   */
  private void clearRegister() {  register_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static RegionSupportConfig parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RegionSupportConfig parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RegionSupportConfig parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RegionSupportConfig parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RegionSupportConfig parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RegionSupportConfig parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RegionSupportConfig parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RegionSupportConfig parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RegionSupportConfig parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static RegionSupportConfig parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RegionSupportConfig parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RegionSupportConfig parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(RegionSupportConfig prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code pb.rest.RegionSupportConfig}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        RegionSupportConfig, Builder> implements
      // @@protoc_insertion_point(builder_implements:pb.rest.RegionSupportConfig)
      RegionSupportConfigOrBuilder {
    // Construct using RegionSupportConfig.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.pb.rest.RegionSupportConfig.Login login = 1;</code>
     */
    @java.lang.Override
    public boolean hasLogin() {
      return instance.hasLogin();
    }
    /**
     * <code>.pb.rest.RegionSupportConfig.Login login = 1;</code>
     */
    @java.lang.Override
    public RegionSupportConfig.Login getLogin() {
      return instance.getLogin();
    }
    /**
     * <code>.pb.rest.RegionSupportConfig.Login login = 1;</code>
     */
    public Builder setLogin(RegionSupportConfig.Login value) {
      copyOnWrite();
      instance.setLogin(value);
      return this;
      }
    /**
     * <code>.pb.rest.RegionSupportConfig.Login login = 1;</code>
     */
    public Builder setLogin(
        RegionSupportConfig.Login.Builder builderForValue) {
      copyOnWrite();
      instance.setLogin(builderForValue.build());
      return this;
    }
    /**
     * <code>.pb.rest.RegionSupportConfig.Login login = 1;</code>
     */
    public Builder mergeLogin(RegionSupportConfig.Login value) {
      copyOnWrite();
      instance.mergeLogin(value);
      return this;
    }
    /**
     * <code>.pb.rest.RegionSupportConfig.Login login = 1;</code>
     */
    public Builder clearLogin() {  copyOnWrite();
      instance.clearLogin();
      return this;
    }

    /**
     * <code>.pb.rest.RegionSupportConfig.Register register = 2;</code>
     */
    @java.lang.Override
    public boolean hasRegister() {
      return instance.hasRegister();
    }
    /**
     * <code>.pb.rest.RegionSupportConfig.Register register = 2;</code>
     */
    @java.lang.Override
    public RegionSupportConfig.Register getRegister() {
      return instance.getRegister();
    }
    /**
     * <code>.pb.rest.RegionSupportConfig.Register register = 2;</code>
     */
    public Builder setRegister(RegionSupportConfig.Register value) {
      copyOnWrite();
      instance.setRegister(value);
      return this;
      }
    /**
     * <code>.pb.rest.RegionSupportConfig.Register register = 2;</code>
     */
    public Builder setRegister(
        RegionSupportConfig.Register.Builder builderForValue) {
      copyOnWrite();
      instance.setRegister(builderForValue.build());
      return this;
    }
    /**
     * <code>.pb.rest.RegionSupportConfig.Register register = 2;</code>
     */
    public Builder mergeRegister(RegionSupportConfig.Register value) {
      copyOnWrite();
      instance.mergeRegister(value);
      return this;
    }
    /**
     * <code>.pb.rest.RegionSupportConfig.Register register = 2;</code>
     */
    public Builder clearRegister() {  copyOnWrite();
      instance.clearRegister();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:pb.rest.RegionSupportConfig)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RegionSupportConfig();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "login_",
            "register_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002" +
              "\u1009\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RegionSupportConfig> parser = PARSER;
        if (parser == null) {
          synchronized (RegionSupportConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RegionSupportConfig>(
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


  // @@protoc_insertion_point(class_scope:pb.rest.RegionSupportConfig)
  private static final RegionSupportConfig DEFAULT_INSTANCE;
  static {
    RegionSupportConfig defaultInstance = new RegionSupportConfig();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      RegionSupportConfig.class, defaultInstance);
  }

  public static RegionSupportConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RegionSupportConfig> PARSER;

  public static com.google.protobuf.Parser<RegionSupportConfig> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

