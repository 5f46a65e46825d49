package com.ixretro.abegal.main.ui.long_video.fragment;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixretro.abegal.main.databinding.MainDoalLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.adapter.LongDoalVideoTimeAdapter;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.long_video.LongVideoTimeBean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SDCardDualPlayNewFragment extends LibBindingFragment<MainDoalLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {
    private String mDid = "";
    private int mDensityDpi = 1;
    private DeviceNew mDeviceBean;

    List<LongVideoItemBean> mLongVideoList;
    List<LongVideoItemBean> mEventVideoList;
    private List<LongVideoTimeBean> mLongVideoTimeBeans;
    List<LongVideoTimeBean> mSdTimeList;
    private Map<String, Integer> mapSDDate;

    private String endDate;

    private BottomSheetBehavior mSheetBehavior;
    private LinearLayoutManager linearLayoutManager;
    private LongDoalVideoTimeAdapter longVideoTimeAdapter;

    /**
     * Builds empty lists and the date map, then reads the device token and the current time.
     * mDeviceBean must already be set, or reading its token throws. It must run before initView,
     * which parses endDate.
     */
    private void initFragmentData() {
        mapSDDate = new HashMap<>();
        mLongVideoList = new ArrayList<>();
        mEventVideoList = new ArrayList<>();
        mLongVideoTimeBeans = new ArrayList<>();
        mSdTimeList = new ArrayList<>();
        getIsNewP2PVersion();
        mDid = mDeviceBean.getDeviceToken();
        endDate = ABTimeUtil.obtainCurrentItemTime();
    }

    private void initView() {
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        longVideoTimeAdapter = new LongDoalVideoTimeAdapter(new ArrayList<>());
        // The adapter starts with an empty list. mDensityDpi stays 1 unless it is set before this
        // call.
        longVideoTimeAdapter.setDensityDpi(mDensityDpi);
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        binding.recyclerview.setAdapter(longVideoTimeAdapter);
        // start of the current day
        String dayStart = ABTimeUtil.string2Partten(endDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd") + " 00:00:00";
        // Both timelines get the same midnight value, so they show the same day. endDate keeps its
        // "yyyy-MM-dd" part and its clock part becomes 00:00:00.
        binding.abPlayTime.setDate(ABTimeUtil.string2LongTime(dayStart, "yyyy-MM-dd HH:mm:ss"));
        binding.vpSdcardVideo.getAbPlayTimeLineView().setDate(ABTimeUtil.string2LongTime(dayStart, "yyyy-MM-dd HH:mm:ss"));

        binding.tvLastMonth.setText("<");
        binding.tvNextMonth.setText(">");
        binding.vpSdcardVideo.hideViewForCloudRecord();
    }


    private void initSlidePanel() {
        mSheetBehavior = BottomSheetBehavior.from(binding.clSlide);
        //设置最小高度为100dp
        int px = CommonUtils.dip2px(getContext(), 100f);
        // The peek height is in pixels, so the 100dp is converted first. This keeps 100dp of the
        // collapsed sheet visible on any screen density.
        mSheetBehavior.setPeekHeight(px);
        mSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }
        });
    }
}
