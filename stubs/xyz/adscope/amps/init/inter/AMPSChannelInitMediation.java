// Stand-in for the AdScope AMPS mediation SDK, a vendor aar the Maven mirror does not serve. Only
// what the channel adapters in cj/mobile/help/beizi use: the adapter base classes, whose callbacks
// pass an adapter's results on to the mediation listeners. It loads no ad and calls no network.
package xyz.adscope.amps.init.inter;

import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.init.AMPSInitAdapterConfig;

/** Base of a channel's init bridge; the channel reports the result through the two helpers. */
public abstract class AMPSChannelInitMediation {
    public abstract void initSDK(AMPSInitAdapterConfig config, IAMPSChannelInitCallBack callBack);

    protected void initSDKSuccess(IAMPSChannelInitCallBack callBack) {
        if (callBack != null) callBack.successCallBack();
    }

    protected void initSDKFail(IAMPSChannelInitCallBack callBack, AMPSError error) {
        if (callBack != null) callBack.failCallBack(error);
    }
}
