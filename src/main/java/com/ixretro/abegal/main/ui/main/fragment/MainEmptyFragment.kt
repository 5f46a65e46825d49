/*
 * Shows a static empty-state screen. It inflates main_fragment_empty, is typed on
 * DoorBellViewModel, and adds nothing beyond the base initData.
 */
package com.ixretro.abegal.main.ui.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainFragmentEmptyBinding
import com.ixretro.abegal.main.ui.main.viewmodel.DoorBellViewModel
import com.ixretro.common.core.LibBindingFragment

class MainEmptyFragment : LibBindingFragment<MainFragmentEmptyBinding, DoorBellViewModel>() {

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

    }

    override fun initVariableId(): Int = 0

    /**
     * The inflater, container and saved state are unused. Only the layout resource id is returned.
     */
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.main_fragment_empty


}
