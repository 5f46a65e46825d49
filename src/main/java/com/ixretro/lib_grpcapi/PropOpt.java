package com.ixretro.lib_grpcapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code PropOpt}
 */
public  final class PropOpt extends
    GeneratedMessageLite<
        PropOpt, PropOpt.Builder> implements
    // @@protoc_insertion_point(message_implements:PropOpt)
    PropOptOrBuilder {
    private PropOpt() {
        option_ = emptyIntList();
    }
    public static final int PID_FIELD_NUMBER = 1;
    private int pid_;
    /**
     * <code>uint32 pid = 1;</code>
     * @return The pid.
     */
    @Override
    public int getPid() {
        return pid_;
    }
    /**
     * <code>uint32 pid = 1;</code>
     * @param value The pid to set.
     */
    private void setPid(int value) {

        pid_ = value;
    }
    /**
     * <code>uint32 pid = 1;</code>
     */
    private void clearPid() {

        pid_ = 0;
    }

    public static final int OPTION_FIELD_NUMBER = 2;
    private int optionMemoizedSerializedSize = -1;
    private Internal.IntList option_;
    /**
     * <code>repeated uint32 option = 2;</code>
     * @return A list containing the option.
     */
    @Override
    public List<Integer>
    getOptionList() {
        return option_;
    }
    /**
     * <code>repeated uint32 option = 2;</code>
     * @return The count of option.
     */
    @Override
    public int getOptionCount() {
        return option_.size();
    }
    /**
     * <code>repeated uint32 option = 2;</code>
     * @param index The index of the element to return.
     * @return The option at the given index.
     */
    @Override
    public int getOption(int index) {
        return option_.getInt(index);
    }
    private void ensureOptionIsMutable() {
        Internal.IntList tmp = option_;
        if (!tmp.isModifiable()) {
            option_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <code>repeated uint32 option = 2;</code>
     * @param index The index to set the value at.
     * @param value The option to set.
     */
    private void setOption(
            int index, int value) {
        ensureOptionIsMutable();
        option_.setInt(index, value);
    }
    /**
     * <code>repeated uint32 option = 2;</code>
     * @param value The option to add.
     */
    private void addOption(int value) {
        ensureOptionIsMutable();
        option_.addInt(value);
    }
    /**
     * <code>repeated uint32 option = 2;</code>
     * @param values The option to add.
     */
    private void addAllOption(
            Iterable<? extends Integer> values) {
        ensureOptionIsMutable();
        AbstractMessageLite.addAll(
                values, option_);
    }
    /**
     * <code>repeated uint32 option = 2;</code>
     */
    private void clearOption() {
        option_ = emptyIntList();
    }

    public static PropOpt parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PropOpt parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PropOpt parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PropOpt parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PropOpt parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PropOpt parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PropOpt parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PropOpt parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PropOpt parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PropOpt parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PropOpt parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PropOpt parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PropOpt prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code PropOpt}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PropOpt, Builder> implements
            // @@protoc_insertion_point(builder_implements:PropOpt)
            PropOptOrBuilder {
        // Construct using PropOpt.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>uint32 pid = 1;</code>
         * @return The pid.
         */
        @Override
        public int getPid() {
            return instance.getPid();
        }
        /**
         * <code>uint32 pid = 1;</code>
         * @param value The pid to set.
         * @return This builder for chaining.
         */
        public Builder setPid(int value) {
            copyOnWrite();
            instance.setPid(value);
            return this;
        }
        /**
         * <code>uint32 pid = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearPid() {
            copyOnWrite();
            instance.clearPid();
            return this;
        }

        /**
         * <code>repeated uint32 option = 2;</code>
         * @return A list containing the option.
         */
        @Override
        public List<Integer>
        getOptionList() {
            return Collections.unmodifiableList(
                    instance.getOptionList());
        }
        /**
         * <code>repeated uint32 option = 2;</code>
         * @return The count of option.
         */
        @Override
        public int getOptionCount() {
            return instance.getOptionCount();
        }
        /**
         * <code>repeated uint32 option = 2;</code>
         * @param index The index of the element to return.
         * @return The option at the given index.
         */
        @Override
        public int getOption(int index) {
            return instance.getOption(index);
        }
        /**
         * <code>repeated uint32 option = 2;</code>
         * @param index The index to set the value at.
         * @param value The option to set.
         * @return This builder for chaining.
         */
        public Builder setOption(
                int index, int value) {
            copyOnWrite();
            instance.setOption(index, value);
            return this;
        }
        /**
         * <code>repeated uint32 option = 2;</code>
         * @param value The option to add.
         * @return This builder for chaining.
         */
        public Builder addOption(int value) {
            copyOnWrite();
            instance.addOption(value);
            return this;
        }
        /**
         * <code>repeated uint32 option = 2;</code>
         * @param values The option to add.
         * @return This builder for chaining.
         */
        public Builder addAllOption(
                Iterable<? extends Integer> values) {
            copyOnWrite();
            instance.addAllOption(values);
            return this;
        }
        /**
         * <code>repeated uint32 option = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearOption() {
            copyOnWrite();
            instance.clearOption();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:PropOpt)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PropOpt();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "pid_",
                        "option_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u000b" +
                                "\u0002+";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PropOpt> parser = PARSER;
                if (parser == null) {
                    synchronized (PropOpt.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PropOpt>(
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


    // @@protoc_insertion_point(class_scope:PropOpt)
    private static final PropOpt DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new PropOpt();
        GeneratedMessageLite.registerDefaultInstance(
                PropOpt.class, DEFAULT_INSTANCE);
    }

    public static PropOpt getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PropOpt> PARSER;

    public static Parser<PropOpt> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
