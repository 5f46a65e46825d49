/*
 * Shows a one-row grid of three scene modes for one device, marks the device's current scene, and
 * sends a changed choice to the device through the shared websocket client. onViewCreated reads
 * the device token from the arguments and builds the grid. Each device record the observer set up
 * in onResume receives rebuilds the three items and picks the selected index, from the stored
 * configuration or else from the device type's default. Taps update currentValue and the three
 * mode icons through setSceneMode. Submit registers a topic listener, then sends {"scene_setting":
 * currentValue} behind a loading dialog that dismiss closes on result, error, topic message or
 * destroy.
 */
package com.ixretro.abegal.setting.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.databinding.SettingDeviceChangeSceneBinding;
import com.ixretro.abegal.setting.ui.adapter.ScenceAdapter;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.configure.ScenceItemBean;
import com.ixretro.database.data.setting.ABDefaultBean;
import com.ixretro.database.data.setting.ABDynamicConfBean;
import com.ixretro.database.wrapper.ABCommandWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.socket.ABWebSocketClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceChangeSceneFragment extends LibBindingFragment<SettingDeviceChangeSceneBinding, LibViewModel> {
    private final static String TAG = "DeviceChangeSceneFragment";
    /**
     * Token passed in by newInstance under "SETTING_DEVICETOKEN"; it is the key for looking up the
     * device record, and stays empty when the fragment has no arguments.
     */
    String DEVICEID = "";
    /**
     * Token read from the observed device record and used as the target of sendDeviceCommand, so
     * it stays empty until a device record has arrived.
     */
    String DEVICETOKEN = "";

    /**
     * Index of the chosen item in the three-item list (0, 1 or 2), and the value sent as
     * scene_setting on submit.
     */
    int currentValue = 0;
    /**
     * Index last loaded from the device record; submit does nothing while currentValue still
     * equals it.
     */
    int mHistoryValue = 0;
    ScenceAdapter mScenceAdapter;
    /**
     * Created on the first submit and reused afterwards; onDestroy unsubscribes it if it exists.
     */
    ABWebSocketClient.OnWebSocketListener mOnWebSocketListener;
    ABLoadingDialog mABLoadingDialog;

    /**
     * Stores the token under the same key that onViewCreated reads back.
     */
    public static DeviceChangeSceneFragment newInstance(String deviceToken) {
        Bundle args = new Bundle();
        args.putString("SETTING_DEVICETOKEN", deviceToken);
        DeviceChangeSceneFragment fragment = new DeviceChangeSceneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.setting_device_change_scene;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            DEVICEID = getArguments().getString("SETTING_DEVICETOKEN", "");
        }
        // initRecyclerView must run before initLiveData (called from onResume), because the
        // observer writes into mScenceAdapter.
        initRecyclerView();
        initView();
        ABLogUtil.LOGE(TAG, "onViewCreated", false, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume; each record the observer then receives resets the selection from
        // stored configuration, discarding any tap that was not submitted.
        initLiveData();
    }

    private void initLiveData() {
        ABDeviceWrapper.getInstance().obtainDeviceByDeviceToken(DEVICEID).observe(this, deviceBean -> {
            // A null record leaves the current list and selection untouched.
            if (deviceBean == null) {
                return;
            }
            DEVICETOKEN = deviceBean.getDevice().getDeveiceInfotoken();
            String conf = deviceBean.getDevice().getDeviceMetadata().getDev_conf();
            String defaultConfig = deviceBean.getDevice().getDeviceType().getMetadata().getDefault_cfg();


            ABDynamicConfBean.QuickSettingBean quickSettingBean;
            // A parse failure in either configuration aborts this update. A null quick setting is
            // still usable (it falls back to the default), but a null default stops here.
            try {
                quickSettingBean = ABGsonUtil.gsonToBean(conf, ABDynamicConfBean.QuickSettingBean.class);
            } catch (Exception e) {
                ABLogUtil.LOGE(TAG, "ABDynamicConfBean Exception" + e.getMessage(), false, true);
                return;
            }

            ABDefaultBean abDefaultBean;
            try {
                abDefaultBean = ABGsonUtil.gsonToBean(defaultConfig, ABDefaultBean.class);
            } catch (Exception e) {
                ABLogUtil.LOGE(TAG, "ABDefaultBean Exception" + e.getMessage(), false, true);
                return;
            }


            if (abDefaultBean == null) {
                return;
            }

            // The order of these items fixes what each index means: the same 0, 1, 2 are used by
            // setSceneMode and sent as scene_setting.
            List<ScenceItemBean> scenceItemBeans = new ArrayList<>();
            scenceItemBeans.add(new ScenceItemBean(getString(R.string.scence_mode_baby_guardianship), false, R.drawable.ic_baby_selected, R.drawable.ic_baby_unselected));
            scenceItemBeans.add(new ScenceItemBean(getString(R.string.scence_mode_indoor), false, R.drawable.ic_indoor_selected, R.drawable.ic_indoor_unselected));
            scenceItemBeans.add(new ScenceItemBean(getString(R.string.scence_mode_outdoor), false, R.drawable.ic_outdoor_selected, R.drawable.ic_outdoor_unselected));
            mScenceAdapter.setNewData(scenceItemBeans);
            // Example: with no stored setting or a stored -1, a default of 2 is kept, while a
            // default of 5 or -3 falls outside 0..2 and becomes 0. A stored value other than -1 is
            // used as given.
            if (quickSettingBean == null || quickSettingBean.getScene_setting() == -1) {
                currentValue = abDefaultBean.getScene_setting();

                if (currentValue < scenceItemBeans.size() && currentValue >= 0) {
                } else {
                    currentValue = 0;
                }
            } else {
                currentValue = quickSettingBean.getScene_setting();
            }
            mHistoryValue = currentValue;
            // Every item was just created unchecked, so only this one is set and only its row is
            // refreshed.
            mScenceAdapter.getData().get(currentValue).setChecked(true);
            mScenceAdapter.notifyItemChanged(currentValue);

            setSceneMode(currentValue);
        });
    }

    private void initView() {
        mABLoadingDialog = new ABLoadingDialog(false);
        // The listener is registered before sending so the device's reply on the topic is caught;
        // an unchanged selection sends nothing.
        binding.btnChangeSceneSubmit.setOnClickListener(v -> {
            if (mHistoryValue == currentValue)
                return;
            registerSocketListener();
            sendWebSocketCommand();
        });

        // When isZhRCN() is false, three labels get new constraint params that replace the
        // layout's own: the full-color label goes below the video label, aligned to its start with
        // a 10dp gap; the LED label is pinned to the parent's right edge (0 is ConstraintLayout's
        // parent id) with 30dp; the video label is pinned to the parent's left edge with 20dp.
        if (!ABUtil.isZhRCN()) {
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topToBottom = R.id.tv_configure_scence_video;
            layoutParams.startToStart = R.id.tv_configure_scence_video;
            layoutParams.topMargin = SizeUtils.dp2px(10);
            binding.tvConfigureScenceFullColor.setLayoutParams(layoutParams);


            ConstraintLayout.LayoutParams layoutParams1 = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams1.rightToRight = 0;
            layoutParams1.rightMargin = SizeUtils.dp2px(30);
            binding.tvConfigureScenceLed.setLayoutParams(layoutParams1);

            ConstraintLayout.LayoutParams layoutParams2 = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams2.leftToLeft = 0;
            layoutParams2.leftMargin = SizeUtils.dp2px(20);
            binding.tvConfigureScenceVideo.setLayoutParams(layoutParams2);
        }
    }

    private void initRecyclerView() {
        mScenceAdapter = new ScenceAdapter(new ArrayList<>());
        // Three columns, so the three scene items fill one row.
        GridLayoutManager layoutManager = new GridLayoutManager(getLifecycleActivity(), 3);
        binding.rvSettingScene.setLayoutManager(layoutManager);
        //解决RecyclerView Item刷新闪烁问题
        ((SimpleItemAnimator) binding.rvSettingScene.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.rvSettingScene.setAdapter(mScenceAdapter);
        mScenceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clears every item before checking the tapped one, so exactly one stays checked; the
            // full refresh redraws the previously checked item too. mHistoryValue is left alone so
            // submit can detect the change.
            currentValue = position;
            for (int i = 0; i < mScenceAdapter.getData().size(); i++) {
                mScenceAdapter.getData().get(i).setChecked(false);
            }
            mScenceAdapter.getData().get(position).setChecked(true);
            mScenceAdapter.notifyDataSetChanged();

            setSceneMode(position);
        });
    }

    /**
     * Sets the left icon of the three mode labels: index 0 marks none, 1 marks only the LED label,
     * 2 marks all three; any other value leaves the icons as they are.
     */
    private void setSceneMode(int position) {
        switch (position) {
            case 0:
                ABUIUtil.setTextDrawableLeft(binding.tvConfigureScenceFullColor, R.drawable.ic_mode_unselected);
                ABUIUtil.setTextDrawableLeft(binding.tvConfigureScenceVideo, R.drawable.ic_mode_unselected);
                ABUIUtil.setTextDrawableLeft(binding.tvConfigureScenceLed, R.drawable.ic_mode_unselected);
                break;
            case 1:
                ABUIUtil.setTextDrawableLeft(binding.tvConfigureScenceFullColor, R.drawable.ic_mode_unselected);
                ABUIUtil.setTextDrawableLeft(binding.tvConfigureScenceVideo, R.drawable.ic_mode_unselected);
                ABUIUtil.setTextDrawableLeft(binding.tvConfigureScenceLed, R.drawable.ic_mode_selected);
                break;
            case 2:
                ABUIUtil.setTextDrawableLeft(binding.tvConfigureScenceFullColor, R.drawable.ic_mode_selected);
                ABUIUtil.setTextDrawableLeft(binding.tvConfigureScenceVideo, R.drawable.ic_mode_selected);
                ABUIUtil.setTextDrawableLeft(binding.tvConfigureScenceLed, R.drawable.ic_mode_selected);
                break;
        }
    }

    private void sendWebSocketCommand() {
        // Example: currentValue 2 produces the message {"scene_setting":2}.
        Map<String, Object> params = new HashMap<>();
        params.put("scene_setting", currentValue);
        Gson gson = new Gson();
        String sendMsg = gson.toJson(params);
        // The isAdded check keeps a repeated submit from showing the dialog a second time.
        if (null != mABLoadingDialog && !mABLoadingDialog.isAdded())
            mABLoadingDialog.show(getChildFragmentManager(), getClass().getName());
        // The send runs on the io scheduler and reports on the main thread; both success and error
        // call dismiss, which disposes this subscription and closes the dialog.
        mDisposable = ABWebSocketClient.getInstance().sendDeviceCommand(DEVICETOKEN, ABCommandWrapper.getInstance().obtainCommandToken(), sendMsg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    dismiss();
                }, throwable -> {
                    ABLogUtil.LOGE(TAG, "命令发送失败" + throwable, false, true);
                    dismiss();
                });
    }

    private void registerSocketListener() {
        if (null == mOnWebSocketListener) {
            mOnWebSocketListener = new ABWebSocketClient.OnWebSocketListener() {
                @Override
                public void onTopicNextListener(String topicMsg) {
                    try {
                        ABLogUtil.LOGE(TAG, "onTopicNextListener", false, true);
                        // A reply counts as success only with status 0 and the text
                        // "scene_setting" in it; then the device list is refreshed through the
                        // ARouter service and a toast confirms. Text that is not JSON or lacks
                        // "status" throws JSONException, which is caught and printed.
                        JSONObject jsonObject = new JSONObject(topicMsg);
                        int status = jsonObject.getInt("status");
                        if (status == 0 && topicMsg.contains("scene_setting")) {
                            ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                            ABToast.showShort(R.string.successfully_modified);
                        } else {
                            String msg = jsonObject.getString("msg");
                        }
                        ABLogUtil.LOGI(TAG, topicMsg, false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Reached for every topic message, matching or not, so any reply ends the
                    // loading state.
                    dismiss();
                }

                @Override
                public void onTopicErrorListener() {
                    dismiss();
                }
            };
        }
        // Subscribes on each submit, using the same listener object every time.
        ABWebSocketClient.getInstance().subscribeListener(mOnWebSocketListener);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ABLogUtil.LOGE(TAG, " onDestroy !!!", false, false);
        // Closes the dialog and any pending send before unsubscribing the listener, which exists
        // only if submit was used at least once.
        dismiss();
        if (null != mOnWebSocketListener) {
            ABLogUtil.LOGE(TAG, " unSubscribeListener !!!", false, false);
            ABWebSocketClient.getInstance().unSubscribeListener(mOnWebSocketListener);
        }
    }

    /**
     * Several paths can call this for one send (command result, topic reply, topic error,
     * destroy); the null and isAdded checks make the later calls do nothing.
     */
    private void dismiss() {
        if (null != mDisposable) {
            mDisposable.dispose();
        }
        if (null != mABLoadingDialog && mABLoadingDialog.isAdded())
            mABLoadingDialog.dismiss();
    }
}
