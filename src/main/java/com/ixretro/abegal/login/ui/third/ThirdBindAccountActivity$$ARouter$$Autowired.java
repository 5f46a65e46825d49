/*
 * Fills a ThirdBindAccountActivity's mBindToken from the bindToken string extra of its launch
 * intent when ARouter injects it. If the extra is absent, getStringExtra returns null, which
 * replaces the empty-string default.
 */
package com.ixretro.abegal.login.ui.third;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ThirdBindAccountActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ThirdBindAccountActivity substitute = (ThirdBindAccountActivity)target;
    substitute.mBindToken = substitute.getIntent().getStringExtra("bindToken");
  }
}
