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

public final class ActionGetServiceAddr extends
        GeneratedMessageLite<ActionGetServiceAddr, ActionGetServiceAddr.Builder> implements
        ActionGetServiceAddrOrBuilder {
    public static final int FILTER_ADDRESS_FIELD_NUMBER = 2;
    public static final int NUM_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 1;
    private static final ActionGetServiceAddr DEFAULT_INSTANCE;
    private static volatile Parser<ActionGetServiceAddr> PARSER;
    private int num_;
    private int type_;
    private Internal.ProtobufList<String> filterAddress_ = GeneratedMessageLite.emptyProtobufList();

    private ActionGetServiceAddr() {
    }

    @Override // com.ixretro.lib_grpcapi.ActionGetServiceAddrOrBuilder
    public int getTypeValue() {
        return this.type_;
    }

    @Override // com.ixretro.lib_grpcapi.ActionGetServiceAddrOrBuilder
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

    @Override // com.ixretro.lib_grpcapi.ActionGetServiceAddrOrBuilder
    public List<String> getFilterAddressList() {
        return this.filterAddress_;
    }

    @Override // com.ixretro.lib_grpcapi.ActionGetServiceAddrOrBuilder
    public int getFilterAddressCount() {
        return this.filterAddress_.size();
    }

    @Override // com.ixretro.lib_grpcapi.ActionGetServiceAddrOrBuilder
    public String getFilterAddress(int index) {
        return this.filterAddress_.get(index);
    }

    @Override // com.ixretro.lib_grpcapi.ActionGetServiceAddrOrBuilder
    public ByteString getFilterAddressBytes(int index) {
        return ByteString.copyFromUtf8(this.filterAddress_.get(index));
    }

    private void ensureFilterAddressIsMutable() {
        Internal.ProtobufList<String> tmp = this.filterAddress_;
        if (!tmp.isModifiable()) {
            this.filterAddress_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setFilterAddress(int index, String value) {
        value.getClass();
        ensureFilterAddressIsMutable();
        this.filterAddress_.set(index, value);
    }

    private void addFilterAddress(String value) {
        value.getClass();
        ensureFilterAddressIsMutable();
        this.filterAddress_.add(value);
    }

    private void addAllFilterAddress(Iterable<String> values) {
        ensureFilterAddressIsMutable();
        AbstractMessageLite.addAll(values, this.filterAddress_);
    }

    private void clearFilterAddress() {
        this.filterAddress_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addFilterAddressBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        ensureFilterAddressIsMutable();
        this.filterAddress_.add(value.toStringUtf8());
    }

    @Override // com.ixretro.lib_grpcapi.ActionGetServiceAddrOrBuilder
    public int getNum() {
        return this.num_;
    }

    private void setNum(int value) {
        this.num_ = value;
    }

    private void clearNum() {
        this.num_ = 0;
    }

    public static ActionGetServiceAddr parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActionGetServiceAddr parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActionGetServiceAddr parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActionGetServiceAddr parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActionGetServiceAddr parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActionGetServiceAddr parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActionGetServiceAddr parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ActionGetServiceAddr parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ActionGetServiceAddr parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ActionGetServiceAddr parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ActionGetServiceAddr parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ActionGetServiceAddr parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ActionGetServiceAddr prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ActionGetServiceAddr();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"type_", "filterAddress_", "num_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\f\u0002\u021a\u0003\u000b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ActionGetServiceAddr> parser = PARSER;
                if (parser == null) {
                    synchronized (ActionGetServiceAddr.class) {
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
        ActionGetServiceAddr defaultInstance = new ActionGetServiceAddr();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ActionGetServiceAddr.class, defaultInstance);
    }

    public static ActionGetServiceAddr getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ActionGetServiceAddr> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ActionGetServiceAddr, Builder> implements ActionGetServiceAddrOrBuilder {
        private Builder() {
            super(ActionGetServiceAddr.DEFAULT_INSTANCE);
        }

        @Override // com.ixretro.lib_grpcapi.ActionGetServiceAddrOrBuilder
        public int getTypeValue() {
            return this.instance.getTypeValue();
        }

        public Builder setTypeValue(int value) {
            copyOnWrite();
            ((ActionGetServiceAddr) this.instance).setTypeValue(value);
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.ActionGetServiceAddrOrBuilder
        public ServerType getType() {
            return this.instance.getType();
        }

        public Builder setType(ServerType value) {
            copyOnWrite();
            ((ActionGetServiceAddr) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((ActionGetServiceAddr) this.instance).clearType();
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.ActionGetServiceAddrOrBuilder
        public List<String> getFilterAddressList() {
            return Collections.unmodifiableList(((ActionGetServiceAddr) this.instance).getFilterAddressList());
        }

        @Override // com.ixretro.lib_grpcapi.ActionGetServiceAddrOrBuilder
        public int getFilterAddressCount() {
            return this.instance.getFilterAddressCount();
        }

        @Override // com.ixretro.lib_grpcapi.ActionGetServiceAddrOrBuilder
        public String getFilterAddress(int index) {
            return this.instance.getFilterAddress(index);
        }

        @Override // com.ixretro.lib_grpcapi.ActionGetServiceAddrOrBuilder
        public ByteString getFilterAddressBytes(int index) {
            return this.instance.getFilterAddressBytes(index);
        }

        public Builder setFilterAddress(int index, String value) {
            copyOnWrite();
            ((ActionGetServiceAddr) this.instance).setFilterAddress(index, value);
            return this;
        }

        public Builder addFilterAddress(String value) {
            copyOnWrite();
            ((ActionGetServiceAddr) this.instance).addFilterAddress(value);
            return this;
        }

        public Builder addAllFilterAddress(Iterable<String> values) {
            copyOnWrite();
            ((ActionGetServiceAddr) this.instance).addAllFilterAddress(values);
            return this;
        }

        public Builder clearFilterAddress() {
            copyOnWrite();
            ((ActionGetServiceAddr) this.instance).clearFilterAddress();
            return this;
        }

        public Builder addFilterAddressBytes(ByteString value) {
            copyOnWrite();
            ((ActionGetServiceAddr) this.instance).addFilterAddressBytes(value);
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.ActionGetServiceAddrOrBuilder
        public int getNum() {
            return this.instance.getNum();
        }

        public Builder setNum(int value) {
            copyOnWrite();
            ((ActionGetServiceAddr) this.instance).setNum(value);
            return this;
        }

        public Builder clearNum() {
            copyOnWrite();
            ((ActionGetServiceAddr) this.instance).clearNum();
            return this;
        }
    }
}
