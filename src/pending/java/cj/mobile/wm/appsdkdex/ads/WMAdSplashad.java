/*
 * Wraps a splash-ad request behind ISplashInterface: it copies settings from a WMAdSlot at
 * construction, checks each public entry point, and hands the real work to a delegate
 * ISplashInterface held in splashInterface. The delegate is obtained lazily: buildAdLoader asks
 * dexa.dexa for an IAdLoader, passes this object to its fetchSplashAd, and then expects
 * splashInterface to have been set through setImplement before doRequest dispatches by request
 * type. The same object also answers parameter queries such as size, countdown, mute and extra
 * bean. Failures are logged and reported through ReportUtils, and only some of them reach the
 * listener as onNoAd.
 */
package cj.mobile.wm.appsdkdex.ads;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import cj.mobile.wm.appsdkdex.Iparameter.ISplashParameter;
import cj.mobile.wm.appsdkdex.WMDexAdHelper;
import cj.mobile.wm.common.IAdLoader;
import cj.mobile.wm.common.Iinterface.IGetBuyerIdListener;
import cj.mobile.wm.common.Iinterface.ISplashInterface;
import cj.mobile.wm.common.Ilistener.XAdSplashListener;
import cj.mobile.wm.common.bean.SplashBean;
import cj.mobile.wm.common.bean.WMAdSlot;
import cj.mobile.wm.common.utils.ConstantInfo;
import cj.mobile.wm.common.utils.DebugLog;
import cj.mobile.wm.common.utils.ReportUtils;
import cj.mobile.wm.common.utils.Utils;
import cj.mobile.wm.dexa;
import cj.mobile.wm.dexc;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class WMAdSplashad implements ISplashInterface, ISplashParameter {

    /**
     * Set by load and notified through onNoAd by onError when its flag is true; it stays null in
     * the buyer-id flow, so errors there are only logged and reported.
     */
    public XAdSplashListener adListener;

    /**
     * Delegate that performs the actual request; assigned only through setImplement (or directly,
     * being public) and cleared by destroy, so a later request builds a new loader.
     */
    public ISplashInterface splashInterface;

    /**
     * Non-null only while a buyer-id request is in progress, because load clears it; while it is
     * set, getAdWidth and getAdHeight skip their debug logging.
     */
    public IGetBuyerIdListener getBuyerIdListener;

    /**
     * 广告配置参数
     */
    public WMAdSlot adSlot;

    public String adSlotId;

    public int adWidth;

    public int adHeight;

    /**
     * Defaults to an empty set, which stays in place if the constructor receives a null slot.
     */
    public Set<Integer> disabledInteractions = Collections.emptySet();

    public boolean isMuted = true;

    public int countDownDuration;

    /**
     * Holds the SplashBean found in the slot's ext map, or null; a non-null value makes
     * getAdHeight reserve the bottom layout height.
     */
    public SplashBean mapSplashDrop;

    /**
     * Passed through Utils.dip2px before being subtracted from the ad height.
     */
    public final int SPLASH_BOTTOM_LAYOUT_HEIGHT = 120;

    /**
     * A null slot is ignored, which leaves adSlot null so that every later load or buyer-id call
     * fails validation.
     */
    public WMAdSplashad(WMAdSlot adSlot) {
        setAdSlot(adSlot);
    }

    @Override
    public int getAdHeight() {
        //有扩展配置时，需要减去底部布局高度120dp
        int height = adHeight;
        // Heights of zero or less pass through unchanged. If dip2px(120) returned 360, an adHeight
        // of 1920 with an extra bean would give 1560.
        if (height > 0 && getExtraBean() != null) {
            height = height - Utils.dip2px(SPLASH_BOTTOM_LAYOUT_HEIGHT);
        }
        if (getBuyerIdListener == null) {
            DebugLog.common_all(dexc.dexa("XNTqmbtiBe!beIfjhiu>") + height);
        }
        return height;
    }

    @Override
    public void getBuyerIdWithAdSlotId(IGetBuyerIdListener getBuyerIdListener) {
        // On a validation failure, onError gets false, so nothing is forwarded to a listener; the
        // failure is only logged and reported.
        if (buyerIdParametersIsValid(getBuyerIdListener)) {
            this.getBuyerIdListener = getBuyerIdListener;
            buildAdLoader(ConstantInfo.Config.REQUEST_FROM_BUYER_ID);
        }
    }

    @Override
    public Context getContext() {
        return WMDexAdHelper.gapc();
    }

    @Override
    public int getCountDownDuration() {
        //不在有效范围内时使用默认值5
        if (!ConstantInfo.Config.VALID_COUNTDOWN_RANGES.contains(countDownDuration)) {
            countDownDuration = 5;
            DebugLog.init_weak(dexc.dexa("efgbvmu!dpvouEpxo!") + countDownDuration);
        } else {
            DebugLog.init_weak(dexc.dexa("dvtupn!dpvouEpxo!") + countDownDuration);
        }
        return countDownDuration;
    }

    @Override
    public void load(XAdSplashListener adLister) {
        // Validation failures here are reported without onNoAd, because adListener has not been
        // stored yet.
        if (loadParametersIsValid(adLister)) {
            this.adListener = adLister;
            // Clearing the buyer-id listener makes doRequest and the size getters treat this as an
            // ad load rather than a buyer-id request.
            this.getBuyerIdListener = null;
            // The route depends on the token stored in the slot, so after load(token, listener)
            // has set one, plain load calls also take the server-token route.
            if (!TextUtils.isEmpty(adSlot.getServerBidToken())) {
                buildAdLoader(ConstantInfo.Config.REQUEST_FROM_SERVER_TOKEN);
            } else {
                buildAdLoader(ConstantInfo.Config.REQUEST_FROM_NORMAL);
            }
        }
    }

    public boolean loadParametersIsValid(XAdSplashListener adLister) {
        DebugLog.common_all(dexc.dexa("XNTqmbtiBe!mpbe!tubsu"));
        String errorMsg;
        if (adSlot == null) {
            errorMsg = dexc.dexa("XNTqmbtiBe!beTmpu!jt!ovmm");
            DebugLog.common_e(errorMsg);
            onError(200022, dexc.dexa("\ufffd\ufffd\u648b\u9c38\u7c83\u6972\u9d66"), errorMsg, false);
            return false;
        }

        if (adLister == null) {
            errorMsg = dexc.dexa("XNTqmbtiBe!beMjtufofs!jt!ovmm");
            DebugLog.common_e(errorMsg);
            onError(200022, dexc.dexa("\ufffd\ufffd\u648b\u9c38\u7c83\u6972\u9d66"), errorMsg, false);
            return false;
        }

        return true;
    }

    /**
     * Runs the same checks as loadParametersIsValid, but on the slot argument rather than the
     * adSlot field.
     */
    public boolean parametersIsValid(WMAdSlot adSlot, XAdSplashListener adLister) {
        DebugLog.common_all(dexc.dexa("XNTqmbtiBe!mpbe!tubsu"));
        String errorMsg;
        if (adSlot == null) {
            errorMsg = dexc.dexa("XNTqmbtiBe!beTmpu!jt!ovmm");
            DebugLog.common_e(errorMsg);
            onError(200022, dexc.dexa("\ufffd\ufffd\u648b\u9c38\u7c83\u6972\u9d66"), errorMsg, false);
            return false;
        }

        if (adLister == null) {
            errorMsg = dexc.dexa("XNTqmbtiBe!beMjtufofs!jt!ovmm");
            DebugLog.common_e(errorMsg);
            onError(200022, dexc.dexa("\ufffd\ufffd\u648b\u9c38\u7c83\u6972\u9d66"), errorMsg, false);
            return false;
        }

        return true;
    }

    public boolean serverTokenParametersIsValid(String serverBidToken, XAdSplashListener adLister) {
        DebugLog.common_all(dexc.dexa("XNTqmbtiBe!mpbe!tfswfsUplfo!tubsu"));
        String errorMsg;
        if (adSlot == null) {
            errorMsg = dexc.dexa("XNTqmbtiBe!beTmpu!jt!ovmm");
            DebugLog.common_e(errorMsg);
            onError(200022, dexc.dexa("\ufffd\ufffd\u648b\u9c38\u7c83\u6972\u9d66"), errorMsg, false);
            return false;
        }

        // Rejects both null and empty tokens, because TextUtils.isEmpty covers both.
        if (TextUtils.isEmpty(serverBidToken)) {
            errorMsg = dexc.dexa("XNTqmbtiBe!tfswfsUplfo!jt!ovmm");
            DebugLog.common_e(errorMsg);
            onError(200022, dexc.dexa("\ufffd\ufffd\u648b\u9c38\u7c83\u6972\u9d66"), errorMsg, false);
            return false;
        }


        if (adLister == null) {
            errorMsg = dexc.dexa("XNTqmbtiBe!beMjtufofs!jt!ovmm");
            DebugLog.common_e(errorMsg);
            onError(200022, dexc.dexa("\ufffd\ufffd\u648b\u9c38\u7c83\u6972\u9d66"), errorMsg, false);
            return false;
        }

        return true;
    }

    private void onError(int code, String msg, String errorMsg, boolean geErrorCode) {
        // onNoAd is sent only when the caller asks for it and a listener exists; the exception
        // report is sent in every case.
        if (geErrorCode && adListener != null) {
            adListener.onNoAd(errorMsg);
        }

        ReportUtils.exReport(getContext(), adSlotId, code, msg, errorMsg);
    }

    private void setAdSlot(WMAdSlot adSlot) {
        if (adSlot == null) {
            return;
        }

        this.adSlot = adSlot;
        adSlotId = adSlot.getSlotId();
        adWidth = adSlot.getAdWidth();
        adHeight = adSlot.getAdHeight();

        isMuted = adSlot.isMuted();

        countDownDuration = adSlot.getCountDownDuration();
        disabledInteractions = adSlot.getDisabledInteractions();
        mapSplashDrop = null;
        // Only a value that is a SplashBean is kept; a missing key or another type leaves
        // mapSplashDrop null.
        if (adSlot.getExt() != null) {
            Object mapObj = adSlot.getExt().get(dexc.dexa("fyu`tqmbti`cfbo"));
            if (mapObj instanceof SplashBean) {
                mapSplashDrop = (SplashBean) mapObj;
            }
        }
    }

    public void buildAdLoader(final int requestType) {
        // With a delegate already present, no new loader is fetched and the request is sent at
        // once.
        if (splashInterface != null) {
            doRequest(requestType);
        } else {
            // The request type is captured so that the callback can run the same request once the
            // delegate exists.
            dexa.dexa(getContext(), adSlotId, new dexa.dexb() {
                         @Override
                         public void onFailed(String msg) {
                             String errorMsg = dexc.dexa("XNTqmbtiBe!cvjme!beMpbefs!gbjm-") + msg;
                             DebugLog.common_e(errorMsg);
                             if (adListener != null) {
                                 adListener.onNoAd(errorMsg);
                             }
                         }

                         @Override
                         public void onLoaded(IAdLoader loader) {
                             if (loader != null) {
                                 // splashInterface is checked immediately after this call, so the
                                 // loader must call setImplement on this object during
                                 // fetchSplashAd; otherwise the load fails with onNoAd.
                                 loader.fetchSplashAd(WMAdSplashad.this);

                                 //验证加载器设置的实现对象
                                 if (splashInterface != null) {
                                     doRequest(requestType);
                                 } else {
                                     String errorMsg = dexc.dexa("XNSfxbseBe!poMpbefe!gbjm-sfxpseJoufsgbdf!jt!ovmm");
                                     DebugLog.common_e(errorMsg);
                                     onError(200022, dexc.dexa("\ufffd\ufffd\u648b\u9c38\u7c83\u6972\u9d66"), errorMsg, true);
                                 }
                             } else {
                                 String errorMsg = dexc.dexa("XNTqmbtiBe!poMpbefe!gbjm-BeMpbefs!jt!ovmm");
                                 DebugLog.common_e(errorMsg);
                                 onError(200022, dexc.dexa("\ufffd\ufffd\u648b\u9c38\u7c83\u6972\u9d66"), errorMsg, true);
                             }
                         }
                     }
            );
        }
    }

    public boolean buyerIdParametersIsValid(IGetBuyerIdListener getBuyerIdListener) {
        String errorMsg;
        if (adSlot == null) {
            errorMsg = dexc.dexa("XNTqmbtiBe!beTmpu!jt!ovmm");
            DebugLog.common_e(errorMsg);
            onError(200022, dexc.dexa("\ufffd\ufffd\u648b\u9c38\u7c83\u6972\u9d66"), errorMsg, false);
            return false;
        }

        // The slot id is checked separately because a non-null slot may still carry an empty id.
        if (TextUtils.isEmpty(adSlotId)) {
            errorMsg = dexc.dexa("XNTqmbtiBe!beTmpuJe!jt!ovmm");
            DebugLog.common_e(errorMsg);
            onError(200022, dexc.dexa("\ufffd\ufffd\u648b\u9c38\u7c83\u6972\u9d66"), errorMsg, false);
            return false;
        }

        if (getBuyerIdListener == null) {
            errorMsg = dexc.dexa("XNTqmbtiBe!hfuCvzfsJeMjtufofs!jt!ovmm");
            DebugLog.common_e(errorMsg);
            onError(200022, dexc.dexa("\ufffd\ufffd\u648b\u9c38\u7c83\u6972\u9d66"), errorMsg, false);
            return false;
        }

        return true;
    }

    @Override
    public void destroy() {
        try {
            // Destroying the delegate before dropping it lets it release its own resources; the ad
            // slot and size fields are kept for reuse.
            if (splashInterface != null) {
                splashInterface.destroy();
                splashInterface = null;
            }

            adListener = null;
            getBuyerIdListener = null;
            mapSplashDrop = null;
        } catch (Throwable throwable) {
            String errorMsg = dexc.dexa("XNTqmbtiBe!eftuspz!gbjm!") + throwable;
            DebugLog.common_weak(errorMsg);
            onError(900017, dexc.dexa("\u909b\u6449\u6f41\u6c90\ufffd\ufffd\u648b\u6945\u8447\u6972\u9d66"), errorMsg, false);
        }
    }

    public void doRequest(int requestType) {
        try {
            if (splashInterface == null) {
                DebugLog.common_w(dexc.dexa("XNTqmbtiBe!epSfrvftu!jhopsf-joufsgbdf!jt!ovmm"));
                return;
            }

            // REQUEST_FROM_BUYER_ID goes to getBuyerIdWithAdSlotId, REQUEST_FROM_SERVER_TOKEN
            // loads with the slot's stored token, and any other value, such as
            // REQUEST_FROM_NORMAL, does a plain load.
            if (requestType == ConstantInfo.Config.REQUEST_FROM_BUYER_ID) {
                splashInterface.getBuyerIdWithAdSlotId(getBuyerIdListener);
            } else if (requestType == ConstantInfo.Config.REQUEST_FROM_SERVER_TOKEN) {
                splashInterface.load(adSlot.getServerBidToken(), adListener);
            } else {
                splashInterface.load(adListener);
            }
        } catch (Throwable throwable) {
            String errorMsg = dexc.dexa("XNTqmbtiBe!epSfrvftu!gbjm!") + throwable;
            DebugLog.common_e(errorMsg);
            onError(200022, dexc.dexa("\ufffd\ufffd\u648b\u9c38\u7c83\u6972\u9d66"), errorMsg, true);
        }
    }

    @Override
    public Map getAdInfo() {
        // Without a delegate these query methods return neutral defaults (null map, zero eCPM, not
        // ready) and do not raise an error.
        return splashInterface != null ? splashInterface.getAdInfo() : null;
    }

    @Override
    public int getAdWidth() {
        if (getBuyerIdListener == null) {
            DebugLog.common_all(dexc.dexa("XNTqmbtiBe!beXjeui>") + adWidth);
        }
        return adWidth;
    }

    @Override
    public String getCurrentVCode() {
        // Exceptions from the delegate are reported and turned into a null result, the same as
        // when no delegate exists.
        try {
            return splashInterface != null ? splashInterface.getCurrentVCode() : null;
        } catch (Throwable throwable) {
            String errorMsg = dexc.dexa("XNTqmbtiBe!hfuDvssfouWDpef!gbjm!") + throwable;
            DebugLog.common_e(errorMsg);
            onError(900017, dexc.dexa("\u909b\u6449\u6f41\u6c90\ufffd\ufffd\u648b\u6945\u8447\u6972\u9d66"), errorMsg, false);
        }

        return null;
    }

    @Override
    public int getECPM() {
        return splashInterface != null ? splashInterface.getECPM() : 0;
    }

    @Override
    public String getRequestId() {
        try {
            return splashInterface != null ? splashInterface.getRequestId() : null;
        } catch (Throwable throwable) {
            String errorMsg = dexc.dexa("XNTqmbtiBe!hfuSfrvftuJe!gbjm!") + throwable;
            DebugLog.common_e(errorMsg);
            onError(900017, dexc.dexa("\u909b\u6449\u6f41\u6c90\ufffd\ufffd\u648b\u6945\u8447\u6972\u9d66"), errorMsg, false);
        }

        return null;
    }

    @Override
    public boolean isReady() {
        return splashInterface != null ? splashInterface.isReady() : false;
    }

    @Override
    public void sendLossNotificationWithInfo(Bundle bundle) {
        // Win and loss notifications are dropped silently when there is no delegate.
        if (splashInterface != null) {
            splashInterface.sendLossNotificationWithInfo(bundle);
        }
    }

    @Override
    public void sendWinNotificationWithInfo(Bundle bundle) {
        if (splashInterface != null) {
            splashInterface.sendWinNotificationWithInfo(bundle);
        }
    }

    @Override
    public void show(ViewGroup mContainer) {
        String errorMsg;
        try {
            // A null container or a missing delegate is only logged; onNoAd is not called, so the
            // caller gets no callback for that.
            if (mContainer != null) {
                if (splashInterface != null) {
                    splashInterface.show(mContainer);
                } else {
                    errorMsg = dexc.dexa("XNTqmbtiBe!tipx!gbjm-tqmbtiJoufsgbdf!jt!ovmm");
                    DebugLog.common_e(errorMsg);
                }
            } else {
                errorMsg = dexc.dexa("XNTqmbtiBe!tipx!gbjm-tqmbtiDpoubjofs!jt!ovmm");
                DebugLog.common_e(errorMsg);
            }
        } catch (Throwable throwable) {
            errorMsg = dexc.dexa("XNTqmbtiBe!tipx!gbjm!") + throwable;
            DebugLog.common_e(errorMsg);
            onError(900017, dexc.dexa("\u909b\u6449\u6f41\u6c90\ufffd\ufffd\u648b\u6945\u8447\u6972\u9d66"), errorMsg, false);
        }
    }

    @Override
    public void load(String serverBidToken, XAdSplashListener adListener) {
        // The token is stored on the slot before delegating, so load(listener) sees it and chooses
        // the server-token route; it also stays on the slot for later loads.
        if (serverTokenParametersIsValid(serverBidToken, adListener)) {
            adSlot.setServerBidToken(serverBidToken);
            load(adListener);
        }
    }

    @Override
    public String getAdSlotId() {
        return adSlotId;
    }

    @Override
    public Set<Integer> getDisabledInteractions() {
        return disabledInteractions;
    }

    @Override
    public SplashBean getExtraBean() {
        return mapSplashDrop;
    }

    @Override
    public boolean isMuted() {
        return isMuted;
    }

    @Override
    public void setImplement(ISplashInterface splashInterface) {
        this.splashInterface = splashInterface;
    }
}
