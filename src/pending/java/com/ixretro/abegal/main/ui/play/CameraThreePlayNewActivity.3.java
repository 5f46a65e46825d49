package com.ixretro.abegal.main.ui.play;

import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityThreeCameraPlayBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.databean.P2pInfoBean;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Live-play screen that configures the full-screen player and its controller for the device in
 * mDID, and starts the connection when the controller asks for one.
 */
public class CameraThreePlayNewActivity extends LibBindingActivity<MainActivityThreeCameraPlayBinding, CloudAlbumViewModel> implements View.OnClickListener, CustomAdapt {

    private final String TAG = CameraThreePlayNewActivity.class.getName();

    String mDID = "";
    String mDeviceType = "";

    //设备版本号
    int deviceVersion = 300;

    //设备是否处于画中画 0:关闭 1:开启
    private int pictureSwitchStatus = 0;
    //判断设备清晰度 true FHD false HD
    private boolean deviceDefinition = false;
    private Integer customDevConfigId = 0;

    private int mScreenWidth;

    private ABPlayerController mPlayerController;

    private Map<Integer, String> devConfigs = null;

    private DeviceNew mDeviceBean;
    /**
     * True while a connect is in flight. Cleared by the connect result, its error, or the
     * 10-second timer, whichever comes first.
     */
    private boolean isSendWebsocketing =false;
    Disposable disposable = null;

    private void initView() {
        binding.tvDefinition.setText(deviceDefinition ? getString(R.string.jaso_live_fhd_color) : getString(R.string.HD));
        // The FHD and HD rows are kept mutually exclusive: exactly one is selected, shows its
        // check icon and uses black text.
        if (deviceDefinition) {
            binding.llFhdView.setSelected(true);
            binding.llHdView.setSelected(false);
            binding.ivFhdView.setVisibility(View.VISIBLE);
            binding.ivHdView.setVisibility(View.GONE);
            binding.tvFhdView.setTextColor(getResources().getColor(R.color.black_color));
            binding.tvHdView.setTextColor(getResources().getColor(R.color.C0009));
        } else {
            binding.llFhdView.setSelected(false);
            binding.llHdView.setSelected(true);
            binding.ivFhdView.setVisibility(View.GONE);
            binding.ivHdView.setVisibility(View.VISIBLE);
            binding.tvFhdView.setTextColor(getResources().getColor(R.color.C0009));
            binding.tvHdView.setTextColor(getResources().getColor(R.color.black_color));
        }


        if (mDeviceBean != null) {
            if (!TextUtils.isEmpty(mDeviceBean.getRemark())) {
                binding.tvDeviceName.setText(mDeviceBean.getRemark());
            }
            // The layout choice is stored per device token. Values 0 and 1 both select layout 1,
            // and any value outside 0–3 leaves the current selection untouched.
            int visionStatus = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("DEVICE_PICTURE_STATUE", 0);
            switch (visionStatus) {
                case 0:
                case 1:
                    binding.vpCameraPlayFullPlayer.setPictureStatus1();
                    binding.llPictureView1.setSelected(true);
                    binding.llPictureView2.setSelected(false);
                    binding.llPictureView3.setSelected(false);
                    binding.ivPictureView1.setVisibility(View.VISIBLE);
                    binding.ivPictureView2.setVisibility(View.INVISIBLE);
                    binding.ivPictureView3.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    binding.vpCameraPlayFullPlayer.setPictureStatus2();
                    binding.llPictureView1.setSelected(false);
                    binding.llPictureView2.setSelected(true);
                    binding.llPictureView3.setSelected(false);
                    binding.ivPictureView1.setVisibility(View.INVISIBLE);
                    binding.ivPictureView2.setVisibility(View.VISIBLE);
                    binding.ivPictureView3.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    binding.vpCameraPlayFullPlayer.setPictureStatus3();
                    binding.llPictureView1.setSelected(false);
                    binding.llPictureView2.setSelected(false);
                    binding.llPictureView3.setSelected(true);
                    binding.ivPictureView1.setVisibility(View.INVISIBLE);
                    binding.ivPictureView2.setVisibility(View.INVISIBLE);
                    binding.ivPictureView3.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }

    }

    private void initDualData() {
        pictureSwitchStatus = mPlayerController.getPictureSwitch();
        //设备画中画状态 0: 关闭 1:开
        if (pictureSwitchStatus == 0) {
            binding.vpCameraPlayFullPlayer.getTextView().setText(getString(R.string.S0500));
            binding.aivCameraPictureStatus.setText(getString(R.string.S0453));
        } else if (pictureSwitchStatus == 1) {
            binding.vpCameraPlayFullPlayer.getTextView().setText(getString(R.string.S0453));
            binding.aivCameraPictureStatus.setText(getString(R.string.S0500));
        }


    }

    private void networkStart() {
        int netWorkType = ABNetworkUtil.getNetWorkType(getApplicationContext());
        switch (netWorkType) {
            // Types 3 and 4 both take the same path. Every other value is treated as a network
            // error.
            case 3:
                networkWifi();
                break;
            case 4:
                networkWifi();
                break;
            default:
                networkError();
                break;
        }
    }

    /**
     * Returns "" when no device matches did, otherwise whatever getDevType gives. The local
     * variable shadows the field, which stays unchanged.
     */
    private String getDeviceType(String did) {
        String mDeviceType = "";
        DeviceNew deviceBean = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(did);
        if (deviceBean != null) {
            mDeviceType = deviceBean.getDevType();
        }
        return mDeviceType;
    }

    private void toggleDrawer(ConstraintLayout drawerContent) {
        float currentY = drawerContent.getTranslationY();
        // A translationY of 0 counts as open, and the drawer slides down by its own height. Any
        // other offset, even mid-animation, returns to 0. E.g. with height 400, 0 becomes 400 and
        // 400 becomes 0.
        float targetY = (currentY == 0) ? drawerContent.getHeight() : 0;
        ObjectAnimator animator = ObjectAnimator.ofFloat(drawerContent, "translationY", currentY, targetY);
        animator.setDuration(300);
        animator.start();
    }

    /**
     * @Description 初始化功能选项
     */
    private void initSettingMenu() {
        loadSettingItem();
    }

    private void initWidget() {
        // Records the measured player width once after the first layout pass. The listener then
        // removes itself so later layout passes do not overwrite the value.
        binding.vpCameraPlayFullPlayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ABLogUtil.LOGI(TAG, "vpCameraPlayFullPlayer.width : " + binding.vpCameraPlayFullPlayer.getMeasuredWidth() + " , vpCameraPlayFullPlayer.height : " + binding.vpCameraPlayFullPlayer.getMeasuredHeight(), false);
                mScreenWidth = binding.vpCameraPlayFullPlayer.getMeasuredWidth();
                binding.vpCameraPlayFullPlayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });



