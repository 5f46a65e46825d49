/*
 * Fetches a Braintree client token from the device service, keeps the order id that comes with it,
 * and publishes the token through mBraintreeToken for an observer. braintreePay then sends the
 * nonce and channel together with that stored orderId and the deviceData field. It signals success
 * by posting 0 to getSuccess(), or shows the error message as a long toast. obtainBraintreeToken
 * must have succeeded before braintreePay is called, or the request carries an empty orderId.
 */
package com.ixretro.abegal.main.ui.about.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;

import com.ixretro.abegal.main.MainNetWorkWrapper;
import com.ixretro.abegal.utils.ABParametersUtil;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.common.net.NetWorkSubscriber;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import java.util.Map;

public class AboutViewModel extends LibViewModel {
    /**
     * Carries only the token string; the matching order id is kept separately in orderId.
     */
    public MediatorLiveData<String> mBraintreeToken = new MediatorLiveData<>();
    public String orderId = "";
    /**
     * Public so a caller can assign it before braintreePay; if it is left unassigned, the request
     * sends an empty string.
     */
    public String deviceData = "";

    public AboutViewModel(@NonNull Application application) {
        super(application);
    }


    public void obtainBraintreeToken() {
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainDeviceService()
                .obtainBraintreeToken("YOUR_APP_ID",
                        "YOUR_APP_KEY"))
                .notLoading()
                .Execute(new NetWorkSubscriber<BraintreeResultBean>() {
                    @Override
                    protected void _onNext(BraintreeResultBean braintreeResultBean) {
                        orderId = braintreeResultBean.getOrderId();
                        // orderId is assigned before the token is posted, so an observer reacting
                        // to the token can already rely on orderId.
                        mBraintreeToken.postValue(braintreeResultBean.getToken());
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                    }
                });
    }

    public void braintreePay(String nonce, String channel) {
        Map<String, Object> params = ABParametersUtil.getInstance()
                .addParameters("orderId", orderId)
                .addParameters("nonce", nonce)
                .addParameters("channel", channel)
                .addParameters("deviceData", deviceData)
                .build();
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainDeviceService()
                .braintreePay(params))
                .notLoading()
                .Execute(new NetWorkSubscriber<BraintreeResultBean>() {
                    @Override
                    protected void _onNext(BraintreeResultBean braintreeResultBean) {
                        // Only the posted value 0 marks success; the response body is not read.
                        getSuccess().postValue(0);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getMessage());
                    }
                });
    }


    public class BraintreeResultBean {

        private String orderId;
        private String token;

        public String getOrderId() {
            return orderId;
        }

        public String getToken() {
            return token;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
