package com.quamevia.iot;

/**
 * Read-only accessors shared by AnyValue and its Builder, so code can inspect either one without
 * building a message first.
 */
public interface AnyValueOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * At most one of the nine fields is set; setting one replaces the other. Getters for unset
   * fields return defaults (false, 0, "" or empty bytes), so use this or has* to tell a set zero
   * from an unset field.
   */
  public AnyValue.ValueCase getValueCase();

  /**
   * <code>bool v_bool = 1;</code>
   * @return Whether the vBool field is set.
   */
  boolean hasVBool();
  /**
   * <code>bool v_bool = 1;</code>
   * @return The vBool.
   */
  boolean getVBool();

  /**
   * <code>uint32 v_u32 = 2;</code>
   * @return Whether the vU32 field is set.
   */
  boolean hasVU32();
  /**
   * <code>uint32 v_u32 = 2;</code>
   * @return The vU32.
   */
  int getVU32();

  /**
   * <code>uint64 v_u64 = 3;</code>
   * @return Whether the vU64 field is set.
   */
  boolean hasVU64();
  /**
   * <code>uint64 v_u64 = 3;</code>
   * @return The vU64.
   */
  long getVU64();

  /**
   * <code>sint32 v_s32 = 4;</code>
   * @return Whether the vS32 field is set.
   */
  boolean hasVS32();
  /**
   * <code>sint32 v_s32 = 4;</code>
   * @return The vS32.
   */
  int getVS32();

  /**
   * <code>sint64 v_s64 = 5;</code>
   * @return Whether the vS64 field is set.
   */
  boolean hasVS64();
  /**
   * <code>sint64 v_s64 = 5;</code>
   * @return The vS64.
   */
  long getVS64();

  /**
   * <code>float v_float = 6;</code>
   * @return Whether the vFloat field is set.
   */
  boolean hasVFloat();
  /**
   * <code>float v_float = 6;</code>
   * @return The vFloat.
   */
  float getVFloat();

  /**
   * <code>double v_double = 7;</code>
   * @return Whether the vDouble field is set.
   */
  boolean hasVDouble();
  /**
   * <code>double v_double = 7;</code>
   * @return The vDouble.
   */
  double getVDouble();

  /**
   * <code>string v_string = 8;</code>
   * @return Whether the vString field is set.
   */
  boolean hasVString();
  /**
   * <code>string v_string = 8;</code>
   * @return The vString.
   */
  java.lang.String getVString();
  /**
   * <code>string v_string = 8;</code>
   * @return The bytes for vString.
   */
  com.google.protobuf.ByteString
      getVStringBytes();

  /**
   * <code>bytes v_bytes = 9;</code>
   * @return Whether the vBytes field is set.
   */
  boolean hasVBytes();
  /**
   * <code>bytes v_bytes = 9;</code>
   * @return The vBytes.
   */
  com.google.protobuf.ByteString getVBytes();
}
