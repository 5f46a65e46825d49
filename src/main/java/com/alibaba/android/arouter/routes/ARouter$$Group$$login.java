/*
 * Adds the six login-group activity routes to the caller's map. The first two take no typed
 * extras, and the other four carry maps from extra key to integer type code. Each RouteMeta pairs
 * a mixed-case key with a lowercased path and the group "login".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixretro.abegal.login.ui.LoginActivity;
import com.ixretro.abegal.login.ui.LoginMaxActivity;
import com.ixretro.abegal.login.ui.PassWordOrVerifiableCodeActivity;
import com.ixretro.abegal.login.ui.ResetPassWordActivity;
import com.ixretro.abegal.login.ui.ResetPassWordNewActivity;
import com.ixretro.abegal.login.ui.SetPassWordActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/loginactivity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/LoginMaxActivity", RouteMeta.build(RouteType.ACTIVITY, LoginMaxActivity.class, "/login/loginmaxactivity", "login", null, -1, Integer.MIN_VALUE));
    // Nine extras are declared here. A key such as "Type" is bound to code 3 on every login route
    // that lists it, and "isToken" to 0, so a caller reusing these keys across login screens
    // passes the same kinds of values.
    atlas.put("/login/PassWordOrVerifiableCodeActivity", RouteMeta.build(RouteType.ACTIVITY, PassWordOrVerifiableCodeActivity.class, "/login/passwordorverifiablecodeactivity", "login", new HashMap<String, Integer>() {{put("isToken", 0); put("Type", 3); put("Email", 8); put("verifyCode", 8); put("userFor", 3); put("setPassWordType", 8); put("CountryNum", 8); put("Mobile", 8); put("bindToken", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/login/ResetPassWordActivity", RouteMeta.build(RouteType.ACTIVITY, ResetPassWordActivity.class, "/login/resetpasswordactivity", "login", new HashMap<String, Integer>() {{put("Type", 3); put("account", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/login/ResetPassWordNewActivity", RouteMeta.build(RouteType.ACTIVITY, ResetPassWordNewActivity.class, "/login/resetpasswordnewactivity", "login", new HashMap<String, Integer>() {{put("Type", 3); }}, -1, Integer.MIN_VALUE));
    // Adding or renaming an extra on the target activity means editing this per-route map as well,
    // because only the keys listed here carry a type code for this path.
    atlas.put("/login/SetPassWordActivity", RouteMeta.build(RouteType.ACTIVITY, SetPassWordActivity.class, "/login/setpasswordactivity", "login", new HashMap<String, Integer>() {{put("isToken", 0); put("Type", 3); put("userFor", 3); put("setPassWordType", 8); put("carrierCode", 8); put("account", 8); }}, -1, Integer.MIN_VALUE));
  }
}
