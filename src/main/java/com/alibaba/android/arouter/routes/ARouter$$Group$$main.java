/*
 * Fills the caller's map with the main group's thirty routes: twenty-eight activity screens and
 * two provider services, each keyed by a mixed-case path string. Each value is a RouteMeta
 * carrying the route type, the target class, a lowercased copy of the path, the group name "main",
 * an optional map from extra key to integer type code, and the constants -1 and Integer.MIN_VALUE.
 * loadInto keeps no state of its own, so all results live in the map passed in, and any existing
 * entry under the same key is replaced.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixretro.abegal.main.service.LoginOutServiceImpl;
import com.ixretro.abegal.main.service.RefreshDeviceServiceImpl;
import com.ixretro.abegal.main.ui.HomeActivity;
import com.ixretro.abegal.main.ui.MainPageActivity;
import com.ixretro.abegal.main.ui.about.AccountSettingActivity;
import com.ixretro.abegal.main.ui.about.AppVersionActivity;
import com.ixretro.abegal.main.ui.about.LogoutActivity;
import com.ixretro.abegal.main.ui.about.SettingActivity;
import com.ixretro.abegal.main.ui.about.ToggleServiceActivity;
import com.ixretro.abegal.main.ui.activity.CustomNewCaptureActivity;
import com.ixretro.abegal.main.ui.ai.PetAiActivity;
import com.ixretro.abegal.main.ui.ai.WaterDropAiActivity;
import com.ixretro.abegal.main.ui.call.CallNewDeviceActivity;
import com.ixretro.abegal.main.ui.datechose.DateChoseActivity;
import com.ixretro.abegal.main.ui.datechose.ShowImageActivity;
import com.ixretro.abegal.main.ui.long_video.LongVideoNewActivity;
import com.ixretro.abegal.main.ui.main.activity.DeviceSortActivity;
import com.ixretro.abegal.main.ui.main.activity.InsertDeviceReadActivity;
import com.ixretro.abegal.main.ui.main.activity.MainPageMallActivity;
import com.ixretro.abegal.main.ui.main.fragment.MainCameraActivity;
import com.ixretro.abegal.main.ui.main.fragment.MainCameraPetActivity;
import com.ixretro.abegal.main.ui.other.ABWebViewActivity;
import com.ixretro.abegal.main.ui.playback.RecordActivity;
import com.ixretro.abegal.main.ui.self.AgednessModeActivity;
import com.ixretro.abegal.main.ui.self.DeviceHistoryActivity;
import com.ixretro.abegal.main.ui.self.SelfDataActivity;
import com.ixretro.abegal.main.ui.share.ShareDeviceNewActivity;
import com.ixretro.abegal.main.ui.share.ShareMembersInfoActivity;
import com.ixretro.abegal.main.ui.share.ShareMembersInfoNewActivity;
import com.ixretro.abegal.main.ui.share.ShareMembersNewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Entries are sorted by key in character order, so capitalized keys come before the lowercase
    // "/main/activity" and "/main/ai" keys. Each put stands alone, so a lookup by key does not
    // depend on this order.
    atlas.put("/main/ABWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, ABWebViewActivity.class, "/main/abwebviewactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/AccountSettingActivity", RouteMeta.build(RouteType.ACTIVITY, AccountSettingActivity.class, "/main/accountsettingactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/AgednessModeActivity", RouteMeta.build(RouteType.ACTIVITY, AgednessModeActivity.class, "/main/agednessmodeactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/AppVersionActivity", RouteMeta.build(RouteType.ACTIVITY, AppVersionActivity.class, "/main/appversionactivity", "main", null, -1, Integer.MIN_VALUE));
    // SETTING_DEVICEID is declared only on this route, with code 4, while the camera and playback
    // routes list SETTING_DEVICETOKEN instead. A caller switching between these routes has to use
    // the key each entry lists.
    atlas.put("/main/CallNewDeviceActivity", RouteMeta.build(RouteType.ACTIVITY, CallNewDeviceActivity.class, "/main/callnewdeviceactivity", "main", new HashMap<String, Integer>() {{put("is_auto_play", 3); put("is_old_device", 3); put("SETTING_DEVICEID", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/CustomNewCaptureActivity", RouteMeta.build(RouteType.ACTIVITY, CustomNewCaptureActivity.class, "/main/customnewcaptureactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/DateChoseActivity", RouteMeta.build(RouteType.ACTIVITY, DateChoseActivity.class, "/main/datechoseactivity", "main", new HashMap<String, Integer>() {{put("CreateTime", 8); put("SelectDate", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/DeviceHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, DeviceHistoryActivity.class, "/main/devicehistoryactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/DeviceSortActivity", RouteMeta.build(RouteType.ACTIVITY, DeviceSortActivity.class, "/main/devicesortactivity", "main", null, -1, Integer.MIN_VALUE));
    // The key "/main/Homeactivity" has a lowercase "a" yet targets HomeActivity, and
    // "/main/Mainactivity" below targets MainPageActivity. Navigation must use the key exactly as
    // written, not the class name.
    atlas.put("/main/Homeactivity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/main/homeactivity", "main", new HashMap<String, Integer>() {{put("is_auto_play", 3); put("is_old_device", 3); put("SETTING_DEVICETOKEN", 8); put("is_open_voice", 0); }}, -1, Integer.MIN_VALUE));
    // PROVIDER entries register service implementations rather than screens. This route and
    // "/main/RefreshDevice" are the group's only two, and neither of them declares extras.
    atlas.put("/main/LoginOutService", RouteMeta.build(RouteType.PROVIDER, LoginOutServiceImpl.class, "/main/loginoutservice", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/LogoutActivity", RouteMeta.build(RouteType.ACTIVITY, LogoutActivity.class, "/main/logoutactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/LongVideoNewActivity", RouteMeta.build(RouteType.ACTIVITY, LongVideoNewActivity.class, "/main/longvideonewactivity", "main", null, -1, Integer.MIN_VALUE));
    // MainCameraActivity and MainCameraPetActivity declare the same three extras with the same
    // codes, so both camera screens accept one identical set of arguments.
    atlas.put("/main/MainCameraActivity", RouteMeta.build(RouteType.ACTIVITY, MainCameraActivity.class, "/main/maincameraactivity", "main", new HashMap<String, Integer>() {{put("is_auto_play", 3); put("SETTING_DEVICETOKEN", 8); put("is_open_voice", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/MainCameraPetActivity", RouteMeta.build(RouteType.ACTIVITY, MainCameraPetActivity.class, "/main/maincamerapetactivity", "main", new HashMap<String, Integer>() {{put("is_auto_play", 3); put("SETTING_DEVICETOKEN", 8); put("is_open_voice", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/Mainactivity", RouteMeta.build(RouteType.ACTIVITY, MainPageActivity.class, "/main/mainactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/RecordActivity", RouteMeta.build(RouteType.ACTIVITY, RecordActivity.class, "/main/recordactivity", "main", new HashMap<String, Integer>() {{put("is_auto_play", 3); put("is_old_device", 3); put("SETTING_DEVICETOKEN", 8); put("MESSAGE_ITEM_INFO", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/RefreshDevice", RouteMeta.build(RouteType.PROVIDER, RefreshDeviceServiceImpl.class, "/main/refreshdevice", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/SelfDataActivity", RouteMeta.build(RouteType.ACTIVITY, SelfDataActivity.class, "/main/selfdataactivity", "main", null, -1, Integer.MIN_VALUE));
    // The key "/main/SettingMineActivity" leads to SettingActivity, and because the key is a plain
    // string literal, renaming the class leaves the key that callers use unchanged.
    atlas.put("/main/SettingMineActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/main/settingmineactivity", "main", null, -1, Integer.MIN_VALUE));
    // Type codes belong to each route, not to the key: SETTING_DEVICETOKEN carries 4 here but 8 on
    // the camera, playback and member routes. Likewise, MEMBERS_INFO is 10 on the next route but 9
    // on the one after it.
    atlas.put("/main/ShareAccountDeviceNewActivity", RouteMeta.build(RouteType.ACTIVITY, ShareDeviceNewActivity.class, "/main/shareaccountdevicenewactivity", "main", new HashMap<String, Integer>() {{put("SETTING_DEVICENAME", 8); put("SETTING_DEVICETOKEN", 4); put("userName", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/ShareMembersInfoActivity", RouteMeta.build(RouteType.ACTIVITY, ShareMembersInfoActivity.class, "/main/sharemembersinfoactivity", "main", new HashMap<String, Integer>() {{put("MEMBERS_INFO", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/ShareMembersInfoNewActivity", RouteMeta.build(RouteType.ACTIVITY, ShareMembersInfoNewActivity.class, "/main/sharemembersinfonewactivity", "main", new HashMap<String, Integer>() {{put("SETTING_DEVICETOKEN", 8); put("MEMBERS_INFO", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/ShareMembersNewActivity", RouteMeta.build(RouteType.ACTIVITY, ShareMembersNewActivity.class, "/main/sharemembersnewactivity", "main", new HashMap<String, Integer>() {{put("mDeviceName", 8); put("bundleAccount", 10); put("SETTING_DEVICETOKEN", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/ShowImageActivity", RouteMeta.build(RouteType.ACTIVITY, ShowImageActivity.class, "/main/showimageactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/ToggleServiceActivity", RouteMeta.build(RouteType.ACTIVITY, ToggleServiceActivity.class, "/main/toggleserviceactivity", "main", null, -1, Integer.MIN_VALUE));
    // Keys with an extra path segment, such as "/main/activity/..." and "/main/ai/...", still pass
    // "main" as their group argument, so path depth does not create a new group.
    atlas.put("/main/activity/InsertDeviceReadActivity", RouteMeta.build(RouteType.ACTIVITY, InsertDeviceReadActivity.class, "/main/activity/insertdevicereadactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/activity/MainPageMallActivity", RouteMeta.build(RouteType.ACTIVITY, MainPageMallActivity.class, "/main/activity/mainpagemallactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/ai/PetAiActivity", RouteMeta.build(RouteType.ACTIVITY, PetAiActivity.class, "/main/ai/petaiactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/ai/WaterDropAiActivity", RouteMeta.build(RouteType.ACTIVITY, WaterDropAiActivity.class, "/main/ai/waterdropaiactivity", "main", null, -1, Integer.MIN_VALUE));
  }
}
