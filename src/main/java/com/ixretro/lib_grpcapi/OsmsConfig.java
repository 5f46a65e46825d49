package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class OsmsConfig extends
        GeneratedMessageLite<
                OsmsConfig, OsmsConfig.Builder> implements
        OsmsConfigOrBuilder {
    private OsmsConfig() {
        name_ = "";
        prefixName_ = "";
        hostUrl_ = "";
        frontendKey_ = "";
        frontendSecret_ = "";
        projectToken_ = "";
    }
    public static final int NAME_FIELD_NUMBER = 1;
    private String name_;
    /**
     * <pre>
     * 配置名称
     * </pre>
     *
     * <code>string name = 1;</code>
     * @return The name.
     */
    @Override
    public String getName() {
        return name_;
    }
    /**
     * <pre>
     * 配置名称
     * </pre>
     *
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    @Override
    public ByteString
    getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }
    /**
     * <pre>
     * 配置名称
     * </pre>
     *
     * <code>string name = 1;</code>
     * @param value The name to set.
     */
    private void setName(
            String value) {
        value.getClass();

        name_ = value;
    }
    /**
     * <pre>
     * 配置名称
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }
    /**
     * <pre>
     * 配置名称
     * </pre>
     *
     * <code>string name = 1;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        name_ = value.toStringUtf8();

    }

    public static final int PREFIX_NAME_FIELD_NUMBER = 2;
    private String prefixName_;
    /**
     * <pre>
     * 前缀
     * </pre>
     *
     * <code>string prefix_name = 2;</code>
     * @return The prefixName.
     */
    @Override
    public String getPrefixName() {
        return prefixName_;
    }
    /**
     * <pre>
     * 前缀
     * </pre>
     *
     * <code>string prefix_name = 2;</code>
     * @return The bytes for prefixName.
     */
    @Override
    public ByteString
    getPrefixNameBytes() {
        return ByteString.copyFromUtf8(prefixName_);
    }
    /**
     * <pre>
     * 前缀
     * </pre>
     *
     * <code>string prefix_name = 2;</code>
     * @param value The prefixName to set.
     */
    private void setPrefixName(
            String value) {
        value.getClass();

        prefixName_ = value;
    }
    /**
     * <pre>
     * 前缀
     * </pre>
     *
     * <code>string prefix_name = 2;</code>
     */
    private void clearPrefixName() {

        prefixName_ = getDefaultInstance().getPrefixName();
    }
    /**
     * <pre>
     * 前缀
     * </pre>
     *
     * <code>string prefix_name = 2;</code>
     * @param value The bytes for prefixName to set.
     */
    private void setPrefixNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        prefixName_ = value.toStringUtf8();

    }

    public static final int HOST_URL_FIELD_NUMBER = 3;
    private String hostUrl_;
    /**
     * <pre>
     * 镜像地址
     * </pre>
     *
     * <code>string host_url = 3;</code>
     * @return The hostUrl.
     */
    @Override
    public String getHostUrl() {
        return hostUrl_;
    }
    /**
     * <pre>
     * 镜像地址
     * </pre>
     *
     * <code>string host_url = 3;</code>
     * @return The bytes for hostUrl.
     */
    @Override
    public ByteString
    getHostUrlBytes() {
        return ByteString.copyFromUtf8(hostUrl_);
    }
    /**
     * <pre>
     * 镜像地址
     * </pre>
     *
     * <code>string host_url = 3;</code>
     * @param value The hostUrl to set.
     */
    private void setHostUrl(
            String value) {
        value.getClass();

        hostUrl_ = value;
    }
    /**
     * <pre>
     * 镜像地址
     * </pre>
     *
     * <code>string host_url = 3;</code>
     */
    private void clearHostUrl() {

        hostUrl_ = getDefaultInstance().getHostUrl();
    }
    /**
     * <pre>
     * 镜像地址
     * </pre>
     *
     * <code>string host_url = 3;</code>
     * @param value The bytes for hostUrl to set.
     */
    private void setHostUrlBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        hostUrl_ = value.toStringUtf8();

    }

    public static final int FRONTEND_KEY_FIELD_NUMBER = 4;
    private String frontendKey_;
    /**
     * <pre>
     * 前端key
     * </pre>
     *
     * <code>string frontend_key = 4;</code>
     * @return The frontendKey.
     */
    @Override
    public String getFrontendKey() {
        return frontendKey_;
    }
    /**
     * <pre>
     * 前端key
     * </pre>
     *
     * <code>string frontend_key = 4;</code>
     * @return The bytes for frontendKey.
     */
    @Override
    public ByteString
    getFrontendKeyBytes() {
        return ByteString.copyFromUtf8(frontendKey_);
    }
    /**
     * <pre>
     * 前端key
     * </pre>
     *
     * <code>string frontend_key = 4;</code>
     * @param value The frontendKey to set.
     */
    private void setFrontendKey(
            String value) {
        value.getClass();

        frontendKey_ = value;
    }
    /**
     * <pre>
     * 前端key
     * </pre>
     *
     * <code>string frontend_key = 4;</code>
     */
    private void clearFrontendKey() {

        frontendKey_ = getDefaultInstance().getFrontendKey();
    }
    /**
     * <pre>
     * 前端key
     * </pre>
     *
     * <code>string frontend_key = 4;</code>
     * @param value The bytes for frontendKey to set.
     */
    private void setFrontendKeyBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        frontendKey_ = value.toStringUtf8();

    }

    public static final int FRONTEND_SECRET_FIELD_NUMBER = 5;
    private String frontendSecret_;
    /**
     * <pre>
     * 前端密钥
     * </pre>
     *
     * <code>string frontend_secret = 5;</code>
     * @return The frontendSecret.
     */
    @Override
    public String getFrontendSecret() {
        return frontendSecret_;
    }
    /**
     * <pre>
     * 前端密钥
     * </pre>
     *
     * <code>string frontend_secret = 5;</code>
     * @return The bytes for frontendSecret.
     */
    @Override
    public ByteString
    getFrontendSecretBytes() {
        return ByteString.copyFromUtf8(frontendSecret_);
    }
    /**
     * <pre>
     * 前端密钥
     * </pre>
     *
     * <code>string frontend_secret = 5;</code>
     * @param value The frontendSecret to set.
     */
    private void setFrontendSecret(
            String value) {
        value.getClass();

        frontendSecret_ = value;
    }
    /**
     * <pre>
     * 前端密钥
     * </pre>
     *
     * <code>string frontend_secret = 5;</code>
     */
    private void clearFrontendSecret() {

        frontendSecret_ = getDefaultInstance().getFrontendSecret();
    }
    /**
     * <pre>
     * 前端密钥
     * </pre>
     *
     * <code>string frontend_secret = 5;</code>
     * @param value The bytes for frontendSecret to set.
     */
    private void setFrontendSecretBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        frontendSecret_ = value.toStringUtf8();

    }

    public static final int PROJECT_TOKEN_FIELD_NUMBER = 6;
    private String projectToken_;
    /**
     * <pre>
     * 项目token
     * </pre>
     *
     * <code>string project_token = 6;</code>
     * @return The projectToken.
     */
    @Override
    public String getProjectToken() {
        return projectToken_;
    }
    /**
     * <pre>
     * 项目token
     * </pre>
     *
     * <code>string project_token = 6;</code>
     * @return The bytes for projectToken.
     */
    @Override
    public ByteString
    getProjectTokenBytes() {
        return ByteString.copyFromUtf8(projectToken_);
    }
    /**
     * <pre>
     * 项目token
     * </pre>
     *
     * <code>string project_token = 6;</code>
     * @param value The projectToken to set.
     */
    private void setProjectToken(
            String value) {
        value.getClass();

        projectToken_ = value;
    }
    /**
     * <pre>
     * 项目token
     * </pre>
     *
     * <code>string project_token = 6;</code>
     */
    private void clearProjectToken() {

        projectToken_ = getDefaultInstance().getProjectToken();
    }
    /**
     * <pre>
     * 项目token
     * </pre>
     *
     * <code>string project_token = 6;</code>
     * @param value The bytes for projectToken to set.
     */
    private void setProjectTokenBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        projectToken_ = value.toStringUtf8();

    }

    public static final int CUSTOMER_ID_FIELD_NUMBER = 7;
    private int customerId_;
    /**
     * <pre>
     * 客户id
     * </pre>
     *
     * <code>uint32 customer_id = 7;</code>
     * @return The customerId.
     */
    @Override
    public int getCustomerId() {
        return customerId_;
    }
    /**
     * <pre>
     * 客户id
     * </pre>
     *
     * <code>uint32 customer_id = 7;</code>
     * @param value The customerId to set.
     */
    private void setCustomerId(int value) {

        customerId_ = value;
    }
    /**
     * <pre>
     * 客户id
     * </pre>
     *
     * <code>uint32 customer_id = 7;</code>
     */
    private void clearCustomerId() {

        customerId_ = 0;
    }

    public static final int BATCH_ID_FIELD_NUMBER = 8;
    private int batchId_;
    /**
     * <pre>
     * 客户batch
     * </pre>
     *
     * <code>uint32 batch_id = 8;</code>
     * @return The batchId.
     */
    @Override
    public int getBatchId() {
        return batchId_;
    }
    /**
     * <pre>
     * 客户batch
     * </pre>
     *
     * <code>uint32 batch_id = 8;</code>
     * @param value The batchId to set.
     */
    private void setBatchId(int value) {

        batchId_ = value;
    }
    /**
     * <pre>
     * 客户batch
     * </pre>
     *
     * <code>uint32 batch_id = 8;</code>
     */
    private void clearBatchId() {

        batchId_ = 0;
    }

    public static final int BUSINESS_ORDER_ID_FIELD_NUMBER = 9;
    private int businessOrderId_;
    /**
     * <pre>
     * 运营平台订单id
     * </pre>
     *
     * <code>uint32 business_order_id = 9;</code>
     * @return The businessOrderId.
     */
    @Override
    public int getBusinessOrderId() {
        return businessOrderId_;
    }
    /**
     * <pre>
     * 运营平台订单id
     * </pre>
     *
     * <code>uint32 business_order_id = 9;</code>
     * @param value The businessOrderId to set.
     */
    private void setBusinessOrderId(int value) {

        businessOrderId_ = value;
    }
    /**
     * <pre>
     * 运营平台订单id
     * </pre>
     *
     * <code>uint32 business_order_id = 9;</code>
     */
    private void clearBusinessOrderId() {

        businessOrderId_ = 0;
    }

    public static OsmsConfig parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OsmsConfig parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OsmsConfig parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OsmsConfig parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OsmsConfig parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OsmsConfig parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OsmsConfig parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static OsmsConfig parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OsmsConfig parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OsmsConfig parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OsmsConfig parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static OsmsConfig parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(OsmsConfig prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    OsmsConfig, Builder> implements
            OsmsConfigOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 配置名称
         * </pre>
         *
         * <code>string name = 1;</code>
         * @return The name.
         */
        @Override
        public String getName() {
            return instance.getName();
        }
        /**
         * <pre>
         * 配置名称
         * </pre>
         *
         * <code>string name = 1;</code>
         * @return The bytes for name.
         */
        @Override
        public ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }
        /**
         * <pre>
         * 配置名称
         * </pre>
         *
         * <code>string name = 1;</code>
         * @param value The name to set.
         * @return This builder for chaining.
         */
        public Builder setName(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }
        /**
         * <pre>
         * 配置名称
         * </pre>
         *
         * <code>string name = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }
        /**
         * <pre>
         * 配置名称
         * </pre>
         *
         * <code>string name = 1;</code>
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
        public Builder setNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <pre>
         * 前缀
         * </pre>
         *
         * <code>string prefix_name = 2;</code>
         * @return The prefixName.
         */
        @Override
        public String getPrefixName() {
            return instance.getPrefixName();
        }
        /**
         * <pre>
         * 前缀
         * </pre>
         *
         * <code>string prefix_name = 2;</code>
         * @return The bytes for prefixName.
         */
        @Override
        public ByteString
        getPrefixNameBytes() {
            return instance.getPrefixNameBytes();
        }
        /**
         * <pre>
         * 前缀
         * </pre>
         *
         * <code>string prefix_name = 2;</code>
         * @param value The prefixName to set.
         * @return This builder for chaining.
         */
        public Builder setPrefixName(
                String value) {
            copyOnWrite();
            instance.setPrefixName(value);
            return this;
        }
        /**
         * <pre>
         * 前缀
         * </pre>
         *
         * <code>string prefix_name = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearPrefixName() {
            copyOnWrite();
            instance.clearPrefixName();
            return this;
        }
        /**
         * <pre>
         * 前缀
         * </pre>
         *
         * <code>string prefix_name = 2;</code>
         * @param value The bytes for prefixName to set.
         * @return This builder for chaining.
         */
        public Builder setPrefixNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPrefixNameBytes(value);
            return this;
        }

        /**
         * <pre>
         * 镜像地址
         * </pre>
         *
         * <code>string host_url = 3;</code>
         * @return The hostUrl.
         */
        @Override
        public String getHostUrl() {
            return instance.getHostUrl();
        }
        /**
         * <pre>
         * 镜像地址
         * </pre>
         *
         * <code>string host_url = 3;</code>
         * @return The bytes for hostUrl.
         */
        @Override
        public ByteString
        getHostUrlBytes() {
            return instance.getHostUrlBytes();
        }
        /**
         * <pre>
         * 镜像地址
         * </pre>
         *
         * <code>string host_url = 3;</code>
         * @param value The hostUrl to set.
         * @return This builder for chaining.
         */
        public Builder setHostUrl(
                String value) {
            copyOnWrite();
            instance.setHostUrl(value);
            return this;
        }
        /**
         * <pre>
         * 镜像地址
         * </pre>
         *
         * <code>string host_url = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearHostUrl() {
            copyOnWrite();
            instance.clearHostUrl();
            return this;
        }
        /**
         * <pre>
         * 镜像地址
         * </pre>
         *
         * <code>string host_url = 3;</code>
         * @param value The bytes for hostUrl to set.
         * @return This builder for chaining.
         */
        public Builder setHostUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setHostUrlBytes(value);
            return this;
        }

        /**
         * <pre>
         * 前端key
         * </pre>
         *
         * <code>string frontend_key = 4;</code>
         * @return The frontendKey.
         */
        @Override
        public String getFrontendKey() {
            return instance.getFrontendKey();
        }
        /**
         * <pre>
         * 前端key
         * </pre>
         *
         * <code>string frontend_key = 4;</code>
         * @return The bytes for frontendKey.
         */
        @Override
        public ByteString
        getFrontendKeyBytes() {
            return instance.getFrontendKeyBytes();
        }
        /**
         * <pre>
         * 前端key
         * </pre>
         *
         * <code>string frontend_key = 4;</code>
         * @param value The frontendKey to set.
         * @return This builder for chaining.
         */
        public Builder setFrontendKey(
                String value) {
            copyOnWrite();
            instance.setFrontendKey(value);
            return this;
        }
        /**
         * <pre>
         * 前端key
         * </pre>
         *
         * <code>string frontend_key = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearFrontendKey() {
            copyOnWrite();
            instance.clearFrontendKey();
            return this;
        }
        /**
         * <pre>
         * 前端key
         * </pre>
         *
         * <code>string frontend_key = 4;</code>
         * @param value The bytes for frontendKey to set.
         * @return This builder for chaining.
         */
        public Builder setFrontendKeyBytes(
                ByteString value) {
            copyOnWrite();
            instance.setFrontendKeyBytes(value);
            return this;
        }

        /**
         * <pre>
         * 前端密钥
         * </pre>
         *
         * <code>string frontend_secret = 5;</code>
         * @return The frontendSecret.
         */
        @Override
        public String getFrontendSecret() {
            return instance.getFrontendSecret();
        }
        /**
         * <pre>
         * 前端密钥
         * </pre>
         *
         * <code>string frontend_secret = 5;</code>
         * @return The bytes for frontendSecret.
         */
        @Override
        public ByteString
        getFrontendSecretBytes() {
            return instance.getFrontendSecretBytes();
        }
        /**
         * <pre>
         * 前端密钥
         * </pre>
         *
         * <code>string frontend_secret = 5;</code>
         * @param value The frontendSecret to set.
         * @return This builder for chaining.
         */
        public Builder setFrontendSecret(
                String value) {
            copyOnWrite();
            instance.setFrontendSecret(value);
            return this;
        }
        /**
         * <pre>
         * 前端密钥
         * </pre>
         *
         * <code>string frontend_secret = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearFrontendSecret() {
            copyOnWrite();
            instance.clearFrontendSecret();
            return this;
        }
        /**
         * <pre>
         * 前端密钥
         * </pre>
         *
         * <code>string frontend_secret = 5;</code>
         * @param value The bytes for frontendSecret to set.
         * @return This builder for chaining.
         */
        public Builder setFrontendSecretBytes(
                ByteString value) {
            copyOnWrite();
            instance.setFrontendSecretBytes(value);
            return this;
        }

        /**
         * <pre>
         * 项目token
         * </pre>
         *
         * <code>string project_token = 6;</code>
         * @return The projectToken.
         */
        @Override
        public String getProjectToken() {
            return instance.getProjectToken();
        }
        /**
         * <pre>
         * 项目token
         * </pre>
         *
         * <code>string project_token = 6;</code>
         * @return The bytes for projectToken.
         */
        @Override
        public ByteString
        getProjectTokenBytes() {
            return instance.getProjectTokenBytes();
        }
        /**
         * <pre>
         * 项目token
         * </pre>
         *
         * <code>string project_token = 6;</code>
         * @param value The projectToken to set.
         * @return This builder for chaining.
         */
        public Builder setProjectToken(
                String value) {
            copyOnWrite();
            instance.setProjectToken(value);
            return this;
        }
        /**
         * <pre>
         * 项目token
         * </pre>
         *
         * <code>string project_token = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearProjectToken() {
            copyOnWrite();
            instance.clearProjectToken();
            return this;
        }
        /**
         * <pre>
         * 项目token
         * </pre>
         *
         * <code>string project_token = 6;</code>
         * @param value The bytes for projectToken to set.
         * @return This builder for chaining.
         */
        public Builder setProjectTokenBytes(
                ByteString value) {
            copyOnWrite();
            instance.setProjectTokenBytes(value);
            return this;
        }

        /**
         * <pre>
         * 客户id
         * </pre>
         *
         * <code>uint32 customer_id = 7;</code>
         * @return The customerId.
         */
        @Override
        public int getCustomerId() {
            return instance.getCustomerId();
        }
        /**
         * <pre>
         * 客户id
         * </pre>
         *
         * <code>uint32 customer_id = 7;</code>
         * @param value The customerId to set.
         * @return This builder for chaining.
         */
        public Builder setCustomerId(int value) {
            copyOnWrite();
            instance.setCustomerId(value);
            return this;
        }
        /**
         * <pre>
         * 客户id
         * </pre>
         *
         * <code>uint32 customer_id = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearCustomerId() {
            copyOnWrite();
            instance.clearCustomerId();
            return this;
        }

        /**
         * <pre>
         * 客户batch
         * </pre>
         *
         * <code>uint32 batch_id = 8;</code>
         * @return The batchId.
         */
        @Override
        public int getBatchId() {
            return instance.getBatchId();
        }
        /**
         * <pre>
         * 客户batch
         * </pre>
         *
         * <code>uint32 batch_id = 8;</code>
         * @param value The batchId to set.
         * @return This builder for chaining.
         */
        public Builder setBatchId(int value) {
            copyOnWrite();
            instance.setBatchId(value);
            return this;
        }
        /**
         * <pre>
         * 客户batch
         * </pre>
         *
         * <code>uint32 batch_id = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearBatchId() {
            copyOnWrite();
            instance.clearBatchId();
            return this;
        }

        /**
         * <pre>
         * 运营平台订单id
         * </pre>
         *
         * <code>uint32 business_order_id = 9;</code>
         * @return The businessOrderId.
         */
        @Override
        public int getBusinessOrderId() {
            return instance.getBusinessOrderId();
        }
        /**
         * <pre>
         * 运营平台订单id
         * </pre>
         *
         * <code>uint32 business_order_id = 9;</code>
         * @param value The businessOrderId to set.
         * @return This builder for chaining.
         */
        public Builder setBusinessOrderId(int value) {
            copyOnWrite();
            instance.setBusinessOrderId(value);
            return this;
        }
        /**
         * <pre>
         * 运营平台订单id
         * </pre>
         *
         * <code>uint32 business_order_id = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearBusinessOrderId() {
            copyOnWrite();
            instance.clearBusinessOrderId();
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
                return new OsmsConfig();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "name_",
                        "prefixName_",
                        "hostUrl_",
                        "frontendKey_",
                        "frontendSecret_",
                        "projectToken_",
                        "customerId_",
                        "batchId_",
                        "businessOrderId_",
                };
                String info =
                        "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ"
                                + "\u0006Ȉ\u0007\u000b\b\u000b\t\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<OsmsConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (OsmsConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<OsmsConfig>(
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


    private static final OsmsConfig DEFAULT_INSTANCE;
    static {
        OsmsConfig defaultInstance = new OsmsConfig();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                OsmsConfig.class, defaultInstance);
    }

    public static OsmsConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<OsmsConfig> PARSER;

    public static Parser<OsmsConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
