package com.ixretro.lib_grpcapi;

public  final class PackageInfo extends
        com.google.protobuf.GeneratedMessageLite<
                PackageInfo, PackageInfo.Builder> implements
        PackageInfoOrBuilder {
    private PackageInfo() {
        recommendDescribe_ = "";
        packageCode_ = "";
        packageName_ = "";
        currency_ = "";
        definedPackageName_ = "";
    }
    public static final int PKG_BIND_ID_FIELD_NUMBER = 12;
    private int pkgBindId_;
    /**
     * <pre>
     * *
     * 包体id
     * </pre>
     *
     * <code>int32 pkg_bind_id = 12;</code>
     *
     * @return The pkgBindId.
     */
    @java.lang.Override
    public int getPkgBindId() {
        return pkgBindId_;
    }
    /**
     * <pre>
     * *
     * 包体id
     * </pre>
     *
     * <code>int32 pkg_bind_id = 12;</code>
     *
     * @param value The pkgBindId to set.
     */
    private void setPkgBindId(int value) {

        pkgBindId_ = value;
    }
    /**
     * <pre>
     * *
     * 包体id
     * </pre>
     *
     * <code>int32 pkg_bind_id = 12;</code>
     */
    private void clearPkgBindId() {

        pkgBindId_ = 0;
    }

    public static final int PACKAGE_TYPE_FIELD_NUMBER = 1;
    private int packageType_;
    /**
     * <code>int32 package_type = 1;</code>
     *
     * @return The packageType.
     */
    @java.lang.Override
    public int getPackageType() {
        return packageType_;
    }
    /**
     * <code>int32 package_type = 1;</code>
     *
     * @param value The packageType to set.
     */
    private void setPackageType(int value) {

        packageType_ = value;
    }
    /**
     * <code>int32 package_type = 1;</code>
     */
    private void clearPackageType() {

        packageType_ = 0;
    }

    public static final int PRICE_FIELD_NUMBER = 2;
    private int price_;
    /**
     * <pre>
     *  套餐价格
     * </pre>
     *
     * <code>int32 price = 2;</code>
     *
     * @return The price.
     */
    @java.lang.Override
    public int getPrice() {
        return price_;
    }
    /**
     * <pre>
     *  套餐价格
     * </pre>
     *
     * <code>int32 price = 2;</code>
     *
     * @param value The price to set.
     */
    private void setPrice(int value) {

        price_ = value;
    }
    /**
     * <pre>
     *  套餐价格
     * </pre>
     *
     * <code>int32 price = 2;</code>
     */
    private void clearPrice() {

        price_ = 0;
    }

    public static final int INDEX_FIELD_NUMBER = 3;
    private int index_;
    /**
     * <pre>
     *  套餐排序
     * </pre>
     *
     * <code>int32 index = 3;</code>
     *
     * @return The index.
     */
    @java.lang.Override
    public int getIndex() {
        return index_;
    }
    /**
     * <pre>
     *  套餐排序
     * </pre>
     *
     * <code>int32 index = 3;</code>
     *
     * @param value The index to set.
     */
    private void setIndex(int value) {

        index_ = value;
    }
    /**
     * <pre>
     *  套餐排序
     * </pre>
     *
     * <code>int32 index = 3;</code>
     */
    private void clearIndex() {

        index_ = 0;
    }

    public static final int RECOMMEND_FIELD_NUMBER = 4;
    private int recommend_;
    /**
     * <code>int32 recommend = 4;</code>
     *
     * @return The recommend.
     */
    @java.lang.Override
    public int getRecommend() {
        return recommend_;
    }
    /**
     * <code>int32 recommend = 4;</code>
     *
     * @param value The recommend to set.
     */
    private void setRecommend(int value) {

        recommend_ = value;
    }
    /**
     * <code>int32 recommend = 4;</code>
     */
    private void clearRecommend() {

        recommend_ = 0;
    }

    public static final int RECOMMEND_DESCRIBE_FIELD_NUMBER = 5;
    private String recommendDescribe_;
    /**
     * <pre>
     *  推荐语
     * </pre>
     *
     * <code>string recommend_describe = 5;</code>
     *
     * @return The recommendDescribe.
     */
    @java.lang.Override
    public String getRecommendDescribe() {
        return recommendDescribe_;
    }
    /**
     * <pre>
     *  推荐语
     * </pre>
     *
     * <code>string recommend_describe = 5;</code>
     *
     * @return The bytes for recommendDescribe.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getRecommendDescribeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(recommendDescribe_);
    }
    /**
     * <pre>
     *  推荐语
     * </pre>
     *
     * <code>string recommend_describe = 5;</code>
     *
     * @param value The recommendDescribe to set.
     */
    private void setRecommendDescribe(
            String value) {
        // throws NullPointerException for null
        value.getClass();

        recommendDescribe_ = value;
    }
    /**
     * <pre>
     *  推荐语
     * </pre>
     *
     * <code>string recommend_describe = 5;</code>
     */
    private void clearRecommendDescribe() {

        recommendDescribe_ = getDefaultInstance().getRecommendDescribe();
    }
    /**
     * <pre>
     *  推荐语
     * </pre>
     *
     * <code>string recommend_describe = 5;</code>
     *
     * @param value The bytes for recommendDescribe to set.
     */
    private void setRecommendDescribeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        recommendDescribe_ = value.toStringUtf8();

    }

    public static final int PACKAGE_CODE_FIELD_NUMBER = 6;
    private String packageCode_;
    /**
     * <pre>
     *  套餐编号
     * </pre>
     *
     * <code>string package_code = 6;</code>
     *
     * @return The packageCode.
     */
    @java.lang.Override
    public String getPackageCode() {
        return packageCode_;
    }
    /**
     * <pre>
     *  套餐编号
     * </pre>
     *
     * <code>string package_code = 6;</code>
     *
     * @return The bytes for packageCode.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getPackageCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(packageCode_);
    }
    /**
     * <pre>
     *  套餐编号
     * </pre>
     *
     * <code>string package_code = 6;</code>
     *
     * @param value The packageCode to set.
     */
    private void setPackageCode(
            String value) {
        // throws NullPointerException for null
        value.getClass();

        packageCode_ = value;
    }
    /**
     * <pre>
     *  套餐编号
     * </pre>
     *
     * <code>string package_code = 6;</code>
     */
    private void clearPackageCode() {

        packageCode_ = getDefaultInstance().getPackageCode();
    }
    /**
     * <pre>
     *  套餐编号
     * </pre>
     *
     * <code>string package_code = 6;</code>
     *
     * @param value The bytes for packageCode to set.
     */
    private void setPackageCodeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        packageCode_ = value.toStringUtf8();

    }

    public static final int PACKAGE_NAME_FIELD_NUMBER = 7;
    private String packageName_;
    /**
     * <pre>
     *  套餐名称
     * </pre>
     *
     * <code>string package_name = 7;</code>
     *
     * @return The packageName.
     */
    @java.lang.Override
    public String getPackageName() {
        return packageName_;
    }
    /**
     * <pre>
     *  套餐名称
     * </pre>
     *
     * <code>string package_name = 7;</code>
     *
     * @return The bytes for packageName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getPackageNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(packageName_);
    }
    /**
     * <pre>
     *  套餐名称
     * </pre>
     *
     * <code>string package_name = 7;</code>
     *
     * @param value The packageName to set.
     */
    private void setPackageName(
            String value) {
        // throws NullPointerException for null
        value.getClass();

        packageName_ = value;
    }
    /**
     * <pre>
     *  套餐名称
     * </pre>
     *
     * <code>string package_name = 7;</code>
     */
    private void clearPackageName() {

        packageName_ = getDefaultInstance().getPackageName();
    }
    /**
     * <pre>
     *  套餐名称
     * </pre>
     *
     * <code>string package_name = 7;</code>
     *
     * @param value The bytes for packageName to set.
     */
    private void setPackageNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        packageName_ = value.toStringUtf8();

    }

    public static final int DEFINED_PRICE_FIELD_NUMBER = 8;
    private int definedPrice_;
    /**
     * <code>int32 defined_price = 8;</code>
     *
     * @return The definedPrice.
     */
    @java.lang.Override
    public int getDefinedPrice() {
        return definedPrice_;
    }
    /**
     * <code>int32 defined_price = 8;</code>
     *
     * @param value The definedPrice to set.
     */
    private void setDefinedPrice(int value) {

        definedPrice_ = value;
    }
    /**
     * <code>int32 defined_price = 8;</code>
     */
    private void clearDefinedPrice() {

        definedPrice_ = 0;
    }

    public static final int CURRENCY_FIELD_NUMBER = 9;
    private String currency_;
    /**
     * <pre>
     *  货币单位
     * </pre>
     *
     * <code>string currency = 9;</code>
     *
     * @return The currency.
     */
    @java.lang.Override
    public String getCurrency() {
        return currency_;
    }
    /**
     * <pre>
     *  货币单位
     * </pre>
     *
     * <code>string currency = 9;</code>
     *
     * @return The bytes for currency.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getCurrencyBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(currency_);
    }
    /**
     * <pre>
     *  货币单位
     * </pre>
     *
     * <code>string currency = 9;</code>
     *
     * @param value The currency to set.
     */
    private void setCurrency(
            String value) {
        // throws NullPointerException for null
        value.getClass();

        currency_ = value;
    }
    /**
     * <pre>
     *  货币单位
     * </pre>
     *
     * <code>string currency = 9;</code>
     */
    private void clearCurrency() {

        currency_ = getDefaultInstance().getCurrency();
    }
    /**
     * <pre>
     *  货币单位
     * </pre>
     *
     * <code>string currency = 9;</code>
     *
     * @param value The bytes for currency to set.
     */
    private void setCurrencyBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        currency_ = value.toStringUtf8();

    }

    public static final int DEFINED_PACKAGE_NAME_FIELD_NUMBER = 10;
    private String definedPackageName_;
    /**
     * <pre>
     *  自定义名称
     * </pre>
     *
     * <code>string defined_package_name = 10;</code>
     *
     * @return The definedPackageName.
     */
    @java.lang.Override
    public String getDefinedPackageName() {
        return definedPackageName_;
    }
    /**
     * <pre>
     *  自定义名称
     * </pre>
     *
     * <code>string defined_package_name = 10;</code>
     *
     * @return The bytes for definedPackageName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getDefinedPackageNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(definedPackageName_);
    }
    /**
     * <pre>
     *  自定义名称
     * </pre>
     *
     * <code>string defined_package_name = 10;</code>
     *
     * @param value The definedPackageName to set.
     */
    private void setDefinedPackageName(
            String value) {
        // throws NullPointerException for null
        value.getClass();

        definedPackageName_ = value;
    }
    /**
     * <pre>
     *  自定义名称
     * </pre>
     *
     * <code>string defined_package_name = 10;</code>
     */
    private void clearDefinedPackageName() {

        definedPackageName_ = getDefaultInstance().getDefinedPackageName();
    }
    /**
     * <pre>
     *  自定义名称
     * </pre>
     *
     * <code>string defined_package_name = 10;</code>
     *
     * @param value The bytes for definedPackageName to set.
     */
    private void setDefinedPackageNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        definedPackageName_ = value.toStringUtf8();

    }

    public static final int IS_DEFAULT_FIELD_NUMBER = 11;
    private int isDefault_;
    /**
     * <pre>
     *  是否默认
     * </pre>
     *
     * <code>int32 is_default = 11;</code>
     *
     * @return The isDefault.
     */
    @java.lang.Override
    public int getIsDefault() {
        return isDefault_;
    }
    /**
     * <pre>
     *  是否默认
     * </pre>
     *
     * <code>int32 is_default = 11;</code>
     *
     * @param value The isDefault to set.
     */
    private void setIsDefault(int value) {

        isDefault_ = value;
    }
    /**
     * <pre>
     *  是否默认
     * </pre>
     *
     * <code>int32 is_default = 11;</code>
     */
    private void clearIsDefault() {

        isDefault_ = 0;
    }

    public static final int PKG_TYPE_FIELD_NUMBER = 13;
    private int pkgType_;
    /**
     * <code>int32 pkg_type = 13;</code>
     *
     * @return The pkgType.
     */
    @java.lang.Override
    public int getPkgType() {
        return pkgType_;
    }
    /**
     * <code>int32 pkg_type = 13;</code>
     *
     * @param value The pkgType to set.
     */
    private void setPkgType(int value) {

        pkgType_ = value;
    }
    /**
     * <code>int32 pkg_type = 13;</code>
     */
    private void clearPkgType() {

        pkgType_ = 0;
    }

    public static final int FIRST_PRICE_FIELD_NUMBER = 14;
    private int firstPrice_;
    /**
     * <code>int32 first_price = 14;</code>
     *
     * @return The firstPrice.
     */
    @java.lang.Override
    public int getFirstPrice() {
        return firstPrice_;
    }
    /**
     * <code>int32 first_price = 14;</code>
     *
     * @param value The firstPrice to set.
     */
    private void setFirstPrice(int value) {

        firstPrice_ = value;
    }
    /**
     * <code>int32 first_price = 14;</code>
     */
    private void clearFirstPrice() {

        firstPrice_ = 0;
    }

    public static final int RENEWAL_PRICE_FIELD_NUMBER = 15;
    private int renewalPrice_;
    /**
     * <pre>
     *  续费价格
     * </pre>
     *
     * <code>int32 renewal_price = 15;</code>
     *
     * @return The renewalPrice.
     */
    @java.lang.Override
    public int getRenewalPrice() {
        return renewalPrice_;
    }
    /**
     * <pre>
     *  续费价格
     * </pre>
     *
     * <code>int32 renewal_price = 15;</code>
     *
     * @param value The renewalPrice to set.
     */
    private void setRenewalPrice(int value) {

        renewalPrice_ = value;
    }
    /**
     * <pre>
     *  续费价格
     * </pre>
     *
     * <code>int32 renewal_price = 15;</code>
     */
    private void clearRenewalPrice() {

        renewalPrice_ = 0;
    }

    public static final int DISCOUNT_PRICE_FIELD_NUMBER = 16;
    private int discountPrice_;
    /**
     * <pre>
     *  优惠价格
     * </pre>
     *
     * <code>int32 discount_price = 16;</code>
     *
     * @return The discountPrice.
     */
    @java.lang.Override
    public int getDiscountPrice() {
        return discountPrice_;
    }
    /**
     * <pre>
     *  优惠价格
     * </pre>
     *
     * <code>int32 discount_price = 16;</code>
     *
     * @param value The discountPrice to set.
     */
    private void setDiscountPrice(int value) {

        discountPrice_ = value;
    }
    /**
     * <pre>
     *  优惠价格
     * </pre>
     *
     * <code>int32 discount_price = 16;</code>
     */
    private void clearDiscountPrice() {

        discountPrice_ = 0;
    }

    public static PackageInfo parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PackageInfo parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PackageInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PackageInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PackageInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PackageInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PackageInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PackageInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PackageInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PackageInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PackageInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PackageInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PackageInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    PackageInfo, Builder> implements
            PackageInfoOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.PackageInfo.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * *
         * 包体id
         * </pre>
         *
         * <code>int32 pkg_bind_id = 12;</code>
         *
         * @return The pkgBindId.
         */
        @java.lang.Override
        public int getPkgBindId() {
            return instance.getPkgBindId();
        }
        /**
         * <pre>
         * *
         * 包体id
         * </pre>
         *
         * <code>int32 pkg_bind_id = 12;</code>
         *
         * @param value The pkgBindId to set.
         * @return This builder for chaining.
         */
        public Builder setPkgBindId(int value) {
            copyOnWrite();
            instance.setPkgBindId(value);
            return this;
        }
        /**
         * <pre>
         * *
         * 包体id
         * </pre>
         *
         * <code>int32 pkg_bind_id = 12;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPkgBindId() {
            copyOnWrite();
            instance.clearPkgBindId();
            return this;
        }

        /**
         * <code>int32 package_type = 1;</code>
         *
         * @return The packageType.
         */
        @java.lang.Override
        public int getPackageType() {
            return instance.getPackageType();
        }
        /**
         * <code>int32 package_type = 1;</code>
         *
         * @param value The packageType to set.
         * @return This builder for chaining.
         */
        public Builder setPackageType(int value) {
            copyOnWrite();
            instance.setPackageType(value);
            return this;
        }
        /**
         * <code>int32 package_type = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPackageType() {
            copyOnWrite();
            instance.clearPackageType();
            return this;
        }

        /**
         * <pre>
         *  套餐价格
         * </pre>
         *
         * <code>int32 price = 2;</code>
         *
         * @return The price.
         */
        @java.lang.Override
        public int getPrice() {
            return instance.getPrice();
        }
        /**
         * <pre>
         *  套餐价格
         * </pre>
         *
         * <code>int32 price = 2;</code>
         *
         * @param value The price to set.
         * @return This builder for chaining.
         */
        public Builder setPrice(int value) {
            copyOnWrite();
            instance.setPrice(value);
            return this;
        }
        /**
         * <pre>
         *  套餐价格
         * </pre>
         *
         * <code>int32 price = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPrice() {
            copyOnWrite();
            instance.clearPrice();
            return this;
        }

        /**
         * <pre>
         *  套餐排序
         * </pre>
         *
         * <code>int32 index = 3;</code>
         *
         * @return The index.
         */
        @java.lang.Override
        public int getIndex() {
            return instance.getIndex();
        }
        /**
         * <pre>
         *  套餐排序
         * </pre>
         *
         * <code>int32 index = 3;</code>
         *
         * @param value The index to set.
         * @return This builder for chaining.
         */
        public Builder setIndex(int value) {
            copyOnWrite();
            instance.setIndex(value);
            return this;
        }
        /**
         * <pre>
         *  套餐排序
         * </pre>
         *
         * <code>int32 index = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIndex() {
            copyOnWrite();
            instance.clearIndex();
            return this;
        }

        /**
         * <code>int32 recommend = 4;</code>
         *
         * @return The recommend.
         */
        @java.lang.Override
        public int getRecommend() {
            return instance.getRecommend();
        }
        /**
         * <code>int32 recommend = 4;</code>
         *
         * @param value The recommend to set.
         * @return This builder for chaining.
         */
        public Builder setRecommend(int value) {
            copyOnWrite();
            instance.setRecommend(value);
            return this;
        }
        /**
         * <code>int32 recommend = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRecommend() {
            copyOnWrite();
            instance.clearRecommend();
            return this;
        }

        /**
         * <pre>
         *  推荐语
         * </pre>
         *
         * <code>string recommend_describe = 5;</code>
         *
         * @return The recommendDescribe.
         */
        @java.lang.Override
        public String getRecommendDescribe() {
            return instance.getRecommendDescribe();
        }
        /**
         * <pre>
         *  推荐语
         * </pre>
         *
         * <code>string recommend_describe = 5;</code>
         *
         * @return The bytes for recommendDescribe.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getRecommendDescribeBytes() {
            return instance.getRecommendDescribeBytes();
        }
        /**
         * <pre>
         *  推荐语
         * </pre>
         *
         * <code>string recommend_describe = 5;</code>
         *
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
         * <pre>
         *  推荐语
         * </pre>
         *
         * <code>string recommend_describe = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRecommendDescribe() {
            copyOnWrite();
            instance.clearRecommendDescribe();
            return this;
        }
        /**
         * <pre>
         *  推荐语
         * </pre>
         *
         * <code>string recommend_describe = 5;</code>
         *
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
         * <pre>
         *  套餐编号
         * </pre>
         *
         * <code>string package_code = 6;</code>
         *
         * @return The packageCode.
         */
        @java.lang.Override
        public String getPackageCode() {
            return instance.getPackageCode();
        }
        /**
         * <pre>
         *  套餐编号
         * </pre>
         *
         * <code>string package_code = 6;</code>
         *
         * @return The bytes for packageCode.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getPackageCodeBytes() {
            return instance.getPackageCodeBytes();
        }
        /**
         * <pre>
         *  套餐编号
         * </pre>
         *
         * <code>string package_code = 6;</code>
         *
         * @param value The packageCode to set.
         * @return This builder for chaining.
         */
        public Builder setPackageCode(
                String value) {
            copyOnWrite();
            instance.setPackageCode(value);
            return this;
        }
        /**
         * <pre>
         *  套餐编号
         * </pre>
         *
         * <code>string package_code = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPackageCode() {
            copyOnWrite();
            instance.clearPackageCode();
            return this;
        }
        /**
         * <pre>
         *  套餐编号
         * </pre>
         *
         * <code>string package_code = 6;</code>
         *
         * @param value The bytes for packageCode to set.
         * @return This builder for chaining.
         */
        public Builder setPackageCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPackageCodeBytes(value);
            return this;
        }

        /**
         * <pre>
         *  套餐名称
         * </pre>
         *
         * <code>string package_name = 7;</code>
         *
         * @return The packageName.
         */
        @java.lang.Override
        public String getPackageName() {
            return instance.getPackageName();
        }
        /**
         * <pre>
         *  套餐名称
         * </pre>
         *
         * <code>string package_name = 7;</code>
         *
         * @return The bytes for packageName.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getPackageNameBytes() {
            return instance.getPackageNameBytes();
        }
        /**
         * <pre>
         *  套餐名称
         * </pre>
         *
         * <code>string package_name = 7;</code>
         *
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
         * <pre>
         *  套餐名称
         * </pre>
         *
         * <code>string package_name = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPackageName() {
            copyOnWrite();
            instance.clearPackageName();
            return this;
        }
        /**
         * <pre>
         *  套餐名称
         * </pre>
         *
         * <code>string package_name = 7;</code>
         *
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
         * <code>int32 defined_price = 8;</code>
         *
         * @return The definedPrice.
         */
        @java.lang.Override
        public int getDefinedPrice() {
            return instance.getDefinedPrice();
        }
        /**
         * <code>int32 defined_price = 8;</code>
         *
         * @param value The definedPrice to set.
         * @return This builder for chaining.
         */
        public Builder setDefinedPrice(int value) {
            copyOnWrite();
            instance.setDefinedPrice(value);
            return this;
        }
        /**
         * <code>int32 defined_price = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDefinedPrice() {
            copyOnWrite();
            instance.clearDefinedPrice();
            return this;
        }

        /**
         * <pre>
         *  货币单位
         * </pre>
         *
         * <code>string currency = 9;</code>
         *
         * @return The currency.
         */
        @java.lang.Override
        public String getCurrency() {
            return instance.getCurrency();
        }
        /**
         * <pre>
         *  货币单位
         * </pre>
         *
         * <code>string currency = 9;</code>
         *
         * @return The bytes for currency.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getCurrencyBytes() {
            return instance.getCurrencyBytes();
        }
        /**
         * <pre>
         *  货币单位
         * </pre>
         *
         * <code>string currency = 9;</code>
         *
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
         * <pre>
         *  货币单位
         * </pre>
         *
         * <code>string currency = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCurrency() {
            copyOnWrite();
            instance.clearCurrency();
            return this;
        }
        /**
         * <pre>
         *  货币单位
         * </pre>
         *
         * <code>string currency = 9;</code>
         *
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
         * <pre>
         *  自定义名称
         * </pre>
         *
         * <code>string defined_package_name = 10;</code>
         *
         * @return The definedPackageName.
         */
        @java.lang.Override
        public String getDefinedPackageName() {
            return instance.getDefinedPackageName();
        }
        /**
         * <pre>
         *  自定义名称
         * </pre>
         *
         * <code>string defined_package_name = 10;</code>
         *
         * @return The bytes for definedPackageName.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getDefinedPackageNameBytes() {
            return instance.getDefinedPackageNameBytes();
        }
        /**
         * <pre>
         *  自定义名称
         * </pre>
         *
         * <code>string defined_package_name = 10;</code>
         *
         * @param value The definedPackageName to set.
         * @return This builder for chaining.
         */
        public Builder setDefinedPackageName(
                String value) {
            copyOnWrite();
            instance.setDefinedPackageName(value);
            return this;
        }
        /**
         * <pre>
         *  自定义名称
         * </pre>
         *
         * <code>string defined_package_name = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDefinedPackageName() {
            copyOnWrite();
            instance.clearDefinedPackageName();
            return this;
        }
        /**
         * <pre>
         *  自定义名称
         * </pre>
         *
         * <code>string defined_package_name = 10;</code>
         *
         * @param value The bytes for definedPackageName to set.
         * @return This builder for chaining.
         */
        public Builder setDefinedPackageNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDefinedPackageNameBytes(value);
            return this;
        }

        /**
         * <pre>
         *  是否默认
         * </pre>
         *
         * <code>int32 is_default = 11;</code>
         *
         * @return The isDefault.
         */
        @java.lang.Override
        public int getIsDefault() {
            return instance.getIsDefault();
        }
        /**
         * <pre>
         *  是否默认
         * </pre>
         *
         * <code>int32 is_default = 11;</code>
         *
         * @param value The isDefault to set.
         * @return This builder for chaining.
         */
        public Builder setIsDefault(int value) {
            copyOnWrite();
            instance.setIsDefault(value);
            return this;
        }
        /**
         * <pre>
         *  是否默认
         * </pre>
         *
         * <code>int32 is_default = 11;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsDefault() {
            copyOnWrite();
            instance.clearIsDefault();
            return this;
        }

        /**
         * <code>int32 pkg_type = 13;</code>
         *
         * @return The pkgType.
         */
        @java.lang.Override
        public int getPkgType() {
            return instance.getPkgType();
        }
        /**
         * <code>int32 pkg_type = 13;</code>
         *
         * @param value The pkgType to set.
         * @return This builder for chaining.
         */
        public Builder setPkgType(int value) {
            copyOnWrite();
            instance.setPkgType(value);
            return this;
        }
        /**
         * <code>int32 pkg_type = 13;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPkgType() {
            copyOnWrite();
            instance.clearPkgType();
            return this;
        }

        /**
         * <code>int32 first_price = 14;</code>
         *
         * @return The firstPrice.
         */
        @java.lang.Override
        public int getFirstPrice() {
            return instance.getFirstPrice();
        }
        /**
         * <code>int32 first_price = 14;</code>
         *
         * @param value The firstPrice to set.
         * @return This builder for chaining.
         */
        public Builder setFirstPrice(int value) {
            copyOnWrite();
            instance.setFirstPrice(value);
            return this;
        }
        /**
         * <code>int32 first_price = 14;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFirstPrice() {
            copyOnWrite();
            instance.clearFirstPrice();
            return this;
        }

        /**
         * <pre>
         *  续费价格
         * </pre>
         *
         * <code>int32 renewal_price = 15;</code>
         *
         * @return The renewalPrice.
         */
        @java.lang.Override
        public int getRenewalPrice() {
            return instance.getRenewalPrice();
        }
        /**
         * <pre>
         *  续费价格
         * </pre>
         *
         * <code>int32 renewal_price = 15;</code>
         *
         * @param value The renewalPrice to set.
         * @return This builder for chaining.
         */
        public Builder setRenewalPrice(int value) {
            copyOnWrite();
            instance.setRenewalPrice(value);
            return this;
        }
        /**
         * <pre>
         *  续费价格
         * </pre>
         *
         * <code>int32 renewal_price = 15;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRenewalPrice() {
            copyOnWrite();
            instance.clearRenewalPrice();
            return this;
        }

        /**
         * <pre>
         *  优惠价格
         * </pre>
         *
         * <code>int32 discount_price = 16;</code>
         *
         * @return The discountPrice.
         */
        @java.lang.Override
        public int getDiscountPrice() {
            return instance.getDiscountPrice();
        }
        /**
         * <pre>
         *  优惠价格
         * </pre>
         *
         * <code>int32 discount_price = 16;</code>
         *
         * @param value The discountPrice to set.
         * @return This builder for chaining.
         */
        public Builder setDiscountPrice(int value) {
            copyOnWrite();
            instance.setDiscountPrice(value);
            return this;
        }
        /**
         * <pre>
         *  优惠价格
         * </pre>
         *
         * <code>int32 discount_price = 16;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDiscountPrice() {
            copyOnWrite();
            instance.clearDiscountPrice();
            return this;
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PackageInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "packageType_",
                        "price_",
                        "index_",
                        "recommend_",
                        "recommendDescribe_",
                        "packageCode_",
                        "packageName_",
                        "definedPrice_",
                        "currency_",
                        "definedPackageName_",
                        "isDefault_",
                        "pkgBindId_",
                        "pkgType_",
                        "firstPrice_",
                        "renewalPrice_",
                        "discountPrice_",
                };
                String info =
                        "\u0000\u0010\u0000\u0000\u0001\u0010\u0010\u0000\u0000\u0000\u0001\u000b\u0002" +
                                "\u000b\u0003\u000b\u0004\u000b\u0005\u0208\u0006\u0208\u0007\u0208\b\u000b\t\u0208" +
                                "\n\u0208\u000b\u000b\f\u000b\r\u000b\u000e\u000b\u000f\u000b\u0010\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PackageInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (PackageInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PackageInfo>(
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


    private static final PackageInfo DEFAULT_INSTANCE;
    static {
        PackageInfo defaultInstance = new PackageInfo();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                PackageInfo.class, defaultInstance);
    }

    public static PackageInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PackageInfo> PARSER;

    public static com.google.protobuf.Parser<PackageInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
