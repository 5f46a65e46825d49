package com.ixretro.abegal.main.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import com.quamevia.iot.MesgCmdS;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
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

public class MainCameraRecordFragment extends LibBindingFragment<MainFragmentCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG = MainCameraRecordFragment.class.getSimpleName();

    private boolean mIsJumpLivePlayer = false;
    private ABPlayerController abPlayerControllerSDCardPlay = null;
    private String startTime = "0";
    private String selectDate = "";
    private String currentDisplayDateStr = "";
    long dateChoseCode = 0L;

    private void seekRecordPlay(int progress) {
        int result = abPlayerControllerSDCardPlay.recordNpSeek(progress);
        // The message is built and sent only when the local seek returns 1. Any other result
        // leaves playback and the icon as they are.
        if (result != 1) {
            return;
        }
        List<ABTocoMessage> list = new ArrayList<>();
        ABTocoMessage tocoMessage = new ABTocoMessage();
        // Integer division scales the progress to 0..128 for the message, e.g. 500 gives 64 and
        // 999 gives 127.
        tocoMessage.setP2pseekProgress((progress * 128) / 1000);
        list.add(tocoMessage);
        MesgCmdS mesgCmdS = TocoLinkUtils.getInstance().generateProtoMessage(10, 1,
                new Random().nextInt(2147483646) + 1, list);
        abPlayerControllerSDCardPlay.recordSeekNewPlatfrom(mesgCmdS.toByteArray()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                ABLogUtil.LOGI(TAG, "create by sam ccccccc", false);
                // This runs on the main thread because of observeOn, so the view can be updated
                // here.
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
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A result with no intent is ignored, even for the codes handled below.
        if (intent == null) {
            return;
        }
        if (requestCode == 111 && resultCode == 113) {
            // The flag is cleared before the stop, and the loading text is shown while the
            // disconnect runs.
            mIsJumpLivePlayer = false;
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        }
        if (requestCode == 111 && resultCode == 111) {
            boolean isMute = intent.getBooleanExtra("index_play_mute", false);
        }
        if (requestCode == 10086) {
            String date = intent.getStringExtra("Datechosed");
            // The chosen date arrives as "MM月dd日". Month and day are taken from it and joined as
            // "MM-dd".
            String month = ABTimeUtil.string2Partten(date, "MM月dd日", "MM");
            String day = ABTimeUtil.string2Partten(date, "MM月dd日", "dd");
            // If the extra is missing, this is 0, and the timestamps below are derived from 0.
            dateChoseCode = intent.getLongExtra("DateChoseCode", 0);
            currentDisplayDateStr = month + "-" + day;
            int record_date_type = ABTimeUtil.checkTodayOrYesterday(dateChoseCode);
            startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(dateChoseCode));
            String date_status_type = "";
            // Only types 0 and 1 add a label. Any other value shows the bare date.
            if(record_date_type == 0){
                date_status_type = " "+getString(R.string.S1084);
            } else if(record_date_type == 1){
                date_status_type = " "+getString(R.string.S1085);
            }
            binding.tvDate.setText(month+"-"+day+date_status_type);
            selectDate = ABTimeUtil.getDateToString(dateChoseCode, "yyyy-MM-dd HH:mm:ss");
            ABLogUtil.LOGI(TAG, "onActivityResult requestCode : " +
                    requestCode + "startTime=====" + startTime + "  dateChoseCode==" + dateChoseCode+
                    " , resultCode : " + resultCode + "date=" + intent.getStringExtra("Datechosed")+
                    "DateChoseCode=" + intent.getLongExtra("DateChoseCode",0), false);
            fromDateChaose(dateChoseCode+"");
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.main_fragment_camera_record;
    }

    @Override
    public int initVariableId() {
        return com.ixretro.abegal.main.BR.viewModel;
    }

    private void stopLivePlay(boolean isOnActivityResult) {
        // The timer is always stopped. The disconnect, icon reset and keep-screen-on clear happen
        // only when the status is 1 or 2.
        stopCountDownTimer();
        int status = abPlayerControllerSDCardPlay.getConnectStatus();
        if (status == 2 || status == 1) {
            abPlayerControllerSDCardPlay.disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                showItemPlayIcon(isOnActivityResult);
                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            });
        }
    }

    private static boolean lacksPermission(Context context, String permission) {
        // This is true only for PERMISSION_DENIED.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }
}
