package com.ixretro.lib_grpcapi;

import com.google.protobuf.Internal;

/**
 * Login / third-party account type. WeChat is 3: the account screen binds, unbinds and labels
 * the WeChat account with login type 3. Other numbers are sent as raw values by the callers.
 */
public enum LoginType implements Internal.EnumLite {
    LOGIN_TYPE_UNSPECIFIED(0),
    LOGIN_TYPE_WECHAT(3),
    /**
     * Stands for numbers this enum does not know; forNumber never returns it, and getNumber throws
     * on it.
     */
    UNRECOGNIZED(-1);

    public static final int LOGIN_TYPE_UNSPECIFIED_VALUE = 0;
    public static final int LOGIN_TYPE_WECHAT_VALUE = 3;
    private static final Internal.EnumLiteMap<LoginType> internalValueMap = new Internal.EnumLiteMap<LoginType>() {
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public LoginType findValueByNumber(int number) {
            return LoginType.forNumber(number);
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
    public static LoginType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null, not UNRECOGNIZED, for any number without a constant above, including -1.
     */
    public static LoginType forNumber(int number) {
        switch (number) {
            case 0:
                return LOGIN_TYPE_UNSPECIFIED;
            case 3:
                return LOGIN_TYPE_WECHAT;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<LoginType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return LoginTypeVerifier.INSTANCE;
    }

    private static final class LoginTypeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new LoginTypeVerifier();

        private LoginTypeVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            return LoginType.forNumber(number) != null;
        }
    }

    private LoginType(int value) {
        this.value = value;
    }
}
