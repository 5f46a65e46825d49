/*
 * Protobuf-lite enum that maps the wire numbers 0 to 11 to alarm constants and back. All
 * number-to-constant lookups go through forNumber: valueOf, the value map and the verifier each
 * delegate to it. A new constant therefore needs a matching case in forNumber as well as a _VALUE
 * field, or parsing will treat its number as unknown.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.Internal;

/**
 * Alarm type of an event. The numbers are those of AlarmTypeBeanConstant less 1000 (the long-video
 * list maps 6 to 1006, low power, and 8 to 1008, pet detection).
 */
public enum AlarmType implements Internal.EnumLite {
    ALARM_TYPE_UNSPECIFIED(0),
    ALARM_TYPE_HUMAN_DETECTION(1),
    ALARM_TYPE_PIR_DETECTION(2),
    ALARM_TYPE_RADER_DETECTION(3),
    ALARM_TYPE_HUMAN_FD_DETECTION(4),
    ALARM_TYPE_FLAME_DETECTION(5),
    ALARM_TYPE_LOW_POWER(6),
    ALARM_TYPE_FACE_DETECTION(7),
    ALARM_TYPE_PET_DETECTION(8),
    ALARM_TYPE_FACE_RECOGNITION(9),
    ALARM_TYPE_MOTORCYCLE_DETECTION(10),
    ALARM_TYPE_PET_RECOGNITION(11),
    /**
     * Stands for numbers this enum does not know; forNumber never returns it, and getNumber throws
     * on it.
     */
    UNRECOGNIZED(-1);

    /**
     * These compile-time copies of the constructor numbers can be used as switch labels. Each one
     * must stay equal to the argument of its constant.
     */
    public static final int ALARM_TYPE_UNSPECIFIED_VALUE = 0;
    public static final int ALARM_TYPE_HUMAN_DETECTION_VALUE = 1;
    public static final int ALARM_TYPE_PIR_DETECTION_VALUE = 2;
    public static final int ALARM_TYPE_RADER_DETECTION_VALUE = 3;
    public static final int ALARM_TYPE_HUMAN_FD_DETECTION_VALUE = 4;
    public static final int ALARM_TYPE_FLAME_DETECTION_VALUE = 5;
    public static final int ALARM_TYPE_LOW_POWER_VALUE = 6;
    public static final int ALARM_TYPE_FACE_DETECTION_VALUE = 7;
    public static final int ALARM_TYPE_PET_DETECTION_VALUE = 8;
    public static final int ALARM_TYPE_FACE_RECOGNITION_VALUE = 9;
    public static final int ALARM_TYPE_MOTORCYCLE_DETECTION_VALUE = 10;
    public static final int ALARM_TYPE_PET_RECOGNITION_VALUE = 11;
    /**
     * The protobuf runtime uses this map to turn parsed numbers into constants. Because it
     * delegates to forNumber, an unknown number such as 12 yields null rather than an exception.
     */
    private static final Internal.EnumLiteMap<AlarmType> internalValueMap = new Internal.EnumLiteMap<AlarmType>() {
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public AlarmType findValueByNumber(int number) {
            return AlarmType.forNumber(number);
        }
    };
    private final int value;

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Alias kept only for older callers; it gives the same result as forNumber, including null.
     */
    @Deprecated
    public static AlarmType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null, not UNRECOGNIZED, for any number without a constant above, including -1.
     */
    public static AlarmType forNumber(int number) {
        switch (number) {
            case 0:
                return ALARM_TYPE_UNSPECIFIED;
            case 1:
                return ALARM_TYPE_HUMAN_DETECTION;
            case 2:
                return ALARM_TYPE_PIR_DETECTION;
            case 3:
                return ALARM_TYPE_RADER_DETECTION;
            case 4:
                return ALARM_TYPE_HUMAN_FD_DETECTION;
            case 5:
                return ALARM_TYPE_FLAME_DETECTION;
            case 6:
                return ALARM_TYPE_LOW_POWER;
            case 7:
                return ALARM_TYPE_FACE_DETECTION;
            case 8:
                return ALARM_TYPE_PET_DETECTION;
            case 9:
                return ALARM_TYPE_FACE_RECOGNITION;
            case 10:
                return ALARM_TYPE_MOTORCYCLE_DETECTION;
            case 11:
                return ALARM_TYPE_PET_RECOGNITION;
            // Any number outside 0 to 11, for example 12, ends here, so callers must null-check
            // the result.
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<AlarmType> internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * The verifier lets the runtime check numbers without going through the value map.
     */
    public static Internal.EnumVerifier internalGetVerifier() {
        return AlarmTypeVerifier.INSTANCE;
    }

    private static final class AlarmTypeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new AlarmTypeVerifier();

        private AlarmTypeVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            // The result is true exactly for 0 to 11: for example 11 gives true, while 12 and -1
            // give false.
            return AlarmType.forNumber(number) != null;
        }
    }

    /**
     * Stores the wire number that getNumber returns for every constant except UNRECOGNIZED.
     */
    private AlarmType(int value) {
        this.value = value;
    }
}
