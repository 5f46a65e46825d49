/*
 * Registers one provider route, /service/Initialization, from which the router builds the
 * InitializationServiceImpl that ARouter$$Providers$$app also indexes under its interface name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixretro.abegal.configure.InitializationServiceImpl;

import java.util.Map;

/**
 * Registers the "service" group: the configure module's InitializationService provider.
 */
public class ARouter$$Group$$service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The PROVIDER type makes navigation return a service object instead of starting a page.
    atlas.put("/service/Initialization", RouteMeta.build(RouteType.PROVIDER, InitializationServiceImpl.class, "/service/initialization", "service", null, -1, Integer.MIN_VALUE));
  }
}
