package com.ixretro.abegal.main.ui.main.fragment;

import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import androidx.constraintlayout.widget.ConstraintSet;
import com.blankj.utilcode.util.Utils;
import com.rxjava.rxlife.RxLife;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraMaxBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABTimeTipsDialog1;
import com.ixretro.core.widget.listener.OnLoginOutListener;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import com.ixretro.lib_tocolink.databean.P2pInfoBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainThreeCameraMaxFragment extends LibBindingFragment<MainFragmentThreeCameraMaxBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG;
    private Handler mHandler = new Handler();
    private boolean mIsLiveSoundOpen = false;//是否播放声音
    private boolean talkbackSoundOpenBeforeStart = false; // 对讲前的声音开关状态快照
    private boolean hasTalkbackSoundSnapshot = false; // 是否已保存对讲前的声音状态快照
    private boolean isSendWebsocketing = false;
    private String savePath = "";
    private String savePath1 = "";
    private int deviceStatus = 0;
    private CountDownTimer countDownTimer;
    private Integer customDevConfigId = 0;
    private Map<Integer, String> devConfigs;
    private String mDid;

    Disposable disposable = null;

    private void saveSnap(Bitmap bitmap, String downloadTime1, int gifwidth, int gifheight) {

        SaveFileSnap(bitmap, downloadTime1, gifwidth, gifheight);

        ((MainFragmentThreeCameraMaxBinding)binding).ivSnapSmallImg.setImageBitmap(bitmap);
        FlavorAnalytics.onEvent(getContext() , "mob_livePortraitScreen_snapScreen");

        // The thumbnail setup runs only while it is hidden. A new snap within the 3 s window
        // updates the image but does not schedule another hide.
        if(((MainFragmentThreeCameraMaxBinding)binding).llSnapSmall.getVisibility() == View.GONE){
            // Two cameras without picture mode 3, and three cameras or two with picture mode 3,
            // both get the ratio "w,18.2:16", so width follows height at 18.2:16. With no config
            // or other counts, the existing ratio stays.
            if (devConfigs!=null&&ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==2&&ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)!=3) {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(((MainFragmentThreeCameraMaxBinding)binding).clParentView);
                constraintSet.setDimensionRatio(R.id.ll_snap_small,"w,18.2:16");
                constraintSet.applyTo(((MainFragmentThreeCameraMaxBinding)binding).clParentView);
            }else if (devConfigs!=null&&(ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==3||(ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==2&&ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)==3))) {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(((MainFragmentThreeCameraMaxBinding)binding).clParentView);
                constraintSet.setDimensionRatio(R.id.ll_snap_small,"w,18.2:16");
                constraintSet.applyTo(((MainFragmentThreeCameraMaxBinding)binding).clParentView);
            }
            ((MainFragmentThreeCameraMaxBinding)binding).llSnapSmall.bringToFront();
            ((MainFragmentThreeCameraMaxBinding)binding).llSnapSmall.setVisibility(View.VISIBLE);
            ((MainFragmentThreeCameraMaxBinding)binding).llGoToPicturePhotoAlbum.bringToFront();
            ((MainFragmentThreeCameraMaxBinding)binding).llGoToPicturePhotoAlbum.setVisibility(View.VISIBLE);
            // The thumbnail and album shortcut hide together 3000 ms after the first snap.
            mHandler.postDelayed(() -> getLifecycleActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((MainFragmentThreeCameraMaxBinding)binding).llSnapSmall.setVisibility(View.GONE);
                    ((MainFragmentThreeCameraMaxBinding)binding).llGoToPicturePhotoAlbum.setVisibility(View.GONE);
                }
            }), 3000);
        }
    }
    /**
     * Saves on the io thread, and RxLife ties the subscription to this fragment's lifecycle. The
     * saved file is ignored, and failures are only logged.
     */
    private void SaveFileSnap(Bitmap bitmap, String downloadTime1, int gifwidth, int gifheight) {
        ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(), downloadTime1, ABTimeUtil.obtainDefaultTime(), gifwidth, gifheight, getString(R.string.toco_app_name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(file -> {

                }, e -> ABLogUtil.LOGE(TAG, " error : " + e.getMessage(), false, true));
    }

    /**
     * 保存对讲操作前的声音开关状态快照
     */
    private void saveTalkbackSoundState() {
        // Records the sound state from before intercom forces sound on. A second call before
        // restore overwrites the earlier snapshot.
        talkbackSoundOpenBeforeStart = mIsLiveSoundOpen;
        hasTalkbackSoundSnapshot = true;
        ABPlayerController playerController = ((MainFragmentThreeCameraMaxBinding) binding).vpPlayerCamera.getPlayerController();
        ABLogUtil.LOGI(TAG, "saveTalkbackSoundState \u4fdd\u5b58\u5bf9\u8bb2\u524d\u58f0\u97f3\u72b6\u6001 soundOpen : " + talkbackSoundOpenBeforeStart + " , mIsLiveSoundOpen : " + mIsLiveSoundOpen + " , playerIsMute : " + (playerController == null ? "null" : playerController.getIsMute()), false);
    }

    /**
     * 恢复对讲操作前的声音开关状态（对讲结束时调用）
     */
    private void restoreTalkbackSoundState() {
        // Each snapshot is restored at most once. Without one, e.g. a second "off" call, sound is
        // left as it is.
        if (!hasTalkbackSoundSnapshot) {
            ABLogUtil.LOGI(TAG, "restoreTalkbackSoundState \u65e0\u5bf9\u8bb2\u524d\u58f0\u97f3\u5feb\u7167\uff0c\u8df3\u8fc7\u6062\u590d", false);
            return;
        }
        // The flag is cleared before setLiveSoundOpen, so a later call can't re-apply a stale
        // snapshot.
        hasTalkbackSoundSnapshot = false;
        ABLogUtil.LOGI(TAG, "restoreTalkbackSoundState \u6062\u590d\u5bf9\u8bb2\u524d\u58f0\u97f3\u72b6\u6001 soundOpen : " + talkbackSoundOpenBeforeStart + " , \u5373\u5c06 setLiveSoundOpen : " + talkbackSoundOpenBeforeStart, false);
        setLiveSoundOpen(talkbackSoundOpenBeforeStart);
    }

    /**
     * Turning intercom on always forces live sound on. Turning it off restores the sound state
     * saved by saveTalkbackSoundState, or leaves sound unchanged if no snapshot exists.
     */
    private void setCameraIntercom(boolean interphone) {
        if (interphone) {
            ((MainFragmentThreeCameraMaxBinding)binding).ivVoice.setImageResource(R.drawable.ic_care_voicecall_on_max);
            //同时打开声音
            setLiveSoundOpen(true);
        } else {
            ((MainFragmentThreeCameraMaxBinding)binding).ivVoice.setImageResource(R.drawable.ic_care_voicecall_off_max);
            // 恢复对讲操作前的声音开关状态
            restoreTalkbackSoundState();
        }
    }

    private void startCountDownTimer(int millisInFuture) {
        // The tick handler is empty, so only onFinish matters: it fires once after millisInFuture
        // ms.
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The timeout dialog is shown first. Live play is then stopped only when the
                // last-frame snapshot is not already covering the player.
                startCountdown();
                if (((MainFragmentThreeCameraMaxBinding)binding).ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
                    stopLivePlay(true);
                    showPlayerLoading(getString(R.string.disconnecting));
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Nulling after cancel makes repeated calls harmless.
     */
    private void stopCountDownTimer() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void startCountdown() {
        ABTimeTipsDialog1 dialog = new ABTimeTipsDialog1();
        dialog.setTitle(requireActivity().getString(R.string.configure_content1));
        dialog.setContext(requireActivity().getString(R.string.configure_content2));
        // Both dialog buttons do the same thing: stop the timer and close the dialog.
        dialog.setOnTimeTipsListener(new OnLoginOutListener() {
            @Override
            public void onLoginOut() {
                stopCountDownTimer();
                dialog.dismiss();
            }

            @Override
            public void onCanel() {
                stopCountDownTimer();
                dialog.dismiss();
            }
        });
        // Showing a dialog on a finishing activity is skipped. The activity class name serves as
        // the fragment tag.
        if (!getLifecycleActivity().isFinishing())
            dialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
    }

    /**
     * Type 0 loads the live GIF and any other value loads resource 0. Both branches keep the GIF
     * container hidden.
     */
    private void showLiveGif(int showType) {
        if (showType == 0) {
            ABGlideUtil.loadGif(((MainFragmentThreeCameraMaxBinding) binding).ivLiveGif, R.drawable.live_state);
            ((MainFragmentThreeCameraMaxBinding) binding).llLiveGif.setVisibility(View.GONE);
        } else {
            ABGlideUtil.loadGif(((MainFragmentThreeCameraMaxBinding) binding).ivLiveGif, 0);
            ((MainFragmentThreeCameraMaxBinding) binding).llLiveGif.setVisibility(View.GONE);
        }
    }

    private void stopLocalRec(boolean showToast1) {
        // More than one camera uses the dual stop, which also covers savePath1. With no config or
        // one camera, the single stop below is used.
        if (devConfigs!=null&&ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) > 1) {
            ((MainFragmentThreeCameraMaxBinding)binding).vpPlayerCamera.getPlayerController().stopDualLocalRec()
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                    showDialogLoading(getString(R.string.S0747));
                }

                @Override
                public void onNext(Integer code) {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + code + "    path   : " + savePath, false);
                    // A code other than 0 skips the file and UI handling, but the paths are still
                    // scanned and cleared below.
                    if (code == 0) {
                        String time = ((MainFragmentThreeCameraMaxBinding) binding).cCameraRecordTimer.getText().toString().trim();
                        // The timer text must be "H:M:S" with three numeric fields. For example,
                        // "00:00:04" gives 4 s, under 5, so both files are deleted. "00:00:05" is
                        // kept.
                        String[] split = time.split(":");
                        ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + ((MainFragmentThreeCameraMaxBinding) binding).cCameraRecordTimer.getText().toString(), false);
                        int hour = Integer.parseInt(split[0]);
                        int minute = Integer.parseInt(split[1]);
                        int second = Integer.parseInt(split[2]);
                        if (hour == 0 && minute == 0 && second < 5) {
                            if (showToast1) {
                                new ABToast.Builder(getLifecycleActivity().getApplicationContext())
                                        .setMessage(getString(R.string.record_duration_too_short))
                                        .show();//录像时长太短
                            }
                            // The dual path writes one file per camera, so both are removed.
                            new File(savePath).delete();
                            new File(savePath1).delete();
                        } else {
                            if (showToast1) {
                                ABToast.showShort(R.string.record_saved);
                            }
                        }
                        ((MainFragmentThreeCameraMaxBinding) binding).tvStopRecord.setVisibility(View.GONE);
                        ((MainFragmentThreeCameraMaxBinding) binding).tvFullscreen.setVisibility(View.VISIBLE);
                        ((MainFragmentThreeCameraMaxBinding) binding).tvMoreFeature.setVisibility(View.VISIBLE);
                        ((MainFragmentThreeCameraMaxBinding) binding).cCameraRecordTimer.stop();
                        ((MainFragmentThreeCameraMaxBinding) binding).gCameraRecord.setVisibility(View.GONE);
                    }
                    dismissDialogLoading();
                    ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                    ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath1);
                    // Paths are reset after every stop attempt, on success and on error, so the
                    // next recording starts with empty paths.
                    savePath = "";
                    savePath1 = "";
                    toggleController(true);
                }

                @Override
                public void onError(Throwable e) {
                    ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                    dismissDialogLoading();
                    savePath = "";
                    savePath1 = "";
                    toggleController(true);
                }

                @Override
                public void onComplete() {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
                }
            });
        } else {
            ((MainFragmentThreeCameraMaxBinding)binding).vpPlayerCamera.getPlayerController().stopLocalRec()
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                    showDialogLoading(getString(R.string.S0747));
                }

                @Override
                public void onNext(Integer code) {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + code + "    path   : " + savePath, false);
                    if (code == 0) {
                        String time = ((MainFragmentThreeCameraMaxBinding) binding).cCameraRecordTimer.getText().toString().trim();
                        String[] split = time.split(":");
                        ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + ((MainFragmentThreeCameraMaxBinding) binding).cCameraRecordTimer.getText().toString(), false);
                        int hour = Integer.parseInt(split[0]);
                        int minute = Integer.parseInt(split[1]);
                        int second = Integer.parseInt(split[2]);
                        if (hour == 0 && minute == 0 && second < 5) {
                            if (showToast1) {
                                new ABToast.Builder(getLifecycleActivity().getApplicationContext())
                                        .setMessage(getString(R.string.record_duration_too_short))
                                        .show();//录像时长太短
                            }
                            // The single-camera path has only savePath. savePath1 is left
                            // untouched here.
                            new File(savePath).delete();
                        } else {
                            if (showToast1) {
                                ABToast.showShort(R.string.record_saved);
                            }
                        }
                        ((MainFragmentThreeCameraMaxBinding) binding).tvStopRecord.setVisibility(View.GONE);
                        ((MainFragmentThreeCameraMaxBinding) binding).tvFullscreen.setVisibility(View.VISIBLE);
                        ((MainFragmentThreeCameraMaxBinding) binding).tvMoreFeature.setVisibility(View.VISIBLE);
                        ((MainFragmentThreeCameraMaxBinding) binding).cCameraRecordTimer.stop();
                        ((MainFragmentThreeCameraMaxBinding) binding).gCameraRecord.setVisibility(View.GONE);
                    }
                    dismissDialogLoading();
                    ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                    savePath = "";
                    toggleController(true);
                }

                @Override
                public void onError(Throwable e) {
                    ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                    dismissDialogLoading();
                    savePath = "";
                    toggleController(true);
                }

                @Override
                public void onComplete() {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
                }
            });
        }
    }

    private void networkError(String msg, String action) {
        // The screen may sleep while the error is shown. The retry path does not set the flag
        // again here.
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        showPlayerError(msg, action, view -> {
            int type = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            // only retry for network types 3 and 4
            switch (type) {
                case 3:
                case 4:
                    // The action text picks the retry: the "open live" label goes back to live,
                    // and anything else reconnects using deviceStatus.
                    if (action.equals(getString(R.string.main_open_live))) {
                        backWatchLive();
                    } else {
                        showPlayerLoading(getString(R.string.loading));
                        itemConnectAndStart(deviceStatus);
                    }
                    break;
            }
        });
    }


    /**
     * The interval is passed to wakeupDevice unchanged.
     */
    private void wakeUpDevice(long interval) {
        ABLogUtil.LOGI(TAG, "MainCameraNewFragment start wakeup" + "====" + interval, false);
        ABLogUpUtil.writeLiveLog(mDid, "给设备发送唤醒指令");
        TocoLinkUtils.getInstance().wakeupDevice(interval);
    }

    /**
     * Overload taking P2pInfoBean. The retry in networkError passes deviceStatus, an int.
     */
    private void itemConnectAndStart(P2pInfoBean info) {

        // Only one connect runs at a time. The flag clears on the connect's success, its error, or
        // the 10-second timer, whichever comes first.
        if (!isSendWebsocketing) {
            isSendWebsocketing = true;
            ABPlayerController playerController = ((MainFragmentThreeCameraMaxBinding) binding).vpPlayerCamera.getPlayerController();
            ABLogUpUtil.writeLiveLog(mDid, "开始连接P2P");
            ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus=" + playerController.getConnectStatus() + " " + playerController, false);

            playerController.connectNewPlatfrom(info,devConfigs,customDevConfigId)
                    .observeOn(Schedulers.io())
                    .subscribe(new Consumer<Integer>() {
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
            // The timer guarantees the flag is cleared after 10 s even if the connect never emits,
            // so a later call can connect again.
            disposable = Observable.timer(10, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            isSendWebsocketing = false;
                            if (disposable != null) {
                                disposable.dispose();
                            }
                            // Cleared so the connect callbacks skip disposing a timer that has
                            // already fired.
                            disposable = null;
                        }
                    });

        }

    }

}
