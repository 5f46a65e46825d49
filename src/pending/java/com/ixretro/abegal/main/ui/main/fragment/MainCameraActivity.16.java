package com.ixretro.abegal.main.ui.main.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityNewHomeNewBinding;
import com.ixretro.abegal.main.ui.main.adapter.ABPetMusicMovementAdapter;
import com.ixretro.abegal.main.ui.main.adapter.MainControlFeatureAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.helper.ThreadCallback;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.main.DeviceControlFeatureBean;
import com.ixretro.database.data.main.DeviceMoveMusicBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;

import io.reactivex.Observable;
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

public class MainCameraActivity extends LibBindingActivity<MainActivityNewHomeNewBinding, MainViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener,CustomAdapt {
    private boolean mIsLiveSoundOpen = false;
    private int mCloudValue = 0;
    private String mDeviceMine = "yes";
    private MainControlFeatureAdapter mAdapter;
    private Map<Integer, String> devConfigs;
    private String deviceType = "";
    private String mDid;


    private int deviceStatus = 0;
    private boolean devicePackageStatus = true;
    private Integer customDevConfigId = 0;
    private Long deviceId = 0L;
    private ABPetMusicMovementAdapter movementAdapter;
    private ABPetMusicMovementAdapter musicMovementAdapter;
    private boolean isPetDanceMusic = false;
    private boolean isRecoverMute = false;
    Disposable disposable2 = null;

    /**
     * hueType 1 to 5 selects brightness, contrast, saturation, hue or sharpness. Other values
     * still write the device back unchanged.
     */
    private void setDevicePictureColor(int hueType , int value){
        DeviceNew dn = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
        if(hueType==1){
            dn.getDeviceConfBean().setBrightness(value);
        }else if(hueType==2){
            dn.getDeviceConfBean().setContrast(value);
        }else if(hueType==3){
            dn.getDeviceConfBean().setSaturation(value);
        }else if(hueType==4){
            dn.getDeviceConfBean().setHue(value);
        }else if(hueType==5){
            dn.getDeviceConfBean().setSharpness(value);
        }
        ABDeviceNewWrapper.getInstance().updateDevice(dn);
    }

    /**
     * Type 1 to 5 selects the label and icon at index type - 1. Any other value clears all ten.
     */
    private void selectedHueValue(int type){
        binding.tv0.setSelected(type == 1);
        binding.tv1.setSelected(type == 2);
        binding.tv2.setSelected(type == 3);
        binding.tv3.setSelected(type == 4);
        binding.tv4.setSelected(type == 5);

        binding.iv0.setSelected(type == 1);
        binding.iv1.setSelected(type == 2);
        binding.iv2.setSelected(type == 3);
        binding.iv3.setSelected(type == 4);
        binding.iv4.setSelected(type == 5);
    }

    /**
     * @param isOpen 是否是开启图片微调
     */
    private void setOpenPictureClour(boolean isOpen){
       // The picture tuning panel replaces the control list, and the done button is visible only
       // while the panel is open.
       if(isOpen){
           binding.recyclerviewControl.setVisibility(View.GONE);
           binding.tvDone.setVisibility(View.VISIBLE);
           binding.clPictureColourModulation.setVisibility(View.VISIBLE);
       }else{
           binding.recyclerviewControl.setVisibility(View.VISIBLE);
           binding.tvDone.setVisibility(View.GONE);
           binding.clPictureColourModulation.setVisibility(View.GONE);
       }
    }


    private DeviceNew mDeviceBean;

    private void goToRecordVideo(){
        // Without a valid package, only the tips dialog is shown and no analytics event is sent.
        if(!devicePackageStatus){
            devicePackageDialogTips();
            return;
        }
        FlavorAnalytics.onEvent(MainCameraActivity.this, "mob_livePage_recordCallback");
        // Only "yes" and "no" lead to the record page. The activity finishes only after
        // navigation, so a null device bean leaves this screen open.
        if(mDeviceMine.equals("yes") || mDeviceMine.equals("no")){
            mCloudValue=-1;
            if (mDeviceBean != null) {
                ARouter.getInstance()
                        .build("/main/LongVideoNewActivity")
                        .withString("PAY_AUID", mDeviceBean.getDeviceToken())
                        .withString("mDeviceName", mDeviceBean.getRemark())
                        .withString("did", mDid)
                        .withInt("mCloudValue",mCloudValue)
                        .withString("device_type",deviceType)
                        .withInt("deviceStatus",deviceStatus)
                        .withSerializable("mDeviceBean", mDeviceBean)
                        .navigation();
                finish();
            }
        }
    }

