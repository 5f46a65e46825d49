package com.ixretro.abegal.main.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainMineFragmentBinding;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.core.LibViewModel;

/**
 * Tab 2 of the home screen ("mine"): the account page. Its rows and their actions belong to the
 * account part; this class hosts the layout.
 */
public class MainPageMineFragment extends LibBindingFragment<MainMineFragmentBinding, LibViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.main_mine_fragment;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
