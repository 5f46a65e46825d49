/*
 * Scans for nearby Bluetooth LE devices whose advertised name starts with a fixed prefix, lists
 * them, and passes one chosen device to DeviceRead3Activity before finishing. onCreate sets up the
 * list, the click handlers and the scan callback, then startLocation holds off scanning until
 * location is on and permitted. startScanBlt adds the Android 12+ scan and connect permission
 * checks, and onRequestPermissionsResult and onActivityResult pick the flow up again. Each new
 * device goes through onLeScan, which records it by address, adds a row, and either asks the view
 * model for device details (answered in initLiveData's observer) or forwards at once. Lifecycle
 * methods stop the scan on pause, restart it on resume, and return to DeviceRead1Activity when the
 * adapter turns off.
 */
package com.ixretro.abegal.configure.ui.fragment.bluetooth;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import blufi.espressif.BlufiClient;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.king.mlkit.vision.camera.util.PermissionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.configure.databinding.ConfigureBltDeviceRead2Binding;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.adapter.BluetoothScanAdapter;
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.blt.wrapper.BlueToothWrapper;
import com.ixretro.common.blt.wrapper.scan.ScanCallback;
import com.ixretro.common.blt.wrapper.scan.ScanResultInterface;
import com.ixretro.common.blt.wrapper.util.SendBltAgreementUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.CommonListener;
import com.ixretro.database.data.configure.ScanBltInfoBean;
import com.ixretro.database.data.main.DeviceTypeBean;
import com.ixretro.database.util.ABConfigConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceRead2Activity extends LibBindingActivity<ConfigureBltDeviceRead2Binding, ConfigureNetWorkViewModel> implements View.OnClickListener {
  private final static String TAG = "DeviceRead2Activity";

  private ArrayList<ScanBltInfoBean> bluetoothScanList = new ArrayList<ScanBltInfoBean>();
  private BluetoothScanAdapter bluetoothScanAdapter;
  private GridLayoutManager mGridLayoutManagerScan;
  private ScanCallback mScanCallback;
  private BluetoothLeScanner scanner;
  private Long mScanStartTime = 0L;
  private Long TIMEOUT_SCAN = 10 * 60 * 1000L; //超时时间10分钟
  private RotateAnimation rotate;
  private BlufiClient mBlufiClient;
  /**
   * Keyed by device address and holding the first ScanResult seen for it; onLeScan uses it to drop
   * repeats, and every forwarding path looks up the BluetoothDevice here.
   */
  private Map<String, ScanResult> mDeviceMap;
  /**
   * Empty until startScanBlt sets the prefix; while empty, onLeScan accepts every device name.
   */
  private String mBlufiFilter = "";
  private boolean mConnected = false; //蓝牙是否已经连接

  private static final int REQUEST_CODE = 0x02;
  private RxPermissions mRxPermissions;
  private String deviceLastDid = ""; //上次连接设备的did
  private static final int REQUEST_BLUETOOTH_SCAN_PERMISSION = 11;
  private static final int REQUEST_BLUETOOTH_CONNECT_PERMISSION = 12;
  /**
   * Holds only the latest result that arrived while BLUETOOTH_CONNECT was missing; later ones
   * overwrite it.
   */
  private ScanResult pendingScanResult;
  private boolean mScanRunning = false; //扫描是否正在进行
  private boolean mResumeScan = false; //恢复时是否重新开始扫描
  private boolean mReceiverRegistered = false; //蓝牙状态广播是否已注册

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    settingAgednessMode(binding.clParentView);
    initToolBar();
    setCenterTitle(getString(R.string.S0608));
    //蓝牙未连接情况下，关闭当前连接
    if (BlueToothWrapper.ConnectState == BluetoothProfile.STATE_DISCONNECTED) {
      ABLogUtil.LOGI(TAG, "onViewCreated init 11111", false);
      BlueToothWrapper.getInstance().close();
    }
    initRotate();
    initAdapter(); //列表适配器初始化
    initClick();
    // Must run before startLocation, because startScanBlt hands mScanCallback to startScan and
    // onLeScan relies on mDeviceMap existing.
    initScan();
    startLocation(); //有位置权限就开始搜索设备，搜索成功后关闭当前界面初始化界面，进入连接设置界面
    initLiveData();
    deviceLastDid = getIntent().getStringExtra("deviceLastDid");
  }

  /**
   * 动画控制
   */
  private void initRotate() {
    // Pivots at the view's centre and turns a full 0 to 360 degrees; a repeat count of -1 is
    // Animation.INFINITE, so the radar spins until onDestroy cancels it.
    rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    rotate.setInterpolator(new LinearInterpolator());
    rotate.setDuration(2000l);//设置动画持续周期
    rotate.setRepeatCount(-1);//设置重复次数
    rotate.setStartOffset(10);//执行前的延迟
    binding.ivRadarScan.startAnimation(rotate);
  }

  private void initLiveData() {
    //获取设备详情信息
    viewModel.getDeviceTypeGrpcBean().observe(this, new Observer<DeviceTypeBean>() {
      @Override
      public void onChanged(DeviceTypeBean deviceTypeBean) {
        // Device details arrive asynchronously, so the answer is matched against rows already
        // listed instead of being tied to the request that asked for it.
        if (bluetoothScanList == null || bluetoothScanList.isEmpty()) {
          return;
        }
        for (ScanBltInfoBean bltInfoBean : bluetoothScanList) {
          if (deviceTypeBean != null) {
            // Only the first row with a non-zero did equal to the answer's did is updated; the
            // break then stops the loop.
            if (bltInfoBean.getDeviceDid() != 0 && bltInfoBean.getDeviceDid() == deviceTypeBean.getDid()
                && deviceTypeBean.getDevConfigs() != null) { //设备did相同
              String picUrl = ABConfigConstant.getExteriorImage(deviceTypeBean.getDevConfigs(), deviceTypeBean.getCustomConfigId());
              // Navigation is tried only when an exterior image URL exists, so a device type
              // without one stays in the list for a manual tap.
              if (!TextUtils.isEmpty(picUrl)) { //默认图片不为空
                bltInfoBean.setImage(picUrl);
                //蓝牙mtu大小
                if (deviceTypeBean.getDevConfigs() != null) {
                  bltInfoBean.setDevConfigs(deviceTypeBean.getDevConfigs());
                  bltInfoBean.setCustomDevConfigId(deviceTypeBean.getCustomConfigId());
                  // Replaces any MTU read from the advertisement with the value from the device
                  // configs.
                  bltInfoBean.setBltMtu(ABConfigConstant.isBltMtuNumber(deviceTypeBean.getDevConfigs(),deviceTypeBean.getCustomConfigId()));
                }
                startDeviceReadActivity(bltInfoBean);  //开启下一页
              }
              // The name is swapped for the device token only after the navigation attempt, so
              // startDeviceReadActivity compared against the advertised name.
              if (!TextUtils.isEmpty(deviceTypeBean.getDeviceToken())) {
                bltInfoBean.setName(deviceTypeBean.getDeviceToken());
              }
              bluetoothScanAdapter.notifyDataSetChanged();
              break;
            }

          } else {
             // With a null answer, each listed row goes through startDeviceReadActivity, which
             // itself forwards only a row whose name matches deviceLastDid.
             startDeviceReadActivity(bltInfoBean);
          }
        }
      }
    });
  }

  /**
   * 开启下一页
   *
   * @param bltInfoBean
   */
  private void startDeviceReadActivity(ScanBltInfoBean bltInfoBean) {
    // Example: name "AB-x-1A2B" gives last four "1A2B", and the device is forwarded when
    // deviceLastDid contains "1A2B"; the strict length check skips names of four characters or
    // fewer.
    if (!TextUtils.isEmpty(deviceLastDid) && !TextUtils.isEmpty(bltInfoBean.getName())
        && bltInfoBean.getName().length() > 4) { //上次连接设备不为空，并且蓝牙名字不为空，并且显示最后4位是上次连接的最后4位
      String bltName = bltInfoBean.getName().substring(bltInfoBean.getName().length() - 4, bltInfoBean.getName().length());
      if (deviceLastDid.contains(bltName)) {  //这说明是上次连接过的
        String address = bltInfoBean.getAddress();
        BluetoothDevice device = mDeviceMap.get(address).getDevice();
        if (device != null) {
          Intent intent = new Intent(this, DeviceRead3Activity.class);
          if (bltInfoBean.getDevConfigs() != null) {
            if (ABConfigConstant.IsSupport5GWiFi(bltInfoBean.getDevConfigs(), bltInfoBean.getCustomDevConfigId())) {
              intent.putExtra("mIsSupport5G", true);
            }
          }
          intent.putExtra("mBltDevice", device);
          // An MTU of 0 means none was learned, so 255 is passed instead.
          intent.putExtra("mBltMtu", bltInfoBean.getBltMtu() == 0 ? 255 : bltInfoBean.getBltMtu());
          intent.putExtra("deviceDid", bltInfoBean.getDeviceDid());

          startActivity(intent);
          finish();
        }
      }
    }
  }

  /**
   * Location services and the location permission are checked before scanning, because on Android
   * versions before 12 BLE scan results depend on location access.
   */
  private void startLocation() {
    LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    boolean enable = (locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager));
    if (enable) {
      if (PermissionUtils.checkPermission(getBaseContext(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
        startScanBlt();
      } else {
        ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S0672), getString(R.string.S0673));
        abFenceDialog.setCommonListener(new CommonListener() {
          @Override
          public void onSure(boolean isSelected) {
            mRxPermissions = new RxPermissions(DeviceRead2Activity.this);
            // RxPermissions emits true only when both location permissions are granted.
            mRxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION
                , Manifest.permission.ACCESS_FINE_LOCATION
            ).subscribe(granted -> {
              if (granted) {
                startScanBlt();
              } else {
                ToastUtils.showShort(getString(R.string.S0646));
              }
            });
          }

          @Override
          public void onCancel() {
            ToastUtils.showShort(getString(R.string.S0646));
            abFenceDialog.dismiss();
          }
        });
        abFenceDialog.setBtnCancelText(getString(R.string.cancel));
        abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.colorBlack));
        abFenceDialog.setBtnSureText(getString(R.string.S0623));
        abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
        abFenceDialog.show(getSupportFragmentManager(), "DeviceRead2Activity");
      }
    } else {
      ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S0621), getString(R.string.S0622));
      abFenceDialog.setCommonListener(new CommonListener() {
        @Override
        public void onSure(boolean isSelected) {
          Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
          // onActivityResult reruns startLocation for REQUEST_CODE whatever the result code, so
          // the check repeats once the user returns from settings.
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
      abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
      abFenceDialog.show(getSupportFragmentManager(), "DeviceRead2Activity");
    }
  }

  /**
   * 开启蓝牙搜索
   */
  @SuppressLint("MissingPermission")
  private void startScanBlt() {
    // Checks run in this order: adapter exists, connect permission, adapter enabled, then scan
    // permission and scanner; each permission request returns early and onRequestPermissionsResult
    // calls back into this method.
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter(); // 如果有的话，初始化一个 BLE 适配器

    if (adapter == null) {
      ToastUtils.showShort(getString(R.string.S0325));
      return;
    }

    if (!hasBluetoothConnectPermission()) {
      requestBluetoothConnectPermission();
      return;
    }

    if (!adapter.isEnabled()) {
      // Bluetooth is not opened
      ToastUtils.showShort(getString(R.string.S0325));
      return;
    }

    ABLogUtil.LOGI(TAG, "DeviceRead2Fragment start 开始搜索蓝牙", false);
    // Set before the scan starts so onLeScan drops every device whose name lacks this prefix.
    mBlufiFilter = "Joysee";
    //开始扫描
    if (!hasBluetoothScanPermission()) {
      requestBluetoothScanPermission();
      return;
    }

    scanner = adapter.getBluetoothLeScanner();
    if (scanner == null) {
      ToastUtils.showShort(getString(R.string.S0325));
      return;
    }

    // No filters are passed, so every advertisement reaches the callback and name filtering
    // happens in onLeScan; mScanRunning is set only after a real start.
    scanner.startScan(null, new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), mScanCallback);
    mScanRunning = true;
  }
  private boolean hasBluetoothScanPermission() {
    // Below Android 12 (S) these runtime permissions don't exist, so they count as granted.
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
        ActivityCompat.checkSelfPermission(this,Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED;
  }
  private boolean hasBluetoothConnectPermission() {
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
        ActivityCompat.checkSelfPermission(this,Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
  }
  private void requestBluetoothScanPermission() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.BLUETOOTH_SCAN}, REQUEST_BLUETOOTH_SCAN_PERMISSION);
    }
  }

  private void requestBluetoothConnectPermission() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.BLUETOOTH_CONNECT}, REQUEST_BLUETOOTH_CONNECT_PERMISSION);
    }
  }
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Each request asks for a single permission, so only the first grant result is checked.
    if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
      ToastUtils.showShort(getString(R.string.S0646));
      return;
    }

    if (requestCode == REQUEST_BLUETOOTH_SCAN_PERMISSION) {
      startScanBlt();
    } else if (requestCode == REQUEST_BLUETOOTH_CONNECT_PERMISSION) {
      // A result held back for the connect permission is replayed through onLeScan instead of
      // restarting the scan.
      if (pendingScanResult != null) {
        // 处理之前未处理的扫描结果
        ScanResult result = pendingScanResult;
        pendingScanResult = null;
        onLeScan(result);
      } else {
        startScanBlt();
      }
    }
  }

  /**
   * 初始化列表
   */
  private void initAdapter() {
    bluetoothScanAdapter = new BluetoothScanAdapter(bluetoothScanList);
    // The adapter and layout manager are attached only when the RecyclerView has no layout manager
    // yet.
    if (binding.recyclerviewScan.getLayoutManager() == null) {
      ABLogUtil.LOGI(TAG, "onViewCreated init 22222", false);
      //设置1列
      mGridLayoutManagerScan = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);

      binding.recyclerviewScan.setAdapter(bluetoothScanAdapter);
      binding.recyclerviewScan.setLayoutManager(mGridLayoutManagerScan);
      binding.recyclerviewScan.setNestedScrollingEnabled(true);
      bluetoothScanAdapter.setNewData(bluetoothScanList);
    }
  }

  @SuppressLint("MissingPermission")
  private void initScan() {
    // This ScanCallback is the wrapper's class; it forwards the platform callbacks to the
    // ScanResultInterface set below.
    mScanCallback = new ScanCallback();
    mDeviceMap = new HashMap<>();
    mScanCallback.setScanResultInterface(new ScanResultInterface() {
      @Override
      public void onScanFailed(int errorCode) {
        // Failures are only logged; mScanRunning stays as it was.
        ABLogUtil.LOGI("scanM", "onScanFailed", false);
      }

      @Override
      public void onBatchScanResults(List<ScanResult> results) {
        ABLogUtil.LOGI("scanM", "onBatchScanResults" + results.size(), false);
        for (ScanResult result : results) {
          onLeScan(result);
        }
      }

      @Override
      public void onScanResult(int callbackType, ScanResult result) {
        // 处理扫描结果
        onLeScan(result);
      }
    });
  }

  @SuppressLint("MissingPermission")
  private void onLeScan(ScanResult result) {
    // BluetoothDevice.getName needs BLUETOOTH_CONNECT on Android 12+, so the permission is checked
    // before any name is read.
    if (!hasBluetoothConnectPermission()) {
      // 保存当前结果,等待权限
      pendingScanResult = result;
      requestBluetoothConnectPermission();
      return;
    }
    String name = result.getDevice().getName();
    if (!TextUtils.isEmpty(mBlufiFilter)) {
      // With a filter set, devices that advertise no name are rejected.
      if (name == null || !name.startsWith(mBlufiFilter)) {
        return;
      }
    }

    // Only the first advertisement from an address creates a row; later scan records from the same
    // device never update it.
    if (!mDeviceMap.containsKey(result.getDevice().getAddress())) {
      mDeviceMap.put(result.getDevice().getAddress(), result);
      //这里搜索到的蓝牙开始显示
      ScanBltInfoBean scanBltInfoBean = new ScanBltInfoBean();
      scanBltInfoBean.setName(result.getDevice().getName());
      scanBltInfoBean.setBltName(getString(R.string.S0636));
      scanBltInfoBean.setAddress(result.getDevice().getAddress());
      //从adv中拿 发现广播
      byte[] scanData = result.getScanRecord().getBytes();
      // Pulls the manufacturer-specific bytes out of the raw advertisement; getDeviceDidAndMtu
      // reads the did and MTU fields from them.
      byte[] extractManufacturerSpecificData = SendBltAgreementUtil.extractManufacturerSpecificData(scanData);
      String bltName = result.getDevice().getName();
      String bltNameLast = result.getDevice().getName().substring(bltName.length() - 4, bltName.length());
      // Example: a name like "P-1Ab-9Z3K" splits into three parts, so its middle part "1Ab" is
      // decoded by b62Decode as the device did.
      String[] s1 = bltName.split("-");
      boolean isCurNet = false; //为true时不在此处直接跳转
      int deviceMtu = 0;
      if (s1.length > 2) {
        long exteriorImage = SendBltAgreementUtil.b62Decode(s1[1]);
        ABLogUtil.LOGI(TAG, "DeviceRead2Activity deviceDidValue=======" + exteriorImage, false);
        scanBltInfoBean.setDeviceDid(exteriorImage);
        // The details answer reaches the observer in initLiveData, which decides whether to
        // forward.
        viewModel.getDeviceTypeGrpc("", exteriorImage);
        //由设备详情信息返回后决定是否跳转
        isCurNet = true;
      } else {
        // Names with two or fewer dash-separated parts take the did and MTU from manufacturer data
        // instead.
        if (extractManufacturerSpecificData != null && extractManufacturerSpecificData.length > 0) {
          try {
            //获取 发现广播设备did
            byte[] deviceDidArr = getDeviceDidAndMtu(extractManufacturerSpecificData, 1);
            if (deviceDidArr != null && deviceDidArr.length > 0) {
              if (!TextUtils.isEmpty(deviceLastDid) && !TextUtils.isEmpty(bltName) && bltName.length() > 4) { //上次连接设备不为空，并且蓝牙名字不为空，并且显示最后4位是上次连接的最后4位
                if (deviceLastDid.contains(bltNameLast)) {  //这说明是上次连接过的
                  // A did was found for the last-connected device, so forwarding is left to the
                  // observer once details arrive.
                  isCurNet = true;
                }
              }
              int deviceDid = SendBltAgreementUtil.intsToChar(deviceDidArr);
              scanBltInfoBean.setDeviceDid(deviceDid);
              viewModel.getDeviceTypeGrpc("", deviceDid);
              ABLogUtil.LOGI(TAG, "onLeScan deviceDid=====" + deviceDid + "   bltName====" + bltName, false);
            }

            //获取 蓝牙mtu大小
            byte[] mdeviceMtu = getDeviceDidAndMtu(extractManufacturerSpecificData, 2);
            if (mdeviceMtu != null && mdeviceMtu.length > 0) {
              // Masking reads the byte as unsigned, for example byte -1 becomes MTU 255.
              deviceMtu = mdeviceMtu[0] & 0xff;
              scanBltInfoBean.setBltMtu(deviceMtu);
              ABLogUtil.LOGI(TAG, "onLeScan deviceMtu=====" + deviceMtu, false);
            }
          } catch (Exception e) {
            // A parse error is only logged; the row is still added with whatever fields were set
            // before it.
            ABLogUtil.LOGE(TAG, "DeviceRead2Activity error msg====" + e.getMessage(), false,false);
            e.printStackTrace();
          }
        }
      }
      // Each new device is appended in discovery order; the row index here is the position used by
      // the item click handler.
      bluetoothScanList.add(scanBltInfoBean);
      bluetoothScanAdapter.notifyDataSetChanged();

      //检测他是否是上次连接设备，如果是上次连接过的设备直接跳转
      if (!isCurNet&&!TextUtils.isEmpty(deviceLastDid) && !TextUtils.isEmpty(bltName) && bltName.length() > 4 && deviceLastDid.contains(bltNameLast)) { //这说明是上次连接过的
        BluetoothDevice device = mDeviceMap.get(result.getDevice().getAddress()).getDevice();
        if (device != null) {
          Intent intent = new Intent(this, DeviceRead3Activity.class);
          intent.putExtra("mBltDevice", device);
          // deviceMtu is 0 when no MTU field was found, so 255 is passed.
          intent.putExtra("mBltMtu", deviceMtu == 0 ? 255 : deviceMtu);
          intent.putExtra("deviceDid", scanBltInfoBean.getDeviceDid());
          startActivity(intent);
          finish();
        }
      }
    }
  }

  @SuppressLint("MissingPermission")
  private void stopScan() {
    // Uses the same adapter and scan-permission checks as startScanBlt, and fetches the scanner if
    // a scan was never started.
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    if (adapter == null) { //无蓝牙适配器
      return;
    }
    if(!hasBluetoothScanPermission()){
      return;
    }

    if (scanner == null) {
      scanner = adapter.getBluetoothLeScanner();
    }
    if (scanner != null && mScanCallback != null) {
      scanner.stopScan(mScanCallback);
    }
  }

  @Override
  public void onClick(View v) {
    // Shows a help dialog with the cancel button hidden; confirming only dismisses it.
    if (v.getId() == R.id.tv_search_query) {
      ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getResources().getString(R.string.S0625), getResources().getString(R.string.S0626)
          + "\n" + getResources().getString(R.string.S0627) + "\n" + getResources().getString(R.string.S0628) + "\n"
          + getResources().getString(R.string.S0629));
      abFenceDialog.setCommonListener(new CommonListener() {
        @Override
        public void onSure(boolean isSelected) {
          abFenceDialog.dismiss();
        }

        @Override
        public void onCancel() {
        }
      });
      abFenceDialog.setBtnCancelReveal(false);
      abFenceDialog.setBtnSureText(getString(R.string.dialog_got_it));
      abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
      abFenceDialog.show(getSupportFragmentManager(), "DeviceRead2Activity");
    }
  }

  private void initClick() {
    binding.tvSearchQuery.setOnClickListener(this);

    bluetoothScanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @SuppressLint("MissingPermission")
      @Override
      public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        int viewId = view.getId();
        // A tap on a row forwards that device whether or not it matches deviceLastDid, taking 5
        // GHz support from configs filled in by the observer.
        if (viewId == R.id.ll_scan) {
          String address = bluetoothScanList.get(position).getAddress();
          int bltMtu = bluetoothScanList.get(position).getBltMtu();
          long deviceDid = bluetoothScanList.get(position).getDeviceDid();
          Map<Integer, String> devConfigs = bluetoothScanList.get(position).getDevConfigs();
          Integer customDevConfigId = bluetoothScanList.get(position).getCustomDevConfigId();
          BluetoothDevice device = mDeviceMap.get(address).getDevice();
          if (device != null) {
            Intent intent = new Intent(DeviceRead2Activity.this, DeviceRead3Activity.class);
            if (devConfigs != null) {
              if (ABConfigConstant.IsSupport5GWiFi(devConfigs, customDevConfigId)) {
                intent.putExtra("mIsSupport5G", true);
              }
            }
            intent.putExtra("mBltDevice", device);
            // An MTU of zero or less becomes 255, matching the other forwarding paths.
            intent.putExtra("mBltMtu", bltMtu <= 0 ? 255 : bltMtu);
            intent.putExtra("deviceDid", deviceDid);
            startActivity(intent);
            finish();
          }
        }
      }
    });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_CODE) {
      startLocation();
    }
  }

  @Override
  public int initContextLayout() {
    return R.layout.configure_blt_device_read2;
  }

  @Override
  public int initVariableId() {
    return 0;
  }

  /**
   * Reads a list of fields, each a header byte followed by a payload: the header's low nibble is
   * the field type (1 did, 2 MTU) and its high nibble the payload length. Example: [0x21, 0xAA,
   * 0xBB, 0x12, 0x05] gives [0xAA, 0xBB] for equalCount 1 and [0x05] for equalCount 2.
   */
  private byte[] getDeviceDidAndMtu(byte[] extractManufacturerSpecificData, int equalCount) {
    for (int i = 0; i < extractManufacturerSpecificData.length; i++) {
      byte data = extractManufacturerSpecificData[i];
      String str_16 = String.format("%02x", data);
      if (!TextUtils.isEmpty(str_16)) {
        String str_down_dx = str_16.substring(1, 2);
        String str_up_dx = str_16.substring(0, 1);

        int str_down_8 = Integer.parseInt(str_down_dx, 16);
        int str_up_8 = Integer.parseInt(str_up_dx, 16);
        if (equalCount == 1) {
          if (str_down_8 == 1) { //did
            // A payload that would run past the end of the array is not returned; the loop moves
            // past it.
            if (extractManufacturerSpecificData.length >= (i + 1) + str_up_8) {
              return SendBltAgreementUtil.getAppointData(extractManufacturerSpecificData, i + 1, (i + 1) + str_up_8);
            }
          }
        } else if (equalCount == 2) {
          if (str_down_8 == 2) { //mtu
            if (extractManufacturerSpecificData.length >= (i + 1) + str_up_8) {
              return SendBltAgreementUtil.getAppointData(extractManufacturerSpecificData, i + 1, (i + 1) + str_up_8);
            }
          }
        }

        // Skips the payload of a field of another type so the next pass lands on the next header.
        i += str_up_8;
      }
    }
    // Null means no field of the requested type was found.
    return null;
  }
