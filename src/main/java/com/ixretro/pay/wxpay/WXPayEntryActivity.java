/*
 * Receives the replies the WeChat app sends back for requests made through the shared WXPayUtil
 * instance, hands each one to that instance by response type, then closes. onCreate and
 * onNewIntent pass the incoming intent to the SDK's handleIntent with this activity as handler,
 * which leads to onResp. Payment, mini-program launch and share replies go to WXPayUtil.onResp
 * with the raw error code. Any other reply is treated as a login result: a denied auth goes to
 * loginError, and a successful SendAuth.Resp passes its code to loginSuccess.
 */
package com.ixretro.pay.wxpay;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private static final String TAG = "WXPayEntryActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInstance stays null until WXPayUtil.init has run, and then there is no IWXAPI to
        // parse the intent, so the activity closes instead of staying open.
        if (WXPayUtil.getInstance() != null) {
            WXPayUtil.getInstance().getWXApi().handleIntent(getIntent(), this);
        } else {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() in step with the latest delivery when this
        // activity instance is reused.
        setIntent(intent);
        if (WXPayUtil.getInstance() != null) {
            WXPayUtil.getInstance().getWXApi().handleIntent(intent, this);
        }
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq baseReq) {

    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp resp) {
        Log.i(TAG, "WXPayEntryActivity resp.getType=====" + resp.getType());

        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (WXPayUtil.getInstance() != null) {
                if (resp.errStr != null) {
                    Log.e(TAG, "errstr=  " + resp.errStr);
                }
                //0 ：成功    -1 ：错误    -2 ：用户取消
                WXPayUtil.getInstance().onResp(resp.errCode);
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            // The cast holds because getType reported a mini-program launch. extMsg is only
            // logged.
            String extMsg = ((WXLaunchMiniProgram.Resp)resp).extMsg;
            WXPayUtil.getInstance().onResp(resp.errCode);
            //0 ：成功    -1 ：错误    -2 ：用户取消
            Log.i(TAG, "WXPayEntryActivity resp.getType=====" + extMsg);

        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {

            WXPayUtil.getInstance().onResp(resp.errCode);

        } else {
            // Only ERR_AUTH_DENIED and ERR_OK are acted on. Any other code reaches finish()
            // without calling a login callback.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    WXPayUtil.getInstance().loginError(resp.errCode);
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    if (resp instanceof SendAuth.Resp) {
                        SendAuth.Resp authResp = (SendAuth.Resp) resp;
                        WXPayUtil.getInstance().loginSuccess(authResp.code);
                    }
                    break;
            }

        }
        // Every branch ends here, so the activity closes after handling a single reply.
        finish();
    }
}
