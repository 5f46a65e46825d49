/*
 * Maps ad position kinds to their protobuf wire numbers and back. Each constant carries its number
 * through the private constructor, and getNumber reads it back. forNumber turns a number into a
 * constant with a switch. The value map and the verifier both delegate to forNumber, so all three
 * lookups accept exactly 0 through 5 and reject every other number.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.Internal;

public enum AdPositionType implements Internal.EnumLite {
    AD_POSITION_TYPE_UNSPECIFIED(0),
    AD_POSITION_TYPE_SPLASH(1),
    AD_POSITION_TYPE_HOME_FEED(2),
    AD_POSITION_TYPE_MINE_FEED(3),
    AD_POSITION_TYPE_INTERSTITIAL(4),
    AD_POSITION_TYPE_EVENT_FEED(5),
    /**
     * Stands for numbers this enum does not know; forNumber never returns it, and getNumber throws
     * on it.
     */
    UNRECOGNIZED(-1);

    /**
     * These constants, the constructor arguments above and the case labels in forNumber repeat the
     * same numbers, so a change to one must be made in all three.
     */
    public static final int AD_POSITION_TYPE_UNSPECIFIED_VALUE = 0;
    public static final int AD_POSITION_TYPE_SPLASH_VALUE = 1;
    public static final int AD_POSITION_TYPE_HOME_FEED_VALUE = 2;
    public static final int AD_POSITION_TYPE_MINE_FEED_VALUE = 3;
    public static final int AD_POSITION_TYPE_INTERSTITIAL_VALUE = 4;
    public static final int AD_POSITION_TYPE_EVENT_FEED_VALUE = 5;
    /**
     * The lookup goes through forNumber, so an unknown number yields null here as well.
     */
    private static final Internal.EnumLiteMap<AdPositionType> internalValueMap = new Internal.EnumLiteMap<AdPositionType>() {
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public AdPositionType findValueByNumber(int number) {
            return AdPositionType.forNumber(number);
        }
    };
    private final int value;

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // The check compares identity rather than the stored value, so the -1 held by UNRECOGNIZED
        // is never returned.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static AdPositionType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null, not UNRECOGNIZED, for any number without a constant above, including -1.
     */
    public static AdPositionType forNumber(int number) {
        // For example, 4 returns AD_POSITION_TYPE_INTERSTITIAL, while 6 or -1 fall to the default
        // branch and return null.
        switch (number) {
            case 0:
                return AD_POSITION_TYPE_UNSPECIFIED;
            case 1:
                return AD_POSITION_TYPE_SPLASH;
            case 2:
                return AD_POSITION_TYPE_HOME_FEED;
            case 3:
                return AD_POSITION_TYPE_MINE_FEED;
            case 4:
                return AD_POSITION_TYPE_INTERSTITIAL;
            case 5:
                return AD_POSITION_TYPE_EVENT_FEED;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<AdPositionType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return AdPositionTypeVerifier.INSTANCE;
    }

    private static final class AdPositionTypeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new AdPositionTypeVerifier();

        private AdPositionTypeVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            // Uses the same rule as forNumber: isInRange(5) is true and isInRange(6) is false.
            return AdPositionType.forNumber(number) != null;
        }
    }

    private AdPositionType(int value) {
        this.value = value;
    }
}
