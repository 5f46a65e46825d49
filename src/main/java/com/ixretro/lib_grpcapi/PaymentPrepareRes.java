package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PaymentPrepareRes extends
        GeneratedMessageLite<PaymentPrepareRes, PaymentPrepareRes.Builder> implements
        PaymentPrepareResOrBuilder {
    private PaymentPrepareRes() {
        signData_ = "";
        orderNo_ = "";
    }
    public static final int SIGN_DATA_FIELD_NUMBER = 1;
    private String signData_;
    /**<pre>
     * //签名信息
     * </pre>
     *
     * <code>string sign_data = 1;</code>
     */
    @Override
    public String getSignData() {
        return signData_;
    }
    /**<pre>
     * //签名信息
     * </pre>
     *
     * <code>string sign_data = 1;</code>
     */

    @Override
    public ByteString getSignDataBytes() {
        return ByteString.copyFromUtf8(signData_);
    }
    /**<pre>
     * //签名信息
     * </pre>
     *
     * <code>string sign_data = 1;</code>
     */
    private void setSignData(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        signData_ = value;
    }
    /**<pre>
     * //签名信息
     * </pre>
     *
     * <code>string sign_data = 1;</code>
     */
    private void clearSignData() {

        signData_ = getDefaultInstance().getSignData();
    }
    /**<pre>
     * //签名信息
     * </pre>
     *
     * <code>string sign_data = 1;</code>
     */
    private void setSignDataBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        signData_ = value.toStringUtf8();
    }

    public static final int ORDER_NO_FIELD_NUMBER = 2;
    private String orderNo_;
    /**<pre>
     *订单号
     * </pre>
     *
     * <code>string order_no = 2;</code>
     */
    @Override
    public String getOrderNo() {
        return orderNo_;
    }
    /**<pre>
     *订单号
     * </pre>
     *
     * <code>string order_no = 2;</code>
     */

    @Override
    public ByteString getOrderNoBytes() {
        return ByteString.copyFromUtf8(orderNo_);
    }
    /**<pre>
     *订单号
     * </pre>
     *
     * <code>string order_no = 2;</code>
     */
    private void setOrderNo(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        orderNo_ = value;
    }
    /**<pre>
     *订单号
     * </pre>
     *
     * <code>string order_no = 2;</code>
     */
    private void clearOrderNo() {

        orderNo_ = getDefaultInstance().getOrderNo();
    }
    /**<pre>
     *订单号
     * </pre>
     *
     * <code>string order_no = 2;</code>
     */
    private void setOrderNoBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        orderNo_ = value.toStringUtf8();
    }

    public static PaymentPrepareRes parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PaymentPrepareRes parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PaymentPrepareRes parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PaymentPrepareRes parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PaymentPrepareRes parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PaymentPrepareRes parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PaymentPrepareRes parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PaymentPrepareRes parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PaymentPrepareRes parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PaymentPrepareRes parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PaymentPrepareRes parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PaymentPrepareRes parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentPrepareRes.Builder newBuilder() {
        return (PaymentPrepareRes.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static PaymentPrepareRes.Builder newBuilder(PaymentPrepareRes prototype) {
        return (PaymentPrepareRes.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 支付请求的返回参数
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PaymentPrepareRes, PaymentPrepareRes.Builder> implements
            PaymentPrepareResOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**<pre>
         * //签名信息
         * </pre>
         *
         * <code>string sign_data = 1;</code>
         *
         * @return The signData.
         */
        @Override
        public String getSignData() {
            return instance.getSignData();
        }
        /**<pre>
         * //签名信息
         * </pre>
         *
         * <code>string sign_data = 1;</code>
         *
         * @return The bytes for signData.
         */
        @Override
        public ByteString
        getSignDataBytes() {
            return instance.getSignDataBytes();
        }
        /**<pre>
         * //签名信息
         * </pre>
         *
         * <code>string sign_data = 1;</code>
         *
         * @param value The signData to set.
         * @return This builder for chaining.
         */
        public PaymentPrepareRes.Builder setSignData(
                String value) {
            copyOnWrite();
            instance.setSignData(value);
            return this;
        }
        /**<pre>
         * //签名信息
         * </pre>
         *
         * <code>string sign_data = 1;</code>
         *
         * @return This builder for chaining.
         */
        public PaymentPrepareRes.Builder clearSignData() {
            copyOnWrite();
            instance.clearSignData();
            return this;
        }
        /**<pre>
         * //签名信息
         * </pre>
         *
         * <code>string sign_data = 1;</code>
         *
         * @param value The bytes for signData to set.
         * @return This builder for chaining.
         */
        public PaymentPrepareRes.Builder setSignDataBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSignDataBytes(value);
            return this;
        }

        /**<pre>
         *订单号
         * </pre>
         *
         * <code>string order_no = 2;</code>
         *
         * @return The orderNo.
         */
        @Override
        public String getOrderNo() {
            return instance.getOrderNo();
        }
        /**<pre>
         *订单号
         * </pre>
         *
         * <code>string order_no = 2;</code>
         *
         * @return The bytes for orderNo.
         */
        @Override
        public ByteString
        getOrderNoBytes() {
            return instance.getOrderNoBytes();
        }
        /**<pre>
         *订单号
         * </pre>
         *
         * <code>string order_no = 2;</code>
         *
         * @param value The orderNo to set.
         * @return This builder for chaining.
         */
        public PaymentPrepareRes.Builder setOrderNo(
                String value) {
            copyOnWrite();
            instance.setOrderNo(value);
            return this;
        }
        /**<pre>
         *订单号
         * </pre>
         *
         * <code>string order_no = 2;</code>
         *
         * @return This builder for chaining.
         */
        public PaymentPrepareRes.Builder clearOrderNo() {
            copyOnWrite();
            instance.clearOrderNo();
            return this;
        }
        /**<pre>
         *订单号
         * </pre>
         *
         * <code>string order_no = 2;</code>
         *
         * @param value The bytes for orderNo to set.
         * @return This builder for chaining.
         */
        public PaymentPrepareRes.Builder setOrderNoBytes(
                ByteString value) {
            copyOnWrite();
            instance.setOrderNoBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PaymentPrepareRes();
            }
            case NEW_BUILDER: {
                return new PaymentPrepareRes.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "signData_",
                        "orderNo_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PaymentPrepareRes> parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentPrepareRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PaymentPrepareRes>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final PaymentPrepareRes DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new PaymentPrepareRes();
        GeneratedMessageLite.registerDefaultInstance(
                PaymentPrepareRes.class, DEFAULT_INSTANCE);
    }

    public static PaymentPrepareRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PaymentPrepareRes> PARSER;

    public static com.google.protobuf.Parser<PaymentPrepareRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
