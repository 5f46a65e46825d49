package com.ixretro.abegal.main.ui.main.fragment;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.databinding.MainActivityNewHomeNewBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.lib_tocolink.EventMsgInterface;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraActivity extends LibBindingActivity<MainActivityNewHomeNewBinding, MainViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private static final String TAG;
    /**
     * An empty string marks a slot with no recorded snapshot file, and onPauseSaveSnap skips such
     * slots.
     */
    private String savePath = "", savePath1 = "", savePath2 = "", savePath3 = "", savePath4 = "";
    private Handler mHandler = new Handler();
    private EventMsgInterface msgInterface;

    /**
     * Takes a snapshot, then disconnects and deletes every recorded file when the play-time
     * counters are under the threshold. savePathArray needs at least three numeric strings, since
     * a non-numeric entry makes Integer.parseInt throw inside the callback.
     */
    private void onPauseSaveSnap(ABPlayerController controller, boolean bRelease, String[] savePathArray){
        controller.snapVideoImage().subscribe(new Consumer<Integer>(){
            public void accept(Integer integer) {
                ABLogUtil.LOGI(TAG, " 111 resetPlayer disconnect bDestroy true ", false);
                // The disconnect is issued only after the snapshot emits, so the frame is captured
                // before the stream is closed.
                controller.disconnect(bRelease).observeOn(AndroidSchedulers.mainThread()).subscribe();
                ABLogUtil.LOGI(TAG, " 111 resetPlayer delete savePath : " + savePath, false);
                // Snapshots taken within the first five seconds of playback are discarded
                if(!savePath.equals("")){
                    int playTime = Integer.parseInt(savePathArray[0]);
                    int playTimeOneHour = Integer.parseInt(savePathArray[1]);
                    int playTimeOneSec = Integer.parseInt(savePathArray[2]);
                    // Every path gets the same test, so either all recorded files are deleted or
                    // none are. For example, {"0","0","4"} deletes, while {"0","0","5"} and
                    // {"0","1","0"} keep.
                    if(playTime == 0 && playTimeOneHour == 0 && playTimeOneSec < 5){
                        File file =  new File(savePath);
                        file.delete();
                        ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath, false);
                    }
                }
                if(!savePath1.equals("")){
                    int playTime = Integer.parseInt(savePathArray[0]);
                    int playTimeOneHour = Integer.parseInt(savePathArray[1]);
                    int playTimeOneSec = Integer.parseInt(savePathArray[2]);
                    if(playTime == 0 && playTimeOneHour == 0 && playTimeOneSec < 5){
                        File file =  new File(savePath1);
                        file.delete();
                        ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath1, false);
                    }
                }
                if(!savePath2.equals("")){
                    int playTime = Integer.parseInt(savePathArray[0]);
                    int playTimeOneHour = Integer.parseInt(savePathArray[1]);
                    int playTimeOneSec = Integer.parseInt(savePathArray[2]);
                    if(playTime == 0 && playTimeOneHour == 0 && playTimeOneSec < 5){
                        File file =  new File(savePath2);
                        file.delete();
                        ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath2, false);
                    }
                }
                if(!savePath3.equals("")){
                    int playTime = Integer.parseInt(savePathArray[0]);
                    int playTimeOneHour = Integer.parseInt(savePathArray[1]);
                    int playTimeOneSec = Integer.parseInt(savePathArray[2]);
                    if(playTime == 0 && playTimeOneHour == 0 && playTimeOneSec < 5){
                        File file =  new File(savePath3);
                        file.delete();
                        ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath3, false);
                    }
                }
                if(!savePath4.equals("")){
                    int playTime = Integer.parseInt(savePathArray[0]);
                    int playTimeOneHour = Integer.parseInt(savePathArray[1]);
                    int playTimeOneSec = Integer.parseInt(savePathArray[2]);
                    if(playTime == 0 && playTimeOneHour == 0 && playTimeOneSec < 5){
                        File file =  new File(savePath4);
                        file.delete();
                        ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath4, false);
                    }
                }
                // Clearing every slot stops a later snapshot callback from deleting these files
                // again.
                savePath = "";
                savePath1 = "";
                savePath2 = "";
                savePath3 = "";
                savePath4 = "";
            }
        });
    }

    @Override
    public void onDestroy() {
        removeActivity(2, this);
        TocoLinkUtils.getInstance().unSubscribeListener(msgInterface);
        // Without a binding there is no player controller to detach, so only a log line is
        // written.
        if(null != binding)
            binding.vpPlayerCamera.getPlayerController().setSendWebsocketListen(null);
        else ABLogUtil.LOGI(TAG, "getPlayerController is null by sam", false);

        //删除所有消息
        mHandler.removeCallbacksAndMessages(null);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Each subscription is disposed and then nulled, so a second pass skips it. A null field
        // means there is nothing to dispose.
        if(disposable != null) disposable.dispose();
        disposable = null;
        if(disposable1 != null) disposable1.dispose();
        disposable1 = null;
        if(disposable2 != null) disposable2.dispose();
        disposable2 = null;
        if(disposable3 != null) disposable3.dispose();
        disposable3 = null;
        if(disposable4 != null) disposable4.dispose();
        disposable4 = null;

        ABLogUtil.LOGI(TAG, "onDestroy ", false);
        // This activity's own cleanup runs before super.onDestroy().
        super.onDestroy();
    }

    /**
     * Kept as fields so onDestroy can dispose them. Null means no live subscription.
     */
    Disposable disposable = null;
    Disposable disposable1 = null;
    Disposable disposable2 = null;
    Disposable disposable3 = null;
    Disposable disposable4 = null;
}
