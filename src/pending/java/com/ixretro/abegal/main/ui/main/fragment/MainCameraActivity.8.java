package com.ixretro.abegal.main.ui.main.fragment;
import android.text.TextUtils;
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
import com.ixretro.abegal.main.databinding.MainActivityNewHomeNewBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.database.data.device.JSNetworkOperatorInfo;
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

/**
 * Screen that sends device commands over two paths: TocoLink messages through TocoLinkUtils, and
 * JSON maps sent over P2P through the ABPlayerController for mDid.
 */
public class MainCameraActivity extends LibBindingActivity<MainActivityNewHomeNewBinding, MainViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG;

    private boolean mIsLiveSoundOpen = false;
    private String mDid;
    private Integer customDevConfigId = 0;

    // camera channel the rocker direction commands are sent to
    private int rockCameraChannel = 0;
    /**
     * Builds one command from pCmd and sends it. Commands that fill tocoMessages go through
     * TocoLink; commands that set msgVersion to 1 go out as the JSON of mCommandMap over P2P.
     * currentViewCamera is passed as the third argument of TocoLinkUtils.sendMessage, and progress
     * is the value for commands that carry one.
     */
    private void sendWebSocketCommand(int pCmd, boolean onOff, int currentViewCamera, int progress) {

        // Both collections are fields that sendWebSocketDirectionCommand and sendTrackXY reuse, so
        // they must be emptied before this call adds its entries.
        tocoMessages.clear();
        mCommandMap.clear();
        // 1: mCommandMap is sent over P2P, 0: tocoMessages are sent over TocoLink
        int msgVersion = 0;
        int sendMsgType = 0;
        int msgFlags = 0;
        switch (pCmd) {
            case 1:
                ABTocoMessage messageDetection0 = new ABTocoMessage();
                messageDetection0.setSid(2);
                messageDetection0.setPid(2);
                messageDetection0.setValue((onOff) ? 180 : 0);
                tocoMessages.add(messageDetection0);
                sendMsgType = 3;
                break;
            case 39: {
                ABTocoMessage messageDetection0 = new ABTocoMessage();
                messageDetection0.setSid(2);
                messageDetection0.setPid(15);
                messageDetection0.setValue(onOff ? 1 : 0);
                tocoMessages.add(messageDetection0);
                sendMsgType = 3;
                break;
            }
            case 2:
                ABTocoMessage messageStatusDetection = new ABTocoMessage();
                messageStatusDetection.setSid(3);
                messageStatusDetection.setPid(1);
                messageStatusDetection.setValue(onOff ? 1 : 0);
                tocoMessages.add(messageStatusDetection);
                sendMsgType = 3;
                break;
            case 36: {
                ABTocoMessage messageVid = new ABTocoMessage();
                messageVid.setSid(3);
                messageVid.setAid(2);
                List<Integer> vid = new ArrayList<>();
                vid.add(1);
                messageVid.setVid(vid);
                List<Object> list = new ArrayList<>();
                list.add(progress);
                messageVid.setListValue(list);
                tocoMessages.add(messageVid);
                // Type 5 messages address an aid with a vid list and a list value, and set
                // msgFlags to 1. Type 3 messages set a single pid value.
                sendMsgType = 5;
                msgFlags = 1;
                break;
            }
            case 57:
                ABTocoMessage message = new ABTocoMessage();
                message.setSid(2);
                message.setAid(5);
                List<Integer> vidBell = new ArrayList<>();
                vidBell.add(5);
                message.setVid(vidBell);
                List<Object> listBell = new ArrayList<>();
                listBell.add(progress);
                message.setListValue(listBell);
                tocoMessages.add(message);
                sendMsgType = 5;
                msgFlags = 1;
                break;
            case 37: {
                ABTocoMessage messageSiren = new ABTocoMessage();
                messageSiren.setSid(3);
                messageSiren.setPid(11);
                // This message carries only sid and pid, with no value.
                tocoMessages.add(messageSiren);
                sendMsgType = 3;
                break;
            }
            case 40: {
                ABTocoMessage messageOpen = new ABTocoMessage();
                messageOpen.setSid(12);
                messageOpen.setPid(1);
                messageOpen.setSign(true);
                messageOpen.setValue(progress);
                tocoMessages.add(messageOpen);
                sendMsgType = 3;
                break;
            }
            case 41:
                ABTocoMessage messageClose = new ABTocoMessage();
                messageClose.setSid(12);
                messageClose.setPid(2);
                messageClose.setSign(true);
                messageClose.setValue(progress);
                tocoMessages.add(messageClose);
                sendMsgType = 3;
                break;
            case 48:
                ABTocoMessage messageRunning = new ABTocoMessage();
                messageRunning.setSid(12);
                messageRunning.setPid(3);
                messageRunning.setSign(true);
                messageRunning.setValue(progress);
                tocoMessages.add(messageRunning);
                sendMsgType = 3;
                break;
            case 49:
                ABTocoMessage messageRunningMonthly = new ABTocoMessage();
                messageRunningMonthly.setSid(12);
                messageRunningMonthly.setPid(4);
                messageRunningMonthly.setSign(true);
                messageRunningMonthly.setValue(progress);
                tocoMessages.add(messageRunningMonthly);
                sendMsgType = 3;
                break;
            case 50:
                ABTocoMessage messageRunningWeekly = new ABTocoMessage();
                messageRunningWeekly.setSid(12);
                messageRunningWeekly.setPid(5);
                messageRunningWeekly.setSign(true);
                messageRunningWeekly.setValue(progress);
                tocoMessages.add(messageRunningWeekly);
                sendMsgType = 3;
                break;
            case 54:
                ABTocoMessage messageRepeatRunning = new ABTocoMessage();
                messageRepeatRunning.setSid(12);
                messageRepeatRunning.setPid(6);
                messageRepeatRunning.setSign(true);
                messageRepeatRunning.setValue(progress);
                tocoMessages.add(messageRepeatRunning);
                sendMsgType = 3;
                break;
            case 55:
                ABTocoMessage messageMonthly = new ABTocoMessage();
                messageMonthly.setSid(2);
                messageMonthly.setPid(6);
                messageMonthly.setSign(true);
                messageMonthly.setValue(progress);
                tocoMessages.add(messageMonthly);
                sendMsgType = 3;
                break;
            case 9:
                mCommandMap.put("pir_setting", onOff ? 1 : 0);
                break;
            case 4:
                mCommandMap.put("led_cfg", onOff ? 1 : 0);
                break;
            case 7:
                // Inverted: onOff true sends 0 and false sends 1. Case 8 is identical.
                mCommandMap.put("push_all_switch", !onOff ? 1 : 0);
                break;
            case 8:
                mCommandMap.put("push_all_switch", !onOff ? 1 : 0);
                break;
            case 18:
                // Inverted like push_all_switch: onOff false sends 1.
                mCommandMap.put("resolution", !onOff? 1 : 0 );
                break;
            case 3:
                // Sends 60 when onOff is true and 50 otherwise, not 1/0.
                mCommandMap.put("anti_frequence", onOff ? 60 : 50);
                break;
            case 19:
                mCommandMap.put("sw_rg", onOff ? 1 : 0);
                break;
            case 21:
                mCommandMap.put("push_stream", onOff ? 1 : 0);
                break;
            case 16:
                mCommandMap.put("push_low_battery_switch", onOff ? 1 : 0);
                break;
            case 17:
                mCommandMap.put("push_button_switch",  onOff ?  60 : 50);
                break;
            case 20:
                mCommandMap.put("record_type", onOff ? 1 : 0);
                break;
            case 22:
                // Devices that report driving-direction support get a motion_ctrl code, 3 or 4
                // here and 1 or 2 for vertical. Case 35 sends 0. Other devices get a signed angle
                // plus the rocker channel.
                if(devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)){
                    boolean isCloseSound =  ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getPlayerController().getIsMute();
                    if(isCloseSound){
                        this.setLiveSoundOpen(false);
                    }
                    mCommandMap.put("motion_ctrl", onOff ? 3 : 4);
                }else {
                    if (SPUtils.getInstance().getBoolean(ABConstant.CSJ_REMOVER_ADVERTISING, false)) {
                        // parseInt throws NumberFormatException on empty or non-numeric text in
                        // the edit box. When the flag is off, the last parsed angle is reused from
                        // the static field.
                        sendHorizontalAngle = Integer.parseInt(((MainActivityNewHomeNewBinding) binding).etHorizontaNumber.getText().toString().trim());
                    }
                    // The angle is scaled by the zoom and rounded, e.g. 30 / 1.5f = 20, and 25 /
                    // 2.0f = 12.5 rounds to 13. deviceGroupZoom0 must be nonzero; a zero divisor
                    // gives an infinite float, which Math.round turns into Integer.MAX_VALUE.
                    int sendAngle = Math.round(sendHorizontalAngle / deviceGroupZoom0);
                    // The sign carries the direction: onOff true sends +angle and false sends
                    // -angle.
                    mCommandMap.put("horizontal", onOff ? sendAngle : -sendAngle);
                    mCommandMap.put("channel", rockCameraChannel);
                }
                // Both branches route through P2P, whichever key was put in the map.
                msgVersion = 1;
                break;
            case 23:
                if(devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)){
                    boolean isCloseSound =  ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getPlayerController().getIsMute();
                    if(isCloseSound){
                        this.setLiveSoundOpen(false);
                    }
                    mCommandMap.put("motion_ctrl", onOff ? 1 : 2);
                }else {
                    if (SPUtils.getInstance().getBoolean(ABConstant.CSJ_REMOVER_ADVERTISING, false)) {
                        sendVerticalAngle = Integer.parseInt(((MainActivityNewHomeNewBinding) binding).etVerticalNumber.getText().toString().trim());
                    }
                    int sendAngle = Math.round(sendVerticalAngle / deviceGroupZoom0);
                    mCommandMap.put("vertical", onOff ? sendAngle : -sendAngle);
                    mCommandMap.put("channel", rockCameraChannel);
                }
                msgVersion = 1;
                break;
            case 24:
                mCommandMap.put("scene_setting", 3);
                mCommandMap.put("channel_no", 0);
                break;
            case 35:
                mCommandMap.put("motion_ctrl", 0);
                msgVersion = 1;
                break;
            case 32:
                mCommandMap.put("delay_sleep", 1);
                break;
            case 52: {
                ABTocoMessage messageRockerLeft = new ABTocoMessage();
                messageRockerLeft.setSid(3);
                messageRockerLeft.setAid(4);
                tocoMessages.add(messageRockerLeft);
                sendMsgType = 5;
                msgFlags = 1;
                break;
            }
            case 53: {
                ABTocoMessage messageRockerRight = new ABTocoMessage();
                messageRockerRight.setSid(3);
                messageRockerRight.setAid(5);
                tocoMessages.add(messageRockerRight);
                sendMsgType = 5;
                msgFlags = 1;
                break;
            }
            // Unknown commands return without sending anything, after the shared collections have
            // already been cleared.
            default:
                return;
        }
        // The map is serialized here, before the hand-off to the pool, so the worker never reads
        // mCommandMap, and a later clear by another sender cannot change what is sent.
        if (msgVersion == 1) {
            String P2PHModeCommand = gson.toJson(mCommandMap);
            ABPlayerController playerControllerH = ABPlayer.getABPlayerController(mDid);
            final ABPlayerController finalP2pDevHMode = playerControllerH;
            final String finalMessageHmode = P2PHModeCommand;
            // P2P is sent only when the connect status is 2. In any other state the command is
            // dropped without a retry.
            int connectType = playerControllerH.getConnectStatus();
            if (connectType == 2) {
                // sendP2pMessage runs on the database thread pool, off the calling thread.
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        finalP2pDevHMode.sendP2pMessage(finalMessageHmode, 16);
                    }
                });
            }
        } else {
            // The TocoLink send uses mDeviceBean's did, while the P2P path looks up the controller
            // by mDid.
            if (tocoMessages.size() > 0) {
                TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), sendMsgType, currentViewCamera, msgFlags, tocoMessages);
            }
        }
    }

    /**
     * Direction command that always goes over P2P. Unlike cases 22/23 of sendWebSocketCommand, it
     * sends the raw angle without dividing by deviceGroupZoom0 and adds no channel key.
     */
    private void sendWebSocketDirectionCommand(int pCmd, boolean onOff) {

        tocoMessages.clear();
        mCommandMap.clear();

        switch (pCmd) {
            case 22:
                if (SPUtils.getInstance().getBoolean(ABConstant.CSJ_REMOVER_ADVERTISING, false)) {
                    sendHorizontalAngle = Integer.parseInt(((MainActivityNewHomeNewBinding) binding).etHorizontaNumber.getText().toString().trim());
                }
                mCommandMap.put("horizontal", onOff ? sendHorizontalAngle : -sendHorizontalAngle);

                break;
            case 23:
                if (SPUtils.getInstance().getBoolean(ABConstant.CSJ_REMOVER_ADVERTISING, false)) {
                    sendVerticalAngle = Integer.parseInt(((MainActivityNewHomeNewBinding) binding).etVerticalNumber.getText().toString().trim());
                }
                mCommandMap.put("vertical", onOff ? sendVerticalAngle : -sendVerticalAngle);

                break;
            default:
                return;
        }


        String P2PMessage = gson.toJson(mCommandMap);
        ABPlayerController playerController = ABPlayer.getABPlayerController(mDid);
        int connectType = playerController.getConnectStatus();
        if (connectType == 2) {
            final ABPlayerController finalP2pDev = playerController;
            final String finalMessage = P2PMessage;
            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                @Override
                public void run() {
                    finalP2pDev.sendP2pMessage(finalMessage, 16);
                }
            });
        }

    }

    /**
     * isOpen is passed straight to setIsMute. The two voice icons and mIsLiveSoundOpen are updated
     * together, so they always match the last value set here.
     */
    private void setLiveSoundOpen(boolean isOpen) {
        ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getPlayerController().setIsMute(isOpen);
        if (isOpen) {
            ((MainActivityNewHomeNewBinding) binding).ivNewVoiceOn.setImageResource(R.drawable.ic_voice_on_new);
            ((MainActivityNewHomeNewBinding) binding).ivNewVoiceOnTest.setImageResource(R.drawable.ic_voice_on_new);
            mIsLiveSoundOpen = true;
        } else {
            ((MainActivityNewHomeNewBinding) binding).ivNewVoiceOn.setImageResource(R.drawable.ic_voice_off_new);
            ((MainActivityNewHomeNewBinding) binding).ivNewVoiceOnTest.setImageResource(R.drawable.ic_voice_off_new);
            mIsLiveSoundOpen = false;
        }
        ABLogUtil.LOGI(TAG, "setLiveSoundOpen soundOpen : " + isOpen, false);

    }

    /**
     * Reuses the shared mCommandMap, clearing only it and not tocoMessages. Sends a ClickTrack
     * JSON with the given X and Y, only while the connect status is 2.
     */
    private void sendTrackXY(int x, int y) {
        ABLogUtil.LOGI(TAG, "FDSAFSADFSDAFSD" + x + " fdasfdsf====" + y, false);
        mCommandMap.clear();
        mCommandMap.put("Name", "ClickTrack");
        mCommandMap.put("X", x);
        mCommandMap.put("Y", y);
        String clickMessage = gson.toJson(mCommandMap);
        ABPlayerController playerController = ABPlayer.getABPlayerController(mDid);
        int connectType = playerController.getConnectStatus();
        if (connectType == 2) {
            final ABPlayerController finalP2pDev = playerController;
            final String finalMessage = clickMessage;
            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                @Override
                public void run() {
                    finalP2pDev.sendP2pMessage(finalMessage, 16);
                }
            });
        }

    }

    private DeviceNew mDeviceBean;

    /**
     * Works on local lists that shadow the fields, so it does not disturb the shared buffers. Only
     * pCmd 18 produces a message; any other value sends nothing. progress is passed in the
     * position where sendWebSocketCommand passes currentViewCamera.
     */
    private void sendTocoLinkMessage(final int pCmd, boolean onOff, int i, int progress) {
        List<ABTocoMessage> tocoMessages = new ArrayList<>();
        HashMap<Integer, Object> mCommandMap = new HashMap<>();
        int sendMsgType = 0;
        int msgFlags = 0;
        switch (pCmd) {
            case 18:
                 ABTocoMessage message = new ABTocoMessage();
                 message.setSid(2);
                 message.setPid(14);

                // Both channels get the same value, 3 or 1, combined by getDefinerInt. The
                // combined form is sent only when more than one camera is configured; otherwise
                // the plain 3 or 1 is sent.
                int channelSize = TocoLinkUtils.getInstance().getDefinerInt(new int[]{onOff ? 3 : 1, onOff ? 3 : 1});
                if(devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1){
                    message.setValue(channelSize);
                }else {
                    message.setValue((onOff) ? 3 : 1);
                }

                tocoMessages.add(message);
                sendMsgType = 3;
                break;
            default:
                break;
        }


        if (tocoMessages.size() > 0) {
            TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), sendMsgType, progress, msgFlags, tocoMessages);
        }
    }

    /**
     * The random id fills the currentViewCamera argument, and progress is always 0, so
     * value-carrying commands sent through here send 0. The +1 keeps the id from being 0.
     */
    private void sendTocoLinkCommand(int pCmd, boolean onOff) {
        // random message id in 1..2147483646
        sendWebSocketCommand(pCmd, onOff, new Random().nextInt(2147483646) + 1, 0);
    }

    /**
     * Static, so the last angles entered are shared by every instance and survive recreation of
     * the activity.
     */
    private static int sendHorizontalAngle;
    private static int sendVerticalAngle;

    private void initLiveData() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 7);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                return 0;
            }
        });
        viewModel.getOTALiveData().observe(this, bean -> {
            if (bean == null) {
                return;
            }

            // Only level 1 shows the update hint; every other level hides all three views.
            if (bean.getLevel() == 1) {
                ((MainActivityNewHomeNewBinding) binding).vDeviceUpdate.setVisibility(View.VISIBLE);
                ((MainActivityNewHomeNewBinding) binding).tvDeviceUpdate.setVisibility(View.VISIBLE);
                ((MainActivityNewHomeNewBinding) binding).tvDeviceUpdateTips.setVisibility(View.VISIBLE);
            } else {
                ((MainActivityNewHomeNewBinding) binding).vDeviceUpdate.setVisibility(View.GONE);
                ((MainActivityNewHomeNewBinding) binding).tvDeviceUpdate.setVisibility(View.GONE);
                ((MainActivityNewHomeNewBinding) binding).tvDeviceUpdateTips.setVisibility(View.GONE);
            }
        });
        viewModel.getSuccess().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                // Only code 10000 closes the screen; other codes are ignored.
                if (code == 10000) {
                    MainCameraActivity.this.finish();
                }
            }
        });
        viewModel.getmNetWorkOperatorInfo().observe(this, new Observer<List<JSNetworkOperatorInfo>>() {
            @Override
            public void onChanged(List<JSNetworkOperatorInfo> jsNetworkOperatorInfos) {
                // Only the first operator's name is shown. An empty name leaves the previous text
                // in place.
                if (jsNetworkOperatorInfos == null || jsNetworkOperatorInfos.isEmpty()) {
                    return;
                }
                String name = jsNetworkOperatorInfos.get(0).getName();
                if (!TextUtils.isEmpty(name)) {
                    ((MainActivityNewHomeNewBinding) binding).tvNetworkOperator.setText(name);
                }

            }
        });
        viewModel.getpackageState().observe(this, pkgStatus -> {
            showPackageStatus(pkgStatus);
        });
    }

    private Map<Integer, String> devConfigs;

    /**
     * Divisor for the non-driving rocker angles. The default of 1.0 sends angles unchanged.
     */
    private float deviceGroupZoom0 = 1.0f;

    /**
     * Shared buffers reused by the send methods; each send method clears what it uses before
     * filling it.
     */
    private List<ABTocoMessage> tocoMessages = new ArrayList<>();
    private HashMap<String,Object> mCommandMap = new HashMap<>();
    private Gson gson = new Gson();

    private void devicePackageDialogTips() {
        ((MainActivityNewHomeNewBinding) binding).tvTitle.setText(getString(R.string.S0578));
        ((MainActivityNewHomeNewBinding) binding).clDueRemind.setVisibility(View.VISIBLE);
        ((MainActivityNewHomeNewBinding) binding).tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
        ((MainActivityNewHomeNewBinding) binding).tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));

    }

    private String activeTime;




    private void updateLastSnap() {
        // Path is <VIDEO_LAST_SNAP_DIR>/<did>.jpg.
        String lastSnapPath = ABConstant.VIDEO_LAST_SNAP_DIR + File.separator + mDeviceBean.getDid() +  ".jpg";
        ABLogUtil.LOGI(TAG, lastSnapPath, false);
        // If the file is missing, or storing its path fails, the placeholder image is shown
        // instead.
        if (FileUtils.isFileExists(lastSnapPath)) {
            ((MainActivityNewHomeNewBinding) binding).ivLastPlayerSnap.setVisibility(View.VISIBLE);

            try {
                ABDeviceNewWrapper.getInstance().updateLastSnap(mDeviceBean.getDid(), lastSnapPath);
            } catch (Exception e) {
                e.printStackTrace();

                ((MainActivityNewHomeNewBinding) binding).ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);

            }
        } else {

            ((MainActivityNewHomeNewBinding) binding).ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);

        }
    }

    private void updateDualLastSnap(String sub){
        // The suffix is appended directly to the did, e.g. "_double" gives <did>_double.jpg.
        String lastSnapPath = ABConstant.VIDEO_LAST_SNAP_DIR + File.separator + mDeviceBean.getDid() +    sub+".jpg";
        ABLogUtil.LOGI(TAG, lastSnapPath, false);
        if (FileUtils.isFileExists(lastSnapPath)) {

            try {
                // Only "_double" and "_three" are stored. Any other suffix is checked for a file
                // but not recorded, and a failure only prints the trace with no placeholder image.
                if (sub.equals("_double")) {
                    ABDeviceNewWrapper.getInstance().updateLastSnap1(mDeviceBean.getDid(), lastSnapPath);
                } else if (sub.equals("_three")) {
                    ABDeviceNewWrapper.getInstance().updateLastSnap2(mDeviceBean.getDid(), lastSnapPath);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * pictureStatus and photoStatus are only logged. photoStatus is read from the
     * SharedPreferences named by the device token and defaults to 0.
     */
    private void initDualData() {
        int pictureStatus = ((MainActivityNewHomeNewBinding)binding).vpPlayerCamera.getPlayerController().getPictureSwitch();
        int photoStatus = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
        ABLogUtil.LOGE(TAG, "MainCameraNewFragment pictureStatus ====" + pictureStatus + " photoStatus===" + photoStatus, false, false);

        initCameraChannelValue(ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId));
    }

}
