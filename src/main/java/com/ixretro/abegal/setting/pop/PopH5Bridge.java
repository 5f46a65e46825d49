/*
 * Bridges a settings web page shown in a WebView to the native app. Most methods take a JSON
 * string from the page, parse it with org.json or Gson, and then either return a JSON string at
 * once or act through the PopH5BridgeHost and app singletons (ARouter routes, device and storage
 * wrappers, the view model, TocoLinkUtils). Results that arrive later, such as gRPC replies, are
 * pushed back into the page by evaluating tcd_grpc_a2w_send_result in the WebView. The WebView
 * calls these methods on its own background thread, so view changes are posted to the UI thread. A
 * parse failure is caught and printed, and the call then does nothing or returns an empty string.
 */
package com.ixretro.abegal.setting.pop;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;

import androidx.core.text.TextUtilsCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgPropSetCmd;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.helper.MallNavigator;
import com.ixretro.abegal.setting.helper.PaymentCapability;
import com.ixretro.abegal.setting.helper.PushNotificationSettings;
import com.ixretro.abegal.setting.ui.model.EnterPageBean;
import com.ixretro.abegal.setting.ui.model.GrpcWebBean;
import com.ixretro.abegal.setting.ui.model.PageDeviceUserInfoBean;
import com.ixretro.abegal.setting.ui.model.PropertyInfoBean;
import com.ixretro.abegal.setting.ui.model.SettingPageInfoBean;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.config.FlavorMallConfig;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.main.DeviceConfBean;
import com.ixretro.database.data.pay.TrafficTopUpBean;
import com.ixretro.database.data.setting.ABSettingWebStorageBean;
import com.ixretro.database.data.setting.DeviceStatusBean;
import com.ixretro.database.data.setting.IotWebBean;
import com.ixretro.database.data.user.ABSimCard;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABSettingStorageWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.CallRes;
import com.ixretro.lib_tocolink.TocoLinkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps only the host reference. Everything the page changes, such as the hook-close flag, the IoT
 * message id, status subscriptions and the safe-area flag, is stored on the host, so the host
 * holds the page's state across calls.
 */
public class PopH5Bridge {
    /**
     * Every method reads window, device and user data, or acts, through this host. It is set once
     * in the constructor and never replaced.
     */
    private final PopH5BridgeHost host;
    /**
     * Tag for the one entry log at the start of each method. Messages that carry detail are logged
     * under host.getTag() instead.
     */
    String TAG = "PopH5Bridge";
    boolean firstVisitWXH5PayUrl = true;

    /**
     * Only stores the host. The bridge does no work until the page calls one of its annotated
     * methods.
     */
    public PopH5Bridge(PopH5BridgeHost host) {
        this.host = host;
    }

