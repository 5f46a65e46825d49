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
import com.ixretro.abegal.main.databinding.MainFragmentFourCameraRecordBinding;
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

public class MainFourCameraRecordFragment extends LibBindingFragment<MainFragmentFourCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private EventMsgInterface msgInterface;
    private ABPlayerController abPlayerControllerSDCardPlay = null;
    private Long deviceId = 0L;
    private int dateRLHeight = 0;

    private String mCurrentTime = "";
    private String startTime = "0";

    private MainAiCloudAdapter mMainCloudAdapter;
    private String lastDate = "";
    private String selectDate = "";
    private String currentDisplayDateStr = "";
    private String rf;
    private String deviceType = "";
    private DeviceNew mDeviceBean;
    private int deviceStatus = 0;
    private Integer customDevConfigId = 0;
    private Map<Integer, String> devConfigs;

    /**
     * Runs on the database thread pool because fetching the address can block. It returns at once
     * if the SD-card player is already connected. Any exception ends the attempt without notice.
     */
    private void itemConnectP2p() {
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (abPlayerControllerSDCardPlay.isConnected()) {
                        return;
                    }
                    P2pInfoBean p2pItem = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
                    if (p2pItem == null) {
                        return;
                    }
                    // Protocol 2 is used for multi-lens devices or devices that support the new
                    // playback agreement. Protocol 0 is used otherwise, including when devConfigs
                    // is null.
                    if (devConfigs != null){
                        if (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) > 1 ||  // 多镜头设备
                                ABConfigConstant.IsSupportNewAgreement(devConfigs,customDevConfigId)) { // 是支持新的视频回放协议
                            p2pItem.setProtocol(2);
                        }else {
                            p2pItem.setProtocol(0);
                        }
                    }else{
                        p2pItem.setProtocol(0);
                    }
                    itemConnectAndStart(p2pItem);
                } catch (Exception e) {
                }
            }
        });
    }

    private boolean devicePackageStatus = true;
    private String activeTime;

    /**
     * Status 2 hides the reminder. Status 1 or 3 re-checks it from mDeviceBean's own package
     * status rather than the value passed in. Any other value changes nothing.
     */
    private void showPackageStatus(final int packageStatus) {
        if (packageStatus == 2) {
            devicePackageStatus = true;
            binding.clDueRemind.setVisibility(View.GONE);
        } else if (packageStatus == 1 || packageStatus == 3) {
            showPackageStatus();
        }
    }

    /**
     * 套餐是否过期提示
     */
    private void showPackageStatus() {
        Integer status = mDeviceBean.getPackageStatus();
        long startTime = mDeviceBean.getPackageStartTime();
        // The package end time is stored in seconds and scaled to milliseconds to compare with
        // network time, e.g. 1700000000 becomes 1700000000000.
        long endTime = (mDeviceBean.getPackageEndTime()) * 1000L;
        long deviceExpirationTime = ABTimeUtil.getNetNowTime();
        // Without a valid network clock the expiry check cannot be made, so the page shows a toast
        // and closes.
        if (!ABTimeUtil.hasValidNetTime()) {
            ABToast.showLong(getString(R.string.S1131));
            if (getLifecycleActivity() != null) {
                getLifecycleActivity().finish();
            }
            return;
        }
        if (status == 1) {
            long leftTime = ABTimeUtil.getDay(endTime, deviceExpirationTime);
            // Forcing -1 once the end time has passed makes an expired package always take the
            // expired branch, whatever getDay returns.
            if (deviceExpirationTime > endTime) {   //设备过期
                leftTime = -1;
            }
            // The reminder shows only when the days left fall between 0 and the device's
            // notice-day count, inclusive.
            if (leftTime >= 0 && leftTime <= mDeviceBean.getPackageNoticeDay()) {
                binding.clDueRemind.setVisibility(View.VISIBLE);
                if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {//试用套餐
                    binding.tvTitle.setText(getString(R.string.S0579));
                } else {
                    binding.tvTitle.setText(getString(R.string.S0649));
                }
                binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0574), ABTimeUtil.getDateTime(endTime)));
            } else if (leftTime < 0) {
                devicePackageStatus = false;
                binding.clDueRemind.setVisibility(View.VISIBLE);
                if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {//试用套餐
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
        } else if (status != 3) {
            try {
                long leftTime = ABTimeUtil.getDay(endTime, deviceExpirationTime);
                if (leftTime > 7 && leftTime <= 15) {
                    // The flag lives in a preference file named after the device did. This file
                    // only ever sets it to true, so the 8 to 15 day notice appears once per
                    // device.
                    if (SPUtils.getInstance("" + mDeviceBean.getDid()).getBoolean("isTips", false)) {
                        binding.clDueRemind.setVisibility(View.GONE);
                    } else {
                        SPUtils.getInstance("" + mDeviceBean.getDid()).put("isTips", true);
                        setPackageRemind(true, leftTime, endTime);
                    }
                } else if ((leftTime >= 0 && leftTime <= 7)) {
                    setPackageRemind(true, leftTime, endTime);
                } else if (leftTime < 0) {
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

    private void getDeviceInfoTocoLink() {
        // Both requests need the device did, so nothing is sent without a bound device.
        if (mDeviceBean == null) {
            return;
        }

        List<ABTocoMessage> messages = new ArrayList<>();
        messages.add(new ABTocoMessage(1, 2));
        messages.add(new ABTocoMessage(1, 3));
        messages.add(new ABTocoMessage(1, 4));
        Random rand = new Random();
        // Each batch gets its own random request id.
        TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), 2, rand.nextInt(), messages);

        List<ABTocoMessage> messages2 = new ArrayList<>();
        ABTocoMessage items2 = new ABTocoMessage();
        items2.setSid(9);
        items2.setAid(1);
        List<Integer> vids = new ArrayList<>();
        vids.add(4);
        items2.setVid(vids);
        messages2.add(items2);
        TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), 5, rand.nextInt(), messages2);
    }

    private void setPackageRemind(boolean isShowRemind, long leftTime, long endTime) {
        if (isShowRemind) {
            binding.clDueRemind.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(getString(R.string.S0580));
            Object[] obj = new Object[1];
            obj[0] = ABTimeUtil.getDateTime(endTime);
            binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0574), obj));
        }
    }

    private void initTocoLinkCallBack() {
        msgInterface = new EventMsgInterface() {

            @Override
            public void onRecvMsgCallBack(long ctxId, long did, int result, byte[] resBytes, int flag) {
                // An empty payload from a did above 65535 is skipped without parsing.
                if (did > 65535 && resBytes.length == 0) {

                } else {
                    try {
                        MesgCmdS msgCmdBean = MesgCmdS.parseFrom(resBytes);

                        if (msgCmdBean == null) {
                            return;
                        }

                        // Only event-command payloads are handled; every other payload kind is
                        // ignored.
                        if (msgCmdBean.getPdataCase().getNumber() != MesgCmdS.PdataCase.PDATA_EVE_CMD.getNumber()) {
                            return;
                        }

                        MesgEveCmd DevEveCmdBody = msgCmdBean.getPdataEveCmd();
                        int EID = DevEveCmdBody.getEid();
                        int SID = DevEveCmdBody.getSid();
                        if (EID == 1 && SID == 100) {
                            if (DevEveCmdBody.getValuesInList() != null) {
                                for (MesgPivPar t : DevEveCmdBody.getValuesInList()) {
                                    if (t.getVid() == 1){
                                        // The page closes only when the event names this
                                        // fragment's own did.
                                        if (t.getValue().getVU64() == (mDeviceBean.getDid())){
                                            ABLogUpUtil.writeLog(mDeviceBean.getDeviceToken(), "", "jsy", 1, 2, msgCmdBean.toString());
                                            if (getLifecycleActivity() != null) {
                                                getLifecycleActivity().finish();
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (EID == 4 && SID == 100) {
                            // The record is looked up by the deviceId field, not by the did in the
                            // message. Vid 3 carries the package status and vid 4 the end time,
                            // stored in the same unit that showPackageStatus multiplies by 1000.
                            if (DevEveCmdBody.getValuesInList() != null) {
                                int packageStatus = 0;
                                Long id = 0L;
                                long packageEndTime = 0;
                                DeviceNew device = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
                                if (device != null) {
                                    for (MesgPivPar t : DevEveCmdBody.getValuesInList()) {
                                        if (t.getVid() == 1) {
                                            if (t.getValue().getVU64() == (mDeviceBean.getDid())) {
                                                id = t.getValue().getVU64();
                                            }
                                        } else if (t.getVid() == 3) {
                                            packageStatus = t.getValue().getVU32();
                                            device.setPackageStatus(packageStatus);
                                        } else if (t.getVid() == 4) {
                                            packageEndTime = t.getValue().getVS64();
                                            device.setPackageEndTime(packageEndTime);
                                        }
                                    }
                                    // Changes are saved and pushed to the view model only if vid 1
                                    // carried this device's did. Otherwise the edited record is
                                    // dropped.
                                    if (id != 0) {
                                        ABDeviceNewWrapper.getInstance().updateDevice(device);
                                        viewModel.updataStatus(packageStatus);
                                    }
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {

                    }
                }
            }

            @Override
            public void deviceStatusCallBack(long ctxId, long did, char state) {
                // A state of 0x00 is stored as 0 and any other state as its numeric char value.
                deviceStatus = state;
                if (state == 0x00) {
                    deviceStatus = 0;
                } else {
                    deviceStatus = state;
                }
                // Only this fragment's device triggers a reaction, but the parent callback runs
                // for every device.
                if (did == mDeviceBean.getDid()) {
                    // Both branches sleep 2.5 s on the callback thread before acting. State 1
                    // rebuilds the player on the UI thread only when rf is set; state 2 wakes the
                    // device.
                    if (deviceStatus == 1) {
                        try {
                            Thread.sleep(2500);
                            if (!TextUtils.isEmpty(rf)) {
                                getLifecycleActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        initSDCardABPlayer(rf);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (deviceStatus == 2) {
                        try {
                            Thread.sleep(2500);
                            wakeUpDevice(did);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                super.deviceStatusCallBack(ctxId, did, state);
            }
        };
        TocoLinkUtils.getInstance().subscribeListener(msgInterface);
    }

    private String getCreateTime() {
        // The creation time is stored in seconds and converted to milliseconds before formatting.
        return ABTimeUtil.obtainItemTime(mDeviceBean.getCreateTime() * 1000L);
    }

    private void getClSlidePanelHeight() {
        if ((binding) == null) {
            return;
        }
        int[] location = new int[2];
        ((MainFragmentFourCameraRecordBinding) binding).clSlidePanel.getLocationOnScreen(location);
        // Keeps only the panel's top Y position in screen coordinates.
        dateRLHeight = location[1];
    }

    private void initLiveData() {
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getLifecycleActivity(), 7);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int SPAN = 0;
                return SPAN;
            }
        });

        // The query range runs from the zero hour of the default day (startTime) up to the current
        // moment (mCurrentTime), both as epoch strings.
        mCurrentTime = "" + ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss");
        String startMonthTime = ABTimeUtil.obtainDefaultTime();
        long dayZeroTime = ABTimeUtil.obtainDayZeroTimsStamp(startMonthTime);
        startTime = String.valueOf(dayZeroTime);

        // The record list is loaded here only for device types where isSupportByWifi is false.
        if (!ABConstant.isSupportByWifi(deviceType)) {
            int networkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            // Only network types 3 and 4 load the list. Any other type shows the no-network
            // placeholder with code -3004001.
            if (networkType == 4 || networkType == 3) {
                String month = ABTimeUtil.getDateToString(ABTimeUtil.getNetNowTime(), "MM") + "-";
                String day = ABTimeUtil.getDateToString(ABTimeUtil.getNetNowTime(), "dd");
                int chooseDate = ABTimeUtil.checkTodayOrYesterday(ABTimeUtil.getNetNowTime());
                currentDisplayDateStr = month + day;
                // lastDate is set only the first time; selectDate is refreshed on every call.
                if (TextUtils.isEmpty(lastDate)) {
                    lastDate = ABTimeUtil.getDateToString(ABTimeUtil.getNetNowTime(), "yyyy-MM-dd HH:mm:ss");
                }
                selectDate = ABTimeUtil.getDateToString(ABTimeUtil.getNetNowTime(), "yyyy-MM-dd HH:mm:ss");
                // chooseDate 0 or 1 appends a day label to the date; any other value shows the
                // date alone.
                binding.tvDate.setText(month + day + (chooseDate == 0 ? " " + getString(R.string.S1084) : (chooseDate == 1 ? " " + getString(R.string.S1085) : "")));
                // The first page is requested with no cursor.
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, mCurrentTime, null, "", 1);
            } else {
                binding.llNodataImage.setVisibility(View.VISIBLE);
                binding.ivEventBg.setImageResource(R.drawable.empty_no_network);
                binding.tvEventInfo.setText(getString(R.string.S0366) + "\n" + "(-3004001)");
            }
        }
        viewModel.getOTALiveData().observe(this, otaBean -> {
            if (otaBean == null) {
                return;
            }
            if (otaBean.getLevel() == 1) {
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
            public void onChanged(Integer success) {
                // Success code 10000 closes the page.
                if (success.intValue() == 10000) {
                    getLifecycleActivity().finish();
                }
            }
        });
        viewModel.getException().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String exception) {
                // The empty-state placeholder changes only when the failure happened on the first
                // page.
                if (viewModel.PAGE == 1) {
                    binding.ivEventBg.setImageResource(R.drawable.empty_nopackage);
                    binding.tvEventInfo.setText(getString(R.string.S0365) + "\n" + exception);
                }
                // The toast appears only when the list already has items and the error text parses
                // as an integer. Non-numeric text is dropped without notice.
                if (!mMainCloudAdapter.getData().isEmpty()) {
                    try {
                        int cloudAPiCode = Integer.parseInt(exception);
                        ABToast.showLong(cloudAPiCode,getString(R.string.main_p2p_play_error));
                    } catch (Exception e) {

                    }
                }
            }
        });

        viewModel.getShowToastInfo().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer errorCode) {
                ABToast.showLong(errorCode.intValue(),getString(R.string.main_p2p_play_error));
            }
        });
        // Package-state updates go through the int overload, which only reacts to statuses 1, 2
        // and 3.
        viewModel.getpackageState().observe(this, this::showPackageStatus);
        ABNetworkStatusReceiver.subscribeListener(mOnNetworkListener);
    }
}
