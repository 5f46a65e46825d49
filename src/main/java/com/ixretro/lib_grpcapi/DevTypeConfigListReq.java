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

public final class DevTypeConfigListReq extends
        GeneratedMessageLite<DevTypeConfigListReq, DevTypeConfigListReq.Builder> implements
        DevTypeConfigListReqOrBuilder {
    private DevTypeConfigListReq() {
        configIds_ = emptyIntList();
        custDefCfgIds_ = emptyIntList();
    }

    public static final int CONFIG_IDS_FIELD_NUMBER = 1;
    private Internal.IntList configIds_;

    @Override
    public List<Integer> getConfigIdsList() {
        return configIds_;
    }

    @Override
    public int getConfigIdsCount() {
        return configIds_.size();
    }

    @Override
    public int getConfigIds(int index) {
        return configIds_.getInt(index);
    }

    private int configIdsMemoizedSerializedSize = -1;

    private void ensureConfigIdsIsMutable() {
        Internal.IntList tmp = configIds_;
        if (!tmp.isModifiable()) {
            configIds_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setConfigIds(
            int index, int value) {
        ensureConfigIdsIsMutable();
        configIds_.setInt(index, value);
    }

    private void addConfigIds(int value) {
        ensureConfigIdsIsMutable();
        configIds_.addInt(value);
    }

    private void addAllConfigIds(
            Iterable<? extends Integer> values) {
        ensureConfigIdsIsMutable();
        AbstractMessageLite.addAll(
                values, configIds_);
    }

    private void clearConfigIds() {
        configIds_ = emptyIntList();
    }

    public static final int CUST_DEF_CFG_IDS_FIELD_NUMBER = 2;
    private Internal.IntList custDefCfgIds_;

    @Override
    public List<Integer> getCustDefCfgIdsList() {
        return custDefCfgIds_;
    }

    @Override
    public int getCustDefCfgIdsCount() {
        return custDefCfgIds_.size();
    }

    @Override
    public int getCustDefCfgIds(int index) {
        return custDefCfgIds_.getInt(index);
    }

    private int custDefCfgIdsMemoizedSerializedSize = -1;

    private void ensureCustDefCfgIdsIsMutable() {
        Internal.IntList tmp = custDefCfgIds_;
        if (!tmp.isModifiable()) {
            custDefCfgIds_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setCustDefCfgIds(
            int index, int value) {
        ensureCustDefCfgIdsIsMutable();
        custDefCfgIds_.setInt(index, value);
    }

    private void addCustDefCfgIds(int value) {
        ensureCustDefCfgIdsIsMutable();
        custDefCfgIds_.addInt(value);
    }

    private void addAllCustDefCfgIds(
            Iterable<? extends Integer> values) {
        ensureCustDefCfgIdsIsMutable();
        AbstractMessageLite.addAll(
                values, custDefCfgIds_);
    }

    private void clearCustDefCfgIds() {
        custDefCfgIds_ = emptyIntList();
    }

    public static DevTypeConfigListReq parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevTypeConfigListReq parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevTypeConfigListReq parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevTypeConfigListReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevTypeConfigListReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevTypeConfigListReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevTypeConfigListReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DevTypeConfigListReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DevTypeConfigListReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DevTypeConfigListReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DevTypeConfigListReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DevTypeConfigListReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DevTypeConfigListReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DevTypeConfigListReq, Builder> implements
            DevTypeConfigListReqOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.DevTypeConfigListReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public List<Integer> getConfigIdsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getConfigIdsList());
        }

        @Override
        public int getConfigIdsCount() {
            return instance.getConfigIdsCount();
        }

        @Override
        public int getConfigIds(int index) {
            return instance.getConfigIds(index);
        }

        public Builder setConfigIds(
                int index, int value) {
            copyOnWrite();
            instance.setConfigIds(index, value);
            return this;
        }

        public Builder addConfigIds(int value) {
            copyOnWrite();
            instance.addConfigIds(value);
            return this;
        }

        public Builder addAllConfigIds(
                Iterable<? extends Integer> values) {
            copyOnWrite();
            instance.addAllConfigIds(values);
            return this;
        }

        public Builder clearConfigIds() {
            copyOnWrite();
            instance.clearConfigIds();
            return this;
        }

        @Override
        public List<Integer> getCustDefCfgIdsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getCustDefCfgIdsList());
        }

        @Override
        public int getCustDefCfgIdsCount() {
            return instance.getCustDefCfgIdsCount();
        }

        @Override
        public int getCustDefCfgIds(int index) {
            return instance.getCustDefCfgIds(index);
        }

        public Builder setCustDefCfgIds(
                int index, int value) {
            copyOnWrite();
            instance.setCustDefCfgIds(index, value);
            return this;
        }

        public Builder addCustDefCfgIds(int value) {
            copyOnWrite();
            instance.addCustDefCfgIds(value);
            return this;
        }

        public Builder addAllCustDefCfgIds(
                Iterable<? extends Integer> values) {
            copyOnWrite();
            instance.addAllCustDefCfgIds(values);
            return this;
        }

        public Builder clearCustDefCfgIds() {
            copyOnWrite();
            instance.clearCustDefCfgIds();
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
                return new DevTypeConfigListReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "configIds_",
                        "custDefCfgIds_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001+\u0002+";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DevTypeConfigListReq> parser = PARSER;
                if (parser == null) {
                    synchronized (DevTypeConfigListReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DevTypeConfigListReq>(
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


    private static final DevTypeConfigListReq DEFAULT_INSTANCE;

    static {
        DevTypeConfigListReq defaultInstance = new DevTypeConfigListReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DevTypeConfigListReq.class, defaultInstance);
    }

    public static DevTypeConfigListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DevTypeConfigListReq> PARSER;

    public static Parser<DevTypeConfigListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
