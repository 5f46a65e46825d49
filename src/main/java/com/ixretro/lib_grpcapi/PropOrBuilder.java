package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * getValue never returns null: unset yields the AnyValue default instance, so test hasValue first.
 */
public interface PropOrBuilder extends
        // @@protoc_insertion_point(interface_extends:Prop)
        MessageLiteOrBuilder {

    /**
     * <code>uint32 pid = 2;</code>
     * @return The pid.
     */
    int getPid();

    /**
     * <code>.AnyValue value = 3;</code>
     */
    boolean hasValue();
    /**
     * <code>.AnyValue value = 3;</code>
     * @return The value.
     */
    AnyValue getValue();
}
