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
import com.ixretro.abegal.main.databinding.MainFragmentFiveCameraRecordBinding;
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

public class MainFiveCameraRecordFragment extends LibBindingFragment<MainFragmentFiveCameraRecordBinding, CloudAlbumViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private static final String TAG;



    private DeviceNew mDeviceBean;

    private boolean mIsJumpLivePlayer = false;

    private Handler mHandler = new Handler();

    private ABPlayerController abPlayerControllerSDCardPlay = null;



    private String startTime = "0";

    private String selectDate = "";


    private String currentDisplayDateStr = "";


    long dateChoseCode = 0L;





    private static boolean lacksPermission(Context mContexts, String permission) {
        // This returns true only for PERMISSION_DENIED.
        return ContextCompat.checkSelfPermission(mContexts, permission) == PackageManager.PERMISSION_DENIED;
    }


    /**
     * Both branches leave the panel visible and schedule it to hide 6000 ms later.
     */
    private void toggleController(){
        if (binding.vpSdcardVideo.getControllerPanel().getVisibility() == View.GONE) {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.GONE", false);
            setControllerVisibility(true);
            mHandler.postDelayed( () -> {
                setControllerVisibility(false);
            }, 6000);
        } else {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.VISABLE", false);
            // A null token clears every pending callback on mHandler, not only the hide timer, so
            // repeated taps restart the 6000 ms countdown.
            mHandler.removeCallbacksAndMessages(null);
            setControllerVisibility(true);
            mHandler.postDelayed( () -> {
                setControllerVisibility(false);
            }, 6000);
        }
    }

    private void backWatchLive() {
        ARouter.getInstance().build("/main/MainCameraActivity")
                .withString("SETTING_DEVICETOKEN", mDeviceBean.getDeviceToken())
                .withInt("is_old_device", mDeviceBean.isNewDevice() ? 0 : 1)
                .withInt("is_auto_play", 1)
                .navigation(requireActivity());
        // The host activity is finished after navigating, so going back does not return here.
        getLifecycleActivity().finish();
    }

    /**
     * 录像回放跳转到某一秒
     */
    private void seekRecordPlay(int value) {
        // The seek is sent to the device only when the local player's seek returns 1. Any other
        // status drops the request silently.
        int status = abPlayerControllerSDCardPlay.recordNpSeek(value);
        if (status != 1) {
            return;
        }
        List<ABTocoMessage> list = new ArrayList<>();
        ABTocoMessage tocoMessage = new ABTocoMessage();
        // Integer math multiplies before dividing so only one truncation happens. For example,
        // 5000 becomes 640 and 1000 becomes 128.
        tocoMessage.setP2pseekProgress(value * 128 / 1000);
        list.add(tocoMessage);
        MesgCmdS messageReq = TocoLinkUtils.getInstance().generateProtoMessage(
                10, 1,
                new Random().nextInt(Integer.MAX_VALUE - 1) + 1, list);
        abPlayerControllerSDCardPlay.recordSeekNewPlatfrom(messageReq.toByteArray())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        ABLogUtil.LOGI(TAG, "create by alex ccccccc", false);
                        // A successful remote seek switches the play button to the pause icon,
                        // since playback continues from the new position.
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
        // A result with no Intent is ignored, even for the 113 disconnect case.
        if (null == data) {
            return;
        }

        if (requestCode == 111 && resultCode == 113) {
            mIsJumpLivePlayer = false;
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        }
        if (requestCode == 111 && resultCode == 111) {
            data.getBooleanExtra("index_play_mute", false);
        }

        if (requestCode == 10086) {
            ABLogUtil.LOGI(TAG, "onActivityResult requestCode : " + requestCode + " , resultCode : " + resultCode + "date="
                    + data.getStringExtra("Datechosed")+"DateChoseCode="+data.getLongExtra("DateChoseCode",0),false);
            String selectedDate = data.getStringExtra("Datechosed");
            // A value like "03月07日" gives month "03" and day "07", so the label reads "03-07".
            String month = ABTimeUtil.string2Partten(selectedDate, "MM月dd日", "MM");
            String day = ABTimeUtil.string2Partten(selectedDate, "MM月dd日", "dd");

            // The extra defaults to 0 when it is missing.
            dateChoseCode = data.getLongExtra("DateChoseCode",0);
            currentDisplayDateStr = month + "-" + day;
            int flag = ABTimeUtil.checkTodayOrYesterday(dateChoseCode);
            // Playback start is the zero timestamp of the chosen day, kept as a string.
            startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(dateChoseCode));
            // A flag of 0 or 1 appends the S1084 or S1085 string. Any other flag shows the bare
            // date.
            binding.tvDate.setText(currentDisplayDateStr + (flag == 0 ? " " + getString(R.string.S1084) : (flag == 1 ? " " + getString(R.string.S1085) : "")));
            selectDate = ABTimeUtil.getDateToString(dateChoseCode, "yyyy-MM-dd HH:mm:ss");

            ABLogUtil.LOGI(TAG, "onActivityResult requestCode : " + requestCode +
                    "  dateChoseCode==" + dateChoseCode +
                    " , resultCode : " + resultCode + "date="
                    + data.getStringExtra("Datechosed")+"DateChoseCode="+data.getLongExtra("DateChoseCode",0),false);


            fromDateChaose(dateChoseCode+"");
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return R.layout.main_fragment_five_camera_record;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }






    private void stopLivePlay(boolean bDestroy) {
        stopCountDownTimer();
        binding.vpSdcardVideo.changeVoiceAndFull(false);
        int status = abPlayerControllerSDCardPlay.getConnectStatus();
        // Only statuses 1 and 2 trigger a disconnect. For other statuses the play icon and the
        // keep-screen-on flag are left as they are.
        if (status == 2 || status == 1) {
            abPlayerControllerSDCardPlay.disconnect(false).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> {
                        ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                        showItemPlayIcon(bDestroy);
                        // The screen-on flag is cleared only after the disconnect emits, on the
                        // main thread.
                        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    });
        }
    }


}
