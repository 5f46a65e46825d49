/*
 * Registers the two address pages of group "address". The edit page receives a single extra named
 * ADDRESS_EDIT, which the router injects.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixretro.abegal.address.ui.AddressEditActivity;
import com.ixretro.abegal.address.ui.AddressManagerActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the "address" routes (shipping addresses of the mall). Argument code 9 is
 * Serializable.
 */
public class ARouter$$Group$$address implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/address/AddressEditActivity", RouteMeta.build(RouteType.ACTIVITY, AddressEditActivity.class, "/address/addresseditactivity", "address", new HashMap<String, Integer>() {{put("ADDRESS_EDIT", 9); }}, -1, Integer.MIN_VALUE));
    // With a null argument map the router injects nothing here, so the manager page opens by its
    // path alone.
    atlas.put("/address/AddressManagerActivity", RouteMeta.build(RouteType.ACTIVITY, AddressManagerActivity.class, "/address/addressmanageractivity", "address", null, -1, Integer.MIN_VALUE));
  }
}
