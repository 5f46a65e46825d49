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
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraRecordBinding;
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

public class MainThreeCameraRecordFragment extends LibBindingFragment<MainFragmentThreeCameraRecordBinding, CloudAlbumViewModel>
        implements View.OnClickListener,
        ViewTreeObserver.OnGlobalLayoutListener,
        CustomAdapt {

    private static final String TAG;

    private boolean mIsCloudMute = false;

    private int mRingerVolume = 0;
    private MainAiCloudAdapter mMainCloudAdapter;
    private LinearLayoutManager linearLayoutManager;
    private AudioManager mAudioManager;
    private boolean mIsJumpSettingUpgradeForce = false;
    private int dateRLHeight = 0;

    private String mCurrentTime = "";                           //当前时间戳

    private String startTime = "0";
    private DeviceNew mDeviceBean;

    private String selectDate = "";                             //选择日期
    private String lastDate = "";
    private String currentDisplayDateStr = "";

    private int mCurrentPositionSDPlay = -1;
    private boolean devicePackageStatus = true;

    List<String> cloudList = new ArrayList<>();

    private boolean isSetCloudExpireData = false;
    private long cloudExpireTime = 0L;
    private boolean isDeleteAble = true;
    long dateChoseCode = 0L;

    private boolean isDeletePerm;


    @Override
    public void onClick(View view) {
        // These three stop controls behave the same: stop playback, show the disconnecting state
        // and clear the selected item.
        if (view.getId() == R.id.iv_camera_close) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
            if (mMainCloudAdapter != null) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        } else if (view.getId() == R.id.ll_camera_play_stop) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
            if (mMainCloudAdapter != null) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        } else if (view.getId() == R.id.aiv_camera_play_stop) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
            if (mMainCloudAdapter != null) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        }else if (view.getId() == R.id.tv_event_refresh) {
            // A refresh reuses the current window from startTime to mCurrentTime.
            viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, mCurrentTime, null,
                            "", getLocalDataVersion());
        }
        // This starts a second if chain rather than continuing the one above, so every click is
        // tested against both chains and ids from the first chain fall through here too.
        if (view.getId() == R.id.tv_device_update) {
            // Set before leaving so the flag already holds when this fragment's lifecycle
            // continues.
            mIsJumpSettingUpgradeForce = true;
            String SETTING_DEVICE_INFO = ABGsonUtil.gsonString(mDeviceBean);
            ARouter.getInstance()
                    .build("/setting/ABSettingNewFirmwareUpdateDeviceActivity")
                    .withString("SETTING_DEVICE_INFO", SETTING_DEVICE_INFO)
                    .navigation();
            // The hosting activity is closed after the update screen is opened.
            getLifecycleActivity().finish();
        } else if (view.getId() == R.id.iv_camera_cloud_mute) {
            mIsCloudMute = !mIsCloudMute;
            if (mIsCloudMute) {
                // Saves the current music volume so unmuting restores it; the flag starts false,
                // so the first click always mutes.
                mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_voice_off_new);
            } else {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_voice_on_new);
            }
        } else if (view.getId() == R.id.iv_download_video) {
            ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S1095), getString(R.string.S1094));
            abFenceDialog.setCommonListener(new CommonListener() {
                @Override
                public void onSure(boolean isSure) {
                    abFenceDialog.dismiss();
                    if (TextUtils.isEmpty(binding.tsPlayerCameraCloud.getCloudUrl())) {
                        ABLogUtil.LOGE(TAG, "未获取到下载链接地址", false, false);
                    } else {
                            // a download is already shown, do not start another one
                            if (binding.clCloudDownload.getVisibility() == View.VISIBLE) {
                                ABToast.showLong(getString(R.string.S1091));
                                return;
                            }
                            binding.clCloudDownload.setVisibility(View.VISIBLE);
                            // The download starts only when an item is selected; the index must
                            // still be inside the adapter data.
                            if (mCurrentPositionSDPlay >= 0) {
                                MessageItemBean bean = (MessageItemBean) mMainCloudAdapter.getData().get(mCurrentPositionSDPlay);
                                ABGlideUtil.loadCircleCrop(binding.ivSnapImage, bean.getMetadata().getImage_1(), R.drawable.ic_cloud_album_normal_joysee, 20);
                                binding.progressBarDownloadCloud.setProgress(0);
                                // the cloud url may hold several comma separated urls
                                String url = binding.tsPlayerCameraCloud.getCloudUrl();
                                // Blank parts are dropped, so "a, ,b" gives two urls, "a" and "b".
                                String[] tokens = url.split(",");
                                // The list holds only the parts of the current url, never
                                // leftovers from an earlier download.
                                cloudList.clear();
                                for (String token : tokens) {
                                    String trimmedToken = token.trim();
                                    if (!trimmedToken.isEmpty()) {
                                        cloudList.add(trimmedToken);
                                    }
                                }

                                startCloudVideoDownload(cloudList);
                            }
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
            abFenceDialog.show(getChildFragmentManager(), MainThreeCameraRecordFragment.TAG);
        } else if (view.getId() == R.id.iv_cloud_play_state) {
            // The new selected state is both the toggle result and the value stored below.
            binding.tsPlayerCameraCloud.getmCloudPlayState().setSelected(!binding.tsPlayerCameraCloud.getmCloudPlayState().isSelected());
            boolean isselected = binding.tsPlayerCameraCloud.getmCloudPlayState().isSelected();
            // Stored in the default preferences, so this choice is shared by all devices.
            SPUtils.getInstance().put(ABConstant.CLOUD_PLAY_STATE, isselected);
            ABToast.showLong(isselected ? getString(R.string.S1148) : getString(R.string.S1147));
        } else if (view.getId() == R.id.iv_delete_video) {
            //判断是否为主账号，副账号没有删除权限
            if (mDeviceBean.getRole() != 1 && !isDeletePerm) {
                ABToast.showLong(getString(R.string.S1114));
                return;
            }
            ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S1086), getString(R.string.S1087));
            abFenceDialog.setCommonListener(new CommonListener() {
                @Override
                public void onSure(boolean isSure) {
                    abFenceDialog.dismiss();
                    if (!isDeleteAble) {
                        return;
                    }
                    if (mCurrentPositionSDPlay >= 0) {
                        // Blocks further deletes until the thread below sets the flag back about
                        // 250 ms later; a confirm in between returns early.
                        isDeleteAble = false;
                        MessageItemBean bean = (MessageItemBean) mMainCloudAdapter.getData().get(mCurrentPositionSDPlay);
                        // The bean is read before the local removal, so the server delete gets the
                        // id of the item the user saw.
                        viewModel.deleteAlarmEventGrpc(mDeviceBean.getDid(), Long.parseLong(bean.getId()), getChildFragmentManager());
                        // Removing shifts every later item down one index.
                        mMainCloudAdapter.getData().remove(mCurrentPositionSDPlay);
                        mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData,cloudExpireTime);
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
                        // A non-empty type other than "1" stops the live play; an empty type or
                        // "1" only resets the player and shows the play icon again.
                        if (!TextUtils.isEmpty(bean.getType()) && !bean.getType().equals("1")) {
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
                        // The item at this index was removed above, so step back one to keep
                        // pointing at the item before it; deleting index 3 leaves 2, and deleting
                        // index 0 leaves -1, which the play button resets to 0.
                        mCurrentPositionSDPlay--;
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
            abFenceDialog.show(getChildFragmentManager(), MainThreeCameraRecordFragment.TAG);
        } else if (view.getId() == R.id.ll_camera_play_stop) {
        } else if (view.getId() == R.id.tv_date) {
            Postcard postcard = ARouter.getInstance().build("/main/DateChoseActivity")
                            .withInt("DateRLHeight", dateRLHeight)
                            .withString("SelectDate", selectDate)
                            .withBoolean("isNewDevice", true)
                            .withString("CurrentTime", mCurrentTime)
                            .withString("deviceAssignmentId", mDeviceBean.getDid() + "")
                            .withString("new_platform_app_token", mDeviceBean.getDeviceToken());
                    postcard.withString("CreateTime", getCreateTime())
                            .withTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);
                    // Resolves the route's destination class so a plain Intent can be started with
                    // request code 10086 and its result returned to this fragment.
                    LogisticsCenter.completion(postcard);
                    Intent data = new Intent(getLifecycleActivity(), postcard.getDestination());
                    data.putExtras(postcard.getExtras());
                    startActivityForResult(data, 10086);
                    // The transition is applied by hand because navigation() is not used here.
                    getLifecycleActivity().overridePendingTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);

        } else if (view.getId() == R.id.iv_totop) {
            //此方法直接跳到第0项
            binding.rvCameraCloud.scrollToPosition(0);
            binding.srlCloudList.setEnableFooterFollowWhenNoMoreData(false);
            binding.nesCloud.setNestedScrollingEnabled(true);
            linearLayoutManager.scrollToPositionWithOffset(0, 0);
            binding.rvCameraCloud.scrollBy(0, 0);
        } else if (view.getId() == R.id.iv_camera_play) {
            if (mMainCloudAdapter == null) {
                return;
            }
            if (!devicePackageStatus) {
                devicePackageDialogTips();
                return;
            }
            // Clamp an unset or stale index to the first item; with 5 items, -1 or 5 both become
            // 0.
            if (mCurrentPositionSDPlay > mMainCloudAdapter.getData().size() - 1 || mCurrentPositionSDPlay < 0) {
                mCurrentPositionSDPlay = 0;
            }
            // An empty list only shows a toast, so index 0 is never read from empty data.
            if (mMainCloudAdapter != null && !mMainCloudAdapter.getData().isEmpty()) {
                startRecordPlay(mCurrentPositionSDPlay, mMainCloudAdapter.getData());
            } else {
                ABToast.showLong(getString(R.string.main_no_event));
            }
        } else if (view.getId() == R.id.cl_due_remind) {
        } else if (view.getId() == R.id.btn_to_top_up) {
            if (mDeviceBean != null) {
                String deviceInfo = ABGsonUtil.gsonString(mDeviceBean);
                ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                        .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                        .withString("SETTING_DEVICE_REMARK", mDeviceBean.getRemark())
                        .withString("index_play_did", mDeviceBean.getDeviceToken())
                        .withString("index_play_deviceid", mDeviceBean.getDid().toString())
                        .withString("SETTING_OPEN_INFO", "")
                        .withString("device_type", mDeviceBean.getDevType())
                        .withString("SETTING_DEVICE_INFO", deviceInfo)
                        .withBoolean("DEVICE_STATUS", true)
                        .withInt("ABWEBVIEW_URL_INDEX", 2)//通过URL_Index
                        .withString("ABWEBVIEW_URL_NAME", "")
                        .withString("ABWEBVIEW_URL", "")
                        .navigation();
            }
        } else if (view.getId() == R.id.btn_cancel || view.getId() == R.id.iv_cancel) {
            binding.clDueRemind.setVisibility(View.GONE);
            // The device is woken only while its package status is true.
            if (devicePackageStatus) {
                wakeUpDevice(mDeviceBean.getDid());
            }
        } else if (view.getId() == R.id.cl_main_live_icon) {
            backWatchLive();
        } else if (view.getId() == R.id.iv_date_left) {
            // Going back a day always leaves a later day to return to, so the right arrow is
            // shown.
            binding.ivDateRight.setVisibility(View.VISIBLE);
            // dateChoseCode is assigned inside the call, so it already holds the new day when the
            // display text below is built. The flag is true for the left arrow and false for the
            // right.
            selectDate = ABTimeUtil.getDateToString(dateChoseCode = ABTimeUtil.handleClick(selectDate, lastDate, true), "yyyy-MM-dd HH:mm:ss");
            currentDisplayDateStr = ABTimeUtil.getDateToString(dateChoseCode, "MM") + "-" + ABTimeUtil.getDateToString(dateChoseCode, "dd");
            int result = ABTimeUtil.checkTodayOrYesterday(dateChoseCode);
            // The query start becomes the zero time stamp of the chosen day, kept as a string.
            startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(dateChoseCode));

            // A result of 0 appends S1084, 1 appends S1085, and any other value appends nothing.
            binding.tvDate.setText(currentDisplayDateStr + (result == 0 ? " " + getString(R.string.S1084) : (result == 1 ? " " + getString(R.string.S1085) : "")));
            fromDateChaose(dateChoseCode + "");
        } else if (view.getId() == R.id.iv_date_right) {
            selectDate = ABTimeUtil.getDateToString(dateChoseCode = ABTimeUtil.handleClick(selectDate, lastDate, false), "yyyy-MM-dd HH:mm:ss");
            currentDisplayDateStr = ABTimeUtil.getDateToString(dateChoseCode, "MM") + "-" + ABTimeUtil.getDateToString(dateChoseCode, "dd");
            int result = ABTimeUtil.checkTodayOrYesterday(dateChoseCode);
            startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(dateChoseCode));
            binding.tvDate.setText(currentDisplayDateStr + (result == 0 ? " " + getString(R.string.S1084) : (result == 1 ? " " + getString(R.string.S1085) : "")));
            // Only the right arrow re-checks its visibility, because only moving forward can reach
            // the last allowed day.
            isShowRightButton();
            fromDateChaose(dateChoseCode + "");
        } else if (view.getId() == R.id.cl_top_view) {
            toggleSlidePanelExpand();
        } else if (view.getId() == R.id.tv_cloud_picture) {
            if (mCurrentPositionSDPlay >= 0) {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                // Screen y minus the view's y in its parent; with a screen y of 900 and getY() of
                // 300 this is 600, and 3600 is sent below.
                int pointerH = location[1] - (int) view.getY();
                MessageItemBean bean = (MessageItemBean) mMainCloudAdapter.getData().get(mCurrentPositionSDPlay);
                ARouter.getInstance()
                        .build("/main/ShowImageActivity")
                        .withString("imageUrl", bean.getMetadata().getImage_1())
                        .withInt("pointerH", pointerH * 6)
                        .withString("streamId",bean.getMetadata().getStreamId())
                        .withString("gifUrl",bean.getPreviewPath())
                        .navigation();
                // Keeps the parent from taking over the touch sequence that started this click.
                view.getParent().requestDisallowInterceptTouchEvent(true);
            }
        }else if (view.getId() == R.id.tv_cloud_renewal) {
            //云到期跳转Web充值页面
            String deviceInfo = ABGsonUtil.gsonString(mDeviceBean);
            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                    .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                    .withString("index_play_did", mDeviceBean.getDeviceToken())
                    .withString("index_play_deviceid", mDeviceBean.getDid() + "")
                    .withString("SETTING_OPEN_INFO", "")
                    .withString("device_type", mDeviceBean.getDevType())
                    .withString("SETTING_DEVICE_INFO", deviceInfo)
                    .withInt("ABWEBVIEW_URL_INDEX", 4)//通过URL_Index
                    .withString("ABWEBVIEW_URL_NAME", "")
                    .withString("ABWEBVIEW_URL", "")
                    .navigation();
        }else if (view.getId() == R.id.iv_close_renewal_tips) {
            //关闭云到期提醒
            SPUtils.getInstance(mDeviceBean.getDeviceToken()).put(ABConstant.CLOUD_EXPIRE_REMIND,false);
            // Hides the renewal tip right away; the stored flag applies to this device only.
            binding.clCloudRenewalTips.setVisibility(View.GONE);
        }
    }
}
