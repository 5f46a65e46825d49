/*
 * Backs the home screen's device tab and its account pages. Most methods start one gRPC or REST
 * request through HttpUtil and deliver the answer in one of three ways: posting to a LiveData,
 * writing it to SPUtils or Room, or telling a registered callback. Device reloads go through a
 * RefreshDeviceServiceImpl and bump a counter that prompts the tab to link devices through
 * TocoLink. requestTocoLinkAddr, startTocoLinkPoll and resetinterval share one timer field,
 * changed only under the model's lock, that retries the address fetch every 5 seconds. Per-device
 * helpers such as log upload and P2P addresses go to a lazily built SettingViewModel, and the AI
 * whitelist calls pick their server through aiServer.
 */
package com.ixretro.abegal.main.ui.main.viewmodel;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.login.ui.viewmodel.LoginViewModel;
import com.ixretro.abegal.main.MainNetWorkWrapper;
import com.ixretro.abegal.main.service.RefreshDeviceServiceImpl;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.abegal.utils.ABIPUtils;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABPackageInfoUtil;
import com.ixretro.abegal.utils.ABParametersUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.common.net.NetWorkSubscriber;
import com.ixretro.common.net.ProgressSubscriber;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.device.ShareDeviceInfoBean;
import com.ixretro.database.data.login.HFLoginBean;
import com.ixretro.database.data.login.ServiceListInfoBean;
import com.ixretro.database.data.main.AppCheckPopBean;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.main.DeviceTypeBean;
import com.ixretro.database.data.main.UpdataInfoBean;
import com.ixretro.database.data.main.UpdateH5PackageInfoBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.AdServiceWrapper;
import com.ixretro.lib_grpcapi.AppCheckPopV2Res;
import com.ixretro.lib_grpcapi.AppCheckUpdateRes;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.CommonWrapper;
import com.ixretro.lib_grpcapi.GrpcUtil;
import com.ixretro.lib_grpcapi.H5VersionReq;
import com.ixretro.lib_grpcapi.H5VersionRes;
import com.ixretro.lib_grpcapi.LoginRes;
import com.ixretro.lib_grpcapi.RelationWrapper;
import com.ixretro.lib_grpcapi.ServerAddrRow;
import com.ixretro.lib_grpcapi.UserRegion;
import com.ixretro.lib_grpcapi.UserWrapper;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import com.ixretro.lib_tocolink.databean.P2pInfoBean;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

/**
 * View model of the home screen and its device tab (also used by the agedness home, the camera
 * screen and the account pages). Every call goes through the app's gRPC wrappers or REST services
 * and reports through the LiveData below; nothing is answered locally.
 */
public class MainViewModel extends LibViewModel {
    private static final String TAG = "MainViewModel";

    /** Set by the device tab before a forced reload; true once the first device list arrived. */
    public boolean mFirstLoadSuccess = false;

    /**
     * Each LiveData from here to mUserRegion starts as null and is created by its getter on first
     * use, so this class reaches them only through the getters. postValue lets the network
     * callbacks publish from whatever thread they run on.
     */
    private MutableLiveData<List<AppCheckPopBean>> mListMutableLiveData;
    private MutableLiveData<UpdateH5PackageInfoBean> mUpdateH5PackageInfo;
    private MutableLiveData<ServiceListInfoBean> mServiceListInfoBeanMutableLiveData;
    private MutableLiveData<Long> mNetTimeLiveData;
    private MutableLiveData<List<DeviceBean>> mFirstLoadDevice;
    private MutableLiveData<Integer> mTocoLinkDevice;
    private MutableLiveData<Long> mVoiceCallResult;
    private MutableLiveData<UpdataInfoBean> mUpdataInfo;
    private MutableLiveData<Boolean> mIconVisible;
    private MutableLiveData<HFLoginBean> mHFLoginBean;
    private MutableLiveData<Boolean> mRefreshDevice;
    private MutableLiveData<DeviceTypeBean> mDeviceTypeBean;
    private MutableLiveData<Integer> mUserRemindNumber;
    private MutableLiveData<ShareDeviceInfoBean> mMutableShareLiveData;
    private MutableLiveData<Boolean> mWDHttpResultBean;
    private MutableLiveData<com.ixretro.network.wd.WDGetTokenResultBean> mWDgetTokenResultBean;
    private MutableLiveData<String> mWDAccessToken;
    private MutableLiveData<List<UserRegion>> mUserRegion;

    /** Told once per setRegionCopy whether the account was copied to the chosen region. */
    private RegionCopyResult mRegionCopyResult;

    /** The device-list refresh chain (gRPC list, configs, old-platform list) the app registers as a provider. */
    private final RefreshDeviceServiceImpl mRefreshDeviceService = new RefreshDeviceServiceImpl();

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Filled by getAppPopV2Res: a list, possibly empty, after a matching answer, and null after a
     * failed request.
     */
    public MutableLiveData<List<AppCheckPopBean>> getListMutableLiveData() {
        if (mListMutableLiveData == null) mListMutableLiveData = new MutableLiveData<>();
        return mListMutableLiveData;
    }

    /**
     * Filled by obtainUpdateH5Package with the highest H5 type and one entry for each package
     * version the server lists.
     */
    public MutableLiveData<UpdateH5PackageInfoBean> getUpdateH5PackageInfo() {
        if (mUpdateH5PackageInfo == null) mUpdateH5PackageInfo = new MutableLiveData<>();
        return mUpdateH5PackageInfo;
    }

    /**
     * Receives the region-server list that getRegionServersGrpc obtains through a LoginViewModel;
     * null results are never posted.
     */
    public MutableLiveData<ServiceListInfoBean> getServiceListInfoBeanMutableLiveData() {
        if (mServiceListInfoBeanMutableLiveData == null) mServiceListInfoBeanMutableLiveData = new MutableLiveData<>();
        return mServiceListInfoBeanMutableLiveData;
    }

    /**
     * Receives the server time from getNetTime, and only when the answer has code 0 and carries a
     * server-state body.
     */
    public MutableLiveData<Long> getmNetTimeLiveData() {
        if (mNetTimeLiveData == null) mNetTimeLiveData = new MutableLiveData<>();
        return mNetTimeLiveData;
    }

    /**
     * Fed by obtainOldDeviceList with a list on success and on error; a failed or empty call gives
     * an empty list.
     */
    public MutableLiveData<List<DeviceBean>> getFirstLoadDevice() {
        if (mFirstLoadDevice == null) mFirstLoadDevice = new MutableLiveData<>();
        return mFirstLoadDevice;
    }

    /**
     * Counts the device-list loads: each one tells the tab to link the devices through TocoLink
     * (getTocoLinkAddr) and to settle their states a few seconds later.
     */
    public MutableLiveData<Integer> getTocoLinkDevice() {
        if (mTocoLinkDevice == null) mTocoLinkDevice = new MutableLiveData<>();
        return mTocoLinkDevice;
    }

    /** The did of a device that rings (doorbell call); the tab opens the call screen for it. */
    public MutableLiveData<Long> getVoiceCallResult() {
        if (mVoiceCallResult == null) mVoiceCallResult = new MutableLiveData<>();
        return mVoiceCallResult;
    }

