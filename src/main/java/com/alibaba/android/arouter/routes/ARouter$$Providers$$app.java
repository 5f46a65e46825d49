package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.ixretro.abegal.configure.InitializationServiceImpl;
import com.ixretro.abegal.main.service.LoginOutServiceImpl;
import com.ixretro.abegal.main.service.RefreshDeviceServiceImpl;

import java.util.Map;

/**
 * The provider index: service interface name to its route, used by
 * ARouter.getInstance().navigation(SomeService.class). The route is then completed from its
 * group's table, so the two "main" providers resolve once group "main" is in ARouter$$Root$$app.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.ixretro.common.service.InitializationService", RouteMeta.build(RouteType.PROVIDER, InitializationServiceImpl.class, "/service/Initialization", "service", null, -1, Integer.MIN_VALUE));
    providers.put("com.ixretro.common.service.IRefreshDeviceService", RouteMeta.build(RouteType.PROVIDER, RefreshDeviceServiceImpl.class, "/main/RefreshDevice", "main", null, -1, Integer.MIN_VALUE));
    providers.put("com.ixretro.common.service.LoginOutService", RouteMeta.build(RouteType.PROVIDER, LoginOutServiceImpl.class, "/main/LoginOutService", "main", null, -1, Integer.MIN_VALUE));
  }
}
