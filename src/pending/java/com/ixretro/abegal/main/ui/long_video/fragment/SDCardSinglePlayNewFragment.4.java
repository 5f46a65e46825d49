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
import com.ixretro.abegal.main.databinding.MainLongVideoSdNewFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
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
import com.ixretro.lib_tocolink.databean.P2pInfoBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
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
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Plays SD card recordings for a dual-camera device. It handles the connection, seeking, wake-up
 * of battery devices, and the error panels with their reconnect actions.
 */
public class SDCardSinglePlayNewFragment extends LibBindingFragment<MainLongVideoSdNewFragmentBinding, LongVideoViewModel> implements View.OnClickListener {

    private static final String TAG;
    private ABPlayerController mPlayerController;
    private String mDid = "";
    List<LongVideoItemBean> mLongVideoList;
    List<LongVideoItemBean> mEventVideoList;
    /**
     * A value of -1 means no item has been started. The reconnect handlers use it to choose
     * between retrying the item and reloading.
     */
    private int positionForCurrentEvent = -1;
    private LongVideoItemBean currentLongVideoItemBean;
    private boolean mNeedSeek = false;
    private long mOffsetTime = 0;
    private long seekTime = 0;
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private boolean isSendWebsocketing = false;
    Disposable disposable = null;
    private DeviceNew mDeviceBean;
    private Map<Integer, String> devConfigs;
    private boolean isCreate;
    private EventMsgInterface msgInterface;
    private Boolean isNewP2P = false;
    private Integer customDevConfigId = 0;
    private int deviceStatus = 0;

