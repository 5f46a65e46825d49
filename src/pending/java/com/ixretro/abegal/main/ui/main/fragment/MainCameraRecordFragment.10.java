package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quamevia.iot.MesgCmdS;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.ui.playback.RecordActivity;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.helper.ABLogConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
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

/**
 * Fragment for recorded playback from the device's SD card, driven through
 * abPlayerControllerSDCardPlay. It listens for layout changes and clicks, and supplies its own
 * screen adaptation through CustomAdapt.
 */
public class MainCameraRecordFragment extends LibBindingFragment<MainFragmentCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener,ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private static final String TAG;
    private boolean mIsSdRecordPlaying = false;//标记是否是本地回放
    private boolean isSendWebsocketing = false;
    private ABPlayerController abPlayerControllerSDCardPlay = null;


    private Integer customDevConfigId = 0;

    Disposable disposable = null;
    Disposable disposable1 = null;

    private Map<Integer, String> devConfigs;

    private DeviceNew mDeviceBean;

    /**
     * Starts one connection at a time. isSendWebsocketing blocks repeat calls until the connect
     * result arrives, the connect fails, or the 10-second timer below runs out, whichever comes
     * first.
     */
    private void itemConnectAndStart(P2pInfoBean p2pInfoBean) {
        if (!isSendWebsocketing) {
            isSendWebsocketing = true;
            ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus=" + abPlayerControllerSDCardPlay.getConnectStatus() + " " + abPlayerControllerSDCardPlay, false);
            abPlayerControllerSDCardPlay.connectNewPlatfrom(p2pInfoBean, devConfigs,  customDevConfigId)
                    .observeOn(Schedulers.io())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer bean) throws Exception {
                            // On a result, clear the guard and cancel the pending timeout so it
                            // cannot run after the connection has settled.
                            isSendWebsocketing = false;
                            if (disposable != null) {
                                disposable.dispose();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failed connect also clears the guard, so the caller can try again
                            // at once instead of waiting for the timeout.
                            isSendWebsocketing = false;
                            if (disposable != null) {
                                disposable.dispose();
                            }
                        }
                    });

           // Fallback that clears the guard after 10 seconds if the connect never reports back, so
           // later calls are not locked out for good.
           disposable =  Observable.timer(10, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Long>() {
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

    /**
     * Starts playback of one recording. fileName must begin with a yyyyMMddHHmmss stamp: its first
     * 8 digits become the date argument and the next 6 the time argument.
     */
    private void gotoStartRecordPlay(String fileName) {
        // 10 KiB (10240 byte) buffer that only the new-platform branch uses, handed to
        // getFileDuration.
        byte[]  p2pMsg = new byte[10*1024];
        String date = ABTimeUtil.string2String(fileName, "yyyyMMddHHmmss", "yyyyMMdd");
        String time = ABTimeUtil.string2String(fileName, "yyyyMMddHHmmss", "HHmmss");
        ABLogUtil.LOGI("RecordPlay", "date=" + date + "time=" + time,false);
        if (binding.clPlayerCameraSd.getVisibility() != View.VISIBLE) {
            binding.clPlayerCameraSd.setVisibility(View.VISIBLE);
        }
        // Clear the duration left by the previous file before the new one starts.
        binding.vpSdcardVideo.setFileDuration(0);
        // Multi-camera devices, or devices that support the new agreement, use the date and time
        // call. Everything else, including a null devConfigs, sends a protobuf command instead.
        if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                abPlayerControllerSDCardPlay.startRecordPlay(date, time)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new io.reactivex.functions.Consumer<Integer>() {
                            @Override
                            public void accept(Integer it) throws Exception {
                                // The result is delivered later on the main thread, and by then
                                // the controller may have been cleared. In that case do nothing.
                                if (abPlayerControllerSDCardPlay == null) {
                                    return;
                                }
                                // Keep the screen on while a recording plays.
                                getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                abPlayerControllerSDCardPlay.recordReStart();
                                mIsSdRecordPlaying = true;
                                if(devConfigs != null) {
                                    // The extra camera control view is shown only when the config
                                    // reports more than one camera.
                                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                                        binding.vpSdcardVideo.getClView().setVisibility(View.VISIBLE);
                                    }
                                }

                                binding.vpSdcardVideo.setSeekBar(false);
                                abPlayerControllerSDCardPlay.setIsRecordPlay(true);
                                if(getLifecycleActivity() instanceof RecordActivity) {
                                    ((RecordActivity)getLifecycleActivity()).setRecordControllerBarVisible(true, true,false);
                                }
                                binding.vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
                                binding.vpSdcardVideo.play();
                            }
                        }, new io.reactivex.functions.Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable it) throws Exception {
                                // The error message is expected to be a numeric error code. Any
                                // other message makes parseInt throw, and the empty catch below
                                // drops it, so no dialog appears and no log is uploaded.
                                ABLogUtil.LOGI(TAG, "startRecordPlay onError " + it.getMessage(),false);

                                ABLogUtil.LOGE(TAG, "startRecordPlay onError errCode : " + it.getMessage(),false,true);

                                try {
                                    int errCode = Integer.parseInt(it.getMessage());
                                    if (-54 == errCode) {
                                        networkError(getString(R.string.S1107), getString(R.string.S1097), getString(R.string.main_error_help), -54);
                                    } else if (-55 == errCode) {
                                        networkError(getString(R.string.S1107), getString(R.string.S1097), getString(R.string.main_error_help), -55);
                                    } else if (-214 == errCode) {
                                        // For -214, show both the reload prompt and a dialog that
                                        // offers cloud storage.
                                        networkErrorReload(getString(R.string.S1103), getString(R.string.S1097), getString(R.string.S1106), fileName, -214);
                                        //提示开通云存储
                                        new ABTipsDialog.Builder()
                                                .setTitle(R.string.main_cloud_load_error)
                                                .setContent(getString(R.string.str_record_load_exception_info))
                                                .setComfirmText(R.string.str_open_cloud)
                                                .setConfirmInvoke(new Function0<Unit>() {
                                                    // Opens the web settings screen for the current
                                                    // device. It passes the device id, the token and the
                                                    // device serialized as JSON.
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
                                                        return null;
                                                    }
                                                })
                                                .build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getChildFragmentManager(), TAG);
                                    } else {
                                        // For every other code, disconnect first and show the
                                        // dialog only when the disconnect completes, on the main
                                        // thread. If the disconnect fails, no dialog appears.
                                        abPlayerControllerSDCardPlay.disconnect()
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new Consumer<Integer>() {
                                                    @Override
                                                    public void accept(Integer integer) throws Exception {
                                                        if (-52 == errCode||-50 == errCode) {
                                                            networkErrorReload(getString(R.string.S1104), "", getString(R.string.S1106), fileName, errCode);
                                                        } else if (errCode == 2) {
                                                            // Code 2 and any unmatched code are reported to the
                                                            // dialog as -2001181, not as the raw code.
                                                            networkErrorReload(getString(R.string.S1102), getString(R.string.S1097), getString(R.string.S1106), fileName, -2001181);
                                                        }else if (-66 == errCode) {
                                                            if(mDeviceBean.getStorageTrial() != null && mDeviceBean.getStorageTrial() != 0) {
                                                                // Only for trial devices. If the user's storage end
                                                                // time has passed, the dialog shows a different
                                                                // button. The current time is in milliseconds and is
                                                                // divided by 1000, so getEndTime is compared in
                                                                // seconds.
                                                                if (mDeviceBean.getUserStorage() != null && ABTimeUtil.getNowTimeAllowSystemFallback() / 1000 > mDeviceBean.getUserStorage().getEndTime()) {
                                                                    networkError(getString(R.string.sdcard_no_tf), "", getString(R.string.S1101), -66);
                                                                } else {
                                                                    networkError(getString(R.string.sdcard_no_tf), getString(R.string.S1097), getString(R.string.main_error_help), -66);
                                                                }
                                                            }else{
                                                                networkError(getString(R.string.sdcard_no_tf), getString(R.string.S1097), getString(R.string.main_error_help), -66);
                                                            }
                                                        } else {
                                                            networkErrorReload(getString(R.string.S1102), getString(R.string.S1097), getString(R.string.S1106), fileName, -2001181);
                                                        }
                                                    }
                                                });
                                    }
                                    //上传录像异常错误码
                                    if (ABLogConstant.isStartOpenLog()) {
                                        // The error code is uploaded only when log upload is
                                        // switched on, and only on this branch.
                                        viewModel.upLoadLog(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "事件录像异常,错误原因:" + errCode + "   设备ID:" + mDeviceBean.getDeviceToken());
                                    }
                                } catch (Exception e1) {
                                }

                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                                ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ",false);
                            }
                        }, new io.reactivex.functions.Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ",false);
                            }
                        });
        } else {
                // Builds a single message that carries the date and time strings for the protobuf
                // command.
                List<ABTocoMessage> messageList = new ArrayList<>();
                ABTocoMessage message1 = new ABTocoMessage();
                message1.setP2ptime(time);
                message1.setP2pdate(date);
                messageList.add(message1);
                // nextInt(MAX_VALUE - 1) returns 0 to MAX_VALUE - 2, so after the +1 the message
                // id is always between 1 and Integer.MAX_VALUE - 1 and never 0.
                MesgCmdS message = TocoLinkUtils.getInstance().generateProtoMessage(9, 1, (new Random().nextInt(Integer.MAX_VALUE - 1) + 1), messageList);
                abPlayerControllerSDCardPlay.startRecordPlayNewPlatfrom(message.toByteArray())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(it -> {
                                    ABLogUtil.LOGI("RecordPlay", "startRecordPlay onNext code : it=" + it,false);
                                    // Same playback state as the other branch, with no controller
                                    // null check. The file duration is then fetched through the
                                    // p2pMsg buffer instead of being read from the player.
                                    getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                    mIsSdRecordPlaying = true;
                                    abPlayerControllerSDCardPlay.setIsRecordPlay(true);
                                    if(getLifecycleActivity() instanceof RecordActivity) {
                                        ((RecordActivity)getLifecycleActivity()).setRecordControllerBarVisible(true, true,false);
                                    }
                                    binding.vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
                                    getFileDuration(date, time, 0, 400, -1, p2pMsg);
                                },
                                it -> { //error
                                    ABLogUtil.LOGE("RecordPlay", "startRecordPlay onError errCode : " + it.getMessage(),false,true);
                                    try {
                                        // Same parsing as the other branch, and non-numeric
                                        // messages are dropped silently here too.
                                        int errCode = Integer.parseInt(it.getMessage());
                                        if (-54 == errCode) {
                                            // On this branch -54 offers a reload, where the other
                                            // branch only shows an error.
                                            networkErrorReload(getString(R.string.S1105), "", getString(R.string.S1106), fileName, -54);
                                        } else if (-55 == errCode) {
                                            networkError(getString(R.string.S1107), getString(R.string.S1097), getString(R.string.main_error_help), -55);
                                        } else if (-214 == errCode) {
                                            networkErrorReload(getString(R.string.S1103), getString(R.string.S1097), getString(R.string.S1106), fileName, -214);
                                            //提示开通云存储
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
                                                            return null;
                                                        }
                                                    })
                                                    .build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getChildFragmentManager(), TAG);
                                        } else {
                                            abPlayerControllerSDCardPlay.disconnect()
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new Consumer<Integer>() {
                                                        @Override
                                                        public void accept(Integer integer) throws Exception {
                                                            // -52 and -50 also unsubscribe
                                                            // mOnEventCallBackListener from ABPlayer once the
                                                            // disconnect completes.
                                                            if (-52 == errCode) {
                                                                networkErrorReload(getString(R.string.S1104), "", getString(R.string.S1106), fileName, -52);
                                                                ABPlayer.unSubscribeListener(mOnEventCallBackListener);
                                                            }else if (-50 == errCode) {
                                                                networkErrorReload(getString(R.string.S1104), "", getString(R.string.S1106), fileName, -50);
                                                                ABPlayer.unSubscribeListener(mOnEventCallBackListener);
                                                            }else if (-66 == errCode) {
                                                                // Same storage trial check as the other branch.
                                                                // Unlike that branch, a code that does not match
                                                                // here shows no dialog at all after the disconnect.
                                                                if(mDeviceBean.getStorageTrial() != null && mDeviceBean.getStorageTrial() != 0){
                                                                    if (mDeviceBean.getUserStorage() != null && ABTimeUtil.getNowTimeAllowSystemFallback()/1000 > mDeviceBean.getUserStorage().getEndTime()) {
                                                                        networkError(getString(R.string.sdcard_no_tf), "", getString(R.string.S1101), -66);
                                                                    }else{
                                                                        networkError(getString(R.string.sdcard_no_tf), getString(R.string.S1097), getString(R.string.main_error_help), -66);
                                                                    }
                                                                }else{
                                                                    networkError(getString(R.string.sdcard_no_tf), getString(R.string.S1097), getString(R.string.main_error_help), -66);
                                                                }
                                                            }
                                                        }
                                                    });
                                        }
                                    } catch (Exception e1) {

                                    }

                                },
                                new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        ABLogUtil.LOGI("RecordPlay", "startRecordPlay onComplete ",false);

                                    }
                                },
                                disposable1 -> {}

                        );
        }

    }
}
