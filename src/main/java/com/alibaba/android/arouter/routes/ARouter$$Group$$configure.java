/*
 * Adds the configure group's four activity routes to the caller's map. None of them declares typed
 * extras, so each passes null for the parameter map, and every entry uses the group "configure"
 * with -1 and Integer.MIN_VALUE as its last two arguments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixretro.abegal.configure.ui.Configure4GNetWorkActivity;
import com.ixretro.abegal.configure.ui.ConfigureApNetWorkActivity;
import com.ixretro.abegal.configure.ui.ConfigureNetWorkActivity;
import com.ixretro.abegal.configure.ui.activity.TestTokenEditActivity;

import java.util.Map;

public class ARouter$$Group$$configure implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys are matched exactly, including case, while the stored path is the lowercased form; for
    // example, "/configure/ACTIVITY_TEST_TOKEN_EDIT" stores "/configure/activity_test_token_edit".
    atlas.put("/configure/ACTIVITY_TEST_TOKEN_EDIT", RouteMeta.build(RouteType.ACTIVITY, TestTokenEditActivity.class, "/configure/activity_test_token_edit", "configure", null, -1, Integer.MIN_VALUE));
    atlas.put("/configure/Configure4GNetWorkActivity", RouteMeta.build(RouteType.ACTIVITY, Configure4GNetWorkActivity.class, "/configure/configure4gnetworkactivity", "configure", null, -1, Integer.MIN_VALUE));
    atlas.put("/configure/ConfigureApNetWorkActivity", RouteMeta.build(RouteType.ACTIVITY, ConfigureApNetWorkActivity.class, "/configure/configureapnetworkactivity", "configure", null, -1, Integer.MIN_VALUE));
    atlas.put("/configure/ConfigureNetWorkActivity", RouteMeta.build(RouteType.ACTIVITY, ConfigureNetWorkActivity.class, "/configure/configurenetworkactivity", "configure", null, -1, Integer.MIN_VALUE));
  }
}
