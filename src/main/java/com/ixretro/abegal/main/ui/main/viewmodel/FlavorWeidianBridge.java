/*
 * Fetches a WeiDian access token over HTTP or gRPC and sends an open-bind request, posting each
 * successful result into holders on the given MainViewModel. Each request is subscribed through
 * HttpUtil without a loading indicator. Failures on the HTTP token and bind paths post nothing.
 * The gRPC path retries once on error 10013, tracked by a static counter shared by every caller.
 */
package com.ixretro.abegal.main.ui.main.viewmodel;

import com.ixretro.abegal.main.api.SelfService;
import com.ixretro.common.config.AppConfig;
import com.ixretro.common.net.NetWorkSubscriber;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.CommonWrapper;
import com.ixretro.lib_grpcapi.WeiDianAccessTokenRes;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;
import com.ixretro.network.http.RetrofitWrapper;
import com.ixretro.network.wd.WDGetTokenResultBean;

import java.util.HashMap;

public final class FlavorWeidianBridge {
    /**
     * Becomes 1 after a retry and returns to 0 only on a successful gRPC reply, so a second 10013
     * arriving before any success is not retried.
     */
    private static int getTokenRetryCount = 0;
    private FlavorWeidianBridge() {}

    public static void getAccessToken(MainViewModel vm, String grantType, String appKey, String appSecret) {
        HttpUtil.getInstance().subscribe(obtainWdTokenService().getWDToken(grantType, appKey, appSecret)).notLoading()
                .WDExecute(new NetWorkSubscriber<WDGetTokenResultBean>(){
                    @Override
                    protected void _onNext(WDGetTokenResultBean wdGetTokenResultBean) {
                        // A null bean posts nothing, so observers see no change.
                        if (wdGetTokenResultBean != null) {
                            vm.getWDgetTokenResultBean().postValue(wdGetTokenResultBean);
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                    }
                });
    }

    /**
     * isRetry is false for a first call and true when called again from the 10013 handler below.
     */
    public static void getGrpcAccessToken(MainViewModel vm, boolean isRetry) {
        HttpUtil.getInstance().subscribe(CommonWrapper.getInstance().getWDAccessToken(isRetry)).notLoading()
            .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                @Override
                protected void _onNext(CommonResp commonResp) {
                    // code 0 is success; data case 75 carries the WeiDian access token
                    if (commonResp.getCode() == 0
                        && commonResp.getDataCase().getNumber() == 75) {
                        WeiDianAccessTokenRes weiDianAccessTokenRes = commonResp.getDataWeiDianAccessTokenRes();
                        // Copies the gRPC reply into the same bean type the HTTP path posts, so
                        // observers of getWDgetTokenResultBean handle both sources alike.
                        WDGetTokenResultBean tokenResultBean = new WDGetTokenResultBean();
                        tokenResultBean.setAccess_token(weiDianAccessTokenRes.getAccessToken());
                        tokenResultBean.setExpire_in(weiDianAccessTokenRes.getExpire());
                        vm.getWDgetTokenResultBean().postValue(tokenResultBean);

                        // Reset here so a later 10013 error may again trigger one retry.
                        getTokenRetryCount = 0;
                    }
                }

                @Override
                protected void _onError(NetWorkException e) {
                    // on error 10013, retry once with the refresh flag set
                    if (e.getErrorCode() == 10013 && getTokenRetryCount == 0) {
                        getTokenRetryCount++;
                        // Recursive call with the retry flag; its own 10013 error will not retry
                        // again because the counter is already 1.
                        getGrpcAccessToken(vm, true);
                    }
                }
            });
    }

    public static void openBind(MainViewModel vm, String key, String value) {
        HashMap<String, String> params = new HashMap<>();
        // The key is sent under "param" and the value under "public".
        params.put("param", key);
        params.put("public", value);

        HttpUtil.getInstance().subscribe(obtainWdService().getOpenBind(params)).notLoading()
                .WDExecute(new NetWorkSubscriber<Boolean>(){
                    @Override
                    protected void _onNext(Boolean aBoolean) {
                        // Null and false are treated the same, so only true is ever posted.
                        if (Boolean.TRUE.equals(aBoolean)) {
                            vm.getWDHttpResultBean().postValue(true);
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                    }
                });
    }

    /**
     * Builds a new service on each call; it differs from the token service only in base URL.
     */
    private static SelfService obtainWdService() {
        return RetrofitWrapper.getInstance(AppConfig.WD_API_URL, AppConfig.INSTANCE.obtainDefaultInterceptor()).create(SelfService.class);
    }

    private static SelfService obtainWdTokenService() {
        return RetrofitWrapper.getInstance(AppConfig.WD_TOKEN_API_URL, AppConfig.INSTANCE.obtainDefaultInterceptor()).create(SelfService.class);
    }
}
