/*
 * Copies the "CreateTime" and "SelectDate" string extras of the launching Intent into a
 * DateChoseActivity's createTime and hasSelectTime fields when ARouter injects it, after first
 * fetching ARouter's SerializationService.
 */
package com.ixretro.abegal.main.ui.datechose;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DateChoseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DateChoseActivity substitute = (DateChoseActivity)target;
    substitute.createTime = substitute.getIntent().getStringExtra("CreateTime");
    substitute.hasSelectTime = substitute.getIntent().getStringExtra("SelectDate");
  }
}
