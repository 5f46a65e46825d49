package com.ixretro.abegal.main.ui.play;
import android.view.View;
import com.google.gson.Gson;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.databinding.MainActivityThreeCameraPlayBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.helper.ABDeviceStatusManager;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Camera playback screen: sending control commands to the device, toggling live sound,
 * saving and restoring the sound state around talkback, and sending zoom requests.
 */
public class CameraThreePlayNewActivity extends LibBindingActivity<MainActivityThreeCameraPlayBinding, CloudAlbumViewModel> implements CustomAdapt, View.OnClickListener {

    /**
     * This is the base step before it is divided by the zoom factor. It is static, so it is shared
     * by all instances.
     */
    private static int sendHorizontalAngle = 10;

    private static int sendVerticalAngle = 10;
    private Map<Integer, String> devConfigs;


    private final String TAG = CameraThreePlayNewActivity.class.getName();

    String mDID = "";
    private Integer customDevConfigId = 0;

    private ABPlayerController mPlayerController;

    private boolean mIsLiveSoundOpen = false;
    /** 发送方向指令时附带的通道号, <0 表示不带 channel 字段 */
    private int sendRockChannel = -1;
    private float deviceGroupZoom0 = 1.0f;

    HashMap<String, Object> mCommandMap = new HashMap<>();
    List<ABTocoMessage> tocoMessages = new ArrayList<>();
    private DeviceNew mDeviceBean;
    private Gson gson = new Gson();
    private void sendWebSocketCommand(int quickType, boolean value, int seq, int activeMessage) {
        ABLogUtil.LOGI(TAG, " sendWebSocketCommand quickType=" + quickType + "value=" + value, false);
        // mCommandMap and tocoMessages are shared fields and are reset at the start of every call.
        // Unknown quick types still clear them before returning.
        tocoMessages.clear();
        mCommandMap.clear();
        // 22/23/35 走 p2p 指令，其余走 TocoLink 消息
        boolean isP2p = false;
        // These are the default activeType and metaFlag for TocoLink messages. Only quick type 36
        // changes them, to 5 and 1.
        int activeType = 3;
        int metaFlag = 0;
        if (quickType == 1) {
            ABTocoMessage message = new ABTocoMessage();
            message.setSid(2);
            message.setPid(2);
            message.setValue(value ? 180 : 0);
            tocoMessages.add(message);
        } else if (quickType == 2) {
            FlavorAnalytics.onEvent(this, "mob_livePage_common_playBack");
            ABTocoMessage message = new ABTocoMessage();
            message.setSid(3);
            message.setPid(1);
            message.setValue(value ? 1 : 0);
            tocoMessages.add(message);
        } else if (quickType == 18) {
            ABTocoMessage message = new ABTocoMessage();
            message.setSid(2);
            message.setPid(14);
            // Only devices with more than one camera get the value wrapped through getDefinerInt;
            // single-camera devices get the raw 3 or 1.
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                message.setValue(TocoLinkUtils.getInstance().getDefinerInt(value ? 3 : 1, value ? 3 : 1));
            } else {
                message.setValue(value ? 3 : 1);
            }
            tocoMessages.add(message);

        } else if (quickType == 39) {
            ABTocoMessage message = new ABTocoMessage();
            message.setSid(2);
            message.setPid(15);
            message.setValue(value ? 1 : 0);
            tocoMessages.add(message);
        } else if (quickType == 20) {
            ABTocoMessage message = new ABTocoMessage();
            message.setSid(7);
            message.setPid(1);
            message.setValue(value ? 1:0);
            tocoMessages.add(message);
        } else if (quickType == 40) {
            ABTocoMessage message = new ABTocoMessage();
            // Quick types 40, 41, 48, 49 and 50 map to sid 12 with pid 1 to 5. They send
            // activeMessage with the sign flag and ignore the boolean value.
            message.setSid(12);
            message.setPid(1);
            message.setSign(true);
            message.setValue(activeMessage);
            tocoMessages.add(message);
        } else if (quickType == 41) {
            ABTocoMessage message = new ABTocoMessage();
            message.setSid(12);
            message.setPid(2);
            message.setSign(true);
            message.setValue(activeMessage);
            tocoMessages.add(message);
        } else if (quickType == 48) {
            ABTocoMessage message = new ABTocoMessage();
            message.setSid(12);
            message.setPid(3);
            message.setSign(true);
            message.setValue(activeMessage);
            tocoMessages.add(message);
        } else if (quickType == 49) {
            ABTocoMessage message = new ABTocoMessage();
            message.setSid(12);
            message.setPid(4);
            message.setSign(true);
            message.setValue(activeMessage);
            tocoMessages.add(message);
        } else if (quickType == 50) {
            ABTocoMessage message = new ABTocoMessage();
            message.setSid(12);
            message.setPid(5);
            message.setSign(true);
            message.setValue(activeMessage);
            tocoMessages.add(message);
        } else if (quickType == 36) {
            // Quick type 36 uses the aid/vid list form instead of pid/value and carries
            // activeMessage as its single list entry.
            ABTocoMessage message = new ABTocoMessage();
            message.setSid(3);
            message.setAid(2);
            List<Integer> listVid = new ArrayList<>();
            listVid.add(1);
            message.setVid(listVid);
            List<Object> list = new ArrayList<>();
            list.add(activeMessage);
            message.setListValue(list);
            tocoMessages.add(message);
            activeType = 5;
            metaFlag = 1;
        } else if (quickType == 22) {
            // Devices that support driving direction get a motion_ctrl code. The others get a
            // zoom-scaled angle offset plus an optional channel.
            if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                if (((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.getPlayerController().getIsMute()){
                    setLiveSoundOpen(false);
                }
                isP2p = true;
                mCommandMap.put("motion_ctrl", value ? 3 : 4);
            } else {
                isP2p = true;
                // The step shrinks as zoom grows: round(10 / 1.0) = 10, round(10 / 2.0) = 5,
                // round(10 / 3.0) = 3. Any zoom above 20 rounds to 0.
                int horizontalOffset = Math.round(sendHorizontalAngle / deviceGroupZoom0);
                int tocoValue = value ? horizontalOffset : -horizontalOffset;
                mCommandMap.put("horizontal", tocoValue);
                if (sendRockChannel >= 0) mCommandMap.put("channel", sendRockChannel);
            }
        } else if (quickType == 23) {
            if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                if (((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.getPlayerController().getIsMute()){
                    setLiveSoundOpen(false);
                }
                isP2p = true;
                mCommandMap.put("motion_ctrl", value ? 1 : 2);
            } else {
                isP2p = true;
                int verticalOffset = Math.round(sendVerticalAngle / deviceGroupZoom0);
                int tocoValue = value ? verticalOffset : -verticalOffset;
                mCommandMap.put("vertical", tocoValue);
                if (sendRockChannel >= 0) mCommandMap.put("channel", sendRockChannel);
            }
        } else if (quickType == 35) {
            isP2p = true;
            mCommandMap.put("motion_ctrl", 0);
        } else {
            return;
        }
        if (isP2p) {
            // The JSON is built on the calling thread, so a later clear of the shared mCommandMap
            // cannot change a send that is already queued.
            String tojson = gson.toJson(mCommandMap);
            // When the connect status is anything other than 2, the command is dropped without a
            // retry or a log.
            if(mPlayerController.getConnectStatus() == 2) {
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        mPlayerController.sendP2pMessage(tojson, 0x10);
                    }
                });
            }
        } else if (tocoMessages.size() > 0) {
            // mDeviceBean must already be set on this path, since its did is read unconditionally.
            TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), activeType, seq, metaFlag, tocoMessages);
        }

    }

    private void sendWebSocketCommand(int quickType,boolean value) {
        ABLogUtil.LOGI(TAG, " sendWebSocketCommand quickType=" + quickType, false);
        // The sequence number falls between 1 and Integer.MAX_VALUE - 1, so it is never 0 or
        // negative.
        sendWebSocketCommand(quickType, value, new Random().nextInt(Integer.MAX_VALUE - 1) + 1, 0);
    }

    /**
     * This variant always sends the zoom-scaled offset. It skips the driving-direction check and
     * never adds the channel field.
     */
    private void sendWebSocketDirectionCommand(int quickType, boolean value) {
        tocoMessages.clear();
        mCommandMap.clear();
        if (quickType == 22) {
            int horizontalOffset = Math.round(sendHorizontalAngle / deviceGroupZoom0);
            int tocoValue = value ? horizontalOffset : -horizontalOffset;
            mCommandMap.put("horizontal", tocoValue);
        } else if (quickType == 23) {
            int verticalOffset = Math.round(sendVerticalAngle / deviceGroupZoom0);
            int tocoValue = value ? verticalOffset : -verticalOffset;
            mCommandMap.put("vertical", tocoValue);
        } else {
            return;
        }
        String tojson = gson.toJson(mCommandMap);
        if(mPlayerController.getConnectStatus() == 2) {
            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                @Override
                public void run() {
                    mPlayerController.sendP2pMessage(tojson, 0x10);
                }
            });
        }

    }



    long mLastSendTime = 0;

    /** 对讲前声音开关状态快照 */
    private boolean talkbackSoundOpenBeforeStart = false;
    /** 标记是否已捕获过对讲前声音状态 */
    private boolean hasTalkbackSoundSnapshot = false;

    /**
     * 对讲前保存当前声音开关状态
     */
    private void saveTalkbackSoundState() {
        // Reads mIsLiveSoundOpen, so that field must be kept in step by setLiveSoundOpen. A second
        // save overwrites any earlier snapshot.
        talkbackSoundOpenBeforeStart = mIsLiveSoundOpen;
        hasTalkbackSoundSnapshot = true;
        com.ixretro.abegal.utils.ABLogUtil.LOGI(TAG, "saveTalkbackSoundState 保存对讲前声音状态 soundOpen : " + talkbackSoundOpenBeforeStart + " , mIsLiveSoundOpen : " + mIsLiveSoundOpen, false);
    }

    /**
     * 恢复到保存的对讲前声音状态，没有快照时跳过
     */
    private void restoreTalkbackSoundState() {
        if (!hasTalkbackSoundSnapshot) {
            com.ixretro.abegal.utils.ABLogUtil.LOGI(TAG, "restoreTalkbackSoundState 无对讲前声音快照，跳过恢复", false);
            return;
        }
        // The flag is cleared before restoring, so each save is restored at most once. Later
        // restores are no-ops until the next save.
        hasTalkbackSoundSnapshot = false;
        com.ixretro.abegal.utils.ABLogUtil.LOGI(TAG, "restoreTalkbackSoundState 恢复对讲前声音状态 soundOpen : " + talkbackSoundOpenBeforeStart + " , 即将 setLiveSoundOpen : " + talkbackSoundOpenBeforeStart, false);
        setLiveSoundOpen(talkbackSoundOpenBeforeStart);
    }

    /**
     * 声音开关翻转
     * @param soundOpen true:开,false:关
     */
    private void setLiveSoundOpen(boolean soundOpen) {
        ((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.getPlayerController().setIsMute(soundOpen);
        if (soundOpen) {
            ((MainActivityThreeCameraPlayBinding) binding).ivCameraFullMute.setSpeed(1f);
            ((MainActivityThreeCameraPlayBinding) binding).ivCameraFullMute.playAnimation();
            ((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.getPlayerController().setIsMute(soundOpen);
            mIsLiveSoundOpen = true;
        } else {
            ((MainActivityThreeCameraPlayBinding) binding).ivCameraFullMute.setSpeed(-1f);
            ((MainActivityThreeCameraPlayBinding) binding).ivCameraFullMute.playAnimation();
            ((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.getPlayerController().setIsMute(soundOpen);
            mIsLiveSoundOpen = false;
        }

        com.ixretro.abegal.utils.ABLogUtil.LOGI(TAG, "setLiveSoundOpen soundOpen : " + soundOpen, false);
    }

    private void sendP2pZoom(int clickX, int clickY, float zoomMul, boolean isDoubleClick, int zoomType) {
        long nowTime = System.currentTimeMillis();
        //非双击时限制发送频率，100ms 内只发一次
        if(!isDoubleClick) {
            if (nowTime - mLastSendTime < 100) {
                return;
            }
        }
        // This also runs for double clicks, so a double click restarts the 100 ms window for the
        // next single click.
        mLastSendTime = nowTime;
        // Only the upper bounds are clamped, to 1920 by 1080, so each coordinate stays within its
        // 16-bit half after packing.
        if(clickX > 1920){
            clickX = 1920;
        }
        if(clickY>1080){
            clickY = 1080;
        }
        mCommandMap.clear();
        // Packs the clamped coordinates into one int, x in the low 16 bits and y in the high 16
        // bits. For example, 1920,1080 gives 0x04380780, which is 70780800. Negative inputs are
        // only masked to 16 bits, not clamped.
        int lastZoom = (clickX & 0xffff) | ((clickY & 0xffff) << 16);
        mCommandMap.put("zoom_coord", lastZoom);
        //zoom_mul 为 65535 时原样发送，否则放大 100 倍后取整
        mCommandMap.put("zoom_mul", zoomMul == 65535F ? (int)zoomMul : (int)(zoomMul * 100));
        mCommandMap.put("zoom_type", zoomType);
        // Only real multipliers are stored per device token; the 65535 marker is never stored.
        if(zoomMul != 65535F) {
            ABDeviceStatusManager.getInstance().putZoomMul(mDeviceBean.getDeviceToken(), zoomMul);
        }
        String tojson = gson.toJson(mCommandMap);
        // The controller is looked up by mDID here rather than taken from the mPlayerController
        // field.
        ABPlayerController abPlayerController = ABPlayer.getABPlayerController(mDID);
        if (abPlayerController.getConnectStatus() == 2) {
            ABThreadPoolUtil.getDataBase().execute(() -> {
                abPlayerController.sendP2pMessage(tojson, 0x10);
            });
        }
    }

}