    /**
     * Filled by obtainUpdataInfoGrpc only when the server names a version code above 0, so no post
     * means no newer version was reported.
     */
    public MutableLiveData<UpdataInfoBean> getUpdataInfo() {
        if (mUpdataInfo == null) mUpdataInfo = new MutableLiveData<>();
        return mUpdataInfo;
    }

    public MutableLiveData<Boolean> getIconVisible() {
        if (mIconVisible == null) mIconVisible = new MutableLiveData<>();
        return mIconVisible;
    }

    /**
     * Posted by loginHF when the answer has a body; a failure shows a toast and posts nothing.
     */
    public MutableLiveData<HFLoginBean> getHFLoginBean() {
        if (mHFLoginBean == null) mHFLoginBean = new MutableLiveData<>();
        return mHFLoginBean;
    }

    /**
     * Gets true on every firstLoadDevice call, including the reloads that follow an accepted
     * share.
     */
    public MutableLiveData<Boolean> getRefreshDevice() {
        if (mRefreshDevice == null) mRefreshDevice = new MutableLiveData<>();
        return mRefreshDevice;
    }

    /**
     * Filled by getDeviceTypeGrpc; an error posts nothing and shows a toast only when showError
     * was set.
     */
    public MutableLiveData<DeviceTypeBean> getDeviceTypeBean() {
        if (mDeviceTypeBean == null) mDeviceTypeBean = new MutableLiveData<>();
        return mDeviceTypeBean;
    }

    /**
     * Holds the message total that getRemindMessageNumberGrpc reads from a code 0 answer.
     */
    public MutableLiveData<Integer> getUserRemindNumber() {
        if (mUserRemindNumber == null) mUserRemindNumber = new MutableLiveData<>();
        return mUserRemindNumber;
    }

    /**
     * Gets a bean holding only the scanned share code, when bindShareDeviceGrpc looks a code up
     * with autoAddDev 0.
     */
    public MutableLiveData<ShareDeviceInfoBean> getMutableShareLiveData() {
        if (mMutableShareLiveData == null) mMutableShareLiveData = new MutableLiveData<>();
        return mMutableShareLiveData;
    }

    public MutableLiveData<Boolean> getWDHttpResultBean() {
        if (mWDHttpResultBean == null) mWDHttpResultBean = new MutableLiveData<>();
        return mWDHttpResultBean;
    }

    /** The Weidian shop token as FlavorWeidianBridge posts it (shop token call or gRPC). */
    public MutableLiveData<com.ixretro.network.wd.WDGetTokenResultBean> getWDgetTokenResultBean() {
        if (mWDgetTokenResultBean == null) mWDgetTokenResultBean = new MutableLiveData<>();
        return mWDgetTokenResultBean;
    }

    /** The Weidian shop access token from gRPC Common.GetWeiDianAccessToken. */
    public MutableLiveData<String> getWDAccessTokenLiveData() {
        if (mWDAccessToken == null) mWDAccessToken = new MutableLiveData<>();
        return mWDAccessToken;
    }

    /** The service regions the account is registered in (getUserRegionsRes); null on failure. */
    public MutableLiveData<List<UserRegion>> getUserRegionMutableLiveData() {
        if (mUserRegion == null) mUserRegion = new MutableLiveData<>();
        return mUserRegion;
    }

    // ---------------------------------------------------------------- device list

    /**
     * Reloads the user's devices: gRPC Relation.DevList (then region devices, device configs and
     * the old platform's REST list) into Room, whose LiveData the tab observes. When
     * {@code isClearData} is set the first-load flag starts over.
     */
    public void firstLoadDevice(FragmentManager fragmentManager, boolean isClearData) {
        // With isClearData the flag is reset before the refresh starts, and it is set to true
        // again as soon as refreshDevice returns. The device rows reach the tab through Room, not
        // through this method. fragmentManager is not read here, so callers may pass null.
        if (isClearData) {
            mFirstLoadSuccess = false;
        }
        mRefreshDeviceService.refreshDevice();
        mFirstLoadSuccess = true;
        // Signals the tab on every reload, not only the first one.
        getRefreshDevice().postValue(true);
        // The counter rises by one per reload and starts at 1 when nothing was posted yet: the
        // first call posts 1, the next 2. getValue returns only values already applied on the main
        // thread, so two calls before the first post lands both read the same number. LiveData
        // then delivers only the latest posted value.
        Integer loads = getTocoLinkDevice().getValue();
        getTocoLinkDevice().postValue(loads == null ? 1 : loads + 1);
    }

