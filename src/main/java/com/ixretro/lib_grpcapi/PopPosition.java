package com.ixretro.lib_grpcapi;

import com.google.protobuf.Internal;

/**
 * Wire numbers 0 to 2 map to constants through forNumber; the *_VALUE ints repeat those numbers as
 * compile-time constants usable in switch statements.
 */
public enum PopPosition
        implements Internal.EnumLite {
    /**
     * <code>POP_POSITION_UNSPECIFIED = 0;</code>
     */
    POP_POSITION_UNSPECIFIED(0),
    /**
     * <code>POP_POSITION_LIVE = 1;</code>
     */
    POP_POSITION_LIVE(1),
    /**
     * <code>POP_POSITION_HOMEPAGE = 2;</code>
     */
    POP_POSITION_HOMEPAGE(2),
    /**
     * Covers numbers outside 0 to 2; getNumber throws for it instead of returning -1.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>POP_POSITION_UNSPECIFIED = 0;</code>
     */
    public static final int POP_POSITION_UNSPECIFIED_VALUE = 0;
    /**
     * <code>POP_POSITION_LIVE = 1;</code>
     */
    public static final int POP_POSITION_LIVE_VALUE = 1;
    /**
     * <code>POP_POSITION_HOMEPAGE = 2;</code>
     */
    public static final int POP_POSITION_HOMEPAGE_VALUE = 2;


    @Override
    public final int getNumber() {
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
    public static PopPosition valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PopPosition forNumber(int value) {
        switch (value) {
            case 0: return POP_POSITION_UNSPECIFIED;
            case 1: return POP_POSITION_LIVE;
            case 2: return POP_POSITION_HOMEPAGE;
            // Unknown numbers give null, never UNRECOGNIZED, so callers must check for null.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<PopPosition>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            PopPosition> internalValueMap =
            new Internal.EnumLiteMap<PopPosition>() {
                @Override
                public PopPosition findValueByNumber(int number) {
                    // Delegates to forNumber, so this lookup also returns null for unknown
                    // numbers.
                    return PopPosition.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return PopPositionVerifier.INSTANCE;
    }

    private static final class PopPositionVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE =
                new PopPositionVerifier();
        @Override
        public boolean isInRange(int number) {
            // Accepts exactly 0, 1 and 2, the numbers forNumber maps.
            return PopPosition.forNumber(number) != null;
        }
    };

    private final int value;

    private PopPosition(int value) {
        this.value = value;
    }
}
