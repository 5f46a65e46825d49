/*
 * Copies the launching Intent's extras into a CloudPayResultActivity's package-private fields
 * whenever ARouter injection runs on it. The result bean comes from "PAY_SERIALIZABLE", the status
 * from "PAY_RESULT_STATUS" and the query string from "PAY_RESULT_QUERY".
 */
package com.ixretro.abegal.cloud.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.database.data.pay.CloudPayResultBean;

public class CloudPayResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CloudPayResultActivity substitute = (CloudPayResultActivity)target;
    substitute.mCloudPayResultBean = (CloudPayResultBean) substitute.getIntent().getSerializableExtra("PAY_SERIALIZABLE");
    // Passing the field itself as the default keeps its current value, 0 for a new activity, when
    // no status extra was sent.
    substitute.mPayResultStatus = substitute.getIntent().getIntExtra("PAY_RESULT_STATUS", substitute.mPayResultStatus);
    substitute.mQueryParameter = substitute.getIntent().getStringExtra("PAY_RESULT_QUERY");
  }
}
