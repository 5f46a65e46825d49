/*
 * Backs the message screens. It loads paged device event messages over HTTP within a time window
 * and mode, and loads system messages over gRPC. It also runs the clear, refuse, delete, read and
 * bind-share actions. Results reach the UI through two lazily created LiveData fields, for
 * messages and index strings, plus the inherited success and exception LiveData. Most action
 * success callbacks post 0 to success, and several then reload the system list. Paging uses the
 * inherited PAGE, PAGE_TOTAL and TOTAL_NUM fields.
 */
package com.ixretro.abegal.message.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.ixretro.abegal.message.MessageWrapper;
import com.ixretro.abegal.message.R;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABParametersUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibPageViewModel;
import com.ixretro.common.net.NetWorkSubscriber;
import com.ixretro.common.net.ProgressSubscriber;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.message.MessageItemParamsBean;
import com.ixretro.database.data.message.MessageListResultBean;
import com.ixretro.database.data.message.MessageTypeEnum;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.CommonWrapper;
import com.ixretro.lib_grpcapi.UserMsgListRes;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class MessageViewModel extends LibPageViewModel {

    public int EVENT = 0;
    /**
     * Sent as startDate in milliseconds. It defaults to 0.
     */
    public long mStartTime = 0;
    /**
     * The end of the current day, 23:59:59 local time, in milliseconds. It is fixed when the
     * ViewModel is created, and endTimeReset recomputes it for the day it is called.
     */
    public long mEndTime = ABTimeUtil.string2Millis(TimeUtils.date2String(new Date(), new SimpleDateFormat("yyyy-MM-dd")) + " 23:59:59", "yyyy-MM-dd HH:mm:ss");
    /**
     * Sent as the "mode" request parameter.
     */
    public String mModel = "";

    private MutableLiveData<List<MessageItemBean>> mMessageData;
    private MutableLiveData<List<String>> mIndexArr;

    public MessageViewModel(Application app) {
        super(app);
    }

    public void endTimeReset() {
        mEndTime = ABTimeUtil.string2Millis(TimeUtils.date2String(new Date(), new SimpleDateFormat("yyyy-MM-dd")) + " 23:59:59", "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Created on first access. obtainMessageList posts to the field directly, so this getter must
     * be called before that method.
     */
    public MutableLiveData<List<MessageItemBean>> getMessageData() {
        if (mMessageData == null) {
            mMessageData = new MutableLiveData<>();
        }
        return mMessageData;
    }

    public MutableLiveData<List<String>> getIndexArr() {
        if (mIndexArr == null) {
            mIndexArr = new MutableLiveData<>();
        }
        return mIndexArr;
    }


    /**
     * 分页请求设备事件消息
     *
     * @param mDeviceToken
     */
    public void obtainMessageList(String mDeviceToken) {
        // The first page clears TOTAL_NUM so the request below always runs.
        if (PAGE == 1) TOTAL_NUM = 0;
        // A request is made only when the last reported total covers the pages already loaded. If
        // PAGE_TOTAL is 20 and PAGE is 3, TOTAL_NUM 45 passes (45 >= 40) and TOTAL_NUM 35 fails.
        // For page 2 the bound is 20. A total of 0 always requests.
        if (TOTAL_NUM >= (PAGE_TOTAL * (PAGE > 1 ? PAGE - 1 : 1)) || TOTAL_NUM == 0) {
            HashMap<String, String> params = new HashMap<>();
            // The device filter is omitted when the token is null or empty.
            if (!TextUtils.isEmpty(mDeviceToken)) {
                params.put("deviceAssignmentId", mDeviceToken);
            }
            params.put("source", "Device");
            params.put("startDate", mStartTime + "");
            params.put("endDate", mEndTime + "");
            params.put("page", PAGE + "");
            params.put("pageSize", PAGE_TOTAL + "");
            params.put("mode", mModel);
            params.put("messageType", "Event");
            HttpUtil.getInstance().subscribe(MessageWrapper.obtaiMessageService().obtainMessageList(params))
                    .notLoading()
                    .Execute(new NetWorkSubscriber<MessageListResultBean>() {
                        @Override
                        protected void _onNext(MessageListResultBean result) {
                            // Stored so the next call can decide whether more pages exist.
                            TOTAL_NUM = result.getNumResults();
                            mMessageData.postValue(result.getResults());
                        }

                        @Override
                        protected void _onError(NetWorkException e) {
                            // Steps PAGE back by one, never below 1, so the same page can be asked
                            // for again.
                            PAGE = PAGE > 1 ? PAGE - 1 : 1;
                            ABToast.showLong(e.getErrorCode(), e.getMessage());
                            getException().postValue(e.getMessage());
                        }
                    });
        } else {
            // An empty list tells observers there is nothing more to load.
            mMessageData.postValue(new ArrayList<MessageItemBean>());
        }
    }


    /**
     * Fetches one page of system messages and turns each entry into a MessageItemBean. It adds the
     * given list after these new items and posts the combined list. When the call fails, it
     * reposts the given list unchanged.
     */
    public void getSystemMessageListGrpc(int page, int pageSize, List<MessageItemBean> messageItemBeanList, FragmentManager fragmentManager) {
        HttpUtil.getInstance().subscribe(CommonWrapper.getInstance().getMessageRemindInfo(page, pageSize))
                .ExecuteGrpc(new ProgressSubscriber<CommonResp>(fragmentManager) {
                    @Override
                    protected void _onNext(CommonResp result) {
                        // Only code 0 with data case 80 is accepted. Any other response posts
                        // nothing.
                        if (result.getCode() == 0 && result.getDataCase().getNumber() == 80) {
                            UserMsgListRes userMsgListRes = result.getDataUserMsgListRes();
                            List<MessageItemBean> items = new ArrayList<>();
                            if (userMsgListRes != null) {
                                MessageListResultBean msglistRult = new MessageListResultBean();
                                msglistRult.setNumResults(userMsgListRes.getTotal());
                                for (int i = 0; i < userMsgListRes.getListCount(); i++) {
                                    MessageItemBean item = new MessageItemBean();
                                    item.setStatus(2);
                                    item.setId(userMsgListRes.getListList().get(i).getId() + "");
                                    // Multiplying by 1000L turns seconds into milliseconds as a
                                    // long. An int product would overflow: 3,000,000 seconds is
                                    // 3,000,000,000 ms, which exceeds Integer.MAX_VALUE.
                                    item.setEventDate(ABTimeUtil.obtainItemTime(userMsgListRes.getListList().get(i).getCreateTime() * 1000L));
                                    // Maps the numeric type to the type string that the adapter
                                    // matches, such as "mainDeviceShare" or "deviceShare".
                                    item.setType(MessageTypeEnum.getValue(userMsgListRes.getListList().get(i).getMsgType()));
                                    MessageItemBean.MetadataBean metadata = new MessageItemBean.MetadataBean();
                                    // params holds JSON that is parsed into MessageItemParamsBean.
                                    // When parsing yields null, the item is added with no metadata
                                    // set.
                                    MessageItemParamsBean messageItemParams = ABGsonUtil.gsonToBean(userMsgListRes.getListList().get(i).getParams(), MessageItemParamsBean.class);
                                    if (messageItemParams != null) {
                                        metadata.setDeviceName(messageItemParams.getDeviceRemark());
                                        metadata.setNickName(messageItemParams.getNickname());
                                        // Share status and did are turned into strings, because
                                        // the adapter compares status strings "0" to "4".
                                        metadata.setShareStatus(messageItemParams.getShareStatus() + "");
                                        metadata.setShareToken(messageItemParams.getDid() + "");
                                        metadata.setImage_1(messageItemParams.getMasterImg());
                                        item.setMetadata(metadata);
                                    }
                                    items.add(item);
                                }
                            }
                            // Newly fetched items come before the caller's existing items.
                            items.addAll(messageItemBeanList);
                            getMessageData().postValue(items);
                        }

                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        getMessageData().postValue(messageItemBeanList);
                    }
                });

    }

    /**
     * 消息列表：人/事
     */
    public void obtainSystemMessageList(FragmentManager fragmentManager) {
        // Always asks for page 1 with 100 items and passes nothing to append, so the result is
        // just that page.
        getSystemMessageListGrpc(1, 100, new ArrayList<>(), fragmentManager);
    }

    /**
     * 清空系统消息
     */
    public void clearMessage(FragmentManager fragmentManager) {
        // Clears "System" messages. On success it posts 0 to success and then reloads the system
        // list.
        HttpUtil.getInstance().subscribe(MessageWrapper.obtaiMessageService().clearMessage("System"))
                .showViewLoading()
                .Execute(new ProgressSubscriber<String>(fragmentManager) {
                    @Override
                    protected void _onNext(String result) {
                        getSuccess().postValue(0);
                        obtainSystemMessageList(fragmentManager);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    public void clearMessageGrpc(FragmentManager fragmentManager) {
        HttpUtil.getInstance().subscribe(CommonWrapper.getInstance().clearMessage())
                .ExecuteGrpc(new ProgressSubscriber<CommonResp>(fragmentManager) {
                    @Override
                    protected void _onNext(CommonResp result) {
                        // Success requires code 0 with data case 81. Any other response shows no
                        // toast and does not reload.
                        if (result.getCode() == 0 && result.getDataCase().getNumber() == 81) {
                            getSuccess().postValue(0);
                            obtainSystemMessageList(fragmentManager);
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /**
     * 修改事件状态
     *
     * @param eventId
     */
    public void refuseMessage(String eventId, FragmentManager fragmentManager) {
        HttpUtil.getInstance().subscribe(MessageWrapper.obtaiMessageService().refuseMessage(eventId))
                .showViewLoading()
                .Execute(new ProgressSubscriber<String>(fragmentManager, 2000L) {
                    @Override
                    protected void _onNext(String result) {
                        // Reloads the system list first, then shows the refused toast and posts
                        // success.
                        obtainSystemMessageList(fragmentManager);
                        ABToast.showShort(R.string.refused_share);
                        getSuccess().postValue(0);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /**
     * 删除消息
     *
     * @param eventId
     * @param fragmentManager
     */
    public void deleteMessage(String eventId, FragmentManager fragmentManager) {
        HttpUtil.getInstance().subscribe(MessageWrapper.obtaiMessageService().deleteMessage(eventId))
                .showViewLoading()
                .Execute(new ProgressSubscriber<String>(fragmentManager) {
                    @Override
                    protected void _onNext(String result) {
                        // Deleting posts success only. It does not reload any list.
                        getSuccess().postValue(0);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /**
     * 请求设备事件消息索引
     *
     * @param mDeviceToken
     */
    public void obtainAllMessageIndex(String mDeviceToken) {
        // Uses the same device, type and source filters as the paged request, but with no dates or
        // paging.
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(mDeviceToken)) {
            params.put("deviceAssignmentId", mDeviceToken);
        }
        params.put("messageType", "Event");
        params.put("source", "Device");
        HttpUtil.getInstance().subscribe(MessageWrapper.obtaiMessageService().obtainMessageIndex(params))
                .Execute(new NetWorkSubscriber<List<String>>() {
                    @Override
                    protected void _onNext(List<String> result) {
                        getIndexArr().postValue(result);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                    }
                });
    }

    /**
     * 已读
     *
     * @param eventId
     */
    public void updateMessageStatus(String eventId, FragmentManager fragmentManager) {
        HttpUtil.getInstance().subscribe(MessageWrapper.obtaiMessageService().updateMessageStatus(eventId))
                .notLoading()
                .Execute(new ProgressSubscriber<String>(fragmentManager) {
                    @Override
                    protected void _onNext(String result) {
                        // The server's result string is shown to the user as-is.
                        ABToast.showLong(result);
                        getSuccess().postValue(0);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /**
     * app确认绑定分享设备(事件)
     *
     * @param eventId
     */
    public void bindShareDevice(String eventId, String shareToken, FragmentManager fragmentManager) {

        /*
         * 请求体参数 metadata
         */
        HashMap<String, Object> params = new HashMap<>();
        // Turned into the JSON object {"mine":"0"} and sent as the metadata parameter of the
        // request body.
        params.put("mine", "0");
        JSONObject metadata = new JSONObject(params);

        HttpUtil.getInstance().subscribe(MessageWrapper.obtaiMessageService().bindShareDevice(ABParametersUtil.getInstance()
                .addParameters("eventId", eventId)
                .addParameters("shareToken", shareToken)
                .addParameters("metadata", metadata)
                .build()))
                .showViewLoading()
                .Execute(new ProgressSubscriber<String>(fragmentManager) {
                    @Override
                    protected void _onNext(String result) {
                        ABToast.showSuccess(ABResourcesUtil.getString(R.string.server_error_200120));
                        obtainSystemMessageList(fragmentManager);
                        // After a successful bind, asks the IRefreshDeviceService found through
                        // ARouter to refresh devices.
                        ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                        getSuccess().postValue(0);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    public void bindShareDeviceGrpc(int eventId, int shareStatus, FragmentManager fragmentManager) {
        HttpUtil.getInstance().subscribe(CommonWrapper.getInstance().bindShareDevice(eventId, shareStatus))
                .ExecuteGrpc(new ProgressSubscriber<CommonResp>(fragmentManager) {
                    @Override
                    protected void _onNext(CommonResp result) {
                        // Needs code 0 with data case 82. shareStatus 1 shows the accepted toast
                        // and any other value shows the refused toast. Both then reload the list,
                        // refresh devices and post success.
                        if (result.getCode() == 0 && result.getDataCase().getNumber() == 82) {
                            if (shareStatus == 1) {
                                ABToast.showSuccess(ABResourcesUtil.getString(R.string.server_error_200120));
                            } else {
                                ABToast.showShort(R.string.refused_share);
                            }
                            obtainSystemMessageList(fragmentManager);
                            ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                            getSuccess().postValue(0);
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }
}