    /** The old platform's REST device list, posted to getFirstLoadDevice. */
    public void obtainOldDeviceList() {
        // Calls the REST device service without a loading view; observers of getFirstLoadDevice
        // get a list on success and on error.
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainDeviceService().obtainDeviceList())
                .notLoading()
                .Execute(new NetWorkSubscriber<com.ixretro.database.data.main.DeviceResultBean>() {
                    @Override
                    protected void _onNext(com.ixretro.database.data.main.DeviceResultBean result) {
                        // A missing body becomes an empty list, so observers need not handle null
                        // from this path.
                        getFirstLoadDevice().postValue(result == null ? new ArrayList<>() : result.getResults());
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        // A failure is posted as an empty list, which observers see the same way
                        // as an account with no old-platform devices.
                        getFirstLoadDevice().postValue(new ArrayList<>());
                    }
                });
    }

    // ---------------------------------------------------------------- TocoLink

    /** Holds the device-side helpers this model shares with the settings model. */
    private SettingViewModel mSettingHelper;

    /**
     * Builds the SettingViewModel with this model's Application on first use and reuses it for
     * every later delegated call.
     */
    private SettingViewModel settingHelper() {
        if (mSettingHelper == null) mSettingHelper = new SettingViewModel(getApplication());
        return mSettingHelper;
    }

    /** The running 5 s poll of the TocoLink addresses, or null. */
    private Disposable mTocoLinkTimer;

    /**
     * Fetches the TocoLink server addresses (gRPC Common.ServerAddrList type 6) and starts TocoLink
     * with the user's devices; on an error other than -20403 it polls every 5 s until TocoLink
     * reports status 0.
     */
    public void getTocoLinkAddr() {
        // A failure may start the poll, so one call can keep retrying every 5 seconds until
        // TocoLink reports status 0 or the server answers -20403.
        requestTocoLinkAddr(true);
    }

    /** As getTocoLinkAddr, but a failure does not start the 5 s poll. */
    public void getTocoLinkAddrNoExce() {
        // For places where one attempt is enough: an error other than -20403 is simply dropped.
        requestTocoLinkAddr(false);
    }

    /**
     * pollOnError decides whether an error may start the 5-second poll. The poll calls back in
     * with false, so a failed retry never arms a second timer and the running one keeps ticking.
     */
    private void requestTocoLinkAddr(boolean pollOnError) {
        List<Integer> types = new ArrayList<>();
        // Only one address type is requested, and every row of the answer is parsed below as a
        // TocoLink server; the second argument of serverAddrList is passed through unchanged.
        types.add(6);
        HttpUtil.getInstance().subscribe(CommonWrapper.getInstance().serverAddrList(types, 5))
                .notLoading()
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    @Override
                    protected void _onError(NetWorkException e) {
                        // -20403 stops any running poll instead of starting one, whatever
                        // pollOnError says.
                        if (e.getErrorCode() == -20403) {
                            resetinterval();
                        } else if (pollOnError) {
                            // startTocoLinkPoll does nothing while a timer is live, so repeated
                            // failures share one timer.
                            startTocoLinkPoll();
                        }
                    }

                    @Override
                    protected void _onNext(CommonResp resp) {
                        // Without a stored user id there is no account to start TocoLink for, and
                        // the id is parsed as a long further down.
                        ABUser user = ABUserWrapper.getInstance().obtainUserInfo();
                        if (user == null || TextUtils.isEmpty(user.getId())) return;
                        // Both token sources are shared by all rows and go to TocoLink init
                        // unchanged.
                        String tokenSrc = resp.getDataServerAddrListRes().getTokenSrc();
                        String tokenChecksumSrc = resp.getDataServerAddrListRes().getTokenChecksumSrc();
                        for (ServerAddrRow row : resp.getDataServerAddrListRes().getListList()) {
                            List<Integer> ips = new ArrayList<>();
                            List<Integer> ports = new ArrayList<>();
                            // Each entry must split into exactly host and port, with an IPv4 host.
                            // An IPv6 literal splits into more than two parts and a host name
                            // fails the IPv4 check, so both are skipped. Only surviving entries
                            // fill the parallel ip and port lists.
                            for (String address : row.getAddressListList()) {
                                String[] hostPort = address.split(":");
                                if (hostPort.length == 2 && ABIPUtils.isIPv4Address(hostPort[0])) {
                                    ips.add(ABIPUtils.ip2Integer(hostPort[0]));
                                    ports.add(Integer.parseInt(hostPort[1]));
                                }
                            }
                            // A row with no usable entry ends the whole callback, so rows after it
                            // are not used.
                            if (ips.isEmpty()) return;
                            // TocoLink takes primitive arrays, so the boxed lists are copied into
                            // int arrays of the same length, with ip i still paired with port i.
                            int[] ipArray = new int[ips.size()];
                            int[] portArray = new int[ips.size()];
                            for (int i = 0; i < ips.size(); i++) {
                                ipArray[i] = ips.get(i);
                                portArray[i] = ports.get(i);
                            }
                            // Only cached devices with a non-empty token are passed. dids and
                            // tokens grow together, so index i of each array describes the same
                            // device.
                            List<Long> dids = new ArrayList<>();
                            List<String> tokens = new ArrayList<>();
                            for (DeviceNew device : ABDeviceNewWrapper.getInstance().obtainAllDeviceNewDeviceThread()) {
                                if (!TextUtils.isEmpty(device.getToken())) {
                                    dids.add(device.getDid());
                                    tokens.add(device.getToken());
                                }
                            }
                            long[] didArray = new long[dids.size()];
                            for (int i = 0; i < dids.size(); i++) didArray[i] = dids.get(i);
                            // init runs only while TocoLink reports a status other than 0; once it
                            // reports 0, later answers leave it as it is.
                            if (TocoLinkUtils.getInstance().getDeviceStatus() != 0) {
                                ABLogUtil.LOGI(TAG, "MainViewModel 设备Tocolink初始化======" + user.getId(), false);
                                // The count passed is the number of usable addresses in this row,
                                // which matches the length of both arrays.
                                TocoLinkUtils.getInstance().init(Long.parseLong(user.getId()), ipArray.length, ipArray, portArray,
                                        tokenSrc, tokenChecksumSrc, didArray, tokens.toArray(new String[0]));
                            }
                        }
                    }
                });
    }

    /**
     * synchronized together with resetinterval, so the check and the assignment of mTocoLinkTimer
     * cannot interleave with a stop; a live timer makes this call do nothing.
     */
    private synchronized void startTocoLinkPoll() {
        if (mTocoLinkTimer != null && !mTocoLinkTimer.isDisposed()) return;
        // Observable.interval first fires after 5 seconds and then every 5 seconds on RxJava's
        // computation scheduler. Each tick either stops the timer, when TocoLink reports status 0,
        // or fetches the addresses again without arming a new poll.
        mTocoLinkTimer = Observable.interval(5, TimeUnit.SECONDS).subscribe(tick -> {
            if (TocoLinkUtils.getInstance().getDeviceStatus() == 0) {
                resetinterval();
            } else {
                requestTocoLinkAddr(false);
            }
        });
    }

    /** Cached or freshly fetched P2P addresses of one device (null when the server refuses). */
    public P2pInfoBean getTocoLinkAddr(long did) {
        // Overload of getTocoLinkAddr(): returns the addresses of one device instead of starting
        // TocoLink for all of them, and the whole lookup happens in SettingViewModel.
        return settingHelper().getTocoLinkAddr(did);
    }

    /** Stops the TocoLink address poll; the next failure starts a fresh one. */
    public synchronized void resetinterval() {
        // Disposing the timer and clearing the field lets startTocoLinkPoll see no timer and build
        // a new one; with no timer this does nothing.
        if (mTocoLinkTimer != null) {
            mTocoLinkTimer.dispose();
            mTocoLinkTimer = null;
        }
    }

    /**
     * Always stops the poll; closeTocolink also shuts TocoLink down through its exit call, and
     * otherwise TocoLink is left as it is.
     */
    public void stopGetAddrThread(boolean closeTocolink) {
        resetinterval();
        if (closeTocolink) {
            TocoLinkUtils.getInstance().exit();
        }
    }

    /** Posts one record of the device's connection log to the log service, as the settings model does. */
    public void upLoadLog(long deviceId, String deviceToken, String message) {
        // message fills both the third and the fifth argument of SettingViewModel.upLoadLog, with
        // null between them.
        settingHelper().upLoadLog(deviceId, deviceToken, message, null, message);
    }

    // ---------------------------------------------------------------- account / region

    public interface RegionCopyResult {
        /**
         * Invoked from the network callback: true only when the copy succeeded and the new login
         * was stored, false on any error or on an answer of another kind.
         */
        void setRegionCopyResult(boolean success);
    }

    /** Registers the callback that setRegionCopy reports to; it replaces any earlier one. */
    public void setServiceListInfoBeanMutableLiveData(RegionCopyResult result) {
        // Stores only the callback and touches no LiveData; passing null silences setRegionCopy's
        // reports.
        this.mRegionCopyResult = result;
    }

    /**
     * Copies the account to another service region (gRPC User.RegionCopy) and stores the new token
     * and user before the registered callback is told.
     */
    public void setRegionCopy(String phone, String regionName, String regionCode) {
        // phone is not sent to the server; it is only written into the stored user on success.
        HttpUtil.getInstance().subscribe(UserWrapper.getInstance().setRegionCopy(regionName, regionCode))
                .notLoading()
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    @Override
                    protected void _onError(NetWorkException e) {
                        // The user sees the server's error before the callback hears false.
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                        if (mRegionCopyResult != null) {
                            mRegionCopyResult.setRegionCopyResult(false);
                        }
                    }

                    @Override
                    protected void _onNext(CommonResp resp) {
                        // Success needs both code 0 and a region-copy body; a code 0 answer of
                        // another kind is reported as false and stores nothing.
                        boolean ok = resp.getCode() == 0
                                && resp.getDataCase() == CommonResp.DataCase.DATA_REGION_COPY_RES;
                        if (ok) {
                            LoginRes result = resp.getDataRegionCopyRes().getLoginRes();
                            // A new ABUser is built from the login answer. uid becomes the string
                            // id, so uid 42 becomes "42", and the password field is set to a fixed
                            // value.
                            ABUser user = new ABUser();
                            user.setId(result.getUid() + "");
                            user.setPasswd("1");
                            user.setMobile(phone);
                            user.setNickname(result.getNickname());
                            user.setImageUrl(result.getImage());
                            // The new token goes to SPUtils and to GrpcUtil before the user row is
                            // written, so gRPC calls made from the callback already carry it.
                            SPUtils.getInstance().put("new_platform_app_token", result.getToken());
                            GrpcUtil.getInstance().setAppToken(result.getToken());
                            ABUserWrapper.getInstance().insertUser(user);
                        }
                        // The callback runs after all writes, with ok as its argument.
                        if (mRegionCopyResult != null) {
                            mRegionCopyResult.setRegionCopyResult(ok);
                        }
                    }
                });
    }

    /** The regions {@code account} is registered in (gRPC User.UserRegions). */
    public void getUserRegionsRes(String account) {
        // An answer of any other kind posts nothing, so observers see either a list or the null of
        // a failed request.
        HttpUtil.getInstance().subscribe(UserWrapper.getInstance().getUserRegisterRes(account))
                .notLoading()
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    @Override
                    protected void _onNext(CommonResp resp) {
                        if (resp.getDataCase() == CommonResp.DataCase.DATA_USER_REGIONS_RES) {
                            // Posts the region list straight from the protobuf answer; an account
                            // with no regions yields an empty list.
                            getUserRegionMutableLiveData().postValue(resp.getDataUserRegionsRes().getRegionListList());
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        getUserRegionMutableLiveData().postValue(null);
                    }
                });
    }

    /** Deletes the signed-in account (gRPC User.UnRegister); getSuccess gets 0 once it is gone. */
    public void unRegisterGrpc(String pwd, FragmentManager manager) {
        // Runs with a loading view; the ProgressSubscriber is given manager for it.
        HttpUtil.getInstance().subscribe(RelationWrapper.getInstance().unRegister(pwd))
                .showViewLoading()
                .ExecuteGrpc(new ProgressSubscriber<CommonResp>(manager) {
                    @Override
                    protected void _onNext(CommonResp resp) {
                        // Any answer that reaches _onNext posts 0; the code field of the answer is
                        // not read here.
                        getSuccess().postValue(0);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        // A failure only shows a toast, and getSuccess receives nothing.
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /** The service regions and their addresses (gRPC Common.RegionServers), newer than {@code version}. */
    public void getRegionServersGrpc(int version, FragmentManager manager) {
        // A LoginViewModel built for this call does the request. Its callback forwards non-null
        // beans and ignores the show flag, and false is passed as its second argument.
        LoginViewModel regions = new LoginViewModel(getApplication());
        regions.setServiceListInfoBeanMutableLiveData((bean, show) -> {
            if (bean != null) getServiceListInfoBeanMutableLiveData().postValue(bean);
        });
        regions.getRegionServersGrpc(version, false, manager);
    }

    /** Reports this phone (OS, model, region, time zone) to gRPC Common.AppReport. */
    public void uploadAppReport(String regionCode) {
        // regionCode goes into the request. The phone values stored below are read from the device
        // when the answer arrives, not taken from the request.
        HttpUtil.getInstance().subscribe(CommonWrapper.getInstance().uploadAppReport(regionCode))
                .notLoading()
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    @Override
                    protected void _onNext(CommonResp resp) {
                        if (resp.getDataCase() == CommonResp.DataCase.DATA_APP_REPORT_RES) {
                            // Only a matching app-report answer records what was reported; an
                            // error or another answer kind leaves the stored values as they were.
                            SPUtils.getInstance("APPCONFIGURE").put("OS_VERSION", Build.VERSION.RELEASE);
                            SPUtils.getInstance("APPCONFIGURE").put("PHONE_MODEL", ABPackageInfoUtil.getSystemModel());
                            SPUtils.getInstance("APPCONFIGURE").put("SYSTEM_REGION_CODE", ABUtil.getCountryCode());
                            // The time zone is scaled and offset as (int)(zone * 100 + 5000): a
                            // getNowTimeZone value of 8 stores 5800, -5 stores 4500 and 5.5 stores
                            // 5550, and the cast drops any fraction left after scaling.
                            SPUtils.getInstance("APPCONFIGURE").put("TIME_ZONE", (int) (ABTimeUtil.getNowTimeZone() * 100 + 5000));
                            // Both push device-token entries are reset to empty strings after
                            // every successful report.
                            SPUtils.getInstance("APPCONFIGURE").put("GRPC_UMENG_DEVICETOKEN_KEY", "");
                            SPUtils.getInstance("APPCONFIGURE").put("GRPC_GOOGLE_DEVICETOKEN_KEY_NEW", "");
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                    }
                });
    }

    /** Fetches the old platform's token for this account (gRPC Common.GetJavaToken). */
    public void getJavaTokenGrpc() {
        // Only code 0 is acted on, and it sets has_old_platform_device to true. The body of the
        // answer is not read, and a failure changes nothing.
        HttpUtil.getInstance().subscribe(UserWrapper.getInstance().getJavaToken())
                .notLoading()
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    @Override
                    protected void _onNext(CommonResp resp) {
                        if (resp.getCode() == 0) {
                            SPUtils.getInstance().put("has_old_platform_device", true);
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                    }
                });
    }

    /** Device type, configs and region of a scanned device (gRPC AppDevice.DevTypeByToken). */
    public void getDeviceTypeGrpc(String deviceToken, long did, boolean showError) {
        // showError affects only the toast on failure; a successful answer of another kind posts
        // nothing.
        HttpUtil.getInstance().subscribe(com.ixretro.lib_grpcapi.AppDeviceWrapper.getInstance().devTypeByToken(deviceToken, did))
                .notLoading()
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    @Override
                    protected void _onNext(CommonResp resp) {
                        // Copies the answer field by field; the CRC id from the answer fills the
                        // bean's device token.
                        if (resp.getDataCase() == CommonResp.DataCase.DATA_DEV_TYPE_BY_TOKEN_RES) {
                            DeviceTypeBean bean = new DeviceTypeBean();
                            bean.setDeviceToken(resp.getDataDevTypeByTokenRes().getCrcId());
                            bean.setDeviceType(resp.getDataDevTypeByTokenRes().getDevTypeName());
                            bean.setDid(resp.getDataDevTypeByTokenRes().getDid());
                            bean.setConfigId(resp.getDataDevTypeByTokenRes().getConfigId());
                            bean.setCustomConfigId(resp.getDataDevTypeByTokenRes().getCustDefCfgId());
                            bean.setBindStatus(resp.getDataDevTypeByTokenRes().getBindStatus());
                            bean.setSupport_region(resp.getDataDevTypeByTokenRes().getSupportRegion());
                            bean.setRegion(resp.getDataDevTypeByTokenRes().getRegion());
                            getDeviceTypeBean().postValue(bean);
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        // With showError false a failure is silent and observers receive nothing.
                        if (showError) ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    // ---------------------------------------------------------------- sharing

    /**
     * Looks up a scanned share code (gRPC Relation.ShareDevInfo, autoAddDev 0) for the accept
     * dialog, or accepts it (1) and reloads the devices.
     */
    public void bindShareDeviceGrpc(String shareCode, int autoAddDev, FragmentManager manager) {
        // One endpoint serves both lookup and accept. Here only autoAddDev 0 and non-zero are told
        // apart, so any non-zero value takes the reload branch.
        HttpUtil.getInstance().subscribe(RelationWrapper.getInstance().shareDevInfo(shareCode, autoAddDev))
                .showViewLoading()
                .ExecuteGrpc(new ProgressSubscriber<CommonResp>(manager) {
                    @Override
                    protected void _onNext(CommonResp resp) {
                        // An answer with a non-zero code takes neither branch and posts nothing.
                        if (resp.getCode() == 0 && autoAddDev == 0) {
                            // The looked-up code goes to the accept dialog; this answer names no owner or device.
                            ShareDeviceInfoBean bean = new ShareDeviceInfoBean();
                            bean.setCode(shareCode);
                            getMutableShareLiveData().postValue(bean);
                        } else if (resp.getCode() == 0) {
                            // Accepting reloads the device list, which also posts getRefreshDevice
                            // and raises the TocoLink counter.
                            firstLoadDevice(manager, false);
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        // Errors show the server's code and message; no LiveData is posted.
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /** Accepts (1) or declines (2) a share invitation message (gRPC Relation.ShareDevOpt). */
    public void bindShareDeviceGrpc(int msgId, int status, FragmentManager manager) {
        // Both choices reach the server; only an accepted invitation (status 1) with code 0
        // reloads the devices.
        HttpUtil.getInstance().subscribe(CommonWrapper.getInstance().bindShareDevice(msgId, status))
                .showViewLoading()
                .ExecuteGrpc(new ProgressSubscriber<CommonResp>(manager) {
                    @Override
                    protected void _onNext(CommonResp resp) {
                        if (resp.getCode() == 0 && status == 1) {
                            firstLoadDevice(manager, false);
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /** Accepts an old-platform share (REST ShareService bind). */
    public void bindShareDevice(String token, FragmentManager manager) {
        // The share token travels as a form parameter built by ABParametersUtil.
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainShareService()
                        .bindShareDevice(ABParametersUtil.getInstance().addParameters("token", token).build()))
                .showViewLoading()
                .Execute(new ProgressSubscriber<String>(manager) {
                    @Override
                    protected void _onNext(String s) {
                        // Any answer body counts as success; the string itself is not read.
                        firstLoadDevice(manager, false);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    // ---------------------------------------------------------------- messages, updates, pops

    /** Count of messages waiting for the user (gRPC Common.UserMsgList total). */
    public void getRemindMessageNumberGrpc(FragmentManager manager) {
        // The request passes 1 and 1 unchanged. Only the total of the answer is used, not its
        // rows, and manager is not read, so null is accepted.
        HttpUtil.getInstance().subscribe(CommonWrapper.getInstance().getMessageRemindInfo(1, 1))
                .notLoading()
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    @Override
                    protected void _onNext(CommonResp resp) {
                        if (resp.getCode() == 0 && resp.getDataCase() == CommonResp.DataCase.DATA_USER_MSG_LIST_RES) {
                            getUserRemindNumber().postValue(resp.getDataUserMsgListRes().getTotal());
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                    }
                });
    }

    public void obtainMessagNumber() {
        // Passes null, which getRemindMessageNumberGrpc accepts because it never reads the
        // manager.
        getRemindMessageNumberGrpc(null);
    }

    /** The newest app version for this package (gRPC Common.AppCheckUpdate). */
    public void obtainUpdataInfoGrpc() {
        // Asks about the running package name, taken from AppUtils.
        HttpUtil.getInstance().subscribe(CommonWrapper.getInstance().appCheckUpdate(AppUtils.getAppPackageName()))
                .notLoading()
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    @Override
                    protected void _onNext(CommonResp resp) {
                        // A version code of 0 or less posts nothing, so observers keep whatever
                        // they last saw.
                        if (resp.getCode() == 0 && resp.getDataCase() == CommonResp.DataCase.DATA_APP_CHECK_UPDATE_RES
                                && resp.getDataAppCheckUpdateRes().getVersionCode() > 0) {
                            AppCheckUpdateRes res = resp.getDataAppCheckUpdateRes();
                            UpdataInfoBean bean = new UpdataInfoBean();
                            bean.setVersion(res.getVersionName());
                            bean.setVersionNum(res.getVersionCode());
                            bean.setDescription(res.getContent());
                            bean.setDownloadUrl(res.getDownloadUrl());
                            // The numeric update-policy value of the answer becomes the bean's
                            // status.
                            bean.setStatus(res.getUpdatePolicyValue());
                            getUpdataInfo().postValue(bean);
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                    }
                });
    }

    /** The operator pop-ups for this screen (gRPC Common.AppCheckPopV2); null on failure. */
    public void getAppPopV2Res(long did, int popType) {
        HttpUtil.getInstance().subscribe(CommonWrapper.getInstance().getAppPopV2Res(did, popType))
                .notLoading()
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    @Override
                    protected void _onNext(CommonResp resp) {
                        if (resp.getCode() == 0 && resp.getDataCase() == CommonResp.DataCase.DATA_APP_CHECK_POP_V2_RES) {
                            AppCheckPopV2Res res = resp.getDataAppCheckPopV2Res();
                            List<AppCheckPopBean> list = new ArrayList<>();
                            // Builds one bean per pop-up in server order; an answer with no
                            // pop-ups posts an empty list, not null.
                            for (int i = 0; i < res.getPopInfoList().size(); i++) {
                                AppCheckPopBean bean = new AppCheckPopBean();
                                // Pop data bytes are Base64-encoded with DEFAULT flags, which puts
                                // a line break after every 76 output characters; Android's
                                // Base64.decode with DEFAULT accepts them.
                                bean.setPop_data(Base64.encodeToString(res.getPopInfoList().get(i).getPopData().toByteArray(), Base64.DEFAULT));
                                bean.setPopId(res.getPopInfoList().get(i).getPopId());
                                AppCheckPopBean.PolicyBean policy = new AppCheckPopBean.PolicyBean();
                                policy.setPop_interval_seconds(res.getPopInfoList().get(i).getPopPolicy().getPopIntervalSeconds());
                                policy.setPop_max_times(res.getPopInfoList().get(i).getPopPolicy().getPopMaxTimes());
                                policy.setPop_policy(res.getPopInfoList().get(i).getPopPolicy().getPopPolicy());
                                policy.setLevel(res.getPopInfoList().get(i).getPopPolicy().getLevel());
                                bean.setPopPolicy(policy);
                                bean.setPopType(res.getPopInfoList().get(i).getPopType());
                                list.add(bean);
                            }
                            getListMutableLiveData().postValue(list);
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        // null tells observers the request failed, unlike the empty list of a
                        // successful answer with no pop-ups.
                        getListMutableLiveData().postValue(null);
                    }
                });
    }

    /** Newer H5 offline packages (gRPC Version.H5Version) for the given local versions. */
    public void obtainUpdateH5Package(String devType, H5VersionReq.Version.Builder version) {
        HttpUtil.getInstance().subscribe(CommonWrapper.getInstance().appCheckH5UpdatePackage(devType, version))
                .notLoading()
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    @Override
                    protected void _onNext(CommonResp resp) {
                        // Only a code 0 answer with an H5 version body is turned into a bean; any
                        // other answer or an error posts nothing.
                        if (resp.getCode() == 0 && resp.getDataCase() == CommonResp.DataCase.DATA_H5_VERSION_RES) {
                            H5VersionRes res = resp.getDataH5VersionRes();
                            UpdateH5PackageInfoBean bean = new UpdateH5PackageInfoBean();
                            bean.setH5TypeMax(res.getH5TypeMax());
                            List<UpdateH5PackageInfoBean.VersionInfo> versions = new ArrayList<>();
                            // Each server version becomes one VersionInfo holding its download
                            // URL, MD5, H5 type and latest version, in the server's order.
                            for (H5VersionRes.Version v : res.getVersionsList()) {
                                UpdateH5PackageInfoBean.VersionInfo info = new UpdateH5PackageInfoBean.VersionInfo();
                                info.setDownloadUrl(v.getDownloadUrl());
                                info.setFileMd5(v.getFileMd5());
                                info.setH5Type(v.getH5Type());
                                info.setLatestVersion(v.getLatestVersion());
                                versions.add(info);
                            }
                            bean.setVersions(versions);
                            getUpdateH5PackageInfo().postValue(bean);
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                    }
                });
    }

    /** Server time (gRPC Common.ServerState), in the unit the server sends. */
    public void getNetTime() {
        HttpUtil.getInstance().subscribe(CommonWrapper.getInstance().getNetTime())
                .notLoading()
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    @Override
                    protected void _onNext(CommonResp resp) {
                        if (resp.getCode() == 0 && resp.getDataCase() == CommonResp.DataCase.DATA_SERVER_STATE_RES) {
                            // The time is posted exactly as the server sent it; no conversion or
                            // local clock is involved.
                            getmNetTimeLiveData().postValue(resp.getDataServerStateRes().getTime());
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                    }
                });
    }

    /** The ad configuration of this user (gRPC AdService.AdDetail), kept per user. */
    public void getAdDetail() {
        HttpUtil.getInstance().subscribe(AdServiceWrapper.getInstance().adDetail())
                .notLoading()
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    @Override
                    protected void _onNext(CommonResp resp) {
                        // The ad data goes into a SPUtils file named after the user id, so each
                        // account keeps its own copy; with no signed-in id nothing is stored.
                        String userId = ABUserWrapper.getInstance().getUserId();
                        if (resp.getCode() == 0 && resp.getDataCase() == CommonResp.DataCase.DATA_AD_DETAIL_RES
                                && userId != null && !userId.isEmpty()) {
                            // The whole protobuf message is kept as one NO_WRAP Base64 line, so
                            // decoding it gives the bytes the message's parseFrom reads back.
                            SPUtils.getInstance(userId).put("USER_AD_INFO",
                                    Base64.encodeToString(resp.getDataAdDetailRes().toByteArray(), Base64.NO_WRAP));
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                    }
                });
    }

    /** Binds this phone's push token to the account (gRPC Common.PushAlias). */
    public void pushAliasGrpc(String token, String channel) {
        HttpUtil.getInstance().subscribe(CommonWrapper.getInstance().pushAliasReq(token, channel))
                .notLoading()
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    @Override
                    protected void _onNext(CommonResp resp) {
                        // The outcome is only logged, and an error is dropped.
                        ABLogUtil.LOGI(TAG, "pushAlias code=" + resp.getCode(), false);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                    }
                });
    }

    /** Subscribes the push tokens for the user's devices (REST DeviceService). */
    public void subPushToken(RequestBody body) {
        // body is sent as given; nothing is added to it here.
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainDeviceService().subPushToken(body))
                .notLoading()
                .Execute(new NetWorkSubscriber<Object>() {
                    @Override
                    protected void _onNext(Object o) {
                        ABLogUtil.LOGI(TAG, "subPushToken done", false);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                    }
                });
    }

    /**
     * The Weidian shop token (gRPC Common.GetWeiDianAccessToken); it is kept with today's date,
     * which the home screen compares before it binds the shop account.
     */
    public void getWDAccessToken(boolean needFresh) {
        // needFresh goes to the server; a call with false that fails with 10013 is repeated once
        // with true.
        HttpUtil.getInstance().subscribe(CommonWrapper.getInstance().getWDAccessToken(needFresh))
                .notLoading()
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    @Override
                    protected void _onNext(CommonResp resp) {
                        if (resp.getCode() == 0 && resp.getDataCase() == CommonResp.DataCase.DATA_WEI_DIAN_ACCESS_TOKEN_RES) {
                            String token = resp.getDataWeiDianAccessTokenRes().getAccessToken();
                            // The token is stored under LAST_UPDATE_TOKEN_VALUE before it is
                            // posted.
                            SPUtils.getInstance("APPCONFIGURE").put("LAST_UPDATE_TOKEN_VALUE", token);
                            getWDAccessTokenLiveData().postValue(token);
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        // The retry happens at most once: it passes true, and a call with true
                        // never retries, so a second 10013 ends the chain.
                        if (e.getErrorCode() == 10013 && !needFresh) {
                            getWDAccessToken(true);
                        }
                    }
                });
    }

    /**
     * Binds the user to the Weidian shop ("open.bind" with the given param and public JSON). The
     * shop's own API belongs to the mall part; here the request is recorded so that the bind runs
     * once per day.
     */
    public void WDOpenBind(String param, String publicStr) {
        // No request is sent here: param is logged, and both strings are stored under
        // WD_OPEN_BIND_PARAM and WD_OPEN_BIND_PUBLIC, each call overwriting the previous values.
        ABLogUtil.LOGI(TAG, "WDOpenBind param=" + param, false);
        SPUtils.getInstance("APPCONFIGURE").put("WD_OPEN_BIND_PARAM", param);
        SPUtils.getInstance("APPCONFIGURE").put("WD_OPEN_BIND_PUBLIC", publicStr);
    }

    /**
     * Logs in to the customer-service chat (HF) with the signed header; the token opens the chat
     * page.
     */
    public void loginHF(String authorization, String userName, String email, FragmentManager manager) {
        // authorization goes to the service builder for this one call; the body carries email,
        // user_name and a fixed from value of 4.
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainSelfServiceForHF(authorization)
                        .loginHF(ABParametersUtil.getInstance().addParameters("email", email)
                                .addParameters("from", 4).addParameters("user_name", userName).build()))
                .notLoading()
                .Execute(new NetWorkSubscriber<HFLoginBean>() {
                    @Override
                    protected void _onNext(HFLoginBean bean) {
                        // A null body posts nothing and shows nothing.
                        if (bean != null) getHFLoginBean().postValue(bean);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        // A failed login shows the server's error and leaves getHFLoginBean
                        // unchanged.
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /**
     * Fetches a new cloud-storage (OSS federation) upload credential (REST cloud/credential/v2)
     * when the "oss_federation" broadcast says the old one expired; it is kept as JSON for the
     * cloud uploads.
     */
    public void credentialV2() {
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainDeviceService().credentialV2())
                .notLoading()
                .Execute(new NetWorkSubscriber<com.google.gson.JsonObject>() {
                    @Override
                    protected void _onNext(com.google.gson.JsonObject credential) {
                        if (credential != null) {
                            // Stored as the JSON text of the whole object, replacing any earlier
                            // credential; an error keeps the old one.
                            SPUtils.getInstance("APPCONFIGURE").put("OSS_CREDENTIAL_V2", credential.toString());
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                    }
                });
    }

    /** Devices currently cached for this user. */
    public List<DeviceNew> obtainLocalDevices() {
        // Returns the Room rows as the wrapper reads them, without any network call.
        return ABDeviceNewWrapper.getInstance().obtainAllDeviceNewDeviceThread();
    }

    /** Caches the command set of an old-platform device type (REST devicetypes commands) in Room. */
    public void obtainDeviceCommand(String deviceTypeToken) {
        HttpUtil.getInstance().subscribe(com.ixretro.abegal.configure.ConfigureWrapper.obtaiConfigureService().obtainDeviceCommandList(deviceTypeToken))
                .notLoading()
                .Execute(new NetWorkSubscriber<com.ixretro.database.data.result.ABCommandResultBean>() {
                    @Override
                    protected void _onNext(com.ixretro.database.data.result.ABCommandResultBean result) {
                        // Only a non-empty result is written; an empty or missing list leaves the
                        // cached commands as they are.
                        if (result != null && result.getNumResults() > 0) {
                            com.ixretro.database.wrapper.ABCommandWrapper.getInstance().insertCommandList(result.getResults());
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                    }
                });
    }

    /**
     * Fetches the addresses of the old platform's configuration server (gRPC Common.ServerAddrList,
     * type 1) and keeps them for the configure screens.
     */
    public void obtainConfServerPort() {
        // As in requestTocoLinkAddr one address type is requested, but here every row's addresses
        // are kept as strings instead of being parsed.
        List<Integer> types = new ArrayList<>();
        types.add(1);
        HttpUtil.getInstance().subscribe(CommonWrapper.getInstance().serverAddrList(types, 5))
                .notLoading()
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    @Override
                    protected void _onNext(CommonResp resp) {
                        List<String> addresses = new ArrayList<>();
                        // For an answer of another kind the protobuf getter returns the default
                        // message, whose list is empty, so nothing is stored.
                        for (ServerAddrRow row : resp.getDataServerAddrListRes().getListList()) {
                            addresses.addAll(row.getAddressListList());
                        }
                        if (!addresses.isEmpty()) {
                            // Addresses are joined with commas in server order: rows [A, B] and
                            // [C] give "A,B,C". An empty result keeps the previously stored value.
                            SPUtils.getInstance("APPCONFIGURE").put("CONF_SERVER_ADDR_LIST", TextUtils.join(",", addresses));
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                    }
                });
    }

    // ---------------------------------------------------------------- live view

    private final MutableLiveData<Integer> packageState = new MutableLiveData<>();
    /**
     * These LiveData are created together with the model, unlike the lazily built ones above, so
     * their getters just return the fields.
     */
    private final MutableLiveData<com.ixretro.database.data.ota.ABOTAInfoBean> otaLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<com.ixretro.database.data.device.JSNetworkOperatorInfo>> mNetWorkOperatorInfo = new MutableLiveData<>();

    /** The service-package status of the device on screen, as the device or the server last reported it. */
    public MutableLiveData<Integer> getpackageState() {
        return packageState;
    }

    /** Publishes a new service-package status (a TocoLink event said it changed). */
    public void updataStatus(int status) {
        // postValue makes this safe to call from any thread; if several statuses arrive before the
        // main thread runs, observers see only the last.
        packageState.postValue(status);
    }

    /** The firmware-update info of the device on screen; level 1 asks the live view to show the hint. */
    public MutableLiveData<com.ixretro.database.data.ota.ABOTAInfoBean> getOTALiveData() {
        return otaLiveData;
    }

    /**
     * Filled by getDevicesNetworkOperator.
     */
    public MutableLiveData<List<com.ixretro.database.data.device.JSNetworkOperatorInfo>> getmNetWorkOperatorInfo() {
        return mNetWorkOperatorInfo;
    }

    /**
     * Asks the server (gRPC AppDevice.DevOperDetail) for the mobile operator of the devices. The
     * response message of this API version carries no rows, so an answer publishes an empty list.
     */
    public void getDevicesNetworkOperator(java.util.Set<Long> deviceIds) {
        HttpUtil.getInstance().subscribe(CommonWrapper.getInstance().getDevicesNetworkOperator(deviceIds))
                .notLoading()
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    @Override
                    protected void _onError(NetWorkException e) {
                        // Errors are only logged, and observers keep their last list.
                        ABLogUtil.LOGE("MainViewModel", "getDevicesNetworkOperator " + e.getMessage(), false, true);
                    }

                    @Override
                    protected void _onNext(CommonResp resp) {
                        if (resp.getCode() == 0) {
                            // Each code 0 answer posts a new empty list, which still notifies
                            // observers.
                            mNetWorkOperatorInfo.postValue(new ArrayList<>());
                        }
                    }
                });
    }

    /** Posts one log record (JSON of ABLogUpUtil.LogUploadBean) to the log service, as the settings model does. */
    public void obtainLoggingUpload(String json) {
        // The JSON goes unchanged to the shared SettingViewModel, which performs the upload.
        settingHelper().obtainLoggingUpload(json);
    }

    // ---------------------------------------------------------------- pet and face AI whitelist

    /**
     * SP "APPCONFIGURE" key: when set, the AI server address used instead of the one the pet and
     * face AI pages pass in (tests and the start example point it at the local stand-in).
     */
    public static final String AI_SERVER_URL = "AI_SERVER_URL";

    /**
     * Like the live-view LiveData, the whitelist results exist from construction and are posted by
     * the request methods below.
     */
    private final MutableLiveData<com.ixretro.database.data.ai.WaterDropAiBean> mWaterDropAiBean = new MutableLiveData<>();
    private final MutableLiveData<com.ixretro.database.data.ai.WaterDropUploadFileResult> mWaterDropUploadFileResult = new MutableLiveData<>();
    private final MutableLiveData<Integer> mWaterDropAddedSnapId = new MutableLiveData<>();
    private final MutableLiveData<com.ixretro.database.data.ai.WaterDropUpdateNameBean> mUpdateTagName = new MutableLiveData<>();
    private final MutableLiveData<String> mDeleteWhiteList = new MutableLiveData<>();

    /** The whitelist of the device (its named snapshots). */
    public MutableLiveData<com.ixretro.database.data.ai.WaterDropAiBean> getWaterDropAiBeanMutableLiveData() {
        return mWaterDropAiBean;
    }

    /** The snapshots found in an uploaded file; null when the upload failed. */
    public MutableLiveData<com.ixretro.database.data.ai.WaterDropUploadFileResult> getMutableLiveData() {
        return mWaterDropUploadFileResult;
    }

    /** The snapshot id added to the whitelist; 0 when adding failed. */
    public MutableLiveData<Integer> getWaterDropUploadFileResultMutableLiveData() {
        return mWaterDropAddedSnapId;
    }

    /** The old and new name of a renamed whitelist entry. */
    public MutableLiveData<com.ixretro.database.data.ai.WaterDropUpdateNameBean> getGetUpdateTagNameLiveData() {
        return mUpdateTagName;
    }

    /** The name of a whitelist entry the server removed. */
    public MutableLiveData<String> getDeleteWhiteListLiveData() {
        return mDeleteWhiteList;
    }

    /** The AI server's REST service: the AI_SERVER_URL setting if present, else baseUrl. */
    private static com.ixretro.abegal.setting.api.SettingService aiServer(String baseUrl) {
        // getString returns baseUrl when the key is absent, and a stored empty value also falls
        // back, so only a non-empty setting wins. No setting gives baseUrl, "" gives baseUrl, and
        // X gives X.
        String url = SPUtils.getInstance("APPCONFIGURE").getString(AI_SERVER_URL, baseUrl);
        return com.ixretro.abegal.setting.SettingWrapper.upLoadFileService(TextUtils.isEmpty(url) ? baseUrl : url);
    }

    /** Loads the whitelist (tagged snapshots, blackTag 1) of the device. */
    public void getWaterDropWhiteList(String baseUrl, Long did, FragmentManager fragmentManager) {
        // did is sent as a string with 1 as the second argument, and the loading view belongs to
        // fragmentManager.
        HttpUtil.getInstance().subscribe(aiServer(baseUrl).getWaterDropWhiteList(String.valueOf(did), 1))
                .showViewLoading()
                .Execute(new ProgressSubscriber<com.google.gson.JsonObject>(fragmentManager) {
                    @Override
                    protected void _onNext(com.google.gson.JsonObject json) {
                        // The raw JSON is mapped onto WaterDropAiBean by a new Gson, so field
                        // names follow that bean's Gson mapping.
                        com.ixretro.database.data.ai.WaterDropAiBean bean = new com.google.gson.Gson()
                                .fromJson(json, com.ixretro.database.data.ai.WaterDropAiBean.class);
                        // A whitelist without a snaps field gets an empty list, so observers can
                        // iterate without a null check.
                        if (bean.getSnaps() == null) {
                            bean.setSnaps(new ArrayList<>());
                        }
                        mWaterDropAiBean.postValue(bean);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        // A failure shows the server's error and posts nothing, so the whitelist
                        // observers keep their previous value.
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /** Removes the whitelist entry named tagName; the name is published when the server removed it. */
    public void deleteWhiteList(String baseUrl, Long did, String tagName, FragmentManager fragmentManager) {
        HttpUtil.getInstance().subscribe(aiServer(baseUrl).deleteWhiteList(String.valueOf(did), tagName))
                .showViewLoading()
                .Execute(new ProgressSubscriber<Object>(fragmentManager) {
                    @Override
                    protected void _onNext(Object o) {
                        // Posts the requested name; the answer body is not read.
                        mDeleteWhiteList.postValue(tagName);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        // On error nothing is posted, so the entry stays on screen.
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /** Renames the whitelist entry oldTagName to newTagName (the server refuses a name in use). */
    public void updateWhiteList(String baseUrl, Long did, String oldTagName, String newTagName, FragmentManager fragmentManager) {
        // The three fields go as one form body, with did passed as the boxed Long it arrived as.
        RequestBody body = ABParametersUtil.getInstance()
                .addParameters("did", did)
                .addParameters("oldTagName", oldTagName)
                .addParameters("newTagName", newTagName)
                .build();
        HttpUtil.getInstance().subscribe(aiServer(baseUrl).updateWhiteList(body))
                .showViewLoading()
                .Execute(new ProgressSubscriber<Object>(fragmentManager) {
                    @Override
                    protected void _onNext(Object o) {
                        // The posted bean repeats the request's did and both names; the answer
                        // body is not read.
                        com.ixretro.database.data.ai.WaterDropUpdateNameBean bean = new com.ixretro.database.data.ai.WaterDropUpdateNameBean();
                        bean.setDid(did);
                        bean.setOldTagName(oldTagName);
                        bean.setNewTagName(newTagName);
                        mUpdateTagName.postValue(bean);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        // A refused rename shows the server's message and posts nothing.
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /** Adds snapshot snapId to the whitelist as tagName; publishes snapId, or 0 when refused. */
    public void uploadWhiteList(String baseUrl, Long did, int snapId, String tagName, FragmentManager fragmentManager) {
        RequestBody body = ABParametersUtil.getInstance()
                .addParameters("did", did)
                .addParameters("snapId", snapId)
                .addParameters("tagName", tagName)
                .build();
        HttpUtil.getInstance().subscribe(aiServer(baseUrl).uploadWhiteList(body))
                .showViewLoading()
                .Execute(new ProgressSubscriber<Object>(fragmentManager) {
                    @Override
                    protected void _onNext(Object o) {
                        // Publishes the id the caller asked to add, not a value from the answer.
                        mWaterDropAddedSnapId.postValue(snapId);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        // A failure is logged with its code and message and posted as 0, without a
                        // toast.
                        ABLogUtil.LOGE(TAG, "uploadWhiteList " + e.getErrorCode() + " " + e.getMessage(), false, true);
                        mWaterDropAddedSnapId.postValue(0);
                    }
                });
    }

    /** Uploads a video or photo of the device's scene; publishes the snapshots the server found in it, or null. */
    public void uploadVideoFile(android.content.Context context, String baseUrl, Long did, String path) {
        // A blank path, or one that is not a regular file, posts null at once and sends nothing.
        java.io.File file = TextUtils.isEmpty(path) ? null : new java.io.File(path);
        if (file == null || !file.isFile()) {
            ABLogUtil.LOGE(TAG, "uploadVideoFile: no file " + path, false, true);
            mWaterDropUploadFileResult.postValue(null);
            return;
        }
        // The MIME type is guessed from the file name, so photo.jpg gives image/jpeg; an unknown
        // extension gives null and falls back to application/octet-stream.
        String type = java.net.URLConnection.guessContentTypeFromName(file.getName());
        RequestBody fileBody = RequestBody.create(okhttp3.MediaType.parse(type == null ? "application/octet-stream" : type), file);
        // The file goes as the multipart part named file, under its own name.
        okhttp3.MultipartBody.Part filePart = okhttp3.MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        // did goes as a separate text/plain part, and no loading view is shown for this upload.
        HttpUtil.getInstance().subscribe(aiServer(baseUrl).uploadVideoFile(
                        RequestBody.create(okhttp3.MediaType.parse("text/plain"), String.valueOf(did)), filePart))
                .notLoading()
                .Execute(new NetWorkSubscriber<com.ixretro.database.data.ai.WaterDropUploadFileResult>() {
                    @Override
                    protected void _onNext(com.ixretro.database.data.ai.WaterDropUploadFileResult result) {
                        // Missing snaps become an empty list, so observers can tell an answer with
                        // no snapshots from a failure, which posts null.
                        if (result.getSnaps() == null) {
                            result.setSnaps(new ArrayList<>());
                        }
                        mWaterDropUploadFileResult.postValue(result);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        // A failure shows the server's error and then posts null, the same signal
                        // as a missing file.
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                        mWaterDropUploadFileResult.postValue(null);
                    }
                });
    }
}
