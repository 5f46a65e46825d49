package com.ixretro.abegal.main.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quamevia.iot.MesgCmdS;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Fragment that plays recordings through abPlayerControllerSDCardPlay, switches which picture
 * fills which slot, takes a day from a date-picker result and auto-hides its controller panel.
 */
public class MainThreeCameraRecordFragment extends LibBindingFragment<MainFragmentThreeCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG;
    private boolean mIsJumpLivePlayer = false;
    private ABPlayerController abPlayerControllerSDCardPlay = null;
    /**
     * Stays "0" until a date is picked.
     */
    private String startTime = "0";
    private String selectDate = "";

    private String currentDisplayDateStr="";
    /**
     * Bound to the looper of the thread that builds the fragment. removeCallbacksAndMessages(null)
     * below clears everything posted to it.
     */
    private Handler mHandler = new Handler();
    long dateChoseCode = 0;
    private DeviceNew mDeviceBean;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.main_fragment_three_camera_record;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    //画面切换
    private void setPictureSwitch(int screenStatus) {
        //判断画面显示的视频布局
        int picture = abPlayerControllerSDCardPlay.getPictureSwitch();
        // The current layout is read before the new multiple-picture status is stored. Each branch
        // below saves it as the last status before switching.
        abPlayerControllerSDCardPlay.setMultiplePictureStatus(screenStatus);
        String screenOneValue = binding.vpSdcardVideo.getTextView().getText().toString();
        String screenTwoValue = binding.vpSdcardVideo.getTextView1().getText().toString();
        ABLogUtil.LOGI(TAG, "screenOneValue=====" + screenOneValue + " screenTwoValue====" + screenTwoValue + " screenStatus===" + screenStatus + " picture===" + picture, false);
        //画面1点击
        if (screenStatus == 1) {
            // The target is chosen by comparing the tapped label's text with string resources, so
            // the labels must hold exactly those strings. A label that matches none of them
            // changes nothing. Each case swaps the tapped label's text with getTextView2's text.
            if (picture == 0) {
                abPlayerControllerSDCardPlay.setLastPictureStatus(picture);
                if (screenOneValue.equals(getString(R.string.S0500))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(1);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0725));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                    binding.vpSdcardVideo.getIvFrameSwitch1().setVisibility(View.VISIBLE);
                    binding.vpSdcardVideo.getIvFrameSwitch().setVisibility(View.GONE);
                    binding.vpSdcardVideo.getIvFrameSwitch2().setVisibility(View.GONE);
                } else if (screenOneValue.equals(getString(R.string.S0726))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(2);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0725));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (picture == 1) {
                abPlayerControllerSDCardPlay.setLastPictureStatus(picture);
                if (screenOneValue.equals(getString(R.string.S0725))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(0);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                    binding.vpSdcardVideo.getIvFrameSwitch1().setVisibility(View.GONE);
                    binding.vpSdcardVideo.getIvFrameSwitch().setVisibility(View.VISIBLE);
                    binding.vpSdcardVideo.getIvFrameSwitch2().setVisibility(View.GONE);
                } else if (screenOneValue.equals(getString(R.string.S0726))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(2);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));

                    binding.vpSdcardVideo.getIvFrameSwitch1().setVisibility(View.GONE);
                    binding.vpSdcardVideo.getIvFrameSwitch().setVisibility(View.VISIBLE);
                    binding.vpSdcardVideo.getIvFrameSwitch2().setVisibility(View.GONE);
                }
            } else if (picture == 2) {
                abPlayerControllerSDCardPlay.setLastPictureStatus(picture);
                if (screenOneValue.equals(getString(R.string.S0500))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(1);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                    binding.vpSdcardVideo.getIvFrameSwitch1().setVisibility(View.VISIBLE);
                    binding.vpSdcardVideo.getIvFrameSwitch().setVisibility(View.GONE);
                    binding.vpSdcardVideo.getIvFrameSwitch2().setVisibility(View.GONE);
                } else if (screenOneValue.equals(getString(R.string.S0725))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(0);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                }
            }
        }
        //画面2点击
        else if (screenStatus == 2) {
            // Same mapping as the first slot, driven by getTextView1. A screenStatus other than 1
            // or 2 only updates the stored multiple-picture status.
            if (picture == 0) {
                abPlayerControllerSDCardPlay.setLastPictureStatus(picture);
                if (screenTwoValue.equals(getString(R.string.S0500))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(1);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0725));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                    binding.vpSdcardVideo.getIvFrameSwitch1().setVisibility(View.VISIBLE);
                    binding.vpSdcardVideo.getIvFrameSwitch().setVisibility(View.GONE);
                    binding.vpSdcardVideo.getIvFrameSwitch2().setVisibility(View.GONE);
                } else if (screenTwoValue.equals(getString(R.string.S0726))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(2);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0725));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (picture == 1) {
                abPlayerControllerSDCardPlay.setLastPictureStatus(picture);
                if (screenTwoValue.equals(getString(R.string.S0725))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(0);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                    binding.vpSdcardVideo.getIvFrameSwitch1().setVisibility(View.GONE);
                    binding.vpSdcardVideo.getIvFrameSwitch().setVisibility(View.GONE);
                    binding.vpSdcardVideo.getIvFrameSwitch2().setVisibility(View.VISIBLE);
                } else if (screenTwoValue.equals(getString(R.string.S0726))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(2);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                    binding.vpSdcardVideo.getIvFrameSwitch1().setVisibility(View.GONE);
                    binding.vpSdcardVideo.getIvFrameSwitch().setVisibility(View.GONE);
                    binding.vpSdcardVideo.getIvFrameSwitch2().setVisibility(View.VISIBLE);
                }
            } else if (picture == 2) {
                abPlayerControllerSDCardPlay.setLastPictureStatus(picture);
                if (screenTwoValue.equals(getString(R.string.S0500))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(1);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                    binding.vpSdcardVideo.getIvFrameSwitch1().setVisibility(View.VISIBLE);
                    binding.vpSdcardVideo.getIvFrameSwitch().setVisibility(View.GONE);
                    binding.vpSdcardVideo.getIvFrameSwitch2().setVisibility(View.GONE);
                } else if (screenTwoValue.equals(getString(R.string.S0725))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(0);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                }
            }
        }
    }

    private void toggleController() {
        if (binding.vpSdcardVideo.getControllerPanel().getVisibility() == View.GONE) {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.GONE", false);
            setControllerVisibility(true);
            // The panel hides itself 6000 ms after being shown.
            mHandler.postDelayed(() -> setControllerVisibility(false), 6000);
        } else {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.VISABLE", false);
            // Dropping every pending callback makes a tap on a visible panel restart the 6000 ms
            // hide timer instead of leaving the earlier one to fire first.
            mHandler.removeCallbacksAndMessages(null);
            setControllerVisibility(true);
            mHandler.postDelayed(() -> setControllerVisibility(false), 6000);
        }
    }

    private void backWatchLive() {
        // A new device is sent as is_old_device 0 and any other as 1. This activity finishes right
        // after navigation starts.
        ARouter.getInstance()
                .build("/main/MainCameraActivity")
                .withString("SETTING_DEVICETOKEN", mDeviceBean.getDeviceToken())
                .withInt("is_old_device", mDeviceBean.isNewDevice() ? 0:1)
                .withInt("is_auto_play", 1)
                .navigation(requireActivity());
        getLifecycleActivity().finish();
    }

    private void seekRecordPlay(int progress) {
        final int npError = abPlayerControllerSDCardPlay.recordNpSeek(progress);
        // The message is built and sent only when the player's own seek returns 1. Any other
        // result leaves playback and the icon as they are.
        if (npError != 1) {
            return;
        }
        List<ABTocoMessage> mMessageList = new ArrayList<>();
        ABTocoMessage abTocoMessage = new ABTocoMessage();
        // The seek progress is scaled by 128/1000 with integer division, so 500 becomes 64 and 999
        // becomes 127, and the fraction is dropped.
        abTocoMessage.setP2pseekProgress((progress * 128) / 1000);
        mMessageList.add(abTocoMessage);
        Random random = new Random();
        // nextInt(Integer.MAX_VALUE - 1) returns 0 to MAX_VALUE - 2, so adding 1 keeps the
        // sequence number between 1 and MAX_VALUE - 1 and never 0.
        int sno = random.nextInt(Integer.MAX_VALUE - 1) + 1;
        MesgCmdS s = TocoLinkUtils.getInstance().generateProtoMessage(10, 1, sno, mMessageList);
        // The pause icon is set only when the seek stream emits. Errors and completion do nothing,
        // so the play button keeps its previous image then.
        abPlayerControllerSDCardPlay.recordSeekNewPlatfrom(s.toByteArray()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                binding.vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
            }
        }, new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored, including request 111 with result 113.
        if (data == null) return;
        if (requestCode == 111 && resultCode == 113) {
            mIsJumpLivePlayer = false;
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        }
        if (requestCode == 111 && resultCode == 111) {
            data.getBooleanExtra("index_play_mute", false);
        }
        if (requestCode == 10086) {
            ABLogUtil.LOGI(TAG, "onActivityResult requestCode : " + requestCode + " , resultCode : " + resultCode+"date="+data.getStringExtra("Datechosed")+"DateChoseCode="+data.getLongExtra("DateChoseCode", 0), false);
            // The date must be in the "MM月dd日" form. parseInt below throws if month or day do not
            // come out as digits.
            String date=data.getStringExtra("Datechosed");
            String month= ABTimeUtil.string2Partten(date,"MM月dd日","MM");
            String day=ABTimeUtil.string2Partten(date,"MM月dd日","dd");
            // This text is replaced by the label set a few lines down.
            binding.tvDate.setText(getMonth(Integer.parseInt(month),Integer.parseInt(day)));
            dateChoseCode = data.getLongExtra("DateChoseCode", 0);
            currentDisplayDateStr = month+"-"+day;
            // A result of 0 adds the S1084 suffix, 1 adds S1085, and any other value adds nothing.
            int todayOryesterday= ABTimeUtil.checkTodayOrYesterday(dateChoseCode);

            // startTime holds the start-of-day timestamp of the chosen day as a string.
            startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(dateChoseCode));
            binding.tvDate.setText(month+"-"+day+(todayOryesterday==0?" "+getString(R.string.S1084):(todayOryesterday==1?" "+getString(R.string.S1085):"")));
            selectDate = ABTimeUtil.getDateToString(dateChoseCode, "yyyy-MM-dd HH:mm:ss");
            ABLogUtil.LOGI(TAG, "onActivityResult requestCode : " + requestCode +"  dateChoseCode=="+dateChoseCode+ " , resultCode : " + resultCode+"date="+data.getStringExtra("Datechosed")+"DateChoseCode="+data.getLongExtra("DateChoseCode", 0), false);
            fromDateChaose(dateChoseCode+"");

        }
    }


    private void stopLivePlay(boolean showIcon) {
        stopCountDownTimer();
        binding.vpSdcardVideo.changeVoiceAndFull(false);
        final int connectStatus = abPlayerControllerSDCardPlay.getConnectStatus();
        // Timers and the voice and full-screen controls are reset even when nothing is connected.
        // Disconnect runs only when the connect status is 1 or 2.
        if (connectStatus != 2 && connectStatus != 1) {
            return;
        }
        abPlayerControllerSDCardPlay
                .disconnect(false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                    // The play icon and the keep-screen-on flag change only after disconnect
                    // emits, on the main thread.
                    showItemPlayIcon(showIcon);
                    getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                });
    }


    private static boolean lacksPermission(Context mContexts, String permission) {
        // True only for PERMISSION_DENIED.
        return ContextCompat.checkSelfPermission(mContexts, permission) == PackageManager.PERMISSION_DENIED;
    }



}
