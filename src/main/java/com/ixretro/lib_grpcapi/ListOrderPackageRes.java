package com.ixretro.lib_grpcapi;

import com.google.protobuf.GeneratedMessageLite;

public final class ListOrderPackageRes extends
        GeneratedMessageLite<ListOrderPackageRes, ListOrderPackageRes.Builder> implements
        ListOrderPackageResOrBuilder {
  private ListOrderPackageRes() {
    list_ = emptyProtobufList();
  }
  public static final int LIST_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<PackageInfo> list_;

  public java.util.List<PackageInfo> getListList() {
    return list_;
  }

  public java.util.List<? extends PackageInfoOrBuilder>
      getListOrBuilderList() {
    return list_;
  }
  public int getListCount() {
    return list_.size();
  }
  public PackageInfo getList(int index) {
    return list_.get(index);
  }
  public PackageInfoOrBuilder getListOrBuilder(
      int index) {
    return list_.get(index);
  }
  private void ensureListIsMutable() {
    com.google.protobuf.Internal.ProtobufList<PackageInfo> tmp = list_;
    if (!tmp.isModifiable()) {
      list_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setList(
          int index, PackageInfo value) {
    if (value == null) { throw new NullPointerException(); }
    ensureListIsMutable();
    list_.set(index, value);
  }

  private void addList(PackageInfo value) {
    if (value == null) { throw new NullPointerException(); }
    ensureListIsMutable();
    list_.add(value);
  }
  private void addList(
          int index, PackageInfo value) {
    if (value == null) { throw new NullPointerException(); }
    ensureListIsMutable();
    list_.add(index, value);
  }
  private void addAllList(
          Iterable<? extends PackageInfo> values) {
    ensureListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
            values, list_);
  }
  private void clearList() {
    list_ = emptyProtobufList();
  }
  private void removeList(int index) {
    ensureListIsMutable();
    list_.remove(index);
  }

  public static final int DISCOUNT_BEGIN_TIME_FIELD_NUMBER = 2;
  private long discountBeginTime_;
  public long getDiscountBeginTime() {
    return discountBeginTime_;
  }
  private void setDiscountBeginTime(long value) {

    discountBeginTime_ = value;
  }
  private void clearDiscountBeginTime() {

    discountBeginTime_ = 0L;
  }

  public static final int DISCOUNT_END_TIME_FIELD_NUMBER = 3;
  private long discountEndTime_;
  public long getDiscountEndTime() {
    return discountEndTime_;
  }
  private void setDiscountEndTime(long value) {

    discountEndTime_ = value;
  }
  private void clearDiscountEndTime() {

    discountEndTime_ = 0L;
  }

  public static final int ACTIVITY_STATUS_FIELD_NUMBER = 4;
  private int activityStatus_;
  public int getActivityStatus() {
    return activityStatus_;
  }
  private void setActivityStatus(int value) {

    activityStatus_ = value;
  }
  private void clearActivityStatus() {

    activityStatus_ = 0;
  }

  public static ListOrderPackageRes parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListOrderPackageRes parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListOrderPackageRes parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListOrderPackageRes parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListOrderPackageRes parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListOrderPackageRes parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListOrderPackageRes parseFrom(java.io.InputStream input)
          throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ListOrderPackageRes parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListOrderPackageRes parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ListOrderPackageRes parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListOrderPackageRes parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ListOrderPackageRes parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ListOrderPackageRes prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  ListOrderPackageRes, Builder> implements
          ListOrderPackageResOrBuilder {
    // Construct using ListOrderPackageRes.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public java.util.List<PackageInfo> getListList() {
      return java.util.Collections.unmodifiableList(
              instance.getListList());
    }
    public int getListCount() {
      return instance.getListCount();
    }
    public PackageInfo getList(int index) {
      return instance.getList(index);
    }
    public Builder setList(
            int index, PackageInfo value) {
      copyOnWrite();
      instance.setList(index, value);
      return this;
    }
    public Builder setList(
            int index, PackageInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setList(index,
              builderForValue.build());
      return this;
    }
    public Builder addList(PackageInfo value) {
      copyOnWrite();
      instance.addList(value);
      return this;
    }
    public Builder addList(
            int index, PackageInfo value) {
      copyOnWrite();
      instance.addList(index, value);
      return this;
    }
    public Builder addList(
            PackageInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addList(builderForValue.build());
      return this;
    }
    public Builder addList(
            int index, PackageInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addList(index,
              builderForValue.build());
      return this;
    }
    public Builder addAllList(
            Iterable<? extends PackageInfo> values) {
      copyOnWrite();
      instance.addAllList(values);
      return this;
    }
    public Builder clearList() {
      copyOnWrite();
      instance.clearList();
      return this;
    }
    public Builder removeList(int index) {
      copyOnWrite();
      instance.removeList(index);
      return this;
    }

    public long getDiscountBeginTime() {
      return instance.getDiscountBeginTime();
    }
    public Builder setDiscountBeginTime(long value) {
      copyOnWrite();
      instance.setDiscountBeginTime(value);
      return this;
    }
    public Builder clearDiscountBeginTime() {
      copyOnWrite();
      instance.clearDiscountBeginTime();
      return this;
    }

    public long getDiscountEndTime() {
      return instance.getDiscountEndTime();
    }
    public Builder setDiscountEndTime(long value) {
      copyOnWrite();
      instance.setDiscountEndTime(value);
      return this;
    }
    public Builder clearDiscountEndTime() {
      copyOnWrite();
      instance.clearDiscountEndTime();
      return this;
    }

    public int getActivityStatus() {
      return instance.getActivityStatus();
    }
    public Builder setActivityStatus(int value) {
      copyOnWrite();
      instance.setActivityStatus(value);
      return this;
    }
    public Builder clearActivityStatus() {
      copyOnWrite();
      instance.clearActivityStatus();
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
        return new ListOrderPackageRes();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
                "list_",
                PackageInfo.class,
                "discountBeginTime_",
                "discountEndTime_",
                "activityStatus_",
        };
        String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u001b\u0002" +
                        "\u0010\u0003\u0010\u0004\u000b";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ListOrderPackageRes> parser = PARSER;
        if (parser == null) {
          synchronized (ListOrderPackageRes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new DefaultInstanceBasedParser<ListOrderPackageRes>(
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


  private static final ListOrderPackageRes DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ListOrderPackageRes();
    GeneratedMessageLite.registerDefaultInstance(
            ListOrderPackageRes.class, DEFAULT_INSTANCE);
  }

  public static ListOrderPackageRes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ListOrderPackageRes> PARSER;

  public static com.google.protobuf.Parser<ListOrderPackageRes> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
