/*
 * Runs the payment steps for cloud purchases through Alipay, WeChat Pay and Braintree, each with a
 * call that starts the payment and a call that checks its result. Outcomes go to public LiveData
 * fields that exist from construction, so screens can observe them at once. Both Braintree calls
 * report into the same mBraintreePay field. weChatPay records the order id it succeeded with in
 * mOrderId.
 */
package com.ixretro.abegal.cloud.ui.viewmodel;

import android.app.Application;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.ixretro.abegal.cloud.CloudWrapper;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABParametersUtil;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.common.net.ProgressSubscriber;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.pay.WeCharPayResultBean;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

public class CloudPayViewModel extends LibViewModel {

    private static final String TAG = "CloudPayViewModel";
    /**
     * Holds the string the Alipay order call returns; an empty string marks a failed request.
     */
    public MutableLiveData<String> mAliPay = new MutableLiveData<>();
    /**
     * The result flags carry true when the check request succeeds and false when it fails; the
     * response body is not read.
     */
    public MutableLiveData<Boolean> mAliPayResult = new MutableLiveData<>();
    public MutableLiveData<WeCharPayResultBean> mWeChat = new MutableLiveData<>();
    public MutableLiveData<Boolean> mWeChatResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> mBraintreePay = new MutableLiveData<>();
    /**
     * Set only after a successful weChatPay, to the order passed to that call.
     */
    public String mOrderId = "";
    /**
     * Braintree 支付时一并上传的设备数据
     */
    public String deviceData = "";

    public CloudPayViewModel(Application application) {
        super(application);
    }

    /**
     * Logs and posts the returned string. On error it posts an empty string before the toast, so
     * observers also learn of the failure.
     */
    public void aliPay(String param, FragmentManager fragmentManager) {
        HttpUtil.getInstance()
                .subscribe(CloudWrapper.obtaiCloudService().aliPay(param))
                .showViewLoading()

                .Execute(new ProgressSubscriber<String>(fragmentManager) {
                    @Override
                    protected void _onNext(String key) {
                        ABLogUtil.LOGI(TAG, key, false);
                        mAliPay.postValue(key);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        mAliPay.postValue("");
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /**
     * Any successful response posts true regardless of its content, and any error posts false with
     * no toast.
     */
    public void aliPayResult(String order, FragmentManager fragmentManager) {
        HttpUtil.getInstance()
                .subscribe(CloudWrapper.obtaiCloudService().aliPayResult(order))
                .showViewLoading()

                .Execute(new ProgressSubscriber<String>(fragmentManager) {
                    @Override
                    protected void _onNext(String key) {

                        mAliPayResult.postValue(true);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        mAliPayResult.postValue(false);
                    }
                });
    }

    /**
     * On error the message goes to the inherited exception LiveData, then null is posted to
     * mWeChat, then a toast is shown; observers must handle a null bean.
     */
    public void weChatPay(String order, FragmentManager fragmentManager) {
        HttpUtil.getInstance()
                .subscribe(CloudWrapper.obtaiCloudService().weChatPay(order))
                .showViewLoading()
                .Execute(new ProgressSubscriber<WeCharPayResultBean>(fragmentManager) {
                    @Override
                    protected void _onNext(WeCharPayResultBean bean) {
                        mOrderId = order;
                        mWeChat.postValue(bean);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {

                        getException().postValue(e.getMessage());
                        mWeChat.postValue(null);

                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /**
     * Posts the error message to the exception LiveData before posting false; no toast is shown.
     */
    public void weChatPayResult(String order, FragmentManager fragmentManager) {
        HttpUtil.getInstance()
                .subscribe(CloudWrapper.obtaiCloudService().weChatPayResult(order))
                .showViewLoading()
                .Execute(new ProgressSubscriber<String>(fragmentManager) {
                    @Override
                    protected void _onNext(String key) {
                        mWeChatResult.postValue(true);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        getException().postValue(e.getMessage());
                        mWeChatResult.postValue(false);
                    }
                });
    }

    /**
     * Sends the order id, the payment nonce, the channel and the current deviceData field as one
     * parameter set, so deviceData must be set before this call. Success posts true, and failure
     * posts false with a toast of the message alone.
     */
    public void braintreePay(String orderId, String nonceFromTheClient, String channel, FragmentManager fragmentManager) {
        ABLogUtil.LOGI("braintreePay + VIEWMODLE", "deviceData+ " + deviceData, false);
        HttpUtil.getInstance()
                .subscribe(CloudWrapper.obtaiCloudService().
                        braintreePay(ABParametersUtil.getInstance()
                                .addParameters("orderId", orderId)
                                .addParameters("nonce", nonceFromTheClient)
                                .addParameters("channel", channel)
                                .addParameters("deviceData", deviceData)
                                .build())
                ).showViewLoading()
                .Execute(new ProgressSubscriber<String>(fragmentManager) {
                    @Override
                    protected void _onNext(String s) {
                        mBraintreePay.postValue(true);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        mBraintreePay.postValue(false);
                        ABToast.showLong(e.getMessage());
                    }
                });
    }

    /**
     * Checks a Braintree order by id and posts to the same mBraintreePay as braintreePay, so an
     * observer cannot tell which call produced a value.
     */
    public void braintreeCheck(String orderId, FragmentManager fragmentManager) {
        HttpUtil.getInstance()
                .subscribe(CloudWrapper.obtaiCloudService().
                        braintreeCheck(orderId)
                ).showViewLoading()
                .Execute(new ProgressSubscriber<String>(fragmentManager) {
                    @Override
                    protected void _onNext(String s) {
                        mBraintreePay.postValue(true);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        mBraintreePay.postValue(false);
                        ABToast.showLong(e.getMessage());
                    }
                });
    }


}
