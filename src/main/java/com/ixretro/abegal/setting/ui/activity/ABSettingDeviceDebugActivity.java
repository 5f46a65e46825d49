/*
 * Runs a connectivity diagnosis for the device given by the "deviceDid" intent extra and lets the
 * user upload the result. The first button press starts a 30-second progress animation and
 * checkNetworkStatus, which checks validated internet, the TocoLink init status and the device's
 * online state, and writes the outcome into seven task rows through setDebugStatusAdapter. A
 * TocoLink listener subscribed in onCreate feeds property replies, online-status changes and
 * device-sent reports (eid 1, sid 101, matched by traceId) into the same rows and into the shared
 * diagnosisStatus field. When progress reaches 100, updateProgressText settles rows still pending,
 * and the button switches to upload, which serializes the rows with Gson and hands them to the
 * view model. The listener is unsubscribed and the first animator cancelled in onDestroy.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieDrawable;
import com.google.gson.Gson;
import com.google.protobuf.InvalidProtocolBufferException;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgEveCmd;
import com.quamevia.iot.MesgPivPar;
import com.quamevia.iot.MesgPropGetRet;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.databinding.SettingActivityDeviceDebugBinding;
import com.ixretro.abegal.setting.ui.adapter.DeviceDebugAdapter;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABPackageInfoUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.setting.ABDeviceDebugBean;
import com.ixretro.database.data.setting.ABDeviceDebugTaskInfo;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.lib_tocolink.EventMsgInterface;
import com.ixretro.lib_tocolink.TocoLinkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class ABSettingDeviceDebugActivity extends LibBindingActivity<SettingActivityDeviceDebugBinding, SettingViewModel> {

    private static final String TAG = ABSettingDeviceDebugActivity.class.getCanonicalName();

    /**
     * Holds the seven task rows; the list from getData is changed in place by
     * setDebugStatusAdapter and read by updateProgressText and the upload branch.
     */
    DeviceDebugAdapter adapter;
    /**
     * Read from the intent with default 0; the callbacks compare each incoming deviceId against it
     * so that messages for other devices are ignored.
     */
    private Long deviceDid;
    private DeviceNew deviceNew;
    private EventMsgInterface msgInterface;
    /**
     * Stays null, and customDevConfigId stays 0, unless the device exists and its config id is a
     * key of the global config map; checkNetworkStatus null-checks it before the battery test.
     */
    private Map<Integer, String> devConfigs;
    private Integer customDevConfigId = 0;

    /**
     * -1 means no status callback has arrived yet, in which case checkNetworkStatus falls back to
     * the stored device's online status.
     */
    private int deviceOnlineStatus = -1;
    private ValueAnimator progressAnimator;
    /**
     * Range 0 to 100, written by both animators; a value of 100 or more means the run has finished
     * and later speed-ups are ignored.
     */
    private int currentProgress = 0;

    /**
     * Its values 0 to 5 select the images and title in setBtnStatus; 5 also makes device reports
     * use failure status 5 instead of 3.
     */
    private int diagnosisStatus = 0;// 用户判断设备在线离线，网络情况

    /**
     * These four fields hold the last values parsed from a device report and are never reset, so a
     * report that lacks a vid reuses the value from the previous report.
     */
    private int code = -1;
    private String msg = "";
    private int positon = 0;
    private String recvTraceId = "";
    /**
     * Created once per activity in initData; sent to the device and compared with each reported
     * trace id to drop reports from other sessions.
     */
    private String traceId;
    /**
     * Filled from the property reply with sid 9 and pid 8; it stays empty, and is uploaded empty,
     * if no such reply arrives.
     */
    private String APN = "";
    /**
     * Reused for every send; sendTocolinkMsg clears it first, so only the newest message is sent.
     */
    private List<ABTocoMessage> tocoMessages = new ArrayList<ABTocoMessage>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar();
        initData();
        initTocoLinkCallBack();
        initAdapter();
        // The button's current label picks the action, so the label set by initLoading and
        // setBtnStatus acts as the screen's state.
        binding.btnTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = binding.btnTest.getText().toString();
                // The label from the layout starts a run; initLoading changes the label to S0994
                // so that a second press does not start another.
                if (content.equals(getString(R.string.S1007))) {
                    initLoading();
                    checkNetworkStatus();
                } else if (content.equals(getString(R.string.S0995))) {
                    ABDeviceDebugBean debugBean = new ABDeviceDebugBean();
                    debugBean.setAPN(APN);
                    debugBean.setTraceId(traceId);
                    debugBean.setUserRegion(ServiceRegionConfig.getInstance().getNowCountryCode());
                    List<ABDeviceDebugBean.ABDeviceDebugTaskInfo> diagnosis = adapter.getData();
                    for (ABDeviceDebugBean.ABDeviceDebugTaskInfo info : diagnosis) {
                        // Titles are blanked, and the three known content strings are replaced by
                        // their simplified-Chinese text, so the upload holds the same words
                        // whatever the phone's language; this changes the adapter's own rows in
                        // place.
                        info.setTitle("");
                        if (!TextUtils.isEmpty(info.getContent())) {
                            if (info.getContent().equals(getString(R.string.S0987))) {
                                info.setContent(getZhString(ABSettingDeviceDebugActivity.this, R.string.S0987));
                            } else if (info.getContent().equals(getString(R.string.S0988))) {
                                info.setContent(getZhString(ABSettingDeviceDebugActivity.this, R.string.S0988));
                            } else if (info.getContent().equals(getString(R.string.S0990))) {
                                info.setContent(getZhString(ABSettingDeviceDebugActivity.this, R.string.S0990));
                            }
                        }
                    }
                    debugBean.setDiagnosis(diagnosis);
                    DeviceNew deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceDid);
                    debugBean.setDeviceRegion(deviceNew.getRegionCode());
                    debugBean.setServerRegion(deviceNew.getCn());
                    debugBean.setAppVersion(ABPackageInfoUtil.getAppVersionName());
                    debugBean.setCrcId(deviceNew.getDeviceToken());
                    // The bean holds the trace id, APN, regions, app version, device token and the
                    // row list; the device token is passed to upLoadLog twice.
                    String jsonString = new Gson().toJson(debugBean);

                    viewModel.upLoadLog(deviceDid, deviceNew.getDeviceToken(), jsonString, traceId, deviceNew.getDeviceToken());
                    // The toast appears right after upLoadLog is called, without waiting for any
                    // result from it.
                    ABToast.showLong(getString(R.string.S1004));
                } else {
                    // Any other label, including S0994 shown during a run, closes the screen.
                    finish();
                }
            }
        });
    }

    /**
     * Copies the current configuration, sets the simplified-Chinese locale on the copy and
     * resolves the id through a context built from it, so the activity's own resources keep their
     * locale.
     */
    public static String getZhString(Context context, int id) {
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(Locale.SIMPLIFIED_CHINESE);
        Context context1 = context.createConfigurationContext(configuration);
        return context1.getString(id);
    }

    private void initData() {
        // UUID 是 128 位（16 字节）数字，用于唯一标识信息。通常表示为 32 位十六进制字符串，中间包含四个连字符（-）
        traceId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        // Both templates are first filled with the S1003 string; dealGetRet later replaces the
        // tvView2 text once a non-empty APN arrives.
        binding.tvView2.setText(String.format(getString(R.string.S1000), getString(R.string.S1003)));
        binding.tvView3.setText(traceId);
        binding.tvView4.setText(String.format(getString(R.string.S1002), getString(R.string.S1003)));
        deviceDid = getIntent().getLongExtra("deviceDid", 0);
        deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceDid);
        // Both checks guard the map lookup; a missing device or unknown config id leaves the
        // battery data unset, which sends an offline device down the non-battery branch.
        if (deviceNew != null && ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(deviceNew.getConfigId())) {
            devConfigs = ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(deviceNew.getConfigId());
            customDevConfigId = deviceNew.getCustomConfigId();
        }
    }

    /**
     * Puts the screen into its running state: loading views, status texts, the S0994 button label
     * and three endlessly looping Lottie animations that setBtnStatus later stops.
     */
    private void initLoading() {
        binding.lottieLoadingBlue.setVisibility(View.VISIBLE);
        binding.tvStatusTitle.setText(getString(R.string.S0991));
        binding.tvStatusContent.setText(getString(R.string.S0992));
        binding.btnTest.setBackgroundResource(R.drawable.bg_strock_green_radius12);
        binding.btnTest.setText(getString(R.string.S0994));
        binding.btnTest.setTextColor(getResources().getColor(R.color.colorTheme6));

        // app -- 服务器
        binding.lottieViewAppToService.setRepeatCount(LottieDrawable.INFINITE);
        binding.lottieViewAppToService.playAnimation();
        // 服务器 -- 设备端
        binding.lottieViewServiceToDevice.setRepeatCount(LottieDrawable.INFINITE);
        binding.lottieViewServiceToDevice.playAnimation();
        // 诊断中
        binding.lottieLoadingBlue.setRepeatCount(LottieDrawable.INFINITE);
        binding.lottieLoadingBlue.playAnimation();
    }

    private void getDeviceInfoTocoLink() {
        List<ABTocoMessage> msgs = new ArrayList<>();
        // Asks for a single property, sid 9 and pid 8, which dealGetRet matches to fill the APN;
        // the random message id is not kept, so the reply is matched by device id and sid/pid
        // instead.
        ABTocoMessage message = new ABTocoMessage(9, 8);
        msgs.add(message);
        Random random = new Random();
        int messageId = random.nextInt();
        TocoLinkUtils.getInstance().sendMessage(deviceDid, 2, messageId, msgs);
    }

    private void initAdapter() {
        // Seeds the list with the seven rows from getDeviceDebugData before any status write,
        // since setDebugStatusAdapter and updateProgressText read adapter.getData().
        adapter = new DeviceDebugAdapter(
                getDeviceDebugData());
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapter);
    }

    private void startAutoProgress() {
        // 初始化自动进度（30秒+）
        progressAnimator = ValueAnimator.ofInt(0, 100);
        progressAnimator.setDuration(30000); // 初始预估时间
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(animation -> {
            currentProgress = (int) animation.getAnimatedValue();
            updateProgressText(currentProgress);
        });
        progressAnimator.start();
    }

    /**
     * Called once a result is known, to finish the bar sooner than the 30-second default run.
     */
    private void onUserAction() {
        if (currentProgress >= 100) return; // 已完成则忽略
        // 中断初始动画
        if (progressAnimator != null && progressAnimator.isRunning()) {
            // Cancelling leaves currentProgress at its last value, so the new animator continues
            // from there without a jump.
            progressAnimator.cancel();
        }
        // 计算新剩余时间（最小5秒）
        long remainingDuration = Math.max(5000, 100 * (100 - currentProgress));
        // 快速完成动画
        ValueAnimator finishAnimator = ValueAnimator.ofInt(currentProgress, 100);
        finishAnimator.setDuration(remainingDuration);
        // The accelerating curve moves slowly at first and fastest near 100.
        finishAnimator.setInterpolator(new AccelerateInterpolator());
        finishAnimator.addUpdateListener(animation -> {
            currentProgress = (int) animation.getAnimatedValue();
            updateProgressText(currentProgress);
        });
        finishAnimator.start();
    }

    /**
     * Called on every animator frame, and again from deviceStatusCallBack when the run has already
     * ended, so the settling block below can run more than once.
     */
    private void updateProgressText(int progress) {
        binding.tvProgress.setText(progress + "%");
        if (progress >= 100) {// 进度完成
            // 设置按钮的状态
            setBtnStatus(diagnosisStatus);
            List<ABDeviceDebugBean.ABDeviceDebugTaskInfo> list = adapter.getData();
            for (int i = 0; i < list.size(); i++) {
                // Rows 4 to 6 are settled if still 0 or 1, or always when the device is online;
                // online rows already at status 2 are rewritten as success, others get code -1 and
                // status 5 with their content kept. Offline, they get code -1 and status 4.
                // Example: row 5 at status 1 with diagnosisStatus 2 becomes status 4, unless
                // setDebugStatusAdapter finds its code already 0.
                if ((list.get(i).getPosition() == 4) && (list.get(i).getStatus() == 0 || list.get(i).getStatus() == 1 || diagnosisStatus == 5)) {// 诊断任务4--进度条完成时，修改任务进度为失败
                    if (diagnosisStatus == 5) {// 5表示设备处于在线状态
                        setDebugStatusAdapter(4, (list.get(i).getStatus() == 2) ? 0 : -1,
                                (list.get(i).getStatus() == 2) ? 2 : 5, list.get(i).getContent(), traceId);
                    } else {
                        setDebugStatusAdapter(4, -1, 4, "", traceId);
                    }
                } else if ((list.get(i).getPosition() == 5) && (list.get(i).getStatus() == 0 || list.get(i).getStatus() == 1 || diagnosisStatus == 5)) {// 诊断任务5--进度条完成时，修改任务进度为失败
                    if (diagnosisStatus == 5) {// 5表示设备处于在线状态
                        setDebugStatusAdapter(5, (list.get(i).getStatus() == 2) ? 0 : -1,
                                (list.get(i).getStatus() == 2) ? 2 : 5, list.get(i).getContent(), traceId);
                    } else {
                        setDebugStatusAdapter(5, -1, 4, "", traceId);
                    }
                } else if ((list.get(i).getPosition() == 6) && (list.get(i).getStatus() == 0 || list.get(i).getStatus() == 1 || diagnosisStatus == 5)) {// 诊断任务6--进度条完成时，修改任务进度为失败
                    if (diagnosisStatus == 5) {// 5表示设备处于在线状态
                        setDebugStatusAdapter(6, (list.get(i).getStatus() == 2) ? 0 : -1,
                                (list.get(i).getStatus() == 2) ? 2 : 5, list.get(i).getContent(), traceId);
                    } else {
                        setDebugStatusAdapter(6, -1, 4, "", traceId);
                    }
                } else if ((list.get(i).getPosition() == 7) && (list.get(i).getStatus() == 0 || list.get(i).getStatus() == 1)) {
                    // 设备上报任务7-进度条结束时，修改任务进度为失败
                    if (diagnosisStatus == 5) {
                        // 5表示设备处于在线状态，只修改仍处于状态0的任务
                        if (list.get(i).getStatus() == 0) {
                            setDebugStatusAdapter(7, (list.get(i).getStatus() == 2) ? 0 : -1,
                                    3, list.get(i).getContent(), traceId);
                        }
                    } else {
                        setDebugStatusAdapter(7, (list.get(i).getStatus() == 2) ? 0 : -1,
                                3, list.get(i).getContent(), traceId);
                    }
                }
            }
        }
    }

    /**
     * Builds the initial rows numbered 1 to 7, with row 1 given a different starting status; the
     * other methods find rows by getPosition rather than by list index.
     */
    private List<ABDeviceDebugBean.ABDeviceDebugTaskInfo> getDeviceDebugData() {
        List<ABDeviceDebugBean.ABDeviceDebugTaskInfo> list = new ArrayList<>();
        list.add(new ABDeviceDebugBean.ABDeviceDebugTaskInfo(1, -1, 1, getString(R.string.S0980), "", ABTimeUtil.obtainDefaultTime()));
        list.add(new ABDeviceDebugBean.ABDeviceDebugTaskInfo(2, -1, 0, getString(R.string.S0981), "", ABTimeUtil.obtainDefaultTime()));
        list.add(new ABDeviceDebugBean.ABDeviceDebugTaskInfo(3, -1, 0, getString(R.string.S0982), "", ABTimeUtil.obtainDefaultTime()));
        list.add(new ABDeviceDebugBean.ABDeviceDebugTaskInfo(4, -1, 0, getString(R.string.S0983), "", ABTimeUtil.obtainDefaultTime()));
        list.add(new ABDeviceDebugBean.ABDeviceDebugTaskInfo(5, -1, 0, getString(R.string.S0984), "", ABTimeUtil.obtainDefaultTime()));
        list.add(new ABDeviceDebugBean.ABDeviceDebugTaskInfo(6, -1, 0, getString(R.string.S0985), "", ABTimeUtil.obtainDefaultTime()));
        list.add(new ABDeviceDebugBean.ABDeviceDebugTaskInfo(7, -1, 0, getString(R.string.S0986), "", ABTimeUtil.obtainDefaultTime()));
        return list;
    }

    private void checkNetworkStatus() {
        // 进度条启动
        startAutoProgress();
        // A failure here marks row 1 as status 3 and sets diagnosisStatus 1, and no later check
        // runs.
        boolean hasNet = hasRealInternet(this);
        if (hasNet) {// 激活检测网络连通 -- 成功
            setDebugStatusAdapter(1, 0, 2, "", traceId);
            // sdk内部是否已经连接上服务器
            int curStatus = TocoLinkUtils.getInstance().getTocoLinkInitStatus();
            // The TocoLink init states 0 and 4 both count as connected to the service; any other
            // value fails row 2 and ends the checks.
            if (curStatus == 0 || curStatus == 4) {// 服务连通检测 -- 成功
                setDebugStatusAdapter(2, 0, 2, "", traceId);
                // With no stored device, rows 3 to 7 are left as they are and the bar runs its
                // full 30 s before updateProgressText settles them.
                if (deviceNew != null) {
                    // 获取当前设备在线状态
                    int deviceStatus = (deviceOnlineStatus > -1) ? deviceOnlineStatus : deviceNew.getOnlineStatus().intValue();
                    // Online: the APN is requested, row 3 gets status 4 with S0990, row 7 success,
                    // and diagnosisStatus 5 switches later reports and settling to the online
                    // rules.
                    if (deviceStatus == 1) {// 在线状态
                        getDeviceInfoTocoLink();
                        setDebugStatusAdapter(3, -1, 4, getString(R.string.S0990), traceId);
                        setDebugStatusAdapter(7, 0, 2, "", traceId);// 设备在线时，设备上报任务设为成功
                        diagnosisStatus = 5;
                        // 如果进度条还在运行中时
                        if (currentProgress < 100) {
                            onUserAction();
                        }
                    } else {// 离线状态
                        // Offline with battery support goes on to the finer state; devices without
                        // it are failed at once through the else branch.
                        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
                            // 支持电池供电
                            // 获取当前设备在线状态--低功耗状态
                            deviceStatus = (deviceOnlineStatus > -1) ? deviceOnlineStatus : deviceNew.getOnlineStatus().intValue();
                            if (deviceStatus == 0) {// 设备处于离线状态
                                setDebugStatusAdapter(3, -1, 3, getString(R.string.S0987), traceId);// 设置网络激活检测任务为失败
                                diagnosisStatus = 1;
                                // 如果进度条还在运行中时
                                if (currentProgress < 100) {
                                    onUserAction();
                                }
                            } else if (deviceStatus == 2) {// 设备处于低功耗状态
                                // 设备激活检测 -- 成功
                                setDebugStatusAdapter(3, 0, 2, "", traceId);
                                // app -- 服务器 -- 设备端
                                sendTocolinkMsg(ABUserWrapper.getInstance().getUserId(), deviceDid, 192168, 30, traceId);
                                setDebugStatusAdapter(4, -1, 1, "", traceId);
                                setDebugStatusAdapter(5, -1, 1, "", traceId);
                                setDebugStatusAdapter(6, -1, 1, "", traceId);
                            }
                        } else {
                            // Without battery support an offline device fails row 3 with status 4
                            // and S0988; diagnosisStatus 0 selects the first image set in
                            // setBtnStatus.
                            setDebugStatusAdapter(3, -1, 4, getString(R.string.S0988), traceId);
                            diagnosisStatus = 0;
                            // 如果进度条还在运行中时
                            if (currentProgress < 100) {
                                onUserAction();
                            }
                        }
                    }
                }
            } else {// 服务连通检测 -- 失败
                // The service is not reached: row 2 fails with status 3 and rows 3 to 7 stay
                // pending until updateProgressText settles them.
                setDebugStatusAdapter(2, -1, 3, "", traceId);
                diagnosisStatus = 1;
                // 如果进度条还在运行中时
                if (currentProgress < 100) {
                    onUserAction();
                }
            }
        } else {// 网络检测失败
            setDebugStatusAdapter(1, -1, 3, "", traceId);
            diagnosisStatus = 1;
            // 如果进度条还在运行中时
            if (currentProgress < 100) {
                onUserAction();
            }
        }
    }

    /**
     * Shows the finished state: hides the loader and percentage, shows the list, stops the loops
     * and sets the upload label; status picks the two images and title, with 5 alone using S0997,
     * and values outside 0 to 5 keep the existing images.
     */
    private void setBtnStatus(int status) {
        binding.lottieLoadingBlue.setVisibility(View.GONE);
        binding.tvProgress.setVisibility(View.GONE);
        binding.clRecyclerview.setVisibility(View.VISIBLE);
        binding.lottieLoadingBlue.pauseAnimation();
        binding.btnTest.setBackgroundResource(R.drawable.shape_btn_bg_blue_radius_12);
        binding.btnTest.setText(getString(R.string.S0995));
        binding.btnTest.setTextColor(getResources().getColor(R.color.colorWhite));

        binding.lottieViewAppToService.cancelAnimation();
        binding.lottieViewServiceToDevice.cancelAnimation();

        binding.tvStatusContent.setText(getString(R.string.S0998));
        if (status == 0) {// 网络异常
            binding.lottieViewAppToService.setImageResource(R.drawable.ic_app_to_device_loading);
            binding.lottieViewServiceToDevice.setImageResource(R.drawable.ic_app_to_device_loading);
            binding.tvStatusTitle.setText(getString(R.string.S0996));
        } else if (status == 1) {// 服务器没有连上
            binding.lottieViewAppToService.setImageResource(R.drawable.ic_app_to_service_error_0);
            binding.lottieViewServiceToDevice.setImageResource(R.drawable.ic_app_to_device_loading);
            binding.tvStatusTitle.setText(getString(R.string.S0996));
        } else if (status == 2) { // 服务器连上，设备端没激活
            binding.lottieViewAppToService.setImageResource(R.drawable.ic_app_to_service_error_1);
            binding.lottieViewServiceToDevice.setImageResource(R.drawable.ic_app_to_device_loading);
            binding.tvStatusTitle.setText(getString(R.string.S0996));
        } else if (status == 3) {// 服务器和app连通，设备端没有连上
            binding.lottieViewServiceToDevice.setImageResource(R.drawable.ic_service_to_device_error_0);
            binding.lottieViewAppToService.setImageResource(R.drawable.ic_app_to_service_success);
            binding.tvStatusTitle.setText(getString(R.string.S0996));
        } else if (status == 4) {// 服务器和app连通，设备端没有连上
            binding.lottieViewServiceToDevice.setImageResource(R.drawable.ic_service_to_device_error_1);
            binding.lottieViewAppToService.setImageResource(R.drawable.ic_app_to_service_success);
            binding.tvStatusTitle.setText(getString(R.string.S0996));
        } else if (status == 5) {// app --服务器 -- 设备 连通正常
            binding.lottieViewServiceToDevice.setImageResource(R.drawable.ic_app_to_service_success);
            binding.lottieViewAppToService.setImageResource(R.drawable.ic_app_to_service_success);
            binding.tvStatusTitle.setText(getString(R.string.S0997));
        }
    }

    /**
     * True only when the active network has NET_CAPABILITY_VALIDATED, meaning the system has
     * confirmed internet access; a network that is connected but not validated, such as one behind
     * a captive portal, returns false.
     */
    public static boolean hasRealInternet(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm.getActiveNetwork();
        if (network == null) return false;
        NetworkCapabilities caps = cm.getNetworkCapabilities(network);
        if (caps == null) return false;
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    private void initTocoLinkCallBack() {
        // One listener handles all TocoLink traffic for this screen; row changes are posted to the
        // UI thread, while fields such as code, msg and deviceOnlineStatus are written directly in
        // the callback.
        msgInterface = new EventMsgInterface() {
            @Override
            public void onRecvMsgCallBack(long sessionId, long deviceId, int msgType, byte[] data, int result) {
                // An empty payload is dropped before parsing; a payload that fails to parse is
                // dropped by the catch below.
                if (data.length == 0) {
                    return;
                }
                MesgCmdS msgCmd = null;
                try {
                    msgCmd = MesgCmdS.parseFrom(data);
                    if (msgCmd == null) {
                        return;
                    }
                    // Payload case 4 is read as a property-get reply, used only for this device
                    // and only for props with result code 0.
                    if (msgCmd.getPdataCase().getNumber() == 4) {
                        MesgPropGetRet getRet = msgCmd.getPdataPropGetRet();
                        if (getRet != null && deviceId == deviceDid) {
                            List<MesgPropGetRet.Prop> props = getRet.getPropsOutList();
                            for (MesgPropGetRet.Prop prop : props) {
                                if (prop != null
                                        && prop.getValue() != null
                                        && prop.getCode() == 0) {
                                    dealGetRet(prop);
                                }
                            }
                        }
                    }
                    // This is the same number sendTocolinkMsg uses as its command; on such a
                    // message deviceDid is woken, whatever deviceId the message came with.
                    if (msgType == 192168) {
                        wakeUpDevice(deviceDid);
                    }
                    if (msgCmd.getPdataCase().getNumber() == MesgCmdS.PdataCase.PDATA_EVE_CMD.getNumber()) {
                        // 设备上报的诊断结果
                        MesgEveCmd cmd = msgCmd.getPdataEveCmd();
                        int eid = cmd.getEid();
                        int sid = cmd.getSid();
                        // A report carries vid 1 as result code, 2 as message, 3 as row position
                        // and 4 as trace id.
                        if (eid == 1 && sid == 101) {
                            if (cmd.getValuesInList() != null) {
                                for (MesgPivPar par : cmd.getValuesInList()) {
                                    if (par.getVid() == 1) {
                                        code = par.getValue().getVU32();
                                    } else if (par.getVid() == 2) {
                                        msg = par.getValue().getVString();
                                    } else if (par.getVid() == 3) {
                                        positon = par.getValue().getVU32();
                                    } else if (par.getVid() == 4) {
                                        recvTraceId = par.getValue().getVString();
                                    }
                                }
                                // Copied into finals so the posted Runnable uses this report's
                                // values even if a later report changes the fields first.
                                final int reportCode = code;
                                final String reportMsg = msg;
                                final int reportPos = positon;
                                final String reportTraceId = recvTraceId;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Reports without a trace id, or from another session, are
                                        // ignored.
                                        if (!TextUtils.isEmpty(reportTraceId) && reportTraceId.equals(traceId)) {
                                            if (diagnosisStatus == 5) {// 5表示设备处于在线状态
                                                // Code 0 gives success status 2; any other code
                                                // gives 5 when online and 3 otherwise. Example:
                                                // offline, position 5 with code 7 sets row 5 to
                                                // status 3 and diagnosisStatus to 3.
                                                setDebugStatusAdapter(reportPos, reportCode, (reportCode == 0) ? 2 : 5, reportMsg, reportTraceId);
                                            } else {// 使用设备上报的数据
                                                setDebugStatusAdapter(reportPos, reportCode, (reportCode == 0) ? 2 : 3, reportMsg, reportTraceId);
                                            }

                                            // A failed row 4, 5 or 6 selects diagnosisStatus 2, 3
                                            // or 4 for setBtnStatus; a later failing report
                                            // replaces an earlier one, and online runs keep 5.
                                            if (reportCode != 0 && diagnosisStatus != 5) {// 诊断存在问题
                                                if (reportPos == 4) {
                                                    diagnosisStatus = 2;
                                                } else if (reportPos == 5) {
                                                    diagnosisStatus = 3;
                                                } else if (reportPos == 6) {
                                                    diagnosisStatus = 4;
                                                }
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                }
            }

            @Override
            public void deviceStatusCallBack(long sessionId, long deviceId, char deviceStatus) {
                // Only status changes for the diagnosed device are handled, though the super call
                // below always runs.
                if (deviceId == deviceDid) {
                    // The char status is stored as an int, which replaces the stored online status
                    // in checkNetworkStatus.
                    deviceOnlineStatus = deviceStatus != 0 ? deviceStatus : 0;
                    // 设备处于在线状态时，直接完成诊断
                    if (deviceOnlineStatus == 1) {
                        diagnosisStatus = 5;
                        // 获取设备信息
                        getDeviceInfoTocoLink();
                        // Posted to the RecyclerView so the adapter is changed on the UI thread;
                        // if the bar has already ended, updateProgressText runs again so rows are
                        // settled under the online rules.
                        binding.recyclerview.post(new Runnable() {
                            @Override
                            public void run() {
                                setDebugStatusAdapter(7, 0, 2, "", traceId);
                                // 如果进度条还在运行中时
                                if (currentProgress < 100) {
                                    onUserAction();
                                } else {
                                    updateProgressText(currentProgress);
                                }
                            }
                        });
                    }
                }
                super.deviceStatusCallBack(sessionId, deviceId, deviceStatus);
            }
        };
        TocoLinkUtils.getInstance().subscribeListener(msgInterface);
    }

    /**
     * Only sid 9 and pid 8, as requested by getDeviceInfoTocoLink, is used; an empty value leaves
     * the placeholder text shown.
     */
    private void dealGetRet(MesgPropGetRet.Prop prop) {
        if (prop.getSid() == 9 && prop.getPid() == 8) {
            APN = prop.getValue().getVString();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(APN)) {
                        binding.tvView2.setText(String.format(getString(R.string.S1000), APN));
                    }
                }
            });
        }
    }

    /**
     * Builds a JSON list of three entries for rows 4 to 6, carrying the user id for row 4 and the
     * device id for rows 5 and 6, each with the value and trace id, and sends it as one sid 101,
     * aid 1 message whose vid 5 holds that JSON.
     */
    private void sendTocolinkMsg(String userId, Long deviceDid, int command, int value, String traceId) {
        // 创建对象并添加数据
        List<ABDeviceDebugTaskInfo> alimentInfoList = new ArrayList<>();
        alimentInfoList.add(new ABDeviceDebugTaskInfo(4, userId, value, traceId));
        alimentInfoList.add(new ABDeviceDebugTaskInfo(5, String.valueOf(deviceDid), value, traceId));// 设备连通检测
        alimentInfoList.add(new ABDeviceDebugTaskInfo(6, String.valueOf(deviceDid), value, traceId));// 设备在线状态检测
        Gson gson = new Gson();
        String jsonString = gson.toJson(alimentInfoList);
        tocoMessages.clear();
        ABTocoMessage tocoMessage = new ABTocoMessage();
        tocoMessage.setSid(101);
        tocoMessage.setAid(1);
        List<Integer> vidList = new ArrayList<>();
        vidList.add(5);
        tocoMessage.setVid(vidList);
        List<Object> strVidList = new ArrayList<>();
        strVidList.add(jsonString);
        tocoMessage.setListValue(strVidList);
        tocoMessages.add(tocoMessage);
        // The fixed value 10085L goes where getDeviceInfoTocoLink passes deviceDid, so the device
        // id reaches the far end only inside the JSON.
        TocoLinkUtils.getInstance().sendMessage(10085L, 5, command, 0, tocoMessages);
    }

    /**
     * Logs the id and asks TocoLink to wake the device; called from onRecvMsgCallBack on a 192168
     * message.
     */
    private void wakeUpDevice(long deviceId) {
        ABLogUtil.LOGI(TAG, "MainCameraNewFragment start wakeup====" + deviceId, false);
        TocoLinkUtils.getInstance().wakeupDevice(deviceId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the 30-second animator so its frames no longer call updateProgressText after the
        // screen is gone.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        // Removes the listener subscribed in initTocoLinkCallBack so TocoLink stops calling into
        // this activity.
        TocoLinkUtils.getInstance().unSubscribeListener(msgInterface);
    }

    @Override
    public int initContextLayout() {
        return R.layout.setting_activity_device_debug;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Finds rows by position, sets status, code, content and a new time, and redraws only that
     * item; a position with no row changes nothing.
     */
    private void setDebugStatusAdapter(int position, int errorCode, int status, String msg, String traceId) {
        List<ABDeviceDebugBean.ABDeviceDebugTaskInfo> list = adapter.getData();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPosition() == position) {
                // Rows 4 to 6 whose code is already 0 are locked and the method returns. Example:
                // after a device report sets row 4 to code 0, the later settling write of code -1
                // and status 4 is ignored.
                if ((position == 4 || position == 5 || position == 6) && list.get(i).getCode() == 0) {// 已成功的任务4-6不再覆盖
                    return;
                }
                list.get(i).setStatus(status);
                list.get(i).setCode(errorCode);
                list.get(i).setContent(msg);
                list.get(i).setCreateTime(ABTimeUtil.obtainDefaultTime());
                adapter.notifyItemChanged(i);
            }
        }
    }
}
