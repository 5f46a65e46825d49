package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code ModifyDeviceRemarkReq}
 */
public final class ModifyDeviceRemarkReq extends GeneratedMessageLite<ModifyDeviceRemarkReq, ModifyDeviceRemarkReq.Builder> implements ModifyDeviceRemarkReqOrBuilder {
    private ModifyDeviceRemarkReq() {
        remarkName_ = "";
    }

    public static final int DID_FIELD_NUMBER = 1;
    private long did_;

    /**
     * <pre>
     * 设备ID
     * </pre>
     *
     * <code>uint64 did = 1;</code>
     *
     * @return The did.
     */
    @Override
    public long getDid() {
        return did_;
    }

    /**
     * <pre>
     * 设备ID
     * </pre>
     *
     * <code>uint64 did = 1;</code>
     *
     * @param value The did to set.
     */
    private void setDid(long value) {
        did_ = value;
    }

    /**
     * <pre>
     * 设备ID
     * </pre>
     *
     * <code>uint64 did = 1;</code>
     */
    private void clearDid() {

        did_ = 0L;
    }

    public static final int REMARK_NAME_FIELD_NUMBER = 2;
    private String remarkName_;

    /**
     * <pre>
     * 备注名称
     * </pre>
     *
     * <code>string remark_name = 2;</code>
     *
     * @return The remarkName.
     */
    @Override
    public String getRemarkName() {
        return remarkName_;
    }

    /**
     * <pre>
     * 备注名称
     * </pre>
     *
     * <code>string remark_name = 2;</code>
     *
     * @return The bytes for remarkName.
     */
    @Override
    public ByteString
    getRemarkNameBytes() {
        return ByteString.copyFromUtf8(remarkName_);
    }

    /**
     * <pre>
     * 备注名称
     * </pre>
     *
     * <code>string remark_name = 2;</code>
     *
     * @param value The remarkName to set.
     */
    private void setRemarkName(
            String value) {
        value.getClass();

        remarkName_ = value;
    }

    /**
     * <pre>
     * 备注名称
     * </pre>
     *
     * <code>string remark_name = 2;</code>
     */
    private void clearRemarkName() {

        remarkName_ = getDefaultInstance().getRemarkName();
    }

    /**
     * <pre>
     * 备注名称
     * </pre>
     *
     * <code>string remark_name = 2;</code>
     *
     * @param value The bytes for remarkName to set.
     */
    private void setRemarkNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        remarkName_ = value.toStringUtf8();

    }

    public static ModifyDeviceRemarkReq parseFrom(ByteBuffer buf) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, buf);
    }

    public static ModifyDeviceRemarkReq parseFrom(ByteBuffer buf, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, buf, extensionRegistry);
    }

    public static ModifyDeviceRemarkReq parseFrom(ByteString buf) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, buf);
    }

    public static ModifyDeviceRemarkReq parseFrom(ByteString buf, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, buf, extensionRegistry);
    }

    public static ModifyDeviceRemarkReq parseFrom(byte[] buf) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, buf);
    }

    public static ModifyDeviceRemarkReq parseFrom(byte[] buf, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, buf, extensionRegistry);
    }

    public static ModifyDeviceRemarkReq parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModifyDeviceRemarkReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModifyDeviceRemarkReq parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ModifyDeviceRemarkReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModifyDeviceRemarkReq parseFrom(
            CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModifyDeviceRemarkReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ModifyDeviceRemarkReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ModifyDeviceRemarkReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ModifyDeviceRemarkReq, Builder> implements
            ModifyDeviceRemarkReqOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.ModifyDeviceRemarkReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * 设备ID
         * </pre>
         *
         * <code>uint64 did = 1;</code>
         *
         * @return The did.
         */
        @Override
        public long getDid() {
            return instance.getDid();
        }

        /**
         * <pre>
         * 设备ID
         * </pre>
         *
         * <code>uint64 did = 1;</code>
         *
         * @param value The did to set.
         * @return This builder for chaining.
         */
        public Builder setDid(long value) {
            copyOnWrite();
            instance.setDid(value);
            return this;
        }

        /**
         * <pre>
         * 设备ID
         * </pre>
         *
         * <code>uint64 did = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDid() {
            copyOnWrite();
            instance.clearDid();
            return this;
        }

        /**
         * <pre>
         * 备注名称
         * </pre>
         *
         * <code>string remark_name = 2;</code>
         *
         * @return The remarkName.
         */
        @Override
        public String getRemarkName() {
            return instance.getRemarkName();
        }

        /**
         * <pre>
         * 备注名称
         * </pre>
         *
         * <code>string remark_name = 2;</code>
         *
         * @return The bytes for remarkName.
         */
        @Override
        public ByteString
        getRemarkNameBytes() {
            return instance.getRemarkNameBytes();
        }

        /**
         * <pre>
         * 备注名称
         * </pre>
         *
         * <code>string remark_name = 2;</code>
         *
         * @param value The remarkName to set.
         * @return This builder for chaining.
         */
        public Builder setRemarkName(
                String value) {
            copyOnWrite();
            instance.setRemarkName(value);
            return this;
        }

        /**
         * <pre>
         * 备注名称
         * </pre>
         *
         * <code>string remark_name = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRemarkName() {
            copyOnWrite();
            instance.clearRemarkName();
            return this;
        }

        /**
         * <pre>
         * 备注名称
         * </pre>
         *
         * <code>string remark_name = 2;</code>
         *
         * @param value The bytes for remarkName to set.
         * @return This builder for chaining.
         */
        public Builder setRemarkNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setRemarkNameBytes(value);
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
                return new ModifyDeviceRemarkReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "did_",
                        "remarkName_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003" +
                                "\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ModifyDeviceRemarkReq> parser = PARSER;
                if (parser == null) {
                    synchronized (ModifyDeviceRemarkReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ModifyDeviceRemarkReq>(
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


    private static final ModifyDeviceRemarkReq DEFAULT_INSTANCE;

    static {
        ModifyDeviceRemarkReq defaultInstance = new ModifyDeviceRemarkReq();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ModifyDeviceRemarkReq.class, defaultInstance);
    }

    public static ModifyDeviceRemarkReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ModifyDeviceRemarkReq> PARSER;

    public static com.google.protobuf.Parser<ModifyDeviceRemarkReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
