package com.ixretro.abegal.main.ui.main.fragment;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import com.blankj.utilcode.util.l;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraBinding;
import com.ixretro.abegal.main.ui.main.adapter.ABPetMusicMovementAdapter;
import com.ixretro.abegal.main.ui.main.adapter.MainControlFeatureAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.main.DeviceControlFeatureBean;
import com.ixretro.database.data.main.DeviceHueBean;
import com.ixretro.database.data.main.DeviceMoveMusicBean;
import com.ixretro.database.data.setting.ABOTAInfoBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Live view fragment for devices with up to three camera channels. It acts as its own click,
 * global-layout and gesture listener and as the AutoSize adapter.
 */
public class MainThreeCameraFragment extends LibBindingFragment<MainFragmentThreeCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt, GestureDetector.OnGestureListener {
    private final static String  TAG = MainThreeCameraFragment.class.getName();
    Integer customDevConfigId = 0;
    Map<Integer, String> devConfigs;
    private boolean mIsJumpLivePlayer = false;
    /**
     * The night-mode sync ignores this value, but the flip feature is only synced from the device
     * record when it is exactly "yes".
     */
    private String mDeviceMine = "yes";
    private boolean isCheckFlip = false;
    private MainControlFeatureAdapter mAdapter;
    DeviceNew mDeviceBean;
    private ABPetMusicMovementAdapter movementAdapter;
    private ABPetMusicMovementAdapter musicMovementAdapter;
    Disposable disposable2 = null;
    /**
     * Shared guard for the movement and music lists. It is set when a command is sent and cleared
     * by a 10 second timer, so a second tap inside that window only shows a toast.
     */
    boolean isPetDanceMusic = false;
    DeviceHueBean hueBean = new DeviceHueBean();
    /**
     * If this is set when a movement or track is started, live audio is unmuted first.
     */
    boolean mIsLiveMute = false;

    /**
     * The two status values are only logged. The only effect here is passing the configured camera
     * frame sequence on.
     */
    private void initDualData() {
        int pictureStatus = ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getPictureSwitch();
        int photoStatus = l.e(mDeviceBean.getDeviceToken()).g("THREE_PHOTOGRAPHY_SWITCH_STATUS",0);
        ABLogUtil.LOGE(TAG,"MainCameraNewFragment pictureStatus ===="+pictureStatus +" photoStatus==="+photoStatus, false, false);
        initCameraChannelValue(ABConfigConstant.getCameraFrameSequence(devConfigs,customDevConfigId));
    }

