package com.ixretro.abegal.main.ui.main.fragment;
import android.content.Intent;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainAiCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.CommonListener;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.user.DeviceNew;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Fragment listing one device's cloud-recorded events with a player, date stepping, and download
 * and delete actions on the selected event.
 */
public class MainCameraRecordFragment extends LibBindingFragment<MainFragmentCameraRecordBinding, CloudAlbumViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private static final String TAG;

    private LinearLayoutManager linearLayoutManager;
    private AudioManager mAudioManager;
    private MainAiCloudAdapter mMainCloudAdapter;
    private boolean mIsJumpSettingUpgradeForce = false;
    private boolean mIsCloudMute = false;
    private int mRingerVolume = 0;

    private int dateRLHeight = 0;
    private String mCurrentTime = "";
    private String startTime = "0";
    private String selectDate = "";
    private String lastDate = "";
    private String currentDisplayDateStr = "";

    /**
     * Index of the selected event in the adapter's data; -1 means nothing is selected, and every
     * action that reads a row checks for >= 0 first.
     */
    private int mCurrentPositionSDPlay = -1;
    private boolean devicePackageStatus = true;
    List<String> cloudList = new ArrayList<>();

    private boolean isSetCloudExpireData = false;
    private long cloudExpireTime = 0L;

    private boolean isDeletePerm;
    /**
     * Blocks repeated deletes: cleared when a delete starts and set again 250 ms later on a
     * background thread.
     */
    private boolean isDeleteAble = true;

    long dateChoseCode = 0L;

    private DeviceNew mDeviceBean;

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.iv_camera_close) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
            if (mMainCloudAdapter != null) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        } else if (v.getId() == R.id.ll_camera_play_stop) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
            if (mMainCloudAdapter != null) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        } else if (v.getId() == R.id.aiv_camera_play_stop) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
            if (mMainCloudAdapter != null) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        } else if (v.getId() == R.id.tv_event_refresh) {
            // Reloads the event list for the current window, from startTime to mCurrentTime.
            viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, mCurrentTime, null, "", getLocalDataVersion());
        }

        // This chain runs after the one above, not in place of it. ll_camera_play_stop matches in
        // both, and its branch further down is empty, so stopping is done only above.
        if (v.getId() == R.id.tv_device_update) {
            // The flag is set before navigating, and the hosting activity is finished right after.
            mIsJumpSettingUpgradeForce = true;
            String deviceInfo = ABGsonUtil.gsonString(mDeviceBean);
            ARouter.getInstance().build("/setting/ABSettingNewFirmwareUpdateDeviceActivity").withString("SETTING_DEVICE_INFO", deviceInfo).navigation();
            getLifecycleActivity().finish();
        } else if (v.getId() == R.id.iv_camera_cloud_mute) {
            mIsCloudMute = !mIsCloudMute;
            if (mIsCloudMute) {
                // 3 is the value of AudioManager.STREAM_MUSIC. The volume is saved only when
                // muting, so unmuting restores the level from the last mute, or 0 if muting never
                // happened.
                mRingerVolume = mAudioManager.getStreamVolume(3);
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_voice_off_new);
            } else {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_voice_on_new);
            }
        } else if (v.getId() == R.id.iv_cloud_screen_status) {
            // In screen state 1 the button only shows or hides the border layout. Otherwise it
            // flips the per-device THREE_PHOTOGRAPHY_SWITCH_STATUS: a stored 0 selects 1, any
            // other value selects 0.
            if (binding.tsPlayerCameraCloud.getScreen() == 1) {
                if (binding.tsPlayerCameraCloud.getBorderLayout().getVisibility() == View.VISIBLE) {
                    binding.tsPlayerCameraCloud.getBorderLayout().setVisibility(View.GONE);
                } else {
                    binding.tsPlayerCameraCloud.getBorderLayout().setVisibility(View.VISIBLE);
                }
            } else {
                if (SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0) == 0) {
                    setScreenWindowStatus(1);
                } else {
                    setScreenWindowStatus(0);
                }
            }

        } else if (v.getId() == R.id.iv_download_video) {
            ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S1095), getString(R.string.S1094));
            abFenceDialog.setCommonListener(new CommonListener() {
                @Override
                public void onSure(boolean isChecked) {
                    abFenceDialog.dismiss();
                    if (!TextUtils.isEmpty(binding.tsPlayerCameraCloud.getCloudUrl())) {
                        // The visible download panel doubles as the in-progress flag, so a second
                        // download is refused until it is hidden.
                        if (binding.clCloudDownload.getVisibility() == View.VISIBLE) {
                            ABToast.showLong(getString(R.string.S1091));
                            return;
                        }
                        binding.clCloudDownload.setVisibility(View.VISIBLE);
                        if (mCurrentPositionSDPlay >= 0) {
                            MessageItemBean messageItemBean = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay);
                            ABGlideUtil.loadCircleCrop(binding.ivSnapImage, messageItemBean.getMetadata().getImage_1(), R.drawable.ic_cloud_album_normal_joysee, 20);
                            binding.progressBarDownloadCloud.setProgress(0);
                            // the cloud URL field may hold several comma-separated segments
                            String[] cloudArr = binding.tsPlayerCameraCloud.getCloudUrl().split(",");
                            // cloudList is a reused field and is cleared first. Blank pieces are
                            // dropped, so "a, ,b" yields ["a", "b"].
                            cloudList.clear();
                            for (String cloudStr : cloudArr) {
                                String cloudEncodeStr = cloudStr.trim();
                                if (!cloudEncodeStr.isEmpty()) {
                                    cloudList.add(cloudEncodeStr);
                                }
                            }
                            startCloudVideoDownload(cloudList);
                        }
                    } else {
                        ABLogUtil.LOGE(TAG, "未获取到下载链接地址", false, false);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
            abFenceDialog.setBtnCancelText(getString(R.string.cancel));
            abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.black_color));
            abFenceDialog.setBtnSureText(getString(R.string.confirm));
            abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
            abFenceDialog.show(getChildFragmentManager(), TAG);
        } else if (v.getId() == R.id.iv_cloud_play_state) {
            binding.tsPlayerCameraCloud.getmCloudPlayState().setSelected(!binding.tsPlayerCameraCloud.getmCloudPlayState().isSelected());
            boolean isSelected = binding.tsPlayerCameraCloud.getmCloudPlayState().isSelected();
            // Stored in the default preferences, so this setting applies to every device, not only
            // this one.
            SPUtils.getInstance().put(ABConstant.CLOUD_PLAY_STATE, isSelected);
            ABToast.showLong(getString(isSelected ? R.string.S1148 : R.string.S1147));
        } else if (v.getId() == R.id.iv_delete_video) {
            // Only role 1 or an explicit delete permission may delete; anyone else just gets a
            // toast.
            if (mDeviceBean.getRole() == 1 || isDeletePerm) {
                ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S1086), getString(R.string.S1087));
                abFenceDialog.setCommonListener(new CommonListener() {
                    @Override
                    public void onSure(boolean isChecked) {
                        abFenceDialog.dismiss();
                        if (isDeleteAble) {
                            if (mCurrentPositionSDPlay >= 0) {
                                // The flag is cleared before any work, so a second confirm inside
                                // the 250 ms window does nothing.
                                isDeleteAble = false;
                                MessageItemBean messageItemBean = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay);
                                // The event id is parsed as a long, so a non-numeric id throws
                                // NumberFormatException here.
                                viewModel.deleteAlarmEventGrpc(mDeviceBean.getDid(), Long.parseLong(messageItemBean.getId()), getChildFragmentManager());
                                // The row is removed locally right after the request is issued,
                                // without waiting for its result.
                                mMainCloudAdapter.getData().remove(mCurrentPositionSDPlay);
                                // The expiry tip data is applied again because the adapter
                                // rebuilds its rows in onEventDataChanged.
                                mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
                                mMainCloudAdapter.onEventDataChanged();
                                // allow the next delete only after a short delay
                                new Thread(() -> {
                                    try {
                                        Thread.sleep(250);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    isDeleteAble = true;
                                }).start();
                                ABToast.showLong(getString(R.string.S1089));
                                // A non-empty type other than "1" stops live play. An empty type
                                // or "1" only resets the player and shows the item play icon.
                                if (!TextUtils.isEmpty(messageItemBean.getType()) && !messageItemBean.getType().equals("1")) {
                                    showPlayerLoading(getString(R.string.disconnecting));
                                    stopLivePlay(true);
                                } else {
                                    showItemPlayIcon(true);
                                    resetPlayer(true);
                                }
                                if (mMainCloudAdapter != null) {
                                    mMainCloudAdapter.setChooseId("");
                                    mMainCloudAdapter.notifyDataSetChanged();
                                }
                                if (binding.vpSdcardVideo.screen == 1) {
                                    binding.vpSdcardVideo.backNormal();
                                }
                                // The selection moves to the previous row. Deleting row 0 leaves
                                // -1, meaning no selection, which the play button later turns back
                                // into 0.
                                mCurrentPositionSDPlay--;
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                abFenceDialog.setBtnCancelText(getString(R.string.S1088));
                abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.black_color));
                abFenceDialog.setBtnSureText(getString(R.string.delete));
                abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
                abFenceDialog.setBtnSureBg(ABResourcesUtil.getDrawable(R.drawable.bg_orange_radius_16));
                abFenceDialog.show(getChildFragmentManager(), TAG);
            } else {
                ABToast.showLong(getString(R.string.S1114));
            }
        } else if (v.getId() == R.id.ll_camera_play_stop) {

        } else if (v.getId() == R.id.tv_date) {
            Postcard rourte = ARouter.getInstance().build("/main/DateChoseActivity").withInt("DateRLHeight", dateRLHeight)
                    .withString("SelectDate", selectDate).withBoolean("isNewDevice", true)
                    .withString("CurrentTime", mCurrentTime).withString("deviceAssignmentId", mDeviceBean.getDid() + "").withString("new_platform_app_token", mDeviceBean.getDeviceToken()).withString("CreateTime", getCreateTime())
                    .withTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);
            // completion resolves the route's destination class, so the activity can be started
            // with startActivityForResult and its result comes back under request code 10086.
            LogisticsCenter.completion(rourte);
            Intent intent = new Intent(getLifecycleActivity(), rourte.getDestination());
            intent.putExtras(rourte.getExtras());
            startActivityForResult(intent, 10086);
            // The transition is applied by hand because the Intent is started directly, not
            // through navigation().
            getLifecycleActivity().overridePendingTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);

        } else if (v.getId() == R.id.iv_totop) {
            binding.rvCameraCloud.scrollToPosition(0);
            binding.srlCloudList.setEnableFooterFollowWhenNoMoreData(false);
            binding.nesCloud.setNestedScrollingEnabled(true);
            linearLayoutManager.scrollToPositionWithOffset(0, 0);
            binding.rvCameraCloud.scrollBy(0, 0);
        } else if (v.getId() == R.id.iv_camera_play) {
            if (mMainCloudAdapter == null) {
                return;
            }
            if (!devicePackageStatus) {
                devicePackageDialogTips();
                return;
            }
            // Any out-of-range index falls back to 0. For an empty list, size - 1 is -1, so the
            // index becomes 0 and the empty check below then returns before it is used.
            if (mCurrentPositionSDPlay > mMainCloudAdapter.getData().size() - 1 || mCurrentPositionSDPlay < 0) {
                mCurrentPositionSDPlay = 0;
            }
            if (mMainCloudAdapter == null || mMainCloudAdapter.getData().isEmpty()) {
                ABToast.showLong(getString(R.string.main_no_event));
                return;
            }
            startRecordPlay(mCurrentPositionSDPlay, mMainCloudAdapter.getData());
        } else if (v.getId() == R.id.cl_due_remind) {

        } else if (v.getId() == R.id.btn_to_top_up) {
            if (mDeviceBean != null) {
                String deviceInfo = ABGsonUtil.gsonString(mDeviceBean);
                // ABWEBVIEW_URL_INDEX selects the web page: 2 here, 4 for the renewal button
                // below.
                ARouter.getInstance()
                        .build("/setting/ABWebSettingViewActivity")
                        .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                        .withString("SETTING_DEVICE_REMARK", mDeviceBean.getRemark())
                        .withString("index_play_did", mDeviceBean.getDeviceToken())
                        .withString("index_play_deviceid", mDeviceBean.getDid().toString())
                        .withString("SETTING_OPEN_INFO", "")
                        .withString("device_type", mDeviceBean.getDevType())
                        .withString("SETTING_DEVICE_INFO", deviceInfo)
                        .withBoolean("DEVICE_STATUS", true)
                        .withInt("ABWEBVIEW_URL_INDEX", 2)
                        .withString("ABWEBVIEW_URL_NAME", "")
                        .withString("ABWEBVIEW_URL", "")
                        .navigation();
            }
        } else if (v.getId() == R.id.btn_cancel || v.getId() == R.id.iv_cancel) {
            binding.clDueRemind.setVisibility(View.GONE);
            // The device is woken only while its package status is valid.
            if (devicePackageStatus) {
                wakeUpDevice(mDeviceBean.getDid());
            }
        } else if (v.getId() == R.id.cl_main_live_icon) {
            backWatchLive();
        } else if (v.getId() == R.id.iv_date_left) {
            // Stepping back always leaves a later day available, so the right arrow is shown
            // unconditionally.
            binding.ivDateRight.setVisibility(View.VISIBLE);
            // true steps to the earlier day, false (right arrow) to the later one.
            dateChoseCode = ABTimeUtil.handleClick(selectDate, lastDate, true);
            selectDate = ABTimeUtil.getDateToString(dateChoseCode, "yyyy-MM-dd HH:mm:ss");
            // Display text is month and day only, e.g. "03-07".
            currentDisplayDateStr = ABTimeUtil.getDateToString(dateChoseCode, "MM") + "-" + ABTimeUtil.getDateToString(dateChoseCode, "dd");
            int resultCode = ABTimeUtil.checkTodayOrYesterday(dateChoseCode);
            // The query window now starts at the chosen day's zero timestamp, kept as text.
            startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(dateChoseCode));

            String tipStr = "";
            // Result 0 adds the S1084 suffix and 1 adds S1085; any other result leaves the bare
            // date.
            switch (resultCode) {
                case 0:
                    tipStr = " " + getString(R.string.S1084);
                    break;
                case 1:
                    tipStr = " " + getString(R.string.S1085);
                    break;
            }
            binding.tvDate.setText(currentDisplayDateStr + tipStr);
            fromDateChaose("" + dateChoseCode);
        } else if (v.getId() == R.id.iv_date_right) {
            dateChoseCode = ABTimeUtil.handleClick(selectDate, lastDate, false);
            selectDate = ABTimeUtil.getDateToString(dateChoseCode, "yyyy-MM-dd HH:mm:ss");
            currentDisplayDateStr = ABTimeUtil.getDateToString(dateChoseCode, "MM") + "-" + ABTimeUtil.getDateToString(dateChoseCode, "dd");
            int resultCode = ABTimeUtil.checkTodayOrYesterday(dateChoseCode);
            startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(dateChoseCode));

            String tipStr = "";
            switch (resultCode) {
                case 0:
                    tipStr = " " + getString(R.string.S1084);
                    break;
                case 1:
                    tipStr = " " + getString(R.string.S1085);
                    break;
            }
            binding.tvDate.setText(currentDisplayDateStr + tipStr);
            // After stepping forward, the right arrow's visibility is recomputed, unlike the left
            // arrow's branch.
            isShowRightButton();
            fromDateChaose("" + dateChoseCode);
        } else if (v.getId() == R.id.cl_top_view) {
            toggleSlidePanelExpand();
        } else if (v.getId() == R.id.tv_cloud_picture) {
            if (mCurrentPositionSDPlay >= 0) {


                int[] location = new int[2];
                v.getLocationOnScreen(location);
                int imageTop = location[1];
                int imageHeight = (int) v.getY();
                // Screen top minus the offset in the parent. For example, a screen top of 900 and
                // getY of 300 give 600, which is sent as pointerH 3600.
                int targetY = imageTop - imageHeight;

                MessageItemBean eventInfo = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay);
                ARouter.getInstance().build("/main/ShowImageActivity")
                        .withString("imageUrl", eventInfo.getMetadata().getImage_1())
                        .withInt("pointerH", targetY * 6)
                        .withString("streamId", eventInfo.getMetadata().getStreamId())
                        .withString("gifUrl", eventInfo.getPreviewPath())
                        .navigation();

                // Stops the parent from taking over the touch that opened the image screen.
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else if (v.getId() == R.id.tv_cloud_renewal) {
            String deviceInfo = ABGsonUtil.gsonString(mDeviceBean);
            ARouter.getInstance()
                    .build("/setting/ABWebSettingViewActivity")
                    .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                    .withString("index_play_did", mDeviceBean.getDeviceToken())
                    .withString("index_play_deviceid", mDeviceBean.getDid() + "")
                    .withString("SETTING_OPEN_INFO", "")
                    .withString("device_type", mDeviceBean.getDevType())
                    .withString("SETTING_DEVICE_INFO", deviceInfo)
                    .withInt("ABWEBVIEW_URL_INDEX", 4)
                    .withString("ABWEBVIEW_URL_NAME", "")
                    .withString("ABWEBVIEW_URL", "")
                    .navigation();
        } else if (v.getId() == R.id.iv_close_renewal_tips) {
            // Written to the preferences named by this device's token, so closing the tip affects
            // this device only.
            SPUtils.getInstance(mDeviceBean.getDeviceToken()).put(ABConstant.CLOUD_EXPIRE_REMIND, false);
            binding.clCloudRenewalTips.setVisibility(View.GONE);
        }
    }

}
