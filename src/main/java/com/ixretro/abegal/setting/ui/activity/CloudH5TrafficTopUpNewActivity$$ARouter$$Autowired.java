/*
 * Fills the routed fields of CloudH5TrafficTopUpNewActivity from the string extras of its
 * launching Intent when ARouter injects that activity. Each field reads one extra key, and an
 * absent extra leaves that field null.
 */
package com.ixretro.abegal.setting.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CloudH5TrafficTopUpNewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CloudH5TrafficTopUpNewActivity substitute = (CloudH5TrafficTopUpNewActivity)target;
    substitute.mIccid = substitute.getIntent().getStringExtra("mIccid");
    substitute.deviceTypeToken = substitute.getIntent().getStringExtra("deviceTypeToken");
    substitute.userToken = substitute.getIntent().getStringExtra("userToken");
    substitute.iccidFlag = substitute.getIntent().getStringExtra("iccidFlag");
    substitute.deviceName = substitute.getIntent().getStringExtra("deviceName");
    // Some keys differ from the field names: DEVICETOKEN fills deviceToken, deviceDid fills
    // deviceId, and WEB_APPId fills appId.
    substitute.deviceToken = substitute.getIntent().getStringExtra("DEVICETOKEN");
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceDid");
    substitute.appId = substitute.getIntent().getStringExtra("WEB_APPId");
  }
}
