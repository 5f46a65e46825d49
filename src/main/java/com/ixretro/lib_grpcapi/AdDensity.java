/*
 * Maps the protobuf wire numbers 0 and 1 to enum constants and back. forNumber is the single
 * lookup: valueOf, the value map and the verifier each call it, so any number it does not list
 * reads as null or as out of range. UNRECOGNIZED holds -1, but getNumber will not return it.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.Internal;

/**
 * How often ads are shown at a position; AD_DENSITY_OFF switches the position off. Other numbers
 * (the local fallback uses 3) are set as raw values.
 */
public enum AdDensity implements Internal.EnumLite {
    AD_DENSITY_UNSPECIFIED(0),
    AD_DENSITY_OFF(1),
    UNRECOGNIZED(-1);

    public static final int AD_DENSITY_UNSPECIFIED_VALUE = 0;
    public static final int AD_DENSITY_OFF_VALUE = 1;
    /**
     * Gives protobuf code a number-to-constant lookup through forNumber, so an unknown number
     * comes back as null.
     */
    private static final Internal.EnumLiteMap<AdDensity> internalValueMap = new Internal.EnumLiteMap<AdDensity>() {
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public AdDensity findValueByNumber(int number) {
            return AdDensity.forNumber(number);
        }
    };
    private final int value;

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // UNRECOGNIZED's stored -1 is not a wire number, so asking for its number throws.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static AdDensity valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null, not UNRECOGNIZED, for any number without a constant above, including -1.
     */
    public static AdDensity forNumber(int number) {
        switch (number) {
            case 0:
                return AD_DENSITY_UNSPECIFIED;
            case 1:
                return AD_DENSITY_OFF;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<AdDensity> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return AdDensityVerifier.INSTANCE;
    }

    private static final class AdDensityVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new AdDensityVerifier();

        private AdDensityVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            // Accepts only 0 and 1; for example, forNumber(3) gives null, so isInRange(3) is
            // false.
            return AdDensity.forNumber(number) != null;
        }
    }

    private AdDensity(int value) {
        this.value = value;
    }
}
