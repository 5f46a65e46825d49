package com.ixretro.abegal.main.ui.long_video.fragment;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.quamevia.iot.MesgCmdS;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainAdaptiveLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * SD card playback: picture switching, starting record playback by time,
 * and the related error handling.
 */
public class SDCardAdaptivePlayNewFragment extends LibBindingFragment<MainAdaptiveLongVideoSdFragmentBinding, LongVideoViewModel>
        implements View.OnClickListener {
    private static final String TAG;

    /**
     * 是否是新平台
     */
    private Boolean isNewP2P = false;

    private DeviceNew mDeviceBean;

    private LongVideoItemBean currentLongVideoItemBean;

    private ABPlayerController mPlayerController;
    List<LongVideoItemBean> mLongVideoList;
    List<LongVideoItemBean> mEventVideoList;
    private String mDid = "";


    /**
     * The index is set by startVidePlay, and -1 means nothing has been started yet.
     */
    private int positionForCurrentEvent = -1;// 双摄定位的索引index[位置]
    private boolean mNeedSeek = false;//是否需要seek
    private long mOffsetTime = 0; //偏移时间
    /**
     * This holds the absolute target time in ms after clamping.
     */
    private long seekTime = 0; //存储进度条跳转的位置
    private void setPictureSwitch(int type) {
        // The status is read before setMultiplePictureStatus so that it can be stored as the last
        // status.
        int pictureStatus = mPlayerController.getPictureSwitch();
        mPlayerController.setMultiplePictureStatus(type);
        String viewName1 = binding.vpSdcardVideo.getTextView().getText().toString();
        String viewName2 = binding.vpSdcardVideo.getTextView1().getText().toString();
        // Type 1 reads the first label and type 2 reads the second. The labels map to statuses as
        // S0725 = 0, S0500 = 1 and S0726 = 2. The tapped label selects the new status, and that
        // view then takes the label of the previous status. getTextView2 receives the chosen
        // label.
        if (type == 1) {
            if (pictureStatus == 0) {
                mPlayerController.setLastPictureStatus(pictureStatus);
                // Labels are compared with resource strings, so the views must hold exactly these
                // texts. If no label matches, or the status is outside 0..2, the picture is not
                // switched, although the multiple-picture status is still set.
                if (viewName1.equals(getString(R.string.S0500))) {
                    mPlayerController.setPictureSwitch(1);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0725));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                } else if (viewName1.equals(getString(R.string.S0726))) {
                    mPlayerController.setPictureSwitch(2);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0725));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (pictureStatus == 1) {
                mPlayerController.setLastPictureStatus(pictureStatus);
                if (viewName1.equals(getString(R.string.S0725))) {
                    mPlayerController.setPictureSwitch(0);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                } else if (viewName1.equals(getString(R.string.S0726))) {
                    mPlayerController.setPictureSwitch(2);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (pictureStatus == 2) {
                mPlayerController.setLastPictureStatus(pictureStatus);
                if (viewName1.equals(getString(R.string.S0500))) {
                    mPlayerController.setPictureSwitch(1);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                } else if (viewName1.equals(getString(R.string.S0725))) {
                    mPlayerController.setPictureSwitch(0);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                }
            }

        } else if (type == 2) {
            if (pictureStatus == 0) {
                mPlayerController.setLastPictureStatus(pictureStatus);
                if (viewName2.equals(getString(R.string.S0500))) {
                    mPlayerController.setPictureSwitch(1);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0725));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                } else if (viewName2.equals(getString(R.string.S0726))) {
                    mPlayerController.setPictureSwitch(2);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0725));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (pictureStatus == 1) {
                mPlayerController.setLastPictureStatus(pictureStatus);
                if (viewName2.equals(getString(R.string.S0725))) {
                    mPlayerController.setPictureSwitch(0);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                } else if (viewName2.equals(getString(R.string.S0726))) {
                    mPlayerController.setPictureSwitch(2);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (pictureStatus == 2) {
                mPlayerController.setLastPictureStatus(pictureStatus);
                if (viewName2.equals(getString(R.string.S0500))) {
                    mPlayerController.setPictureSwitch(1);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                } else if (viewName2.equals(getString(R.string.S0725))) {
                    mPlayerController.setPictureSwitch(0);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                }
            }

        }
    }

    private void startVidePlay(int type, int position, long currentTime) {
        // start sd card play
        ABLogUtil.LOGI(TAG, "双摄开始录像直播===position=" + position + "time=" + ABTimeUtil.getSeekDateTime(currentTime) + "type=" + type, false);
        ABLogUtil.LOGI(TAG, "双摄startPlay" + "position=" + position + "time=" + currentTime + "type=" + type, false);

        positionForCurrentEvent = position;
        LongVideoItemBean longVideoItemBean = null;
        // Type 1 indexes the full recording list, and any other type indexes the event list. The
        // position must be valid for that list, or get() throws.
        if (type == 1) {
            longVideoItemBean = mLongVideoList.get(position);
        } else {
            longVideoItemBean = mEventVideoList.get(position);
        }
        long start = longVideoItemBean.getCreateDate();
        // The end is createDate plus duration in seconds converted to ms. For createDate 1000000
        // and duration 60, finish is 1060000.
        long finish = longVideoItemBean.getDuration() * 1000L + longVideoItemBean.getCreateDate();
        long playTime = currentTime;
        // The requested time is clamped into the clip. Below the start it snaps to the start. At
        // or past the end it snaps to one second before the end. With duration 0, finish equals
        // start, so max() keeps the result at start rather than before it.
        if (currentTime < start) {
            currentTime = start;
        }
        if (currentTime >= finish) {
            currentTime = Math.max(start, finish - 1000);
        }

        long offsetTime = currentTime - start;

        // A seek is needed only when the clamped time lies after the clip start. Playing from the
        // very start needs none.
        mNeedSeek = currentTime > start;
        mOffsetTime = offsetTime;
        seekTime = currentTime;
        //8*60*60
        mPlayerController.recordDualReStart((int) (currentTime / 1000 + 28800));

        // This overwrites the path of the shared list item with the clamped time.
        // gotoStartRecordPlay later parses this path as yyyyMMddHHmmss, so it must stay in that
        // form.
        longVideoItemBean.setPath(ABTimeUtil.getSeekDateTime(currentTime)); //path添加偏移
        ABLogUtil.LOGI(TAG, "双摄startPlay getPath====" + longVideoItemBean.getPath(), false);
        ABLogUtil.LOGI(TAG, "startPlay" + "position=" + position + "time=" + playTime + "targetPlayTime=" + currentTime + "type=" + type + "startTime=" + start + "finishTime=" + finish + "offsetTime=" + offsetTime + "path=" + longVideoItemBean.getPath(), false);

        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showPlayerLoading(getString(R.string.loading_sd));
            }
        });
        startRecordPlay(longVideoItemBean);
    }
    /**
     * 检验是否是新的p2p版本
     */
    private void getIsNewP2PVersion() {
        // This always reports the new platform.
        isNewP2P = true;
    }


    private void seekRecordPlay(int progress) {
        int ret = mPlayerController.recordNpSeek(progress);
        // The seek message is sent only when the native seek returns 1. Any other result leaves
        // playback where it is.
        if (ret != 1) {
            return;
        }
        List<ABTocoMessage> messages = new ArrayList<>();
        ABTocoMessage abMessage = new ABTocoMessage();
        // Scales the progress into 0..128 with integer division. For example, 500 becomes 64 and
        // 1000 becomes 128.
        abMessage.setP2pseekProgress(128 * progress / 1000);
        messages.add(abMessage);
        // The random id lies in 1..Integer.MAX_VALUE-1, so it is never zero.
        MesgCmdS rcRequest = TocoLinkUtils.getInstance().generateProtoMessage(10, 1, new Random().nextInt(Integer.MAX_VALUE - 1) + 1, messages);
        ABLogUtil.LOGE(TAG, "mute  " + rcRequest.toString(), false, false);
        mPlayerController.recordSeekNewPlatfrom(rcRequest.toByteArray()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        binding.vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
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
                    // Runs on subscribe, so the loading view appears before the seek result
                    // arrives. A success then swaps the play icon to pause.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showPlayerLoading(getString(R.string.loading_sd));
                    }
                });
    }

    private void startRecordPlay(LongVideoItemBean longVideoItemBean) {
        // The field is assigned before the null check, so a null item also clears the current
        // item.
        currentLongVideoItemBean = longVideoItemBean;
            if (currentLongVideoItemBean == null) {
                ABLogUtil.LOGI(TAG, "双摄longVideoItemBean====null", false);
                return;
            }
            // The controller is fetched on first use for mDid.
            if (mPlayerController == null) {
                mPlayerController = ABPlayer.getABPlayerController(mDid);
            }
        int connectStatus = mPlayerController.getConnectStatus();
        // 2 已连接
        if (connectStatus != 2) {
            connectRecordAndStart();
        } else {
            gotoStartRecordPlay();
        }

    }

    private void gotoStarRecordPlayByTime(String date, String time) {
            // The file duration is cleared before the request, so the old clip length is not shown
            // while loading.
            binding.vpSdcardVideo.setFileDuration(0);
            mPlayerController.startRecordPlay(date, time).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                // The controller is checked again because this runs later, after the request
                // completes.
                if (mPlayerController == null) {
                    return;
                }
                mPlayerController.recordReStart();
                binding.abPlayTime.moveTodate(currentLongVideoItemBean.getPath());
                binding.vpSdcardVideo.getAbPlayTimeLineView().moveTodate(currentLongVideoItemBean.getPath());
                binding.vpSdcardVideo.play();
                FlavorAnalytics.onEvent(getContext(), "mob_playBack_callBackLiving");
                Utils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.abPlayTime.setOnLock(false);
                        binding.vpSdcardVideo.getAbPlayTimeLineView().setOnLock(false);
                        binding.clSlideHeader.setVisibility(View.VISIBLE);
                        binding.abPlayTime.setVisibility(View.VISIBLE);
                        binding.llEventFilter.setVisibility(View.VISIBLE);
                    }
                });
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    ABLogUtil.LOGI(TAG, "startRecordPlay onError " + throwable.getMessage(), false);
                    ABLogUtil.LOGE(TAG, "startRecordPlay onError errCode : " + throwable.getMessage(), false, true);
                    try {
                        // The error message must be a numeric code. A non-numeric message throws
                        // here, and the empty catch swallows it, so no error UI appears.
                        int errorCode = Integer.parseInt(throwable.getMessage());
                        // Codes -54 and -55 are reported directly, without disconnecting.
                        if (-54 == errorCode || -55 == errorCode) {
                            networkError(errorCode);
                        } else if (-214 == errorCode) {
                            // For -214, record playback is stopped. A timeout is shown and a
                            // dialog is offered whose confirm opens the web settings page at index
                            // 4 for this device.
                            mPlayerController.stopRecordPlay().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {

                                }
                            });
                            networkError(getString(R.string.p2p_time_out));
                            new ABTipsDialog.Builder()
                                    .setTitle(R.string.main_cloud_load_error)
                                    .setContent(getString(R.string.str_record_load_exception_info))
                                    .setComfirmText(R.string.str_open_cloud)
                                    .setConfirmInvoke(new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            String deviceInfo = ABGsonUtil.gsonString(mDeviceBean);
                                            ARouter.getInstance()
                                                    .build("/setting/ABWebSettingViewActivity").withLong("SETTING_DEVICE_ID"
                                                    , mDeviceBean.getDid())
                                                    .withString("index_play_did", mDeviceBean.getDeviceToken())
                                                    .withString("index_play_deviceid", mDeviceBean.getDid() + "")
                                                    .withString("SETTING_OPEN_INFO", "")
                                                    .withString("device_type", mDeviceBean.getDevType()).
                                                            withString("SETTING_DEVICE_INFO", deviceInfo).
                                                            withInt("ABWEBVIEW_URL_INDEX", 4)
                                                    .withString("ABWEBVIEW_URL_NAME", "")
                                                    .withString("ABWEBVIEW_URL", "")
                                                    .navigation();
                                            return null;

                                        }
                                    }).build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getChildFragmentManager(), TAG);

                        } else {
                            // All other codes disconnect first. The error is shown only after the
                            // disconnect emits. -52 and -50 get a code-specific message, and
                            // everything else gets the generic one.
                            mPlayerController.disconnect()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer integer) throws Exception {
                                            if (-52 == errorCode || -50 == errorCode) {
                                                networkError(errorCode);
                                            } else {
                                                SDCardAdaptivePlayNewFragment.this.networkError();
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
            });
    }

    /**
     * 按时间去开启录像回放
     */
    private void gotoStartRecordPlay() {
        // The path is split into a date and a time of day, and both must parse as yyyyMMddHHmmss.
        String date = ABTimeUtil.string2String(currentLongVideoItemBean.getPath(), "yyyyMMddHHmmss", "yyyyMMdd");
        String time = ABTimeUtil.string2String(currentLongVideoItemBean.getPath(), "yyyyMMddHHmmss", "HHmmss");
        ABLogUtil.LOGI(TAG, "date=" + date + "time=" + time, false);
        // The file duration and the previous/next buttons are reset before each new playback
        // request.
        binding.vpSdcardVideo.setFileDuration(0);
        binding.ivNextVideo.setSelected(false);
        binding.ivNextVideo.setText(getString(R.string.S0877));
        binding.ivNextVideo.setTextColor(getResources().getColor(R.color.black_color4));
        binding.ivLastVideo.setSelected(false);
        binding.ivLastVideo.setText(getString(R.string.S0876));
        binding.ivLastVideo.setTextColor(getResources().getColor(R.color.black_color4));
        gotoStarRecordPlayByTime(date, time);
    }
}
