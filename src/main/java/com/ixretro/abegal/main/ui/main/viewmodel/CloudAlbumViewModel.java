package com.ixretro.abegal.main.ui.main.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.main.MainNetWorkWrapper;
import com.ixretro.abegal.setting.SettingWrapper;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABPackageInfoUtil;
import com.ixretro.common.config.ABDeviceConfig;
import com.ixretro.common.net.NetWorkSubscriber;
import com.ixretro.common.net.ProgressSubscriber;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.ota.ABOTAInfoBean;
import com.ixretro.database.data.user.DevConfigs;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.lib_grpcapi.AnyValue;
import com.ixretro.lib_grpcapi.AppDeviceWrapper;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.DevCheckUpdateRes;
import com.ixretro.lib_grpcapi.DevTypeConfig;
import com.ixretro.lib_grpcapi.RelationWrapper;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * View model of the device list inside the device tab (MainDeviceHomeFragment and its large
 * variant): everything the tab's MainViewModel does for TocoLink, regions and logs, plus the
 * per-device calls of a card (firmware check, unbind, wake-up, configs).
 */
public class CloudAlbumViewModel extends MainViewModel {
    /** Page size the event lists of the device screens ask for. */
    public static final int PAGE = 20;

    private MutableLiveData<Integer> mShowToastInfo;
    private MutableLiveData<ABOTAInfoBean> mOTALiveDataHome;

    public CloudAlbumViewModel(@NonNull Application application) {
        super(application);
    }

    /** Error code of a failed card action, shown as a toast with the server's message. */
    public MutableLiveData<Integer> getShowToastInfo() {
        if (mShowToastInfo == null) mShowToastInfo = new MutableLiveData<>();
        return mShowToastInfo;
    }

    /** A firmware update offered for one of the user's devices. */
    public MutableLiveData<ABOTAInfoBean> getOTALiveDataHome() {
        if (mOTALiveDataHome == null) mOTALiveDataHome = new MutableLiveData<>();
        return mOTALiveDataHome;
    }

    /** Reloads the device list from gRPC Relation.DevList into Room. */
    public void firstLoadDeviceGrpc(FragmentManager manager) {
        firstLoadDevice(manager, false);
    }

