package com.ixretro.lib_grpcapi;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.Collections;
import java.util.List;

public final class ActionGetServiceAddrRes extends
        GeneratedMessageLite<ActionGetServiceAddrRes, ActionGetServiceAddrRes.Builder> implements
        ActionGetServiceAddrResOrBuilder {
    public static final int ADDRESS_LIST_FIELD_NUMBER = 2;
    public static final int NUM_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 1;
    private static final ActionGetServiceAddrRes DEFAULT_INSTANCE;
    private static volatile Parser<ActionGetServiceAddrRes> PARSER;
    private Internal.ProtobufList<String> addressList_ = GeneratedMessageLite.emptyProtobufList();
    private int num_;
    private int type_;

    private ActionGetServiceAddrRes() {
    }

    @Override // com.ixretro.lib_grpcapi.ActionGetServiceAddrResOrBuilder
    public int getTypeValue() {
        return this.type_;
    }

    @Override // com.ixretro.lib_grpcapi.ActionGetServiceAddrResOrBuilder
    public ServerType getType() {
        ServerType result = ServerType.forNumber(this.type_);
        return result == null ? ServerType.UNRECOGNIZED : result;
    }

    private void setTypeValue(int value) {
        this.type_ = value;
    }

    private void setType(ServerType value) {
        this.type_ = value.getNumber();
    }

    private void clearType() {
        this.type_ = 0;
    }

    @Override // com.ixretro.lib_grpcapi.ActionGetServiceAddrResOrBuilder
    public List<String> getAddressListList() {
        return this.addressList_;
    }

    @Override // com.ixretro.lib_grpcapi.ActionGetServiceAddrResOrBuilder
    public int getAddressListCount() {
        return this.addressList_.size();
    }

    @Override // com.ixretro.lib_grpcapi.ActionGetServiceAddrResOrBuilder
    public String getAddressList(int index) {
        return this.addressList_.get(index);
    }

    @Override // com.ixretro.lib_grpcapi.ActionGetServiceAddrResOrBuilder
    public ByteString getAddressListBytes(int index) {
        return ByteString.copyFromUtf8(this.addressList_.get(index));
    }

    private void ensureAddressListIsMutable() {
        Internal.ProtobufList<String> tmp = this.addressList_;
        if (!tmp.isModifiable()) {
            this.addressList_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setAddressList(int index, String value) {
        value.getClass();
        ensureAddressListIsMutable();
        this.addressList_.set(index, value);
    }

    private void addAddressList(String value) {
        value.getClass();
        ensureAddressListIsMutable();
        this.addressList_.add(value);
    }

    private void addAllAddressList(Iterable<String> values) {
        ensureAddressListIsMutable();
        AbstractMessageLite.addAll(values, this.addressList_);
    }

    private void clearAddressList() {
        this.addressList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addAddressListBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        ensureAddressListIsMutable();
        this.addressList_.add(value.toStringUtf8());
    }

    @Override // com.ixretro.lib_grpcapi.ActionGetServiceAddrResOrBuilder
    public int getNum() {
        return this.num_;
    }

    private void setNum(int value) {
        this.num_ = value;
    }

    private void clearNum() {
        this.num_ = 0;
    }

    public static ActionGetServiceAddrRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActionGetServiceAddrRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActionGetServiceAddrRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActionGetServiceAddrRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActionGetServiceAddrRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActionGetServiceAddrRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActionGetServiceAddrRes parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ActionGetServiceAddrRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ActionGetServiceAddrRes parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ActionGetServiceAddrRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ActionGetServiceAddrRes parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ActionGetServiceAddrRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ActionGetServiceAddrRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ActionGetServiceAddrRes();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"type_", "addressList_", "num_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\f\u0002\u021a\u0003\u000b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ActionGetServiceAddrRes> parser = PARSER;
                if (parser == null) {
                    synchronized (ActionGetServiceAddrRes.class) {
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
        ActionGetServiceAddrRes defaultInstance = new ActionGetServiceAddrRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ActionGetServiceAddrRes.class, defaultInstance);
    }

    public static ActionGetServiceAddrRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ActionGetServiceAddrRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ActionGetServiceAddrRes, Builder> implements ActionGetServiceAddrResOrBuilder {
        private Builder() {
            super(ActionGetServiceAddrRes.DEFAULT_INSTANCE);
        }

        @Override // com.ixretro.lib_grpcapi.ActionGetServiceAddrResOrBuilder
        public int getTypeValue() {
            return this.instance.getTypeValue();
        }

        public Builder setTypeValue(int value) {
            copyOnWrite();
            ((ActionGetServiceAddrRes) this.instance).setTypeValue(value);
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.ActionGetServiceAddrResOrBuilder
        public ServerType getType() {
            return this.instance.getType();
        }

        public Builder setType(ServerType value) {
            copyOnWrite();
            ((ActionGetServiceAddrRes) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((ActionGetServiceAddrRes) this.instance).clearType();
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.ActionGetServiceAddrResOrBuilder
        public List<String> getAddressListList() {
            return Collections.unmodifiableList(((ActionGetServiceAddrRes) this.instance).getAddressListList());
        }

        @Override // com.ixretro.lib_grpcapi.ActionGetServiceAddrResOrBuilder
        public int getAddressListCount() {
            return this.instance.getAddressListCount();
        }

        @Override // com.ixretro.lib_grpcapi.ActionGetServiceAddrResOrBuilder
        public String getAddressList(int index) {
            return this.instance.getAddressList(index);
        }

        @Override // com.ixretro.lib_grpcapi.ActionGetServiceAddrResOrBuilder
        public ByteString getAddressListBytes(int index) {
            return this.instance.getAddressListBytes(index);
        }

        public Builder setAddressList(int index, String value) {
            copyOnWrite();
            ((ActionGetServiceAddrRes) this.instance).setAddressList(index, value);
            return this;
        }

        public Builder addAddressList(String value) {
            copyOnWrite();
            ((ActionGetServiceAddrRes) this.instance).addAddressList(value);
            return this;
        }

        public Builder addAllAddressList(Iterable<String> values) {
            copyOnWrite();
            ((ActionGetServiceAddrRes) this.instance).addAllAddressList(values);
            return this;
        }

        public Builder clearAddressList() {
            copyOnWrite();
            ((ActionGetServiceAddrRes) this.instance).clearAddressList();
            return this;
        }

        public Builder addAddressListBytes(ByteString value) {
            copyOnWrite();
            ((ActionGetServiceAddrRes) this.instance).addAddressListBytes(value);
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.ActionGetServiceAddrResOrBuilder
        public int getNum() {
            return this.instance.getNum();
        }

        public Builder setNum(int value) {
            copyOnWrite();
            ((ActionGetServiceAddrRes) this.instance).setNum(value);
            return this;
        }

        public Builder clearNum() {
            copyOnWrite();
            ((ActionGetServiceAddrRes) this.instance).clearNum();
            return this;
        }
    }
}
