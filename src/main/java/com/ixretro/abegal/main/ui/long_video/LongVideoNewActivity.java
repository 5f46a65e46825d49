/*
 * Shows a device's cloud and SD-card playback pages in a two-page ViewPager that the user switches
 * with tab labels, topped by a banner that warns about trial or package expiry. onCreate reads the
 * intent extras, selects a tab, then showPackageStatus reloads the device record by did and
 * compares the package end time with network time. It builds the pager adapter only while the
 * package is still usable. A TocoLink listener parses protobuf event messages carrying package
 * status and end time, stores them on the device record and hands the status to the view model,
 * whose package state is observed to rerun showPackageStatus. Orientation changes toggle
 * fullscreen and redo the AutoSize density conversion against the screen's short edge.
 */
package com.ixretro.abegal.main.ui.long_video;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.protobuf.InvalidProtocolBufferException;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgEveCmd;
import com.quamevia.iot.MesgPivPar;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainLongVideoNewActivityBinding;
import com.ixretro.abegal.main.ui.long_video.adapter.LongVideoFragmentNewAdapter;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.main.ui.long_video.wrapper.LongVideoDataWrapper;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.user.ABSimCard;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.long_video.LongVideoTimeBean;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.lib_tocolink.EventMsgInterface;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import com.ixretro.localplayer.Tvd;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.ScreenUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class LongVideoNewActivity extends LibBindingActivity<MainLongVideoNewActivityBinding, LongVideoViewModel>
        implements View.OnClickListener, Tvd.OnStateCallback ,CustomAdapt {
    private BottomSheetBehavior mSheetBehavior;
    /**
     * endDate is the current item time from ABTimeUtil; startDate is dateOffset days earlier with
     * the same clock time. Both are set in initData.
     */
    private String startDate, endDate, cloudDate = "", longDate = "";
    /**
     * Day offsets kept as strings; initData parses dateOffset with Integer.parseInt, so it must
     * stay a decimal integer.
     */
    private String dateOffset = "0", dateOffsetSD = "0";
    private String mDeviceName = "", videoUrl = "";
    private String mDid = "";
    private LongVideoDataWrapper longVideoDataWrapper;
    private Map<Integer, String> devConfigs;
    private TextView tvSdcardPlay, tvCloudPlay;

    private LinearLayout llCloudSdVideoDual;
    private ImageView ivCloudVideoDual, ivSdVideoDual;
    private TextView tvCloudVideoBtnDual, tvSdVideoBtnDual;
    /**
     * Indexes of the item being played in mEventVideoList and mLongVideoList. onActivityResult
     * reads them, so they must be valid indexes for their lists whenever currentPlayType selects
     * that list.
     */
    private int currentEventPosition = -1;
    private int currentLongVideoPosition = -1;
    /**
     * 0 means the event list, 1 the long-video list, and -1 (the start value) neither. With -1,
     * onActivityResult records no deleteId.
     */
    private int currentPlayType = -1;
    /**
     * 1 selects the cloud page (pager index 0); any other value, including the -1 default from the
     * intent, selects the SD page (index 1).
     */
    private int mCloudValue;
    private String activeTime;
    /**
     * When true, onPause skips pausing the player and onStop skips releasing all videos.
     */
    private boolean isDelete = false;
    int heightOffset = 0;

    List<LongVideoItemBean> mEventVideoList;
    List<LongVideoItemBean> mLongVideoList;
    private Map<String, Integer> mapDate;
    private Map<String, Integer> mapSDDate;
    DeviceNew mDeviceBean;
    private String deviceType;
    private String deviceToken;
    private LongVideoFragmentNewAdapter longVideoFragmentAdapter;

    private static final String TAG = LongVideoNewActivity.class.getName();
    private Handler mHandler = new Handler();
    /**
     * Stays 0 unless initView finds the device's configId in the global config map.
     */
    private Integer customDevConfigId = 0;

    private RxPermissions mRxPermissions;

    private EventMsgInterface msgInterface;
    /**
     * Cleared when the trial or the package has expired. While false, initView is not run and
     * closing the banner also finishes the activity.
     */
    private boolean devicePackageStatus = true;
    private List<LongVideoTimeBean> mLongVideoTimeBeans;//长视频播放的时间段集
    private boolean isChangePosition = false;
    private float videoSpeed = 1.0f;
    private boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity starts in landscape, fullscreen is applied at once, because
        // onConfigurationChanged only fires on later rotations.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            ABUIUtil.setFullScreen(true, this);
        heightOffset = CommonUtils.dip2px(getApplicationContext(), 180.0f);
        ABLogUtil.LOGI("onStateChange","onCreate=",false);
        settingAgednessMode(binding.clParentView);
        initDualView();
        initData();
        initDualToolBar();
        showPackageStatus();
        initListener();
        initStorageTrial();
        // Every new package state reruns the full status check, so a pushed status change can
        // update or hide the banner while the page is open.
        viewModel.getpackageState().observe(this, state -> showPackageStatus());
        initTocoLinkCallBack();
    }

    /**
     * 显示低存以及试用状态
     */
    private void initStorageTrial() {
        // The dual cloud/SD toggle is shown only when a device type was passed and the device has
        // a non-null, non-zero storage trial. Without a device type, both the binding's toggle and
        // the toolbar's copy are hidden.
        if (!TextUtils.isEmpty(deviceType)) {
            if (mDeviceBean != null) {
                if (!(mDeviceBean.getStorageTrial() == null || mDeviceBean.getStorageTrial() == 0)) {
                    llCloudSdVideoDual.setVisibility(View.VISIBLE);
                }
            }
        } else {
            binding.llCloudSdVideoDual.setVisibility(View.GONE);
            llCloudSdVideoDual.setVisibility(View.GONE);
        }

        // Repeats the page choice made in initData. In the storage-trial case mCloudValue was
        // already forced to 1, so the cloud page is selected.
        if (mCloudValue == 1) {
            binding.vpLongVideo.setCurrentItem(0, false);
        } else {
            binding.vpLongVideo.setCurrentItem(1, false);
        }
    }

    /**
     * 显示套餐提示状态
     */
    private void showPackageStatus() {
        // Reloads the device from the local store by did, so mDeviceBean must already hold the
        // intent's device. A missing record returns early and leaves the previous UI state as it
        // is.
        mDeviceBean = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(mDeviceBean.getDid());
        if (mDeviceBean == null) return;
        int packageStatus = mDeviceBean.getPackageStatus(); //套餐状态
        // The stored end time is in seconds. It is scaled to milliseconds so it can be compared
        // with getNetNowTime.
        long endTime = mDeviceBean.getPackageEndTime() * 1000L;//套餐截至日期

        long lDate = ABTimeUtil.getNetNowTime();
        // The check only makes sense against trusted network time. Without it the user gets a
        // toast and the activity finishes before anything is shown.
        if (!ABTimeUtil.hasValidNetTime()) {
            ABToast.showLong(getString(R.string.S1131));
            finish();
            return;
        }
        if (packageStatus == 1) {//试用状态
            long day = ABTimeUtil.getDay(endTime, lDate); //相差天数
            // Once the network time is past the end time, the count is forced to -1 so the expired
            // branch is taken whatever sign getDay returns.
            if(lDate>endTime){
                day = -1;
            }
            // Example: with a notice window of 3 days, 2 days left shows the banner, 5 days left
            // falls to the in-trial branch and hides it, and -1 takes the expired branch.
            if (day >= 0 && day <= mDeviceBean.getPackageNoticeDay()) {//套餐到期通知天数提示
                binding.clDueRemind.setVisibility(View.VISIBLE);

                // A positive trial-day count picks the trial wording for the title; a null or zero
                // count picks the generic title.
                if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {
                    binding.tvTitle.setText(getString(R.string.S0579));
                } else
                    binding.tvTitle.setText(getString(R.string.S0649));
                binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0574), ABTimeUtil.getDateTime(endTime)));
            }
            else if (day < 0) {//试用过期
                devicePackageStatus = false;
                binding.clDueRemind.setVisibility(View.VISIBLE);

                if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {
                    binding.tvTitle.setText(getString(R.string.S0577));
                } else
                    binding.tvTitle.setText(getString(R.string.S0649));

                this.activeTime = ABTimeUtil.getDateTime(endTime);
                binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0573), ABTimeUtil.getDateTime(endTime)));
            } else {//处于试用中
                devicePackageStatus = true;
                binding.clDueRemind.setVisibility(View.GONE);
            }

        } else if (packageStatus == 3) {//正式状态
        } else {//过期

            try {
                long day = ABTimeUtil.getDay(endTime, lDate); //相差天数
                // Within 8 to 15 days the reminder shows only once per device. The flag lives in
                // an SPUtils file named after the did, and it is set before the banner is first
                // shown.
                if (day > 7 && day <= 15) {
                    boolean mTips = SPUtils.getInstance("" + mDeviceBean.getDid()).getBoolean("isTips", false);
                    if (mTips) {
                        binding.clDueRemind.setVisibility(View.GONE);
                    } else {
                        SPUtils.getInstance("" + mDeviceBean.getDid()).put("isTips", true);
                        setPackageRemind(true, day, endTime);
                    }
                } else if (day >= 0 && day <= 7) {
                    setPackageRemind(true, day, endTime);
                } else if (day < 0) {//套餐过期
                    devicePackageStatus = false;
                    binding.tvTitle.setText(getString(R.string.S0578));
                    binding.clDueRemind.setVisibility(View.VISIBLE);

                    activeTime = ABTimeUtil.getDateTime(endTime);
                    binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
                    binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
                } else {//大于 15天 不提示
                    devicePackageStatus = true;
                    binding.clDueRemind.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // The pager is built only while the package is usable. When this method is rerun by the
        // package-state observer, initView runs again.
        if (devicePackageStatus) {
            initView();
        }
    }

    /**
     * 套餐弹窗提醒
     *
     * @param isDeveicePackage 是否是设备端套餐
     * @param day              剩余时间
     */
    private void setPackageRemind(boolean isDeveicePackage, long day, long endTime) {
        if (isDeveicePackage) {
            binding.clDueRemind.setVisibility(View.VISIBLE);

            binding.tvTitle.setText(getString(R.string.S0580));
            Object[] temp = {ABTimeUtil.getDateTime(endTime)};
            binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0574), temp));
        }
    }

    @Override
    public int initContextLayout() {
        return R.layout.main_long_video_new_activity;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("PAY_AUID", deviceToken);
        outState.putString("did", mDid);
        outState.putInt("mCloudValue", mCloudValue);
        outState.putString("device_type", deviceType);
        outState.putSerializable("mDeviceBean", mDeviceBean);
    }

    @Override
    protected void onResume() {
        super.onResume();
        FlavorAnalytics.onEvent(getBaseContext(), "mob_playBackPage_enter");
        // The device name becomes the centre title only when the dual toggle is hidden. Names over
        // 12 characters are cut, so a 15-character name shows its first 12 characters plus "...".
        if (!TextUtils.isEmpty(mDeviceName))
            if (llCloudSdVideoDual.getVisibility() == View.GONE) {
                if (mDeviceName.length() > 12) {
                    setCenterTitle(mDeviceName.substring(0, 12) + "...");
                } else {
                    setCenterTitle(mDeviceName);
                }
            }
    }

    private void initData() {
        mapDate = new HashMap<>();
        mapSDDate = new HashMap<>();

        mLongVideoList = new ArrayList<>();
        mEventVideoList = new ArrayList<>();
        mLongVideoTimeBeans = new ArrayList<>();

        Intent intent = getIntent();
        deviceToken = intent.getStringExtra("PAY_AUID");
        deviceType = intent.getStringExtra("device_type");
        mDeviceName = intent.getStringExtra("mDeviceName");
        mCloudValue = intent.getIntExtra("mCloudValue", -1);
        mDid = intent.getStringExtra("did");
        // mDeviceBean is used without a null check right after this, so callers must always pass
        // the device in the intent.
        mDeviceBean = (DeviceNew) getIntent().getSerializableExtra("mDeviceBean");

        // Any non-zero storage trial forces the cloud tab, whatever mCloudValue the intent
        // carried.
        if (mDeviceBean.getStorageTrial() != null && mDeviceBean.getStorageTrial() != 0) {
            mCloudValue = 1;
        }
        if (mCloudValue == 1) {
            cloudOrSDSelected(0);
        } else {
            cloudOrSDSelected(1);
        }
        endDate = ABTimeUtil.obtainCurrentItemTime();
        // With dateOffset "0", getOldDate(-0) gives today's date, to which the HH:mm:ss part of
        // endDate is appended. The offset is negated before it is passed in.
        startDate = ABTimeUtil.getOldDate(-Integer.parseInt(dateOffset)) + " " + ABTimeUtil.string2Partten(endDate, "yyyy-MM-dd HH:mm:ss", "HH:mm:ss");
        ABLogUtil.LOGI("TAG", "getDeveiceInfotoken" + "endDate=" + endDate + "startDate=" + startDate, false);
    }

    private void initView() {
        // Swiping is disabled, so pages change only through the tab labels via cloudOrSDSelected.
        binding.vpLongVideo.setScrollable(false);
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate the fragments.
        binding.vpLongVideo.setOffscreenPageLimit(2);

        // If the device's configId is not in the global config map, devConfigs stays null and
        // customDevConfigId stays 0 when passed to the adapter.
        if (ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())) {
            devConfigs = ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
            customDevConfigId = mDeviceBean.getCustomConfigId();
        }
        longVideoFragmentAdapter = new LongVideoFragmentNewAdapter(getApplicationContext(), getSupportFragmentManager(), deviceType, devConfigs, customDevConfigId);

        List<DeviceNew> deviceBeans = new ArrayList<>();
        // The same device is added twice, one entry for each of the two pages.
        deviceBeans.add(mDeviceBean);
        deviceBeans.add(mDeviceBean);
        if (mDeviceBean != null && mDeviceBean.getUserStorage() != null) {
            Date date = new Date();
            long now = date.getTime();
            // The user-storage end time is in seconds and is scaled to milliseconds. Unlike
            // showPackageStatus, it is compared with the device clock, not network time.
            long time = (long) mDeviceBean.getUserStorage().getEndTime() * 1000;
            long timeSpan = time - now;

            // Cloud is reported as available (1) only when the storage status is non-zero and the
            // end time is still in the future. Otherwise 0 is set. With no user storage,
            // setCloudValue is not called.
            if (mDeviceBean.getUserStorage().getStatus() != 0 && timeSpan > 0) {
                longVideoFragmentAdapter.setCloudValue(1);
            } else {
                longVideoFragmentAdapter.setCloudValue(0);
            }
        }

        longVideoFragmentAdapter.setDeviceBeans(deviceBeans);
        binding.vpLongVideo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.vpLongVideo.setAdapter(longVideoFragmentAdapter);
    }

    private void initTocoLinkCallBack() {
        msgInterface = new EventMsgInterface() {
            @Override
            public void onRecvMsgCallBack(long type, long to, int msgLen, byte[] recvMsg, int flag) {
                // A target above 0xffff is treated as a non-object message and dropped when its
                // payload is empty. Smaller targets go straight to parsing.
                if (to > 0xffff) {
                    //非对象消息
                    if (recvMsg.length == 0) {
                        return;
                    }
                }
                try {
                    MesgCmdS mesgCmdS = MesgCmdS.parseFrom(recvMsg);
                    if (mesgCmdS == null)
                        return;
                    // Only commands whose payload case is the event command are handled; every
                    // other case returns.
                    if (mesgCmdS.getPdataCase().getNumber() != MesgCmdS.PdataCase.PDATA_EVE_CMD.getNumber()) {
                        return;
                    }
                    MesgEveCmd pdataEveCmd = mesgCmdS.getPdataEveCmd();
                    int eid = pdataEveCmd.getEid();
                    int sid = pdataEveCmd.getSid();

                    // Only the event with eid 4 and sid 100 is handled. Its values are matched by
                    // vid: 1 is compared with this device's did, 3 is the package status and 4 is
                    // the package end time.
                    if (eid == 4 && sid == 100) {
                        Long paramU64 = 0L;
                        DeviceNew obtainDeviceByDidNoSync = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(mDeviceBean.getDid());
                        List<MesgPivPar> valuesInList = pdataEveCmd.getValuesInList();
                        int packageStatus = 0;
                        Long id = 0L;
                        if (valuesInList != null) {
                            for (MesgPivPar pivPar :
                                    valuesInList) {
                                if (pivPar.getVid() == 1) {
                                    if (pivPar.getValue().getVU64() == mDeviceBean.getDid()) {
                                        paramU64 = pivPar.getValue().getVU64();
                                    }
                                }
                                if (pivPar.getVid() == 3) {
                                    packageStatus = pivPar.getValue().getVU32();
                                    // Status and end time are written to the reloaded record as
                                    // they arrive, but the record is saved only if a vid 1 value
                                    // matched this device's did.
                                    obtainDeviceByDidNoSync.setPackageStatus(packageStatus);
                                } else if (pivPar.getVid() == 4) {
                                    id = pivPar.getValue().getVS64();
                                    obtainDeviceByDidNoSync.setPackageEndTime(id);
                                }
                            }
                        }
                        // paramU64 stays 0 unless the message named this device, so updates meant
                        // for other devices are not stored or published.
                        if (paramU64 != 0) {
                            ABDeviceNewWrapper.getInstance().updateDevice(obtainDeviceByDidNoSync);
                            viewModel.updataStatus(packageStatus);
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                }
            }

        }
        ;
        // The same msgInterface instance is passed to unSubscribeListener in onDestroy, so this
        // field must not be replaced after subscribing.
        TocoLinkUtils.getInstance().subscribeListener(msgInterface);
    }

    private void initDualView() {
        // The tab labels and icons inside the included toolbar share ids with a second set on the
        // binding. Each set is kept in its own fields, and cloudOrSDSelected styles both.
        View tlToolbarDual = this.findViewById(R.id.tl_toolbar_dual);
        llCloudSdVideoDual = (LinearLayout) tlToolbarDual.findViewById(R.id.ll_cloud_sd_video_dual);
        tvCloudPlay = (TextView) tlToolbarDual.findViewById(R.id.tv_claud_play);
        tvSdcardPlay = (TextView) tlToolbarDual.findViewById(R.id.tv_sdcard_play);
        ivCloudVideoDual = (ImageView) tlToolbarDual.findViewById(R.id.iv_cloud_video_dual);
        ivSdVideoDual = (ImageView) tlToolbarDual.findViewById(R.id.iv_sd_video_dual);
        tvCloudVideoBtnDual = (TextView) tlToolbarDual.findViewById(R.id.tv_cloud_video_btn_dual);
        tvSdVideoBtnDual = (TextView) tlToolbarDual.findViewById(R.id.tv_sd_video_btn_dual);
    }

    /**
     * Position 0 selects cloud and any other value selects SD. The chosen label gets the underline
     * drawable, black bold text and its page index; the other label gets no drawable and normal
     * text in colour C0009.
     */
    public void cloudOrSDSelected(int position) {
        if (position == 0) {
            Drawable drawabToLeft = getResources().getDrawable(R.drawable.select_login_register);
            // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
            // minimum width and height first.
            drawabToLeft.setBounds(0, 0, drawabToLeft.getMinimumWidth(), drawabToLeft.getMinimumHeight());

            tvCloudPlay.setCompoundDrawables(null, null, null, drawabToLeft);
            tvSdcardPlay.setCompoundDrawables(null, null, null, null);

            tvCloudPlay.setTextColor(getResources().getColor(R.color.black_color));
            tvSdcardPlay.setTextColor(getResources().getColor(R.color.C0009));

            tvCloudPlay.setTypeface(tvCloudPlay.getTypeface(), Typeface.BOLD);
            tvSdcardPlay.setTypeface(tvSdcardPlay.getTypeface(), Typeface.NORMAL);

            binding.tvClaudPlay.setCompoundDrawables(null, null, null, drawabToLeft);
            binding.tvSdcardPlay.setCompoundDrawables(null, null, null, null);

            binding.tvClaudPlay.setTextColor(getResources().getColor(R.color.black_color));
            binding.tvSdcardPlay.setTextColor(getResources().getColor(R.color.C0009));

            binding.tvClaudPlay.setTypeface(binding.tvClaudPlay.getTypeface(), Typeface.BOLD);
            binding.tvSdcardPlay.setTypeface(binding.tvSdcardPlay.getTypeface(), Typeface.NORMAL);

            binding.vpLongVideo.setCurrentItem(0, false);
        } else {

            Drawable drawabToLeft = getResources().getDrawable(R.drawable.select_login_register);
            drawabToLeft.setBounds(0, 0, drawabToLeft.getMinimumWidth(), drawabToLeft.getMinimumHeight());

            tvCloudPlay.setCompoundDrawables(null, null, null, null);
            tvSdcardPlay.setCompoundDrawables(null, null, null, drawabToLeft);

            tvCloudPlay.setTextColor(getResources().getColor(R.color.C0009));
            tvSdcardPlay.setTextColor(getResources().getColor(R.color.black_color));

            tvSdcardPlay.setTypeface(tvSdcardPlay.getTypeface(), Typeface.BOLD);
            tvCloudPlay.setTypeface(tvCloudPlay.getTypeface(), Typeface.NORMAL);


            binding.tvClaudPlay.setCompoundDrawables(null, null, null, null);
            binding.tvSdcardPlay.setCompoundDrawables(null, null, null, drawabToLeft);

            binding.tvClaudPlay.setTextColor(getResources().getColor(R.color.C0009));
            binding.tvSdcardPlay.setTextColor(getResources().getColor(R.color.black_color));

            binding.tvSdcardPlay.setTypeface(binding.tvSdcardPlay.getTypeface(), Typeface.BOLD);
            binding.tvClaudPlay.setTypeface(binding.tvClaudPlay.getTypeface(), Typeface.NORMAL);

            binding.vpLongVideo.setCurrentItem(1, false);
        }
    }

    /**
     * Because the toolbar and binding labels share ids, onClick tells them apart only by id, and
     * both copies behave the same.
     */
    private void initListener() {
        tvSdcardPlay.setOnClickListener(this);
        tvCloudPlay.setOnClickListener(this);
        binding.tvSdcardPlay.setOnClickListener(this);
        binding.tvClaudPlay.setOnClickListener(this);
        binding.clDueRemind.setOnClickListener(this);
        binding.btnToTopUp.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
    }

    private void JumpToTopUpActivity() {
        try {
            // A device with no SIM cards gets a toast and no navigation.
            if (mDeviceBean.getSimCards().size() == 0) {
                ABToast.showLong(getString(R.string.S0415));
                return;
            }
            String iccidJson = "";

            // One SIM becomes an array holding one object with its iccid and status 0. Several
            // SIMs become an array of plain iccid strings, e.g. two cards give a two-string array.
            if (mDeviceBean.getSimCards().size() == 1) {
                JSONArray strArrIccid = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("iccid", mDeviceBean.getSimCards().get(0).getIccid());
                jsonObject.put("status", 0);
                strArrIccid.put(jsonObject);
                iccidJson = strArrIccid.toString();
            } else {
                JSONArray strArrIccid = new JSONArray();
                List<ABSimCard> simCardBeans = mDeviceBean.getSimCards();
                for (ABSimCard simCardBean : simCardBeans) {
                    String simIccids = simCardBean.getIccid();
                    strArrIccid.put(simIccids);
                }
                iccidJson = strArrIccid.toString();
            }

            // The app token is read from the default SPUtils file, and an empty string is used
            // when none is stored.
            String userToken = SPUtils.getInstance().getString("new_platform_app_token", "");
            ARouter.getInstance()
                    .build("/activity/CloudH5TrafficTopUpNewActivity")//使用新套餐
                    .withString("mIccid", iccidJson)
                    .withString("iccidFlag", "0")
                    .withString("deviceDid", "" + mDeviceBean.getDid())
                    .withString("deviceName", mDeviceBean.getRemark())
                    .withString("deviceTypeToken", mDeviceBean.getDevType())
                    .withString("userToken", userToken)
                    .withString("WEB_APPId", "YOUR_WEB_APP_ID")
                    .withString("DEVICETOKEN", mDeviceBean.getDeviceToken())
                    .navigation();
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_claud_play) {
            cloudOrSDSelected(0);
        } else if (v.getId() == R.id.tv_sdcard_play) {
            cloudOrSDSelected(1);
        } else if (v.getId() == R.id.cl_due_remind) {

        } else if (v.getId() == R.id.btn_to_top_up) {
            if (mDeviceBean != null) {
                // The whole device is serialized with Gson and passed to the web settings page
                // together with its id, remark, token and type, with URL index 2.
                String infoJson = ABGsonUtil.gsonString(mDeviceBean);
                ARouter.getInstance()
                        .build("/setting/ABWebSettingViewActivity")
                        .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                        .withString("SETTING_DEVICE_REMARK", mDeviceBean.getRemark())
                        .withString("index_play_did", mDeviceBean.getDeviceToken())
                        .withString("index_play_deviceid", mDeviceBean.getDid().toString())
                        .withString("SETTING_OPEN_INFO", "")
                        .withString("device_type", mDeviceBean.getDevType())
                        .withString("SETTING_DEVICE_INFO", infoJson)
                        .withBoolean("DEVICE_STATUS", true)
                        .withInt("ABWEBVIEW_URL_INDEX", 2)
                        .withString("ABWEBVIEW_URL_NAME", "")
                        .withString("ABWEBVIEW_URL", "")
                        .navigation();
            }
        } else if (v.getId() == R.id.btn_cancel || v.getId() == R.id.iv_cancel) {
            // Hides the banner. If the package is unusable the pager was never built, so the
            // activity closes instead of leaving an empty page.
            binding.clDueRemind.setVisibility(View.GONE);
            if(!devicePackageStatus) {
                finish();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On the matching request and result codes with data present, the id of the item currently
        // playing is recorded as deleteId. The list is chosen by currentPlayType.
        if (requestCode == 10098 && resultCode == 101000) {
            if (data != null) {
                String itemID = "";
                if (currentPlayType == 0) {
                    itemID = mEventVideoList.get(currentEventPosition).getId();
                } else if (currentPlayType == 1) {
                    itemID = mLongVideoList.get(currentLongVideoPosition).getId();
                }

                if (!itemID.isEmpty()) {
                    deleteId = itemID;
                }
            }
        }
    }

    @Override
    public void onStateChange(String state) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Fullscreen follows the new orientation. Returning to portrait also refreshes the system
        // bar layout before the density is recomputed.
        boolean isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        ABUIUtil.setFullScreen(isLandscape, this);
        if (!isLandscape) {
            refreshSystemBarsLayout();
        }
        applyAutoSizeForOrientation(newConfig.orientation);
        ABLogUtil.LOGI("onStateChange","onConfigurationChanged=",false);
    }

    private void applyAutoSizeForOrientation(int orientation) {
        // Example: on a 1080x2340 screen, landscape sets a width of 2340 and a height of 1080, and
        // portrait sets the reverse. The density is then converted against the 414 dp short-edge
        // design, based on width only in portrait.
        int[] screenSize = ScreenUtils.getScreenSize(this);
        int shortSide = Math.min(screenSize[0], screenSize[1]);
        int longSide = Math.max(screenSize[0], screenSize[1]);
        boolean isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
        AutoSizeConfig.getInstance()
                .setScreenWidth(isLandscape ? longSide : shortSide)
                .setScreenHeight(isLandscape ? shortSide : longSide);
        AutoSize.autoConvertDensity(this, AUTO_SIZE_DESIGN_SHORT_EDGE_DP, !isLandscape);
    }

    @Override
    protected void onPause() {
        super.onPause();
        FlavorAnalytics.onEvent(getBaseContext(),"mob_playBackPage_exit");
        // Playback is paused whenever the page leaves the foreground, unless isDelete is set.
        if (!isDelete) {
            resetPlayer();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // All videos are released only when the activity is actually finishing, so a plain stop
        // keeps the player state.
        if (!isDelete && isFinishing()) {
            Tvd.releaseAllVideos();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the TocoLink subscription so later messages do not reach this destroyed
        // activity. Pending handler callbacks are also cleared.
        TocoLinkUtils.getInstance().unSubscribeListener(msgInterface);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    public void resetPlayer() {
        // Failures from the player pause are logged and do not propagate to onPause.
        try {
            Tvd.goOnPlayOnPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The design size in dp used for the screen's short edge in both orientations.
     */
    private static final float AUTO_SIZE_DESIGN_SHORT_EDGE_DP = 414.0f;//Auto按屏幕的短边适配要传入414f(设计宽度)

    @Override
    public boolean isBaseOnWidth() {//竖屏按宽度适配，横屏按高度适配
        // Portrait adapts by width and landscape by height, so the short edge is always the one
        // matched to the 414 dp design.
        return getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public float getSizeInDp() {//Auto按屏幕的短边适配要传入414f(设计宽度)
        return AUTO_SIZE_DESIGN_SHORT_EDGE_DP;
    }

    /**
     * Id of the item named by the last matching onActivityResult. It stays empty until then.
     */
    private String deleteId = "";
}
