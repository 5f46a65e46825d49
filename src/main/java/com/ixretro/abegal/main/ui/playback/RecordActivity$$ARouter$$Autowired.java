/*
 * Runs when ARouter injects RecordActivity, reading each field straight from the activity's
 * launching Intent.
 */
package com.ixretro.abegal.main.ui.playback;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the SETTING_DEVICETOKEN, MESSAGE_ITEM_INFO, is_old_device and is_auto_play extras into
 * RecordActivity; absent ints keep the field's value.
 */
public class RecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecordActivity substitute = (RecordActivity)target;
    // A string extra that is absent comes back as null and overwrites the field, unlike the two
    // int fields below.
    substitute.deviceToken = substitute.getIntent().getStringExtra("SETTING_DEVICETOKEN");
    substitute.messageItemBean = substitute.getIntent().getStringExtra("MESSAGE_ITEM_INFO");
    // Passing the field's current value as the default is what leaves it unchanged when the extra
    // is missing.
    substitute.isoldedevice = substitute.getIntent().getIntExtra("is_old_device", substitute.isoldedevice);
    substitute.isAutoPlay = substitute.getIntent().getIntExtra("is_auto_play", substitute.isAutoPlay);
  }
}
