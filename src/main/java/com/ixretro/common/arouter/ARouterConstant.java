/*
 * Collects the route path strings that address screens and services across the app's modules,
 * grouped by feature: home and login, playback and settings, cloud purchase, network pairing,
 * sharing and background services. Each value is a slash-led path whose first segment names an
 * area such as main, login, setting, album or bluetooth. Because they are public static final
 * String literals, they are compile-time constants inlined into every class that reads them. A
 * changed value reaches other modules only once those modules are recompiled.
 */
package com.ixretro.common.arouter;

public class ARouterConstant {
    /**
     * The camera home and the pet camera home are separate paths in the same /main area, and
     * nothing here chooses between them.
     */
    public static final String ACTIVITY_CAMERA_HOME = "/main/MainCameraActivity";//新主界面

    public static final String ACTIVITY_CAMERA_PET_HOME = "/main/MainCameraPetActivity";//宠物新主界面

    /**
     * The last segment keeps a lowercase "activity", so "/main/Homeactivity" and
     * "/main/HomeActivity" are different strings.
     */
    public static final String ACTIVITY_HOME = "/main/Homeactivity";//旧主界面
    public static final String ACTIVITY_MAIN              = "/main/Mainactivity";//首页
    /**
     * Unlike most entries, this path has three segments, with activity as a middle level under
     * /main.
     */
    public static final String ACTIVITY_MALL              = "/main/activity/MainPageMallActivity";//首页
    public static final String ACTIVITY_LOGIN_MAIN        = "/login/LoginActivity";//登录界面
    public static final String ACTIVITY_LOGIN_MAX_MAIN    = "/login/LoginMaxActivity";//新登录界面
    /**
     * The constant's name refers to login, while its path sits under /app and ends in
     * SplashActivity.
     */
    public static final String ACTIVITY_LOGIN_ONE_KEY     = "/app/SplashActivity";//一键登录界面
    public static final String ACTIVITY_NEW_PASSWORD_RESET= "/login/ResetPassWordNewActivity";//新重置密码主页
    public static final String ACTIVITY_PASSWORD_VERIFIABLE= "/login/PassWordOrVerifiableCodeActivity";//密码/验证码校验页
    public static final String ACTIVITY_PASSWORD_SET= "/login/SetPassWordActivity";//设置密码
    public static final String ACTIVITY_PASSWORD_RESET= "/login/ResetPassWordActivity";//重置密码主页
    public static final String ACTIVITY_DEVICE_HISTORY     = "/main/DeviceHistoryActivity"; //播放记录
    public static final String ACTIVITY_DEVICE_SORT        = "/main/DeviceSortActivity"; //更新设备列表排序
    public static final String ACTIVITY_DATECHOSE          = "/main/DateChoseActivity"; //日期选择
    public static final String ACTIVITY_MESSAGE_SYSTEM     = "/message/MessageSystemActivity"; //系统消息
    /**
     * Both the name and the path keep the spelling Acticity, so a path spelled with Activity is a
     * different string.
     */
    public static final String ACTIVITY_CLOUDPLAYERACTICITY     = "/album/CloudPlayerActicity"; //播放器
    public static final String ACTIVITY_SETTING_NEW_FIRMWARE_UPDATE_DEVICE     = "/setting/ABSettingNewFirmwareUpdateDeviceActivity"; //升级模块
    public static final String ACTIVITY_SETTING_NEW_UPDATE_DEVICE     = "/setting/ABSettingNewUpdateDeviceActivity"; //升级模块
    public static final String ACTIVITY_SETTING_REGION_PLAY             = "/setting/CameraNewRegionPlayActivity"; //多时区

