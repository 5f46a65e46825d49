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
 * Protobuf type {@code PropPAE}
 */
public  final class PropPAE extends
    GeneratedMessageLite<
        PropPAE, PropPAE.Builder> implements
    // @@protoc_insertion_point(message_implements:PropPAE)
    PropPAEOrBuilder {
    private PropPAE() {
        ids_ = emptyIntList();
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

    public static final int IDS_FIELD_NUMBER = 2;
    private int idsMemoizedSerializedSize = -1;
    private Internal.IntList ids_;
    /**
     * <code>repeated uint32 ids = 2;</code>
     * @return A list containing the ids.
     */
    @Override
    public List<Integer>
    getIdsList() {
        return ids_;
    }
    /**
     * <code>repeated uint32 ids = 2;</code>
     * @return The count of ids.
     */
    @Override
    public int getIdsCount() {
        return ids_.size();
    }
    /**
     * <code>repeated uint32 ids = 2;</code>
     * @param index The index of the element to return.
     * @return The ids at the given index.
     */
    @Override
    public int getIds(int index) {
        return ids_.getInt(index);
    }
    private void ensureIdsIsMutable() {
        Internal.IntList tmp = ids_;
        if (!tmp.isModifiable()) {
            ids_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <code>repeated uint32 ids = 2;</code>
     * @param index The index to set the value at.
     * @param value The ids to set.
     */
    private void setIds(
            int index, int value) {
        ensureIdsIsMutable();
        ids_.setInt(index, value);
    }
    /**
     * <code>repeated uint32 ids = 2;</code>
     * @param value The ids to add.
     */
    private void addIds(int value) {
        ensureIdsIsMutable();
        ids_.addInt(value);
    }
    /**
     * <code>repeated uint32 ids = 2;</code>
     * @param values The ids to add.
     */
    private void addAllIds(
            Iterable<? extends Integer> values) {
        ensureIdsIsMutable();
        AbstractMessageLite.addAll(
                values, ids_);
    }
    /**
     * <code>repeated uint32 ids = 2;</code>
     */
    private void clearIds() {
        ids_ = emptyIntList();
    }

    public static PropPAE parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PropPAE parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PropPAE parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PropPAE parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PropPAE parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PropPAE parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PropPAE parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PropPAE parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PropPAE parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PropPAE parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PropPAE parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PropPAE parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PropPAE prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code PropPAE}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PropPAE, Builder> implements
            // @@protoc_insertion_point(builder_implements:PropPAE)
            PropPAEOrBuilder {
        // Construct using PropPAE.newBuilder()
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
            return this;
        }
        /**
         * <code>uint32 sid = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearSid() {
            copyOnWrite();
            instance.clearSid();
            return this;
        }

        /**
         * <code>repeated uint32 ids = 2;</code>
         * @return A list containing the ids.
         */
        @Override
        public List<Integer>
        getIdsList() {
            return Collections.unmodifiableList(
                    instance.getIdsList());
        }
        /**
         * <code>repeated uint32 ids = 2;</code>
         * @return The count of ids.
         */
        @Override
        public int getIdsCount() {
            return instance.getIdsCount();
        }
        /**
         * <code>repeated uint32 ids = 2;</code>
         * @param index The index of the element to return.
         * @return The ids at the given index.
         */
        @Override
        public int getIds(int index) {
            return instance.getIds(index);
        }
        /**
         * <code>repeated uint32 ids = 2;</code>
         * @param index The index to set the value at.
         * @param value The ids to set.
         * @return This builder for chaining.
         */
        public Builder setIds(
                int index, int value) {
            copyOnWrite();
            instance.setIds(index, value);
            return this;
        }
        /**
         * <code>repeated uint32 ids = 2;</code>
         * @param value The ids to add.
         * @return This builder for chaining.
         */
        public Builder addIds(int value) {
            copyOnWrite();
            instance.addIds(value);
            return this;
        }
        /**
         * <code>repeated uint32 ids = 2;</code>
         * @param values The ids to add.
         * @return This builder for chaining.
         */
        public Builder addAllIds(
                Iterable<? extends Integer> values) {
            copyOnWrite();
            instance.addAllIds(values);
            return this;
        }
        /**
         * <code>repeated uint32 ids = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearIds() {
            copyOnWrite();
            instance.clearIds();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:PropPAE)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PropPAE();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "sid_",
                        "ids_",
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
                Parser<PropPAE> parser = PARSER;
                if (parser == null) {
                    synchronized (PropPAE.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PropPAE>(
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


    // @@protoc_insertion_point(class_scope:PropPAE)
    private static final PropPAE DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new PropPAE();
        GeneratedMessageLite.registerDefaultInstance(
                PropPAE.class, DEFAULT_INSTANCE);
    }

    public static PropPAE getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PropPAE> PARSER;

    public static Parser<PropPAE> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
