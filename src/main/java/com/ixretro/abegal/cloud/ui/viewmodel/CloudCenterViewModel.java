/*
 * Wraps the cloud service calls behind the cloud center screens. These list cloud devices,
 * recorder results, VIP services and purchase records, fetch the device list and a device's manage
 * services, and bind or unbind a device. Each method starts a request through HttpUtil with a
 * ProgressSubscriber tied to the given FragmentManager and, on success, posts the response to a
 * LiveData its getter creates on first use. Failures only show a long toast with the error code
 * and message, so observers keep whatever value they last received. obtainCloudDevice and
 * obtainCloudRecoder both post to the same device-list LiveData, so whichever answers last decides
 * what observers see.
 */
package com.ixretro.abegal.cloud.ui.viewmodel;

import android.app.Application;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.ixretro.abegal.cloud.CloudWrapper;
import com.ixretro.abegal.cloud.data.ManageServiceBean;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibPageViewModel;
import com.ixretro.common.net.ProgressSubscriber;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.cloud.BuyPackageBean;
import com.ixretro.database.data.cloud.CloudDeveiceBean;
import com.ixretro.database.data.cloud.CloudDeveiceResultBean;
import com.ixretro.database.data.cloud.CloudVipDeviceBean;
import com.ixretro.database.data.main.DeviceResultBean;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import java.util.ArrayList;
import java.util.List;

public class CloudCenterViewModel extends LibPageViewModel {

    /**
     * Filled by both obtainCloudDevice and obtainCloudRecoder.
     */
    private MutableLiveData<List<CloudDeveiceBean>> mDeviceList;
    private MutableLiveData<List<CloudVipDeviceBean>> mDeviceVipList;
    private MutableLiveData<List<BuyPackageBean>> mBuyRecordList;
    private MutableLiveData<String> mBindResult;
    private MutableLiveData<DeviceResultBean> mObtainDeviceList;
    private MutableLiveData<String> mUnBindResult;
    private MutableLiveData<List<ManageServiceBean>> mDeviceManageServe;

    public CloudCenterViewModel(Application application) {
        super(application);
    }

    /**
     * Each getter creates its LiveData lazily and always returns the same instance afterward, so
     * an observer registered early still receives later posts.
     */
    public MutableLiveData<List<ManageServiceBean>> getDeviceManageServe() {
        if (mDeviceManageServe == null) {
            mDeviceManageServe = new MutableLiveData<>();
        }
        return mDeviceManageServe;
    }

    public MutableLiveData<String> getBindResult() {
        if (mBindResult == null) {
            mBindResult = new MutableLiveData<>();
        }
        return mBindResult;
    }


    public MutableLiveData<String> getUnBindResult() {
        if (mUnBindResult == null) {
            mUnBindResult = new MutableLiveData<>();
        }
        return mUnBindResult;
    }

    public MutableLiveData<List<CloudDeveiceBean>> getDeviceList() {
        if (mDeviceList == null) {
            mDeviceList = new MutableLiveData<>();
        }
        return mDeviceList;
    }

    public MutableLiveData<List<CloudVipDeviceBean>> getDeviceVipList() {
        if (mDeviceVipList == null) {
            mDeviceVipList = new MutableLiveData<>();
        }
        return mDeviceVipList;
    }


    public MutableLiveData<List<BuyPackageBean>> getBuyRecordList() {
        if (mBuyRecordList == null) {
            mBuyRecordList = new MutableLiveData<>();
        }
        return mBuyRecordList;
    }

    public MutableLiveData<DeviceResultBean> getObtainDeviceList() {
        if (mObtainDeviceList == null) {
            mObtainDeviceList = new MutableLiveData<>();
        }
        return mObtainDeviceList;
    }


