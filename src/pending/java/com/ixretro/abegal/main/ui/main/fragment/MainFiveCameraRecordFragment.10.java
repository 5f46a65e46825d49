package com.ixretro.abegal.main.ui.main.fragment;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quamevia.iot.MesgCmdS;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentFiveCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.ui.playback.RecordActivity;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABStringUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.helper.ABLogConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.database.data.local.tfcard.TFFileDayBean;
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

public class MainFiveCameraRecordFragment extends LibBindingFragment<MainFragmentFiveCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {


    private static final String TAG;

    private DeviceNew mDeviceBean;

    private boolean mIsJumpLivePlayer = false;


    /*------------------------------    +----------以下是相关SD 卡播放  参数----------------------*/

    private boolean mIsSdRecordPlaying = false;
    private boolean isSendWebsocketing = false;
    //SD 卡视频回放
    private ABPlayerController abPlayerControllerSDCardPlay = null;
    Disposable disposable = null;

    private Integer customDevConfigId = 0;
    private Map<Integer, String> devConfigs;//设备配置表
    /*------------------------------    +----------以上是相关SD 卡播放  参数----------------------*/





    private void wakeUpDevice(long did) {
        ABLogUtil.LOGI(TAG, "MainCameraNewFragment start wakeup====" + did, false);
        TocoLinkUtils.getInstance().wakeupDevice(did);
    }


