package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quamevia.iot.MesgCmdS;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentFourCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.ui.playback.RecordActivity;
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

public class MainFourCameraRecordFragment extends LibBindingFragment<MainFragmentFourCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG;

    private Map<Integer, String> devConfigs;
    private boolean mIsJumpLivePlayer = false;

    private boolean mIsSdRecordPlaying = false; //标识是前台播放sd卡视频。

    private boolean isSendWebsocketing = false;//防止在websocket未连接完成前再次发起，导致重复连接问题

    private ABPlayerController abPlayerControllerSDCardPlay = null;
    private Integer customDevConfigId = 0;
    Disposable disposable = null;
    private DeviceNew mDeviceBean;

    private void itemConnectAndStart(P2pInfoBean item) {
        // Only one connect runs at a time. The flag is cleared by the result, by the error, or by
        // the 10 second timer below, whichever comes first.
        if (!isSendWebsocketing) {
            isSendWebsocketing = true;
            ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus=" + abPlayerControllerSDCardPlay.getConnectStatus() + " " + abPlayerControllerSDCardPlay.toString(), false);

            abPlayerControllerSDCardPlay.connectNewPlatfrom(item, devConfigs, customDevConfigId)
                    .observeOn(Schedulers.io())
                    .subscribe(new Consumer<Integer>() {
                                   @Override
                                   public void accept(Integer integer) throws Exception {
                                       // Cancels the pending timeout so it cannot clear the flag
                                       // for a later connect.
                                       isSendWebsocketing = false;
                                       if (null != disposable) {
                                           disposable.dispose();
                                       }
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    isSendWebsocketing = false;
                                    if (null != disposable) {
                                        disposable.dispose();
                                    }

                                }
                            }
                    );

            // Safety reset: if the connect reports nothing within 10 seconds, the flag is cleared
            // so a new connect can be started.
            disposable = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    //websocket连接超时，重设isSendWebsocketing
                    isSendWebsocketing = false;
                    if (null != disposable) {
                        disposable.dispose();
                    }
                    // Nulling the field keeps later result or error callbacks from disposing a
                    // finished timer.
                    disposable = null;
                }
            });
        }
    }

    private void gotoStartRecordPlay(String data) {
        // data must be "yyyyMMddHHmmss". It is split into a day part and a time part for the
        // player.
        String day = ABTimeUtil.string2String(data, "yyyyMMddHHmmss", "yyyyMMdd");
        String time = ABTimeUtil.string2String(data, "yyyyMMddHHmmss", "HHmmss");
        ABLogUtil.LOGI("RecordPlay", "date=" + day + "time=" + time, false);

        if (((MainFragmentFourCameraRecordBinding) binding).clPlayerCameraSd.getVisibility() != View.VISIBLE) {
            ((MainFragmentFourCameraRecordBinding) binding).clPlayerCameraSd.setVisibility(View.VISIBLE);
        }

        ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.setFileDuration(0);
        // Record play only starts when configs exist and the device reports more than one camera.
        // The panel is already shown and the duration reset to 0 before these returns.
        if (null == devConfigs) {
            return;
        } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) <= 1) {
            return;
        }

        abPlayerControllerSDCardPlay.startRecordPlay(day, time)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    ArrayList<ABPlayerController> list = new ArrayList<>();
                    if (null != abPlayerControllerSDCardPlay) {
                        list.add(abPlayerControllerSDCardPlay);
                    } else {
                        return;
                    }
                    // Keeps the screen on for the length of record playback.
                    getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    for (ABPlayerController abPlayerController : list) {
                        abPlayerController.recordReStart();
                    }
                    // Marks record playback as running in the foreground.
                    mIsSdRecordPlaying = true;
                    ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.changeVoiceAndFull(true);

                    ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.setSeekBar(false);
                    for (ABPlayerController abPlayerController : list) {
                        abPlayerController.setIsRecordPlay(true);
                    }

                    if (getLifecycleActivity() instanceof RecordActivity) {
                        ((RecordActivity) getLifecycleActivity()).setRecordControllerBarVisible(true, true, false);
                    }
                    ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
                    ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.play();
                }, throwable -> {
                    ABLogUtil.LOGI(TAG, "startRecordPlay onError " + throwable.getMessage(), false);
                    ABLogUtil.LOGE(TAG, "startRecordPlay onError errCode : " + throwable.getMessage(), false, true);
                    try {
                        // 判断错误原因
                        int errorCode = Integer.parseInt(throwable.getMessage());
                        // -54 and -55 show an error without reload and keep the connection.
                        if (-54 == errorCode) {
                            networkError(getString(R.string.S1107), getString(R.string.S1097), getString(R.string.main_error_help), -54);
                        } else if (-55 == errorCode) {
                            networkError(getString(R.string.S1107), getString(R.string.S1097), getString(R.string.main_error_help), -55);
                        } else if (-214 == errorCode) {
                            // -214 shows the reload error and also a dialog whose confirm opens
                            // the web settings page for this device.
                            networkErrorReload(getString(R.string.S1103), getString(R.string.S1097), getString(R.string.S1106), data, -214);

                            new ABTipsDialog.Builder()
                                    .setTitle(R.string.main_cloud_load_error)
                                    .setContent(getString(R.string.str_record_load_exception_info))
                                    .setComfirmText(R.string.str_open_cloud)
                                    .setConfirmInvoke(new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            String info = ABGsonUtil.gsonString(mDeviceBean);
                                            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                                                    .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                                                    .withString("index_play_did", mDeviceBean.getDeviceToken())
                                                    .withString("index_play_deviceid", "" + mDeviceBean.getDid())
                                                    .withString("SETTING_OPEN_INFO", "")
                                                    .withString("device_type", mDeviceBean.getDevType())
                                                    .withString("SETTING_DEVICE_INFO", info)
                                                    .withInt("ABWEBVIEW_URL_INDEX", 4)
                                                    .withString("ABWEBVIEW_URL_NAME", "")
                                                    .withString("ABWEBVIEW_URL", "")
                                                    .navigation();
                                            return null;
                                        }
                                    }).build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getChildFragmentManager(), TAG);
                        } else {
                            // Every other code disconnects first. The dialog is picked only after
                            // the disconnect reports back on the main thread.
                            abPlayerControllerSDCardPlay
                                    .disconnect()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer integer) throws Exception {
                                            // -50 and -52 show the reload error with an empty
                                            // second text.
                                            if (-52 == errorCode || -50 == errorCode) {
                                                networkErrorReload(getString(R.string.S1104), "", getString(R.string.S1106), data, errorCode);
                                            } else if (2 == errorCode) {
                                                // Code 2 and any unmatched code are reported to the
                                                // dialog as -2001181.
                                                networkErrorReload(getString(R.string.S1102), getString(R.string.S1097), getString(R.string.S1106), data, -2001181);
                                            } else if (-66 == errorCode) {
                                                // For -66, the S1101 variant is shown only when a
                                                // nonzero storage trial exists and the user storage
                                                // end time has passed. The now value is in
                                                // milliseconds, so it is divided by 1000 before
                                                // comparing with the end time.
                                                if (null != mDeviceBean.getStorageTrial() && 0 != mDeviceBean.getStorageTrial()) {
                                                    if (null != mDeviceBean.getUserStorage()
                                                            && ABTimeUtil.getNowTimeAllowSystemFallback() / 1000 > mDeviceBean.getUserStorage().getEndTime()) {
                                                        networkError(getString(R.string.sdcard_no_tf), "", getString(R.string.S1101), -66);
                                                    } else {
                                                        networkError(getString(R.string.sdcard_no_tf), getString(R.string.S1097), getString(R.string.main_error_help), -66);
                                                    }
                                                } else {
                                                    networkError(getString(R.string.sdcard_no_tf), getString(R.string.S1097), getString(R.string.main_error_help), -66);
                                                }
                                            } else {
                                                networkErrorReload(getString(R.string.S1102), getString(R.string.S1097), getString(R.string.S1106), data, -2001181);
                                            }
                                        }
                                    });
                        }
                        // Runs right after the error is dispatched, without waiting for the
                        // disconnect to finish.
                        if(ABLogConstant.isStartOpenLog()){
                            viewModel.upLoadLog(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(),
                                    "事件录像异常,错误原因:" + errorCode + "   设备ID:" + mDeviceBean.getDeviceToken());
                        }
                    } catch (Exception e) {

                    }
                }, () -> ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ", false), disposable -> ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ", false));

    }

    private void getFileDuration(String data, String time, int page, int limit, int mode, byte[] responseData) {
        // st holds the hour field of time and et the minute field, each as an int.
        int st = Integer.parseInt(ABTimeUtil.string2String(time, "HHmmss", "HH"));
        int et = Integer.parseInt(ABTimeUtil.string2String(time, "HHmmss", "mm"));
        String startTime = String.format("%02d%02d", st, et);
        String endTime;
        // The window is the record's minute plus one. Minute 59 rolls into the next hour, so
        // "0959" asks for "0959" to "1000".
        if (et == 59) {
            endTime = String.format("%02d00", st + 1);
        } else {
            endTime = String.format("%02d%02d", st, et + 1);
        }

        List<ABTocoMessage> tocoMessageList = new ArrayList<>();
        ABTocoMessage tocoMessage = new ABTocoMessage();
        tocoMessage.setP2ptime(data);
        tocoMessage.setsTime(startTime);
        tocoMessage.seteTime(endTime);
        tocoMessage.setPage(page);
        tocoMessage.setLimit(limit);
        tocoMessage.setMode(mode);
        tocoMessageList.add(tocoMessage);

        Random ran = new Random();
        // nextInt gives 0 to MAX_VALUE-2, and the +1 moves this to 1 to MAX_VALUE-1, so the
        // command is never zero.
        int command = ran.nextInt(Integer.MAX_VALUE - 1) + 1;

        MesgCmdS msg = TocoLinkUtils.getInstance()
                .generateProtoMessage(15, 0, command, tocoMessageList);

        ABLogUtil.LOGI("getRecordFiles", "day=" + data + "startTime=" + time + "endTime=" + endTime, false);
        // responseData is filled by this call and only read in the success callback. No error
        // consumer is given here.
        abPlayerControllerSDCardPlay.getRecordFilesNewPlatfrom(msg.toByteArray(), responseData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        String result = ABStringUtil.byte2String(responseData);
                        ABLogUtil.LOGI("getRecordFiles", result, false);
                        String duration = "";
                        TFFileDayResultBean recordFiles = ABGsonUtil.gsonToBean(result, TFFileDayResultBean.class);
                        if (null != recordFiles && null != recordFiles.getData() && recordFiles.getData().size() > 0) {
                            for (int i = 0; i < recordFiles.getData().size(); i++) {
                                // If several entries match time, the last one wins. Only the exact
                                // "HHmmss" file name matches.
                                if (recordFiles.getData().get(i).getFile().equals(time)) {
                                    duration = recordFiles.getData().get(i).getLast();
                                }
                            }
                        }
                        // No matching entry leaves duration empty and shows the -55 error. A
                        // non-numeric duration throws inside the callback.
                        if (!duration.equals("")) {
                            ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.setFileDuration(Integer.parseInt(duration));
                            ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.setFileDurationAndView(Integer.parseInt(duration));
                            ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.play();
                        } else {
                            networkError(getString(R.string.S1107), getString(R.string.S1097), getString(R.string.main_error_help), -55);
                        }
                    }
                });

    }

    private void initDynamicInfo() {
        // Observed with this fragment as lifecycle owner. Each update replaces mDeviceBean, even
        // if the OTA check below returns early.
        ABDeviceNewWrapper.getInstance().obtainDeviceByDid(mDeviceBean.getDid()).observe(this, deviceNew -> {
            if (deviceNew != null) {
                mDeviceBean = deviceNew;
                // Without config or firmware version the update markers keep their current state.
                if(null == deviceNew.getDeviceConfBean()){
                    return;
                }

                if(null == deviceNew.getDeviceConfBean().getFirmware_version()){
                    return;
                }
                ABOTAInfoBean otaInfoBean = ABOTAInfoWrapper.getInstance().obtainOtaInfoByToken(deviceNew.getDeviceToken());
                if (otaInfoBean != null) {
                    // Only the text after the last "-" in the firmware version is compared. A
                    // version with no "-" is used whole.
                    String[] higeVerison = deviceNew.getDeviceConfBean().getFirmware_version().split("-");
                    int vCode = versionToNum(higeVerison[higeVerison.length - 1]);
                    // The update markers are only hidden on an exact match. When the codes differ,
                    // their visibility is left as it was.
                    if (vCode == otaInfoBean.getVersionCode()) {
                        ((MainFragmentFourCameraRecordBinding) binding).vDeviceUpdate.setVisibility(View.GONE);
                        ((MainFragmentFourCameraRecordBinding) binding).tvDeviceUpdate.setVisibility(View.GONE);
                        ((MainFragmentFourCameraRecordBinding) binding).tvDeviceUpdateTips.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Puts the item back in its stopped state. The intercom is always turned off.
     */
    private void showItemPlayIcon(boolean loadSlide) {
        ((MainFragmentFourCameraRecordBinding) binding).aivCameraPlayStop.setVisibility(View.GONE);
        ((MainFragmentFourCameraRecordBinding) binding).ivLastPlayerSnap.setVisibility(View.VISIBLE);
        ((MainFragmentFourCameraRecordBinding) binding).ivCameraClose.setVisibility(View.GONE);
        ((MainFragmentFourCameraRecordBinding) binding).clCameraFeature.setVisibility(View.GONE);
        ((MainFragmentFourCameraRecordBinding) binding).btnCameraFeature.setVisibility(View.GONE);

        if (loadSlide) {
            ((MainFragmentFourCameraRecordBinding) binding).clErrorPanel.setVisibility(View.GONE);
            ((MainFragmentFourCameraRecordBinding) binding).clSlidePanel.setVisibility(View.VISIBLE);
            // The play icon stays hidden while mIsJumpLivePlayer is set.
            if (!mIsJumpLivePlayer) {
                ((MainFragmentFourCameraRecordBinding) binding).ivCameraPlay.setVisibility(View.VISIBLE);
            }
        }
        setCameraIntercom(false);
    }

    public int versionToNum(String version) {
        String[] digit = version.split("\\.");
        // Three parts or fewer return 0, so a short version string never equals a real packed
        // code.
        if (digit.length <= 3) {
            return 0;
        }
        int result = 0;
        result |= Integer.parseInt(digit[digit.length - 4]) << 24;
        result |= Integer.parseInt(digit[digit.length - 3]) << 16;
        result |= Integer.parseInt(digit[digit.length - 2]) << 8;
        result |= Integer.parseInt(digit[digit.length - 1]);
        return result;
    }


}
