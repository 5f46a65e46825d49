/*
 * Drives the account screens (log-in, registration, verify codes, passwords, third-party binding,
 * region lookup and app pop-ups). Each request method builds a call through CommonWrapper,
 * UserWrapper or LoginWrapper and runs it through HttpUtil, with or without a loading view. Its
 * subscriber turns the reply into a post on one of the lazily created LiveData fields the screen
 * observes, or into a toast on error. Successful log-ins share one sequence: store the returned
 * token under the "new_platform_app_token" preference, hand it to GrpcUtil, then call
 * syncUserInfo, which reads that stored token back and writes token and user to the database. The
 * region-server list goes to a callback object instead of LiveData, so the setter for that
 * callback has to run before getRegionServersGrpc gets a reply.
 */
package com.ixretro.abegal.login.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.login.LoginWrapper;
import com.ixretro.abegal.login.R;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABParametersUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.common.net.ErrorCodeUtil;
import com.ixretro.common.net.NetWorkSubscriber;
import com.ixretro.common.net.ProgressSubscriber;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.ABToken;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.login.CSConfigBean;
import com.ixretro.database.data.login.HFLoginBean;
import com.ixretro.database.data.login.ServiceListInfoBean;
import com.ixretro.database.data.login.ThirdLoginBean;
import com.ixretro.database.data.main.AppCheckPopBean;
import com.ixretro.database.wrapper.ABTokenWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.AppCheckPopV2Res;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.CommonWrapper;
import com.ixretro.lib_grpcapi.GrpcUtil;
import com.ixretro.lib_grpcapi.LoginRes;
import com.ixretro.lib_grpcapi.RecServerRegionRes;
import com.ixretro.lib_grpcapi.RegionAddress;
import com.ixretro.lib_grpcapi.RegionServer;
import com.ixretro.lib_grpcapi.RegionServersRes;
import com.ixretro.lib_grpcapi.RegisterSupport;
import com.ixretro.lib_grpcapi.ThirdBindRes;
import com.ixretro.lib_grpcapi.ThirdLoginRes;
import com.ixretro.lib_grpcapi.ThirdPartSupport;
import com.ixretro.lib_grpcapi.UserRegion;
import com.ixretro.lib_grpcapi.UserWrapper;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LoginViewModel extends LibViewModel {
    private static final String TAG = "LoginViewModel";
    /**
     * Set to true after a log-in path has stored the user, and set to false when the log-in reply
     * object is null. Like every field here that has a getter, it is created on first access.
     */
    private MutableLiveData<Boolean> mRegister;
    /**
     * Holds the verify code returned by either sendSMSCode or sendEmailCode. Both post to this one
     * field, so an observer can't tell which channel produced the value.
     */
    private MutableLiveData<String> mSendSMS;
    /**
     * Receives the reply code, as a string, after a reset in updatePassword. Its getter is the
     * method named updatePassWord.
     */
    private MutableLiveData<String> mUpdatePassword;
    /**
     * Set to the literal "success" after setPassword has stored the new token.
     */
    private MutableLiveData<String> mSetPassword;
    /**
     * getServerRegion sets this to an empty string both for a blank region code and for a network
     * error, so observers handle failure the same way as a missing region.
     */
    private MutableLiveData<String> mServiceRegionCode;
    /**
     * weChatLoginGrpc sets this when the reply has no log-in result. It carries the bind token and
     * the need-bind-phone flag that the binding step uses later.
     */
    private MutableLiveData<ThirdLoginBean> mThirdLoginBean;
    /**
     * Set to true only by thirdAccountBindGrpc, after the bound account has been stored and logged
     * in.
     */
    private MutableLiveData<Boolean> mThirdBindAccount;
    /**
     * Only ever set to false, and only by getLoginSubscriber when the error code equals 90020909.
     * Every other log-in error shows a toast instead.
     */
    private MutableLiveData<Boolean> mAccountExist;
    /**
     * getAppPopV2Res sets this to the mapped pop list on success and to null on a network error.
     */
    private MutableLiveData<List<AppCheckPopBean>> mListMutableLiveData;
    private MutableLiveData mFaceLoginError;
    /**
     * Set to true by userRegister when the reply's data case number is 76.
     */
    private MutableLiveData<Boolean> mUserRegisterLiveData;
    /**
     * Created on first access. getUserRegionsRes sets it to either the first region of the
     * server's list or null.
     */
    public MutableLiveData<UserRegion> getUserRegionMutableLiveData() {
        if (getUserRegion == null) {
            getUserRegion = new MutableLiveData<>();
        }
        return getUserRegion;
    }
    private MutableLiveData<UserRegion> getUserRegion;
    /**
     * The screen's callback for the region-server list, installed through
     * setServiceListInfoBeanMutableLiveData. It stays null until that setter runs.
     */
    private getServiceListInfoBeanMutableLiveData mServiceListInfoBeanMutableLiveData;

    public MutableLiveData<Boolean> getUserRegisterLiveData() {
        if (mUserRegisterLiveData == null) {
            mUserRegisterLiveData = new MutableLiveData<>();
        }
        return mUserRegisterLiveData;
    }

    public MutableLiveData getFaceLoginError() {
        if (mFaceLoginError == null) {
            mFaceLoginError = new MutableLiveData<>();
        }
        return mFaceLoginError;
    }

    private MutableLiveData<CSConfigBean> mCSConfigBean;

    public MutableLiveData<CSConfigBean> getCSConfig() {
        if (mCSConfigBean == null) {
            mCSConfigBean = new MutableLiveData<>();
        }
        return mCSConfigBean;
    }

    private MutableLiveData<HFLoginBean> mHFLoginBean;

    public MutableLiveData<HFLoginBean> getHFLoginBean() {
        if (mHFLoginBean == null) {
            mHFLoginBean = new MutableLiveData<>();
        }
        return mHFLoginBean;
    }

    private MutableLiveData<Integer> mBind;
    /**
     * Holds the reply code, as a string, after a check that passed. A failed check shows a toast
     * and posts nothing here.
     */
    private MutableLiveData<String> mVerifyCode;

    public MutableLiveData<String> getVerifyCode() {
        if (mVerifyCode == null) {
            mVerifyCode = new MutableLiveData<>();
        }
        return mVerifyCode;
    }

    /**
     * The Application passed to LibViewModel is what getApplication() returns later. The register,
     * log-in and bind requests send its package name.
     */
    public LoginViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getRegister() {
        if (mRegister == null) {
            mRegister = new MutableLiveData<>();
        }
        return mRegister;
    }

    public MutableLiveData<String> getSendSMS() {
        if (mSendSMS == null) {
            mSendSMS = new MutableLiveData<>();
        }
        return mSendSMS;
    }

    public MutableLiveData<String> getSetPassWord() {
        if (mSetPassword == null) {
            mSetPassword = new MutableLiveData<>();
        }
        return mSetPassword;
    }
    public MutableLiveData<String> getServiceRegionCode() {
        if (mServiceRegionCode == null) {
            mServiceRegionCode = new MutableLiveData<>();
        }
        return mServiceRegionCode;
    }
    public MutableLiveData<String> updatePassWord() {
        if (mUpdatePassword == null) {
            mUpdatePassword = new MutableLiveData<>();
        }
        return mUpdatePassword;
    }
    public MutableLiveData<ThirdLoginBean> getThirdLoginBeanMutableLiveData() {
        if (mThirdLoginBean == null) {
            mThirdLoginBean = new MutableLiveData<>();
        }
        return mThirdLoginBean;
    }
    public MutableLiveData<Boolean> getThirdBindAccount() {
        if (mThirdBindAccount == null) {
            mThirdBindAccount = new MutableLiveData<>();
        }
        return mThirdBindAccount;
    }
    public MutableLiveData<Boolean> getAccountExist() {
        if (mAccountExist == null) {
            mAccountExist = new MutableLiveData<>();
        }
        return mAccountExist;
    }
    public MutableLiveData<List<AppCheckPopBean>> getListMutableLiveData() {
        if (mListMutableLiveData == null) {
            mListMutableLiveData = new MutableLiveData<>();
        }
        return mListMutableLiveData;
    }
    public void login(String userId, String appToken, String curApp, FragmentManager manager) {

    }

    /**
     * Builds the shared subscriber for account-based log-ins: vlogin, vloginMobileForPasswd and
     * twitterLogin. The caller's account string, not a field of the reply, becomes the stored
     * user's mobile.
     */
    public ProgressSubscriber<CommonResp> getLoginSubscriber(FragmentManager manager, String account) {
        return new ProgressSubscriber<CommonResp>(manager) {
            @Override
            protected void _onNext(CommonResp t) {
                // A null reply sets false on getRegister, so the screen is still told the log-in
                // ended.
                if (t != null) {
                    LoginRes loginRes = t.getDataLoginRes();
                    String tokenByte = loginRes.getTokenBytes().toString();
                    long uid = loginRes.getUid();
                    ABUser user = new ABUser();
                    // The uid is a long. Concatenating it with an empty string makes the string id
                    // the user record takes, so 12345 becomes "12345".
                    user.setId(uid + "");
                    user.setPasswd("1");
                    user.setMobile(account);
                    user.setNickname(loginRes.getNickname());
                    user.setImageUrl(loginRes.getImage());
                    // Order matters here: the token must be in preferences before syncUserInfo
                    // runs, because that method reads the token back from preferences and not from
                    // loginRes.
                    SPUtils.getInstance().put("new_platform_app_token", loginRes.getToken());
                    GrpcUtil.getInstance().setAppToken(loginRes.getToken());
                    ABLogUtil.LOGI(TAG, "loginRes===== userId===" + loginRes.getUid(), false);
                    syncUserInfo(user);
                    // This is set only after syncUserInfo has returned, so observers react once
                    // the user and token have been inserted.
                    getRegister().postValue(true);
                } else {
                    getRegister().postValue(false);
                }
            }

            @Override
            protected void _onError(NetWorkException e) {
                // This one code is routed to the account-exist LiveData, so the screen can offer
                // another step instead of showing a toast.
                if (e.getErrorCode() == 90020909) {
                    getAccountExist().postValue(false);
                } else {
                    ABToast.showLong(e.getErrorCode(), e.getMessage());
                }
            }
        };
    }

    /**
     * Must be called before any getRegionServersGrpc reply arrives. The reply handler calls this
     * callback directly, in both the server branch and the cache branch.
     */
    public void setServiceListInfoBeanMutableLiveData(getServiceListInfoBeanMutableLiveData mutableLiveData) {
        this.mServiceListInfoBeanMutableLiveData = mutableLiveData;
    }

    /**
     * The screen implements this callback to receive a ServiceListInfoBean, either built from the
     * server reply or parsed from the cached file. isShowViewDialog is passed through unchanged
     * from the request.
     */
    public interface getServiceListInfoBeanMutableLiveData {
        public void ServiceListInfoCallbackLiveData(ServiceListInfoBean settingDataBean, boolean isShowViewDialog);
    }

    /**
     * 发送邮箱验证码
     *
     * @param account 邮箱
     * @param to      发送方式
     */
    public void sendEmailCode(String account, int to, FragmentManager manager) {
        // Shows the loading view while the request runs. The code lands in the same LiveData that
        // sendSMSCode uses.
        HttpUtil.getInstance().subscribe(CommonWrapper.getInstance().sendEmailCode(account, to))
                .showViewLoading()
                .ExecuteGrpc(new ProgressSubscriber<CommonResp>(manager) {
                    @Override
                    protected void _onNext(CommonResp commonResp) {
                        // Only data case number 84 is handled. Any other case posts nothing, so
                        // the screen gets no signal.
                        if (commonResp.getDataCase().getNumber() == 84) {
                            String verifyCode = commonResp.getDataSendSmsCodeRes().getVerifyCode();
                            getSendSMS().postValue(verifyCode);
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABLogUtil.LOGI(TAG, " sendSMSCode mobile getErrorCode: " + e.getMessage(), false);
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    //get_region_servers
    public void getRegionServersGrpc(int type, boolean isShowViewDialog, FragmentManager manager) {
        // Runs without a loading view. The reply is turned into a ServiceListInfoBean and passed
        // to the registered callback, not to LiveData.
        HttpUtil.getInstance().subscribe(CommonWrapper.getInstance().getRegionServers(type))
                .notLoading()
                .ExecuteGrpc(new ProgressSubscriber<CommonResp>(manager) {
                    @Override
                    protected void _onNext(CommonResp commonResp) {
                        // Names the cache file under the app's files directory. It is joined with
                        // "/service" below, giving <filesDir>/service/serviceList.txt.
                        final String SERVER_LIST_FILE = "/serviceList.txt";
                        // Replies with any data case number other than 85 are ignored entirely:
                        // the callback doesn't fire and the cache isn't read.
                        if (commonResp.getDataCase().getNumber() == 85) {
                            RegionServersRes regionServersRes = commonResp.getDataRegionServersRes();
                            ServiceListInfoBean trueServiceListInfoBean = new ServiceListInfoBean();
                            trueServiceListInfoBean.setVersion(regionServersRes.getVersion());
                            ArrayList<ServiceListInfoBean.ServiceInfo> serviceInfoArrayList = new ArrayList<>();
                            List<RegionServer> listList = regionServersRes.getListList();
                            //服务器有数据
                            if (listList != null && listList.size() > 0) {
                                trueServiceListInfoBean.setConfig(regionServersRes.getConfigMap());
                                trueServiceListInfoBean.setRegionMap(regionServersRes.getRegionMapMap());
                                // Each RegionServer yields one ServiceInfo, appended in order. For
                                // example, three servers in the reply give an info list of three
                                // entries in the same order.
                                for (RegionServer regionServer : listList) {
                                    ServiceListInfoBean.ServiceInfo serviceInfo = new ServiceListInfoBean.ServiceInfo();
                                    serviceInfo.setRegionNames(regionServer.getNamesMap());
                                    serviceInfo.setRegion(regionServer.getRegion());
                                    List<ServiceListInfoBean.ServiceInfo.RegionAddress> list = new ArrayList<>();
                                    List<RegionAddress> addressList = regionServer.getAddressList();
                                    // A server with no addresses never gets setServiceAddress
                                    // called, so its ServiceInfo keeps the bean's own default for
                                    // that field.
                                    if (addressList != null && addressList.size() > 0) {
                                        // Copies the address fields one to one, from the reply's
                                        // camel-case getters to the bean's underscore-named
                                        // setters.
                                        for (RegionAddress address : addressList) {
                                            ServiceListInfoBean.ServiceInfo.RegionAddress regionAddress = new ServiceListInfoBean.ServiceInfo.RegionAddress();
                                            regionAddress.setFeedback(address.getFeedback());
                                            regionAddress.setFlow_recharge(address.getFlowRecharge());
                                            regionAddress.setGrpc(address.getGrpc());
                                            regionAddress.setLog_upload(address.getLogUpload());
                                            regionAddress.setPrivacy(address.getPrivacy());
                                            regionAddress.setService(address.getService());
                                            regionAddress.setWhats_wrong_live(address.getWhatsWrongLive());
                                            list.add(regionAddress);
                                        }
                                        serviceInfo.setServiceAddress(list);
                                    }
                                    ThirdPartSupport thirdPartSupport = regionServer.getThirdPartSupport();
                                    if (thirdPartSupport != null) {
                                        ServiceListInfoBean.ServiceInfo.ThirdPartSupport support = new ServiceListInfoBean.ServiceInfo.ThirdPartSupport();
                                        support.setSupport_apple(thirdPartSupport.getSupportApple());
                                        support.setSupport_facebook(thirdPartSupport.getSupportFacebook());
                                        support.setSupport_twitter(thirdPartSupport.getSupportTwitter());
                                        support.setSupport_wechat(thirdPartSupport.getSupportWechat());
                                        serviceInfo.setThirdPartSupport(support);
                                    }
                                    RegisterSupport registerSupport = regionServer.getRegisterSupport();
                                    if (registerSupport != null) {
                                        ServiceListInfoBean.ServiceInfo.RegisterSupport support = new ServiceListInfoBean.ServiceInfo.RegisterSupport();
                                        support.setSupport_email(registerSupport.getSupportEmail());
                                        support.setSupport_phone(registerSupport.getSupportPhone());
                                        serviceInfo.setRegisterSupport(support);
                                    }
                                    serviceInfoArrayList.add(serviceInfo);
                                }
                                trueServiceListInfoBean.setInfoList(serviceInfoArrayList);
                                //==========通知view，使用更新后的servicelist
                                mServiceListInfoBeanMutableLiveData.ServiceListInfoCallbackLiveData(trueServiceListInfoBean, isShowViewDialog);
                            } else {
                                //服务器无数据时使用本地缓存的服务器列表
                                final String file_service_father = "/service";
                                // An empty server list falls back to the cached copy at
                                // <filesDir>/service/serviceList.txt.
                                String filepath = Utils.getApp().getFilesDir().getAbsolutePath() + file_service_father;
                                File destFile = new File(filepath + SERVER_LIST_FILE);
                                // 判断本地缓存的服务器列表文件是否存在
                                if (destFile.exists()) {
                                    String text = ABFileUtil.getFileContent(destFile);
                                    // The cached text is parsed with Gson into the same
                                    // ServiceListInfoBean type the server branch builds.
                                    ServiceListInfoBean settingDataBean = GsonUtils.fromJson(text, ServiceListInfoBean.class);
                                    mServiceListInfoBeanMutableLiveData.ServiceListInfoCallbackLiveData(settingDataBean, isShowViewDialog);
                                }
                            }
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        // On a network error the reply is logged and shown as a toast. The
                        // callback is not invoked, and the cache is not consulted.
                        ABLogUtil.LOGI(TAG, " sendSMSCode mobile getErrorCode: " + e.getMessage(), false);
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    //server_region
    public void getServerRegion(FragmentManager manager) {
        // Asks the server for a recommended region without showing a loading view. The result
        // arrives through getServiceRegionCode.
        HttpUtil.getInstance().subscribe(CommonWrapper.getInstance().getServerRegion())
                .notLoading()
                .ExecuteGrpc(new ProgressSubscriber<CommonResp>(manager) {
                    @Override
                    protected void _onNext(CommonResp commonResp) {
                        // Only data case number 101 is handled. Any other case sets nothing,
                        // unlike the error path below.
                        if (commonResp.getDataCase().getNumber() == 101) {
                            RecServerRegionRes recServerRegionRes = commonResp.getDataRecServerRegionRes();
                            // A blank code is normalised to an empty string, so observers see one
                            // value for "no region" whether the code is missing or blank.
                            if (!TextUtils.isEmpty(recServerRegionRes.getRegionCode())) {
                                getServiceRegionCode().postValue(recServerRegionRes.getRegionCode());
                            } else {
                                getServiceRegionCode().postValue("");
                            }

                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABLogUtil.LOGI(TAG, " sendSMSCode mobile getErrorCode: " + e.getMessage(), false);
                        // A failure also sets an empty string, so a screen waiting on the region
                        // code is never left without a value after an error.
                        getServiceRegionCode().postValue("");
                    }
                });
    }

    /**
     * 发送短信验证码
     *
     * @param account 手机号
     * @param to      发送方式
     */
    public void sendSMSCode(String account, int to, FragmentManager manager) {
        // Works like sendEmailCode but calls the SMS endpoint. Its expected data case number is
        // 17.
        HttpUtil.getInstance().subscribe(CommonWrapper.getInstance().sendSmsCode(account, to))
                .showViewLoading()
                .ExecuteGrpc(new ProgressSubscriber<CommonResp>(manager) {
                    @Override
                    protected void _onNext(CommonResp commonResp) {
                        if (commonResp.getDataCase().getNumber() == 17) {
                            String verifyCode = commonResp.getDataSendSmsCodeRes().getVerifyCode();
                            getSendSMS().postValue(verifyCode);
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABLogUtil.LOGI(TAG, " sendSMSCode mobile getErrorCode: " + e.getMessage(), false);
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /**
     * 校验验证码
     *
     * @param account   账号
     * @param token     验证码
     * @param prefix
     * @param forEmail
     */
    public void checkVerifyCode(String account, String token, int prefix, boolean forEmail, FragmentManager manager) {
        // The wrapper takes prefix before token, so the method's parameters are passed in a
        // different order from the one they are declared in.
        HttpUtil.getInstance().subscribe(CommonWrapper.getInstance().checkVerifyCode(account, prefix, token, forEmail))
                .showViewLoading()
                .ExecuteGrpc(new ProgressSubscriber<CommonResp>(manager) {
                    @Override
                    protected void _onNext(CommonResp commonResp) {
                        // Only data case number 18 is handled. Within it, the check result decides
                        // between setting the code and showing the server_error_40100 string.
                        if (commonResp.getDataCase().getNumber() == 18) {
                            if (commonResp.getDataCheckVerifyCodeRes().getCheckResult()) {
                                // The numeric reply code becomes a string; for example, a code of
                                // 0 is set as "0".
                                getVerifyCode().postValue(commonResp.getCode() + "");
                            } else {
                                ABToast.showLong(ABResourcesUtil.getString(R.string.server_error_40100));
                            }
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /**
     * 设置密码
     */
    public void setPassword(String account, String password, FragmentManager manager) {
        // Sends account and new password to modifyPwd with a loading view. On success the local
        // user and the stored token are both updated.
        HttpUtil.getInstance().subscribe(UserWrapper.getInstance().modifyPwd(account, password))
                .showViewLoading()
                .ExecuteGrpc(new ProgressSubscriber<CommonResp>(manager) {
                    @Override
                    protected void _onNext(CommonResp commonResp) {
                        // The stored user is read, its password field is set to "1", and the user
                        // is written back before the new token replaces the old one in preferences
                        // and GrpcUtil.
                        ABUser user = ABUserWrapper.getInstance().obtainUserInfo();
                        user.setPasswd("1");
                        ABUserWrapper.getInstance().updateUserInfo(user);
                        SPUtils.getInstance().put("new_platform_app_token", commonResp.getDataModifyPwdRes().getToken());
                        GrpcUtil.getInstance().setAppToken(commonResp.getDataModifyPwdRes().getToken());
                        getSetPassWord().postValue("success");

                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        String errorMsg = e.getMessage();
                        // Error code 40217 is shown with the app's own localised string. Every
                        // other code keeps the server message.
                        if (e.getErrorCode() == 40217) {
                            errorMsg = ABResourcesUtil.getString(R.string.server_error_40217);
                        }
                        ABToast.showLong(e.getErrorCode(), errorMsg);
                    }
                });
    }

    /**
     * 重置密码
     *
     * @param account         账号
     * @param token           跳转返回的token
     * @param password        新密码
     * @param confirmPassword 确认密码
     * @param isEmail         是否是邮箱
     */
    public void updatePassword(String account, String token, String password, String confirmPassword,
                               boolean isEmail, FragmentManager manager) {
        // Sends account, jump token, new password and the email flag to resetPwd. The reply
        // carries a new token that replaces the stored one.
        HttpUtil.getInstance().subscribe(UserWrapper.getInstance().resetPwd(account, token, password, isEmail))
                .showViewLoading()
                .ExecuteGrpc(new ProgressSubscriber<CommonResp>(manager) {
                    @Override
                    protected void _onNext(CommonResp commonResp) {
                        // Only data case number 55 is handled. In that case the token is stored in
                        // preferences and in GrpcUtil before the code is set, so observers act
                        // after the switch.
                        if (commonResp.getDataCase().getNumber() == 55) {
                            //会返回Token
                            String resetToken = commonResp.getDataResetPwdRes().getToken();
                            SPUtils.getInstance().put("new_platform_app_token", resetToken);
                            GrpcUtil.getInstance().setAppToken(resetToken);
                            updatePassWord().postValue(commonResp.getCode() + "");
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        // ErrorCodeUtil turns the code and message into one text, shown without
                        // the numeric code.
                        ABToast.showLongNoErrorCode(ErrorCodeUtil.obtainErrorMessage(e.getErrorCode(), e.getMessage()));
                    }
                });
    }

    /**
     * 用户注册
     *
     * @param account  账号（手机号/邮箱）
     * @param password 密码
     * @param token    跳转token
     */
    public void userRegister(String account, String password, String token, FragmentManager manager) {
        // Registers with account, password, jump token and the app's package name. Success only
        // sets a flag; no user or token is stored here.
        HttpUtil.getInstance()
                .subscribe(UserWrapper.getInstance().userRegister(account, password, token, getApplication().getPackageName()))
                .showViewLoading()
                .ExecuteGrpc(new ProgressSubscriber<CommonResp>(manager) {
                    @Override
                    protected void _onNext(CommonResp commonResp) {
                        // Only data case number 76 sets the flag. Any other case is silently
                        // ignored.
                        if (commonResp.getDataCase().getNumber() == 76) {
                            //提示注册成功
                            getUserRegisterLiveData().postValue(true);
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        // Errors go through ErrorCodeUtil just as in updatePassword, so both flows
                        // show the same message for the same code.
                        ABToast.showLongNoErrorCode(ErrorCodeUtil.obtainErrorMessage(e.getErrorCode(), e.getMessage()));
                    }
                });
    }

    /**
     * vlogin:通过token自动登录
     */
    public void vlogin(String account, String token, FragmentManager manager) {
        // Sends an empty password and the value 2 to autoLogin along with the token. The reply is
        // handled by the shared log-in subscriber under the given account.
        HttpUtil.getInstance().subscribe(UserWrapper.getInstance().autoLogin(account, "", token, 2, getApplication().getPackageName()))
                .showViewLoading()
                .ExecuteGrpc(getLoginSubscriber(manager, account));
    }

    // vlogin:Mobile+password
    public void vloginMobileForPasswd(String mobile, String passwd, FragmentManager manager) {
        ABLogUtil.LOGI(TAG, "FDASFDSDFS", false);
        // Logs in with mobile and password. The mobile string is what the shared subscriber stores
        // as the user's mobile.
        HttpUtil.getInstance().subscribe(UserWrapper.getInstance().appLogin(mobile, passwd, getApplication().getPackageName()))
                .showViewLoading()
                .ExecuteGrpc(getLoginSubscriber(manager, mobile));
    }
    /**
     * Uses a NetWorkSubscriber without a FragmentManager and without loading, so errors are never
     * shown to the user and only reach the LiveData.
     */
    public void getUserRegionsRes(String account) {
        HttpUtil.getInstance().subscribe(UserWrapper.getInstance().getUserRegisterRes(account))
                .notLoading()
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    @Override
                    protected void _onNext(CommonResp commonResp) {
                        // Both the data case number 99 and a reply code of 0 are needed. Every
                        // other outcome, including an error, sets null, so each call produces
                        // exactly one value.
                        if (commonResp.getDataCase().getNumber() == 99 && commonResp.getCode() == 0) {
                            List<UserRegion> regionListList = commonResp.getDataUserRegionsRes().getRegionListList();
                            if (!regionListList.isEmpty()) {
                                // Only the first region is used; for example, a list of three
                                // regions sets the element at index 0.
                                getUserRegionMutableLiveData().postValue(regionListList.get(0));
                            } else {
                                getUserRegionMutableLiveData().postValue(null);
                            }
                        } else {
                            getUserRegionMutableLiveData().postValue(null);
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        getUserRegionMutableLiveData().postValue(null);
                    }
                });
    }
    /**
     * twitterLogin
     */
    public void twitterLogin(String accessToken, String accessTokenSecret, FragmentManager manager) {
        // Goes through LoginWrapper's service with a parameter map and Execute rather than
        // ExecuteGrpc. It still reuses the shared log-in subscriber.
        HttpUtil.getInstance().subscribe(LoginWrapper.obtainLoginService()
                .twitterLogin(ABParametersUtil.getInstance()
                        .addParameters("accessToken", accessToken)
                        .addParameters("accessTokenSecret", accessTokenSecret)
                        .build()))
                .showViewLoading()
                .Execute(getLoginSubscriber(manager, accessToken));

    }
    // 微信登录：已注册则直接登录，未注册则返回绑定信息
    public void weChatLoginGrpc(String wechatCode, FragmentManager manager) {
        // The result either logs in at once, through getRegister, or hands back bind data through
        // getThirdLoginBeanMutableLiveData.
        HttpUtil.getInstance().subscribe(CommonWrapper.getInstance().weChatLogin(wechatCode, getApplication().getPackageName()))
                .showViewLoading()
                .ExecuteGrpc(new ProgressSubscriber<CommonResp>(manager) {
                    @Override
                    protected void _onNext(CommonResp commonResp) {
                        // Only data case number 90 is handled. Other replies set nothing.
                        if (commonResp != null && commonResp.getDataCase().getNumber() == 90) {
                            ThirdLoginRes loginRes = commonResp.getDataThirdLoginRes();
                            // The presence of a nested log-in result decides the branch: present
                            // means an existing account that is logged in here, absent means the
                            // bind flow.
                            if (loginRes != null && loginRes.hasLoginRes()) {
                                LoginRes loginRes1 = loginRes.getLoginRes();
                                ABUser user = new ABUser();
                                // Unlike getLoginSubscriber, this path takes the mobile from the
                                // reply's account field, not from a caller argument.
                                user.setMobile(loginRes1.getAccount());
                                user.setId(loginRes1.getUid() + "");
                                user.setNickname(loginRes1.getNickname());
                                user.setPasswd("1");
                                user.setImageUrl(loginRes1.getImage());
                                SPUtils.getInstance().put("new_platform_app_token", loginRes1.getToken());
                                // Only this log-in path writes 3 to APP_LOGIN_TYPE in the
                                // APPCONFIGURE preferences.
                                SPUtils.getInstance("APPCONFIGURE").put("APP_LOGIN_TYPE", 3);
                                GrpcUtil.getInstance().setAppToken(loginRes1.getToken());
                                syncUserInfo(user);
                                getRegister().postValue(true);
                                ABLogUtil.LOGI(TAG, "third login 此账号已经注册，直接登录", false);
                            } else {
                                // No user or token is stored in this branch. The bind token is
                                // kept only in the posted bean, for thirdAccountBindGrpc to use.
                                ThirdLoginBean thirdLoginBean = new ThirdLoginBean();
                                thirdLoginBean.setBindToken(loginRes.getBindToken());
                                thirdLoginBean.setNeedBindPhone(loginRes.getNeedBindPhone());
                                ABLogUtil.LOGI(TAG, "third login 此账号未注册，跳转到绑定账号页面", false);
                                getThirdLoginBeanMutableLiveData().postValue(thirdLoginBean);
                            }
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABLogUtil.LOGI(TAG, " weChatLoginGrpc  getErrorCode: " + e.getMessage(), false);
                        ABToast.showLong(e.getErrorCode(), e.getMessage());

                    }
                });
    }
    /**
     * Reads the token from preferences instead of taking it as a parameter, so every caller must
     * store the new token first. The token is inserted into the token store and copied into the
     * user, and then the user is inserted.
     */
    private  void syncUserInfo(ABUser user) {
        // The session token, as each log-in path stored it, is also where home's WebSocket reads it.
        String token = SPUtils.getInstance().getString("new_platform_app_token");
        user.setToken(token);
        ABTokenWrapper.getInstance().insertToken(new ABToken(token));
        ABUserWrapper.getInstance().insertUser(user);
    }

    /**
     * @param account    账号（手机号/邮箱）
     * @param passwd     密码
     * @param bindToken  注册返回的token
     * @param isForEmail 是否邮箱
     */
    public void thirdAccountBindGrpc(String account, String passwd, String bindToken, boolean isForEmail, FragmentManager manager) {
        // Binds a third-party log-in to an account using the bind token from weChatLoginGrpc. On
        // success it stores user and token the same way the other log-ins do.
        HttpUtil.getInstance()
                .subscribe(CommonWrapper.getInstance().thirdBindGrpc(account, passwd, bindToken, getApplication().getPackageName(), isForEmail))
                .showViewLoading()
                .ExecuteGrpc(new ProgressSubscriber<CommonResp>(manager) {
                    @Override
                    protected void _onNext(CommonResp commonResp) {
                        // Only data case number 91 is handled.
                        if (commonResp != null && commonResp.getDataCase().getNumber() == 91) {
                            ThirdBindRes thirdBindRes = commonResp.getDataThirdBindRes();
                            if (thirdBindRes != null) {
                                //本地绑定用户信息并登录
                                LoginRes loginRes = thirdBindRes.getLoginRes();
                                ABUser user = new ABUser();
                                // The account the user typed becomes the stored mobile, whether
                                // isForEmail is true or false.
                                user.setMobile(account);
                                user.setId(loginRes.getUid() + "");
                                user.setNickname(loginRes.getNickname());
                                user.setPasswd("1");
                                user.setImageUrl(loginRes.getImage());
                                SPUtils.getInstance().put("new_platform_app_token", loginRes.getToken());
                                GrpcUtil.getInstance().setAppToken(loginRes.getToken());
                                syncUserInfo(user);
                                // Success is signalled on mThirdBindAccount, not getRegister, so
                                // the bind screen observes a different field from the log-in
                                // screens.
                                getThirdBindAccount().postValue(true);
                            }
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABLogUtil.LOGI(TAG, " thirdAccountBindGrpc  getErrorCode: " + e.getMessage(), false);
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /**
     * Fetches pop-up definitions without loading and without a FragmentManager. The result reaches
     * the screen only through getListMutableLiveData.
     */
    public void getAppPopV2Res(long timestamp, int type) {
        HttpUtil.getInstance().subscribe(CommonWrapper.getInstance().getAppPopV2Res(timestamp, type))
                .notLoading()
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    @Override
                    protected void _onNext(CommonResp commonResp) {
                        ABLogUtil.LOGI(TAG, "获取到AppCheckPop", false);
                        // Requires a reply code of 0 and then data case number 105. Any other
                        // reply sets nothing, which differs from the error path.
                        if (commonResp.getCode() == 0) {
                            if (commonResp.getDataCase().getNumber() == 105) {
                                AppCheckPopV2Res appCheckPopV2Res = commonResp.getDataAppCheckPopV2Res();
                                List<AppCheckPopBean> appCheckPopBeanList=new ArrayList<>();
                                // Each pop info entry becomes one AppCheckPopBean, appended in
                                // order. An empty pop list sets an empty list, not null.
                                for (int index=0;index<appCheckPopV2Res.getPopInfoList().size();index++){
                                    AppCheckPopBean appCheckPopBean=new AppCheckPopBean();
                                    // The raw pop data bytes are stored as Base64 text. Three
                                    // bytes encode to four characters, and DEFAULT flags insert a
                                    // line break after every 76 output characters.
                                    appCheckPopBean.setPop_data(Base64.encodeToString(appCheckPopV2Res.getPopInfoList().get(index).getPopData().toByteArray(),Base64.DEFAULT));
                                    appCheckPopBean.setPopId(appCheckPopV2Res.getPopInfoList().get(index).getPopId());
                                    AppCheckPopBean.PolicyBean policyBean=new AppCheckPopBean.PolicyBean();
                                    // The four policy values are copied one by one into a
                                    // PolicyBean, which is attached to the pop bean.
                                    policyBean.setPop_interval_seconds(appCheckPopV2Res.getPopInfoList().get(index).getPopPolicy().getPopIntervalSeconds());
                                    policyBean.setPop_max_times(appCheckPopV2Res.getPopInfoList().get(index).getPopPolicy().getPopMaxTimes());
                                    policyBean.setPop_policy(appCheckPopV2Res.getPopInfoList().get(index).getPopPolicy().getPopPolicy());
                                    policyBean.setLevel(appCheckPopV2Res.getPopInfoList().get(index).getPopPolicy().getLevel());
                                    appCheckPopBean.setPopPolicy(policyBean);
                                    appCheckPopBean.setPopType(appCheckPopV2Res.getPopInfoList().get(index).getPopType());
                                    appCheckPopBeanList.add(appCheckPopBean);
                                }

                                getListMutableLiveData().postValue(appCheckPopBeanList);

                            }
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        // A network error sets null, so observers can tell a failed fetch from an
                        // empty pop list.
                        getListMutableLiveData().postValue(null);
                    }
                });

    }

}
