/*
 * Loads a camera's cloud recordings and exposes every result to the page through lazily created
 * LiveData holders. Each loader sends one request through HttpUtil, either gRPC through
 * StorageWrapper or CommonWrapper or HTTP through LongVideoWrapper, and posts the mapped result
 * with postValue, so callbacks may run on any thread. Failures either post a message to a failure
 * holder, show a toast, or are dropped, depending on the method. getTocoLinkAddr is the one
 * blocking call: it returns a cached relay address bundle or fetches a new one synchronously,
 * caches it in TocoLinkUtils and announces it to the device. Logging helpers build a record,
 * serialize it with Gson and upload it without waiting for a result.
 */
package com.ixretro.abegal.main.ui.long_video.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudWrapper;
import com.ixretro.abegal.main.util.AiEventUtil;
import com.ixretro.abegal.utils.ABIPUtils;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABPackageInfoUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibPageViewModel;
import com.ixretro.common.net.NetWorkSubscriber;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.log.UplogBean;
import com.ixretro.database.long_video.EventVideoBean;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.long_video.LongVideoTimeBean;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.AiEventList;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.CommonWrapper;
import com.ixretro.lib_grpcapi.EventInfo;
import com.ixretro.lib_grpcapi.ServerAddrRow;
import com.ixretro.lib_grpcapi.StorageWrapper;
import com.ixretro.lib_grpcapi.VideoInfo;
import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import com.ixretro.lib_tocolink.databean.P2pInfoBean;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 长视频viewmodel
 */
public class LongVideoViewModel extends LibPageViewModel {
    /**
     * Days on the calendar strip that have recordings, filled by both obtainTotalEventListGrpc and
     * obtainTotalEventList, so whichever reply arrives last wins.
     */
    private MutableLiveData<List<LongVideoTimeBean>> mDateMutableLiveData;
    /**
     * Long-video page result from getLongVideoList.
     */
    private MutableLiveData<EventVideoBean> mLongVideoResultBeanMutableLiveData;
    /**
     * Single video page result from the HTTP getVideoList call.
     */
    private MutableLiveData<EventVideoBean> mEventVideoResultBeanMutableLiveData;
    /**
     * Two-element list from getVideoListGrpc: index 0 holds continuous clips and index 1 holds
     * events.
     */
    private MutableLiveData<List<EventVideoBean>> mEventVideoResultBeanMutableLiveDataList;
    /**
     * Server reply or error message from deleteVideo.
     */
    private MutableLiveData<String> mDeleteVideo;
    /**
     * Server reply or error message from deleteLongVideo.
     */
    private MutableLiveData<String> mDeleteLongVideo;
    /**
     * Error message from getLongVideoList or getVideoList; typed Object, so observers must cast.
     */
    private MutableLiveData<Object> mVideoResultBeanMutableFailLiveData;
    /**
     * Status code pushed by updataStatus; nothing else here writes it.
     */
    private MutableLiveData<Integer> packageState;
    /**
     * Equals 9000 and is compared with a difference of millisecond clock readings, so a cached
     * relay entry counts as fresh for up to 9000 ms.
     */
    private static final int MAX_SERVICE_TIME = 3 * 60 * 50;


    /**
     * Every getter below creates its holder on first access, so the page and the callbacks share
     * one instance as long as both go through the getter rather than the field.
     */
    public MutableLiveData<List<LongVideoTimeBean>> getDateMutableLiveData() {
        if (mDateMutableLiveData == null) {
            mDateMutableLiveData = new MutableLiveData<>();
        }
        return mDateMutableLiveData;
    }

    public MutableLiveData<EventVideoBean> getLongVideoResultBeanMutableLiveData() {
        if (mLongVideoResultBeanMutableLiveData == null) {
            mLongVideoResultBeanMutableLiveData = new MutableLiveData<>();
        }
        return mLongVideoResultBeanMutableLiveData;
    }

    public MutableLiveData<EventVideoBean> getEventVideoResultBeanMutableLiveData() {
        if (mEventVideoResultBeanMutableLiveData == null) {
            mEventVideoResultBeanMutableLiveData = new MutableLiveData<>();
        }
        return mEventVideoResultBeanMutableLiveData;
    }

