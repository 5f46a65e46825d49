package com.quamevia.iot;

/**
 * Shared by MesgClockAlarmInfo and its Builder; uint32 time and week come back as signed int.
 */
public interface MesgClockAlarmInfoOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * 闹钟开关状态
     *
     * <code>bool open = 1;</code>
     */
    boolean getOpen();

    /**
     * 闹钟时间
     *
     * <code>uint32 time = 2;</code>
     */
    int getTime();

    /**
     * <code>uint32 week = 3;</code>
     */
    int getWeek();
}
