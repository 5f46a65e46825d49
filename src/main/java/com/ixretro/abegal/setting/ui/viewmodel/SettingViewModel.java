/*
 * Runs the network, database and payment calls behind the device binding, unbinding, settings,
 * payment and upload screens, and hands the results to observers. Most methods start one request
 * through the HttpUtil subscribe chain, against either a REST service or a gRPC wrapper. Each then
 * reports back by posting to a LiveData field, showing a toast, or writing to the local database
 * wrappers. getTocoLinkAddr is the one method that calls the server directly and returns a value,
 * caching it in TocoLinkUtils. The fields mOrderId and deviceData are shared: the payment methods
 * write and read them, so the last writer wins.
 */
package com.ixretro.abegal.setting.ui.viewmodel;

import android.app.Application;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzh.easythread.Callback;
import com.ixretro.abegal.setting.SettingWrapper;
import com.ixretro.abegal.utils.ABIPUtils;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABPackageInfoUtil;
import com.ixretro.abegal.utils.ABParametersUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.common.config.ABDeviceConfig;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.common.net.NetWorkSubscriber;
import com.ixretro.common.net.ProgressSubscriber;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.log.UplogBean;
import com.ixretro.database.data.main.BindResult;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.main.DeviceResultBean;
import com.ixretro.database.data.main.DeviceTypeBean;
import com.ixretro.database.data.main.UpdateH5PackageInfoBean;
import com.ixretro.database.data.ota.ABOTAInfoBean;
import com.ixretro.database.data.pay.TrafficTopUpBean;
import com.ixretro.database.data.pay.WeCharPayResultBean;
import com.ixretro.database.data.setting.ABGetUploadPolicyBean;
import com.ixretro.database.data.setting.ABSettingBean;
import com.ixretro.database.data.setting.ABUploadFileInfo;
import com.ixretro.database.data.user.CustomDevConfigs;
import com.ixretro.database.data.user.DevConfigs;
import com.ixretro.database.wrapper.ABCustomDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABOTAInfoWrapper;
import com.ixretro.database.wrapper.ABSettingWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.AnyValue;
import com.ixretro.lib_grpcapi.AppDeviceWrapper;
import com.ixretro.lib_grpcapi.CallRes;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.CommonWrapper;
import com.ixretro.lib_grpcapi.DevCheckUpdateRes;
import com.ixretro.lib_grpcapi.GetUploadPolicyRes;
import com.ixretro.lib_grpcapi.H5VersionReq;
import com.ixretro.lib_grpcapi.H5VersionRes;
import com.ixretro.lib_grpcapi.OrderWrapper;
import com.ixretro.lib_grpcapi.RelationWrapper;
import com.ixretro.lib_grpcapi.ServerAddrRow;
import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import com.ixretro.lib_tocolink.databean.P2pInfoBean;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定设备,附带配网功能.设置页面.配网页面.支付页面相关ViewModel.
 */
public class SettingViewModel extends LibViewModel {

    /**
     * Passes the Application to LibViewModel, which supplies the getSuccess and getException
     * LiveData that the unbind and payment callbacks post to.
     */
    public SettingViewModel(Application application) {
        super(application);
    }

    private final static String TAG = "SettingViewModel";
    /**
     * Freshness window in milliseconds for a cached P2P entry, checked against the current time
     * minus the entry's createTime in getTocoLinkAddr.
     */
    private final static int MAX_SERVICE_TIME=9000;
    /**
     * Nothing in this class posts to this field; only its getter creates it.
     */
    private MutableLiveData<List<DeviceBean>> mFirstLoadDevice;

    /**
     * Created on the first call, so every later caller and observer shares the same instance.
     */
    public MutableLiveData<List<DeviceBean>> getFirstLoadDevice() {
        if (mFirstLoadDevice == null) {
            mFirstLoadDevice = new MutableLiveData<List<DeviceBean>>();
        }
        return mFirstLoadDevice;
    }
    /**
     * Posted by obtainUpdateH5Package: a built bean on a good response, null on a network error.
     */
    private MutableLiveData<UpdateH5PackageInfoBean> mUpdateH5PackageInfoBeanMutableLiveData;

    /**
     * Lazy like the other getters: the LiveData is created once and then reused.
     */
    public MutableLiveData<UpdateH5PackageInfoBean> getUpdateH5PackageInfo(){
        if(mUpdateH5PackageInfoBeanMutableLiveData==null){
            mUpdateH5PackageInfoBeanMutableLiveData=new MutableLiveData<>();
        }
        return mUpdateH5PackageInfoBeanMutableLiveData;
    }

    /**
     * bind返回结论
     */
    private MutableLiveData<BindResult> mBindResult;
    /**
     * Filled by getDeviceTypeGrpc after the device's product and custom configs have been merged
     * and stored.
     */
    private MutableLiveData<DeviceTypeBean> mDeviceTypeBean;
    /**
     * Receives an empty string from configureCompleteGrpc when the remark change succeeds; the
     * value itself carries no data.
     */
    private MutableLiveData<String> mBindingDeviceResult;
    /**
     * Holds the fileId and url that uploadFile reads from a successful upload response.
     */
    private MutableLiveData<ABUploadFileInfo> mABUploadFileMutableLiveData;

    /**
     * Shared by both outcomes of bindingDeviceGrpc, so observers must read the result's success
     * flag rather than assume a post means success.
     */
    public MutableLiveData<BindResult> getmBindResult() {
        if (mBindResult == null) {
            mBindResult = new MutableLiveData<BindResult>();
        }
        return mBindResult;
    }

    /**
     * Returns the single LiveData that getDeviceTypeGrpc posts to, creating it on first use.
     */
    public MutableLiveData<DeviceTypeBean> getDeviceTypeBean(){
        if(mDeviceTypeBean==null){
            mDeviceTypeBean=new MutableLiveData<DeviceTypeBean>();
        }
        return mDeviceTypeBean;
    }

    /**
     * Lazily created holder for the configureCompleteGrpc completion signal.
     */
    public MutableLiveData<String> getBindingDeviceResult() {
        if (mBindingDeviceResult == null) {
            mBindingDeviceResult = new MutableLiveData<String>();
        }
        return mBindingDeviceResult;
    }

    /**
     * Lazily created holder for uploadFile results; nothing is posted when the upload fails or the
     * file is missing.
     */
    public MutableLiveData<ABUploadFileInfo> getABUploadFileMutableLiveData() {
        if (mABUploadFileMutableLiveData == null) {
            mABUploadFileMutableLiveData = new MutableLiveData<>();
        }
        return mABUploadFileMutableLiveData;
    }

