/*
 * Reads the "serveName" and "setId" string extras from the launching intent and stores them in the
 * activity's fields. The target must be a CloudBindDeviceActivity, or the cast throws.
 */
package com.ixretro.abegal.cloud.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CloudBindDeviceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CloudBindDeviceActivity substitute = (CloudBindDeviceActivity)target;
    substitute.serveName = substitute.getIntent().getStringExtra("serveName");
    substitute.setId = substitute.getIntent().getStringExtra("setId");
  }
}
