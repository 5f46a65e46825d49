/*
 * Adds the message group's single route to the caller's map under
 * "/message/MessageSystemActivity". It is an activity with no typed extras, and it stores the
 * lowercased path and the group "message".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixretro.abegal.message.ui.MessageSystemActivity;

import java.util.Map;

public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/message/MessageSystemActivity", RouteMeta.build(RouteType.ACTIVITY, MessageSystemActivity.class, "/message/messagesystemactivity", "message", null, -1, Integer.MIN_VALUE));
  }
}
