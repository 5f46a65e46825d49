package com.ixretro.abegal.main.ui.main.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.protobuf.InvalidProtocolBufferException;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgEveCmd;
import com.quamevia.iot.MesgPivPar;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentFiveCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainAiCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.lib_tocolink.EventMsgInterface;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import com.ixretro.lib_tocolink.databean.P2pInfoBean;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainFiveCameraRecordFragment extends LibBindingFragment<MainFragmentFiveCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private ABPlayerController abPlayerControllerSDCardPlay = null;
    private DeviceNew mDeviceBean;
    private Long deviceId = 0L;
    private MainAiCloudAdapter mMainCloudAdapter;
    private int dateRLHeight = 0;
    private String mCurrentTime = "";
    private String startTime = "0";
    private String selectDate = "";
    private String lastDate = "";
    private String currentDisplayDateStr = "";
    private String deviceType = "";
    private int deviceStatus = 0;
    private boolean devicePackageStatus = true;
    private EventMsgInterface msgInterface;
    private String rf;
    private String activeTime;
    private Integer customDevConfigId = 0;
    private Map<Integer, String> devConfigs;

    private void itemConnectP2p() {
        // Runs on the database thread pool, so the lookup and connect below stay off the main
        // thread.
        ABThreadPoolUtil.getDataBase().execute(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Returns early when the player is already connected, so repeated
                            // calls do not open a second session.
                            if (abPlayerControllerSDCardPlay.isConnected()) {
                                return;
                            }
                            P2pInfoBean p2pInfoBean = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
                            if (p2pInfoBean == null) {
                                return;
                            } else {
                                if (devConfigs != null) {
                                    // Protocol 2 is chosen when the device has more than one
                                    // camera or supports the new agreement. Otherwise, and
                                    // whenever no config map is loaded, protocol 0 is used.
                                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId)) {
                                        p2pInfoBean.setProtocol(2);
                                    } else {
                                        p2pInfoBean.setProtocol(0);
                                    }
                                } else {
                                    p2pInfoBean.setProtocol(0);
                                }
                            }
                            itemConnectAndStart(p2pInfoBean);
                        } catch (Exception e) {

                        }

                    }
                }
        );
    }

    /**
     * Status 2 clears the reminder and marks the package valid. Statuses 1 and 3 re-read the
     * status from mDeviceBean rather than using the argument. Any other value leaves the view
     * unchanged.
     */
    private void showPackageStatus(int packageStatus) {
        if (packageStatus == 2) {
            devicePackageStatus = true;
            binding.clDueRemind.setVisibility(View.GONE);
        } else if (packageStatus == 1 || packageStatus == 3) {
            showPackageStatus();
        }
    }

    private void showPackageStatus() {
        int packageStatus = mDeviceBean.getPackageStatus();
        long startTime = mDeviceBean.getPackageStartTime();
        // The package end time is stored in seconds and converted to milliseconds here, for
        // example 1,700,000,000 becomes 1,700,000,000,000.
        long endTime = mDeviceBean.getPackageEndTime() * 1000L;

        long currentTime = ABTimeUtil.getNetNowTime();
        // Without a valid network time the expiry cannot be judged, so the screen is closed
        // instead of showing a possibly wrong state.
        if (!ABTimeUtil.hasValidNetTime()) {
            ABToast.showLong(getString(R.string.S1131));
            if (getLifecycleActivity() == null) return;
            getLifecycleActivity().finish();
            return;
        }
        if (packageStatus == 1) {
            long setTime = ABTimeUtil.getDay(endTime, currentTime);
            // Once the end time has passed, the day count is forced to -1 so the expired branch is
            // taken.
            if (currentTime > endTime) {
                setTime = -1;
            }
            // The reminder shows only from 0 up to and including the device's notice-day count.
            // Above that it stays hidden.
            if (setTime >= 0 && setTime <= mDeviceBean.getPackageNoticeDay()) {
                binding.clDueRemind.setVisibility(View.VISIBLE);
                if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {
                    binding.tvTitle.setText(getString(R.string.S0579));
                } else {
                    binding.tvTitle.setText(getString(R.string.S0649));
                }
                binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0574), ABTimeUtil.getDateTime(endTime)));
            } else if (setTime < 0) {
                devicePackageStatus = false;
                binding.clDueRemind.setVisibility(View.VISIBLE);
                if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {
                    binding.tvTitle.setText(getString(R.string.S0577));
                } else {
                    binding.tvTitle.setText(getString(R.string.S0649));
                }
                activeTime = ABTimeUtil.getDateTime(endTime);
                binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0573), ABTimeUtil.getDateTime(endTime)));
            } else {
                devicePackageStatus = true;
                binding.clDueRemind.setVisibility(View.GONE);
            }
        } else if (packageStatus != 3) {
            try {
                long day = ABTimeUtil.getDay(endTime, currentTime);
                // From 8 to 15 days left, the reminder appears only once per device. The flag
                // lives in a preferences file named after the did. For example, with 10 days left
                // it shows on the first visit and is hidden afterwards.
                if (day > 7 && day <= 15) {
                    if (SPUtils.getInstance("" + mDeviceBean.getDid()).getBoolean("isTips", false)) {
                        binding.clDueRemind.setVisibility(View.GONE);
                    } else {
                        SPUtils.getInstance("" + mDeviceBean.getDid()).put("isTips", true);
                        setPackageRemind(true, day, endTime);
                    }
                } else if (day >= 0 && day <= 7) {
                    setPackageRemind(true, day, endTime);
                } else if (day < 0) {
                    devicePackageStatus = false;
                    binding.tvTitle.setText(getString(R.string.S0578));
                    binding.clDueRemind.setVisibility(View.VISIBLE);
                    activeTime = ABTimeUtil.getDateTime(endTime);
                    binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
                    binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
                } else {
                    devicePackageStatus = true;
                    binding.clDueRemind.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private void initTocoLinkCallBack() {
        msgInterface = new EventMsgInterface() {
            @Override
            public void onRecvMsgCallBack(long did, long mainAddr, int seqNo, byte[] data, int len) {
                // Messages from addresses above 65535 that carry no payload are dropped before
                // parsing.
                if (mainAddr > 65535 && data.length == 0) {
                    return;
                }
                try {
                    MesgCmdS mesgCmdS = MesgCmdS.parseFrom(data);
                    if (mesgCmdS == null) {
                        return;
                    }

                    int pDataId = mesgCmdS.getPdataCase().getNumber();
                    // Only event-command payloads are handled. Every other command type is
                    // ignored.
                    if (pDataId != MesgCmdS.PdataCase.PDATA_EVE_CMD.getNumber()) {
                        return;
                    }

                    MesgEveCmd mesgEveCmd = mesgCmdS.getPdataEveCmd();
                    int eid = mesgEveCmd.getEid();
                    int sid = mesgEveCmd.getSid();
                    if (eid == 1 && sid == 100) {
                        if (mesgEveCmd.getValuesInList() != null) {
                            for (MesgPivPar pars : mesgEveCmd.getValuesInList()) {
                                // A value with vid 1 equal to this device's did closes the screen,
                                // after the raw message is logged.
                                if (pars.getVid() == 1 && pars.getValue().getVU64() == mDeviceBean.getDid()) {
                                    ABLogUpUtil.writeLog(mDeviceBean.getDeviceToken(), "", "jsy", 1, 2, mesgCmdS.toString());
                                    if (getLifecycleActivity() != null) {
                                        getLifecycleActivity().finish();
                                    }
                                }
                            }
                        }
                    } else if (eid == 4 && sid == 100) {
                        // id stays 0 unless a vid 1 value matches this device. This means updates
                        // meant for other devices are applied to the local copy but never saved.
                        Long id = 0L;
                        int status = 0;
                        if (mesgEveCmd.getValuesInList() != null) {
                            DeviceNew deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
                            if (deviceNew == null) {
                                return;
                            }
                            for (MesgPivPar pars : mesgEveCmd.getValuesInList()) {
                                if (pars.getVid() == 1 && pars.getValue().getVU64() == mDeviceBean.getDid()) {
                                    id = pars.getValue().getVU64();
                                } else if (pars.getVid() == 3) {
                                    status = pars.getValue().getVU32();
                                    deviceNew.setPackageStatus(status);
                                } else if (pars.getVid() == 4) {
                                    // The end time is stored unconverted, in the same unit that
                                    // showPackageStatus later multiplies by 1000.
                                    deviceNew.setPackageEndTime(pars.getValue().getVS64());
                                }
                            }
                            if (id != 0) {
                                ABDeviceNewWrapper.getInstance().updateDevice(deviceNew);
                                viewModel.updataStatus(status);
                            }
                        }

                    }

                } catch (InvalidProtocolBufferException e) {

                }


            }

            @Override
            public void deviceStatusCallBack(long socketId, long did, char isOnline) {
                // Only status values 1 and 2 trigger any action, and only for this fragment's own
                // device.
                deviceStatus = isOnline == 0x00 ? 0 : isOnline;
                if (did == mDeviceBean.getDid()) {
                    if (deviceStatus == 1) {
                        try {
                            // Waits 2.5 s before reopening the player. The player is
                            // re-initialised only when rf has been set.
                            Thread.sleep(2500);
                            if (!TextUtils.isEmpty(rf)) {
                                // Player setup touches views, so it is posted to the UI thread.
                                getLifecycleActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        initSDCardABPlayer(rf);
                                    }
                                });
                            }

                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    } else if (deviceStatus == 2) {
                        try {
                            // Waits 2.5 s before sending the wake-up request to the device.
                            Thread.sleep(2500);
                            wakeUpDevice(did);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }
                // The base handler is always called, for every device and every status.
                super.deviceStatusCallBack(socketId, did, isOnline);
            }
        };
        TocoLinkUtils.getInstance().subscribeListener(msgInterface);
    }

    private void getDeviceInfoTocoLink() {
        if (mDeviceBean == null) return;
        List<ABTocoMessage> abTocoMessageList = new ArrayList<>();
        abTocoMessageList.add(new ABTocoMessage(1, 2));
        abTocoMessageList.add(new ABTocoMessage(1, 3));
        abTocoMessageList.add(new ABTocoMessage(1, 4));
        // Each of the two requests is sent with its own random sequence number.
        Random random = new Random();
        int seq = random.nextInt();
        // Sends one batch of three messages, (1,2), (1,3) and (1,4), with type 2.
        TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), 2, seq, abTocoMessageList);

        List<ABTocoMessage> abTocoMessages = new ArrayList<>();
        ABTocoMessage messageProtocol = new ABTocoMessage();
        messageProtocol.setSid(0x09);
        messageProtocol.setAid(0x01);
        List<Integer> vidList = new ArrayList<>();
        vidList.add(0x04);
        messageProtocol.setVid(vidList);
        abTocoMessages.add(messageProtocol);
        int seq2 = random.nextInt();
        // Sends a second request of type 5 for vid 4 under sid 0x09 and aid 0x01.
        TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), 5, seq2, abTocoMessages);
    }


    /**
     * Nothing is shown unless isFirst is true.
     */
    private void setPackageRemind(boolean isFirst, long day, long endTime) {
        if (isFirst) {
            binding.clDueRemind.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(getString(R.string.S0580));
            Object[] parameters = {ABTimeUtil.getDateTime(endTime)};
            binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0574), parameters));
        }
    }

    private String getCreateTime() {
        // Creation time is stored in seconds, so it is multiplied by 1000 before formatting.
        return ABTimeUtil.obtainItemTime(mDeviceBean.getCreateTime() * 1000L);
    }


    /**
     * Stores the panel's top Y coordinate on screen, not its height. It does nothing once the
     * binding is gone.
     */
    private void getClSlidePanelHeight() {
        if (binding == null) return;
        int[] slids = new int[2];
        binding.clSlidePanel.getLocationOnScreen(slids);
        dateRLHeight = slids[1];
    }

    private void initLiveData() {
        final GridLayoutManager layoutManager = new GridLayoutManager(getLifecycleActivity(), 7);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 0;
            }
        });
        // Current time is kept as a millisecond string for the list request. The start is midnight
        // of the default day.
        mCurrentTime = "" + ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss");
        startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(ABTimeUtil.obtainDefaultTime()));
        // The message list is loaded here only for devices not supported by Wi-Fi.
        if (!ABConstant.isSupportByWifi(deviceType)) {
            int netType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            // Only network types 3 and 4 trigger the first-page request. Any other type shows the
            // no-network placeholder with code -3004001.
            if (netType == 3 || netType == 4) {
                String dayTime = ABTimeUtil.getDateToString(ABTimeUtil.getNetNowTime(), "MM") + "-" + ABTimeUtil.getDateToString(ABTimeUtil.getNetNowTime(), "dd");
                int days = ABTimeUtil.checkTodayOrYesterday(ABTimeUtil.getNetNowTime());
                currentDisplayDateStr = dayTime;
                // lastDate is set only once, while selectDate is refreshed on every call.
                if (TextUtils.isEmpty(lastDate)) {
                    lastDate = ABTimeUtil.getDateToString(ABTimeUtil.getNetNowTime(), "yyyy-MM-dd HH:mm:ss");
                }
                selectDate = ABTimeUtil.getDateToString(ABTimeUtil.getNetNowTime(), "yyyy-MM-dd HH:mm:ss");
                // A suffix label is added for day offsets 0 and 1. Other offsets show the bare
                // month and day.
                binding.tvDate.setText(dayTime + (days == 0 ? (" " + getString(R.string.S1084)) : (days == 1 ? " " + getString(R.string.S1085) : "")));
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, mCurrentTime, null, "", 1);
            } else {
                binding.llNodataImage.setVisibility(View.VISIBLE);
                binding.ivEventBg.setImageResource(R.drawable.empty_no_network);
                binding.tvEventInfo.setText(getString(R.string.S0366) + "\n(-3004001)");
            }
        }
        viewModel.getOTALiveData().observe(this, otaStatus -> {
            if (otaStatus == null) {
                return;
            }
            // The update views are shown only for level 1 and are hidden for any other level.
            if (otaStatus.getLevel() == 1) {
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
            public void onChanged(Integer code) {
                // Result code 10000 closes the screen. Other codes are ignored.
                if (code == 10000) {
                    getLifecycleActivity().finish();
                }
            }
        });
        viewModel.getException().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The placeholder is changed only while the first page is loading.
                if (viewModel.PAGE == 1) {
                    binding.ivEventBg.setImageResource(R.drawable.empty_nopackage);
                    binding.tvEventInfo.setText(getString(R.string.S0365) + "\n" + s);
                }
                // The error toast appears only when items are already listed. Messages that are
                // not numeric are silently skipped.
                if (!mMainCloudAdapter.getData().isEmpty()) {
                    try {
                        ABToast.showLong(Integer.parseInt(s), getString(R.string.main_p2p_play_error));
                    } catch (Exception e) {

                    }
                }
            }
        });
        viewModel.getShowToastInfo().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer info) {
                ABToast.showLong(info, getString(R.string.main_p2p_play_error));
            }
        });

        viewModel.getpackageState().observe(this, state -> {
            showPackageStatus(state);
        });
        ABNetworkStatusReceiver.subscribeListener(mOnNetworkListener);
    }

}
