package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code DevOperDetail}
 */
public  final class DevOperDetail extends
        GeneratedMessageLite<DevOperDetail,
                DevOperDetail.Builder> implements
    DevOperDetailOrBuilder {
  private DevOperDetail() {
    attr_ = "";
    oper_ = "";
    name_ = "";
  }
  public static final int ATTR_FIELD_NUMBER = 1;
  private String attr_;
  /**
   * <pre>
   操作属性
   </pre>
   *
   * <code>string attr = 1;</code>
   */
  @Override
  public String getAttr() {
    return attr_;
  }
  /**
   * <pre>
   操作属性
   </pre>
   *
   * <code>string attr = 1;</code>
   */
  @Override
  public ByteString
      getAttrBytes() {
    return ByteString.copyFromUtf8(attr_);
  }
  /**
   * <pre>
   操作属性
   </pre>
   *
   * <code>string attr = 1;</code>
   */
  private void setAttr(
      String value) {
    value.getClass();

    attr_ = value;
  }
  /**
   * <pre>
   操作属性
   </pre>
   *
   * <code>string attr = 1;</code>
   */
  private void clearAttr() {

    attr_ = getDefaultInstance().getAttr();
  }
  /**
   * <pre>
   操作属性
   </pre>
   *
   * <code>string attr = 1;</code>
   */
  private void setAttrBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);

    attr_ = value.toStringUtf8();
  }

  public static final int OPER_FIELD_NUMBER = 2;
  private String oper_;
  /**
   * <pre>
   操作对象
   </pre>
   *
   * <code>string oper = 2;</code>
   */
  @Override
  public String getOper() {
    return oper_;
  }
  /**
   * <pre>
   操作对象
   </pre>
   *
   * <code>string oper = 2;</code>
   */
  @Override
  public ByteString
      getOperBytes() {
    return ByteString.copyFromUtf8(oper_);
  }
  /**
   * <pre>
   操作对象
   </pre>
   *
   * <code>string oper = 2;</code>
   */
  private void setOper(
      String value) {
    value.getClass();

    oper_ = value;
  }
  /**
   * <pre>
   操作对象
   </pre>
   *
   * <code>string oper = 2;</code>
   */
  private void clearOper() {

    oper_ = getDefaultInstance().getOper();
  }
  /**
   * <pre>
   操作对象
   </pre>
   *
   * <code>string oper = 2;</code>
   */
  private void setOperBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);

    oper_ = value.toStringUtf8();
  }

  public static final int NAME_FIELD_NUMBER = 3;
  private String name_;
  /**
   * <pre>
   操作名称
   </pre>
   *
   * <code>string name = 3;</code>
   */
  @Override
  public String getName() {
    return name_;
  }
  /**
   * <pre>
   操作名称
   </pre>
   *
   * <code>string name = 3;</code>
   */
  @Override
  public ByteString
      getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }
  /**
   * <pre>
   操作名称
   </pre>
   *
   * <code>string name = 3;</code>
   */
  private void setName(
      String value) {
    value.getClass();

    name_ = value;
  }
  /**
   * <pre>
   操作名称
   </pre>
   *
   * <code>string name = 3;</code>
   */
  private void clearName() {

    name_ = getDefaultInstance().getName();
  }
  /**
   * <pre>
   操作名称
   </pre>
   *
   * <code>string name = 3;</code>
   */
  private void setNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);

    name_ = value.toStringUtf8();
  }

  public static final int REPORT_TIME_FIELD_NUMBER = 4;
  private long reportTime_;
  /**
   * <pre>
   动作上报时间
   </pre>
   *
   * <code>sint64 report_time = 4;</code>
   */
  @Override
  public long getReportTime() {
    return reportTime_;
  }
  /**
   * <pre>
   动作上报时间
   </pre>
   *
   * <code>sint64 report_time = 4;</code>
   */
  private void setReportTime(long value) {

    reportTime_ = value;
  }
  /**
   * <pre>
   动作上报时间
   </pre>
   *
   * <code>sint64 report_time = 4;</code>
   */
  private void clearReportTime() {

    reportTime_ = 0L;
  }

  public static final int DID_FIELD_NUMBER = 5;
  private long did_;
  /**
   * <pre>
   动作上报设备
   </pre>
   *
   * <code>uint64 did = 5;</code>
   */
  @Override
  public long getDid() {
    return did_;
  }
  /**
   * <pre>
   动作上报设备
   </pre>
   *
   * <code>uint64 did = 5;</code>
   */
  private void setDid(long value) {

    did_ = value;
  }
  /**
   * <pre>
   动作上报设备
   </pre>
   *
   * <code>uint64 did = 5;</code>
   */
  private void clearDid() {

    did_ = 0L;
  }

  public static DevOperDetail parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DevOperDetail parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DevOperDetail parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DevOperDetail parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DevOperDetail parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DevOperDetail parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DevOperDetail parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DevOperDetail parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DevOperDetail parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DevOperDetail parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DevOperDetail parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DevOperDetail parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DevOperDetail prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code DevOperDetail}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DevOperDetail, Builder> implements
      DevOperDetailOrBuilder {
    // Construct using com.ixretro.lib_grpcapi.DevOperDetail.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     操作属性
     </pre>
     *
     * <code>string attr = 1;</code>
     */
    @Override
    public String getAttr() {
      return instance.getAttr();
    }
    /**
     * <pre>
     操作属性
     </pre>
     *
     * <code>string attr = 1;</code>
     */
    @Override
    public ByteString
        getAttrBytes() {
      return instance.getAttrBytes();
    }
    /**
     * <pre>
     操作属性
     </pre>
     *
     * <code>string attr = 1;</code>
     */
    public Builder setAttr(
        String value) {
      copyOnWrite();
      instance.setAttr(value);
      return this;
    }
    /**
     * <pre>
     操作属性
     </pre>
     *
     * <code>string attr = 1;</code>
     */
    public Builder clearAttr() {
      copyOnWrite();
      instance.clearAttr();
      return this;
    }
    /**
     * <pre>
     操作属性
     </pre>
     *
     * <code>string attr = 1;</code>
     */
    public Builder setAttrBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAttrBytes(value);
      return this;
    }

    /**
     * <pre>
     操作对象
     </pre>
     *
     * <code>string oper = 2;</code>
     */
    @Override
    public String getOper() {
      return instance.getOper();
    }
    /**
     * <pre>
     操作对象
     </pre>
     *
     * <code>string oper = 2;</code>
     */
    @Override
    public ByteString
        getOperBytes() {
      return instance.getOperBytes();
    }
    /**
     * <pre>
     操作对象
     </pre>
     *
     * <code>string oper = 2;</code>
     */
    public Builder setOper(
        String value) {
      copyOnWrite();
      instance.setOper(value);
      return this;
    }
    /**
     * <pre>
     操作对象
     </pre>
     *
     * <code>string oper = 2;</code>
     */
    public Builder clearOper() {
      copyOnWrite();
      instance.clearOper();
      return this;
    }
    /**
     * <pre>
     操作对象
     </pre>
     *
     * <code>string oper = 2;</code>
     */
    public Builder setOperBytes(
        ByteString value) {
      copyOnWrite();
      instance.setOperBytes(value);
      return this;
    }

    /**
     * <pre>
     操作名称
     </pre>
     *
     * <code>string name = 3;</code>
     */
    @Override
    public String getName() {
      return instance.getName();
    }
    /**
     * <pre>
     操作名称
     </pre>
     *
     * <code>string name = 3;</code>
     */
    @Override
    public ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <pre>
     操作名称
     </pre>
     *
     * <code>string name = 3;</code>
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <pre>
     操作名称
     </pre>
     *
     * <code>string name = 3;</code>
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <pre>
     操作名称
     </pre>
     *
     * <code>string name = 3;</code>
     */
    public Builder setNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <pre>
     动作上报时间
     </pre>
     *
     * <code>sint64 report_time = 4;</code>
     */
    @Override
    public long getReportTime() {
      return instance.getReportTime();
    }
    /**
     * <pre>
     动作上报时间
     </pre>
     *
     * <code>sint64 report_time = 4;</code>
     */
    public Builder setReportTime(long value) {
      copyOnWrite();
      instance.setReportTime(value);
      return this;
    }
    /**
     * <pre>
     动作上报时间
     </pre>
     *
     * <code>sint64 report_time = 4;</code>
     */
    public Builder clearReportTime() {
      copyOnWrite();
      instance.clearReportTime();
      return this;
    }

    /**
     * <pre>
     动作上报设备
     </pre>
     *
     * <code>uint64 did = 5;</code>
     */
    @Override
    public long getDid() {
      return instance.getDid();
    }
    /**
     * <pre>
     动作上报设备
     </pre>
     *
     * <code>uint64 did = 5;</code>
     */
    public Builder setDid(long value) {
      copyOnWrite();
      instance.setDid(value);
      return this;
    }
    /**
     * <pre>
     动作上报设备
     </pre>
     *
     * <code>uint64 did = 5;</code>
     */
    public Builder clearDid() {
      copyOnWrite();
      instance.clearDid();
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
        return new DevOperDetail();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "attr_",
            "oper_",
            "name_",
            "reportTime_",
            "did_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u0010\u0005\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<DevOperDetail> parser = PARSER;
        if (parser == null) {
          synchronized (DevOperDetail.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DevOperDetail>(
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


  private static final DevOperDetail DEFAULT_INSTANCE;
  static {
    DevOperDetail defaultInstance = new DevOperDetail();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      DevOperDetail.class, defaultInstance);
  }

  public static DevOperDetail getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<DevOperDetail> PARSER;

  public static Parser<DevOperDetail> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
