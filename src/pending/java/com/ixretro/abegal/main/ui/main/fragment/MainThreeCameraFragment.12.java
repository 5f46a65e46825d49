package com.ixretro.abegal.main.ui.main.fragment;

import android.content.Intent;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import com.blankj.utilcode.util.l;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainControlFeatureAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.main.DeviceControlFeatureBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Fragment for the live view of multi-camera devices. It restores the camera UI from the extras
 * the player screen returns with request code 111.
 */
public class MainThreeCameraFragment extends LibBindingFragment<MainFragmentThreeCameraBinding, CloudAlbumViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener,
        GestureDetector.OnGestureListener, CustomAdapt {

    private static final String TAG = MainThreeCameraFragment.class.getName();

    DeviceNew mDeviceBean;

    private MainControlFeatureAdapter mAdapter;

    private boolean mIsJumpLivePlayer = false;
    boolean mIsLiveMute = false;

    private String savePath = "";


    Map<Integer, String> devConfigs;

    /**
     * Always passed together with devConfigs to ABConfigConstant lookups. It starts at 0.
     */
    Integer customDevConfigId = 0;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Reset to false when the two-picture layout is applied after returning from the player.
     */
    private boolean isHideStatus = false;

    /**
     * The sound tab is added only when devConfigs is loaded and reports support. The walk tab is
     * always added last, so the tab list has one or two entries.
     */
    public void initPetTab() {
        List<String> list = new ArrayList<>();
        if (devConfigs != null && ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
            list.add("声音逗宠");
        }
        list.add("行走逗宠");

        binding.mYPKTabLayoutView.setTabTextList(list);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ABLogUtil.LOGI(TAG, "maifragment onActivityResult requestCode : " + requestCode + " , resultCode : " + resultCode, false);
        // A result without an Intent is ignored entirely, even the disconnect code 113.
        if (data == null) return;

        // The player asked to disconnect. The jump flag is cleared before the countdown and the
        // stop, and the loading text covers the teardown.
        if (requestCode == 111 && resultCode == 113) {
            mIsJumpLivePlayer = false;
            startCountdown();
            //断开连接
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        }

        // Normal return from the player: re-sync mute, definition, linkage, layout, intercom and
        // recording from the shared player controller and the extras.
        if (requestCode == 111 && resultCode == 111) {
            boolean isMute = data.getBooleanExtra("index_play_mute", false);
            ABLogUtil.LOGI(TAG, "onActivityResult isMute : " + isMute + " , mIsLiveMute : " + mIsLiveMute + " , player is local record : " + binding.vpPlayerCamera.getPlayerController().isLocalRecStart(), false);
            // The icon follows the controller's mute state. The "index_play_mute" extra is only
            // logged.
            if (binding.vpPlayerCamera.getPlayerController().getIsMute()) {
                binding.ivNewVoiceOn.setImageResource(R.drawable.ic_new_voice_on);
            } else {
                binding.ivNewVoiceOn.setImageResource(R.drawable.ic_new_voice_off);
            }
            //清晰度
            final boolean isHighDefinition = data.getBooleanExtra("DEVICE_DEFINITION", false);
            binding.ivNewDefinition.setSelected(isHighDefinition);

            // Two cameras shown as two pictures. Two cameras with three pictures fall through to
            // the three-camera branch below.
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                // Linkage and layout are restored only when the picture switch is 0.
                if (binding.vpPlayerCamera.getPlayerController().getPictureSwitch() == 0) {
                    final boolean index_video_linkage = data.getBooleanExtra("INDEX_VIDEO_LINKAGE", false);
                    if (index_video_linkage) {
                        binding.ivDeviceLinkage.setSelected(true);
                        binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.colorTheme));
                        binding.vpPlayerCamera.setFocusingVisibility(true);
                    } else {
                        binding.vpPlayerCamera.setFocusingVisibility(false);
                        binding.ivDeviceLinkage.setSelected(false);
                        binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.black_color));
                    }

                    // Feature id 2 is the linkage item. Only its first match is updated. The
                    // layout below changes only when the adapter already has items.
                    if (mAdapter != null && mAdapter.getData().size() > 0) {
                        List<DeviceControlFeatureBean> cameraLinkageList = mAdapter.getData();
                        for (int i = 0; i < cameraLinkageList.size(); i++) {
                            if (cameraLinkageList.get(i).getFeatureId() == 2) {
                                cameraLinkageList.get(i).setFeatureStatus(index_video_linkage);
                                mAdapter.notifyItemChanged(i);
                                break;
                            }
                        }

                        // Status 0 becomes 1 here, so a later return with status 1 leaves the
                        // ratio and overlay views untouched.
                        if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                            ConstraintSet constraintSet = new ConstraintSet();
                            constraintSet.clone(binding.cslFatherBg);      //克隆约束布局
                            // Two stacked pictures use the 18.2:16 ratio. The three-picture branch
                            // uses 27.2:16.
                            constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,18.2:16");

                            constraintSet.applyTo(binding.cslFatherBg);

                            binding.vpPlayerCamera.setPictureTopBottom();
                            binding.rockViewFull.setVisibility(View.GONE);
                            binding.vpPlayerCamera.setPictureStatus(1);
                            isHideStatus = false;

                            binding.vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
                            binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                            binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                            binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                            binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);

                            // mDeviceBean must be set by now, or this line throws a
                            // NullPointerException.
                            l.e(mDeviceBean.getDeviceToken()).m("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                        }
                    }
                }
            } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                //三摄设备
                if (binding.vpPlayerCamera.getPlayerController().getPictureSwitch() == 0) {
                    final boolean index_video_linkage = data.getBooleanExtra("INDEX_VIDEO_LINKAGE", false);
                    if (index_video_linkage) {
                        binding.ivDeviceLinkage.setSelected(true);
                        binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.colorTheme));
                        binding.vpPlayerCamera.setFocusingVisibility(true);
                        binding.vpPlayerCamera.setFocusing1Visibility(false);
                    } else {
                        binding.vpPlayerCamera.setFocusingVisibility(false);
                        binding.vpPlayerCamera.setFocusing1Visibility(false);
                        binding.ivDeviceLinkage.setSelected(false);
                        binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.black_color));
                    }

                    if (mAdapter != null && mAdapter.getData().size() > 0) {
                        List<DeviceControlFeatureBean> cameraLinkageList = mAdapter.getData();
                        for (int i = 0; i < cameraLinkageList.size(); i++) {
                            if (cameraLinkageList.get(i).getFeatureId() == 2) {
                                cameraLinkageList.get(i).setFeatureStatus(index_video_linkage);
                                mAdapter.notifyItemChanged(i);
                                break;
                            }
                        }

                        // Three-picture layout. It also resizes the outer container to 8.5:16.
                        if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                            ConstraintSet constraintSet = new ConstraintSet();
                            constraintSet.clone(binding.cslFatherBg);      //克隆约束布局
                            constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,27.2:16");
                            constraintSet.applyTo(binding.cslFatherBg);

                            ConstraintSet constraintSet1 = new ConstraintSet();
                            constraintSet1.clone(binding.cslFatherBgNew);      //克隆约束布局
                            constraintSet1.setDimensionRatio(R.id.csl_father_bg, "w,8.5:16");
                            constraintSet1.applyTo(binding.cslFatherBgNew);

                            binding.rockViewFull.setVisibility(View.GONE);
                            binding.vpPlayerCamera.setPictureStatus(1);

                            binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                            binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                            binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                            binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                            //加入判断 三画面出图位置或者配置显示
                            int cameraFrameSequenceSet = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                            // Only sequence values 0 and 1 change the picture order. Any other
                            // value keeps the current order but is still passed to
                            // initCameraChannelValue.
                            if (cameraFrameSequenceSet == 0) {
                                binding.vpPlayerCamera.setPictureTopMiddleBottom();
                            } else if (cameraFrameSequenceSet == 1) {
                                binding.vpPlayerCamera.setPictureTopMiddleBottomNew();
                            }

                            l.e(mDeviceBean.getDeviceToken()).m("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);

                            initCameraChannelValue(cameraFrameSequenceSet);
                        }
                    }
                }
            }

            // Intercom UI mirrors the controller, whichever way it returned.
            if (binding.vpPlayerCamera.getPlayerController().isIntercomStart()) {
                setCameraIntercom(true);
            } else {
                setCameraIntercom(false);
            }

            //是否在录像
            if (binding.vpPlayerCamera.getPlayerController().isLocalRecStart()) {
                // Null if the player did not send a path.
                savePath = data.getStringExtra("index_play_record_path");
                binding.gCameraRecord.setVisibility(View.VISIBLE);
                binding.ivVideo.setImageResource(R.drawable.ic_record_on);
                binding.tvVideo.setTextColor(getResources().getColor(R.color.colorRed1));
                binding.tvVideo.setText(getString(R.string.live_record_ing));

                // A missing base extra restarts the timer from now, so it shows zero elapsed time.
                // On any exception the recording group stays visible without a running timer.
                try {
                    binding.cCameraRecordTimer.setBase(data.getLongExtra("index_play_record_base", SystemClock.elapsedRealtime()));
                    binding.cCameraRecordTimer.setFormat(data.getStringExtra("INDEX_PLAY_RECORD_TIME"));
                    binding.cCameraRecordTimer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Stopping the timer before hiding it keeps a timer started on an earlier return
                // from continuing to tick.
                binding.cCameraRecordTimer.stop();
                binding.gCameraRecord.setVisibility(View.GONE);
                binding.ivVideo.setImageResource(R.drawable.ic_device_new_record);
                binding.tvVideo.setTextColor(getResources().getColor(R.color.black_color));
                binding.tvVideo.setText(getString(R.string.main_record));
            }
        }
    }

}
