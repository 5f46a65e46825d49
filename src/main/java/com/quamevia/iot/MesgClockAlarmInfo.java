package com.quamevia.iot;

import com.google.protobuf.GeneratedMessageLite;

/**
 * 闹钟设置
 */
public final class MesgClockAlarmInfo extends
        GeneratedMessageLite<MesgClockAlarmInfo, MesgClockAlarmInfo.Builder> implements
        MesgClockAlarmInfoOrBuilder {
    private MesgClockAlarmInfo() {
    }
    public static final int OPEN_FIELD_NUMBER = 1;
    private boolean open_;
    /**
     * 闹钟开关状态
     *
     * <code>bool open = 1;</code>
     */
    @java.lang.Override
    public boolean getOpen() {
        return open_;
    }
    /**
     * 闹钟开关状态
     *
     * <code>bool open = 1;</code>
     */
    private void setOpen(boolean value) {

        open_ = value;
    }
    /**
     * 闹钟开关状态
     *
     * <code>bool open = 1;</code>
     */
    private void clearOpen() {

        open_ = false;
    }

    public static final int TIME_FIELD_NUMBER = 2;
    private int time_;
    /**
     * 闹钟时间
     *
     * <code>uint32 time = 2;</code>
     */
    @java.lang.Override
    public int getTime() {
        return time_;
    }
    /**
     * 闹钟时间
     *
     * <code>uint32 time = 2;</code>
     */
    private void setTime(int value) {

        time_ = value;
    }
    /**
     * 闹钟时间
     *
     * <code>uint32 time = 2;</code>
     */
    private void clearTime() {

        time_ = 0;
    }

    public static final int WEEK_FIELD_NUMBER = 3;
    private int week_;
    /**
     * <code>uint32 week = 3;</code>
     */
    @java.lang.Override
    public int getWeek() {
        return week_;
    }
    /**
     * <code>uint32 week = 3;</code>
     */
    private void setWeek(int value) {

        week_ = value;
    }
    /**
     * <code>uint32 week = 3;</code>
     */
    private void clearWeek() {

        week_ = 0;
    }

    public static MesgClockAlarmInfo parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MesgClockAlarmInfo parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MesgClockAlarmInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MesgClockAlarmInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MesgClockAlarmInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MesgClockAlarmInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MesgClockAlarmInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MesgClockAlarmInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MesgClockAlarmInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MesgClockAlarmInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MesgClockAlarmInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MesgClockAlarmInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MesgClockAlarmInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * 闹钟设置
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MesgClockAlarmInfo, Builder> implements
            MesgClockAlarmInfoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * 闹钟开关状态
         *
         * <code>bool open = 1;</code>
         */
        @java.lang.Override
        public boolean getOpen() {
            return instance.getOpen();
        }
        /**
         * 闹钟开关状态
         *
         * <code>bool open = 1;</code>
         */
        public Builder setOpen(boolean value) {
            copyOnWrite();
            instance.setOpen(value);
            return this;
        }
        /**
         * 闹钟开关状态
         *
         * <code>bool open = 1;</code>
         */
        public Builder clearOpen() {
            copyOnWrite();
            instance.clearOpen();
            return this;
        }

        /**
         * 闹钟时间
         *
         * <code>uint32 time = 2;</code>
         */
        @java.lang.Override
        public int getTime() {
            return instance.getTime();
        }
        /**
         * 闹钟时间
         *
         * <code>uint32 time = 2;</code>
         */
        public Builder setTime(int value) {
            copyOnWrite();
            instance.setTime(value);
            return this;
        }
        /**
         * 闹钟时间
         *
         * <code>uint32 time = 2;</code>
         */
        public Builder clearTime() {
            copyOnWrite();
            instance.clearTime();
            return this;
        }

        /**
         * <code>uint32 week = 3;</code>
         */
        @java.lang.Override
        public int getWeek() {
            return instance.getWeek();
        }
        /**
         * <code>uint32 week = 3;</code>
         */
        public Builder setWeek(int value) {
            copyOnWrite();
            instance.setWeek(value);
            return this;
        }
        /**
         * <code>uint32 week = 3;</code>
         */
        public Builder clearWeek() {
            copyOnWrite();
            instance.clearWeek();
            return this;
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MesgClockAlarmInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "open_",
                        "time_",
                        "week_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002" +
                                "\u000b\u0003\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<MesgClockAlarmInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (MesgClockAlarmInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MesgClockAlarmInfo>(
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


    private static final MesgClockAlarmInfo DEFAULT_INSTANCE;
    static {
        MesgClockAlarmInfo defaultInstance = new MesgClockAlarmInfo();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                MesgClockAlarmInfo.class, defaultInstance);
    }

    public static MesgClockAlarmInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MesgClockAlarmInfo> PARSER;

    public static com.google.protobuf.Parser<MesgClockAlarmInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
