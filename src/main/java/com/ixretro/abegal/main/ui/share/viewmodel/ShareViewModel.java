/*
 * Drives the device-sharing screen. Each action method sends one request through HttpUtil, either
 * a gRPC call from RelationWrapper run with ExecuteGrpc, or a MainNetWorkWrapper service call run
 * with Execute. Results go back to the view through LiveData or a toast. Guest lists, share codes,
 * remark changes and deletions each post to their own LiveData, and the create-share result goes
 * to the inherited getSuccess. The REST and gRPC variants of one action post to the same LiveData,
 * so an observer cannot tell which path produced a value. Most error handlers only show a long
 * toast with the error code and message.
 */
package com.ixretro.abegal.main.ui.share.viewmodel;

import android.app.Application;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.ixretro.abegal.main.MainNetWorkWrapper;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABParametersUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.common.net.NetWorkSubscriber;
import com.ixretro.common.net.ProgressSubscriber;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.main.ShareAccountBean;
import com.ixretro.database.data.main.ShareQRCodeBean;
import com.ixretro.database.data.main.ShareResultBean;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.GuestListRes;
import com.ixretro.lib_grpcapi.RelationWrapper;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import java.util.List;

public class ShareViewModel extends LibViewModel {
    /**
     * The first three LiveData fields are created on their first getter call, and the last two are
     * created eagerly. Each getter recreates its field if the field was set to null, so observers
     * should always obtain the LiveData through the getter.
     */
    public MutableLiveData<List<ShareAccountBean>> mResult;
    public MutableLiveData<List<GuestListRes.GuestRow>> mGrpcGuestResult;
    public MutableLiveData<ShareQRCodeBean> mQRCodeResult;
    public MutableLiveData<Integer> mDeleteResult = new MutableLiveData<>();
    public MutableLiveData<String> mChangeMark = new MutableLiveData<>();

    public ShareViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<ShareAccountBean>> getResult() {
        if (mResult == null) {
            mResult = new MutableLiveData<>();
        }
        return mResult;
    }

    public MutableLiveData<List<GuestListRes.GuestRow>> getGrpcGuestResult() {
        if (mGrpcGuestResult == null) {
            mGrpcGuestResult = new MutableLiveData<>();
        }
        return mGrpcGuestResult;
    }

    public MutableLiveData<ShareQRCodeBean> getQRCodeResult() {
        if (mQRCodeResult == null) {
            mQRCodeResult = new MutableLiveData<>();
        }
        return mQRCodeResult;
    }

    public MutableLiveData<Integer> getDeleteResult() {
        if (mDeleteResult == null) {
            mDeleteResult = new MutableLiveData<>();
        }
        return mDeleteResult;
    }

    public MutableLiveData<String> getmChangeMark() {
        if (mChangeMark == null) {
            mChangeMark = new MutableLiveData<>();
        }
        return mChangeMark;
    }


