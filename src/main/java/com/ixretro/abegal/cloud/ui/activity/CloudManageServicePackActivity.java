/*
 * Lists a device's service packages in two sections: packages with status VALID and packages with
 * status NOT_EFFECTIVE. After ARouter supplies deviceName and auid, onCreate builds both lists and
 * adapters, registers an observer on the view model's LiveData, and then asks the view model to
 * fetch the packages for auid. Each emission sorts the beans into the two lists, hands them to the
 * adapters, and switches the section titles, the empty placeholders and the buy button to match
 * which lists have entries.
 */
package com.ixretro.abegal.cloud.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.cloud.R;
import com.ixretro.abegal.cloud.data.ManageServiceBean;
import com.ixretro.abegal.cloud.databinding.CloudBindManageServiceBinding;
import com.ixretro.abegal.cloud.ui.adapter.CloudManageServiceAdapter;
import com.ixretro.abegal.cloud.ui.viewmodel.CloudCenterViewModel;
import com.ixretro.common.core.LibBindingActivity;

import java.util.ArrayList;
import java.util.List;

public class CloudManageServicePackActivity extends LibBindingActivity<CloudBindManageServiceBinding, CloudCenterViewModel> {

    private LinearLayoutManager linearLayoutManagerBind;
    private LinearLayoutManager linearLayoutManagerUnbind;
    private CloudManageServiceAdapter adapterBind;
    private CloudManageServiceAdapter adapterUnbind;
    /**
     * listBind holds VALID packages and listUnbind holds NOT_EFFECTIVE ones; the two adapters are
     * built on these lists and are given them again after each update.
     */
    private List<ManageServiceBean> listBind;
    private List<ManageServiceBean> listUnbind;
    String deviceName;
    String auid;

    @Override
    public int initContextLayout() {
        return R.layout.cloud_bind_manage_service;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        initToolBar();
        setCenterTitle("管理服务包");
        // initData must run before initView because the adapters are constructed with listBind and
        // listUnbind.
        initData();
        initView();
        initLiveData();
        // The fetch starts last, after the adapters exist and the observer is registered, because
        // the observer writes into both adapters. The fragment manager is passed on to the view
        // model.
        viewModel.obtainDeviceManageServe(auid, getSupportFragmentManager());
    }

    private void initData() {
        listBind = new ArrayList<>();
        listUnbind = new ArrayList<>();
    }

    private void initView() {
        binding.tvDeviceName.setText(deviceName);

        linearLayoutManagerBind = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapterBind = new CloudManageServiceAdapter(listBind);
        binding.rcvBind.setLayoutManager(linearLayoutManagerBind);
        binding.rcvBind.setAdapter(adapterBind);

        linearLayoutManagerUnbind = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapterUnbind = new CloudManageServiceAdapter(listUnbind);
        binding.rcvUnbind.setLayoutManager(linearLayoutManagerUnbind);
        binding.rcvUnbind.setAdapter(adapterUnbind);

    }

    private void initLiveData() {
        viewModel.getDeviceManageServe().observe(this, new Observer<List<ManageServiceBean>>() {
            @Override
            public void onChanged(List<ManageServiceBean> manageServiceBeanList) {
                // Each bean is appended to one of the two lists by status. Then both adapters get
                // their lists, and the section visibility is recomputed.
                for (int i = 0; i < manageServiceBeanList.size(); i++) {
                    collectList(manageServiceBeanList.get(i));
                }
                adapterBind.setNewData(listBind);
                adapterUnbind.setNewData(listUnbind);
                changeNoServiceView();
            }
        });
    }

    private void collectList(ManageServiceBean bean) {
        // A status other than VALID or NOT_EFFECTIVE is added to neither list, and a null status
        // throws NullPointerException from the String switch.
        switch (bean.getServicePackageStatus()) {
            case "VALID":
                listBind.add(bean);
                break;
            case "NOT_EFFECTIVE":
                listUnbind.add(bean);
                break;
        }
    }

    private void changeNoServiceView() {
        // The four branches cover every mix of empty and non-empty lists, so exactly one runs. For
        // example, 2 VALID and 0 NOT_EFFECTIVE packages take the second branch: both titles and
        // lists show, llNoUnbind shows, llNoBind hides and the buy button hides.
        if (listUnbind.size() == 0 && listBind.size() == 0) {
            // With no packages at all, only rcvBind, the llNoBind placeholder and the buy button
            // stay visible.
            binding.tvTitleBind.setVisibility(View.GONE);
            binding.tvTitleUnbind.setVisibility(View.GONE);
            binding.rcvUnbind.setVisibility(View.GONE);
            binding.rcvBind.setVisibility(View.VISIBLE);
            binding.llNoUnbind.setVisibility(View.GONE);
            binding.llNoBind.setVisibility(View.VISIBLE);
            binding.btnBuyPack.setVisibility(View.VISIBLE);
        } else if (listUnbind.size() == 0 && listBind.size() > 0) {
            binding.tvTitleBind.setVisibility(View.VISIBLE);
            binding.tvTitleUnbind.setVisibility(View.VISIBLE);
            binding.rcvBind.setVisibility(View.VISIBLE);
            binding.rcvUnbind.setVisibility(View.VISIBLE);
            binding.llNoBind.setVisibility(View.GONE);
            binding.llNoUnbind.setVisibility(View.VISIBLE);
            binding.btnBuyPack.setVisibility(View.GONE);
        } else if (listUnbind.size() > 0 && listBind.size() == 0) {
            binding.tvTitleBind.setVisibility(View.VISIBLE);
            binding.tvTitleUnbind.setVisibility(View.VISIBLE);
            binding.rcvBind.setVisibility(View.VISIBLE);
            binding.rcvUnbind.setVisibility(View.VISIBLE);
            binding.llNoBind.setVisibility(View.VISIBLE);
            binding.llNoUnbind.setVisibility(View.GONE);
            binding.btnBuyPack.setVisibility(View.GONE);
        } else if (listUnbind.size() > 0 && listBind.size() > 0) {
            binding.tvTitleBind.setVisibility(View.VISIBLE);
            binding.tvTitleUnbind.setVisibility(View.VISIBLE);
            binding.rcvBind.setVisibility(View.VISIBLE);
            binding.rcvUnbind.setVisibility(View.VISIBLE);
            binding.llNoBind.setVisibility(View.GONE);
            binding.llNoUnbind.setVisibility(View.GONE);
            binding.btnBuyPack.setVisibility(View.GONE);
        }
    }


}
