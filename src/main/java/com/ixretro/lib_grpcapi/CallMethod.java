/*
 * Numbered call codes as a protobuf lite enum: each constant carries a fixed integer, and
 * forNumber turns an integer back into a constant with a switch. The value map and the verifier
 * both delegate to forNumber, so all three lookups agree on which numbers are known. UNRECOGNIZED
 * is a sentinel with no valid number: it is never returned by forNumber, and getNumber throws when
 * asked for its number.
 */
package com.ixretro.lib_grpcapi;

public enum CallMethod
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * Each constructor argument is the constant's number and is stored in value. The numbers 0
     * through 16 are contiguous, and forNumber needs a matching case for every new constant, or
     * that constant can never be looked up.
     */
    CALL_METHOD_UNSPECIFIED(0),
    CALL_METHOD_ORDER_INFO(1),
    CALL_METHOD_ORDER_PART_REFUND(2),
    CALL_METHOD_ORDER_PAYMENT_PREPARE(3),
    CALL_METHOD_COMMON_SERVER_STATE(4),
    CALL_METHOD_DEV_CHECK_UPDATE(5),
    CALL_METHOD_MODIFY_DEVICE_REMARK(6),
    CALL_METHOD_GUEST_UNBIND(7),
    CALL_METHOD_MASTER_UNBIND(8),
    CALL_METHOD_STORAGE_CONFIG_LIST(9),
    CALL_METHOD_STORAGE_USER_STORAGE(10),
    CALL_METHOD_STORAGE_ORDER_LIST(11),
    CALL_METHOD_STORAGE_ORDER_INFO(12),
    CALL_METHOD_STORAGE_PACKAGE_LIST(13),
    CALL_METHOD_STORAGE_SWITCH_USER_STORAGE(14),
    CALL_METHOD_DEV_TYPE_CONFIG(15),
    CALL_METHOD_ORDER_GET_TOKEN(16),
    /**
     * Its -1 only marks the sentinel: forNumber(-1) falls to the default branch and returns null,
     * not this constant.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     *底层服务使用
     * </pre>
     *
     * <code>CALL_METHOD_UNSPECIFIED = 0;</code>
     */
    public static final int CALL_METHOD_UNSPECIFIED_VALUE = 0;
    /**
     * <pre>
     *查询订单信息
     * </pre>
     *
     * <code>CALL_METHOD_ORDER_INFO = 1;</code>
     */
    public static final int CALL_METHOD_ORDER_INFO_VALUE = 1;
    /**
     * <pre>
     *订单部分退款
     * </pre>
     *
     * <code>CALL_METHOD_ORDER_PART_REFUND = 2;</code>
     */
    public static final int CALL_METHOD_ORDER_PART_REFUND_VALUE = 2;
    /**
     * <code>CALL_METHOD_ORDER_PAYMENT_PREPARE = 3;</code>
     */
    public static final int CALL_METHOD_ORDER_PAYMENT_PREPARE_VALUE = 3;
    /**
     * <pre>
     *服务端状态查询
     * </pre>
     *
     * <code>CALL_METHOD_COMMON_SERVER_STATE = 4;</code>
     */
    public static final int CALL_METHOD_COMMON_SERVER_STATE_VALUE = 4;
    /**
     * <pre>
     *设备版本检查
     * </pre>
     *
     * <code>CALL_METHOD_DEV_CHECK_UPDATE = 5;</code>
     */
    public static final int CALL_METHOD_DEV_CHECK_UPDATE_VALUE = 5;
    /**
     * <pre>
     *设备备注
     * </pre>
     *
     * <code>CALL_METHOD_MODIFY_DEVICE_REMARK = 6;</code>
     */
    public static final int CALL_METHOD_MODIFY_DEVICE_REMARK_VALUE = 6;
    /**
     * <pre>
     *临时管理员解绑设备
     * </pre>
     *
     * <code>CALL_METHOD_GUEST_UNBIND = 7;</code>
     */
    public static final int CALL_METHOD_GUEST_UNBIND_VALUE = 7;
    /**
     * <pre>
     *管理员解绑设备
     * </pre>
     *
     * <code>CALL_METHOD_MASTER_UNBIND = 8;</code>
     */
    public static final int CALL_METHOD_MASTER_UNBIND_VALUE = 8;
    /**
     * <pre>
     *获取服务配置列表
     * </pre>
     *
     * <code>CALL_METHOD_STORAGE_CONFIG_LIST = 9;</code>
     */
    public static final int CALL_METHOD_STORAGE_CONFIG_LIST_VALUE = 9;
    /**
     * <pre>
     *查询用户云服务列表
     * </pre>
     *
     * <code>CALL_METHOD_STORAGE_USER_STORAGE = 10;</code>
     */
    public static final int CALL_METHOD_STORAGE_USER_STORAGE_VALUE = 10;
    /**
     * <pre>
     *订单列表
     * </pre>
     *
     * <code>CALL_METHOD_STORAGE_ORDER_LIST = 11;</code>
     */
    public static final int CALL_METHOD_STORAGE_ORDER_LIST_VALUE = 11;
    /**
     * <pre>
     *订单信息
     * </pre>
     *
     * <code>CALL_METHOD_STORAGE_ORDER_INFO = 12;</code>
     */
    public static final int CALL_METHOD_STORAGE_ORDER_INFO_VALUE = 12;
    /**
     * <pre>
     *产品包列表
     * </pre>
     *
     * <code>CALL_METHOD_STORAGE_PACKAGE_LIST = 13;</code>
     */
    public static final int CALL_METHOD_STORAGE_PACKAGE_LIST_VALUE = 13;
    /**
     * <pre>
     *切换用户和设备的产品包
     * </pre>
     *
     * <code>CALL_METHOD_STORAGE_SWITCH_USER_STORAGE = 14;</code>
     */
    public static final int CALL_METHOD_STORAGE_SWITCH_USER_STORAGE_VALUE = 14;
    /**
     * <pre>
     *设备配置信息
     * </pre>
     *
     * <code>CALL_METHOD_DEV_TYPE_CONFIG = 15;</code>
     */
    public static final int CALL_METHOD_DEV_TYPE_CONFIG_VALUE = 15;
    /**
     * <pre>
     *获取订单token
     * </pre>
     *
     * <code>CALL_METHOD_ORDER_GET_TOKEN = 16;</code>
     */
    public static final int CALL_METHOD_ORDER_GET_TOKEN_VALUE = 16;


    /**
     * Returns the stored number, for example 8 for CALL_METHOD_MASTER_UNBIND. The check keeps the
     * sentinel's -1 from ever being handed out as a real call code.
     */
    public final int getNumber() {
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
    public static CallMethod valueOf(int value) {
        // Kept only as a delegate, so it shares forNumber's results, including null for unknown
        // numbers.
        return forNumber(value);
    }

    /**
     * Known numbers map one to one, for example forNumber(14) gives
     * CALL_METHOD_STORAGE_SWITCH_USER_STORAGE. Callers must handle null.
     */
    public static CallMethod forNumber(int value) {
        switch (value) {
            case 0: return CALL_METHOD_UNSPECIFIED;
            case 1: return CALL_METHOD_ORDER_INFO;
            case 2: return CALL_METHOD_ORDER_PART_REFUND;
            case 3: return CALL_METHOD_ORDER_PAYMENT_PREPARE;
            case 4: return CALL_METHOD_COMMON_SERVER_STATE;
            case 5: return CALL_METHOD_DEV_CHECK_UPDATE;
            case 6: return CALL_METHOD_MODIFY_DEVICE_REMARK;
            case 7: return CALL_METHOD_GUEST_UNBIND;
            case 8: return CALL_METHOD_MASTER_UNBIND;
            case 9: return CALL_METHOD_STORAGE_CONFIG_LIST;
            case 10: return CALL_METHOD_STORAGE_USER_STORAGE;
            case 11: return CALL_METHOD_STORAGE_ORDER_LIST;
            case 12: return CALL_METHOD_STORAGE_ORDER_INFO;
            case 13: return CALL_METHOD_STORAGE_PACKAGE_LIST;
            case 14: return CALL_METHOD_STORAGE_SWITCH_USER_STORAGE;
            case 15: return CALL_METHOD_DEV_TYPE_CONFIG;
            case 16: return CALL_METHOD_ORDER_GET_TOKEN;
            // Covers every negative number and every number above 16, so forNumber(17) and
            // forNumber(-1) both return null.
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<CallMethod>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Built once as a static final and shared by all callers. Its only work is to forward to
     * forNumber.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            CallMethod> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<CallMethod>() {
                @Override
                public CallMethod findValueByNumber(int number) {
                    return CallMethod.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return CallMethodVerifier.INSTANCE;
    }

    /**
     * A stateless singleton whose isInRange is true exactly for 0 through 16. For example,
     * isInRange(16) is true and isInRange(-1) is false, because it tests forNumber for null.
     */
    private static final class CallMethodVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new CallMethodVerifier();
        @Override
        public boolean isInRange(int number) {
            return CallMethod.forNumber(number) != null;
        }
    };

    /**
     * Final and set only by the constructor, so a constant's number cannot change after class
     * loading.
     */
    private final int value;

    private CallMethod(int value) {
        this.value = value;
    }
}
