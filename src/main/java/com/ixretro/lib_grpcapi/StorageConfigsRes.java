package com.ixretro.lib_grpcapi;

/**
 * Storage configuration result message.
 */
public final class StorageConfigsRes extends com.google.protobuf.GeneratedMessageLite<
        StorageConfigsRes, StorageConfigsRes.Builder> implements
        StorageConfigsResOrBuilder {
    private StorageConfigsRes() {
    }

    private int payTypeListMemoizedSerializedSize = -1;
    public static final int LIST_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<StoragePkg> list_ = emptyProtobufList();

    @java.lang.Override
    public java.util.List<StoragePkg> getListList() {
        return list_;
    }

    public java.util.List<? extends StoragePkgOrBuilder>
    getListOrBuilderList() {
        return list_;
    }

    @java.lang.Override
    public int getListCount() {
        return list_.size();
    }

    @java.lang.Override
    public StoragePkg getList(int index) {
        return list_.get(index);
    }

    public StoragePkgOrBuilder getListOrBuilder(
            int index) {
        return list_.get(index);
    }

    private void ensureListIsMutable() {
        com.google.protobuf.Internal.ProtobufList<StoragePkg> tmp = list_;
        if (!tmp.isModifiable()) {
            list_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setList(
            int index, StoragePkg value) {
        value.getClass();
        ensureListIsMutable();
        list_.set(index, value);
    }

    private void addList(StoragePkg value) {
        value.getClass();
        ensureListIsMutable();
        list_.add(value);
    }

    private void addList(
            int index, StoragePkg value) {
        value.getClass();
        ensureListIsMutable();
        list_.add(index, value);
    }

    private void addAllList(
            java.lang.Iterable<? extends StoragePkg> values) {
        ensureListIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, list_);
    }

    private void clearList() {
        list_ = emptyProtobufList();
    }

    private void removeList(int index) {
        ensureListIsMutable();
        list_.remove(index);
    }

    public static final int PAY_TYPE_LIST_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.IntList payTypeList_ = emptyIntList();

    @java.lang.Override
    public java.util.List<java.lang.Integer>
    getPayTypeListList() {
        return payTypeList_;
    }

    @java.lang.Override
    public int getPayTypeListCount() {
        return payTypeList_.size();
    }

    @java.lang.Override
    public int getPayTypeList(int index) {
        return payTypeList_.getInt(index);
    }

    private void ensurePayTypeListIsMutable() {
        com.google.protobuf.Internal.IntList tmp = payTypeList_;
        if (!tmp.isModifiable()) {
            payTypeList_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * @param index The index to set the value at.
     * @param value The payTypeList to set.
     */
    private void setPayTypeList(
            int index, int value) {
        ensurePayTypeListIsMutable();
        payTypeList_.setInt(index, value);
    }

    /**
     * @param value The payTypeList to add.
     */
    private void addPayTypeList(int value) {
        ensurePayTypeListIsMutable();
        payTypeList_.addInt(value);
    }

    /**
     * @param values The payTypeList to add.
     */
    private void addAllPayTypeList(
            java.lang.Iterable<? extends java.lang.Integer> values) {
        ensurePayTypeListIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, payTypeList_);
    }

    private void clearPayTypeList() {
        payTypeList_ = emptyIntList();
    }

    public static final int PAY_SOURCE_FIELD_NUMBER = 3;
    private int paySource_;

    /**
     * @return The paySource.
     */
    @java.lang.Override
    public int getPaySource() {
        return paySource_;
    }

    /**
     * @param value The paySource to set.
     */
    private void setPaySource(int value) {

        paySource_ = value;
    }

    private void clearPaySource() {

        paySource_ = 0;
    }

    public static final int OSMS_CONFIG_FIELD_NUMBER = 4;
    private OsmsConfig osmsConfig_;

    @java.lang.Override
    public boolean hasOsmsConfig() {
        return osmsConfig_ != null;
    }

    @java.lang.Override
    public OsmsConfig getOsmsConfig() {
        return osmsConfig_ == null ? OsmsConfig.getDefaultInstance() : osmsConfig_;
    }

    private void setOsmsConfig(OsmsConfig value) {
        value.getClass();
        osmsConfig_ = value;

    }

    private void mergeOsmsConfig(OsmsConfig value) {
        value.getClass();
        if (osmsConfig_ != null &&
                osmsConfig_ != OsmsConfig.getDefaultInstance()) {
            osmsConfig_ =
                    OsmsConfig.newBuilder(osmsConfig_).mergeFrom(value).buildPartial();
        } else {
            osmsConfig_ = value;
        }

    }

    private void clearOsmsConfig() {  osmsConfig_ = null;

    }

    public static StorageConfigsRes parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static StorageConfigsRes parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StorageConfigsRes parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static StorageConfigsRes parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StorageConfigsRes parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static StorageConfigsRes parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StorageConfigsRes parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static StorageConfigsRes parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static StorageConfigsRes parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static StorageConfigsRes parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static StorageConfigsRes parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static StorageConfigsRes parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(StorageConfigsRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@link StorageConfigsRes}.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    StorageConfigsRes, Builder> implements
            StorageConfigsResOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
        public java.util.List<StoragePkg> getListList() {
            return java.util.Collections.unmodifiableList(
                    instance.getListList());
        }

        @java.lang.Override
        public int getListCount() {
            return instance.getListCount();
        }

        @java.lang.Override
        public StoragePkg getList(int index) {
            return instance.getList(index);
        }

        public Builder setList(
                int index, StoragePkg value) {
            copyOnWrite();
            instance.setList(index, value);
            return this;
        }

        public Builder setList(
                int index, StoragePkg.Builder builderForValue) {
            copyOnWrite();
            instance.setList(index,
                    builderForValue.build());
            return this;
        }

        public Builder addList(StoragePkg value) {
            copyOnWrite();
            instance.addList(value);
            return this;
        }

        public Builder addList(
                int index, StoragePkg value) {
            copyOnWrite();
            instance.addList(index, value);
            return this;
        }

        public Builder addList(
                StoragePkg.Builder builderForValue) {
            copyOnWrite();
            instance.addList(builderForValue.build());
            return this;
        }

        public Builder addList(
                int index, StoragePkg.Builder builderForValue) {
            copyOnWrite();
            instance.addList(index,
                    builderForValue.build());
            return this;
        }

        public Builder addAllList(
                java.lang.Iterable<? extends StoragePkg> values) {
            copyOnWrite();
            instance.addAllList(values);
            return this;
        }

        public Builder clearList() {
            copyOnWrite();
            instance.clearList();
            return this;
        }

        public Builder removeList(int index) {
            copyOnWrite();
            instance.removeList(index);
            return this;
        }

        @java.lang.Override
        public java.util.List<java.lang.Integer>
        getPayTypeListList() {
            return java.util.Collections.unmodifiableList(
                    instance.getPayTypeListList());
        }

        @java.lang.Override
        public int getPayTypeListCount() {
            return instance.getPayTypeListCount();
        }

        @java.lang.Override
        public int getPayTypeList(int index) {
            return instance.getPayTypeList(index);
        }

        /**
         * @param value The payTypeList to set.
         */
        public Builder setPayTypeList(
                int index, int value) {
            copyOnWrite();
            instance.setPayTypeList(index, value);
            return this;
        }

        /**
         * @param value The payTypeList to add.
         */
        public Builder addPayTypeList(int value) {
            copyOnWrite();
            instance.addPayTypeList(value);
            return this;
        }

        /**
         * @param values The payTypeList to add.
         */
        public Builder addAllPayTypeList(
                java.lang.Iterable<? extends java.lang.Integer> values) {
            copyOnWrite();
            instance.addAllPayTypeList(values);
            return this;
        }

        public Builder clearPayTypeList() {
            copyOnWrite();
            instance.clearPayTypeList();
            return this;
        }

        /**
         * @return The paySource.
         */
        @java.lang.Override
        public int getPaySource() {
            return instance.getPaySource();
        }

        /**
         * @param value The paySource to set.
         * @return This builder for chaining.
         */
        public Builder setPaySource(int value) {
            copyOnWrite();
            instance.setPaySource(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearPaySource() {
            copyOnWrite();
            instance.clearPaySource();
            return this;
        }

        @java.lang.Override
        public boolean hasOsmsConfig() {
            return instance.hasOsmsConfig();
        }

        @java.lang.Override
        public OsmsConfig getOsmsConfig() {
            return instance.getOsmsConfig();
        }

        public Builder setOsmsConfig(OsmsConfig value) {
            copyOnWrite();
            instance.setOsmsConfig(value);
            return this;
        }

        public Builder setOsmsConfig(
                OsmsConfig.Builder builderForValue) {
            copyOnWrite();
            instance.setOsmsConfig(builderForValue.build());
            return this;
        }

        public Builder mergeOsmsConfig(OsmsConfig value) {
            copyOnWrite();
            instance.mergeOsmsConfig(value);
            return this;
        }

        public Builder clearOsmsConfig() {  copyOnWrite();
            instance.clearOsmsConfig();
            return this;
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new StorageConfigsRes();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "list_",
                        StoragePkg.class,
                        "payTypeList_",
                        "paySource_",
                        "osmsConfig_",
                };
                java.lang.String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u001b\u0002"
                                + "+\u0003\u000b\u0004\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<StorageConfigsRes> parser = PARSER;
                if (parser == null) {
                    synchronized (StorageConfigsRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<StorageConfigsRes>(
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


    private static final StorageConfigsRes DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new StorageConfigsRes();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                StorageConfigsRes.class, DEFAULT_INSTANCE);
    }

    public static StorageConfigsRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<StorageConfigsRes> PARSER;

    public static com.google.protobuf.Parser<StorageConfigsRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
