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
import androidx.core.content.ContextCompat;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quamevia.iot.MesgCmdS;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentFourCameraRecordBinding;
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
 * Playback screen for recorded video. It swaps camera pictures, seeks, picks a date and returns to
 * the live view.
 */
public class MainFourCameraRecordFragment extends LibBindingFragment<MainFragmentFourCameraRecordBinding, CloudAlbumViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG;
    private boolean mIsJumpLivePlayer = false;
    private ABPlayerController abPlayerControllerSDCardPlay = null;
    /**
     * Stays "0" until a date is picked in onActivityResult.
     */
    private String startTime = "0"; // 点播开始时间
    private String selectDate = "";
    private String currentDisplayDateStr = ""; // MM-dd格式的日期字符串，提供给时间控件展示
    private Handler mHandler = new Handler();
    /**
     * Holds the last value received with DateChoseCode, or 0 before any pick.
     */
    long dateChoseCode = 0;
    private DeviceNew mDeviceBean;

    // 设置多画面  sendtype 1 左边  2 右边
    private void setPictureSwitch(int sendtype) {
        // The current switch value is read before anything changes, so the setLastPictureStatus
        // calls below store the value from before this tap.
        int pictureswitch = abPlayerControllerSDCardPlay.getPictureSwitch();
        abPlayerControllerSDCardPlay.setMultiplePictureStatus(sendtype);
        String leftPictureTypeName = ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getTextView().getText().toString();   // 获得左边的显示的画面种类的名称
        String rightPictureTypeName = ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getTextView1().getText().toString();   // 获得右边的显示的画面种类的名称
        // Each matched case swaps labels: the tapped side takes the label that was in the middle
        // view, and textView2 takes the tapped side's old label. Matching compares displayed text
        // with string resources, so the labels must stay in step with the switch value. If the
        // label matches neither case, only the multiple-picture and last-picture status change.
        if (sendtype == 1) {
            if (pictureswitch == 0) {
                abPlayerControllerSDCardPlay.setLastPictureStatus(pictureswitch);
                if (leftPictureTypeName.equals(getString(R.string.S0500))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(1);
                    ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getTextView().setText(getText(R.string.S0725));
                    ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                } else if (leftPictureTypeName.equals(getString(R.string.S0726))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(2);
                    ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getTextView().setText(getText(R.string.S0725));
                    ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (pictureswitch == 1) {
                abPlayerControllerSDCardPlay.setLastPictureStatus(pictureswitch);
                if (leftPictureTypeName.equals(getString(R.string.S0725))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(0);
                    ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getTextView().setText(getText(R.string.S0500));
                    ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                } else if (leftPictureTypeName.equals(getString(R.string.S0726))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(2);
                    ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getTextView().setText(getText(R.string.S0500));
                    ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (pictureswitch == 2) {
                abPlayerControllerSDCardPlay.setLastPictureStatus(pictureswitch);
                if (leftPictureTypeName.equals(getString(R.string.S0500))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(1);
                    ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getTextView().setText(getText(R.string.S0726));
                    ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                } else if (leftPictureTypeName.equals(getString(R.string.S0725))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(0);
                    ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getTextView().setText(getText(R.string.S0726));
                    ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                }
            }
        } else if (sendtype == 2) {
            if (pictureswitch == 0) {
                abPlayerControllerSDCardPlay.setLastPictureStatus(pictureswitch);
                if (rightPictureTypeName.equals(getString(R.string.S0500))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(1);
                    ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getTextView1().setText(getText(R.string.S0725));
                    ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                } else if (rightPictureTypeName.equals(getString(R.string.S0726))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(2);
                    ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getTextView1().setText(getText(R.string.S0725));
                    ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (pictureswitch == 1) {
                abPlayerControllerSDCardPlay.setLastPictureStatus(pictureswitch);
                if (rightPictureTypeName.equals(getString(R.string.S0725))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(0);
                    ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getTextView1().setText(getText(R.string.S0500));
                    ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                } else if (rightPictureTypeName.equals(getString(R.string.S0726))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(2);
                    ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getTextView1().setText(getText(R.string.S0500));
                    ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (pictureswitch == 2) {
                abPlayerControllerSDCardPlay.setLastPictureStatus(pictureswitch);
                if (rightPictureTypeName.equals(getString(R.string.S0500))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(1);
                    ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getTextView1().setText(getText(R.string.S0726));
                    ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                } else if (rightPictureTypeName.equals(getString(R.string.S0725))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(0);
                    ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getTextView1().setText(getText(R.string.S0726));
                    ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                }
            }
        }
    }

    // 播放控制器隐藏和显示切换
    private void toggleController() {
        // Each call shows the panel and schedules a hide 6 seconds later. Only the visible branch
        // cancels earlier hides first, so repeated taps restart the 6-second wait.
        if (((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getControllerPanel().getVisibility() == View.GONE) {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.GONE", false);
            setControllerVisibility(true);
            mHandler.postDelayed(() -> {
                setControllerVisibility(false);
            }, 6000L);
        } else {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.VISABLE", false);
            // Passing null drops every pending callback and message on mHandler, not just the
            // earlier hide.
            mHandler.removeCallbacksAndMessages(null);
            setControllerVisibility(true);
            mHandler.postDelayed(() -> {
                setControllerVisibility(false);
            }, 6000L);
        }
    }

    /**
     * 返回回看直播页面
     */
    private void backWatchLive() {
        // is_old_device is the inverse of isNewDevice: 0 for a new device, 1 otherwise.
        ARouter.getInstance().build("/main/MainCameraActivity")
                .withString("SETTING_DEVICETOKEN", mDeviceBean.getDeviceToken())
                .withInt("is_old_device", mDeviceBean.isNewDevice() ? 0 : 1)
                .withInt("is_auto_play", 1)
                .navigation(requireActivity());
        // Finishing after navigating keeps this playback screen off the back stack.
        getLifecycleActivity().finish();
    }

    // 点播进度条  回放seek
    private void seekRecordPlay(int position) {
        // The seek message goes to the device only when the local seek returns 1; any other result
        // leaves playback untouched.
        if (abPlayerControllerSDCardPlay.recordNpSeek(position) == 1) {
            List<ABTocoMessage> protoMessages = new ArrayList<>();
            ABTocoMessage protoMsg = new ABTocoMessage();
            // Integer arithmetic multiplies before dividing, so the result truncates: a position
            // of 500 sends 500 * 128 / 1000 = 64, and 7 sends 0. Positions of 16777216 or more
            // overflow the int product.
            protoMsg.setP2pseekProgress(position * 128 / 1000);
            protoMessages.add(protoMsg);
            // nextInt(Integer.MAX_VALUE - 1) yields 0 to MAX_VALUE - 2, so adding 1 keeps the
            // random id between 1 and Integer.MAX_VALUE - 1, never 0.
            MesgCmdS proto = TocoLinkUtils.getInstance().generateProtoMessage(10, 1, new Random().nextInt(Integer.MAX_VALUE - 1) + 1, protoMessages);
            // Results are moved to the main thread because the callback changes the play button
            // image.
            abPlayerControllerSDCardPlay.recordSeekNewPlatfrom(proto.toByteArray())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            ABLogUtil.LOGI(TAG, "create by jay ccccccc", false);
                            ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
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
    }

    // 在onActivityResult()接收返回的结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {

        super.onActivityResult(requestCode, resultCode, result);
        // Every branch below reads extras from result, so a null result ends handling after the
        // super call.
        if (result == null)
            return;
        // Result 113 from request 111 stops playback, keeps the default icon and shows the
        // disconnecting loader.
        if (requestCode == 111 && resultCode == 113) {
            mIsJumpLivePlayer = false;
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        }

        if (requestCode == 111 && resultCode == 111) {
            result.getBooleanExtra("index_play_mute", false);
        }

        if (requestCode == 10086) {
            ABLogUtil.LOGI(TAG, "onActivityResult requestCode : " + requestCode + " , resultCode : " + resultCode + "date=" + result.getStringExtra("Datechosed") + "DateChoseCode=" + result.getLongExtra("DateChoseCode", 0), false);

            String selectedDate = result.getStringExtra("Datechosed");
            // 获取选择的日期
            String monthdata = ABTimeUtil.string2Partten(selectedDate, "MM月dd日", "MM");    // 取到月份
            String daydata = ABTimeUtil.string2Partten(selectedDate, "MM月dd日", "dd");  /// 取到天
            // This is 0 when the extra is missing, and it drives the label, startTime, selectDate
            // and the reload below, so it is assigned before any of them.
            dateChoseCode = result.getLongExtra("DateChoseCode", 0);

            // For example, a chosen date of "03月07日" gives "03-07".
            currentDisplayDateStr = monthdata + "-" + daydata;
            int dateDifferenceCode = ABTimeUtil.checkTodayOrYesterday(dateChoseCode);
            // startTime keeps the value obtainDayZeroTimsStamp returns for the chosen code, stored
            // as a string.
            startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(dateChoseCode));
            ((MainFragmentFourCameraRecordBinding) binding).tvDate.setText(monthdata + "-" + daydata + "" + (dateDifferenceCode == 0 ? " " + getString(R.string.S1084) : dateDifferenceCode == 1 ? " " + getString(R.string.S1085) : ""));
            selectDate = ABTimeUtil.getDateToString(dateChoseCode, "yyyy-MM-dd HH:mm:ss");
            ABLogUtil.LOGI(TAG, "onActivityResult requestCode : " + requestCode + "  dateChoseCode==" + dateChoseCode + " , resultCode : " + resultCode + "date=" + result.getStringExtra("Datechosed") + "DateChoseCode=" + result.getLongExtra("DateChoseCode", 0), false);
            fromDateChaose(String.valueOf(dateChoseCode));
        }
    }

    private static boolean lacksPermission(Context context, String permission) {
        // This is true only for PERMISSION_DENIED; any granted result returns false.
        return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_DENIED;
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle
            savedInstanceState) {
        return R.layout.main_fragment_four_camera_record;
    }

    @Override
    public int initVariableId() {
        return com.ixretro.abegal.main.BR.viewModel;
    }

    // 停止直播
    private void stopLivePlay(boolean isSetDefaultIcon) {
        // The timer is stopped and voice and fullscreen are turned off whatever the connection
        // status is.
        stopCountDownTimer();
        ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.changeVoiceAndFull(false);
        int status = abPlayerControllerSDCardPlay.getConnectStatus();

        // Only statuses 1 and 2 lead to a disconnect. For any other status, the icon is not reset
        // and the keep-screen-on flag stays set.
        if (status == 2 || status == 1) {
            abPlayerControllerSDCardPlay.disconnect(false).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> {
                        ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                        showItemPlayIcon(isSetDefaultIcon);
                        // Clearing FLAG_KEEP_SCREEN_ON lets the screen sleep again once playback
                        // has ended.
                        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    });
        }
    }
}
