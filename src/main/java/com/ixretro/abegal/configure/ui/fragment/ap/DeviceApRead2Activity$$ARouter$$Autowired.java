/*
 * Copies the launch Intent's extras into the annotated fields of DeviceApRead2Activity when
 * ARouter injects it. Missing long and boolean extras keep the field's current value, while
 * missing string extras set the field to null.
 */
package com.ixretro.abegal.configure.ui.fragment.ap;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeviceApRead2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeviceApRead2Activity substitute = (DeviceApRead2Activity)target;
    // The extra key "devDid" must match the field name, because the @Autowired on devDid sets no
    // name.
    substitute.devDid = substitute.getIntent().getLongExtra("devDid", substitute.devDid);
    substitute.wifiName = substitute.getIntent().getStringExtra("wifiName");
    substitute.deviceToken = substitute.getIntent().getStringExtra("DEVICETOKEN");
    substitute.isSupport5G = substitute.getIntent().getBooleanExtra("mIsSupport5G", substitute.isSupport5G);
    substitute.wifiPwd = substitute.getIntent().getStringExtra("wifiPwd");
  }
}
