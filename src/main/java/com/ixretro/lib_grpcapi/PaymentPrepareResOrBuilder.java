package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by PaymentPrepareRes and its Builder, so callers can take either. Getters
 * never return null: unset strings read as empty, and setters reject null.
 */
public interface PaymentPrepareResOrBuilder extends MessageLiteOrBuilder {

    /**
     * <pre>
     * //签名信息
     * </pre>
     *
     * <code>string sign_data = 1;</code>
     * @return The signData.
     */
    String getSignData();
    /**
     * <pre>
     * //签名信息
     * </pre>
     *
     * <code>string sign_data = 1;</code>
     * @return The bytes for signData.
     */
    ByteString
    getSignDataBytes();

    /**
     * <pre>
     *订单号
     * </pre>
     *
     * <code>string order_no = 2;</code>
     * @return The orderNo.
     */
    String getOrderNo();
    /**
     * <pre>
     *订单号
     * </pre>
     *
     * <code>string order_no = 2;</code>
     * @return The bytes for orderNo.
     */
    ByteString
    getOrderNoBytes();
}