    /**
     * Checks a device's firmware (gRPC AppDevice.DevCheckUpdate); an offered update is posted, no
     * update clears what was stored for the device.
     */
    public void obtainOTAInfoGrpcHome(String deviceToken, long did, String devType, int versionCode) {
        HttpUtil.getInstance().subscribe(AppDeviceWrapper.getInstance().DevCheckUpdate(did, devType, versionCode))
                .notLoading()
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    @Override
                    protected void _onNext(CommonResp resp) {
                        if (resp.getDataCase() != CommonResp.DataCase.DATA_DEV_CHECK_UPDATE_RES) return;
                        DevCheckUpdateRes res = resp.getDataDevCheckUpdateRes();
                        ABOTAInfoBean bean = new ABOTAInfoBean();
                        bean.setDid(did);
                        bean.setDeviceToken(deviceToken);
                        if (!res.getDownloadUrl().isEmpty()) {
                            bean.setDownloadUrl(res.getDownloadUrl());
                            bean.setDescription(res.getContent());
                            bean.setLevel(res.getUpdatePolicyValue());
                            bean.setVersionCode(res.getVersionCode());
                            bean.setVersion(res.getVersionName());
                            bean.setMd5(res.getFileMd5());
                        }
                        getOTALiveDataHome().postValue(bean);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                    }
                });
    }

    /** Firmware check of an old-platform device (REST ota/device). */
    public void obtainOTAInfoHome(String deviceToken, String deviceInfoToken, String deviceTypeToken,
                                  String hardwareVersion, String softwareVersion) {
        HttpUtil.getInstance().subscribe(SettingWrapper.obtainSettingService().obtainOTAInfo(deviceInfoToken, deviceTypeToken,
                        hardwareVersion, softwareVersion, Locale.getDefault().getLanguage(), ABPackageInfoUtil.getAppVersionName()))
                .notLoading()
                .Execute(new NetWorkSubscriber<com.ixretro.database.data.setting.ABOTAInfoBean>() {
                    @Override
                    protected void _onNext(com.ixretro.database.data.setting.ABOTAInfoBean bean) {
                        if (bean != null) {
                            bean.setDeviceToken(deviceToken);
                            getOTALiveDataHome().postValue(bean);
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                    }
                });
    }

    /**
     * Loads one device configuration (gRPC AppDevice.DevTypeConfigList) into Room when it is not
     * cached yet. Blocking; returns whether the configuration is now available.
     */
    public boolean getConfigInfoById(int configId) {
        if (Boolean.TRUE.equals(ABDevConfigsWrapper.getInstance().isContainConfigId(configId))) {
            return true;
        }
        try {
            CommonResp resp = AppDeviceWrapper.getInstance().dataDevTypeConfigListResSync(configId);
            if (resp.getCode() != 0 || resp.getDataCase() != CommonResp.DataCase.DATA_DEV_TYPE_CONFIG_LIST_RES) {
                return false;
            }
            List<DevConfigs> list = new ArrayList<>();
            for (Map.Entry<Integer, DevTypeConfig> entry : resp.getDataDevTypeConfigListRes().getDevConfigMap().entrySet()) {
                Map<Integer, String> config = ABDeviceConfig.getInstance().getDefaultDeviceConfig();
                for (Map.Entry<Integer, AnyValue> value : entry.getValue().getProdCfgMap().entrySet()) {
                    config.put(value.getKey(), anyValueText(value.getValue()));
                }
                DevConfigs devConfigs = new DevConfigs();
                devConfigs.setConfigId(entry.getKey());
                devConfigs.setDevConfigs(config);
                list.add(devConfigs);
            }
            if (list.isEmpty()) return false;
            ABDevConfigsWrapper.getInstance().insertDeviceConfigs(list);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** The stored text of a config value: booleans as "1"/"0", numbers in decimal. */
    static String anyValueText(AnyValue value) {
        switch (value.getValueCase()) {
            case V_BOOL:
                return value.getVBool() ? "1" : "0";
            case V_S32:
                return "" + value.getVS32();
            case V_U32:
                return "" + value.getVU32();
            case V_S64:
                return "" + value.getVS64();
            case V_U64:
                return "" + value.getVU64();
            case V_FLOAT:
                return "" + value.getVFloat();
            case V_DOUBLE:
                return "" + value.getVDouble();
            case V_STRING:
                return value.getVString();
            default:
                return null;
        }
    }

    /** The owner unbinds a device (gRPC Relation.UnBindMaster); the row leaves Room on success. */
    public void unBindigDeviceGrpc(long did, FragmentManager manager) {
        HttpUtil.getInstance().subscribe(RelationWrapper.getInstance().UnBindMaster(did))
                .showViewLoading()
                .ExecuteGrpc(new ProgressSubscriber<CommonResp>(manager) {
                    @Override
                    protected void _onNext(CommonResp resp) {
                        if (resp.getCode() == 0) {
                            ABDeviceNewWrapper.getInstance().deleteDeviceById(did);
                            getSuccess().postValue(0);
                        } else {
                            getShowToastInfo().postValue(resp.getCode());
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        getShowToastInfo().postValue(e.getErrorCode());
                    }
                });
    }

    /** A guest removes a shared device (gRPC Relation.GuestUnbind). */
    public void unBindingShareDeviceGrpc(long did, FragmentManager manager, String deviceToken) {
        HttpUtil.getInstance().subscribe(RelationWrapper.getInstance().guestUnbind(did))
                .showViewLoading()
                .ExecuteGrpc(new ProgressSubscriber<CommonResp>(manager) {
                    @Override
                    protected void _onNext(CommonResp resp) {
                        if (resp.getCode() == 0) {
                            ABDeviceNewWrapper.getInstance().deleteDeviceById(did);
                            if (!TextUtils.isEmpty(deviceToken)) {
                                SPUtils.getInstance().remove("get_updata_info_VERSION_NEW" + deviceToken);
                            }
                            getSuccess().postValue(0);
                        } else {
                            getShowToastInfo().postValue(resp.getCode());
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        getShowToastInfo().postValue(e.getErrorCode());
                    }
                });
    }

    /** Asks the server to wake a sleeping device (REST DeviceService wake-up) and logs the result. */
    public void wakeupDevice(String deviceToken, Integer timeout, String date) {
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainDeviceService().wakeupDevice(deviceToken, timeout))
                .notLoading()
                .Execute(new NetWorkSubscriber<Integer>() {
                    @Override
                    protected void _onNext(Integer result) {
                        ABLogUpUtil.writeLog(deviceToken, "", "jsy", 1, 2, "wakeup ok, started " + date);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABLogUpUtil.writeLog(deviceToken, "", "jsy", 1, 1, "wakeup failed, started " + date + ": " + e.getMessage());
                    }
                });
    }
}
