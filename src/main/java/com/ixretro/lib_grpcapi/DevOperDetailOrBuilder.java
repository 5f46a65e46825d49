package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by DevOperDetail and its Builder. Unset strings read as empty and numbers as 0.
 * did is a uint64 held in a Java long, so values above Long.MAX_VALUE come back negative.
 */
public interface DevOperDetailOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   操作属性
   </pre>
   *
   * <code>string attr = 1;</code>
   */
  String getAttr();
  /**
   * <pre>
   操作属性
   </pre>
   *
   * <code>string attr = 1;</code>
   */
  ByteString
      getAttrBytes();

  /**
   * <pre>
   操作对象
   </pre>
   *
   * <code>string oper = 2;</code>
   */
  String getOper();
  /**
   * <pre>
   操作对象
   </pre>
   *
   * <code>string oper = 2;</code>
   */
  ByteString
      getOperBytes();

  /**
   * <pre>
   操作名称
   </pre>
   *
   * <code>string name = 3;</code>
   */
  String getName();
  /**
   * <pre>
   操作名称
   </pre>
   *
   * <code>string name = 3;</code>
   */
  ByteString
      getNameBytes();

  /**
   * <pre>
   动作上报时间
   </pre>
   *
   * <code>sint64 report_time = 4;</code>
   */
  long getReportTime();

  /**
   * <pre>
   动作上报设备
   </pre>
   *
   * <code>uint64 did = 5;</code>
   */
  long getDid();
}
