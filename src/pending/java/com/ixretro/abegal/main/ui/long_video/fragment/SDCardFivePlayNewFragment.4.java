package com.ixretro.abegal.main.ui.long_video.fragment;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.quamevia.iot.MesgCmdS;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFiveLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.database.data.device.GuestPermissionType;
import com.ixretro.database.data.device.GuestPermissionUtil;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.lib_tocolink.EventMsgInterface;
import com.ixretro.lib_tocolink.TocoLinkUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SDCardFivePlayNewFragment extends LibBindingFragment<MainFiveLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {
    private static final String TAG = SDCardFivePlayNewFragment.class.getSimpleName();
    private Boolean isNewP2P = false;
    /**
     * -1 means no item has been selected yet.
     */
    private int positionForCurrentEvent = -1; // 当前播放位置
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private SurfaceTexture mSurfaceTexture2;
    private SurfaceTexture mSurfaceTexture3;
    private SurfaceTexture mSurfaceTexture4;
    private int deviceStatus = 0; // 电池设备是否唤醒
    private boolean mNeedSeek = false; // 是否需要跳转
    private long mOffsetTime = 0L; // 偏移时间
    private long seekTime = 0L; // 跳转时间
    private EventMsgInterface msgInterface;
    List<LongVideoItemBean> mEventVideoList;
    List<LongVideoItemBean> mLongVideoList;
    private ABPlayerController mPlayerController;
    private String mDid = "";

    private void startVidePlay(int type, int position, long time) {
        ABLogUtil.LOGI(TAG, "双摄开始录像直播===position=" + position + "time=" + ABTimeUtil.getSeekDateTime(time) + "type=" + type, false);
        ABLogUtil.LOGI(TAG, "双摄startPlay" + "position=" + position + "time=" + time + "type=" + type, false);
        positionForCurrentEvent = position;
        LongVideoItemBean longVideoItemBean;
        // Type 1 reads the long-video list and any other type reads the event list. The position
        // must be a valid index of the chosen list.
        if (type == 1) {
            longVideoItemBean = mLongVideoList.get(position);
        } else {
            longVideoItemBean = mEventVideoList.get(position);
        }
        long startTime = longVideoItemBean.getCreateDate();
        // The duration is in seconds and is widened to long before the multiply, so long clips
        // cannot overflow int milliseconds.
        long finishTime = startTime + ((long) longVideoItemBean.getDuration()) * 1000L;
        long offsetTime = time - startTime;
        // Seeks inside the clip only when the time is strictly after its start and at least 5 s
        // before its end. Otherwise playback starts at the clip start. With start 10:00:00 and
        // duration 60 s, the finish is 10:01:00 and the seek limit is 10:00:55. A request for
        // 10:00:56 therefore restarts at 10:00:00.
        if (longVideoItemBean.getCreateDate() < time && time < (finishTime - 5000)) {
            mNeedSeek = true;
            mOffsetTime = offsetTime;
            // Converts the millisecond seek time to seconds and adds a fixed 28800 s (8 h) before
            // the int cast. For example, 1_700_000_000_000 ms becomes 1_700_000_000 s, then
            // 1_700_028_800. Values above Integer.MAX_VALUE seconds would wrap when cast.
            mPlayerController.recordDualReStart((int) ((time / 1000) + 28800));
            seekTime = time;
            // Overwrites the path of the list item itself. gotoStartRecordPlay later parses this
            // path with the pattern yyyyMMddHHmmss, so it must stay in that format.
            longVideoItemBean.setPath(ABTimeUtil.getSeekDateTime(seekTime));
        } else {
            seekTime = startTime;
            mPlayerController.recordDualReStart((int) ((startTime / 1000) + 28800));
            longVideoItemBean.setPath(ABTimeUtil.getSeekDateTime(startTime));
            mNeedSeek = false;
        }
        ABLogUtil.LOGI(TAG, "双摄startPlay getPath====" + longVideoItemBean.getPath(), false);
        ABLogUtil.LOGI(TAG, "startPlay" + "position=" + position + "time=" + time + "type=" + type
                + "startTime=" + startTime + "finishTime=" + finishTime + "offsetTime=" + offsetTime + "path=" + longVideoItemBean.getPath(), false);
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showPlayerLoading(getString(R.string.loading_sd));
            }
        });
        // 开始录像播放
        startRecordPlay(longVideoItemBean);
    }

    // 获取新旧p2p版本
    private void getIsNewP2PVersion() {
        // Always sets true; no version is queried.
        isNewP2P = true;
    }

    /**
     * New platform playing record
     *
     * @param position
     */
    private void seekRecordPlay(int position) {
        long dStamp = mPlayerController.recordNpSeek(position);
        // Only a result of exactly 1 continues to the seek message. Any other value returns
        // without feedback.
        if (dStamp != 1) {
            return;
        }
        List<ABTocoMessage> queue = new ArrayList<>();
        ABTocoMessage data = new ABTocoMessage();
        // Integer arithmetic truncates here. For example, position 5000 gives 5000 * 128 / 1000 =
        // 640. The product overflows once position exceeds 16_777_215.
        data.setP2pseekProgress(position * 128 / 1000);
        queue.add(data);
        // nextInt(MAX_VALUE - 1) yields 0..MAX_VALUE-2, so the +1 keeps the id in 1..MAX_VALUE-1
        // and never zero.
        MesgCmdS message = TocoLinkUtils.getInstance().generateProtoMessage(10, 1, new Random().nextInt(Integer.MAX_VALUE - 1) + 1, queue);
        ABLogUtil.LOGE(TAG, "mute  " + message.toString(), false, false);
        mPlayerController.recordSeekNewPlatfrom(message.toByteArray())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        ((MainFiveLongVideoSdFragmentBinding) binding).vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading view appears as soon as the seek is subscribed. Only a
                        // successful result switches the button to the pause icon, and errors are
                        // ignored.
                        showPlayerLoading(getString(R.string.loading_sd));
                    }
                });
    }

    private LongVideoItemBean currentLongVideoItemBean;

    private void startRecordPlay(LongVideoItemBean longVideoItemBean) {
        // The field is assigned before the null check, so a null argument also clears the current
        // item.
        this.currentLongVideoItemBean = longVideoItemBean;
        if (currentLongVideoItemBean == null) {
            ABLogUtil.LOGI(TAG, "双摄longVideoItemBean====null", false);
            return;
        }
        if (mPlayerController == null) {
            mPlayerController = ABPlayer.getABPlayerController(mDid);
        }
        // Only status 2 counts as connected. Every other status goes through the connect path
        // first.
        if (mPlayerController.getConnectStatus() != 2) {
            connectRecordAndStart();
        } else {
            gotoStartRecordPlay();
        }
    }


    // 按时间跳转
    private void gotoStarRecordPlayByTime(String date, String time) {
        ((MainFiveLongVideoSdFragmentBinding) binding).vpSdcardVideo.setFileDuration(0);
        mPlayerController.startRecordPlay(date, time)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                               @Override
                               public void accept(Integer dStamp) throws Exception {
                                   // Stops early if the controller was cleared before the start
                                   // result arrived.
                                   if (mPlayerController == null) return;
                                   // After the start result, playback restarts and both timelines
                                   // move to the current item's path before play().
                                   mPlayerController.recordReStart();
                                   ((MainFiveLongVideoSdFragmentBinding) binding).abPlayTime.moveTodate(currentLongVideoItemBean.getPath());
                                   ((MainFiveLongVideoSdFragmentBinding) binding).vpSdcardVideo.getAbPlayTimeLineView().moveTodate(currentLongVideoItemBean.getPath());
                                   ((MainFiveLongVideoSdFragmentBinding) binding).vpSdcardVideo.play();
                                   FlavorAnalytics.onEvent(getContext(), "mob_playBack_callBackLiving");

                                   Utils.runOnUiThread(new Runnable() {
                                       @Override
                                       public void run() {
                                           ((MainFiveLongVideoSdFragmentBinding) binding).abPlayTime.setOnLock(false);
                                           ((MainFiveLongVideoSdFragmentBinding) binding).vpSdcardVideo.getAbPlayTimeLineView().setOnLock(false);
                                           ((MainFiveLongVideoSdFragmentBinding) binding).clSlideHeader.setVisibility(View.VISIBLE);
                                       }
                                   });
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   ABLogUtil.LOGI(TAG, "startRecordPlay onError " + throwable.getMessage(), false);
                                   ABLogUtil.LOGE(TAG, "startRecordPlay onError errCode : " + throwable.getMessage(), false, true);
                                   try {
                                       // The error code travels as the throwable message. A
                                       // non-numeric message throws here and is swallowed by the
                                       // catch below, so nothing is shown.
                                       int error = Integer.parseInt(throwable.getMessage());
                                       // -54 and -55 are reported with their code. -214 stops
                                       // playback, shows the timeout and offers the dialog. Any
                                       // other code disconnects first, and only -52 and -50 keep
                                       // their code afterwards.
                                       if (-54 == error || -55 == error) {
                                           networkError(error);
                                       } else if (-214 == error) {
                                           mPlayerController.stopRecordPlay()
                                                   .observeOn(AndroidSchedulers.mainThread())
                                                   .subscribe(integer -> {

                                                   });
                                           networkError(getString(R.string.p2p_time_out));
                                           new ABTipsDialog.Builder()
                                                   .setTitle(R.string.main_cloud_load_error)
                                                   .setContent(getString(R.string.str_record_load_exception_info))
                                                   .setComfirmText(R.string.str_open_cloud)
                                                   .setConfirmInvoke(new Function0<Unit>() {
                                                       @Override
                                                       public Unit invoke() {
                                                           String deviceInfoJson = ABGsonUtil.gsonString(mDeviceBean);
                                                           ARouter.getInstance()
                                                                   .build("/setting/ABWebSettingViewActivity")
                                                                   .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                                                                   .withString("index_play_did", mDeviceBean.getDeviceToken())
                                                                   .withString("index_play_deviceid", "" + mDeviceBean.getDid())
                                                                   .withString("SETTING_OPEN_INFO", "")
                                                                   .withString("device_type", mDeviceBean.getDevType())
                                                                   .withString("SETTING_DEVICE_INFO", deviceInfoJson)
                                                                   .withInt("ABWEBVIEW_URL_INDEX", 4)
                                                                   .withString("ABWEBVIEW_URL_NAME", "")
                                                                   .withString("ABWEBVIEW_URL", "")
                                                                   .navigation();
                                                           return null;
                                                       }
                                                   })
                                                   .build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                                                   .show(getChildFragmentManager(), TAG);
                                       } else {
                                           mPlayerController.disconnect().subscribeOn(Schedulers.io())
                                                   .observeOn(AndroidSchedulers.mainThread())
                                                   .subscribe(new Consumer<Integer>() {
                                                       @Override
                                                       public void accept(Integer integer) throws Exception {
                                                           if (-52 == error || -50 == error) {
                                                               networkError(error);
                                                           } else {
                                                               networkError();
                                                           }
                                                       }
                                                   });
                                       }

                                   } catch (Exception e) {

                                   }
                               }
                           }, new Action() {
                               @Override
                               public void run() throws Exception {
                                   ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ", false);
                               }
                           }, new Consumer<Disposable>() {
                               @Override
                               public void accept(Disposable disposable) throws Exception {
                               }
                           }
                );

    }

    // 正常跳转
    private void gotoStartRecordPlay() {
        // get date & time by select event path
        String date = ABTimeUtil.string2String(currentLongVideoItemBean.getPath(), "yyyyMMddHHmmss", "yyyyMMdd");
        String time = ABTimeUtil.string2String(currentLongVideoItemBean.getPath(), "yyyyMMddHHmmss", "HHmmss");
        ABLogUtil.LOGI(TAG, "date=" + date + "time=" + time, false);
        ((MainFiveLongVideoSdFragmentBinding) binding).vpSdcardVideo.setFileDuration(0);
        ((MainFiveLongVideoSdFragmentBinding) binding).ivNextVideo.setSelected(false);
        ((MainFiveLongVideoSdFragmentBinding) binding).ivLastVideo.setSelected(false);

        gotoStarRecordPlayByTime(date, time);
    }

    private void connectRecordAndStart() {
        ABLogUtil.LOGI(TAG, "dsfsadfsdf=s====" + deviceStatus + "  status====" + mPlayerController.getConnectStatus(), false);
        // Status 1 shows the busy error with a retry button that calls this method again. No
        // connection is attempted on this call.
        if (mPlayerController.getConnectStatus() == 1) {
            showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), v -> {
                showPlayerLoading(getString(R.string.loading));
                connectRecordAndStart();
            });
            return;
        }
        Observable<Integer> observable;

        // Status 0 or 3 disposes the controller and disconnects before reconnecting. Every other
        // status connects directly.
        if (mPlayerController.getConnectStatus() == 0 ||
                mPlayerController.getConnectStatus() == 3) {
            // Runs before disconnect(), so the controller is disposed before the reconnect chain
            // is built.
            mPlayerController.dispose();
            observable = mPlayerController.disconnect()
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(Integer integer) throws Exception {
                            return mPlayerController.connect();
                        }
                    });
        } else if (mPlayerController.getConnectStatus() == 2) {
            observable = mPlayerController.connect()
                    .observeOn(Schedulers.io());
        } else {
            observable = mPlayerController.connect()
                    .observeOn(Schedulers.io());
        }

        observable.flatMap(new Function<Integer, ObservableSource<Integer>>() {
            @Override
            public ObservableSource<Integer> apply(Integer integer) throws Exception {
                if (integer == 0) {
                    ABPlayer.subscribeListener(mOnEventCallBackListener);
                    SurfaceTexture surfaceTexture = ((MainFiveLongVideoSdFragmentBinding) binding).vpSdcardVideo.getTextureView().getSurfaceTexture();
                    SurfaceTexture surfaceTexture1 = ((MainFiveLongVideoSdFragmentBinding) binding).vpSdcardVideo.getTextureView1().getSurfaceTexture();
                    SurfaceTexture surfaceTexture2 = ((MainFiveLongVideoSdFragmentBinding) binding).vpSdcardVideo.getTextureView2().getSurfaceTexture();
                    SurfaceTexture surfaceTexture3 = ((MainFiveLongVideoSdFragmentBinding) binding).vpSdcardVideo.getTextureView3().getSurfaceTexture();
                    SurfaceTexture surfaceTexture4 = ((MainFiveLongVideoSdFragmentBinding) binding).vpSdcardVideo.getTextureView4().getSurfaceTexture();

                    //主码流surface
                    if (surfaceTexture != null) {
                        Surface surface = new Surface(surfaceTexture);
                        mPlayerController.setSurface(surface);
                        mSurfaceTexture = surfaceTexture;
                    }
                    if (surfaceTexture1 != null) {
                        Surface surface = new Surface(surfaceTexture1);
                        mPlayerController.setSurface1(surface);
                        mSurfaceTexture1 = surfaceTexture1;
                    }
                    if (surfaceTexture2 != null) {
                        ABLogUtil.LOGI(TAG, "connect onNext surfaceTexture2 success", false);
                        Surface surface = new Surface(surfaceTexture2);

                        // Since the camera count must be strictly below the picture count, the
                        // "not equal" test is always true whenever this whole condition holds.
                        // Only such devices use setSurface2 and the cut-channel setting. All
                        // others get this texture on setSurface3.
                        if (devConfigs != null &&
                                (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)
                                        || ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId) > 0)
                                &&
                                ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {

                            int cutChannelPicture = ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
                            // A cut-channel value is passed only when positive, so zero or
                            // negative leaves the controller setting untouched.
                            if (cutChannelPicture > 0) {
                                mPlayerController.setCutChannelPicture(cutChannelPicture);
                            }
                            mPlayerController.setSurface2(surface);
                        } else {
                            mPlayerController.setSurface3(surface);
                        }
                        mSurfaceTexture2 = surfaceTexture2;
                    }
                    if (surfaceTexture3 != null) {
                        ABLogUtil.LOGI(TAG, "connect onNext surfaceTexture3 success", false);
                        Surface surface = new Surface(surfaceTexture3);
                        // Texture numbering and controller surface numbering differ from here on:
                        // texture 3 goes to setSurface4 and texture 4 to setSurface5.
                        mPlayerController.setSurface4(surface);
                        mSurfaceTexture3 = surfaceTexture3;
                    }
                    if (surfaceTexture4 != null) {
                        ABLogUtil.LOGI(TAG, "connect onNext surfaceTexture4 success", false);
                        Surface surface = new Surface(surfaceTexture4);
                        mPlayerController.setSurface5(surface);
                        mSurfaceTexture4 = surfaceTexture4;
                    }

                    gotoStartRecordPlay();

                } else {
                    ABLogUtil.LOGI(TAG, "[P2P] START live error....." + integer, false);
                }
                // Every path through this function ends the stream with an Error whose message is
                // the connect result code, including the success path after gotoStartRecordPlay().
                return Observable.error(new Error(String.valueOf(integer)));
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        ABLogUtil.LOGI(TAG, " ABPlayer.subscribeListener(mOnEventCallBackListener) 1111 ", false);
                        ABPlayer.subscribeListener(mOnEventCallBackListener);
                    }

                    @Override
                    public void onNext(Integer o) {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        networkError();
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "onComplete ", false);
                    }
                });
    }

    private DeviceNew mDeviceBean;
    private boolean isCreate;
    private Map<Integer, String> devConfigs;
    private Integer customDevConfigId = 0;

    private void initSDPlay() {
        boolean hasPlaybackPermission = GuestPermissionUtil.checkPermission(mDeviceBean.getPerm(), GuestPermissionType.PLAYBACK);
        // Role 1 skips the permission check. Any other role needs the PLAYBACK permission;
        // otherwise the error panel is shown and no controller is set up.
        if (mDeviceBean.getRole() != 1 && !hasPlaybackPermission) {
            ((MainFiveLongVideoSdFragmentBinding) binding).clErrorPanel.setVisibility(View.VISIBLE);
            ((MainFiveLongVideoSdFragmentBinding) binding).tvNoPerm.setVisibility(View.VISIBLE);
            return;
        }
        isCreate = true;
        mPlayerController = ABPlayer.getABPlayerController(mDid);

        // A cached controller for this did is reused after disconnect(). A new one is built only
        // when none exists.
        if (mPlayerController != null) {
            mPlayerController.disconnect();
        }
        if (mPlayerController == null) {
            mPlayerController = new ABPlayerController(0, mDeviceBean.getDeviceToken(), ABUserWrapper.getInstance().getUserId(), "");
            // A new controller always gets device version 300. A reused one keeps whatever it had.
            mPlayerController.setDeviceVersion(300);
        }

        // Playback starts muted for both reused and new controllers.
        mPlayerController.setIsMute(true);
        mPlayerController.setSendWebsocketListen(mSendWebsocketListener);

        // A battery device that is not yet awake (deviceStatus != 1) is woken first, and playback
        // waits for the status callback. Any other device goes straight to the network-type check.
        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId) && deviceStatus != 1) {
            initTocoLinkCallBack();
            showPlayerLoading(getString(R.string.loading_sd));
            wakeUpDevice(mDeviceBean.getDid());
        } else {
            int networkType = ABNetworkUtil.getNetWorkType(getLifecycleActivity().getApplicationContext());
            // Only network types 3 and 4 lead to networkWifi(). Every other type reports a network
            // error.
            if (networkType == 3 || networkType == 4) {
                networkWifi();
            } else {
                networkError();
            }
        }
    }

    private void wakeUpDevice(long deviceId) {
        ABLogUtil.LOGI(TAG, "MainCameraNewFragment start wakeup====" + deviceId, false);
        TocoLinkUtils.getInstance().wakeupDevice(deviceId);
    }

    private void initTocoLinkCallBack() {
        msgInterface = new EventMsgInterface() {
            @Override
            public void deviceStatusCallBack(long toUserId, long devId, char param) {
                // deviceStatus is updated from every callback, including those for other devices.
                // Only a status of 1 for this device's did starts playback.
                int num = (int) param;
                deviceStatus = num;
                if (devId == mDeviceBean.getDid() && deviceStatus == 1) {
                    // The callback may arrive off the main thread, so the UI work is posted to it.
                    Utils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            networkWifi();
                        }
                    });
                }
                super.deviceStatusCallBack(toUserId, devId, param);
            }
        };
        // Each call registers a new listener instance on the shared TocoLinkUtils.
        TocoLinkUtils.getInstance().subscribeListener(msgInterface);
    }
}