    private void cameraToggleSplitScreen() {
        binding.ivScreenStatus.setSelected(false);
        binding.ivScreenStatus1.setSelected(false);

        binding.ivScreenStatus.setImageResource(R.drawable.ic_window_connect_three);
        binding.ivScreenStatus1.setImageResource(R.drawable.ic_window_connect_three);
        FlavorAnalytics.onEvent(this, "mob_livePortraitScreen_splitScreen");
        ConstraintSet constraint = new ConstraintSet();
        constraint.clone(binding.cslFatherBg);
        constraint.setDimensionRatio(R.id.vp_player_camera, "w,13.5:16");
        constraint.applyTo(binding.cslFatherBg);

        ConstraintSet constraintNew = new ConstraintSet();
        constraintNew.clone(binding.cslFatherBgNew);
        constraintNew.setDimensionRatio(R.id.csl_father_bg, "0");
        constraintNew.applyTo(binding.cslFatherBgNew);

        // Frame sequence 0 and 1 choose the picture layout. Any other value keeps the current
        // picture arrangement but still applies the ratio and status below.
        int cameraFrameSequence = ABConfigConstant.getCameraFrameSequenceNew(devConfigs,customDevConfigId);
        if(cameraFrameSequence==0){
            binding.vpPlayerCamera.setPictureSplitScreen();
        }else if(cameraFrameSequence==1){
            binding.vpPlayerCamera.setPictureSplitScreenNew();
        }
        binding.vpPlayerCamera.setPictureStatus(0);
        // The split state is kept in a preference file named by the device token, so mDeviceBean
        // must be set before any split-screen switch.
        SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 1);

