/*
 * Fetches the sidebar summary and posts it to a lazily created LiveData for the view to observe.
 * Each obtainSidebarInfo call sends one request with notLoading, and the error handler posts
 * nothing, so a failure leaves the LiveData unchanged.
 */
package com.ixretro.abegal.main.ui.sidebar.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.ixretro.abegal.main.MainNetWorkWrapper;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibPageViewModel;
import com.ixretro.common.net.NetWorkSubscriber;
import com.ixretro.database.data.main.SidebarInfo;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

public class SidebarViewModel extends LibPageViewModel {
    public MutableLiveData<SidebarInfo> mResultSidebarInfo;


    public SidebarViewModel(Application application) {
        super(application);
    }

    /**
     * The LiveData is created on first call; observers should use this getter rather than the
     * public field, which starts as null.
     */
    public MutableLiveData<SidebarInfo> getSidebarInfoResult() {
        if (mResultSidebarInfo == null) {
            mResultSidebarInfo = new MutableLiveData<>();
        }
        return mResultSidebarInfo;
    }


    public void obtainSidebarInfo() {
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainDeviceService().obtainSidebarInfo()).notLoading().Execute(new NetWorkSubscriber<SidebarInfo>() {
            @Override
            protected void _onNext(SidebarInfo sidebarInfo) {
                // Logs the bagel, device and label counts and the VIP value before posting the
                // object unchanged.
                ABLogUtil.LOGI("/home/sidebar", "BagelAmount=" + sidebarInfo.getBagelAmount() + "DeviceAmount" + sidebarInfo.getDeviceAmount() + "LabelAmount" + sidebarInfo.getLabelAmount() + "Vip" + sidebarInfo.getVip(), false);
                getSidebarInfoResult().postValue(sidebarInfo);
            }

            @Override
            protected void _onError(NetWorkException e) {
            }
        });
    }
}
