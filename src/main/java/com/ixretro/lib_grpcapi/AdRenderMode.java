/*
 * Maps the integers of a protobuf-lite enum to constants and back. The value map and the verifier
 * both delegate to forNumber, so a number counts as known only when forNumber yields a constant
 * for it. getNumber returns the stored value for every constant except UNRECOGNIZED, which throws
 * instead.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.Internal;

public enum AdRenderMode implements Internal.EnumLite {
    AD_RENDER_MODE_UNSPECIFIED(0),
    AD_RENDER_MODE_TEMPLATE(1),
    /**
     * Stands for numbers this enum does not know; forNumber never returns it, and getNumber throws
     * on it.
     */
    UNRECOGNIZED(-1);

    /**
     * Kept equal to the constructor arguments above, but forNumber switches on its own literals,
     * so changing a number means editing all three places.
     */
    public static final int AD_RENDER_MODE_UNSPECIFIED_VALUE = 0;
    public static final int AD_RENDER_MODE_TEMPLATE_VALUE = 1;
    /**
     * One shared map whose lookup matches forNumber, e.g. findValueByNumber(5) gives null.
     */
    private static final Internal.EnumLiteMap<AdRenderMode> internalValueMap = new Internal.EnumLiteMap<AdRenderMode>() {
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public AdRenderMode findValueByNumber(int number) {
            return AdRenderMode.forNumber(number);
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

    @Deprecated
    public static AdRenderMode valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null, not UNRECOGNIZED, for any number without a constant above, including -1.
     */
    public static AdRenderMode forNumber(int number) {
        switch (number) {
            case 0:
                return AD_RENDER_MODE_UNSPECIFIED;
            case 1:
                return AD_RENDER_MODE_TEMPLATE;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<AdRenderMode> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return AdRenderModeVerifier.INSTANCE;
    }

    private static final class AdRenderModeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new AdRenderModeVerifier();

        private AdRenderModeVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            // isInRange(1) is true but isInRange(-1) is false, because forNumber(-1) gives null
            // even though UNRECOGNIZED holds -1.
            return AdRenderMode.forNumber(number) != null;
        }
    }

    private AdRenderMode(int value) {
        this.value = value;
    }
}
