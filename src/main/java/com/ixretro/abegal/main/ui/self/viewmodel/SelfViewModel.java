/*
 * Backs the account screens: password change, SMS and email verification codes, nickname update,
 * logout, listing, binding and unbinding third-party accounts, and binding a shared device. Each
 * method builds a request, runs it through HttpUtil with a view loading indicator tied to the
 * given FragmentManager, and reports the outcome through a LiveData the screen observes. REST
 * calls use Execute with String results; gRPC calls use ExecuteGrpc with a CommonResp whose data
 * case is checked. Most REST failures are shown directly as a long toast with the error code and
 * message instead of being posted.
 */
package com.ixretro.abegal.main.ui.self.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.main.MainNetWorkWrapper;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABParametersUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABTinkUtil;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.common.net.ErrorCodeUtil;
import com.ixretro.common.net.ProgressSubscriber;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.mine.ThirdPartyBean;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.ThirdPartyListRes;
import com.ixretro.lib_grpcapi.UserWrapper;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import java.util.ArrayList;
import java.util.List;

public class SelfViewModel extends LibViewModel {
    private static final String TAG = "SelfViewModel";

    public SelfViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * This field is public but is only created by getLoginOut, so reading it directly before that
     * getter has run gives null.
     */
    public MutableLiveData<Integer> mLoginOut;

    /**
     * Both sendSMSCode and sendEmailCode post into this one holder, so an observer cannot tell
     * from the value alone which kind of code was sent.
     */
    public MutableLiveData<String> mSendSMSCode = new MutableLiveData<>();

    /**
     * It starts as an empty string, so a data-bound view shows empty text rather than null until a
     * name is set.
     */
    public ObservableField<String> mUserName = new ObservableField<>("");

    public MutableLiveData<Integer> getLoginOut() {
        if (mLoginOut == null) {
            mLoginOut = new MutableLiveData<>();
        }
        return mLoginOut;
    }

    /**
     * bindShareDevice posts 0 here after a shared device is bound. This is separate from
     * mBindThirdSuccess, which reports third-party account binding.
     */
    private MutableLiveData<Integer> mBindSuccess;

    public MutableLiveData<Integer> getBindSuccess() {
        if (mBindSuccess == null) {
            mBindSuccess = new MutableLiveData<>();
        }
        return mBindSuccess;
    }

    /**
     * Only thirdPartyListGrpc fills this holder, and only with a non-empty list.
     */
    private MutableLiveData<List<ThirdPartyBean>> mThirdPartyBean;

    public MutableLiveData<List<ThirdPartyBean>> getThirdPartyLiveData() {
        if (mThirdPartyBean == null) {
            mThirdPartyBean = new MutableLiveData<>();
        }
        return mThirdPartyBean;
    }

    /**
     * Set to true when the unbind response carries the expected data case and to false on network
     * error; a response with another data case posts nothing.
     */
    private MutableLiveData<Boolean> mUnBindSuccess;

    public MutableLiveData<Boolean> getUnBindSuccessLiveData() {
        if (mUnBindSuccess == null) {
            mUnBindSuccess = new MutableLiveData<>();
        }
        return mUnBindSuccess;
    }

    /**
     * Uses the same true/false scheme as mUnBindSuccess, but for thirdLoginBind.
     */
    private MutableLiveData<Boolean> mBindThirdSuccess;

    public MutableLiveData<Boolean> getBindSuccessLiveData() {
        if (mBindThirdSuccess == null) {
            mBindThirdSuccess = new MutableLiveData<>();
        }
        return mBindThirdSuccess;
    }

