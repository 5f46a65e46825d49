package com.ixretro.lib_grpcapi;

import com.google.protobuf.GeneratedMessageLite;

public final class PackageOrderRecord extends
        GeneratedMessageLite<PackageOrderRecord, PackageOrderRecord.Builder> implements
        PackageOrderRecordOrBuilder {
    private PackageOrderRecord() {
        packageName_ = "";
        definePackageName_ = "";
        startDate_ = "";
        endDate_ = "";
    }

    public static final int PACKAGE_NAME_FIELD_NUMBER = 1;
    private String packageName_;

    /**
     * <pre>
     * 套餐名称
     * </pre>
     *
     * <code>string package_name = 1;</code>
     * @return The packageName.
     */
    @java.lang.Override
    public String getPackageName() {
        return packageName_;
    }

    /**
     * <pre>
     * 套餐名称
     * </pre>
     *
     * <code>string package_name = 1;</code>
     * @return The bytes for packageName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getPackageNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(packageName_);
    }

    /**
     * <pre>
     * 套餐名称
     * </pre>
     *
     * <code>string package_name = 1;</code>
     * @param value The packageName to set.
     */
    private void setPackageName(
            String value) {
        value.getClass();

        packageName_ = value;
    }

    /**
     * <pre>
     * 套餐名称
     * </pre>
     *
     * <code>string package_name = 1;</code>
     */
    private void clearPackageName() {

        packageName_ = getDefaultInstance().getPackageName();
    }

    /**
     * <pre>
     * 套餐名称
     * </pre>
     *
     * <code>string package_name = 1;</code>
     * @param value The bytes for packageName to set.
     */
    private void setPackageNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        packageName_ = value.toStringUtf8();

    }

    public static final int DEFINE_PACKAGE_NAME_FIELD_NUMBER = 2;
    private String definePackageName_;

    /**
     * <pre>
     * 自定义套餐名称
     * </pre>
     *
     * <code>string define_package_name = 2;</code>
     * @return The definePackageName.
     */
    @java.lang.Override
    public String getDefinePackageName() {
        return definePackageName_;
    }

    /**
     * <pre>
     * 自定义套餐名称
     * </pre>
     *
     * <code>string define_package_name = 2;</code>
     * @return The bytes for definePackageName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getDefinePackageNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(definePackageName_);
    }

    /**
     * <pre>
     * 自定义套餐名称
     * </pre>
     *
     * <code>string define_package_name = 2;</code>
     * @param value The definePackageName to set.
     */
    private void setDefinePackageName(
            String value) {
        value.getClass();

        definePackageName_ = value;
    }

    /**
     * <pre>
     * 自定义套餐名称
     * </pre>
     *
     * <code>string define_package_name = 2;</code>
     */
    private void clearDefinePackageName() {

        definePackageName_ = getDefaultInstance().getDefinePackageName();
    }

    /**
     * <pre>
     * 自定义套餐名称
     * </pre>
     *
     * <code>string define_package_name = 2;</code>
     * @param value The bytes for definePackageName to set.
     */
    private void setDefinePackageNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        definePackageName_ = value.toStringUtf8();

    }

    public static final int STATE_FIELD_NUMBER = 3;
    private int state_;

    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>uint32 state = 3;</code>
     * @return The state.
     */
    @java.lang.Override
    public int getState() {
        return state_;
    }

    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>uint32 state = 3;</code>
     * @param value The state to set.
     */
    private void setState(int value) {

        state_ = value;
    }

    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>uint32 state = 3;</code>
     */
    private void clearState() {

        state_ = 0;
    }

    public static final int START_DATE_FIELD_NUMBER = 4;
    private String startDate_;

    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>string start_date = 4;</code>
     * @return The startDate.
     */
    @java.lang.Override
    public String getStartDate() {
        return startDate_;
    }

    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>string start_date = 4;</code>
     * @return The bytes for startDate.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getStartDateBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(startDate_);
    }

    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>string start_date = 4;</code>
     * @param value The startDate to set.
     */
    private void setStartDate(
            String value) {
        value.getClass();

        startDate_ = value;
    }

    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>string start_date = 4;</code>
     */
    private void clearStartDate() {

        startDate_ = getDefaultInstance().getStartDate();
    }

    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>string start_date = 4;</code>
     * @param value The bytes for startDate to set.
     */
    private void setStartDateBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        startDate_ = value.toStringUtf8();

    }

    public static final int END_DATE_FIELD_NUMBER = 5;
    private String endDate_;

    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>string end_date = 5;</code>
     * @return The endDate.
     */
    @java.lang.Override
    public String getEndDate() {
        return endDate_;
    }

    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>string end_date = 5;</code>
     * @return The bytes for endDate.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getEndDateBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(endDate_);
    }

    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>string end_date = 5;</code>
     * @param value The endDate to set.
     */
    private void setEndDate(
            String value) {
        value.getClass();

        endDate_ = value;
    }

    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>string end_date = 5;</code>
     */
    private void clearEndDate() {

        endDate_ = getDefaultInstance().getEndDate();
    }

    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>string end_date = 5;</code>
     * @param value The bytes for endDate to set.
     */
    private void setEndDateBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        endDate_ = value.toStringUtf8();

    }

    public static PackageOrderRecord parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PackageOrderRecord parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PackageOrderRecord parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PackageOrderRecord parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PackageOrderRecord parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PackageOrderRecord parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PackageOrderRecord parseFrom(
            java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PackageOrderRecord parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PackageOrderRecord parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PackageOrderRecord parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PackageOrderRecord parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PackageOrderRecord parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PackageOrderRecord prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    PackageOrderRecord, Builder> implements
            PackageOrderRecordOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.PackageOrderRecord.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 套餐名称
         * </pre>
         *
         * <code>string package_name = 1;</code>
         * @return The packageName.
         */
        @java.lang.Override
        public String getPackageName() {
            return instance.getPackageName();
        }

        /**
         * <pre>
         * 套餐名称
         * </pre>
         *
         * <code>string package_name = 1;</code>
         * @return The bytes for packageName.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getPackageNameBytes() {
            return instance.getPackageNameBytes();
        }

        /**
         * <pre>
         * 套餐名称
         * </pre>
         *
         * <code>string package_name = 1;</code>
         * @param value The packageName to set.
         * @return This builder for chaining.
         */
        public Builder setPackageName(
                String value) {
            copyOnWrite();
            instance.setPackageName(value);
            return this;
        }
        /**
         * <pre>
         * 套餐名称
         * </pre>
         *
         * <code>string package_name = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearPackageName() {
            copyOnWrite();
            instance.clearPackageName();
            return this;
        }
        /**
         * <pre>
         * 套餐名称
         * </pre>
         *
         * <code>string package_name = 1;</code>
         * @param value The bytes for packageName to set.
         * @return This builder for chaining.
         */
        public Builder setPackageNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPackageNameBytes(value);
            return this;
        }

        /**
         * <pre>
         * 自定义套餐名称
         * </pre>
         *
         * <code>string define_package_name = 2;</code>
         * @return The definePackageName.
         */
        @java.lang.Override
        public String getDefinePackageName() {
            return instance.getDefinePackageName();
        }

        /**
         * <pre>
         * 自定义套餐名称
         * </pre>
         *
         * <code>string define_package_name = 2;</code>
         * @return The bytes for definePackageName.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getDefinePackageNameBytes() {
            return instance.getDefinePackageNameBytes();
        }

        /**
         * <pre>
         * 自定义套餐名称
         * </pre>
         *
         * <code>string define_package_name = 2;</code>
         * @param value The definePackageName to set.
         * @return This builder for chaining.
         */
        public Builder setDefinePackageName(
                String value) {
            copyOnWrite();
            instance.setDefinePackageName(value);
            return this;
        }
        /**
         * <pre>
         * 自定义套餐名称
         * </pre>
         *
         * <code>string define_package_name = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearDefinePackageName() {
            copyOnWrite();
            instance.clearDefinePackageName();
            return this;
        }
        /**
         * <pre>
         * 自定义套餐名称
         * </pre>
         *
         * <code>string define_package_name = 2;</code>
         * @param value The bytes for definePackageName to set.
         * @return This builder for chaining.
         */
        public Builder setDefinePackageNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDefinePackageNameBytes(value);
            return this;
        }

        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>uint32 state = 3;</code>
         * @return The state.
         */
        @java.lang.Override
        public int getState() {
            return instance.getState();
        }

        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>uint32 state = 3;</code>
         * @param value The state to set.
         * @return This builder for chaining.
         */
        public Builder setState(int value) {
            copyOnWrite();
            instance.setState(value);
            return this;
        }
        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>uint32 state = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearState() {
            copyOnWrite();
            instance.clearState();
            return this;
        }

        /**
         * <pre>
         * 开始时间
         * </pre>
         *
         * <code>string start_date = 4;</code>
         * @return The startDate.
         */
        @java.lang.Override
        public String getStartDate() {
            return instance.getStartDate();
        }

        /**
         * <pre>
         * 开始时间
         * </pre>
         *
         * <code>string start_date = 4;</code>
         * @return The bytes for startDate.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getStartDateBytes() {
            return instance.getStartDateBytes();
        }

        /**
         * <pre>
         * 开始时间
         * </pre>
         *
         * <code>string start_date = 4;</code>
         * @param value The startDate to set.
         * @return This builder for chaining.
         */
        public Builder setStartDate(
                String value) {
            copyOnWrite();
            instance.setStartDate(value);
            return this;
        }
        /**
         * <pre>
         * 开始时间
         * </pre>
         *
         * <code>string start_date = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearStartDate() {
            copyOnWrite();
            instance.clearStartDate();
            return this;
        }
        /**
         * <pre>
         * 开始时间
         * </pre>
         *
         * <code>string start_date = 4;</code>
         * @param value The bytes for startDate to set.
         * @return This builder for chaining.
         */
        public Builder setStartDateBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setStartDateBytes(value);
            return this;
        }

        /**
         * <pre>
         * 结束时间
         * </pre>
         *
         * <code>string end_date = 5;</code>
         * @return The endDate.
         */
        @java.lang.Override
        public String getEndDate() {
            return instance.getEndDate();
        }

        /**
         * <pre>
         * 结束时间
         * </pre>
         *
         * <code>string end_date = 5;</code>
         * @return The bytes for endDate.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getEndDateBytes() {
            return instance.getEndDateBytes();
        }

        /**
         * <pre>
         * 结束时间
         * </pre>
         *
         * <code>string end_date = 5;</code>
         * @param value The endDate to set.
         * @return This builder for chaining.
         */
        public Builder setEndDate(
                String value) {
            copyOnWrite();
            instance.setEndDate(value);
            return this;
        }
        /**
         * <pre>
         * 结束时间
         * </pre>
         *
         * <code>string end_date = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearEndDate() {
            copyOnWrite();
            instance.clearEndDate();
            return this;
        }
        /**
         * <pre>
         * 结束时间
         * </pre>
         *
         * <code>string end_date = 5;</code>
         * @param value The bytes for endDate to set.
         * @return This builder for chaining.
         */
        public Builder setEndDateBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setEndDateBytes(value);
            return this;
        }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PackageOrderRecord();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "packageName_",
                        "definePackageName_",
                        "state_",
                        "startDate_",
                        "endDate_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u000b\u0004\u0208\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PackageOrderRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (PackageOrderRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PackageOrderRecord>(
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


    private static final PackageOrderRecord DEFAULT_INSTANCE;
    static {
        // New instances are implicitly initialized to their default values, so we don't need to do anything.
        PackageOrderRecord defaultInstance = new PackageOrderRecord();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                PackageOrderRecord.class, defaultInstance);
    }

    public static PackageOrderRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PackageOrderRecord> PARSER;

    public static com.google.protobuf.Parser<PackageOrderRecord> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
