/*
 * Collects the Wi-Fi name and password a device should join, then passes them on to the next
 * provisioning step. Each onResume calls startLocation, which makes sure location services and
 * location permission are available before getWifiName reads the current network's name and band
 * into the form. The next button runs the checks in onClick and then connectDeviceMode. That
 * method routes by the CONNECT_MODE extra: mode 2 goes through ARouter to an AP step, and any
 * other value goes to DeviceRead5Activity with the Bluetooth device. Both routes finish this
 * activity.
 */
package com.ixretro.abegal.configure.ui.fragment.ap;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.location.LocationManagerCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.king.mlkit.vision.camera.util.PermissionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.configure.databinding.ConfigureBltDeviceRead4Binding;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.DeviceRead5Activity;
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.CommonListener;
import com.ixretro.core.widget.toast.ABToast;

public class DeviceApRead1Activity extends LibBindingActivity<ConfigureBltDeviceRead4Binding, ConfigureNetWorkViewModel> implements View.OnClickListener {

    private static final String TAG = "DeviceRead3Activity";
    /**
     * Passed when opening the system location settings. When the user comes back, onResume calls
     * startLocation again and repeats the whole check.
     */
    private static final int REQUEST_CODE = 2;
    private BluetoothDevice bluetoothDevice;
    /**
     * Filled from the CONNECT_MODE extra in initData. A value of 2 selects the AP route in
     * connectDeviceMode, and anything else selects the Bluetooth route.
     */
    private int connectMode = 0;
    private int deviceDid;
    private String deviceToken;
    private RxPermissions mRxPermissions;
    /**
     * Read from the mIsSupport5G extra in initView. When true, a 5 GHz network is accepted,
     * clConfigBlt stays hidden and a different help page is opened.
     */
    private boolean isSupport5G;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingAgednessMode(binding.clParentView);
        initToolBar();
        setCenterTitle(String.format(getString(R.string.S0617), getString(R.string.S0636)));
        initData();
        initClick();
        // initView must set isSupport5G before onResume first calls getWifiName, which uses it to
        // judge a 5 GHz network.
        initView();
    }

    /**
     * Handles three cases. If location is off, a dialog's confirm button opens the system location
     * settings. If location is on but coarse location permission is missing, a dialog's confirm
     * button requests coarse and fine location. If both are present, the Wi-Fi name is read at
     * once.
     */
    private void startLocation() {
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        // A null LocationManager is handled like location being switched off.
        if (locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager)) {
            if (!PermissionUtils.checkPermission(getBaseContext(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S0621), getString(R.string.S0622));
                abFenceDialog.setCommonListener(new CommonListener() {
                    @Override
                    public void onSure(boolean isModify) {
                        // Created on first use and kept in the field, so later requests from this
                        // dialog reuse the same instance.
                        if (mRxPermissions == null) {
                            mRxPermissions = new RxPermissions(DeviceApRead1Activity.this);
                        }
                        mRxPermissions
                                .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                                        Manifest.permission.ACCESS_FINE_LOCATION)
                                .subscribe(granted -> {
                                    // RxPermissions emits true here only when both permissions are
                                    // granted. Any denial shows a toast and leaves the Wi-Fi name
                                    // unread.
                                    if (granted) {
                                        getWifiName();
                                    } else {
                                        ToastUtils.showShort(getString(R.string.S0851));
                                    }
                                });
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort(getString(R.string.S0851));
                        abFenceDialog.dismiss();
                    }
                });
                abFenceDialog.setBtnCancelText(getString(R.string.cancel));
                abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.colorBlack));
                abFenceDialog.setBtnSureText(getString(R.string.S0623));
                abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorTheme));
                abFenceDialog.show(getSupportFragmentManager(), TAG);
            } else {
                getWifiName();
            }
        } else {
            ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S0621), getString(R.string.S0622));
            abFenceDialog.setCommonListener(new CommonListener() {
                @Override
                public void onSure(boolean isModify) {
                    Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(locationIntent, REQUEST_CODE);
                }

                @Override
                public void onCancel() {
                    abFenceDialog.dismiss();
                }
            });
            abFenceDialog.setBtnCancelText(getString(R.string.cancel));
            abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.colorBlack));
            abFenceDialog.setBtnSureText(getString(R.string.S0623));
            abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorTheme));
            abFenceDialog.show(getSupportFragmentManager(), TAG);
        }


    }

    private void initData() {
        connectMode = getIntent().getIntExtra("CONNECT_MODE", 0);
    }

    private void initView() {
        isSupport5G = getIntent().getBooleanExtra("mIsSupport5G", false);
        if (isSupport5G) {
            binding.clConfigBlt.setVisibility(View.GONE);
        } else {
            binding.clConfigBlt.setVisibility(View.VISIBLE);
            // The listener stays registered and fires on every layout pass, so clConfigBlt follows
            // each keyboard change for as long as the screen is shown.
            binding.etWifiPwd.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    //获取可见区域和根布局的高度
                    Rect r = new Rect();
                    binding.etWifiPwd.getWindowVisibleDisplayFrame(r);
                    int screenHeight = binding.etWifiPwd.getRootView().getHeight();
                    //计算可见区域下方被遮挡的高度
                    int heightDifference = (screenHeight - r.bottom);
                    //如果大于高度的15%认为是键盘弹出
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

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContextLayout() {
        return R.layout.configure_blt_device_read4;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just once, so returning from location or Wi-Fi settings
        // refreshes the permission state and the network name.
        startLocation();

    }

    /**
     * Reads the band reported by getIs24HZ. An empty band, or a 5 GHz band without 5G support,
     * clears the name, shows btnTip and offers a dialog leading to Wi-Fi settings. Otherwise it
     * fills in the current network name.
     */
    private void getWifiName() {
        String longFrequency = ABNetworkUtil.getIs24HZ(this);
        ABLogUtil.LOGI(TAG, "DevicceRead3Activity wifiNameaaaaaaaaabbbb=====" + longFrequency, false);

        // The band is read before this check, but views are touched only while binding is still
        // present.
        if (binding == null) {
            return;
        }
        // The && binds tighter than ||, so a network is rejected when the band is empty, or when
        // 5G is unsupported and the band is "5GHz". Example: with isSupport5G false, "5GHz" is
        // rejected, and with isSupport5G true it is accepted.
        if (TextUtils.isEmpty(longFrequency) || !isSupport5G && longFrequency.equals("5GHz")) {
            binding.etWifiName.setText("");
            binding.btnTip.setVisibility(View.VISIBLE);
            // The same emptiness test picks the title, the message and, further down, the confirm
            // text. This lets "no band found" and "unsupported 5 GHz" show different wording in
            // one dialog.
            String title = TextUtils.isEmpty(longFrequency) ? getResources().getString(R.string.S0806) : getResources().getString(R.string.S0809);
            String message = TextUtils.isEmpty(longFrequency) ? getResources().getString(R.string.S0807) : getResources().getString(R.string.S0810);
            ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(title, message);
            abFenceDialog.setCommonListener(new CommonListener() {
                @Override
                public void onSure(boolean isModify) {
                    abFenceDialog.dismiss();
                    ABUIUtil.jump2WifiSetting(DeviceApRead1Activity.this);

                }

                @Override
                public void onCancel() {

                }
            });
            abFenceDialog.setBtnCancelText(getString(R.string.cancel));
            abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.colorGray1));
            abFenceDialog.setBtnSureText(TextUtils.isEmpty(longFrequency) ? getString(R.string.S0808) : getString(R.string.S0811));
            abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
            abFenceDialog.show(getSupportFragmentManager(), TAG);
        } else {
            String wifiName = ABNetworkUtil.getWifiName(this);
            String secuity = ABNetworkUtil.getSecurity(this, wifiName);
            // btnTip is hidden only when the security type is known and not OPEN. For an empty or
            // OPEN result it keeps its current visibility.
            if (!TextUtils.isEmpty(secuity) && !secuity.equals("OPEN")) {
                binding.btnTip.setVisibility(View.GONE);
            }
            binding.etWifiName.setText(wifiName);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_choose_wifi) {
            ABUIUtil.jump2WifiSetting(this);
        } else if (v.getId() == R.id.btn_read4_next) {
            String wifiName = binding.etWifiName.getText().toString();
            String wifiPwd = binding.etWifiPwd.getText().toString();
            // An empty network name blocks the next step with a toast. An empty password is
            // allowed, but only after the user confirms the dialog, and then the empty password is
            // passed on.
            if (TextUtils.isEmpty(wifiName)) {
                ABToast.showLong(getString(R.string.S0654));
            } else if (TextUtils.isEmpty(wifiPwd)) {
                ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getResources().getString(R.string.S0644), "");
                abFenceDialog.setCommonListener(new CommonListener() {
                    @Override
                    public void onSure(boolean isModify) {
                        abFenceDialog.dismiss();
                        connectDeviceMode(wifiName, wifiPwd);
                    }

                    @Override
                    public void onCancel() {
                        abFenceDialog.dismiss();
                    }
                });
                abFenceDialog.setBtnSureText(getString(R.string.confirm));
                abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorGray1));
                abFenceDialog.setBtnCancelText(getString(R.string.cancel));
                abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.colorTheme));
                abFenceDialog.setContentReveal(false);
                abFenceDialog.setTitleSize(15f);
                abFenceDialog.show(getSupportFragmentManager(), TAG);
            } else {
                connectDeviceMode(wifiName, wifiPwd);
            }
        } else if (v.getId() == R.id.iv_password_is_show) {
            // The selected state means the password is currently masked. Tapping while selected
            // reveals the text, and tapping while unselected masks it again.
            if (binding.ivPasswordIsShow.isSelected()) {
                binding.ivPasswordIsShow.setSelected(false);
                binding.etWifiPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.ivPasswordIsShow.setSelected(true);
                binding.etWifiPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // After the masking changes, the cursor is placed back at the length of the trimmed
            // text.
            String content = binding.etWifiPwd.getText().toString().trim();
            binding.etWifiPwd.setSelection(content.length());
            ABLogUtil.LOGI(TAG, "content length : " + content.length(), false);
        } else if (v.getId() == R.id.tv_problem) {

            // The help page is picked by name through ABWEBVIEW_URL_NAME according to 5G support,
            // and the URL extra is left empty.
            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                    .withInt("ABWEBVIEW_URL_INDEX", 5)
                    .withString("ABWEBVIEW_URL_NAME", isSupport5G ? "blueWiFi5GHelp" : "blueWiFiHelp")
                    .withString("ABWEBVIEW_URL", "").navigation();
        }
    }

    private void connectDeviceMode(String wifiName, String wifiPwd) {
        if (connectMode == 2) {//Ap配网进入
            // A Wi-Fi name containing this fixed text is refused with a toast, and the user stays
            // on this screen.
            if (wifiName.contains("Joysee")) {
                ABToast.showLong(getString(R.string.S0850));
            } else {
                // deviceDid defaults to 0 and deviceToken to null when the launching intent lacks
                // them. Both are forwarded unchanged to the AP step.
                deviceDid = getIntent().getIntExtra("deviceDid", 0);
                deviceToken = getIntent().getStringExtra("DEVICETOKEN");
                ARouter.getInstance().build("/bluetooth/DeviceApRead2Activity")
                        .withString("wifiName", wifiName)
                        .withString("wifiPwd", wifiPwd)
                        .withBoolean("mIsSupport5G", isSupport5G)
                        .withInt("deviceDid", deviceDid)
                        .withString("DEVICETOKEN", deviceToken)
                        .navigation();
                // Finishing here takes this step off the back stack once the next screen has been
                // launched.
                finish();
            }
        } else {//蓝牙配网进入
            toConnectBlt(wifiName, wifiPwd);

        }
    }

    /**
     * Forwards the Bluetooth device and deviceDid from the incoming intent, together with the
     * entered credentials, to DeviceRead5Activity.
     */
    private void toConnectBlt(String wifiName, String wifiPwd) {
        Intent intent = new Intent(this, DeviceRead5Activity.class);
        bluetoothDevice = getIntent().getParcelableExtra("mBltDevice");
        deviceDid = getIntent().getIntExtra("deviceDid", 0);
        intent.putExtra("mBltDevice", bluetoothDevice);
        intent.putExtra("deviceDid", deviceDid);
        intent.putExtra("wifiName", wifiName);
        intent.putExtra("wifiPwd", wifiPwd);
        startActivity(intent);
        finish();
    }
}