    public void obtainShareListGrpc(int deviceId) {

        // guestList receives the device id with the fixed arguments 1 and 40.
        HttpUtil.getInstance().subscribe(RelationWrapper.getInstance().guestList(deviceId, 1, 40))
                .showViewLoading().ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
            @Override
            protected void _onNext(CommonResp resp) {
                // Rows are posted only when the response carries the guest-list payload; any other
                // data case is dropped and observers receive nothing. postValue delivers on the
                // main thread, and if several values are posted before delivery, only the last one
                // is seen.
                if (resp.getDataCase().getNumber() == CommonResp.DataCase.DATA_GUEST_LIST_RES.getNumber()) {
                    List<GuestListRes.GuestRow> dataList = resp.getDataGuestListRes().getGuestListList();
                    getGrpcGuestResult().postValue(dataList);
                }

            }

            @Override
            protected void _onError(NetWorkException e) {
                ABToast.showLong(e.getErrorCode(), e.getMessage());
            }
        });
    }


    public void obtainShareList(String deviceID) {
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainShareService().obtainShareList(deviceID))
                .showViewLoading().Execute(new NetWorkSubscriber<ShareResultBean>() {
            @Override
            protected void _onNext(ShareResultBean bean) {
                // This mirrors obtainShareListGrpc but posts ShareAccountBean rows to mResult
                // rather than mGrpcGuestResult, so the view must observe the LiveData that matches
                // the path it called.
                getResult().postValue(bean.getResults());
            }

            @Override
            protected void _onError(NetWorkException e) {
                ABToast.showLong(e.getErrorCode(), e.getMessage());
            }
        });
    }

    public void getQRCodeGrpc(int devid) {
        // Every permission flag is passed as true, so permissionSum returns 1|2|4|8|16|32 = 63 for
        // this share code.
        HttpUtil.getInstance().subscribe(RelationWrapper.getInstance().masterShareCode(devid, 0L,
                permissionSum(true, true, true, true, true, true), "", "", 1))
                .showViewLoading().ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
            @Override
            protected void _onNext(CommonResp resp) {
                if (resp.getDataCase().getNumber() == CommonResp.DataCase.DATA_MASTER_SHARE_CODE_RES.getNumber()) {
                    ShareQRCodeBean shareQRCodeBean = new ShareQRCodeBean();
                    shareQRCodeBean.setToken(resp.getDataMasterShareCodeRes().getShareCode());
                    // Concatenating with "" turns the numeric expire time into its decimal text,
                    // so 1700 becomes "1700" before it is stored on the bean.
                    shareQRCodeBean.setExp(resp.getDataMasterShareCodeRes().getExpireTime() + "");
                    getQRCodeResult().postValue(shareQRCodeBean);
                }
            }

            @Override
            protected void _onError(NetWorkException e) {
                ABToast.showLong(e.getErrorCode(), e.getMessage());
            }
        });
    }

    public void getQRCode(String deviceID) {
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainShareService().getShareQRCode(deviceID))
                .showViewLoading().Execute(new NetWorkSubscriber<ShareQRCodeBean>() {
            @Override
            protected void _onNext(ShareQRCodeBean bean) {
                // This posts to the same mQRCodeResult as getQRCodeGrpc, so either path feeds the
                // same observer.
                getQRCodeResult().postValue(bean);
            }

            @Override
            protected void _onError(NetWorkException e) {

            }
        });
    }

    public void changeMemberRemarkGrpc(Integer guestId, long deviceId, String newRemark) {
        HttpUtil.getInstance().subscribe(RelationWrapper.getInstance().renameGuestRemark(guestId, deviceId, newRemark))
                .showViewLoading().ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
            @Override
            protected void _onNext(CommonResp resp) {
                ABLogUtil.LOGI("changeMemberRemark", "getmChangeMark=" + resp, false);
                // The requested newRemark is posted, not anything read from the response, and this
                // happens for every response that reaches _onNext.
                getmChangeMark().postValue(newRemark);
            }

            @Override
            protected void _onError(NetWorkException e) {
                ABToast.showLong(e.getErrorCode(), e.getMessage());
            }
        });
    }

    public void changeMemberRemark(String memberId, String mark) {
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainShareService()
                .changeMemberRemark(memberId, ABParametersUtil.getInstance()
                        .addParameters("mark", mark).build()))
                .showViewLoading().Execute(new NetWorkSubscriber<String>() {
            @Override
            protected void _onNext(String result) {
                ABLogUtil.LOGI("changeMemberRemark", "getmChangeMark=" + result, false);
                // Unlike the gRPC variant, this posts the string the server returned rather than
                // the requested mark.
                getmChangeMark().postValue(result);
            }

            @Override
            protected void _onError(NetWorkException e) {
                ABToast.showLong(e.getErrorCode(), e.getMessage());
            }
        });
    }

    public void createShareDeviceGrpc(long devId, String account, FragmentManager fm) {
        HttpUtil.getInstance().subscribe(RelationWrapper.getInstance().createShareDevice(devId, account))
                .showViewLoading().ExecuteGrpc(new ProgressSubscriber<CommonResp>(fm) {
            @Override
            protected void _onNext(CommonResp resp) {
                // Success requires both a zero code and data case number 79; any other response
                // reaching _onNext neither posts nor shows a toast.
                if (resp.getCode() == 0
                        && resp.getDataCase().getNumber() == 79) {

                    // Posting 0 on getSuccess signals success, and error 90023030 is posted on the
                    // same LiveData below, so observers must branch on the value.
                    getSuccess().postValue(0);
                    ABToast.showSuccess(ABResourcesUtil.getString(R.string.share_send));
                }

            }

            @Override
            protected void _onError(NetWorkException e) {
                // This single error code is handed to observers instead of being toasted; every
                // other error shows a toast and posts nothing.
                if (e.getErrorCode() == 90023030) {
                    getSuccess().postValue(e.getErrorCode());
                } else {
                    ABToast.showLong(e.getErrorCode(), e.getMessage());
                }
            }
        });
    }

    public void unbindShareDevice(String guestId, String deviceId) {
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainShareService().unbindShareDevice(guestId))
                .showViewLoading().Execute(new NetWorkSubscriber<String>() {
            @Override
            protected void _onNext(String result) {
                // The toast shows the server's returned string, and nothing is posted, so no
                // LiveData observer hears of this unbind.
                ABToast.showLong(result);
            }

            @Override
            protected void _onError(NetWorkException e) {
                ABToast.showLong(e.getErrorCode(), e.getMessage());
            }
        });
    }

    public void unbindMutilShareDeviceMemberGrpc(Integer guestId, long deviceId, FragmentManager fm) {
        HttpUtil.getInstance().subscribe(RelationWrapper.getInstance().deleteGuest(guestId, deviceId))
                .showViewLoading().ExecuteGrpc(new ProgressSubscriber<CommonResp>(fm) {
            @Override
            protected void _onNext(CommonResp resp) {
                // 0 is posted for any response that reaches _onNext, without checking its code or
                // data case.
                getDeleteResult().postValue(0);
                ABToast.showSuccess(ABResourcesUtil.getString(R.string.unbind_share_success));
            }

            @Override
            protected void _onError(NetWorkException e) {
                ABToast.showLong(e.getErrorCode(), e.getMessage());
            }
        });
    }

    public void unbindMutilShareDeviceMember(String userId, String deviceId, FragmentManager fm) {
        // The service receives deviceId first and userId second, which is the reverse of this
        // method's parameter order.
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainShareService().unbindMutilShareDevice(deviceId, userId))
                .showViewLoading().Execute(new ProgressSubscriber<String>(fm) {
            @Override
            protected void _onNext(String result) {
                getDeleteResult().postValue(0);
                ABToast.showSuccess(ABResourcesUtil.getString(R.string.unbind_share_success));
            }

            @Override
            protected void _onError(NetWorkException e) {
                ABToast.showLong(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * @param isChecked      未参与计算
     * @param can_watch      是否查看的权限
     * @param can_control    是否控制的权限
     * @param can_manage     是否管理的权限
     * @param can_share      是否分享的权限
     * @param can_deletedrop 是否删除的权限
     * @return 权限值（基础值为 1）
     */
    public int permissionSum(boolean isChecked, boolean can_watch, boolean can_control, boolean can_manage, boolean can_share, boolean can_deletedrop) {
        // Starts with bit value 1 set and ORs in one distinct bit per flag: watch 2, control 4,
        // manage 8, share 16, delete 32. Because the bits never overlap, the order of the checks
        // does not matter and results range from 1 to 63. For example, watch and share alone give
        // 1|2|16 = 19.
        int sum = 1;
        if (can_watch) {
            sum = sum | 2;
        }
        if (can_control) {
            sum = sum | 4;
        }
        if (can_share) {
            sum = sum | 0x10;
        }
        if (can_manage) {
            sum = sum | 8;
        }
        if (can_deletedrop) {
            sum = sum | 0x20;
        }
        return sum;
    }
}
