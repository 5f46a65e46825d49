/*
 * Receives WeChat's replies in the app and turns a login reply into one call on the shared static
 * callback. Each incoming intent goes to the SDK, which calls onResp. A successful login reply is
 * accepted only if its state matches the one stored by expectAuth or WeChatUtil.login. The
 * callback and expected state are static, so the latest setup decides who is told.
 */
package com.ixretro.login.wechat;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI api;
    static WxAuthCallback mWxAuthCallback;
    static String mAuthState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WeChatUtil.APPID, true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent gives the newest reply when the activity is
        // reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.i("WXEntryActivity", "WXPayEntryActivity resp.getType=====" + baseResp.getType());
        // A user cancel is reported with the denied code, so callers see one code for both.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (mWxAuthCallback != null) {
                    mWxAuthCallback.authFail(BaseResp.ErrCode.ERR_AUTH_DENIED);
                }
                break;
            case BaseResp.ErrCode.ERR_OK:
                if (baseResp instanceof SendAuth.Resp) {
                    SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                    String expectedState = mAuthState;
                    // Cleared before the check so each stored state matches at most one reply, and
                    // a repeated reply then fails.
                    mAuthState = null;
                    if (expectedState == null || !expectedState.equals(resp.state)) {
                        if (mWxAuthCallback != null) {
                            mWxAuthCallback.authFail(-1);
                        }
                        break;
                    }
                    if (mWxAuthCallback != null) {
                        mWxAuthCallback.authSuccess(resp.code);
                    }
                }
                // A successful reply that is not a login reply reaches no callback.
                break;
            default:
                if (mWxAuthCallback != null) {
                    mWxAuthCallback.authFail(-1);
                }
        }
        // Closes the activity after every reply, whichever branch ran.
        this.finish();
    }

    public static void setWxAuthCallback(WxAuthCallback wxAuthCallback) {
        mWxAuthCallback = wxAuthCallback;
    }

    /** For a login request sent elsewhere (WXPayUtil.doLogin): the state its reply must carry. */
    public static void expectAuth(String state, WxAuthCallback wxAuthCallback) {
        mAuthState = state;
        mWxAuthCallback = wxAuthCallback;
    }
}
