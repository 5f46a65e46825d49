package com.ixretro.abegal.main.ui.long_video.fragment;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.quamevia.iot.MesgCmdS;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFourLongVideoSdFragmentBinding;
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

//四目sd多摄界面
public class SDCardFourPlayNewFragment extends LibBindingFragment<MainFourLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {
    private static final String TAG;
    private DeviceNew mDeviceBean;

    private ABPlayerController mPlayerController;

    List<LongVideoItemBean> mEventVideoList;
    List<LongVideoItemBean> mLongVideoList;
    private LongVideoItemBean currentLongVideoItemBean;

    private String mDid = "";
    private Boolean isNewP2P = false;
    private int positionForCurrentEvent = -1;
    private boolean mNeedSeek = false;
    private long mOffsetTime = 0;
    private long seekTime = 0;//播放事件快进时间

    /**
     * Switches which picture shows in the tapped slot. Position 1 uses the first label and
     * position 2 uses the second. Any other position changes nothing. The slot's label and
     * TextView2 swap, so the three labels always stay distinct. The previous switch value (0, 1 or
     * 2) is saved as last status before it changes. If the label matches no expected string, only
     * the last status is updated.
     */
    private void setPictureSwitch(int position) {
        // The current value must be read before setMultiplePictureStatus, because every branch
        // below compares against it.
        int pictureSwitch = mPlayerController.getPictureSwitch();
        mPlayerController.setMultiplePictureStatus(position);
        String mFirstScreenType = ((MainFourLongVideoSdFragmentBinding) binding).vpSdcardVideo.getTextView().getText().toString();
        String mSecondScreenType = ((MainFourLongVideoSdFragmentBinding) binding).vpSdcardVideo.getTextView1().getText().toString();
        // Each branch maps the current switch and the slot's label to a new switch value. For
        // example, switch 0 with the first label S0500 becomes 1, and the labels become S0725 and
        // S0500.
        if (position == 1) {
            if (pictureSwitch == 0) {
                mPlayerController.setLastPictureStatus(pictureSwitch);
                if (mFirstScreenType.equals(getString(R.string.S0500))) {
                    mPlayerController.setPictureSwitch(1);
                    ((MainFourLongVideoSdFragmentBinding) binding).vpSdcardVideo.getTextView().setText(getText(R.string.S0725));
                    ((MainFourLongVideoSdFragmentBinding) binding).vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                } else if (mFirstScreenType.equals(getString(R.string.S0726))) {
                    mPlayerController.setPictureSwitch(2);
                    ((MainFourLongVideoSdFragmentBinding) binding).vpSdcardVideo.getTextView().setText(getText(R.string.S0725));
                    ((MainFourLongVideoSdFragmentBinding) binding).vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (pictureSwitch == 1) {
                mPlayerController.setLastPictureStatus(pictureSwitch);
                if (mFirstScreenType.equals(getString(R.string.S0725))) {
                    mPlayerController.setPictureSwitch(0);
                    ((MainFourLongVideoSdFragmentBinding) binding).vpSdcardVideo.getTextView().setText(getText(R.string.S0500));
                    ((MainFourLongVideoSdFragmentBinding) binding).vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                } else if (mFirstScreenType.equals(getString(R.string.S0726))) {
                    mPlayerController.setPictureSwitch(2);
                    ((MainFourLongVideoSdFragmentBinding) binding).vpSdcardVideo.getTextView().setText(getText(R.string.S0500));
                    ((MainFourLongVideoSdFragmentBinding) binding).vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (pictureSwitch == 2) {
                mPlayerController.setLastPictureStatus(pictureSwitch);
                if (mFirstScreenType.equals(getString(R.string.S0500))) {
                    mPlayerController.setPictureSwitch(1);
                    ((MainFourLongVideoSdFragmentBinding) binding).vpSdcardVideo.getTextView().setText(getText(R.string.S0726));
                    ((MainFourLongVideoSdFragmentBinding) binding).vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                } else if (mFirstScreenType.equals(getString(R.string.S0725))) {
                    mPlayerController.setPictureSwitch(0);
                    ((MainFourLongVideoSdFragmentBinding) binding).vpSdcardVideo.getTextView().setText(getText(R.string.S0726));
                    ((MainFourLongVideoSdFragmentBinding) binding).vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                }
            }
        } else if (position == 2) {
            if (pictureSwitch == 0) {
                mPlayerController.setLastPictureStatus(pictureSwitch);
                if (mSecondScreenType.equals(getString(R.string.S0500))) {
                    mPlayerController.setPictureSwitch(1);
                    ((MainFourLongVideoSdFragmentBinding) binding).vpSdcardVideo.getTextView1().setText(getText(R.string.S0725));
                    ((MainFourLongVideoSdFragmentBinding) binding).vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                } else if (mSecondScreenType.equals(getString(R.string.S0726))) {
                    mPlayerController.setPictureSwitch(2);
                    ((MainFourLongVideoSdFragmentBinding) binding).vpSdcardVideo.getTextView1().setText(getText(R.string.S0725));
                    ((MainFourLongVideoSdFragmentBinding) binding).vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (pictureSwitch == 1) {
                mPlayerController.setLastPictureStatus(pictureSwitch);
                if (mSecondScreenType.equals(getString(R.string.S0725))) {
                    mPlayerController.setPictureSwitch(0);
                    ((MainFourLongVideoSdFragmentBinding) binding).vpSdcardVideo.getTextView1().setText(getText(R.string.S0500));
                    ((MainFourLongVideoSdFragmentBinding) binding).vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                } else if (mSecondScreenType.equals(getString(R.string.S0726))) {
                    mPlayerController.setPictureSwitch(2);
                    ((MainFourLongVideoSdFragmentBinding) binding).vpSdcardVideo.getTextView1().setText(getText(R.string.S0500));
                    ((MainFourLongVideoSdFragmentBinding) binding).vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (pictureSwitch == 2) {
                mPlayerController.setLastPictureStatus(pictureSwitch);
                if (mSecondScreenType.equals(getString(R.string.S0500))) {
                    mPlayerController.setPictureSwitch(1);
                    ((MainFourLongVideoSdFragmentBinding) binding).vpSdcardVideo.getTextView1().setText(getText(R.string.S0726));
                    ((MainFourLongVideoSdFragmentBinding) binding).vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                } else if (mSecondScreenType.equals(getString(R.string.S0725))) {
                    mPlayerController.setPictureSwitch(0);
                    ((MainFourLongVideoSdFragmentBinding) binding).vpSdcardVideo.getTextView1().setText(getText(R.string.S0726));
                    ((MainFourLongVideoSdFragmentBinding) binding).vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                }
            }
        }
    }

    //开始双摄录像播放
    private void startVidePlay(int type, int position, long time) {
        ABLogUtil.LOGI(TAG, "双摄开始录像直播===position=" + position + "time=" + ABTimeUtil.getSeekDateTime(time) + "type=" + type, false);
        ABLogUtil.LOGI(TAG, "双摄startPlayposition=" + position + "time=" + time + "type=" + type, false);
        // The requested position is recorded even if the lookup below throws.
        positionForCurrentEvent = position;
        LongVideoItemBean longVideoItemBean = null;
        if (type == 1) {
            // Type 1 picks from the long-video list. Any other type picks from the event list. An
            // out-of-range position throws from get.
            longVideoItemBean = mLongVideoList.get(position);
        } else {
            longVideoItemBean = mEventVideoList.get(position);
        }

        long startTime = longVideoItemBean.getCreateDate();
        // Duration is in seconds, so it is scaled to milliseconds to match createDate.
        long finishTime = longVideoItemBean.getDuration() * 1000L + startTime;
        long offsetTime = time - startTime;
        // Seeks into the clip only when the requested time is strictly after its start and more
        // than five seconds before its end. For example, start 10,000 ms and duration 60 s give an
        // end of 70,000, so only times from 10,001 to 64,999 seek. Any other time restarts from
        // the clip start with mNeedSeek cleared.
        if (longVideoItemBean.getCreateDate() < time && time < (finishTime - 5 * 1000)) {
            mNeedSeek = true;
            mOffsetTime = offsetTime;
            // Epoch milliseconds become whole seconds plus 28,800 (eight hours) before the int
            // cast. For example, a time of 1,000,000,000,000 ms gives 1,000,000,000 + 28,800 =
            // 1,000,028,800. The sum must stay within int range or the cast wraps.
            int seekTime = (int) ((time / 1000) + 8 * 60 * 60);
            mPlayerController.recordDualReStart(seekTime);
            // The field keeps the seek point in milliseconds. The local seekTime above it is in
            // seconds and hides the field.
            this.seekTime = time;
            // The list item's path is overwritten here. gotoStartRecordPlay later parses it as
            // yyyyMMddHHmmss, so it must be set before startRecordPlay runs.
            longVideoItemBean.setPath(ABTimeUtil.getSeekDateTime(time));
        } else {
            this.seekTime = startTime;
            int seekTime = (int) ((startTime / 1000) + 8 * 60 * 60);
            mPlayerController.recordDualReStart(seekTime);
            longVideoItemBean.setPath(ABTimeUtil.getSeekDateTime(startTime));
            mNeedSeek = false;
        }
        ABLogUtil.LOGI(TAG, "双摄startPlay getPath====" + longVideoItemBean.getPath(), false);

        ABLogUtil.LOGI(TAG, "startPlayposition=" + position + "time=" + time + "type=" + type + "startTime=" + startTime + "finishTime="
                + finishTime + "offsetTime=" + offsetTime + "path=" + longVideoItemBean.getPath(), false);
        // Loading is posted to the UI thread, so this method may be called off the main thread.
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showPlayerLoading(getString(R.string.loading_sd));
            }
        });
        startRecordPlay(longVideoItemBean);
    }

    /**
     * This is called for its side effect only. It takes no input and returns nothing.
     */
    private void getIsNewP2PVersion() {
        // The flag is always set to true here, with no version check.
        isNewP2P = true;
    }

    //回放拖动seek
    private void seekRecordPlay(int seekProgress) {
        // The seek message is sent only when the native seek returns 1. Any other result does
        // nothing.
        if (mPlayerController.recordNpSeek(seekProgress) != 1) {
            return;
        }

        // The list holds a single message carrying the scaled progress.
        List<ABTocoMessage> tocoMessages = new ArrayList<>();
        ABTocoMessage message = new ABTocoMessage();
        // Integer arithmetic scales progress by 128/1000. For example, 500 becomes 64, and any
        // value below 8 becomes 0.
        message.setP2pseekProgress(seekProgress * 128 / 1000);
        tocoMessages.add(message);
        // The message id is random in 1..0x7ffffffe, so it is never zero or negative.
        MesgCmdS mesgCmdS = TocoLinkUtils.getInstance().generateProtoMessage(10, 1, new Random().nextInt(0x7ffffffe) + 1, tocoMessages);
        ABLogUtil.LOGE(TAG, "mute" + "  " + mesgCmdS.toString(), false, false);
        mPlayerController.recordSeekNewPlatfrom(mesgCmdS.toByteArray())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        ((MainFourLongVideoSdFragmentBinding) binding).vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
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
                        showPlayerLoading(getString(R.string.loading_sd));
                    }
                });
    }

    //开始播放选定的片段
    private void startRecordPlay(LongVideoItemBean longVideoItemBean) {
        currentLongVideoItemBean = longVideoItemBean;
        // The field is assigned before the null check, so a null item also clears the current
        // item.
        if (currentLongVideoItemBean == null) {
            ABLogUtil.LOGI(TAG, "双摄longVideoItemBean====null", false);
            return;
        }
        // The controller is looked up by mDid on first use only.
        if (mPlayerController == null) {
            mPlayerController = ABPlayer.getABPlayerController(mDid);
        }
        // 连接状态 2 表示已连接
        if (mPlayerController.getConnectStatus() == 2) {
            gotoStartRecordPlay();
        } else {
            connectRecordAndStart();
        }
    }

    private void gotoStarRecordPlayByTime(String currentDate, String time) {
        ((MainFourLongVideoSdFragmentBinding) binding).vpSdcardVideo.setFileDuration(0);
        mPlayerController.startRecordPlay(currentDate, time)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    // If the controller is null when the start result arrives, the timeline and
                    // view are left as they are.
                    if (mPlayerController == null) {
                        return;
                    }

                    // After playback starts, both timelines are moved to the item's path and then
                    // unlocked.
                    mPlayerController.recordReStart();
                    ((MainFourLongVideoSdFragmentBinding) binding).abPlayTime.moveTodate(currentLongVideoItemBean.getPath());
                    ((MainFourLongVideoSdFragmentBinding) binding).vpSdcardVideo.getAbPlayTimeLineView().moveTodate(currentLongVideoItemBean.getPath());
                    ((MainFourLongVideoSdFragmentBinding) binding).vpSdcardVideo.play();
                    // The analytics event fires only after a successful start.
                    FlavorAnalytics.onEvent(getContext(), "mob_playBack_callBackLiving");
                    Utils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((MainFourLongVideoSdFragmentBinding) binding).abPlayTime.setOnLock(false);
                            ((MainFourLongVideoSdFragmentBinding) binding).vpSdcardVideo.getAbPlayTimeLineView().setOnLock(false);
                            ((MainFourLongVideoSdFragmentBinding) binding).clSlideHeader.setVisibility(View.VISIBLE);
                        }
                    });
                }, throwable -> {
                    ABLogUtil.LOGI(TAG, "startRecordPlay onError " + throwable.getMessage(), false);
                    ABLogUtil.LOGE(TAG, "startRecordPlay onError errCode : " + throwable.getMessage(), false, true);
                    try {
                        // The error message is expected to be a numeric code. A non-numeric or
                        // null message throws, and the catch below drops it with no user feedback.
                        int errorCode = Integer.parseInt(throwable.getMessage());
                        // -54 and -55 are reported directly. -214 stops playback, reports a
                        // timeout and offers the cloud dialog. All other codes disconnect first
                        // and report afterwards.
                        if (-54 == errorCode || -55 == errorCode) {
                            networkError(errorCode);
                        } else if (-214 == errorCode) {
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
                                            String deviceJson = ABGsonUtil.gsonString(mDeviceBean);
                                            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                                                    .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                                                    .withString("index_play_did", mDeviceBean.getDeviceToken())
                                                    .withString("index_play_deviceid", "" + mDeviceBean.getDid())
                                                    .withString("SETTING_OPEN_INFO", "")
                                                    .withString("device_type", mDeviceBean.getDevType())
                                                    .withString("SETTING_DEVICE_INFO", deviceJson)
                                                    .withInt("ABWEBVIEW_URL_INDEX", 4)
                                                    .withString("ABWEBVIEW_URL_NAME", "")
                                                    .withString("ABWEBVIEW_URL", "")
                                                    .navigation();
                                            // Function0<Unit> needs a return value, and null is
                                            // used for it.
                                            return null;
                                        }
                                    }).build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                                    .show(getChildFragmentManager(), TAG);

                        } else {
                            // The disconnect runs on the io scheduler. The report is delivered on
                            // the main thread.
                            mPlayerController.disconnect()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer integer1) throws Exception {
                                            // Only -52 and -50 keep their code in the report.
                                            // Every other code gets the generic error.
                                            if (-52 == errorCode || -50 == errorCode) {
                                                networkError(errorCode);
                                            } else {
                                                networkError();
                                            }
                                        }
                                    });
                        }
                    } catch (Exception e) {
                    }

                }, () -> ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ", false), disposable -> {
                });
    }

    private void gotoStartRecordPlay() {
        // Both parts come from the same yyyyMMddHHmmss path, split into a yyyyMMdd date and an
        // HHmmss time for startRecordPlay.
        String currentDate = ABTimeUtil.string2String(currentLongVideoItemBean.getPath(), "yyyyMMddHHmmss", "yyyyMMdd");
        String time = ABTimeUtil.string2String(currentLongVideoItemBean.getPath(), "yyyyMMddHHmmss", "HHmmss");
        ABLogUtil.LOGI(TAG, "date=" + currentDate + "time=" + time, false);
        ((MainFourLongVideoSdFragmentBinding) binding).vpSdcardVideo.setFileDuration(0);
        ((MainFourLongVideoSdFragmentBinding) binding).ivNextVideo.setSelected(false);
        ((MainFourLongVideoSdFragmentBinding) binding).ivLastVideo.setSelected(false);
        gotoStarRecordPlayByTime(currentDate, time);

    }

}