    /**
     * 修改密码
     *
     * @param code
     * @param oldPwd
     * @param newPwd
     */
    public void alterPassWord(String code, String oldPwd, String newPwd, FragmentManager fragmentManager) {
        // The carrier code and both passwords go into one parameter map. On success, 0 is posted
        // to the inherited success holder; errors only produce a toast, so observers see nothing
        // on failure.
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainSelfService()
                .alterPassWord(ABParametersUtil.getInstance()
                        .addParameters("carriercode", code)
                        .addParameters("newpwd", newPwd)
                        .addParameters("oldpwd", oldPwd)
                        .build()))
                .showViewLoading()
                .Execute(new ProgressSubscriber<String>(fragmentManager) {
                    @Override
                    protected void _onNext(@NonNull String result) {
                        getSuccess().postValue(0);
                    }

                    @Override
                    protected void _onError(@NonNull NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    public void sendSMSCode(String phone, FragmentManager fragmentManager) {
        // The timestamp is read once and passed both to the signature and to the request, so the
        // two values the server receives match.
        long timeStamp = System.currentTimeMillis();
        String username = phone;
        String signature = ABTinkUtil.encrypt(username, timeStamp);

        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainSelfService()
                .sendSMSCode(phone, 2, "2", signature, timeStamp))
                .showViewLoading()
                .Execute(new ProgressSubscriber<String>(fragmentManager) {
                    @Override
                    protected void _onNext(@NonNull String result) {
                        // Unlike sendEmailCode, this uses setValue, which LiveData allows only on
                        // the main thread, so it depends on _onNext being delivered there.
                        mSendSMSCode.setValue(result);
                    }

                    @Override
                    protected void _onError(@NonNull NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    public void sendEmailCode(String email, FragmentManager fragmentManager) {
        // This follows the same flow as sendSMSCode but sends only the email address, with no
        // signature, and the result lands in the same mSendSMSCode holder via postValue.
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainSelfService()
                .sendEmailCode(email))
                .showViewLoading()
                .Execute(new ProgressSubscriber<String>(fragmentManager) {
                    @Override
                    protected void _onNext(@NonNull String result) {
                        mSendSMSCode.postValue(result);
                    }

                    @Override
                    protected void _onError(@NonNull NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    public void updateUserName(String userNikeName, FragmentManager fragmentManager) {
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainSelfService()
                .updateName(ABParametersUtil.getInstance()
                        .addParameters("nickname", userNikeName)
                        .build()))
                .showViewLoading()
                .Execute(new ProgressSubscriber<String>(fragmentManager) {
                    @Override
                    protected void _onNext(@NonNull String result) {
                        // Once the server accepts the nickname, the locally stored user is read,
                        // changed and written back, so later reads through ABUserWrapper return
                        // the new name without a refetch. This happens before the success post, so
                        // an observer reacting to it already finds the updated record.
                        ABUser abUser = ABUserWrapper.getInstance().obtainUserInfo();
                        abUser.setNickname(userNikeName);
                        ABUserWrapper.getInstance().updateUserInfo(abUser);
                        getSuccess().postValue(0);
                    }

                    @Override
                    protected void _onError(@NonNull NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    public void loginOut(FragmentManager fragmentManager) {
        UserWrapper wrapper = new UserWrapper();
        HttpUtil.getInstance().subscribe(wrapper.logout()).showViewLoading()
                .ExecuteGrpc(new ProgressSubscriber<CommonResp>(fragmentManager) {
                    @Override
                    protected void _onNext(@NonNull CommonResp result) {
                        // Success and error both post 0, so observers run their logout handling
                        // even when the server call fails; the value carries no outcome.
                        getLoginOut().postValue(0);
                    }

                    @Override
                    protected void _onError(@NonNull NetWorkException e) {
                        getLoginOut().postValue(0);
                    }
                });
    }

    public void thirdPartyListGrpc(@Nullable FragmentManager fragmentManager) {
        HttpUtil.getInstance().subscribe(UserWrapper.getInstance().thirdPartyList()).showViewLoading()
                .ExecuteGrpc(new ProgressSubscriber<CommonResp>(fragmentManager) {
                    @Override
                    protected void _onNext(@NonNull CommonResp result) {
                        // 95: third-party account list response
                        if (result != null && result.getDataCase().getNumber() == 95) {
                            ThirdPartyListRes res = result.getDataThirdPartyListRes();
                            // A response with zero accounts posts nothing, so observers keep the
                            // previously posted list, or have none if this is the first load.
                            if (res != null && res.getListCount() > 0) {
                                List<ThirdPartyBean> list = new ArrayList<>();
                                for (ThirdPartyListRes.Info bean : res.getListList()) {
                                    ThirdPartyBean partyBean = new ThirdPartyBean();
                                    // Only the provider's numeric value and the nickname are
                                    // copied into each bean.
                                    partyBean.setLoginType(bean.getProviderValue());
                                    partyBean.setNickname(bean.getNickname());
                                    list.add(partyBean);
                                }
                                getThirdPartyLiveData().postValue(list);
                            }
                        }
                    }

                    @Override
                    protected void _onError(@NonNull NetWorkException e) {
                    }
                });
    }

    public void unThirdPartyListGrpc(int type, @Nullable FragmentManager fragmentManager) {
        // type picks which linked account to remove and is passed unchanged to the request
        // builder.
        HttpUtil.getInstance().subscribe(UserWrapper.getInstance().unThirdPartyList(type)).showViewLoading()
                .ExecuteGrpc(new ProgressSubscriber<CommonResp>(fragmentManager) {
                    @Override
                    protected void _onNext(@NonNull CommonResp result) {
                        // 92: unbind third-party account response
                        if (result != null && result.getDataCase().getNumber() == 92) {
                            getUnBindSuccessLiveData().postValue(true);
                        }
                    }

                    @Override
                    protected void _onError(@NonNull NetWorkException e) {
                        getUnBindSuccessLiveData().postValue(false);
                    }
                });
    }

    public void thirdLoginBind(int type, String data, @Nullable FragmentManager fragmentManager) {
        // The argument order is swapped at this call: the method takes type then data, but
        // bindThirdAcctount receives data then type.
        HttpUtil.getInstance().subscribe(UserWrapper.getInstance().bindThirdAcctount(data, type)).showViewLoading()
                .ExecuteGrpc(new ProgressSubscriber<CommonResp>(fragmentManager) {
                    @Override
                    protected void _onNext(@NonNull CommonResp result) {
                        // 94: bind third-party account response
                        if (result != null && result.getDataCase().getNumber() == 94) {
                            getBindSuccessLiveData().postValue(true);
                        }
                    }

                    @Override
                    protected void _onError(@NonNull NetWorkException e) {
                        getBindSuccessLiveData().postValue(false);
                    }
                });
    }

    public void bindShareDevice(String mCode, FragmentManager fragmentManager) {
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainSelfService()
                .bindShareDevice(mCode))
                .showViewLoading()
                .Execute(new ProgressSubscriber<String>(fragmentManager) {
                    @Override
                    protected void _onNext(@NonNull String result) {
                        // On success, the confirmation toast is shown first, then a device-list
                        // refresh is requested through the IRefreshDeviceService that ARouter
                        // resolves, and 0 is posted last; an observer reacting to the post
                        // therefore runs after the refresh was requested.
                        ABToast.showSuccess(ABResourcesUtil.getString(R.string.server_error_200120));
                        ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                        getBindSuccess().postValue(0);
                    }

                    @Override
                    protected void _onError(@NonNull NetWorkException e) {
                        // Unlike the other REST calls here, the raw error is first mapped through
                        // ErrorCodeUtil, so the toast shows the formatted message for that code.
                        String formatErrorMessage = ErrorCodeUtil.obtainErrorMessage(e.getErrorCode(), e.getMessage());
                        ABToast.showLong(e.getErrorCode(), formatErrorMessage);
                    }
                });
    }
}
