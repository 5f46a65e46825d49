package com.quamevia.iot;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code MesgP2PRecPlay}
 */
public final class MesgP2PRecPlay extends
        GeneratedMessageLite<MesgP2PRecPlay, MesgP2PRecPlay.Builder> implements
        MesgP2PRecPlayOrBuilder {
    private MesgP2PRecPlay() {
        date_ = "";
        time_ = "";
    }

    public static final int DATE_FIELD_NUMBER = 1;
    private String date_;

    /**
     * <code>string date = 1;</code>
     *
     * @return The date.
     */
    @Override
    public String getDate() {
        return date_;
    }

    /**
     * <code>string date = 1;</code>
     *
     * @return The bytes for date.
     */
    @Override
    public ByteString
    getDateBytes() {
        return ByteString.copyFromUtf8(date_);
    }

    /**
     * <code>string date = 1;</code>
     *
     * @param value The date to set.
     */
    private void setDate(
            String value) {
        value.getClass();
        date_ = value;
    }

    /**
     * <code>string date = 1;</code>
     */
    private void clearDate() {

        date_ = getDefaultInstance().getDate();
    }

    /**
     * <code>string date = 1;</code>
     *
     * @param value The bytes for date to set.
     */
    private void setDateBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        date_ = value.toStringUtf8();

    }

    public static final int TIME_FIELD_NUMBER = 2;
    private String time_;

    /**
     * <code>string time = 2;</code>
     *
     * @return The time.
     */
    @Override
    public String getTime() {
        return time_;
    }

    /**
     * <code>string time = 2;</code>
     *
     * @return The bytes for time.
     */
    @Override
    public ByteString
    getTimeBytes() {
        return ByteString.copyFromUtf8(time_);
    }

    /**
     * <code>string time = 2;</code>
     *
     * @param value The time to set.
     */
    private void setTime(
            String value) {
        value.getClass();
        time_ = value;
    }

    /**
     * <code>string time = 2;</code>
     */
    private void clearTime() {

        time_ = getDefaultInstance().getTime();
    }

    /**
     * <code>string time = 2;</code>
     *
     * @param value The bytes for time to set.
     */
    private void setTimeBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        time_ = value.toStringUtf8();

    }

    public static MesgP2PRecPlay parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgP2PRecPlay parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MesgP2PRecPlay parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgP2PRecPlay parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MesgP2PRecPlay parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgP2PRecPlay parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MesgP2PRecPlay parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MesgP2PRecPlay parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MesgP2PRecPlay parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MesgP2PRecPlay parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MesgP2PRecPlay parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MesgP2PRecPlay parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MesgP2PRecPlay prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code MesgP2PRecPlay}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MesgP2PRecPlay, Builder> implements
            MesgP2PRecPlayOrBuilder {
        // Construct using com.quamevia.iot.MesgP2PRecPlay.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string date = 1;</code>
         *
         * @return The date.
         */
        @Override
        public String getDate() {
            return instance.getDate();
        }

        /**
         * <code>string date = 1;</code>
         *
         * @return The bytes for date.
         */
        @Override
        public ByteString
        getDateBytes() {
            return instance.getDateBytes();
        }

        /**
         * <code>string date = 1;</code>
         *
         * @param value The date to set.
         * @return This builder for chaining.
         */
        public Builder setDate(
                String value) {
            copyOnWrite();
            instance.setDate(value);
            return this;
        }

        /**
         * <code>string date = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDate() {
            copyOnWrite();
            instance.clearDate();
            return this;
        }

        /**
         * <code>string date = 1;</code>
         *
         * @param value The bytes for date to set.
         * @return This builder for chaining.
         */
        public Builder setDateBytes(
                ByteString value) {
            copyOnWrite();
            instance.setDateBytes(value);
            return this;
        }


        /**
         * <code>string time = 2;</code>
         *
         * @return The time.
         */
        @Override
        public String getTime() {
            return instance.getTime();
        }

        /**
         * <code>string time = 2;</code>
         *
         * @return The bytes for time.
         */
        @Override
        public ByteString
        getTimeBytes() {
            return instance.getTimeBytes();
        }

        /**
         * <code>string time = 2;</code>
         *
         * @param value The time to set.
         * @return This builder for chaining.
         */
        public Builder setTime(
                String value) {
            copyOnWrite();
            instance.setTime(value);
            return this;
        }

        /**
         * <code>string time = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTime() {
            copyOnWrite();
            instance.clearTime();
            return this;
        }

        /**
         * <code>string time = 2;</code>
         *
         * @param value The bytes for time to set.
         * @return This builder for chaining.
         */
        public Builder setTimeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTimeBytes(value);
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
                return new MesgP2PRecPlay();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "date_",
                        "time_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<MesgP2PRecPlay> parser = PARSER;
                if (parser == null) {
                    synchronized (MesgP2PRecPlay.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MesgP2PRecPlay>(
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


    private static final MesgP2PRecPlay DEFAULT_INSTANCE;

    static {
        MesgP2PRecPlay defaultInstance = new MesgP2PRecPlay();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                MesgP2PRecPlay.class, defaultInstance);
    }

    public static MesgP2PRecPlay getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MesgP2PRecPlay> PARSER;

    public static com.google.protobuf.Parser<MesgP2PRecPlay> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
