package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExplorerScriptRes extends
        GeneratedMessageLite<ExplorerScriptRes, ExplorerScriptRes.Builder>
        implements ExplorerScriptResOrBuilder {
    private ExplorerScriptRes() {
    }

    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    /**
     * <code>int32 version = 1;</code>
     */
    @Override
    public int getVersion() {
        return version_;
    }

    /**
     * <code>int32 version = 1;</code>
     */
    private void setVersion(int value) {

        version_ = value;
    }

    /**
     * <code>int32 version = 1;</code>
     */
    private void clearVersion() {

        version_ = 0;
    }

    public static final int SCRIPT_FIELD_NUMBER = 2;
    private String script_ = "";

    /**
     * <pre>
     *脚本内容字符串。
     *如果暂时没有，则该字段为空字符串。
     * </pre>
     *
     * <code>string script = 2;</code>
     */
    @Override
    public String getScript() {
        return script_;
    }

    /**
     * <pre>
     *脚本内容字符串。
     *如果暂时没有，则该字段为空字符串。
     * </pre>
     *
     * <code>string script = 2;</code>
     */
    @Override
    public ByteString
    getScriptBytes() {
        return ByteString.copyFromUtf8(script_);
    }

    /**
     * <pre>
     *脚本内容字符串。
     *如果暂时没有，则该字段为空字符串。
     * </pre>
     *
     * <code>string script = 2;</code>
     */
    private void setScript(
            String value) {
        value.getClass();
        script_ = value;
    }

    /**
     * <pre>
     *脚本内容字符串。
     *如果暂时没有，则该字段为空字符串。
     * </pre>
     *
     * <code>string script = 2;</code>
     */
    private void clearScript() {

        script_ = getDefaultInstance().getScript();
    }

    /**
     * <pre>
     *脚本内容字符串。
     *如果暂时没有，则该字段为空字符串。
     * </pre>
     *
     * <code>string script = 2;</code>
     */
    private void setScriptBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        script_ = value.toStringUtf8();
    }

    public static ExplorerScriptRes parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ExplorerScriptRes parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExplorerScriptRes parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ExplorerScriptRes parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExplorerScriptRes parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ExplorerScriptRes parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExplorerScriptRes parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ExplorerScriptRes parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExplorerScriptRes parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ExplorerScriptRes parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExplorerScriptRes parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ExplorerScriptRes parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ExplorerScriptRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ExplorerScriptRes, Builder>
            implements
            ExplorerScriptResOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>int32 version = 1;</code>
         */
        @Override
        public int getVersion() {
            return instance.getVersion();
        }

        /**
         * <code>int32 version = 1;</code>
         */
        public Builder setVersion(int value) {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }

        /**
         * <code>int32 version = 1;</code>
         */
        public Builder clearVersion() {
            copyOnWrite();
            instance.clearVersion();
            return this;
        }

        /**
         * <pre>
         *脚本内容字符串。
         *如果暂时没有，则该字段为空字符串。
         * </pre>
         *
         * <code>string script = 2;</code>
         */
        @Override
        public String getScript() {
            return instance.getScript();
        }

        /**
         * <pre>
         *脚本内容字符串。
         *如果暂时没有，则该字段为空字符串。
         * </pre>
         *
         * <code>string script = 2;</code>
         */
        @Override
        public ByteString
        getScriptBytes() {
            return instance.getScriptBytes();
        }

        /**
         * <pre>
         *脚本内容字符串。
         *如果暂时没有，则该字段为空字符串。
         * </pre>
         *
         * <code>string script = 2;</code>
         */
        public Builder setScript(
                String value) {
            copyOnWrite();
            instance.setScript(value);
            return this;
        }

        /**
         * <pre>
         *脚本内容字符串。
         *如果暂时没有，则该字段为空字符串。
         * </pre>
         *
         * <code>string script = 2;</code>
         */
        public Builder clearScript() {
            copyOnWrite();
            instance.clearScript();
            return this;
        }

        /**
         * <pre>
         *脚本内容字符串。
         *如果暂时没有，则该字段为空字符串。
         * </pre>
         *
         * <code>string script = 2;</code>
         */
        public Builder setScriptBytes(
                ByteString value) {
            copyOnWrite();
            instance.setScriptBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ExplorerScriptRes();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "version_",
                        "script_",
                };
                String info =
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u000b\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ExplorerScriptRes> parser = PARSER;
                if (parser == null) {
                    synchronized (ExplorerScriptRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ExplorerScriptRes>(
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


    private static final ExplorerScriptRes DEFAULT_INSTANCE;

    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new ExplorerScriptRes();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ExplorerScriptRes.class, DEFAULT_INSTANCE);
    }

    public static ExplorerScriptRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ExplorerScriptRes> PARSER;

    public static com.google.protobuf.Parser<ExplorerScriptRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
