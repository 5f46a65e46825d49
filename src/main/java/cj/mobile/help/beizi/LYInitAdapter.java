/*
 * Starts the CJMobileAd SDK when the AMPS mediation layer asks this channel to initialize. initSDK
 * saves the configured app id through SPUtils under "bz-appId", starts the SDK with the
 * application context, and passes the result back through the mediation callback. The ad adapters
 * in this package all get the one shared instance from getInstance.
 */
package cj.mobile.help.beizi;

import cj.mobile.CJMobileAd;
import cj.mobile.listener.CJInitListener;
import cj.mobile.utils.SPUtils;

import xyz.adscope.amps.AMPSSDK;
import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.init.AMPSInitAdapterConfig;
import xyz.adscope.amps.init.inter.AMPSChannelInitMediation;
import xyz.adscope.amps.init.inter.IAMPSChannelInitCallBack;

public class LYInitAdapter extends AMPSChannelInitMediation {

    /**
     * Becomes true only in the success callback. Nothing in this class sets it back to false.
     */
    public boolean isInit = false;
    public static LYInitAdapter instance;

    /**
     * Creates the instance on the first call. Because the method is synchronized, two threads
     * making the first call at once cannot build two instances.
     */
    public static synchronized  LYInitAdapter getInstance(){
       if(instance == null){
           synchronized (LYInitAdapter.class){
               instance = new LYInitAdapter();
           }
       }
       return instance;
    }
    @Override
    public void initSDK(AMPSInitAdapterConfig configModel, IAMPSChannelInitCallBack channelInitCallBack) {
        String appId = configModel.getAppId();
        SPUtils.putString(AMPSSDK.getContext().getApplicationContext(),"bz-appId",appId);
        CJMobileAd.init(AMPSSDK.getContext().getApplicationContext(), appId, new CJInitListener() {
            @Override
            public void initSuccess() {
                isInit=true;
                initSDKSuccess(channelInitCallBack);
            }

            @Override
            public void initFailed(String s) {
                // Every SDK failure is reported with the fixed code "0". The SDK's message becomes
                // the error text.
                initSDKFail(channelInitCallBack, new AMPSError("0",s));
            }
        });
    }
}
