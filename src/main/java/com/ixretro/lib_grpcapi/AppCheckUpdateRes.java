package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AppCheckUpdateRes extends
        GeneratedMessageLite<AppCheckUpdateRes, AppCheckUpdateRes.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ixretro.lib_grpcapi.AppCheckUpdateRes)
        AppCheckUpdateResOrBuilder {
    private AppCheckUpdateRes() {
        versionName_ = "";
        content_ = "";
        downloadUrl_ = "";
    }
    /**
     * <pre>
     * 更新策略
     * </pre>
     *
     * Protobuf enum {@code com.ixretro.lib_grpcapi.AppCheckUpdateRes.Policy}
     */
    public enum Policy
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <pre>
         *  未指定策略
         * </pre>
         *
         * <code>POLICY_UNSPECIFIED = 0;</code>
         */
        POLICY_UNSPECIFIED(0),
        /**
         * <pre>
         *  强制
         * </pre>
         *
         * <code>POLICY_FORCE = 1;</code>
         */
        POLICY_FORCE(1),
        /**
         * <pre>
         * 每次
         * </pre>
         *
         * <code>POLICY_EVERY_TIMES = 2;</code>
         */
        POLICY_EVERY_TIMES(2),
        /**
         * <pre>
         * 每24H一次
         * </pre>
         *
         * <code>POLICY_24HOUR = 3;</code>
         */
        POLICY_24HOUR(3),
        /**
         * <pre>
         * 每3天
         * </pre>
         *
         * <code>POLICY_3DAYS = 4;</code>
         */
        POLICY_3DAYS(4),
        /**
         * <pre>
         * 只提示一次
         * </pre>
         *
         * <code>POLICY_ONCE = 5;</code>
         */
        POLICY_ONCE(5),
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         *  未指定策略
         * </pre>
         *
         * <code>POLICY_UNSPECIFIED = 0;</code>
         */
        public static final int POLICY_UNSPECIFIED_VALUE = 0;
        /**
         * <pre>
         *  强制
         * </pre>
         *
         * <code>POLICY_FORCE = 1;</code>
         */
        public static final int POLICY_FORCE_VALUE = 1;
        /**
         * <pre>
         * 每次
         * </pre>
         *
         * <code>POLICY_EVERY_TIMES = 2;</code>
         */
        public static final int POLICY_EVERY_TIMES_VALUE = 2;
        /**
         * <pre>
         * 每24H一次
         * </pre>
         *
         * <code>POLICY_24HOUR = 3;</code>
         */
        public static final int POLICY_24HOUR_VALUE = 3;
        /**
         * <pre>
         * 每3天
         * </pre>
         *
         * <code>POLICY_3DAYS = 4;</code>
         */
        public static final int POLICY_3DAYS_VALUE = 4;
        /**
         * <pre>
         * 只提示一次
         * </pre>
         *
         * <code>POLICY_ONCE = 5;</code>
         */
        public static final int POLICY_ONCE_VALUE = 5;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Policy valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static Policy forNumber(int value) {
            switch (value) {
                case 0: return POLICY_UNSPECIFIED;
                case 1: return POLICY_FORCE;
                case 2: return POLICY_EVERY_TIMES;
                case 3: return POLICY_24HOUR;
                case 4: return POLICY_3DAYS;
                case 5: return POLICY_ONCE;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<Policy>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
                Policy> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<Policy>() {
                    @Override
                    public Policy findValueByNumber(int number) {
                        return Policy.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return PolicyVerifier.INSTANCE;
        }

        private static final class PolicyVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                    INSTANCE = new PolicyVerifier();
            @Override
            public boolean isInRange(int number) {
                return Policy.forNumber(number) != null;
            }
        }

        private final int value;

        private Policy(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:com.ixretro.lib_grpcapi.AppCheckUpdateRes.Policy)
    }

    public static final int UPDATE_POLICY_FIELD_NUMBER = 1;
    private int updatePolicy_;

    /**
     * <pre>
     * 更新策略
     * </pre>
     *
     * <code>.api.AppCheckUpdateRes.Policy update_policy = 1;</code>
     * @return The enum numeric value on the wire for updatePolicy.
     */
    @Override
    public int getUpdatePolicyValue() {
        return updatePolicy_;
    }

    /**
     * <pre>
     * 更新策略
     * </pre>
     *
     * <code>.api.AppCheckUpdateRes.Policy update_policy = 1;</code>
     * @return The updatePolicy.
     */
    @Override
    public Policy getUpdatePolicy() {
        Policy result = Policy.forNumber(updatePolicy_);
        return result == null ? Policy.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * 更新策略
     * </pre>
     *
     * <code>.api.AppCheckUpdateRes.Policy update_policy = 1;</code>
     * @param value The enum numeric value on the wire for updatePolicy to set.
     */
    private void setUpdatePolicyValue(int value) {
        updatePolicy_ = value;
    }

    /**
     * <pre>
     * 更新策略
     * </pre>
     *
     * <code>.api.AppCheckUpdateRes.Policy update_policy = 1;</code>
     * @param value The updatePolicy to set.
     */
    private void setUpdatePolicy(Policy value) {
        updatePolicy_ = value.getNumber();

    }

    /**
     * <pre>
     * 更新策略
     * </pre>
     *
     * <code>.api.AppCheckUpdateRes.Policy update_policy = 1;</code>
     */
    private void clearUpdatePolicy() {

        updatePolicy_ = 0;
    }

    public static final int VERSION_CODE_FIELD_NUMBER = 2;
    private int versionCode_;

    /**
     * <pre>
     *版本号
     * </pre>
     *
     * <code>int32 version_code = 2;</code>
     * @return The versionCode.
     */
    @Override
    public int getVersionCode() {
        return versionCode_;
    }

    /**
     * <pre>
     *版本号
     * </pre>
     *
     * <code>int32 version_code = 2;</code>
     * @param value The versionCode to set.
     */
    private void setVersionCode(int value) {

        versionCode_ = value;
    }

    /**
     * <pre>
     *版本号
     * </pre>
     *
     * <code>int32 version_code = 2;</code>
     */
    private void clearVersionCode() {

        versionCode_ = 0;
    }

    public static final int VERSION_NAME_FIELD_NUMBER = 3;
    private String versionName_;

    /**
     * <pre>
     *版本名称
     * </pre>
     *
     * <code>string version_name = 3;</code>
     * @return The versionName.
     */
    @Override
    public String getVersionName() {
        return versionName_;
    }
    /**
     * <pre>
     *版本名称
     * </pre>
     *
     * <code>string version_name = 3;</code>
     * @return The bytes for versionName.
     */
    @Override
    public ByteString
    getVersionNameBytes() {
        return ByteString.copyFromUtf8(versionName_);
    }
    /**
     * <pre>
     *版本名称
     * </pre>
     *
     * <code>string version_name = 3;</code>
     * @param value The versionName to set.
     */
    private void setVersionName(
            String value) {
        value.getClass();

        versionName_ = value;
    }
    /**
     * <pre>
     *版本名称
     * </pre>
     *
     * <code>string version_name = 3;</code>
     */
    private void clearVersionName() {

        versionName_ = getDefaultInstance().getVersionName();
    }
    /**
     * <pre>
     *版本名称
     * </pre>
     *
     * <code>string version_name = 3;</code>
     * @param value The bytes for versionName to set.
     */
    private void setVersionNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        versionName_ = value.toStringUtf8();

    }

    public static final int CONTENT_FIELD_NUMBER = 4;
    private String content_;

    /**
     * <pre>
     *描述信息
     * </pre>
     *
     * <code>string content = 4;</code>
     * @return The content.
     */
    @Override
    public String getContent() {
        return content_;
    }
    /**
     * <pre>
     *描述信息
     * </pre>
     *
     * <code>string content = 4;</code>
     * @return The bytes for content.
     */
    @Override
    public ByteString
    getContentBytes() {
        return ByteString.copyFromUtf8(content_);
    }
    /**
     * <pre>
     *描述信息
     * </pre>
     *
     * <code>string content = 4;</code>
     * @param value The content to set.
     */
    private void setContent(
            String value) {
        value.getClass();

        content_ = value;
    }
    /**
     * <pre>
     *描述信息
     * </pre>
     *
     * <code>string content = 4;</code>
     */
    private void clearContent() {

        content_ = getDefaultInstance().getContent();
    }
    /**
     * <pre>
     *描述信息
     * </pre>
     *
     * <code>string content = 4;</code>
     * @param value The bytes for content to set.
     */
    private void setContentBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();

    }

    public static final int DOWNLOAD_URL_FIELD_NUMBER = 5;
    private String downloadUrl_;

    /**
     * <pre>
     *最新版本下载地址
     * </pre>
     *
     * <code>string download_url = 5;</code>
     * @return The downloadUrl.
     */
    @Override
    public String getDownloadUrl() {
        return downloadUrl_;
    }
    /**
     * <pre>
     *最新版本下载地址
     * </pre>
     *
     * <code>string download_url = 5;</code>
     * @return The bytes for downloadUrl.
     */
    @Override
    public ByteString
    getDownloadUrlBytes() {
        return ByteString.copyFromUtf8(downloadUrl_);
    }
    /**
     * <pre>
     *最新版本下载地址
     * </pre>
     *
     * <code>string download_url = 5;</code>
     * @param value The downloadUrl to set.
     */
    private void setDownloadUrl(
            String value) {
        value.getClass();

        downloadUrl_ = value;
    }
    /**
     * <pre>
     *最新版本下载地址
     * </pre>
     *
     * <code>string download_url = 5;</code>
     */
    private void clearDownloadUrl() {

        downloadUrl_ = getDefaultInstance().getDownloadUrl();
    }
    /**
     * <pre>
     *最新版本下载地址
     * </pre>
     *
     * <code>string download_url = 5;</code>
     * @param value The bytes for downloadUrl to set.
     */
    private void setDownloadUrlBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        downloadUrl_ = value.toStringUtf8();

    }

    public static AppCheckUpdateRes parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AppCheckUpdateRes parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppCheckUpdateRes parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AppCheckUpdateRes parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppCheckUpdateRes parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AppCheckUpdateRes parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppCheckUpdateRes parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AppCheckUpdateRes parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppCheckUpdateRes parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AppCheckUpdateRes parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppCheckUpdateRes parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AppCheckUpdateRes parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AppCheckUpdateRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.ixretro.lib_grpcapi.AppCheckUpdateRes}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AppCheckUpdateRes, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.ixretro.lib_grpcapi.AppCheckUpdateRes)
            AppCheckUpdateResOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.AppCheckUpdateRes.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * 更新策略
         * </pre>
         *
         * <code>.api.AppCheckUpdateRes.Policy update_policy = 1;</code>
         * @return The enum numeric value on the wire for updatePolicy.
         */
        @Override
        public int getUpdatePolicyValue() {
            return instance.getUpdatePolicyValue();
        }
        /**
         * <pre>
         * 更新策略
         * </pre>
         *
         * <code>.api.AppCheckUpdateRes.Policy update_policy = 1;</code>
         * @param value The enum numeric value on the wire for updatePolicy to set.
         * @return This builder for chaining.
         */
        public Builder setUpdatePolicyValue(int value) {
            copyOnWrite();
            instance.setUpdatePolicyValue(value);
            return this;
        }
        /**
         * <pre>
         * 更新策略
         * </pre>
         *
         * <code>.api.AppCheckUpdateRes.Policy update_policy = 1;</code>
         * @return The updatePolicy.
         */
        @Override
        public Policy getUpdatePolicy() {
            return instance.getUpdatePolicy();
        }
        /**
         * <pre>
         * 更新策略
         * </pre>
         *
         * <code>.api.AppCheckUpdateRes.Policy update_policy = 1;</code>
         * @param value The updatePolicy to set.
         * @return This builder for chaining.
         */
        public Builder setUpdatePolicy(Policy value) {
            copyOnWrite();
            instance.setUpdatePolicy(value);
            return this;
        }
        /**
         * <pre>
         * 更新策略
         * </pre>
         *
         * <code>.api.AppCheckUpdateRes.Policy update_policy = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearUpdatePolicy() {
            copyOnWrite();
            instance.clearUpdatePolicy();
            return this;
        }

        /**
         * <pre>
         *版本号
         * </pre>
         *
         * <code>int32 version_code = 2;</code>
         * @return The versionCode.
         */
        @Override
        public int getVersionCode() {
            return instance.getVersionCode();
        }
        /**
         * <pre>
         *版本号
         * </pre>
         *
         * <code>int32 version_code = 2;</code>
         * @param value The versionCode to set.
         * @return This builder for chaining.
         */
        public Builder setVersionCode(int value) {
            copyOnWrite();
            instance.setVersionCode(value);
            return this;
        }
        /**
         * <pre>
         *版本号
         * </pre>
         *
         * <code>int32 version_code = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearVersionCode() {
            copyOnWrite();
            instance.clearVersionCode();
            return this;
        }

        /**
         * <pre>
         *版本名称
         * </pre>
         *
         * <code>string version_name = 3;</code>
         * @return The versionName.
         */
        @Override
        public String getVersionName() {
            return instance.getVersionName();
        }
        /**
         * <pre>
         *版本名称
         * </pre>
         *
         * <code>string version_name = 3;</code>
         * @return The bytes for versionName.
         */
        @Override
        public ByteString
        getVersionNameBytes() {
            return instance.getVersionNameBytes();
        }
        /**
         * <pre>
         *版本名称
         * </pre>
         *
         * <code>string version_name = 3;</code>
         * @param value The versionName to set.
         * @return This builder for chaining.
         */
        public Builder setVersionName(
                String value) {
            copyOnWrite();
            instance.setVersionName(value);
            return this;
        }
        /**
         * <pre>
         *版本名称
         * </pre>
         *
         * <code>string version_name = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearVersionName() {
            copyOnWrite();
            instance.clearVersionName();
            return this;
        }
        /**
         * <pre>
         *版本名称
         * </pre>
         *
         * <code>string version_name = 3;</code>
         * @param value The bytes for versionName to set.
         * @return This builder for chaining.
         */
        public Builder setVersionNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setVersionNameBytes(value);
            return this;
        }

        /**
         * <pre>
         *描述信息
         * </pre>
         *
         * <code>string content = 4;</code>
         * @return The content.
         */
        @Override
        public String getContent() {
            return instance.getContent();
        }
        /**
         * <pre>
         *描述信息
         * </pre>
         *
         * <code>string content = 4;</code>
         * @return The bytes for content.
         */
        @Override
        public ByteString
        getContentBytes() {
            return instance.getContentBytes();
        }
        /**
         * <pre>
         *描述信息
         * </pre>
         *
         * <code>string content = 4;</code>
         * @param value The content to set.
         * @return This builder for chaining.
         */
        public Builder setContent(
                String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }
        /**
         * <pre>
         *描述信息
         * </pre>
         *
         * <code>string content = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }
        /**
         * <pre>
         *描述信息
         * </pre>
         *
         * <code>string content = 4;</code>
         * @param value The bytes for content to set.
         * @return This builder for chaining.
         */
        public Builder setContentBytes(
                ByteString value) {
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }

        /**
         * <pre>
         *最新版本下载地址
         * </pre>
         *
         * <code>string download_url = 5;</code>
         * @return The downloadUrl.
         */
        @Override
        public String getDownloadUrl() {
            return instance.getDownloadUrl();
        }
        /**
         * <pre>
         *最新版本下载地址
         * </pre>
         *
         * <code>string download_url = 5;</code>
         * @return The bytes for downloadUrl.
         */
        @Override
        public ByteString
        getDownloadUrlBytes() {
            return instance.getDownloadUrlBytes();
        }
        /**
         * <pre>
         *最新版本下载地址
         * </pre>
         *
         * <code>string download_url = 5;</code>
         * @param value The downloadUrl to set.
         * @return This builder for chaining.
         */
        public Builder setDownloadUrl(
                String value) {
            copyOnWrite();
            instance.setDownloadUrl(value);
            return this;
        }
        /**
         * <pre>
         *最新版本下载地址
         * </pre>
         *
         * <code>string download_url = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearDownloadUrl() {
            copyOnWrite();
            instance.clearDownloadUrl();
            return this;
        }
        /**
         * <pre>
         *最新版本下载地址
         * </pre>
         *
         * <code>string download_url = 5;</code>
         * @param value The bytes for downloadUrl to set.
         * @return This builder for chaining.
         */
        public Builder setDownloadUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setDownloadUrlBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ixretro.lib_grpcapi.AppCheckUpdateRes)
    }
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AppCheckUpdateRes();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "updatePolicy_",
                        "versionCode_",
                        "versionName_",
                        "content_",
                        "downloadUrl_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\f\u0002\u000b\u0003\u0208" +
                                "\u0004\u0208\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AppCheckUpdateRes> parser = PARSER;
                if (parser == null) {
                    synchronized (AppCheckUpdateRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AppCheckUpdateRes>(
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


    // @@protoc_insertion_point(class_scope:com.ixretro.lib_grpcapi.AppCheckUpdateRes)
    private static final AppCheckUpdateRes DEFAULT_INSTANCE;
    static {
        AppCheckUpdateRes defaultInstance = new AppCheckUpdateRes();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AppCheckUpdateRes.class, defaultInstance);
    }

    public static AppCheckUpdateRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AppCheckUpdateRes> PARSER;

    public static Parser<AppCheckUpdateRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
