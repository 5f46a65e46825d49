package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * This is the read-only view shared by OsmsConfig and its Builder, so code can read fields from
 * either one. String getters return an empty string when a field is unset, never null. The Bytes
 * variants give the same text as UTF-8. The three int getters hold uint32 wire values in a signed
 * int, so values above 2147483647 read as negative; for example, 4294967295 comes back as -1.
 * Unset numbers read as 0.
 */
public interface OsmsConfigOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 配置名称
     * </pre>
     *
     * <code>string name = 1;</code>
     * @return The name.
     */
    String getName();
    /**
     * <pre>
     * 配置名称
     * </pre>
     *
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    ByteString
    getNameBytes();

    /**
     * <pre>
     * 前缀
     * </pre>
     *
     * <code>string prefix_name = 2;</code>
     * @return The prefixName.
     */
    String getPrefixName();
    /**
     * <pre>
     * 前缀
     * </pre>
     *
     * <code>string prefix_name = 2;</code>
     * @return The bytes for prefixName.
     */
    ByteString
    getPrefixNameBytes();

    /**
     * <pre>
     * 镜像地址
     * </pre>
     *
     * <code>string host_url = 3;</code>
     * @return The hostUrl.
     */
    String getHostUrl();
    /**
     * <pre>
     * 镜像地址
     * </pre>
     *
     * <code>string host_url = 3;</code>
     * @return The bytes for hostUrl.
     */
    ByteString
    getHostUrlBytes();

    /**
     * <pre>
     * 前端key
     * </pre>
     *
     * <code>string frontend_key = 4;</code>
     * @return The frontendKey.
     */
    String getFrontendKey();
    /**
     * <pre>
     * 前端key
     * </pre>
     *
     * <code>string frontend_key = 4;</code>
     * @return The bytes for frontendKey.
     */
    ByteString
    getFrontendKeyBytes();

    /**
     * <pre>
     * 前端密钥
     * </pre>
     *
     * <code>string frontend_secret = 5;</code>
     * @return The frontendSecret.
     */
    String getFrontendSecret();
    /**
     * <pre>
     * 前端密钥
     * </pre>
     *
     * <code>string frontend_secret = 5;</code>
     * @return The bytes for frontendSecret.
     */
    ByteString
    getFrontendSecretBytes();

    /**
     * <pre>
     * 项目token
     * </pre>
     *
     * <code>string project_token = 6;</code>
     * @return The projectToken.
     */
    String getProjectToken();
    /**
     * <pre>
     * 项目token
     * </pre>
     *
     * <code>string project_token = 6;</code>
     * @return The bytes for projectToken.
     */
    ByteString
    getProjectTokenBytes();

    /**
     * <pre>
     * 客户id
     * </pre>
     *
     * <code>uint32 customer_id = 7;</code>
     * @return The customerId.
     */
    int getCustomerId();

    /**
     * <pre>
     * 客户batch
     * </pre>
     *
     * <code>uint32 batch_id = 8;</code>
     * @return The batchId.
     */
    int getBatchId();

    /**
     * <pre>
     * 运营平台订单id
     * </pre>
     *
     * <code>uint32 business_order_id = 9;</code>
     * @return The businessOrderId.
     */
    int getBusinessOrderId();
}
