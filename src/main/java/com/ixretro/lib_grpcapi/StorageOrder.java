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

public final class StorageOrder extends GeneratedMessageLite<StorageOrder, StorageOrder.Builder> implements StorageOrderOrBuilder {
    public static final int AMOUNT_FIELD_NUMBER = 4;
    public static final int CRC_ID_FIELD_NUMBER = 3;
    public static final int CURRENCY_FIELD_NUMBER = 10;
    private static final StorageOrder DEFAULT_INSTANCE;
    public static final int DEV_REMARK_FIELD_NUMBER = 9;
    public static final int DID_FIELD_NUMBER = 2;
    public static final int ORDER_NO_FIELD_NUMBER = 1;
    public static final int PACKAGE_NAME_FIELD_NUMBER = 5;
    public static final int PACKAGE_TYPE_FIELD_NUMBER = 11;
    private static volatile Parser<StorageOrder> PARSER = null;
    public static final int PAY_TIME_FIELD_NUMBER = 7;
    public static final int PAY_TYPE_FIELD_NUMBER = 8;
    public static final int STATUS_FIELD_NUMBER = 6;
    private int amount_;
    private long did_;
    private int packageType_;
    private long payTime_;
    private int status_;
    private String orderNo_ = "";
    private String crcId_ = "";
    private String packageName_ = "";
    private String payType_ = "";
    private String devRemark_ = "";
    private String currency_ = "";

    private StorageOrder() {
    }

    @Override // com.ixretro.lib_grpcapi.StorageOrderOrBuilder
    public String getOrderNo() {
        return this.orderNo_;
    }

    @Override // com.ixretro.lib_grpcapi.StorageOrderOrBuilder
    public ByteString getOrderNoBytes() {
        return ByteString.copyFromUtf8(this.orderNo_);
    }

