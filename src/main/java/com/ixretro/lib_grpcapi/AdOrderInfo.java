package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class AdOrderInfo extends GeneratedMessageLite<AdOrderInfo, AdOrderInfo.Builder> implements AdOrderInfoOrBuilder {
    public static final int AMOUNT_FIELD_NUMBER = 4;
    public static final int CURRENCY_FIELD_NUMBER = 10;
    private static final AdOrderInfo DEFAULT_INSTANCE;
    public static final int ORDER_NO_FIELD_NUMBER = 1;
    public static final int PACKAGE_NAME_FIELD_NUMBER = 5;
    private static volatile Parser<AdOrderInfo> PARSER = null;
    public static final int PAY_TIME_FIELD_NUMBER = 7;
    public static final int PAY_TYPE_FIELD_NUMBER = 8;
    public static final int STATUS_FIELD_NUMBER = 6;
    private int amount_;
    private long payTime_;
    private int status_;
    private String orderNo_ = "";
    private String packageName_ = "";
    private String payType_ = "";
    private String currency_ = "";

    private AdOrderInfo() {
    }

    @Override // com.ixretro.lib_grpcapi.AdOrderInfoOrBuilder
    public String getOrderNo() {
        return this.orderNo_;
    }

    @Override // com.ixretro.lib_grpcapi.AdOrderInfoOrBuilder
    public ByteString getOrderNoBytes() {
        return ByteString.copyFromUtf8(this.orderNo_);
    }

    private void setOrderNo(String value) {
        Objects.requireNonNull(value);
        this.orderNo_ = value;
    }

    private void clearOrderNo() {
        this.orderNo_ = getDefaultInstance().getOrderNo();
    }

    private void setOrderNoBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.orderNo_ = value.toStringUtf8();
    }

    @Override // com.ixretro.lib_grpcapi.AdOrderInfoOrBuilder
    public String getPackageName() {
        return this.packageName_;
    }

    @Override // com.ixretro.lib_grpcapi.AdOrderInfoOrBuilder
    public ByteString getPackageNameBytes() {
        return ByteString.copyFromUtf8(this.packageName_);
    }

    private void setPackageName(String value) {
        Objects.requireNonNull(value);
        this.packageName_ = value;
    }

    private void clearPackageName() {
        this.packageName_ = getDefaultInstance().getPackageName();
    }

    private void setPackageNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.packageName_ = value.toStringUtf8();
    }

    @Override // com.ixretro.lib_grpcapi.AdOrderInfoOrBuilder
    public String getPayType() {
        return this.payType_;
    }

    @Override // com.ixretro.lib_grpcapi.AdOrderInfoOrBuilder
    public ByteString getPayTypeBytes() {
        return ByteString.copyFromUtf8(this.payType_);
    }

    private void setPayType(String value) {
        Objects.requireNonNull(value);
        this.payType_ = value;
    }

    private void clearPayType() {
        this.payType_ = getDefaultInstance().getPayType();
    }

    private void setPayTypeBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.payType_ = value.toStringUtf8();
    }

    @Override // com.ixretro.lib_grpcapi.AdOrderInfoOrBuilder
    public String getCurrency() {
        return this.currency_;
    }

    @Override // com.ixretro.lib_grpcapi.AdOrderInfoOrBuilder
    public ByteString getCurrencyBytes() {
        return ByteString.copyFromUtf8(this.currency_);
    }

    private void setCurrency(String value) {
        Objects.requireNonNull(value);
        this.currency_ = value;
    }

    private void clearCurrency() {
        this.currency_ = getDefaultInstance().getCurrency();
    }

    private void setCurrencyBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.currency_ = value.toStringUtf8();
    }

    public static AdOrderInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AdOrderInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AdOrderInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AdOrderInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AdOrderInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AdOrderInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AdOrderInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AdOrderInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AdOrderInfo parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AdOrderInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AdOrderInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AdOrderInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AdOrderInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AdOrderInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\n\u0007\u0000\u0000\u0000\u0001Ȉ\u0004\u000b\u0005Ȉ\u0006\u000f\u0007\u0010\bȈ\nȈ", new Object[]{"orderNo_", "amount_", "packageName_", "status_", "payTime_", "payType_", "currency_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AdOrderInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (AdOrderInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AdOrderInfo, Builder> implements AdOrderInfoOrBuilder {
        private Builder() {
            super(AdOrderInfo.DEFAULT_INSTANCE);
        }

        @Override // com.ixretro.lib_grpcapi.AdOrderInfoOrBuilder
        public String getOrderNo() {
            return ((AdOrderInfo) this.instance).getOrderNo();
        }

        @Override // com.ixretro.lib_grpcapi.AdOrderInfoOrBuilder
        public ByteString getOrderNoBytes() {
            return ((AdOrderInfo) this.instance).getOrderNoBytes();
        }

        public Builder setOrderNo(String value) {
            copyOnWrite();
            ((AdOrderInfo) this.instance).setOrderNo(value);
            return this;
        }

        public Builder clearOrderNo() {
            copyOnWrite();
            ((AdOrderInfo) this.instance).clearOrderNo();
            return this;
        }

        public Builder setOrderNoBytes(ByteString value) {
            copyOnWrite();
            ((AdOrderInfo) this.instance).setOrderNoBytes(value);
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.AdOrderInfoOrBuilder
        public int getAmount() {
            return ((AdOrderInfo) this.instance).getAmount();
        }

        public Builder setAmount(int value) {
            copyOnWrite();
            ((AdOrderInfo) this.instance).setAmount(value);
            return this;
        }

        public Builder clearAmount() {
            copyOnWrite();
            ((AdOrderInfo) this.instance).clearAmount();
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.AdOrderInfoOrBuilder
        public String getPackageName() {
            return ((AdOrderInfo) this.instance).getPackageName();
        }

        @Override // com.ixretro.lib_grpcapi.AdOrderInfoOrBuilder
        public ByteString getPackageNameBytes() {
            return ((AdOrderInfo) this.instance).getPackageNameBytes();
        }

        public Builder setPackageName(String value) {
            copyOnWrite();
            ((AdOrderInfo) this.instance).setPackageName(value);
            return this;
        }

        public Builder clearPackageName() {
            copyOnWrite();
            ((AdOrderInfo) this.instance).clearPackageName();
            return this;
        }

        public Builder setPackageNameBytes(ByteString value) {
            copyOnWrite();
            ((AdOrderInfo) this.instance).setPackageNameBytes(value);
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.AdOrderInfoOrBuilder
        public int getStatus() {
            return ((AdOrderInfo) this.instance).getStatus();
        }

        public Builder setStatus(int value) {
            copyOnWrite();
            ((AdOrderInfo) this.instance).setStatus(value);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((AdOrderInfo) this.instance).clearStatus();
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.AdOrderInfoOrBuilder
        public long getPayTime() {
            return ((AdOrderInfo) this.instance).getPayTime();
        }

        public Builder setPayTime(long value) {
            copyOnWrite();
            ((AdOrderInfo) this.instance).setPayTime(value);
            return this;
        }

        public Builder clearPayTime() {
            copyOnWrite();
            ((AdOrderInfo) this.instance).clearPayTime();
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.AdOrderInfoOrBuilder
        public String getPayType() {
            return ((AdOrderInfo) this.instance).getPayType();
        }

        @Override // com.ixretro.lib_grpcapi.AdOrderInfoOrBuilder
        public ByteString getPayTypeBytes() {
            return ((AdOrderInfo) this.instance).getPayTypeBytes();
        }

        public Builder setPayType(String value) {
            copyOnWrite();
            ((AdOrderInfo) this.instance).setPayType(value);
            return this;
        }

        public Builder clearPayType() {
            copyOnWrite();
            ((AdOrderInfo) this.instance).clearPayType();
            return this;
        }

        public Builder setPayTypeBytes(ByteString value) {
            copyOnWrite();
            ((AdOrderInfo) this.instance).setPayTypeBytes(value);
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.AdOrderInfoOrBuilder
        public String getCurrency() {
            return ((AdOrderInfo) this.instance).getCurrency();
        }

        @Override // com.ixretro.lib_grpcapi.AdOrderInfoOrBuilder
        public ByteString getCurrencyBytes() {
            return ((AdOrderInfo) this.instance).getCurrencyBytes();
        }

        public Builder setCurrency(String value) {
            copyOnWrite();
            ((AdOrderInfo) this.instance).setCurrency(value);
            return this;
        }

        public Builder clearCurrency() {
            copyOnWrite();
            ((AdOrderInfo) this.instance).clearCurrency();
            return this;
        }

        public Builder setCurrencyBytes(ByteString value) {
            copyOnWrite();
            ((AdOrderInfo) this.instance).setCurrencyBytes(value);
            return this;
        }
    }

    private void setAmount(int value) {
        this.amount_ = value;
    }

    private void clearAmount() {
        this.amount_ = 0;
    }

    private void setStatus(int value) {
        this.status_ = value;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    private void setPayTime(long value) {
        this.payTime_ = value;
    }

    private void clearPayTime() {
        this.payTime_ = 0;
    }

    public static AdOrderInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AdOrderInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.ixretro.lib_grpcapi.AdOrderInfoOrBuilder
    public int getAmount() {
        return this.amount_;
    }

    @Override // com.ixretro.lib_grpcapi.AdOrderInfoOrBuilder
    public int getStatus() {
        return this.status_;
    }

    @Override // com.ixretro.lib_grpcapi.AdOrderInfoOrBuilder
    public long getPayTime() {
        return this.payTime_;
    }

    static {
        AdOrderInfo defaultInstance = new AdOrderInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AdOrderInfo.class, defaultInstance);
    }
}
