/*
 * Starts a WeChat login. It registers the app with the SDK once for the shared instance. It then
 * stores the callback and a fresh random state for WXEntryActivity and sends an auth request to
 * WeChat.
 */
package com.ixretro.login.wechat;

import android.content.Context;
import android.widget.Toast;

import java.security.SecureRandom;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixretro.login.R;

public class WeChatUtil {

    public static String APPID = "YOUR_WECHAT_APP_ID";

    private IWXAPI api;
    //使用单例模式生成本类唯一实例
    static WeChatUtil INSTANCE;
    //上下文
    Context mContext;


    /**
     * The first context passed is kept, and later calls return the same instance and ignore their
     * argument.
     */
    public static WeChatUtil getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new WeChatUtil(context);
        }
        return INSTANCE;
    }

    public WeChatUtil(Context context) {
        mContext = context;
        api = WXAPIFactory.createWXAPI(mContext, APPID, true);
        api.registerApp(APPID);
    }

    public void login(WxAuthCallback wxAuthCallback) {
        WXEntryActivity.setWxAuthCallback(wxAuthCallback);
        SendAuth.Req req = new SendAuth.Req();
        //授权读取用户信息
        req.scope = "snsapi_userinfo";
        //自定义信息
        req.state = newState();
        WXEntryActivity.mAuthState = req.state;
        // The callback and state are already stored here. If WeChat is missing, only a toast is
        // shown and the callback is not called.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(mContext, R.string.install_wechat, Toast.LENGTH_LONG).show();
            return;
        }
        //向微信发送请求
        api.sendReq(req);
    }

    private static String newState() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xff prints a byte such as -1 as "ff", so 16 bytes give 32 hex
            // characters.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }


}
