/*
 * Fetches the user's device history over gRPC and exposes it to observers as LiveData.
 * getDevHistory sends the request without a loading indicator. On success, each returned row
 * becomes a DeviceHistoryBean in a new list that is posted to the history holder. On failure, the
 * NetWorkException is logged and posted to the error holder. Both holders are created lazily by
 * their getters, so a screen can observe them before or after the first request.
 */
package com.ixretro.abegal.main.ui.self.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.common.net.NetWorkSubscriber;
import com.ixretro.database.data.user.DeviceHistoryBean;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.DevHistoryRow;
import com.ixretro.lib_grpcapi.RelationWrapper;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import java.util.ArrayList;
import java.util.List;

public class DeviceHistoryModel extends LibViewModel {
    private MutableLiveData<List<DeviceHistoryBean>> mDeviceHistoryList;
    private MutableLiveData<NetWorkException> netWorkExceptionMutableLiveData;

    /**
     * The holder is created on first call and the same instance is returned afterwards; the
     * response callback also goes through this getter rather than the field, so a post never meets
     * a null holder.
     */
    public MutableLiveData<List<DeviceHistoryBean>> getDeviceHistoryList() {
        if (mDeviceHistoryList == null) {
            mDeviceHistoryList = new MutableLiveData<>();
        }
        return mDeviceHistoryList;
    }

    public MutableLiveData<NetWorkException> getNetWorkException() {
        if (netWorkExceptionMutableLiveData == null) {
            netWorkExceptionMutableLiveData = new MutableLiveData<>();
        }
        return netWorkExceptionMutableLiveData;
    }

    public DeviceHistoryModel(@NonNull Application application) {
        super(application);
    }

    public void getDevHistory() {
        HttpUtil.getInstance().subscribe(RelationWrapper.getInstance().devHistoryReq()).notLoading()
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    @Override
                    protected void _onNext(CommonResp result) {
                        // Only a response carrying the device-history payload is handled; any
                        // other data case posts nothing, so observers keep their previous list.
                        if (result.getDataCase().getNumber() == CommonResp.DataCase.DATA_DEV_HISTORY_RES.getNumber()) {
                            List<DevHistoryRow> list = result.getDataDevHistoryRes().getListList();
                            List<DeviceHistoryBean> mList = new ArrayList<>();
                            for (DevHistoryRow row : list) {
                                DeviceHistoryBean bean = new DeviceHistoryBean(row.getCrcId(),row.getRemark());
                                mList.add(bean);
                            }

                            // postValue hands the list over to the main thread, so this works from
                            // whatever thread delivers the callback.
                            getDeviceHistoryList().postValue(mList);
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABLogUtil.LOGI("grpc", "----------------" + e.getMessage(), false);
                        getNetWorkException().postValue(e);
                    }
                });
    }
}
