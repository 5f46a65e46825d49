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

public final class OrderInfo extends GeneratedMessageLite<OrderInfo, OrderInfo.Builder> implements OrderInfoOrBuilder {
    public static final int AMOUNT_FIELD_NUMBER = 4;
    public static final int CRC_ID_FIELD_NUMBER = 3;
    public static final int CURRENCY_FIELD_NUMBER = 10;
    private static final OrderInfo DEFAULT_INSTANCE = new OrderInfo();
    public static final int DEV_REMARK_FIELD_NUMBER = 9;
    public static final int DID_FIELD_NUMBER = 2;
    public static final int ORDER_NO_FIELD_NUMBER = 1;
    public static final int PACKAGE_NAME_FIELD_NUMBER = 5;
    private static volatile Parser<OrderInfo> PARSER = null;
    public static final int PAY_TIME_FIELD_NUMBER = 7;
    public static final int PAY_TYPE_FIELD_NUMBER = 8;
    public static final int STATUS_FIELD_NUMBER = 6;
    private int amount_;
    private long did_;
    private long payTime_;
    private int status_;
    private String orderNo_ = "";
    private String crcId_ = "";
    private String packageName_ = "";
    private String payType_ = "";
    private String devRemark_ = "";
    private String currency_ = "";

    private OrderInfo() {
    }

    public String getOrderNo() {
        return this.orderNo_;
    }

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

    public long getDid() {
        return this.did_;
    }

    private void setDid(long value) {
        this.did_ = value;
    }

    private void clearDid() {
        this.did_ = 0;
    }

    public String getCrcId() {
        return this.crcId_;
    }

    public ByteString getCrcIdBytes() {
        return ByteString.copyFromUtf8(this.crcId_);
    }

    private void setCrcId(String value) {
        Objects.requireNonNull(value);
        this.crcId_ = value;
    }

    private void clearCrcId() {
        this.crcId_ = getDefaultInstance().getCrcId();
    }

