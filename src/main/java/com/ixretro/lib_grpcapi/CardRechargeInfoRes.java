package com.ixretro.lib_grpcapi;

import java.util.List;

public  final class CardRechargeInfoRes extends
        com.google.protobuf.GeneratedMessageLite<
                CardRechargeInfoRes, CardRechargeInfoRes.Builder> implements
        CardRechargeInfoResOrBuilder {
    private CardRechargeInfoRes() {
        crcId_ = "";
        iccid_ = "";
        payTypeList_ = emptyIntList();
    }
    public static final int CRC_ID_FIELD_NUMBER = 1;
    private String crcId_;
    @Override
    public String getCrcId() {
        return crcId_;
    }
    @Override
    public com.google.protobuf.ByteString
    getCrcIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(crcId_);
    }
    private void setCrcId(
            String value) {
        value.getClass();

        crcId_ = value;
    }
    private void clearCrcId() {

        crcId_ = getDefaultInstance().getCrcId();
    }
    private void setCrcIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        crcId_ = value.toStringUtf8();
    }

    public static final int ICCID_FIELD_NUMBER = 2;
    private String iccid_;
    @Override
    public String getIccid() {
        return iccid_;
    }
    @Override
    public com.google.protobuf.ByteString
    getIccidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(iccid_);
    }
    private void setIccid(
            String value) {
        value.getClass();

        iccid_ = value;
    }
    private void clearIccid() {

        iccid_ = getDefaultInstance().getIccid();
    }
    private void setIccidBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        iccid_ = value.toStringUtf8();
    }

    public static final int FROM_FIELD_NUMBER = 3;
    private int from_;
    @Override
    public int getFrom() {
        return from_;
    }
    private void setFrom(int value) {

        from_ = value;
    }
    private void clearFrom() {

        from_ = 0;
    }

    public static final int IS_RECHARGE_FIELD_NUMBER = 4;
    private int isRecharge_;
    @Override
    public int getIsRecharge() {
        return isRecharge_;
    }
    private void setIsRecharge(int value) {

        isRecharge_ = value;
    }
    private void clearIsRecharge() {

        isRecharge_ = 0;
    }

    public static final int PAY_TYPE_LIST_FIELD_NUMBER = 5;
    private com.google.protobuf.Internal.IntList payTypeList_;
    @Override
    public List<Integer>
    getPayTypeListList() {
        return payTypeList_;
    }
    @Override
    public int getPayTypeListCount() {
        return payTypeList_.size();
    }
    @Override
    public int getPayTypeList(int index) {
        return payTypeList_.getInt(index);
    }
    private int payTypeListMemoizedSerializedSize = -1;
    private void ensurePayTypeListIsMutable() {
        com.google.protobuf.Internal.IntList tmp = payTypeList_;
        if (!tmp.isModifiable()) {
            payTypeList_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    private void setPayTypeList(
            int index, int value) {
        ensurePayTypeListIsMutable();
        payTypeList_.setInt(index, value);
    }
    private void addPayTypeList(int value) {
        ensurePayTypeListIsMutable();
        payTypeList_.addInt(value);
    }
    private void addAllPayTypeList(
            Iterable<? extends Integer> values) {
        ensurePayTypeListIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, payTypeList_);
    }
    private void clearPayTypeList() {
        payTypeList_ = emptyIntList();
    }

    public static final int PAY_SOURCE_FIELD_NUMBER = 6;
    private int paySource_;
    @Override
    public int getPaySource() {
        return paySource_;
    }
    private void setPaySource(int value) {

        paySource_ = value;
    }
    private void clearPaySource() {

        paySource_ = 0;
    }

    public static final int OSMS_CONFIG_FIELD_NUMBER = 7;
    private OsmsConfig osmsConfig_;
    @Override
    public boolean hasOsmsConfig() {
        return osmsConfig_ != null;
    }
    @Override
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

    public static final int IS_SUPPORT_DISCOUNT_FIELD_NUMBER = 8;
    private int isSupportDiscount_;
    @Override
    public int getIsSupportDiscount() {
        return isSupportDiscount_;
    }
    private void setIsSupportDiscount(int value) {

        isSupportDiscount_ = value;
    }
    private void clearIsSupportDiscount() {

        isSupportDiscount_ = 0;
    }

    public static final int RECHARGE_CFG_FIELD_NUMBER = 9;
    private RechargeCfg rechargeCfg_;
    @Override
    public boolean hasRechargeCfg() {
        return rechargeCfg_ != null;
    }
    @Override
    public RechargeCfg getRechargeCfg() {
        return rechargeCfg_ == null ? RechargeCfg.getDefaultInstance() : rechargeCfg_;
    }
    private void setRechargeCfg(RechargeCfg value) {
        value.getClass();
        rechargeCfg_ = value;

    }
    private void mergeRechargeCfg(RechargeCfg value) {
        value.getClass();
        if (rechargeCfg_ != null &&
                rechargeCfg_ != RechargeCfg.getDefaultInstance()) {
            rechargeCfg_ =
                    RechargeCfg.newBuilder(rechargeCfg_).mergeFrom(value).buildPartial();
        } else {
            rechargeCfg_ = value;
        }

    }
    private void clearRechargeCfg() {  rechargeCfg_ = null;

    }

    public static CardRechargeInfoRes parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CardRechargeInfoRes parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CardRechargeInfoRes parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CardRechargeInfoRes parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CardRechargeInfoRes parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CardRechargeInfoRes parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CardRechargeInfoRes parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CardRechargeInfoRes parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CardRechargeInfoRes parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CardRechargeInfoRes parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CardRechargeInfoRes parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CardRechargeInfoRes parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CardRechargeInfoRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    CardRechargeInfoRes, Builder> implements
            CardRechargeInfoResOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public String getCrcId() {
            return instance.getCrcId();
        }
        @Override
        public com.google.protobuf.ByteString
        getCrcIdBytes() {
            return instance.getCrcIdBytes();
        }
        public Builder setCrcId(
                String value) {
            copyOnWrite();
            instance.setCrcId(value);
            return this;
        }
        public Builder clearCrcId() {
            copyOnWrite();
            instance.clearCrcId();
            return this;
        }
        public Builder setCrcIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCrcIdBytes(value);
            return this;
        }

        @Override
        public String getIccid() {
            return instance.getIccid();
        }
        @Override
        public com.google.protobuf.ByteString
        getIccidBytes() {
            return instance.getIccidBytes();
        }
        public Builder setIccid(
                String value) {
            copyOnWrite();
            instance.setIccid(value);
            return this;
        }
        public Builder clearIccid() {
            copyOnWrite();
            instance.clearIccid();
            return this;
        }
        public Builder setIccidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setIccidBytes(value);
            return this;
        }

        @Override
        public int getFrom() {
            return instance.getFrom();
        }
        public Builder setFrom(int value) {
            copyOnWrite();
            instance.setFrom(value);
            return this;
        }
        public Builder clearFrom() {
            copyOnWrite();
            instance.clearFrom();
            return this;
        }

        @Override
        public int getIsRecharge() {
            return instance.getIsRecharge();
        }
        public Builder setIsRecharge(int value) {
            copyOnWrite();
            instance.setIsRecharge(value);
            return this;
        }
        public Builder clearIsRecharge() {
            copyOnWrite();
            instance.clearIsRecharge();
            return this;
        }

        @Override
        public List<Integer>
        getPayTypeListList() {
            return java.util.Collections.unmodifiableList(
                    instance.getPayTypeListList());
        }
        @Override
        public int getPayTypeListCount() {
            return instance.getPayTypeListCount();
        }
        @Override
        public int getPayTypeList(int index) {
            return instance.getPayTypeList(index);
        }
        public Builder setPayTypeList(
                int index, int value) {
            copyOnWrite();
            instance.setPayTypeList(index, value);
            return this;
        }
        public Builder addPayTypeList(int value) {
            copyOnWrite();
            instance.addPayTypeList(value);
            return this;
        }
        public Builder addAllPayTypeList(
                Iterable<? extends Integer> values) {
            copyOnWrite();
            instance.addAllPayTypeList(values);
            return this;
        }
        public Builder clearPayTypeList() {
            copyOnWrite();
            instance.clearPayTypeList();
            return this;
        }

        @Override
        public int getPaySource() {
            return instance.getPaySource();
        }
        public Builder setPaySource(int value) {
            copyOnWrite();
            instance.setPaySource(value);
            return this;
        }
        public Builder clearPaySource() {
            copyOnWrite();
            instance.clearPaySource();
            return this;
        }

        @Override
        public boolean hasOsmsConfig() {
            return instance.hasOsmsConfig();
        }
        @Override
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

        @Override
        public int getIsSupportDiscount() {
            return instance.getIsSupportDiscount();
        }
        public Builder setIsSupportDiscount(int value) {
            copyOnWrite();
            instance.setIsSupportDiscount(value);
            return this;
        }
        public Builder clearIsSupportDiscount() {
            copyOnWrite();
            instance.clearIsSupportDiscount();
            return this;
        }

        @Override
        public boolean hasRechargeCfg() {
            return instance.hasRechargeCfg();
        }
        @Override
        public RechargeCfg getRechargeCfg() {
            return instance.getRechargeCfg();
        }
        public Builder setRechargeCfg(RechargeCfg value) {
            copyOnWrite();
            instance.setRechargeCfg(value);
            return this;
        }
        public Builder setRechargeCfg(
                RechargeCfg.Builder builderForValue) {
            copyOnWrite();
            instance.setRechargeCfg(builderForValue.build());
            return this;
        }
        public Builder mergeRechargeCfg(RechargeCfg value) {
            copyOnWrite();
            instance.mergeRechargeCfg(value);
            return this;
        }
        public Builder clearRechargeCfg() {  copyOnWrite();
            instance.clearRechargeCfg();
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
                return new CardRechargeInfoRes();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "crcId_",
                        "iccid_",
                        "from_",
                        "isRecharge_",
                        "payTypeList_",
                        "paySource_",
                        "osmsConfig_",
                        "isSupportDiscount_",
                        "rechargeCfg_",
                };
                // Encoded field layout read by the lite runtime's schema
                String info =
                        "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u000b"
                                + "\u0004\u000b\u0005+\u0006\u000b\u0007\t\b\u000b\t\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<CardRechargeInfoRes> parser = PARSER;
                if (parser == null) {
                    synchronized (CardRechargeInfoRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CardRechargeInfoRes>(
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


    private static final CardRechargeInfoRes DEFAULT_INSTANCE;
    static {
        CardRechargeInfoRes defaultInstance = new CardRechargeInfoRes();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                CardRechargeInfoRes.class, defaultInstance);
    }

    public static CardRechargeInfoRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CardRechargeInfoRes> PARSER;

    public static com.google.protobuf.Parser<CardRechargeInfoRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
