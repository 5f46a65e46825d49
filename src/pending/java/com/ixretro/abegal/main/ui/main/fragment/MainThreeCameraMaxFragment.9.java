package com.ixretro.abegal.main.ui.main.fragment;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.SimpleItemAnimator;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.utils.ABAudioUtil;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraMaxBinding;
import com.ixretro.abegal.main.ui.main.adapter.ABPetMusicMovementAdapter;
import com.ixretro.abegal.main.ui.main.adapter.MainControlFeatureMaxAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.helper.ThreadCallback;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.main.DeviceControlFeatureBean;
import com.ixretro.database.data.main.DeviceMoveMusicBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainThreeCameraMaxFragment extends LibBindingFragment<MainFragmentThreeCameraMaxBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private static final String TAG;

    private DeviceNew mDeviceBean;
    private boolean mIsLiveSoundOpen = false;

    private MainControlFeatureMaxAdapter mAdapter;
    private ABPetMusicMovementAdapter musicMovementAdapter;
    private ABPetMusicMovementAdapter movementAdapter;
    private boolean hasTalkbackSoundSnapshot = false;
    private Integer customDevConfigId = 0;
    private boolean isTalkbacIng = false;
    private boolean isPetDanceMusic = false;
    private boolean isRecoverMute = false;
    Disposable disposable2 = null;
    private Map<Integer, String> devConfigs;

    private void cameraToggleSplitScreen() {
        FlavorAnalytics.onEvent(getContext(), "mob_livePortraitScreen_splitScreen");
        // 创建新的约束集并克隆当前布局
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.cslFatherBg);
        constraintSet.setDimensionRatio(R.id.vp_player_camera,
                "w,13.6:16");
        // 应用改变后的布局设置
        constraintSet.applyTo(binding.cslFatherBg);

        // 创建新的约束集并克隆当前布局
        ConstraintSet constraintSet1 = new ConstraintSet();
        constraintSet1.clone(binding.cslFatherBgNew);
        constraintSet1.setDimensionRatio(R.id.csl_father_bg, "0");
        // 应用改变后的布局设置
        constraintSet1.applyTo(binding.cslFatherBgNew);
        // A sequence of 0 or 1 picks the split layout. Any other value keeps the current picture,
        // but the status, the stored switch and the channel values are still updated.
        int camerFrameSequence = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
        if (camerFrameSequence == 0) {
            binding.vpPlayerCamera.setPictureSplitScreen();
        } else if (camerFrameSequence == 1) {
            binding.vpPlayerCamera.setPictureSplitScreenNew();
        }
        binding.vpPlayerCamera.setPictureStatus(0);
        // The split-screen state is stored per device token, so each device keeps its own choice.
        SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 1);
        // Both focusing indicators are hidden together whenever either one is showing.
        if (binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE || binding.vpPlayerCamera.getIvFocusing1().getVisibility() == View.VISIBLE) {
            binding.vpPlayerCamera.setFocusingVisibility(false);
            binding.vpPlayerCamera.setFocusing1Visibility(false);
        }
        initCameraChannelValue(camerFrameSequence);
    }

    private void refreshHdrInfo(String hdrEffect) {
        if (mAdapter == null) {
            return;
        }
        List<DeviceControlFeatureBean> list = mAdapter.getData();
        if (list.isEmpty()) {
            return;
        }
        int index = -1;
        // Scans from the end, so if several entries have feature id 9, only the last one is
        // renamed and redrawn. A null adapter, an empty list or no match leaves the list as it is.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getFeatureId() == 9) {
                index = i;
                list.get(index).setFeatureName(hdrEffect);
                break;
            }
        }
        if (index != -1) {
            mAdapter.notifyItemChanged(index);
        }
    }

    /**
     * 控制不同类型的选择状态
     */
    private void hdrSelectChange(int type, boolean isHdrClose) {
        // Type 1, 2 or 3 highlights exactly one of the three rows. Any other value deselects all
        // three.
        binding.ivHdr.setSelected(type == 1);
        binding.tvHdr.setTextColor(ABResourcesUtil.getColor(type == 1 ? R.color.colorPrimary : R.color.color_black));
        binding.tvHdr2.setTextColor(ABResourcesUtil.getColor(type == 1 ? R.color.colorPrimary : R.color.colorGray3));
        binding.ivBlack.setSelected(type == 2);
        binding.tvBlack.setTextColor(ABResourcesUtil.getColor(type == 2 ? R.color.colorPrimary : R.color.color_black));
        binding.tvBlack2.setTextColor(ABResourcesUtil.getColor(type == 2 ? R.color.colorPrimary : R.color.colorGray3));
        binding.ivColor.setSelected(type == 3);
        binding.tvColor.setTextColor(ABResourcesUtil.getColor(type == 3 ? R.color.colorPrimary : R.color.color_black));
        binding.tvColor2.setTextColor(ABResourcesUtil.getColor(type == 3 ? R.color.colorPrimary : R.color.colorGray3));
        // Closing swaps the option panel back for the control list. Passing false leaves the
        // panels as they are.
        if (isHdrClose) {
            binding.recyclerviewControl1.setVisibility(View.VISIBLE);
            binding.clHdrBg.setVisibility(View.GONE);
        }
    }

    private void initMusicData() {
        binding.abPetMusicMovement.setAdapter(musicMovementAdapter);
        ((SimpleItemAnimator) binding.abPetMusicMovement.getItemAnimator()).setSupportsChangeAnimations(false);
        musicMovementAdapter.setOnItemClickListener((adapter, view, position) -> {
            // isPetDanceMusic is shared with the movement list. A music pick and a movement pick
            // block each other until the 10 second timer clears the flag.
            if (isPetDanceMusic) {
                ABToast.showLong(getString(R.string.S0655));
                return;
            }
            isPetDanceMusic = true;
            // Clears every row before marking the tapped one, so at most one music item is
            // selected.
            for (int index = 0; index < musicMovementAdapter.getData().size(); index++) {
                ((DeviceMoveMusicBean.DeviceMusicBean) musicMovementAdapter.getData().get(index)).setSelect(false);
            }
            DeviceMoveMusicBean.DeviceMusicBean deviceMusicBean = (DeviceMoveMusicBean.DeviceMusicBean) musicMovementAdapter.getData().get(position);
            deviceMusicBean.setSelect(true);
            // Picks a request id from 1 to Integer.MAX_VALUE - 1. nextInt(MAX_VALUE - 1) yields 0
            // to MAX_VALUE - 2, and the +1 shifts that range up by one, so the id is never 0 and
            // the addition cannot overflow.
            sendWebSocketCommand(36, false, new Random().nextInt(Integer.MAX_VALUE - 1) + 1, deviceMusicBean.getId());
            if (mIsLiveSoundOpen) {
                setLiveSoundOpen(false);  //播放音乐时关闭直播声音
            }

            // 10秒后允许再次选择，并按需恢复直播声音
            disposable2 = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long along) throws Exception {
                    getLifecycleActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            isPetDanceMusic = false;

                            // Sound is only turned back on if it is currently off and
                            // isRecoverMute is set. Clearing the flag first means the restore
                            // happens at most once.
                            if (!mIsLiveSoundOpen && isRecoverMute) {
                                isRecoverMute = false;
                                setLiveSoundOpen(true);
                            }

                        }
                    });

                    // This runs on the timer thread, possibly before the posted UI runnable. It
                    // only drops the shared reference and never affects that runnable.
                    if (disposable2 != null) {
                        disposable2.dispose();
                    }
                    disposable2 = null;
                }
            });

            musicMovementAdapter.notifyDataSetChanged();

        });

    }


    /**
     * 等待指令结果后保存夜视效果到数据库
     */
    private void updateLocalData(int command, int skinBright) {
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                // cFuture.get() blocks until the command result arrives, which is why this runs on
                // the database pool. Night-vision effects are written only on a true result. On an
                // exception the stored device stays unchanged.
                CompletableFuture<Boolean> cFuture = ThreadCallback.Companion.getTokenFuture(command, 2, 15);
                try {
                    boolean result = cFuture.get();
                    if (result) {
                        mDeviceBean.getDeviceConfBean().setNightVideoEffects(skinBright);
                        ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                    }
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private void initMovementData() {
        binding.abPetMusicMovement.setAdapter(movementAdapter);
        ((SimpleItemAnimator) binding.abPetMusicMovement.getItemAnimator()).setSupportsChangeAnimations(false);
        movementAdapter.setOnItemClickListener((adapter, view, position) -> {
            // While the adapter reports a movement in progress, a tap only shows a toast. It sends
            // no command and does not take the isPetDanceMusic flag.
            boolean mIsMovement = movementAdapter.getIsMovement();

            if (mIsMovement) {
                ABToast.showLong(getString(R.string.S0748));
            } else {
                if (isPetDanceMusic) {
                    ABToast.showLong(getString(R.string.S0655));
                    return;
                }
                isPetDanceMusic = true;
                for (int index = 0; index < movementAdapter.getData().size(); index++) {
                    ((DeviceMoveMusicBean.DeviceMovementBean) movementAdapter.getData().get(index)).setSelect(false);
                }
                DeviceMoveMusicBean.DeviceMovementBean deviceMovementBean = (DeviceMoveMusicBean.DeviceMovementBean) movementAdapter.getData().get(position);
                deviceMovementBean.setSelect(true);
                sendWebSocketCommand(36, false, new Random().nextInt(Integer.MAX_VALUE - 1) + 1, deviceMovementBean.getId());

                if (mIsLiveSoundOpen) {
                    setLiveSoundOpen(false);  //执行动作时关闭直播声音
                }
                disposable2 = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long along) throws Exception {

                        getLifecycleActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                isPetDanceMusic = false;

                                if (!mIsLiveSoundOpen && isRecoverMute) {
                                    isRecoverMute = false;
                                    setLiveSoundOpen(true);
                                }
                            }
                        });

                        if (disposable2 != null) {
                            disposable2.dispose();
                        }
                        disposable2 = null;
                    }
                });
                movementAdapter.notifyDataSetChanged();
            }
        });

    }


    /**
     * 切换控制面板的显示状态
     */
    private void deviceFeatureStatus() {
        // bringToFront runs before showing the panel so it draws above its siblings.
        if (binding.clControlView1.getVisibility() == View.GONE) {
            binding.clControlView1.bringToFront();
            binding.clControlView1.setVisibility(View.VISIBLE);
        } else {
            binding.clControlView1.setVisibility(View.GONE);
        }

    }

    private void toggleDrawer(ConstraintLayout drawerLayout1) {
        float currentY = drawerLayout1.getTranslationY();
        //把当前位置作为动画的开始位置，动画结束位置在 0 与 drawerLayout1.getHeight() 之间切换
        ObjectAnimator animator = ObjectAnimator.ofFloat(drawerLayout1, "translationY", currentY, currentY == 0 ? drawerLayout1.getHeight() : 0);
        animator.setDuration(300);
        animator.start();
    }

    /**
     * Codes 1–5 and 11–18 each map to their own text. Every other code falls back to the same text
     * as 18, so the result is never empty.
     */
    private String getCarMusicDanceName(int danceName) {
        String result = "";
        switch (danceName) {
            case 1:
                result = getString(R.string.S0700);
                break;
            case 2:
                result = getString(R.string.S0701);
                break;
            case 3:
                result = getString(R.string.S0702);
                break;
            case 4:
                result = getString(R.string.S0703);
                break;
            case 5:
                result = getString(R.string.S0704);
                break;

            case 11:
                result = getString(R.string.S0692);
                break;
            case 12:
                result = getString(R.string.S0693);
                break;
            case 13:
                result = getString(R.string.S0694);
                break;
            case 14:
                result = getString(R.string.S0695);
                break;
            case 15:
                result = getString(R.string.S0696);
                break;
            case 16:
                result = getString(R.string.S0697);
                break;
            case 17:
                result = getString(R.string.S0698);
                break;
            case 18:
                result = getString(R.string.S0699);
                break;
            default:
                result = getString(R.string.S0699);
                break;
        }


        return result;
    }

    /**
     * 开启对讲
     *
     * @param abPlayerController player
     */
    private void startIntercom(ABPlayerController abPlayerController) {
        // isTalkbacIng is set before the asynchronous start and cleared on the UI thread in onNext
        // or onError. The sound state is captured before intercom changes it.
        isTalkbacIng = true;
        saveTalkbackSoundState();
        abPlayerController.startIntercom()
                .observeOn(Schedulers.io()).subscribe(new io.reactivex.Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Integer integer) {
                getLifecycleActivity().runOnUiThread(() -> {
                    setCameraIntercom(true);
                    isTalkbacIng = false;
                });
                ABLogUtil.LOGI(TAG, "startIntercom onNext code : " + integer, false);
                // The AFC flag is read per device token and defaults to 0 when it was never
                // stored.
                int algorithmFlag = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("DEVICE_AFC_ENABLE", 0);
                // Dual recording is used when there is more than one camera or the new agreement
                // is supported. With null devConfigs, single recording is always used.
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 ||
                        ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    ABLogUtil.LOGI(TAG, "startIntercom onNext code : aaa" + integer, false);
                    ABAudioUtil.audioDualRecord(abPlayerController, 100, algorithmFlag);
                } else {
                    ABAudioUtil.audioRecord(abPlayerController, 100, algorithmFlag);
                }

            }


            @Override
            public void onError(Throwable e) {
                ABLogUtil.LOGE(TAG, "startIntercom onError errCode : " + e.getMessage(), false,true);
                getLifecycleActivity().runOnUiThread(() -> {
                    try {
                        isTalkbacIng = false;
                        // A failed start discards the captured sound state.
                        hasTalkbackSoundSnapshot = false;
                        // -51: 其他用户正在对讲
                        if (Integer.parseInt(e.getMessage()) == -51) {
                            new ABTipsDialog.Builder().setContent(getString(R.string.p2p_other_intercom)).build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getChildFragmentManager(), TAG);
                        } else {
                            // Any other error disconnects first. The network error prompt and the
                            // keep-screen-on release follow on the main thread once the disconnect
                            // emits.
                            abPlayerController.disconnect().subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                                networkError(getString(R.string.main_network_error), getString(R.string.main_reconnect));
                                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            });
                        }
                    } catch (Exception exception) {

                    }

                });
            }

            @Override
            public void onComplete() {
                ABLogUtil.LOGI(TAG, "startIntercom onComplete ", false);
            }
        });
    }
}
