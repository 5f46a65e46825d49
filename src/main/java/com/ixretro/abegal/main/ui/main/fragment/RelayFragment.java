/*
 * Fragment for the relay page. It inflates main_fragment_main_relay, binds a DoorBellViewModel to
 * the layout's viewModel variable, writes a fixed flag text once data is initialised, and logs
 * when it is destroyed.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentMainRelayBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.DoorBellViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingFragment;

public class RelayFragment extends LibBindingFragment<MainFragmentMainRelayBinding, DoorBellViewModel> {
    private static final String TAG = "RelayFragment";

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.main_fragment_main_relay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The label is a literal, so renaming the class leaves the shown text unchanged.
        binding.tvFlag.setText("RelayFragment");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ABLogUtil.LOGI(TAG, "onDestroy      ", false);
    }
}
