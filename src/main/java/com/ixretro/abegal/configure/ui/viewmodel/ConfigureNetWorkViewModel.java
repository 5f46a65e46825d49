/*
 * Backs the device network-configuration and binding screens. Each public action method sends one
 * gRPC or HTTP request through HttpUtil, and its subscriber publishes the outcome to a lazily
 * created LiveData field, to the registered region-copy callback, or to local storage through the
 * database wrappers and SPUtils. getTocoLinkAddr, getAddrThread and stopGetAddrThread share the
 * tocolinkTimer and isReconnectSwitch state to poll for server addresses every five seconds until
 * TocoLinkUtils reports status 0. setServiceListInfoBeanMutableLiveData must be called before
 * setRegionCopy gets a response, because that response is delivered straight to the registered
 * callback.
 */
package com.ixretro.abegal.configure.ui.viewmodel;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.ixretro.abegal.configure.ConfigureWrapper;
import com.ixretro.abegal.configure.ui.fragment.bean.BindCodeBean;
import com.ixretro.abegal.utils.ABIPUtils;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABMD5Util;
import com.ixretro.abegal.utils.ABPackageInfoUtil;
import com.ixretro.abegal.utils.ABParametersUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.common.config.ABDeviceConfig;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.common.net.NetWorkSubscriber;
import com.ixretro.common.net.ProgressSubscriber;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.address.InsertAddressResultBean;
import com.ixretro.database.data.configure.ABCheckNetWorkBean;
import com.ixretro.database.data.log.UplogBean;
import com.ixretro.database.data.main.BindResult;
import com.ixretro.database.data.main.DeviceTypeBean;
import com.ixretro.database.data.result.ABCommandResultBean;
import com.ixretro.database.data.user.CustomDevConfigs;
import com.ixretro.database.data.user.DevConfigs;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABCommandWrapper;
import com.ixretro.database.wrapper.ABCustomDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.AnyValue;
import com.ixretro.lib_grpcapi.AppDeviceWrapper;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.CommonWrapper;
import com.ixretro.lib_grpcapi.GrpcUtil;
import com.ixretro.lib_grpcapi.LoginRes;
import com.ixretro.lib_grpcapi.RelationWrapper;
import com.ixretro.lib_grpcapi.ServerAddrRow;
import com.ixretro.lib_grpcapi.UserWrapper;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ConfigureNetWorkViewModel extends LibViewModel {

    private static final String TAG = "ConfigureNetWorkViewMod";
    /**
     * Posted with an empty string once a remark-name update succeeds, through either the gRPC or
     * the HTTP variant.
     */
    private MutableLiveData<String> mBindingDeviceResult;
    /**
     * Carries the address number from addAddress, or an empty string when the request fails or
     * returns no body.
     */
    private MutableLiveData<String> mAddressResult;
    private MutableLiveData<String> mRefreshDevice;
    /**
     * Holds the scanned bind-code response, or null when the request fails or the response is
     * null.
     */
    private MutableLiveData<BindCodeBean> mBindCodeBeanResult;
    private MutableLiveData<List<com.ixretro.abegal.configure.ui.fragment.bean.DeviceTypeBean>> mDeviceTypeList;
    /**
     * Created on demand by getJavaTokenResult, but no method here posts a value to it.
     */
    private MutableLiveData<Boolean> mGetJavaTokenResult;
    private MutableLiveData<BindResult> mBindResult;
    private MutableLiveData<com.ixretro.database.data.main.DeviceTypeBean> mDeviceTypeBean;
    /**
     * Receiver for setRegionCopy results; it stays null until
     * setServiceListInfoBeanMutableLiveData assigns it.
     */
    private getRegionCopyResultMutableLiveData mRegionCopyResultLiveData;
    /**
     * Public, but still created lazily by getLoginOut; loginOut posts 0 to it whether the request
     * succeeds or fails.
     */
    public  MutableLiveData<Integer> mLoginOut;


    public ConfigureNetWorkViewModel(Application application) {
        super(application);
    }

    /**
     * Each LiveData getter creates its field on first use, so the network callbacks can post to it
     * even before any observer asks for it; postValue lets those callbacks run off the main
     * thread.
     */
    public MutableLiveData<String> getAddressResult() {
        if (mAddressResult == null) {
            mAddressResult = new MutableLiveData<>();
        }
        return mAddressResult;
    }


    public MutableLiveData<String> getBindingDeviceResult() {
        if (mBindingDeviceResult == null) {
            mBindingDeviceResult = new MutableLiveData<>();
        }
        return mBindingDeviceResult;
    }

    /**
     * Receives a BindResult with success set to true from either bindingDeviceGrpc overload;
     * errors are shown as a toast and never posted here.
     */
    public MutableLiveData<BindResult> getmBindResult() {
        if (mBindResult == null) {
            mBindResult = new MutableLiveData<>();
        }
        return mBindResult;
    }

    public MutableLiveData<String> getRefreshDevice() {
        if (mRefreshDevice == null) {
            mRefreshDevice = new MutableLiveData<>();
        }
        return mRefreshDevice;
    }

    public MutableLiveData<BindCodeBean> getBindCodeBeanResult() {
        if (mBindCodeBeanResult == null) {
            mBindCodeBeanResult = new MutableLiveData<>();
        }
        return mBindCodeBeanResult;
    }

    public MutableLiveData<List<com.ixretro.abegal.configure.ui.fragment.bean.DeviceTypeBean>> getDeviceTypeList() {
        if (mDeviceTypeList == null) {
            mDeviceTypeList = new MutableLiveData<>();
        }
        return mDeviceTypeList;
    }

    public MutableLiveData<Boolean> getJavaTokenResult() {
        if (mGetJavaTokenResult == null) {
            mGetJavaTokenResult = new MutableLiveData<>();
        }
        return mGetJavaTokenResult;
    }
    /**
     * Shared by getDeviceTypeGrpc (built from the gRPC response) and getDeviceType (the HTTP
     * response as-is), so one observer handles both lookup paths.
     */
    public MutableLiveData<com.ixretro.database.data.main.DeviceTypeBean> getDeviceTypeGrpcBean() {
        if (mDeviceTypeBean == null) {
            mDeviceTypeBean = new MutableLiveData<>();
        }
        return mDeviceTypeBean;
    }
    public MutableLiveData<Integer> getLoginOut() {
        if (mLoginOut == null) {
            mLoginOut = new MutableLiveData<>();
        }
        return mLoginOut;
    }

    /**
     * Looks up a device's type by crcId and did without a loading view, saves the product and
     * custom configuration maps to the database, and posts the assembled bean.
     */
    public void getDeviceTypeGrpc(String crcId,long did) {
        HttpUtil.getInstance()
                .subscribe(AppDeviceWrapper.getInstance().devTypeByToken(crcId,did))
                .notLoading()
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    // Failures are ignored, so observers of getDeviceTypeGrpcBean get no value on
                    // error.
                    @Override
                    protected void _onError(NetWorkException e) {

                    }
                    @Override
                    protected void _onNext(CommonResp commonResp) {
                        // Only a response whose payload case is the device-type-by-token result is
                        // used; any other payload is dropped and nothing is posted.
                        if (commonResp.getDataCase().getNumber() == CommonResp.DataCase.DATA_DEV_TYPE_BY_TOKEN_RES.getNumber()){
                            com.ixretro.database.data.main.DeviceTypeBean deviceTypeBean=new com.ixretro.database.data.main.DeviceTypeBean();
                            deviceTypeBean.setDeviceToken(commonResp.getDataDevTypeByTokenRes().getCrcId());
                            deviceTypeBean.setDeviceType(commonResp.getDataDevTypeByTokenRes().getDevTypeName());
                            deviceTypeBean.setDid(commonResp.getDataDevTypeByTokenRes().getDid());
                            deviceTypeBean.setConfigId(commonResp.getDataDevTypeByTokenRes().getConfigId());
                            deviceTypeBean.setCustomConfigId(commonResp.getDataDevTypeByTokenRes().getCustDefCfgId());
                            deviceTypeBean.setBindStatus(commonResp.getDataDevTypeByTokenRes().getBindStatus());
                            deviceTypeBean.setSupport_region(commonResp.getDataDevTypeByTokenRes().getSupportRegion());
                            deviceTypeBean.setRegion(commonResp.getDataDevTypeByTokenRes().getRegion());

                            //设备配置文件
                            Map<Integer, String> configMap= ABDeviceConfig.getInstance().getDefaultDeviceConfig();
                            // The defaults from ABDeviceConfig come first and each server key then
                            // overwrites its default; for example, a default of key 3 to "0" and a
                            // server V_BOOL true at key 3 leaves "1" in the map.
                            Map<Integer, AnyValue> devConfigMap = commonResp.getDataDevTypeByTokenRes().getDevConfig().getProdCfgMap();
                            for (Integer key:devConfigMap.keySet()) {
                                configMap.put(key, getAnyValueInfo(devConfigMap.get(key)));
                            }
                            // The merged map is wrapped in a single-element list under the
                            // response's configId, because the wrapper's insert takes a list.
                            DevConfigs devConfigs=new DevConfigs();
                            devConfigs.setConfigId(deviceTypeBean.getConfigId());
                            devConfigs.setDevConfigs(configMap);
                            List<DevConfigs> devConfigsList=new ArrayList<>();
                            devConfigsList.add(devConfigs);

                            deviceTypeBean.setDevConfigs(configMap);
                            ABDevConfigsWrapper.getInstance().insertDeviceConfigs(devConfigsList);

                            //客户定制配置文件
                            Map<Integer, String> customConfigMap= new HashMap<>();
                            Map<Integer, AnyValue> customDevConfigMap = commonResp.getDataDevTypeByTokenRes().getCustDefCfg().getProdCfgMap();
                            for (Integer key:customDevConfigMap.keySet()) {
                                customConfigMap.put(key, getAnyValueInfo(customDevConfigMap.get(key)));
                            }

                            CustomDevConfigs customDevConfigs=new CustomDevConfigs();
                            customDevConfigs.setConfigId(deviceTypeBean.getCustomConfigId());
                            customDevConfigs.setCustomDevConfigs(customConfigMap);
                            List<CustomDevConfigs> customDevConfigsList=new ArrayList<>();
                            customDevConfigsList.add(customDevConfigs);

                            deviceTypeBean.setCustomDevConfigs(customConfigMap);
                            ABCustomDevConfigsWrapper.getInstance().insertDeviceConfigs(customDevConfigsList);
                            // postValue is used because this callback may run off the main thread.
                            getDeviceTypeGrpcBean().postValue(deviceTypeBean);
                        }
                    }
                });
    }
    /**
     * Turns a protobuf AnyValue into the string form kept in the configuration maps, keyed on
     * whichever value case is set; a V_S32 of -3 becomes "-3".
     */
    public String getAnyValueInfo(AnyValue anyValue){

        if (anyValue.getValueCase()== AnyValue.ValueCase.V_S64){
            return ""+anyValue.getVS64();
        }else if(anyValue.getValueCase()== AnyValue.ValueCase.V_BOOL){
            // Booleans are stored as "1" or "0", not as "true" or "false".
            return anyValue.getVBool()?"1":"0";
        }else if(anyValue.getValueCase()== AnyValue.ValueCase.V_U32){
            return ""+anyValue.getVU32();
        }else if(anyValue.getValueCase()== AnyValue.ValueCase.V_U64){
            return ""+anyValue.getVU64();
        }else if(anyValue.getValueCase()== AnyValue.ValueCase.V_S32){
            return ""+anyValue.getVS32();
        }else if(anyValue.getValueCase()== AnyValue.ValueCase.V_FLOAT){
            return ""+anyValue.getVFloat();
        }else if(anyValue.getValueCase()== AnyValue.ValueCase.V_DOUBLE){
            return ""+anyValue.getVDouble();
        }else if(anyValue.getValueCase()== AnyValue.ValueCase.V_STRING){
            return anyValue.getVString();
        }else if(anyValue.getValueCase()== AnyValue.ValueCase.V_BYTES){
            // Byte values are decoded as UTF-8 text.
            return anyValue.getVBytes().toStringUtf8();
        }else{
            // Any other case, including an unset value, gives null, and the callers put that null
            // into the map as it is.
            return null;
        }
    }
    /**
     * 上传app相关信息
     * @param str
     */
    public void uploadAppReport(String str) {
        // Sends the app report without a loading view; errors are ignored and nothing is saved
        // unless the reply carries the app-report payload.
        HttpUtil.getInstance()
                .subscribe(CommonWrapper.getInstance().uploadAppReport(str))
                .notLoading()
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    @Override
                    protected void _onError(NetWorkException e) {

                    }
                    @Override
                    protected void _onNext(CommonResp commonResp) {
                        // Only after the server accepts the report are the current OS version,
                        // model, region and time zone written to the APPCONFIGURE preferences.
                        if (commonResp.getDataCase().getNumber()==CommonResp.DataCase.DATA_APP_REPORT_RES.getNumber()){
                             { //上报接口返回后 本地存储相关信息
                                SPUtils.getInstance("APPCONFIGURE").put("OS_VERSION", Build.VERSION.RELEASE);//os_version
                                SPUtils.getInstance("APPCONFIGURE").put("PHONE_MODEL", ABPackageInfoUtil.getSystemModel());//phone_model
                                SPUtils.getInstance("APPCONFIGURE").put("SYSTEM_REGION_CODE", ABUtil.getCountryCode());//app当前系统地区编号
                                // The zone is scaled by 100 and offset by 5000 before the int
                                // cast, so a zone of 8 is stored as 5800 and a zone of -5.5 as
                                // 4450.
                                SPUtils.getInstance("APPCONFIGURE").put("TIME_ZONE", (int) (ABTimeUtil.getNowTimeZone() * 100 + 5000));//手机相关时区
                                // Both device-token keys are overwritten with empty strings after
                                // each successful report.
                                SPUtils.getInstance("APPCONFIGURE").put("GRPC_UMENG_DEVICETOKEN_KEY", "");
                                SPUtils.getInstance("APPCONFIGURE").put("GRPC_GOOGLE_DEVICETOKEN_KEY_NEW", "");//清空 google 的token
                            }

                        }
                    }
                });
    }

    /**
     * tocolink获取服务器地址轮询子线程
     */
    private volatile boolean isReconnectSwitch = false;//true-正在轮询  false-可以轮询

    /**
     * Handle of the current five-second interval subscription, or null when no polling is running;
     * disposing it is how every stop path ends the polling.
     */
    Disposable tocolinkTimer = null;
    /**
     * Grpc TocoLink区域获取服务器地址
     */
    public void getTocoLinkAddr() {
        // Asks for server addresses with region list [6] and the second argument 5, both passed
        // through unchanged to serverAddrList.
        List<Integer> listRegion = new ArrayList<>();
        listRegion.add(6);
        HttpUtil.getInstance()
                .subscribe(CommonWrapper.getInstance().serverAddrList(listRegion, 5))
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    @Override
                    protected void _onError(NetWorkException e) {
                        // Any error except -20403 starts, or keeps, the five-second polling; if
                        // polling is already running, getAddrThread returns at once.
                        if (e.getErrorCode() != -20403) {
                            //其他异常则启动5s定时查询
                            getAddrThread();
                        } else {
                            // Error -20403 stops any running poll and resets the flag, so no retry
                            // is scheduled for that code.
                            if (tocolinkTimer != null) {//当前是轮询状态则立即中断轮询
                                tocolinkTimer.dispose();
                                tocolinkTimer = null;
                                isReconnectSwitch = false;
                            }
                        }
                    }
                    @Override
                    protected void _onNext(CommonResp commonResp) {
                        // Each returned row is turned into IPv4 address and port arrays, and
                        // together with the stored device tokens they are passed to
                        // TocoLinkUtils.init.
                        List<ServerAddrRow> row = commonResp.getDataServerAddrListRes().getListList();
                        ABUser bean = ABUserWrapper.getInstance().obtainUserInfo();
                        String tokenSrc= commonResp.getDataServerAddrListRes().getTokenSrc();
                        String tokenChecksumSrc= commonResp.getDataServerAddrListRes().getTokenChecksumSrc();
                        for (ServerAddrRow rowData : row) {
                            int addressListCount = rowData.getAddressListCount();
                            // A row with no addresses ends this callback, so any rows after it are
                            // not processed.
                            if (addressListCount == 0) {
                                return;
                            }
                            List<Integer> ipPortlist = new ArrayList<>();
                            List<Integer> ipAddrList = new ArrayList<>();
                            for (int i = 0; i < addressListCount; i++) {
                                String addressInfo = rowData.getAddressList(i);
                                if (ABIPUtils.isIPv4Address(addressInfo.split(":")[0])) {
                                    ipAddrList.add(ABIPUtils.ip2Integer(addressInfo.split(":")[0]));
                                    ipPortlist.add(Integer.parseInt(addressInfo.split(":")[1]));
                                }
                            }
                            // The IP and port lists always grow together, so both arrays are sized
                            // from ipAddrList and stay index-aligned.
                            int[] ipAddr = new int[ipAddrList.size()];
                            int[] tocolinkIpPortlist = new int[ipAddrList.size()];
                            int size = ipAddrList.size();
                            for (int i = 0; i < ipAddrList.size(); i++) {
                                ipAddr[i] = ipAddrList.get(i);
                                tocolinkIpPortlist[i] = ipPortlist.get(i);
                            }
                            //设备入网相关
                            List<DeviceNew> deviceList = ABDeviceNewWrapper.getInstance().obtainAllDeviceNewDeviceThread();
                            List<Long> listDid = new ArrayList<>();
                            List<String> listToken = new ArrayList<>();
                            // Devices with an empty or null token are left out, so the did and
                            // token arrays stay parallel and contain only devices that can be
                            // passed to init.
                            for (int i = 0; i < deviceList.size(); i++) {
                                if (!TextUtils.isEmpty(deviceList.get(i).getToken())) {
                                    listDid.add(deviceList.get(i).getDid());
                                    listToken.add(deviceList.get(i).getToken());
                                }
                            }
                            long[] longs = new long[listDid.size()];
                            String[] strings = new String[listToken.size()];
                            for (int i = 0; i < listDid.size(); i++) {
                                longs[i] = listDid.get(i);
                                strings[i] = listToken.get(i);
                            }
                            // init runs only while the status is not 0; status 0 is also the
                            // condition the polling timer uses to stop itself.
                            if (TocoLinkUtils.getInstance().getDeviceStatus() != 0) {
                                ABLogUtil.LOGI(TAG, "MainViewModel 设备Tocolink初始化======" + bean.getId(), false);
                                // The stored user id string is parsed as a long, and size is the
                                // number of IPv4 entries kept from this row.
                                TocoLinkUtils.getInstance().init(Long.parseLong(bean.getId()), size, ipAddr, tocolinkIpPortlist, tokenSrc,tokenChecksumSrc,longs,strings);
                            }
                        }

                    }
                });
    }

    /**
     * 定时获取服务器地址
     */
    public void getAddrThread() {
        // The flag is checked and set before the interval is created, so only one timer
        // subscription exists at a time. It goes back to false only when the device status reaches
        // 0, when the -20403 error path disposes the timer, or when stopGetAddrThread stops it.
        if (isReconnectSwitch) {
            return;
        }
        isReconnectSwitch = true;
        // Disposes any leftover subscription before replacing the handle, so at most one interval
        // is active.
        if (tocolinkTimer != null) {
            tocolinkTimer.dispose();
        }
        // Observable.interval emits its first tick after five seconds, not at once, and then every
        // five seconds.
        tocolinkTimer = Observable.interval(5, TimeUnit.SECONDS).subscribe(aLong -> {
            // Status 0 ends the polling from inside the tick: the flag is reset and the handle
            // cleared so a later call can start over.
            if (TocoLinkUtils.getInstance().getDeviceStatus() == 0) {
                isReconnectSwitch = false;
                tocolinkTimer.dispose();
                tocolinkTimer = null;
            } else {
                // Each tick sends a fresh address request; its error path tries to restart polling
                // but returns early because the flag is still true.
                getTocoLinkAddr();
            }
        });

    }

    /**
     * 停止轮询
     */
    public void stopGetAddrThread(boolean closeTocolink) {
        // Stops the interval if one is running; the closeTocolink argument does not change what
        // this method does.
        if (tocolinkTimer != null) {
            tocolinkTimer.dispose();
            tocolinkTimer = null;
        }
        // Resetting the flag even when no timer exists lets the next getAddrThread call start
        // polling.
        isReconnectSwitch = false;
    }

    /**
     * 扫码获取配网码
     *
     * @param qrCode
     */
    public void getBindCodeBean(String qrCode) {
        // Sends the scanned code as the "tz" parameter with a loading view, and posts either the
        // bind-code response or null.
        ABLogUtil.LOGI(TAG, " qrCode : getBindCodeBean" + qrCode, false);
        HttpUtil.getInstance().subscribe(ConfigureWrapper.obtaiConfigureService().obtainBindCode(ABParametersUtil.getInstance().addParameters("tz", qrCode).build()))
                .showViewLoading()
                .Execute(new NetWorkSubscriber<BindCodeBean>() {
                    @Override
                    protected void _onError(NetWorkException e) {
                        ABLogUtil.LOGI(TAG, " qrCode : _onError" + e.getMessage(), false);
                        // Posting null on failure lets the observer treat errors and empty
                        // responses the same way.
                        getBindCodeBeanResult().postValue(null);

                    }

                    @Override
                    protected void _onNext(BindCodeBean bindCodeBeanResponse) {
                        ABLogUtil.LOGI(TAG, " qrCode : _onNext" + bindCodeBeanResponse.getBindCode(), false);
                        if (bindCodeBeanResponse != null) {
                            getBindCodeBeanResult().postValue(bindCodeBeanResponse);
                        } else {
                            getBindCodeBeanResult().postValue(null);
                        }

                    }
                });
    }

    /**
     * 绑定设备
     *
     * @param bindCode
     * @param name
     */
    public void bindingDeviceGrpc(String bindCode, String name, FragmentManager fragmentManager) {
        // Binds the device with the bind code, an empty second argument and the given name; the
        // fragment manager is passed to ProgressSubscriber for its progress UI.
        HttpUtil.getInstance()
                .subscribe(RelationWrapper.getInstance().bindMaster(bindCode,"", name))
                .showViewLoading()
                .ExecuteGrpc(new ProgressSubscriber<CommonResp>(fragmentManager) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        // Errors are shown as a long toast with their code and message, and
                        // nothing is posted to the bind result.
                        ABToast.showLong(e.getErrorCode(),e.getMessage());
                    }
                    @Override
                    protected void _onNext(CommonResp commonResp) {
                        // The result carries the did and waitNoticeSeconds from the master-bind
                        // reply and is always marked successful, since this runs only on a
                        // delivered response.
                        BindResult result =new BindResult();
                        result.setDid(commonResp.getDataMasterBindRes().getDid());
                        result.setWaitNoticeSeconds(commonResp.getDataMasterBindRes().getWaitNoticeSeconds());
                        result.setSuccess(true);
                        getmBindResult().postValue(result);
                    }
                });
    }

    /**
     * 绑定设备带密码
     *
     * @param bindCode
     * @param name
     */
    public void bindingDeviceGrpc(String bindCode, int devIdtype,String name,String psw,long did,FragmentManager fragmentManager) {
        // The password-protected variant sends the MD5 of psw together with the id type and did,
        // never the plain password.
        HttpUtil.getInstance()
                .subscribe(RelationWrapper.getInstance().bindMaster(bindCode,devIdtype, name, ABMD5Util.encryptMd5(psw),did))
                .showViewLoading()
                .ExecuteGrpc(new ProgressSubscriber<CommonResp>(fragmentManager) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(),e.getMessage());
                    }
                    @Override
                    protected void _onNext(CommonResp commonResp) {
                        // Unlike the overload above, this result sets no waitNoticeSeconds, so it
                        // keeps the BindResult default.
                        BindResult result =new BindResult();
                        result.setDid(commonResp.getDataMasterBindRes().getDid());
                        result.setSuccess(true);
                        getmBindResult().postValue(result);
                    }
                });
    }

    /**
     * 获取设备命令
     *
     * @param deviceId
     */
    public void obtainDeviceCommand(String deviceId) {
        // Fetches the command list for a device over HTTP without a loading view, and stores it
        // only when the result count is above zero.
        HttpUtil.getInstance().subscribe(ConfigureWrapper.obtaiConfigureService().obtainDeviceCommandList(deviceId))
                .notLoading()
                .Execute(new NetWorkSubscriber<ABCommandResultBean>() {
                    @Override
                    protected void _onError(NetWorkException e) {

                    }

                    @Override
                    protected void _onNext(ABCommandResultBean abCommandResultBean) {

                        // Zero results skip the insert, which leaves the commands already stored
                        // unchanged.
                        if (abCommandResultBean.getNumResults() > 0) {
                            ABCommandWrapper.getInstance().insertCommandList(abCommandResultBean.getResults());
                        }
                    }
                });
    }

    /**
     * 根据改功能获取云端支持的所有指令集合
     * @param page
     * @param pageSize
     */
    public void obtainDeviceTypeCommandList(int page, int pageSize ) {
        // Fetches one page of device types with their supported commands; errors show a toast, and
        // the list is posted unchanged.
        HttpUtil.getInstance().subscribe(ConfigureWrapper.obtaiConfigureService().obtainDeviceTypeCommandList(page,  pageSize ) )
                .notLoading()
                .Execute(new NetWorkSubscriber<List<com.ixretro.abegal.configure.ui.fragment.bean.DeviceTypeBean>>() {
                    @Override
                    protected void _onError(NetWorkException e) {
                        ToastUtils.showLong(e.getMessage());
                    }

                    @Override
                    protected void _onNext(List<com.ixretro.abegal.configure.ui.fragment.bean.DeviceTypeBean> deviceTypeBeans) {
                        // The list is posted before size() is logged for the log line.
                        getDeviceTypeList().postValue(deviceTypeBeans);
                        ABLogUtil.LOGI("obtainDeviceTypeCommandList","size="+deviceTypeBeans.size(), false);
                    }
                });
    }

    /**
     * 网络状态
     *
     */
    public void checkNetWork() {
        // Sends the network check request without a loading view; both the response and any error
        // are ignored.
        HttpUtil.getInstance()
                .subscribe(ConfigureWrapper.obtaiConfigureService().checkNetWork())
                .notLoading()
                .Execute(new NetWorkSubscriber<ABCheckNetWorkBean>() {
                    @Override
                    protected void _onError(NetWorkException e) {

                    }

                    @Override
                    protected void _onNext(ABCheckNetWorkBean checkNetWorkResultBean) {

                    }
                });
    }

    /**
     * 添加地址库
     * @param city 城市
     * @param detail 详细地址
     * @param zipcode 邮政编码
     */
    public void addAddress(String city,String detail,String zipcode) {
        // Country and province are always sent as empty strings, so only the city, detail and
        // zipcode supplied by the caller reach the server; the builder is given "addresstitle".
        HttpUtil.getInstance()
                .subscribe(ConfigureWrapper.obtaiConfigureService().
                        addAddress(ABParametersUtil.getInstance().
                                addParameters("city", city).
                                addParameters("country", "").
                                addParameters("detail", detail).
                                addParameters("province", "").
                                addParameters("zipcode", zipcode)
                                .build("addresstitle")))
                .notLoading()
                .Execute(new NetWorkSubscriber<InsertAddressResultBean>() {
                    @Override
                    protected void _onError(NetWorkException e) {
                        // Failure and a null body both post an empty string, so observers must
                        // treat "" as the missing address number.
                        getAddressResult().postValue("");
                    }

                    @Override
                    protected void _onNext(InsertAddressResultBean addressResultBean) {
                        if (addressResultBean != null) {
                            getAddressResult().postValue(addressResultBean.getAddrno());
                        } else {
                            getAddressResult().postValue("");
                        }
                    }
                });
    }


    /**
     * 绑定设备完成填写备注名-Grpc
     *
     * @param did     设备did
     * @param name     设备name
     */
    public void  configureCompleteGrpc(long did, String name, FragmentManager fragmentManager) {
        // Sets the remark name of a newly bound device by did over gRPC; success posts an empty
        // string to the binding-result LiveData.
        HttpUtil.getInstance().subscribe(RelationWrapper.getInstance().modifyDeviceRemark(did, name))
                .showViewLoading()
                .ExecuteGrpc(new ProgressSubscriber<CommonResp>(fragmentManager) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(),e.getMessage());
                    }

                    @Override
                    protected void _onNext(CommonResp commonResp) {
                        // The value is empty because observers only need the signal that the
                        // update finished.
                        getBindingDeviceResult().postValue("");
                    }
                });
    }

    /**
     * 绑定设备完成填写备注名-OKHTTP
     *
     * @param deviceId     设备did
     * @param metadata     设备名称
     */
    public void  configureComplete(String deviceId,String metadata, FragmentManager fragmentManager) {
        // HTTP variant of the remark update: the name is sent under "name", built with "metadata",
        // and success posts the same empty-string signal.
        HttpUtil.getInstance().subscribe(ConfigureWrapper.obtaiConfigureService().configureComplete(deviceId,ABParametersUtil.getInstance().addParameters("name",metadata).build("metadata") ))
                .showViewLoading()
                .Execute(new ProgressSubscriber<String>(fragmentManager) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(),e.getMessage());
                    }

                    @Override
                    protected void _onNext(String commonResp) {
                        getBindingDeviceResult().postValue("");
                    }
                });
    }
    /**
     * 根据扫码结果获取设备类型信息
     */
    public void getDeviceType(String scanCode) {
        // Looks up the device type from a scan code over HTTP; errors and null responses post
        // nothing.
        HttpUtil.getInstance().subscribe(ConfigureWrapper.obtaiConfigureService().scanCode(scanCode))
                .notLoading()
                .Execute(new NetWorkSubscriber<com.ixretro.database.data.main.DeviceTypeBean>() {
                    @Override
                    protected void _onError(NetWorkException e) {
                    }
                    @Override
                    protected void _onNext(com.ixretro.database.data.main.DeviceTypeBean deviceTypeBean) {
                        if (deviceTypeBean != null){
                            getDeviceTypeGrpcBean().postValue(deviceTypeBean);
                        }
                    }
                });
    }

    /**
     * 上报日志等信息
     * @param str
     */
    public void obtainLoggingUpload(String str ) {
        // Takes the whole string from index 0 to its length, so resultStr holds the same text as
        // str.
        String resultStr=str.substring(0,str.length());
        UplogBean upBean=new UplogBean();
        Gson gson = new Gson();
        // A TypeToken is needed so Gson keeps the element type and builds a list of RecordsDTO
        // objects.
        Type listType = new TypeToken<List<UplogBean.RecordsDTO>>(){}.getType();
        // Wrapping the input in brackets lets one record or several comma-separated JSON records
        // parse as an array; "{...},{...}" gives a list of two.
        List<UplogBean.RecordsDTO> list = gson.fromJson("["+resultStr+"]", listType);

        // Every upload goes under the fixed index "tcloud"; the reply and any errors are ignored.
        upBean.setIndex("tcloud");
        upBean.setRecords(list);

        HttpUtil.getInstance().subscribe( ConfigureWrapper.obtaiLoggingService().upLog( upBean ) )
                .notLoading()
                .Execute(new NetWorkSubscriber<Object>() {
                    @Override
                    protected void _onError(NetWorkException e) {

                    }

                    @Override
                    protected void _onNext(Object object) {

                    }
                });
    }

    /**
     * 同步更新 token
     * @param phone
     * @param regionName
     * @param token
     */
    public void setRegionCopy(String phone,String regionName,String token) {
        // Sends the region name and token to the region-copy endpoint; phone is not sent and is
        // used only to fill the local user record.
        HttpUtil.getInstance().subscribe(UserWrapper.getInstance().setRegionCopy(regionName,token))
                .notLoading()
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(),e.getMessage());
                    }

                    @Override
                    protected void _onNext(CommonResp grpcResp) {
                        // Success needs both payload case number 97 and code 0; any other reply
                        // reports false to the callback.
                        if (grpcResp.getDataCase().getNumber() == 97 &&  grpcResp.getCode()==0 ) {
                            LoginRes result= grpcResp.getDataRegionCopyRes().getLoginRes();
                            result.getTokenBytes().toString();
                            ABUser users= new ABUser();

                            users.setId(result.getUid()+"");
                            // The stored password field is set to the fixed value "1", while id,
                            // nickname and image come from the login reply.
                            users.setPasswd("1");
                            users.setMobile(phone);
                            users.setNickname(result.getNickname());
                            users.setImageUrl(result.getImage());

                            // The new token is written to the default preferences and given to
                            // GrpcUtil, so later gRPC calls use it.
                            SPUtils.getInstance().put("new_platform_app_token", result.getToken());//保存设备apptoken
                            GrpcUtil.getInstance().setAppToken(result.getToken());

                            // The user record is stored before the callback reports true, so a
                            // receiver that reads the user sees the new data.
                            syncUserInfo(users);
                            // The callback is called straight from the network callback without a
                            // LiveData post, so the receiver runs on whatever thread delivers the
                            // response.
                            mRegionCopyResultLiveData.setRegionCopyResult(true);

                        }else {
                            mRegionCopyResultLiveData.setRegionCopyResult(false);
                        }
                    }
                });
    }

    /**
     * Saves the user through ABUserWrapper.
     */
    private  void  syncUserInfo(ABUser abUser){
        ABUserWrapper.getInstance().insertUser(abUser);
    }

    /**
     * 区域同步接口回调
     */
    public interface getRegionCopyResultMutableLiveData {
        void setRegionCopyResult(boolean newPlatformServerBean);
    }
    /**
     * Sends logout with a loading view; success and failure both post 0, so the UI continues its
     * logout flow whatever the server replies.
     */
    public void loginOut(FragmentManager fragmentManager) {
        UserWrapper userWrapper = new UserWrapper();
        HttpUtil.getInstance().subscribe(userWrapper.logout()).showViewLoading()
                .ExecuteGrpc(new ProgressSubscriber<CommonResp>( fragmentManager) {
                    @Override
                    protected void _onNext(CommonResp commonResp) {
                        getLoginOut().postValue(0);
                    }
                    @Override
                    protected void _onError(NetWorkException e) {
                        getLoginOut().postValue(0);
                   }
                });
    }

    /**
     * Registers the region-copy receiver; a later call replaces the earlier one, since only one is
     * held.
     */
    public void setServiceListInfoBeanMutableLiveData(getRegionCopyResultMutableLiveData mServiceInfoListLiveData) {
        this.mRegionCopyResultLiveData = mServiceInfoListLiveData;
    }

}