    private void setCrcIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.crcId_ = value.toStringUtf8();
    }

    public int getAmount() {
        return this.amount_;
    }

    private void setAmount(int value) {
        this.amount_ = value;
    }

    private void clearAmount() {
        this.amount_ = 0;
    }

    public String getPackageName() {
        return this.packageName_;
    }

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

    public int getStatus() {
        return this.status_;
    }

    private void setStatus(int value) {
        this.status_ = value;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    public long getPayTime() {
        return this.payTime_;
    }

    private void setPayTime(long value) {
        this.payTime_ = value;
    }

    private void clearPayTime() {
        this.payTime_ = 0;
    }

    public String getPayType() {
        return this.payType_;
    }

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

    public String getDevRemark() {
        return this.devRemark_;
    }

    public ByteString getDevRemarkBytes() {
        return ByteString.copyFromUtf8(this.devRemark_);
    }

    private void setDevRemark(String value) {
        Objects.requireNonNull(value);
        this.devRemark_ = value;
    }

    private void clearDevRemark() {
        this.devRemark_ = getDefaultInstance().getDevRemark();
    }

    private void setDevRemarkBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.devRemark_ = value.toStringUtf8();
    }

    public String getCurrency() {
        return this.currency_;
    }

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

    public static OrderInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (OrderInfo) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrderInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OrderInfo) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrderInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (OrderInfo) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrderInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OrderInfo) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrderInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (OrderInfo) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrderInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OrderInfo) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrderInfo parseFrom(InputStream input) throws IOException {
        return (OrderInfo) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OrderInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (OrderInfo) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OrderInfo parseDelimitedFrom(InputStream input) throws IOException {
        return (OrderInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OrderInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (OrderInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OrderInfo parseFrom(CodedInputStream input) throws IOException {
        return (OrderInfo) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OrderInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (OrderInfo) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OrderInfo prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OrderInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001Ȉ\u0002\u0003\u0003Ȉ\u0004\u000b\u0005Ȉ\u0006\u000f\u0007\u0010\bȈ\tȈ\nȈ", new Object[]{"orderNo_", "did_", "crcId_", "amount_", "packageName_", "status_", "payTime_", "payType_", "devRemark_", "currency_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OrderInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (OrderInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static Parser<OrderInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(OrderInfo.class, DEFAULT_INSTANCE);
    }

    public static OrderInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OrderInfo, Builder> implements OrderInfoOrBuilder {
        private Builder() {
            super(OrderInfo.DEFAULT_INSTANCE);
        }

        @Override // com.ixretro.lib_grpcapi.OrderInfoOrBuilder
        public String getOrderNo() {
            return ((OrderInfo) this.instance).getOrderNo();
        }

        @Override // com.ixretro.lib_grpcapi.OrderInfoOrBuilder
        public ByteString getOrderNoBytes() {
            return ((OrderInfo) this.instance).getOrderNoBytes();
        }

        public Builder setOrderNo(String value) {
            copyOnWrite();
            ((OrderInfo) this.instance).setOrderNo(value);
            return this;
        }

        public Builder clearOrderNo() {
            copyOnWrite();
            ((OrderInfo) this.instance).clearOrderNo();
            return this;
        }

        public Builder setOrderNoBytes(ByteString value) {
            copyOnWrite();
            ((OrderInfo) this.instance).setOrderNoBytes(value);
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.OrderInfoOrBuilder
        public long getDid() {
            return ((OrderInfo) this.instance).getDid();
        }

        public Builder setDid(long value) {
            copyOnWrite();
            ((OrderInfo) this.instance).setDid(value);
            return this;
        }

        public Builder clearDid() {
            copyOnWrite();
            ((OrderInfo) this.instance).clearDid();
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.OrderInfoOrBuilder
        public String getCrcId() {
            return ((OrderInfo) this.instance).getCrcId();
        }

        @Override // com.ixretro.lib_grpcapi.OrderInfoOrBuilder
        public ByteString getCrcIdBytes() {
            return ((OrderInfo) this.instance).getCrcIdBytes();
        }

        public Builder setCrcId(String value) {
            copyOnWrite();
            ((OrderInfo) this.instance).setCrcId(value);
            return this;
        }

        public Builder clearCrcId() {
            copyOnWrite();
            ((OrderInfo) this.instance).clearCrcId();
            return this;
        }

        public Builder setCrcIdBytes(ByteString value) {
            copyOnWrite();
            ((OrderInfo) this.instance).setCrcIdBytes(value);
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.OrderInfoOrBuilder
        public int getAmount() {
            return ((OrderInfo) this.instance).getAmount();
        }

        public Builder setAmount(int value) {
            copyOnWrite();
            ((OrderInfo) this.instance).setAmount(value);
            return this;
        }

        public Builder clearAmount() {
            copyOnWrite();
            ((OrderInfo) this.instance).clearAmount();
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.OrderInfoOrBuilder
        public String getPackageName() {
            return ((OrderInfo) this.instance).getPackageName();
        }

        @Override // com.ixretro.lib_grpcapi.OrderInfoOrBuilder
        public ByteString getPackageNameBytes() {
            return ((OrderInfo) this.instance).getPackageNameBytes();
        }

        public Builder setPackageName(String value) {
            copyOnWrite();
            ((OrderInfo) this.instance).setPackageName(value);
            return this;
        }

        public Builder clearPackageName() {
            copyOnWrite();
            ((OrderInfo) this.instance).clearPackageName();
            return this;
        }

        public Builder setPackageNameBytes(ByteString value) {
            copyOnWrite();
            ((OrderInfo) this.instance).setPackageNameBytes(value);
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.OrderInfoOrBuilder
        public int getStatus() {
            return ((OrderInfo) this.instance).getStatus();
        }

        public Builder setStatus(int value) {
            copyOnWrite();
            ((OrderInfo) this.instance).setStatus(value);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((OrderInfo) this.instance).clearStatus();
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.OrderInfoOrBuilder
        public long getPayTime() {
            return ((OrderInfo) this.instance).getPayTime();
        }

        public Builder setPayTime(long value) {
            copyOnWrite();
            ((OrderInfo) this.instance).setPayTime(value);
            return this;
        }

        public Builder clearPayTime() {
            copyOnWrite();
            ((OrderInfo) this.instance).clearPayTime();
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.OrderInfoOrBuilder
        public String getPayType() {
            return ((OrderInfo) this.instance).getPayType();
        }

        @Override // com.ixretro.lib_grpcapi.OrderInfoOrBuilder
        public ByteString getPayTypeBytes() {
            return ((OrderInfo) this.instance).getPayTypeBytes();
        }

        public Builder setPayType(String value) {
            copyOnWrite();
            ((OrderInfo) this.instance).setPayType(value);
            return this;
        }

        public Builder clearPayType() {
            copyOnWrite();
            ((OrderInfo) this.instance).clearPayType();
            return this;
        }

        public Builder setPayTypeBytes(ByteString value) {
            copyOnWrite();
            ((OrderInfo) this.instance).setPayTypeBytes(value);
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.OrderInfoOrBuilder
        public String getDevRemark() {
            return ((OrderInfo) this.instance).getDevRemark();
        }

        @Override // com.ixretro.lib_grpcapi.OrderInfoOrBuilder
        public ByteString getDevRemarkBytes() {
            return ((OrderInfo) this.instance).getDevRemarkBytes();
        }

        public Builder setDevRemark(String value) {
            copyOnWrite();
            ((OrderInfo) this.instance).setDevRemark(value);
            return this;
        }

        public Builder clearDevRemark() {
            copyOnWrite();
            ((OrderInfo) this.instance).clearDevRemark();
            return this;
        }

        public Builder setDevRemarkBytes(ByteString value) {
            copyOnWrite();
            ((OrderInfo) this.instance).setDevRemarkBytes(value);
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.OrderInfoOrBuilder
        public String getCurrency() {
            return ((OrderInfo) this.instance).getCurrency();
        }

        @Override // com.ixretro.lib_grpcapi.OrderInfoOrBuilder
        public ByteString getCurrencyBytes() {
            return ((OrderInfo) this.instance).getCurrencyBytes();
        }

        public Builder setCurrency(String value) {
            copyOnWrite();
            ((OrderInfo) this.instance).setCurrency(value);
            return this;
        }

        public Builder clearCurrency() {
            copyOnWrite();
            ((OrderInfo) this.instance).clearCurrency();
            return this;
        }

        public Builder setCurrencyBytes(ByteString value) {
            copyOnWrite();
            ((OrderInfo) this.instance).setCurrencyBytes(value);
            return this;
        }
    }
}
