package com.ixretro.abegal.main.ui.main.fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import androidx.core.content.ContextCompat;
import com.google.gson.Gson;
import com.rxjava.rxlife.RxLife;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityNewHomeNewBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraActivity extends LibBindingActivity<MainActivityNewHomeNewBinding, MainViewModel> implements View.OnClickListener,
        ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private static final String TAG;

    private String mDid;

    private Map<Integer, String> devConfigs;

    private DeviceNew mDeviceBean;


    /**
     * 是否跳转到直播界面了
     */
    private boolean mIsJumpLivePlayer = false;
    private boolean mIsLiveSoundOpen = false;

    /**
     * 录像保存路径
     */
    private String savePath = "";

    private Handler mHandler = new Handler();

    private String deviceType = "";

    private boolean rockviewOnTouching = false ;//控制云台

    private Integer customDevConfigId = 0 ;

    private float groupZoom0 = 1.0f;
    private float groupZoom1 = 1.0f;
    private float deviceGroupZoom0 = 1.0f;


    private boolean isLiveTimeOut = false;

    //向设备发送的指令
    private HashMap<String, Object> mCommandMap = new HashMap<>();
    private Gson gson = new Gson();
    long mLastSendTime = 0;

    /**
     *  向设备发送 缩放命令
     */

    private void sendP2pZoom(final int x, final int y, float oitmZoom, boolean isNow, int oitmZoomType) {
        //节流
        long curTime = System.currentTimeMillis();
        // Throttles to one command per 100 ms unless isNow forces it. mLastSendTime is updated
        // even when the connection check below then drops the command.
        if (!isNow && curTime - mLastSendTime < 100)
            return;
        mLastSendTime = curTime;
        // Coordinates are capped at 1920x1080; only the upper bound is limited here.
        int actualX = x > 1920 ? 1920 : x;
        int actualY = y > 1080 ? 1080 : y;
        int ActualZoom = 0;
        // A zoom of exactly 0xffff (65535.0f) is passed through unscaled as a marker value. Any
        // other zoom is sent in hundredths, so 1.5f becomes 150 and 2.25f becomes 225.
        if (Float.compare(oitmZoom, 0xffff) == 0) {
            ActualZoom = (int) (0xffff);
        } else {
            ActualZoom = (int) (oitmZoom * 100);
        }
        // The command map is shared between calls, so it is cleared to keep keys from an earlier
        // command out of this message.
        mCommandMap.clear();
        // Packs both coordinates into one int, x in the low 16 bits and y in the high 16 bits. For
        // example, x=960 and y=540 give 960 | (540 << 16) = 35390400.
        mCommandMap.put("zoom_coord", ((actualX & 0xffff) | ((actualY & 0xffff) << 16)));
        mCommandMap.put("zoom_mul", ActualZoom);
        mCommandMap.put("zoom_type", oitmZoomType);
        String msg = gson.toJson(mCommandMap);
        ABPlayerController abPlayerController = ABPlayer.getABPlayerController(mDid);
        // The command is sent only while the connect status is 2; otherwise it is dropped without
        // retry. Sending runs on a pool thread, not the main thread, as message type 16.
        if (abPlayerController.getConnectStatus() == 2) {
            ABThreadPoolUtil.getDataBase().execute(() -> abPlayerController.sendP2pMessage(msg, 16));
        }
    }


    /**
     * The first tab is added only when devConfigs is present and supports playing music; the
     * second tab is always present.
     */
    public void initPetTab() {
        List<String> tabList = new ArrayList<>();
        if (devConfigs != null && ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
            tabList.add(getString(R.string.S0955));
        }
        tabList.add(getString(R.string.S0956));
        binding.mYPKTabLayoutView.setTabTextList(tabList);
    }


    private void timeKeepingDualSendCommand(int angle) {
        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand" + " + OnTouching=" + rockviewOnTouching, false);
        // Angles 0 and 1 map to command 23 (true/false), and angles 2 and 3 map to command 22
        // (true/false).
        if (angle == 0)
            sendTocoLinkCommand(23, true);
        else if (angle == 1)
            sendTocoLinkCommand(23, false);
        else if (angle == 2) {
            sendTocoLinkCommand(22, true);
        } else if (angle == 3)
            sendTocoLinkCommand(22, false);
        // Re-posts itself every 300 ms for as long as rockviewOnTouching is still true when the
        // delay ends. Clearing that flag is what stops the repeat. Angles other than 0 to 3 send
        // nothing but still reschedule.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (this){
                    if (rockviewOnTouching) {
                        timeKeepingDualSendCommand(angle);
                    }
                }
            }
        }, 300);
    }


    private void timeKeepingSendDirectionCommand(int angle) {
        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand" + " + OnTouching=" + rockviewOnTouching, false);
        if (angle == 0)
            sendWebSocketDirectionCommand(23, true);
        else if (angle == 1)
            sendWebSocketDirectionCommand(23, false);
        else if (angle == 2) {
            sendWebSocketDirectionCommand(22, true);
        } else if (angle == 3)
            sendWebSocketDirectionCommand(22, false);
        // Same 300 ms repeat as the dual version, but sent through the WebSocket direction
        // command; it also stops only when rockviewOnTouching is false.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (this){
                    if (rockviewOnTouching) {
                        timeKeepingSendDirectionCommand(angle);
                    }
                }
            }
        }, 300);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ABLogUtil.LOGI(TAG, "maifragment onActivityResult requestCode : " + requestCode + " , resultCode : " + resultCode, false);
        // A result with no Intent is ignored entirely, including a live timeout result.
        if (data == null) {
            return;
        }
        /**
         * 直播
         */
        if (requestCode == 111) {
            //直播超时
            if (resultCode == 113) {
                // Flags are set before stopping playback, so the countdown and the teardown see
                // the timed-out, not-jumped state.
                isLiveTimeOut = true;
                mIsJumpLivePlayer = false;
                startCountdown();
                stopLivePlay(true);
                showPlayerLoading(getString(R.string.disconnecting));
            }
            // 从直播界面返回
            else if (resultCode == 111) {
                boolean isMute = data.getBooleanExtra("index_play_mute", false);
                ABLogUtil.LOGI(TAG, "onActivityResult isMute : " + isMute + " , mIsLiveSoundOpen : " + mIsLiveSoundOpen
                        + " , player is local record : " + binding.vpPlayerCamera.getPlayerController().isLocalRecStart(), false);
                // A true value of this extra is shown with the voice-on icon below.
                mIsLiveSoundOpen = isMute;
                binding.vpPlayerCamera.getPlayerController().setIsMute(isMute);
                if (isMute) {
                    binding.ivNewVoiceOn.setImageResource(R.drawable.ic_voice_on_new);
                    binding.ivNewVoiceOnTest.setImageResource(R.drawable.ic_voice_on_new);

                } else {
                    binding.ivNewVoiceOn.setImageResource(R.drawable.ic_voice_off_new);
                    binding.ivNewVoiceOnTest.setImageResource(R.drawable.ic_voice_off_new);
                }
                if (devConfigs != null) {
                    // && binds tighter than ||, so the second branch means (4 cameras and 3
                    // pictures) or (5 cameras and 4 pictures). Only the 4/2 layout restores the
                    // second zoom group; the others restore group 0 only.
                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 &&
                            ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2) {
                        groupZoom0 = data.getFloatExtra("DEVICE_UI_ZOOM_0", 1.0f);
                        groupZoom1 = data.getFloatExtra("DEVICE_UI_ZOOM_1", 1.0f);
                        deviceGroupZoom0 = data.getFloatExtra("DEVICE_ZOOM_0", 1.0f);
                        binding.vpPlayerCamera.getCameraZoomView().updateUIZoomValue(groupZoom0);
                        binding.vpPlayerCamera.getCameraZoomView2().updateUIZoomValue(groupZoom1);
                        binding.vpPlayerCamera.getVerticalSlideBar().setValue(groupZoom0, false);
                        binding.vpPlayerCamera.getVerticalSlideBar2().setValue(groupZoom1, false);
                    } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 &&
                            ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3 ||
                            ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 5 &&
                                    ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) {
                        groupZoom0 = data.getFloatExtra("DEVICE_UI_ZOOM_0", 1.0f);
                        deviceGroupZoom0 = data.getFloatExtra("DEVICE_ZOOM_0", 1.0f);
                        binding.vpPlayerCamera.getCameraZoomView().updateUIZoomValue(groupZoom0);
                        binding.vpPlayerCamera.getVerticalSlideBar().setValue(groupZoom0, false);
                    }
                }

                boolean isHighDef = data.getBooleanExtra("DEVICE_DEFINITION", false);
                // Resolution 3 is stored for high definition and 2 otherwise; this requires
                // mDeviceBean to be set.
                mDeviceBean.getDeviceConfBean().setResolution(isHighDef ? 3 : 2);
                updateResolutionValue(isHighDef);

                // Brings the intercom UI in line with whatever state the player controller is in
                // after returning from the live screen.
                if (binding.vpPlayerCamera.getPlayerController().isIntercomStart()) {
                    // 对讲中
                    setCameraIntercom(false, true);
                } else {
                    // 停止对讲
                    setCameraIntercom(false, false);
                }

                // 查看录制状态，保存路径
                if (binding.vpPlayerCamera.getPlayerController().isLocalRecStart()) {
                    // 正在录制
                    savePath = data.getStringExtra("index_play_record_path");
                    binding.gCameraRecord.setVisibility(View.VISIBLE);
                    binding.ivVideo.setImageResource(R.drawable.ic_record_new_ing);
                    binding.tvVideo.setTextColor(getResources().getColor(R.color.colorRed2));
                    binding.tvVideo.setText(getString(R.string.live_record_ing));
                    try {
                        // If the live screen sent no base, the timer counts from now. Failures
                        // while restoring the timer are logged and leave the other record UI as
                        // already set.
                        binding.cCameraRecordTimer.setBase(data.getLongExtra("index_play_record_base", SystemClock.elapsedRealtime()));
                        binding.cCameraRecordTimer.setFormat(data.getStringExtra("INDEX_PLAY_RECORD_TIME"));
                        binding.cCameraRecordTimer.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // 未录制
                    binding.cCameraRecordTimer.stop();
                    binding.gCameraRecord.setVisibility(View.GONE);
                    binding.ivVideo.setImageResource(R.drawable.ic_record_new);
                    binding.tvVideo.setTextColor(getResources().getColor(R.color.black_color2));
                    binding.tvVideo.setText(getString(R.string.main_record));
                }
            }
        }
    }

    /**
     * Both the plain and the "1" copies of the definition views are updated together so the two
     * panels show the same selection.
     */
    private void updateResolutionValue(boolean isHighDef) {
        binding.tvDefinition.setText(getString(isHighDef ? R.string.jaso_live_fhd_color : R.string.HD));
        binding.tvDefinition1.setText(getString(isHighDef ? R.string.jaso_live_fhd_color : R.string.HD));

        if (isHighDef) {
            binding.llFhdView.setSelected(true);
            binding.llHdView.setSelected(false);
            binding.llFhdView1.setSelected(true);
            binding.llHdView1.setSelected(false);
            binding.ivFhdView.setVisibility(View.VISIBLE);
            binding.ivHdView.setVisibility(View.GONE);
            binding.tvHdView.setTextColor(getResources().getColor(R.color.C0009));
            binding.tvFhdView.setTextColor(getResources().getColor(R.color.black_color));
            binding.ivFhdView1.setVisibility(View.VISIBLE);
            binding.ivHdView1.setVisibility(View.GONE);
            binding.tvHdView1.setTextColor(getResources().getColor(R.color.C0009));
            binding.tvFhdView1.setTextColor(getResources().getColor(R.color.black_color));
            binding.tvHdView.setTextColor(getResources().getColor(R.color.C0009));
            binding.tvFhdView.setTextColor(getResources().getColor(R.color.black_color));
        } else {
            binding.llFhdView.setSelected(false);
            binding.llHdView.setSelected(true);
            binding.ivFhdView.setVisibility(View.GONE);
            binding.ivHdView.setVisibility(View.VISIBLE);
            binding.llFhdView1.setSelected(false);
            binding.llHdView1.setSelected(true);
            binding.ivFhdView1.setVisibility(View.GONE);
            binding.ivHdView1.setVisibility(View.VISIBLE);
            binding.tvHdView1.setTextColor(getResources().getColor(R.color.black_color));
            binding.tvFhdView1.setTextColor(getResources().getColor(R.color.C0009));
            binding.tvHdView.setTextColor(getResources().getColor(R.color.black_color));
            binding.tvFhdView.setTextColor(getResources().getColor(R.color.C0009));
        }
    }

    /**
     * Tears down live playback. When no last snapshot is showing, the intercom is stopped first
     * and this method is then re-entered. Otherwise the last frame is saved before disconnecting.
     */
    private void stopLivePlay(boolean showPlayIcon) {
        stopCountDownTimer();

        initDualPictureStatus();

        if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
            ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            if (playerController.isLiveStart()) {
                FlavorAnalytics.onEvent(this, "mob_video_liveBroadcast_endPlay");
            }
            //对讲
            if (playerController.isIntercomStart()) {
                // Success and error run the same steps, so teardown continues even if stopping the
                // intercom fails.
                playerController.stopIntercom()
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(RxLife.as(this))
                        .subscribe(integer -> {
                            restoreTalkbackSoundState();
                            stopLivePlay(true);
                            showPlayerLoading(getString(R.string.disconnecting));
                        }, error -> {
                            restoreTalkbackSoundState();
                            stopLivePlay(true);
                            showPlayerLoading(getString(R.string.disconnecting));
                        });
            } else {
                // Local recording is stopped before the last frame is saved and the connection is
                // closed.
                stopLocalRec(false);
                String did = "" + mDeviceBean.getDid();
                binding.vpPlayerCamera.saveLastSnap(did, deviceType)
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(RxLife.as(this))
                        .subscribe(position -> {
                            ABLogUtil.LOGI(TAG, "saveVideoLastSnap==== " + position + " , position : " + position, false);
                            binding.vpPlayerCamera.getPlayerController().disconnect(false)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(integer -> {
                                        ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                                        updateLastSnap();
                                        // Two pictures refresh the "_double" snapshot, and three
                                        // or more also refresh "_three".
                                        if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2) {
                                            updateDualLastSnap("_double");
                                        } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                                            updateDualLastSnap("_double");
                                            updateDualLastSnap("_three");
                                        } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) > 3) {
                                            updateDualLastSnap("_double");
                                            updateDualLastSnap("_three");
                                        }
                                        showItemPlayIcon(showPlayIcon);
                                        // The keep-screen-on flag is cleared only after the
                                        // disconnect emits.
                                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                    });
                        }, throwable -> {
                            ABLogUtil.LOGI(TAG, "saveVideoLastSnap error : " + throwable.getMessage(), false);
                            binding.vpPlayerCamera.getPlayerController().disconnect(false)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(integer -> {
                                        ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                                        showItemPlayIcon(showPlayIcon);
                                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                    });
                        });
            }
        } else {
            // With a snapshot already showing, only a connection in status 1 or 2 is closed.
            int connectStatus = binding.vpPlayerCamera.getPlayerController().getConnectStatus();
            if (connectStatus == 2 || connectStatus == 1) {
                binding.vpPlayerCamera.getPlayerController().disconnect(false)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> {
                            ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                            showItemPlayIcon(showPlayIcon);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        });
            }
        }
    }

    /**
     * True only for PERMISSION_DENIED.
     */
    private static boolean lacksPermission(Context context, String permissionName) {
        return ContextCompat.checkSelfPermission(context, permissionName) == PackageManager.PERMISSION_DENIED;
    }
}
