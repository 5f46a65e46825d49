package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared read-only view of AnyValue and its builder. The value fields belong to one oneof, so at
 * most one is set. Use the has methods to tell an unset field from one holding its default.
 */
public interface AnyValueOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return Whether the vString field is set.
     */
    boolean hasVString();

    /**
     * @return The vString.
     */
    String getVString();

    /**
     * @return The bytes for vString.
     */
    ByteString getVStringBytes();

    /**
     * @return Whether the vS32 field is set.
     */
    boolean hasVS32();

    /**
     * @return The vS32.
     */
    int getVS32();

    /**
     * @return Whether the vU32 field is set.
     */
    boolean hasVU32();

    /**
     * @return The vU32.
     */
    int getVU32();

    /**
     * @return Whether the vU64 field is set.
     */
    boolean hasVU64();

    /**
     * @return The vU64.
     */
    long getVU64();

    /**
     * @return Whether the vBool field is set.
     */
    boolean hasVBool();

    /**
     * @return The vBool.
     */
    boolean getVBool();

    /**
     * @return Whether the vDouble field is set.
     */
    boolean hasVDouble();

    /**
     * @return The vDouble.
     */
    double getVDouble();

    /**
     * @return Whether the vFloat field is set.
     */
    boolean hasVFloat();

    /**
     * @return The vFloat.
     */
    float getVFloat();

    /**
     * @return Whether the vS64 field is set.
     */
    boolean hasVS64();

    /**
     * @return The vS64.
     */
    long getVS64();

    /**
     * @return Whether the vBytes field is set.
     */
    boolean hasVBytes();

    /**
     * @return The vBytes.
     */
    ByteString getVBytes();

    /**
     * Names which value field is set. Setting another field replaces the current one.
     */
    public AnyValue.ValueCase getValueCase();
}