    private void setOrderNo(String value) {
        if (value != null) {
            this.orderNo_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearOrderNo() {
        this.orderNo_ = getDefaultInstance().getOrderNo();
    }

    private void setOrderNoBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.orderNo_ = value.toStringUtf8();
    }

    @Override // com.ixretro.lib_grpcapi.StorageOrderOrBuilder
    public long getDid() {
        return this.did_;
    }

    private void setDid(long value) {
        this.did_ = value;
    }

    private void clearDid() {
        this.did_ = 0;
    }

    @Override // com.ixretro.lib_grpcapi.StorageOrderOrBuilder
    public String getCrcId() {
        return this.crcId_;
    }

    @Override // com.ixretro.lib_grpcapi.StorageOrderOrBuilder
    public ByteString getCrcIdBytes() {
        return ByteString.copyFromUtf8(this.crcId_);
    }

    private void setCrcId(String value) {
        if (value != null) {
            this.crcId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearCrcId() {
        this.crcId_ = getDefaultInstance().getCrcId();
    }

    private void setCrcIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.crcId_ = value.toStringUtf8();
    }

    @Override // com.ixretro.lib_grpcapi.StorageOrderOrBuilder
    public int getAmount() {
        return this.amount_;
    }

    private void setAmount(int value) {
        this.amount_ = value;
    }

    private void clearAmount() {
        this.amount_ = 0;
    }

    @Override // com.ixretro.lib_grpcapi.StorageOrderOrBuilder
    public String getPackageName() {
        return this.packageName_;
    }

    @Override // com.ixretro.lib_grpcapi.StorageOrderOrBuilder
    public ByteString getPackageNameBytes() {
        return ByteString.copyFromUtf8(this.packageName_);
    }

    private void setPackageName(String value) {
        if (value != null) {
            this.packageName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearPackageName() {
        this.packageName_ = getDefaultInstance().getPackageName();
    }

    private void setPackageNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.packageName_ = value.toStringUtf8();
    }

    @Override // com.ixretro.lib_grpcapi.StorageOrderOrBuilder
    public int getStatus() {
        return this.status_;
    }

    private void setStatus(int value) {
        this.status_ = value;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    @Override // com.ixretro.lib_grpcapi.StorageOrderOrBuilder
    public long getPayTime() {
        return this.payTime_;
    }

    private void setPayTime(long value) {
        this.payTime_ = value;
    }

    private void clearPayTime() {
        this.payTime_ = 0;
    }

    @Override // com.ixretro.lib_grpcapi.StorageOrderOrBuilder
    public String getPayType() {
        return this.payType_;
    }

    @Override // com.ixretro.lib_grpcapi.StorageOrderOrBuilder
    public ByteString getPayTypeBytes() {
        return ByteString.copyFromUtf8(this.payType_);
    }

    private void setPayType(String value) {
        if (value != null) {
            this.payType_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearPayType() {
        this.payType_ = getDefaultInstance().getPayType();
    }

    private void setPayTypeBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.payType_ = value.toStringUtf8();
    }

    @Override // com.ixretro.lib_grpcapi.StorageOrderOrBuilder
    public String getDevRemark() {
        return this.devRemark_;
    }

    @Override // com.ixretro.lib_grpcapi.StorageOrderOrBuilder
    public ByteString getDevRemarkBytes() {
        return ByteString.copyFromUtf8(this.devRemark_);
    }

    private void setDevRemark(String value) {
        if (value != null) {
            this.devRemark_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearDevRemark() {
        this.devRemark_ = getDefaultInstance().getDevRemark();
    }

    private void setDevRemarkBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.devRemark_ = value.toStringUtf8();
    }

    @Override // com.ixretro.lib_grpcapi.StorageOrderOrBuilder
    public String getCurrency() {
        return this.currency_;
    }

    @Override // com.ixretro.lib_grpcapi.StorageOrderOrBuilder
    public ByteString getCurrencyBytes() {
        return ByteString.copyFromUtf8(this.currency_);
    }

    private void setCurrency(String value) {
        if (value != null) {
            this.currency_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearCurrency() {
        this.currency_ = getDefaultInstance().getCurrency();
    }

    private void setCurrencyBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.currency_ = value.toStringUtf8();
    }

    @Override // com.ixretro.lib_grpcapi.StorageOrderOrBuilder
    public int getPackageType() {
        return this.packageType_;
    }

    private void setPackageType(int value) {
        this.packageType_ = value;
    }

    private void clearPackageType() {
        this.packageType_ = 0;
    }

    public static StorageOrder parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StorageOrder parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StorageOrder parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StorageOrder parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StorageOrder parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StorageOrder parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StorageOrder parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static StorageOrder parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StorageOrder parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StorageOrder parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StorageOrder parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StorageOrder parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(StorageOrder prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<StorageOrder, Builder> implements StorageOrderOrBuilder {
        private Builder() {
            super(StorageOrder.DEFAULT_INSTANCE);
        }

        @Override // com.ixretro.lib_grpcapi.StorageOrderOrBuilder
        public String getOrderNo() {
            return ((StorageOrder) this.instance).getOrderNo();
        }

        @Override // com.ixretro.lib_grpcapi.StorageOrderOrBuilder
        public ByteString getOrderNoBytes() {
            return ((StorageOrder) this.instance).getOrderNoBytes();
        }

        public Builder setOrderNo(String value) {
            copyOnWrite();
            ((StorageOrder) this.instance).setOrderNo(value);
            return this;
        }

        public Builder clearOrderNo() {
            copyOnWrite();
            ((StorageOrder) this.instance).clearOrderNo();
            return this;
        }

        public Builder setOrderNoBytes(ByteString value) {
            copyOnWrite();
            ((StorageOrder) this.instance).setOrderNoBytes(value);
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.StorageOrderOrBuilder
        public long getDid() {
            return ((StorageOrder) this.instance).getDid();
        }

        public Builder setDid(long value) {
            copyOnWrite();
            ((StorageOrder) this.instance).setDid(value);
            return this;
        }

        public Builder clearDid() {
            copyOnWrite();
            ((StorageOrder) this.instance).clearDid();
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.StorageOrderOrBuilder
        public String getCrcId() {
            return ((StorageOrder) this.instance).getCrcId();
        }

        @Override // com.ixretro.lib_grpcapi.StorageOrderOrBuilder
        public ByteString getCrcIdBytes() {
            return ((StorageOrder) this.instance).getCrcIdBytes();
        }

        public Builder setCrcId(String value) {
            copyOnWrite();
            ((StorageOrder) this.instance).setCrcId(value);
            return this;
        }

        public Builder clearCrcId() {
            copyOnWrite();
            ((StorageOrder) this.instance).clearCrcId();
            return this;
        }

        public Builder setCrcIdBytes(ByteString value) {
            copyOnWrite();
            ((StorageOrder) this.instance).setCrcIdBytes(value);
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.StorageOrderOrBuilder
        public int getAmount() {
            return ((StorageOrder) this.instance).getAmount();
        }

        public Builder setAmount(int value) {
            copyOnWrite();
            ((StorageOrder) this.instance).setAmount(value);
            return this;
        }

        public Builder clearAmount() {
            copyOnWrite();
            ((StorageOrder) this.instance).clearAmount();
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.StorageOrderOrBuilder
        public String getPackageName() {
            return ((StorageOrder) this.instance).getPackageName();
        }

        @Override // com.ixretro.lib_grpcapi.StorageOrderOrBuilder
        public ByteString getPackageNameBytes() {
            return ((StorageOrder) this.instance).getPackageNameBytes();
        }

        public Builder setPackageName(String value) {
            copyOnWrite();
            ((StorageOrder) this.instance).setPackageName(value);
            return this;
        }

        public Builder clearPackageName() {
            copyOnWrite();
            ((StorageOrder) this.instance).clearPackageName();
            return this;
        }

        public Builder setPackageNameBytes(ByteString value) {
            copyOnWrite();
            ((StorageOrder) this.instance).setPackageNameBytes(value);
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.StorageOrderOrBuilder
        public int getStatus() {
            return ((StorageOrder) this.instance).getStatus();
        }

        public Builder setStatus(int value) {
            copyOnWrite();
            ((StorageOrder) this.instance).setStatus(value);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((StorageOrder) this.instance).clearStatus();
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.StorageOrderOrBuilder
        public long getPayTime() {
            return ((StorageOrder) this.instance).getPayTime();
        }

        public Builder setPayTime(long value) {
            copyOnWrite();
            ((StorageOrder) this.instance).setPayTime(value);
            return this;
        }

        public Builder clearPayTime() {
            copyOnWrite();
            ((StorageOrder) this.instance).clearPayTime();
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.StorageOrderOrBuilder
        public String getPayType() {
            return ((StorageOrder) this.instance).getPayType();
        }

        @Override // com.ixretro.lib_grpcapi.StorageOrderOrBuilder
        public ByteString getPayTypeBytes() {
            return ((StorageOrder) this.instance).getPayTypeBytes();
        }

        public Builder setPayType(String value) {
            copyOnWrite();
            ((StorageOrder) this.instance).setPayType(value);
            return this;
        }

        public Builder clearPayType() {
            copyOnWrite();
            ((StorageOrder) this.instance).clearPayType();
            return this;
        }

        public Builder setPayTypeBytes(ByteString value) {
            copyOnWrite();
            ((StorageOrder) this.instance).setPayTypeBytes(value);
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.StorageOrderOrBuilder
        public String getDevRemark() {
            return ((StorageOrder) this.instance).getDevRemark();
        }

        @Override // com.ixretro.lib_grpcapi.StorageOrderOrBuilder
        public ByteString getDevRemarkBytes() {
            return ((StorageOrder) this.instance).getDevRemarkBytes();
        }

        public Builder setDevRemark(String value) {
            copyOnWrite();
            ((StorageOrder) this.instance).setDevRemark(value);
            return this;
        }

        public Builder clearDevRemark() {
            copyOnWrite();
            ((StorageOrder) this.instance).clearDevRemark();
            return this;
        }

        public Builder setDevRemarkBytes(ByteString value) {
            copyOnWrite();
            ((StorageOrder) this.instance).setDevRemarkBytes(value);
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.StorageOrderOrBuilder
        public String getCurrency() {
            return ((StorageOrder) this.instance).getCurrency();
        }

        @Override // com.ixretro.lib_grpcapi.StorageOrderOrBuilder
        public ByteString getCurrencyBytes() {
            return ((StorageOrder) this.instance).getCurrencyBytes();
        }

        public Builder setCurrency(String value) {
            copyOnWrite();
            ((StorageOrder) this.instance).setCurrency(value);
            return this;
        }

        public Builder clearCurrency() {
            copyOnWrite();
            ((StorageOrder) this.instance).clearCurrency();
            return this;
        }

        public Builder setCurrencyBytes(ByteString value) {
            copyOnWrite();
            ((StorageOrder) this.instance).setCurrencyBytes(value);
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.StorageOrderOrBuilder
        public int getPackageType() {
            return ((StorageOrder) this.instance).getPackageType();
        }

        public Builder setPackageType(int value) {
            copyOnWrite();
            ((StorageOrder) this.instance).setPackageType(value);
            return this;
        }

        public Builder clearPackageType() {
            copyOnWrite();
            ((StorageOrder) this.instance).clearPackageType();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StorageOrder();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001Ȉ\u0002\u0003\u0003Ȉ\u0004\u000b\u0005Ȉ\u0006\u000f\u0007\u0010\bȈ\tȈ\nȈ\u000b\u000b", new Object[]{"orderNo_", "did_", "crcId_", "amount_", "packageName_", "status_", "payTime_", "payType_", "devRemark_", "currency_", "packageType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<StorageOrder> parser = PARSER;
                if (parser == null) {
                    synchronized (StorageOrder.class) {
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

    static {
        StorageOrder defaultInstance = new StorageOrder();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StorageOrder.class, defaultInstance);
    }

    public static StorageOrder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<StorageOrder> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
