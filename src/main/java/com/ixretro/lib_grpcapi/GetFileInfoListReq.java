package com.ixretro.lib_grpcapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetFileInfoListReq extends
        GeneratedMessageLite<GetFileInfoListReq, GetFileInfoListReq.Builder> implements
        GetFileInfoListReqOrBuilder {

    private GetFileInfoListReq() {
        fileIds_ = emptyIntList();
    }
    public static final int FILE_IDS_FIELD_NUMBER = 1;
    private Internal.IntList fileIds_;
    /**
     * <code>repeated int32 fileIds = 1;</code>
     */
    @Override
    public java.util.List<Integer>
    getFileIdsList() {
        return fileIds_;
    }
    /**
     * <code>repeated int32 fileIds = 1;</code>
     */
    @Override
    public int getFileIdsCount() {
        return fileIds_.size();
    }
    /**
     * <code>repeated int32 fileIds = 1;</code>
     */
    @Override
    public int getFileIds(int index) {
        return fileIds_.getInt(index);
    }
    private int fileIdsMemoizedSerializedSize = -1;

    private void ensureFileIdsIsMutable() {
        Internal.IntList tmp = fileIds_;
        if (!tmp.isModifiable()) {
            fileIds_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated int32 fileIds = 1;</code>
     */
    private void setFileIds(
            int index, int value) {
        ensureFileIdsIsMutable();
        fileIds_.setInt(index, value);
    }
    /**
     * <code>repeated int32 fileIds = 1;</code>
     */
    private void addFileIds(int value) {
        ensureFileIdsIsMutable();
        fileIds_.addInt(value);
    }
    /**
     * <code>repeated int32 fileIds = 1;</code>
     */
    private void addAllFileIds(
            Iterable<? extends Integer> values) {
        ensureFileIdsIsMutable();
        AbstractMessageLite.addAll(
                values, fileIds_);
    }
    /**
     * <code>repeated int32 fileIds = 1;</code>
     */
    private void clearFileIds() {
        fileIds_ = emptyIntList();
    }

    public static GetFileInfoListReq parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetFileInfoListReq parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetFileInfoListReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetFileInfoListReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetFileInfoListReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetFileInfoListReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetFileInfoListReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetFileInfoListReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetFileInfoListReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetFileInfoListReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetFileInfoListReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetFileInfoListReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetFileInfoListReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code GetFileInfoListReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetFileInfoListReq, Builder> implements
            GetFileInfoListReqOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated int32 fileIds = 1;</code>
         */
        @Override
        public java.util.List<Integer>
        getFileIdsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getFileIdsList());
        }
        /**
         * <code>repeated int32 fileIds = 1;</code>
         */
        @Override
        public int getFileIdsCount() {
            return instance.getFileIdsCount();
        }/**
         * <code>repeated int32 fileIds = 1;</code>
         */
        @Override
        public int getFileIds(int index) {
            return instance.getFileIds(index);
        }
        /**
         * <code>repeated int32 fileIds = 1;</code>
         */
        public Builder setFileIds(
                int index, int value) {
            copyOnWrite();
            instance.setFileIds(index, value);
            return this;
        }
        /**
         * <code>repeated int32 fileIds = 1;</code>
         */
        public Builder addFileIds(int value) {
            copyOnWrite();
            instance.addFileIds(value);
            return this;
        }
        /**
         * <code>repeated int32 fileIds = 1;</code>
         */
        public Builder addAllFileIds(
                Iterable<? extends Integer> values) {
            copyOnWrite();
            instance.addAllFileIds(values);
            return this;
        }
        /**
         * <code>repeated int32 fileIds = 1;</code>
         */
        public Builder clearFileIds() {
            copyOnWrite();
            instance.clearFileIds();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:GetFileInfoListReq)
    }
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetFileInfoListReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "fileIds_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001+";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetFileInfoListReq> parser = PARSER;
                if (parser == null) {
                    synchronized (GetFileInfoListReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetFileInfoListReq>(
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


    // @@protoc_insertion_point(class_scope:GetFileInfoListReq)
    private static final GetFileInfoListReq DEFAULT_INSTANCE;
    static {
        GetFileInfoListReq defaultInstance = new GetFileInfoListReq();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GetFileInfoListReq.class, defaultInstance);
    }

    public static GetFileInfoListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetFileInfoListReq> PARSER;

    public static com.google.protobuf.Parser<GetFileInfoListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
