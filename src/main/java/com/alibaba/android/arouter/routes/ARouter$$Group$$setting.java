/*
 * Registers nine device-setting pages of group "setting" in the router's lookup table. Each entry
 * maps a path to an activity class with a null argument map, priority -1 and extras
 * Integer.MIN_VALUE, so opening any of these pages needs only its path. The group string "setting"
 * on every entry matches both the first path segment and the key under which the root index lists
 * this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixretro.abegal.setting.ui.activity.ABSettingDeviceDebugActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingEditNameActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingFirmwareVersionActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingNewFirmwareUpdateDeviceActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingNewUpdateDeviceActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingPayPalActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingPetMusicActivity;
import com.ixretro.abegal.setting.ui.activity.ABWebSettingViewActivity;
import com.ixretro.abegal.setting.ui.activity.CameraNewRegionPlayActivity;

import java.util.Map;

/**
 * Registers the "setting" routes (device settings pages).
 * None of these pages takes @Autowired arguments; they read their extras themselves.
 */
public class ARouter$$Group$$setting implements IRouteGroup {
  /**
   * Fills the given map with nine entries. A later put with an equal path would replace an earlier
   * one, and none of the paths here repeat.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/setting/ABSettingDeviceDebugActivity", RouteMeta.build(RouteType.ACTIVITY, ABSettingDeviceDebugActivity.class, "/setting/absettingdevicedebugactivity", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/ABSettingEditNameActivity", RouteMeta.build(RouteType.ACTIVITY, ABSettingEditNameActivity.class, "/setting/absettingeditnameactivity", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/ABSettingFirmwareVersionActivity", RouteMeta.build(RouteType.ACTIVITY, ABSettingFirmwareVersionActivity.class, "/setting/absettingfirmwareversionactivity", "setting", null, -1, Integer.MIN_VALUE));
    // The paths of the two update pages differ only by the word Firmware, and lookup uses the full
    // path, so a caller must build the exact one it means.
    atlas.put("/setting/ABSettingNewFirmwareUpdateDeviceActivity", RouteMeta.build(RouteType.ACTIVITY, ABSettingNewFirmwareUpdateDeviceActivity.class, "/setting/absettingnewfirmwareupdatedeviceactivity", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/ABSettingNewUpdateDeviceActivity", RouteMeta.build(RouteType.ACTIVITY, ABSettingNewUpdateDeviceActivity.class, "/setting/absettingnewupdatedeviceactivity", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/ABSettingPayPalActivity", RouteMeta.build(RouteType.ACTIVITY, ABSettingPayPalActivity.class, "/setting/absettingpaypalactivity", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/ABSettingPetMusicActivity", RouteMeta.build(RouteType.ACTIVITY, ABSettingPetMusicActivity.class, "/setting/absettingpetmusicactivity", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/ABWebSettingViewActivity", RouteMeta.build(RouteType.ACTIVITY, ABWebSettingViewActivity.class, "/setting/abwebsettingviewactivity", "setting", null, -1, Integer.MIN_VALUE));
    // CameraNewRegionPlayActivity is the only class here without the AB prefix, yet its path keeps
    // the same /setting/ClassName pattern.
    atlas.put("/setting/CameraNewRegionPlayActivity", RouteMeta.build(RouteType.ACTIVITY, CameraNewRegionPlayActivity.class, "/setting/cameranewregionplayactivity", "setting", null, -1, Integer.MIN_VALUE));
  }
}
