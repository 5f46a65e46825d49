/*
 * View model for a device info screen. It exposes device fields as observable strings for data
 * binding and offers two unbind actions: one for an owned device and one for a shared device. Each
 * action sends its request through HttpUtil with a loading indicator tied to the given
 * FragmentManager. On success it deletes the local device row for the token on the database pool
 * and then posts 0 to getSuccess; a network error only shows a toast. The two methods differ only
 * in which service call they make.
 */
package com.ixretro.abegal.setting.ui.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.lzh.easythread.Callback;
import com.ixretro.abegal.setting.SettingWrapper;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.common.net.ProgressSubscriber;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

public class DeviceInfoViewModel extends LibViewModel {
    /**
     * Each field starts as an empty string so bindings never receive null; this class never sets
     * them.
     */
    public ObservableField<String> mDeviceName = new ObservableField<>("");
    public ObservableField<String> mDeviceMac = new ObservableField<>("");
    public ObservableField<String> mDeviceTimeZone = new ObservableField<>("");
    public ObservableField<String> mDeviceSoftwareVersion = new ObservableField<>("");
    public ObservableField<String> mDeviceSerialNumber = new ObservableField<>("");
    public ObservableField<String> mDeviceTZ = new ObservableField<>("");

    public DeviceInfoViewModel(Application application) {
        super(application);
    }

    public void unBindigDevice(String token, FragmentManager manager) {
        // The same token is used for the server request and the later local delete, so the local
        // row only goes away after the server accepts the unbind.
        HttpUtil.getInstance().subscribe(SettingWrapper.obtainSettingService().unBindingDevice(token))
                .showViewLoading()
                .Execute(new ProgressSubscriber<String>(manager) {
                    @Override
                    protected void _onNext(String s) {
                        //数据库逻辑
                        ABThreadPoolUtil.getDataBase().setCallback(new Callback() {
                            @Override
                            public void onCompleted(String s) {
                                // postValue can be called from any thread, so the pool callback
                                // can report success directly.
                                getSuccess().postValue(0);
                            }

                            @Override
                            public void onError(String s, Throwable t) {
                                //刷新设备
                                ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                                // If the local delete fails, the device list is refreshed and
                                // success is still posted after 1000 ms, so the screen moves on in
                                // either case.
                                ThreadUtils.runOnUiThreadDelayed(() -> getSuccess().postValue(0), 1000);
                            }

                            @Override
                            public void onStart(String s) {

                            }
                        }).execute(() -> {
                            ABDeviceWrapper.getInstance().deleteDeviceByToken(token);
                        });
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        // On a network failure nothing local changes and getSuccess is not posted;
                        // only a toast shows the error code and message.
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    public void unBindingShareDevice(String token, FragmentManager manager) {
        // This follows the same flow as unBindigDevice but calls unBindingShareDevice; the local
        // row for the token is deleted the same way.
        HttpUtil.getInstance().subscribe(SettingWrapper.obtainSettingService().unBindingShareDevice(token))
                .showViewLoading()
                .Execute(new ProgressSubscriber<String>(manager) {
                    @Override
                    protected void _onNext(String s) {
                        //数据库逻辑
                        ABThreadPoolUtil.getDataBase().setCallback(new Callback() {
                            @Override
                            public void onCompleted(String s) {
                                getSuccess().postValue(0);
                            }

                            @Override
                            public void onError(String s, Throwable t) {
                                //刷新设备
                                ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                                // A delete failure is handled the same way as in unBindigDevice:
                                // the list is refreshed and success is posted 1000 ms later.
                                ThreadUtils.runOnUiThreadDelayed(() -> getSuccess().postValue(0), 1000);
                            }

                            @Override
                            public void onStart(String s) {

                            }
                        }).execute(() -> {
                            ABDeviceWrapper.getInstance().deleteDeviceByToken(token);
                        });
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }
}