        binding.vpCameraPlayFullPlayer.setPlayerControllerParams(0, mDID, ABUserWrapper.getInstance().getUserId(), null, mDeviceType, devConfigs, customDevConfigId);
        if (devConfigs != null) {
            // Two cameras without picture number 3 get S0453. Three cameras, or two cameras with
            // picture number 3, get S0725. Any other combination, or null devConfigs, leaves the
            // label unchanged.
            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                binding.aivCameraPictureStatus.setText(getText(R.string.S0453));
            } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                binding.aivCameraPictureStatus.setText(getText(R.string.S0725));
            }
        }
        // The controller is read back from the view after its parameters have been set on that
        // view.
        mPlayerController = binding.vpCameraPlayFullPlayer.getPlayerController();
        mPlayerController.setChangeFullStatus(1);
        mPlayerController.setDeviceVersion(deviceVersion);
        mPlayerController.setAudioBuffSize(ABConstant.getAudioBuffSize(mDeviceType));
        // An already registered listener is kept. Only the first screen to attach supplies the
        // callback.
        if (mPlayerController.getSendWebsocketListen() == null) {
            mPlayerController.setSendWebsocketListen(new ABPlayerController.SendWebsocketListener() {
                @Override
                public int onSendWebsocket() {
                    try {
                        P2pInfoBean tocoLinkAddr = viewModel.getTocoLinkAddr(mDeviceBean.getDid().longValue());
                        if (tocoLinkAddr != null && tocoLinkAddr.getTcpIps() != null) {
                            // Protocol 2 is used for devices with more than one camera or with the
                            // new agreement. Everything else, including null devConfigs, uses 0.
                            if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                                tocoLinkAddr.setProtocol(2);
                            } else {
                                tocoLinkAddr.setProtocol(0);
                            }
                            itemConnectAndStart(tocoLinkAddr);
                            return 0;
                        }
                    } catch (Exception e) {
                    }
                    return 500;
                }
            });
        }

        ABPlayer.subscribeListener(mOnEventCallBackListener);
        ABLogUtil.LOGI(TAG, " did : " + mDID + " , mPlayerController :    " + mPlayerController.getDeviceVersion(), false);
        // The cached snapshot only covers the player while live video is not running. The path is
        // VIDEO_LAST_SNAP_DIR/<did>.jpg, e.g. did "123" gives ".../123.jpg".
        if (mPlayerController.isLiveStart()) {
            binding.vpCameraPlayFullPlayer.getSnapImageView().setVisibility(View.GONE);
        } else {
            binding.vpCameraPlayFullPlayer.getSnapImageView().setVisibility(View.VISIBLE);
            ABGlideUtil.loadCamerSmallCover(binding.vpCameraPlayFullPlayer.getSnapImageView(), ABConstant.VIDEO_LAST_SNAP_DIR + File.separator + mDID + ".jpg", R.drawable.ic_home_camera_bg_small_joysee);
        }
    }

    private void itemConnectAndStart(P2pInfoBean bean) {
        // Drops repeated connect requests while one is still pending, so only one
        // connectNewPlatfrom runs at a time.
        if (!isSendWebsocketing) {
            isSendWebsocketing =true;
            ABLogUtil.LOGI(TAG, "itemConnectAndStart by sam 连接p2p true", false);

            ABPlayerController playerController = binding.vpCameraPlayFullPlayer.getPlayerController();
            ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus=" + playerController.getConnectStatus() + " " + playerController, false);
            playerController.connectNewPlatfrom(bean, devConfigs, customDevConfigId)
                    .observeOn(Schedulers.io())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            // Clears the flag and cancels the pending timer on success. The error
                            // branch below does the same, so a failed attempt can be retried at
                            // once.
                            isSendWebsocketing = false;
                            ABLogUtil.LOGI(TAG, "itemConnectAndStart by sam 连接p2p false", false);
                            if (disposable != null) disposable.dispose();
                        }
                    },new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            isSendWebsocketing = false;
                            ABLogUtil.LOGI(TAG, "itemConnectAndStart by sam 连接p2p false", false);
                            if (disposable != null) disposable.dispose();
                        }
                    });

            // Release the connecting flag if no result arrives within 10 seconds
            disposable = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    isSendWebsocketing = false;
                    ABLogUtil.LOGI(TAG, "itemConnectAndStart by sam 连接p2p false", false);
                    if (disposable != null) disposable.dispose();
                    disposable = null;
                }
            });
        }
    }

}
