/*
 * Collects the Wi-Fi name and password a device should join, then passes them to the next
 * provisioning screen. On every resume it checks that location is on and location permission is
 * granted, asking through dialogs if not, and only then reads the phone's current Wi-Fi. That
 * network's openness, band and WEP status decide whether a warning tip is shown and whether Next
 * can be enabled. The isFunctioning flag set by that check is shared with the text watcher, so
 * typing alone cannot enable Next. On Next, the CONNECT_MODE extra picks either the hotspot route
 * through ARouter or the Bluetooth route to DeviceRead5Activity, and this screen finishes.
 */
package com.ixretro.abegal.configure.ui.fragment.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.common.blt.wrapper.BlueToothWrapper;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.ABThemeButton;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.CommonListener;
import com.ixretro.core.widget.toast.ABToast;

public class DeviceRead3Activity extends LibBindingActivity<ConfigureBltDeviceRead4Binding, ConfigureNetWorkViewModel> implements View.OnClickListener {

    private static final String TAG = "DeviceRead3Activity";
    /**
     * The Bluetooth target, its MTU and the device id are read from the launching intent only when
     * Next is pressed, then forwarded to the next screen.
     */
    private BluetoothDevice bluetoothDevice;
    private int bluetoothMtu;
    private int deviceDid;
    /**
     * Set from the CONNECT_MODE extra in initData. A value of 2 sends the credentials down the
     * hotspot route; any other value, including the default 0, goes down the Bluetooth route.
     */
    private int connectMode = 0;
    private int initialHeightDiff;
    /**
     * Read from the mIsSupport5G extra in initView. When true, a 5GHz network is not flagged, the
     * Bluetooth hint panel stays hidden and the help page key changes.
     */
    private boolean isSupport5G;
    /**
     * True only after getWifiName finds a network with none of the warnings. The text watcher
     * keeps Next disabled while it is false.
     */
    private boolean isFunctioning = false;
    private String deviceToken;
    /**
     * Created on the first permission request from the location dialog and reused after that.
     */
    private RxPermissions mRxPermissions;
    /**
     * Passed when opening the system location settings. Returning from there re-runs startLocation
     * through onResume.
     */
    private static final int REQUEST_CODE = 2;

    @Override
    public int initContextLayout() {
        return R.layout.configure_blt_device_read4;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingAgednessMode(binding.clParentView);
        initToolBar();
        // A ConnectState of 0 closes the shared Bluetooth wrapper before this screen sets itself
        // up.
        if (BlueToothWrapper.ConnectState == 0) {
            ABLogUtil.LOGI(TAG, "DeviceRead2Fragment start 断开连接", false);
            BlueToothWrapper.getInstance().close();
        }
        // initView must run before the first onResume, because getWifiName reads isSupport5G,
        // which initView sets.
        initData();   //数据初始化
        initClick(); //点击事件设置
        initView();
        // Next starts greyed and unclickable. Only getWifiName or the text watcher can enable it
        // later.
        setEnable(binding.btnRead4Next, true);
        // The watcher is attached here, so the setText in getWifiName later fires it.
        initTextChange();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from location or Wi-Fi settings re-evaluates the
        // network and can show the dialogs again.
        startLocation();
    }

