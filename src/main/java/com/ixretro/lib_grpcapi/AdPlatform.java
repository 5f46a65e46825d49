/*
 * Defines the protobuf lite enum of ad platforms. forNumber maps a wire number to a constant, and
 * both the value map and the verifier delegate to it. getNumber maps a constant back to its
 * number.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.Internal;

/**
 * Ad SDK serving a position. The numbers must equal AdManager.AD_PLATFORM_TYPE_TAKU (1) and
 * AD_PLATFORM_TYPE_GROMORE (2), which are compared with getAdPlatformValue().
 */
public enum AdPlatform implements Internal.EnumLite {
    AD_PLATFORM_UNSPECIFIED(0),
    AD_PLATFORM_TAKU(1),
    AD_PLATFORM_GROMORE(2),
    /**
     * getNumber throws for this constant and forNumber never returns it, so its -1 never
     * round-trips.
     */
    UNRECOGNIZED(-1);

    /**
     * These three constants repeat the constructor arguments and the forNumber cases, so all three
     * places must change together.
     */
    public static final int AD_PLATFORM_UNSPECIFIED_VALUE = 0;
    public static final int AD_PLATFORM_TAKU_VALUE = 1;
    public static final int AD_PLATFORM_GROMORE_VALUE = 2;
    private static final Internal.EnumLiteMap<AdPlatform> internalValueMap = new Internal.EnumLiteMap<AdPlatform>() {
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public AdPlatform findValueByNumber(int number) {
            return AdPlatform.forNumber(number);
        }
    };
    private final int value;

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        // Callers holding a possibly unrecognized value must check for UNRECOGNIZED before asking
        // for its number.
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static AdPlatform valueOf(int value) {
        // Same lookup as forNumber, so unknown numbers give null here too.
        return forNumber(value);
    }

    /**
     * Returns null, not UNRECOGNIZED, for any number without a constant above, including -1.
     */
    public static AdPlatform forNumber(int number) {
        switch (number) {
            case 0:
                return AD_PLATFORM_UNSPECIFIED;
            case 1:
                return AD_PLATFORM_TAKU;
            case 2:
                return AD_PLATFORM_GROMORE;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<AdPlatform> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return AdPlatformVerifier.INSTANCE;
    }

    private static final class AdPlatformVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new AdPlatformVerifier();

        private AdPlatformVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            // Accepts exactly 0, 1 and 2; for example, 3 or -1 makes forNumber return null, so the
            // result is false.
            return AdPlatform.forNumber(number) != null;
        }
    }

    private AdPlatform(int value) {
        this.value = value;
    }
}
