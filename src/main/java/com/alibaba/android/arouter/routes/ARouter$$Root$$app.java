package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The root index: group name to its route table, loaded by ARouter.init (LogisticsCenter), each
 * group's table only when a path of that group is first used.
 * Groups whose table is not in the build yet (their pages still wait in src/pending), to add here
 * as the table joins src/main:
 *   routes.put("main", ARouter$$Group$$main.class);
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("activity", ARouter$$Group$$activity.class);
    routes.put("address", ARouter$$Group$$address.class);
    routes.put("album", ARouter$$Group$$album.class);
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("bluetooth", ARouter$$Group$$bluetooth.class);
    routes.put("configure", ARouter$$Group$$configure.class);
    routes.put("local", ARouter$$Group$$local.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("message", ARouter$$Group$$message.class);
    routes.put("service", ARouter$$Group$$service.class);
    routes.put("setting", ARouter$$Group$$setting.class);
    routes.put("third", ARouter$$Group$$third.class);
  }
}
