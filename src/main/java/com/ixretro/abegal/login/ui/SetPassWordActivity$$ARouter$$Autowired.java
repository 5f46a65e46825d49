/*
 * Copies the launch intent's extras into SetPassWordActivity's package-private fields. The
 * activity starts this by calling ARouter.getInstance().inject(this) at the top of onCreate, so
 * the fields hold intent values before any other setup reads them.
 */
package com.ixretro.abegal.login.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SetPassWordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SetPassWordActivity substitute = (SetPassWordActivity)target;
    // getStringExtra yields null for a missing key, so an absent "account" or "setPassWordType"
    // replaces the "" default with null. The int and boolean reads pass the current field as the
    // fallback, so a missing "userFor" keeps 3.
    substitute.carrierCode = substitute.getIntent().getStringExtra("carrierCode");
    substitute.account = substitute.getIntent().getStringExtra("account");
    substitute.userFor = substitute.getIntent().getIntExtra("userFor", substitute.userFor);
    substitute.mType = substitute.getIntent().getIntExtra("Type", substitute.mType);
    substitute.isToken = substitute.getIntent().getBooleanExtra("isToken", substitute.isToken);
    substitute.setPassWordType = substitute.getIntent().getStringExtra("setPassWordType");
  }
}
