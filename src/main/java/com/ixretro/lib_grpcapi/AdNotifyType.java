/*
 * Protobuf enum mapping wire numbers 0, 1 and 2 to named constants, with UNRECOGNIZED standing for
 * every other number; forNumber is the single lookup that both the value map and the verifier
 * delegate to.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.Internal;

public enum AdNotifyType implements Internal.EnumLite {
    AD_NOTIFY_TYPE_UNSPECIFIED(0),
    AD_NOTIFY_TYPE_REQUEST(1),
    AD_NOTIFY_TYPE_IMPRESSION(2),
    UNRECOGNIZED(-1);

    public static final int AD_NOTIFY_TYPE_IMPRESSION_VALUE = 2;
    public static final int AD_NOTIFY_TYPE_REQUEST_VALUE = 1;
    public static final int AD_NOTIFY_TYPE_UNSPECIFIED_VALUE = 0;
    private static final Internal.EnumLiteMap<AdNotifyType> internalValueMap = new Internal.EnumLiteMap<AdNotifyType>() {
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public AdNotifyType findValueByNumber(int number) {
            return AdNotifyType.forNumber(number);
        }
    };
    private final int value;

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // UNRECOGNIZED has no wire number of its own, so asking for it throws instead of returning
        // -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Gives the same result as forNumber, including null for unknown numbers.
     */
    @Deprecated
    public static AdNotifyType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null, not UNRECOGNIZED, for numbers outside 0 to 2; for example forNumber(3) gives
     * null.
     */
    public static AdNotifyType forNumber(int number) {
        if (number == 0) {
            return AD_NOTIFY_TYPE_UNSPECIFIED;
        }
        if (number == 1) {
            return AD_NOTIFY_TYPE_REQUEST;
        }
        if (number != 2) {
            return null;
        }
        return AD_NOTIFY_TYPE_IMPRESSION;
    }

    public static Internal.EnumLiteMap<AdNotifyType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return AdNotifyTypeVerifier.INSTANCE;
    }

    private static final class AdNotifyTypeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new AdNotifyTypeVerifier();

        private AdNotifyTypeVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            return AdNotifyType.forNumber(number) != null;
        }
    }

    private AdNotifyType(int value) {
        this.value = value;
    }
}
