/*
 * Copies launch extras into a MainCameraPetActivity: the device token from "SETTING_DEVICETOKEN",
 * the auto-play int from "is_auto_play" and the voice flag from "is_open_voice". The int and
 * boolean reads fall back to the fields' current values, so an absent extra keeps the field's
 * default, while an absent token becomes null.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainCameraPetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a MainCameraPetActivity that already has its intent; any other type
    // throws ClassCastException here.
    MainCameraPetActivity substitute = (MainCameraPetActivity)target;
    substitute.deviceToken = substitute.getIntent().getStringExtra("SETTING_DEVICETOKEN");
    substitute.isAutoPlay = substitute.getIntent().getIntExtra("is_auto_play", substitute.isAutoPlay);
    substitute.isOpenVoice = substitute.getIntent().getBooleanExtra("is_open_voice", substitute.isOpenVoice);
  }
}
