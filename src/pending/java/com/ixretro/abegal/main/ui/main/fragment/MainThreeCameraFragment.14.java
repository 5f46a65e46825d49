package com.ixretro.abegal.main.ui.main.fragment;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.rxjava.rxlife.i_2;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.helper.ABDeviceStatusManager;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.lib_tocolink.g_2;
import com.ixretro.lib_tocolink.m;
import com.ixretro.localplayer.Tvd;
import com.umeng.analytics.MobclickAgent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainThreeCameraFragment extends LibBindingFragment<MainFragmentThreeCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt, GestureDetector.OnGestureListener {
    private static final String TAG = MainThreeCameraFragment.class.getName();
    Map<Integer, String> devConfigs;
    private g_2 msgInterface;
    private boolean mIsJumpLivePlayer = false;
    private boolean mIsJumpSdcardPlayer = false;
    private boolean mIsJumpSettingUpgradeForce = false;
    private String savePath = "";
    private String savePath1 = "";
    private String savePath2 = "";
    private boolean isCreate = false;

    private Handler mHandler = new Handler();
    private String deviceType = "";
    int deviceStatus = 0;

    private boolean isPermissionsAudio = false;
    Integer customDevConfigId = 0;
    private boolean isResolution = false;
    private boolean isCartDance = false;
    private boolean isHideStatus = false;
    Disposable disposable = null;
    Disposable disposable1 = null;
    Disposable disposable2 = null;
    Disposable disposable3 = null;
    DeviceNew mDeviceBean;
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //告诉我们横竖屏
        ABLogUtil.LOGI("gotoScreenFullscreen","orientation="+newConfig.orientation,false);
    }
    @Override
    public void onDestroy() {

        m.l().I(msgInterface);

        // The websocket listener is removed before the fragment goes away; it is set again in
        // onResume.
        if (binding != null) binding.vpPlayerCamera.getPlayerController().setSendWebsocketListen(null);
        else ABLogUtil.LOGI(TAG, "getPlayerController is null by kim", false);

        mHandler.removeCallbacksAndMessages(null);
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if(disposable!=null){
            disposable.dispose();
        }
        // Fields are set to null after disposing, so a second destroy does not dispose them again.
        disposable=null;
        if(disposable1!=null){
            disposable1.dispose();
        }
        disposable1=null;
        if(disposable2!=null){
            disposable2.dispose();
        }
        disposable2=null;

        ABLogUtil.LOGI(TAG, "onDestroy ", false);
        super.onDestroy();
    }

    // A downward swipe hides the control panel
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 != null && e2 != null) {
            if (e2.getRawY() - e1.getRawY() > 0) {
                // Raw Y grows downward, so a positive difference is a downward swipe; an upward
                // swipe leaves the panel as it is.
                if(binding.ivMore.isSelected()||binding.clControlView.getVisibility()==View.VISIBLE){
                    binding.ivMore.setSelected(false);
                    binding.tvMore.setTextColor(getResources().getColor(R.color.black_color));
                    binding.clControlView.setVisibility(View.GONE);
                }
            }
        } else {
            // When either event is missing the direction cannot be told, so the panel is hidden
            // anyway.
            if(binding.ivMore.isSelected()||binding.clControlView.getVisibility()==View.VISIBLE){
                binding.ivMore.setSelected(false);
                binding.tvMore.setTextColor(getResources().getColor(R.color.black_color));
                binding.clControlView.setVisibility(View.GONE);
            }
        }
        // Returning true consumes every fling, whatever the direction.
        return true;
    }


    @Override
    public void onPause() {
        super.onPause();
        ABLogUtil.LOGI(TAG, "onPause", false);
        if (isPermissionsAudio) return;
        if(disposable3!=null){
            disposable3.dispose();
            disposable3 = null;
        }
        if(binding.llSnapSmall.getVisibility()==View.VISIBLE){
            isHideStatus=false;
            binding.llSnapSmall.setVisibility(View.GONE);
            binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
        }
        initDualPictureStatus();
        resetPlayer(false);
        showItemPlayIcon(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        ABLogUtil.LOGI(TAG, "onResume mIsJumpLivePlayer : " + mIsJumpLivePlayer+"isCreate="+isCreate, false);
        // This flag makes onPause and this call skip their work once, so the player keeps running
        // across the pause caused by the audio permission request.
        if (isPermissionsAudio) {
            isPermissionsAudio = false;
            return;
        }

        if (binding != null) {
            binding.vpPlayerCamera.getPlayerController().setSendWebsocketListen(mSendWebsocketListener);
        }
        if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId) && mDeviceBean != null) {
            // restore the last zoom state
            float zoom = ABDeviceStatusManager.getInstance().getZoomMul(mDeviceBean.getDeviceToken());
            // Zoom up to 4 leaves the texture unscaled; above that the scale is zoom minus 3, so a
            // zoom of 6 gives 3.0. The slider always gets the raw zoom.
            if (zoom <= 4) {
                binding.vpPlayerCamera.scaleTextureView(1.0f);
            } else {
                binding.vpPlayerCamera.scaleTextureView(zoom - 4.0f + 1);
            }
            binding.vrScale.setProgress(zoom);
        }
        if (devConfigs != null) {
            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                initDualData();
            }
        }
        if (mIsJumpLivePlayer) {
            itemConnectAndStart(deviceStatus);
        }
        if (mIsJumpSettingUpgradeForce && com.ixretro.common.a.a_2.a) {
            binding.vDeviceUpdate.setVisibility(View.GONE);
            binding.tvDeviceUpdate.setVisibility(View.GONE);
            binding.tvDeviceUpdateTips.setVisibility(View.GONE);
        }
        // The jump flags last for one return only; they are cleared after being read above.
        mIsJumpLivePlayer = false;
        mIsJumpSdcardPlayer = false;
        mIsJumpSettingUpgradeForce = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onStop() {
        super.onStop();
        ABLogUtil.LOGI(TAG, "onStop ", false);
    }
    public void resetPlayer(boolean bDestroy) {
        stopCountDownTimer();
        stopPictureSwitch();
        isResolution=false;
        isCartDance=false;
        // Passing null removes every pending callback and message on this handler.
        mHandler.removeCallbacksAndMessages(null);
        ABLogUtil.LOGI(TAG, " ABPlayer.unSubscribeListener(mOnEventCallBackListener) 1111bDestroy = " + bDestroy, false);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        if (bDestroy) {
            try {
                // Errors from pausing local playback are only logged, so the reset still goes on.
                Tvd.goOnPlayOnPause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // the connection is kept while the live or sdcard player page is open
        if (binding.vpPlayerCamera.getPlayerController() != null && !mIsJumpLivePlayer && !mIsJumpSdcardPlayer) {
            ABPlayerController controller = binding.vpPlayerCamera.getPlayerController();
            if(binding.ivLastPlayerSnap.getVisibility()!=View.VISIBLE) {
                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                ABLogUtil.LOGI(TAG, "resetPlayer disconnect", false);
                if (controller.isLiveStart()) MobclickAgent.onEvent(getContext(), "mob_video_liveBroadcast_endPlay");

                // The timer text is read here, before the timer is stopped further down, so the
                // snapshot gets the elapsed time.
                String[] split = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                if (controller.isIntercomStart()) {
                    // Snapshot saving runs after the intercom stops, on success and on error
                    // alike, so a failed stop still saves it.
                    controller.stopIntercom().observeOn(AndroidSchedulers.mainThread()).as(i_2.b(this)).c((integer) -> onPauseSaveSnap(controller, bDestroy, split), (e) -> onPauseSaveSnap(controller, bDestroy, split));
                } else {
                    onPauseSaveSnap(controller, bDestroy, split);
                }

                // This local hides the field of the same name; the fields cleared in the else
                // branch are not touched here.
                String savePath = mDeviceBean.getDid() + "";
                binding.vpPlayerCamera.saveLastSnap(savePath, deviceType).observeOn(AndroidSchedulers.mainThread()).as(i_2.b(this)).c((s) -> {
                    ABLogUtil.LOGI(TAG, "saveVideoLastSnap " + s + " , position : " + s, false);
                    updateLastSnap();
                    // Two cameras without three pictures use "_double"; three cameras, or two
                    // cameras with three pictures, use "_three".
                    if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                        updateDualLastSnap("_double");
                    } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                        updateDualLastSnap("_three");
                    }
                    // The keep-screen-on flag is cleared on both success and error, so a failed
                    // save cannot leave the screen held on.
                    getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }, (e) -> {
                    getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                });
            }else {
                ABLogUtil.LOGI(TAG, " 222 resetPlayer disconnect bDestroy true ", false);
                // When the last snapshot is already visible, the player only disconnects and the
                // saved paths are cleared.
                binding.vpPlayerCamera.getPlayerController().disconnect(bDestroy).observeOn(AndroidSchedulers.mainThread()).subscribe();
                savePath = "";
                savePath1 = "";
                savePath2 = "";
            }
        }
        if (!mIsJumpLivePlayer) {
            binding.cCameraRecordTimer.stop();
            binding.gCameraRecord.setVisibility(View.GONE);
            showItemPlayIcon(true);
            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }




    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ABLogUtil.LOGI(TAG, "isVisibleToUserisVisibleToUser=" + isVisibleToUser, false);
        // Binding and device are used only after the view has been created; before that a
        // visibility change does nothing.
        if (isCreate) {
            if(!isVisibleToUser){
                resetPlayer(false);
            }
            String devName = mDeviceBean.getRemark();
            if (isVisibleToUser) {
                // Posting to the view delays the status query until the view can run it.
                binding.ivCameraPlay.post(new Runnable() {//唤醒
                    @Override
                    public void run() {
                        ABLogUtil.LOGI(TAG, "wakeUp typebinding.ivCameraPlay.post", false);
                        if(binding.vpPlayerCamera!=null&&binding.vpPlayerCamera.getPlayerController()!=null) {
                            binding.vpPlayerCamera.getPlayerController().getConnectStatus();
                        }
                    }
                });
                updateLastSnap();
                ABLogUtil.LOGI(TAG, "可见 devName : " + devName, false);
            } else {
                ABLogUtil.LOGI(TAG, "不可见 devName : " + devName, false);
                resetPlayer(true);
            }
        }
    }

    // Packs the last four dot-separated parts into one int, one byte each
    public int versionToNum(String now) {
        int version = 0;
        String[] vs = now.split("\\.");
        if (vs.length > 3) {
            // A part that is not a plain integer throws NumberFormatException out of this method.
            int first = Integer.parseInt(vs[vs.length - 4]);
            int second = Integer.parseInt(vs[vs.length - 3]);
            int third = Integer.parseInt(vs[vs.length - 2]);
            int fourth = Integer.parseInt(vs[vs.length - 1]);

            // Each part must stay within 0..255 or it spills into the next byte; a first part of
            // 128 or more makes the result negative.
            version = (first << 24) | (second << 16) | (third << 8) | fourth;
        }
        return version;
    }
}
