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
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraRecordBinding;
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

public class MainThreeCameraRecordFragment extends LibBindingFragment<MainFragmentThreeCameraRecordBinding, CloudAlbumViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {


    private String selectDate = "";
    private String lastDate = "";
    private String currentDisplayDateStr = "";


    private MainAiCloudAdapter mMainCloudAdapter;

    private DeviceNew mDeviceBean;

    private String rf;

    /**
     * 当前页面播放列表的位置
     */
    private int mCurrentPositionSDPlay = -1;

    private Long deviceId = 0L;

    private String startTime = "0";

    private String mCurrentTime = "";

    private String deviceType = "";

    private String activeTime;

    private int deviceStatus = 0;

    private boolean devicePackageStatus = true;

    private boolean isSetCloudExpireData = false;

    private long cloudExpireTime = 0L;


    private void showPackageStatus() {
        int devicePackageState = mDeviceBean.getPackageStatus();

        /*设备过期时间*/
        long expireTime = mDeviceBean.getPackageEndTime() * 1000L;
        /*设备套餐开通时间*/
        long packageStartTime = mDeviceBean.getPackageStartTime();

        long currentDate = ABTimeUtil.getNetNowTime();

        // Without a valid network time the expiry state cannot be worked out, so the screen closes
        // instead.
        if (!ABTimeUtil.hasValidNetTime()) {
            ABToast.showLong(getString(R.string.S1131));
            if (getLifecycleActivity() != null) {
                getLifecycleActivity().finish();
            }
            return;
        }
        // State 1 reminds within getPackageNoticeDay days. State 3 shows nothing. Any other state
        // uses fixed 0–7 and 8–15 day windows.
        if (devicePackageState == 1) {
            long day = ABTimeUtil.getDay(expireTime, currentDate);
            // Any moment past expiry is forced to -1, so it always takes the expired branch
            // whatever getDay returned.
            if (currentDate > expireTime) {
                day = -1;
            }
            if (day >= 0 && day <= mDeviceBean.getPackageNoticeDay()) {

                binding.clDueRemind.setVisibility(View.VISIBLE);

                /*试用日期重新判断是个别标题*/
                if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {

                    binding.tvTitle.setText(getString(R.string.S0579));
                } else {

                    binding.tvTitle.setText(getString(R.string.S0649));
                }

                binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0574), ABTimeUtil.getDateTime(expireTime)));
            } else {
                if (day < 0) {
                    // devicePackageStatus becomes false only in the expired branches.
                    devicePackageStatus = false;
                    binding.clDueRemind.setVisibility(View.VISIBLE);
                    if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {

                        binding.tvTitle.setText(getString(R.string.S0577));
                    } else {

                        binding.tvTitle.setText(getString(R.string.S0649));
                    }
                    activeTime = ABTimeUtil.getDateTime(expireTime);
                    binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
                    binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
                } else {
                    devicePackageStatus = true;
                    binding.clDueRemind.setVisibility(View.GONE);
                }
            }
        } else if (devicePackageState != 3) {
            // An exception here leaves the banner as it was.
            try {
                long day = ABTimeUtil.getDay(expireTime, currentDate);
                // At 8–15 days the reminder shows once per device, tracked by "isTips" in an
                // SPUtils file named by the did. It is not cleared here. At 0–7 days it shows
                // every time.
                if (day > 7 && day <= 15) {
                    boolean isSuccess = SPUtils.getInstance(mDeviceBean.getDid() + "").getBoolean("isTips", false);
                    //true 代表显示过：
                    if (isSuccess) {
                        binding.clDueRemind.setVisibility(View.GONE);
                    } else {
                        SPUtils.getInstance(mDeviceBean.getDid() + "").put("isTips", true);

                        setPackageRemind(true, day, expireTime);
                    }
                } else if (day >= 0 && day <= 7) {

                    setPackageRemind(true, day, expireTime);
                } else {
                    if (day < 0) {
                        devicePackageStatus = false;

                        binding.tvTitle.setText(getString(R.string.S0578));
                        binding.clDueRemind.setVisibility(View.VISIBLE);
                        activeTime = ABTimeUtil.getDateTime(expireTime);
                        binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
                        binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
                    } else {

                        devicePackageStatus = true;
                        binding.clDueRemind.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private EventMsgInterface msgInterface;

    private void initTocoLinkCallBack() {
        msgInterface = new EventMsgInterface() {
            @Override
            public void onRecvMsgCallBack(long opDid, long myDid, int flag, byte[] data, int dataLen) {
                // An empty payload is dropped only when myDid exceeds 65535.
                if (myDid > 65535L && data.length == 0) {
                    return;
                }

                MesgCmdS bean;
                try {
                    // Payloads that fail to parse, and any case other than PDATA_EVE_CMD, are
                    // ignored.
                    bean = MesgCmdS.parseFrom(data);
                } catch (InvalidProtocolBufferException e) {
                    return;
                }
                if (bean == null) {
                    return;
                }
                if (bean.getPdataCase().getNumber() != MesgCmdS.PdataCase.PDATA_EVE_CMD.getNumber()) {
                    return;
                }
                MesgEveCmd pdataEveCmd = bean.getPdataEveCmd();
                int eid = pdataEveCmd.getEid();
                int sid = pdataEveCmd.getSid();
                // eid 1 / sid 100 with a vid 1 value equal to this device's did logs the message
                // and closes the screen.
                if (eid == 1 && sid == 100) {
                    if (pdataEveCmd.getValuesInList() != null) {
                        for (MesgPivPar mesgPivPar : pdataEveCmd.getValuesInList()) {
                            if (mesgPivPar.getVid() == 1 && mesgPivPar.getValue().getVU64() == mDeviceBean.getDid()) {
                                ABLogUpUtil.writeLog(mDeviceBean.getDeviceToken(), "", "jsy", 1, 2, bean.toString());
                                if (getLifecycleActivity() != null) {
                                    getLifecycleActivity().finish();
                                }
                            }
                        }
                    }
                } else if (eid == 4 && sid == 100) {
                    if (pdataEveCmd.getValuesInList() != null) {
                        // For eid 4 / sid 100, vid 3 sets the package status and vid 4 the end
                        // time. They are saved and pushed to the view model only if a vid 1 entry
                        // matched this device's did; otherwise the changes to deviceNew are not
                        // stored.
                        DeviceNew deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
                        if (deviceNew != null) {
                            long did = 0;
                            int packageState = 0;
                            for (MesgPivPar mesgPivPar : pdataEveCmd.getValuesInList()) {
                                if (mesgPivPar.getVid() == 1 && mesgPivPar.getValue().getVU64() == mDeviceBean.getDid()) {
                                    did = mesgPivPar.getValue().getVU64();
                                } else if (mesgPivPar.getVid() == 3) {
                                    packageState = mesgPivPar.getValue().getVU32();
                                    deviceNew.setPackageStatus(mesgPivPar.getValue().getVU32());
                                } else if (mesgPivPar.getVid() == 4) {
                                    deviceNew.setPackageEndTime(mesgPivPar.getValue().getVS64());
                                }
                            }
                            // 0 means no matching did was seen.
                            if (did != 0) {
                                /*更新数据*/
                                ABDeviceNewWrapper.getInstance().updateDevice(deviceNew);
                                viewModel.updataStatus(packageState);
                            }
                        }
                    }
                }


            }

            @Override
            public void deviceStatusCallBack(long sessionId, long opDid, char status) {
                // Stored for every device, before the opDid check.
                deviceStatus = status;
                if (opDid == mDeviceBean.getDid()) {
                    // 1：在线，重新加载播放
                    if (deviceStatus == 1) {
                        try {
                            // The 2.5 s wait runs on the callback thread. Playback restarts on the
                            // UI thread, and only when rf is set.
                            Thread.sleep(2500L);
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

                    // 2：唤醒设备
                    } else if (deviceStatus == 2) {
                        try {
                            Thread.sleep(2500L);
                            wakeUpDevice(opDid);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The base handler runs after this screen's own handling.
                super.deviceStatusCallBack(sessionId, opDid, status);
            }
        };
        TocoLinkUtils.getInstance().subscribeListener(msgInterface);

    }

    private void getDeviceInfoTocoLink() {
        if (mDeviceBean == null) {
            return;
        }
        // Two requests go out, each with its own random flag: type 2 carrying (1,2), (1,3) and
        // (1,4), then type 5 carrying sid 9, aid 1, vid 4.
        List<ABTocoMessage> mesks = new ArrayList<>();
        ABTocoMessage abTocoMessage1 = new ABTocoMessage(1, 2);
        mesks.add(abTocoMessage1);
        ABTocoMessage abTocoMessage2 = new ABTocoMessage(1, 3);
        mesks.add(abTocoMessage2);
        ABTocoMessage abTocoMessage3 = new ABTocoMessage(1, 4);
        mesks.add(abTocoMessage3);
        Random random = new Random();
        int flag = random.nextInt();
        TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), 2, flag, mesks);

        List<ABTocoMessage> mesks2 = new ArrayList<>();
        ABTocoMessage abTocoMessage = new ABTocoMessage();
        abTocoMessage.setSid(9);
        abTocoMessage.setAid(1);
        List<Integer> vid = new ArrayList<>();
        vid.add(4);
        abTocoMessage.setVid(vid);
        mesks2.add(abTocoMessage);
        TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), 5, random.nextInt(), mesks2);
    }

    private void setPackageRemind(boolean isCan, long difference, long endTime) {
        if (isCan) {
            binding.clDueRemind.setVisibility(View.VISIBLE);

            binding.tvTitle.setText(getString(R.string.S0580));
            binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0574), ABTimeUtil.getDateTime(endTime)));
        }
    }

    private String getCreateTime() {
        // Create time is in seconds, multiplied to milliseconds.
        String creatTime = ABTimeUtil.obtainItemTime(mDeviceBean.getCreateTime() * 1000L);
        return creatTime;
    }

    private int dateRLHeight = 0;

    private void getClSlidePanelHeight() {
        if (binding != null) {
            int[] location = new int[2];
            binding.clSlidePanel.getLocationOnScreen(location);
            // Holds the panel's top y on screen, not a height. It is only meaningful after layout.
            dateRLHeight = location[1];
        }
    }

    private void initLiveData() {
        int spanCount = 7;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getLifecycleActivity(), spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                return 0;
            }
        });
        mCurrentTime = ABTimeUtil.obtainCurrentItemTime() + "";
        // The formatted current time becomes a long timestamp string. With startTime, the given
        // day's zero timestamp, it bounds the message query.
        mCurrentTime = ABTimeUtil.string2LongTime(mCurrentTime, "yyyy-MM-dd HH:mm:ss") + "";

        startTime = ABTimeUtil.obtainDayZeroTimsStamp(ABTimeUtil.obtainDefaultTime()) + "";
        /**
         * 不支持WIFI ，如果不联网，提示检查网络
         */
        if (!ABConstant.isSupportByWifi(deviceType)) {
            int type = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            /**
             * 联网但没有网 ，显示没网图片，并提示检查网络！
             */
            if (type != 3 && type != 4) {

                binding.llNodataImage.setVisibility(View.VISIBLE);
                binding.ivEventBg.setImageResource(R.drawable.empty_no_network);
                binding.tvEventInfo.setText(getString(R.string.S0366) + "\n" + "(-3004001)");

            } else {

                String month = ABTimeUtil.getDateToString(ABTimeUtil.getNetNowTime(), "MM");
                String day = ABTimeUtil.getDateToString(ABTimeUtil.getNetNowTime(), "dd");
                currentDisplayDateStr = month + "-" + day;
                int daysMinus = ABTimeUtil.checkTodayOrYesterday(ABTimeUtil.getNetNowTime());
                // lastDate is set only the first time, while selectDate is refreshed on every
                // call.
                if (TextUtils.isEmpty(lastDate)) {
                    lastDate = ABTimeUtil.getDateToString(ABTimeUtil.getNetNowTime(), "yyyy-MM-dd HH:mm:ss");
                }
                selectDate = ABTimeUtil.getDateToString(ABTimeUtil.getNetNowTime(), "yyyy-MM-dd HH:mm:ss");
                // daysMinus 0 appends S1084, 1 appends S1085, any other value appends nothing.
                binding.tvDate.setText(month + "-" + day + (daysMinus == 0 ? " " + getString(R.string.S1084) : daysMinus == 1 ? " " + getString(R.string.S1085) : ""));
                //请求获取消息列表
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, mCurrentTime, null, "", getLocalDataVersion());


            }
        }
        viewModel.getOTALiveData().observe(this, bean -> {
            if (bean == null) {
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

        // 返回 10000 时关闭页面
        viewModel.getSuccess().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Only the code 10000 closes the screen.
                if (integer == 10000) {
                    getLifecycleActivity().finish();
                }
            }
        });
        //查询无套餐
        viewModel.getException().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String integer) {
                //无套餐 或请求异常

                if (viewModel.PAGE == 1) {
                    binding.ivEventBg.setImageResource(R.drawable.empty_nopackage);
                    binding.tvEventInfo.setText(getString(R.string.S0365) + "\n" + integer);
                }
                if (!mMainCloudAdapter.getData().isEmpty()) {
                    try {
                        ABToast.showLong(Integer.parseInt(integer), getString(R.string.main_p2p_play_error));
                    } catch (Exception e) {

                    }
                }
            }
        });

        viewModel.getShowToastInfo().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

                ABToast.showLong(integer, getString(R.string.main_p2p_play_error));

            }
        });
        viewModel.getpackageState().observe(this, this::showPackageStatus);
        ABNetworkStatusReceiver.subscribeListener(mOnNetworkListener);

    }



    //过滤已删除缓存 + 低电量隐藏缓存
    private List<MessageItemBean> filterHiddenLowBatteryEvents(List<MessageItemBean> source) {
        // A null or empty input is returned as it is, not copied. Otherwise order is kept, and
        // null entries, deleted ids and (when hidden) low-battery events are dropped.
        if (source == null || source.isEmpty()) {
            return source;
        }
        // Read once, so the whole list is filtered under one setting.
        boolean hideLowBattery = ABLowBatteryEventCache.isHideLowBattery();
        List<MessageItemBean> filtered = new ArrayList<>(source.size());
        for (MessageItemBean bean : source) {
            if (bean == null) {
                continue;
            }
            if (ABLowBatteryEventCache.isDeleted(bean.getId())) {
                continue;
            }
            if (hideLowBattery && isLowBatteryEvent(bean)) {
                continue;
            }
            filtered.add(bean);
        }
        return filtered;
    }

    private boolean isLowBatteryEvent(MessageItemBean bean) {
        // Mode "6" marks a low-battery event. A null bean or null metadata never counts as one.
        return bean != null
                && bean.getMetadata() != null
                && "6".equals(bean.getMetadata().getMode());
    }

    // 未隐藏低电量事件时返回 1，否则返回 0
    private int getLocalDataVersion() {
        // Sent as the data version with the message list request: 1 while low-battery events are
        // shown, 0 once they are hidden.
        return ABLowBatteryEventCache.isHideLowBattery() ? 0 : 1;
    }

    //删除单个事件后本地更新
    private void removeEventLocally(String alertItemId) {
        if (mMainCloudAdapter == null || TextUtils.isEmpty(alertItemId)) {
            return;
        }
        List<MessageItemBean> data = mMainCloudAdapter.getData();
        int removedIndex = -1;
        for (int i = 0; i < data.size(); i++) {
            MessageItemBean bean = data.get(i);
            if (bean != null && alertItemId.equals(bean.getId())) {
                removedIndex = i;
                break;
            }
        }
        if (removedIndex >= 0) {
            data.remove(removedIndex);
            // Keeps the play index on the same item after removal. Items at or after the removed
            // one shift down by one: playing 5 and removing 3 gives 4. Removing the playing item
            // itself (3 of 3) moves the index to 2. An index of -1 is never changed.
            if (mCurrentPositionSDPlay >= removedIndex) {
                mCurrentPositionSDPlay--;
            }
        }
        // Passed again before every data refresh, as in hideAllLowBatteryEvents.
        mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
        mMainCloudAdapter.onEventDataChanged();
        // The placeholder also shows when the id was not found but the list was already empty.
        if (data.isEmpty()) {
            showNoEventView();
        }
    }

    //隐藏所有低电量事件（仅本地过滤）
    private void hideAllLowBatteryEvents() {
        // The flag is set before the adapter check, so later loads filter even when no list exists
        // yet. Unlike filterHiddenLowBatteryEvents, deleted ids and null beans stay in the list
        // here.
        ABLowBatteryEventCache.setHideLowBattery(true);
        if (mMainCloudAdapter == null) {
            return;
        }
        List<MessageItemBean> source = mMainCloudAdapter.getData();
        List<MessageItemBean> filtered = new ArrayList<>(source.size());
        for (MessageItemBean bean : source) {
            if (!isLowBatteryEvent(bean)) {
                filtered.add(bean);
            }
        }
        mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
        mMainCloudAdapter.setNewData(filtered);
        if (filtered.isEmpty()) {
            showNoEventView();
        }
    }

    //空列表占位
    private void showNoEventView() {
        if (binding == null) {
            return;
        }
        binding.llNodataImage.setVisibility(View.VISIBLE);
        binding.tvEventInfo.setText(getString(R.string.main_no_event));
        binding.ivEventBg.setImageResource(R.drawable.ic_img_no_memory_card);
        binding.ivTotop.setVisibility(View.GONE);
    }

}
