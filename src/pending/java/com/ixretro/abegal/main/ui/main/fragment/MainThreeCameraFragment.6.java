package com.ixretro.abegal.main.ui.main.fragment;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.constraintlayout.widget.ConstraintSet;
import com.blankj.utilcode.util.l;
import com.google.gson.Gson;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainControlFeatureAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.main.DeviceControlFeatureBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.lib_tocolink.c;
import com.ixretro.lib_tocolink.m;
import com.umeng.analytics.MobclickAgent;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainThreeCameraFragment extends LibBindingFragment<MainFragmentThreeCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt, GestureDetector.OnGestureListener {

    private static final String TAG = MainThreeCameraFragment.class.getName();
    Map<Integer, String> devConfigs;
    private MainControlFeatureAdapter mAdapter;
    private String mDid;
    /**
     * Static, so angle values typed in one instance carry over to later calls and instances. Both
     * default to 10 degrees.
     */
    private static int sendHorizontalAngle = 10;
    private static int sendVerticalAngle = 10;
    private String savePath = "";
    private String savePath1 = "";
    private String savePath2 = "";
    private Handler mHandler = new Handler();
    Integer customDevConfigId = 0;
    private List<c> tocoMessages = new ArrayList<>();


    /**
     * Takes a snapshot first, and only once it completes disconnects and cleans up. While any save
     * path is set, status needs at least three numeric strings, or parseInt throws. All three
     * paths are reset to "" afterwards, whether or not the files were deleted.
     */
    private void onPauseSaveSnap(ABPlayerController controller, boolean b_destroy, String[] status) {
        controller.snapVideoImage().subscribe(integer -> {
            ABLogUtil.LOGI(TAG, " 111 resetPlayer disconnect bDestroy true ", false);
            controller.disconnect(b_destroy).observeOn(AndroidSchedulers.mainThread()).
                    subscribe();
            ABLogUtil.LOGI(TAG, " 111 resetPlayer delete savePath : " + savePath, false);
            // Saved snapshots are discarded when the status reads 0, 0 and below 5
            if (!savePath.equals("")) {
                int z = Integer.parseInt(status[0]);
                int y = Integer.parseInt(status[1]);
                int pixel = Integer.parseInt(status[2]);
                if (z == 0 && y == 0 && pixel < 5) {
                    new File(savePath).delete();
                    ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath, false);
                }
            }
            if (!savePath1.equals("")) {
                int z = Integer.parseInt(status[0]);
                int y = Integer.parseInt(status[1]);
                int pixel = Integer.parseInt(status[2]);
                if (z == 0 && y == 0 && pixel < 5) {
                    new File(savePath1).delete();
                    ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath1, false);
                }
            }
            if (!savePath2.equals("")) {
                int z = Integer.parseInt(status[0]);
                int y = Integer.parseInt(status[1]);
                int pixel = Integer.parseInt(status[2]);
                if (z == 0 && y == 0 && pixel < 5) {
                    new File(savePath2).delete();
                    ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath2, false);
                }
            }
            savePath = "";
            savePath1 = "";
            savePath2 = "";
        });
    }

    private void refreshHdrInfo(String text) {
        if (mAdapter == null) {
            return;
        }
        // Only the last item with feature id 9 is renamed, and only that row is refreshed. With no
        // adapter, no data or no match this does nothing.
        List<DeviceControlFeatureBean> listData = mAdapter.getData();
        if (listData.isEmpty()) {
            return;
        }
        int index = -1;
        for (int i = listData.size() - 1; i >= 0; i--) {
            if (listData.get(i).getFeatureId() == 9) {
                index = i;
                listData.get(i).setFeatureName(text);
                break;
            }
        }
        if (index != -1) {
            mAdapter.notifyItemChanged(index);
        }
    }

    /**
     * Labels change only when the picture switch is 1. Both positions set the same texts. Position
     * 0 additionally shows focusing when the linkage panel is hidden and its icon is selected.
     */
    private void resetPictureSwitchStatus(int picturePosition) {
        int pictureSwitch = binding.vpPlayerCamera.getPlayerController().getPictureSwitch();
        if (picturePosition == 0) {

            if (pictureSwitch == 1) {//单图模式
                binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                // && binds tighter than ||, so this reads as three cameras, or two cameras with
                // picture number 3. If devConfigs is null or neither case matches, text 2 keeps
                // its previous value.
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
                }
                binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                if (binding.rlDeviceLinkage.getVisibility() == View.GONE && binding.ivDeviceLinkage.isSelected()) {
                    binding.vpPlayerCamera.setFocusingVisibility(true);
                }
            }
        } else {
            if (pictureSwitch == 1) {

                binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
                }
                binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
            }
        }
    }

    private void saveSnap(Bitmap snapBitmap, String savePath, int pictureSwitch, int pictureL_R) {
        SaveFileSnap(snapBitmap, savePath, pictureSwitch, pictureL_R);
        binding.ivSnapSmallImg.setImageBitmap(snapBitmap);
        MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_snapScreen");
        // The ratio and the hide timer are set only when the preview is hidden. A second snapshot
        // within three seconds reuses the first timer, so the preview hides three seconds after
        // the first snapshot.
        if (binding.llSnapSmall.getVisibility() == View.GONE) {

            // Both camera cases apply the same 18.2:16 ratio. Other configurations keep the
            // layout's current ratio.
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(binding.clParentView);
                constraintSet.setDimensionRatio(R.id.ll_snap_small, String.format("w,%s", "18.2:16"));//18.2:16
                constraintSet.applyTo(binding.clParentView);
            } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(binding.clParentView);
                constraintSet.setDimensionRatio(R.id.ll_snap_small, String.format("w,%s", "18.2:16"));//18.2:16
                constraintSet.applyTo(binding.clParentView);
            }
            binding.llSnapSmall.bringToFront();
            binding.llSnapSmall.setVisibility(View.VISIBLE);
            binding.llGoToPicturePhotoAlbum.bringToFront();
            binding.llGoToPicturePhotoAlbum.setVisibility(View.VISIBLE);
            // Hide the snapshot preview again after three seconds
            mHandler.postDelayed(() -> getLifecycleActivity().runOnUiThread(() -> {
                binding.llSnapSmall.setVisibility(View.GONE);
                binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
            }), 3000);
        }
    }

    /**
     * Values 1 to 5 select the matching tv/iv pair. Any other value deselects all ten views.
     */
    private void selectedHueValue(int what) {
        binding.tv0.setSelected(what == 1);
        binding.tv1.setSelected(what == 2);
        binding.tv2.setSelected(what == 3);
        binding.tv3.setSelected(what == 4);
        binding.tv4.setSelected(what == 5);
        binding.iv0.setSelected(what == 1);
        binding.iv1.setSelected(what == 2);
        binding.iv2.setSelected(what == 3);
        binding.iv3.setSelected(what == 4);
        binding.iv4.setSelected(what == 5);
    }

    private HashMap<String, Object> mCommandMap = new HashMap<>();
    private Gson gson = new Gson();

    /**
     * Non-zoom calls within 100 ms of the last send are dropped. Zoom calls always go through and
     * restart that window.
     */
    private void sendP2pZoom(int x, int y, float zoomMul, boolean isZoom, int zoomType) {
        long currentTime = System.currentTimeMillis();
        if (!isZoom && currentTime - mLastSendTime < 100) {
            return;
        }
        mLastSendTime = currentTime;
        // Clamping keeps x and y within 1920x1080 before they are packed into 16 bits each.
        if (x > 1920) {
            x = 1920;
        }
        if (y > 1080) {
            y = 1080;
        }
        mCommandMap.clear();
        // y in the high 16 bits, x in the low 16 bits
        int coord = y << 16 & 0xFFFF0000 | x & 0x0000FFFF;
        // Example: x=100, y=50 gives 50*65536+100 = 3276900 (0x00320064).
        mCommandMap.put("zoom_coord", coord);
        // 0xffff (65535) is passed through as is. Any other multiplier is scaled by 100 and
        // truncated, so 1.5 becomes 150.
        if (zoomMul == 0xff_ff) {
            mCommandMap.put("zoom_mul", (int) zoomMul);
        } else {
            mCommandMap.put("zoom_mul", (int) (zoomMul * 100));
        }
        mCommandMap.put("zoom_type", zoomType);
        // The JSON is built here, on the caller's thread, before the task is queued. A later clear
        // of the shared mCommandMap therefore cannot change a message already waiting in the pool.
        String json = gson.toJson(mCommandMap);
        ABPlayerController controller = ABPlayer.getABPlayerController(mDid);
        // Commands are sent only while the connect status is 2. Otherwise they are dropped without
        // notice.
        if (controller.getConnectStatus() == 2) {
            ABThreadPoolUtil.getDataBase().execute(() -> controller.sendP2pMessage(json, 16));
        }
    }

    long mLastSendTime = 0;

    /**
     * The sequence is random and may be negative. paramInt is always 0.
     */
    private void sendTocoLinkCommand(int what, boolean check) {
        sendWebSocketCommand(what, check, new Random().nextInt(), 0);
    }


    DeviceNew mDeviceBean;

    /**
     * Only what == 18 builds a message here. Any other value sends nothing.
     */
    private void sendTocoLinkMessage(int what, boolean check, int type, int sequence) {
        List<c> messageList = new ArrayList<>();
        Map<String, Object> mapBody = new HashMap<>();
        int category = 0;
        int command = 0;
        if (what == 18) {//分辨率
            c cutBean = new c();
            cutBean.D(2);
            cutBean.C(14);
            m tocoLink = m.l();
            int[] resolution = new int[2];
            resolution[0] = check ? 3 : 1;
            resolution[1] = check ? 3 : 1;
            int cameraResolution = tocoLink.j(resolution);
            // Devices with more than one camera get the value that tocoLink.j derives from both
            // entries. Single-camera devices get 3 or 1 directly.
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                cutBean.G(cameraResolution);
            } else {
                cutBean.G(check ? 3 : 1);
            }
            messageList.add(cutBean);
            category = 3;
        }
        if (messageList.size() > 0) {
            m.l().w(mDeviceBean.getDid(), category, sequence, command, messageList);
        }
    }

    private void sendTrackXY(int x, int y) {
        // Shares mCommandMap with the other senders, so the map is cleared before use. The JSON is
        // fixed before the task is queued.
        mCommandMap.clear();
        mCommandMap.put("Name", "ClickTrack");
        mCommandMap.put("X", x);
        mCommandMap.put("Y", y);
        String json = gson.toJson(mCommandMap);
        ABPlayerController controller = ABPlayer.getABPlayerController(mDid);
        if (controller.getConnectStatus() == 2) {
            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                @Override
                public void run() {
                    controller.sendP2pMessage(json, 16);
                }
            });
        }
    }

    /**
     * Exactly one branch fills either tocoMessages or mCommandMap. Both are cleared first. An
     * unknown value still clears them before it returns.
     */
    final void sendWebSocketCommand(int what, boolean check, int sequence, int paramInt) {
        tocoMessages.clear();
        int category = 0;
        int command = 0;
        boolean sendP2p = false;
        mCommandMap.clear();
        // Branches that build c objects go out through m.l().w with their category and command.
        // Only the branches that set sendP2p go out as P2P JSON.
        if (what == 1) {//循环巡航
            c cutBean = new c();
            cutBean.D(2);
            cutBean.C(2);
            cutBean.G(check ? 180 : 0);
            tocoMessages.add(cutBean);
            category = 3;
        } else if (what == 2) {//镜像翻转
            c cutBean = new c();
            cutBean.D(3);
            cutBean.C(1);
            cutBean.G(check ? 1 : 0);
            tocoMessages.add(cutBean);
            category = 3;
        } else if (what == 39) {
            c cutBean = new c();
            cutBean.D(2);
            cutBean.C(15);
            cutBean.G(check ? 1 : 0);
            tocoMessages.add(cutBean);
            category = 3;
        } else if (what == 36) {
            c cutBean = new c();

            cutBean.D(3);
            cutBean.t(2);

            List<Integer> intList = new ArrayList<>();
            intList.add(1);
            cutBean.I(intList);

            List<Object> objectList = new ArrayList<>();
            objectList.add(paramInt);
            cutBean.v(objectList);

            tocoMessages.add(cutBean);
            category = 5;
            command = 1;
        } else if (what == 37) {
            c cutBean = new c();
            cutBean.D(3);
            cutBean.C(11);
            tocoMessages.add(cutBean);
            category = 3;
        } else if (what == 40) {
            c cutBean = new c();
            cutBean.D(12);
            cutBean.C(1);
            cutBean.E(true);
            cutBean.G(paramInt);
            tocoMessages.add(cutBean);
            category = 3;
        } else if (what == 41) {
            c cutBean = new c();
            cutBean.D(12);
            cutBean.C(2);
            cutBean.E(true);
            cutBean.G(paramInt);
            tocoMessages.add(cutBean);
            category = 3;
        } else if (what == 48) {
            c cutBean = new c();
            cutBean.D(12);
            cutBean.C(3);
            cutBean.E(true);
            cutBean.G(paramInt);
            tocoMessages.add(cutBean);
            category = 3;
        } else if (what == 49) {
            c cutBean = new c();
            cutBean.D(12);
            cutBean.C(4);
            cutBean.E(true);
            cutBean.G(paramInt);
            tocoMessages.add(cutBean);
            category = 3;
        } else if (what == 50) {
            c cutBean = new c();
            cutBean.D(12);
            cutBean.C(5);
            cutBean.E(true);
            cutBean.G(paramInt);
            tocoMessages.add(cutBean);
            category = 3;
        } else if (what == 3) {//防频闪

            mCommandMap.put("anti_frequence", check ? 60 : 50);
        } else if (what == 4) {

            mCommandMap.put("led_cfg", check ? 1 : 0);
        } else if (what == 7) {

            mCommandMap.put("push_all_switch", !check ? 1 : 0);
        } else if (what == 8) {

            mCommandMap.put("push_all_switch", !check ? 1 : 0);
        } else if (what == 9) {//PIR

            mCommandMap.put("pir_setting", check ? 1 : 0);
        } else if (what == 16) {//低电量推送

            mCommandMap.put("push_low_battery_switch", check ? 1 : 0);
        } else if (what == 17) {

            mCommandMap.put("push_button_switch", check ? 60 : 50);
        } else if (what == 18) {//分辨率

            mCommandMap.put("resolution", !check ? 1 : 0);
        } else if (what == 19) {//日夜模式

            mCommandMap.put("sw_rg", check ? 1 : 0);
        } else if (what == 20) {//录像类型
            mCommandMap.put("record_type", check ? 1 : 0);
        } else if (what == 21) {
            mCommandMap.put("push_stream", check ? 1 : 0);
        } else if (what == 22) {//转动水平角度,正向
            // Devices that support driving direction get a continuous motion_ctrl code. The others
            // get a signed angle step.
            if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                // Unmutes the live view before motion starts.
                if (binding.vpPlayerCamera.getPlayerController().getIsMute()) {
                    setLiveMute(false);
                }
                mCommandMap.put("motion_ctrl", !check ? 4 : 3);
            } else {
                // With this flag set, the angle is read from the text field. Empty or non-numeric
                // text makes parseInt throw before anything is sent.
                if (l.c().b(ABConstant.CSJ_REMOVER_ADVERTISING, false)) {
                    String trim = binding.etHorizontaNumber.getText().toString().trim();
                    sendHorizontalAngle = Integer.parseInt(trim);
                }
                // check selects the positive direction; otherwise the angle is negated.
                mCommandMap.put("horizontal", check ? sendHorizontalAngle : -sendHorizontalAngle); // 转动到+/-angle度
            }
            sendP2p = true;
        } else if (what == 23) {//转动到上下角度
            if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                if (binding.vpPlayerCamera.getPlayerController().getIsMute()) {
                    setLiveMute(false);
                }
                mCommandMap.put("motion_ctrl", check ? 1 : 2); // 1向上转 2向下转 0停止转动
            } else {
                if (l.c().b(ABConstant.CSJ_REMOVER_ADVERTISING, false)) {
                    String trim = binding.etVerticalNumber.getText().toString().trim();
                    sendVerticalAngle = Integer.parseInt(trim);
                }
                mCommandMap.put("vertical", check ? sendVerticalAngle : -sendVerticalAngle);
            }
            sendP2p = true;
        } else if (what == 35) {//停止转动

            mCommandMap.put("motion_ctrl", 0); // 0停止转动
            sendP2p = true;
        } else if (what == 24) {//镜头场景设置
            mCommandMap.put("scene_setting", 3);
            mCommandMap.put("channel_no", 0);

        } else if (what == 32) {//延时休眠
            mCommandMap.put("delay_sleep", 1);

        } else {
            return;
        }

        // P2P is used only for 22, 23 and 35, and again only while the connect status is 2.
        if (sendP2p) {
            String json = gson.toJson(mCommandMap);
            ABPlayerController controller = ABPlayer.getABPlayerController(mDid);
            if (controller.getConnectStatus() == 2) {
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        controller.sendP2pMessage(json, 16);
                    }
                });
            }
        } else {
            if (tocoMessages.size() > 0) {
                m.l().w(mDeviceBean.getDid(), category, sequence, command, tocoMessages);
            }
        }
    }
}
