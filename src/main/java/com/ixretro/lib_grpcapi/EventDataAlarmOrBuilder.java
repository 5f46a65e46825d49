/*
 * Read-only view of the ten alarm event fields, shared by the message and its builder; each string
 * field also has a UTF-8 ByteString getter.
 */
package com.ixretro.lib_grpcapi;

public interface EventDataAlarmOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * The raw number keeps values with no AlarmType constant, which getAlarmType reports as
     * UNRECOGNIZED.
     */
    int getAlarmTypeValue();
    AlarmType getAlarmType();

    int getRecordType();

    long getVideoId();

    long getVideoSeconds();

    long getRecordSeconds();

    String getRecordFileName();
    com.google.protobuf.ByteString
    getRecordFileNameBytes();

    String getImageUrl();
    com.google.protobuf.ByteString
    getImageUrlBytes();

    float getSimilar();

    String getTagName();
    com.google.protobuf.ByteString
    getTagNameBytes();

    String getAiDetections();
    com.google.protobuf.ByteString
    getAiDetectionsBytes();
}
