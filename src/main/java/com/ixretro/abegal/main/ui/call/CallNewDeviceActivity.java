package com.ixretro.abegal.main.ui.call;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainCallPortraitCloudActivityBinding;
import com.ixretro.abegal.main.databinding.MainDeviceNewCallActivityBinding;
import com.ixretro.abegal.main.ui.main.adapter.CallMessageAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.DoorBellViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.database.data.main.CallMessageBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Incoming doorbell / video call (route /main/CallNewDeviceActivity, extras SETTING_DEVICEID long,
 * is_old_device int, is_auto_play int). Wakes the device through the server while ringing; dial
 * answers by opening the device's live view with the stream playing and talk-back on; hang-up,
 * close or the ring time-out end the call. is_old_device 1 uses the portrait cloud layout.
 */
public class CallNewDeviceActivity extends LibBindingActivity<ViewDataBinding, DoorBellViewModel> {
    private static final String TAG = "CallNewDeviceActivity";

    /** A call older than 60 s is stale for the device list too; an unanswered ring ends then. */
    public static final long CALL_TIMEOUT_MS = 60_000L;
    /** Seconds the server is asked to keep the device awake for the call. */
    static final int WAKEUP_TIMEOUT_SECONDS = 60;

    long deviceId;
    int isOldDevice;
    int isAutoPlay;

    private DeviceNew mDeviceBean;
    private boolean finished;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = () -> {
        ABLogUtil.LOGI(TAG, "call not answered, hanging up", false);
        hangUp();
    };

    private TextView tvPushDeviceName;
    private View icDial, icHangUp, icVoice, ivClose;
    private RecyclerView rvMessage;
    private Group gMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        readExtras();
        super.onCreate(savedInstanceState);
        bindViews();
        mDeviceBean = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
        if (mDeviceBean == null) {
            ABLogUtil.LOGE(TAG, "no device " + deviceId, false, false);
            finish();
            return;
        }
        tvPushDeviceName.setText(mDeviceBean.getRemark() + " " + getString(R.string.S0769));
        icDial.setOnClickListener(this);
        icHangUp.setOnClickListener(this);
        icVoice.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        gMessage.setVisibility(View.GONE);
        initMessages();
        String start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        viewModel.wakeupDevice(mDeviceBean.getDeviceToken(), WAKEUP_TIMEOUT_SECONDS, start);
        handler.postDelayed(timeout, CALL_TIMEOUT_MS);
    }

    private void readExtras() {
        deviceId = getIntent().getLongExtra("SETTING_DEVICEID", deviceId);
        isOldDevice = getIntent().getIntExtra("is_old_device", isOldDevice);
        isAutoPlay = getIntent().getIntExtra("is_auto_play", isAutoPlay);
    }

    private void bindViews() {
        if (binding instanceof MainCallPortraitCloudActivityBinding) {
            MainCallPortraitCloudActivityBinding b = (MainCallPortraitCloudActivityBinding) binding;
            tvPushDeviceName = b.tvPushDeviceName;
            icDial = b.icIncomingCallDial;
            icHangUp = b.icIncomingCallHangUp;
            icVoice = b.icIncomingCallVoice;
            ivClose = b.ivIncomingCallClose;
            rvMessage = b.rvIncomingCallMessage;
            gMessage = b.gIncomingCallMessage;
        } else {
            MainDeviceNewCallActivityBinding b = (MainDeviceNewCallActivityBinding) binding;
            tvPushDeviceName = b.tvPushDeviceName;
            icDial = b.icIncomingCallDial;
            icHangUp = b.icIncomingCallHangUp;
            icVoice = b.icIncomingCallVoice;
            ivClose = b.ivIncomingCallClose;
            rvMessage = b.rvIncomingCallMessage;
            gMessage = b.gIncomingCallMessage;
        }
    }

    /** Quick replies shown under the voice button; choosing one closes the list. */
    private void initMessages() {
        List<CallMessageBean> messages = new ArrayList<>();
        messages.add(new CallMessageBean(getString(R.string.call_message_wait), "1"));
        messages.add(new CallMessageBean(getString(R.string.call_message_not_home), "2"));
        messages.add(new CallMessageBean(getString(R.string.call_message_leave), "3"));
        CallMessageAdapter adapter = new CallMessageAdapter(R.layout.main_item_call_message, messages);
        adapter.setOnItemClickListener((a, v, position) -> gMessage.setVisibility(View.GONE));
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        rvMessage.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        if (view == icDial) {
            answer();
        } else if (view == icHangUp || view == ivClose) {
            hangUp();
        } else if (view == icVoice) {
            gMessage.setVisibility(gMessage.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    /** Opens the live view of the calling device: stream playing, talk-back on once it shows. */
    void answer() {
        if (finished) {
            return;
        }
        handler.removeCallbacks(timeout);
        Map<Integer, String> devConfigs = (Map<Integer, String>) ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
        boolean pet = devConfigs != null && ABConfigConstant.getAppTheme(devConfigs, mDeviceBean.getCustomConfigId()) == 1;
        ARouter.getInstance().build(pet ? "/main/MainCameraPetActivity" : "/main/MainCameraActivity")
                .withString("SETTING_DEVICETOKEN", mDeviceBean.getDeviceToken())
                .withInt("is_old_device", isOldDevice)
                .withInt("is_auto_play", 1)
                .withBoolean("is_open_voice", true)
                .navigation(this);
        finished = true;
        finish();
    }

    void hangUp() {
        if (finished) {
            return;
        }
        handler.removeCallbacks(timeout);
        finished = true;
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(timeout);
        super.onDestroy();
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContextLayout() {
        return isOldDevice == 1 ? R.layout.main_call_portrait_cloud_activity : R.layout.main_device_new_call_activity;
    }
}
