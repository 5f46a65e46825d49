package com.ixretro.abegal.main.ui.main.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraMaxBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.lib_tocolink.TocoLinkUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainThreeCameraMaxFragment extends LibBindingFragment<MainFragmentThreeCameraMaxBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG;

    private DeviceNew mDeviceBean;
    private boolean mIsLiveSoundOpen = false;
    private String mDid;
    private String activeTime;
    private Integer customDevConfigId = 0;
    private List<ABTocoMessage> tocoMessages = new ArrayList<>();
    private HashMap<String, Object> mCommandMap = new HashMap<>();
    private Gson gson = new Gson();

    private static int sendHorizontalAngle;
    private static int sendVerticalAngle;


    private Map<Integer, String> devConfigs;

    /**
     * Builds one command per type and sends it with the given token. Types 1, 2, 39, 36 and 37 go
     * through TocoLink. Types 22, 23 and 35 go as JSON over P2P. Any type not listed returns
     * early, after both shared collections have been cleared.
     */
    private void sendWebSocketCommand(int type, boolean enable, int token, int curSid) {
        // Both collections are fields reused by every call, so they are emptied first; otherwise
        // entries from an earlier command would be sent again.
        tocoMessages.clear();
        mCommandMap.clear();
        // only the direction and remote control commands are sent as JSON over the P2P link
        boolean jsonflag = false;

        // message kind and sub kind passed with the TocoLink messages
        int msgType = 0;
        int subKind = 0;
        if (type == 1) {

            int sid = 2;
            ABTocoMessage tocoMessage = new ABTocoMessage();
            tocoMessage.setSid(sid);
            int pid = 2;
            tocoMessage.setPid(pid);
            tocoMessage.setValue(enable ? 180 : 0);
            tocoMessages.add(tocoMessage);
            msgType = 3;

        } else if (type == 2) {

            int sid = 3;
            ABTocoMessage tocoMessage = new ABTocoMessage();
            tocoMessage.setSid(sid);
            int pid = 1;
            tocoMessage.setPid(pid);
            tocoMessage.setValue(enable ? 1 : 0);
            tocoMessages.add(tocoMessage);
            msgType = 3;

        } else if (type == 39) {

            int sid = 2;
            ABTocoMessage tocoMessage = new ABTocoMessage();
            tocoMessage.setSid(sid);
            int pid = 15;
            tocoMessage.setPid(pid);
            tocoMessage.setValue(enable ? 1 : 0);
            tocoMessages.add(tocoMessage);
            msgType = 3;

        } else if (type == 36) {

            int sid = 3;
            ABTocoMessage tocoMessage = new ABTocoMessage();
            tocoMessage.setSid(sid);
            int aid = 2;
            tocoMessage.setAid(aid);
            List<Integer> vids = new ArrayList<>();
            int vid = 1;
            vids.add(vid);
            tocoMessage.setVid(vids);
            List<Object> listValue = new ArrayList<>();
            listValue.add(curSid);
            tocoMessage.setListValue(listValue);
            tocoMessages.add(tocoMessage);
            // Type 36 is the only one that uses kind 5 with sub kind 1. It carries curSid in an
            // aid/vid/listValue triple instead of a pid/value pair.
            msgType = 5;
            subKind = 1;

        } else if (type == 37) {

            ABTocoMessage tocoMessage = new ABTocoMessage();
            int sid = 3;
            tocoMessage.setSid(sid);
            int aid = 11;
            tocoMessage.setPid(aid);
            tocoMessages.add(tocoMessage);
            msgType = 3;

        } else if (type == 3) {

            mCommandMap.put("anti_frequence", enable ? 60 : 50);

        } else if (type == 4) {

            mCommandMap.put("led_cfg", enable ? 1 : 0);

        } else if (type == 7) {

            mCommandMap.put("push_all_switch", enable ? 0 : 1);

        } else if (type == 8) {

            mCommandMap.put("push_all_switch", enable ? 0 : 1);

        } else if (type == 9) {

            mCommandMap.put("pir_setting", enable ? 1 : 0);

        } else if (type == 16) {

            mCommandMap.put("push_low_battery_switch", enable ? 1 : 0);

        } else if (type == 17) {

            mCommandMap.put("push_button_switch", enable ? 60 : 50);

        } else if (type == 18) {

            mCommandMap.put("resolution", enable ? 0 : 1);

        } else if (type == 19) {

            mCommandMap.put("sw_rg", enable ? 1 : 0);

        } else if (type == 20) {

            mCommandMap.put("record_type", enable ? 1 : 0);

        } else if (type == 21) {

            mCommandMap.put("push_stream", enable ? 1 : 0);

        } else if (type == 22) {

            if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                // On devices that support driving direction, a muted controller is passed to
                // setLiveSoundOpen(false) before the motion command. That sets the mute icon and
                // clears mIsLiveSoundOpen.
                if (binding.vpPlayerCamera.getPlayerController().getIsMute()) {
                    setLiveSoundOpen(false);
                }
                // The motion_ctrl codes used here are 3/4 for horizontal, 1/2 for vertical and 0
                // for type 35.
                mCommandMap.put("motion_ctrl", enable ? 3 : 4);
            } else {
                // Without driving-direction support the command is a signed angle step. For
                // example, sendHorizontalAngle of 10 sends 10 when enable is true and -10
                // otherwise. The angles are static, so every instance shares them.
                mCommandMap.put("horizontal", enable ? sendHorizontalAngle : -sendHorizontalAngle);
            }
            jsonflag = true;

        } else if (type == 23) {

            if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                if (binding.vpPlayerCamera.getPlayerController().getIsMute()) {
                    setLiveSoundOpen(false);
                }
                mCommandMap.put("motion_ctrl", enable ? 1 : 2);
            } else {
                mCommandMap.put("vertical", enable ? sendVerticalAngle : -sendVerticalAngle);
            }
            jsonflag = true;

        } else if (type == 35) {

            mCommandMap.put("motion_ctrl", 0);
            jsonflag = true;

        } else if (type == 24) {

            mCommandMap.put("scene_setting", 3);
            mCommandMap.put("channel_no", 0);

        } else if (type == 32) {

            mCommandMap.put("delay_sleep", 1);

        } else {

            return;
        }
        if (jsonflag) {
            // The JSON is built before the task is queued. The task therefore sends this snapshot
            // even if a later call clears mCommandMap.
            String sendJson = gson.toJson(mCommandMap);
            ABPlayerController controller = ABPlayer.getABPlayerController(mDid);
            // The message is queued only when the connect status equals 2. Otherwise it is dropped
            // with no retry. Sending happens on the database pool thread, not on the caller's
            // thread.
            if (controller.getConnectStatus() == 2) {
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        controller.sendP2pMessage(sendJson, 16);
                    }
                });
            }
        } else if (tocoMessages.size() > 0) {
            TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), msgType, token, subKind, tocoMessages);
        }

    }

    /**
     * Sends only the signed angle step for types 22 and 23, whether or not the device supports
     * driving direction. Any other type returns after the shared collections are cleared.
     */
    private void sendWebSocketDirectionCommand(int type, boolean enable) {
        tocoMessages.clear();
        mCommandMap.clear();
        if (type == 22) {

            mCommandMap.put("horizontal", enable ? sendHorizontalAngle : -sendHorizontalAngle);
        } else if (type == 23) {

            mCommandMap.put("vertical", enable ? sendVerticalAngle : -sendVerticalAngle);
        } else {
            return;
        }
        String sendJson = gson.toJson(mCommandMap);
        ABPlayerController controller = ABPlayer.getABPlayerController(mDid);
        if (controller.getConnectStatus() == 2) {
            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                @Override
                public void run() {
                    controller.sendP2pMessage(sendJson, 16);
                }
            });
        }
    }

    private void setLiveSoundOpen(boolean soundOpen) {
        // setIsMute receives soundOpen unchanged. The icon and mIsLiveSoundOpen follow the same
        // flag.
        binding.vpPlayerCamera.getPlayerController().setIsMute(soundOpen);
        if (soundOpen) {
            binding.ivNewVoiceOn.setImageResource(R.drawable.ic_care_sound_max);
            mIsLiveSoundOpen = true;
        } else {
            binding.ivNewVoiceOn.setImageResource(R.drawable.ic_care_mute_max);
            mIsLiveSoundOpen = false;
        }
        ABLogUtil.LOGI(TAG, "setLiveSoundOpen soundOpen : " + soundOpen, false);
    }

    /**
     * Reuses the shared mCommandMap but leaves tocoMessages alone. The coordinates are sent as
     * given, under the keys Name, X and Y.
     */
    private void sendTrackXY(int x, int y) {

        mCommandMap.clear();
        mCommandMap.put("Name", "ClickTrack");
        mCommandMap.put("X", x);
        mCommandMap.put("Y", y);
        String sendJson = gson.toJson(mCommandMap);
        ABPlayerController controller = ABPlayer.getABPlayerController(mDid);
        if (controller.getConnectStatus() == 2) {
            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                @Override
                public void run() {
                    controller.sendP2pMessage(sendJson, 16);
                }
            });
        }
    }

    /**
     * Uses a local message list, so the shared tocoMessages field is untouched. Only type 18
     * produces a message; every other type sends nothing.
     */
    private void sendTocoLinkMessage(int type, boolean enable, int mainSid, int token) {

        List<ABTocoMessage> tocoMessages = new ArrayList<>();
        Map sendMap = new HashMap();
        int msgType = 0;
        int subKind = 0;

        if (type == 18) {

            ABTocoMessage tocoMessage = new ABTocoMessage();
            int sid = 2;
            tocoMessage.setSid(sid);
            int pid = 14;
            tocoMessage.setPid(pid);
            // For devices with more than one camera, the same level is packed for both entries
            // through getDefinerInt. Single-camera devices receive the plain level, 3 or 1.
            int definerInt = TocoLinkUtils.getInstance().getDefinerInt(new int[]{enable ? 3 : 1, enable ? 3 : 1});
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                tocoMessage.setValue(definerInt);
            } else {
                tocoMessage.setValue(enable ? 3 : 1);
            }
            tocoMessages.add(tocoMessage);
            msgType = 3;

        }

        if (tocoMessages.size() > 0) {
            TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), msgType, token, subKind, tocoMessages);
        }

    }

    private void sendTocoLinkCommand(int type, boolean enable) {

        Random random = new Random();
        // nextInt(MAX_VALUE - 1) yields 0 to MAX_VALUE - 2. Adding 1 keeps the token between 1 and
        // MAX_VALUE - 1, so it is never 0 or negative.
        int token = random.nextInt(Integer.MAX_VALUE - 1) + 1;
        // curSid is always 0 on this path, so a type 36 command sent from here carries 0.
        sendWebSocketCommand(type, enable, token, 0);

    }


    private void initLiveData() {

        GridLayoutManager manager = new GridLayoutManager(getLifecycleActivity(), 7);

        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                return 0;
            }
        });

        // A null bean is ignored. Level 1 shows the three update views; any other level hides
        // them.
        viewModel.getOTALiveData().observe(this, bean -> {
            if (null == bean) {
                return;
            }

            if (bean.getLevel() == 1) {
                binding.vDeviceUpdate.setVisibility(View.VISIBLE);
                binding.tvDeviceUpdate.setVisibility(View.VISIBLE);
                binding.tvDeviceUpdateTips.setVisibility(View.VISIBLE);

            } else {
                binding.vDeviceUpdate.setVisibility(View.GONE);
                binding.tvDeviceUpdate.setVisibility(View.GONE);
                binding.tvDeviceUpdateTips.setVisibility(View.GONE);

            }
        });

        viewModel.getSuccess().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

                // A success code of 10000 closes the hosting activity.
                if (integer == 10000) {
                    getLifecycleActivity().finish();
                }
            }
        });

        viewModel.getShowToastInfo().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {

                ABToast.showLong(code, getString(R.string.main_p2p_play_error));
            }
        });

        viewModel.getpackageState().observe(this, this::showPackageStatus);

    }

    private void devicePackageDialogTips() {

        showLiveGif(1);
        binding.tvTitle.setText(getString(R.string.S0578));
        binding.clDueRemind.setVisibility(View.VISIBLE);
        // String.format writes a null token or a null activeTime as the text "null".
        binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
        binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));

    }


    /**
     * Loads the last snapshot stored at <dir>/<did>.jpg. If decodeFile returns null,
     * Drawable.createFromPath is tried instead. The path is recorded in the wrapper only after the
     * image is set. A missing file or any exception shows the placeholder drawable.
     */
    private void updateLastSnap() {
        String snapPicName = ABConstant.VIDEO_LAST_SNAP_DIR
                + File.separator
                + mDeviceBean.getDid()
                + ".jpg";
        ABLogUtil.LOGI(TAG, snapPicName, false);

        if (FileUtils.isFileExists(snapPicName)) {
            binding.ivLastPlayerSnap.setVisibility(View.VISIBLE);
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(snapPicName);
                if (null == bitmap) {
                    binding.ivLastPlayerSnap.setImageDrawable(Drawable.createFromPath(snapPicName));
                } else {
                    binding.ivLastPlayerSnap.setImageBitmap(bitmap);
                }

                ABDeviceNewWrapper.getInstance().updateLastSnap(mDeviceBean.getDid(), snapPicName);
            } catch (Exception e) {
                e.printStackTrace();
                binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);
            }
        } else {
            binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);
        }
    }

    /**
     * Only records the path and never touches a view. For a device "abc", the suffix "_double"
     * gives abc_double.jpg, stored through updateLastSnap1. The suffix "_three" is stored through
     * updateLastSnap2. Any other suffix stores nothing.
     */
    private void updateDualLastSnap(String reslutionStatus) {
        String snapPicName = ABConstant.VIDEO_LAST_SNAP_DIR
                + File.separator
                + mDeviceBean.getDid()
                + reslutionStatus
                + ".jpg";
        ABLogUtil.LOGI(TAG, snapPicName, false);
        if (FileUtils.isFileExists(snapPicName)) {
            try {
                if (reslutionStatus.equals("_double")) {
                    ABDeviceNewWrapper.getInstance().updateLastSnap1(mDeviceBean.getDid(), snapPicName);
                } else if (reslutionStatus.equals("_three")) {
                    ABDeviceNewWrapper.getInstance().updateLastSnap2(mDeviceBean.getDid(), snapPicName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void initDualData() {

        // planeURL and photoNodifyStatus are only logged here. The channel setup itself depends on
        // the configured frame sequence.
        int planeURL = binding.vpPlayerCamera.getPlayerController().getPictureSwitch();
        int photoNodifyStatus = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
        ABLogUtil.LOGE(TAG, "MainCameraNewFragment pictureStatus ====" + planeURL + " photoStatus===" + photoNodifyStatus, false, false);
        int cameraFrameSequence = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
        initCameraChannelValue(cameraFrameSequence);

    }

    /**
     * Returns without changes when configs are null or the device has fewer than two cameras.
     * Sequence 0 always selects picture 0. Sequence 1 selects picture 1 for two cameras unless the
     * picture count is 3; in the three-camera case it follows the saved switch status. Any other
     * sequence leaves the controller and labels as they were.
     */
    private void initCameraChannelValue(int cameraFrameSequence) {

        if (devConfigs == null || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < 2) {
            return;
        }
        if (cameraFrameSequence == 0) {

            binding.vpPlayerCamera.getPlayerController().setPictureSwitch(0);
            binding.vpPlayerCamera.getPlayerController().setLastPictureStatus(0);
            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
            } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 3 || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) >= 3) {

                binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));

            }


        } else if (cameraFrameSequence == 1) {

            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {

                binding.vpPlayerCamera.getPlayerController().setPictureSwitch(1);
                binding.vpPlayerCamera.getPlayerController().setLastPictureStatus(1);
                binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0453));
                binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0500));
                binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                binding.vpPlayerCamera.getTextView().setText(getString(R.string.S0453));

            } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 3 || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) >= 3) {

                // The status is read from the preferences file named by the device token, with a
                // default of 0. A value of 0 selects picture 1; any other value selects picture 0.
                int nodifyStatus = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                if (nodifyStatus == 0) {

                    binding.vpPlayerCamera.getPlayerController().setPictureSwitch(1);
                    binding.vpPlayerCamera.getPlayerController().setLastPictureStatus(1);
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0725));
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0500));
                    binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));

                } else {

                    binding.vpPlayerCamera.getPlayerController().setPictureSwitch(0);
                    binding.vpPlayerCamera.getPlayerController().setLastPictureStatus(0);
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                    binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));

                }

            }


        }

    }

}
