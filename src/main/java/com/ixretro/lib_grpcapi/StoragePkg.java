package com.ixretro.lib_grpcapi;

import com.google.protobuf.GeneratedMessageLite;

public final class StoragePkg extends
        GeneratedMessageLite<StoragePkg, StoragePkg.Builder> implements
        StoragePkgOrBuilder {
    private StoragePkg() {
    }
    public static final int PKG_BIND_ID_FIELD_NUMBER = 1;
    private int pkgBindId_;
    /**
     * <code>uint32 pkg_bind_id = 1;</code>
     * @return The pkgBindId.
     */
    @Override
    public int getPkgBindId() {
        return pkgBindId_;
    }
    /**
     * <code>uint32 pkg_bind_id = 1;</code>
     * @param value The pkgBindId to set.
     */
    private void setPkgBindId(int value) {
        
        pkgBindId_ = value;
    }
    /**
     * <code>uint32 pkg_bind_id = 1;</code>
     */
    private void clearPkgBindId() {
        
        pkgBindId_ = 0;
    }

    public static final int RECOMMEND_FIELD_NUMBER = 2;
    private int recommend_;
    /**
     * <code>uint32 recommend = 2;</code>
     * @return The recommend.
     */
    @Override
    public int getRecommend() {
        return recommend_;
    }
    /**
     * <code>uint32 recommend = 2;</code>
     * @param value The recommend to set.
     */
    private void setRecommend(int value) {
        
        recommend_ = value;
    }
    /**
     * <code>uint32 recommend = 2;</code>
     */
    private void clearRecommend() {
        
        recommend_ = 0;
    }

    public static final int RECOMMEND_DESCRIBE_FIELD_NUMBER = 3;
    private String recommendDescribe_ = "";
    /**
     * <code>string recommend_describe = 3;</code>
     * @return The recommendDescribe.
     */
    @Override
    public String getRecommendDescribe() {
        return recommendDescribe_;
    }
    /**
     * <code>string recommend_describe = 3;</code>
     * @return The bytes for recommendDescribe.
     */
    @Override
    public com.google.protobuf.ByteString
            getRecommendDescribeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(recommendDescribe_);
    }
    /**
     * <code>string recommend_describe = 3;</code>
     * @param value The recommendDescribe to set.
     */
    private void setRecommendDescribe(
            String value) {
        value.getClass();

        recommendDescribe_ = value;
    }
    /**
     * <code>string recommend_describe = 3;</code>
     */
    private void clearRecommendDescribe() {

        recommendDescribe_ = getDefaultInstance().getRecommendDescribe();
    }
    /**
     * <code>string recommend_describe = 3;</code>
     * @param value The bytes for recommendDescribe to set.
     */
    private void setRecommendDescribeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        recommendDescribe_ = value.toStringUtf8();

    }

    public static final int INDEX_FIELD_NUMBER = 4;
    private int index_;
    /**
     * <code>uint32 index = 4;</code>
     * @return The index.
     */
    @Override
    public int getIndex() {
        return index_;
    }
    /**
     * <code>uint32 index = 4;</code>
     * @param value The index to set.
     */
    private void setIndex(int value) {

        index_ = value;
    }
    /**
     * <code>uint32 index = 4;</code>
     */
    private void clearIndex() {

        index_ = 0;
    }

    public static final int CLOUD_TYPE_FIELD_NUMBER = 5;
    private int cloudType_;
    /**
     * <code>uint32 cloud_type = 5;</code>
     * @return The cloudType.
     */
    @Override
    public int getCloudType() {
        return cloudType_;
    }
    /**
     * <code>uint32 cloud_type = 5;</code>
     * @param value The cloudType to set.
     */
    private void setCloudType(int value) {

        cloudType_ = value;
    }
    /**
     * <code>uint32 cloud_type = 5;</code>
     */
    private void clearCloudType() {

        cloudType_ = 0;
    }

    public static final int STORAGE_NUM_FIELD_NUMBER = 6;
    private int storageNum_;
    /**
     * <code>uint32 storage_num = 6;</code>
     * @return The storageNum.
     */
    @Override
    public int getStorageNum() {
        return storageNum_;
    }
    /**
     * <code>uint32 storage_num = 6;</code>
     * @param value The storageNum to set.
     */
    private void setStorageNum(int value) {

        storageNum_ = value;
    }
    /**
     * <code>uint32 storage_num = 6;</code>
     */
    private void clearStorageNum() {

        storageNum_ = 0;
    }

    public static final int EXPIRE_NUM_FIELD_NUMBER = 7;
    private int expireNum_;
    /**
     * <code>uint32 expire_num = 7;</code>
     * @return The expireNum.
     */
    @Override
    public int getExpireNum() {
        return expireNum_;
    }
    /**
     * <code>uint32 expire_num = 7;</code>
     * @param value The expireNum to set.
     */
    private void setExpireNum(int value) {

        expireNum_ = value;
    }
    /**
     * <code>uint32 expire_num = 7;</code>
     */
    private void clearExpireNum() {

        expireNum_ = 0;
    }

    public static final int PACKAGE_NAME_FIELD_NUMBER = 8;
    private String packageName_ = "";
    /**
     * <code>string package_name = 8;</code>
     * @return The packageName.
     */
    @Override
    public String getPackageName() {
        return packageName_;
    }
    /**
     * <code>string package_name = 8;</code>
     * @return The bytes for packageName.
     */
    @Override
    public com.google.protobuf.ByteString
            getPackageNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(packageName_);
    }
    /**
     * <code>string package_name = 8;</code>
     * @param value The packageName to set.
     */
    private void setPackageName(
            String value) {
        value.getClass();

        packageName_ = value;
    }
    /**
     * <code>string package_name = 8;</code>
     */
    private void clearPackageName() {

        packageName_ = getDefaultInstance().getPackageName();
    }
    /**
     * <code>string package_name = 8;</code>
     * @param value The bytes for packageName to set.
     */
    private void setPackageNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        packageName_ = value.toStringUtf8();

    }

    public static final int CURRENCY_FIELD_NUMBER = 9;
    private String currency_ = "";
    /**
     * <code>string currency = 9;</code>
     * @return The currency.
     */
    @Override
    public String getCurrency() {
        return currency_;
    }
    /**
     * <code>string currency = 9;</code>
     * @return The bytes for currency.
     */
    @Override
    public com.google.protobuf.ByteString
            getCurrencyBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(currency_);
    }
    /**
     * <code>string currency = 9;</code>
     * @param value The currency to set.
     */
    private void setCurrency(
            String value) {
        value.getClass();

        currency_ = value;
    }
    /**
     * <code>string currency = 9;</code>
     */
    private void clearCurrency() {

        currency_ = getDefaultInstance().getCurrency();
    }
    /**
     * <code>string currency = 9;</code>
     * @param value The bytes for currency to set.
     */
    private void setCurrencyBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        currency_ = value.toStringUtf8();

    }

    public static final int DEFINE_NAME_FIELD_NUMBER = 10;
    private String defineName_ = "";
    /**
     * <code>string define_name = 10;</code>
     * @return The defineName.
     */
    @Override
    public String getDefineName() {
        return defineName_;
    }
    /**
     * <code>string define_name = 10;</code>
     * @return The bytes for defineName.
     */
    @Override
    public com.google.protobuf.ByteString
            getDefineNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(defineName_);
    }
    /**
     * <code>string define_name = 10;</code>
     * @param value The defineName to set.
     */
    private void setDefineName(
            String value) {
        value.getClass();

        defineName_ = value;
    }
    /**
     * <code>string define_name = 10;</code>
     */
    private void clearDefineName() {

        defineName_ = getDefaultInstance().getDefineName();
    }
    /**
     * <code>string define_name = 10;</code>
     * @param value The bytes for defineName to set.
     */
    private void setDefineNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        defineName_ = value.toStringUtf8();

    }

    public static final int ORIGIN_PRICE_FIELD_NUMBER = 11;
    private int originPrice_;
    /**
     * <code>uint32 origin_price = 11;</code>
     * @return The originPrice.
     */
    @Override
    public int getOriginPrice() {
        return originPrice_;
    }
    /**
     * <code>uint32 origin_price = 11;</code>
     * @param value The originPrice to set.
     */
    private void setOriginPrice(int value) {

        originPrice_ = value;
    }
    /**
     * <code>uint32 origin_price = 11;</code>
     */
    private void clearOriginPrice() {

        originPrice_ = 0;
    }

    public static final int PRICE_FIELD_NUMBER = 12;
    private int price_;
    /**
     * <code>uint32 price = 12;</code>
     * @return The price.
     */
    @Override
    public int getPrice() {
        return price_;
    }
    /**
     * <code>uint32 price = 12;</code>
     * @param value The price to set.
     */
    private void setPrice(int value) {

        price_ = value;
    }
    /**
     * <code>uint32 price = 12;</code>
     */
    private void clearPrice() {

        price_ = 0;
    }

    public static final int CLOUD_TYPE_DEFAULT_FIELD_NUMBER = 13;
    private int cloudTypeDefault_;
    /**
     * <code>uint32 cloud_type_default = 13;</code>
     * @return The cloudTypeDefault.
     */
    @Override
    public int getCloudTypeDefault() {
        return cloudTypeDefault_;
    }
    /**
     * <code>uint32 cloud_type_default = 13;</code>
     * @param value The cloudTypeDefault to set.
     */
    private void setCloudTypeDefault(int value) {
        
        cloudTypeDefault_ = value;
    }
    /**
     * <code>uint32 cloud_type_default = 13;</code>
     */
    private void clearCloudTypeDefault() {
        
        cloudTypeDefault_ = 0;
    }

    public static final int STORAGE_NUM_DEFAULT_FIELD_NUMBER = 14;
    private int storageNumDefault_;
    /**
     * <code>uint32 storage_num_default = 14;</code>
     * @return The storageNumDefault.
     */
    @Override
    public int getStorageNumDefault() {
        return storageNumDefault_;
    }
    /**
     * <code>uint32 storage_num_default = 14;</code>
     * @param value The storageNumDefault to set.
     */
    private void setStorageNumDefault(int value) {
        
        storageNumDefault_ = value;
    }
    /**
     * <code>uint32 storage_num_default = 14;</code>
     */
    private void clearStorageNumDefault() {
        
        storageNumDefault_ = 0;
    }

    public static final int EXPIRE_NUM_DEFAULT_FIELD_NUMBER = 15;
    private int expireNumDefault_;
    /**
     * <code>uint32 expire_num_default = 15;</code>
     * @return The expireNumDefault.
     */
    @Override
    public int getExpireNumDefault() {
        return expireNumDefault_;
    }
    /**
     * <code>uint32 expire_num_default = 15;</code>
     * @param value The expireNumDefault to set.
     */
    private void setExpireNumDefault(int value) {
        
        expireNumDefault_ = value;
    }
    /**
     * <code>uint32 expire_num_default = 15;</code>
     */
    private void clearExpireNumDefault() {
        
        expireNumDefault_ = 0;
    }

    public static final int EXPIRE_UNIT_FIELD_NUMBER = 16;
    private int expireUnit_;
    /**
     * <code>uint32 expire_unit = 16;</code>
     * @return The expireUnit.
     */
    @Override
    public int getExpireUnit() {
        return expireUnit_;
    }
    /**
     * <code>uint32 expire_unit = 16;</code>
     * @param value The expireUnit to set.
     */
    private void setExpireUnit(int value) {
        
        expireUnit_ = value;
    }
    /**
     * <code>uint32 expire_unit = 16;</code>
     */
    private void clearExpireUnit() {
        
        expireUnit_ = 0;
    }

    public static final int PKG_TYPE_FIELD_NUMBER = 17;
    private int pkgType_;
    /**
     * <code>uint32 pkg_type = 17;</code>
     * @return The pkgType.
     */
    @Override
    public int getPkgType() {
        return pkgType_;
    }
    /**
     * <code>uint32 pkg_type = 17;</code>
     * @param value The pkgType to set.
     */
    private void setPkgType(int value) {
        
        pkgType_ = value;
    }
    /**
     * <code>uint32 pkg_type = 17;</code>
     */
    private void clearPkgType() {
        
        pkgType_ = 0;
    }

    public static final int FIRST_PRICE_FIELD_NUMBER = 18;
    private int firstPrice_;
    /**
     * <code>uint32 first_price = 18;</code>
     * @return The firstPrice.
     */
    @Override
    public int getFirstPrice() {
        return firstPrice_;
    }
    /**
     * <code>uint32 first_price = 18;</code>
     * @param value The firstPrice to set.
     */
    private void setFirstPrice(int value) {
        
        firstPrice_ = value;
    }
    /**
     * <code>uint32 first_price = 18;</code>
     */
    private void clearFirstPrice() {
        
        firstPrice_ = 0;
    }

    public static final int RENEWAL_PRICE_FIELD_NUMBER = 19;
    private int renewalPrice_;
    /**
     * <code>uint32 renewal_price = 19;</code>
     * @return The renewalPrice.
     */
    @Override
    public int getRenewalPrice() {
        return renewalPrice_;
    }
    /**
     * <code>uint32 renewal_price = 19;</code>
     * @param value The renewalPrice to set.
     */
    private void setRenewalPrice(int value) {
        
        renewalPrice_ = value;
    }
    /**
     * <code>uint32 renewal_price = 19;</code>
     */
    private void clearRenewalPrice() {
        
        renewalPrice_ = 0;
    }

    public static StoragePkg parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static StoragePkg parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StoragePkg parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static StoragePkg parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StoragePkg parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static StoragePkg parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StoragePkg parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static StoragePkg parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static StoragePkg parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static StoragePkg parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static StoragePkg parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static StoragePkg parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(StoragePkg prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    StoragePkg, Builder> implements
            StoragePkgOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.StoragePkg.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>uint32 pkg_bind_id = 1;</code>
         * @return The pkgBindId.
         */
        @Override
        public int getPkgBindId() {
            return instance.getPkgBindId();
        }
        /**
         * <code>uint32 pkg_bind_id = 1;</code>
         * @param value The pkgBindId to set.
         * @return This builder for chaining.
         */
        public Builder setPkgBindId(int value) {
            copyOnWrite();
            instance.setPkgBindId(value);
            return this;
        }
        /**
         * <code>uint32 pkg_bind_id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearPkgBindId() {
            copyOnWrite();
            instance.clearPkgBindId();
            return this;
        }

        /**
         * <code>uint32 recommend = 2;</code>
         * @return The recommend.
         */
        @Override
        public int getRecommend() {
            return instance.getRecommend();
        }
        /**
         * <code>uint32 recommend = 2;</code>
         * @param value The recommend to set.
         * @return This builder for chaining.
         */
        public Builder setRecommend(int value) {
            copyOnWrite();
            instance.setRecommend(value);
            return this;
        }
        /**
         * <code>uint32 recommend = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearRecommend() {
            copyOnWrite();
            instance.clearRecommend();
            return this;
        }

        /**
         * <code>string recommend_describe = 3;</code>
         * @return The recommendDescribe.
         */
        @Override
        public String getRecommendDescribe() {
            return instance.getRecommendDescribe();
        }
        /**
         * <code>string recommend_describe = 3;</code>
         * @return The bytes for recommendDescribe.
         */
        @Override
        public com.google.protobuf.ByteString
                getRecommendDescribeBytes() {
            return instance.getRecommendDescribeBytes();
        }
        /**
         * <code>string recommend_describe = 3;</code>
         * @param value The recommendDescribe to set.
         * @return This builder for chaining.
         */
        public Builder setRecommendDescribe(
                String value) {
            copyOnWrite();
            instance.setRecommendDescribe(value);
            return this;
        }
        /**
         * <code>string recommend_describe = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearRecommendDescribe() {
            copyOnWrite();
            instance.clearRecommendDescribe();
            return this;
        }
        /**
         * <code>string recommend_describe = 3;</code>
         * @param value The bytes for recommendDescribe to set.
         * @return This builder for chaining.
         */
        public Builder setRecommendDescribeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setRecommendDescribeBytes(value);
            return this;
        }

        /**
         * <code>uint32 index = 4;</code>
         * @return The index.
         */
        @Override
        public int getIndex() {
            return instance.getIndex();
        }
        /**
         * <code>uint32 index = 4;</code>
         * @param value The index to set.
         * @return This builder for chaining.
         */
        public Builder setIndex(int value) {
            copyOnWrite();
            instance.setIndex(value);
            return this;
        }
        /**
         * <code>uint32 index = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearIndex() {
            copyOnWrite();
            instance.clearIndex();
            return this;
        }

        /**
         * <code>uint32 cloud_type = 5;</code>
         * @return The cloudType.
         */
        @Override
        public int getCloudType() {
            return instance.getCloudType();
        }
        /**
         * <code>uint32 cloud_type = 5;</code>
         * @param value The cloudType to set.
         * @return This builder for chaining.
         */
        public Builder setCloudType(int value) {
            copyOnWrite();
            instance.setCloudType(value);
            return this;
        }
        /**
         * <code>uint32 cloud_type = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearCloudType() {
            copyOnWrite();
            instance.clearCloudType();
            return this;
        }

        /**
         * <code>uint32 storage_num = 6;</code>
         * @return The storageNum.
         */
        @Override
        public int getStorageNum() {
            return instance.getStorageNum();
        }
        /**
         * <code>uint32 storage_num = 6;</code>
         * @param value The storageNum to set.
         * @return This builder for chaining.
         */
        public Builder setStorageNum(int value) {
            copyOnWrite();
            instance.setStorageNum(value);
            return this;
        }
        /**
         * <code>uint32 storage_num = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearStorageNum() {
            copyOnWrite();
            instance.clearStorageNum();
            return this;
        }

        /**
         * <code>uint32 expire_num = 7;</code>
         * @return The expireNum.
         */
        @Override
        public int getExpireNum() {
            return instance.getExpireNum();
        }
        /**
         * <code>uint32 expire_num = 7;</code>
         * @param value The expireNum to set.
         * @return This builder for chaining.
         */
        public Builder setExpireNum(int value) {
            copyOnWrite();
            instance.setExpireNum(value);
            return this;
        }
        /**
         * <code>uint32 expire_num = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearExpireNum() {
            copyOnWrite();
            instance.clearExpireNum();
            return this;
        }

        /**
         * <code>string package_name = 8;</code>
         * @return The packageName.
         */
        @Override
        public String getPackageName() {
            return instance.getPackageName();
        }
        /**
         * <code>string package_name = 8;</code>
         * @return The bytes for packageName.
         */
        @Override
        public com.google.protobuf.ByteString
                getPackageNameBytes() {
            return instance.getPackageNameBytes();
        }
        /**
         * <code>string package_name = 8;</code>
         * @param value The packageName to set.
         * @return This builder for chaining.
         */
        public Builder setPackageName(
                String value) {
            copyOnWrite();
            instance.setPackageName(value);
            return this;
        }
        /**
         * <code>string package_name = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearPackageName() {
            copyOnWrite();
            instance.clearPackageName();
            return this;
        }
        /**
         * <code>string package_name = 8;</code>
         * @param value The bytes for packageName to set.
         * @return This builder for chaining.
         */
        public Builder setPackageNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPackageNameBytes(value);
            return this;
        }

        /**
         * <code>string currency = 9;</code>
         * @return The currency.
         */
        @Override
        public String getCurrency() {
            return instance.getCurrency();
        }
        /**
         * <code>string currency = 9;</code>
         * @return The bytes for currency.
         */
        @Override
        public com.google.protobuf.ByteString
                getCurrencyBytes() {
            return instance.getCurrencyBytes();
        }
        /**
         * <code>string currency = 9;</code>
         * @param value The currency to set.
         * @return This builder for chaining.
         */
        public Builder setCurrency(
                String value) {
            copyOnWrite();
            instance.setCurrency(value);
            return this;
        }
        /**
         * <code>string currency = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearCurrency() {
            copyOnWrite();
            instance.clearCurrency();
            return this;
        }
        /**
         * <code>string currency = 9;</code>
         * @param value The bytes for currency to set.
         * @return This builder for chaining.
         */
        public Builder setCurrencyBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCurrencyBytes(value);
            return this;
        }

        /**
         * <code>string define_name = 10;</code>
         * @return The defineName.
         */
        @Override
        public String getDefineName() {
            return instance.getDefineName();
        }
        /**
         * <code>string define_name = 10;</code>
         * @return The bytes for defineName.
         */
        @Override
        public com.google.protobuf.ByteString
                getDefineNameBytes() {
            return instance.getDefineNameBytes();
        }
        /**
         * <code>string define_name = 10;</code>
         * @param value The defineName to set.
         * @return This builder for chaining.
         */
        public Builder setDefineName(
                String value) {
            copyOnWrite();
            instance.setDefineName(value);
            return this;
        }
        /**
         * <code>string define_name = 10;</code>
         * @return This builder for chaining.
         */
        public Builder clearDefineName() {
            copyOnWrite();
            instance.clearDefineName();
            return this;
        }
        /**
         * <code>string define_name = 10;</code>
         * @param value The bytes for defineName to set.
         * @return This builder for chaining.
         */
        public Builder setDefineNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDefineNameBytes(value);
            return this;
        }

        /**
         * <code>uint32 origin_price = 11;</code>
         * @return The originPrice.
         */
        @Override
        public int getOriginPrice() {
            return instance.getOriginPrice();
        }
        /**
         * <code>uint32 origin_price = 11;</code>
         * @param value The originPrice to set.
         * @return This builder for chaining.
         */
        public Builder setOriginPrice(int value) {
            copyOnWrite();
            instance.setOriginPrice(value);
            return this;
        }
        /**
         * <code>uint32 origin_price = 11;</code>
         * @return This builder for chaining.
         */
        public Builder clearOriginPrice() {
            copyOnWrite();
            instance.clearOriginPrice();
            return this;
        }

        /**
         * <code>uint32 price = 12;</code>
         * @return The price.
         */
        @Override
        public int getPrice() {
            return instance.getPrice();
        }
        /**
         * <code>uint32 price = 12;</code>
         * @param value The price to set.
         * @return This builder for chaining.
         */
        public Builder setPrice(int value) {
            copyOnWrite();
            instance.setPrice(value);
            return this;
        }
        /**
         * <code>uint32 price = 12;</code>
         * @return This builder for chaining.
         */
        public Builder clearPrice() {
            copyOnWrite();
            instance.clearPrice();
            return this;
        }

        /**
         * <code>uint32 cloud_type_default = 13;</code>
         * @return The cloudTypeDefault.
         */
        @Override
        public int getCloudTypeDefault() {
            return instance.getCloudTypeDefault();
        }
        /**
         * <code>uint32 cloud_type_default = 13;</code>
         * @param value The cloudTypeDefault to set.
         * @return This builder for chaining.
         */
        public Builder setCloudTypeDefault(int value) {
            copyOnWrite();
            instance.setCloudTypeDefault(value);
            return this;
        }
        /**
         * <code>uint32 cloud_type_default = 13;</code>
         * @return This builder for chaining.
         */
        public Builder clearCloudTypeDefault() {
            copyOnWrite();
            instance.clearCloudTypeDefault();
            return this;
        }

        /**
         * <code>uint32 storage_num_default = 14;</code>
         * @return The storageNumDefault.
         */
        @Override
        public int getStorageNumDefault() {
            return instance.getStorageNumDefault();
        }
        /**
         * <code>uint32 storage_num_default = 14;</code>
         * @param value The storageNumDefault to set.
         * @return This builder for chaining.
         */
        public Builder setStorageNumDefault(int value) {
            copyOnWrite();
            instance.setStorageNumDefault(value);
            return this;
        }
        /**
         * <code>uint32 storage_num_default = 14;</code>
         * @return This builder for chaining.
         */
        public Builder clearStorageNumDefault() {
            copyOnWrite();
            instance.clearStorageNumDefault();
            return this;
        }

        /**
         * <code>uint32 expire_num_default = 15;</code>
         * @return The expireNumDefault.
         */
        @Override
        public int getExpireNumDefault() {
            return instance.getExpireNumDefault();
        }
        /**
         * <code>uint32 expire_num_default = 15;</code>
         * @param value The expireNumDefault to set.
         * @return This builder for chaining.
         */
        public Builder setExpireNumDefault(int value) {
            copyOnWrite();
            instance.setExpireNumDefault(value);
            return this;
        }
        /**
         * <code>uint32 expire_num_default = 15;</code>
         * @return This builder for chaining.
         */
        public Builder clearExpireNumDefault() {
            copyOnWrite();
            instance.clearExpireNumDefault();
            return this;
        }

        /**
         * <code>uint32 expire_unit = 16;</code>
         * @return The expireUnit.
         */
        @Override
        public int getExpireUnit() {
            return instance.getExpireUnit();
        }
        /**
         * <code>uint32 expire_unit = 16;</code>
         * @param value The expireUnit to set.
         * @return This builder for chaining.
         */
        public Builder setExpireUnit(int value) {
            copyOnWrite();
            instance.setExpireUnit(value);
            return this;
        }
        /**
         * <code>uint32 expire_unit = 16;</code>
         * @return This builder for chaining.
         */
        public Builder clearExpireUnit() {
            copyOnWrite();
            instance.clearExpireUnit();
            return this;
        }

        /**
         * <code>uint32 pkg_type = 17;</code>
         * @return The pkgType.
         */
        @Override
        public int getPkgType() {
            return instance.getPkgType();
        }
        /**
         * <code>uint32 pkg_type = 17;</code>
         * @param value The pkgType to set.
         * @return This builder for chaining.
         */
        public Builder setPkgType(int value) {
            copyOnWrite();
            instance.setPkgType(value);
            return this;
        }
        /**
         * <code>uint32 pkg_type = 17;</code>
         * @return This builder for chaining.
         */
        public Builder clearPkgType() {
            copyOnWrite();
            instance.clearPkgType();
            return this;
        }

        /**
         * <code>uint32 first_price = 18;</code>
         * @return The firstPrice.
         */
        @Override
        public int getFirstPrice() {
            return instance.getFirstPrice();
        }
        /**
         * <code>uint32 first_price = 18;</code>
         * @param value The firstPrice to set.
         * @return This builder for chaining.
         */
        public Builder setFirstPrice(int value) {
            copyOnWrite();
            instance.setFirstPrice(value);
            return this;
        }
        /**
         * <code>uint32 first_price = 18;</code>
         * @return This builder for chaining.
         */
        public Builder clearFirstPrice() {
            copyOnWrite();
            instance.clearFirstPrice();
            return this;
        }

        /**
         * <code>uint32 renewal_price = 19;</code>
         * @return The renewalPrice.
         */
        @Override
        public int getRenewalPrice() {
            return instance.getRenewalPrice();
        }
        /**
         * <code>uint32 renewal_price = 19;</code>
         * @param value The renewalPrice to set.
         * @return This builder for chaining.
         */
        public Builder setRenewalPrice(int value) {
            copyOnWrite();
            instance.setRenewalPrice(value);
            return this;
        }
        /**
         * <code>uint32 renewal_price = 19;</code>
         * @return This builder for chaining.
         */
        public Builder clearRenewalPrice() {
            copyOnWrite();
            instance.clearRenewalPrice();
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
                return new StoragePkg();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "pkgBindId_",
                        "recommend_",
                        "recommendDescribe_",
                        "index_",
                        "cloudType_",
                        "storageNum_",
                        "expireNum_",
                        "packageName_",
                        "currency_",
                        "defineName_",
                        "originPrice_",
                        "price_",
                        "cloudTypeDefault_",
                        "storageNumDefault_",
                        "expireNumDefault_",
                        "expireUnit_",
                        "pkgType_",
                        "firstPrice_",
                        "renewalPrice_",
                };
                String info =
                        "\u0000\u0013\u0000\u0000\u0001\u0013\u0013\u0000\u0000\u0000\u0001\u000b\u0002\u000b" +
                                "\u0003\u0208\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\u0208\t\u0208\n\u0208" +
                                "\u000b\u000b\f\u000b\r\u000b\u000e\u000b\u000f\u000b\u0010\u000b\u0011\u000b" +
                                "\u0012\u000b\u0013\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<StoragePkg> parser = PARSER;
                if (parser == null) {
                    synchronized (StoragePkg.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<StoragePkg>(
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


    private static final StoragePkg DEFAULT_INSTANCE;
    static {
        StoragePkg defaultInstance = new StoragePkg();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                StoragePkg.class, defaultInstance);
    }

    public static StoragePkg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<StoragePkg> PARSER;

    public static com.google.protobuf.Parser<StoragePkg> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
