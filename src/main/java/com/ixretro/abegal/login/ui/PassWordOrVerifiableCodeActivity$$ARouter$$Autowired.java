/*
 * Copies the launching intent's extras into the annotated fields of
 * PassWordOrVerifiableCodeActivity when ARouter injects that activity.
 */
package com.ixretro.abegal.login.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PassWordOrVerifiableCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PassWordOrVerifiableCodeActivity substitute = (PassWordOrVerifiableCodeActivity)target;
    // The int and boolean reads pass the field's current value as the default, so a missing "Type"
    // keeps 2 from the initializer. The string reads have no default and set the field to null
    // when the extra is absent, which is why the activity checks mCountryNum and setPassWordType
    // for null or empty after injection.
    substitute.mType = substitute.getIntent().getIntExtra("Type", substitute.mType);
    substitute.mMobile = substitute.getIntent().getStringExtra("Mobile");
    substitute.mEmail = substitute.getIntent().getStringExtra("Email");
    substitute.mCountryNum = substitute.getIntent().getStringExtra("CountryNum");
    substitute.verifyCode = substitute.getIntent().getStringExtra("verifyCode");
    substitute.userFor = substitute.getIntent().getIntExtra("userFor", substitute.userFor);
    substitute.isToken = substitute.getIntent().getBooleanExtra("isToken", substitute.isToken);
    substitute.mBindToken = substitute.getIntent().getStringExtra("bindToken");
    substitute.setPassWordType = substitute.getIntent().getStringExtra("setPassWordType");
  }
}
