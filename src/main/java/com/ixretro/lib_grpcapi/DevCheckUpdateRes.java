package com.ixretro.lib_grpcapi;

/**
 * Protobuf type {@code DevCheckUpdateRes}
 */
public  final class DevCheckUpdateRes extends
        com.google.protobuf.GeneratedMessageLite<
                DevCheckUpdateRes, DevCheckUpdateRes.Builder> implements
        DevCheckUpdateResOrBuilder {
    private DevCheckUpdateRes() {
        versionName_ = "";
        content_ = "";
        downloadUrl_ = "";
        fileMd5_ = "";
    }
    /**
     * <pre>
     *升级策略
     * </pre>
     *
     * Protobuf enum {@code DevCheckUpdateRes.Policy}
     */
    public enum Policy
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>POLICY_UNSPECIFIED = 0;</code>
         */
        POLICY_UNSPECIFIED(0),
        /**
         * <code>POLICY_FORCE = 1;</code>
         */
        POLICY_FORCE(1),
        /**
         * <code>POLICY_EVERY_TIMES = 2;</code>
         */
        POLICY_EVERY_TIMES(2),
        /**
         * <code>POLICY_24HOUR = 3;</code>
         */
        POLICY_24HOUR(3),
        /**
         * <code>POLICY_3DAYS = 4;</code>
         */
        POLICY_3DAYS(4),
        /**
         * <code>POLICY_ONCE = 5;</code>
         */
        POLICY_ONCE(5),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>POLICY_UNSPECIFIED = 0;</code>
         */
        public static final int POLICY_UNSPECIFIED_VALUE = 0;
        /**
         * <code>POLICY_FORCE = 1;</code>
         */
        public static final int POLICY_FORCE_VALUE = 1;
        /**
         * <code>POLICY_EVERY_TIMES = 2;</code>
         */
        public static final int POLICY_EVERY_TIMES_VALUE = 2;
        /**
         * <code>POLICY_24HOUR = 3;</code>
         */
        public static final int POLICY_24HOUR_VALUE = 3;
        /**
         * <code>POLICY_3DAYS = 4;</code>
         */
        public static final int POLICY_3DAYS_VALUE = 4;
        /**
         * <code>POLICY_ONCE = 5;</code>
         */
        public static final int POLICY_ONCE_VALUE = 5;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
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
        };

        private final int value;

        private Policy(int value) {
            this.value = value;
        }
    }

    public static final int VERSION_CODE_FIELD_NUMBER = 1;
    private int versionCode_;
    /**
     * <code>uint32 version_code = 1;</code>
     */
    @Override
    public int getVersionCode() {
        return versionCode_;
    }
    /**
     * <code>uint32 version_code = 1;</code>
     */
    private void setVersionCode(int value) {

        versionCode_ = value;
    }
    /**
     * <code>uint32 version_code = 1;</code>
     */
    private void clearVersionCode() {

        versionCode_ = 0;
    }

    public static final int VERSION_NAME_FIELD_NUMBER = 2;
    private String versionName_;
    /**
     * <code>string version_name = 2;</code>
     */
    @Override
    public String getVersionName() {
        return versionName_;
    }
    /**
     * <code>string version_name = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getVersionNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(versionName_);
    }
    /**
     * <code>string version_name = 2;</code>
     */
    private void setVersionName(
            String value) {
        value.getClass();

        versionName_ = value;
    }
    /**
     * <code>string version_name = 2;</code>
     */
    private void clearVersionName() {

        versionName_ = getDefaultInstance().getVersionName();
    }
    /**
     * <code>string version_name = 2;</code>
     */
    private void setVersionNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        versionName_ = value.toStringUtf8();
    }

    public static final int CONTENT_FIELD_NUMBER = 3;
    private String content_;
    /**
     * <pre>
     *升级信息
     * </pre>
     *
     * <code>string content = 3;</code>
     */
    @Override
    public String getContent() {
        return content_;
    }
    /**
     * <pre>
     *升级信息
     * </pre>
     *
     * <code>string content = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getContentBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }
    /**
     * <pre>
     *升级信息
     * </pre>
     *
     * <code>string content = 3;</code>
     */
    private void setContent(
            String value) {
        value.getClass();

        content_ = value;
    }
    /**
     * <pre>
     *升级信息
     * </pre>
     *
     * <code>string content = 3;</code>
     */
    private void clearContent() {

        content_ = getDefaultInstance().getContent();
    }
    /**
     * <pre>
     *升级信息
     * </pre>
     *
     * <code>string content = 3;</code>
     */
    private void setContentBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        content_ = value.toStringUtf8();
    }

    public static final int DOWNLOAD_URL_FIELD_NUMBER = 4;
    private String downloadUrl_;
    /**
     * <pre>
     *下载地址
     * </pre>
     *
     * <code>string download_url = 4;</code>
     */
    @Override
    public String getDownloadUrl() {
        return downloadUrl_;
    }
    /**
     * <pre>
     *下载地址
     * </pre>
     *
     * <code>string download_url = 4;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getDownloadUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(downloadUrl_);
    }
    /**
     * <pre>
     *下载地址
     * </pre>
     *
     * <code>string download_url = 4;</code>
     */
    private void setDownloadUrl(
            String value) {
        value.getClass();

        downloadUrl_ = value;
    }
    /**
     * <pre>
     *下载地址
     * </pre>
     *
     * <code>string download_url = 4;</code>
     */
    private void clearDownloadUrl() {

        downloadUrl_ = getDefaultInstance().getDownloadUrl();
    }
    /**
     * <pre>
     *下载地址
     * </pre>
     *
     * <code>string download_url = 4;</code>
     */
    private void setDownloadUrlBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        downloadUrl_ = value.toStringUtf8();
    }

    public static final int UPDATE_POLICY_FIELD_NUMBER = 5;
    private int updatePolicy_;
    /**
     * <code>.DevCheckUpdateRes.Policy update_policy = 5;</code>
     */
    @Override
    public int getUpdatePolicyValue() {
        return updatePolicy_;
    }
    /**
     * <code>.DevCheckUpdateRes.Policy update_policy = 5;</code>
     */
    @Override
    public Policy getUpdatePolicy() {
        Policy result = Policy.forNumber(updatePolicy_);
        return result == null ? Policy.UNRECOGNIZED : result;
    }
    /**
     * <code>.DevCheckUpdateRes.Policy update_policy = 5;</code>
     */
    private void setUpdatePolicyValue(int value) {
        updatePolicy_ = value;
    }
    /**
     * <code>.DevCheckUpdateRes.Policy update_policy = 5;</code>
     */
    private void setUpdatePolicy(Policy value) {
        updatePolicy_ = value.getNumber();

    }
    /**
     * <code>.DevCheckUpdateRes.Policy update_policy = 5;</code>
     */
    private void clearUpdatePolicy() {

        updatePolicy_ = 0;
    }

    public static final int FILE_MD5_FIELD_NUMBER = 6;
    private String fileMd5_;
    /**
     * <pre>
     *文件MD5
     * </pre>
     *
     * <code>string file_md5 = 6;</code>
     */
    @Override
    public String getFileMd5() {
        return fileMd5_;
    }
    /**
     * <pre>
     *文件MD5
     * </pre>
     *
     * <code>string file_md5 = 6;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getFileMd5Bytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(fileMd5_);
    }
    /**
     * <pre>
     *文件MD5
     * </pre>
     *
     * <code>string file_md5 = 6;</code>
     */
    private void setFileMd5(
            String value) {
        value.getClass();

        fileMd5_ = value;
    }
    /**
     * <pre>
     *文件MD5
     * </pre>
     *
     * <code>string file_md5 = 6;</code>
     */
    private void clearFileMd5() {

        fileMd5_ = getDefaultInstance().getFileMd5();
    }
    /**
     * <pre>
     *文件MD5
     * </pre>
     *
     * <code>string file_md5 = 6;</code>
     */
    private void setFileMd5Bytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        fileMd5_ = value.toStringUtf8();
    }

    public static DevCheckUpdateRes parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DevCheckUpdateRes parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DevCheckUpdateRes parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DevCheckUpdateRes parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DevCheckUpdateRes parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DevCheckUpdateRes parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DevCheckUpdateRes parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DevCheckUpdateRes parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DevCheckUpdateRes parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DevCheckUpdateRes parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DevCheckUpdateRes parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DevCheckUpdateRes parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DevCheckUpdateRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code DevCheckUpdateRes}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    DevCheckUpdateRes, Builder>
            implements
            DevCheckUpdateResOrBuilder {
        // Construct using DevCheckUpdateRes.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>uint32 version_code = 1;</code>
         */
        @Override
        public int getVersionCode() {
            return instance.getVersionCode();
        }
        /**
         * <code>uint32 version_code = 1;</code>
         */
        public Builder setVersionCode(int value) {
            copyOnWrite();
            instance.setVersionCode(value);
            return this;
        }
        /**
         * <code>uint32 version_code = 1;</code>
         */
        public Builder clearVersionCode() {
            copyOnWrite();
            instance.clearVersionCode();
            return this;
        }

        /**
         * <code>string version_name = 2;</code>
         */
        @Override
        public String getVersionName() {
            return instance.getVersionName();
        }
        /**
         * <code>string version_name = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getVersionNameBytes() {
            return instance.getVersionNameBytes();
        }
        /**
         * <code>string version_name = 2;</code>
         */
        public Builder setVersionName(
                String value) {
            copyOnWrite();
            instance.setVersionName(value);
            return this;
        }
        /**
         * <code>string version_name = 2;</code>
         */
        public Builder clearVersionName() {
            copyOnWrite();
            instance.clearVersionName();
            return this;
        }
        /**
         * <code>string version_name = 2;</code>
         */
        public Builder setVersionNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setVersionNameBytes(value);
            return this;
        }

        /**
         * <pre>
         *升级信息
         * </pre>
         *
         * <code>string content = 3;</code>
         */
        @Override
        public String getContent() {
            return instance.getContent();
        }
        /**
         * <pre>
         *升级信息
         * </pre>
         *
         * <code>string content = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getContentBytes() {
            return instance.getContentBytes();
        }
        /**
         * <pre>
         *升级信息
         * </pre>
         *
         * <code>string content = 3;</code>
         */
        public Builder setContent(
                String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }
        /**
         * <pre>
         *升级信息
         * </pre>
         *
         * <code>string content = 3;</code>
         */
        public Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }
        /**
         * <pre>
         *升级信息
         * </pre>
         *
         * <code>string content = 3;</code>
         */
        public Builder setContentBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }

        /**
         * <pre>
         *下载地址
         * </pre>
         *
         * <code>string download_url = 4;</code>
         */
        @Override
        public String getDownloadUrl() {
            return instance.getDownloadUrl();
        }
        /**
         * <pre>
         *下载地址
         * </pre>
         *
         * <code>string download_url = 4;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getDownloadUrlBytes() {
            return instance.getDownloadUrlBytes();
        }
        /**
         * <pre>
         *下载地址
         * </pre>
         *
         * <code>string download_url = 4;</code>
         */
        public Builder setDownloadUrl(
                String value) {
            copyOnWrite();
            instance.setDownloadUrl(value);
            return this;
        }
        /**
         * <pre>
         *下载地址
         * </pre>
         *
         * <code>string download_url = 4;</code>
         */
        public Builder clearDownloadUrl() {
            copyOnWrite();
            instance.clearDownloadUrl();
            return this;
        }
        /**
         * <pre>
         *下载地址
         * </pre>
         *
         * <code>string download_url = 4;</code>
         */
        public Builder setDownloadUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDownloadUrlBytes(value);
            return this;
        }

        /**
         * <pre>
         *文件MD5
         * </pre>
         *
         * <code>string file_md5 = 6;</code>
         */
        @Override
        public String getFileMd5() {
            return instance.getFileMd5();
        }
        /**
         * <pre>
         *文件MD5
         * </pre>
         *
         * <code>string file_md5 = 6;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getFileMd5Bytes() {
            return instance.getFileMd5Bytes();
        }
        /**
         * <pre>
         *文件MD5
         * </pre>
         *
         * <code>string file_md5 = 6;</code>
         */
        public Builder setFileMd5(
                String value) {
            copyOnWrite();
            instance.setFileMd5(value);
            return this;
        }
        /**
         * <pre>
         *文件MD5
         * </pre>
         *
         * <code>string file_md5 = 6;</code>
         */
        public Builder clearFileMd5() {
            copyOnWrite();
            instance.clearFileMd5();
            return this;
        }
        /**
         * <pre>
         *文件MD5
         * </pre>
         *
         * <code>string file_md5 = 6;</code>
         */
        public Builder setFileMd5Bytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setFileMd5Bytes(value);
            return this;
        }

        /**
         * <code>.DevCheckUpdateRes.Policy update_policy = 5;</code>
         */
        @Override
        public int getUpdatePolicyValue() {
            return instance.getUpdatePolicyValue();
        }
        /**
         * <code>.DevCheckUpdateRes.Policy update_policy = 5;</code>
         */
        public Builder setUpdatePolicyValue(int value) {
            copyOnWrite();
            instance.setUpdatePolicyValue(value);
            return this;
        }
        /**
         * <code>.DevCheckUpdateRes.Policy update_policy = 5;</code>
         */
        @Override
        public Policy getUpdatePolicy() {
            return instance.getUpdatePolicy();
        }
        /**
         * <code>.DevCheckUpdateRes.Policy update_policy = 5;</code>
         */
        public Builder setUpdatePolicy(Policy value) {
            copyOnWrite();
            instance.setUpdatePolicy(value);
            return this;
        }
        /**
         * <code>.DevCheckUpdateRes.Policy update_policy = 5;</code>
         */
        public Builder clearUpdatePolicy() {
            copyOnWrite();
            instance.clearUpdatePolicy();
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
                return new DevCheckUpdateRes();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "versionCode_",
                        "versionName_",
                        "content_",
                        "downloadUrl_",
                        "updatePolicy_",
                        "fileMd5_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u000b\u0002"
                                + "\u0208\u0003\u0208\u0004\u0208\u0005\f\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<DevCheckUpdateRes> parser = PARSER;
                if (parser == null) {
                    synchronized (DevCheckUpdateRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DevCheckUpdateRes>(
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


    private static final DevCheckUpdateRes DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new DevCheckUpdateRes();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                DevCheckUpdateRes.class, DEFAULT_INSTANCE);
    }

    public static DevCheckUpdateRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DevCheckUpdateRes> PARSER;

    public static com.google.protobuf.Parser<DevCheckUpdateRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
