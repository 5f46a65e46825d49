package com.ixretro.abegal.main.ui.main.fragment;

import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.n;
import com.rxjava.rxlife.i_2;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.umeng.analytics.MobclickAgent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainThreeCameraFragment extends LibBindingFragment<MainFragmentThreeCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt, GestureDetector.OnGestureListener {
    private static final String TAG = MainThreeCameraFragment .class.getName();
    Map<Integer, String> devConfigs;
    /**
     * Set only after a recording starts with code 0. savePath1 and savePath2 are filled only for
     * dual or triple recording.
     */
    private String savePath = "";
    private String savePath1 = "";
    private String savePath2 = "";
    private String deviceType = "";
    /**
     * Holds 1, 2 or 3, as set by statusUpdate.
     */
    int deviceStatus = 0;
    Integer customDevConfigId = 0;
    DeviceNew mDeviceBean;
    private CountDownTimer countDownTimer;
    private void startRecord() {
        String path = ABFileUtil.obtainVideoPath(ABUserWrapper.getInstance().getUserId(), binding.vpPlayerCamera.getPlayerController().getDID(), getString(R.string.toco_app_name));
        ABLogUtil.LOGI(TAG, "startLocalRec  path " + path, false);
        // The camera count in devConfigs picks dual, triple or single recording. When devConfigs
        // is null, or the count is neither 2 nor 3, one file is recorded.
        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2) {
            // Extra file names come from the main path, e.g. "/x/a.mp4" gives "/x/a-two.mp4" and,
            // for three cameras, "/x/a-three.mp4". String.replace changes every ".mp4" in the
            // path, not only the suffix.
            String path1 = path.replace(".mp4", "-two.mp4");
            binding.vpPlayerCamera.getPlayerController().startDualLocalRec(path, path1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                        }

                        @Override
                        public void onNext(Integer integer) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + integer + "    path   : " + path, false);
                            // Only code 0 counts as a started recording. Other codes leave the
                            // save paths and the record UI as they were.
                            if (integer == 0) {
                                savePath = path;
                                savePath1 = path1;
                                binding.ivVideo.setImageResource(R.drawable.ic_record_on);
                                binding.tvVideo.setTextColor(getResources().getColor(R.color.colorRed1));
                                binding.tvVideo.setText(getString(R.string.live_record_ing));
                                binding.gCameraRecord.setVisibility(View.VISIBLE);
                                binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
                                try {
                                    // Computed right after setBase(elapsedRealtime()), so the
                                    // difference is about zero and the format becomes "00:%s". The
                                    // chronometer fills %s with the elapsed time, so after 75 s it
                                    // reads "00:01:15".
                                    int hour = (int) ((SystemClock.elapsedRealtime() - binding.cCameraRecordTimer.getBase()) / 1000 / 60);
                                    binding.cCameraRecordTimer.setFormat("0" + hour + ":%s");
                                    binding.cCameraRecordTimer.start();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ABLogUtil.LOGE(TAG, "startLocalRec onError errCode : " + e.getMessage(), false, true);
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "startLocalRec onComplete ", false);
                        }
                    });
        } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
            String path1 = path.replace(".mp4", "-two.mp4");
            String path2 = path.replace(".mp4", "-three.mp4");
            binding.vpPlayerCamera.getPlayerController().startThreeLocalRec(path, path1, path2)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                        }

                        @Override
                        public void onNext(Integer integer) {
                            ABLogUtil.LOGI(TAG, "startThreeLocalRec onNext code : " + integer + "    path   : " + path, false);
                            if (integer == 0) {
                                savePath = path;
                                savePath1 = path1;
                                savePath2 = path2;
                                binding.ivVideo.setImageResource(R.drawable.ic_record_on);
                                binding.tvVideo.setTextColor(getResources().getColor(R.color.colorRed1));
                                binding.tvVideo.setText(getString(R.string.live_record_ing));
                                binding.gCameraRecord.setVisibility(View.VISIBLE);
                                binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
                                try {
                                    int hour = (int) ((SystemClock.elapsedRealtime() - binding.cCameraRecordTimer.getBase()) / 1000 / 60);
                                    binding.cCameraRecordTimer.setFormat("0" + hour + ":%s");
                                    binding.cCameraRecordTimer.start();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ABLogUtil.LOGE(TAG, "startLocalRec onError errCode : " + e.getMessage(), false, true);
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "startLocalRec onComplete ", false);
                        }
                    });
        } else {
            binding.vpPlayerCamera.getPlayerController().startLocalRec(path)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                        }

                        @Override
                        public void onNext(Integer integer) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + integer + "    path   : " + path, false);
                            if (integer == 0) {
                                savePath = path;
                                binding.ivVideo.setImageResource(R.drawable.ic_record_on);
                                binding.tvVideo.setTextColor(getResources().getColor(R.color.colorRed1));
                                binding.tvVideo.setText(getString(R.string.live_record_ing));
                                binding.gCameraRecord.setVisibility(View.VISIBLE);

                                binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
                                try {
                                    int hour = (int) ((SystemClock.elapsedRealtime() - binding.cCameraRecordTimer.getBase()) / 1000 / 60);
                                    binding.cCameraRecordTimer.setFormat("0" + hour + ":%s");
                                    binding.cCameraRecordTimer.start();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ABLogUtil.LOGE(TAG, "startLocalRec onError errCode : " + e.getMessage(), false, true);
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "startLocalRec onComplete ", false);
                        }
                    });
        }


    }

    private void statusUpdate(int status) {
        try {
            // A null mDeviceBean throws here, and the catch below skips the whole status update.
            ABLogUtil.LOGI(TAG, "  statusUpdate    " + status + mDeviceBean.getRemark(), false);
            // The update panel shows only for status 4. Status 4 falls into the last branch, so
            // the status text is hidden at the same time.
            binding.clUpdatePanel.setVisibility(status == 4 ? View.VISIBLE : View.GONE);
            TextView tvCameraStatus = binding.tvCameraStatus;
            int drawableId;
            if (status == 1) {  //在线
                // deviceStatus is 1 for online and 2 for status 2. Status 0, 5, 6 and every other
                // code map to 3.
                deviceStatus = 1;
                drawableId = R.drawable.ic_new_online;
                binding.ivCameraWifi.setVisibility(View.VISIBLE);
                tvCameraStatus.setText(R.string.online);

            } else if (status == 2) {
                deviceStatus = 2;
                drawableId = R.drawable.ic_sleep;
                tvCameraStatus.setText(R.string.configure_content61);
            } else if (status == 0) {//离线
                deviceStatus = 3;
                drawableId = R.drawable.ic_broken_network;
                tvCameraStatus.setText(R.string.offline);
            } else if (status == 5 || status == 6) {//关机
                deviceStatus = 3;
                drawableId = R.drawable.ic_broken_network;
                tvCameraStatus.setText(R.string.shutdown);
            } else {
                deviceStatus = 3;
                drawableId = R.drawable.ic_broken_network;
                tvCameraStatus.setText(R.string.offline);
                tvCameraStatus.setVisibility(View.GONE);
            }
            Drawable drawable = Utils.c().getResources().getDrawable(drawableId);
            // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the
            // icon would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCameraStatus.setCompoundDrawablePadding(n.a(6.0F));
            tvCameraStatus.setCompoundDrawables(drawable, null, null, null);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Safe to call again and again. Clearing the field turns a second call into a no-op.
     */
    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void stopLivePlay(boolean showPlayIcon) {
        // The countdown and the picture state are reset first, so every exit path below starts
        // from the same state.
        stopCountDownTimer();
        initDualPictureStatus();
        // While the last snapshot is visible, no snapshot is saved and no intercom is stopped.
        // Disconnect happens only when the connect status is 1 or 2.
        if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
            ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            if (playerController.isLiveStart()) {
                // The end-play event is logged only when live play had actually started.
                MobclickAgent.onEvent(getContext(), "mob_video_liveBroadcast_endPlay");
            }
            if (playerController.isIntercomStart()) {
                playerController.stopIntercom()
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(i_2.b(this))
                        .c(integer -> {
                            // Runs again once the intercom stop reports, on success or on error,
                            // so the snapshot and disconnect steps run on the next pass.
                            stopLivePlay(true);
                            showPlayerLoading(getString(R.string.disconnecting));
                        }, throwable -> {
                            stopLivePlay(true);
                            showPlayerLoading(getString(R.string.disconnecting));
                        });
            } else {
                // Local recording is stopped before the snapshot and the disconnect.
                stopLocalRec(false);
                String did = "" + mDeviceBean.getDid();
                // The disconnect is issued only after the snapshot call ends, on success or error,
                // so the snapshot is taken while the player is still connected.
                binding.vpPlayerCamera.saveLastSnap(did, deviceType)
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(i_2.b(this))
                        .c(s -> {
                            ABLogUtil.LOGI(TAG, "saveVideoLastSnap " + s + " , position : " + s, false);

                            binding.vpPlayerCamera.getPlayerController().disconnect(false)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(integer -> {
                                        ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                                        updateLastSnap();
                                        // Two cameras without picture number 3 save a "_double"
                                        // extra snapshot. Three cameras, or two cameras with
                                        // picture number 3, save a "_three" one. Any other layout
                                        // saves only the main snapshot.
                                        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                                            updateDualLastSnap("_double");
                                        } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                                            updateDualLastSnap("_three");
                                        }
                                        showItemPlayIcon(showPlayIcon);
                                        // The screen may turn off again once the stream is
                                        // disconnected.
                                        getLifecycleActivity().getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                    });
                        }, throwable -> {
                            ABLogUtil.LOGI(TAG, "saveVideoLastSnap error : " + throwable.getMessage(), false);
                            // When the snapshot fails, no snapshot is refreshed. Only the play
                            // icon and the screen flag are reset.
                            binding.vpPlayerCamera.getPlayerController().disconnect(false)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(integer -> {
                                        ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                                        showItemPlayIcon(showPlayIcon);
                                        getLifecycleActivity().getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                    });

                        });
            }
        } else {
            int connectStatus = binding.vpPlayerCamera.getPlayerController().getConnectStatus();
            if (connectStatus == 2 || connectStatus == 1) {
                binding.vpPlayerCamera.getPlayerController().disconnect(false)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> {
                            ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                            showItemPlayIcon(showPlayIcon);
                            getLifecycleActivity().getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        });
            }
        }
    }



}
