package com.quamevia.iot;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

/**
 * 音频设置
 */
public final class MesgAudioSetting extends
        GeneratedMessageLite<MesgAudioSetting, MesgAudioSetting.Builder> implements
        MesgAudioSettingOrBuilder {
    private MesgAudioSetting() {
        audios_ = emptyProtobufList();
    }
    public static final int AUDIOS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<MesgAudioInfo> audios_;
    /**
     * <code>repeated MesgAudioInfo audios = 1;</code>
     */
    @java.lang.Override
    public java.util.List<MesgAudioInfo> getAudiosList() {
        return audios_;
    }
    /**
     * <code>repeated MesgAudioInfo audios = 1;</code>
     */
    public java.util.List<? extends MesgAudioInfoOrBuilder>
    getAudiosOrBuilderList() {
        return audios_;
    }
    /**
     * <code>repeated MesgAudioInfo audios = 1;</code>
     */
    @java.lang.Override
    public int getAudiosCount() {
        return audios_.size();
    }
    /**
     * <code>repeated MesgAudioInfo audios = 1;</code>
     */
    @java.lang.Override
    public MesgAudioInfo getAudios(int index) {
        return audios_.get(index);
    }
    /**
     * <code>repeated MesgAudioInfo audios = 1;</code>
     */
    public MesgAudioInfoOrBuilder getAudiosOrBuilder(
            int index) {
        return audios_.get(index);
    }
    private void ensureAudiosIsMutable() {
        Internal.ProtobufList<MesgAudioInfo> tmp = audios_;
        if (!tmp.isModifiable()) {
            audios_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <code>repeated MesgAudioInfo audios = 1;</code>
     */
    private void setAudios(
            int index, MesgAudioInfo value) {
        value.getClass();
        ensureAudiosIsMutable();
        audios_.set(index, value);
    }
    /**
     * <code>repeated MesgAudioInfo audios = 1;</code>
     */
    private void addAudios(MesgAudioInfo value) {
        value.getClass();
        ensureAudiosIsMutable();
        audios_.add(value);
    }
    /**
     * <code>repeated MesgAudioInfo audios = 1;</code>
     */
    private void addAudios(
            int index, MesgAudioInfo value) {
        value.getClass();
        ensureAudiosIsMutable();
        audios_.add(index, value);
    }
    /**
     * <code>repeated MesgAudioInfo audios = 1;</code>
     */
    private void addAllAudios(
            Iterable<? extends MesgAudioInfo> values) {
        ensureAudiosIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, audios_);
    }
    /**
     * <code>repeated MesgAudioInfo audios = 1;</code>
     */
    private void clearAudios() {
        audios_ = emptyProtobufList();
    }
    /**
     * <code>repeated MesgAudioInfo audios = 1;</code>
     */
    private void removeAudios(int index) {
        ensureAudiosIsMutable();
        audios_.remove(index);
    }

    public static final int AUDIO_INDEX_SELECTED_FIELD_NUMBER = 2;
    private int audioIndexSelected_;
    /**
     * <code>uint32 audio_index_selected = 2;</code>
     */
    @java.lang.Override
    public int getAudioIndexSelected() {
        return audioIndexSelected_;
    }
    /**
     * <code>uint32 audio_index_selected = 2;</code>
     */
    private void setAudioIndexSelected(int value) {

        audioIndexSelected_ = value;
    }
    /**
     * <code>uint32 audio_index_selected = 2;</code>
     */
    private void clearAudioIndexSelected() {

        audioIndexSelected_ = 0;
    }

    public static MesgAudioSetting parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MesgAudioSetting parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MesgAudioSetting parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MesgAudioSetting parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MesgAudioSetting parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MesgAudioSetting parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MesgAudioSetting parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MesgAudioSetting parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MesgAudioSetting parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MesgAudioSetting parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MesgAudioSetting parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MesgAudioSetting parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MesgAudioSetting prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * 音频设置
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MesgAudioSetting, Builder> implements
            MesgAudioSettingOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>uint32 audio_index_selected = 2;</code>
         */
        @java.lang.Override
        public int getAudioIndexSelected() {
            return instance.getAudioIndexSelected();
        }
        /**
         * <code>uint32 audio_index_selected = 2;</code>
         */
        public Builder setAudioIndexSelected(int value) {
            copyOnWrite();
            instance.setAudioIndexSelected(value);
            return this;
        }
        /**
         * <code>uint32 audio_index_selected = 2;</code>
         */
        public Builder clearAudioIndexSelected() {
            copyOnWrite();
            instance.clearAudioIndexSelected();
            return this;
        }


        /**
         * <code>repeated MesgAudioInfo audios = 1;</code>
         */
        @java.lang.Override
        public java.util.List<MesgAudioInfo> getAudiosList() {
            return java.util.Collections.unmodifiableList(
                    instance.getAudiosList());
        }
        /**
         * <code>repeated MesgAudioInfo audios = 1;</code>
         */
        @java.lang.Override
        public int getAudiosCount() {
            return instance.getAudiosCount();
        }/**
         * <code>repeated MesgAudioInfo audios = 1;</code>
         */
        @java.lang.Override
        public MesgAudioInfo getAudios(int index) {
            return instance.getAudios(index);
        }
        /**
         * <code>repeated MesgAudioInfo audios = 1;</code>
         */
        public Builder setAudios(
                int index, MesgAudioInfo value) {
            copyOnWrite();
            instance.setAudios(index, value);
            return this;
        }
        /**
         * <code>repeated MesgAudioInfo audios = 1;</code>
         */
        public Builder setAudios(
                int index, MesgAudioInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setAudios(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <code>repeated MesgAudioInfo audios = 1;</code>
         */
        public Builder addAudios(MesgAudioInfo value) {
            copyOnWrite();
            instance.addAudios(value);
            return this;
        }
        /**
         * <code>repeated MesgAudioInfo audios = 1;</code>
         */
        public Builder addAudios(
                int index, MesgAudioInfo value) {
            copyOnWrite();
            instance.addAudios(index, value);
            return this;
        }
        /**
         * <code>repeated MesgAudioInfo audios = 1;</code>
         */
        public Builder addAudios(
                MesgAudioInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addAudios(builderForValue.build());
            return this;
        }
        /**
         * <code>repeated MesgAudioInfo audios = 1;</code>
         */
        public Builder addAudios(
                int index, MesgAudioInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addAudios(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <code>repeated MesgAudioInfo audios = 1;</code>
         */
        public Builder addAllAudios(
                Iterable<? extends MesgAudioInfo> values) {
            copyOnWrite();
            instance.addAllAudios(values);
            return this;
        }
        /**
         * <code>repeated MesgAudioInfo audios = 1;</code>
         */
        public Builder clearAudios() {
            copyOnWrite();
            instance.clearAudios();
            return this;
        }
        /**
         * <code>repeated MesgAudioInfo audios = 1;</code>
         */
        public Builder removeAudios(int index) {
            copyOnWrite();
            instance.removeAudios(index);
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
                return new MesgAudioSetting();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "audios_",
                        MesgAudioInfo.class,
                        "audioIndexSelected_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002" +
                                "\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<MesgAudioSetting> parser = PARSER;
                if (parser == null) {
                    synchronized (MesgAudioSetting.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MesgAudioSetting>(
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


    private static final MesgAudioSetting DEFAULT_INSTANCE;
    static {
        MesgAudioSetting defaultInstance = new MesgAudioSetting();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                MesgAudioSetting.class, defaultInstance);
    }

    public static MesgAudioSetting getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MesgAudioSetting> PARSER;

    public static com.google.protobuf.Parser<MesgAudioSetting> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