    public MutableLiveData<List<EventVideoBean>> getEventVideoResultBeanMutableLiveDataList() {
        if (mEventVideoResultBeanMutableLiveDataList == null) {
            mEventVideoResultBeanMutableLiveDataList = new MutableLiveData<>();
        }
        return mEventVideoResultBeanMutableLiveDataList;
    }

    public MutableLiveData<String> getDeleteVideo() {
        if (mDeleteVideo == null) {
            mDeleteVideo = new MutableLiveData<>();
        }
        return mDeleteVideo;
    }

    public MutableLiveData<String> getDeleteLongVideo() {
        if (mDeleteLongVideo == null) {
            mDeleteLongVideo = new MutableLiveData<>();
        }
        return mDeleteLongVideo;
    }


    /**
     * 状态监听
     */

    public MutableLiveData<Object> getVideoResultBeanMutableFailLLiveData() {
        if (mVideoResultBeanMutableFailLiveData == null) {
            mVideoResultBeanMutableFailLiveData = new MutableLiveData<>();
        }
        return mVideoResultBeanMutableFailLiveData;
    }

    public MutableLiveData<Integer> getpackageState() {
        if (packageState == null) {
            packageState = new MutableLiveData<>();
        }
        return packageState;
    }

    /**
     * Uses postValue, so any thread may call it; quick successive calls can merge, leaving
     * observers with only the last value.
     */
    public void updataStatus(int type) {
        getpackageState().postValue(type);
    }


    //构造方法
    public LongVideoViewModel(Application application) {
        super(application);
    }

