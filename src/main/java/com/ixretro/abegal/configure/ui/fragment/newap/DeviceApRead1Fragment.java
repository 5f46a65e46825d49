/*
 * Implements the first Wi‑Fi entry step of access-point device setup: the user supplies the home
 * network name and password, then moves on to the hotspot-connection step. Each onResume reapplies
 * the status bar and title and reruns startLocation, which requires location services and location
 * permission before getWifiName reads the phone's current network. getWifiName either fills the
 * name field or, when there is no band or the device cannot use a 5GHz network, clears it and
 * shows a dialog pointing to system Wi‑Fi settings. onClick validates the fields, and
 * connectDeviceMode passes wifiName and wifiPwd in a Bundle to the navigation graph.
 */
package com.ixretro.abegal.configure.ui.fragment.newap;

import static com.ixretro.abegal.utils.ABLogUtil.LOGI;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.location.LocationManagerCompat;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.king.mlkit.vision.camera.util.PermissionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.configure.databinding.ConfigureApDeviceRead3Binding;
import com.ixretro.abegal.configure.ui.ConfigureApNetWorkActivity;
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel;
import com.ixretro.abegal.utils.ABBarUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.CommonListener;
import com.ixretro.core.widget.toast.ABToast;

import java.util.Objects;

public class DeviceApRead1Fragment extends LibBindingFragment<ConfigureApDeviceRead3Binding, ConfigureNetWorkViewModel> implements View.OnClickListener{
    private static final String TAG = "DeviceApRead1Fragment";
    /**
     * Read once in initData from the hosting activity's companion. It decides whether a 5GHz
     * network is accepted, whether clConfigBlt is shown, and which help page the problem link
     * opens.
     */
    private boolean isSupport5G;
    private String deviceToken;
    private long deviceDid;
    /**
     * Created lazily the first time the permission dialog is confirmed, so later confirmations
     * reuse the same RxPermissions instance.
     */
    private RxPermissions mRxPermissions;
    private BluetoothDevice bluetoothDevice;


