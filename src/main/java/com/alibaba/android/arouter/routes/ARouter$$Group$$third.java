package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixretro.abegal.login.ui.third.ThirdBindAccountActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the "third" route: binding a third-party sign-in to an account (login module).
 * Argument code 8 is String.
 */
public class ARouter$$Group$$third implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/third/ThirdBindAccountActivity", RouteMeta.build(RouteType.ACTIVITY, ThirdBindAccountActivity.class, "/third/thirdbindaccountactivity", "third", new HashMap<String, Integer>() {{put("bindToken", 8); }}, -1, Integer.MIN_VALUE));
  }
}