@Override
  public void onDestroy() {
    super.onDestroy();
    ABLogUtil.LOGI(TAG, "DeviceRead1Fragment destroy------", false);
    // The scan is stopped here, and the wrapper is cleared only when its static state reads
    // disconnected.
    stopScan();
    if (BlueToothWrapper.ConnectState == BluetoothProfile.STATE_DISCONNECTED) {
      BlueToothWrapper.getInstance().clear();
    }
    if (rotate != null) {
      rotate.cancel();
    }
    unregisterReceiver(bluetoothStateReceiver);
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Records whether a scan was running, so onResume restarts only a scan that this pause
    // interrupted.
    mResumeScan = mScanRunning;
    mScanRunning = false;
    stopScan();
  }

  private final BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
        final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        // Only the adapter turning off is handled: the user goes back to DeviceRead1Activity and
        // this screen finishes.
        if (state == BluetoothAdapter.STATE_OFF) {
          Intent i = new Intent(DeviceRead2Activity.this, DeviceRead1Activity.class);
          startActivity(i);
          finish();
        }
      }
    }
  };

  @Override
  protected void onResume() {
    super.onResume();
    // On the first resume after onCreate this is false, so the scan started through startLocation
    // is not started twice.
    if (mResumeScan) {
      mResumeScan = false;
      startScanBlt();
    }
    // The flag makes the state receiver register once per instance, on the first resume.
    if (!mReceiverRegistered) {
      IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
      // From API 33 the overload taking a flag is used, and the receiver is marked exported.
      if (Build.VERSION.SDK_INT >= 33) {  //适配android 13
        registerReceiver(bluetoothStateReceiver, filter, Context.RECEIVER_EXPORTED);
      }else{
        registerReceiver(bluetoothStateReceiver, filter);
      }
      mReceiverRegistered = true;
    }
  }
}
