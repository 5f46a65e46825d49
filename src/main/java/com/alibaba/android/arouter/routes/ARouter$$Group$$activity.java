/*
 * Registers the three top-up pages of group "activity" in the router's lookup table. Each entry is
 * keyed by its full path and points at an activity class, with the names and type codes of the
 * extras the router injects into that page.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixretro.abegal.setting.ui.activity.CloudH5TrafficTopUpActivity;
import com.ixretro.abegal.setting.ui.activity.CloudH5TrafficTopUpNewActivity;
import com.ixretro.abegal.setting.ui.activity.TrafficPayResultActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the "activity" routes (4G traffic top-up pages of the setting module). Argument codes
 * follow the router's TypeKind order: 0 is boolean, 3 int, 8 String, 9 Serializable.
 */
public class ARouter$$Group$$activity implements IRouteGroup {
  /**
   * Called with the router's shared route map and only adds to it; put would replace an entry with
   * an equal path, and no path repeats here.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every extra of this page is a String, and top_up_type is the one name it does not share with
    // the next page.
    atlas.put("/activity/CloudH5TrafficTopUpActivity", RouteMeta.build(RouteType.ACTIVITY, CloudH5TrafficTopUpActivity.class, "/activity/cloudh5traffictopupactivity", "activity", new HashMap<String, Integer>() {{put("mIccid", 8); put("deviceTypeToken", 8); put("userToken", 8); put("iccidFlag", 8); put("deviceName", 8); put("top_up_type", 8); put("DEVICETOKEN", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/activity/CloudH5TrafficTopUpNewActivity", RouteMeta.build(RouteType.ACTIVITY, CloudH5TrafficTopUpNewActivity.class, "/activity/cloudh5traffictopupnewactivity", "activity", new HashMap<String, Integer>() {{put("mIccid", 8); put("deviceTypeToken", 8); put("userToken", 8); put("iccidFlag", 8); put("deviceName", 8); put("DEVICETOKEN", 8); put("deviceDid", 8); put("WEB_APPId", 8); }}, -1, Integer.MIN_VALUE));
    // Besides the same String identifiers, the result page takes a Serializable payload, an int
    // status and a boolean is_old_device, so a caller must put each extra with the matching type.
    atlas.put("/activity/TrafficPayResultActivity", RouteMeta.build(RouteType.ACTIVITY, TrafficPayResultActivity.class, "/activity/trafficpayresultactivity", "activity", new HashMap<String, Integer>() {{put("PAY_SERIALIZABLE", 9); put("PAY_RESULT_STATUS", 3); put("mIccid", 8); put("deviceTypeToken", 8); put("userToken", 8); put("iccidFlag", 8); put("deviceName", 8); put("DEVICETOKEN", 8); put("is_old_device", 0); put("deviceDid", 8); put("PAY_RESULT_QUERY", 8); }}, -1, Integer.MIN_VALUE));
  }
}
