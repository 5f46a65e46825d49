package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixretro.abegal.HotStartAdActivity;
import com.ixretro.abegal.SplashActivity;

import java.util.Map;

/**
 * Registers the "app" routes: the launcher (also used to restart the app, with NEW_TASK and
 * CLEAR_TASK) and the hot-start ad page.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/HotStartAdActivity", RouteMeta.build(RouteType.ACTIVITY, HotStartAdActivity.class, "/app/hotstartadactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/splashactivity", "app", null, -1, Integer.MIN_VALUE));
  }
}
