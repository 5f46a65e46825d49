/*
 * Wraps one IWXAPI, registered with the app id when it is built, to start WeChat payment,
 * mini-program launch, web-page sharing and login, and to pass the results back to callers. init
 * creates a single process-wide instance that getInstance returns, and WXPayEntryActivity uses it
 * to parse WeChat's replies. Each request method first stores the caller's callback. It then
 * checks that WeChat is installed and that its supported API level is high enough, and if not it
 * reports NO_OR_LOW_WX or LOW_WX and returns. Replies arrive later: onResp maps pay, launch and
 * share codes onto the stored WXPayResultCallBack, while loginSuccess and loginError go to the
 * stored login listener.
 */
package com.ixretro.pay.wxpay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;

import com.ixretro.login.wechat.WXEntryActivity;
import com.ixretro.login.wechat.WxAuthCallback;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WXPayUtil {

    /**
     * Assigned only in the constructor. Every request and every intent parse goes through this
     * object.
     */
    private IWXAPI mWXApi;
    /**
     * Only one listener is held, so a new pay, launch or share request replaces the listener of an
     * earlier one still waiting. onResp clears it after delivering one result.
     */
    private WXPayResultCallBack mCallback;
    /**
     * Sent by onResp when WeChat answers with -1.
     */
    public static final int ERROR_PAY = 3;
    public static final int ERROR_PAY_PARAM = 2;
    public static final int LOW_WX = 1;
    //0是没安装微信，1是微信版本过低
    public static final int NO_OR_LOW_WX = 0;
    /**
     * Set once by init. getInstance returns null until then.
     */
    private static WXPayUtil MMWXPayUtil = null;
    public static final int NO_OR = 0;

    /**
     * Set by doLogin and never cleared, so later loginSuccess or loginError calls still reach the
     * last login listener.
     */
    private WXLoginResultCallBack mWXLoginResultCallBack;

    public WXPayUtil(Context context, String appId) {
        mWXApi = WXAPIFactory.createWXAPI(context, null);
        // The app id is registered right after the API object is created, before any request can
        // be sent.
        mWXApi.registerApp(appId);
    }

    public static void init(Context context, String appId) {
        // Only the first call creates the instance. Later calls, even with a different app id,
        // keep the existing one.
        if (MMWXPayUtil == null) {
            MMWXPayUtil = new WXPayUtil(context, appId);
        }
    }

    /**
     * Copies the seven order fields one for one into a PayReq. The overload below does the checks
     * and sends it.
     */
    public void doPay(WeChatPayRequest weChatPayRequest, WXPayResultCallBack callback) {
        PayReq payParam = new PayReq();
        payParam.appId = weChatPayRequest.appId;
        payParam.partnerId = weChatPayRequest.partnerId;
        payParam.prepayId = weChatPayRequest.prepayId;
        payParam.packageValue = weChatPayRequest.packageValue;
        payParam.nonceStr = weChatPayRequest.nonceStr;
        payParam.timeStamp = weChatPayRequest.timeStamp;
        payParam.sign = weChatPayRequest.sign;
        doPay(payParam, callback);
    }

    public void doPay(final PayReq payParam, WXPayResultCallBack callback) {
        mCallback = callback;
        // WeChat must be installed before its version is checked. Either failure returns before
        // sendReq, so no reply will come through WXPayEntryActivity.
        if (!mWXApi.isWXAppInstalled()) {
            if (mCallback != null) {
                mCallback.onError(NO_OR_LOW_WX);
            }
            return;
        }

        if (mWXApi.getWXAppSupportAPI() < Build.PAY_SUPPORTED_SDK_INT) {
            if (mCallback != null) {
                mCallback.onError(LOW_WX);
            }
            return;
        }

        // sendReq runs on a new thread so the caller does not wait. The payment result arrives
        // later through WXPayEntryActivity and onResp, not from this method.
        Runnable payRunnable = () -> mWXApi.sendReq(payParam);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public void doLGPay(WeChatMiniProgramRequest weChatMiniProgramRequest, WXPayResultCallBack callback) {
        WXLaunchMiniProgram.Req payParam = new WXLaunchMiniProgram.Req();
        payParam.userName = weChatMiniProgramRequest.userName;
        payParam.path = weChatMiniProgramRequest.path;
        payParam.miniprogramType = weChatMiniProgramRequest.miniprogramType;
        doLGPay(payParam, callback);
    }

    /**
     * Same flow as doPay, but it uses its own minimum supported API level, shown below.
     */
    public void doLGPay(final WXLaunchMiniProgram.Req payParam, WXPayResultCallBack callback) {
        mCallback = callback;
        if (!mWXApi.isWXAppInstalled()) {
            if (mCallback != null) {
                mCallback.onError(NO_OR_LOW_WX);
            }
            return;
        }

        // 支持拉起小程序的最低微信版本
        if (mWXApi.getWXAppSupportAPI() < 620756993) {
            if (mCallback != null) {
                mCallback.onError(LOW_WX);
            }
            return;
        }
        Runnable payRunnable = () -> mWXApi.sendReq(payParam);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * @param url      链接url
     * @param title    标题
     * @param describe 描述
     * @param type     0好友 1朋友圈
     */
    public boolean WDShareUrl(String url, String title, Bitmap icon, String describe, int type, WXPayResultCallBack callBack) {
        // The message and its thumbnail are built before the install check, so the icon is encoded
        // even when sharing then fails.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        if (title != null) {
            msg.title = title;
        }
        if (describe != null) {
            msg.description = describe;
        }
        if (icon != null) {
            msg.thumbData = bmpToByteArray(icon, false);
        }
        this.mCallback = callBack;
        if (!mWXApi.isWXAppInstalled()) {
            if (mCallback != null) {
                mCallback.onError(NO_OR_LOW_WX);
            }
            return false;
        }
        if (mWXApi.getWXAppSupportAPI() < Build.PAY_SUPPORTED_SDK_INT) {
            if (mCallback != null) {
                mCallback.onError(LOW_WX);
            }
            return false;
        }
        // The returned boolean is only sendReq's result. The share outcome arrives later as a
        // COMMAND_SENDMESSAGE_TO_WX reply through onResp.
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id of the request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // type goes straight into scene, with 0 for a friend chat and 1 for moments, as the
        // method's doc says.
        req.scene = type;
        return mWXApi.sendReq(req);
    }

    /**
     * Crops the bitmap to the square at its top-left corner, with the side equal to the shorter
     * edge. It draws that square into an RGB_565 bitmap with no alpha and encodes it as JPEG at
     * quality 100.
     */
    private byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        int width;
        int height;

        // For example, 300 wide by 200 high takes the else branch and gives a 200x200 square from
        // (0,0). The result for 200x300 is also 200x200.
        if (bmp.getHeight() > bmp.getWidth()) {
            width = bmp.getWidth();
            height = bmp.getWidth();
        } else {
            width = bmp.getHeight();
            height = bmp.getHeight();
        }

        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(result);

        Rect rect = new Rect(0, 0, width, height);
        // The same rect is used as source and destination, so nothing is scaled. Pixels outside
        // the square are simply dropped.
        canvas.drawBitmap(bmp, rect, rect, null);

        // WDShareUrl passes false, so the caller's bitmap stays usable.
        if (needRecycle) {
            bmp.recycle();
        }

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        result.compress(Bitmap.CompressFormat.JPEG, 100, output);
        // The cropped copy is released once its JPEG bytes are in the stream.
        result.recycle();
        byte[] bytes = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            width = bmp.getHeight();
            height = bmp.getHeight();
        }
        return bytes;
    }

    public void doLogin(WXLoginResultCallBack resultCallBack, String state) {
        this.mWXLoginResultCallBack = resultCallBack;
        // WeChat hands the reply to <applicationId>.wxapi.WXEntryActivity (the manifest alias of
        // login.wechat.WXEntryActivity), which checks the state and passes the code on here.
        WXEntryActivity.expectAuth(state, new WxAuthCallback() {
            @Override
            public void authSuccess(String... codes) {
                // Only the first code is used. An empty array or a blank first code is reported as
                // ERR_COMM.
                if (codes.length == 0 || TextUtils.isEmpty(codes[0])) {
                    loginError(BaseResp.ErrCode.ERR_COMM);
                } else {
                    loginSuccess(codes[0]);
                }
            }

            @Override
            public void authFail(int errorCode) {
                loginError(errorCode);
            }
        });
        if (!mWXApi.isWXAppInstalled()) {
            if (mWXLoginResultCallBack != null)
                mWXLoginResultCallBack.onError(NO_OR_LOW_WX);
            return;
        }
        if (mWXApi.getWXAppSupportAPI() < Build.PAY_SUPPORTED_SDK_INT) {
            if (mWXLoginResultCallBack != null)
                mWXLoginResultCallBack.onError(LOW_WX);
            return;
        }

        final SendAuth.Req authPayReq = new SendAuth.Req();
        authPayReq.scope = "snsapi_userinfo"; //获取用户个人信息选择
        authPayReq.state = state; //用于保持用户请求和回调的状态，授权请求后原样带回给第三方。

        if (!mWXApi.isWXAppInstalled()) {
            return;
        } else {
            mWXApi.sendReq(authPayReq);
        }
    }

    public void loginError(int errCode) {
        // This does nothing when no login listener is set, and the listener is kept for later
        // calls.
        if (mWXLoginResultCallBack == null)
            return;
        mWXLoginResultCallBack.onError(errCode);
    }


    public void loginSuccess(String code) {
        if (mWXLoginResultCallBack == null)
            return;
        mWXLoginResultCallBack.onSuccess(code);
    }

    public void onResp(int errCode) {
        if (mCallback == null)
            return;

        // 0 maps to onSuccess, -1 to ERROR_PAY and -2 to onCancel. Any other code reaches no
        // callback but still clears it.
        if (errCode == 0) {
            mCallback.onSuccess();
        } else if (errCode == -1) {
            mCallback.onError(ERROR_PAY);
        } else if (errCode == -2) {
            mCallback.onCancel();
        }

        // After clearing, a second reply for the same request finds mCallback null and is dropped.
        mCallback = null;
    }

    private boolean check() {
        return mWXApi.isWXAppInstalled() && mWXApi.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
    }

    /**
     * onError receives NO_OR_LOW_WX or LOW_WX from the pre-send checks, or ERROR_PAY from onResp.
     */
    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int error_code);

        void onCancel();
    }

    /**
     * onSuccess receives the auth code from WeChat. onError receives a pre-check code or the error
     * code from WeChat's reply.
     */
    public interface WXLoginResultCallBack {

        void onSuccess(String code);

        void onError(int error_code);
    }

    public static WXPayUtil getInstance() {
        return MMWXPayUtil;
    }

    /**
     * WXPayEntryActivity uses this object to turn incoming intents into onResp calls.
     */
    public IWXAPI getWXApi() {
        return mWXApi;
    }

}
