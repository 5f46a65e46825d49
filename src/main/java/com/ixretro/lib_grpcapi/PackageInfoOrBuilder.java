package com.ixretro.lib_grpcapi;

/**
 * Read-only view shared by PackageInfo and its Builder, so code can take either one; on a Builder
 * the getters show the values set so far. String getters never return null: fields start as "",
 * and setters throw NullPointerException for null. Every int32 field reads 0 when unset and there
 * are no has-methods, so an explicit 0 cannot be told apart from an absent value. The Bytes
 * getters encode the string to UTF-8 again on every call. Field numbers, not declaration order,
 * fix the wire format: pkg_bind_id is number 12. Renumbering a field breaks compatibility with
 * data already written.
 */
public interface  PackageInfoOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 package_type = 1;</code>
     * @return The packageType.
     */
    int getPackageType();

    /**
     * <pre>
     *  套餐价格
     * </pre>
     *
     * <code>int32 price = 2;</code>
     * @return The price.
     */
    int getPrice();

    /**
     * <pre>
     *  套餐排序
     * </pre>
     *
     * <code>int32 index = 3;</code>
     * @return The index.
     */
    int getIndex();

    /**
     * <code>int32 recommend = 4;</code>
     * @return The recommend.
     */
    int getRecommend();

    /**
     * <pre>
     *  推荐语
     * </pre>
     *
     * <code>string recommend_describe = 5;</code>
     * @return The recommendDescribe.
     */
    String getRecommendDescribe();
    /**
     * <pre>
     *  推荐语
     * </pre>
     *
     * <code>string recommend_describe = 5;</code>
     * @return The bytes for recommendDescribe.
     */
    com.google.protobuf.ByteString
    getRecommendDescribeBytes();

    /**
     * <pre>
     *  套餐编号
     * </pre>
     *
     * <code>string package_code = 6;</code>
     * @return The packageCode.
     */
    String getPackageCode();
    /**
     * <pre>
     *  套餐编号
     * </pre>
     *
     * <code>string package_code = 6;</code>
     * @return The bytes for packageCode.
     */
    com.google.protobuf.ByteString
    getPackageCodeBytes();

    /**
     * <pre>
     *  套餐名称
     * </pre>
     *
     * <code>string package_name = 7;</code>
     * @return The packageName.
     */
    String getPackageName();
    /**
     * <pre>
     *  套餐名称
     * </pre>
     *
     * <code>string package_name = 7;</code>
     * @return The bytes for packageName.
     */
    com.google.protobuf.ByteString
    getPackageNameBytes();

    /**
     * <code>int32 defined_price = 8;</code>
     * @return The definedPrice.
     */
    int getDefinedPrice();

    /**
     * <pre>
     *  货币单位
     * </pre>
     *
     * <code>string currency = 9;</code>
     * @return The currency.
     */
    String getCurrency();
    /**
     * <pre>
     *  货币单位
     * </pre>
     *
     * <code>string currency = 9;</code>
     * @return The bytes for currency.
     */
    com.google.protobuf.ByteString
    getCurrencyBytes();

    /**
     * <pre>
     *  自定义名称
     * </pre>
     *
     * <code>string defined_package_name = 10;</code>
     * @return The definedPackageName.
     */
    String getDefinedPackageName();
    /**
     * <pre>
     *  自定义名称
     * </pre>
     *
     * <code>string defined_package_name = 10;</code>
     * @return The bytes for definedPackageName.
     */
    com.google.protobuf.ByteString
    getDefinedPackageNameBytes();

    /**
     * <pre>
     *  是否默认
     * </pre>
     *
     * <code>int32 is_default = 11;</code>
     * @return The isDefault.
     */
    int getIsDefault();

    /**
     * <pre>
     * *
     * 包体id
     * </pre>
     *
     * <code>int32 pkg_bind_id = 12;</code>
     * @return The pkgBindId.
     */
    int getPkgBindId();

    /**
     * <code>int32 pkg_type = 13;</code>
     * @return The pkgType.
     */
    int getPkgType();

    /**
     * <code>int32 first_price = 14;</code>
     * @return The firstPrice.
     */
    int getFirstPrice();

    /**
     * <pre>
     *  续费价格
     * </pre>
     *
     * <code>int32 renewal_price = 15;</code>
     * @return The renewalPrice.
     */
    int getRenewalPrice();

    /**
     * <pre>
     *  优惠价格
     * </pre>
     *
     * <code>int32 discount_price = 16;</code>
     * @return The discountPrice.
     */
    int getDiscountPrice();
}
