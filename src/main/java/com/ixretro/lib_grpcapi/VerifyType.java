/*
 * Maps the verification purposes, numbered 0 to 4, to and from their wire numbers for protobuf
 * lite, with UNRECOGNIZED standing for anything else. forNumber does the lookup, and both the
 * value map and the verifier go through it, so all three agree on which numbers are known.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.Internal;

public enum VerifyType implements Internal.EnumLite {
    VERIFY_TYPE_NONE(0),
    VERIFY_TYPE_REG(1),
    VERIFY_TYPE_LOGIN(2),
    VERIFY_TYPE_RESET_PWD(3),
    VERIFY_TYPE_BIND(4),
    /**
     * forNumber never returns it, and getNumber throws for it, so this value cannot be written
     * back out as a number.
     */
    UNRECOGNIZED(-1);

    public static final int VERIFY_TYPE_BIND_VALUE = 4;
    public static final int VERIFY_TYPE_LOGIN_VALUE = 2;
    public static final int VERIFY_TYPE_NONE_VALUE = 0;
    public static final int VERIFY_TYPE_REG_VALUE = 1;
    public static final int VERIFY_TYPE_RESET_PWD_VALUE = 3;
    private static final Internal.EnumLiteMap<VerifyType> internalValueMap = new Internal.EnumLiteMap<VerifyType>() {
        public VerifyType findValueByNumber(int number) {
            return VerifyType.forNumber(number);
        }
    };
    private final int value;

    private VerifyType(int value) {
        this.value = value;
    }

    /**
     * Numbers outside 0 to 4 give null. For example, forNumber(5) and forNumber(-1) both return
     * null, even though UNRECOGNIZED holds -1.
     */
    public static VerifyType forNumber(int number) {
        if (number == 0) {
            return VERIFY_TYPE_NONE;
        }
        if (number == 1) {
            return VERIFY_TYPE_REG;
        }
        if (number == 2) {
            return VERIFY_TYPE_LOGIN;
        }
        if (number == 3) {
            return VERIFY_TYPE_RESET_PWD;
        }
        if (number != 4) {
            return null;
        }
        return VERIFY_TYPE_BIND;
    }

    @Deprecated
    public static VerifyType valueOf(int number) {
        return forNumber(number);
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return VerifyTypeVerifier.INSTANCE;
    }

    public static Internal.EnumLiteMap<VerifyType> internalGetValueMap() {
        return internalValueMap;
    }

    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    private static final class VerifyTypeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new VerifyTypeVerifier();

        private VerifyTypeVerifier() {
        }

        /**
         * True only for 0 through 4, because it just checks whether forNumber returns null.
         */
        public boolean isInRange(int number) {
            return VerifyType.forNumber(number) != null;
        }
    }
}
