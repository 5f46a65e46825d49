/*
 * Copies the launch intent's string extras "Title", "Url", "PAY_PRODUCT_ID", "PAY_AUID" and
 * "ToolbarRight" into the matching fields of a CloudH5VipActivity when ARouter injection runs on
 * it.
 */
package com.ixretro.abegal.cloud.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CloudH5VipActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast means the target must be a CloudH5VipActivity, or a ClassCastException is thrown.
    // An extra missing from the intent leaves its field null.
    CloudH5VipActivity substitute = (CloudH5VipActivity)target;
    substitute.mTitle = substitute.getIntent().getStringExtra("Title");
    substitute.mUrl = substitute.getIntent().getStringExtra("Url");
    substitute.mProductId = substitute.getIntent().getStringExtra("PAY_PRODUCT_ID");
    substitute.mAuid = substitute.getIntent().getStringExtra("PAY_AUID");
    substitute.buttonToolbarRight = substitute.getIntent().getStringExtra("ToolbarRight");
  }
}
