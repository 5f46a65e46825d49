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
 * Protobuf type {@code MesgP2PRecSeek}
 */
public final class MesgP2PRecSeek extends
        GeneratedMessageLite<MesgP2PRecSeek, MesgP2PRecSeek.Builder> implements
        MesgP2PRecSeekOrBuilder {
    private MesgP2PRecSeek() {
    }

    public static final int TIME_FIELD_NUMBER = 1;
    private int time_;

    /**
     * <code>uint32 time = 1;</code>
     *
     * @return The time.
     */
    @Override
    public int getTime() {
        return time_;
    }

    /**
     * <code>uint32 time = 1;</code>
     *
     * @param value The time to set.
     */
    private void setTime(int value) {

        time_ = value;
    }

    /**
     * <code>uint32 time = 1;</code>
     */
    private void clearTime() {

        time_ = 0;
    }

    public static MesgP2PRecSeek parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgP2PRecSeek parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MesgP2PRecSeek parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgP2PRecSeek parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MesgP2PRecSeek parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgP2PRecSeek parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MesgP2PRecSeek parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MesgP2PRecSeek parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MesgP2PRecSeek parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MesgP2PRecSeek parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MesgP2PRecSeek parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MesgP2PRecSeek parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MesgP2PRecSeek prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code MesgP2PRecSeek}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MesgP2PRecSeek, Builder> implements
            MesgP2PRecSeekOrBuilder {
        // Construct using com.quamevia.iot.MesgP2PRecSeek.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>uint32 time = 1;</code>
         *
         * @return The time.
         */
        @Override
        public int getTime() {
            return instance.getTime();
        }

        /**
         * <code>uint32 time = 1;</code>
         *
         * @param value The time to set.
         * @return This builder for chaining.
         */
        public Builder setTime(int value) {
            copyOnWrite();
            instance.setTime(value);
            return this;
        }

        /**
         * <code>uint32 time = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTime() {
            copyOnWrite();
            instance.clearTime();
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
                return new MesgP2PRecSeek();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "time_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<MesgP2PRecSeek> parser = PARSER;
                if (parser == null) {
                    synchronized (MesgP2PRecSeek.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MesgP2PRecSeek>(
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


    private static final MesgP2PRecSeek DEFAULT_INSTANCE;

    static {
        MesgP2PRecSeek defaultInstance = new MesgP2PRecSeek();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                MesgP2PRecSeek.class, defaultInstance);
    }

    public static MesgP2PRecSeek getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MesgP2PRecSeek> PARSER;

    public static com.google.protobuf.Parser<MesgP2PRecSeek> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
