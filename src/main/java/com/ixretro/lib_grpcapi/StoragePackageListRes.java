package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public  final class StoragePackageListRes extends
        GeneratedMessageLite<StoragePackageListRes, StoragePackageListRes.Builder> implements
        StoragePackageListResOrBuilder {
  private StoragePackageListRes() {
    list_ = emptyProtobufList();
  }
  public static final int LIST_FIELD_NUMBER = 1;
  private Internal.ProtobufList<StoragePackage> list_;
  /**
   * <pre>
   *套餐列表信息
   * </pre>
   */
  public List<StoragePackage> getListList() {
    return list_;
  }
  /**
   * <pre>
   *套餐列表信息
   * </pre>
   */
  public List<? extends StoragePackageOrBuilder>
  getListOrBuilderList() {
    return list_;
  }
  /**
   * <pre>
   *套餐列表信息
   * </pre>
   */
  @Override
  public int getListCount() {
    return list_.size();
  }
  /**
   * <pre>
   *套餐列表信息
   * </pre>
   */
  @Override
  public StoragePackage getList(int index) {
    return list_.get(index);
  }
  /**
   * <pre>
   *套餐列表信息
   * </pre>
   */
  public StoragePackageOrBuilder getListOrBuilder(
      int index) {
    return list_.get(index);
  }
  private void ensureListIsMutable() {
    Internal.ProtobufList<StoragePackage> tmp = list_;
    if (!tmp.isModifiable()) {
      list_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <pre>
   *套餐列表信息
   * </pre>
   */
  private void setList(
      int index, StoragePackage value) {
    value.getClass();
  ensureListIsMutable();
    list_.set(index, value);
  }
  /**
   * <pre>
   *套餐列表信息
   * </pre>
   */
  private void addList(StoragePackage value) {
    value.getClass();
  ensureListIsMutable();
    list_.add(value);
  }
  /**
   * <pre>
   *套餐列表信息
   * </pre>
   */
  private void addList(
      int index, StoragePackage value) {
    value.getClass();
  ensureListIsMutable();
    list_.add(index, value);
  }
  /**
   * <pre>
   *套餐列表信息
   * </pre>
   */
  private void addAllList(
          Iterable<? extends StoragePackage> values) {
    ensureListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
            values, list_);
  }
  /**
   * <pre>
   *套餐列表信息
   * </pre>
   */
  private void clearList() {
    list_ = emptyProtobufList();
  }
  /**
   * <pre>
   *套餐列表信息
   * </pre>
   */
  private void removeList(
      int index) {
    ensureListIsMutable();
    list_.remove(index);
  }

  public static final int TOTAL_FIELD_NUMBER = 2;
  private int total_;
  //总的分页信息
  @Override
  public int getTotal() {
    return total_;
  }
  //总的分页信息
  private void setTotal(int value) {

    total_ = value;
  }
  //总的分页信息
  private void clearTotal() {

    total_ = 0;
  }

  public static StoragePackageListRes parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static StoragePackageListRes parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StoragePackageListRes parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static StoragePackageListRes parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StoragePackageListRes parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static StoragePackageListRes parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StoragePackageListRes parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static StoragePackageListRes parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StoragePackageListRes parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static StoragePackageListRes parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StoragePackageListRes parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static StoragePackageListRes parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(StoragePackageListRes prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  StoragePackageListRes, Builder>
          implements
          StoragePackageListResOrBuilder {
    // Construct using com.ixretro.lib_grpcapi.StoragePackageListRes.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <pre>
     *套餐列表信息
     * </pre>
     */
    @Override
    public List<StoragePackage> getListList() {
      return Collections.unmodifiableList(
              instance.getListList());
    }
    /**
     * <pre>
     *套餐列表信息
     * </pre>
     */
    @Override
    public int getListCount() {
      return instance.getListCount();
    }/**
     * <pre>
     *套餐列表信息
     * </pre>
     */
    @Override
    public StoragePackage getList(int index) {
      return instance.getList(index);
    }
    /**
     * <pre>
     *套餐列表信息
     * </pre>
     */
    public Builder setList(
            int index, StoragePackage value) {
      copyOnWrite();
      instance.setList(index, value);
      return this;
    }
    /**
     * <pre>
     *套餐列表信息
     * </pre>
     */
    public Builder setList(
            int index, StoragePackage.Builder builderForValue) {
      copyOnWrite();
      instance.setList(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *套餐列表信息
     * </pre>
     */
    public Builder addList(StoragePackage value) {
      copyOnWrite();
      instance.addList(value);
      return this;
    }
    /**
     * <pre>
     *套餐列表信息
     * </pre>
     */
    public Builder addList(
            int index, StoragePackage value) {
      copyOnWrite();
      instance.addList(index, value);
      return this;
    }
    /**
     * <pre>
     *套餐列表信息
     * </pre>
     */
    public Builder addList(
            StoragePackage.Builder builderForValue) {
      copyOnWrite();
      instance.addList(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *套餐列表信息
     * </pre>
     */
    public Builder addList(
            int index, StoragePackage.Builder builderForValue) {
      copyOnWrite();
      instance.addList(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *套餐列表信息
     * </pre>
     */
    public Builder addAllList(
            Iterable<? extends StoragePackage> values) {
      copyOnWrite();
      instance.addAllList(values);
      return this;
    }
    /**
     * <pre>
     *套餐列表信息
     * </pre>
     */
    public Builder clearList() {
      copyOnWrite();
      instance.clearList();
      return this;
    }
    /**
     * <pre>
     *套餐列表信息
     * </pre>
     */
    public Builder removeList(int index) {
      copyOnWrite();
      instance.removeList(index);
      return this;
    }

    //总的分页信息
    @Override
    public int getTotal() {
      return instance.getTotal();
    }
    //总的分页信息
    public Builder setTotal(int value) {
      copyOnWrite();
      instance.setTotal(value);
      return this;
    }
    //总的分页信息
    public Builder clearTotal() {
      copyOnWrite();
      instance.clearTotal();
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
        return new StoragePackageListRes();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "list_",
            StoragePackage.class,
            "total_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u000b" +
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<StoragePackageListRes> parser = PARSER;
        if (parser == null) {
          synchronized (StoragePackageListRes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<StoragePackageListRes>(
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


  private static final StoragePackageListRes DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new StoragePackageListRes();
    GeneratedMessageLite.registerDefaultInstance(
      StoragePackageListRes.class, DEFAULT_INSTANCE);
  }

  public static StoragePackageListRes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<StoragePackageListRes> PARSER;

  public static Parser<StoragePackageListRes> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