    /**
     * A null or empty response is posted as a new empty list, so observers of this call never get
     * null. The list loads use showViewLoading(), while binding, unbinding, the device list and
     * manage services use notLoading().
     */
    public void obtainCloudDevice(FragmentManager manager) {
        HttpUtil.getInstance().subscribe(CloudWrapper.obtaiCloudService().obtainCloudDevice())
                .showViewLoading()
                .Execute(new ProgressSubscriber<List<CloudDeveiceBean>>(manager) {
                    @Override
                    protected void _onNext(List<CloudDeveiceBean> list) {
                        if (list == null || list.size() == 0) {
                            getDeviceList().postValue(new ArrayList<>());
                        } else {
                            getDeviceList().postValue(list);
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }


    /**
     * Posts the results field of the response as it stands, with no empty-list replacement, into
     * the same LiveData as obtainCloudDevice.
     */
    public void obtainCloudRecoder(FragmentManager manager) {
        HttpUtil.getInstance().subscribe(CloudWrapper.obtaiCloudService().obtainCloudRecoder())
                .showViewLoading()
                .Execute(new ProgressSubscriber<CloudDeveiceResultBean>(manager) {
                    @Override
                    protected void _onNext(CloudDeveiceResultBean bean) {
                        getDeviceList().postValue(bean.getResults());
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /**
     * The list is posted before logging, even when null. The size and first device name are logged
     * only when the list has items, since get(0) would fail on an empty list.
     */
    public void obtainPurchaseRecord(FragmentManager manager) {
        HttpUtil.getInstance().subscribe(CloudWrapper.obtaiCloudService().obtainPurchaseRecord())
                .showViewLoading()
                .Execute(new ProgressSubscriber<List<BuyPackageBean>>(manager) {
                    @Override
                    protected void _onNext(List<BuyPackageBean> list) {
                        getBuyRecordList().postValue(list);
                        if (list != null && !list.isEmpty()) {
                            ABLogUtil.LOGI("http", list.size() + "=========size" + list.get(0).getDeviceName(),false);
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }


    /**
     * A null response is dropped without posting, so observers keep the last device result.
     */
    public void obtainDeviceList(FragmentManager manager) {
        HttpUtil.getInstance().subscribe(CloudWrapper.obtaiCloudService().obtainDeviceList())
                .notLoading()
                .Execute(new ProgressSubscriber<DeviceResultBean>(manager) {
                    @Override
                    protected void _onNext(DeviceResultBean bean) {
                        if (bean == null) {
                            return;
                        }
                        getObtainDeviceList().postValue(bean);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /**
     * Posts the server's string reply to the bind result. An error leaves that LiveData untouched,
     * so observers see no change for a failed bind, only the toast.
     */
    public void putBindDevice(String deviceId, String deviceToken, FragmentManager manager) {
        HttpUtil.getInstance().subscribe(CloudWrapper.obtaiCloudService().putBindDevice(deviceId, deviceToken))
                .notLoading()
                .Execute(new ProgressSubscriber<String>(manager) {
                    @Override
                    protected void _onNext(String s) {
                        getBindResult().postValue(s);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /**
     * Follows the same pattern as binding but posts to the separate unbind result LiveData.
     */
    public void unBindDevice(String deviceId, FragmentManager manager) {
        HttpUtil.getInstance().subscribe(CloudWrapper.obtaiCloudService().unbindDevice(deviceId))
                .notLoading()
                .Execute(new ProgressSubscriber<String>(manager) {
                    @Override
                    protected void _onNext(String s) {
                        getUnBindResult().postValue(s);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /**
     * Posts the manage-service list for one device as returned, including null or empty.
     */
    public void obtainDeviceManageServe(String deviceId, FragmentManager manager) {
        HttpUtil.getInstance().subscribe(CloudWrapper.obtaiCloudService().obtainDeviceManageServe(deviceId))
                .notLoading()
                .Execute(new ProgressSubscriber<List<ManageServiceBean>>(manager) {
                    @Override
                    protected void _onNext(List<ManageServiceBean> manageServiceBeans) {
                        getDeviceManageServe().postValue(manageServiceBeans);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /**
     * Like obtainCloudDevice, replaces a null or empty VIP list with a new empty list before
     * posting.
     */
    public void obtainAllVipServe(FragmentManager manager) {
        HttpUtil.getInstance().subscribe(CloudWrapper.obtaiCloudService().obtainAllVipServe())
                .showViewLoading()
                .Execute(new ProgressSubscriber<List<CloudVipDeviceBean>>(manager) {
                    @Override
                    protected void _onNext(List<CloudVipDeviceBean> cloudVipDeviceBeans) {
                        if (cloudVipDeviceBeans == null || cloudVipDeviceBeans.size() == 0) {
                            getDeviceVipList().postValue(new ArrayList<>());
                        } else {
                            getDeviceVipList().postValue(cloudVipDeviceBeans);
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }


}
