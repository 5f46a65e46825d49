package com.ixretro.abegal.configure.ui.fragment.bluetooth;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanSettings;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import blufi.espressif.BlufiClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgEveCmd;
import com.quamevia.iot.MesgPivParOrBuilder;
import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.configure.databinding.ConfigureBltDeviceRead5Binding;
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABPackageInfoUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.abegal.utils.helper.ABLogConstant;
import com.ixretro.common.arouter.ARouterUtils;
import com.ixretro.common.blt.wrapper.BlueToothWrapper;
import com.ixretro.common.blt.wrapper.scan.ScanCallback;
import com.ixretro.common.blt.wrapper.scan.ScanResultInterface;
import com.ixretro.common.blt.wrapper.util.AESUtil;
import com.ixretro.common.blt.wrapper.util.BltStatusCode;
import com.ixretro.common.blt.wrapper.util.SendBltAgreementUtil;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.CommonListener;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.GrpcUtil;
import com.ixretro.lib_tocolink.EventMsgInterface;
import com.ixretro.lib_tocolink.TocoLinkUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceRead5Activity extends LibBindingActivity<ConfigureBltDeviceRead5Binding, ConfigureNetWorkViewModel> implements View.OnClickListener {

    private static final String TAG = "DeviceRead5Activity";
    private static final long PROGRESS_STEP_INTERVAL_MS = 1000L;
    private static final long PROGRESS_60_TO_99_DURATION_MS = 80_000L;

    private ScanCallback mScanCallback;
    private BluetoothDevice bluetoothDevice;
    private BluetoothGatt mBluetoothGatt;
    private BluetoothGattService service;
    private int bluetoothMtu;
    private int msgId; //当前消息id

    private long randDataByApp;  //app端生成的随机数
    private int connectMode;  //判断是哪一个模式
    //app连接配网的状态
    private int bltConnectStatus=0; //0---初始状态;1---蓝牙已连接;2---发现服务;3---开始发送随机数;4---收到设备返回的随机数并发送wifi信息;5---wifi信息发送完成，等待后台消息;6---收到后台绑定成功消息

    private boolean isBltRetry = false;//蓝牙是否是重新连接搜索到的
    private String wifiName;
    private String wifiPwd;
    private Handler mHandler = new Handler();
    private static Timer timer;
    private boolean timerOpen = false;

    private int queryBltStatusCode = 3_000;

    private int sendIndex = 0;
    private byte[][] dataResult;

    private byte[][] wifiDataResult;
    private int wifiDataIndex = -1;

    private byte[][] randDataResult;
    private long randDataByDevice;
    private boolean getBltStatusCode;
    private String mBlufiFilter = "Joysee";

    private int randSendIndex = 0;
    private int iseq = 0;
    private int currentProgress;
    private int currentProgressTarget;
    private Runnable progressRunnable;
    private ValueAnimator progressAnimator;
    private boolean isDiscoverServices = false;
    private Map<String, byte[]> mDataMap = new HashMap<>();
    private Disposable disposableTime;
    private long deviceDid = 0;
    private boolean isSupport5G;
    private int reTryIndex = 0;
    private boolean isReConnect = false;//是否处于重连中

    private boolean bltSendStatus = true;

    private boolean isRunOnServicesDiscovered = false;
    Disposable disposable = null;


    @Override
    public int initContextLayout() {
        return R.layout.configure_blt_device_read5;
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
        setCenterTitle(getString(R.string.S0630));
        if (BlueToothWrapper.ConnectState == 0) {
            ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 断开连接", false);
            BlueToothWrapper.getInstance().close();
        }
        initData();
        initCallback();
        initTocoLinkCallBack();
        initLiveData();
    }

    public void updateProgress(int p) {
        completeProgress(p);
    }

    private void startProgressStage(int targetProgress) {
        if (targetProgress <= currentProgress) {
            return;
        }
        cancelProgressAnimation();
        if (progressRunnable != null) {
            mHandler.removeCallbacks(progressRunnable);
        }
        int target = Math.min(targetProgress, 100);
        currentProgressTarget = target;
        long stepInterval = (target == 60 || (target == 100 && currentProgress >= 60))
                ? (PROGRESS_60_TO_99_DURATION_MS / 39L) : PROGRESS_STEP_INTERVAL_MS;
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                float upperBound = currentProgressTarget == 60 ? 99f : currentProgressTarget - 1;
                if (currentProgress < upperBound) {
                    updateProgressView(Math.min(upperBound, currentProgress + 1));
                    mHandler.postDelayed(this, stepInterval);
                }
            }
        };
        mHandler.postDelayed(progressRunnable, stepInterval);
    }

    private void completeProgress(int targetProgress) {
        completeProgress(targetProgress, -1, null);
    }

    private void completeProgress(int targetProgress, int nextStageProgress) {
        completeProgress(targetProgress, nextStageProgress, null);
    }

    private void completeProgress(int targetProgress, int nextStageProgress, Runnable onEnd) {
        int clamped = Math.max(0, Math.min(100, targetProgress));
        if (clamped < currentProgress) {
            return;
        }
        if (progressRunnable != null) {
            mHandler.removeCallbacks(progressRunnable);
            progressRunnable = null;
        }
        cancelProgressAnimation();
        progressAnimator = ValueAnimator.ofFloat(currentProgress, clamped);
        progressAnimator.setDuration(PROGRESS_STEP_INTERVAL_MS);
        progressAnimator.addUpdateListener(valueAnimator ->
                updateProgressView((float) valueAnimator.getAnimatedValue()));
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                progressAnimator = null;
                if (onEnd != null) {
                    onEnd.run();
                }
                if (nextStageProgress > currentProgress) {
                    startProgressStage(nextStageProgress);
                }
            }
        });
        progressAnimator.start();
    }

    private void cancelProgressAnimation() {
        if (progressAnimator != null) {
            progressAnimator.removeAllListeners();
            progressAnimator.removeAllUpdateListeners();
            progressAnimator.cancel();
            progressAnimator = null;
        }
    }

    private void updateProgressView(float value) {
        if (binding == null) {
            return;
        }
        int progress = Math.max(currentProgress, Math.min(100, Math.round(value)));
        currentProgress = progress;
        binding.customCircleProgressView.setProgress(progress);
        binding.tvProgress.setText(Math.round(currentProgress) + "%");
    }

    private void startMonitorBltStatus(int delayedTongTime) {
        if (disposableTime != null) {
            disposableTime.dispose();
            disposableTime = null;
        }
        disposableTime = Observable.timer(delayedTongTime, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (bltConnectStatus <= 2) {
                            //蓝牙连接 超时失败 页面
                            if (disposableTime != null) {
                                disposableTime.dispose();
                                disposableTime = null;
                            }
                            stopScan();
                            ABLogUtil.LOGE(TAG, "DeviceRead5Fragment start 蓝牙连接出现问题", false, false);
                            Bundle bundle = new Bundle();
                            bundle.putInt("DEVICE_STATUS_CODE", 30051000);
                            bundle.putLong("deviceDid", deviceDid);
                            bundle.putBoolean("mIsSupport5G", isSupport5G);
                            bundle.putInt("CONNECT_MODE", connectMode);
                            ARouterUtils.navigation("/bluetooth/DeviceRead7Activity", bundle);
                            if (ABLogConstant.isStartOpenLog()) {
                                String errorMessage = BltStatusCode.getValue(30051000);
                                setUploadWifiInfo(30051000, errorMessage);
                            }
                        } else if (bltConnectStatus <= 4) {
                            if (disposableTime != null) {
                                disposableTime.dispose();
                                disposableTime = null;
                            }
                            stopScan();
                            ABLogUtil.LOGE(TAG, "DeviceRead5Fragment start 蓝牙发送接收随机数出现问题", false, false);
                            Bundle bundle = new Bundle();
                            bundle.putInt("DEVICE_STATUS_CODE", 30051001);
                            bundle.putLong("deviceDid", deviceDid);
                            bundle.putBoolean("mIsSupport5G", isSupport5G);
                            bundle.putInt("CONNECT_MODE", connectMode);
                            ARouterUtils.navigation("/bluetooth/DeviceRead7Activity", bundle);
                            if (ABLogConstant.isStartOpenLog()) {
                                String errorMessage = BltStatusCode.getValue(30051001);
                                setUploadWifiInfo(30051001, errorMessage);
                            }
                        } else if (bltConnectStatus < 6) {
                            if (disposableTime != null) {
                                disposableTime.dispose();
                                disposableTime = null;
                            }
                            stopScan();
                            ABLogUtil.LOGE(TAG, "DeviceRead5Fragment start 蓝牙超时未收到tocolink消息", false, false);
                            Bundle bundle = new Bundle();
                            bundle.putInt("DEVICE_STATUS_CODE", 30051002);
                            bundle.putLong("deviceDid", deviceDid);
                            bundle.putBoolean("mIsSupport5G", isSupport5G);
                            bundle.putInt("CONNECT_MODE", connectMode);
                            ARouterUtils.navigation("/bluetooth/DeviceRead7Activity", bundle);
                            if (ABLogConstant.isStartOpenLog()) {
                                String errorMessage = BltStatusCode.getValue(30051002);
                                setUploadWifiInfo(30051002, errorMessage);
                            }
                        }
                        finish();
                    }
                });
    }

    private void initTocoLinkCallBack() {
        TocoLinkUtils.getInstance().subscribeListener(mEventMsgInterface);
    }

    private void initLiveData() {
        viewModel.getDeviceTypeGrpcBean().observe(this, dataTypeBeanGrpc -> {
            if (dataTypeBeanGrpc != null) {
                String nowRegion = ServiceRegionConfig.getInstance().getNowRegion();
                if (!TextUtils.isEmpty(nowRegion)) {
                    if (!dataTypeBeanGrpc.isSupport_region() && !TextUtils.isEmpty(dataTypeBeanGrpc.getRegion()) && !nowRegion.equals(dataTypeBeanGrpc.getRegion())) {
                        //跳转配网结果页面
                        if (disposableTime != null) {
                            disposableTime.dispose();
                            disposableTime = null;
                        }
                        stopScan();
                        Bundle bundle = new Bundle();
                        bundle.putInt("DEVICE_STATUS_CODE", 30052001);
                        bundle.putLong("deviceDid", deviceDid);
                        bundle.putBoolean("mIsSupport5G", isSupport5G);
                        bundle.putInt("CONNECT_MODE", connectMode);
                        ARouterUtils.navigation("/bluetooth/DeviceRead7Activity", bundle);
                        if (ABLogConstant.isStartOpenLog()) {
                            String errorMessage = BltStatusCode.getValue(30052001);
                            setUploadWifiInfo(30052001, errorMessage);
                        }
                        finish();
                    }
                }
            }
        });
    }

    private void setUploadWifiInfo(int code, String errorMessage) {
        ScanResult scanResult = ABNetworkUtil.getScanResult(this, wifiName);
        if (scanResult != null) {
            String progressPercent = "";
            if (binding != null && binding.tvProgress != null) {
                progressPercent = binding.tvProgress.getText().toString();
            }
            ABLogUpUtil.LogUploadBean logUploadBean = new ABLogUpUtil.LogUploadBean();
            logUploadBean.setDid(deviceDid + "");
            logUploadBean.setAccount(ABUserWrapper.getInstance().getUserId());
            logUploadBean.setCode(code);
            String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            logUploadBean.setLocalTime(date);
            logUploadBean.setAppN(ABPackageInfoUtil.getPackageName());
            logUploadBean.setLevel(1);

            JSONObject wifiObject = new JSONObject();
            try {
                wifiObject.put("bleErrorMsg", errorMessage);
                wifiObject.put("bleMTU", bluetoothMtu);
                wifiObject.put("bleSSID", wifiName);
                wifiObject.put("bleCapabilities", scanResult.capabilities);
                wifiObject.put("bleFrequency", scanResult.frequency);
                wifiObject.put("bleLevel", scanResult.level);
                wifiObject.put("schedule", progressPercent);
                wifiObject.put("appVersion", ABPackageInfoUtil.getAppVersionName());
                logUploadBean.setMsg(wifiObject.toString());
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            Gson gson = new Gson();
            String json = gson.toJson(logUploadBean);

            viewModel.obtainLoggingUpload(json);
            finish();
        }
    }

    private void initData() {
        msgId = 42037;
        randDataByApp = new SecureRandom().nextLong();
        wifiName = getIntent().getStringExtra("wifiName");
        wifiPwd = getIntent().getStringExtra("wifiPwd");
        bluetoothMtu = getIntent().getIntExtra("mBltMtu", 255);
        deviceDid = getIntent().getIntExtra("deviceDid", 0);
        timer = new Timer();
        connectMode = getIntent().getIntExtra("CONNECT_MODE", 0);
        isSupport5G = getIntent().getBooleanExtra("mIsSupport5G", false);
    }

    private void initCallback() {
        bluetoothDevice = getIntent().getParcelableExtra("mBltDevice");
        BlufiClient blufiClient = BlueToothWrapper.getInstance().getBlufiClient(bluetoothDevice);
        ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 蓝牙设备正确", false);
        bltConnectStatus = 0;
        startMonitorBltStatus(10);

        if (bluetoothDevice != null) {
            ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 查找到此设备", false);
            if (blufiClient != null && BlueToothWrapper.getInstance().ConnectState != 0) {
                ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 开始连接蓝牙", false);
                BlueToothWrapper.getInstance().connect();
            }
            mBluetoothGatt = bluetoothDevice.connectGatt(DeviceRead5Activity.this, false, mGattCallback,
                                                         BluetoothDevice.TRANSPORT_LE);
        } else {
            ABToast.showLong(getString(R.string.S0619));
        }
    }

    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            if (!getBltStatusCode) {
                getBltDeviceStatus();
            } else {
                timer.cancel();
                timerOpen = false;
                timer = null;
            }
        }
    };

    /**
     * 连接失败后的重连
     */
    private void deviceReConnect() {
        reTryIndex++;
        if (reTryIndex > 10 || bltConnectStatus >= 2) {
            isReConnect = false;
            reTryIndex = 0;
            return;
        }
        try {
            Thread.sleep(3500L);
            ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 连接失败正在重试第" + reTryIndex + "次", false);
            if (bltConnectStatus == 1) {
                ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 连接失败正在重试第" + reTryIndex + "次，先断开连接", false);
                if (mBluetoothGatt != null) {
                    mBluetoothGatt.close();
                }
            } else {
                ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 一次都没连接成功后的重连", false);
                BlueToothWrapper.getInstance().connect();
                if (mBluetoothGatt != null) {
                    mBluetoothGatt.close();
                }
            }
            startMonitorBltStatus(10);
            mBluetoothGatt = bluetoothDevice.connectGatt(DeviceRead5Activity.this, false, mGattCallback,
                                                         BluetoothDevice.TRANSPORT_LE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startScanBlt() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
        if (!bluetoothAdapter.isEnabled() || bluetoothLeScanner == null) {
            ToastUtils.showShort(getString(R.string.S0325));
            return;
        }
        initScan();
        ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 开始搜索蓝牙", false);
        bluetoothLeScanner.startScan(
                null,
                new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(),
                mScanCallback);
    }

    private void initScan() {
        if (mScanCallback == null) {
            mScanCallback = new ScanCallback();
        }
        mScanCallback.setScanResultInterface(new ScanResultInterface() {

            @Override
            public void onBatchScanResults(List<android.bluetooth.le.ScanResult> results) {
                ABLogUtil.LOGI("scanM", "onBatchScanResults" + results.size(), false);
            }

            @Override
            public void onScanFailed(int errorCode) {
                ABLogUtil.LOGI("scanM", "onScanFailed", false);
            }

            @Override
            public void onScanResult(int callbackType, android.bluetooth.le.ScanResult result) {
                ABLogUtil.LOGI("scanM", "onScanResult=  " + result.getDevice().getName() + "address="+result.getDevice().getAddress(), false);
                onLeScan(result);
            }
        });
    }

    private void onLeScan(android.bluetooth.le.ScanResult result) {
        String name = result.getDevice().getName();
        if (!TextUtils.isEmpty(mBlufiFilter)) {
            if (name == null || !name.startsWith(mBlufiFilter)) {
                return;
            }
        }
        String namestring = result.getDevice().getName();
        if (bluetoothDevice != null && !TextUtils.isEmpty(namestring) && namestring.equals(bluetoothDevice.getName())) {
            stopScan();
            ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 蓝牙设备三秒后开始连接", false);
            BlueToothWrapper.getInstance().clear();
            BlueToothWrapper.getInstance().close();
            isBltRetry = true;
            BluetoothDevice device = result.getDevice();
            BlufiClient blufiClient = BlueToothWrapper.getInstance().getBlufiClient(device);
            if (blufiClient != null && BlueToothWrapper.getInstance().ConnectState != 0) {
                ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 蓝牙设备开始连接", false);
                BlueToothWrapper.getInstance().connect();
            }
            mBluetoothGatt = device.connectGatt(DeviceRead5Activity.this, false, mGattCallback,
                                                BluetoothDevice.TRANSPORT_LE);
        }
    }

    private void stopScan() {
        BluetoothLeScanner bluetoothLeScanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        if (bluetoothLeScanner != null && mScanCallback != null) {
            bluetoothLeScanner.stopScan(mScanCallback);
        }
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
            mBluetoothGatt.close();
        }
    }

    private BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            bltSendStatus = true;
            ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 蓝牙连接状态" + status + "     newState===" + newState, false);
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothGatt.STATE_CONNECTED) {
                mBluetoothGatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
                mBluetoothGatt.requestMtu(251);
                if (!isBltRetry) {
                    reTryIndex = 0;
                    bltConnectStatus = 1;
                    isDiscoverServices = false;
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            gatt.discoverServices();
                        }
                    });
                }
                if (disposable != null) {
                    disposable.dispose();
                }
                disposable = null;

                ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 蓝牙连接成功" + status, false);
            } else if (status != BluetoothGatt.GATT_SUCCESS && bltConnectStatus == 5) {
                ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 蓝牙设备断开连接了，开始搜索重连" + status, false);
                BlueToothWrapper.getInstance().close();
                startScanBlt();
            } else if (status == 257) {
                ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 蓝牙错误" + status, false);
                if (disposableTime != null) {
                    disposableTime.dispose();
                    disposableTime = null;
                }
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                    bluetoothAdapter.disable();
                }
                //蓝牙连接失败页面
                Bundle bundle = new Bundle();
                bundle.putInt("DEVICE_STATUS_CODE", status);
                bundle.putLong("deviceDid", deviceDid);
                bundle.putBoolean("mIsSupport5G", isSupport5G);
                bundle.putInt("CONNECT_MODE", connectMode);
                ARouterUtils.navigation("/bluetooth/DeviceRead7Activity", bundle);
                if (ABLogConstant.isStartOpenLog()) {
                    String errorMessage = BltStatusCode.getValue(status);
                    setUploadWifiInfo(status, errorMessage);
                }
                finish();
            } else {
                isReConnect = true;
                deviceReConnect();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 发现服务", false);
            isDiscoverServices = true;
            List<BluetoothGattService> services = gatt.getServices();
            if (status == 0) {
                ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 开始找对应服务", false);
                UUID serviceUuid = UUID.fromString(String.format("0000%1$s-0000-1000-8000-00805F9B34FB", "5793"));
                service = gatt.getService(serviceUuid);
                if (service != null) {
                    ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 找到对应服务", false);
                    UUID characteristicUuid = UUID.fromString(
                            String.format("0000%1$s-0000-1000-8000-00805F9B34FB", "91AA"));
                    BluetoothGattCharacteristic characteristic = service.getCharacteristic(characteristicUuid);
                    if (characteristic != null) {
                        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString(
                                String.format("0000%1$s-0000-1000-8000-00805F9B34FB", "2902")));
                        if (descriptor != null) {
                            if (!isBltRetry) {
                                bltConnectStatus = 2; //表示连接成功
                                binding.tvProgress.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        completeProgress(20, 30);
                                    }
                                });
                                startMonitorBltStatus(10);
                            }
                            ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 找到对应特征描述", false);
                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            gatt.setCharacteristicNotification(characteristic, true);
                            gatt.writeDescriptor(descriptor);
                        } else {
                            ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 未发现特征描述", false);
                        }
                    } else {
                        ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 未发现特征", false);
                    }
                } else {
                    ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 未找到对应服务", false);
                }
            } else {
                ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 未发现蓝牙服务", false);
            }
        }

        int dataSize = 0;
        byte[] temporaryData;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            byte[] data = characteristic.getValue();
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < data.length; i++) {
                buffer.append(String.format("%02x", data[i]) + " ,");
            }
            ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start recvData====" + buffer, false);
            if (data.length > 0) {
                if (dataSize == 0) {
                    dataSize = data[3];
                }
                try {
                    outputStream.write(data);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                byte[] newData = outputStream.toByteArray();
                if (newData.length - 4 != dataSize) {
                    ABLogUtil.LOGE(TAG, "DeviceRead5Fragment start 蓝牙配网接收到的数据长度不一致！ length==" + newData.length + "  dataSize====" + dataSize, false, false);
                    outputStream.reset();
                    dataSize = 0;
                    return;
                }
                //清空缓冲区并重置大小
                outputStream.reset();
                dataSize = 0;
                //解析分包头
                byte head = newData[0];
                int type = head & 0xf; //包头
                int last = (head >> 5) & 0x1; //表示是不是最后一包
                boolean failFlag = true;
                if (newData.length <= 4) {
                    ABLogUtil.LOGE(TAG, "DeviceRead5Fragment start 蓝牙配网接收到的数据长度小于4!", false, false);
                    failFlag = false;
                }
                if (type != 0xF) {
                    ABLogUtil.LOGE(TAG, "DeviceRead5Fragment start 蓝牙配网分包头不等于0xf", false, false);
                    failFlag = false;
                }
                int nowIseq = newData[2];
                if (nowIseq != iseq) {
                    ABLogUtil.LOGE(TAG, "DeviceRead5Fragment start 蓝牙配网数据顺序不正确! nowIseq====" + nowIseq + "  iseq===" + iseq, false, false);
                    failFlag = false;
                }
                if (nowIseq == 0) {
                    iseq = 0;
                    mDataMap.clear();
                }
                if (!failFlag) {
                    iseq = 0;
                    mDataMap.clear();
                    return;
                }
                byte[] dataByte = SendBltAgreementUtil.getLastData(newData, 4);
                mDataMap.put(nowIseq + "", dataByte);
                if (last == 1) {
                    byte[] dataLastByte = getMapData();
                    iseq = 0;
                    mDataMap.clear();

                    String threeStr = String.format("%02x", dataLastByte[4]) + "";
                    if (threeStr.equals("02") && dataLastByte.length > 12) {
                        bltConnectStatus = 4; //表示接收到设备返回的随机数
                        binding.tvProgress.post(() -> {
                            completeProgress(40, 50);
                        });
                        startMonitorBltStatus(10);
                        ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 接收到设备返回的随机数", false);
                        byte[] ipBytes = SendBltAgreementUtil.getLastData(dataLastByte, 12);
                        if (ipBytes.length >= 16) {
                            int iv = msgId ^ 0x9034;
                            byte[] ivBytes = SendBltAgreementUtil.intToBytes(iv);
                            byte[] bytes = AESUtil.decryptNew(ipBytes, ivBytes);
                            byte[] randymData = SendBltAgreementUtil.getFrontData(bytes, 8);
                            byte[] deviceData = SendBltAgreementUtil.getLastData(bytes, 8);
                            randDataByDevice = SendBltAgreementUtil.longsToChar(randymData);
                            long newDeviceDid = SendBltAgreementUtil.longsToChar(deviceData);
                            deviceDid = newDeviceDid;
                            ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 接收到随机数   deviceDid=====" + deviceDid, false);
                            randDataResult = null;
                            randSendIndex = 0;
                            sendWifiUserInfo();
                        }
                    } else if (threeStr.equals("04")) {
                        ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 接收到设备返回的wifi信息", false);
                        wifiDataResult = null;
                        wifiDataIndex = -1;
                        startMonitorBltStatus(90);
                        bltConnectStatus = 5; //表示设备已收到wifi信息
                        viewModel.getDeviceTypeGrpc("", deviceDid);
                        binding.tvProgress.post(new Runnable() {
                            @Override
                            public void run() {
                                completeProgress(60, 100);
                            }
                        });
                        if (timer != null && !timerOpen) {
                            timerOpen = true;
                            timer.scheduleAtFixedRate(task, 3000, queryBltStatusCode);
                        }
                    } else if (threeStr.equals("06")) {
                        ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 设备向App返回状态码成功", false);
                        byte[] codeBytes = SendBltAgreementUtil.getLastData(dataLastByte, 12);
                        if (codeBytes.length >= 4) {
                            byte[] typeData = SendBltAgreementUtil.getFrontData(codeBytes, 4);
                            int statusCode = SendBltAgreementUtil.intsToChar(typeData);
                            if (statusCode == 0 || statusCode == 1 || statusCode == 100 || statusCode == 200 || statusCode == 300 || statusCode == 301) {
                                ABLogUtil.LOGE(TAG, "DeviceRead5Fragment start" + "接收到蓝牙返回的正确状态码为====" + statusCode, false, false);
                                if (statusCode == 0) {
                                    ABLogUtil.LOGE(TAG, "DeviceRead5Fragment start" + "接收到0状态码，重新发送wifi数据", false, false);
                                    bltConnectStatus = 4; //重新发送wifi信息
                                    sendWifiUserInfo();
                                } else {
                                    getBltStatusCode = false;
                                }
                            } else {
                                ABLogUtil.LOGE(TAG, "DeviceRead5Fragment start" + "接收到蓝牙返回的错误码为====" + statusCode, false, false);
                                getBltStatusCode = true;
                                if (disposableTime != null) {
                                    disposableTime.dispose();
                                    disposableTime = null;
                                }
                                if (timer != null) {
                                    timerOpen = false;
                                    timer.cancel();
                                    timer = null;
                                }
                                stopScan();
                                BlueToothWrapper.getInstance().close();
                                Bundle bundle = new Bundle();
                                bundle.putInt("DEVICE_STATUS_CODE", statusCode);
                                bundle.putLong("deviceDid", deviceDid);
                                bundle.putBoolean("mIsSupport5G", isSupport5G);
                                bundle.putInt("CONNECT_MODE", connectMode);
                                ARouterUtils.navigation("/bluetooth/DeviceRead7Activity", bundle);
                                if (ABLogConstant.isStartOpenLog()) {
                                    String errorMessage = BltStatusCode.getValue(statusCode);
                                    setUploadWifiInfo(statusCode, errorMessage);
                                }
                                finish();

                            }

                        }
                    }
                } else {
                    iseq++;
                }
            }
            super.onCharacteristicChanged(gatt, characteristic);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic,
                                         int status) {
            byte[] data = null; //最后的数据
            if (status == BluetoothGatt.GATT_SUCCESS) {
                data = characteristic.getValue();
            }
            super.onCharacteristicRead(gatt, characteristic, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt,
                                          BluetoothGattCharacteristic characteristic,
                                          int status) {
            byte[] writeData = characteristic.getValue();
            bltSendStatus = true;
            switch (status) {
                case BluetoothGatt.GATT_SUCCESS:
                    ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 收到数据状态status====" + status, false);
                    if (randDataResult != null && randDataResult.length > 0) {
                        randSendIndex++;
                        if (randSendIndex < randDataResult.length) {
                            sendBltData(randDataResult, characteristic, randSendIndex, gatt, 0);
                        } else if (bltConnectStatus == 3) { //表示App处于发送随机数状态并且发送完成
                            binding.tvProgress.post(new Runnable() {
                                @Override
                                public void run() {
                                    completeProgress(30, 40);
                                }
                            });
                            startMonitorBltStatus(70);
                            ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 随机数发送完成，等待设备回应", false);
                        }
                    } else if (wifiDataResult != null && wifiDataResult.length > 0) {
                        wifiDataIndex = wifiDataIndex + 1;
                        ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start wifiDataIndex===" + wifiDataIndex + "  wifiDataResult====" + wifiDataResult.length, false);
                        if (wifiDataIndex < wifiDataResult.length) {
                            sendBltData(wifiDataResult, characteristic, wifiDataIndex, gatt, 1);
                        } else if (bltConnectStatus == 4) {
                            bltConnectStatus =
                                    5; //表示wifi信息发送完成
                            binding.tvProgress.post(new Runnable() {
                                @Override
                                public void run() {
                                    completeProgress(50, 60);
                                }
                            });
                            getBltStatusCode = false;
                            if (!timerOpen) {
                                if (timer != null) {
                                    ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 定时器开启成功", false);
                                } else {
                                    ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 定时器开启失败,重新启动", false);
                                    timer = new Timer();
                                }
                                timerOpen = true;
                                timer.scheduleAtFixedRate(task, 7000, queryBltStatusCode);
                            }
                            ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 发送wifi数据成功", false);
                        }
                    }
                    break;
                default:
                    ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 数据发送失败了status====" + status, false);
            }
            super.onCharacteristicWrite(gatt, characteristic, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt,
                                      BluetoothGattDescriptor descriptor,
                                      int status) {
            ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 准备发送随机数 status==" + status, false);
            UUID characteristicUuid = UUID.fromString(String.format("0000%1$s-0000-1000-8000-00805F9B34FB", "4CC1"));
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(characteristicUuid);
            randSendIndex = 0;
            if (characteristic != null) {
                if (!isBltRetry) {
                    byte[] bitsRand = SendBltAgreementUtil.longToBytes(randDataByApp);
                    byte randSum = 0;
                    for (int i = 0; i < bitsRand.length; i++) {
                        randSum ^= bitsRand[i];
                    }
                    int iv = msgId ^ 0x9034;
                    byte[] ivBytes = SendBltAgreementUtil.intToBytes(iv);
                    byte[] cBits = AESUtil.encryptNew(bitsRand, ivBytes);
                    ABLogUtil.LOGI(TAG, "加密后的随机数字节为：" + cBits.length + "   mtu====" + bluetoothMtu, false);
                    byte[] dataBytes = SendBltAgreementUtil.uploadData('\u0001', (char) msgId, 0, cBits, randSum);
                    randDataResult = SendBltAgreementUtil.splitByteArray(dataBytes, bluetoothMtu - 4);
                    if (randDataResult != null && randDataResult.length > 0) {
                        ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 开始发送随机数", false);
                        bltConnectStatus = 3; //表示处于发送随机数状态
                        sendBltData(randDataResult, characteristic, randSendIndex, gatt, 0);
                    }
                } else {
                    getBltStatusCode = false;
                    if (timer != null && !timerOpen) {
                        timerOpen = true;
                        timer.scheduleAtFixedRate(task, 3000, queryBltStatusCode);
                    }
                }
            }
            super.onDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    completeProgress(10, 20);
                    gatt.discoverServices();
                }
            });
            startMonitorBltStatus(30);
            ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start mtu=======" + mtu, false);
        }
    };

    private synchronized void getBltDeviceStatus() {
        if (bltConnectStatus == 4) {
            return;
        }
        byte[] dataBytes = SendBltAgreementUtil.uploadData('\u0005', (char) msgId, 0,
                                                           new byte[]{}, (byte) 0);
        dataResult = SendBltAgreementUtil.splitByteArray(dataBytes, bluetoothMtu - 4);
        UUID characteristicUuid = UUID.fromString(String.format("0000%1$s-0000-1000-8000-00805F9B34FB", "4CC1"));
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(characteristicUuid);
        if (characteristic != null && dataResult != null && dataResult.length > 0) {
            ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start App向设备查询状态码", false);
            sendBltData(dataResult, characteristic, sendIndex, mBluetoothGatt, 2);
        }
    }


    private synchronized void sendWifiUserInfo() {
        if (mBluetoothGatt != null && service != null) {
            ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 开始发送wifi信息", false);
            Long userId = Long.parseLong(ABUserWrapper.getInstance().getUserId());
            int tokenBits;
            if (TextUtils.isEmpty(GrpcUtil.getInstance().getAppToken())) {
                String token = SPUtils.getInstance().getString("new_platform_app_token", "");
                tokenBits = SendBltAgreementUtil.hash32Token(token);
            } else {
                tokenBits = SendBltAgreementUtil.hash32Token(GrpcUtil.getInstance().getAppToken());
            }
            // 生成用户信息数据  区服传入得是小写字母
            String address = SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION");
            String addStrings = address;
            if (TextUtils.isEmpty(address)) {
                addStrings = ABUtil.getCountryCode().toLowerCase();
            }
            int tzOffset = (int) (ABTimeUtil.getNowTimeZone() * 100.0F + 5000.0F);

            byte[] fixedUserDate = SendBltAgreementUtil.userByteInfo(userId, tokenBits, addStrings, tzOffset);
            String netName = wifiName;
            String netPwd = wifiPwd;
            String security = ABNetworkUtil.getSecurity(this, wifiName);
            char wifiType = '\0';
            String netType = "OPEN";
            if (!TextUtils.isEmpty(netPwd)) {
                netType = security;
            }
            byte[] wifiByteInfo = SendBltAgreementUtil.wifiByteInfo(netName, netPwd, wifiType, netType);
            ABLogUtil.LOGI(TAG, "send wifi info length=====" + wifiByteInfo.length, false);
            byte[] userWifiInfo = SendBltAgreementUtil.userWifiByteInfo(fixedUserDate, wifiByteInfo);
            byte randSum = 0;
            for (int i = 0; i < userWifiInfo.length; i++) {
                randSum ^= userWifiInfo[i];
            }

            // 加密用户信息和Wi-Fi信息

            byte[] cWifiBits = null;
            long xhData = randDataByApp ^ randDataByDevice;
            ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 开始加密wifi信息", false);
            byte[] bytesBits = SendBltAgreementUtil.longToBytes(xhData);
            cWifiBits = AESUtil.encryptNew(userWifiInfo, bytesBits);
            byte[] dataBytes = SendBltAgreementUtil.uploadData('\u0003', (char) msgId, 0, cWifiBits, randSum);
            wifiDataIndex = -1;
            wifiDataResult = SendBltAgreementUtil.splitByteArray(dataBytes, bluetoothMtu - 4);
            if (bltSendStatus) {
                UUID characteristicUuid = UUID.fromString(String.format("0000%1$s-0000-1000-8000-00805F9B34FB", "4CC1"));
                BluetoothGattCharacteristic characteristic = service.getCharacteristic(characteristicUuid);
                if (characteristic != null && wifiDataResult != null && wifiDataResult.length > 0) {
                    wifiDataIndex++;
                    sendBltData(wifiDataResult, characteristic, wifiDataIndex, mBluetoothGatt, 1);
                }
            }
        }
    }

    private byte[] getMapData() {
        byte[] mergedData = new byte[getTotalValues(mDataMap)];
        int offset = 0;
        for (Map.Entry<String, byte[]> entry : mDataMap.entrySet()) {
            System.arraycopy(entry.getValue(), 0, mergedData, offset, entry.getValue().length);
            offset = offset + entry.getValue().length;
        }
        return mergedData;
    }

    public static int getTotalValues(Map<String, byte[]> map) {
        int totalValues = 0;
        for (Map.Entry<String, byte[]> entry : map.entrySet()) {
            totalValues = totalValues + entry.getValue().length;
        }
        return totalValues;
    }

    /**
     * 发数据
     *
     * @param dataByte  数据
     * @param mIndex    下标
     * @param sendInfo  发送类型：0---随机数，1---Wi-Fi信息，2---查询状态码
     */
    private void sendBltData(byte[][] dataByte, BluetoothGattCharacteristic characteristic, int mIndex, BluetoothGatt gatt, int sendInfo) {
        bltSendStatus = false;
        int firstPacket = 0;
        if (mIndex == 0) {
            firstPacket = 1;
        }
        int lastPacket = 0;
        if (mIndex == (dataByte.length - 1)) {
            lastPacket = 1;
        }
        byte[] splitByte = dataByte[mIndex];
        int magByte = 0xF;
        byte[] chunkData = SendBltAgreementUtil.chunkData(splitByte, magByte, firstPacket, lastPacket, mIndex,
                                                          splitByte.length);
        characteristic.setValue(chunkData);
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        boolean writeStatus = gatt.writeCharacteristic(characteristic);
        if (!writeStatus) {
            if (sendInfo != 2) {
                ABLogUtil.LOGE(TAG, "DeviceRead5Fragment start 发送数据失败", false, false);
                if (ABLogConstant.isStartOpenLog()) {
                    if (disposableTime != null) {
                        disposableTime.dispose();
                        disposableTime = null;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("DEVICE_STATUS_CODE", 30051003);
                    bundle.putLong("deviceDid", deviceDid);
                    bundle.putBoolean("mIsSupport5G", isSupport5G);
                    bundle.putInt("CONNECT_MODE", connectMode);
                    ARouterUtils.navigation("/bluetooth/DeviceRead7Activity", bundle);
                    setUploadWifiInfo(30051003, String.format(getString(R.string.S0819),
                                                                                       sendInfo == 0 ? "随机数" : "Wi-Fi",
                                                                                       mIndex + ""));
                    finish();
                }
            }
        }
    }


    private void dealSeviceEvent(MesgCmdS mesgCmdS, Long did, int messageId) {
        if (mesgCmdS.getPdataCase().getNumber() != MesgCmdS.PdataCase.PDATA_EVE_CMD.getNumber()) {
            return;
        }

        MesgEveCmd mesgEveCmd = mesgCmdS.getPdataEveCmd();
        if (mesgCmdS.getOption() != 1) {
            MesgCmdS mesgCmdRsp = MesgCmdS.newBuilder().setCode(0).setMsgid(mesgCmdS.getMsgid()).build();
            TocoLinkUtils.getInstance().sendMsg(messageId, mesgCmdRsp.toByteArray(), did);
        }

        if (mesgEveCmd.getEid() == 8 && mesgEveCmd.getSid() == 100) {
            long did_v = 0;
            String Msg_v = "";
            int Code_v = 0;
            for (MesgPivParOrBuilder mesgpivpar : mesgCmdS.getPdataEveCmd().getValuesInOrBuilderList()) {
                if (mesgpivpar.getVid() == 1) {
                    did_v = mesgpivpar.getValue().getVU64();
                } else if (mesgpivpar.getVid() == 6) {
                    Code_v = mesgpivpar.getValue().getVU32();
                } else if (mesgpivpar.getVid() == 7) {
                    Msg_v = mesgpivpar.getValue().getVString();
                }
            }
            if (Code_v == 0 && this.deviceDid == did_v) {
                bltConnectStatus = 6;
                //收到消息
                ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                long finalDid_v = did_v;
                binding.tvProgress.post(() -> completeProgress(100, -1, () -> {
                    Bundle bundle = new Bundle();
                    bundle.putLong("deviceDid", finalDid_v);
                    ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 接收到tocolink绑定设备消息状态,设备ID=====" + deviceDid + " 后台返回id===" + finalDid_v, false);
                    ARouterUtils.navigation("/bluetooth/DeviceRead6Activity", bundle);
                    finish();
                }));
            } else if (Code_v != 0) {
                //跳转配网结果页面
                Bundle bundle = new Bundle();
                bundle.putInt("DEVICE_STATUS_CODE", Code_v);
                bundle.putString("DEVICE_STATUS_MESSAGE", Msg_v);
                bundle.putLong("deviceDid", deviceDid);
                bundle.putBoolean("mIsSupport5G", isSupport5G);
                bundle.putInt("CONNECT_MODE", connectMode);
                ARouterUtils.navigation("/bluetooth/DeviceRead7Activity", bundle);
                if (ABLogConstant.isStartOpenLog()) {
                    setUploadWifiInfo(Code_v, Msg_v);
                }
                finish();
            }
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ABLogUtil.LOGI(TAG, "DeviceRead5Activity destroy------", false);
        if (disposableTime != null) {
            disposableTime.dispose();
            disposableTime = null;
        }
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;
        if (timer != null) {
            timer.cancel();
            timerOpen = false;
            timer = null;
        }
        cancelProgressAnimation();
        if (progressRunnable != null) {
            mHandler.removeCallbacks(progressRunnable);
            progressRunnable = null;
        }
        mHandler.removeCallbacksAndMessages(null);
        TocoLinkUtils.getInstance().unSubscribeListener(mEventMsgInterface);
        stopScan();
        BlueToothWrapper.getInstance().clear();
        if (BlueToothWrapper.ConnectState == 0) {
            ABLogUtil.LOGI(TAG, "DeviceRead5Activity destroy------1111", false);
            BlueToothWrapper.getInstance().close();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finishActivity();
            return false;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }


    private void finishActivity() {
        //退出确认弹框
        ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S0706),
                                                                getString(R.string.S0707));
        abFenceDialog.setCommonListener(new CommonListener() {
            @Override
            public void onSure(boolean isAll) {
                abFenceDialog.dismiss();
            }

            @Override
            public void onCancel() {
                if (disposableTime != null) {
                    disposableTime.dispose();
                    disposableTime = null;
                }
                stopScan();
                finish();
            }
        });
        abFenceDialog.setBtnCancelText(getString(R.string.dialog_sign_out));
        abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.colorBlack));
        abFenceDialog.setBtnSureText(getString(R.string.S0705));
        abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
        abFenceDialog.show(getSupportFragmentManager(), TAG);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //订阅tocolink消息
    private EventMsgInterface mEventMsgInterface = new EventMsgInterface() {
        //接收消息
        @Override
        public void onRecvMsgCallBack(long token_id, long DevID, int msgid, byte[] payload, int errcode) {
            super.onRecvMsgCallBack(token_id, DevID, msgid, payload, errcode);
            try {
                MesgCmdS mesgCmdS = MesgCmdS.parseFrom(payload);
                if (DevID < 0x0000FFFF) {
                    dealSeviceEvent(mesgCmdS, DevID, msgid);
                }
            } catch (Throwable e) {
                ABLogUtil.LOGE("TOCO:", "============>  deviceStatusCallBack    " + e.getMessage(), false, false);
            }
        }
    };
}