    @Override
    public int initVariableId() { return 0; }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return R.layout.configure_ap_device_read3; }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must run before initView, because initView branches on isSupport5G, which
        // initData sets.
        settingAgednessMode(binding.clParentView);
        initData();
        initClick();
        initView();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_choose_wifi) {
            ABUIUtil.jump2WifiSetting(getLifecycleActivity());
        } else if (view.getId()==R.id.btn_read4_next) {
            // Neither field is trimmed, so a name made only of spaces passes the empty check.
            String wifiName=binding.etWifiName.getText().toString();
            String wifiPwd=binding.etWifiPwd.getText().toString();
            if (TextUtils.isEmpty(wifiName)) {
                ABToast.showLong(getString(R.string.S0654));
            } else {
                // An empty password is allowed only after the user confirms the dialog. Cancel
                // just closes it, and the user stays on this step.
                if (TextUtils.isEmpty(wifiPwd)) {
                    ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getResources().getString(R.string.S0644),"");
                    abFenceDialog.setCommonListener(new CommonListener() {
                        @Override
                        public void onSure(boolean choice) {
                            abFenceDialog.dismiss();
                            connectDeviceMode(wifiName,  wifiPwd);
                        }
                        @Override
                        public void onCancel() { abFenceDialog.dismiss(); }
                    });
                    abFenceDialog.setBtnSureText(getString(R.string.confirm));
                    abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorGray1));
                    abFenceDialog.setBtnCancelText(getString(R.string.cancel));
                    abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.colorTheme));
                    abFenceDialog.setContentReveal(false);
                    abFenceDialog.setTitleSize(15F);
                    abFenceDialog.show(getChildFragmentManager(),TAG);
                } else {
                    connectDeviceMode(wifiName,wifiPwd);
                }

            }
        } else if (view.getId() == R.id.iv_password_is_show) {
            // The selected state flips on every tap. A tap on a selected icon deselects it and
            // shows plain text, and a tap on an unselected icon selects it and masks the text.
            if (binding.ivPasswordIsShow.isSelected()) {
                binding.ivPasswordIsShow.setSelected(false);
                binding.etWifiPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.ivPasswordIsShow.setSelected(true);
                binding.etWifiPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Changing the transformation method can move the cursor, so it is put back at the end
            // of the text. The length is taken after trim and can be shorter than the raw text
            // when it ends in spaces.
            String content = binding.etWifiPwd.getText().toString().trim();
            binding.etWifiPwd.setSelection(content.length());
            LOGI(TAG, "content length : " + content.length(), false);
        } else if (view.getId() == R.id.tv_problem) {
            // The help page is chosen through ARouter extras: index 5, plus a page name that
            // depends on isSupport5G.
            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                    .withInt("ABWEBVIEW_URL_INDEX", 5)
                    .withString("ABWEBVIEW_URL_NAME", isSupport5G ? "blueWiFi5GHelp" : "blueWiFiHelp")
                    .withString("ABWEBVIEW_URL", "")
                    .navigation();

        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void connectDeviceMode(String wifiName, String wifiPwd) {
        // Rejects any name containing the same fixed fragment that DeviceApRead2Fragment uses as
        // the prefix of the device hotspot name, so the device's own hotspot cannot be entered as
        // the home network.
        if (wifiName.contains("Joysee")) {
            ABToast.showLong(getString(R.string.S0850));
            return;
        }
        // The keys "wifiName" and "wifiPwd" must match the ones DeviceApRead2Fragment.initData
        // reads from its arguments.
        Bundle bundle = new Bundle();
        bundle.putString("wifiName",wifiName);
        bundle.putString("wifiPwd",wifiPwd);
        NavHostFragment.findNavController(this).navigate(R.id.action_nav_read1_to_nav_red2,bundle);
    }


    private void setTitle(){
        // The cast assumes the host is ConfigureApNetWorkActivity. The null check only covers a
        // detached fragment.
        ConfigureApNetWorkActivity lifecycleActivity = (ConfigureApNetWorkActivity) getLifecycleActivity();
        if (lifecycleActivity!=null){
            lifecycleActivity.setToolbarTitle(String.format(getString(R.string.S0617),getString(R.string.S0636)));
            lifecycleActivity.setToolbarColor(R.color.color_gray2);
        }
    }

    /**
     * 开启定位
     */
    private void startLocation() {
        // Each step returns after showing its dialog. The Wi‑Fi name is read only when location
        // services are on and coarse location permission is granted. On return from settings,
        // onResume runs this check again.
        LocationManager locationManager = (LocationManager) (getLifecycleActivity().getSystemService(Context.LOCATION_SERVICE));
        if (locationManager == null || !LocationManagerCompat.isLocationEnabled(locationManager)) {
            ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S0621),getString(R.string.S0622));
            abFenceDialog.setCommonListener(new CommonListener() {
                @Override
                public void onSure(boolean choice) {
                    // The dialog is not dismissed here. When the user comes back from location
                    // settings, onResume calls startLocation again and can show another one.
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }
                @Override
                public void onCancel() { abFenceDialog.dismiss(); }
            });
            abFenceDialog.setBtnCancelText(getString(R.string.cancel));
            abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.colorBlack));
            abFenceDialog.setBtnSureText(getString(R.string.S0623));
            abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorTheme));
            abFenceDialog.show(getChildFragmentManager(),TAG);
            return;
        }
        // Only coarse location is checked here, but the request below asks for both coarse and
        // fine, and getWifiName runs only if every requested permission is granted.
        if (!PermissionUtils.checkPermission(Objects.requireNonNull(getLifecycleActivity()), Manifest.permission.ACCESS_COARSE_LOCATION)) {
            ABCommonNewDialog abCommonNewDialog = new ABCommonNewDialog(getString(R.string.S0621),getString(R.string.S0622));
            abCommonNewDialog.setCommonListener(new CommonListener() {
                @SuppressLint("CheckResult")
                @Override
                public void onSure(boolean choice) {
                    if (mRxPermissions == null) {
                        mRxPermissions = new RxPermissions(getLifecycleActivity());
                    }
                    mRxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            .subscribe(isPass -> {
                                if (isPass) {
                                    getWifiName();
                                } else {
                                    ToastUtils.showShort(getString(R.string.S0851));
                                }
                            });
                }
                @Override
                public void onCancel() {
                    ToastUtils.showShort(getString(R.string.S0851));
                    abCommonNewDialog.dismiss();
                }
            });
            abCommonNewDialog.setBtnCancelText(getString(R.string.cancel));
            abCommonNewDialog.setBtnCancelTextColor(getResources().getColor(R.color.colorBlack));
            abCommonNewDialog.setBtnSureText(getString(R.string.S0623));
            abCommonNewDialog.setBtnSureTextColor(getResources().getColor(R.color.colorTheme));
            abCommonNewDialog.show(getChildFragmentManager(),TAG);
        } else {
            getWifiName();
        }
    }

    private void initView() {

        // When 5GHz is supported, clConfigBlt stays hidden, and no keyboard listener is
        // registered.
        if (isSupport5G) {
            binding.clConfigBlt.setVisibility(View.GONE);
        } else {
            binding.clConfigBlt.setVisibility(View.VISIBLE);
            // Hides clConfigBlt while the soft keyboard is up so it does not crowd the fields, and
            // shows it again once the keyboard is gone. The listener runs on every global layout
            // pass.
            binding.etWifiPwd.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            //判断软键盘是否显示
                            Rect r = new Rect();
                            binding.etWifiPwd.getWindowVisibleDisplayFrame(r);
                            int screenHeight =binding.etWifiPwd.getRootView().getHeight();
                            // Keyboard detection by height. With a root view 2000px tall and a
                            // visible frame bottom of 1200, the difference is 800, which is above
                            // 300 (15%), so the keyboard counts as shown. A difference of 100
                            // counts as hidden.
                            int heightDifference = screenHeight - r.bottom;
                            if (heightDifference > screenHeight * 0.15) {
                                ABLogUtil.LOGI(TAG, "DeviceRead3Activity 弹起软键盘", false);
                                binding.clConfigBlt.setVisibility(View.GONE);
                            } else {
                                ABLogUtil.LOGI(TAG, "DeviceRead3Activity 隐藏软键盘", false);
                                binding.clConfigBlt.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        }


    }


    private void initClick() {
        binding.tvChooseWifi.setOnClickListener(this);
        binding.btnRead4Next.setOnClickListener(this);
        binding.ivPasswordIsShow.setOnClickListener(this);
        binding.tvProblem.setOnClickListener(this);
    }

    private void initData() {
        // Snapshot values from the hosting activity's companion. They are not refreshed later in
        // this fragment.
        isSupport5G = ConfigureApNetWorkActivity.Companion.isSupport5GValue();
        deviceToken = ConfigureApNetWorkActivity.Companion.getDeviceTokenUuid();
        deviceDid = ConfigureApNetWorkActivity.Companion.getDeviceDidValue();
    }

    /**
     * 获取当前wifi 名称
     */
    @SuppressLint("CheckResult")
    private void getWifiName() {
        // The result is a band label. An empty value means no band could be found, and "5GHz" is
        // compared literally below.
        String is24HZ= ABNetworkUtil.getIs24HZ(getLifecycleActivity());
        // Checked after the utility call and before any binding access, so a callback that arrives
        // after the view is gone does nothing.
        if (binding == null) return;
        // Two failure cases share one dialog: no band (for example, no Wi‑Fi connection), or a
        // 5GHz network on a device without 5G support. The title, content and confirm text are
        // chosen by whether is24HZ is empty.
        if (TextUtils.isEmpty(is24HZ) || (!isSupport5G && is24HZ.equals("5GHz"))) {
                    binding.etWifiName.setText("");
        // btnTip stays visible in the failure path. The success path hides it only for a secured
        // network.
        binding.btnTip.setVisibility(View.VISIBLE);
        String  title=TextUtils.isEmpty(is24HZ)?getResources().getString(R.string.S0806):getResources().getString(R.string.S0809);
        String  content=TextUtils.isEmpty(is24HZ)?getResources().getString(R.string.S0807):getResources().getString(R.string.S0810);
        ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(title,content);
            abFenceDialog.setCommonListener(new CommonListener() {
                @Override
                public void onSure(boolean choice) {
                    abFenceDialog.dismiss();
                    ABUIUtil.jump2WifiSetting(getContext());
                }
                @Override
                public void onCancel() {}
            });
            abFenceDialog.setBtnCancelText(getString(R.string.cancel));
            abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.colorGray1));
            abFenceDialog.setBtnSureText(TextUtils.isEmpty(is24HZ)?getString(R.string.S0808):getString(R.string.S0811));
            abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
            abFenceDialog.show(getChildFragmentManager(),TAG);
        } else {
            String wifiName= ABNetworkUtil.getWifiName(getContext());
            String security= ABNetworkUtil.getSecurity(getContext(), wifiName);
            // btnTip is hidden only when the security type is known and is not "OPEN". An open
            // network, or an unknown one, leaves it in its current state.
            if (!TextUtils.isEmpty(security)) {
                if (!security.equals("OPEN")) {
                    binding.btnTip.setVisibility(View.GONE);
                }
            }
            // On a valid network the field is overwritten with the current SSID on every resume,
            // which replaces any name the user typed.
            binding.etWifiName.setText(wifiName);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ABBarUtil.setStatusBar(getLifecycleActivity(), getResources().getColor(R.color.color_gray2));
        // Running here rather than in onViewCreated means the location and network checks repeat
        // whenever the user returns from system settings.
        startLocation();
        setTitle();
    }



}