        // Both focusing indicators are hidden when either one is showing.
        if(binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE || binding.vpPlayerCamera.getIvFocusing1().getVisibility() == View.VISIBLE){
            binding.vpPlayerCamera.setFocusingVisibility(false);
            binding.vpPlayerCamera.setFocusing1Visibility(false);
        }
        // The channel is reset to 0. Only this mode also refreshes view locations and the picture
        // status; the four and five split modes do not.
        initCameraChannelValue(0);
        refreshViewLocation(1);
        switchPictureStatus();
    }



    private void cameraFourSplitScreen() {
        FlavorAnalytics.onEvent(this, "mob_livePortraitScreen_splitScreen");
        ConstraintSet constraint = new ConstraintSet();
        constraint.clone(binding.cslFatherBg);
        constraint.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
        constraint.applyTo(binding.cslFatherBg);

        ConstraintSet constraintNew = new ConstraintSet();
        constraintNew.clone(binding.cslFatherBgNew);
        constraintNew.setDimensionRatio(R.id.csl_father_bg, "0");
        constraintNew.applyTo(binding.cslFatherBgNew);

        int cameraFrameSequence = ABConfigConstant.getCameraFrameSequenceNew(devConfigs,customDevConfigId);
        // Any sequence other than 0 uses the alternate four-view layout, and that path applies the
        // zoom style first.
        if(cameraFrameSequence==0){
            binding.vpPlayerCamera.setFourVideoPictureType1();
        }else{
            setZoomStyle();
            binding.vpPlayerCamera.setFourVideoPictureType4();
        }

        binding.vpPlayerCamera.setPictureStatus(0);
        SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 1);

        if(binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE || binding.vpPlayerCamera.getIvFocusing1().getVisibility() == View.VISIBLE){
            binding.vpPlayerCamera.setFocusingVisibility(false);
            binding.vpPlayerCamera.setFocusing1Visibility(false);
        }
        initCameraChannelValue(0);
    }


    private void cameraFiveSplitScreen() {
        FlavorAnalytics.onEvent(this, "mob_livePortraitScreen_splitScreen");
        ConstraintSet constraint = new ConstraintSet();
        constraint.clone(binding.cslFatherBg);
        constraint.setDimensionRatio(R.id.vp_player_camera, "w,18:16");
        constraint.applyTo(binding.cslFatherBg);

        ConstraintSet constraintNew = new ConstraintSet();
        constraintNew.clone(binding.cslFatherBgNew);
        constraintNew.setDimensionRatio(R.id.csl_father_bg, "0");
        constraintNew.applyTo(binding.cslFatherBgNew);

        int cameraFrameSequence = ABConfigConstant.getCameraFrameSequenceNew(devConfigs,customDevConfigId);
        // Any sequence other than 0 uses the first five-view layout.
        if(cameraFrameSequence==0){
            binding.vpPlayerCamera.setFiveSplitScreenType2();
        }else{
            binding.vpPlayerCamera.setFiveSplitScreenType1();
        }

        binding.vpPlayerCamera.setPictureStatus(0);
        SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 1);

        if(binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE || binding.vpPlayerCamera.getIvFocusing1().getVisibility() == View.VISIBLE){
            binding.vpPlayerCamera.setFocusingVisibility(false);
            binding.vpPlayerCamera.setFocusing1Visibility(false);
        }
        initCameraChannelValue(0);
    }


    private void refreshHdrInfo(String hdrType) {
        // A missing adapter or an empty list leaves everything unchanged.
        if (mAdapter == null) {
            return;
        }
        List<DeviceControlFeatureBean> dataList = mAdapter.getData();
        if (dataList.isEmpty()) {
            return;
        }
        int index = -1;
        // The scan runs from the end, so only the last item with feature id 9 is renamed and
        // redrawn. If there is no such item, nothing is notified.
        for (int i = dataList.size() - 1; i >= 0; i--) {
            if (dataList.get(i).getFeatureId() == 9) {
                dataList.get(i).setFeatureName(hdrType);
                index = i;
                break;
            }
        }
        if (index != -1) {
            mAdapter.notifyItemChanged(index);
        }
    }

    /**
     * Values 1, 2 and 3 highlight HDR, black and color. Any other value leaves all three
     * unselected. isChanger also closes the HDR panel and shows the control list again.
     */
    private void hdrSelectChange(int hdrValue, boolean isChanger) {
        binding.ivHdr.setSelected(hdrValue == 1);
        binding.tvHdr.setTextColor(ABResourcesUtil.getColor(hdrValue == 1 ? R.color.colorPrimary : R.color.color_black));
        binding.tvHdr2.setTextColor(ABResourcesUtil.getColor(hdrValue == 1 ? R.color.colorPrimary : R.color.colorGray3));
        binding.ivBlack.setSelected(hdrValue == 2);
        binding.tvBlack.setTextColor(ABResourcesUtil.getColor(hdrValue == 2 ? R.color.colorPrimary : R.color.color_black));
        binding.tvBlack2.setTextColor(ABResourcesUtil.getColor(hdrValue == 2 ? R.color.colorPrimary : R.color.colorGray3));
        binding.ivColor.setSelected(hdrValue == 3);
        binding.tvColor.setTextColor(ABResourcesUtil.getColor(hdrValue == 3 ? R.color.colorPrimary : R.color.color_black));
        binding.tvColor2.setTextColor(ABResourcesUtil.getColor(hdrValue == 3 ? R.color.colorPrimary : R.color.colorGray3));
        if (isChanger) {
            binding.recyclerviewControl.setVisibility(View.VISIBLE);
            binding.clHdrBg.setVisibility(View.GONE);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initMusicData(){
        binding.abPetMusicMovement.setAdapter(musicMovementAdapter);
        ((SimpleItemAnimator) binding.abPetMusicMovement.getItemAnimator()).setSupportsChangeAnimations(false);
        // Single selection: every item is cleared, then only the tapped position is marked.
        musicMovementAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(isPetDanceMusic){
                ABToast.showLong(getString(R.string.S0655));
                return;
            }
            isPetDanceMusic = true;
            for (int i = 0; i < musicMovementAdapter.getData().size(); i++) {
                ((DeviceMoveMusicBean.DeviceMusicBean) musicMovementAdapter.getData().get(i)).setSelect(false);
            }
            DeviceMoveMusicBean.DeviceMusicBean deviceMusicBean = (DeviceMoveMusicBean.DeviceMusicBean) musicMovementAdapter.getData().get(position);
            deviceMusicBean.setSelect(true);
            // nextInt(Integer.MAX_VALUE - 1) returns 0 to MAX_VALUE - 2, so adding 1 gives a
            // sequence id from 1 to Integer.MAX_VALUE - 1. It is never zero or negative and cannot
            // overflow.
            int seqId =  new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
            // Custom tracks are identified by uuid name and go through the pet command channel.
            // Built-in tracks are sent by numeric id over the websocket.
            if(deviceMusicBean.isCustom()){
                sendPetTocolinkCommand(51,
                        false,seqId,deviceMusicBean.getUuidName());
            }else{
                sendWebSocketCommand(36,
                        false,seqId, deviceMusicBean.getId());
            }
            // Live sound is muted while a track or movement plays on the device.
            if(mIsLiveSoundOpen){
                setLiveSoundOpen(false);
            }
            // isPetDanceMusic stays true for 10 seconds. During that time, taps on both the music
            // list and the movement list are rejected with a toast, because both lists share this
            // flag and disposable2.
            disposable2 = Observable.timer(10, TimeUnit.SECONDS).
                    subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // The timer fires on an io thread. The flag reset and the sound
                            // restore are posted to the UI thread because setLiveSoundOpen works
                            // on the activity.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    isPetDanceMusic = false;
                                    // Live sound is turned back on only when it is currently off
                                    // and isRecoverMute is set. Otherwise the sound state left by
                                    // the tap is kept.
                                    if(!mIsLiveSoundOpen && isRecoverMute)
                                        setLiveSoundOpen(true);
                                }
                            });
                            // This runs on the io thread after the single timer tick. It clears
                            // the handle so the next accepted tap can store a new one.
                            if (disposable2 != null){
                                disposable2.dispose();
                            }
                            disposable2 = null;
                        }
                    });
            // The whole list is refreshed because both the old and the new selection changed.
            musicMovementAdapter.notifyDataSetChanged();
        });
    }

    private void updateLocalData(int showType,int value){
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                // This blocks a database pool thread until the future completes. The device is
                // stored only when the future yields true. Failures and interrupts are only
                // printed, so nothing is persisted in those cases.
                CompletableFuture<Boolean> future = ThreadCallback.Companion.getTokenFuture(showType, 2, 15);
                try {
                    if (future.get()) {
                        mDeviceBean.getDeviceConfBean().setNightVideoEffects(value);
                        ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                    }
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initMovementData(){
        binding.abPetMusicMovement.setAdapter(movementAdapter);
        ((SimpleItemAnimator) binding.abPetMusicMovement.getItemAnimator()).setSupportsChangeAnimations(false);
        movementAdapter.setOnItemClickListener((adapter, view, position) -> {
            // When the adapter reports getIsMovement, taps do nothing except show a toast. No
            // command is sent and no selection changes.
            if(!movementAdapter.getIsMovement()){
                if(isPetDanceMusic){
                    ABToast.showLong(getString(R.string.S0655));
                    return;
                }
                isPetDanceMusic = true;
                for (int i = 0; i < movementAdapter.getData().size(); i++) {
                    ((DeviceMoveMusicBean.DeviceMovementBean) movementAdapter.getData().get(i)).setSelect(false);
                }
                DeviceMoveMusicBean.DeviceMovementBean deviceMovementBean = (DeviceMoveMusicBean.DeviceMovementBean) movementAdapter.getData().get(position);
                deviceMovementBean.setSelect(true);
                sendWebSocketCommand(36,
                        false,new Random().nextInt(Integer.MAX_VALUE - 1) + 1, deviceMovementBean.getId());
                if(mIsLiveSoundOpen){
                    setLiveSoundOpen(false);
                }
                disposable2 = Observable.timer(10, TimeUnit.SECONDS).
                        subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        isPetDanceMusic = false;
                                        if(!mIsLiveSoundOpen && isRecoverMute)
                                            setLiveSoundOpen(true);
                                    }
                                });
                                if (disposable2 != null){
                                    disposable2.dispose();
                                }
                                disposable2 = null;
                            }
                        });
                movementAdapter.notifyDataSetChanged();
            }else{
                ABToast.showLong(getString(R.string.S0748));
            }
        });
    }

    private void toggleDrawer(ConstraintLayout drawer) {
        float endY = drawer.getTranslationY();
        ObjectAnimator anim = ObjectAnimator.ofFloat(drawer, "translationY",
                endY, endY == 0 ? drawer.getHeight() : 0);
        anim.setDuration(300);
        anim.start();
    }

    /**
     * Ids 1 to 6 and 11 to 20 have their own names. Any other id, including 7 to 10, falls back to
     * the same string as id 18.
     */
    private String getCarMusicDanceName(int id){
        switch (id){
            case 1:
                return getString(R.string.S0700);
            case 2:
                return getString(R.string.S0701);
            case 3:
                return getString(R.string.S0702);
            case 4:
                return getString(R.string.S0703);
            case 5:
                return getString(R.string.S0704);
            case 6:
                return getString(R.string.S0849);
            case 11:
                return getString(R.string.S0692);
            case 12:
                return getString(R.string.S0693);
            case 13:
                return getString(R.string.S0694);
            case 14:
                return getString(R.string.S0695);
            case 15:
                return getString(R.string.S0696);
            case 16:
                return getString(R.string.S0697);
            case 17:
                return getString(R.string.S0698);
            case 18:
                return getString(R.string.S0699);
            case 19:
                return getString(R.string.S1016);
            case 20:
                return getString(R.string.S1017);
        }
        return getString(R.string.S0699);
    }
}
