/*
 * Registers nine pages of group "bluetooth" in the router's lookup table, one entry per path, each
 * with priority -1 and extras Integer.MIN_VALUE. Only DeviceApRead2Activity declares extras to
 * inject; the other eight have a null argument map and get nothing through the router. The group
 * string on every entry matches both the first path segment and the key under which the root index
 * lists this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixretro.abegal.configure.ui.fragment.ap.DeviceApRead1Activity;
import com.ixretro.abegal.configure.ui.fragment.ap.DeviceApRead2Activity;
import com.ixretro.abegal.configure.ui.fragment.ap.DeviceApRead3Activity;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.DeviceRead1Activity;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.DeviceRead2Activity;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.DeviceRead3Activity;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.DeviceRead5Activity;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.DeviceRead6Activity;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.DeviceRead7Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the "bluetooth" routes: the Bluetooth and AP steps of adding a device (classes of the
 * configure module). Argument codes follow the router's TypeKind order: 0 is boolean, 4 long,
 * 8 String.
 */
public class ARouter$$Group$$bluetooth implements IRouteGroup {
  /**
   * Only adds the nine entries to the map it is given and reads nothing back from it.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/bluetooth/DeviceApRead1Activity", RouteMeta.build(RouteType.ACTIVITY, DeviceApRead1Activity.class, "/bluetooth/deviceapread1activity", "bluetooth", null, -1, Integer.MIN_VALUE));
    // This AP page takes devDid as a long, wifiName, wifiPwd and DEVICETOKEN as Strings, and
    // mIsSupport5G as a boolean, so a caller puts devDid with withLong to match code 4.
    atlas.put("/bluetooth/DeviceApRead2Activity", RouteMeta.build(RouteType.ACTIVITY, DeviceApRead2Activity.class, "/bluetooth/deviceapread2activity", "bluetooth", new HashMap<String, Integer>() {{put("devDid", 4); put("wifiName", 8); put("DEVICETOKEN", 8); put("mIsSupport5G", 0); put("wifiPwd", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/bluetooth/DeviceApRead3Activity", RouteMeta.build(RouteType.ACTIVITY, DeviceApRead3Activity.class, "/bluetooth/deviceapread3activity", "bluetooth", null, -1, Integer.MIN_VALUE));
    // The Bluetooth pages are numbered 1, 2, 3, 5, 6 and 7, so a path ending in
    // DeviceRead4Activity finds no entry in this table.
    atlas.put("/bluetooth/DeviceRead1Activity", RouteMeta.build(RouteType.ACTIVITY, DeviceRead1Activity.class, "/bluetooth/deviceread1activity", "bluetooth", null, -1, Integer.MIN_VALUE));
    atlas.put("/bluetooth/DeviceRead2Activity", RouteMeta.build(RouteType.ACTIVITY, DeviceRead2Activity.class, "/bluetooth/deviceread2activity", "bluetooth", null, -1, Integer.MIN_VALUE));
    atlas.put("/bluetooth/DeviceRead3Activity", RouteMeta.build(RouteType.ACTIVITY, DeviceRead3Activity.class, "/bluetooth/deviceread3activity", "bluetooth", null, -1, Integer.MIN_VALUE));
    atlas.put("/bluetooth/DeviceRead5Activity", RouteMeta.build(RouteType.ACTIVITY, DeviceRead5Activity.class, "/bluetooth/deviceread5activity", "bluetooth", null, -1, Integer.MIN_VALUE));
    atlas.put("/bluetooth/DeviceRead6Activity", RouteMeta.build(RouteType.ACTIVITY, DeviceRead6Activity.class, "/bluetooth/deviceread6activity", "bluetooth", null, -1, Integer.MIN_VALUE));
    atlas.put("/bluetooth/DeviceRead7Activity", RouteMeta.build(RouteType.ACTIVITY, DeviceRead7Activity.class, "/bluetooth/deviceread7activity", "bluetooth", null, -1, Integer.MIN_VALUE));
  }
}
