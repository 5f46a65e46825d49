package com.ixretro.abegal.main.ui.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityNewPetHomeNewBinding;
import com.ixretro.abegal.main.ui.main.adapter.ABPetMusicMovementAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.main.DeviceConfBean;
import com.ixretro.database.data.main.DeviceMoveMusicBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.lib_tocolink.EventMsgInterface;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import com.ixretro.lib_tocolink.databean.P2pInfoBean;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgPropGetRet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Home of a pet camera / feeder (route /main/MainCameraPetActivity, opened for devices whose app
 * theme is 1). Live view as in MainCameraActivity, plus the pet panel: feed (toss, share or
 * one-key), tease, pet music and movements, and the live sound switch. Device commands go over
 * TocoLink with the same messages MainCameraActivity sends.
 */
public class MainCameraPetActivity extends LibBindingActivity<MainActivityNewPetHomeNewBinding, MainViewModel> implements View.OnClickListener {
    private static final String TAG = MainCameraPetActivity.class.getSimpleName();

    /** Feed portions carried by command 57: toss food 2, share food 1, one-key feeding 0. */
    public static final int FEED_TOSS = 2;
    public static final int FEED_SHARE = 1;
    public static final int FEED_ONE_KEY = 0;
    /** Seconds the tease (amuse) state lasts before the button is free again. */
    static final int AMUSE_SECONDS = 10;

    @Autowired(name = "SETTING_DEVICETOKEN")
    String deviceToken;
    @Autowired(name = "is_auto_play")
    int isAutoPlay = 0;
    @Autowired(name = "is_open_voice")
    boolean isOpenVoice = false;

    private DeviceNew mDeviceBean;
    private Map<Integer, String> devConfigs;
    private Integer customDevConfigId;
    private String mDid;
    private boolean mIsLiveSoundOpen;
    private Disposable amuseDisposable;
    private ABPetMusicMovementAdapter<DeviceMoveMusicBean.DeviceMusicBean> musicMovementAdapter;
    private final List<ABTocoMessage> tocoMessages = new ArrayList<>();
    /** The device's answer to the sound query (sid 3, pid 12) fills the sound list. */
    private final EventMsgInterface msgInterface = new EventMsgInterface() {
        @Override
        public void onRecvMsgCallBack(long cliTID, long did, int stype, byte[] msg, int len) {
            try {
                MesgCmdS message = MesgCmdS.parseFrom(msg);
                if (message.getPdataCase() != MesgCmdS.PdataCase.PDATA_PROP_GET_RET || did != mDeviceBean.getDid()) {
                    return;
                }
                for (MesgPropGetRet.Prop prop : message.getPdataPropGetRet().getPropsOutList()) {
                    if (prop.getCode() == 0 && prop.getSid() == 3 && prop.getPid() == 12) {
                        if (mDeviceBean.getDeviceConfBean() == null) {
                            mDeviceBean.setDeviceConfBean(new DeviceConfBean());
                        }
                        mDeviceBean.getDeviceConfBean().setCarMusic((Integer) TocoLinkUtils.getInstance().getAnyValue(prop.getValue()));
                        runOnUiThread(() -> {
                            if (musicMovementAdapter != null) {
                                musicMovementAdapter = null;
                                initMusicData();
                            }
                        });
                    }
                }
            } catch (Exception e) {
                ABLogUtil.LOGE(TAG, "device answer " + e, false, false);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        mDeviceBean = TextUtils.isEmpty(deviceToken) ? null : ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceToken);
        if (mDeviceBean == null) {
            ABLogUtil.LOGE(TAG, "no device for token " + deviceToken, false, false);
            finish();
            return;
        }
        binding.tvMainDeviceName.setText(mDeviceBean.getRemark());
        ABConstant.currentDeviceDid = mDeviceBean.getDid();
        if (mDeviceBean.getRole() == 1) {
            binding.acivShare.setVisibility(View.VISIBLE);
        } else {
            binding.acivShare.setVisibility(View.GONE);
        }
        if (ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())) {
            devConfigs = (Map<Integer, String>) ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
            customDevConfigId = mDeviceBean.getCustomConfigId();
        }
        initClickListener();
        initPetFeature();
        TocoLinkUtils.getInstance().subscribeListener(msgInterface);
        getDeviceCarInfoTocoLink();
        selectPetTab(R.id.cl_pet_toss_food);
        binding.vpPlayerCamera.setPlayerControllerParams(0, mDeviceBean.getDeviceToken(), ABUserWrapper.getInstance().getUserId(), "",
                15, mDeviceBean.getDevType(), devConfigs, customDevConfigId);
        binding.vpPlayerCamera.buildPlayerController(1);
        mDid = binding.vpPlayerCamera.getPlayerController().getDID();
        setLiveSoundOpen(isOpenVoice);
        if (isAutoPlay == 1) {
            itemConnectP2p();
        }
    }

