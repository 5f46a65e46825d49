package com.ixretro.lib_grpcapi;

/**
 * Read-only view implemented by both AutoLoginReq and its Builder, so callers can read fields from
 * either. String getters return "" when unset, never null. For enum fields, getLoginType and
 * getAppOs map unknown numbers to UNRECOGNIZED, while the *Value getters keep the raw number.
 * Fields are keyed on the wire by number, not declaration order: phoneModel is 8 though listed
 * before 6.
 */
public interface AutoLoginReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 账号
     * </pre>
     *
     * <code>string account = 1;</code>
     */
    java.lang.String getAccount();
    /**
     * <pre>
     * 账号
     * </pre>
     *
     * <code>string account = 1;</code>
     */
    com.google.protobuf.ByteString
    getAccountBytes();

    /**
     * <code>string password = 2;</code>
     */
    java.lang.String getPassword();
    /**
     * <code>string password = 2;</code>
     */
    com.google.protobuf.ByteString
    getPasswordBytes();

    /**
     * <code>string verifyCode = 3;</code>
     */
    java.lang.String getVerifyCode();
    /**
     * <code>string verifyCode = 3;</code>
     */
    com.google.protobuf.ByteString
    getVerifyCodeBytes();

    /**
     * <code>LoginType loginType = 4;</code>
     */
    int getLoginTypeValue();
    /**
     * <code>LoginType loginType = 4;</code>
     */
    LoginType getLoginType();

    /**
     * <pre>
     * app操作系统类型
     * </pre>
     *
     * <code>Os appOs = 5 [deprecated = true];</code>
     */
    @java.lang.Deprecated int getAppOsValue();
    /**
     * <pre>
     * app操作系统类型
     * </pre>
     *
     * <code>Os appOs = 5 [deprecated = true];</code>
     */
    @java.lang.Deprecated Os getAppOs();

    /**
     * <pre>
     * 设备型号
     * </pre>
     *
     * <code>string phoneModel = 8 [deprecated = true];</code>
     */
    @java.lang.Deprecated java.lang.String getPhoneModel();
    /**
     * <pre>
     * 设备型号
     * </pre>
     *
     * <code>string phoneModel = 8 [deprecated = true];</code>
     */
    @java.lang.Deprecated com.google.protobuf.ByteString
    getPhoneModelBytes();

    /**
     * <pre>
     * 应用包名
     * </pre>
     *
     * <code>string packageName = 6;</code>
     */
    java.lang.String getPackageName();
    /**
     * <pre>
     * 应用包名
     * </pre>
     *
     * <code>string packageName = 6;</code>
     */
    com.google.protobuf.ByteString
    getPackageNameBytes();

    /**
     * <code>string appToken = 7;</code>
     */
    java.lang.String getAppToken();
    /**
     * <code>string appToken = 7;</code>
     */
    com.google.protobuf.ByteString
    getAppTokenBytes();
}