    /**
     * Sends a call request built from type, data and sub through the gRPC call path. The result
     * goes straight to the caller's callback instead of to a LiveData, and no loading view is
     * requested.
     */
    public void sendCallReq(int type, String data, String sub, FragmentManager mSupportFragmentManager, InterCallRes interCallRes) {
        HttpUtil.getInstance().subscribe(CommonWrapper.getInstance().sendCallReq(type, data, sub)).notLoading()
                .ExecuteCallGrpc(new ProgressSubscriber<CallRes>(mSupportFragmentManager) {
                    @Override
                    protected void _onNext(CallRes callRes) {
                        // A null response is dropped silently, so the callback runs only with a
                        // real CallRes; on error the callback is not called at all.
                        if (callRes != null) {
                            interCallRes.callResCallBack(callRes);
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        // Errors surface only as a toast with the error code and message.
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }






    /**
     * A  check update h5 package
     */
    public void obtainUpdateH5Package(String requestId, H5VersionReq.Version.Builder builder){
        // Asks the server which H5 packages have updates for the versions in builder. The result
        // is posted only when the code is 0 and the response carries H5 version data. Any other
        // successful response posts nothing, so observers may wait with no value.
        HttpUtil.getInstance().subscribe(CommonWrapper.getInstance().appCheckH5UpdatePackage(requestId,builder)).notLoading()
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    @Override
                    protected void _onNext(CommonResp commonResp) {
                        // 19: H5 version result data case
                        if (commonResp.getCode() == 0 && commonResp.getDataCase().getNumber()== 19){
                            // Copies the server message into the app's own bean so observers do
                            // not depend on the gRPC types.
                            H5VersionRes dataH5VersionRes = commonResp.getDataH5VersionRes();
                            UpdateH5PackageInfoBean updateH5PackageInfoBean=new UpdateH5PackageInfoBean();
                            updateH5PackageInfoBean.setH5TypeMax(dataH5VersionRes.getH5TypeMax());

                            List<H5VersionRes.Version> versionsList=dataH5VersionRes.getVersionsList();
                            List<UpdateH5PackageInfoBean.VersionInfo> versions=new ArrayList<>();
                            // An empty or missing version list still yields a bean with an empty
                            // versions list, which tells observers there is nothing to download.
                            if(versionsList!=null&&versionsList.size()>0){
                                for(H5VersionRes.Version version :versionsList){
                                    UpdateH5PackageInfoBean.VersionInfo versionInfo=new UpdateH5PackageInfoBean.VersionInfo();
                                    versionInfo.setH5Type(version.getH5Type());
                                    versionInfo.setFileMd5(version.getFileMd5());
                                    versionInfo.setDownloadUrl(version.getDownloadUrl());
                                    versionInfo.setLatestVersion(version.getLatestVersion());
                                    versions.add(versionInfo);
                                }
                            }
                            updateH5PackageInfoBean.setVersions(versions);
                            // postValue is used because this callback is not guaranteed to run on
                            // the main thread.
                            getUpdateH5PackageInfo().postValue(updateH5PackageInfoBean);

                        }


                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        // Posting null lets observers tell a failed check apart from the case
                        // where no answer has arrived yet.
                        getUpdateH5PackageInfo().postValue(null);
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }


                });
    }

    /**
     * 支付宝支付.
     */
    public String mOrderId = "";
    /**
     * Receives the pay info string returned by aliPay, or an empty string when the request fails.
     */
    public MutableLiveData<String> mAliPay = new MutableLiveData<>();
    /**
     * Set by aliPayResult: true when the status request succeeds, false when it errors.
     */
    public MutableLiveData<Boolean> mAliPayResult=new MutableLiveData<>();

    /**
     * Requests pay info for order with a loading view shown, and publishes the result through
     * mAliPay.
     */
    public void aliPay(String order, FragmentManager fragmentManager) {
        HttpUtil.getInstance().subscribe(CloudWrapper.obtaiCloudService().aliPay(order)).showViewLoading()
                .Execute(new ProgressSubscriber<String>(fragmentManager) {
                    @Override
                    protected void _onNext(String payInfo) {
                        // The order id is saved only on success, so a failed call leaves the
                        // previous mOrderId in place.
                        mOrderId = order;
                        mAliPay.postValue(payInfo);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        // An empty string rather than null marks the failure for mAliPay
                        // observers.
                        mAliPay.postValue("");
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /**
     * Any successful response is treated as paid: the returned JSONObject is not inspected, and
     * only a network error yields false.
     */
    public void aliPayResult(String orderId, FragmentManager fragmentManager) {
        HttpUtil.getInstance().subscribe(CloudWrapper.obtaiCloudService().aliPayResult(orderId)).showViewLoading()
                .Execute(new ProgressSubscriber<JSONObject>(fragmentManager) {
                    @Override
                    protected void _onNext(JSONObject response) {
                        // True here means only that the request completed without a network error.
                        mAliPayResult.postValue(true);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        mAliPayResult.postValue(false);
                    }
                });
    }

    /**
     * 微信支付查询
     */
    public MutableLiveData<WeCharPayResultBean> mWeChat = new MutableLiveData<>();
    /**
     * Written by both payResultGrpc and weChatPayResult, so observers see whichever check finished
     * last.
     */
    public MutableLiveData<Boolean> mWeChatResult = new MutableLiveData<>();

    /**
     * Publishes pay parameters that are already on hand without a network call. Each field of
     * topUpBean is copied into a WeCharPayResultBean, and the bean's order id is remembered for
     * the later result check.
     */
    public void noticeWeChatPay(TrafficTopUpBean topUpBean) {
        WeCharPayResultBean byResultBean = new WeCharPayResultBean();
        byResultBean.setAppId(topUpBean.getAppId());
        byResultBean.setNonceStr(topUpBean.getNonceStr());
        byResultBean.setPackageValue(topUpBean.getPackageValue());
        byResultBean.setPartnerId(topUpBean.getPartnerId());
        byResultBean.setPrepayId(topUpBean.getPrepayId());
        byResultBean.setSign(topUpBean.getSign());
        byResultBean.setTimeStamp(topUpBean.getTimeStamp());
        // Overwrites any order id left by aliPay, weChatPay or noticeAliPay, since all of them
        // share this field.
        mOrderId = topUpBean.getOrderId();
        mWeChat.postValue(byResultBean);
    }

    /**
     * Fetches pay parameters for order from the REST service and posts them to mWeChat; the order
     * id is stored only when the fetch succeeds.
     */
    public void weChatPay(String order, FragmentManager fragmentManager) {
        HttpUtil.getInstance().subscribe(CloudWrapper.obtaiCloudService().weChatPay(order)).showViewLoading()
                .Execute(new ProgressSubscriber<WeCharPayResultBean>(fragmentManager) {
                    @Override
                    protected void _onNext(WeCharPayResultBean bean) {
                        mOrderId = order;
                        mWeChat.postValue(bean);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        // The message also goes to the inherited exception LiveData, so a screen
                        // can react even when it watches only that channel.
                        getException().postValue(e.getMessage());
                        // A null bean is the failure signal for mWeChat observers.
                        mWeChat.postValue(null);
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }
    /**
     * Asks the order service for the order's status over gRPC. The LiveData gets true only when
     * the response holds order-info data, has code 0 and reports status 1, and false in every
     * other case, errors included.
     */
    public void payResultGrpc(String requestId, FragmentManager fragmentManager) {
        HttpUtil.getInstance().subscribe(OrderWrapper.getInstance().orderInfo(requestId)).showViewLoading()
                .ExecuteGrpc(new ProgressSubscriber<CommonResp>(fragmentManager) {
                    @Override
                    protected void _onNext(CommonResp response) {
                        // Both the data case and the code are checked before the order-info
                        // payload is read, so a response carrying some other payload cannot be
                        // taken as paid.
                        if(response.getDataCase().getNumber()==CommonResp.DataCase.DATA_ORDER_INFO_RES.getNumber() && response.getCode()==0){
                            // 1: order paid
                            if(response.getDataOrderInfoRes().getOrderStatus()==1){
                                mWeChatResult.postValue(true);
                            }else{
                                mWeChatResult.postValue(false);
                            }
                        }else{
                            // A wrong data case or a non-zero code is reported the same way as an
                            // unpaid order.
                            mWeChatResult.postValue(false);
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        getException().postValue(e.getMessage());
                        mWeChatResult.postValue(false);
                    }
                });
    }

    /**
     * REST variant of the pay check: success of the request alone yields true, and any error
     * yields false after the message is posted to the exception LiveData.
     */
    public void weChatPayResult(String orderId, FragmentManager fragmentManager) {
        HttpUtil.getInstance().subscribe(CloudWrapper.obtaiCloudService().weChatPayResult(orderId)).showViewLoading()
                .Execute(new ProgressSubscriber<JSONObject>(fragmentManager) {
                    @Override
                    protected void _onNext(JSONObject response) {
                        mWeChatResult.postValue(true);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        getException().postValue(e.getMessage());
                        mWeChatResult.postValue(false);
                    }
                });
    }

    /**
     * Returns the cached P2P connection info of the device if it is still fresh,
     * otherwise fetches the server address list, caches it and notifies TocoLink.
     *
     * @param did device id
     */
    public P2pInfoBean getTocoLinkAddr(long did) {
        // The cache is keyed by the decimal string of did, for example did 42 becomes the key
        // "42", so lookups and the put below must use the same form.
        Map<String, P2pInfoBean> tocoLinkAddr = TocoLinkUtils.getInstance().getP2pInfo();
        if (tocoLinkAddr != null && tocoLinkAddr.size() > 0) {
            if (tocoLinkAddr.containsKey(did + "")) {
                P2pInfoBean p2pInfoBean = tocoLinkAddr.get(did + "");
                long timeInMillis = Calendar.getInstance().getTimeInMillis();
                // Example: an entry created at 1000 ms is reused at 9500 ms, since 8500 is under
                // 9000. At 10000 ms the difference is exactly 9000, which is not under the limit,
                // so the addresses are fetched again.
                if(p2pInfoBean!=null && timeInMillis-p2pInfoBean.getCreateTime()< MAX_SERVICE_TIME){
                    return p2pInfoBean;
                }
            }
        }
        // These type values and the 5 below are passed to serverAddrListSync as they stand.
        List<Integer> types = new ArrayList<>();
        types.add(2);
        types.add(3);
        types.add(4);

        // Calls the server directly and gets the response back, not through a subscriber. The
        // whole method therefore runs on the caller's thread until the response arrives.
        CommonResp commonResp = CommonWrapper.getInstance().serverAddrListSync(types, 5, did);
        // A non-zero code returns null without touching the cache, so the next call tries the
        // server again.
        if (commonResp.getCode() != 0)
            return null;
        List<ServerAddrRow> list = commonResp.getDataServerAddrListRes().getListList();
        String tokenSrc = commonResp.getDataServerAddrListRes().getTokenSrc();
        String tokenChecksumSrc = commonResp.getDataServerAddrListRes().getTokenChecksumSrc();

        // The arrays start empty so that a response lacking a type, or lacking IPv4 entries, still
        // gives the bean non-null zero-length arrays.
        int[] udpIps = new int[0];
        int[] udpPorts = new int[0];
        int[] tcpIps = new int[0];
        int[] tcpPorts = new int[0];

        List<String> tcpLists = new ArrayList<>();
        List<String> udpLists = new ArrayList<>();

        int[] udpAppIps = new int[0];
        int[] udpAppPorts = new int[0];
        int[] tcpAppIps = new int[0];
        int[] tcpAppPorts = new int[0];

        List<String> tcpAppLists = new ArrayList<>();
        List<String> udpAppLists = new ArrayList<>();
        // Rows of any type other than the two handled below are ignored.
        for (ServerAddrRow bean : list) {
            // 2: tcp addresses
            if (bean.getType().getNumber() == 2) {
                // addressList and addressListApp are handled the same way but kept apart: one
                // fills the tcp fields, the other the tcpApp fields.
                if (bean.getAddressListCount() > 0) {
                    List<Integer> ips = new ArrayList<>();
                    List<Integer> ports = new ArrayList<>();
                    // The string list keeps every address, IPv6 and hostnames included, and keeps
                    // adding across rows, while the int arrays hold only IPv4 entries.
                    tcpLists.addAll(bean.getAddressListList());
                    for (int i = 0; i < bean.getAddressListCount(); i++) {
                        String address = bean.getAddressList(i);
                        if (ABIPUtils.isIPv4Address(address.split(":")[0])) {
                            ips.add(ABIPUtils.ip2Integer(address.split(":")[0]));
                            ports.add(Integer.parseInt(address.split(":")[1]));
                        }
                    }
                    // ips and ports grow together, so both arrays share one length and index i
                    // pairs an ip with its port. A second row of the same type rebuilds the
                    // arrays, so they reflect only the last such row.
                    tcpIps = new int[ips.size()];
                    tcpPorts = new int[ips.size()];
                    for (int i = 0; i < ips.size(); i++) {
                        tcpIps[i] = ips.get(i);
                        tcpPorts[i] = ports.get(i);
                    }
                }

                if (bean.getAddressListAppCount() > 0) {
                    List<Integer> ips = new ArrayList<>();
                    List<Integer> ports = new ArrayList<>();
                    tcpAppLists.addAll(bean.getAddressListAppList());
                    for (int i = 0; i < bean.getAddressListAppCount(); i++) {
                        String address = bean.getAddressListApp(i);
                        if (ABIPUtils.isIPv4Address(address.split(":")[0])) {
                            ips.add(ABIPUtils.ip2Integer(address.split(":")[0]));
                            ports.add(Integer.parseInt(address.split(":")[1]));
                        }
                    }
                    tcpAppIps = new int[ips.size()];
                    tcpAppPorts = new int[ips.size()];
                    for (int i = 0; i < ips.size(); i++) {
                        tcpAppIps[i] = ips.get(i);
                        tcpAppPorts[i] = ports.get(i);
                    }

                }
            // 3: udp addresses
            } else if (bean.getType().getNumber() == 3) {
                // Same parsing as the tcp branch, feeding the udp string list and the udp ip/port
                // arrays.
                if (bean.getAddressListCount() > 0) {
                    List<Integer> ips = new ArrayList<>();
                    List<Integer> ports = new ArrayList<>();
                    udpLists.addAll(bean.getAddressListList());
                    for (int i = 0; i < bean.getAddressListCount(); i++) {
                        String address = bean.getAddressList(i);
                        if (ABIPUtils.isIPv4Address(address.split(":")[0])) {
                            ips.add(ABIPUtils.ip2Integer(address.split(":")[0]));
                            ports.add(Integer.parseInt(address.split(":")[1]));
                        }
                    }
                    udpIps = new int[ips.size()];
                    udpPorts = new int[ips.size()];
                    for (int i = 0; i < ips.size(); i++) {
                        udpIps[i] = ips.get(i);
                        udpPorts[i] = ports.get(i);
                    }
                }

                // App-side udp addresses, parsed into their own list and arrays.
                if (bean.getAddressListAppCount() > 0) {
                    List<Integer> ips = new ArrayList<>();
                    List<Integer> ports = new ArrayList<>();
                    udpAppLists.addAll(bean.getAddressListAppList());
                    for (int i = 0; i < bean.getAddressListAppCount(); i++) {
                        String address = bean.getAddressListApp(i);
                        if (ABIPUtils.isIPv4Address(address.split(":")[0])) {
                            ips.add(ABIPUtils.ip2Integer(address.split(":")[0]));
                            ports.add(Integer.parseInt(address.split(":")[1]));
                        }
                    }
                    udpAppIps = new int[ips.size()];
                    udpAppPorts = new int[ips.size()];
                    for (int i = 0; i < ips.size(); i++) {
                        udpAppIps[i] = ips.get(i);
                        udpAppPorts[i] = ports.get(i);
                    }
                }
            }
        }

        // Collects the parsed addresses, tokens, session and transfer mode from the response into
        // one bean that is both cached and sent.
        P2pInfoBean p2pInfoBean = new P2pInfoBean();
        p2pInfoBean.setDid(commonResp.getDataServerAddrListRes().getDid());
        p2pInfoBean.setUid(commonResp.getDataServerAddrListRes().getUid());
        p2pInfoBean.setSessonId(commonResp.getDataServerAddrListRes().getSessionId());
        p2pInfoBean.setTcpIps(tcpIps);
        p2pInfoBean.setTcpAppIps(tcpAppIps);
        p2pInfoBean.setTcpPorts(tcpPorts);
        p2pInfoBean.setTcpAppPorts(tcpAppPorts);
        p2pInfoBean.setUdpIps(udpIps);
        p2pInfoBean.setUdpAppIps(udpAppIps);
        p2pInfoBean.setUdpPorts(udpPorts);
        p2pInfoBean.setUdpAppPorts(udpAppPorts);
        p2pInfoBean.setToken(tokenSrc);
        p2pInfoBean.setTcpLists(tcpLists);
        p2pInfoBean.setTcpAppLists(tcpAppLists);
        p2pInfoBean.setUdpLists(udpLists);
        p2pInfoBean.setUdpAppLists(udpAppLists);
        p2pInfoBean.setTokenChecksum(tokenChecksumSrc);
        p2pInfoBean.setTokenDst(commonResp.getDataServerAddrListRes().getTokenDest());
        p2pInfoBean.setTokenChecksumDst(commonResp.getDataServerAddrListRes().getTokenChecksumDest());
        p2pInfoBean.setTranMode(commonResp.getDataServerAddrListRes().getTransMode());
        // The timestamp is what the freshness check above compares against on the next call.
        p2pInfoBean.setCreateTime(Calendar.getInstance().getTimeInMillis());
        // The cache is keyed by the did argument, while the message below addresses the did the
        // server returned.
        TocoLinkUtils.getInstance().putP2pInfo(did + "", p2pInfoBean);

        List<ABTocoMessage> data = new ArrayList<>();
        data.add(new ABTocoMessage(p2pInfoBean));
        // A fresh random request id is used on each send; it is not stored anywhere in this class.
        int requestId = new Random().nextInt();
        // Pushes the new addresses to TocoLink right away, and the same bean is also returned to
        // the caller.
        TocoLinkUtils.getInstance().sendMessage(commonResp.getDataServerAddrListRes().getDid(), 8, requestId, data, 2);
        return p2pInfoBean;
    }

    /**
     * Shared by braintreePay and braintreeCheck; true when either request succeeds and false when
     * it fails.
     */
    public MutableLiveData<Boolean> mBraintreePay =new MutableLiveData<>();

    /**
     * Device data sent along with the braintree payment request.
     */
    public String deviceData = "";

    /**
     * Sends orderId, nonce, the channel taken from CardType, and the current deviceData as request
     * parameters. The outcome goes to mBraintreePay.
     */
    public void braintreePay(String orderId, String nonce, String CardType, FragmentManager fragmentManager) {
        // Logs the device data that is about to be sent, so set deviceData before calling.
        ABLogUtil.LOGI("braintreePay + VIEWMODLE", "deviceData+ " + deviceData, false);
        // The parameter builder collects the four named values into the request body that
        // braintreePay receives.
        HttpUtil.getInstance().subscribe(CloudWrapper.obtaiCloudService().braintreePay(ABParametersUtil.getInstance().addParameters("orderId", orderId)
                .addParameters("nonce", nonce).addParameters("channel", CardType).addParameters("deviceData", deviceData).build()))
                .showViewLoading()
                .Execute(new ProgressSubscriber<String>(fragmentManager) {
                    @Override
                    protected void _onNext(String info) {
                        mBraintreePay.postValue(true);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        mBraintreePay.postValue(false);
                        // This toast shows only the message, unlike most handlers here, which also
                        // pass the error code.
                        ABToast.showLong(e.getMessage());
                    }
                });
    }

    /**
     * Checks payment status for orderId; the response text is not inspected, so request success
     * alone posts true.
     */
    public void braintreeCheck(String orderId, FragmentManager fragmentManager) {
        HttpUtil.getInstance().subscribe(CloudWrapper.obtaiCloudService().braintreeCheck(orderId)).showViewLoading()
                .Execute(new ProgressSubscriber<String>(fragmentManager) {
                    @Override
                    protected void _onNext(String response) {
                        mBraintreePay.postValue(true);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        mBraintreePay.postValue(false);
                        ABToast.showLong(e.getMessage());
                    }
                });
    }

    /**
     * Callback used by sendCallReq to hand a non-null CallRes back to its caller.
     */
    public interface InterCallRes {
        void callResCallBack(CallRes callRes);
    }

    /**
     * Filled by refreshDeviceList with the results list of a non-null response.
     */
    private MutableLiveData<List<DeviceBean>> mDeviceList;

    /**
     * Lazily created; refreshDeviceList goes through this getter, so the field exists before the
     * first post.
     */
    public MutableLiveData<List<DeviceBean>> getmDeviceList() {
        if (mDeviceList == null) {
            mDeviceList = new MutableLiveData<>();
        }
        return mDeviceList;
    }

    /**
     * OTA details are posted here by obtainOTAInfoGrpc when an update URL is present, and by
     * obtainOTAInfo with the raw response.
     */
    private MutableLiveData<ABOTAInfoBean> mOTALiveData;

    public MutableLiveData<ABOTAInfoBean> getOTALiveData() {
        if (mOTALiveData == null) {
            mOTALiveData = new MutableLiveData<>();
        }
        return mOTALiveData;
    }

    /**
     * Receives the upload policy fields that uploadFile later needs: host, policy, access id,
     * signature and callback.
     */
    private MutableLiveData<ABGetUploadPolicyBean> oGetUploadPolicyBeanMutableLiveData;

    /**
     * Created on first access and shared by getUploadPolicy and its observers.
     */
    public MutableLiveData<ABGetUploadPolicyBean> getUploadPolicyBeanMutableLiveData() {
        if (oGetUploadPolicyBeanMutableLiveData == null) {
            oGetUploadPolicyBeanMutableLiveData = new MutableLiveData<>();
        }
        return oGetUploadPolicyBeanMutableLiveData;
    }

    /**
     * Fetches settings for zipCode and stores them through ABSettingWrapper. Nothing is posted, so
     * screens must read the stored settings afterwards.
     */
    public void obtainSettingConfigure(String zipCode, FragmentManager activity) {
        HttpUtil.getInstance().subscribe(SettingWrapper.obtainSettingService().obtainSettingConfigure(zipCode)).showViewLoading()
                .Execute(new ProgressSubscriber<ABSettingBean>(activity) {
                    @Override
                    protected void _onNext(ABSettingBean abSettingBean) {
                        ABSettingWrapper.getInstance().insertSettingInfo(abSettingBean);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /**
     * Unbinds the device on the server first. Only after success does it clear local state, on the
     * database thread pool, and the outcome is reported through the inherited success LiveData.
     */
    public void unBindigDeviceGrpc(Long did, FragmentManager fragmentManager) {
        HttpUtil.getInstance().subscribe(RelationWrapper.getInstance().UnBindMaster(did)).showViewLoading()
                .ExecuteGrpc(new ProgressSubscriber<CommonResp>(fragmentManager) {
                    @Override
                    protected void _onNext(CommonResp response) {
                        // The callback is set before execute so that completion and failure of the
                        // local deletion are both caught.
                        ABThreadPoolUtil.getDataBase()
                                .setCallback(new Callback() {
                                    @Override
                                    public void onStart(String taskName) {
                                    }

                                    @Override
                                    public void onCompleted(String taskName) {
                                        // 1000 is posted when the local cleanup finishes, which
                                        // observers can tell apart from the 0 posted on failure.
                                        getSuccess().postValue(1000);
                                    }

                                    @Override
                                    public void onError(String taskName, Throwable e) {
                                        // 删除失败了同样通知去拉取设备列表
                                        ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();

                                        // The 0 is posted a second after the refresh request is
                                        // made, giving the device list time to refresh before the
                                        // UI updates.
                                        ThreadUtils.runOnUiThreadDelayed(() -> {
                                            // 延迟一秒通知更新UI
                                            getSuccess().postValue(0);
                                        }, 1000);
                                    }
                                }).execute(() -> {
                                    //真正删除TocoLink信息
                                    TocoLinkUtils.getInstance().unregisterDevice(did);
                                    // The TocoLink registration is dropped before the database row
                                    // is deleted; if either step throws, the task falls into
                                    // onError.
                                    ABDeviceNewWrapper.getInstance().deleteDeviceById(did);
                                });
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /**
     * unbinding device.
     *
     * @param deviceToken  deviceToken
     * @param fragmentManager Optional
     */
    public void unBindigDevice(String deviceToken, FragmentManager fragmentManager) {
        // Token-based unbind over REST. After the server confirms, the device is deleted by token
        // from both local device tables on the database pool.
        HttpUtil.getInstance().subscribe(SettingWrapper.obtainSettingService().unBindingDevice(deviceToken)).showViewLoading()
                .Execute(new ProgressSubscriber<String>(fragmentManager) {
                    @Override
                    protected void _onNext(String s) {
                        ABThreadPoolUtil.getDataBase().setCallback(new Callback() {
                            @Override
                            public void onStart(String taskName) {
                            }

                            @Override
                            public void onCompleted(String taskName) {
                                // 1000 reports full local cleanup; the failure path below posts 0
                                // after a delay.
                                getSuccess().postValue(1000);
                            }

                            @Override
                            public void onError(String taskName, Throwable e) {
                                // 删除失败了同样通知去拉取设备列表
                                ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();

                                ThreadUtils.runOnUiThreadDelayed(() -> {
                                    // 延迟一秒通知更新UI
                                    getSuccess().postValue(0);
                                }, 1000);
                            }
                        }).execute(() -> {
                            // Both tables are cleared in one task, so a throw in the first delete
                            // skips the second and reports through onError.
                            ABDeviceWrapper.getInstance().deleteDeviceByToken(deviceToken);
                            ABDeviceNewWrapper.getInstance().deleteDeviceByDeviceToken(deviceToken);
                        });
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /**
     * Unbinds the shared device.
     *
     * @param deviceToken  deviceToken
     * @param fragmentManager Optional
     */
    public void unBindingShareDevice(String deviceToken, FragmentManager fragmentManager) {
        // Unbinds a shared device by token. Only the ABDeviceWrapper table is cleared locally.
        HttpUtil.getInstance().subscribe(SettingWrapper.obtainSettingService().unBindingShareDevice(deviceToken)).showViewLoading()
                .Execute(new ProgressSubscriber<String>(fragmentManager) {
                    @Override
                    protected void _onNext(String s) {
                        ABThreadPoolUtil.getDataBase().setCallback(new Callback() {
                            @Override
                            public void onStart(String taskName) {
                            }

                            @Override
                            public void onCompleted(String taskName) {
                                // This method posts 0 on both completion and failure, so observers
                                // cannot tell the two apart by value.
                                getSuccess().postValue(0);
                            }

                            @Override
                            public void onError(String taskName, Throwable e) {
                                // 删除失败了同样通知去拉取设备列表
                                ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();

                                ThreadUtils.runOnUiThreadDelayed(() -> {
                                    // 延迟一秒通知更新UI
                                    getSuccess().postValue(0);
                                }, 1000);
                            }
                        }).execute(() -> {
                            // Only one local table is touched here, unlike unBindigDevice, which
                            // also clears the ABDeviceNewWrapper record.
                            ABDeviceWrapper.getInstance().deleteDeviceByToken(deviceToken);
                        });
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /**
     * obtain OTA information.new
     *
     * @param deviceToken  deviceToken
     * @param did did
     * @param appVersion version passed to the update check
     * @param updateType  update type passed to the update check
     */
    public void obtainOTAInfoGrpc(String deviceToken, long did, String appVersion, int updateType) {
        // Checks over gRPC for a device firmware update and posts an ABOTAInfoBean when a download
        // URL is present. Otherwise it clears the stored update info for deviceToken.
        HttpUtil.getInstance().subscribe(AppDeviceWrapper.getInstance().DevCheckUpdate(did, appVersion,updateType))
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    // Errors are ignored, so observers receive nothing when the check fails.
                    @Override
                    protected void _onError(NetWorkException e) {
                    }

                    @Override
                    protected void _onNext(CommonResp response) {
                        // Only responses carrying check-update data are handled; the response code
                        // is not consulted.
                        if(response.getDataCase().getNumber()== CommonResp.DataCase.DATA_DEV_CHECK_UPDATE_RES.getNumber()){
                            ABOTAInfoBean abotaInfoBean = new ABOTAInfoBean();
                            DevCheckUpdateRes dataDevCheckUpdateRes = response.getDataDevCheckUpdateRes();
                            // An empty download URL means there is no update, which triggers the
                            // cleanup branch instead of a post.
                            if (!dataDevCheckUpdateRes.getDownloadUrl().isEmpty()) {
                                abotaInfoBean.setDid(did);
                                abotaInfoBean.setDeviceToken(deviceToken);
                                abotaInfoBean.setDownloadUrl(dataDevCheckUpdateRes.getDownloadUrl());
                                abotaInfoBean.setDescription(dataDevCheckUpdateRes.getContent());
                                abotaInfoBean.setLevel(dataDevCheckUpdateRes.getUpdatePolicyValue());//更新策略
                                abotaInfoBean.setVersionCode(dataDevCheckUpdateRes.getVersionCode());
                                abotaInfoBean.setVersion(dataDevCheckUpdateRes.getVersionName());
                                abotaInfoBean.setMd5(dataDevCheckUpdateRes.getFileMd5());
                                getOTALiveData().postValue(abotaInfoBean);
                            } else {
                                if (!deviceToken.isEmpty()) {
                                    // Blanks the cached version string under a key made by
                                    // appending deviceToken to a fixed prefix, then deletes the
                                    // local OTA record for the same token.
                                    SPUtils.getInstance().put("get_updata_info_VERSION_NEW" + deviceToken, "");
                                    ABOTAInfoWrapper.getInstance().deleteOtaInfoById(deviceToken);
                                }
                            }
                        }
                    }
                });
    }
    /**
     * Requests the upload policy for the given upload type and device.
     */
    public void getUploadPolicy(int uploadType, long did) {

        // Requests the upload policy for uploadType and did. The fields are copied into
        // ABGetUploadPolicyBean, and the result is posted only when the response carries
        // upload-policy data.
        HttpUtil.getInstance().subscribe(AppDeviceWrapper.getInstance().getUploadPolicy(uploadType, did))
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    // Failures are silent, so callers waiting on the LiveData get no value when
                    // the request fails.
                    @Override
                    protected void _onError(NetWorkException e) {
                    }

                    @Override
                    protected void _onNext(CommonResp response) {
                        // The data case is the only check; the response code is not examined.
                        if(response.getDataCase().getNumber()== CommonResp.DataCase.DATA_GET_UPLOAD_POLICY_RES.getNumber()){
                            ABGetUploadPolicyBean abGetUploadPolicyBean = new ABGetUploadPolicyBean();
                            GetUploadPolicyRes dataGetUploadPolicyRes = response.getDataGetUploadPolicyRes();
                            abGetUploadPolicyBean.setPolicy(dataGetUploadPolicyRes.getPolicy());
                            abGetUploadPolicyBean.setCallback(dataGetUploadPolicyRes.getCallback());
                            abGetUploadPolicyBean.setAccess_id(dataGetUploadPolicyRes.getAccessId());
                            abGetUploadPolicyBean.setDirectory(dataGetUploadPolicyRes.getDirectory());
                            abGetUploadPolicyBean.setHost(dataGetUploadPolicyRes.getHost());
                            abGetUploadPolicyBean.setExpire(dataGetUploadPolicyRes.getExpire());
                            abGetUploadPolicyBean.setSignature(dataGetUploadPolicyRes.getSignature());
                            getUploadPolicyBeanMutableLiveData().postValue(abGetUploadPolicyBean);
                        }
                    }
                });
    }

    /**
     * obtain OTA information.
     *
     * @param deviceToken  deviceToken
     * @param appKey   unused
     * @param channelName  unused
     * @param softVersion  unused
     */
    public void obtainOTAInfo(String deviceToken, String appKey, String channelName, String softVersion) {
        // Only deviceToken is sent from the arguments. The country zip code and the app version
        // name are taken from the utility classes at call time.
        HttpUtil.getInstance().subscribe(SettingWrapper.obtainSettingService().getObtainOTAInfo(deviceToken, ABUtil.getCountryZipCode(), ABPackageInfoUtil.getAppVersionName()))
                .showViewLoading()
                .Execute(new NetWorkSubscriber<ABOTAInfoBean>() {
                    @Override
                    protected void _onError(NetWorkException e) {

                    }

                    @Override
                    protected void _onNext(ABOTAInfoBean response) {
                        // The response is posted as is, with no check for a download URL.
                        mOTALiveData.postValue(response);
                    }
                });
    }

    /**
     * refresh device List.
     *
     * @param fragmentManager FragmentManager
     */
    public void refreshDeviceList(FragmentManager fragmentManager) {
        // Reloads the device list over REST and posts the results list; errors are ignored.
        HttpUtil.getInstance().subscribe(SettingWrapper.obtainSettingService().obtainDeviceList())
                .showViewLoading()
                .Execute(new ProgressSubscriber<DeviceResultBean>(fragmentManager) {
                    @Override
                    protected void _onNext(DeviceResultBean response) {
                        // A null response posts nothing, so observers keep the previous list.
                        if (response != null) {
                            getmDeviceList().postValue(response.getResults());
                        }

                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                    }
                });
    }

    /**
     * send comand to device.
     *
     * @param deviceToken deviceToken
     * @param tocoLink    tocoLink
     */
    public void wakeupDevice(String deviceToken, Integer tocoLink) {
        // Sends the wake-up request for deviceToken with the given tocoLink value. Nothing is
        // posted; a successful integer response is only logged.
        HttpUtil.getInstance().subscribe(SettingWrapper.obtainSettingService().wakeupDevice(deviceToken, tocoLink))
                .notLoading()
                .Execute(new NetWorkSubscriber<Integer>() {
                    @Override
                    protected void _onError(NetWorkException e) {
                    }

                    @Override
                    protected void _onNext(Integer response) {
                        ABLogUtil.LOGI("obtainTotalEventList", "GETDATE=" + response, false);
                    }
                });
    }

    /**
     * binding device
     *  @param did  设备did
     * @param nick 昵称
     * @param code 配网信息
     * @param fragmentManager FragmentManager
     */
    public void bindingDeviceGrpc(String did, String nick, String code, FragmentManager fragmentManager) {
        // Binds the device with nick and the pairing code. Success and failure both post a
        // BindResult to the same LiveData, told apart by its success flag.
        HttpUtil.getInstance().subscribe(RelationWrapper.getInstance().bindMaster(did, nick, code))
                .showViewLoading()
                .ExecuteGrpc(new ProgressSubscriber<CommonResp>(fragmentManager) {
                    @Override
                    protected void _onNext(CommonResp response) {
                        BindResult bindResult = new BindResult();
                        // The bind payload is read without checking the data case, so a response
                        // holding other data gives the payload's default values.
                        bindResult.setDid(response.getDataMasterBindRes().getDid());
                        // The wait seconds come straight from the server reply and are passed on
                        // to observers unchanged.
                        bindResult.setWaitNoticeSeconds(response.getDataMasterBindRes().getWaitNoticeSeconds());
                        bindResult.setSuccess(true);
                        getmBindResult().postValue(bindResult);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        BindResult bindResult = new BindResult();
                        bindResult.setSuccess(false);
                        bindResult.setErrCode(e.getErrorCode());
                        bindResult.setErrMessag(e.getMessage());
                        // On failure the did string is carried in the deviceToken field along with
                        // the error code and message.
                        bindResult.setDeviceToken(did);
                        getmBindResult().postValue(bindResult);
                    }
                });
    }

    /**
     * obtain Device type by device token.
     *
     * @param deviceToken deviceToken
     */
    public void getDeviceTypeGrpc(String deviceToken) {
        // Looks up the device type by token, with 0L as the second argument. It then builds and
        // persists both the product and the custom configuration maps before posting the bean.
        HttpUtil.getInstance().subscribe(AppDeviceWrapper.getInstance().devTypeByToken(deviceToken, 0L))
                .notLoading()
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(CommonResp response) {
                        // Other data cases post nothing and show no toast.
                        if(response.getDataCase().getNumber()== CommonResp.DataCase.DATA_DEV_TYPE_BY_TOKEN_RES.getNumber()){
                                DeviceTypeBean deviceTypeBean = new DeviceTypeBean();
                                deviceTypeBean.setDeviceToken(deviceToken);
                                deviceTypeBean.setDeviceType(response.getDataDevTypeByTokenRes().getDevTypeName());
                                deviceTypeBean.setDid(response.getDataDevTypeByTokenRes().getDid());
                                deviceTypeBean.setConfigId(response.getDataDevTypeByTokenRes().getConfigId());
                                deviceTypeBean.setCustomConfigId(response.getDataDevTypeByTokenRes().getCustDefCfgId());
                                deviceTypeBean.setBindStatus(response.getDataDevTypeByTokenRes().getBindStatus());
                                deviceTypeBean.setSupport_region(response.getDataDevTypeByTokenRes().getSupportRegion());
                                deviceTypeBean.setRegion(response.getDataDevTypeByTokenRes().getRegion());
                                deviceTypeBean.setRegionCode(response.getDataDevTypeByTokenRes().getRegionCode());
                                // Starts from the default device config, so keys the server omits
                                // keep their default values.
                                Map<Integer, String> configIntegerStringMap = ABDeviceConfig.getInstance().getDefaultDeviceConfig();

                                Map<Integer, AnyValue> devConfigMap = response.getDataDevTypeByTokenRes().getDevConfig().getProdCfgMap();
                                // Server entries overwrite defaults that share the same integer
                                // key; each value is turned into a string by getAnyValueInfo.
                                for(Integer key: devConfigMap.keySet()) {
                                    configIntegerStringMap.put(key,getAnyValueInfo(devConfigMap.get(key)));
                                }
                                DevConfigs devConfigs = new DevConfigs();
                                devConfigs.setConfigId(deviceTypeBean.getConfigId());
                                devConfigs.setDevConfigs(configIntegerStringMap);
                                List<DevConfigs> list = new ArrayList<>();
                                list.add(devConfigs);
                                // The merged product config is stored under the device's config id
                                // before the bean is posted.
                                ABDevConfigsWrapper.getInstance().insertDeviceConfigs(list);
                                deviceTypeBean.setDevConfigs(configIntegerStringMap);

                                // Custom config starts from an empty map, so it holds only what
                                // the server sent.
                                Map<Integer, String> customIntegerStringMap = new HashMap<>();
                                Map<Integer, AnyValue> customDevConfigMap = response.getDataDevTypeByTokenRes().getCustDefCfg().getProdCfgMap();
                                for(Integer key: customDevConfigMap.keySet()) {
                                    customIntegerStringMap.put(key,getAnyValueInfo(customDevConfigMap.get(key)));
                                }
                                CustomDevConfigs customDevConfigs = new CustomDevConfigs();
                                customDevConfigs.setConfigId(deviceTypeBean.getCustomConfigId());
                                customDevConfigs.setCustomDevConfigs(customIntegerStringMap);
                                List<CustomDevConfigs> customList = new ArrayList<>();
                                customList.add(customDevConfigs);
                                // Stored under the custom config id, separate from the product
                                // config stored above.
                                ABCustomDevConfigsWrapper.getInstance().insertDeviceConfigs(customList);
                                deviceTypeBean.setCustomDevConfigs(customIntegerStringMap);
                                // Posted last, so observers receive the bean only after both
                                // config maps have been written.
                                getDeviceTypeBean().postValue(deviceTypeBean);
                        }
                    }
                });
    }


    /**
     * obtain Logging Upload.
     *
     * @param param upload info
     */
    public void obtainLoggingUpload(String param) {
        // Takes the full string, so json equals param, and it must be one JSON object. Wrapping it
        // in brackets turns it into a one-element array for Gson. Example: {"did":"7"} becomes
        // [{"did":"7"}], which parses to a list with one RecordsDTO.
        String json = param.substring(0,param.length());
        UplogBean mUplogBean = new UplogBean();
        Gson gson = new Gson();
        Type recordsListType = new TypeToken<List<UplogBean.RecordsDTO>>() {
        }.getType();
        String loggingJsonString = "["+json+"]";
        // A malformed param makes Gson throw here, before any request is made.
        List<UplogBean.RecordsDTO> recordsList = gson.fromJson(loggingJsonString, recordsListType);
        mUplogBean.setIndex("tcloud");
        mUplogBean.setRecords(recordsList);
        // Fire-and-forget upload: both callbacks are empty, so neither success nor failure is
        // reported.
        HttpUtil.getInstance().subscribe(CloudWrapper.obtaiLoggingService().upLog(mUplogBean))
                .notLoading()
                .Execute(new NetWorkSubscriber() {
                    @Override
                    protected void _onError(NetWorkException e) {}

                    @Override
                    protected void _onNext(Object value) {}
                });
    }
    /**
     * set config.
     *
     * @param did  did
     * @param remark  remark
     * @param fragmentManager FragmentManager
     */
    public void configureCompleteGrpc(long did, String remark, FragmentManager fragmentManager) {
        // Updates the device remark over gRPC and signals success with an empty string on
        // mBindingDeviceResult.
        HttpUtil.getInstance().subscribe(RelationWrapper.getInstance().modifyDeviceRemark(did,remark)).showViewLoading()
                .ExecuteGrpc(new ProgressSubscriber<CommonResp>(fragmentManager) {
                    @Override
                    protected void _onNext(CommonResp response) {
                        mBindingDeviceResult.postValue("");
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /**
     * upload a local file to the given host using the upload policy fields.
     *
     * @param host host
     * @param objectName object key
     * @param policy policy
     * @param accessKeyId accessKeyId
     * @param code success action status
     * @param callback callback
     * @param signature signature
     * @param filePath filePath
     * @param fragmentManager FragmentManager
     */
    public void uploadFile(String host, String objectName, String policy, String accessKeyId, int code, String callback, String signature, String filePath, FragmentManager fragmentManager) {
        // Logs every form value except the signature and the file path.
        ABLogUtil.LOGI("uploadAvatar", "host====" + host + "\n key====" + objectName + "\n policy====" + policy + "\n  OSSAccessKeyId===" + accessKeyId + "\n success_action_status===" + code
                + "\n callback===" + callback, false);

        File file = new File(filePath);
        // A missing file returns at once with no request and no post to the upload LiveData.
        if (!file.exists()){
            return;
        }
        // 构建请求体
        RequestBody requestBody = RequestBody.create(MediaType.parse("audio/aac"), file);
        // 创建MultipartBody.Part
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // The six text parts go in the order objectName, policy, accessKeyId, code as a decimal
        // string, callback, signature. The file part comes last under the form name "file".
        HttpUtil.getInstance().subscribe(SettingWrapper.upLoadFileService(host).uploadFile(RequestBody.create(MediaType.parse("text/plain"), objectName),
                        RequestBody.create(MediaType.parse("text/plain"), policy),
                        RequestBody.create(MediaType.parse("text/plain"), accessKeyId),
                        RequestBody.create(MediaType.parse("text/plain"), String.valueOf(code)),
                        RequestBody.create(MediaType.parse("text/plain"), callback),
                        RequestBody.create(MediaType.parse("text/plain"), signature),
                        filePart))
                .showViewLoading()
                .upLoadFileExecute(new ProgressSubscriber<JsonObject>(fragmentManager) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        // Upload failures are only logged; no toast and no LiveData post.
                        ABLogUtil.LOGE("SettingViewModel", "SettingViewModel==========" + e.getMessage(), false, false);
                    }

                    @Override
                    protected void _onNext(JsonObject response) {
                        // The response is used only when it holds both fileId and url; otherwise
                        // the success goes unreported.
                        if (response.has("fileId") && response.has("url")) {
                            ABLogUtil.LOGI("SettingViewModel", "uploadFile success", false);
                            // fileId is read as an int, so the response must hold a numeric
                            // fileId.
                            int fileId = response.get("fileId").getAsInt();
                            String urlStr = response.get("url").getAsString();
                            ABUploadFileInfo uploadFileInfo = new ABUploadFileInfo();
                            uploadFileInfo.setFileId(fileId);
                            uploadFileInfo.setUrl(urlStr);
                            getABUploadFileMutableLiveData().postValue(uploadFileInfo);
                        }

                    }


                });

    }

    /**
     * upload log
     *
     * @param device_id
     * @param label unused
     * @param connectInfo
     * @param traceId
     * @param msg unused
     */
    public void upLoadLog(long device_id, String label, String connectInfo, String traceId, String msg) {
        // Builds one log record with the did, the user id, the package name, the app version and a
        // local timestamp. It is serialized to JSON and sent through obtainLoggingUpload.
        ABLogUpUtil.LogUploadBean logUploadBean = new ABLogUpUtil.LogUploadBean();
        logUploadBean.setDid("" + device_id);
        logUploadBean.setAccount(ABUserWrapper.getInstance().getUserId());
        logUploadBean.setCode(10086);
        Date llTime = new Date();
        // Formats the current time in the device's default time zone, for example 2024-01-02
        // 03:04:05 in this pattern.
        SimpleDateFormat llSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String localTime = llSdf.format(llTime);
        logUploadBean.setLocalTime(localTime);
        logUploadBean.setAppN(ABPackageInfoUtil.getPackageName());
        logUploadBean.setTraceId(traceId);
        logUploadBean.setLevel(1);
        logUploadBean.setAppV(ABPackageInfoUtil.getAppVersionName());
        // msg holds only the connect info, wrapped as a JSON object; for example "ok" becomes
        // {"connect":"ok"}.
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("connect", connectInfo);
            logUploadBean.setMsg(jSONObject.toString());
        } catch (JSONException e) {
            // A JSON failure is rethrown unchecked, which ends the call before any upload.
            throw new RuntimeException(e);
        }
        // Gson turns the bean into a single JSON object, which obtainLoggingUpload then wraps into
        // a one-record array.
        obtainLoggingUpload(new Gson().toJson(logUploadBean));
    }

    /**
     * Turns a typed AnyValue into the string form stored in the config maps. Numbers use Java's
     * default text, booleans become "1" or "0", bytes are decoded as UTF-8, and an unset value
     * gives null.
     */
    public String getAnyValueInfo(AnyValue anyValue){
        if(anyValue.getValueCase()== AnyValue.ValueCase.V_S64){
            return anyValue.getVS64()+"";
        }else if(anyValue.getValueCase()== AnyValue.ValueCase.V_BOOL){
            // Example: true becomes "1" and false becomes "0", matching how the numeric config
            // values are stored.
            if(anyValue.getVBool()){
                return "1";
            }else{
                return "0";
            }
        } else if(anyValue.getValueCase()== AnyValue.ValueCase.V_U32){
            return anyValue.getVU32()+"";
        } else if(anyValue.getValueCase()== AnyValue.ValueCase.V_U64){
            return anyValue.getVU64()+"";
        } else if(anyValue.getValueCase()== AnyValue.ValueCase.V_S32){
            return anyValue.getVS32()+"";
        } else if(anyValue.getValueCase()== AnyValue.ValueCase.V_FLOAT){
            // Floats and doubles use Java's default formatting, so 1.5f becomes "1.5" and 2.0
            // becomes "2.0".
            return anyValue.getVFloat()+"";
        } else if(anyValue.getValueCase()== AnyValue.ValueCase.V_DOUBLE){
            return anyValue.getVDouble()+"";
        } else if(anyValue.getValueCase()== AnyValue.ValueCase.V_STRING){
            return anyValue.getVString();
        } else if(anyValue.getValueCase()== AnyValue.ValueCase.V_BYTES){
            // Bytes that are not valid UTF-8 are still decoded, with replacement characters in the
            // result.
            return anyValue.getVBytes().toStringUtf8();
        } else{
            // Reached when no value case is set; callers put this null into their maps as is.
            return null;
        }
    }

    /**
     * Records the order id for a pay flow started elsewhere, so the later result checks and the
     * other payment methods share the same value.
     */
    public void noticeAliPay(String mOrderId) {
        this.mOrderId = mOrderId;
    }
}
