package com.ixretro.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Hands an order string signed by the server to the Alipay SDK (PayTask.payV2) on a worker thread
 * and reports the SDK's resultStatus on the main thread: 9000 paid, 8000/6004 still being
 * processed, 6001 cancelled by the user, anything else an error. Whether the order is paid is
 * decided by the server afterwards (pay/aliResult), not here.
 */
public class AlipayUtil {

    /** The SDK gave no answer or an answer without a resultStatus. */
    public static final int ERROR_RESULT = 1;
    /** The payment failed (resultStatus 4000, 5000 or unknown codes). */
    public static final int ERROR_PAY = 2;
    /** The SDK could not reach the network (resultStatus 6002). */
    public static final int ERROR_NETWORK = 3;

    private final Activity mActivity;
    private final String mOrderInfo;
    private final AlipayResultCallBack mCallback;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public AlipayUtil(Activity activity, String orderInfo, AlipayResultCallBack callback) {
        mActivity = activity;
        mOrderInfo = orderInfo;
        mCallback = callback;
    }

    public void doPay() {
        if (TextUtils.isEmpty(mOrderInfo)) {
            deliver(null);
            return;
        }
        Thread payThread = new Thread(() -> {
            Map<String, String> result = new PayTask(mActivity).payV2(mOrderInfo, true);
            deliver(result);
        }, "alipay-pay");
        payThread.start();
    }

    private void deliver(Map<String, String> result) {
        mMainHandler.post(() -> {
            if (mCallback == null) {
                return;
            }
            String status = result == null ? null : result.get("resultStatus");
            if (TextUtils.isEmpty(status)) {
                mCallback.onError(ERROR_RESULT);
                return;
            }
            switch (status) {
                case "9000":
                    mCallback.onSuccess(result.get("result"));
                    break;
                case "8000":
                case "6004":
                    mCallback.onDealing();
                    break;
                case "6001":
                    mCallback.onCancel();
                    break;
                case "6002":
                    mCallback.onError(ERROR_NETWORK);
                    break;
                default:
                    mCallback.onError(ERROR_PAY);
                    break;
            }
        });
    }

    public interface AlipayResultCallBack {
        /** resultInfo is the SDK's "result" text (the signed trade answer) for the server to check. */
        void onSuccess(String resultInfo);

        void onDealing();

        void onError(int errorCode);

        void onCancel();
    }
}
