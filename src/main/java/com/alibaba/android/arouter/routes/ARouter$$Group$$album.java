/*
 * Registers the seven album-group activity routes into the map the caller passes in, keeping no
 * state of its own, so a second call on the same map simply overwrites the same seven keys. Each
 * RouteMeta names the target class, a lowercased copy of the key as its path, the group "album",
 * and, for five of the routes, a map from extra key to integer type code. The last two arguments
 * are -1 and Integer.MIN_VALUE on every entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixretro.abegal.cloud.ui.activity.CloudBindDeviceActivity;
import com.ixretro.abegal.cloud.ui.activity.CloudH5NativeActivity;
import com.ixretro.abegal.cloud.ui.activity.CloudH5VipActivity;
import com.ixretro.abegal.cloud.ui.activity.CloudManageServicePackActivity;
import com.ixretro.abegal.cloud.ui.activity.CloudPayResultActivity;
import com.ixretro.abegal.cloud.ui.activity.CloudPlayerActicity;
import com.ixretro.abegal.cloud.ui.activity.CreditCardInfoActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$album implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its capitals while the stored path is lowercased, so a lookup by key needs the
    // exact case shown here. The double-brace HashMap is an anonymous subclass filled in its
    // initializer.
    atlas.put("/album/CloudBindDeviceActivity", RouteMeta.build(RouteType.ACTIVITY, CloudBindDeviceActivity.class, "/album/cloudbinddeviceactivity", "album", new HashMap<String, Integer>() {{put("serveName", 8); put("setId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/album/CloudH5NativeProductActivity", RouteMeta.build(RouteType.ACTIVITY, CloudH5NativeActivity.class, "/album/cloudh5nativeproductactivity", "album", new HashMap<String, Integer>() {{put("IS_NEW_DEVICE", 8); put("PAY_PRODUCT_ID", 8); put("PAY_AUID", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/album/CloudH5VipActivity", RouteMeta.build(RouteType.ACTIVITY, CloudH5VipActivity.class, "/album/cloudh5vipactivity", "album", new HashMap<String, Integer>() {{put("ToolbarRight", 8); put("Title", 8); put("PAY_PRODUCT_ID", 8); put("PAY_AUID", 8); put("Url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/album/CloudManageServicePackActivity", RouteMeta.build(RouteType.ACTIVITY, CloudManageServicePackActivity.class, "/album/cloudmanageservicepackactivity", "album", new HashMap<String, Integer>() {{put("auid", 8); put("deviceName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/album/CloudPayResultActivity", RouteMeta.build(RouteType.ACTIVITY, CloudPayResultActivity.class, "/album/cloudpayresultactivity", "album", new HashMap<String, Integer>() {{put("PAY_SERIALIZABLE", 9); put("PAY_RESULT_STATUS", 3); put("PAY_RESULT_QUERY", 8); }}, -1, Integer.MIN_VALUE));
    // A null parameter map means the route declares no typed extras. The next key,
    // "/album/CreditInfoActivity", leads to CreditCardInfoActivity, so a key and its class name
    // need not agree.
    atlas.put("/album/CloudPlayerActicity", RouteMeta.build(RouteType.ACTIVITY, CloudPlayerActicity.class, "/album/cloudplayeracticity", "album", null, -1, Integer.MIN_VALUE));
    atlas.put("/album/CreditInfoActivity", RouteMeta.build(RouteType.ACTIVITY, CreditCardInfoActivity.class, "/album/creditinfoactivity", "album", null, -1, Integer.MIN_VALUE));
  }
}
