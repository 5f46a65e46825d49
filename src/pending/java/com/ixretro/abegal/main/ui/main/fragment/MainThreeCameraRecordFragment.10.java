package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quamevia.iot.MesgCmdS;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.ui.playback.RecordActivity;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABStringUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.helper.ABLogConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.database.data.local.tfcard.TFFileDayResultBean;
import com.ixretro.database.data.ota.ABOTAInfoBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABOTAInfoWrapper;
import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import com.ixretro.lib_tocolink.databean.P2pInfoBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainThreeCameraRecordFragment extends LibBindingFragment<MainFragmentThreeCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG = MainThreeCameraRecordFragment.class.getSimpleName();

    private Map<Integer, String> devConfigs;

    private boolean mIsJumpLivePlayer;

    private DeviceNew mDeviceBean;

    private boolean mIsSdRecordPlaying;

    private boolean isSendWebsocketing = false;

    private ABPlayerController abPlayerControllerSDCardPlay;

    private Integer customDevConfigId = 0;

    Disposable disposable = null;

    /**
     * The isSendWebsocketing guard allows only one connect attempt at a time. It is cleared by
     * success, by error, or by the 10-second timer, whichever comes first, and each of these also
     * disposes the timer.
     */
    private void itemConnectAndStart(P2pInfoBean p2pInfoBean) {
            if (!isSendWebsocketing) {
                isSendWebsocketing = true;
                ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus=" + abPlayerControllerSDCardPlay.getConnectStatus() + " " + abPlayerControllerSDCardPlay, false);
                abPlayerControllerSDCardPlay.connectNewPlatfrom(p2pInfoBean, devConfigs, customDevConfigId).observeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        isSendWebsocketing = false;
                        if (disposable != null) {
                            disposable.dispose();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        isSendWebsocketing = false;
                        if (disposable != null) {
                            disposable.dispose();
                        }
                    }
                });
                // 10秒的定时器
                disposable = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        isSendWebsocketing = false;
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        // Cleared so later connect callbacks skip disposing a timer that has
                        // already finished.
                        disposable = null;
                    }
                });
            }
    }

    /**
     * seekDateTime must be yyyyMMddHHmmss. It is split into a yyyyMMdd date and an HHmmss time for
     * startRecordPlay.
     */
    private void gotoStartRecordPlay(String seekDateTime) {
        String seekDate = ABTimeUtil.string2String(seekDateTime, "yyyyMMddHHmmss", "yyyyMMdd");
        String seekTime = ABTimeUtil.string2String(seekDateTime, "yyyyMMddHHmmss", "HHmmss");
        ABLogUtil.LOGI("RecordPlay", "date=" + seekDate + "time=" + seekTime, false);
        if (binding.clPlayerCameraSd.getVisibility() != View.VISIBLE) {
            binding.clPlayerCameraSd.setVisibility(View.VISIBLE);
        }
        // Resets the duration so the seek bar does not show the previous file's length before
        // playback starts.
        binding.vpSdcardVideo.setFileDuration(0);
        // The panel is already visible at this point, but playback only starts when configs are
        // known and the camera count is above 1.
        if (devConfigs == null || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) <= 1) {
            return;
        }
        abPlayerControllerSDCardPlay.startRecordPlay(seekDate, seekTime).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            // The controller may have been cleared before the result arrives on the main thread.
            if (abPlayerControllerSDCardPlay == null) {
                return;
            }
            this.getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            abPlayerControllerSDCardPlay.recordReStart();
            mIsSdRecordPlaying = true;
            binding.vpSdcardVideo.changeVoiceAndFull(true);
            binding.vpSdcardVideo.setSeekBar(false);
            abPlayerControllerSDCardPlay.setIsRecordPlay(true);
            if (getLifecycleActivity() instanceof RecordActivity) {
                ((RecordActivity) getLifecycleActivity()).setRecordControllerBarVisible(true, true, false);
            }
            binding.vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
            binding.vpSdcardVideo.play();
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ABLogUtil.LOGI(TAG, "startRecordPlay onError " + throwable.getMessage(), false);
                ABLogUtil.LOGE(TAG, "startRecordPlay onError errCode : " + throwable.getMessage(), false, true);
                try {
                    // The error message is expected to be a numeric code. A non-numeric message
                    // throws here and ends in the empty catch, so no dialog is shown and no log is
                    // uploaded.
                    int errCode = Integer.parseInt(throwable.getMessage());
                    if (-54 == errCode) {
                        networkError(getString(R.string.S1107), getString(R.string.S1097), getString(R.string.main_error_help),  -54);
                    } else if (-55 == errCode) {
                        networkError(getString(R.string.S1107), getString(R.string.S1097), getString(R.string.main_error_help), -55);
                    } else if (-214 == errCode) {
                        // -214 shows the reload panel and also a tips dialog. Its confirm button
                        // opens the web settings page with URL index 4 for this device.
                        networkErrorReload(getString(R.string.S1103), getString(R.string.S1097), getString(R.string.S1106), seekDateTime, -214);
                        new ABTipsDialog.Builder().setTitle(R.string.main_cloud_load_error)
                                .setContent(getString(R.string.str_record_load_exception_info))
                                .setComfirmText(R.string.str_open_cloud)
                                .setConfirmInvoke(new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        String deviceInfo = ABGsonUtil.gsonString(mDeviceBean);
                                        ARouter.getInstance().build("/setting/ABWebSettingViewActivity").withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                                                .withString("index_play_did", mDeviceBean.getDeviceToken())
                                                .withString("index_play_deviceid", mDeviceBean.getDid() + "")
                                                .withString("SETTING_OPEN_INFO", "")//传递出去的body
                                                .withString("device_type", mDeviceBean.getDevType()).withString("SETTING_DEVICE_INFO", deviceInfo)
                                                .withInt("ABWEBVIEW_URL_INDEX", 4)
                                                .withString("ABWEBVIEW_URL_NAME", "")//名字
                                                .withString("ABWEBVIEW_URL", "")//传递出去url,如果有
                                                .navigation();
                                        return null;
                                    }
                                }).build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getChildFragmentManager(), TAG);
                    } else {
                        // Codes not handled above disconnect first. The message is chosen only
                        // after the disconnect emits, on the main thread.
                        abPlayerControllerSDCardPlay.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer disconectInt) throws Exception {
                                if (-52 == errCode || -50 == errCode) {
                                    networkErrorReload(getString(R.string.S1104), "", getString(R.string.S1106), seekDateTime, errCode);
                                } else if (2 == errCode) {
                                    // Code 2 and any unmatched code both pass -2001181 to the
                                    // panel instead of the raw code.
                                    networkErrorReload(getString(R.string.S1102), getString(R.string.S1097), getString(R.string.S1106), seekDateTime, -2001181);
                                } else if (-66 == errCode) {
                                    // With a nonzero storage trial and a user storage end time
                                    // already past, the panel shows S1101 instead of the help
                                    // text. All other -66 cases show the help text.
                                    if (mDeviceBean.getStorageTrial() != null && mDeviceBean.getStorageTrial() != 0) {
                                        // The current time is divided by 1000 because getEndTime
                                        // is compared in seconds.
                                        if (mDeviceBean.getUserStorage() != null && ABTimeUtil.getNowTimeAllowSystemFallback() / 1000 > mDeviceBean.getUserStorage().getEndTime()) {
                                            networkError(getString(R.string.sdcard_no_tf), "", getString(R.string.S1101),  -66);
                                        } else {
                                            networkError(getString(R.string.sdcard_no_tf), getString(R.string.S1097), getString(R.string.main_error_help),  -66);
                                        }
                                    } else {
                                        networkError(getString(R.string.sdcard_no_tf), getString(R.string.S1097), getString(R.string.main_error_help),  -66);
                                    }
                                } else {
                                    networkErrorReload(getString(R.string.S1102), getString(R.string.S1097), getString(R.string.S1106), seekDateTime, -2001181);
                                }
                            }
                        });
                    }
                    // This runs for every numeric code. For codes handled in the disconnect
                    // callback, it runs before that callback fires.
                    if (ABLogConstant.isStartOpenLog()) {
                        viewModel.upLoadLog(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "事件录像异常,错误原因:" + errCode + "   设备ID:" + mDeviceBean.getDeviceToken());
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
                ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ", false);
            }
        });
    }

    /**
     * Asks the device for its files in the one-minute window starting at the minute of file
     * (HHmmss), then plays using the matching file's duration. For example, "123045" queries
     * "1230" to "1231", and "125930" queries "1259" to "1300". At hour 23 and minute 59 the end
     * becomes "2400".
     */
    private void getFileDuration(String file_Date, String file, int page, int limit, int mode, byte[] FileOut) {
        int hour = Integer.parseInt(ABTimeUtil.string2String(file, "HHmmss", "HH"));
        int min = Integer.parseInt(ABTimeUtil.string2String(file, "HHmmss", "mm"));
        String start_Time = String.format("%02d%02d", hour, min);
        String end_Time;
        if (min == 59) {
            end_Time = String.format("%02d00", hour + 1);
        } else {
            end_Time = String.format("%02d%02d", hour, min + 1);
        }

        List<ABTocoMessage> sendABTocoMesgList = new ArrayList<ABTocoMessage>();
        ABTocoMessage sendABTocoMesg = new ABTocoMessage();
        sendABTocoMesg.setP2ptime(file_Date);
        sendABTocoMesg.setsTime(start_Time);
        sendABTocoMesg.seteTime(end_Time);
        sendABTocoMesg.setPage(page);
        sendABTocoMesg.setLimit(limit);
        sendABTocoMesg.setMode(mode);

        sendABTocoMesgList.add(sendABTocoMesg);
        // Yields a request id from 1 to 0x7ffffffe, so the id is never 0 or negative.
        int random = new Random().nextInt(0x7fffffff - 1) + 1;
        MesgCmdS p2pCMDMesg = TocoLinkUtils.getInstance().generateProtoMessage(15, 0, random, sendABTocoMesgList);
        ABLogUtil.LOGI("getRecordFiles", "day=" + file_Date + "startTime=" + file + "endTime=" + end_Time, false);
        abPlayerControllerSDCardPlay.getRecordFilesNewPlatfrom(p2pCMDMesg.toByteArray(), FileOut).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // FileOut is the buffer the native call fills, so it is only read after
                        // success is reported.
                        String out = ABStringUtil.byte2String(FileOut);
                        ABLogUtil.LOGI("getRecordFiles", out, false);
                        TFFileDayResultBean tfFileDayResultBean = ABGsonUtil.gsonToBean(out, TFFileDayResultBean.class);
                        String duration = "";
                        if (tfFileDayResultBean != null && tfFileDayResultBean.getData() != null && tfFileDayResultBean.getData().size() > 0) {
                            for (int i = 0; i < tfFileDayResultBean.getData().size(); i++) {
                                // If several entries match the same file, the last one wins.
                                if (tfFileDayResultBean.getData().get(i).getFile().equals(file)) {
                                    duration = tfFileDayResultBean.getData().get(i).getLast();
                                }
                            }
                        }
                        // No matching entry is reported as error -55. A non-numeric duration makes
                        // parseInt throw inside the subscriber.
                        if (!duration.equals("")) {
                            binding.vpSdcardVideo.setFileDuration(Integer.parseInt(duration));
                            binding.vpSdcardVideo.setFileDurationAndView(Integer.parseInt(duration));
                            binding.vpSdcardVideo.play();
                        } else {
                            networkError(getString(R.string.S1107), getString(R.string.S1097), getString(R.string.main_error_help),  -55);
                        }
                    }
                });
    }

    private void initDynamicInfo() {
        // This is a live observer: every database update replaces mDeviceBean, including the one
        // used by the error dialogs.
        ABDeviceNewWrapper.getInstance().obtainDeviceByDid(mDeviceBean.getDid()).observe(this, deviceNew -> {
            if (deviceNew != null) {
                this.mDeviceBean = deviceNew;
                if(deviceNew.getDeviceConfBean() == null){
                    return;
                }
                if(deviceNew.getDeviceConfBean().getFirmware_version()==null){
                    return;
                }
                ABOTAInfoBean abotaInfoBean = ABOTAInfoWrapper.getInstance().obtainOtaInfoByToken(deviceNew.getDeviceToken());
                if (abotaInfoBean != null) {
                    String[] versionSplit = deviceNew.getDeviceConfBean().getFirmware_version().split("-");
                    // The update badge is only hidden on an exact match. Nothing here shows it
                    // again.
                    if (versionToNum(versionSplit[versionSplit.length-1]) == abotaInfoBean.getVersionCode()) {
                        binding.vDeviceUpdate.setVisibility(View.GONE);
                        binding.tvDeviceUpdate.setVisibility(View.GONE);
                        binding.tvDeviceUpdateTips.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * This always hides the close and feature controls and turns off intercom. Only when isStop is
     * true are the error panel hidden and the slide panel shown. The play button appears only if
     * the live player is not being opened.
     */
    private void showItemPlayIcon(boolean isStop) {
        binding.aivCameraPlayStop.setVisibility(View.GONE);
        binding.ivLastPlayerSnap.setVisibility(View.VISIBLE);
        binding.ivCameraClose.setVisibility(View.GONE);
        binding.clCameraFeature.setVisibility(View.GONE);
        binding.btnCameraFeature.setVisibility(View.GONE);
        if (isStop) {
            binding.clErrorPanel.setVisibility(View.GONE);
            binding.clSlidePanel.setVisibility(View.VISIBLE);
            if (!mIsJumpLivePlayer) {
                binding.ivCameraPlay.setVisibility(View.VISIBLE);
            }
        }
        setCameraIntercom(false);
    }

    /**
     * 把四段版本号字符串转成整型，每段占8位；不足四段时返回0
     */
    public int versionToNum(String ver) {
        int code = 0;
        String[] dotArr = ver.split("\\.");
        if (dotArr.length > 3) {
            code |= (Integer.parseInt(dotArr[dotArr.length - 4]) << 24);
            code |= (Integer.parseInt(dotArr[dotArr.length - 3]) << 16);
            code |= (Integer.parseInt(dotArr[dotArr.length - 2]) << 8);
            code |= (Integer.parseInt(dotArr[dotArr.length - 1]));
        }
        return code;
    }

    /**
     * The error panel doubles as the loading view, with its error texts hidden. Passing false to
     * showItemPlayIcon keeps the panel that was just made visible.
     */
    private void showPlayerLoading(String message) {
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvErrorCode.setVisibility(View.GONE);
        binding.tvCloudPicture.setVisibility(View.GONE);
        binding.tvPlayerRightTitle.setVisibility(View.GONE);
        binding.tvPlayerLeftTitle.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        binding.clErrorPanel.requestFocus();
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
        binding.tvPlayerErrorLoading.setText(message);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
        binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        showItemPlayIcon(false);
    }
}