    private void initClickListener() {
        binding.ivMainTopLeftIcon.setOnClickListener(this);
        binding.acivSetting.setOnClickListener(this);
        binding.clPetThrowFood.setOnClickListener(this);
        binding.clPetShareFood.setOnClickListener(this);
        binding.clPetOneKeyThrowFood.setOnClickListener(this);
        binding.rlDeviceAmusePet.setOnClickListener(this);
        binding.ivDeviceAmusePet.setOnClickListener(this);
        binding.ivPetAudioSwitch.setOnClickListener(this);
        binding.tvSounds.setOnClickListener(this);
        binding.llCameraPlay.setOnClickListener(this);
        binding.clPetControl.setOnClickListener(this);
        binding.clPetTossFood.setOnClickListener(this);
        binding.clPetTease.setOnClickListener(this);
        binding.clPetSoundActionTab.setOnClickListener(this);
    }

    /** Shows each feed button only when the device configuration supports it (as MainCameraActivity). */
    private void initPetFeature() {
        boolean toss = devConfigs != null && ABConfigConstant.isSupportPetThrowFood(devConfigs, customDevConfigId);
        boolean share = devConfigs != null && ABConfigConstant.isSupportPetShareFood(devConfigs, customDevConfigId);
        int tossVis = toss ? View.VISIBLE : View.GONE;
        int shareVis = share ? View.VISIBLE : View.GONE;
        // One-key feeding needs both share-food and throw-food support.
        int oneKeyVis = toss && share ? View.VISIBLE : View.GONE;
        binding.clPetThrowFood.setVisibility(tossVis);
        binding.tvPetThrowFood.setVisibility(tossVis);
        binding.clPetShareFood.setVisibility(shareVis);
        binding.tvPetShareFood.setVisibility(shareVis);
        binding.clPetOneKeyThrowFood.setVisibility(oneKeyVis);
        binding.tvPetOneKeyThrowFood.setVisibility(oneKeyVis);
    }

    /** The four pet tabs: control (rocker), toss food, tease, sound actions. */
    private void selectPetTab(int tabId) {
        binding.vPetControlTabLine.setVisibility(tabId == R.id.cl_pet_control ? View.VISIBLE : View.INVISIBLE);
        binding.vPetTossFoodTabLine.setVisibility(tabId == R.id.cl_pet_toss_food ? View.VISIBLE : View.INVISIBLE);
        binding.vPetTeaseTabLine.setVisibility(tabId == R.id.cl_pet_tease ? View.VISIBLE : View.INVISIBLE);
        binding.vPetSoundActionTabIndicator.setVisibility(tabId == R.id.cl_pet_sound_action_tab ? View.VISIBLE : View.INVISIBLE);
        binding.rlRockview1.setVisibility(tabId == R.id.cl_pet_control ? View.VISIBLE : View.GONE);
        binding.rlDeviceAmusePet.setVisibility(tabId == R.id.cl_pet_tease ? View.VISIBLE : View.GONE);
        binding.rlPetMusicMovement.setVisibility(tabId == R.id.cl_pet_sound_action_tab ? View.VISIBLE : View.GONE);
        if (tabId == R.id.cl_pet_sound_action_tab) {
            initMusicData();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_main_top_left_icon) {
            finish();
        } else if (id == R.id.cl_pet_throw_food) {
            feed(FEED_TOSS);
        } else if (id == R.id.cl_pet_share_food) {
            ABToast.showLong(getString(R.string.S0977));
            feed(FEED_SHARE);
        } else if (id == R.id.cl_pet_one_key_throw_food) {
            ABToast.showLong(getString(R.string.S0977));
            feed(FEED_ONE_KEY);
        } else if (id == R.id.rl_device_amuse_pet || id == R.id.iv_device_amuse_pet) {
            amusePet();
        } else if (id == R.id.iv_pet_audio_switch) {
            setLiveSoundOpen(!mIsLiveSoundOpen);
        } else if (id == R.id.tv_sounds) {
            ARouter.getInstance().build("/setting/ABSettingPetMusicActivity")
                    .withLong("deviceDid", mDeviceBean.getDid())
                    .navigation(this);
        } else if (id == R.id.aciv_setting) {
            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                    .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                    .withString("SETTING_DEVICE_REMARK", mDeviceBean.getRemark())
                    .withString("index_play_did", mDeviceBean.getDeviceToken())
                    .withString("index_play_deviceid", mDeviceBean.getDid().toString())
                    .withString("device_type", mDeviceBean.getDevType())
                    .navigation(this);
        } else if (id == R.id.ll_camera_play) {
            itemConnectP2p();
        } else if (id == R.id.cl_pet_control || id == R.id.cl_pet_toss_food
                || id == R.id.cl_pet_tease || id == R.id.cl_pet_sound_action_tab) {
            selectPetTab(id);
        }
    }