    /**
     * type 1 selects from mLongVideoList, and any other value selects from mEventVideoList. The
     * position must be a valid index into the chosen list.
     */
    private void startVideoPlay(int type, int position, long time) {
        ABLogUtil.LOGI(TAG, "双摄开始录像直播===position=" + position + "time=" + ABTimeUtil.getSeekDateTime(time) + "type=" + type, false);
        ABLogUtil.LOGI(TAG, "startPlayposition=" + position + "time=" + time + "type=" + type, false);
        positionForCurrentEvent = position;
        LongVideoItemBean itemBean;
        if (type == 1) {
            itemBean = mLongVideoList.get(position);
        } else {
            itemBean = mEventVideoList.get(position);
        }
        long startTime = itemBean.getCreateDate();
        long duration = itemBean.getDuration() * 1000L;
        long finishTime = startTime + duration;
        long offsetTime = time - startTime;
        // Seeks only when the requested time lies strictly inside the item and at least 5000 ms
        // before its end. Otherwise playback starts from the item's start. Example: start 1000000,
        // duration 60 s gives finish 1060000; a time of 1058000 is within the last 5 s, so
        // playback starts at 1000000.
        if (itemBean.getCreateDate() < time && time < finishTime - 5000) {
            mNeedSeek = true;
            mOffsetTime = offsetTime;
            // The time is in milliseconds, so it is divided by 1000 to get seconds, and 28800
            // seconds (8 hours) is added before the value is narrowed to int.
            mPlayerController.recordDualReStart((int) (time / 1000 + 28800));//这里需要传入北京时间
            seekTime = time;
            // The item path is rewritten to the seek time, so the next start and the timeline move
            // both use it.
            itemBean.setPath(ABTimeUtil.getSeekDateTime(time));
        } else {
            seekTime = startTime;
            mPlayerController.recordDualReStart((int) (startTime / 1000 + 28800));//这里需要传入北京时间
            itemBean.setPath(ABTimeUtil.getSeekDateTime(startTime));
            mNeedSeek = false;
        }

        ABLogUtil.LOGI(TAG, "startPlayposition=" + position + "time=" + time + "type=" + type + "startTime=" + startTime + "finishTime=" + finishTime + "offsetTime=" + offsetTime + "path=" + itemBean.getPath(), false);

        // The loading view is posted to the UI thread, so this method can be called from any
        // thread.
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showPlayerLoading(getString(R.string.loading_sd));
            }
        });

        startRecordPlay(itemBean);
    }

    /**
     * Maps an offset into the item onto a progress bar of currentMaxValue steps, in proportion to
     * durtion. Example: offset 30000, durtion 60000, max 1000 gives 500. The product is taken as a
     * long, so a large offset does not overflow before the division.
     */
    private int getSeekProgress(long offsetTime, int durtion, int currentMaxValue) {
        ABLogUtil.LOGI(TAG, "startPlay===getSeekProgress=offsetTime=" + offsetTime + "i=" + durtion + "currentMaxValue=" + currentMaxValue, false);
        // Offsets of zero or less map to 0. A positive offset requires a non-zero durtion, because
        // integer division by zero throws.
        if (offsetTime > 0) {
            long value = currentMaxValue * offsetTime;
            value = value / durtion;
            return (int) value;
        } else {
            return 0;
        }
    }

    private void getIsNewP2PVersion() {
        isNewP2P = true;
    }

    private void seekRecordPlay(int progress) {
        int result = mPlayerController.recordNpSeek(progress);
        // The seek message is built and sent only when recordNpSeek returns 1. Any other result
        // leaves the UI unchanged.
        if (result != 1) {
            return;
        }
        List<ABTocoMessage> messages = new ArrayList<>();
        ABTocoMessage tocoMessage = new ABTocoMessage();
        // The seek progress is scaled by 128/1000 with integer division. Example: progress 500
        // gives 64, and progress 7 gives 0.
        tocoMessage.setP2pseekProgress(progress * 128 / 1000);

        messages.add(tocoMessage);
        Random random = new Random();
        // nextInt(2147483646) + 1 gives a message id from 1 to 2147483646, so it is never 0 or
        // negative.
        MesgCmdS command = TocoLinkUtils.getInstance().generateProtoMessage(10, 1, random.nextInt(2147483646) + 1, messages);
        ABLogUtil.LOGE(TAG, "mute  " + command.toString(), false, false);
        mPlayerController.recordSeekNewPlatfrom(command.toByteArray())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                binding.vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        },
                        new Action() {
                            @Override
                            public void run() throws Exception {

                            }
                        },
                        new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showPlayerLoading(getString(R.string.loading_sd));
                            }
                        }
                );
    }

    private void startRecordPlay(LongVideoItemBean longVideoItemBean) {
        // The item is stored before the null check, so a null argument also clears the current
        // item.
        this.currentLongVideoItemBean = longVideoItemBean;
        if (longVideoItemBean == null) {
            ABLogUtil.LOGI(TAG, "双摄longVideoItemBean====null", false);
            return;
        }
        if (mPlayerController == null) {
            mPlayerController = ABPlayer.getABPlayerController(mDid);
        }
        // Any status other than 2 goes through a full disconnect and reconnect before playback.
        // Only status 2 starts playback directly.
        if (mPlayerController.getConnectStatus() != 2) {
            connectRecordAndStart();
        } else {
            gotoStartRecordPlay();
        }
    }

    private void gotoStarRecordPlayByTime(String date, String time) {
        binding.vpSdcardVideo.setFileDuration(0);
        mPlayerController.startRecordPlay(date, time)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        integer -> {
                            // The controller may have been released while the request was in
                            // flight, so a late result is dropped.
                            if (mPlayerController == null) {
                                return;
                            }
                            mPlayerController.recordReStart();
                            binding.abPlayTime.moveTodate(currentLongVideoItemBean.getPath());
                            binding.vpSdcardVideo.getAbPlayTimeLineView().moveTodate(currentLongVideoItemBean.getPath());
                            binding.vpSdcardVideo.play();
                            Utils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.abPlayTime.setOnLock(false);
                                    binding.vpSdcardVideo.getAbPlayTimeLineView().setOnLock(false);
                                    binding.clSlideHeader.setVisibility(View.VISIBLE);
                                }
                            });
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ABLogUtil.LOGI(TAG, "startRecordPlay onError " + throwable.getMessage(), false);
                                ABLogUtil.LOGE(TAG, "startRecordPlay onError errCode : " + throwable.getMessage(), false, true);
                                try {
                                    // The error message is expected to be a numeric code. A
                                    // message that does not parse throws, the exception is caught
                                    // below, and the error is then ignored without any UI change.
                                    int errorCode = Integer.parseInt(throwable.getMessage());
                                    // -55 is handled the same way as -54
                                    if (-54 == errorCode || -55 == errorCode) {
                                        networkError(errorCode);
                                    } else if (-214 == errorCode) {
                                        mPlayerController.stopRecordPlay()
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new Consumer<Integer>() {
                                                    @Override
                                                    public void accept(Integer integer) throws Exception {
                                                    }
                                                });
                                        networkError(getString(R.string.p2p_time_out));
                                        new ABTipsDialog.Builder()
                                                .setTitle(com.ixretro.abegal.main.R.string.main_cloud_load_error)
                                                .setContent(getString(com.ixretro.abegal.main.R.string.str_record_load_exception_info))
                                                .setComfirmText(R.string.str_open_cloud)
                                                .setConfirmInvoke(new Function0<Unit>() {
                                                    @Override
                                                    public Unit invoke() {
                                                        String getDeviceInfoString = ABGsonUtil.gsonString(mDeviceBean);
                                                        ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                                                                .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                                                                .withString("index_play_did", mDeviceBean.getDeviceToken())
                                                                .withString("index_play_deviceid", mDeviceBean.getDid() + "")
                                                                .withString("SETTING_OPEN_INFO", "")
                                                                .withString("device_type", mDeviceBean.getDevType())
                                                                .withString("SETTING_DEVICE_INFO", getDeviceInfoString)
                                                                .withInt("ABWEBVIEW_URL_INDEX", 4)
                                                                .withString("ABWEBVIEW_URL_NAME", "")
                                                                .withString("ABWEBVIEW_URL", "")
                                                                .navigation();
                                                        return null;
                                                    }
                                                })
                                                .build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getChildFragmentManager(), TAG);
                                    } else {
                                        // For any other code the connection is dropped first. Only
                                        // -52 and -50 show their own code, and all other codes
                                        // show the generic network error.
                                        mPlayerController.disconnect()
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new Consumer<Integer>() {
                                                    @Override
                                                    public void accept(Integer integer) throws Exception {
                                                        if (-52 == errorCode || -50 == errorCode) {
                                                            networkError(errorCode);
                                                        } else {
                                                            networkError();
                                                        }
                                                    }
                                                });
                                    }
                                } catch (Exception e) {
                                    //ignore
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
                        });
    }

    private void gotoStartRecordPlay() {
        // The item path holds a yyyyMMddHHmmss stamp. It is split into yyyyMMdd and HHmmss because
        // startRecordPlay takes the date and the time separately.
        String date = ABTimeUtil.string2String(currentLongVideoItemBean.getPath(), "yyyyMMddHHmmss", "yyyyMMdd");
        String time = ABTimeUtil.string2String(currentLongVideoItemBean.getPath(), "yyyyMMddHHmmss", "HHmmss");
        ABLogUtil.LOGI(TAG, "date=" + date + "time=" + time, false);
        binding.vpSdcardVideo.setFileDuration(0);
        binding.ivNextVideo.setSelected(false);
        binding.ivLastVideo.setSelected(false);
        gotoStarRecordPlayByTime(date, time);
    }

    private void connectRecordAndStart() {
        // The current session is disposed and disconnected before connect() runs on the io
        // scheduler, so each retry starts from a fresh connection.
        mPlayerController.dispose();
        mPlayerController.disconnect()
                .observeOn(Schedulers.io())
                .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(Integer integer) throws Exception {
                        // The connect runs only after the disconnect emits. An error in either
                        // step ends in networkError.
                        return mPlayerController.connect();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                //监听回调
                                ABPlayer.subscribeListener(mOnEventCallBackListener);
                                // The surfaces are bound again after every connect. A texture that
                                // is not available yet is skipped, and the surface held from
                                // earlier is kept.
                                SurfaceTexture surfaceTexture = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
                                SurfaceTexture surfaceTexture1 = binding.vpSdcardVideo.getTextureView1().getSurfaceTexture();
                                if (surfaceTexture != null) {
                                    Surface surface = new Surface(surfaceTexture);
                                    mPlayerController.setSurface(surface);
                                    mSurfaceTexture = surfaceTexture;
                                }
                                if (surfaceTexture1 != null) {
                                    Surface surface1 = new Surface(surfaceTexture1);
                                    mPlayerController.setSurface1(surface1);
                                    mSurfaceTexture1 = surfaceTexture1;
                                }
                                ABLogUtil.LOGI(TAG, "connect onNext code success : $it", false);
                                gotoStartRecordPlay();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                networkError();
                            }
                        },
                        new Action() {
                            @Override
                            public void run() throws Exception {

                            }
                        },
                        new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                            }
                        }
                );


    }

    private void initSDPlay() {
        // Playback is allowed only for role 1 or for a guest holding the PLAYBACK permission.
        // Everyone else gets the no-permission panel, and no controller is created.
        boolean playbackCamera = GuestPermissionUtil.checkPermission(mDeviceBean.getPerm(), GuestPermissionType.PLAYBACK);
        if (mDeviceBean.getRole() != 1 && !playbackCamera) {
            binding.clErrorPanel.setVisibility(View.VISIBLE);
            binding.tvNoPerm.setVisibility(View.VISIBLE);
            return;
        }
        isCreate = true;
        mPlayerController = ABPlayer.getABPlayerController(mDid);
        if (mPlayerController != null) {
            mPlayerController.disconnect();
        }
        if (mPlayerController == null) {
            // A new controller is created only when none is registered for mDid.
            mPlayerController = new ABPlayerController(0, mDeviceBean.getDeviceToken(), ABUserWrapper.getInstance().getUserId(), "");
            mPlayerController.setDeviceVersion(300);
        }
        mPlayerController.setSendWebsocketListen(mSendWebsocketListener);

        //判断是否支持唤醒
        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
            if (deviceStatus != 1) {
                initTocoLinkCallBack();
                showPlayerLoading(getString(R.string.loading_sd));
                wakeUpDevice(mDeviceBean.getDid());
                return;
            }
        }
        mPlayerController.setIsMute(true);
        int tag = ABNetworkUtil.getNetWorkType(getLifecycleActivity().getApplicationContext());
        // Only network types 3 and 4 go on to networkWifi. Every other type shows the network
        // error.
        if (tag == 3 || tag == 4) {
            networkWifi();

        } else {
            networkError();
        }
    }

    private void wakeUpDevice(long did) {
        ABLogUtil.LOGI(TAG, "MainCameraNewFragment start wakeup====" + did, false);
        TocoLinkUtils.getInstance().wakeupDevice(did);
    }

    private void initTocoLinkCallBack() {
        msgInterface = new EventMsgInterface() {
            @Override
            public void deviceStatusCallBack(long identifyld, long devid, char status) {
                // A NUL status character is stored as 0. Any other character is stored as its char
                // code.
                deviceStatus = status != '\0' ? (int) status : 0;
                // Only status 1 for this fragment's device resumes playback. That step is posted
                // to the UI thread because networkWifi touches views.
                if (devid == mDeviceBean.getDid() && deviceStatus == 1) {
                    Utils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            networkWifi();
                        }
                    });
                }
                super.deviceStatusCallBack(identifyld, devid, status);
            }
        };
        TocoLinkUtils.getInstance().subscribeListener(msgInterface);
    }

    private void itemConnectAndStart(P2pInfoBean p2pInfoBean) {
        // isSendWebsocketing stops a second connect from starting while one is pending. The flag
        // is cleared by the connect result, by its error, or by the 10 s timer, whichever comes
        // first.
        if (!isSendWebsocketing) {
            isSendWebsocketing = true;
            ABLogUpUtil.writeLiveLog(mDid, "回放开始连接P2P");
            ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus=" + mPlayerController.getConnectStatus() + " " + mPlayerController, false);
            mPlayerController.connectNewPlatfrom(p2pInfoBean, devConfigs, customDevConfigId)
                    .observeOn(Schedulers.io())
                    .subscribe(
                            new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    // The connect result is observed on the io scheduler, so only
                                    // the flag and the timer are touched here, not views.
                                    isSendWebsocketing = false;
                                    if (disposable != null) {
                                        disposable.dispose();
                                    }
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    isSendWebsocketing = false;
                                    if (disposable != null) {
                                        disposable.dispose();
                                    }
                                }
                            }
                    );

            // The timer clears the pending flag after 10 s, so a connect that never answers does
            // not block later retries.
            disposable = Observable.timer(10, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    isSendWebsocketing = false;
                                    if (disposable != null) {
                                        disposable.dispose();
                                    }
                                    // The field is cleared so the connect callbacks do not dispose
                                    // a timer that has already finished.
                                    disposable = null;
                                }
                            }
                    );
        }

    }

    //发生其他录像直播错误
    private void otherLiveError(String str) {
        showPlayerError(str, getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying the current item requires a position that is valid for mLongVideoList.
                // Any other position falls back to networkWifi.
                if (positionForCurrentEvent > -1 && positionForCurrentEvent < mLongVideoList.size())
                {
                    showPlayerLoading(getString(R.string.loading_sd));
                    connectRecordAndStart();
                    ABLogUtil.LOGI("networkError", "connectRecordAndStart", false);
                } else {
                    networkWifi();
                    ABLogUtil.LOGI("networkError", "networkWifi", false);
                }
            }
        });
    }

    // Shows the network error panel; reconnect retries playback or reloads the SD card data
    private void networkError() {
        showPlayerError(getString(R.string.main_network_error), getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same position rule applies here, but the fallback reloads the SD card data
                // through SDConnectAndGetData.
                if (positionForCurrentEvent > -1 && positionForCurrentEvent < mLongVideoList.size()) {
                    showPlayerLoading(getString(R.string.loading_sd));
                    connectRecordAndStart();
                    ABLogUtil.LOGI("networkError", "connectRecordAndStart", false);
                } else {
                    showPlayerLoading(getString(R.string.loading_sd));
                    SDConnectAndGetData();
                    ABLogUtil.LOGI("networkError", "networkWifi", false);
                }
            }
        });
    }
}