    /**
     * 云视频
     *
     * @param deviceId
     * @param getDate
     */
    public void obtainTotalEventListGrpc(Long deviceId, String getDate, String startTime, String endTime) {
        // Only startTime is sent to the server; endTime and getDate are not part of the request.
        ABLogUtil.LOGI("obtainTotalEventList", "GETDATE=" + startTime + " " + getDate, false);
        // Converts startTime from the "yyyy-MM-dd HH:mm:ss" text to epoch milliseconds, then
        // divides by 1000 because VideoSummary takes seconds; the 1L argument is passed unchanged.
        HttpUtil.getInstance().<CommonResp>subscribe(StorageWrapper.getInstance().VideoSummary(deviceId,
                1L,
                ABTimeUtil.string2LongTime(startTime, "yyyy-MM-dd HH:mm:ss") / 1000)).showViewLoading().ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
            @Override
            protected void _onNext(CommonResp resp) {
                // Compares the oneof case numbers, so a reply carrying any other payload posts
                // nothing and leaves the strip unchanged.
                if (resp.getDataCase().getNumber() == CommonResp.DataCase.DATA_VIDEO_SUMMARY_RES.getNumber()) {
                    List<Long> tempList = resp.getDataVideoSummaryRes().getListList();
                    List<LongVideoTimeBean> result = new ArrayList<>();
                    // Each entry is a day in epoch seconds, multiplied by 1000 back to
                    // milliseconds before formatting; for example 1700000000 becomes 1700000000000
                    // ms. The count is a fixed 10, not a real number of clips.
                    for (Long item : tempList
                    ) {
                        LongVideoTimeBean bean = new LongVideoTimeBean();
                        bean.setCount(10);
                        bean.setDay(ABTimeUtil.getDate(item * 1000));
                        result.add(bean);
                    }
                    getDateMutableLiveData().postValue(result);
                }
            }

            @Override
            protected void _onError(NetWorkException e) {
                // No value is posted on error, so observers keep their previous list and only the
                // toast reports the failure.
                ABLogUtil.LOGI("obtainTotalEventList", "_onError", false);
                ABToast.showLong(e.getErrorCode(), e.getMessage());
            }
        });
    }


    //@param [deviceId]设备号

    public P2pInfoBean getTocoLinkAddr(long deviceId) {
        // Cache lookup keyed by the device id as a decimal string; the same key is written by
        // putP2pInfo at the end of this method.
        Map<String, P2pInfoBean> p2pInfoMap = TocoLinkUtils.getInstance().getP2pInfo();
        if (p2pInfoMap != null && p2pInfoMap.size() > 0) {
            if (p2pInfoMap.containsKey("" + deviceId)) {
                P2pInfoBean bean = p2pInfoMap.get("" + deviceId);
                long nowTime = Calendar.getInstance().getTimeInMillis();
                // An entry is reused only when it exists and its createTime is less than
                // MAX_SERVICE_TIME ms old; otherwise it falls through and is refetched.
                if (bean != null && (nowTime - bean.getCreateTime()) < MAX_SERVICE_TIME) {
                    //没有超过最大服务时间
                    return bean;
                }
            }
        }
        // Requests server types 2, 3 and 4, but the loop below only reads rows of type 2 (TCP) and
        // type 3 (UDP); rows of any other type add nothing to the result.
        List<Integer> srvTypeList = new ArrayList<>();
        srvTypeList.add(2);
        srvTypeList.add(3);
        srvTypeList.add(4);
        // Synchronous network call, so the caller's thread blocks until the reply or the 5-unit
        // timeout argument ends it; this must not run on the main thread.
        CommonResp commonRespService = CommonWrapper.getInstance().serverAddrListSync(srvTypeList, 5 * 1, deviceId);
        // A non-zero code returns null without touching the cache, so callers must handle null and
        // the next call retries.
        if (commonRespService.getCode() != 0) {
            return null;
        }

        List<ServerAddrRow> serverAddrRowList = commonRespService.getDataServerAddrListRes().getListList();
        String tokenSrc = commonRespService.getDataServerAddrListRes().getTokenSrc();
        String tokenChecksumsrc = commonRespService.getDataServerAddrListRes().getTokenChecksumSrc();
        // Empty arrays by default so the bundle never carries null arrays when a type or list is
        // missing from the reply.
        int[] udpPushIps = new int[0], udpPushPorts = new int[0], tcpPushIps = new int[0], tcpPushPorts = new int[0];
        List<String> tcpMainListsAdress = new ArrayList<>();
        List<String> udpMainListsAdress = new ArrayList<>();
        int[] udpSubIps = new int[0], udpSubPorts = new int[0], tcpSubIps = new int[0], tcpSubPorts = new int[0];
        List<String> tcpSubListsAdress = new ArrayList<>();
        List<String> udpSubListsAdress = new ArrayList<>();
        // If several rows share a type, later rows replace that type's arrays, while the string
        // lists keep accumulating addresses from every row.
        for (ServerAddrRow s : serverAddrRowList
        ) {
            if (s.getType().getNumber() == 2) {
                //更新tcp地址
                int count = s.getAddressListCount();
                if (count > 0) {
                    List<Integer> ips = new ArrayList<>();
                    List<Integer> ports = new ArrayList<>();
                    // The string list keeps every address, even those rejected below, so the lists
                    // and the int arrays can differ in length.
                    tcpMainListsAdress.addAll(s.getAddressListList());
                    for (int j = 0; j < count; j++) {
                        String address = s.getAddressList(j);
                        if (ABIPUtils.isIPv4Address(address.split(":")[0])) {
                            ips.add(ABIPUtils.ip2Integer(address.split(":")[0]));
                            ports.add(Integer.parseInt(address.split(":")[1]));
                        }
                    }
                    // Copies the boxed lists into int arrays of the same length, so index j in the
                    // ip array always pairs with index j in the port array.
                    tcpPushIps = new int[ips.size()];
                    tcpPushPorts = new int[ips.size()];
                    for (int j = 0; j < ips.size(); j++) {
                        tcpPushIps[j] = ips.get(j);
                        tcpPushPorts[j] = ports.get(j);
                    }
                }

                //更新tcp公网地址
                int appAddressCount = s.getAddressListAppCount();
                if (appAddressCount > 0) {
                    List<Integer> ips = new ArrayList<>();
                    List<Integer> ports = new ArrayList<>();
                    tcpSubListsAdress.addAll(s.getAddressListAppList());
                    for (int j = 0; j < appAddressCount; j++) {
                        String address = s.getAddressListApp(j);
                        if (ABIPUtils.isIPv4Address(address.split(":")[0])) {
                            ips.add(ABIPUtils.ip2Integer(address.split(":")[0]));
                            ports.add(Integer.parseInt(address.split(":")[1]));
                        }
                    }
                    tcpSubIps = new int[ips.size()];
                    tcpSubPorts = new int[ips.size()];
                    for (int j = 0; j < ips.size(); j++) {
                        tcpSubIps[j] = ips.get(j);
                        tcpSubPorts[j] = ports.get(j);
                    }
                }
            } else if (s.getType().getNumber() == 3) {
                //更新udp地址
                int count = s.getAddressListCount();
                if (count > 0) {
                    List<Integer> ips = new ArrayList<>();
                    List<Integer> ports = new ArrayList<>();
                    udpMainListsAdress.addAll(s.getAddressListList());
                    for (int j = 0; j < count; j++) {
                        String address = s.getAddressList(j);
                        if (ABIPUtils.isIPv4Address(address.split(":")[0])) {
                            ips.add(ABIPUtils.ip2Integer(address.split(":")[0]));
                            ports.add(Integer.parseInt(address.split(":")[1]));
                        }
                    }
                    udpPushIps = new int[ips.size()];
                    udpPushPorts = new int[ips.size()];
                    for (int j = 0; j < ips.size(); j++) {
                        udpPushIps[j] = ips.get(j);
                        udpPushPorts[j] = ports.get(j);
                    }
                }

                //更新udp公网地址
                int appAddressCount = s.getAddressListAppCount();
                if (appAddressCount > 0) {
                    //有公网地址（udp地址，就是公网地址）  直接取公网地址
                    List<Integer> ips = new ArrayList<>();
                    List<Integer> ports = new ArrayList<>();
                    udpSubListsAdress.addAll(s.getAddressListAppList());
                    for (int j = 0; j < appAddressCount; j++) {
                        String address = s.getAddressListApp(j);
                        if (ABIPUtils.isIPv4Address(address.split(":")[0])) {
                            ips.add(ABIPUtils.ip2Integer(address.split(":")[0]));
                            ports.add(Integer.parseInt(address.split(":")[1]));
                        }
                    }
                    udpSubIps = new int[ips.size()];
                    udpSubPorts = new int[ips.size()];
                    for (int j = 0; j < ips.size(); j++) {
                        udpSubIps[j] = ips.get(j);
                        udpSubPorts[j] = ports.get(j);
                    }
                }
            }
        }

        // Builds the bundle from the parsed arrays and lists plus identity, token and
        // transfer-mode fields copied straight from the reply.
        P2pInfoBean result = new P2pInfoBean();
        result.setDid(commonRespService.getDataServerAddrListRes().getDid());
        result.setUid(commonRespService.getDataServerAddrListRes().getUid());
        result.setSessonId(commonRespService.getDataServerAddrListRes().getSessionId());
        result.setTcpIps(tcpPushIps);
        result.setTcpAppIps(tcpSubIps);
        result.setTcpPorts(tcpPushPorts);
        result.setTcpAppPorts(tcpSubPorts);

        result.setUdpIps(udpPushIps);
        result.setUdpAppIps(udpSubIps);
        result.setUdpPorts(udpPushPorts);
        result.setUdpAppPorts(udpSubPorts);

        result.setToken(tokenSrc);
        result.setTcpLists(tcpMainListsAdress);
        result.setTcpAppLists(tcpSubListsAdress);
        result.setUdpLists(udpMainListsAdress);
        result.setUdpAppLists(udpSubListsAdress);

        result.setTokenChecksum(tokenChecksumsrc);

        result.setTokenDst(commonRespService.getDataServerAddrListRes().getTokenDest());
        result.setTokenChecksumDst(commonRespService.getDataServerAddrListRes().getTokenChecksumDest());
        result.setTranMode(commonRespService.getDataServerAddrListRes().getTransMode());
        // The creation timestamp is what the freshness check at the top of the method measures
        // against.
        result.setCreateTime(Calendar.getInstance().getTimeInMillis());

        // Caches before notifying, so a concurrent lookup for the same device can reuse this
        // bundle right away.
        TocoLinkUtils.getInstance().putP2pInfo("" + deviceId, result);
        //发送消息给tocoliink
        List<ABTocoMessage> tocoMessageBeanList = new ArrayList<>();
        ABTocoMessage message = new ABTocoMessage(result);
        tocoMessageBeanList.add(message);
        // A fresh random serial per message; the other numeric arguments are passed through to
        // sendMessage unchanged.
        int serial = new Random().nextInt();
        TocoLinkUtils.getInstance().sendMessage(commonRespService.getDataServerAddrListRes().getDid(), 8, serial, tocoMessageBeanList, 2);
        return result;
    }

    /**
     * 实时区下方时间轴
     *
     * @param deviceId
     * @param getDate
     */
    public void obtainTotalEventList(String deviceId, String startTime, String endTime, String getDate) {
        ABLogUtil.LOGI("obtainTotalEventList", "GETDATE=" + endTime, false);
        // Unlike the gRPC variant, this sends start and end as epoch-millisecond strings, not
        // seconds, and passes getDate through as-is.
        HttpUtil.getInstance().subscribe(LongVideoWrapper.obtainLongVideoService().getTotalEventList(deviceId, String.valueOf(ABTimeUtil.string2LongTime(startTime, "yyyy-MM-dd HH:mm:ss")), String.valueOf(ABTimeUtil.string2LongTime(endTime, "yyyy-MM-dd HH:mm:ss")), getDate)).showViewLoading().Execute(new NetWorkSubscriber<List<LongVideoTimeBean>>() {
            @Override
            protected void _onNext(List<LongVideoTimeBean> list) {
                // The HTTP reply is posted as-is, replacing any strip posted by
                // obtainTotalEventListGrpc.
                getDateMutableLiveData().postValue(list);
                ABLogUtil.LOGI("obtainTotalEventList", "_onNext" + list.size(), false);
            }

            @Override
            protected void _onError(NetWorkException e) {
                ABLogUtil.LOGI("obtainTotalEventList", "_onError", false);
                ABToast.showLong(e.getErrorCode(), e.getMessage());
            }
        });

    }

    /**
     * grpc获取视频、事件
     *
     * @param deviceNum
     * @param startTime
     * @param endTime
     */
    public void getVideoListGrpc(Long deviceNum, String startTime, String endTime) {
        // Sends the range in epoch seconds and asks for page 1 with up to 2000 entries, so clips
        // past that limit are not loaded.
        HttpUtil.getInstance().subscribe(StorageWrapper.getInstance().VideoList(deviceNum,
                ABTimeUtil.string2LongTime(startTime, "yyyy-MM-dd HH:mm:ss") / 1000,
                ABTimeUtil.string2LongTime(endTime, "yyyy-MM-dd HH:mm:ss") / 1000,
                1, 2000
        )).showViewLoading().ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
            @Override
            protected void _onNext(CommonResp resp) {
                ABLogUtil.LOGI("hzl", "前----------", false);
                // Only a reply whose payload is a video-list result is mapped; any other payload
                // posts nothing.
                if (resp.getDataCase().getNumber() == CommonResp.DataCase.DATA_VIDEO_LIST_RES.getNumber()) {
                    EventVideoBean eventVideoBean = new EventVideoBean();
                    EventVideoBean videoBean = new EventVideoBean();
                    // Clips go into the type 1 bean; its count is the server's clip count.
                    eventVideoBean.setNumResults(resp.getDataVideoListRes().getVideoListCount());
                    eventVideoBean.setVideoType(1);

                    // Indexes clips by video id so each event below can find its parent clip; a
                    // repeated id keeps the last clip seen.
                    Map<Long, VideoInfo> videoInfoMap = new HashMap<>();
                    List<LongVideoItemBean> videoItemBeans = new ArrayList<>();
                    for (VideoInfo videoInfo : resp.getDataVideoListRes().getVideoListList()
                    ) {
                        LongVideoItemBean temp = new LongVideoItemBean();
                        temp.setUrl(videoInfo.getVideoUrl());
                        // Server times are in seconds and the beans hold milliseconds, hence the
                        // multiplication by 1000.
                        temp.setCreateDate(videoInfo.getStartTime() * 1000);
                        temp.setDuration(videoInfo.getSeconds());
                        // Clips are tagged with the fixed type "5", which transformMode never
                        // returns for events.
                        temp.setEventType("5");
                        temp.setLive(videoInfo.getIsLive());
                        temp.setVideoId(videoInfo.getVideoId());
                        videoItemBeans.add(temp);
                        videoInfoMap.put(videoInfo.getVideoId(), videoInfo);
                    }
                    eventVideoBean.setResults(videoItemBeans);

                    // The count is the server's event total, including events dropped below for
                    // lacking a parent clip, so it can exceed the size of the results list.
                    videoBean.setNumResults(resp.getDataVideoListRes().getEventListCount());
                    videoBean.setVideoType(2);

                    List<LongVideoItemBean> eventItemBeans = new ArrayList<>();
                    for (EventInfo eventInfo : resp.getDataVideoListRes().getEventListList()
                    ) {
                        LongVideoItemBean temp = new LongVideoItemBean();
                        temp.setEventId("" + eventInfo.getEventId());
                        temp.setCreateDate(eventInfo.getStartTime() * 1000);
                        temp.setDuration(eventInfo.getSeconds());
                        temp.setVideoId(eventInfo.getVideoId());
                        // Failed AI parsing keeps the event with an empty list instead of dropping
                        // it; an event with no alarm data or no detections keeps whatever list the
                        // bean defaults to.
                        if (eventInfo.getEventDataAlarm() != null && eventInfo.getEventDataAlarm().getAiDetections() != null) {
                            AiEventList aiEventList = AiEventUtil.parseAiEventList(eventInfo.getEventDataAlarm().getAiDetections());
                            if (aiEventList != null) {
                                temp.setAiEventList(aiEventList.getListList());
                            } else {
                                // 解析失败时保留录像
                                temp.setAiEventList(new ArrayList<>());
                                ABLogUtil.LOGI("CloudPlayData", "AI 事件解析失败，继续保留录像：videoId=" + eventInfo.getVideoId()
                                        + ", eventId=" + eventInfo.getEventId(), false);
                            }
                        }

                        if (eventInfo.getEventDataAlarm() != null) {
                            temp.setTagName(eventInfo.getEventDataAlarm().getTagName());
                        }
                        // Events are kept only when their video id matches a loaded clip; orphan
                        // events are silently dropped.
                        if (videoInfoMap.containsKey(eventInfo.getVideoId())) {
                            VideoInfo videoInfo = videoInfoMap.get(eventInfo.getVideoId());
                            if (videoInfo != null) {
                                temp.setUrl(videoInfo.getVideoUrl());
                                // Offset into the parent clip in milliseconds. For example, a clip
                                // starting at 1000 s and an event at 1030 s give 1030000 minus
                                // 1000000, or 30000.
                                temp.setSeekSeconds(temp.getCreateDate() - videoInfo.getStartTime() * 1000);
                            }
                            // A missing alarm type maps to "1", the same as transformMode's
                            // default.
                            temp.setEventType(eventInfo.getAlarmType() == null ? "1" : transformMode(eventInfo.getAlarmType().getNumber()));
                            eventItemBeans.add(temp);
                        }
                    }
                    videoBean.setResults(eventItemBeans);

                    // Diagnostic output only: the totals plus the first three clips and first
                    // three events.
                    ABLogUtil.LOGI("CloudPlayData", "grpc结果 videoCount=" + videoItemBeans.size()
                            + ", eventCount=" + eventItemBeans.size(), false);
                    for (int i = 0; i < Math.min(3, videoItemBeans.size()); i++) {
                        LongVideoItemBean clip = videoItemBeans.get(i);
                        ABLogUtil.LOGI("CloudPlayData", "clip[" + i + "] videoId=" + clip.getVideoId()
                                + ", start=" + clip.getCreateDate()
                                + ", duration=" + clip.getDuration(), false);
                    }
                    for (int i = 0; i < Math.min(3, eventItemBeans.size()); i++) {
                        LongVideoItemBean event = eventItemBeans.get(i);
                        ABLogUtil.LOGI("CloudPlayData", "event[" + i + "] videoId=" + event.getVideoId()
                                + ", start=" + event.getCreateDate()
                                + ", duration=" + event.getDuration()
                                + ", eventType=" + event.getEventType(), false);
                    }

                    // The order is fixed, clips first and events second, and observers read them
                    // by position.
                    List<EventVideoBean> result = new ArrayList<>();
                    result.add(eventVideoBean);
                    result.add(videoBean);

                    getEventVideoResultBeanMutableLiveDataList().postValue(result);
                }
                ABLogUtil.LOGI("hzl", "后----------", false);
            }

            // Errors are ignored here: no value is posted and no toast is shown, so the page keeps
            // whatever it showed before.
            @Override
            protected void _onError(NetWorkException e) {
            }
        });
    }

    /**
     * 获取长视频
     *
     * @param deviceNum
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public void getLongVideoList(String deviceNum, String startTime, String endTime) {
        ABLogUtil.LOGI("obtainTotalEventList", "GETDATE=" + endTime, false);
        // Sends millisecond strings and asks for page 1 with up to 10000 entries in a single
        // request.
        HttpUtil.getInstance().subscribe(LongVideoWrapper.obtainLongVideoService().getLongVideoList(deviceNum, String.valueOf(ABTimeUtil.string2LongTime(startTime, "yyyy-MM-dd HH:mm:ss")), String.valueOf(ABTimeUtil.string2LongTime(endTime, "yyyy-MM-dd HH:mm:ss")), 1, 10000)).showViewLoading().Execute(new NetWorkSubscriber<EventVideoBean>() {
            @Override
            protected void _onNext(EventVideoBean list) {
                getLongVideoResultBeanMutableLiveData().postValue(list);
                // Logging the size assumes the reply has a non-null results list.
                ABLogUtil.LOGI("obtainTotalEventList", "_onNext" + list.getResults().size(), false);
            }

            @Override
            protected void _onError(NetWorkException e) {
                // Posts the message to the shared failure holder before the toast, so the page can
                // react even if the toast is suppressed.
                getVideoResultBeanMutableFailLLiveData().postValue(e.getMessage());
                ABLogUtil.LOGI("obtainTotalEventList", "_onError", false);
                ABToast.showLong(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * get视频列表
     *
     * @param deviceNum
     * @param startTime
     * @param endTime
     */
    public void getVideoList(String deviceNum, String startTime, String endTime) {
        ABLogUtil.LOGI("obtainTotalEventList", "GETDATE=" + endTime, false);
        // Same request shape as getLongVideoList against a different endpoint, with results going
        // to a separate holder.
        HttpUtil.getInstance().subscribe(LongVideoWrapper.obtainLongVideoService().getVideoList(deviceNum, String.valueOf(ABTimeUtil.string2LongTime(startTime, "yyyy-MM-dd HH:mm:ss")), String.valueOf(ABTimeUtil.string2LongTime(endTime, "yyyy-MM-dd HH:mm:ss")), 1, 10000)).showViewLoading().Execute(new NetWorkSubscriber<EventVideoBean>() {
            @Override
            protected void _onNext(EventVideoBean list) {
                getEventVideoResultBeanMutableLiveData().postValue(list);
                ABLogUtil.LOGI("obtainTotalEventList", "_onNext" + list.getResults().size(), false);
            }

            @Override
            protected void _onError(NetWorkException e) {
                getVideoResultBeanMutableFailLLiveData().postValue(e.getMessage());
                ABLogUtil.LOGI("obtainTotalEventList", "_onError", false);
                ABToast.showLong(e.getErrorCode(), e.getMessage());
            }
        });

    }


    /**
     * 删除视频
     *
     * @param videoId
     */
    public void deleteVideo(String videoId) {
        ABLogUtil.LOGI("obtainTotalEventList", "id=" + videoId, false);
        HttpUtil.getInstance().subscribe(LongVideoWrapper.obtainLongVideoService().deleteVideo(videoId)).showViewLoading().Execute(new NetWorkSubscriber<String>() {
            @Override
            protected void _onNext(String list) {
                // Success and failure both post a string to the same holder, so observers receive
                // a value either way and must tell the cases apart by its content.
                getDeleteVideo().postValue(list);
                ABLogUtil.LOGI("obtainTotalEventList", "_onNext" + list, false);
            }

            @Override
            protected void _onError(NetWorkException e) {
                getDeleteVideo().postValue(e.getMessage());
                ABLogUtil.LOGI("obtainTotalEventList", "_onError", false);
                ABToast.showLong(e.getErrorCode(), e.getMessage());
            }
        });

    }

    /**
     * 删除长视频
     *
     * @param videoId
     */
    public void deleteLongVideo(String videoId) {
        ABLogUtil.LOGI("obtainTotalEventList", "id=" + videoId, false);
        HttpUtil.getInstance().subscribe(LongVideoWrapper.obtainLongVideoService().deleteLongVideo(videoId)).showViewLoading().Execute(new NetWorkSubscriber<String>() {
            @Override
            protected void _onNext(String list) {
                // Same pattern as deleteVideo: reply and error message share one holder.
                getDeleteLongVideo().postValue(list);
                ABLogUtil.LOGI("obtainTotalEventList", "_onNext" + list, false);
            }

            @Override
            protected void _onError(NetWorkException e) {
                getDeleteLongVideo().postValue(e.getMessage());
                ABLogUtil.LOGI("obtainTotalEventList", "_onError", false);
                ABToast.showLong(e.getErrorCode(), e.getMessage());
            }
        });
    }


    /**
     * 日志上传
     */

    public void upLoadLog(long deviceNum, String msg, String msgCode) {
        // Builds one log record with a fixed code of 10086 and level 1, stamped with the local
        // time formatted as "yyyy-MM-dd HH:mm:ss".
        ABLogUpUtil.LogUploadBean logUploadBean = new ABLogUpUtil.LogUploadBean();
        logUploadBean.setDid("" + deviceNum);
        logUploadBean.setAccount(ABUserWrapper.getInstance().getUserId());
        logUploadBean.setCode(10086);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        logUploadBean.setLocalTime(simpleDateFormat.format(date));
        logUploadBean.setAppN(ABPackageInfoUtil.getPackageName());
        logUploadBean.setLevel(1);
        // The message body is a JSON object with msgCode under "connect"; the msg argument is not
        // included.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("connect", msgCode);
            logUploadBean.setMsg(jsonObject.toString());
        } catch (JSONException e) {
            // A failure to build the JSON is rethrown unchecked and aborts the upload on the
            // caller's thread.
            throw new RuntimeException(e);
        }
        // The record is serialized as a single JSON object; obtainLoggingUpload wraps it into a
        // one-element array.
        obtainLoggingUpload(new Gson().toJson(logUploadBean));

    }


    public void getNetTime() {
        // Runs without a loading view, so a background clock sync does not block the page.
        HttpUtil.getInstance().subscribe(CommonWrapper.getInstance().getNetTime()).notLoading().ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
            @Override
            protected void _onNext(CommonResp result) {
                // Accepts only a successful reply whose oneof case number is 62, then stores the
                // server time converted from seconds to milliseconds.
                if (result.getCode() == 0 && result.getDataCase().getNumber() == 62) {
                    ABTimeUtil.setNetNowTime(result.getDataServerStateRes().getTime() * 1000);
                }
            }

            @Override
            protected void _onError(NetWorkException e) {
                // On failure the stored network time is reset to 0 rather than left stale.
                ABTimeUtil.setNetNowTime(0);
            }
        });
    }


    /**
     * 上传日志
     *
     * @param regSysStr 参数
     */
    public void obtainLoggingUpload(String regSysStr) {
        // Taking the substring from 0 to the full length returns the whole string unchanged.
        String logUrl = regSysStr.substring(0, regSysStr.length());
        UplogBean uplogBean = new UplogBean();
        Type type = new TypeToken<List<UplogBean.RecordsDTO>>() {
        }.getType();
        Gson gson = new Gson();
        // Brackets turn the single serialized object into a JSON array so Gson can parse it into a
        // list of records; malformed input throws at this line.
        List<UplogBean.RecordsDTO> recordsDTOList = gson.fromJson("[" + logUrl + "]", type);
        // Each upload goes to the fixed "tcloud" index.
        uplogBean.setIndex("tcloud");
        uplogBean.setRecords(recordsDTOList);
        // Fire-and-forget: both callbacks are empty, so neither success nor failure is reported.
        HttpUtil.getInstance().subscribe(CloudWrapper.obtaiLoggingService().upLog(uplogBean)).notLoading().Execute(new NetWorkSubscriber() {
            @Override
            protected void _onNext(Object o) {
            }

            @Override
            protected void _onError(NetWorkException e) {

            }
        });
    }

    /**
     * Maps a server alarm-type number to the event-type string the page uses. For example 1 and 2
     * both give "2", 8 and 19 give "1008", 6 gives "1006", 3 gives "3", and any other value,
     * including 0, gives "1".
     */
    public String transformMode(int eventType) {
        switch (eventType) {
            case 3:
                return "3";
            case 1:
            case 2:
                return "2";
            case 8:
            case 19:
                return "1008";
            case 6:
                return "1006";

            default:
                return "1";
        }
    }
}
