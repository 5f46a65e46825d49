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

public final class UserRegionsRes extends
        GeneratedMessageLite<UserRegionsRes, UserRegionsRes.Builder> implements
        UserRegionsResOrBuilder {
    private UserRegionsRes() {
    }

    public static final int REGION_LIST_FIELD_NUMBER = 1;
    private Internal.ProtobufList<UserRegion> regionList_ = emptyProtobufList();

    /**
     * <pre>
     * 区域列表
     * </pre>
     * <p>
     * <code>repeated UserRegion region_list = 1;</code>
     */
    @Override
    public List<UserRegion> getRegionListList() {
        return regionList_;
    }

    /**
     * <pre>
     * 区域列表
     * </pre>
     * <p>
     * <code>repeated UserRegion region_list = 1;</code>
     */
    public List<? extends UserRegionOrBuilder>
    getRegionListOrBuilderList() {
        return regionList_;
    }

    /**
     * <pre>
     * 区域列表
     * </pre>
     * <p>
     * <code>repeated UserRegion region_list = 1;</code>
     */
    @Override
    public int getRegionListCount() {
        return regionList_.size();
    }

    /**
     * <pre>
     * 区域列表
     * </pre>
     * <p>
     * <code>repeated UserRegion region_list = 1;</code>
     */
    @Override
    public UserRegion getRegionList(int index) {
        return regionList_.get(index);
    }

    /**
     * <pre>
     * 区域列表
     * </pre>
     * <p>
     * <code>repeated UserRegion region_list = 1;</code>
     */
    public UserRegionOrBuilder getRegionListOrBuilder(
            int index) {
        return regionList_.get(index);
    }

    private void ensureRegionListIsMutable() {
        Internal.ProtobufList<UserRegion> tmp = regionList_;
        if (!tmp.isModifiable()) {
            regionList_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * 区域列表
     * </pre>
     * <p>
     * <code>repeated UserRegion region_list = 1;</code>
     */
    private void setRegionList(
            int index, UserRegion value) {
        value.getClass();
        ensureRegionListIsMutable();
        regionList_.set(index, value);
    }

    /**
     * <pre>
     * 区域列表
     * </pre>
     * <p>
     * <code>repeated UserRegion region_list = 1;</code>
     */
    private void addRegionList(UserRegion value) {
        value.getClass();
        ensureRegionListIsMutable();
        regionList_.add(value);
    }

    /**
     * <pre>
     * 区域列表
     * </pre>
     * <p>
     * <code>repeated UserRegion region_list = 1;</code>
     */
    private void addRegionList(
            int index, UserRegion value) {
        value.getClass();
        ensureRegionListIsMutable();
        regionList_.add(index, value);
    }

    /**
     * <pre>
     * 区域列表
     * </pre>
     * <p>
     * <code>repeated UserRegion region_list = 1;</code>
     */
    private void addAllRegionList(
            Iterable<? extends UserRegion> values) {
        ensureRegionListIsMutable();
        AbstractMessageLite.addAll(
                values, regionList_);
    }

    /**
     * <pre>
     * 区域列表
     * </pre>
     * <p>
     * <code>repeated UserRegion region_list = 1;</code>
     */
    private void clearRegionList() {
        regionList_ = emptyProtobufList();
    }

    /**
     * <pre>
     * 区域列表
     * </pre>
     * <p>
     * <code>repeated UserRegion region_list = 1;</code>
     */
    private void removeRegionList(int index) {
        ensureRegionListIsMutable();
        regionList_.remove(index);
    }

    public static UserRegionsRes parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UserRegionsRes parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserRegionsRes parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UserRegionsRes parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserRegionsRes parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UserRegionsRes parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserRegionsRes parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UserRegionsRes parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserRegionsRes parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserRegionsRes parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserRegionsRes parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UserRegionsRes parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserRegionsRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UserRegionsRes, Builder> implements
            UserRegionsResOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 区域列表
         * </pre>
         * <p>
         * <code>repeated UserRegion region_list = 1;</code>
         */
        @Override
        public List<UserRegion> getRegionListList() {
            return Collections.unmodifiableList(
                    instance.getRegionListList());
        }

        /**
         * <pre>
         * 区域列表
         * </pre>
         * <p>
         * <code>repeated UserRegion region_list = 1;</code>
         */
        @Override
        public int getRegionListCount() {
            return instance.getRegionListCount();
        }

        /**
         * <pre>
         * 区域列表
         * </pre>
         * <p>
         * <code>repeated UserRegion region_list = 1;</code>
         */
        @Override
        public UserRegion getRegionList(int index) {
            return instance.getRegionList(index);
        }

        /**
         * <pre>
         * 区域列表
         * </pre>
         * <p>
         * <code>repeated UserRegion region_list = 1;</code>
         */
        public Builder setRegionList(
                int index, UserRegion value) {
            copyOnWrite();
            instance.setRegionList(index, value);
            return this;
        }

        /**
         * <pre>
         * 区域列表
         * </pre>
         * <p>
         * <code>repeated UserRegion region_list = 1;</code>
         */
        public Builder setRegionList(
                int index, UserRegion.Builder builderForValue) {
            copyOnWrite();
            instance.setRegionList(index, builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * 区域列表
         * </pre>
         * <p>
         * <code>repeated UserRegion region_list = 1;</code>
         */
        public Builder addRegionList(UserRegion value) {
            copyOnWrite();
            instance.addRegionList(value);
            return this;
        }

        /**
         * <pre>
         * 区域列表
         * </pre>
         * <p>
         * <code>repeated UserRegion region_list = 1;</code>
         */
        public Builder addRegionList(
                int index, UserRegion value) {
            copyOnWrite();
            instance.addRegionList(index, value);
            return this;
        }

        /**
         * <pre>
         * 区域列表
         * </pre>
         * <p>
         * <code>repeated UserRegion region_list = 1;</code>
         */
        public Builder addRegionList(
                UserRegion.Builder builderForValue) {
            copyOnWrite();
            instance.addRegionList(builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * 区域列表
         * </pre>
         * <p>
         * <code>repeated UserRegion region_list = 1;</code>
         */
        public Builder addRegionList(
                int index, UserRegion.Builder builderForValue) {
            copyOnWrite();
            instance.addRegionList(index, builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * 区域列表
         * </pre>
         * <p>
         * <code>repeated UserRegion region_list = 1;</code>
         */
        public Builder addAllRegionList(
                Iterable<? extends UserRegion> values) {
            copyOnWrite();
            instance.addAllRegionList(values);
            return this;
        }

        /**
         * <pre>
         * 区域列表
         * </pre>
         * <p>
         * <code>repeated UserRegion region_list = 1;</code>
         */
        public Builder clearRegionList() {
            copyOnWrite();
            instance.clearRegionList();
            return this;
        }

        /**
         * <pre>
         * 区域列表
         * </pre>
         * <p>
         * <code>repeated UserRegion region_list = 1;</code>
         */
        public Builder removeRegionList(int index) {
            copyOnWrite();
            instance.removeRegionList(index);
            return this;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserRegionsRes();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "regionList_",
                        UserRegion.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UserRegionsRes> parser = PARSER;
                if (parser == null) {
                    synchronized (UserRegionsRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserRegionsRes>(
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


    private static final UserRegionsRes DEFAULT_INSTANCE;

    static {
        UserRegionsRes defaultInstance = new UserRegionsRes();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.
                registerDefaultInstance(UserRegionsRes.class, defaultInstance);
    }

    public static UserRegionsRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UserRegionsRes> PARSER;

    public static Parser<UserRegionsRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
