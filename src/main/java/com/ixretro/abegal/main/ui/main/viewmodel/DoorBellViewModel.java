/*
 * Runs the doorbell screens' device requests: fetching the device list into ABDeviceWrapper,
 * waking a device and recording the outcome through ABLogUpUtil, and binding a device shared by
 * token. It keeps no LiveData of its own. Results go to ABDeviceWrapper or the upload log, and
 * failures of the list and bind calls raise a toast.
 */
package com.ixretro.abegal.main.ui.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.ixretro.abegal.main.MainNetWorkWrapper;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABParametersUtil;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.common.net.NetWorkSubscriber;
import com.ixretro.common.net.ProgressSubscriber;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.main.DeviceResultBean;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DoorBellViewModel extends LibViewModel {
    private static final String TAG = "DoorBellViewModel";

    public DoorBellViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * No loading view is shown. A null result is ignored; otherwise its results list is handed to
     * ABDeviceWrapper.refreshDevice.
     */
    public void obtainDeviceList(FragmentManager fragmentManager) {
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainDeviceService().obtainDeviceList()).notLoading().
                Execute(new ProgressSubscriber<DeviceResultBean>(fragmentManager) {
                    @Override
                    protected void _onNext(DeviceResultBean result) {
                        if (result == null) return;
                        ABDeviceWrapper.getInstance().refreshDevice(result.getResults());
                    }

                    @Override
                    protected void _onError(NetWorkException ex) {
                        ABToast.showLong(ex.getErrorCode(), ex.getMessage());
                    }
                });
    }

    /**
     * date is the caller's start-time text and is logged unchanged. The end time is taken when the
     * reply or error arrives, so the two stamps bracket the wake-up round trip. timeout passes
     * straight to the service.
     */
    public void wakeupDevice(String deviceToken, Integer timeout, String date) {
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainDeviceService().wakeupDevice(deviceToken, timeout)).notLoading().
                Execute(new NetWorkSubscriber<Integer>() {
                    @Override
                    protected void _onNext(Integer integer) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // The success and error entries match apart from the fifth argument, 2
                        // here and 1 on error, and the Success or Error word in the message. Both
                        // are keyed by deviceToken.
                        ABLogUpUtil.writeLog(deviceToken, "", "jsy", 1, 2, "设备唤醒接口=Success 唤醒开始时间==" + date + " 唤醒结束时间==" + format.format(new Date()));
                        ABLogUtil.LOGI("obtainTotalEventList", "GETDATE=" + integer, false);
                    }

                    @Override
                    protected void _onError(NetWorkException ex) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        ABLogUpUtil.writeLog(deviceToken, "", "jsy", 1, 1, "设备唤醒接口=Error 唤醒开始时间==" + date + " 唤醒结束时间==" + format.format(new Date()));
                    }
                });
    }

    /**
     * The metadata always carries mine set to "0". It is wrapped in a JSONObject and sent next to
     * shareToken in one body.
     */
    public void bindShareDevice(String shareToken) {
        Map<String, Object> metadata = new HashMap<>();
        metadata.put("mine", "0");
        JSONObject jsonMetadata = new JSONObject(metadata);
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainShareService().bindShareDevice(ABParametersUtil.getInstance()
                .addParameters("shareToken", shareToken)
                .addParameters("metadata", jsonMetadata)
                .build()))
                .showViewLoading().Execute(new NetWorkSubscriber<String>() {
            // Success is not reported to the caller; only a failure is visible, as a toast.
            @Override
            protected void _onNext(String s) {

            }

            @Override
            protected void _onError(NetWorkException ex) {
                ABToast.showLong(ex.getErrorCode(), ex.getMessage());
            }
        });
    }
}
