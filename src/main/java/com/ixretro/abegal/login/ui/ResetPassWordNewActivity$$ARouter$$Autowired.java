/*
 * When ARouter injects a ResetPassWordNewActivity, the int extra "Type" is copied into mType,
 * keeping the current value if the extra is absent. ARouter's serialization service is looked up
 * first.
 */
package com.ixretro.abegal.login.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ResetPassWordNewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResetPassWordNewActivity substitute = (ResetPassWordNewActivity)target;
    substitute.mType = substitute.getIntent().getIntExtra("Type", substitute.mType);
  }
}
