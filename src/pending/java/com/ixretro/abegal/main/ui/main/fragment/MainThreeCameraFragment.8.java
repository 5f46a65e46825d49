package com.ixretro.abegal.main.ui.main.fragment;
import android.Manifest;
import android.os.CountDownTimer;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import io.reactivex.Observer;

import com.alibaba.android.arouter.a.a_2;
import com.blankj.utilcode.util.l;
import com.tbruyelle.rxpermissions2.b;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.utils.ABAudioUtil;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.dialog.ABTimeTipsDialog1;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.j.d;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.umeng.analytics.MobclickAgent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainThreeCameraFragment extends LibBindingFragment<MainFragmentThreeCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt, GestureDetector.OnGestureListener {

    private static final String TAG = MainThreeCameraFragment.class.getName();
    private boolean mIsJumpLivePlayer;//用来表示要不要跳转到直播界面
    private boolean isSendWebsocketing = false;
    private boolean devicePackageStatus = true;
    private ABCommonNewDialog abFenceDialog;
    private b mRxPermissions;
    private CountDownTimer countDownTimer;
    private String activeTime;
    private boolean isPermissionsAudio = false;
    Map<Integer, String> devConfigs;
    Integer customDevConfigId = 0;
    private boolean isTalkbacIng = false;
    DeviceNew mDeviceBean;
    private void showItemPlayIcon(boolean isSwitchUrl) {
        // The play button stays hidden while a jump to the live player is pending.
        if (!mIsJumpLivePlayer) {
            binding.llCameraPlay.setVisibility(View.VISIBLE);
        }
        binding.ivLastPlayerSnap.setVisibility(View.VISIBLE);
        // Zoom-lens devices swap the scale view for pinch zoom on the player.
        if (null != devConfigs && ABConfigConstant.isSupportZoomLens(devConfigs,customDevConfigId)) {
            binding.vrScale.setVisibility(View.GONE);
            binding.vpPlayerCamera.setIsZoom(true);
        }
        binding.ivDirectionBottom.setVisibility(View.GONE);
        binding.ivDirectionTop.setVisibility(View.GONE);
        binding.rlRockview1.setVisibility(View.GONE);
        binding.rockViewFull.setVisibility(View.GONE);
        binding.ivCameraClose.setVisibility(View.GONE);
        binding.llBottomView.setVisibility(View.GONE);
        // Collapses the "more" control panel and resets its tab if either part is still open.
        if (binding.ivMore.isSelected() || binding.clControlView.getVisibility() == View.VISIBLE) {
            binding.ivMore.setSelected(false);
            binding.tvMore.setTextColor(getResources().getColor(R.color.black_color));
            binding.clControlView.setVisibility(View.GONE);
        }
        binding.viewBg.setVisibility(View.GONE);
        showLiveGif(1);
        if (isSwitchUrl){
            binding.clErrorPanel.setVisibility(View.GONE);
        }
        // Resets intercom and record buttons to their idle look whenever live play stops.
        setCameraIntercom(false);
        binding.ivVideo.setImageResource(R.drawable.ic_device_new_record);
        binding.tvVideo.setTextColor(getResources().getColor(R.color.black_color));
        binding.tvVideo.setText(getString(R.string.main_record));
    }


    /**
     * 显示或者隐藏直播状态指示灯
     * @param state 1:为初始状态
     */
    private void showLiveGif(int state) {
        // Both states keep llLiveGif hidden; only the loaded image differs, and 0 as the resource
        // gives the grey state.
        if (binding != null && binding.ivLiveGif != null) {
            if (state == 0) {
                //显示红色
                ABGlideUtil.loadGif(binding.ivLiveGif, R.drawable.live_state);
                binding.llLiveGif.setVisibility(View.GONE);
            } else {
                //正常显示灰色
                ABGlideUtil.loadGif(binding.ivLiveGif, 0);
                binding.llLiveGif.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示对应的提示语
     * @param packageStatus 当前设备套餐状态
     */
    private void showPackageStatus(int packageStatus) {
        // 2 = normal and hides the reminder, 1 = about to expire, 3 = expired. Any other value
        // leaves the panel and devicePackageStatus unchanged.
        if (packageStatus == 2) {
            devicePackageStatus = true;
            //当前套餐状态正常的时候，不显示到期提示
            binding.clDueRemind.setVisibility(View.GONE);
        } else if (packageStatus == 1) {
            //当前套餐处于到期提醒的时候，即将到期
            long endTime = mDeviceBean.getPackageEndTime() * 1000L;
            devicePackageStatus = false;
            binding.clDueRemind.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(String.format(getString(R.string.S0577), mDeviceBean.getPackageNoticeDay() + ""));
            activeTime = ABTimeUtil.getDateTime(endTime);
            binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0573), ABTimeUtil.getDateTime(endTime)));
        } else if (packageStatus == 3) {
            //当前套餐已经到期，还没续费
            long endTime = mDeviceBean.getPackageEndTime() * 1000L;
            devicePackageStatus = false;
            binding.tvTitle.setText(getString(R.string.S0578));
            binding.clDueRemind.setVisibility(View.VISIBLE);
            activeTime = ABTimeUtil.getDateTime(endTime);
            binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
        }
    }


    final void showPlayerError(String plpayerErrorMessage, String refresh, View.OnClickListener onClickListener) {
        // The countdown is only stopped for devices whose config reports support for it.
        if (devConfigs != null && ABConfigConstant.isSupport(this.devConfigs, customDevConfigId)) {
            stopCountDownTimer();
        }
        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerError.setVisibility(View.VISIBLE);
        binding.tvPlayerError2Refresh.setVisibility(View.VISIBLE);
        binding.tvPlayerErrorHelp.setVisibility(View.VISIBLE);
        binding.tvPlayerError.setText(plpayerErrorMessage);
        binding.tvPlayerError2Refresh.setText(refresh);
        binding.tvPlayerError2Refresh.setOnClickListener(onClickListener);
        binding.tvPlayerErrorHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the web settings page with help index 6 and the whatsWrongLive name.
                a_2.d().a("/setting/ABWebSettingViewActivity")
                        .withInt("ABWEBVIEW_URL_INDEX", 6)
                        .withString("ABWEBVIEW_URL","")
                        .withString("ABWEBVIEW_URL_NAME", "whatsWrongLive").navigation();
            }
        });
        // Clears the sending flag so a later attempt is not blocked after an error.
        isSendWebsocketing = false;
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        // false keeps clErrorPanel visible; true would hide the panel just shown.
        showItemPlayIcon(false);
    }



    final void showPlayerLoading(String loadingMsg) {
        stopPictureSwitch();
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvPlayerError2Refresh.setVisibility(View.GONE);
        binding.tvPlayerErrorHelp.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        binding.clErrorPanel.requestFocus();
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
        binding.tvPlayerErrorLoading.setText(loadingMsg);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
        binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        // Same as for errors: false so the loading panel stays up.
        showItemPlayIcon(false);
    }

    /**
     * 开启倒计时
     * @param time  时间
     */
    private void startCountDownTimer(int time) {
        // time is in milliseconds and ticks are ignored; only onFinish acts.
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The waiting dialog is shown first. Live play is stopped and "disconnecting"
                // shown only if no snapshot is on screen, so a visible last frame is left alone.
                startCountdown();
                //快照未显示时停止直播并显示断开提示
                if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
                    stopLivePlay(true);
                    showPlayerLoading(getString(R.string.disconnecting));
                }
            }
        }.start();
    }

    /**
     * 显示一个弹框，提示等待配网
     */
    private void startCountdown(){
        ABTimeTipsDialog1 timeTipsDialog = new ABTimeTipsDialog1();
        timeTipsDialog.setTitle(requireActivity().getString(R.string.configure_content1));
        timeTipsDialog.c(requireActivity().getString(R.string.configure_content2));
        timeTipsDialog.setOnTimeTipsListener(new d() {
            @Override
            public void onCanel() {
                stopCountDownTimer();
                timeTipsDialog.dismiss();
            }

            @Override
            public void onLoginOut() {
                stopCountDownTimer();
                timeTipsDialog.dismiss();
            }
        });
        // A dialog committed to a finishing activity's FragmentManager can throw, so it is skipped
        // then.
        if (! getLifecycleActivity().isFinishing()) {
            timeTipsDialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
        }
    }

    private void startIntercom(final ABPlayerController abPlayerController) {
        // observeOn(Schedulers.io()) delivers onNext and onError off the main thread, so every
        // view change and the isTalkbacIng reset are posted with runOnUiThread.
        abPlayerController.startIntercom().observeOn(Schedulers.io()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(Integer code) {
                getLifecycleActivity().runOnUiThread(() -> {
                    setCameraIntercom(true);
                    isTalkbacIng = false;
                });
                ABLogUtil.LOGI(TAG, "startIntercom onNext code : " + code, false);
                // The noise reduction flag is stored per device token and defaults to 0 when
                // nothing has been saved.
                int noiseReduction = l.e(mDeviceBean.getDeviceToken()).g("DEVICE_AFC_ENABLE", 0);
                // Dual recording is used when the device reports more than one camera or the new
                // agreement. Without devConfigs it always falls back to single recording.
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    ABLogUtil.LOGI(TAG, "startIntercom onNext code : aaa" + code, false);
                    ABAudioUtil.audioDualRecord(abPlayerController, 100, noiseReduction);
                } else {
                    ABAudioUtil.audioRecord(abPlayerController, 100, noiseReduction);
                }
            }

            @Override
            public void onError(Throwable e) {
                ABLogUtil.LOGE(TAG, "startIntercom onError errCode : " + e.getMessage(), false, true);
                getLifecycleActivity().runOnUiThread(() -> {
                    try {
                        isTalkbacIng = false;
                        // The error message is expected to be a numeric code. A non-numeric or
                        // null message throws, the catch swallows it, and neither the tip dialog
                        // nor the disconnect happens; isTalkbacIng is still cleared because it is
                        // reset before the parse.
                        int errorCode = Integer.parseInt(e.getMessage());
                        // -51 only shows the p2p_other_intercom tip and keeps the connection. Any
                        // other code disconnects, shows the network error and drops the
                        // keep-screen-on flag.
                        if (errorCode == -51) {
                            new ABTipsDialog.a_2()
                                    .w(getString(R.string.p2p_other_intercom))
                                    .a(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                                    .show(getChildFragmentManager(), TAG);
                        } else {
                            abPlayerController.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(status -> {
                                networkError(getString(R.string.main_network_error), getString(R.string.main_reconnect));
                                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            });
                        }
                    } catch (Exception ignore) {
                    }
                });
            }

            @Override
            public void onComplete() {
                ABLogUtil.LOGI(TAG, "startIntercom onComplete ", false);
            }
        });
    }

    private void startOpenVoice() {
        // isTalkbacIng is set before a stop request and cleared when it ends, so taps made while a
        // stop or start is pending are ignored.
        if (isTalkbacIng) {
            return;
        }
        // true when RECORD_AUDIO is still missing; onCancel clears it.
        isPermissionsAudio = lacksPermission(getLifecycleActivity(), Manifest.permission.RECORD_AUDIO);
        final ABPlayerController abPlayerController = binding.vpPlayerCamera.getPlayerController();
        MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_speak");
        // Each tap toggles: a running intercom is stopped, otherwise one is started once
        // RECORD_AUDIO is granted.
        if (abPlayerController.isIntercomStart()) {
            isTalkbacIng = true;
            abPlayerController.stopIntercom().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    ABLogUtil.LOGI(TAG, "stopIntercom onSubscribe ", false);
                }

                @Override
                public void onNext(Integer code) {
                    ABLogUtil.LOGI(TAG, "stopIntercom onNext code : " + code, false);
                    // Only code 0 resets the intercom button, but isTalkbacIng and the controller
                    // are restored for any result. onError resets the button unconditionally.
                    if (code == 0) {
                        setCameraIntercom(false);
                    }
                    isTalkbacIng = false;
                    toggleController(true);
                }

                @Override
                public void onError(Throwable e) {
                    ABLogUtil.LOGE(TAG, "stopIntercom onError errCode : " + e.getMessage(), false, true);
                    setCameraIntercom(false);
                    isTalkbacIng = false;
                    toggleController(true);
                }

                @Override
                public void onComplete() {
                    ABLogUtil.LOGI(TAG, "stopIntercom onComplete ", false);
                }
            });
        } else {
            boolean hasPermission = com.king.mlkit.vision.camera.o.c.a(getLifecycleActivity(), Manifest.permission.RECORD_AUDIO);
            if (hasPermission) {
                startIntercom(abPlayerController);
            } else {
                // The permission dialog is built once and reused on later taps.
                if (null != abFenceDialog) {
                    abFenceDialog.show(getChildFragmentManager(), TAG);
                } else {
                    abFenceDialog = new ABCommonNewDialog(getString(R.string.S0676), getString(R.string.S0677));
                    abFenceDialog.i(new com.ixretro.core.widget.j.a_2() {
                        @Override
                        public void onCancel() {
                            isPermissionsAudio = false;
                            abFenceDialog.dismiss();
                        }

                        @Override
                        public void onSure() {
                            if (mRxPermissions == null) {
                                // Created lazily on the first confirm and kept for later requests.
                                mRxPermissions = new b(getLifecycleActivity());
                            }

                            mRxPermissions.n(Manifest.permission.RECORD_AUDIO)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(granted -> {
                                        if (granted) {
                                            startIntercom(abPlayerController);
                                        } else {
                                            com.ixretro.core.widget.m.b.f(R.string.intercom_permission_denied);
                                        }
                                    });
                        }
                    });
                    abFenceDialog.e(getString(R.string.widget_cancel));
                    abFenceDialog.f(getResources().getColor(R.color.colorBlack));
                    abFenceDialog.g(getString(R.string.S0623));
                    abFenceDialog.h(getResources().getColor(R.color.colorTheme));
                    abFenceDialog.show(getChildFragmentManager(), TAG);
                }
            }
        }
    }
}