    /** Command 57: sid 2, aid 5, vid 5 with the portion value, sent as message type 5 with flag 1. */
    void feed(int portion) {
        ABTocoMessage message = new ABTocoMessage();
        message.setSid(2);
        message.setAid(5);
        List<Integer> vid = new ArrayList<>();
        vid.add(5);
        message.setVid(vid);
        List<Object> values = new ArrayList<>();
        values.add(portion);
        message.setListValue(values);
        sendToco(5, 1, message);
    }

    /**
     * Tease: the one-shot amuse command (sid 3, aid 2, vid 1). While the state lasts (10 s) live
     * sound stays closed and further taps only toast.
     */
    private void amusePet() {
        if (binding.ivDeviceAmusePet.isSelected()) {
            ABToast.showLong(getString(R.string.S0655));
            return;
        }
        binding.ivDeviceAmusePet.setSelected(true);
        setLiveSoundOpen(false);
        amuseDisposable = Observable.timer(AMUSE_SECONDS, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .subscribe(aLong -> runOnUiThread(() -> {
                    binding.ivDeviceAmusePet.setSelected(false);
                    amuseDisposable = null;
                }));
        ABTocoMessage message = new ABTocoMessage();
        message.setSid(3);
        message.setAid(2);
        List<Integer> vid = new ArrayList<>();
        vid.add(1);
        message.setVid(vid);
        List<Object> values = new ArrayList<>();
        values.add(0);
        message.setListValue(values);
        sendToco(5, 1, message);
    }

    private void sendToco(int sendMsgType, int msgFlags, ABTocoMessage message) {
        tocoMessages.clear();
        tocoMessages.add(message);
        int msgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
        TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), sendMsgType, msgId, msgFlags, new ArrayList<>(tocoMessages));
    }

    /** Asks the device for its dance and music masks (sid 3, pids 11 and 12), as live view does. */
    private void getDeviceCarInfoTocoLink() {
        List<ABTocoMessage> queryList = new ArrayList<>();
        queryList.add(new ABTocoMessage(3, 11));
        queryList.add(new ABTocoMessage(3, 12));
        TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), 2, new Random().nextInt(), queryList);
    }

    /** Music list from the device configuration's music mask: bit j gives track j + 11. */
    private void initMusicData() {
        if (musicMovementAdapter != null) {
            return;
        }
        List<DeviceMoveMusicBean.DeviceMusicBean> music = new ArrayList<>();
        if (mDeviceBean.getDeviceConfBean() != null && mDeviceBean.getDeviceConfBean().getCarMusic() != null) {
            String bits = Integer.toBinaryString(mDeviceBean.getDeviceConfBean().getCarMusic());
            int len = bits.length();
            for (int j = 0; j < len; j++) {
                if (bits.charAt(len - 1 - j) == '1') {
                    music.add(new DeviceMoveMusicBean.DeviceMusicBean(j + 11, String.valueOf(j + 1), false));
                }
            }
        }
        musicMovementAdapter = new ABPetMusicMovementAdapter<>(this, R.layout.configure_item_music_choose, music, 1, true);
        binding.abPetMusicMovement.setLayoutManager(new GridLayoutManager(this, 2)); // two columns, as live view lists them
        binding.abPetMusicMovement.setAdapter(musicMovementAdapter);
    }

    private void setLiveSoundOpen(boolean isOpen) {
        binding.vpPlayerCamera.getPlayerController().setIsMute(isOpen);
        binding.ivPetAudioSwitch.setImageResource(isOpen ? R.drawable.ic_voice_on_new : R.drawable.ic_voice_off_new);
        binding.ivNewVoiceOnTest.setImageResource(isOpen ? R.drawable.ic_voice_on_new : R.drawable.ic_voice_off_new);
        mIsLiveSoundOpen = isOpen;
    }

    /** Looks up the device's link address, connects the player over P2P and starts live (off the UI thread). */
    private void itemConnectP2p() {
        ABThreadPoolUtil.getDataBase().execute(() -> {
            try {
                P2pInfoBean p2pInfoBean = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
                if (p2pInfoBean == null) {
                    return;
                }
                p2pInfoBean.setProtocol(devConfigs != null && ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId) ? 2 : 0);
                ABPlayerController controller = binding.vpPlayerCamera.getPlayerController();
                controller.connectNewPlatfrom(p2pInfoBean, devConfigs, customDevConfigId)
                        .flatMap(status -> status == 0 ? controller.startLivePlay("", 0) : Observable.just(status)).subscribe(
                        status -> ABLogUtil.LOGI(TAG, "connect " + mDid + " -> " + status, false),
                        throwable -> ABLogUtil.LOGE(TAG, "connect failed " + throwable, false, false));
            } catch (Exception e) {
                ABLogUtil.LOGE(TAG, "connect " + e, false, false);
            }
        });
    }

    @Override
    protected void onDestroy() {
        TocoLinkUtils.getInstance().unSubscribeListener(msgInterface);
        if (amuseDisposable != null) {
            amuseDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContextLayout() {
        return R.layout.main_activity_new_pet_home_new;
    }
}