    /**
     * 定位申请弹框
     */
    private void startLocation() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // A null LocationManager is treated the same as location being switched off.
        boolean isLocation = lm != null && LocationManagerCompat.isLocationEnabled(lm);
        if (isLocation) {
            // Only the coarse permission is checked here, but the request below asks for both
            // coarse and fine.
            if (!PermissionUtils.checkPermission(getBaseContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
                ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S0621), getString(R.string.S0622));
                abFenceDialog.setCommonListener(new CommonListener() {
                    @Override
                    public void onSure(boolean open) {
                        if (mRxPermissions == null) {
                            mRxPermissions = new RxPermissions(DeviceRead3Activity.this);
                        }
                        mRxPermissions.request(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                                android.Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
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
                abFenceDialog.show(getSupportFragmentManager(), "DeviceRead3Activity");
            } else {
                getWifiName();
            }
        } else {
            // Location services are off, so confirming opens the system location settings instead
            // of asking for permission.
            ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S0621), getString(R.string.S0622));
            abFenceDialog.setCommonListener(new CommonListener() {
                @Override
                public void onSure(boolean open) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, REQUEST_CODE);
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
            abFenceDialog.show(getSupportFragmentManager(), "DeviceRead3Activity");
        }
    }

    private void initData() {
        // Defaults to 0, the Bluetooth route, when the extra is missing.
        connectMode = getIntent().getIntExtra("CONNECT_MODE", 0);
    }

    private void initView() {
        isSupport5G = getIntent().getBooleanExtra("mIsSupport5G", false);
        // One listener serves both input fields. It gives the focused field's container the
        // stroked background and the unfocused one the plain background.
        View.OnFocusChangeListener onFocusChangeListener = (v, hasFocus) -> {
            int resourcesId;
            if (hasFocus) {
                resourcesId = R.drawable.bg_gray_strock_radius_16;
            } else {
                resourcesId = R.drawable.bg_gray_radius_16;
            }
            if (v.getId() == R.id.et_wifi_name) {
                binding.clWifiName.setBackgroundResource(resourcesId);
            } else if (v.getId() == R.id.et_wifi_pwd) {
                binding.clWifiPwd.setBackgroundResource(resourcesId);
            }
        };
        binding.etWifiName.setOnFocusChangeListener(onFocusChangeListener);
        binding.etWifiPwd.setOnFocusChangeListener(onFocusChangeListener);
        // With 5GHz support the hint panel is hidden for good and no keyboard listener is
        // registered.
        if (isSupport5G) {
            binding.clConfigBlt.setVisibility(View.GONE);
        } else {
            binding.clConfigBlt.setVisibility(View.VISIBLE);
            // Detects the soft keyboard by comparing the visible frame with the root view height
            // on every layout pass. The listener is never removed.
            binding.etWifiPwd.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Rect r = new Rect();
                    binding.etWifiPwd.getWindowVisibleDisplayFrame(r);
                    int screenHeight = binding.etWifiPwd.getRootView().getHeight();
                    int heightDifference = screenHeight - r.bottom;
                    // Example: with a root height of 2000 and a visible bottom of 1200, the
                    // difference is 800, which exceeds 300, so the keyboard counts as open and the
                    // panel hides. With a bottom of 1900 the difference is 100, so the panel
                    // shows.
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

    /**
     * Passing true applies the faded colours, removes the shadow and calls setClickable(false).
     * Passing false applies the theme colours, adds the shadow and makes it clickable. So callers
     * pass true to block Next, and the text colour is the same in both states.
     */
    private void setEnable(ABThemeButton button, boolean isEnable) {
        if (isEnable) {
            button.setButtonStartColor(ABResourcesUtil.getColor(R.color.colorThemeP30));
            button.setButtonEndColor(ABResourcesUtil.getColor(R.color.colorThemeP30));
            button.setIsShadowed(false);
            button.setClickable(false);
            button.getButton().setTextColor(getResources().getColor(R.color.login_text_press_color));
        } else {
            button.setButtonStartColor(ABResourcesUtil.getColor(R.color.colorTheme5));
            button.setButtonEndColor(ABResourcesUtil.getColor(R.color.colorTheme5));
            button.setIsShadowed(true);
            button.setClickable(true);
            button.getButton().setTextColor(getResources().getColor(R.color.login_text_press_color));
        }
    }

    /**
     * 获取手机wifi名称
     */
    private void getWifiName() {
        // The band string is read before the binding null check. An empty result is handled as its
        // own case further down the chain.
        String currentRelease24HzState = ABNetworkUtil.getIs24HZ(this);
        if (binding == null) return;
        boolean isOpenWifi = ABNetworkUtil.isOpenWifi(this);
        // 5GHz only counts as a problem when the device lacks 5G support. For example, "5GHz" with
        // isSupport5G false gives true, while the same band with support gives false.
        boolean is5G = !TextUtils.isEmpty(currentRelease24HzState) && (!isSupport5G && currentRelease24HzState.equals("5GHz"));
        boolean isWEP = ABNetworkUtil.isWepWifi(this);
        // Reset so that every check starts blocked; only the final branch sets it true again.
        isFunctioning = false;
        // This setText fires the watcher while isFunctioning is still false, so Next stays
        // disabled at this point.
        binding.etWifiName.setText(ABNetworkUtil.getWifiName(this));
        // The first match wins, checking open, then 5GHz, then WEP, then missing band. For
        // example, an open 5GHz network shows only the open-network tip.
        if (isOpenWifi) {//不建议开放热点
            binding.btnTip.setVisibility(View.VISIBLE);
            binding.btnTip.setText(getString(R.string.S1160));
            setEnable(binding.btnRead4Next, true);
        } else if (is5G) {
            binding.btnTip.setVisibility(View.VISIBLE);
            binding.btnTip.setText(getString(R.string.S1161));
            setEnable(binding.btnRead4Next, true);
        } else if (isWEP) {
            binding.btnTip.setVisibility(View.VISIBLE);
            binding.btnTip.setText(getString(R.string.S1162));
            setEnable(binding.btnRead4Next, true);
        } else if (TextUtils.isEmpty(currentRelease24HzState)) {
            // With no band information the name is cleared, so Next stays blocked. A dialog then
            // offers a jump to the system Wi-Fi settings, and cancel does nothing extra.
            binding.etWifiName.setText("");//清空数据
            String contentStr = TextUtils.isEmpty(currentRelease24HzState) ? getResources().getString(R.string.S0806) : getResources().getString(R.string.S0809);
            String contentText = TextUtils.isEmpty(currentRelease24HzState) ? getResources().getString(R.string.S0807) : getResources().getString(R.string.S0810);
            ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(contentStr, contentText);
            abFenceDialog.setCommonListener(new CommonListener() {
                @Override
                public void onSure(boolean open) {
                    abFenceDialog.dismiss();
                    ABUIUtil.jump2WifiSetting(DeviceRead3Activity.this);
                }

                @Override
                public void onCancel() {
                }
            });
            abFenceDialog.setBtnCancelText(getString(R.string.cancel));
            abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.colorGray1));
            abFenceDialog.setBtnSureText(getString(TextUtils.isEmpty(currentRelease24HzState) ? R.string.S0808 : R.string.S0811));
            abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
            abFenceDialog.show(getSupportFragmentManager(), "DeviceRead3Activity");
        } else {
            // The network passed every check. Next is enabled right away only if both fields
            // already hold text; otherwise the watcher enables it once they do.
            isFunctioning = true;
            if (!TextUtils.isEmpty(binding.etWifiName.getText().toString())
                    && !TextUtils.isEmpty(binding.etWifiPwd.getText().toString())) {
                setEnable(binding.btnRead4Next, false);
            }

            // The tip is hidden only when a non-empty security type other than OPEN is reported.
            // In any other case the tip keeps its earlier visibility.
            String security = ABNetworkUtil.getSecurity(this, ABNetworkUtil.getWifiName(this));
            if (!TextUtils.isEmpty(security)) {
                if (!security.equals("OPEN")) {
                    binding.btnTip.setVisibility(View.GONE);
                }
            }
        }
    }

    private void initTextChange() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                ABLogUtil.LOGI("beforeTextChanged", "beforeTextChanged", false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String wifiName = binding.etWifiName.getText().toString();
                String wifiPwd = binding.etWifiPwd.getText().toString();
                // Passing true blocks Next. For example, name "Home" with an empty password gives
                // true, so Next stays disabled. With both fields filled and isFunctioning true the
                // value is false, so Next is enabled.
                setEnable(binding.btnRead4Next, TextUtils.isEmpty(wifiName)
                        || TextUtils.isEmpty(wifiPwd) || !isFunctioning);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        // Both fields share one watcher, so an edit in either one re-evaluates the Next button.
        binding.etWifiPwd.addTextChangedListener(textWatcher);
        binding.etWifiName.addTextChangedListener(textWatcher);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_choose_wifi) {//去选择wifi
            ABUIUtil.jump2WifiSetting(this);
        } else if (v.getId() == R.id.btn_read4_next) {//下一步
            String ssid = binding.etWifiName.getText().toString();
            String pwd = binding.etWifiPwd.getText().toString();
            // An empty name stops here with a toast, and nothing is sent on.
            if (TextUtils.isEmpty(ssid)) {
                ABToast.showLong(getString(R.string.S0654));
                return;
            }
            // An empty password needs confirmation through a dialog. Confirming continues with the
            // empty password; cancelling just closes the dialog.
            if (TextUtils.isEmpty(pwd)) {
                ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getResources().getString(R.string.S0644), "");
                abFenceDialog.setCommonListener(new CommonListener() {
                    @Override
                    public void onSure(boolean open) {
                        abFenceDialog.dismiss();
                        connectDeviceMode(ssid, pwd);
                    }

                    @Override
                    public void onCancel() {
                        abFenceDialog.dismiss();
                    }
                });
                abFenceDialog.setBtnSureText(getString(R.string.confirm));
                abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
                abFenceDialog.setBtnCancelText(getString(R.string.cancel));
                abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.colorTheme5));
                abFenceDialog.setContentReveal(false);
                abFenceDialog.setTitleSize(15.0F);
                abFenceDialog.show(getSupportFragmentManager(), "DeviceRead3Activity");
            } else {
                connectDeviceMode(ssid, pwd);
            }
        } else if (v.getId() == R.id.iv_password_is_show) {//密码是否显示
            // The selected state tracks masking. Going from selected to unselected shows the
            // password in plain text, and the reverse masks it again.
            if (binding.ivPasswordIsShow.isSelected()) {
                binding.ivPasswordIsShow.setSelected(false);
                //显示密码
                binding.etWifiPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.ivPasswordIsShow.setSelected(true);
                //隐藏密码
                binding.etWifiPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // After swapping the transformation, the cursor is placed at the length of the trimmed
            // text.
            String content = binding.etWifiPwd.getText().toString().trim();
            //光标移到末尾
            binding.etWifiPwd.setSelection(content.length());
            ABLogUtil.LOGI(TAG, "content : " + content.length(), false);
        } else if (v.getId() == R.id.tv_problem) {//点击问题
            // Opens the help web page through ARouter, choosing the page key by 5GHz support and
            // passing index 5 with an empty URL.
            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                    .withInt("ABWEBVIEW_URL_INDEX", 5)
                    .withString("ABWEBVIEW_URL_NAME", isSupport5G ? "blueWiFi5GHelp" : "blueWiFiHelp")
                    .withString("ABWEBVIEW_URL", "").navigation();
        }
    }

    private void connectDeviceMode(String ssid, String pwd) {
        // Mode 2 forwards the credentials along with the device id and token to the hotspot
        // screen. Every other mode takes the Bluetooth path.
        if (connectMode == 2) {//热点连接设备
            // A name containing this fixed substring is rejected with a toast, and no navigation
            // happens.
            if (ssid.contains("Acmecam")) {
                ABToast.showLong(getString(R.string.S0850));//热点名称不能包含品牌名
                return;
            }
            // The id arrives as a long and is narrowed to int, keeping only its low 32 bits.
            deviceDid = (int) getIntent().getLongExtra("deviceDid", 0);
            deviceToken = getIntent().getStringExtra("DEVICETOKEN");
            ARouter.getInstance().build("/bluetooth/DeviceApRead2Activity")
                    .withString("wifiName", ssid)
                    .withString("wifiPwd", pwd)
                    .withBoolean("mIsSupport5G", isSupport5G)
                    .withInt("deviceDid", deviceDid)
                    .withString("DEVICETOKEN", deviceToken).navigation();
            // Finishing removes this screen from the back stack, so pressing back does not return
            // here.
            finish();
        } else {
            toConnectBlt(ssid, pwd);
        }
    }

    private void toConnectBlt(String ssid, String pwd) {//蓝牙连接设备
        // The Bluetooth device, MTU (default 255) and device id are read from this screen's intent
        // now and forwarded unchanged with the credentials, the 5GHz flag and the connect mode.
        Intent intent = new Intent(this, DeviceRead5Activity.class);
        bluetoothDevice = getIntent().getParcelableExtra("mBltDevice");
        bluetoothMtu = getIntent().getIntExtra("mBltMtu", 255);
        deviceDid = (int) getIntent().getLongExtra("deviceDid", 0);
        intent.putExtra("mBltDevice", bluetoothDevice);
        intent.putExtra("mBltMtu", bluetoothMtu);
        intent.putExtra("deviceDid", deviceDid);
        intent.putExtra("wifiName", ssid);
        intent.putExtra("wifiPwd", pwd);
        intent.putExtra("mIsSupport5G", isSupport5G);
        intent.putExtra("CONNECT_MODE", connectMode);
        startActivity(intent);
        finish();
    }

}
