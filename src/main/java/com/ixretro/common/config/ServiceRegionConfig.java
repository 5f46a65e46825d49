/*
 * Holds the server endpoints for the app's service region in a lazily created singleton, choosing
 * them from a service list JSON that is either cached in files/service/serviceList.txt or bundled
 * as an asset. InitService resolves from the cached file only, and only when a region was saved
 * earlier under SERVICE_REGION. getDefaultGrpcUrl, reached through getGrpcUrl while no gRPC
 * address is set, maps a country code to a region with getReflectionRegion, picks a random address
 * entry of that region or of the first listed region, and saves the choice. The SERVICE_STATUS
 * flag, true by default, picks between the production and test asset and between the fixed
 * production and test WebSocket, HTTP and recharge URLs. The URL getters return built-in defaults
 * while their field is empty.
 */
package com.ixretro.common.config;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.common.R;
import com.ixretro.core.widget.citydialog.sax.CountryInfo;
import com.ixretro.database.data.login.ServiceListInfoBean;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.RegionSupportConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ServiceRegionConfig {
     /**
      * Empty until a service list is resolved; while it is empty, getGrpcUrl runs the default
      * resolution.
      */
     private volatile String grpcUrl;
     private volatile String region;
     private volatile String PrivacyUrl;
     private volatile String ServiceUrl;
     private volatile String FeedbackUrl;
     private volatile String LogUploadUrl;
     private volatile String FlowRechargeUrl;
     private volatile String WebSocketUrl;
     private volatile String JavaFlowRechargeUrl;
     private volatile String WhatsWrongLiveUrl;
    private volatile String HttpPortUrl;
     /**
      * Only these initializers set the support flags; the class has no setter for them.
      */
     private volatile boolean isSupportWechat = true;
     private volatile boolean isSupportFacebook = false;
     private volatile boolean isSupportEmail = true;
     private volatile boolean isSupportPhone = true;
     /**
      * Taken from the config section of whichever service list was parsed last; null until then.
      */
     private volatile Map<String, RegionSupportConfig> regionSupportConfigMap;
     private static final String TAG="ServiceRegionConfig";
     static ServiceRegionConfig INSTANCE;
     /**
      * The method-level lock already serializes callers; the inner null check then creates the
      * single instance once.
      */
     public synchronized static ServiceRegionConfig getInstance(){
         if (INSTANCE == null) {
             synchronized (ServiceRegionConfig.class) {
                 if (INSTANCE == null) {
                     INSTANCE = new ServiceRegionConfig();
                 }
             }
         }
         return INSTANCE;
     }
     /**
      * Does nothing unless the cached file exists, parses to at least one region, and a region was
      * saved under SERVICE_REGION by an earlier resolution.
      */
     public void InitService() {
        String path = Utils.getApp().getFilesDir().getAbsolutePath() + "/service";
         File fdir = new File(path + "/" + "serviceList.txt");
         if (fdir.exists()) {
             ServiceListInfoBean serviceListInfoBean = GsonUtils.fromJson(ABFileUtil.getFileContent(fdir), ServiceListInfoBean.class);
             if (serviceListInfoBean != null && serviceListInfoBean.getInfoList().size()>0) {
                 String region =  SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION");
                 boolean status =  SPUtils.getInstance("APPCONFIGURE").getBoolean("SERVICE_STATUS",true);
                 if (!TextUtils.isEmpty(region)) {
                     for (int i = 0; i < serviceListInfoBean.getInfoList().size(); i++) {
                         ServiceListInfoBean.ServiceInfo serviceInfo = serviceListInfoBean.getInfoList().get(i);
                         if (!TextUtils.isEmpty(serviceInfo.getRegion()) && serviceInfo.getRegion().equals(region)) {
                             // One random index is drawn, and every URL below is read from that
                             // same address entry, so they belong together; with three addresses
                             // the range passed is 0 to 2.
                             int randomNum = ABUtil.getRandom(0, serviceInfo.getServiceAddress().size() - 1);
                             grpcUrl = serviceInfo.getServiceAddress().get(randomNum).getGrpc();
                             this.region = serviceInfo.getRegion();
                             PrivacyUrl = serviceInfo.getServiceAddress().get(randomNum).getPrivacy();
                             ServiceUrl = serviceInfo.getServiceAddress().get(randomNum).getService();
                             FeedbackUrl = serviceInfo.getServiceAddress().get(randomNum).getFeedback();
                             WhatsWrongLiveUrl = serviceInfo.getServiceAddress().get(randomNum).getWhats_wrong_live();
                             LogUploadUrl = serviceInfo.getServiceAddress().get(randomNum).getLog_upload();
                             FlowRechargeUrl = serviceInfo.getServiceAddress().get(randomNum).getFlow_recharge();
                             // These three URLs never come from the list; SERVICE_STATUS alone
                             // chooses the production or the test set.
                             if (status){
                                 WebSocketUrl = "wss://cloud.camvendor.example/sitewhere/ws/app/websocket?Authorization=";
                                 HttpPortUrl = "https://cloud.camvendor.example/sitewhere/cam/api/";
                                 JavaFlowRechargeUrl = "https://h5.camvendor.example/app/new_flowRecharge/1.3.2/index.html";
                             }else {
                                 WebSocketUrl = "ws://test002.camvendor.example:10016/sitewhere/ws/app/websocket?Authorization=";
                                 HttpPortUrl = "http://test002.camvendor.example:10016/sitewhere/cam/api/";
                                 JavaFlowRechargeUrl = "http://jsl-test.camvendor.example/app/test_flowRecharge/index.html#/home";
                             }
                             // The first entry whose region equals the saved one wins; if none
                             // matches, every URL field keeps its earlier value.
                             break;
                         }
                     }
                     // The support map is copied even when no region matched.
                     if (serviceListInfoBean.getConfig()!=null)
                     {
                         regionSupportConfigMap = serviceListInfoBean.getConfig();
                     }

                     return;
                 }
             }
         }
     }
     /**
      * GET_SERVICE_REGION_CODE overrides the device country code for the fallback; because
      * getDefaultGrpcUrl stores what it resolves, later calls usually return the field directly.
      */
     public String getGrpcUrl() {
             String oldCountryCode = SPUtils.getInstance("APPCONFIGURE").getString("GET_SERVICE_REGION_CODE");
        return !TextUtils.isEmpty(grpcUrl) ? grpcUrl : getDefaultGrpcUrl(TextUtils.isEmpty(oldCountryCode) ? ABUtil.getCountryCode() : oldCountryCode);
     }

     /**
      * Resolution always uses the bundled asset, not the cached file, and it overwrites the
      * endpoint fields even if they are already set.
      */
     public String getDefaultGrpcUrl(String countryCode) {
         try {
             boolean status =  SPUtils.getInstance("APPCONFIGURE").getBoolean("SERVICE_STATUS",true);
             InputStream inputStream = Utils.getApp().getAssets().open(status ? "serviceList.json":"serviceTestList.json");
             int length = inputStream.available();
             byte[] buffer = new byte[length];
             inputStream.read(buffer);
             String result = new String(buffer, "utf-8");
             inputStream.close();
             ServiceListInfoBean serviceListInfoBean = GsonUtils.fromJson(result, ServiceListInfoBean.class);
             if (serviceListInfoBean != null && serviceListInfoBean.getInfoList().size()>0) {
                 String region = countryCode;
                 //首次调用时打上老用户标记
                 if(!SPUtils.getInstance("APPCONFIGURE").getBoolean("SET_TAG_OLD_USER",false)) {
                     SPUtils.getInstance("APPCONFIGURE").put("SET_TAG_OLD_USER",true);
                     //获取本地用户信息，有者则不是新用户，默认中国区
                     if (ABUserWrapper.getInstance().obtainUserInfo() != null){
                         region = "CN";
                     }
                 }
                 ABLogUtil.LOGI(TAG,"ServiceRegionConfig defaultCountry======="+region, false);
                 // A null or empty mapped region skips the matching loop and goes straight to the
                 // first-entry fallback below.
                 String reflectionRegion = getReflectionRegion(region);
                 if (!TextUtils.isEmpty(reflectionRegion)) {
                     for (int i = 0; i < serviceListInfoBean.getInfoList().size(); i++) {
                         ServiceListInfoBean.ServiceInfo serviceInfo = serviceListInfoBean.getInfoList().get(i);
                         if (!TextUtils.isEmpty(serviceInfo.getRegion()) && serviceInfo.getRegion().equals(reflectionRegion)) {
                             int randomNum = ABUtil.getRandom(0, serviceInfo.getServiceAddress().size() - 1);
                             // SERVICE_REGION keeps the region key and SERVICE_REGION_CODE the
                             // country code from before mapping; for example, if code X maps to
                             // region Y, they become Y and X, which InitService and
                             // getUserRegionCode read later.
                             SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION",serviceInfo.getRegion());
                             SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION_CODE",region);
                             grpcUrl = serviceInfo.getServiceAddress().get(randomNum).getGrpc();
                             this.region = serviceInfo.getRegion();
                             PrivacyUrl = serviceInfo.getServiceAddress().get(randomNum).getPrivacy();
                             ServiceUrl = serviceInfo.getServiceAddress().get(randomNum).getService();
                             FeedbackUrl = serviceInfo.getServiceAddress().get(randomNum).getFeedback();
                             WhatsWrongLiveUrl = serviceInfo.getServiceAddress().get(randomNum).getWhats_wrong_live();
                             LogUploadUrl = serviceInfo.getServiceAddress().get(randomNum).getLog_upload();
                             FlowRechargeUrl = serviceInfo.getServiceAddress().get(randomNum).getFlow_recharge();
                             if (status){
                                 WebSocketUrl = "wss://cloud.camvendor.example/sitewhere/ws/app/websocket?Authorization=";
                                 HttpPortUrl = "https://cloud.camvendor.example/sitewhere/cam/api/";
                                 JavaFlowRechargeUrl = "https://h5.camvendor.example/app/new_flowRecharge/1.3.2/index.html";
                             }else {
                                 WebSocketUrl = "ws://test002.camvendor.example:10016/sitewhere/ws/app/websocket?Authorization=";
                                 HttpPortUrl = "http://test002.camvendor.example:10016/sitewhere/cam/api/";
                                 JavaFlowRechargeUrl = "http://jsl-test.camvendor.example/app/test_flowRecharge/index.html#/home";
                             }
                             break;
                         }
                     }
                     if (serviceListInfoBean.getConfig()!=null)
                     {
                         regionSupportConfigMap = serviceListInfoBean.getConfig();
                     }

                 }

                // Used when no region matched or the matched entry had no gRPC address: the first
                // listed region is taken and saved under SERVICE_REGION, while SERVICE_REGION_CODE
                // is left unchanged.
                if (TextUtils.isEmpty(grpcUrl)) {
                    int randomNum = ABUtil.getRandom(0, serviceListInfoBean.getInfoList().get(0).getServiceAddress().size() - 1);
                    ServiceListInfoBean.ServiceInfo serviceInfo = serviceListInfoBean.getInfoList().get(0);
                    SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION",serviceInfo.getRegion());
                    grpcUrl = serviceInfo.getServiceAddress().get(randomNum).getGrpc();
                    this.region = serviceInfo.getRegion();
                    PrivacyUrl = serviceInfo.getServiceAddress().get(randomNum).getPrivacy();
                    ServiceUrl =serviceInfo.getServiceAddress().get(randomNum).getService();
                    FeedbackUrl = serviceInfo.getServiceAddress().get(randomNum).getFeedback();
                    WhatsWrongLiveUrl = serviceInfo.getServiceAddress().get(randomNum).getWhats_wrong_live();
                    LogUploadUrl = serviceInfo.getServiceAddress().get(randomNum).getLog_upload();
                    FlowRechargeUrl = serviceInfo.getServiceAddress().get(randomNum).getFlow_recharge();
                    if (status){
                        WebSocketUrl = "wss://cloud.camvendor.example/sitewhere/ws/app/websocket?Authorization=";
                        HttpPortUrl = "https://cloud.camvendor.example/sitewhere/cam/api/";
                        JavaFlowRechargeUrl = "https://h5.camvendor.example/app/new_flowRecharge/1.3.2/index.html";
                    }else {
                        WebSocketUrl = "ws://test002.camvendor.example:10016/sitewhere/ws/app/websocket?Authorization=";
                        HttpPortUrl = "http://test002.camvendor.example:10016/sitewhere/cam/api/";
                        JavaFlowRechargeUrl = "http://jsl-test.camvendor.example/app/test_flowRecharge/index.html#/home";
                    }
                    if (serviceListInfoBean.getConfig()!=null)
                    {
                        regionSupportConfigMap = serviceListInfoBean.getConfig();
                    }

                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // If the asset cannot be read or yields no address, a fixed DNS target is returned but not
        // stored, so the next getGrpcUrl call tries the resolution again.
        return !TextUtils.isEmpty(grpcUrl) ? grpcUrl : "dns:///api-global.camvendor.example:28445";
     }
     /**
      * Returns "name +code" for the first entry in countrycode.json whose translated name equals
      * countryName exactly; for example, an entry named "Foo" with code 12 gives "Foo +12".
      * Returns an empty string when nothing matches or the asset cannot be read.
      */
     public String countryNumber(String countryName) {
         String defaultCountry = "";
         try {
             InputStream inputStream = Utils.getApp().getAssets().open("countrycode.json");
             int length = inputStream.available();
             byte[] buffer = new byte[length];
             inputStream.read(buffer);
             String result = new String(buffer, "utf-8");
             inputStream.close();
             Type type = new TypeToken<List<CountryInfo>>() {
             }.getType();
             List<CountryInfo> adultList = (List<CountryInfo>) ABGsonUtil.fromJsonUnderScoreStyle(result,type);
             if (!adultList.isEmpty()) {
                 for (int i = 0; i < adultList.size(); i++) {
                     if (adultList.get(i).getCountryTranslate().equals(countryName)) {
                         defaultCountry = adultList.get(i).getCountryTranslate() + " +" + adultList.get(i).getCountryCode();
                         return defaultCountry;
                     }
                 }
             }
         } catch (IOException e) {
             e.printStackTrace();
         }
         return defaultCountry;
     }
    /**
     * Looks only in the cached file and returns the first entry whose region equals regionVal, or
     * null when the file is absent or nothing matches.
     */
    public ServiceListInfoBean.ServiceInfo  getNowServiceInfo(String regionVal) {
        String path = Utils.getApp().getFilesDir().getAbsolutePath() + "/service";
        File fdir = new File(path + "/" + "serviceList.txt");
        if (fdir.exists()){
            ServiceListInfoBean serviceListInfoBean = GsonUtils.fromJson(ABFileUtil.getFileContent(fdir), ServiceListInfoBean.class);
            for (ServiceListInfoBean.ServiceInfo serviceInfo : serviceListInfoBean.getInfoList()){
                if (serviceInfo.getRegion().equals(regionVal)){
                   return serviceInfo;
                }
            }
        }
        return null;
    }

    /**
     * The cached file takes priority, and the asset is read only when that file does not exist. If
     * the chosen source has a non-empty region map, the result is the map's value, which is null
     * for an unmapped code. The code comes back unchanged only when that source has no map or the
     * asset read fails.
     */
    public String getReflectionRegion(String countryCode) {
        String region = countryCode;
        String path = Utils.getApp().getFilesDir().getAbsolutePath() + "/service";
        File fdir = new File(path + "/" + "serviceList.txt");
        if (fdir.exists()){
            ServiceListInfoBean serviceListInfoBean = GsonUtils.fromJson(ABFileUtil.getFileContent(fdir), ServiceListInfoBean.class);
            if (serviceListInfoBean != null &&  serviceListInfoBean.getRegionMap() !=null && !serviceListInfoBean.getRegionMap().isEmpty()){
                return serviceListInfoBean.getRegionMap().get(region) ;
            }
        }else {
            try {
                boolean status =  SPUtils.getInstance("APPCONFIGURE").getBoolean("SERVICE_STATUS",true);
                InputStream inputStream = Utils.getApp().getAssets().open(status ? "serviceList.json":"serviceTestList.json");
                int length = inputStream.available();
                byte[] buffer = new byte[length];
                inputStream.read(buffer);
                String result = new String(buffer, "utf-8");
                inputStream.close();
                ServiceListInfoBean serviceListInfoBean = GsonUtils.fromJson(result, ServiceListInfoBean.class);
                if (serviceListInfoBean != null && serviceListInfoBean.getRegionMap() !=null && !serviceListInfoBean.getRegionMap().isEmpty()){
                    return serviceListInfoBean.getRegionMap().get(region) ;
                }
            }catch (Exception exception){
                exception.printStackTrace();
            }
        }
        return region;
    }

    /**
     * The region-names map is keyed by a localized string resource, so the name follows the app
     * language; the given code is returned when the region or its names are absent.
     */
    public String getServiceName(String nowCountryCode) {
        ServiceListInfoBean.ServiceInfo serviceInfo = getInstance().getNowServiceInfo(nowCountryCode);
        if (serviceInfo != null && !serviceInfo.getRegionNames().isEmpty()) {
            return serviceInfo.getRegionNames().get(ABResourcesUtil.getString(R.string.S0000));
        } else {
            return nowCountryCode;
        }
    }

    /**
     * The saved region key, or the device country code in lower case when nothing is saved yet.
     */
    public String getNowRegion() {
        String adjustRegion = SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION");
        if (!TextUtils.isEmpty(adjustRegion)) {
            return adjustRegion;
        }else {
            return ABUtil.getCountryCode().toLowerCase();
        }
    }

    public String getNowCountryCode() {
        return ABUtil.getCountryCode();
    }

    /**
     * The country code saved when a region was matched, otherwise the device country code.
     */
    public String getUserRegionCode() {
        String userRegion = SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION_CODE");
        return TextUtils.isEmpty(userRegion) ? ABUtil.getCountryCode() : userRegion;
    }

    public String getCountryName(String country) {
        // An empty language with only a country gives the country's name in the default locale;
        // per Locale, a name that cannot be localized falls back to English and finally to the
        // code itself.
        Locale locale = new Locale( "",country);
        return locale.getDisplayCountry();
    }


    public String getPrivacyUrl() {
        if (!TextUtils.isEmpty(PrivacyUrl)){
            return PrivacyUrl;
        }
        return "https://polar.camvendor.example/privacy.html";
    }

    public String getRegion() {
        if (!TextUtils.isEmpty(region)){
            return region;
        }
        // Default region key used before any resolution.
        return "cn";
    }

    public String getServiceUrl() {
        if (!TextUtils.isEmpty(ServiceUrl)){
            return ServiceUrl;
        }
        return "https://polar.camvendor.example/service.html";
    }
    public String getFeedbackUrl() {
        if (!TextUtils.isEmpty(FeedbackUrl)){
            return FeedbackUrl;
        }
        return "https://h5.camvendor.example/app/txc.html";
    }
    //Whats wrong with my camera's live video
    public String getWhatsWrongLiveUrl() {
        if (!TextUtils.isEmpty(WhatsWrongLiveUrl)){
            return WhatsWrongLiveUrl;
        }
        return "https://support.qq.com/products/417077/faqs/131039";
    }
    public String getLogUploadUrl() {
        if (!TextUtils.isEmpty(LogUploadUrl)){
            return LogUploadUrl;
        }
        return AppConfig.LOGURL;
    }
    public String getFlowRechargeUrl() {
        if (!TextUtils.isEmpty(FlowRechargeUrl)){
            return FlowRechargeUrl;
        }
        return AppConfig.NEW_TOP_UP_URL;
    }
    public String getWebSocketUrl() {
        if (!TextUtils.isEmpty(WebSocketUrl)){
            return WebSocketUrl;
        }else {
            // These fallbacks equal the production values that resolution assigns when
            // SERVICE_STATUS is true.
            return "wss://cloud.camvendor.example/sitewhere/ws/app/websocket?Authorization=";
        }
    }
    public String getHttpPortUrl() {
        if (!TextUtils.isEmpty(HttpPortUrl)){
            return HttpPortUrl;
        }else {
            return "https://cloud.camvendor.example/sitewhere/cam/api/";
        }
    }
    /**
     * Reloads only the support map from the bundled asset chosen by SERVICE_STATUS; the endpoint
     * fields stay as they are, and a list with no regions or no config changes nothing.
     */
    public void setSupportModule(){
        InputStream inputStream = null;
        try {
            boolean status =  SPUtils.getInstance("APPCONFIGURE").getBoolean("SERVICE_STATUS",true);
            inputStream = Utils.getApp().getAssets().open(status ? "serviceList.json":"serviceTestList.json");
            int length = inputStream.available();
            byte[] buffer = new byte[length];
            inputStream.read(buffer);
            String result = new String(buffer, "utf-8");
            inputStream.close();
            ServiceListInfoBean  serviceListInfoBean = GsonUtils.fromJson(result, ServiceListInfoBean.class);
            if (serviceListInfoBean != null && serviceListInfoBean.getInfoList().size()>0) {
                if (serviceListInfoBean.getConfig()!=null)
                {
                    regionSupportConfigMap = serviceListInfoBean.getConfig();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public String getJavaFlowRechargeUrl() {
        if (!TextUtils.isEmpty(JavaFlowRechargeUrl)){
            return JavaFlowRechargeUrl;
        }else {
            return "https://h5.camvendor.example/app/new_flowRecharge/1.3.2/index.html";
        }
    }
    public void setHttpPortUrl(String httpPortUrl) {
        HttpPortUrl = httpPortUrl;
    }
    /** Like setHttpPortUrl: lasts until InitService or getDefaultGrpcUrl resolves an address. */
    public void setWebSocketUrl(String webSocketUrl) {
        WebSocketUrl = webSocketUrl;
    }
    public void setJavaFlowRechargeUrl(String url) {
        JavaFlowRechargeUrl = url;
    }
    public boolean isSupportEmail() {
        return isSupportEmail;
    }

    public boolean isSupportFacebook() {
        return isSupportFacebook;
    }

    /**
     * Returns the field itself, which is null until a parsed list or setSupportModule supplies a
     * map.
     */
    public Map<String, RegionSupportConfig> isSupportModule() {
        return regionSupportConfigMap;
    }

    public boolean isSupportPhone() {
        return isSupportPhone;
    }

    public boolean isSupportWechat() {
        return isSupportWechat;
    }
    /**
     * Replaced again by the next resolution or by setSupportModule() if the parsed list has a
     * config section.
     */
    public void setSupportModule(Map<String,RegionSupportConfig> map){
        regionSupportConfigMap= map;
    }
}
