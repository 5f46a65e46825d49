package com.quamevia.iot;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class MesgEveCmd extends
    GeneratedMessageLite<
        MesgEveCmd, MesgEveCmd.Builder> implements
    MesgEveCmdOrBuilder {
  private MesgEveCmd() {
    valuesIn_ = emptyProtobufList();
  }
  public static final int SID_FIELD_NUMBER = 1;
  private int sid_;
  /**
   * <code>uint32 sid = 1;</code>
   * @return The sid.
   */
  @Override
  public int getSid() {
    return sid_;
  }
  /**
   * <code>uint32 sid = 1;</code>
   * @param value The sid to set.
   */
  private void setSid(int value) {
    
    sid_ = value;
  }
  /**
   * <code>uint32 sid = 1;</code>
   */
  private void clearSid() {
    
    sid_ = 0;
  }

  public static final int EID_FIELD_NUMBER = 2;
  private int eid_;
  /**
   * <code>uint32 eid = 2;</code>
   * @return The eid.
   */
  @Override
  public int getEid() {
    return eid_;
  }
  /**
   * <code>uint32 eid = 2;</code>
   * @param value The eid to set.
   */
  private void setEid(int value) {
    
    eid_ = value;
  }
  /**
   * <code>uint32 eid = 2;</code>
   */
  private void clearEid() {
    
    eid_ = 0;
  }

  public static final int VALUES_IN_FIELD_NUMBER = 3;
  private Internal.ProtobufList<MesgPivPar> valuesIn_;
  /**
   * <code>repeated .MesgPivPar values_in = 3;</code>
   */
  @Override
  public java.util.List<MesgPivPar> getValuesInList() {
    return valuesIn_;
  }
  /**
   * <code>repeated .MesgPivPar values_in = 3;</code>
   */
  public java.util.List<? extends MesgPivParOrBuilder>
      getValuesInOrBuilderList() {
    return valuesIn_;
  }
  /**
   * <code>repeated .MesgPivPar values_in = 3;</code>
   */
  @Override
  public int getValuesInCount() {
    return valuesIn_.size();
  }
  /**
   * <code>repeated .MesgPivPar values_in = 3;</code>
   */
  @Override
  public MesgPivPar getValuesIn(int index) {
    return valuesIn_.get(index);
  }
  /**
   * <code>repeated .MesgPivPar values_in = 3;</code>
   */
  public MesgPivParOrBuilder getValuesInOrBuilder(
      int index) {
    return valuesIn_.get(index);
  }
  private void ensureValuesInIsMutable() {
    Internal.ProtobufList<MesgPivPar> tmp = valuesIn_;
    if (!tmp.isModifiable()) {
      valuesIn_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .MesgPivPar values_in = 3;</code>
   */
  private void setValuesIn(
      int index, MesgPivPar value) {
    value.getClass();  // minimal bytecode null check
    ensureValuesInIsMutable();
    valuesIn_.set(index, value);
  }
  /**
   * <code>repeated .MesgPivPar values_in = 3;</code>
   */
  private void addValuesIn(MesgPivPar value) {
    value.getClass();  // minimal bytecode null check
    ensureValuesInIsMutable();
    valuesIn_.add(value);
  }
  /**
   * <code>repeated .MesgPivPar values_in = 3;</code>
   */
  private void addValuesIn(
      int index, MesgPivPar value) {
    value.getClass();  // minimal bytecode null check
    ensureValuesInIsMutable();
    valuesIn_.add(index, value);
  }
  /**
   * <code>repeated .MesgPivPar values_in = 3;</code>
   */
  private void addAllValuesIn(
      Iterable<? extends MesgPivPar> values) {
    ensureValuesInIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, valuesIn_);
  }
  /**
   * <code>repeated .MesgPivPar values_in = 3;</code>
   */
  private void clearValuesIn() {
    valuesIn_ = emptyProtobufList();
  }
  /**
   * <code>repeated .MesgPivPar values_in = 3;</code>
   */
  private void removeValuesIn(int index) {
    ensureValuesInIsMutable();
    valuesIn_.remove(index);
  }

  public static MesgEveCmd parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MesgEveCmd parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MesgEveCmd parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MesgEveCmd parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MesgEveCmd parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MesgEveCmd parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MesgEveCmd parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MesgEveCmd parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MesgEveCmd parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MesgEveCmd parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MesgEveCmd parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MesgEveCmd parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(MesgEveCmd prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        MesgEveCmd, Builder> implements
      MesgEveCmdOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>uint32 sid = 1;</code>
     * @return The sid.
     */
    @Override
    public int getSid() {
      return instance.getSid();
    }
    /**
     * <code>uint32 sid = 1;</code>
     * @param value The sid to set.
     * @return This builder for chaining.
     */
    public Builder setSid(int value) {
      copyOnWrite();
      instance.setSid(value);
      return this;}
    /**
     * <code>uint32 sid = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearSid() {
      copyOnWrite();
      instance.clearSid();
      return this;}

    /**
     * <code>uint32 eid = 2;</code>
     * @return The eid.
     */
    @Override
    public int getEid() {
      return instance.getEid();
    }
    /**
     * <code>uint32 eid = 2;</code>
     * @param value The eid to set.
     * @return This builder for chaining.
     */
    public Builder setEid(int value) {
      copyOnWrite();
      instance.setEid(value);
      return this;}
    /**
     * <code>uint32 eid = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearEid() {
      copyOnWrite();
      instance.clearEid();
      return this;}

    /**
     * <code>repeated .MesgPivPar values_in = 3;</code>
     */
    @Override
    public java.util.List<MesgPivPar> getValuesInList() {
      return java.util.Collections.unmodifiableList(
          instance.getValuesInList());
    }
    /**
     * <code>repeated .MesgPivPar values_in = 3;</code>
     */
    @Override
    public int getValuesInCount() {
      return instance.getValuesInCount();
    }/**
     * <code>repeated .MesgPivPar values_in = 3;</code>
     */
    @Override
    public MesgPivPar getValuesIn(int index) {
      return instance.getValuesIn(index);
    }
    /**
     * <code>repeated .MesgPivPar values_in = 3;</code>
     */
    public Builder setValuesIn(
        int index, MesgPivPar value) {
      copyOnWrite();
      instance.setValuesIn(index, value);
      return this;
    }
    /**
     * <code>repeated .MesgPivPar values_in = 3;</code>
     */
    public Builder setValuesIn(
        int index, MesgPivPar.Builder builderForValue) {
      copyOnWrite();
      instance.setValuesIn(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .MesgPivPar values_in = 3;</code>
     */
    public Builder addValuesIn(MesgPivPar value) {
      copyOnWrite();
      instance.addValuesIn(value);
      return this;
    }
    /**
     * <code>repeated .MesgPivPar values_in = 3;</code>
     */
    public Builder addValuesIn(
        int index, MesgPivPar value) {
      copyOnWrite();
      instance.addValuesIn(index, value);
      return this;
    }
    /**
     * <code>repeated .MesgPivPar values_in = 3;</code>
     */
    public Builder addValuesIn(
        MesgPivPar.Builder builderForValue) {
      copyOnWrite();
      instance.addValuesIn(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .MesgPivPar values_in = 3;</code>
     */
    public Builder addValuesIn(
        int index, MesgPivPar.Builder builderForValue) {
      copyOnWrite();
      instance.addValuesIn(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .MesgPivPar values_in = 3;</code>
     */
    public Builder addAllValuesIn(
        Iterable<? extends MesgPivPar> values) {
      copyOnWrite();
      instance.addAllValuesIn(values);
      return this;
    }
    /**
     * <code>repeated .MesgPivPar values_in = 3;</code>
     */
    public Builder clearValuesIn() {
      copyOnWrite();
      instance.clearValuesIn();
      return this;
    }
    /**
     * <code>repeated .MesgPivPar values_in = 3;</code>
     */
    public Builder removeValuesIn(int index) {
      copyOnWrite();
      instance.removeValuesIn(index);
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
        return new MesgEveCmd();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "sid_",
            "eid_",
            "valuesIn_",
            MesgPivPar.class,
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u000b\u0002" +
              "\u000b\u0003\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<MesgEveCmd> parser = PARSER;
        if (parser == null) {
          synchronized (MesgEveCmd.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MesgEveCmd>(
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


  private static final MesgEveCmd DEFAULT_INSTANCE;
  static {
    MesgEveCmd defaultInstance = new MesgEveCmd();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      MesgEveCmd.class, defaultInstance);
  }

  public static MesgEveCmd getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MesgEveCmd> PARSER;

  public static com.google.protobuf.Parser<MesgEveCmd> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
