/*
 * Fills a CloudManageServicePackActivity's deviceName and auid from the launch intent's
 * "deviceName" and "auid" string extras during ARouter injection.
 */
package com.ixretro.abegal.cloud.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CloudManageServicePackActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CloudManageServicePackActivity substitute = (CloudManageServicePackActivity)target;
    // An extra absent from the intent arrives as null and is used as is by the activity.
    substitute.deviceName = substitute.getIntent().getStringExtra("deviceName");
    substitute.auid = substitute.getIntent().getStringExtra("auid");
  }
}
