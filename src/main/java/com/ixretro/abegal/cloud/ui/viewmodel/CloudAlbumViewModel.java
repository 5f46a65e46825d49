/*
 * Loads the cloud album's event-video messages page by page, filtered by event type and by a
 * millisecond time range held in public fields. It also fetches a message index and a time-status
 * record for a device. Callers set mModel, mStartTime and mEndTime, then call
 * obtainCloudMessageList. The inherited PAGE and TOTAL_NUM counters carry paging state between
 * calls. Each response is posted to a LiveData created lazily by its getter, and network failures
 * are shown as long toasts.
 */
package com.ixretro.abegal.cloud.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.TimeUtils;
import com.ixretro.abegal.cloud.CloudWrapper;
import com.ixretro.abegal.cloud.data.MessageTimeStatusBean;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibPageViewModel;
import com.ixretro.common.net.NetWorkSubscriber;
import com.ixretro.common.net.ProgressSubscriber;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.cloud.CloudVideoBean;
import com.ixretro.database.data.cloud.CloudVideoResultBean;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;
import com.ixretro.network.subscribe.BaseObserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CloudAlbumViewModel extends LibPageViewModel {

    /**
     * 事件类型筛选，为空时不限类型
     */
    public String mModel = "";
    public int EVENT = 0;

    /**
     * 筛选的开始时间，毫秒
     */
    public long mStartTime = 0;
    /**
     * Starts as the last second of today: today's date is formatted as yyyy-MM-dd, " 23:59:59" is
     * appended, and the string is parsed back to milliseconds.
     */
    public long mEndTime = ABTimeUtil
            .string2Millis(TimeUtils.date2String(new Date(),
                    new SimpleDateFormat("yyyy-MM-dd")) + " 23:59:59"
                    , "yyyy-MM-dd HH:mm:ss");

    private MutableLiveData<CloudVideoBean> mVideoBean;
    private MutableLiveData<List<CloudVideoBean>> mVideoList;
    private MutableLiveData<List<CloudVideoBean>> mMessageData;
    private MutableLiveData<MessageTimeStatusBean> mTimeStatus;
    private MutableLiveData<List<String>> mIndexArr;


    /**
     * Recomputes mEndTime the same way as its initializer, which runs only once when the view
     * model is built, so the bound moves back to the end of the current day.
     */
    public void endTimeReset() {
        mEndTime = ABTimeUtil.string2Millis(TimeUtils.date2String(new Date(),
                new SimpleDateFormat("yyyy-MM-dd")) + " 23:59:59"
                , "yyyy-MM-dd HH:mm:ss");
    }

    public CloudAlbumViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<CloudVideoBean> getVideoBean() {
        if (mVideoBean == null) {
            mVideoBean = new MutableLiveData<>();
        }
        return mVideoBean;
    }

    public MutableLiveData<List<CloudVideoBean>> getVideoList() {
        if (mVideoList == null) {
            mVideoList = new MutableLiveData<>();
        }
        return mVideoList;
    }


    public MutableLiveData<List<CloudVideoBean>> getMessageData() {
        if (mMessageData == null) {
            mMessageData = new MutableLiveData<>();
        }
        return mMessageData;
    }

    public MutableLiveData<MessageTimeStatusBean> getTimeStatus() {
        if (mTimeStatus == null) {
            mTimeStatus = new MutableLiveData<>();
        }
        return mTimeStatus;
    }

    public MutableLiveData<List<String>> getIndexArr() {
        if (mIndexArr == null) {
            mIndexArr = new MutableLiveData<>();
        }
        return mIndexArr;
    }


    /**
     * Requests the page named by PAGE, of PAGE_TOTAL items, for one device within the current
     * filters. mMessageData is posted to directly here and in the callbacks, so getMessageData()
     * must have been called first.
     */
    public void obtainCloudMessageList(FragmentManager fragmentManager, String deviceToken) {

        // A first-page request clears TOTAL_NUM, so the stop check below never fires on page 1.
        if (PAGE == 1) {
            TOTAL_NUM = 0;
        }

        // 已加载完全部结果时不再请求
        if (TOTAL_NUM < PAGE_TOTAL * (PAGE > 1 ? PAGE - 1 : 1) && TOTAL_NUM != 0) {
            mMessageData.postValue(new ArrayList<>());
            return;
        }

        HashMap<String, String> map = new HashMap<>();

        if (!TextUtils.isEmpty(mModel)) {
            map.put("eventType", mModel);
        }

        map.put("deviceToken", deviceToken);
        // Times go out as decimal strings of their millisecond values; mStartTime 0 leaves the
        // range open from the epoch.
        map.put("startDate", "" + mStartTime);
        map.put("endDate", "" + mEndTime);
        map.put("page", "" + PAGE);
        map.put("pageSize", "" + PAGE_TOTAL);

        HttpUtil.getInstance()
                .subscribe(CloudWrapper.obtaiCloudService().obtainCloudVideo(map))
                .notLoading()
                .Execute(new ProgressSubscriber<CloudVideoResultBean>(fragmentManager) {
                    @Override
                    protected void _onNext(CloudVideoResultBean bean) {
                        // The server's total result count is kept for the next call's stop check.
                        TOTAL_NUM = bean.getNumResults();
                        mMessageData.postValue(bean.getResults());
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        // Steps PAGE back one with a floor of 1, so 3 becomes 2 and 1 stays 1.
                        // After the toast, an empty string is posted to the inherited exception
                        // LiveData.
                        PAGE = PAGE > 1 ? PAGE - 1 : 1;
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                        getException().postValue("");
                    }
                });
    }

    /**
     * The caller's observer receives the result or error directly; nothing is posted to this view
     * model's LiveData.
     */
    public void deleteMessage(String messageId, BaseObserver observer) {
        HttpUtil.getInstance()
                .subscribe(CloudWrapper.obtaiCloudService().deleteMessage(messageId))
                .Execute(observer);
    }

    /**
     * Sends a fixed filter of device event messages with cloud video included, adding
     * deviceAssignmentId only when it is not empty. It posts the returned strings to mIndexArr,
     * which getIndexArr() must have created first. On failure only a toast is shown, so observers
     * keep the previous value.
     */
    public void obtainAllMessageIndex(String deviceAssignmentId) {
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(deviceAssignmentId)) {
            map.put("deviceAssignmentId", deviceAssignmentId);
        }
        map.put("messageType", "Event");
        map.put("source", "Device");
        map.put("includeCVideo", "1");

        HttpUtil.getInstance().subscribe(CloudWrapper.obtaiCloudService().obtainMessageIndex(map))
                .Execute(new NetWorkSubscriber<List<String>>() {
                    @Override
                    protected void _onNext(List<String> strings) {
                        mIndexArr.postValue(strings);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /**
     * Posts through getTimeStatus(), so the LiveData exists even if nothing has asked for it yet;
     * a failure only shows a toast.
     */
    public void obtainTimeStatus(String deviceAssignmentId) {
        HttpUtil.getInstance().subscribe(CloudWrapper.obtaiCloudService().obtainTimeStatus(deviceAssignmentId))
                .Execute(new NetWorkSubscriber<MessageTimeStatusBean>() {
                    @Override
                    protected void _onNext(MessageTimeStatusBean messageTimeStatusBean) {
                        getTimeStatus().postValue(messageTimeStatusBean);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });

    }


}
