package com.ixretro.lib_grpcapi;

import com.google.protobuf.Internal;

public enum Os
        implements Internal.EnumLite {
    OS_UNSPECIFIED(0),
    OS_ANDROID(1),
    OS_IOS(2),
    OS_CAMERA(3),
    OS_PC(4),
    OS_HARMONY(5),
    UNRECOGNIZED(-1);

    private final int value;

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number; its -1 is never sent, so asking for it throws.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Os valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static Os forNumber(int value) {
        switch (value) {
            case 0: return OS_UNSPECIFIED;
            case 1: return OS_ANDROID;
            case 2: return OS_IOS;
            case 3: return OS_CAMERA;
            case 4: return OS_PC;
            case 5: return OS_HARMONY;
            // Numbers outside 0 to 5 give null, not UNRECOGNIZED, so callers must check for null.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<Os>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            Os> internalValueMap =
            new Internal.EnumLiteMap<Os>() {
                public Os findValueByNumber(int number) {
                    return Os.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return OsVerifier.INSTANCE;
    }

    private static final class OsVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new OsVerifier();
        @Override
        public boolean isInRange(int number) {
            // A number is in range only when forNumber maps it, which means 0 through 5.
            return Os.forNumber(number) != null;
        }
    };

    private Os(int value) {
        this.value = value;
    }

    /**
     * These constants must match the constructor arguments of the entries above, or forNumber and
     * getNumber will disagree.
     */
    public static final int OS_UNSPECIFIED_VALUE = 0;
    public static final int OS_ANDROID_VALUE = 1;
    public static final int OS_IOS_VALUE = 2;
    public static final int OS_CAMERA_VALUE = 3;
    public static final int OS_PC_VALUE = 4;
    public static final int OS_HARMONY_VALUE = 5;
}
