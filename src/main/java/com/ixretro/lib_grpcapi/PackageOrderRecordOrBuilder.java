package com.ixretro.lib_grpcapi;

/**
 * Implemented by both PackageOrderRecord and its Builder, so readers can take either. String
 * getters never return null: unset fields read as empty, and the setters reject null. state is a
 * uint32 carried in a Java int, so values above 2147483647 come back negative; 4294967295 reads as
 * -1. Each Bytes getter re-encodes the string as UTF-8.
 */
public interface PackageOrderRecordOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 套餐名称
     * </pre>
     *
     * <code>string package_name = 1;</code>
     * @return The packageName.
     */
    String getPackageName();
    /**
     * <pre>
     * 套餐名称
     * </pre>
     *
     * <code>string package_name = 1;</code>
     * @return The bytes for packageName.
     */
    com.google.protobuf.ByteString
    getPackageNameBytes();

    /**
     * <pre>
     * 自定义套餐名称
     * </pre>
     *
     * <code>string define_package_name = 2;</code>
     * @return The definePackageName.
     */
    String getDefinePackageName();
    /**
     * <pre>
     * 自定义套餐名称
     * </pre>
     *
     * <code>string define_package_name = 2;</code>
     * @return The bytes for definePackageName.
     */
    com.google.protobuf.ByteString
    getDefinePackageNameBytes();

    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>uint32 state = 3;</code>
     * @return The state.
     */
    int getState();

    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>string start_date = 4;</code>
     * @return The startDate.
     */
    String getStartDate();
    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>string start_date = 4;</code>
     * @return The bytes for startDate.
     */
    com.google.protobuf.ByteString
    getStartDateBytes();

    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>string end_date = 5;</code>
     * @return The endDate.
     */
    String getEndDate();
    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>string end_date = 5;</code>
     * @return The bytes for endDate.
     */
    com.google.protobuf.ByteString
    getEndDateBytes();
}
