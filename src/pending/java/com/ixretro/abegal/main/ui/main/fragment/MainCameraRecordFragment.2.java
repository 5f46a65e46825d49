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
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainAiCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.util.ABLowBatteryEventCache;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.lib_tocolink.EventMsgInterface;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraRecordFragment extends LibBindingFragment<MainFragmentCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver .OnGlobalLayoutListener, CustomAdapt {

    private Long deviceId = 0L;//设备ID
    private int dateRLHeight = 0;

    private String mCurrentTime = "";

    private String startTime = "0";

    private String selectDate = "";

    private String lastDate = "";

    private String currentDisplayDateStr = "";

    private int mCurrentPositionSDPlay = -1;

    private String rf;

    private String activeTime;

    private String deviceType = "";

    private int deviceStatus = 0;

    private MainAiCloudAdapter mMainCloudAdapter;

    private boolean devicePackageStatus = true;

    private boolean isSetCloudExpireData = false;

    private long cloudExpireTime = 0;

    private DeviceNew mDeviceBean;

    private EventMsgInterface msgInterface;

    private void showPackageStatus() {
        int packageStatus = mDeviceBean.getPackageStatus();
        long packageStartTime = mDeviceBean.getPackageStartTime();
        // Package end time is stored in seconds and turned into milliseconds here to match
        // getNetNowTime(), e.g. 1700000000 becomes 1700000000000.
        long packageEndTime = mDeviceBean.getPackageEndTime() * 1000;
        long currTime = ABTimeUtil.getNetNowTime();
        // Without a valid network time the expiry comparison below is meaningless, so the screen
        // closes instead; currTime is only used after this check.
        if (!ABTimeUtil.hasValidNetTime()) {
            ABToast.showLong(getString(R.string.S1131));
            if (getLifecycleActivity() != null) {
                getLifecycleActivity().finish();
            }
            return;
        }
        if (packageStatus == 1) {
            long day = ABTimeUtil.getDay(packageEndTime, currTime);
            // Once the end time has passed, day is forced to -1 so the expired branch below is
            // taken even on the last partial day.
            if (currTime > packageEndTime) {
                day = -1;
            }
            // The reminder window runs from 0 up to and including the device's notice days.
            if (day >= 0 && day <= mDeviceBean.getPackageNoticeDay()) {
                binding.clDueRemind.setVisibility(View.VISIBLE);
                if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {
                    binding.tvTitle.setText(getString(R.string.S0579));
                } else {
                    binding.tvTitle.setText(getString(R.string.S0649));
                }
                binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0574), ABTimeUtil.getDateTime(packageEndTime)));
            } else if (day < 0) {
                // Set to false only when the package has expired, and back to true only when the
                // package is outside every reminder window.
                devicePackageStatus = false;
                binding.clDueRemind.setVisibility(View.VISIBLE);
                if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {
                    binding.tvTitle.setText(getString(R.string.S0577));
                } else {
                    binding.tvTitle.setText(getString(R.string.S0649));
                }
                activeTime = ABTimeUtil.getDateTime(packageEndTime);
                binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
            } else {
                devicePackageStatus = true;
                binding.clDueRemind.setVisibility(View.GONE);
            }
        } else if (packageStatus == 3) {

        } else {
            try {
                long day = ABTimeUtil.getDay(packageEndTime, currTime);
                // Between 8 and 15 days left, the reminder shows only once per device: the
                // "isTips" flag in that device's preferences stays true after the first showing.
                if (day > 7 && day <= 15) {
                    boolean isTips = SPUtils.getInstance("" + mDeviceBean.getDid()).getBoolean("isTips", false);
                    if (isTips) {
                        binding.clDueRemind.setVisibility(View.GONE);
                    } else {
                        SPUtils.getInstance("" + mDeviceBean.getDid()).put("isTips", true);
                        setPackageRemind(true, day, packageEndTime);
                    }
                } else if (day >= 0 && day <= 7) {
                    // Within the last 7 days, the reminder is shown on every call.
                    setPackageRemind(true, day, packageEndTime);
                } else if (day < 0) {
                    devicePackageStatus = false;
                    binding.tvTitle.setText(getString(R.string.S0578));
                    binding.clDueRemind.setVisibility(View.VISIBLE);
                    activeTime = ABTimeUtil.getDateTime(packageEndTime);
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
            public void onRecvMsgCallBack(long msgId, long deviceDid, int msgType, byte[] payload, int payloadLength) {
                if (deviceDid <= 65535 || payload.length != 0) {
                    MesgCmdS mesgCmdS;
                    try {
                        // Payloads that fail to parse end up in the empty catch below and are
                        // dropped.
                        mesgCmdS = MesgCmdS.parseFrom(payload);
                        if (mesgCmdS == null) {
                            return;
                        }
                        // Only event commands are handled; every other payload case is ignored.
                        if (mesgCmdS.getPdataCase().getNumber() != MesgCmdS.PdataCase.PDATA_EVE_CMD.getNumber()) {
                            return;
                        }
                        MesgEveCmd eveCmd = mesgCmdS.getPdataEveCmd();
                        int eid = eveCmd.getEid();
                        int sid = eveCmd.getSid();
                        // Event 1/100 closes the screen only when a vid 1 value equals this
                        // device's did, and the message is logged first.
                        if (eid == 1 && sid == 100) {
                            if (eveCmd.getValuesInList() != null) {
                                for (MesgPivPar pivPar : eveCmd.getValuesInList()) {
                                    if (pivPar.getVid() == 1 && pivPar.getValue().getVU64() == mDeviceBean.getDid()) {
                                        ABLogUpUtil.writeLog(mDeviceBean.getDeviceToken(), "", "jsy", 1, 2, mesgCmdS.toString());
                                        if (getLifecycleActivity() != null) {
                                            getLifecycleActivity().finish();
                                        }
                                    }
                                }
                            }
                        } else if (eid == 4 && sid == 100) {
                            if (eveCmd.getValuesInList() != null) {
                                // did stays 0 unless a vid 1 entry matches this device, and that
                                // gates the save below.
                                long did = 0;
                                int status = 0;
                                DeviceNew deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
                                for (MesgPivPar pivPar : eveCmd.getValuesInList()) {
                                    if (pivPar.getVid() == 1 && pivPar.getValue().getVU64() == mDeviceBean.getDid()) {
                                        did = pivPar.getValue().getVU64();
                                    } else if (pivPar.getVid() == 3) {
                                        // vid 3 carries the package status and vid 4 the package
                                        // end time; both are written to deviceNew even when vid 1
                                        // names another device.
                                        status = pivPar.getValue().getVU32();
                                        deviceNew.setPackageStatus(status);
                                    } else if (pivPar.getVid() == 4) {
                                        long currTime = pivPar.getValue().getVS64();
                                        // Stored as received; showPackageStatus reads this field
                                        // as seconds.
                                        deviceNew.setPackageEndTime(currTime);
                                    }
                                }
                                // Only store the update when it was meant for this device
                                if (did != 0) {
                                    ABDeviceNewWrapper.getInstance().updateDevice(deviceNew);
                                    viewModel.updataStatus(status);
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                    }
                }
            }

            @Override
            public void deviceStatusCallBack(long msgId, long did, char status) {
                // The char is taken by its code value, so '\0' and 0 both mean 0.
                deviceStatus = status == '\0' ? 0 : status;
                if (did == mDeviceBean.getDid()) {//是设备上下线通知
                    if (deviceStatus == 1) {//设备上线
                        try {
                            // Thread.sleep blocks whichever thread delivers this callback for 2.5
                            // seconds; the player itself is started on the UI thread.
                            Thread.sleep(2500);
                            // The SD card player restarts only when an rf value is already known.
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
                    } else if (deviceStatus == 2) {//设备离线
                        try {
                            Thread.sleep(2500);
                            // The device is woken 2.5 seconds after it is reported offline.
                            wakeUpDevice(did);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The parent handler runs for every status, including those for other devices.
                super.deviceStatusCallBack(msgId, did, status);
            }
        };
        // The listener is kept in msgInterface so the same instance can be referred to later.
        TocoLinkUtils.getInstance().subscribeListener(msgInterface);
    }

    private void getDeviceInfoTocoLink() {
        if (mDeviceBean == null) {
            return;
        }
        List<ABTocoMessage> messages = new ArrayList<>();
        // The first three requests go out in one send with type 2, and the vid 4 request goes out
        // separately with type 5.
        ABTocoMessage abTocoMessage = new ABTocoMessage(1, 2);
        messages.add(abTocoMessage);
        ABTocoMessage abTocoMessage2 = new ABTocoMessage(1, 3);
        messages.add(abTocoMessage2);
        ABTocoMessage abTocoMessage3 = new ABTocoMessage(1, 4);
        messages.add(abTocoMessage3);
        Random ra = new Random();
        // Each send uses its own random message id from nextInt, which may be negative.
        TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), 2, ra.nextInt(), messages);

        List<ABTocoMessage> messages2 = new ArrayList<>();
        ABTocoMessage abTocoMessage4 = new ABTocoMessage();
        abTocoMessage4.setSid(9);
        abTocoMessage4.setAid(1);
        List<Integer> vids = new ArrayList<>();
        vids.add(4);
        abTocoMessage4.setVid(vids);
        messages2.add(abTocoMessage4);
        TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), 5, ra.nextInt(), messages2);
    }

    /**
     * When tips is false, nothing is changed.
     */
    private void setPackageRemind(boolean tips, long day, long packageEndTime) {
        if (tips) {
            binding.clDueRemind.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(getString(R.string.S0580));
            final String expireTime = ABTimeUtil.getDateTime(packageEndTime);
            binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0574), expireTime));
        }
    }

    private String getCreateTime() {
        long createTime = mDeviceBean.getCreateTime();
        // Create time is stored in seconds, so it is converted to milliseconds before formatting.
        return ABTimeUtil.obtainItemTime(createTime * 1000);
    }

    private void getClSlidePanelHeight() {
        if (null != binding) {
            int[] location = new int[2];
            binding.clSlidePanel.getLocationOnScreen(location); //获取在整个屏幕内的绝对坐标
            // Only the vertical screen position is kept.
            dateRLHeight = location[1];
        }
    }

    private void initLiveData() {
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getLifecycleActivity(), 7);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 0;
            }
        });
        // The query window runs from midnight of the default day (startTime) to now
        // (mCurrentTime), both as epoch milliseconds in strings.
        mCurrentTime = ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss") + "";
        startTime = ABTimeUtil.obtainDayZeroTimsStamp(ABTimeUtil.obtainDefaultTime()) + "";
        if (!ABConstant.isSupportByWifi(deviceType)) {
            int netType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            // Any network type other than 3 or 4 shows the no-network view with code -3004001, and
            // no event list is requested.
            if (netType != 3 && netType != 4) {
                binding.llNodataImage.setVisibility(View.VISIBLE);
                binding.ivEventBg.setImageResource(R.drawable.empty_no_network);
                binding.tvEventInfo.setText(getString(R.string.S0366) + "\n(-3004001)");
            } else {
                String mm = ABTimeUtil.getDateToString(ABTimeUtil.getNetNowTime(), "MM");
                String dd = ABTimeUtil.getDateToString(ABTimeUtil.getNetNowTime(), "dd");
                String textDate = mm + "-" + dd;
                int todayOrYesterday = ABTimeUtil.checkTodayOrYesterday(ABTimeUtil.getNetNowTime());
                currentDisplayDateStr = textDate;
                // lastDate is set only the first time, while selectDate is refreshed on every
                // call.
                if (TextUtils.isEmpty(lastDate)) {
                    lastDate = ABTimeUtil.getDateToString(ABTimeUtil.getNetNowTime(), "yyyy-MM-dd HH:mm:ss");
                }
                selectDate = ABTimeUtil.getDateToString(ABTimeUtil.getNetNowTime(), "yyyy-MM-dd HH:mm:ss");
                // 0 marks today and 1 marks yesterday; other days show the bare month-day.
                if (todayOrYesterday == 0) {
                    binding.tvDate.setText(textDate + " " + getString(R.string.S1084));
                } else if (todayOrYesterday == 1) {
                    binding.tvDate.setText(textDate + " " + getString(R.string.S1085));
                } else {
                    binding.tvDate.setText(textDate + "");
                }
                // The data version follows the low battery hide flag, so results differ depending
                // on whether those events are hidden.
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, mCurrentTime, null, "", getLocalDataVersion());
            }
        }

        viewModel.getOTALiveData().observe(this, otabean -> {
            if (otabean == null) {
                return;
            }
            if (otabean.getLevel() == 1) {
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
                // Result code 10000 closes the screen.
                if (code == 10000) {
                    getLifecycleActivity().finish();
                }
            }
        });

        viewModel.getException().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String errorMsg) {
                // The empty-state text is replaced only for the first page.
                if (viewModel.PAGE == 1) {
                    binding.ivEventBg.setImageResource(R.drawable.empty_nopackage);
                    binding.tvEventInfo.setText(getString(R.string.S0365) + "\n" + errorMsg);
                }
                // With events already listed, the error is shown as a toast; a non-numeric
                // errorMsg fails to parse and is ignored.
                if (!mMainCloudAdapter.getData().isEmpty()) {
                    try {
                        ABToast.showLong(Integer.parseInt(errorMsg), getString(R.string.main_p2p_play_error));
                    } catch (Exception e) {
                    }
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
        ABNetworkStatusReceiver.subscribeListener(mOnNetworkListener);
    }

    /**
     * Null or empty input is returned as the same instance; otherwise a new list is built in the
     * same order and the input is left unchanged.
     */
    private List<MessageItemBean> filterHiddenLowBatteryEvents(List<MessageItemBean> list) {
        if (list == null || list.isEmpty()) {
            return list;
        }
        boolean hideLowBattery = ABLowBatteryEventCache.isHideLowBattery();
        List<MessageItemBean> visibleData = new ArrayList<>(list.size());
        for (MessageItemBean bean : list) {
            // Skip empty entries, events deleted locally and low battery events while they are hidden
            if (bean == null || ABLowBatteryEventCache.isDeleted(bean.getId())
                    || (isLowBatteryEvent(bean) && hideLowBattery)) {
                continue;
            }
            visibleData.add(bean);
        }
        return visibleData;
    }

    private boolean isLowBatteryEvent(MessageItemBean bean) {
        // Events whose metadata mode is "6" count as low battery events; a null bean or null
        // metadata does not.
        return bean != null && bean.getMetadata() != null && "6".equals(bean.getMetadata().getMode());
    }

    private int getLocalDataVersion() {
        // 0 when low battery events are hidden, 1 otherwise.
        return ABLowBatteryEventCache.isHideLowBattery() ? 0 : 1;
    }

    /**
     * Only the first entry with a matching id is removed.
     */
    private void removeEventLocally(String eventId) {
        if (mMainCloudAdapter == null || TextUtils.isEmpty(eventId)) {
            return;
        }
        List<MessageItemBean> data = mMainCloudAdapter.getData();
        int removeIndex = -1;
        for (int i = 0; i < data.size(); i++) {
            MessageItemBean bean = data.get(i);
            if (bean != null && eventId.equals(bean.getId())) {
                removeIndex = i;
                break;
            }
        }
        if (removeIndex >= 0) {
            data.remove(removeIndex);
            // This shifts the playing index so it still points at the same item, e.g. playing 5
            // and removing 2 gives 4; removing the playing item itself moves the index to the
            // entry before it.
            if (mCurrentPositionSDPlay >= removeIndex) {
                mCurrentPositionSDPlay--;
            }
        }
        // The expire tip data is applied again before the adapter is refreshed.
        mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
        mMainCloudAdapter.onEventDataChanged();
        // The empty view appears whenever the list ends up empty, even if no entry matched.
        if (data.isEmpty()) {
            showNoEventView();
        }
    }

    private void hideAllLowBatteryEvents() {
        // The flag is set before the adapter check, so later loads hide low battery events even
        // when no adapter exists yet.
        ABLowBatteryEventCache.setHideLowBattery(true);
        if (mMainCloudAdapter == null) {
            return;
        }
        List<MessageItemBean> visibleData = new ArrayList<>();
        for (MessageItemBean bean : mMainCloudAdapter.getData()) {
            // Null beans are kept, since isLowBatteryEvent returns false for null.
            if (!isLowBatteryEvent(bean)) {
                visibleData.add(bean);
            }
        }
        mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
        mMainCloudAdapter.setNewData(visibleData);
        if (visibleData.isEmpty()) {
            showNoEventView();
        }
    }

    private void showNoEventView() {
        // Nothing is shown when the binding is null.
        if (binding == null) {
            return;
        }
        binding.llNodataImage.setVisibility(View.VISIBLE);
        binding.tvEventInfo.setText(getString(R.string.main_no_event));
        binding.ivEventBg.setImageResource(R.drawable.ic_img_no_memory_card);
        binding.ivTotop.setVisibility(View.GONE);
    }

}
