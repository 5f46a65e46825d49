package com.ixretro.lib_grpcapi;

/**
 * Read view shared by RegisterReq and its Builder. String getters never return null: the setters
 * reject null, and unset fields read as empty. The Bytes getters encode the string as UTF-8 on
 * each call. getAppOs maps a number with no Os constant to UNRECOGNIZED, so use getAppOsValue to
 * see the raw number. Field number 4 is unused.
 */
public interface RegisterReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *注册账号
     * </pre>
     *
     * <code>string account = 1;</code>
     */

    String getAccount();

    /**
     * <pre>
     *注册账号
     * </pre>
     *
     * <code>string account = 1;</code>
     */

    com.google.protobuf.ByteString
    getAccountBytes();

    /**
     * <pre>
     *注册密码
     * </pre>
     *
     * <code>string password = 2;</code>
     */

    String getPassword();

    /**
     * <pre>
     *注册密码
     * </pre>
     *
     * <code>string password = 2;</code>
     */

    com.google.protobuf.ByteString
    getPasswordBytes();

    /**
     * <pre>
     *验证码
     * </pre>
     *
     * <code>string verify_code = 3;</code>
     */

    String getVerifyCode();

    /**
     * <pre>
     *验证码
     * </pre>
     *
     * <code>string verify_code = 3;</code>
     */

    com.google.protobuf.ByteString
    getVerifyCodeBytes();

    /**
     * <pre>
     *设备类型
     * </pre>
     *
     * <code>Os app_os = 5 [deprecated = true];</code>
     */
    @Deprecated
    int getAppOsValue();

    /**
     * <pre>
     *设备类型
     * </pre>
     *
     * <code>Os app_os = 5 [deprecated = true];</code>
     */
    @Deprecated
    Os getAppOs();

    /**
     * <pre>
     *手机型号
     * </pre>
     *
     * <code>string phone_model = 8 [deprecated = true];</code>
     */
    @Deprecated
    String getPhoneModel();

    /**
     * <pre>
     *手机型号
     * </pre>
     *
     * <code>string phone_model = 8 [deprecated = true];</code>
     */
    @Deprecated
    com.google.protobuf.ByteString
    getPhoneModelBytes();

    /**
     * <pre>
     *应用包名
     * </pre>
     *
     * <code>string package_name = 6;</code>
     */

    String getPackageName();

    /**
     * <pre>
     *应用包名
     * </pre>
     *
     * <code>string package_name = 6;</code>
     */

    com.google.protobuf.ByteString
    getPackageNameBytes();

    /**
     * <pre>
     *  app_token ，跟后台交互的令牌
     * </pre>
     *
     * <code>string app_token = 7;</code>
     */

    String getAppToken();

    /**
     * <pre>
     *  app_token ，跟后台交互的令牌
     * </pre>
     *
     * <code>string app_token = 7;</code>
     */

    com.google.protobuf.ByteString
    getAppTokenBytes();
}
