package com.ixretro.lib_grpcapi;

import com.google.protobuf.GeneratedMessageLite;

public final class EventDataAlarm extends
        com.google.protobuf.GeneratedMessageLite<
                EventDataAlarm, EventDataAlarm.Builder> implements
        EventDataAlarmOrBuilder {
    private EventDataAlarm() {
        recordFileName_ = "";
        imageUrl_ = "";
        tagName_ = "";
        aiDetections_ = "";
    }

    @Override
    public int getAlarmTypeValue() {
        return alarmType_;
    }
    @Override
    public AlarmType getAlarmType() {
        AlarmType result = AlarmType.forNumber(alarmType_);
        return result == null ? AlarmType.UNRECOGNIZED : result;
    }
    private void setAlarmTypeValue(int value) {
        alarmType_ = value;
    }
    private void setAlarmType(AlarmType value) {
        alarmType_ = value.getNumber();

    }
    private void clearAlarmType() {
        alarmType_ = 0;

    }

    public static final int ALARM_TYPE_FIELD_NUMBER = 1;
    private int alarmType_;
    @Override
    public int getRecordType() {
        return recordType_;
    }
    private void setRecordType(int value) {
        recordType_ = value;
    }
    private void clearRecordType() {
        recordType_ = 0;

    }

    public static final int RECORD_TYPE_FIELD_NUMBER = 2;
    private int recordType_;
    @Override
    public long getVideoId() {
        return videoId_;
    }
    private void setVideoId(long value) {

        videoId_ = value;
    }
    private void clearVideoId() {

        videoId_ = 0L;
    }

    public static final int VIDEO_ID_FIELD_NUMBER = 6;
    private long videoId_;
    @Override
    public long getVideoSeconds() {
        return videoSeconds_;
    }
    private void setVideoSeconds(long value) {

        videoSeconds_ = value;
    }
    private void clearVideoSeconds() {

        videoSeconds_ = 0L;
    }

    public static final int VIDEO_SECONDS_FIELD_NUMBER = 7;
    private long videoSeconds_;
    @Override
    public long getRecordSeconds() {
        return recordSeconds_;
    }
    private void setRecordSeconds(long value) {

        recordSeconds_ = value;
    }
    private void clearRecordSeconds() {

        recordSeconds_ = 0L;
    }

    public static final int RECORD_SECONDS_FIELD_NUMBER = 3;
    private long recordSeconds_;
    @Override
    public String getImageUrl() {
        return imageUrl_;
    }
    @Override
    public com.google.protobuf.ByteString
    getImageUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(imageUrl_);
    }
    private void setImageUrl(
            String value) {
        value.getClass();

        imageUrl_ = value;
    }
    private void clearImageUrl() {

        imageUrl_ = getDefaultInstance().getImageUrl();
    }
    private void setImageUrlBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        imageUrl_ = value.toStringUtf8();

    }

    public static final int IMAGE_URL_FIELD_NUMBER = 5;
    private String imageUrl_;

    public static final int RECORD_FILE_NAME_FIELD_NUMBER = 4;
    private String recordFileName_;
    @Override
    public String getRecordFileName() {
        return recordFileName_;
    }
    @Override
    public com.google.protobuf.ByteString
    getRecordFileNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(recordFileName_);
    }
    private void setRecordFileName(
            String value) {
        value.getClass();

        recordFileName_ = value;
    }
    private void clearRecordFileName() {

        recordFileName_ = getDefaultInstance().getRecordFileName();
    }
    private void setRecordFileNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        recordFileName_ = value.toStringUtf8();

    }
    @Override
    public float getSimilar() {
        return similar_;
    }
    private void setSimilar(float value) {

        similar_ = value;
    }
    private void clearSimilar() {

        similar_ = 0F;
    }

    public static final int SIMILAR_FIELD_NUMBER = 8;
    private float similar_;
    @Override
    public String getTagName() {
        return tagName_;
    }
    @Override
    public com.google.protobuf.ByteString
    getTagNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(tagName_);
    }
    private void setTagName(
            String value) {
        value.getClass();

        tagName_ = value;
    }
    private void clearTagName() {

        tagName_ = getDefaultInstance().getTagName();
    }
    private void setTagNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        tagName_ = value.toStringUtf8();

    }

    public static final int TAG_NAME_FIELD_NUMBER = 9;
    private String tagName_;
    @Override
    public String getAiDetections() {
        return aiDetections_;
    }
    @Override
    public com.google.protobuf.ByteString
    getAiDetectionsBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(aiDetections_);
    }
    private void setAiDetections(
            String value) {
        value.getClass();

        aiDetections_ = value;
    }
    private void clearAiDetections() {

        aiDetections_ = getDefaultInstance().getAiDetections();
    }
    private void setAiDetectionsBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        aiDetections_ = value.toStringUtf8();

    }

    public static final int AI_DETECTIONS_FIELD_NUMBER = 10;
    private String aiDetections_;

    public static EventDataAlarm parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static EventDataAlarm parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EventDataAlarm parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static EventDataAlarm parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EventDataAlarm parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static EventDataAlarm parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EventDataAlarm parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static EventDataAlarm parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EventDataAlarm parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EventDataAlarm parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EventDataAlarm parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static EventDataAlarm parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(EventDataAlarm prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    EventDataAlarm, Builder> implements
            EventDataAlarmOrBuilder {
        // Construct using EventDataAlarm.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public int getAlarmTypeValue() {
            return instance.getAlarmTypeValue();
        }
        public Builder setAlarmTypeValue(int value) {
            copyOnWrite();
            instance.setAlarmTypeValue(value);
            return this;
        }
        @Override
        public AlarmType getAlarmType() {
            return instance.getAlarmType();
        }
        public Builder setAlarmType(AlarmType value) {
            copyOnWrite();
            instance.setAlarmType(value);
            return this;
        }
        public Builder clearAlarmType() {
            copyOnWrite();
            instance.clearAlarmType();
            return this;
        }

        @Override
        public int getRecordType() {
            return instance.getRecordType();
        }
        public Builder setRecordType(int value) {
            copyOnWrite();
            instance.setRecordType(value);
            return this;
        }
        public Builder clearRecordType() {
            copyOnWrite();
            instance.clearRecordType();
            return this;
        }

        @Override
        public long getVideoId() {
            return instance.getVideoId();
        }
        public Builder setVideoId(long value) {
            copyOnWrite();
            instance.setVideoId(value);
            return this;
        }
        public Builder clearVideoId() {
            copyOnWrite();
            instance.clearVideoId();
            return this;
        }

        @Override
        public long getVideoSeconds() {
            return instance.getVideoSeconds();
        }
        public Builder setVideoSeconds(long value) {
            copyOnWrite();
            instance.setVideoSeconds(value);
            return this;
        }
        public Builder clearVideoSeconds() {
            copyOnWrite();
            instance.clearVideoSeconds();
            return this;
        }

        @Override
        public long getRecordSeconds() {
            return instance.getRecordSeconds();
        }
        public Builder setRecordSeconds(long value) {
            copyOnWrite();
            instance.setRecordSeconds(value);
            return this;
        }
        public Builder clearRecordSeconds() {
            copyOnWrite();
            instance.clearRecordSeconds();
            return this;
        }

        @Override
        public String getRecordFileName() {
            return instance.getRecordFileName();
        }
        @Override
        public com.google.protobuf.ByteString
        getRecordFileNameBytes() {
            return instance.getRecordFileNameBytes();
        }
        public Builder setRecordFileName(
                String value) {
            copyOnWrite();
            instance.setRecordFileName(value);
            return this;
        }
        public Builder clearRecordFileName() {
            copyOnWrite();
            instance.clearRecordFileName();
            return this;
        }
        public Builder setRecordFileNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setRecordFileNameBytes(value);
            return this;
        }

        @Override
        public String getImageUrl() {
            return instance.getImageUrl();
        }
        @Override
        public com.google.protobuf.ByteString
        getImageUrlBytes() {
            return instance.getImageUrlBytes();
        }
        public Builder setImageUrl(
                String value) {
            copyOnWrite();
            instance.setImageUrl(value);
            return this;
        }
        public Builder clearImageUrl() {
            copyOnWrite();
            instance.clearImageUrl();
            return this;
        }
        public Builder setImageUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setImageUrlBytes(value);
            return this;
        }

        @Override
        public float getSimilar() {
            return instance.getSimilar();
        }
        public Builder setSimilar(float value) {
            copyOnWrite();
            instance.setSimilar(value);
            return this;
        }
        public Builder clearSimilar() {
            copyOnWrite();
            instance.clearSimilar();
            return this;
        }

        @Override
        public String getTagName() {
            return instance.getTagName();
        }
        @Override
        public com.google.protobuf.ByteString
        getTagNameBytes() {
            return instance.getTagNameBytes();
        }
        public Builder setTagName(
                String value) {
            copyOnWrite();
            instance.setTagName(value);
            return this;
        }
        public Builder clearTagName() {
            copyOnWrite();
            instance.clearTagName();
            return this;
        }
        public Builder setTagNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTagNameBytes(value);
            return this;
        }

        @Override
        public String getAiDetections() {
            return instance.getAiDetections();
        }
        @Override
        public com.google.protobuf.ByteString
        getAiDetectionsBytes() {
            return instance.getAiDetectionsBytes();
        }
        public Builder setAiDetections(
                String value) {
            copyOnWrite();
            instance.setAiDetections(value);
            return this;
        }
        public Builder clearAiDetections() {
            copyOnWrite();
            instance.clearAiDetections();
            return this;
        }
        public Builder setAiDetectionsBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAiDetectionsBytes(value);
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
                return new EventDataAlarm();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "alarmType_",
                        "recordType_",
                        "recordSeconds_",
                        "recordFileName_",
                        "imageUrl_",
                        "videoId_",
                        "videoSeconds_",
                        "similar_",
                        "tagName_",
                        "aiDetections_",
                };
                // Encoded field numbers and wire types for the fields listed above
                String info =
                        "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\f\u0002\u000b\u0003\u0010\u0004\u0208" +
                                "\u0005\u0208\u0006\u0003\u0007\u0010\b\u0001\t\u0208\n\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<EventDataAlarm> parser = PARSER;
                if (parser == null) {
                    synchronized (EventDataAlarm.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<EventDataAlarm>(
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


    private static final EventDataAlarm DEFAULT_INSTANCE;
    static {
        EventDataAlarm defaultInstance = new EventDataAlarm();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                EventDataAlarm.class, defaultInstance);
    }

    public static EventDataAlarm getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<EventDataAlarm> PARSER;

    public static com.google.protobuf.Parser<EventDataAlarm> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
