/*
 * Maps the wire numbers 0, 1 and 2 to three login default types and back, as a protobuf lite enum.
 * forNumber does the lookup, and valueOf, the value map and the verifier all call it. A number
 * outside 0 to 2 therefore gives null from the lookups and false from the verifier. UNRECOGNIZED
 * holds -1, which getNumber refuses to return.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.Internal;

public enum LoginDefaultType
        implements Internal.EnumLite {
    /**
     * <code>LOGIN_DEFAULT_TYPE_NONE = 0;</code>
     */
    LOGIN_DEFAULT_TYPE_NONE(0),
    /**
     * <code>LOGIN_DEFAULT_TYPE_EMAIL = 1;</code>
     */
    LOGIN_DEFAULT_TYPE_EMAIL(1),
    /**
     * <code>LOGIN_DEFAULT_TYPE_PHONE = 2;</code>
     */
    LOGIN_DEFAULT_TYPE_PHONE(2),
    /**
     * forNumber has no case for -1, so forNumber(-1) returns null rather than this constant.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>LOGIN_DEFAULT_TYPE_NONE = 0;</code>
     */
    public static final int LOGIN_DEFAULT_TYPE_NONE_VALUE = 0;
    /**
     * <code>LOGIN_DEFAULT_TYPE_EMAIL = 1;</code>
     */
    public static final int LOGIN_DEFAULT_TYPE_EMAIL_VALUE = 1;
    /**
     * <code>LOGIN_DEFAULT_TYPE_PHONE = 2;</code>
     */
    public static final int LOGIN_DEFAULT_TYPE_PHONE_VALUE = 2;


    @Override
    public final int getNumber() {
        // Throwing here stops the -1 placeholder from being handed out as if it were a real
        // number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static LoginDefaultType valueOf(int value) {
        return forNumber(value);
    }

    public static LoginDefaultType forNumber(int value) {
        // A new constant needs a case here as well, or forNumber returns null for it and the
        // verifier rejects it; for example, forNumber(3) returns null.
        switch (value) {
            case 0: return LOGIN_DEFAULT_TYPE_NONE;
            case 1: return LOGIN_DEFAULT_TYPE_EMAIL;
            case 2: return LOGIN_DEFAULT_TYPE_PHONE;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<LoginDefaultType>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            LoginDefaultType> internalValueMap =
            new Internal.EnumLiteMap<LoginDefaultType>() {
                @Override
                public LoginDefaultType findValueByNumber(int number) {
                    return LoginDefaultType.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return LoginDefaultTypeVerifier.INSTANCE;
    }

    private static final class LoginDefaultTypeVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE =
                new LoginDefaultTypeVerifier();
        @Override
        public boolean isInRange(int number) {
            return LoginDefaultType.forNumber(number) != null;
        }
    };

    private final int value;

    private LoginDefaultType(int value) {
        this.value = value;
    }
}
