package com.ixretro.abegal.main.ui.long_video.fragment;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.main.databinding.MainFiveLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.adapter.LongDoalVideoTimeAdapter;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.main.ui.long_video.wrapper.LongVideoDataWrapper;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.long_video.LongVideoTimeBean;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SD card playback screen for one device, with a horizontal time list, day timelines and a bottom
 * sheet.
 */
public class SDCardFivePlayNewFragment extends LibBindingFragment<MainFiveLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {
    private static final String TAG = SDCardFivePlayNewFragment.class.getSimpleName();
    private AudioManager mAudioManager;
    private String mDid = "";
    private boolean isCreate=false;
    private int mDensityDpi = 1;
    private String endDate;
    List<LongVideoItemBean> mEventVideoList;
    List<LongVideoItemBean> mLongVideoList;
    private Map<String, Integer> mapSDDate;
    private LinearLayoutManager linearLayoutManager;
    private LongDoalVideoTimeAdapter longVideoTimeAdapter;
    private List<LongVideoTimeBean> mLongVideoTimeBeans;
    List<LongVideoTimeBean> mSdTimeList;
    private int mScreenHeight = 0;
    int heightOffset = 0;
    private RxPermissions mRxPermissions;
    private LongVideoDataWrapper longVideoDataWrapper;
    private BottomSheetBehavior mSheetBehavior;
    private int deviceStatus = 0;
    private String mDeviceCreateTime;
    private Integer customDevConfigId = 0;
    private Map<Integer, String> devConfigs;
    private int mCloudValue;
    private DeviceNew mDeviceBean;


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ABLogUtil.LOGI(TAG, "openCloudthree initData",false);
        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持屏幕亮

        mDensityDpi = getResources().getDisplayMetrics().densityDpi;
        mScreenHeight = ScreenUtils.getAppScreenHeight();
        // 180dp converted to pixels and stored for layout offsets.
        heightOffset = CommonUtils.dip2px(getContext(), 180);
        binding.scaleProgress.initType(2);
        longVideoDataWrapper = new LongVideoDataWrapper(viewModel, this);
        deviceStatus = getLifecycleActivity().getIntent().getIntExtra("deviceStatus", 0);
        mRxPermissions = new RxPermissions(this);

        // devConfigs is filled only when the device's configId is in the global config map;
        // otherwise it stays null and customDevConfigId stays 0.
        if (mDeviceBean!=null &&ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())) {
            devConfigs = (Map<Integer, String>) ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
            customDevConfigId = mDeviceBean.getCustomConfigId();
        }

        ABLogUtil.LOGI("getDeviceCreatedDate","initData+getDeviceCreatedDate="+mDeviceCreateTime,false);
        // Order matters: initFragmentData sets endDate and the lists that initView reads, so it
        // must run first.
        initFragmentData();
        initView();
        initSlidePanel();
        initListener();

        ABLogUtil.LOGI(TAG,"isVisibleToUsermCloudValue="+mCloudValue+"initSDPlay()getUserVisibleHint()="+getUserVisibleHint(),false);
        // Playback starts in both branches only while the fragment is visible to the user;
        // isCreate is set only when mCloudValue is not 1, and stays false if the fragment is not
        // yet visible.
        if (mCloudValue != 1 && getUserVisibleHint()) {
            isCreate=true;
            initSDPlay();
        }else if (getUserVisibleHint() ){
            initSDPlay();
        }

        mAudioManager = (AudioManager) getLifecycleActivity().getSystemService(Context.AUDIO_SERVICE);
        binding.scaleProgress.post(new Runnable() {
            @Override
            public void run() {
            }
        });
        // Registered last, after the views and playback state above exist.
        ABNetworkStatusReceiver.subscribeListener(onNetworkListener);

    }
    private void initFragmentData() {
        mapSDDate = new HashMap<>();
        mLongVideoList = new ArrayList<>();
        mEventVideoList = new ArrayList<>();
        mLongVideoTimeBeans = new ArrayList<>();
        mSdTimeList = new ArrayList<>();

       getIsNewP2PVersion();

        // Requires mDeviceBean to be set before initData runs; mDid comes from its device token.
        mDid = mDeviceBean.getDeviceToken();

        endDate = ABTimeUtil.obtainCurrentItemTime();
    }


    private void initView() {

        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // The adapter starts empty and is filled once timeline data arrives.
        longVideoTimeAdapter = new LongDoalVideoTimeAdapter(new ArrayList<>());
        longVideoTimeAdapter.setDensityDpi(mDensityDpi);
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        binding.recyclerview.setAdapter(longVideoTimeAdapter);


        // Keeps only the yyyy-MM-dd part of endDate and appends 00:00:00, so both timelines start
        // at midnight of the current day.
        String dayStart = ABTimeUtil.string2Partten(endDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd") + " 00:00:00";
        binding.abPlayTime.setDate(ABTimeUtil.string2LongTime(dayStart, "yyyy-MM-dd HH:mm:ss"));

        binding.vpSdcardVideo.getAbPlayTimeLineView().setDate(ABTimeUtil.string2LongTime(dayStart, "yyyy-MM-dd HH:mm:ss"));

        binding.tvLastMonth.setText("<");
        binding.tvNextMonth.setText(">");

        binding.vpSdcardVideo.hideViewForCloudRecord();
    }

    private void initSlidePanel() {
        // BottomSheetBehavior.from throws unless clSlide is a direct child of a CoordinatorLayout.
        mSheetBehavior = BottomSheetBehavior.from(binding.clSlide);
        // The collapsed sheet shows a 100dp strip, converted to pixels for this screen.
        int dMetricsSmall = CommonUtils.dip2px(getContext(), 100);
        mSheetBehavior.setPeekHeight(dMetricsSmall);
        mSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {

            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }
        });
    }



}
