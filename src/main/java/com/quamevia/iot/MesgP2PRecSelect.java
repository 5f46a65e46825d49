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
 * Protobuf type {@code MesgP2PRecSelect}
 */
public final class MesgP2PRecSelect extends
        GeneratedMessageLite<MesgP2PRecSelect, MesgP2PRecSelect.Builder> implements
        MesgP2PRecSelectOrBuilder {
    private MesgP2PRecSelect() {
    }

    public static final int V_SAMPLE_ID_FIELD_NUMBER = 1;
    private int vSampleId_;

    /**
     * <code>uint32 v_sample_id = 1;</code>
     *
     * @return The vSampleId.
     */
    @Override
    public int getVSampleId() {
        return vSampleId_;
    }

    /**
     * <code>uint32 v_sample_id = 1;</code>
     *
     * @param value The vSampleId to set.
     */
    private void setVSampleId(int value) {

        vSampleId_ = value;
    }

    /**
     * <code>uint32 v_sample_id = 1;</code>
     */
    private void clearVSampleId() {

        vSampleId_ = 0;
    }

    public static final int A_SAMPLE_ID_FIELD_NUMBER = 2;
    private int aSampleId_;

    /**
     * <code>uint32 a_sample_id = 2;</code>
     *
     * @return The aSampleId.
     */
    @Override
    public int getASampleId() {
        return aSampleId_;
    }

    /**
     * <code>uint32 a_sample_id = 2;</code>
     *
     * @param value The aSampleId to set.
     */
    private void setASampleId(int value) {

        aSampleId_ = value;
    }

    /**
     * <code>uint32 a_sample_id = 2;</code>
     */
    private void clearASampleId() {

        aSampleId_ = 0;
    }

    public static MesgP2PRecSelect parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgP2PRecSelect parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MesgP2PRecSelect parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgP2PRecSelect parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MesgP2PRecSelect parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgP2PRecSelect parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MesgP2PRecSelect parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MesgP2PRecSelect parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MesgP2PRecSelect parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MesgP2PRecSelect parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MesgP2PRecSelect parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MesgP2PRecSelect parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MesgP2PRecSelect prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code MesgP2PRecSelect}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MesgP2PRecSelect, Builder> implements
            MesgP2PRecSelectOrBuilder {
        // Construct using com.quamevia.iot.MesgP2PRecSelect.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>uint32 v_sample_id = 1;</code>
         *
         * @return The vSampleId.
         */
        @Override
        public int getVSampleId() {
            return instance.getVSampleId();
        }

        /**
         * <code>uint32 v_sample_id = 1;</code>
         *
         * @param value The vSampleId to set.
         * @return This builder for chaining.
         */
        public Builder setVSampleId(int value) {
            copyOnWrite();
            instance.setVSampleId(value);
            return this;
        }

        /**
         * <code>uint32 v_sample_id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearVSampleId() {
            copyOnWrite();
            instance.clearVSampleId();
            return this;
        }


        /**
         * <code>uint32 a_sample_id = 2;</code>
         *
         * @return The aSampleId.
         */
        @Override
        public int getASampleId() {
            return instance.getASampleId();
        }

        /**
         * <code>uint32 a_sample_id = 2;</code>
         *
         * @param value The aSampleId to set.
         * @return This builder for chaining.
         */
        public Builder setASampleId(int value) {
            copyOnWrite();
            instance.setASampleId(value);
            return this;
        }

        /**
         * <code>uint32 a_sample_id = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearASampleId() {
            copyOnWrite();
            instance.clearASampleId();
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
                return new MesgP2PRecSelect();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "vSampleId_",
                        "aSampleId_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002" +
                                "\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<MesgP2PRecSelect> parser = PARSER;
                if (parser == null) {
                    synchronized (MesgP2PRecSelect.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MesgP2PRecSelect>(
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


    private static final MesgP2PRecSelect DEFAULT_INSTANCE;

    static {
        MesgP2PRecSelect defaultInstance = new MesgP2PRecSelect();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                MesgP2PRecSelect.class, defaultInstance);
    }

    public static MesgP2PRecSelect getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MesgP2PRecSelect> PARSER;

    public static com.google.protobuf.Parser<MesgP2PRecSelect> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
