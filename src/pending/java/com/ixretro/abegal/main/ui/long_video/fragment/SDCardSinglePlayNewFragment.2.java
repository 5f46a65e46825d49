package com.ixretro.abegal.main.ui.long_video.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixretro.abegal.main.databinding.MainLongVideoSdNewFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.adapter.LongDoalVideoTimeAdapter;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.common.core.LibBindingFragment;
import java.util.ArrayList;

public class SDCardSinglePlayNewFragment extends LibBindingFragment<MainLongVideoSdNewFragmentBinding, LongVideoViewModel> implements View.OnClickListener {

    /**
     * Must hold a "yyyy-MM-dd HH:mm:ss" string before initView runs, because its day part sets the
     * timeline start.
     */
    private String endDate;
    private LinearLayoutManager linearLayoutManager;
    private LongDoalVideoTimeAdapter longVideoTimeAdapter;
    private BottomSheetBehavior mSheetBehavior;
    private int mDensityDpi = 1;

    private void initView() {
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        longVideoTimeAdapter = new LongDoalVideoTimeAdapter(new ArrayList<>());
        // Density is set before the adapter is attached, so the first bind already uses it.
        longVideoTimeAdapter.setDensityDpi(mDensityDpi);
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        binding.recyclerview.setAdapter(longVideoTimeAdapter);
        // Start of the day that holds endDate
        String dayStart = ABTimeUtil.string2Partten(endDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd") + " 00:00:00";
        // Both timeline views get the same midnight value, parsed from dayStart.
        binding.abPlayTime.setDate(ABTimeUtil.string2LongTime(dayStart, "yyyy-MM-dd HH:mm:ss"));
        binding.vpSdcardVideo.getAbPlayTimeLineView().setDate(ABTimeUtil.string2LongTime(dayStart, "yyyy-MM-dd HH:mm:ss"));
        binding.tvLastMonth.setText("<");
        binding.tvNextMonth.setText(">");
        binding.vpSdcardVideo.hideViewForCloudRecord();
    }

    private void initSlidePanel() {
        // Throws IllegalArgumentException unless clSlide's layout params carry a
        // BottomSheetBehavior inside a CoordinatorLayout.
        mSheetBehavior = BottomSheetBehavior.from(binding.clSlide);
        // The collapsed sheet shows 100dp, converted to pixels for this screen.
        int peekHeight = CommonUtils.dip2px(getContext(), 100.0F);
        mSheetBehavior.setPeekHeight(peekHeight);
        mSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
    }

}
