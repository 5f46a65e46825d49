// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (alipaysdk-android, not served here).
// No Alipay is reachable, so every payment answers unpaid: resultStatus 4000 ("order payment
// failed"). Only a test may change the answer, through answerForTest; nothing in the app or its
// settings can.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** What "Alipay" does with an order string: the answer map payV2 returns. */
    public interface Answer {
        Map<String, String> pay(String orderInfo);
    }

    private static final Answer UNPAID = orderInfo -> {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "4000");
        answer.put("result", "");
        answer.put("memo", "Alipay is not available");
        return answer;
    };

    private static Answer answer = UNPAID;

    public PayTask(Activity activity) {
    }

    /** Blocking, as the SDK's: must not run on the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Answer current;
        synchronized (PayTask.class) {
            current = answer;
        }
        return current.pay(orderInfo);
    }

    /** For tests only: how payments are answered from now on. */
    public static synchronized void answerForTest(Answer testAnswer) {
        answer = testAnswer;
    }

    /** For tests only: back to the unpaid answer. */
    public static synchronized void answerUnpaid() {
        answer = UNPAID;
    }
}
