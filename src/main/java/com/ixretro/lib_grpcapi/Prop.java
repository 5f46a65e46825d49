package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code Prop}
 */
public  final class Prop extends
    GeneratedMessageLite<
        Prop, Prop.Builder> implements
    // @@protoc_insertion_point(message_implements:Prop)
    PropOrBuilder {
    private Prop() {
    }
    public static final int PID_FIELD_NUMBER = 2;
    private int pid_;
    /**
     * <code>uint32 pid = 2;</code>
     * @return The pid.
     */
    @Override
    public int getPid() {
        return pid_;
    }
    /**
     * <code>uint32 pid = 2;</code>
     * @param value The pid to set.
     */
    private void setPid(int value) {

        pid_ = value;
    }
    /**
     * <code>uint32 pid = 2;</code>
     */
    private void clearPid() {

        pid_ = 0;
    }

    public static final int VALUE_FIELD_NUMBER = 3;
    private AnyValue value_;
    /**
     * <code>.AnyValue value = 3;</code>
     */
    @Override
    public boolean hasValue() {
        return value_ != null;
    }
    /**
     * <code>.AnyValue value = 3;</code>
     * @return The value.
     */
    @Override
    public AnyValue getValue() {
        return value_ == null ? AnyValue.getDefaultInstance() : value_;
    }
    /**
     * <code>.AnyValue value = 3;</code>
     * @param value The value to set.
     */
    private void setValue(AnyValue value) {
        value.getClass();
        value_ = value;

    }
    /**
     * <code>.AnyValue value = 3;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeValue(AnyValue value) {
        value.getClass();
        if (value_ != null &&
            value_ != AnyValue.getDefaultInstance()) {
            value_ =
                AnyValue.newBuilder(value_).mergeFrom(value).buildPartial();
        } else {
            value_ = value;
        }

    }
    /**
     * <code>.AnyValue value = 3;</code>
     */
    private void clearValue() {  value_ = null;

    }

    public static Prop parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Prop parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Prop parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Prop parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Prop parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Prop parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Prop parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Prop parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Prop parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Prop parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Prop parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Prop parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Prop prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code Prop}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Prop, Builder> implements
            // @@protoc_insertion_point(builder_implements:Prop)
            PropOrBuilder {
        // Construct using Prop.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>uint32 pid = 2;</code>
         * @return The pid.
         */
        @Override
        public int getPid() {
            return instance.getPid();
        }
        /**
         * <code>uint32 pid = 2;</code>
         * @param value The pid to set.
         * @return This builder for chaining.
         */
        public Builder setPid(int value) {
            copyOnWrite();
            instance.setPid(value);
            return this;
        }
        /**
         * <code>uint32 pid = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearPid() {
            copyOnWrite();
            instance.clearPid();
            return this;
        }

        /**
         * <code>.AnyValue value = 3;</code>
         */
        @Override
        public boolean hasValue() {
            return instance.hasValue();
        }
        /**
         * <code>.AnyValue value = 3;</code>
         * @return The value.
         */
        @Override
        public AnyValue getValue() {
            return instance.getValue();
        }
        /**
         * <code>.AnyValue value = 3;</code>
         * @param value The value to set.
         * @return This builder for chaining.
         */
        public Builder setValue(AnyValue value) {
            copyOnWrite();
            instance.setValue(value);
            return this;
        }
        /**
         * <code>.AnyValue value = 3;</code>
         */
        public Builder setValue(
            AnyValue.Builder builderForValue) {
            copyOnWrite();
            instance.setValue(builderForValue.build());
            return this;
        }
        /**
         * <code>.AnyValue value = 3;</code>
         */
        public Builder mergeValue(AnyValue value) {
            copyOnWrite();
            instance.mergeValue(value);
            return this;
        }
        /**
         * <code>.AnyValue value = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearValue() { copyOnWrite();
            instance.clearValue();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:Prop)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Prop();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "pid_",
                        "value_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0002\u0003\u0002\u0000\u0000\u0000\u0002\u000b" +
                                "\u0003\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Prop> parser = PARSER;
                if (parser == null) {
                    synchronized (Prop.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Prop>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf((byte) 1);
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:Prop)
    private static final Prop DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new Prop();
        GeneratedMessageLite.registerDefaultInstance(
                Prop.class, DEFAULT_INSTANCE);
    }

    public static Prop getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Prop> PARSER;

    public static Parser<Prop> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
