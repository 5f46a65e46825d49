package com.ixretro.abegal.main.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.rxjava.rxlife.RxLife;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraMaxBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainControlFeatureMaxAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.main.DeviceControlFeatureBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainThreeCameraMaxFragment extends LibBindingFragment<MainFragmentThreeCameraMaxBinding,
        CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private static final String TAG;
    private DeviceNew mDeviceBean;
    private String deviceType = "";
    private String mDid;
    private Map<Integer, String> devConfigs;
    private Integer customDevConfigId = 0;
    private MainControlFeatureMaxAdapter mAdapter;
    private HashMap<String, Object> mCommandMap = new HashMap<>();
    private Gson gson = new Gson();
    private boolean mIsJumpLivePlayer = false;
    private boolean mIsLiveSoundOpen = false;
    private String savePath = "";
    private Handler mHandler = new Handler();
    private boolean rockviewOnTouching = false;

    long mLastSendTime = 0;

    private boolean isHideStatus = false;

    /**
     * Sends a zoom request over P2P. Manual requests closer than 100 ms to the previous one are
     * dropped; auto-focus requests always pass and still reset the throttle clock.
     */
    private void sendP2pZoom(int px, int py, float multiple, boolean isAutoFocus, int flag) {
        long now = System.currentTimeMillis();
        // The timestamp is updated before the connection check, so a request dropped for a bad
        // connection still blocks the next 100 ms.
        if (!isAutoFocus && now - mLastSendTime < 100) return;
        mLastSendTime = now;
        // Only the upper bounds are clamped, to 1920 x 1080.
        if (px > 1920) px = 1920;
        if (py > 1080) py = 1080;

        // The map is a shared field, so it is cleared before reuse to keep keys from an earlier
        // command out of the JSON.
        mCommandMap.clear();
        // Packs y into the high 16 bits and x into the low 16. For example, px=960, py=540 gives
        // (540 << 16) | 960 = 35390400.
        mCommandMap.put("zoom_coord", ((py & 0xFFFF) << 16) | (px & 0xFFFF));
        // 65535.0 is passed through unchanged. Any other multiple is scaled by 100 and truncated,
        // so 1.5 becomes 150 and 1.234 becomes 123.
        mCommandMap.put("zoom_mul", (int) (multiple == 65535.0F ? multiple : multiple * 100));
        mCommandMap.put("zoom_type", flag);

        String jsonCommand = gson.toJson(mCommandMap);
        ABPlayerController abPlayerController = ABPlayer.getABPlayerController(mDid);
        // Sends only when the connect status is 2; otherwise the command is silently discarded.
        // The send runs on the database pool, off the calling thread.
        if (abPlayerController.getConnectStatus() == 2) {
            ABThreadPoolUtil.getDataBase().execute(() ->
                    abPlayerController.sendP2pMessage(jsonCommand, 0x10));
        }
    }

    public void initPetTab() {
        List<String> titles = new ArrayList<>();
        // The music tab is added only when configs are loaded and support it. The S0956 tab is
        // always present, so the list is never empty.
        if (devConfigs != null) {
            if (ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                titles.add(getString(R.string.S0955));
            }
        }
        titles.add(getString(R.string.S0956));
        binding.mYPKTabLayoutView.setTabTextList(titles);
    }

    /**
     * Angles 0-3 map to command 23 or 22 with a true/false flag. Any other angle sends nothing but
     * still schedules the repeat.
     */
    private void timeKeepingDualSendCommand(int angle) {
        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand + OnTouching=" + rockviewOnTouching, false);
        if (angle == 0) {
            sendTocoLinkCommand(23, true);
        } else if (angle == 1) {
            sendTocoLinkCommand(23, false);
        } else if (angle == 2) {
            sendTocoLinkCommand(22, true);
        } else if (angle == 3) {
            sendTocoLinkCommand(22, false);
        }
        // Repeats every 300 ms for as long as rockviewOnTouching stays true. Clearing that flag is
        // the only thing that ends the loop.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    if (rockviewOnTouching) {
                        timeKeepingDualSendCommand(angle);
                    }
                }
            }
        }, 300);
    }

    /**
     * Same mapping and 300 ms repeat as timeKeepingDualSendCommand, but sent through
     * sendWebSocketDirectionCommand.
     */
    private void timeKeepingSendDirectionCommand(int angle) {
        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand + OnTouching=" + rockviewOnTouching, false);
        if (angle == 0) {
            sendWebSocketDirectionCommand(23, true);
        } else if (angle == 1) {
            sendWebSocketDirectionCommand(23, false);
        } else if (angle == 2) {
            sendWebSocketDirectionCommand(22, true);
        } else if (angle == 3) {
            sendWebSocketDirectionCommand(22, false);
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    if (rockviewOnTouching) {
                        timeKeepingSendDirectionCommand(angle);
                    }
                }
            }
        }, 300);
    }

    private void backWatchLive() {
        showLiveGif(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ABLogUtil.LOGI(TAG, "maifragment onActivityResult requestCode : " + requestCode + " , resultCode : " + resultCode, false);
        // A null Intent ends handling here, so result 113 is ignored too unless the caller
        // attached data.
        if (data == null) {
            return;
        }
        // Result 113 leaves live view and disconnects. The jump flag is reset before stopping so
        // the page state matches the new status.
        if (requestCode == 111 && resultCode == 113) {
            mIsJumpLivePlayer = false;
            startCountdown();
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        }
        // Result 111 restores this page from the player controller's state and the extras returned
        // by the full-screen player.
        if (requestCode == 111 && resultCode == 111) {
            boolean isMute = data.getBooleanExtra("index_play_mute", false);
            ABLogUtil.LOGI(TAG, "onActivityResult isMute : " + isMute
                    + " , mIsLiveSoundOpen : " + mIsLiveSoundOpen
                    + " , player is local record : " + binding.vpPlayerCamera.getPlayerController().isLocalRecStart(), false);
            // The icon follows the controller's mute state, not the "index_play_mute" extra.
            if (binding.vpPlayerCamera.getPlayerController().getIsMute()) {
                binding.ivNewVoiceOn.setImageResource(R.drawable.ic_care_sound_max);
            } else {
                binding.ivNewVoiceOn.setImageResource(R.drawable.ic_care_mute_max);
            }
            boolean isDefinition = data.getBooleanExtra("DEVICE_DEFINITION", false);
            binding.ivNewDefinition.setSelected(isDefinition);
            // 更新多画面当前画面联动状态
            if(devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                // Linkage is synced only while the picture switch is 0.
                if (binding.vpPlayerCamera.getPlayerController().getPictureSwitch() == 0) {
                    boolean videoLinkage = data.getBooleanExtra("INDEX_VIDEO_LINKAGE", false);
                    if (videoLinkage) {
                        binding.ivDeviceLinkage.setSelected(true);
                        binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.colorTheme));
                        binding.vpPlayerCamera.setFocusingVisibility(true);
                    } else {
                        binding.vpPlayerCamera.setFocusingVisibility(false);
                        binding.ivDeviceLinkage.setSelected(false);
                        binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.black_color));
                    }
                    if (mAdapter != null && mAdapter.getData().size() > 0) {
                        List<DeviceControlFeatureBean> data1 = mAdapter.getData();
                        for (int i = 0; i < data1.size(); i++) {
                            // Feature id 2 is the linkage item. Only the first match is updated
                            // and redrawn.
                            if (data1.get(i).getFeatureId() == 2) {
                                data1.get(i).setFeatureStatus(videoLinkage);
                                mAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                        // If the picture status is still 0, the player is switched to status 1
                        // with a width-derived 18.2:16 ratio, and 0 is stored under the device
                        // token.
                        if(binding.vpPlayerCamera.getPictureStatus() == 0) {
                            ConstraintSet set = new ConstraintSet();
                            set.clone(binding.cslFatherBg);
                            set.setDimensionRatio(R.id.vp_player_camera, "w,18.2:16");
                            set.applyTo(binding.cslFatherBg);
                            binding.vpPlayerCamera.setPictureTopBottom();
                            binding.rockViewFull.setVisibility(View.GONE);
                            binding.vpPlayerCamera.setPictureStatus(1);
                            isHideStatus = false;
                            binding.vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
                            binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                            binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                            binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                            binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                            SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                        }
                    }
                }
            } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 ||
                    (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                if (binding.vpPlayerCamera.getPlayerController().getPictureSwitch() == 0) {
                    boolean videoLinkage = data.getBooleanExtra("INDEX_VIDEO_LINKAGE", false);
                    if (videoLinkage) {
                        binding.ivDeviceLinkage.setSelected(true);
                        binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.colorTheme));
                        binding.vpPlayerCamera.setFocusingVisibility(true);
                        binding.vpPlayerCamera.setFocusing1Visibility(false);
                    } else {
                        binding.vpPlayerCamera.setFocusingVisibility(false);
                        binding.vpPlayerCamera.setFocusing1Visibility(false);
                        binding.ivDeviceLinkage.setSelected(false);
                        binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.black_color));
                    }
                    if (mAdapter != null && mAdapter.getData().size() > 0) {
                        List<DeviceControlFeatureBean> data1 = mAdapter.getData();
                        for (int i = 0; i < data1.size(); i++) {
                            if (data1.get(i).getFeatureId() == 2) {
                                data1.get(i).setFeatureStatus(videoLinkage);
                                mAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                        if(binding.vpPlayerCamera.getPictureStatus() == 0) {
                            ConstraintSet set = new ConstraintSet();
                            set.clone(binding.cslFatherBg);
                            // The three-picture layout sets ratios on two nested containers:
                            // 27.2:16 for the player and 8.5:16 for its parent.
                            set.setDimensionRatio(R.id.vp_player_camera, "w,27.2:16");
                            set.applyTo(binding.cslFatherBg);
                            ConstraintSet set1 = new ConstraintSet();
                            set1.clone(binding.cslFatherBgNew);
                            set1.setDimensionRatio(R.id.csl_father_bg, "w,8.5:16");
                            set1.applyTo(binding.cslFatherBgNew);
                            binding.rockViewFull.setVisibility(View.GONE);
                            binding.vpPlayerCamera.setPictureStatus(1);
                            binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                            binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                            binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                            binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                            int threeCameraPictureSequence = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                            // Sequences 0 and 1 pick the frame order. Any other value keeps the
                            // current arrangement, but initCameraChannelValue still runs with it.
                            if(threeCameraPictureSequence == 0) {
                                binding.vpPlayerCamera.setPictureTopMiddleBottom();
                            } else if(threeCameraPictureSequence == 1) {
                                binding.vpPlayerCamera.setPictureTopMiddleBottomNew();
                            }
                            SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                            initCameraChannelValue(threeCameraPictureSequence);
                        }
                    }
                }
            }
            if (binding.vpPlayerCamera.getPlayerController().isIntercomStart()) {
                setCameraIntercom(true);
            } else {
                setCameraIntercom(false);
            }
            if (binding.vpPlayerCamera.getPlayerController().isLocalRecStart()) {
                // Only the recording path is copied back here. The timer is rebuilt from the
                // extras.
                savePath = data.getStringExtra("index_play_record_path");
                binding.gCameraRecord.setVisibility(View.VISIBLE);
                binding.tvStopRecord.setVisibility(View.VISIBLE);
                binding.tvFullscreen.setVisibility(View.GONE);
                binding.tvMoreFeature.setVisibility(View.GONE);
                try {
                    // If no base is supplied, the chronometer starts from now and shows zero. A
                    // bad extra is caught so the rest of the UI sync still finishes.
                    binding.cCameraRecordTimer.setBase(data.getLongExtra("index_play_record_base", SystemClock.elapsedRealtime()));
                    binding.cCameraRecordTimer.setFormat(data.getStringExtra("INDEX_PLAY_RECORD_TIME"));
                    binding.cCameraRecordTimer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                binding.cCameraRecordTimer.stop();
                binding.gCameraRecord.setVisibility(View.GONE);
                binding.tvStopRecord.setVisibility(View.GONE);
                binding.tvFullscreen.setVisibility(View.VISIBLE);
                binding.tvMoreFeature.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.main_fragment_three_camera_max;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Stops live view. A visible last-snapshot image means no live frame is showing, so only the
     * connection is closed. Otherwise the last frame is saved before disconnecting.
     */
    private void stopLivePlay(boolean isPlayImage) {
        stopCountDownTimer();
        initDualPictureStatus();
        if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
            ABPlayerController abPlayerController = binding.vpPlayerCamera.getPlayerController();
            if (abPlayerController.isLiveStart()) {
                FlavorAnalytics.onEvent(getContext(), "mob_video_liveBroadcast_endPlay");
            }
            // Intercom is stopped first. Both the success and error paths call stopLivePlay again,
            // and that second pass takes the snapshot-and-disconnect branch.
            if (abPlayerController.isIntercomStart()) {
                abPlayerController.stopIntercom().observeOn(AndroidSchedulers.mainThread())
                        .as(RxLife.as(this))
                        .subscribe(aBoolean -> {
                            restoreTalkbackSoundState();
                            stopLivePlay(true);
                            showPlayerLoading(getString(R.string.disconnecting));
                        }, throwable -> {
                            restoreTalkbackSoundState();
                            stopLivePlay(true);
                            showPlayerLoading(getString(R.string.disconnecting));
                        });
            } else {
                stopLocalRec(false);
                String deviceUid = mDeviceBean.getDid() + "";
                // The snapshot must be saved before disconnect(false), because the player frame is
                // gone once the connection closes.
                binding.vpPlayerCamera.saveLastSnap(deviceUid, deviceType)
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(RxLife.as(this))
                        .subscribe(path -> {
                            ABLogUtil.LOGI(TAG, "saveVideoLastSnap " + path + " , position : " + path, false);
                            binding.vpPlayerCamera
                                    .getPlayerController()
                                    .disconnect(false)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aBoolean -> {
                                        ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + aBoolean, false);
                                        // The extra "_double" or "_three" snapshot uses the same
                                        // camera-count rules as onActivityResult. A single-picture
                                        // device updates only the main snapshot.
                                        updateLastSnap();
                                        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                                                && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                                            // 更新双画面截图
                                            updateDualLastSnap("_double");
                                        } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                                                && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                                            // 更新三画面截图
                                            updateDualLastSnap("_three");
                                        }
                                        showItemPlayIcon(isPlayImage);
                                        // Keep-screen-on is cleared only after the disconnect
                                        // completes.
                                        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                    });
                        }, (throwable) -> {
                            ABLogUtil.LOGI(TAG, "saveVideoLastSnap error : " + throwable.getMessage(), false);
                            binding.vpPlayerCamera
                                    .getPlayerController()
                                    .disconnect(false)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aBoolean -> {
                                        ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + aBoolean, false);
                                        showItemPlayIcon(isPlayImage);
                                        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                    });
                        });
            }
        } else {
            int connectStatus = binding.vpPlayerCamera.getPlayerController().getConnectStatus();
            // Disconnects only when the connect status is 1 or 2, so an already-closed connection
            // is left alone.
            if (connectStatus == 2 || connectStatus == 1) {
                binding.vpPlayerCamera
                        .getPlayerController()
                        .disconnect(false)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> {
                            ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + aBoolean, false);
                            showItemPlayIcon(isPlayImage);
                            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        });
            }
        }

    }

    /**
     * 判断是否缺少权限
     */
    private static boolean lacksPermission(Context context, String permission) {
        // Returns true only for PERMISSION_DENIED.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

}
