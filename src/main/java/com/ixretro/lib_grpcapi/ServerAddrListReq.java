package com.ixretro.lib_grpcapi;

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

/**
 * Protobuf type {@code ServerAddrListReq}
 */
public final class ServerAddrListReq
        extends GeneratedMessageLite<
        ServerAddrListReq, ServerAddrListReq.Builder>
        implements ServerAddrListReqOrBuilder {
    private static final ServerAddrListReq DEFAULT_INSTANCE;
    public static final int TYPE_LIST_FIELD_NUMBER = 1;
    // Maps wire values to ServerType, unknown values become UNRECOGNIZED
    private static final Internal.ListAdapter.Converter<
            Integer, ServerType> typeList_converter_ =
            new Internal.ListAdapter.Converter<
                    Integer, ServerType>() {
                @Override
                public ServerType convert(Integer from) {
                    ServerType result = ServerType.forNumber(from);
                    return result == null ? ServerType.UNRECOGNIZED : result;
                }
            };
    public static final int NUM_FIELD_NUMBER = 2;
    public static final int DID_FIELD_NUMBER = 3;
    public static final int CHANNEL_NO_FIELD_NUMBER = 4;
    public static final int DEV_IP_FIELD_NUMBER = 5;
    private static volatile Parser<ServerAddrListReq> PARSER;
    private int typeListMemoizedSerializedSize;
    private Internal.IntList typeList_ = emptyIntList();
    private int num_;
    private long did_;
    private int channelNo_;
    private String devIp_ = "";

    static {
        DEFAULT_INSTANCE = new ServerAddrListReq();
        GeneratedMessageLite.registerDefaultInstance(
                ServerAddrListReq.class, DEFAULT_INSTANCE);
    }

    private ServerAddrListReq() {
    }

    @Override
    public List<ServerType> getTypeListList() {
        return new Internal.ListAdapter<Integer, ServerType>(typeList_, typeList_converter_);
    }

    @Override
    public int getTypeListCount() {
        return typeList_.size();
    }

    @Override
    public ServerType getTypeList(int index) {
        return typeList_converter_.convert(typeList_.getInt(index));
    }

    @Override
    public int getTypeListValue(int index) {
        return typeList_.getInt(index);
    }

    private void ensureTypeListIsMutable() {
        // Make sure typeList_ is mutable.
        Internal.IntList tmp = typeList_;
        if (!tmp.isModifiable()) {
            typeList_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setTypeList(
            int index, ServerType value) {
        value.getClass();
        ensureTypeListIsMutable();
        typeList_.setInt(index, value.getNumber());
    }

    private void addTypeList(ServerType value) {
        value.getClass();
        ensureTypeListIsMutable();
        typeList_.addInt(value.getNumber());
    }

    private void addAllTypeList(
            Iterable<? extends ServerType> values) {
        ensureTypeListIsMutable();
        for (ServerType value : values) {
            typeList_.addInt(value.getNumber());
        }
    }

    private void clearTypeList() {
        typeList_ = emptyIntList();
    }

    private void setTypeListValue(
            int index, int value) {
        ensureTypeListIsMutable();
        typeList_.setInt(index, value);
    }

    private void addTypeListValue(int value) {
        ensureTypeListIsMutable();
        typeList_.addInt(value);
    }

    private void addAllTypeListValue(
            Iterable<Integer> values) {
        ensureTypeListIsMutable();
        for (int value : values) {
            typeList_.addInt(value);
        }
    }

    @Override
    public ByteString getDevIpBytes() {
        return ByteString.copyFromUtf8(devIp_);
    }

    private void setDevIp(
            String value) {
        value.getClass();
        devIp_ = value;
    }

    private void clearDevIp() {

        devIp_ = getDefaultInstance().getDevIp();
    }

    private void setDevIpBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        devIp_ = value.toStringUtf8();
    }

    public static ServerAddrListReq parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ServerAddrListReq parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ServerAddrListReq parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ServerAddrListReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ServerAddrListReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ServerAddrListReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ServerAddrListReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ServerAddrListReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ServerAddrListReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ServerAddrListReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ServerAddrListReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ServerAddrListReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ServerAddrListReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<ServerAddrListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearChannelNo() {

        channelNo_ = 0;
    }

    private void clearDid() {

        did_ = 0L;
    }

    private void clearNum() {

        num_ = 0;
    }

    public static ServerAddrListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setChannelNo(int value) {

        channelNo_ = value;
    }

    private void setDid(long value) {

        did_ = value;
    }

    private void setNum(int value) {

        num_ = value;
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ServerAddrListReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "typeList_",
                        "num_",
                        "did_",
                        "channelNo_",
                        "devIp_",
                };
                // Field layout descriptor read by the protobuf lite runtime
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000" +
                                "\u0001,\u0002\u000b\u0003\u0003\u0004\u000b\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ServerAddrListReq> parser = PARSER;
                if (parser == null) {
                    synchronized (ServerAddrListReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ServerAddrListReq>(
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

    @Override
    public int getChannelNo() {
        return channelNo_;
    }

    @Override
    public String getDevIp() {
        return devIp_;
    }

    @Override
    public long getDid() {
        return did_;
    }

    @Override
    public int getNum() {
        return num_;
    }

    @Override
    public List<Integer>
    getTypeListValueList() {
        return typeList_;
    }

    /**
     * Protobuf type {@code ServerAddrListReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ServerAddrListReq, Builder> implements
            ServerAddrListReqOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.ServerAddrListReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public List<ServerType> getTypeListList() {
            return instance.getTypeListList();
        }

        @Override
        public int getTypeListCount() {
            return instance.getTypeListCount();
        }

        @Override
        public ServerType getTypeList(int index) {
            return instance.getTypeList(index);
        }

        public Builder setTypeList(
                int index, ServerType value) {
            copyOnWrite();
            instance.setTypeList(index, value);
            return this;
        }

        public Builder addTypeList(ServerType value) {
            copyOnWrite();
            instance.addTypeList(value);
            return this;
        }

        public Builder addAllTypeList(
                Iterable<? extends ServerType> values) {
            copyOnWrite();
            instance.addAllTypeList(values);
            return this;
        }

        public Builder clearTypeList() {
            copyOnWrite();
            instance.clearTypeList();
            return this;
        }

        @Override
        public List<Integer>
        getTypeListValueList() {
            return Collections.unmodifiableList(
                    instance.getTypeListValueList());
        }

        @Override
        public int getTypeListValue(int index) {
            return instance.getTypeListValue(index);
        }

        public Builder setTypeListValue(
                int index, int value) {
            copyOnWrite();
            instance.setTypeListValue(index, value);
            return this;
        }

        public Builder addTypeListValue(int value) {
            copyOnWrite();
            instance.addTypeListValue(value);
            return this;
        }

        public Builder addAllTypeListValue(
                Iterable<Integer> values) {
            copyOnWrite();
            instance.addAllTypeListValue(values);
            return this;
        }

        @Override
        public int getNum() {
            return instance.getNum();
        }

        public Builder setNum(int value) {
            copyOnWrite();
            instance.setNum(value);
            return this;
        }

        public Builder clearNum() {
            copyOnWrite();
            instance.clearNum();
            return this;
        }

        @Override
        public long getDid() {
            return instance.getDid();
        }

        public Builder setDid(long value) {
            copyOnWrite();
            instance.setDid(value);
            return this;
        }

        public Builder clearDid() {
            copyOnWrite();
            instance.clearDid();
            return this;
        }

        @Override
        public String getDevIp() {
            return instance.getDevIp();
        }

        @Override
        public ByteString getDevIpBytes() {
            return instance.getDevIpBytes();
        }

        public Builder setDevIp(
                String value) {
            copyOnWrite();
            instance.setDevIp(value);
            return this;
        }

        public Builder clearDevIp() {
            copyOnWrite();
            instance.clearDevIp();
            return this;
        }

        public Builder setDevIpBytes(
                ByteString value) {
            copyOnWrite();
            instance.setDevIpBytes(value);
            return this;
        }

        @Override
        public int getChannelNo() {
            return instance.getChannelNo();
        }

        public Builder setChannelNo(int value) {
            copyOnWrite();
            instance.setChannelNo(value);
            return this;
        }

        public Builder clearChannelNo() {
            copyOnWrite();
            instance.clearChannelNo();
            return this;
        }
    }
}
