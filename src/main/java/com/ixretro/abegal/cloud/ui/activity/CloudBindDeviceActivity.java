/*
 * Lists the user's devices and binds a service package to the one the user picks. On create, the
 * screen reads the package name and binding id from the intent, builds an empty list and adapter,
 * subscribes to the view model's device-list and bind-result data, and then requests the device
 * list. Tapping a row records its position and device token in fields, and confirming the dialog
 * sends that token with the binding id to the view model. A bind result shows the success view and
 * marks the remembered row in the adapter.
 */
package com.ixretro.abegal.cloud.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixretro.abegal.cloud.R;
import com.ixretro.abegal.cloud.databinding.CloudBindDeviceActivityBinding;
import com.ixretro.abegal.cloud.ui.adapter.CloudBindDeviceAdapter;
import com.ixretro.abegal.cloud.ui.viewmodel.CloudCenterViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.dialog.ABFenceDialog;
import com.ixretro.core.widget.listener.CommonListener;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.main.DeviceResultBean;

import java.util.ArrayList;
import java.util.List;

public class CloudBindDeviceActivity extends LibBindingActivity<CloudBindDeviceActivityBinding, CloudCenterViewModel> {
    public static final String TAG = "CloudBindDeviceActivity";    //!< 名称
    /**
     * Replaced whole by each device-list result, and tap positions index into it, so it must stay
     * the list the adapter shows.
     */
    private List<DeviceBean> list;  //!< 获取设备列表
    private LinearLayoutManager linearLayoutManager;   //!< 线性布局
    String serveName;   //!< 服务包名称
    String setId;       //!< 绑定ID
    /**
     * Token of the last tapped device, read later by the dialog's confirm callback.
     */
    private String auid;
    private CloudBindDeviceAdapter cloudBindDeviceAdapter;
    /**
     * Position of the last tapped row, -1 until one is tapped; the adapter only gets it when a
     * bind result arrives.
     */
    private int selectPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which puts serveName into the heading text.
        ARouter.getInstance().inject(this);
        initToolBar();
        setCenterTitle("绑定设备");
        // The order matters: the list must exist before the adapter is built from it, and the
        // adapter must exist before the observers use it.
        initData();
        initView();
        initLiveData();
        // Requested last, once both observers are registered.
        viewModel.obtainDeviceList(getSupportFragmentManager());
    }

    /**
     * @fn initData
     * @brief 初始化数据
     */
    private void initData() {
        list = new ArrayList<>();
    }


    /**
     * @fn initLiveData
     * @brief  初始化LiveData
     */
    private void initLiveData() {
        viewModel.getObtainDeviceList().observe(this, new Observer<DeviceResultBean>() {
            @Override
            public void onChanged(DeviceResultBean bean) {
                // Reassigning the field, not copying into it, keeps list.get(i) in the tap handler
                // aligned with the adapter's rows.
                list = bean.getResults();
                cloudBindDeviceAdapter.setNewData(list);
            }
        });

        viewModel.getBindResult().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (binding.cdBindDeviceSuccess != null) {
                    binding.cdBindDeviceSuccess.setVisibility(View.VISIBLE);
                }
                // The selection reaches the adapter only here, so a row is marked after binding
                // succeeds, not on tap.
                cloudBindDeviceAdapter.setSelectPosition(selectPosition);
                cloudBindDeviceAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * @fn initView
     * @brief  初始化视图
     */
    private void initView() {
        binding.tvBound.setText("选择" + serveName + "绑定的设备");
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        cloudBindDeviceAdapter = new CloudBindDeviceAdapter(list);

        binding.bindRecyclerView.setAdapter(cloudBindDeviceAdapter);
        binding.bindRecyclerView.setLayoutManager(linearLayoutManager);

        cloudBindDeviceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                int viewId = view.getId();
                // Only taps on the row background start a bind; other child views are ignored.
                if (viewId == R.id.cl_bind_device_bg) {
                    selectPosition = i;
                    // Kept in a field because the dialog's confirm callback runs later and reads
                    // it from there.
                    auid = list.get(i).getDevice().getDeveiceInfotoken();
                    showDialog(list.get(i).getMetadata().getDeviceName());
                }
            }
        });
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContextLayout() {
        return R.layout.cloud_bind_device_activity;
    }

    public void showDialog(String title){
        ABFenceDialog abFenceDialog = new ABFenceDialog("绑定至"+title+"吗?", "绑定后，服务包将立即生效，不可撤销");
        abFenceDialog.setType(0);
        abFenceDialog.setCommonListener(new CommonListener() {
            @Override
            public void onSure(boolean forever) {
                // Uses the token from the latest tap and the binding id injected from the intent.
                bindDevice(auid,setId);
            }

            @Override
            public void onCancel() {
                // Cancelling hides the success view.
                if (binding.cdBindDeviceSuccess != null) {
                    binding.cdBindDeviceSuccess.setVisibility(View.GONE);
                }
            }
        });
        abFenceDialog.setBtnCancelText("取消");
        abFenceDialog.setBtnCancelTextColor(Color.parseColor("#666666"));
        abFenceDialog.setBtnCancelBg(getResources().getDrawable(R.drawable.common_btn_bg_gray));
        abFenceDialog.setBtnSureText("确定");
        abFenceDialog.setBtnSureTextColor(Color.parseColor("#FFFFFF"));
        abFenceDialog.setBtnSureBg(getResources().getDrawable(R.drawable.common_btn_bg_main_colar));
        abFenceDialog.show(getSupportFragmentManager(), TAG);
    }

    private void bindDevice(String auid, String setId) {
        ABToast.showShort("auid="+auid + "setId="+ setId);
        ABLogUtil.LOGI("bindDevice","auid="+auid + "setId="+ setId,false);
        // The outcome arrives through getBindResult, observed in initLiveData, which shows the
        // success view and the selected row.
        viewModel.putBindDevice(auid, setId, getSupportFragmentManager());
    }
}
