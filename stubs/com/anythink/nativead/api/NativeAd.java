// Stand-in for the TopOn/Taku (AnyThink) ad SDK, a vendor aar the Maven mirror does not serve. Only
// the members the project calls. It initialises, loads no ad and calls no network: every load ends
// in the SDK's own failure callback with a "no fill" AdError.
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdInfo;

/** A filled native ad. The stand-in fills none, so ATNative.getNativeAd() returns null. */
public interface NativeAd {
    boolean isNativeExpress();

    int getNativeType();

    int getAdInteractionType();

    boolean isValid();

    Object getObject();

    ATAdInfo getAdInfo();

    ATNativeMaterial getAdMaterial();

    void setNativeEventListener(ATNativeEventListener listener);

    void setDislikeCallbackListener(ATNativeDislikeListener listener);

    void renderAdContainer(ATNativeView view, View selfRenderView);

    void prepare(ATNativeView view, ATNativePrepareInfo prepareInfo);

    void clear(ATNativeView view);

    void onResume();

    void onPause();

    void destory();
}
