package com.ixretro.lib_grpcapi;

/**
 * Generated message ({@code PaymentPrepareReq}).
 */
public final class PaymentPrepareReq extends com.google.protobuf.GeneratedMessageLite<
        PaymentPrepareReq, PaymentPrepareReq.Builder> implements PaymentPrepareReqOrBuilder {

    public static final int CLIENT_NONCE_FIELD_NUMBER = 7;
    public static final int DEVICE_DATA_FIELD_NUMBER = 8;
    public static final int EXT_FIELD_NUMBER = 6;
    public static final int GOODS_NAME_FIELD_NUMBER = 4;
    public static final int GOODS_NO_FIELD_NUMBER = 3;
    public static final int PAY_TYPE_FIELD_NUMBER = 1;
    public static final int PRODUCT_CODE_FIELD_NUMBER = 2;
    public static final int SOURCE_FIELD_NUMBER = 5;
    private static final PaymentPrepareReq DEFAULT_INSTANCE;

    private static volatile com.google.protobuf.Parser<PaymentPrepareReq> PARSER;

    private java.lang.String clientNonce_ = "";
    private java.lang.String deviceData_ = "";
    private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String> ext_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private java.lang.String goodsName_ = "";
    private java.lang.String goodsNo_ = "";
    private java.lang.String payType_ = "";
    private java.lang.String productCode_ = "";
    private java.lang.String source_ = "";

    static {
        PaymentPrepareReq defaultInstance = new PaymentPrepareReq();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                PaymentPrepareReq.class, defaultInstance);
    }

    private PaymentPrepareReq() {
    }

    public static PaymentPrepareReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PaymentPrepareReq parseFrom(java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PaymentPrepareReq parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentPrepareReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PaymentPrepareReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentPrepareReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PaymentPrepareReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentPrepareReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PaymentPrepareReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentPrepareReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentPrepareReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentPrepareReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PaymentPrepareReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PaymentPrepareReq prototype) {
        return (Builder) DEFAULT_INSTANCE
                .createBuilder(prototype);
    }

    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PaymentPrepareReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "payType_",
                        "productCode_",
                        "goodsNo_",
                        "goodsName_",
                        "source_",
                        "ext_",
                        ExtDefaultEntryHolder.defaultEntry,
                        "clientNonce_",
                        "deviceData_",
                };
                String info =
                        "\u0000\b\u0000\u0000\u0001\b\b\u0001\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208" +
                                "\u0004\u0208\u0005\u0208\u00062\u0007\u0208\b\u0208";
                return com.google.protobuf.GeneratedMessageLite.
                        newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PaymentPrepareReq> parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentPrepareReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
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

    public static com.google.protobuf.Parser<PaymentPrepareReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String> internalGetExt() {
        return ext_;
    }

    public com.google.protobuf.ByteString getClientNonceBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(clientNonce_);
    }

    private void setClientNonce(
            java.lang.String value) {
        java.lang.Class valueClass = value.getClass();
        clientNonce_ = value;
    }

    private void clearClientNonce() {
        clientNonce_ = getDefaultInstance().getClientNonce();
    }

    private void setClientNonceBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        clientNonce_ = value.toStringUtf8();
    }

    public com.google.protobuf.ByteString getDeviceDataBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(deviceData_);
    }

    private void setDeviceData(
            java.lang.String value) {
        java.lang.Class valueClass = value.getClass();
        deviceData_ = value;
    }

    private void clearDeviceData() {
        deviceData_ = getDefaultInstance().getDeviceData();
    }

    private void setDeviceDataBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        deviceData_ = value.toStringUtf8();
    }

    private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String> internalGetMutableExt() {
        if (!ext_.isMutable()) {
            ext_ = ext_.mutableCopy();
        }
        return ext_;
    }

    public int getExtCount() {
        return internalGetExt().size();
    }

    public boolean containsExt(
            java.lang.String key) {
        java.lang.Class keyClass = key.getClass();
        return internalGetExt().containsKey(key);
    }

    /**
     * Use {@link #getExtMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, java.lang.String> getExt() {
        return getExtMap();
    }

    public java.util.Map<java.lang.String, java.lang.String> getExtMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetExt());
    }

    public java.lang.String getExtOrDefault(
            java.lang.String key,
            java.lang.String defaultValue) {
        java.lang.Class keyClass = key.getClass();
        java.util.Map<java.lang.String, java.lang.String> map =
                internalGetExt();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    public java.lang.String getExtOrThrow(
            java.lang.String key) {
        java.lang.Class keyClass = key.getClass();
        java.util.Map<java.lang.String, java.lang.String> map =
                internalGetExt();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private java.util.Map<java.lang.String, java.lang.String> getMutableExtMap() {
        return internalGetMutableExt();
    }

    public java.lang.String getClientNonce() {
        return clientNonce_;
    }

    public java.lang.String getDeviceData() {
        return deviceData_;
    }

    public java.lang.String getGoodsName() {
        return goodsName_;
    }

    public com.google.protobuf.ByteString getGoodsNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(goodsName_);
    }

    private void setGoodsName(
            java.lang.String value) {
        java.lang.Class valueClass = value.getClass();
        goodsName_ = value;
    }

    private void clearGoodsName() {
        goodsName_ = getDefaultInstance().getGoodsName();
    }

    private void setGoodsNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        goodsName_ = value.toStringUtf8();
    }

    public java.lang.String getGoodsNo() {
        return goodsNo_;
    }

    public com.google.protobuf.ByteString getGoodsNoBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(goodsNo_);
    }

    private void setGoodsNo(
            java.lang.String value) {
        java.lang.Class valueClass = value.getClass();
        goodsNo_ = value;
    }

    private void clearGoodsNo() {
        goodsNo_ = getDefaultInstance().getGoodsNo();
    }

    private void setGoodsNoBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        goodsNo_ = value.toStringUtf8();
    }

    public java.lang.String getPayType() {
        return payType_;
    }

    public com.google.protobuf.ByteString getPayTypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(payType_);
    }

    private void setPayType(
            java.lang.String value) {
        java.lang.Class valueClass = value.getClass();
        payType_ = value;
    }

    private void clearPayType() {
        payType_ = getDefaultInstance().getPayType();
    }

    private void setPayTypeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        payType_ = value.toStringUtf8();
    }

    public java.lang.String getProductCode() {
        return productCode_;
    }

    public com.google.protobuf.ByteString getProductCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(productCode_);
    }

    private void setProductCode(
            java.lang.String value) {
        java.lang.Class valueClass = value.getClass();
        productCode_ = value;
    }

    private void clearProductCode() {
        productCode_ = getDefaultInstance().getProductCode();
    }

    private void setProductCodeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        productCode_ = value.toStringUtf8();
    }

    public java.lang.String getSource() {
        return source_;
    }

    public com.google.protobuf.ByteString getSourceBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(source_);
    }

    private void setSource(
            java.lang.String value) {
        java.lang.Class valueClass = value.getClass();
        source_ = value;
    }

    private void clearSource() {
        source_ = getDefaultInstance().getSource();
    }

    private void setSourceBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        source_ = value.toStringUtf8();
    }

    /**
     * Builder for {@code PaymentPrepareReq}.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<
            PaymentPrepareReq, Builder> implements PaymentPrepareReqOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public java.lang.String getPayType() {
            return instance.getPayType();
        }

        public com.google.protobuf.ByteString getPayTypeBytes() {
            return instance.getPayTypeBytes();
        }

        public Builder setPayType(
                java.lang.String value) {
            copyOnWrite();
            instance.setPayType(value);
            return this;
        }

        public Builder clearPayType() {
            copyOnWrite();
            instance.clearPayType();
            return this;
        }

        public Builder setPayTypeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPayTypeBytes(value);
            return this;
        }

        public java.lang.String getProductCode() {
            return instance.getProductCode();
        }

        public com.google.protobuf.ByteString getProductCodeBytes() {
            return instance.getProductCodeBytes();
        }

        public Builder setProductCode(
                java.lang.String value) {
            copyOnWrite();
            instance.setProductCode(value);
            return this;
        }

        public Builder clearProductCode() {
            copyOnWrite();
            instance.clearProductCode();
            return this;
        }

        public Builder setProductCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setProductCodeBytes(value);
            return this;
        }

        public java.lang.String getGoodsNo() {
            return instance.getGoodsNo();
        }

        public com.google.protobuf.ByteString getGoodsNoBytes() {
            return instance.getGoodsNoBytes();
        }

        public Builder setGoodsNo(
                java.lang.String value) {
            copyOnWrite();
            instance.setGoodsNo(value);
            return this;
        }

        public Builder clearGoodsNo() {
            copyOnWrite();
            instance.clearGoodsNo();
            return this;
        }

        public Builder setGoodsNoBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setGoodsNoBytes(value);
            return this;
        }

        public java.lang.String getGoodsName() {
            return instance.getGoodsName();
        }

        public com.google.protobuf.ByteString getGoodsNameBytes() {
            return instance.getGoodsNameBytes();
        }

        public Builder setGoodsName(
                java.lang.String value) {
            copyOnWrite();
            instance.setGoodsName(value);
            return this;
        }

        public Builder clearGoodsName() {
            copyOnWrite();
            instance.clearGoodsName();
            return this;
        }

        public Builder setGoodsNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setGoodsNameBytes(value);
            return this;
        }

        public java.lang.String getSource() {
            return instance.getSource();
        }

        public com.google.protobuf.ByteString getSourceBytes() {
            return instance.getSourceBytes();
        }

        public Builder setSource(
                java.lang.String value) {
            copyOnWrite();
            instance.setSource(value);
            return this;
        }

        public Builder clearSource() {
            copyOnWrite();
            instance.clearSource();
            return this;
        }

        public Builder setSourceBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSourceBytes(value);
            return this;
        }

        public int getExtCount() {
            return instance.getExtMap().size();
        }

        public boolean containsExt(
                java.lang.String key) {
            java.lang.Class keyClass = key.getClass();
            return instance.getExtMap().containsKey(key);
        }

        public Builder clearExt() {
            copyOnWrite();
            instance.getMutableExtMap().clear();
            return this;
        }

        public Builder removeExt(
                java.lang.String key) {
            java.lang.Class keyClass = key.getClass();
            copyOnWrite();
            instance.getMutableExtMap().remove(key);
            return this;
        }

        /**
         * Use {@link #getExtMap()} instead.
         */
        @java.lang.Override
        @java.lang.Deprecated
        public java.util.Map<java.lang.String, java.lang.String> getExt() {
            return getExtMap();
        }

        public java.util.Map<java.lang.String, java.lang.String> getExtMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getExtMap());
        }

        public java.lang.String getExtOrDefault(
                java.lang.String key,
                java.lang.String defaultValue) {
            java.lang.Class keyClass = key.getClass();
            java.util.Map<java.lang.String, java.lang.String> map =
                    instance.getExtMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        public java.lang.String getExtOrThrow(
                java.lang.String key) {
            java.lang.Class keyClass = key.getClass();
            java.util.Map<java.lang.String, java.lang.String> map =
                    instance.getExtMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putExt(
                java.lang.String key,
                java.lang.String value) {
            java.lang.Class keyClass = key.getClass();
            java.lang.Class valueClass = value.getClass();
            copyOnWrite();
            instance.getMutableExtMap().put(key, value);
            return this;
        }

        public Builder putAllExt(
                java.util.Map<java.lang.String, java.lang.String> values) {
            copyOnWrite();
            instance.getMutableExtMap().putAll(values);
            return this;
        }

        public java.lang.String getClientNonce() {
            return instance.getClientNonce();
        }

        public com.google.protobuf.ByteString getClientNonceBytes() {
            return instance.getClientNonceBytes();
        }

        public Builder setClientNonce(
                java.lang.String value) {
            copyOnWrite();
            instance.setClientNonce(value);
            return this;
        }

        public Builder clearClientNonce() {
            copyOnWrite();
            instance.clearClientNonce();
            return this;
        }

        public Builder setClientNonceBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setClientNonceBytes(value);
            return this;
        }

        public java.lang.String getDeviceData() {
            return instance.getDeviceData();
        }

        public com.google.protobuf.ByteString getDeviceDataBytes() {
            return instance.getDeviceDataBytes();
        }

        public Builder setDeviceData(
                java.lang.String value) {
            copyOnWrite();
            instance.setDeviceData(value);
            return this;
        }

        public Builder clearDeviceData() {
            copyOnWrite();
            instance.clearDeviceData();
            return this;
        }

        public Builder setDeviceDataBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDeviceDataBytes(value);
            return this;
        }

    }

    private static final class ExtDefaultEntryHolder {

        static final com.google.protobuf.MapEntryLite<java.lang.String, java.lang.String>
                defaultEntry = com.google.protobuf.MapEntryLite
                .<java.lang.String, java.lang.String>newDefaultInstance(
                        com.google.protobuf.WireFormat.FieldType.STRING,
                        "",
                        com.google.protobuf.WireFormat.FieldType.STRING,
                        "");

    }

}