    /**
     * Renames the channel labels only when the picture switch is 1, and skips entirely while
     * jumping to the live player. Three cameras, or two cameras with three pictures, get three
     * labels. Other two-camera setups get two.
     */
    private void initDualPictureStatus() {
        if(devConfigs != null && binding != null && !mIsJumpLivePlayer){
            if(ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 3 ||(ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) == 3)){
                if(((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getPictureSwitch() == 1) {
                    ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                    if(devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 3 ||(ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) == 3))){
                        ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                    }else if(devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) != 3) {
                        ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
                    }
                    ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                }
            }else if(devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) != 3) {
                if (((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getPictureSwitch() == 1) {
                    ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                    ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
                }
            }
        }

    }

    /**
     * Observes the device record by did. The lambda parameter shadows the field and is copied into
     * it, so later reads of mDeviceBean see the latest record.
     */
    private void initDynamicInfo(){
        ABDeviceNewWrapper.getInstance().obtainDeviceByDid(mDeviceBean.getDid()).observe(this, mDeviceBean -> {
            if (mDeviceBean != null) {
                this.mDeviceBean = mDeviceBean;
                // The online status is updated before the config null check, so it refreshes even
                // when the record has no config yet. A null status is treated as 0.
                if(mDeviceBean.getOnlineStatus() != null)
                    statusUpdate(mDeviceBean.getOnlineStatus());
                else
                    statusUpdate(0);
                if(mDeviceBean.getDeviceConfBean() == null) return;
                if(devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs,customDevConfigId)) {
                    ABLogUtil.LOGI(TAG,"get battery by sam====="+mDeviceBean.getDeviceConfBean().getCharge(), false);
                    // A null charge or capacity is passed on as 0.
                    int level = mDeviceBean.getDeviceConfBean().getCharge() == null ? 0 : mDeviceBean.getDeviceConfBean().getCharge().intValue();
                    int capacity = mDeviceBean.getDeviceConfBean().getCapacity() == null ? 0 : mDeviceBean.getDeviceConfBean().getCapacity().intValue();
                    updateBattery(level, capacity);
                }

                if(devConfigs != null && ABConfigConstant.isSupportPictureHue(devConfigs,customDevConfigId)) {
                    hueBean.setHue(mDeviceBean.getDeviceConfBean().getHue());
                    hueBean.setBrightness(mDeviceBean.getDeviceConfBean().getBrightness());
                    hueBean.setContrast(mDeviceBean.getDeviceConfBean().getContrast());
                    hueBean.setSaturation(mDeviceBean.getDeviceConfBean().getSaturation());
                    hueBean.setSharpness(mDeviceBean.getDeviceConfBean().getSharpness());
                }
                if(mAdapter != null && !mAdapter.getData().isEmpty()) {
                    int status = mDeviceBean.getDeviceConfBean().getNight_mode() == null ? 0 :mDeviceBean.getDeviceConfBean().getNight_mode();
                    List<DeviceControlFeatureBean> data = mAdapter.getData();
                    for (int i=0;i<data.size();i++){
                        // The feature with id 1 mirrors night_mode == 1. Only the first matching
                        // item is updated and redrawn.
                        if(data.get(i).getFeatureId() == 1){
                            data.get(i).setFeatureStatus(status == 1);
                            mAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                    if(devConfigs != null) {
                        boolean supportMirror = ABConfigConstant.IsSupportPictureFlip(devConfigs,customDevConfigId);
                        if(supportMirror && mDeviceMine.equals("yes")) {
                            int flip = mDeviceBean.getDeviceConfBean().getVideo_flip() == null ? 0 :mDeviceBean.getDeviceConfBean().getVideo_flip();
                            for (int i=0;i<data.size();i++){
                                if(data.get(i).getFeatureId() == 7){
                                    // Both 1 and 180 count as flipped. For example, video_flip 180
                                    // turns the feature on, while 0 or 2 turns it off.
                                    data.get(i).setFeatureStatus(flip == 1 || flip == 180);
                                    mAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                    }
                }

                if(mDeviceBean.getDeviceConfBean().getWifi_rssi() != null){
                    updateWifiSignal(mDeviceBean.getDeviceConfBean().getWifi_rssi());
                }
                if(devConfigs != null && ABConfigConstant.IsSupportSetNightVideoEffects(devConfigs,customDevConfigId)) {
                    // Value 0 selects HDR option 2 and value 1 selects option 1. Any other value
                    // leaves the HDR UI unchanged.
                    if (mDeviceBean.getDeviceConfBean().getNightVideoEffects() == 0) {
                        hdrSelectChange(2,false);
                        refreshHdrInfo(getString(R.string.S0784));
                    } else if (mDeviceBean.getDeviceConfBean().getNightVideoEffects() == 1) {
                        hdrSelectChange(1,false);
                        refreshHdrInfo(getString(R.string.S0782));
                    }
                }
                int flip = mDeviceBean.getDeviceConfBean().getVideo_flip() == null ? 0 
                    : mDeviceBean.getDeviceConfBean().getVideo_flip();
                // Any non-zero flip counts here, which is wider than the feature rule above. For
                // example, video_flip 2 sets isCheckFlip but leaves feature 7 off.
                isCheckFlip = flip != 0;

                // Without a firmware version, the update-banner check below is skipped.
                if(mDeviceBean.getDeviceConfBean().getFirmware_version() == null) return;
                if(com.ixretro.common.d.c.b().a(mDeviceBean.getDeviceToken())) {
                    String version = mDeviceBean.getDeviceConfBean().getFirmware_version();
                    // Only the part after the last "-" is compared. For example, "xx-1.2.3"
                    // compares "1.2.3". A version with no "-" is compared whole. A match hides the
                    // update views, but nothing here shows them.
                    String[] split = version.split("-");
                    ABOTAInfoBean abotaInfo = com.ixretro.common.d.c.b().c(this.mDeviceBean.getDeviceToken());
                    int code = versionToNum(split[split.length - 1]);
                    if(code == abotaInfo.getVersionCode()){
                        ((MainFragmentThreeCameraBinding) binding).vDeviceUpdate.setVisibility(View.GONE);
                        ((MainFragmentThreeCameraBinding) binding).tvDeviceUpdate.setVisibility(View.GONE);
                        ((MainFragmentThreeCameraBinding) binding).tvDeviceUpdateTips.setVisibility(View.GONE);
                    }
                }
            }

        });
    }

    private void initLiveData(){
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getLifecycleActivity(), 7);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 0;
            }
        });

        ((CloudAlbumViewModel) viewModel).getOTALiveData().observe(this, mOTAInfoBean -> {
            // A null OTA info is ignored. Level 1 shows the update views and any other level hides
            // them.
            if (mOTAInfoBean == null) return;
            if (mOTAInfoBean.getLevel() == 1) {
                ((MainFragmentThreeCameraBinding) binding).vDeviceUpdate.setVisibility(View.VISIBLE);
                ((MainFragmentThreeCameraBinding) binding).tvDeviceUpdate.setVisibility(View.VISIBLE);
                ((MainFragmentThreeCameraBinding) binding).tvDeviceUpdateTips.setVisibility(View.VISIBLE);
            } else {
                ((MainFragmentThreeCameraBinding) binding).vDeviceUpdate.setVisibility(View.GONE);
                ((MainFragmentThreeCameraBinding) binding).tvDeviceUpdate.setVisibility(View.GONE);
                ((MainFragmentThreeCameraBinding) binding).tvDeviceUpdateTips.setVisibility(View.GONE);
            }
        });

        ((CloudAlbumViewModel) viewModel).getSuccess().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Only the value 10000 closes the host activity. Every other value is ignored.
                if(integer.intValue() == 10000){
                    getLifecycleActivity().finish();
                }
            }
        });

        ((CloudAlbumViewModel) viewModel).getShowToastInfo().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                com.ixretro.core.widget.m.b.c(integer,getString(R.string.main_p2p_play_error));
            }
        });
        ((CloudAlbumViewModel) viewModel).getpackageState().observe(this,state->showPackageStatus((int) state));
    }

    private void initMovementData() {
        ((MainFragmentThreeCameraBinding) binding).abPetMusicMovement.setAdapter(movementAdapter);
        ((SimpleItemAnimator) ((MainFragmentThreeCameraBinding) binding).abPetMusicMovement.getItemAnimator())
                .setSupportsChangeAnimations(false);
        // A tap is refused with S0748 while the adapter reports a movement in progress, and with
        // S0655 while the 10 second guard is active.
        movementAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!movementAdapter.getIsMovement()) {
                if (!isPetDanceMusic) {
                    isPetDanceMusic = true;
                    // Clearing every selection before marking the tapped item keeps at most one
                    // item selected.
                    for (int i = 0;i<movementAdapter.getData().size();i++){
                        ((DeviceMoveMusicBean.DeviceMovementBean) movementAdapter.getData().get(i)).setSelect(false);
                    }
                    DeviceMoveMusicBean.DeviceMovementBean deviceMovementBean = (DeviceMoveMusicBean.DeviceMovementBean) movementAdapter.getData().get(position);
                    deviceMovementBean.setSelect(true);
                    // Movements and music tracks both use command 36. The item id picks what
                    // plays, together with a fresh random int.
                    sendWebSocketCommand(36,false,new Random().nextInt(),deviceMovementBean.getId());
                    if(mIsLiveMute)
                        setLiveMute(false);
                    // The guard is cleared on an io thread after 10 seconds. The field is
                    // overwritten on each accepted tap, which the guard limits to one running
                    // timer.
                    disposable2 = Observable.timer(10L, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io()) //子线程
                            .subscribe(aLong -> {
                                isPetDanceMusic = false;
                                disposable2.dispose();
                            });
                    // The whole list is redrawn because every item's selection flag may have
                    // changed.
                    movementAdapter.notifyDataSetChanged();

                }else{
                    com.ixretro.core.widget.m.b.d(getString(R.string.S0655));
                }
            }else{
                com.ixretro.core.widget.m.b.d(getString(R.string.S0748));
            }
        });
    }

    /**
     * Same flow as the movement list, except that there is no in-progress check. Only the 10
     * second guard can refuse a tap.
     */
    private void initMusicData() {
        ((MainFragmentThreeCameraBinding) binding).abPetMusicMovement.setAdapter(musicMovementAdapter);
        ((SimpleItemAnimator) ((MainFragmentThreeCameraBinding) binding).abPetMusicMovement.getItemAnimator())
                .setSupportsChangeAnimations(false);
        musicMovementAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!isPetDanceMusic) {
                isPetDanceMusic = true;
                for (int i = 0;i <musicMovementAdapter.getData().size();i++){
                    ((DeviceMoveMusicBean.DeviceMusicBean) musicMovementAdapter.getData().get(i)).setSelect(false);
                }
                DeviceMoveMusicBean.DeviceMusicBean deviceMusicBean = (DeviceMoveMusicBean.DeviceMusicBean) musicMovementAdapter.getData().get(position);
                deviceMusicBean.setSelect(true);
                sendWebSocketCommand(36,false,new Random().nextInt(),deviceMusicBean.getId());
                if(mIsLiveMute)
                    setLiveMute(false);
                disposable2 = Observable.timer(10L, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io()) //子线程
                        .subscribe(aLong -> {
                            isPetDanceMusic = false;
                            disposable2.dispose();
                        });
                musicMovementAdapter.notifyDataSetChanged();

            }else{
                com.ixretro.core.widget.m.b.d(getString(R.string.S0655));
            }
        });
    }
}