    public static final String ACTIVITY_CLOUD_DEVICE_BIND  = "/album/CloudBindDeviceActivity";//云服务绑定首页
    public static final String ACTIVITY_CLOUD_MANAGE_SERVICE= "/album/CloudManageServicePackActivity";//云服管理首页
    public static final String ACTIVITY_CREDITINFO= "/album/CreditInfoActivity";//流量充值界面
    public static final String ACTIVITY_LOCAL_ALBUM       = "/local/LocalAlbumActivity";//本地录像文件主界面
    public static final String ACTIVITY_RECORD             = "/main/RecordActivity"; //录音
    public static final String ACTIVITY_VIDEO_PREVIEW       = "/local/VideoPreviewActivity";//视频
    public static final String ACTIVITY_IMAGE_PREVIEW        = "/local/ImagePreviewActivity"; //图片预览页面
    public static final String ACTIVITY_MINE_ACCOUNT        = "/main/AccountSettingActivity";//个人账号
    public static final String ACTIVITY_MINE_SETTING        = "/main/SettingMineActivity";//我的设置界面
    public static final String ACTIVITY_ABOUT_LOGOUT        = "/main/LogoutActivity";//关于注销

    public static final String ACTIVITY_EDIT_NAME         = "/setting/ABSettingEditNameActivity"; //编辑设备名称
    public static final String ACTIVITY_WEB_VIEW        = "/main/ABWebViewActivity";//Web
    public static final String ACTIVITY_PET_MUSIC_VIEW        = "/setting/ABSettingPetMusicActivity";//铃声
    public static final String ACTIVITY_WEB_SETTING_VIEW        = "/setting/ABWebSettingViewActivity";//网页设置
    /**
     * These three entries sit under /activity rather than under a module area, and the New and
     * older traffic pages remain separate routes.
     */
    public static final String ACTIVITY_TRAFFIC_TOP_H5_NEW        = "/activity/CloudH5TrafficTopUpNewActivity";//网页流量h5
    public static final String ACTIVITY_TRAFFIC_TOP_H5        = "/activity/CloudH5TrafficTopUpActivity";//网页流量h5
    public static final String ACTIVITY_TRAFFIC_PAY_RESULT        = "/activity/TrafficPayResultActivity";//流量支付结果页
    /**
     * The last segment repeats the constant's own name instead of a class name, as
     * ACTIVITY_MEDIATION_SPLASH below also does.
     */
    public static final String ACTIVITY_TEST_TOKEN_EDIT        = "/configure/ACTIVITY_TEST_TOKEN_EDIT";//token编辑

    public static final String ACTIVITY_DEVICE_DEBUG        = "/setting/ABSettingDeviceDebugActivity";//设备调试
    public static final String ACTIVITY_THIRD_BIND_ACCOUNT_ACTIVITY        = "/third/ThirdBindAccountActivity";//三方绑定账号
    //配网绑定
    public static final String ACTIVITY_CONFIGURE_AP_NETWORK    = "/configure/ConfigureApNetWorkActivity";//AP配网
    public static final String ACTIVITY_CONFIGURE_4G_NETWORK    = "/configure/Configure4GNetWorkActivity";//4G配网
    public static final String ACTIVITY_CONFIGURE_NETWORK       = "/configure/ConfigureNetWorkActivity";//蓝牙配网
    public static final String ACTIVITY_CONFIGURE_AP_READ1      = "/bluetooth/DeviceApRead1Activity";//ap配网
    public static final String ACTIVITY_CONFIGURE_AP_READ2      = "/bluetooth/DeviceApRead2Activity";
    public static final String ACTIVITY_CONFIGURE_AP_READ3      = "/bluetooth/DeviceApRead3Activity";
    public static final String ACTIVITY_CONFIGURE_READ1         = "/bluetooth/DeviceRead1Activity";
    public static final String ACTIVITY_CONFIGURE_READ2         = "/bluetooth/DeviceRead2Activity";
    public static final String ACTIVITY_CONFIGURE_READ3         = "/bluetooth/DeviceRead3Activity";
    /**
     * The digit in each READ name matches the digit in its path, and the numbers here go from 3 to
     * 5.
     */
    public static final String ACTIVITY_CONFIGURE_READ5         = "/bluetooth/DeviceRead5Activity";
    public static final String ACTIVITY_CONFIGURE_READ6         = "/bluetooth/DeviceRead6Activity";
    public static final String ACTIVITY_CONFIGURE_READ7         = "/bluetooth/DeviceRead7Activity";
    public static final String ACTIVITY_CONFIGURE_NEW_CUSTOM_CAPTURE         = "/main/CustomNewCaptureActivity";

