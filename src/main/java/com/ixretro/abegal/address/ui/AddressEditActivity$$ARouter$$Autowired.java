/*
 * When inject is called with an AddressEditActivity, copies the intent's serializable extra
 * "ADDRESS_EDIT" into that activity's mABAddressBean field.
 */
package com.ixretro.abegal.address.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.database.data.address.ABAddressBean;

public class AddressEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an AddressEditActivity, otherwise the cast throws ClassCastException.
    AddressEditActivity substitute = (AddressEditActivity)target;
    // If the intent has no "ADDRESS_EDIT" extra, the field is set to null.
    substitute.mABAddressBean = (ABAddressBean) substitute.getIntent().getSerializableExtra("ADDRESS_EDIT");
  }
}
