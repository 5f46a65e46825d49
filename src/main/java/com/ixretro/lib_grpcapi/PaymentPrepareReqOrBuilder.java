package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by the message and its Builder. Unset string fields read as "", never null.
 */
public interface PaymentPrepareReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * Returns the value of the 'client_nonce' field.
     */
    java.lang.String getClientNonce();

    /**
     * Returns the UTF-8 bytes of the 'client_nonce' field.
     */
    ByteString getClientNonceBytes();

    /**
     * Returns the value of the 'device_data' field.
     */
    java.lang.String getDeviceData();

    /**
     * Returns the UTF-8 bytes of the 'device_data' field.
     */
    ByteString getDeviceDataBytes();

    /**
     * Returns the value of the 'goods_name' field.
     */
    java.lang.String getGoodsName();

    /**
     * Returns the UTF-8 bytes of the 'goods_name' field.
     */
    ByteString getGoodsNameBytes();

    /**
     * Returns the value of the 'goods_no' field.
     */
    java.lang.String getGoodsNo();

    /**
     * Returns the UTF-8 bytes of the 'goods_no' field.
     */
    ByteString getGoodsNoBytes();

    /**
     * Returns the value of the 'pay_type' field.
     */
    java.lang.String getPayType();

    /**
     * Returns the UTF-8 bytes of the 'pay_type' field.
     */
    ByteString getPayTypeBytes();

    /**
     * Returns the value of the 'product_code' field.
     */
    java.lang.String getProductCode();

    /**
     * Returns the UTF-8 bytes of the 'product_code' field.
     */
    ByteString getProductCodeBytes();

    /**
     * Returns the value of the 'source' field.
     */
    java.lang.String getSource();

    /**
     * Returns the UTF-8 bytes of the 'source' field.
     */
    ByteString getSourceBytes();

    /**
     * Returns true if the "ext" map contains the key.
     */
    boolean containsExt(
            java.lang.String key);

    /**
     * Returns the number of items in the "ext" field.
     */
    int getExtCount();

    /**
     * Read-only view. Writes through it throw, so entries change only through the Builder's
     * putExt, putAllExt, removeExt and clearExt.
     */
    java.util.Map<java.lang.String, java.lang.String>
    getExtMap();

    /**
     * Returns defaultValue only when the key is absent. A null key throws NullPointerException
     * rather than falling back to the default.
     */
    java.lang.String getExtOrDefault(
            java.lang.String key,
            java.lang.String defaultValue);

    /**
     * Use {@link #getExtMap()} instead.
     */
    @Deprecated
    java.util.Map<java.lang.String, java.lang.String>
    getExt();

    /**
     * Throws IllegalArgumentException when the key is absent. A null key throws
     * NullPointerException in both implementations.
     */
    java.lang.String getExtOrThrow(
            java.lang.String key);

}