    public static final String ACTIVITY_TOGGLE_SERVICE         = "/main/ToggleServiceActivity";//一键切换服务器
    public static final String ACTIVITY_MEDIATION_SPLASH         = "/main/ACTIVITY_MEDIATION_SPLASH";//mediation开屏广告
    public static final String ACTIVITY_SELF_DATA         = "/main/SelfDataActivity";//我的
    public static final String ACTIVITY_HOT_START_AD         = "/app/HotStartAdActivity";//热启动广告页

    //配网对码
    public static final String ACTIVITY_INSERT_DEVICE_READ       = "/main/activity/InsertDeviceReadActivity";

    //关于
    public static final String ACTIVITY_ABOUT_VERSION       = "/main/AppVersionActivity";//版本
    public static final String ACTIVITY_NEW_CALL            = "/main/CallNewDeviceActivity";//新呼叫界面（主界面）
    public static final String ACTIVITY_AGEDNESS_MODE       = "/main/AgednessModeActivity";//守护模式（主界面）

    //分享
    public static final String ACTIVITY_SHARE_MEMBERS_ACCOUNT_NEW       = "/main/ShareMembersNewActivity";//账号管理(设备列表)
    public static final String ACTIVITY_SHARE_ACCOUNT_DEVICE_NEW       = "/main/ShareAccountDeviceNewActivity";//添加成员到设备
    public static final String ACTIVITY_SHARE_MEMBERS_INFO_ACCOUNT_NEW         = "/main/ShareMembersInfoNewActivity";//账户详细信息账号管理
    public static final String ACTIVITY_SHARE_MEMBERS_INFO_ACCOUNT        = "/main/ShareMembersInfoActivity"; //账户详细信息账号管理

    /**
     * SERVICE_ entries use the same path form for targets that are not screens; initialization has
     * its own /service area, while refresh and logout sit under /main.
     */
    public static final String SERVICE_INITIALIZATION      = "/service/Initialization";//初始化
    public static final String ACTIVITY_IMAGE_SHOW         = "/main/ShowImageActivity";//图片过大是显示图片
    public static final String SERVICE_REFRESH_DEVICE      = "/main/RefreshDevice";//刷新设备
    public static final String SERVICE_LOGINOUTSERVICE      = "/main/LoginOutService";//退出登录
    public static final String ACTIVITY_SETTING_PAY_PAL      = "/setting/ABSettingPayPalActivity";//PayPal
    /**
     * The cloud order and result pages share the /album area with the player and the
     * device-binding page above.
     */
    public static final String ACTIVITY_CLOUD_PAY_RESULT = "/album/CloudPayResultActivity";//云服务订单更新结果页
    public static final String ACTIVITY_CLOUD_PRODUCE_H5      = "/album/CloudH5NativeProductActivity";//商品列表H5
    public static final String ACTIVITY_CLOUD_PLACE_ORDER      = "/album/CloudPlaceOrderActivity";//云服务下单
    public static final String ACTIVITY_SETTING_FIRMWARE_VERSION      = "/setting/ABSettingFirmwareVersionActivity";//固件升级
    public static final String ACTIVITY_CLOUD_VIP_H5      = "/album/CloudH5VipActivity";//VIP H5

    /**
     * The two AI pages add an ai level below /main, which gives them three-segment paths.
     */
    public static final String ACTIVITY_PET_AI        = "/main/ai/PetAiActivity";//Ai
    public static final String ACTIVITY_WATER_DROP        = "/main/ai/WaterDropAiActivity";//Ai


    public static final String ACTIVITY_LONG_VIDEO_NEW        = "/main/LongVideoNewActivity";//长视频回看
}
