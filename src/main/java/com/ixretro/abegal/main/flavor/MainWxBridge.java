package com.ixretro.abegal.main.flavor;

import android.app.Activity;
import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.ixretro.abegal.setting.R;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.pay.wxpay.WXPayUtil;

public final class MainWxBridge {
    private MainWxBridge() {
    }

    /**
     * WXPayUtil is initialised on every call. The activity finishes on success and on error codes
     * 0 and 1; other errors and cancel leave it open.
     */
    public static void openMiniProgram(Activity activity, Context context, String userName, String path, int miniprogramType) {
        WXPayUtil.init(context, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = miniprogramType;

        WXPayUtil.getInstance().doLGPay(req, new WXPayUtil.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                activity.finish();
            }

            @Override
            public void onError(int errCode) {
                switch (errCode) {
                    // WeChat not installed
                    case 0:
                        ABToast.showShort(R.string.login_wx_no_install);
                        activity.finish();
                        break;
                    // WeChat version too low
                    case 1:
                        ABToast.showShort(R.string.login_wx_low_version);
                        activity.finish();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }
}
