/*
 * Copies route extras from a TrafficPayResultActivity's intent into its package-private fields;
 * the activity triggers this through ARouter.inject before it reads any of them.
 */
package com.ixretro.abegal.setting.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.database.data.pay.TrafficTopUpBean;

public class TrafficPayResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a TrafficPayResultActivity, otherwise the cast throws ClassCastException.
    TrafficPayResultActivity substitute = (TrafficPayResultActivity)target;
    substitute.mCloudPayResultBean = (TrafficTopUpBean) substitute.getIntent().getSerializableExtra("PAY_SERIALIZABLE");
    // Primitive extras default to the field's current value, so a missing PAY_RESULT_STATUS leaves
    // 0 and a missing is_old_device leaves false; missing string or serializable extras become
    // null.
    substitute.mPayResultStatus = substitute.getIntent().getIntExtra("PAY_RESULT_STATUS", substitute.mPayResultStatus);
    substitute.mIccid = substitute.getIntent().getStringExtra("mIccid");
    substitute.deviceTypeToken = substitute.getIntent().getStringExtra("deviceTypeToken");
    substitute.userToken = substitute.getIntent().getStringExtra("userToken");
    substitute.iccidFlag = substitute.getIntent().getStringExtra("iccidFlag");
    substitute.deviceName = substitute.getIntent().getStringExtra("deviceName");
    // The key DEVICETOKEN is upper case, unlike its neighbours; senders must use exactly these
    // keys for the values to arrive.
    substitute.deviceToken = substitute.getIntent().getStringExtra("DEVICETOKEN");
    substitute.isOldDevice = substitute.getIntent().getBooleanExtra("is_old_device", substitute.isOldDevice);
    substitute.deviceDid = substitute.getIntent().getStringExtra("deviceDid");
    substitute.mQueryParameter = substitute.getIntent().getStringExtra("PAY_RESULT_QUERY");
  }
}