    /**
     * Asks the host to move and resize the web view. The body must look like
     * {"rect":{"x":..,"y":..,"width":..,"height":..}}. A missing "rect" object throws and is
     * caught. A rect missing any of the four keys is ignored, so a partial resize never happens.
     */
    @JavascriptInterface
    public void tcd_app_w2a_resize_webview(String msgBody) {
        ABLogUtil.LOGI(TAG, "tcd_app_w2a_resize_webview", false);
        try {
            JSONObject jsonObject = new JSONObject(msgBody);
            JSONObject rectJson = jsonObject.getJSONObject("rect");
            if (rectJson.has("x") && rectJson.has("y") && rectJson.has("width") && rectJson.has("height")) {
                // getInt also accepts numeric strings and truncates doubles, so a width of 120.7
                // arrives as 120.
                host.onResize(rectJson.getInt("x"), rectJson.getInt("y"), rectJson.getInt("width"), rectJson.getInt("height"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the host window size as {"rect":{"width":w,"height":h}}, the same rect shape the
     * resize call expects. The argument is ignored. If building the JSON fails, the page gets an
     * empty string instead.
     */
    @JavascriptInterface
    public String tcd_app_w2a_getsize_window(String msgBody) {
        ABLogUtil.LOGI(TAG, "tcd_app_w2a_getsize_window", false);
        try {
            JSONObject rect = new JSONObject();
            rect.put("width", host.getWindowWidth());
            rect.put("height", host.getWindowHeight());
            JSONObject result = new JSONObject();
            result.put("rect", rect);
            return result.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Builds the start-up description the page reads first: page look (language, dark mode,
     * direction), app capability lists, the open info this window was launched with, and the
     * device and page context. It takes no argument and returns Gson JSON of SettingPageInfoBean.
     */
    @JavascriptInterface
    public String pageInfo() {
        ABLogUtil.LOGI(TAG, "pageInfo", false);
        // Direction comes from the default locale, not the view, so a right-to-left locale reports
        // rtl true even before layout.
        boolean isRtl = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        // SERVICE_STATUS defaults to true, so when the preference was never written the page is
        // told it is not on the beta server.
        boolean serviceStatus = SPUtils.getInstance("APPCONFIGURE").getBoolean("SERVICE_STATUS", true);
        SettingPageInfoBean settingPageInfo = new SettingPageInfoBean();
        SettingPageInfoBean.PageInfoBean pageInfoBean = new SettingPageInfoBean.PageInfoBean();
        // The language value is whatever the current app locale resolves for this string resource,
        // so it follows the app's translation rather than the system setting.
        pageInfoBean.setLanguage(host.getContext().getString(R.string.S0000));
        pageInfoBean.setDark(false);
        pageInfoBean.setRtl(isRtl);
        SettingPageInfoBean.AppInfoBean appInfoBean = new SettingPageInfoBean.AppInfoBean();
        // These fixed lists tell the page which ids this build accepts. The refresh indexes 1 and
        // 4 are exactly the cases handled in tcd_page_w2a_refresh_data, and each listed enter
        // index has a case in tcd_page_w2a_enterPage.
        appInfoBean.setSupport_pids(new byte[]{0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08, 0x09});
        appInfoBean.setSupport_cids(new byte[]{0x01, 0x02, 0x0B, 0x0C, 0x0D, 0x0E, 0x0F, 0x10, 0x11, 0x12, 0x15, 0x16, 0x17, 0x18, 0x19, 0x1F, 0x20, 0x21, 0x22, 0x23, 0x29, 0x2A, 0x33, 0x34, 0x3D, 0x3E, 0x3F, 0x47, 0x48, 0x51, 0x52, 0x53, 0x54, 0x55, 0x56, 0x5B, 0x5C, 0x5D, 0x5E, 0x65, 0x66, 0x67});
        appInfoBean.setSupport_pageInfoKeys(new byte[]{1, 2});
        appInfoBean.setSupport_refreshIndexs(new byte[]{1,4});
        appInfoBean.setSupport_enterIndexs(new byte[]{1, 3, 5, 6, 7, 8});
        appInfoBean.setSupport_functions(new byte[]{1});
        appInfoBean.setIs_beta_server(!serviceStatus);
        appInfoBean.setBundleId(host.getContext().getPackageName());
        appInfoBean.setSupport_grpcSendKeys(new byte[]{1});
        appInfoBean.setBraintree_pay_types(PaymentCapability.braintreePayTypes());
        SettingPageInfoBean.OpenInfoBean openInfoBean = null;
        // The open info is stored on the host as JSON and parsed again here. Only its inner
        // openInfo part is copied into the result further down; when the stored text is empty or
        // does not parse, openInfo is left unset.
        if (!TextUtils.isEmpty(host.getSettingOpenInfo())) {
            openInfoBean = ABGsonUtil.gsonToBean(host.getSettingOpenInfo(), SettingPageInfoBean.OpenInfoBean.class);
        }
        SettingPageInfoBean.OtherBean otherBean = new SettingPageInfoBean.OtherBean();
        otherBean.setDeviceid(host.getDeviceDid());
        otherBean.setWebPageName(host.getWebViewUrlName());
        // The QR token and page data are set only when non-empty, so the page can tell an absent
        // value apart from an empty one.
        if (!TextUtils.isEmpty(host.getQRDeviceToken())) {
            otherBean.setQRString(host.getQRDeviceToken());
        }
        if(!TextUtils.isEmpty(host.getWebPageData())) {
            otherBean.setWebPageData(host.getWebPageData());
        }
        settingPageInfo.setPageInfo(pageInfoBean);
        settingPageInfo.setAppInfo(appInfoBean);
        if (openInfoBean != null) {
            settingPageInfo.setOpenInfo(openInfoBean.getOpenInfo());
        }
        settingPageInfo.setOther(otherBean);
        Gson gson = new GsonBuilder().create();
        return gson.toJson(settingPageInfo);
    }

    /**
     * Opens the "url" field in an external app through an ACTION_VIEW intent started from the host
     * activity. An empty string, invalid JSON or an empty url does nothing.
     */
    @JavascriptInterface
    public void tcd_app_w2a_openUrlInBrowser(String openInfo) {
        ABLogUtil.LOGI(TAG, "tcd_app_w2a_openUrlInBrowser", false);
        if (!TextUtils.isEmpty(openInfo)) {
            try {
                JSONObject openJson = new JSONObject(openInfo);
                // This is a substring test on the raw text, so a body that only mentions "url"
                // elsewhere passes. getString then throws on the missing key, and the catch below
                // ends the call.
                if (openInfo.contains("url")) {
                    if (!TextUtils.isEmpty(openJson.getString("url"))) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(openJson.getString("url")));
                        host.getActivity().startActivity(intent);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens a new settings web window for the given open info. The raw JSON is passed on unchanged
     * as SETTING_OPEN_INFO, so the new window's pageInfo can hand it back to its own page.
     */
    @JavascriptInterface
    public void tcd_app_w2a_openUrlInWindow(String openInfo) {
        ABLogUtil.LOGI(TAG, "tcd_app_w2a_openUrlInWindow", false);
        if (!TextUtils.isEmpty(openInfo)) {
            SettingPageInfoBean.OpenInfoBean openInfoBean = null;
            // Always true here because of the outer check. The Gson parse can still return null,
            // which the next check handles.
            if (!TextUtils.isEmpty(openInfo)) {
                openInfoBean = ABGsonUtil.gsonToBean(openInfo, SettingPageInfoBean.OpenInfoBean.class);
            }
            if (openInfoBean != null) {
                ABLogUtil.LOGI(host.getTag(), "tcd_app_w2a_openUrlInWindow index====1111" + host.getWebViewUrlIndex() + "   WebAppType===" + openInfoBean.getWebAppType(), false);
                // The URL index is inherited when webAppType is 0 and taken from webAppType
                // otherwise. For example, webAppType 0 in a window with index 2 opens index 2,
                // while webAppType 5 opens index 5.
                ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                        .withLong("SETTING_DEVICE_ID", host.getDeviceDid())
                        .withString("SETTING_OPEN_INFO", openInfo)
                        .withString("SETTING_DEVICE_INFO", host.getDeviceInfo())
                        .withBoolean("DEVICE_STATUS", host.isDevicePackageStatus())
                        .withInt("ABWEBVIEW_URL_INDEX", openInfoBean.getWebAppType() == 0 ? host.getWebViewUrlIndex() : openInfoBean.getWebAppType())
                        .withString("ABWEBVIEW_URL", openInfoBean.getUrl())
                        .navigation();
            }
        }
    }

    /**
     * Opens a payment web window for url and redirect, then closes this window. The new window
     * gets URL index 0 and the redirect as REFERER_URL.
     */
    @JavascriptInterface
    public void tcd_app_w2a_openPay4GInWindow(String openInfo) {
        ABLogUtil.LOGI(TAG, "tcd_app_w2a_openPay4GInWindow", false);
        if (!TextUtils.isEmpty(openInfo)) {
            SettingPageInfoBean.Pay4GInWindowBean pay4GInWindowBean = null;
            pay4GInWindowBean = ABGsonUtil.gsonToBean(openInfo, SettingPageInfoBean.Pay4GInWindowBean.class);
            if (pay4GInWindowBean != null) {
                String url = pay4GInWindowBean.getUrl();
                String redirect = pay4GInWindowBean.getRedirect();
                ABLogUtil.LOGI(host.getTag(), "tcd_app_w2a_openUrlInWindow index====" + host.getWebViewUrlIndex() + "   url===" + pay4GInWindowBean.getUrl()+"  redirect==="+ pay4GInWindowBean.getRedirect(), false);
                // Either value alone is enough: a body with only a redirect still opens the
                // window, with a null url extra. When both are empty nothing opens and this window
                // stays open.
                if (!TextUtils.isEmpty(url) || !TextUtils.isEmpty(redirect)) {
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withLong("SETTING_DEVICE_ID", host.getDeviceDid())
                            .withString("SETTING_OPEN_INFO", openInfo)
                            .withString("SETTING_DEVICE_INFO", host.getDeviceInfo())
                            .withBoolean("DEVICE_STATUS", host.isDevicePackageStatus())
                            .withInt("ABWEBVIEW_URL_INDEX", 0)
                            .withString("REFERER_URL", redirect)
                            .withString("ABWEBVIEW_URL", url)
                            .navigation();
                    // Called only after navigation has been requested, so the current window
                    // closes while the new one opens and does not stay behind it.
                    host.closeWindow();
                }
            }
        }
    }

    /**
     * Sends a binary device message from the page. The body's data.body field is Base64 and is
     * decoded to the raw bytes sent to device data.did. The same bytes are then read as a
     * property-set command so local device state can be updated.
     */
    @JavascriptInterface
    public void tcd_tlink_w2a_send(String body) {
        ABLogUtil.LOGI(TAG, "tcd_tlink_w2a_send", false);
        if (!TextUtils.isEmpty(body)) {
            IotWebBean iotWebBean = ABGsonUtil.gsonToBean(body, IotWebBean.class);
            if (iotWebBean != null) {
                // The message id is stored on the host first because the send call reads it back
                // through getIotMsgId. The host's event interface later receives the reply under
                // that id.
                host.setIotMsgId(iotWebBean.getMsgid());
                long did = iotWebBean.getData().getDid();
                // Base64.DEFAULT tolerates line breaks in the input. Text that is not valid Base64
                // throws IllegalArgumentException, which is not caught here.
                byte[] contentData = Base64.decode(iotWebBean.getData().getBody(), Base64.DEFAULT);
                TocoLinkUtils.getInstance().sendMessage(did, host.getIotMsgId(), contentData, host.getEventMsgInterface());
                try {
                    // Parsing happens after sending, so a payload that is not a MesgCmdS has still
                    // been delivered. Only the local update is skipped, and the parse error is
                    // printed.
                    MesgCmdS mesgCmdS = MesgCmdS.parseFrom(contentData);
                    List<MesgPropSetCmd.Prop> props = mesgCmdS.getPdataPropSetCmd().getPropsInList();
                    if (props != null && !props.isEmpty()) {
                        for (MesgPropSetCmd.Prop item : props) {
                            if(item != null) {
                                // Each set property is recorded against the host's device id, not
                                // the did from the message, and its value is read as the u32
                                // field. A prop with no u32 set yields the protobuf default of 0.
                                host.setDeviceTocoLinkInfo(host.getDeviceDid(), item.getSid(), item.getPid(), item.getValue().getVU32());
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Relays a gRPC call from the page through the view model and later returns the reply to the
     * page. The page's msgid is echoed so it can match replies to requests. If there is no view
     * model or data, nothing is sent and no reply ever comes.
     */
    @JavascriptInterface
    public void tcd_gprc_w2a_send(String requestInfo) {
        ABLogUtil.LOGI(TAG, "tcd_gprc_w2a_send", false);
        if (!TextUtils.isEmpty(requestInfo)) {
            GrpcWebBean grpcWebBean = null;
            grpcWebBean = ABGsonUtil.gsonToBean(requestInfo, GrpcWebBean.class);
            if (grpcWebBean != null) {
                // Captured here because the reply is built in a callback long after this method
                // has returned. The reply object needs the original id.
                long msgid = grpcWebBean.getMsgid();
                GrpcWebBean.GrpcDataBean grpcDataBean = grpcWebBean.getData();
                ABLogUtil.LOGI(host.getTag(), "GrpcWebBean.GrpcDataBean=====：" + requestInfo, false);
                if (grpcDataBean != null) {
                    if(host.getViewModel() == null) {
                        return;
                    }
                    // The fragment manager is passed on, which lets the view model show its own UI
                    // while the call runs. The callback may run on any thread, so the reply is not
                    // built here.
                    host.getViewModel().sendCallReq(grpcDataBean.getMethod(), grpcDataBean.getBody(), grpcDataBean.getPath(), host.getSupportFragmentManager(), new SettingViewModel.InterCallRes() {
                        @Override
                        public void callResCallBack(CallRes callRes) {
                            if (callRes != null) {
                                // The host may already be torn down when the reply arrives. It is
                                // checked here and again inside the posted runnable, because the
                                // WebView can go away between the post and the run.
                                if(host.getContext() == null || host.getWebView() == null) {
                                    return;
                                }
                                // evaluateJavascript must run on the WebView's UI thread, so the
                                // reply is built and sent from a runnable posted to the view.
                                host.getWebView().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(host.getContext() == null || host.getWebView() == null) {
                                            return;
                                        }
                                        GrpcWebBean grpcWebBean = new GrpcWebBean();
                                        grpcWebBean.setMsgid(msgid);
                                        GrpcWebBean.GrpcDataBean grpcDataBean = new GrpcWebBean.GrpcDataBean();
                                        grpcDataBean.setMethod(callRes.getMethod());
                                        // The response bytes go back as Base64 with DEFAULT flags,
                                        // which puts a line break after every 76 characters. The
                                        // page's decoder has to accept those breaks.
                                        grpcDataBean.setBody(Base64.encodeToString(callRes.getBody().toByteArray(), Base64.DEFAULT));
                                        grpcWebBean.setData(grpcDataBean);
                                        String jsonData = ABGsonUtil.gsonString(grpcWebBean);
                                        // The expression is a boolean, so the callback receives
                                        // the JSON text "true" or "false". The reply is sent only
                                        // on "true"; if the page has not defined the function, the
                                        // reply is logged and dropped rather than raising a script
                                        // error.
                                        host.getWebView().evaluateJavascript("typeof window.injectedAndroid.tcd_grpc_a2w_send_result === 'function'",
                                                new ValueCallback<String>() {
                                                    @Override
                                                    public void onReceiveValue(String s) {
                                                        ABLogUtil.LOGI(host.getTag(), "tcd_grpc_a2w_send_result return value====" + s, false);
                                                        if (TextUtils.isEmpty(s) || !"true".equals(s)) {
                                                            ABLogUtil.LOGE(host.getTag(), "tcd_grpc_a2w_send_result JS函数不存在", false, false);
                                                            return;
                                                        }
                                                        host.postWebViewJs("tcd_grpc_a2w_send_result("+jsonData+")");
                                                    }
                                                });
                                    }
                                });
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Fills the device and user parts of the page's request from local data and returns the
     * request JSON. For deviceInfo: a non-empty list is resolved id by id, and ids with no local
     * device are dropped. An empty list returns every local device. A missing list returns an
     * empty one.
     */
    @JavascriptInterface
    public String tcd_page_w2a_getPageInfo(String info) {
        ABLogUtil.LOGI(TAG, "tcd_page_w2a_getPageInfo", false);
        String s = "";
        if (!TextUtils.isEmpty(info)) {
            PageDeviceUserInfoBean pageDeviceUserInfoBean = ABGsonUtil.gsonToBean(info, PageDeviceUserInfoBean.class);
            // A body that does not parse returns the empty string, not a JSON object.
            if (pageDeviceUserInfoBean == null) {
                return s;
            }
            ArrayList<PageDeviceUserInfoBean.DeviceInfoData> deviceDataArrayList = new ArrayList<>();
            PageDeviceUserInfoBean.UserInfoData userInfoData = pageDeviceUserInfoBean.getUserInfo();
            if (pageDeviceUserInfoBean != null && pageDeviceUserInfoBean.getDeviceInfo() != null) {
                ArrayList<PageDeviceUserInfoBean.DeviceInfoData> deviceDataList = pageDeviceUserInfoBean.getDeviceInfo();
                // Only this branch sends "all devices". A page that sends "deviceInfo":[] gets
                // every device, while one that leaves deviceInfo out gets none.
                if (deviceDataList != null && deviceDataList.size() > 0) {
                    for (PageDeviceUserInfoBean.DeviceInfoData deviceInfoData : deviceDataList) {
                        DeviceNew deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(Long.valueOf(deviceInfoData.getDeviceid()));
                        if (deviceNew != null) {
                            PageDeviceUserInfoBean.DeviceInfoData deviceInfoData1 = new PageDeviceUserInfoBean.DeviceInfoData();
                            deviceInfoData1.setDeviceid(deviceNew.getDid());
                            deviceInfoData1.setDeviceName(deviceNew.getRemark());
                            deviceInfoData1.setDeviceType(deviceNew.getDevType());
                            deviceInfoData1.setDeviceTokenName(deviceNew.getDeviceToken());
                            deviceInfoData1.setDeviceRole(deviceNew.getRole());
                            deviceInfoData1.setDevicePermission(deviceNew.getPerm());
                            // In this branch the region is passed through as stored, even if it is
                            // empty. The all-devices branch below falls back to the user's region
                            // instead.
                            deviceInfoData1.setDeviceRegion(deviceNew.getRegionCode());
                            List<String> iccids = new ArrayList<>();
                            // Collects one ICCID per SIM card, in the card list's order. A device
                            // with no cards gives an empty list.
                            for (ABSimCard card : deviceNew.getSimCards()) {
                                iccids.add(card.getIccid());
                            }
                            deviceInfoData1.setDeviceIccids(iccids);
                            deviceInfoData1.setDeviceConfigID(deviceNew.getConfigId());
                            deviceInfoData1.setDeviceConfig2ID(deviceNew.getCustomConfigId());
                            DeviceConfBean deviceConfBean = deviceNew.getDeviceConfBean();
                            if (deviceConfBean != null && !TextUtils.isEmpty(deviceConfBean.getFirmware_version())) {
                                deviceInfoData1.setDeviceFirverCurName(deviceConfBean.getFirmware_version());
                                // When the version has dashes, only the part after the last dash
                                // is turned into a number. For example "abc-1.2.3" passes "1.2.3"
                                // to versionToNum, while the full text stays in the name field.
                                if (deviceConfBean.getFirmware_version().contains("-")) {
                                    String[] firmwareArray = deviceConfBean.getFirmware_version().split("-");
                                    // split drops trailing empty strings, so a version of "-" or
                                    // "--" gives an empty array. In that case no number is set
                                    // while the name is still reported.
                                    if (firmwareArray.length > 0) {
                                        deviceInfoData1.setDeviceFirverCur(host.versionToNum(firmwareArray[firmwareArray.length - 1]));
                                    }
                                } else {
                                    deviceInfoData1.setDeviceFirverCur(host.versionToNum(deviceConfBean.getFirmware_version()));
                                }
                            }
                            deviceDataArrayList.add(deviceInfoData1);
                        }
                    }
                } else {
                    List<DeviceNew> deviceLists = ABDeviceNewWrapper.getInstance().obtainAllDeviceNoSync();
                    if (deviceLists != null && !deviceLists.isEmpty()) {
                        for (DeviceNew deviceNew : deviceLists) {
                            if (deviceNew != null) {
                                PageDeviceUserInfoBean.DeviceInfoData deviceInfoData = new PageDeviceUserInfoBean.DeviceInfoData();
                                deviceInfoData.setDeviceid(deviceNew.getDid());
                                deviceInfoData.setDeviceName(deviceNew.getRemark());
                                deviceInfoData.setDeviceType(deviceNew.getDevType());
                                deviceInfoData.setDeviceTokenName(deviceNew.getDeviceToken());
                                deviceInfoData.setDeviceRole(deviceNew.getRole());
                                deviceInfoData.setDevicePermission(deviceNew.getPerm());
                                // An empty stored region falls back to the user's region code, so
                                // each device in this list always reports some region when the
                                // user has one.
                                deviceInfoData.setDeviceRegion(!TextUtils.isEmpty(deviceNew.getRegionCode()) ? deviceNew.getRegionCode() : ServiceRegionConfig.getInstance().getUserRegionCode());
                                List<String> iccids = new ArrayList<>();
                                for (ABSimCard card : deviceNew.getSimCards()) {
                                    iccids.add(card.getIccid());
                                }
                                deviceInfoData.setDeviceIccids(iccids);
                                deviceInfoData.setDeviceConfigID(deviceNew.getConfigId());
                                deviceInfoData.setDeviceConfig2ID(deviceNew.getCustomConfigId());
                                DeviceConfBean deviceConfBean = deviceNew.getDeviceConfBean();
                                if (deviceConfBean != null && !TextUtils.isEmpty(deviceConfBean.getFirmware_version())) {
                                    deviceInfoData.setDeviceFirverCurName(deviceConfBean.getFirmware_version());
                                    if (deviceConfBean.getFirmware_version().contains("-")) {
                                        String[] firmwareArray = deviceConfBean.getFirmware_version().split("-");
                                        if (firmwareArray.length > 0) {
                                            deviceInfoData.setDeviceFirverCur(host.versionToNum(firmwareArray[firmwareArray.length - 1]));
                                        }
                                    } else {
                                        deviceInfoData.setDeviceFirverCur(host.versionToNum(deviceConfBean.getFirmware_version()));
                                    }
                                }
                                deviceDataArrayList.add(deviceInfoData);
                            }
                        }
                    }
                }
            }
            ABUserWrapper.getInstance().obtainUserInfo();
            int adRatio = SPUtils.getInstance("APPCONFIGURE").getInt("AD_RATIO", 0);
            // User fields are filled only when the page sent a userInfo object. Otherwise userInfo
            // stays null in the reply even for a logged-in user.
            if (userInfoData != null && host.getUser_2() != null) {
                userInfoData.setUserNick(host.getUser_2().getNickname());
                userInfoData.setUserImage(host.getUser_2().getImageUrl());
                userInfoData.setUserEmail(host.getUser_2().getEmail());
                userInfoData.setUserid(Long.parseLong(host.getUser_2().getId()));
                userInfoData.setUserPhone(host.getUser_2().getMobile());
                // Reports has-password as true only when the stored value is exactly "1". Any
                // other value, empty or null, gives false.
                userInfoData.setUserHasPwd(!TextUtils.isEmpty(host.getUser_2().getPasswd()) && host.getUser_2().getPasswd().equals("1") ? true : false);
                userInfoData.setUserRegionCode(ServiceRegionConfig.getInstance().getUserRegionCode());
                userInfoData.setUserRegionServer(ServiceRegionConfig.getInstance().getNowRegion());
                // The ad density falls back to 0 when the AD_RATIO preference was never written.
                userInfoData.setUserAdDensity(adRatio);
            }
            // The request's device list is replaced by the resolved one, so fields the page sent
            // for a device never come back unchanged.
            pageDeviceUserInfoBean.setDeviceInfo(deviceDataArrayList);
            pageDeviceUserInfoBean.setUserInfo(userInfoData);
            s = ABGsonUtil.gsonString(pageDeviceUserInfoBean);
        }
        return s;
    }

    /**
     * Opens a native screen chosen by enterInfo.enterIndex. Indexes with no case, and bodies
     * without enterInfo, do nothing.
     */
    @JavascriptInterface
    public void tcd_page_w2a_enterPage(String info) {
        ABLogUtil.LOGI(TAG, "tcd_page_w2a_enterPage", false);
        if (!TextUtils.isEmpty(info)) {
            EnterPageBean enterPageBean = ABGsonUtil.gsonToBean(info, EnterPageBean.class);
            if (enterPageBean != null) {
                EnterPageBean.EnterInfoData enterInfoData = enterPageBean.getEnterInfo();
                if (enterInfoData != null) {
                    switch (enterInfoData.getEnterIndex()) {
                        case 3:
                            // Index 3 needs the device package status. When it is off, a toast is
                            // shown instead, and when device info is empty nothing happens at all.
                            if (host.isDevicePackageStatus()) {
                                if (!TextUtils.isEmpty(host.getDeviceInfo())) {
                                    ARouter.getInstance().build("/setting/CameraNewRegionPlayActivity")
                                            .withString("SETTING_DEVICE_INFO", host.getDeviceInfo())
                                            .withLong("SETTING_DEVICE_ID", host.getDeviceDid())
                                            .navigation();
                                }
                            } else {
                                ABToast.showLong(host.getContext().getString(R.string.S0595));
                            }
                            break;
                        // Indexes 0 and 1 both open firmware update, and only when the host has
                        // device info.
                        case 0:
                        case 1:
                            if(!TextUtils.isEmpty(host.getDeviceInfo())) {
                                ARouter.getInstance().build("/setting/ABSettingNewFirmwareUpdateDeviceActivity").withString("SETTING_DEVICE_INFO", host.getDeviceInfo()).navigation();
                            }
                            break;
                        case 5:
                            // The user info is requested before the share screen is built, because
                            // its avatar and nickname come from the host user.
                            ABUserWrapper.getInstance().obtainUserInfo();
                            FlavorAnalytics.onEvent(host.getActivity(), "mob_livePage_common_share");
                            ARouter.getInstance().build("/main/ShareAccountDeviceNewActivity").
                                    withLong("SETTING_DEVICETOKEN", host.getDeviceDid())
                                    .withString("SETTING_DEVICENAME", host.getRemark())
                                    .withString("url", host.getUser_2().getImageUrl())
                                    .withString("userName", host.getUser_2().getNickname())
                                    .navigation(host.getActivity());
                            break;
                        case 6:
                            DeviceNew mDeviceBean = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(Long.valueOf(host.getDeviceDid()));
                            if (mDeviceBean != null) {
                                // The device's token is passed as both PAY_AUID and did.
                                // mCloudValue is fixed at -1 and the current online status is sent
                                // as well. Nothing opens when the host's device is not stored
                                // locally.
                                ARouter.getInstance().build("/main/LongVideoNewActivity")
                                        .withString("PAY_AUID", mDeviceBean.getDeviceToken())
                                        .withString("mDeviceName", host.getRemark())
                                        .withInt("mCloudValue", -1)
                                        .withString("did", mDeviceBean.getDeviceToken())
                                        .withString("device_type", host.getDeviceType())
                                        .withInt("deviceStatus", mDeviceBean.getOnlineStatus())
                                        .withSerializable("mDeviceBean", mDeviceBean)
                                        .navigation();
                            }
                            break;
                        case 7:
                            ARouter.getInstance().build("/setting/ABSettingPetMusicActivity")
                                    .withLong("deviceDid", host.getDeviceDid())
                                    .navigation();
                            break;
                        case 8:
                            ARouter.getInstance().build("/setting/ABSettingDeviceDebugActivity")
                                    .withLong("deviceDid", host.getDeviceDid())
                                    .navigation();
                            break;
                    }
                }
            }
        }
    }

    /**
     * Starts a device type lookup over gRPC for the QR token this window was opened with. The
     * argument is ignored, and nothing happens without a token or a view model.
     */
    @JavascriptInterface
    public void tcd_page_w2a_enterNext(String deviceTokenStr) {
        ABLogUtil.LOGI(TAG, "tcd_page_w2a_enterNext", false);
        if (!TextUtils.isEmpty(host.getQRDeviceToken())) {
            ABLogUtil.LOGI(host.getTag(), "FDAFDSDFS=====" + host.getQRDeviceToken(), false);
            if(host.getViewModel() == null) {
                return;
            }
            host.getViewModel().getDeviceTypeGrpc(host.getQRDeviceToken());
        }
    }

    /**
     * Records that the page wants the online status of deviceid, under the page's msgid. Both keys
     * are required, since a missing one throws and is caught. Ids of 0 or below are ignored, and
     * repeated calls add duplicate entries to the host's list.
     */
    @JavascriptInterface
    public void tcd_page_w2a_online_status_listen(String info) {
        ABLogUtil.LOGI(TAG, "tcd_page_w2a_online_status_listen", false);
        if (!TextUtils.isEmpty(info)) {
            try {
                JSONObject openJson = new JSONObject(info);
                if (info.contains("deviceid")) {
                    long deviceId = openJson.getLong("deviceid");
                    int msgid = openJson.getInt("msgid");
                    if (deviceId > 0) {
                        DeviceStatusBean deviceStatusBean = new DeviceStatusBean();
                        deviceStatusBean.setDeviceid(deviceId);
                        deviceStatusBean.setMsgid(msgid);
                        host.getDeviceStatusBeans().add(deviceStatusBean);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns {"deviceid":..,"status":..} from the locally stored online status, with no network
     * call. An unknown device, an id of 0 or below, or invalid JSON gives an empty string.
     */
    @JavascriptInterface
    public String tcd_page_w2a_online_status_result(String result) {
        ABLogUtil.LOGI(TAG, "tcd_page_w2a_online_status_result", false);
        String statusBeanJson = "";
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject openJson = new JSONObject(result);
                if (result.contains("deviceid")) {
                    long deviceId = openJson.getLong("deviceid");
                    if (deviceId > 0) {
                        DeviceNew deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
                        if (deviceNew != null) {
                            DeviceStatusBean deviceStatusBean = new DeviceStatusBean();
                            deviceStatusBean.setStatus(deviceNew.getOnlineStatus());
                            deviceStatusBean.setDeviceid(deviceId);
                            statusBeanJson = ABGsonUtil.gsonString(deviceStatusBean);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return statusBeanJson;
    }

    /**
     * Reacts to the page's refreshIndex. Index 1 asks the device refresh service to refresh. Index
     * 4 also refreshes, then closes this window and calls finishActivityAll with 2. Other indexes
     * do nothing.
     */
    @JavascriptInterface
    public void tcd_page_w2a_refresh_data(String info) {
        ABLogUtil.LOGI(TAG, "tcd_page_w2a_refresh_data", false);
        if (!TextUtils.isEmpty(info)) {
            try {
                JSONObject openJson = new JSONObject(info);
                if (info.contains("refreshIndex")) {
                    switch (openJson.getInt("refreshIndex")) {
                        case 1:
                            ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                            break;
                        case 4:
                            ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                            // Finishing with animation comes before the wider close, so the
                            // current window exits with its own animation first.
                            host.finishAnim();
                            host.finishActivityAll(2);
                            break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hands a top-up order to the view model. The "data" value is read as text and parsed again by
     * Gson into TrafficTopUpBean, so a parse failure passes null to the view model. Invalid outer
     * JSON or a missing data key is caught.
     */
    @JavascriptInterface
    public void tcd_pay_w2a_wxpay(String payInfo) {
        ABLogUtil.LOGI(TAG, "tcd_pay_w2a_wxpay", false);
        try {
            JSONObject openJson = new JSONObject(payInfo);
            String timJson = openJson.getString("data");
            TrafficTopUpBean topUpBean = ABGsonUtil.gsonToBean(timJson, TrafficTopUpBean.class);
            if(host.getViewModel() == null) {
                return;
            }
            host.getViewModel().noticeWeChatPay(topUpBean);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the payment activity for the page's payType and waits for its result on the host
     * activity under the host's request code. "data" must hold token and payType. An unknown
     * payType does nothing, and any missing required key ends the call through the catch.
     */
    @JavascriptInterface
    public void tcd_pay_w2a_braintree(String payInfo) {
        ABLogUtil.LOGI(TAG, "tcd_pay_w2a_braintree", false);
        try {
            // The payload carries the payment token, so it is not written to the log
            ABLogUtil.LOGI(host.getTag(), "tcd_pay_w2a_braintree payload received", false);
            JSONObject openJson = new JSONObject(payInfo);
            JSONObject mObject = openJson.getJSONObject("data");
            String tokenStr = mObject.getString("token");
            String payType = mObject.getString("payType");
            if (!TextUtils.isEmpty(payType)) {
                if (payType.equals("paypal")) {
                    // With "vault" present, billingAgreementDescription becomes required. Without
                    // it, getString throws and no screen opens, even though the token was valid.
                    if (mObject.has("vault")) {
                        boolean vault = mObject.getBoolean("vault");
                        String description = mObject.getString("billingAgreementDescription");
                        ARouter.getInstance().build("/setting/ABSettingPayPalActivity")
                                .withString("pay_pal_token", tokenStr)
                                .withString("pay_type", "paypal")
                                .withBoolean("vault", vault)
                                .withString("billing_agreement_description", description)
                                .navigation(host.getActivity(), host.getPayPalRequestCode());
                    } else {
                        ARouter.getInstance().build("/setting/ABSettingPayPalActivity")
                                .withString("pay_pal_token", tokenStr)
                                .withString("pay_type", "paypal")
                                .withBoolean("vault", false)
                                .navigation(host.getActivity(), host.getPayPalRequestCode());
                    }
                } else if (payType.equals("creditcard")) {
                    // The creditcard branch sends the same extras as the paypal branch, including
                    // pay_type "paypal", so the activity cannot tell the two apart from its
                    // extras.
                    if (mObject.has("vault")) {
                        boolean vault = mObject.getBoolean("vault");
                        String description = mObject.getString("billingAgreementDescription");
                        ARouter.getInstance().build("/setting/ABSettingPayPalActivity")
                                .withString("pay_pal_token", tokenStr)
                                .withString("pay_type", "paypal")
                                .withBoolean("vault", vault)
                                .withString("billing_agreement_description", description)
                                .navigation(host.getActivity(), host.getPayPalRequestCode());
                    } else {
                        ARouter.getInstance().build("/setting/ABSettingPayPalActivity")
                                .withString("pay_pal_token", tokenStr)
                                .withString("pay_type", "paypal")
                                .withBoolean("vault", false)
                                .navigation(host.getActivity(), host.getPayPalRequestCode());
                    }
                } else if (payType.equals("GooglePay")) {
                    // This branch needs currency and an integer totalAmount and always sends vault
                    // false. An amount given as a decimal string is not accepted, because getInt
                    // throws.
                    String currency = mObject.getString("currency");
                    int totalAmount = mObject.getInt("totalAmount");
                    ARouter.getInstance().build("/setting/ABSettingPayPalActivity")
                            .withString("pay_pal_token", tokenStr)
                            .withString("pay_type", "GooglePay")
                            .withString("currency", currency)
                            .withInt("total_amount", totalAmount)
                            .withBoolean("vault", false)
                            .navigation(host.getActivity(), host.getPayPalRequestCode());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes miniName, miniPath and miniType from "data" to the host. All three are required,
     * since any missing one throws and nothing is opened.
     */
    @JavascriptInterface
    public void tcd_pay_w2a_wxmini(String info) {
        ABLogUtil.LOGI(TAG, "tcd_pay_w2a_wxmini", false);
        try {
            JSONObject openJson = new JSONObject(info);
            JSONObject miniInfo = openJson.getJSONObject("data");
            String miniName = miniInfo.getString("miniName");
            String miniPath = miniInfo.getString("miniPath");
            int miniType = miniInfo.getInt("miniType");
            host.openWxMini(miniName, miniPath, miniType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the mall. The URL comes from shopURL if it is present, otherwise it is built from
     * shopId, otherwise the flavor's default is used. When shopURL and shopId are both present,
     * shopURL wins. An empty result stops here, so no mall opens.
     */
    @JavascriptInterface
    public void tcd_shop_w2a_open_wedian(String info) {
        ABLogUtil.LOGI(TAG, "tcd_shop_w2a_open_wedian", false);
        try {
            JSONObject openJson = new JSONObject(info);
            JSONObject shopInfo = openJson.getJSONObject("data");
            String shopUrl = FlavorMallConfig.defaultShopUrl();
            if (shopInfo.has("shopURL")) {
                shopUrl = shopInfo.getString("shopURL");
            } else if (shopInfo.has("shopId")) {
                shopUrl = FlavorMallConfig.shopUrl(shopInfo.getString("shopId"));
            }
            if (TextUtils.isEmpty(shopUrl)) {
                return;
            }
            MallNavigator.openMall(shopUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the "order" string from "data" to the view model's LiveData. postValue is used because
     * this runs on the bridge thread, not the main thread.
     */
    @JavascriptInterface
    public void tcd_pay_w2a_alipay(String info) {
        ABLogUtil.LOGI(TAG, "tcd_pay_w2a_alipay", false);
        try {
            JSONObject openJson = new JSONObject(info);
            JSONObject aliInfo = openJson.getJSONObject("data");
            String order = aliInfo.getString("order");
            if(host.getViewModel() == null) {
                return;
            }
            host.getViewModel().mAliPay.postValue(order);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards data.event_id as an analytics event under the host activity. A missing event_id
     * throws and nothing is sent.
     */
    @JavascriptInterface
    public void tcd_um_mob_w2a_event(String info) {
        ABLogUtil.LOGI(TAG, "tcd_um_mob_w2a_event", false);
        try {
            JSONObject openJson = new JSONObject(info);
            JSONObject shopInfo = openJson.getJSONObject("data");
            String event_id = shopInfo.getString("event_id");
            FlavorAnalytics.onEvent(host.getActivity(), event_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns {"data":{"isOpen":bool}}. If the check throws, it returns
     * {"error":{"description":message}} instead, so the page always gets JSON. The argument is
     * ignored.
     */
    @JavascriptInterface
    public String tcd_push_w2a_check_open(String info) {
        ABLogUtil.LOGI(TAG, "tcd_push_w2a_check_open", false);
        JSONObject checkOpen = new JSONObject();
        try {
            checkOpen.put("data", new JSONObject().put("isOpen", PushNotificationSettings.isNotificationEnabled(host.getContext())));
        } catch (Exception e) {
            try {
                checkOpen.put("error", new JSONObject().put("description", e.getMessage()));
            } catch (JSONException e2) {
                // Only reached if building the error object itself fails. This escapes to the
                // WebView as an unchecked exception, not as JSON.
                throw new RuntimeException(e2);
            }
        }
        return checkOpen.toString();
    }

    /**
     * Opens the system notification settings from the host activity. The argument is ignored and
     * nothing is returned to the page.
     */
    @JavascriptInterface
    public void tcd_push_w2a_goto_open(String info) {
        ABLogUtil.LOGI(TAG, "tcd_push_w2a_goto_open", false);
        PushNotificationSettings.openNotificationSettings(host.getActivity());
    }

    /**
     * Uploads a log record through the view model when data.report is true. All five fields are
     * read before that check, so even a body with report false must hold message, did and code, or
     * it fails in the catch.
     */
    @JavascriptInterface
    public void tcd_log_w2a_report(String log) {
        ABLogUtil.LOGI(TAG, "tcd_log_w2a_report", false);
        try {
            JSONObject openJson = new JSONObject(log);
            JSONObject shopInfo = openJson.getJSONObject("data");
            boolean isReport = shopInfo.getBoolean("report");
            String message = shopInfo.getString("message");
            long did = shopInfo.getLong("did");
            int code = shopInfo.getInt("code");
            if (isReport) {
                ABLogUpUtil.LogUploadBean logUploadBean = new ABLogUpUtil.LogUploadBean();
                // The device id is stored as decimal text. For example, did 1234 becomes "1234" in
                // the uploaded JSON.
                logUploadBean.setDid(did + "");
                logUploadBean.setCode(code);
                logUploadBean.setMsg(message);
                Gson gson = new Gson();
                String json = gson.toJson(logUploadBean);
                if(host.getViewModel() == null) {
                    return;
                }
                host.getViewModel().obtainLoggingUpload(json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Passes the page's raw JSON to the host unchanged. Empty input is dropped.
     */
    @JavascriptInterface
    public void tcd_w2a_page_msg_post(String log) {
        ABLogUtil.LOGI(TAG, "tcd_w2a_page_msg_post", false);
        if (!TextUtils.isEmpty(log)) {
            host.sendJsonValue(log);
        }
    }

    @JavascriptInterface
    public void tcd_w2a_page_back_to_current(String log) {
        ABLogUtil.LOGI(TAG, "tcd_w2a_page_back_to_current", false);
        if (!TextUtils.isEmpty(log)) {
            try {
                JSONObject openJson = new JSONObject(log);
                openJson.getBoolean("animated");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Closes only this window through the host's animated finish. The argument is ignored.
     */
    @JavascriptInterface
    public void tcd_app_w2a_closeWindowCurrent(String info) {
        ABLogUtil.LOGI(TAG, "tcd_app_w2a_closeWindowCurrent", false);
        host.finishAnim();
    }

    /**
     * Calls the host's finish-all with 1, while refreshIndex 4 uses 2. The argument is ignored.
     */
    @JavascriptInterface
    public void tcd_app_w2a_closeWindowAll(String info) {
        ABLogUtil.LOGI(TAG, "tcd_app_w2a_closeWindowAll", false);
        host.finishActivityAll(1);
    }

    /**
     * Changes one native window property named by proName using "value". Values are read here,
     * before any work is posted, so a bad value is caught by this method. View changes go through
     * runOnUiThreadWhenActive, since views may only be touched on the UI thread and the host may
     * be gone. Unknown names are ignored.
     */
    @JavascriptInterface
    public void tcd_app_w2a_set_property(String info) {
        ABLogUtil.LOGI(TAG, "tcd_app_w2a_set_property", false);
        if (!TextUtils.isEmpty(info)) {
            try {
                JSONObject infoJson = new JSONObject(info);
                if (info.contains("proName")) {
                    if (!TextUtils.isEmpty(infoJson.getString("proName"))) {
                        switch (infoJson.getString("proName")) {
                            case "navigationBar_hidden":
                                boolean navBarHidden = infoJson.getBoolean("value");
                                host.runOnUiThreadWhenActive(() -> {
                                    if (navBarHidden) {
                                        host.getToolbar().setVisibility(View.GONE);
                                    } else {
                                        host.getToolbar().setVisibility(View.VISIBLE);
                                    }
                                });
                                break;
                            case "navigationBar_backgroundColor":
                                String rgbaInfo = infoJson.getString("value");
                                PropertyInfoBean.RgbaBean rgbaBean = ABGsonUtil.gsonToBean(rgbaInfo, PropertyInfoBean.RgbaBean.class);
                                if (rgbaBean != null) {
                                    // Each channel is rounded by adding 0.5 and truncating. For
                                    // example, g 127.6 becomes 128, while 127.4 becomes 127.
                                    // Channels are assumed to be within 0 to 255.
                                    int r = (int) (rgbaBean.getR() + 0.5f);
                                    int g = (int) (rgbaBean.getG() + 0.5f);
                                    int b = (int) (rgbaBean.getB() + 0.5f);
                                    int a = (int) (rgbaBean.getA() + 0.5f);
                                    // Pack the rounded channels as ARGB
                                    int finalColorBar = (a << 24) | (r << 16) | (g << 8) | b;
                                    host.runOnUiThreadWhenActive(() -> {
                                        host.getToolbar().setBackgroundColor(finalColorBar);
                                    });
                                }
                                break;
                            case "navigationBar_style":
                                int type = infoJson.getInt("value");
                                host.runOnUiThreadWhenActive(() -> {
                                    // Style 1 uses a white back arrow and title, and every other
                                    // value uses the black ones.
                                    if (type == 1) {
                                        host.getToolbar().setNavigationIcon(R.drawable.ic_arrow_write);
                                        host.getToolbarTitle().setTextColor(Color.WHITE);
                                    } else {
                                        host.getToolbar().setNavigationIcon(R.drawable.ic_arrow_back);
                                        host.getToolbarTitle().setTextColor(Color.BLACK);
                                    }
                                });
                                break;
                            case "page_hookCloseEvent":
                                boolean hookClose = infoJson.getBoolean("value");
                                // Stored directly without posting to the UI thread, since it only
                                // sets a flag on the host. get_property reads the same flag back.
                                host.setThisHookCloseEvent(hookClose);
                                break;
                            case "page_safeAreaInsets_disable":
                                boolean isDisable = infoJson.getBoolean("value");
                                host.runOnUiThreadWhenActive(() -> {
                                    // The flag is set before the system-bar layout is refreshed so
                                    // the refresh sees the new value. Disabling the safe area also
                                    // hides the toolbar, and enabling it shows the toolbar again.
                                    host.setPageSafeAreaInsetsDisable(isDisable);
                                    host.refreshSystemBarsLayout();
                                    if (isDisable) {
                                        host.getToolbar().setVisibility(View.GONE);
                                    } else {
                                        host.getToolbar().setVisibility(View.VISIBLE);
                                    }
                                });
                                break;
                            case "autoAdjustWebViewOnKeyboard":
                                boolean isEnable = infoJson.getBoolean("value");
                                // Only true starts keyboard monitoring. Sending false does
                                // nothing, so monitoring that is already on is not stopped here.
                                if (isEnable) {
                                    host.runOnUiThreadWhenActive(() -> {
                                        host.monitorKeyboard();
                                    });
                                }
                                break;
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Echoes the page's PropertyInfoBean with value filled in for page_safeAreaInsets and
     * page_hookCloseEvent. Other names come back as sent. Empty input returns an empty string.
     */
    @JavascriptInterface
    public String tcd_app_w2a_get_property(String info) {
        ABLogUtil.LOGI(TAG, "tcd_app_w2a_get_property", false);
        String s = "";
        if (!TextUtils.isEmpty(info)) {
            host.findViewById(com.ixretro.common.R.id.tl_toolbar);
            PropertyInfoBean propertyInfoBean = ABGsonUtil.gsonToBean(info, PropertyInfoBean.class);
            if (propertyInfoBean != null) {
                if (!TextUtils.isEmpty(propertyInfoBean.getProName())) {
                    switch (propertyInfoBean.getProName()) {
                        case "page_safeAreaInsets":
                            // When the host has no insets yet, the value the page sent is returned
                            // unchanged.
                            if (host.getEdgeInsets() != null) {
                                propertyInfoBean.setValue(host.getEdgeInsets());
                            }
                            break;
                        case "page_hookCloseEvent":
                            propertyInfoBean.setValue(host.isThisHookCloseEvent());
                            break;
                    }
                }
            }
            s = ABGsonUtil.gsonString(propertyInfoBean);
        }
        return s;
    }

    /**
     * Stores page data under keyName for the host user. A non-empty value is inserted with that
     * user's id, and an empty or missing value deletes the key for that user. Nothing is stored
     * when the body does not parse or the host has no user.
     */
    @JavascriptInterface
    public void tcd_dbs_w2a_write(String json) {
        ABLogUtil.LOGI(TAG, "tcd_dbs_w2a_write", false);
        if (!TextUtils.isEmpty(json)) {
            ABSettingWebStorageBean webStorageBean = ABGsonUtil.gsonToBean(json, ABSettingWebStorageBean.class);
            if (webStorageBean != null && host.getUser_2() != null) {
                if (!TextUtils.isEmpty(webStorageBean.getValue())) {
                    webStorageBean.setUserId(host.getUser_2().getId());
                    webStorageBean.setKeyName(webStorageBean.getKeyName());
                    ABSettingStorageWrapper.getInstance().insertStorageInfo(webStorageBean);
                } else {
                    ABSettingStorageWrapper.getInstance().deleteStorageByKey(webStorageBean.getKeyName(), host.getUser_2().getId());
                }
            }
        }
    }

    /**
     * Returns the stored entry for keyName and the host user. When nothing is stored, it returns
     * the request itself, so the page gets back its own value, possibly empty, instead of an
     * error. It returns an empty string when there is no user or the body does not parse.
     */
    @JavascriptInterface
    public String tcd_dbs_w2a_read(String info) {
        ABLogUtil.LOGI(TAG, "tcd_dbs_w2a_read", false);
        String s = "";
        if (!TextUtils.isEmpty(info)) {
            ABSettingWebStorageBean webStorageBean = ABGsonUtil.gsonToBean(info, ABSettingWebStorageBean.class);
            if (webStorageBean != null && host.getUser_2() != null) {
                String keyName = webStorageBean.getKeyName();
                ABSettingWebStorageBean storageBean = ABSettingStorageWrapper.getInstance().obtainStorageByKeyNoSync(keyName, host.getUser_2().getId());
                if (storageBean != null) {
                    s = ABGsonUtil.gsonString(storageBean);
                } else {
                    s = ABGsonUtil.gsonString(webStorageBean);
                }
            }
        }
        return s;
    }
}