    private void itemConnectAndStart(P2pInfoBean bean) {
        // This flag stops a second connect while one is pending. It is cleared by the result, by
        // an error or by the 10-second timer, whichever comes first.
        if (!isSendWebsocketing) {
            isSendWebsocketing = true;

            ABPlayerController abPlayerController = abPlayerControllerSDCardPlay;
            ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus="+abPlayerController.getConnectStatus()+" "+abPlayerController,false);

            abPlayerController.connectNewPlatfrom(bean, devConfigs,customDevConfigId)
                    .observeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    isSendWebsocketing = false;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    isSendWebsocketing = false;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                }
            });

            // The timer clears the flag if the connect never answers, so later calls can retry.
            disposable = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    isSendWebsocketing = false;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    disposable = null;
                }
            });
        }
    }


    /*------------------------------    sd卡视频回放的相关操作----------------------*/
    private void gotoStartRecordPlay(String TFPath) {
        // TFPath must be in yyyyMMddHHmmss form. It is split into the day (yyyyMMdd) and the start
        // time (HHmmss) that the controller expects.
        String file = ABTimeUtil.string2String(TFPath, "yyyyMMddHHmmss", "yyyyMMdd");
        String timeStart = ABTimeUtil.string2String(TFPath, "yyyyMMddHHmmss", "HHmmss");
        ABLogUtil.LOGI("RecordPlay", "date=" + file +
                "time=" + timeStart, false);
        //先判断camera的不可见
        if (binding.clPlayerCameraSd.getVisibility() != View.VISIBLE) {
            binding.clPlayerCameraSd.setVisibility(View.VISIBLE);
        }
        // The old duration is cleared before a new file starts.
        binding.vpSdcardVideo.setFileDuration(0);

        // Stays 0 when devConfigs is null, so playback starts only when the device config reports
        // more than one camera.
        int number = 0;
        if (devConfigs != null)
            number = ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId);

        if (number > 1) {//多镜头
            abPlayerControllerSDCardPlay.startRecordPlay(file, timeStart)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                // The controller may already be released by the time the result arrives on the
                // main thread.
                if (abPlayerControllerSDCardPlay == null) {
                    return;
                }
                // Keeps the screen on while the recording plays.
                getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                abPlayerControllerSDCardPlay.recordReStart();
                mIsSdRecordPlaying = true;

                //为已经开启的sd卡设置为支持全屏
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
                public void accept(Throwable e) throws Exception {
                    ABLogUtil.LOGI(TAG, "startRecordPlay onError " + e.getMessage(), false);
                    ABLogUtil.LOGE(TAG, "startRecordPlay onError errCode : " + e.getMessage(), false, true);
                    try {
                        // The error message carries a numeric code. A non-numeric message lands in
                        // the catch below, so nothing is shown and no log is uploaded.
                        int errCode = Integer.parseInt(e.getMessage());
                        // -54 and -55 show an error with a help action and no reload.
                        if (-54 == errCode) {
                            networkError(getString(R.string.S1107), getString(R.string.S1097), getString(R.string.main_error_help), -54);
                        } else if (-55 == errCode) {
                            networkError(getString(R.string.S1107), getString(R.string.S1097), getString(R.string.main_error_help), -55);
                        } else if (-214 == errCode) {
                            // -214 offers a reload and also a dialog that opens the cloud settings
                            // page for this device.
                            networkErrorReload(getString(R.string.S1103), getString(R.string.S1097), getString(R.string.S1106), TFPath, -214);
                            new ABTipsDialog.Builder()
                                    .setTitle(R.string.main_cloud_load_error)
                                    .setContent(getString(R.string.str_record_load_exception_info))
                                    .setComfirmText(R.string.str_open_cloud)
                                    .setConfirmInvoke(new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            String deviceJson = ABGsonUtil.gsonString(mDeviceBean);
                                            ARouter.getInstance()
                                                    .build("/setting/ABWebSettingViewActivity")
                                                    .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                                                    .withString("index_play_did", mDeviceBean.getDeviceToken())
                                                    .withString("index_play_deviceid", (mDeviceBean.getDid() + ""))
                                                    .withString("SETTING_OPEN_INFO", "")
                                                    .withString("device_type", mDeviceBean.getDevType())
                                                    .withString("SETTING_DEVICE_INFO", deviceJson)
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
                            // All other codes disconnect first and show the message only after the
                            // disconnect succeeds.
                            abPlayerControllerSDCardPlay.disconnect()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer integer) throws Exception {
                                            if (-52 == errCode || -50 == errCode) {
                                                networkErrorReload(getString(R.string.S1104), "", getString(R.string.S1106), TFPath, errCode);
                                            } else if (errCode == 2) {//设备断开
                                                // Code 2 and any unlisted code are reported as
                                                // -2001181.
                                                networkErrorReload(getString(R.string.S1102), getString(R.string.S1097), getString(R.string.S1106), TFPath, -2001181);
                                            } else if (-66 == errCode) {//sd读取失败
                                                // A missing or zero storage trial shows the no-card
                                                // message with help.
                                                if (mDeviceBean.getStorageTrial() == null || mDeviceBean.getStorageTrial() == 0) {
                                                    networkError(getString(R.string.sdcard_no_tf), getString(R.string.S1097), getString(R.string.main_error_help), -66);
                                                } else {
                                                    // Now is in milliseconds and is divided by 1000 to
                                                    // compare with the storage end time in seconds. An
                                                    // expired plan gets the S1101 action instead of
                                                    // help.
                                                    if (mDeviceBean.getUserStorage() != null &&
                                                            ABTimeUtil.getNowTimeAllowSystemFallback() / 1000 > mDeviceBean.getUserStorage().getEndTime()) {
                                                        networkError(getString(R.string.sdcard_no_tf), "", getString(R.string.S1101), -66);
                                                    } else {
                                                        networkError(getString(R.string.sdcard_no_tf), getString(R.string.S1097), getString(R.string.main_error_help), -66);
                                                    }
                                                }
                                            } else {
                                                networkErrorReload(getString(R.string.S1102), getString(R.string.S1097), getString(R.string.S1106), TFPath, -2001181);
                                            }
                                        }
                                    });
                        }

                        // Upload happens only when logging is enabled and the code parsed.
                        if (ABLogConstant.isStartOpenLog()) {
                            viewModel.upLoadLog(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "事件录像异常,错误原因:" + errCode + "   设备ID:" + mDeviceBean.getDeviceToken());
                        }

                    } catch (Exception ex) {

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
    }


    private void getFileDuration(String day, String time, int start, int size, int max, byte[] queueLesFile) {
        int sHour = Integer.parseInt(ABTimeUtil.string2String(time, "HHmmss", "HH"));
        int sMinute = Integer.parseInt(ABTimeUtil.string2String(time, "HHmmss", "mm"));
        String startTime = String.format("%02d%02d", sHour, sMinute);
        String endTime = "";
        // The end is one minute after the start. At minute 59 it rolls to the next hour, e.g. 1359
        // gives 1400.
        if (sMinute == 59) {
            endTime = String.format("%02d00", sHour + 1);
        } else {
            endTime = String.format("%02d%02d", sHour, sMinute + 1);
        }

        List<ABTocoMessage> messages = new ArrayList<>();
        ABTocoMessage message = new ABTocoMessage();
        message.setP2ptime(day);
        message.setsTime(startTime);
        message.seteTime(endTime);
        message.setPage(start);
        message.setLimit(size);
        message.setMode(max);
        messages.add(message);

        // nextInt(Integer.MAX_VALUE - 1) yields 0 to MAX_VALUE - 2, so the +1 keeps the request id
        // between 1 and MAX_VALUE - 1, never 0 or negative.
        MesgCmdS mesgCmdS = TocoLinkUtils.getInstance().generateProtoMessage(15, 0, 1 + new Random().nextInt(Integer.MAX_VALUE - 1), messages);
        ABLogUtil.LOGI("getRecordFiles", "day=" + day +
                "startTime=" + time + "endTime=" + endTime, false);
        // queueLesFile is filled by the controller and read only after success. Failures have no
        // handler here, so the duration is simply not set.
        abPlayerControllerSDCardPlay.getRecordFilesNewPlatfrom(mesgCmdS.toByteArray(), queueLesFile)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                String result = ABStringUtil.byte2String(queueLesFile);

                ABLogUtil.LOGI("getRecordFiles", result, false);
                TFFileDayResultBean resultTmp = ABGsonUtil.gsonToBean(result, TFFileDayResultBean.class);
                String duration = "";
                if (resultTmp != null && resultTmp.getData() != null && resultTmp.getData().size() > 0) {
                    // If several entries match the start time, the last one wins.
                    for (int i = 0; i < resultTmp.getData().size(); i++) {
                        if (((TFFileDayBean) resultTmp.getData().get(i)).getFile().equals(time)) {
                            duration = ((TFFileDayBean) resultTmp.getData().get(i)).getLast();
                        }
                    }
                }
                // A start time with no matching entry is shown as error -55 instead of playing.
                if (!duration.equals("")) {
                    binding.vpSdcardVideo.setFileDuration(Integer.parseInt(duration));
                    binding.vpSdcardVideo.setFileDurationAndView(Integer.parseInt(duration));
                    binding.vpSdcardVideo.play();
                } else {
                    networkError(getString(R.string.S1107), getString(R.string.S1097), getString(R.string.main_error_help), -55);
                }
            }
        });

    }

    /**
     * 根据 设备信息的变化，动态化修改部分item 的布局样式
     */
    private void initDynamicInfo() {
        // Observed with this fragment as lifecycle owner. Each update replaces mDeviceBean, so
        // later error handling and navigation read the latest device record.
        ABDeviceNewWrapper.getInstance().obtainDeviceByDid(mDeviceBean.getDid()).observe(this, deviceNew -> {
            if (deviceNew != null) {
                mDeviceBean = deviceNew;
                if (mDeviceBean.getDeviceConfBean() == null)
                    return;
                if (mDeviceBean.getDeviceConfBean().getFirmware_version() == null)
                    return;
                // Without cached OTA info for this token, the update views are left as they are.
                ABOTAInfoBean infoBean = ABOTAInfoWrapper.getInstance().obtainOtaInfoByToken(mDeviceBean.getDeviceToken());
                if (infoBean != null) {
                    // Only the part after the last '-' is compared. With no '-', split returns the
                    // whole string.
                    String[] versionSplit = mDeviceBean.getDeviceConfBean().getFirmware_version().split("-");
                    // The update hints are only hidden here, never shown again, when the installed
                    // version equals the OTA version code.
                    if (versionToNum(versionSplit[versionSplit.length - 1]) == infoBean.getVersionCode()) {
                        binding.vDeviceUpdate.setVisibility(View.GONE);
                        binding.tvDeviceUpdate.setVisibility(View.GONE);
                        binding.tvDeviceUpdateTips.setVisibility(View.GONE);

                    }
                }


            }
        });
    }

    private void showItemPlayIcon(boolean isPlay) {
        // The play button stays hidden while jumping to the live player.
        if (!mIsJumpLivePlayer) {
            binding.ivCameraPlay.setVisibility(View.VISIBLE);
        }
        binding.aivCameraPlayStop.setVisibility(View.GONE);
        binding.ivLastPlayerSnap.setVisibility(View.VISIBLE);

        binding.ivCameraClose.setVisibility(View.GONE);
        binding.clCameraFeature.setVisibility(View.GONE);
        binding.btnCameraFeature.setVisibility(View.GONE);

        // The error panel is hidden and the slide panel shown only for a playing state. Otherwise
        // both keep their visibility.
        if (isPlay) {
            binding.clErrorPanel.setVisibility(View.GONE);
            binding.clSlidePanel.setVisibility(View.VISIBLE);
        }

        // Intercom is always switched off when the play icon is shown.
        setCameraIntercom(false);
    }

    /**
     * 将版本号的最后四段（以 . 分隔）各占一个字节拼成一个整数，不足四段时返回 0
     */
    public int versionToNum(String version) {
        String[] versionSplit = version.split("\\.");
        // Fewer than four parts returns 0, so such versions never equal a real OTA version code.
        if (versionSplit.length <= 3) {
            return 0;
        }
        int high = Integer.parseInt(versionSplit[versionSplit.length - 4]) << 24
                | Integer.parseInt(versionSplit[versionSplit.length - 3]) << 16
                | Integer.parseInt(versionSplit[versionSplit.length - 2]) << 8;
        return Integer.parseInt(versionSplit[versionSplit.length - 1]) | high;
    }
    /*------------------------------    sd卡视频回放的相关操作----------------------*/

}
