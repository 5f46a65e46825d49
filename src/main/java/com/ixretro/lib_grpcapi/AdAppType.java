/*
 * Maps the wire numbers 0 and 1 of an app-type field to enum constants. forNumber holds the only
 * number-to-constant table, and valueOf, the value map and the verifier all go through it. Adding
 * a constant therefore needs a new case there and a matching _VALUE field.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.Internal;

public enum AdAppType implements Internal.EnumLite {
    AD_APP_TYPE_UNSPECIFIED(0),
    AD_APP_TYPE_JOYSEE_ANDROID(1),
    /**
     * Stands for numbers this enum does not know; forNumber never returns it, and getNumber throws
     * on it.
     */
    UNRECOGNIZED(-1);

    public static final int AD_APP_TYPE_UNSPECIFIED_VALUE = 0;
    public static final int AD_APP_TYPE_JOYSEE_ANDROID_VALUE = 1;
    /**
     * Shared lookup returned by internalGetValueMap to the protobuf runtime; it resolves through
     * forNumber, so an unknown number gives null.
     */
    private static final Internal.EnumLiteMap<AdAppType> internalValueMap = new Internal.EnumLiteMap<AdAppType>() {
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public AdAppType findValueByNumber(int number) {
            return AdAppType.forNumber(number);
        }
    };
    private final int value;

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // The -1 stored for UNRECOGNIZED is never returned here, so that constant cannot be
        // written out as a number.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Gives exactly forNumber's result, including null for unknown numbers.
     */
    @Deprecated
    public static AdAppType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null, not UNRECOGNIZED, for any number without a constant above, including -1.
     */
    public static AdAppType forNumber(int number) {
        switch (number) {
            case 0:
                return AD_APP_TYPE_UNSPECIFIED;
            case 1:
                return AD_APP_TYPE_JOYSEE_ANDROID;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<AdAppType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return AdAppTypeVerifier.INSTANCE;
    }

    private static final class AdAppTypeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new AdAppTypeVerifier();

        private AdAppTypeVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            // For example, 1 is in range, while 2 and -1 are not, because forNumber returns null
            // for them.
            return AdAppType.forNumber(number) != null;
        }
    }

    private AdAppType(int value) {
        this.value = value;
    }
}
