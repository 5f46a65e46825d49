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
import com.ixretro.abegal.main.databinding.MainFragmentFiveCameraRecordBinding;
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
 * Cloud recording screen for one device. One onClick handles every clickable view. Playback
 * position, date range and download and delete state live in the fields below.
 */
public class MainFiveCameraRecordFragment extends LibBindingFragment<MainFragmentFiveCameraRecordBinding, CloudAlbumViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG;
    private DeviceNew mDeviceBean;
    private LinearLayoutManager linearLayoutManager;
    private AudioManager mAudioManager;
    private boolean mIsJumpSettingUpgradeForce = false;
    private boolean mIsCloudMute = false;

    /**
     * Music stream volume saved when muting, so unmuting can restore it. It stays 0 until the
     * first mute.
     */
    private int mRingerVolume = 0;

    /* 日期组件高度 */
    private int dateRLHeight = 0;
    private String mCurrentTime = "";

    private String startTime = "0";
    private MainAiCloudAdapter mMainCloudAdapter;
    private String selectDate = "";
    private String lastDate = "";

    /* 当前显示日期 */
    private String currentDisplayDateStr = "";
    private boolean isDeletePerm;
    /**
     * Index into the adapter list of the event being played. -1 means none; the play button resets
     * any out-of-range value to 0.
     */
    private int mCurrentPositionSDPlay = -1;

    private boolean devicePackageStatus = true;

    /**
     * Reused for every download. It is cleared and refilled from the player's comma-separated URL
     * each time.
     */
    List<String> cloudList = new ArrayList<>();

    private boolean isSetCloudExpireData = false;
    private long cloudExpireTime = 0;

    /**
     * Blocks a second delete for 250 ms after one is issued, so a double confirm cannot remove two
     * list items.
     */
    private boolean isDeleteAble = true;
    long dateChoseCode = 0L;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_camera_close) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting)); //断开链接
            if (mMainCloudAdapter != null) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        } else if (view.getId() == R.id.ll_camera_play_stop) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting)); //断开链接
            if (mMainCloudAdapter != null) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        } else if (view.getId() == R.id.aiv_camera_play_stop) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting)); //断开链接
            if (mMainCloudAdapter != null) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        } else if (view.getId() == R.id.tv_event_refresh) {
            // Reloads page 1 of events from startTime (start of the selected day) up to
            // mCurrentTime.
            viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, mCurrentTime, null, "",1);
        }
        if (view.getId() == R.id.tv_device_update) {
            //去更新
            mIsJumpSettingUpgradeForce = true;
            String deviceStr = ABGsonUtil.gsonString(mDeviceBean);
            ARouter.getInstance().build("/setting/ABSettingNewFirmwareUpdateDeviceActivity")
                    .withString("SETTING_DEVICE_INFO", deviceStr)
                    .navigation();
            // The hosting activity is closed once the firmware update screen has been opened.
            getLifecycleActivity().finish();
        } else if (view.getId() == R.id.iv_camera_cloud_mute) {
            //静音
            mIsCloudMute = !mIsCloudMute;
            if (mIsCloudMute) {
                // Read before zeroing the volume; reading it afterwards would save 0 and unmute
                // would stay silent.
                mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                // Flag 0 changes the volume without showing the system volume UI.
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_voice_off_new);
            } else {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_voice_on_new);
            }
        } else if (view.getId() == R.id.iv_download_video) {
            //视频下载
            ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S1095), getString(R.string.S1094));
            abFenceDialog.setCommonListener(new CommonListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onSure(boolean isSure) {
                    abFenceDialog.dismiss();
                    if (TextUtils.isEmpty(binding.tsPlayerCameraCloud.getCloudUrl())) {
                        ABLogUtil.LOGE(TAG, "未获取到下载链接地址", false,false);
                        return;
                    }
                    //在下载状态中，点击无效
                    if (binding.clCloudDownload.getVisibility() == View.VISIBLE) {
                        ABToast.showLong(getString(R.string.S1091));
                        return;
                    }

                    //显示
                    binding.clCloudDownload.setVisibility(View.VISIBLE);

                    if (mCurrentPositionSDPlay >= 0) {
                        MessageItemBean bean = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay);

                        ABGlideUtil.loadCircleCrop(binding.ivSnapImage, bean.getMetadata().getImage_1(), R.drawable.ic_cloud_album_normal_joysee,20);
                        //初始值为0
                        binding.progressBarDownloadCloud.setProgress(0);
                        //开始下载

                        String[] cloudUrlArray = binding.tsPlayerCameraCloud.getCloudUrl().split(",");

                        cloudList.clear();
                        for (String item : cloudUrlArray) {
                            String s = item.trim();
                            if (!s.isEmpty()) {
                                cloudList.add(s);
                            }
                        }
                        startCloudVideoDownload(cloudList);
                    }
                }
            });
            abFenceDialog.setBtnCancelText(getString(R.string.cancel));
            abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.black_color));
            abFenceDialog.setBtnSureText(getString(R.string.confirm));
            abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
            abFenceDialog.show(getChildFragmentManager(), TAG);
        } else if (view.getId() == R.id.iv_cloud_play_state) {
            // The selected state is flipped first and then read back, so the saved value and the
            // toast match the new state.
            binding.tsPlayerCameraCloud.getmCloudPlayState().setSelected(!binding.tsPlayerCameraCloud.getmCloudPlayState().isSelected());
            boolean status = binding.tsPlayerCameraCloud.getmCloudPlayState().isSelected();
            SPUtils.getInstance().put(ABConstant.CLOUD_PLAY_STATE, status);
            ABToast.showLong(getString(status ? R.string.S1148 : R.string.S1147));
        } else if (view.getId() == R.id.iv_delete_video) {
            //视频删除
            if (mDeviceBean.getRole() == 1 || (isDeletePerm)) {
                ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S1086), getString(R.string.S1087));
                abFenceDialog.setCommonListener(new CommonListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onSure(boolean isSure) {
                        abFenceDialog.dismiss();
                        if (isDeleteAble) {
                            if (mCurrentPositionSDPlay >= 0) {
                                isDeleteAble = false;
                                // The bean is taken before it is removed from the list, because
                                // its id is needed for the delete request.
                                MessageItemBean bean = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay);
                                viewModel.deleteAlarmEventGrpc(mDeviceBean.getDid(), Long.parseLong(bean.getId()), getChildFragmentManager());
                                mMainCloudAdapter.getData().remove(mCurrentPositionSDPlay);
                                mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData,cloudExpireTime);
                                mMainCloudAdapter.onEventDataChanged();
                                // Re-enables deleting after 250 ms on a background thread.
                                new Thread(()->{
                                    try {
                                        Thread.sleep(250);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    isDeleteAble = true;
                                }).start();
                                ABToast.showLong(getString(R.string.S1089));
                                // A non-empty type other than "1" stops the live stream. Type "1",
                                // or an empty type, only resets the player and shows the item play
                                // icon.
                                if (!TextUtils.isEmpty(bean.getType()) && !bean.getType().equals("1")) {
                                    showPlayerLoading(getString(R.string.disconnecting)); //断开链接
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
                                // Moves the position to the previous item. Deleting item 0 leaves
                                // -1, which the play button turns back into 0.
                                mCurrentPositionSDPlay--;
                            }
                        }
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
        } else if (view.getId() != R.id.ll_camera_play_stop) {
            if (view.getId() == R.id.tv_date) {
                Postcard postcard = ARouter.getInstance().build("/main/DateChoseActivity")
                        .withInt("DateRLHeight", dateRLHeight)
                        .withString("SelectDate", selectDate)
                        .withBoolean("isNewDevice", true)
                        .withString("CurrentTime", mCurrentTime)
                        .withString("deviceAssignmentId", "" + mDeviceBean.getDid())
                        .withString("new_platform_app_token", mDeviceBean.getDeviceToken())
                        .withString("CreateTime", getCreateTime())
                        .withTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);
                // The route is resolved and started as a plain Intent. That way
                // startActivityForResult runs on this fragment and the result with request code
                // 10086 comes back here.
                LogisticsCenter.completion(postcard);
                Intent intent = new Intent(getLifecycleActivity(), postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                startActivityForResult(intent, 10086);
                getLifecycleActivity().overridePendingTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);
            } else if (view.getId() == R.id.iv_totop) {
                ((MainFragmentFiveCameraRecordBinding) binding).rvCameraCloud.scrollToPosition(0);
                ((MainFragmentFiveCameraRecordBinding) binding).srlCloudList.setEnableFooterFollowWhenNoMoreData(false);
                ((MainFragmentFiveCameraRecordBinding) binding).nesCloud.setNestedScrollingEnabled(true);
                linearLayoutManager.scrollToPositionWithOffset(0, 0);
                ((MainFragmentFiveCameraRecordBinding) binding).rvCameraCloud.scrollBy(0, 0);
            } else if (view.getId() == R.id.iv_camera_play) {
                if (mMainCloudAdapter == null) {
                    return;
                }
                if(!devicePackageStatus){
                    devicePackageDialogTips();
                    return;
                }
                // Clamps a stale position, for example one left over from a deleted or reloaded
                // list, back to the first item.
                if (mCurrentPositionSDPlay > mMainCloudAdapter.getData().size() - 1 || mCurrentPositionSDPlay < 0) {
                    mCurrentPositionSDPlay = 0;
                }
                if (mMainCloudAdapter != null && !mMainCloudAdapter.getData().isEmpty()) {
                    startRecordPlay(mCurrentPositionSDPlay, mMainCloudAdapter.getData());
                } else {
                    ABToast.showLong(getString(R.string.main_no_event));
                }
            } else if (view.getId() == R.id.cl_due_remind) {

            } else if (view.getId() == R.id.btn_to_top_up) {
                if (mDeviceBean != null) {
                    String deviceStr = ABGsonUtil.gsonString(mDeviceBean);
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                            .withString("SETTING_DEVICE_REMARK", mDeviceBean.getRemark())
                            .withString("index_play_did", mDeviceBean.getDeviceToken())
                            .withString("index_play_deviceid", mDeviceBean.getDid().toString())
                            .withString("SETTING_OPEN_INFO", "")
                            .withString("device_type", mDeviceBean.getDevType())
                            .withString("SETTING_DEVICE_INFO", deviceStr)
                            .withBoolean("DEVICE_STATUS", true)
                            .withInt("ABWEBVIEW_URL_INDEX", 2)
                            .withString("ABWEBVIEW_URL_NAME", "")
                            .withString("ABWEBVIEW_URL", "")
                            .navigation();
                }
            } else if (view.getId() == R.id.btn_cancel || view.getId() == R.id.iv_cancel) {
                binding.clDueRemind.setVisibility(View.GONE);
                // The device is woken only while its package status is active.
                if (devicePackageStatus) {
                    wakeUpDevice(mDeviceBean.getDid());
                }
            }else if (view.getId() == R.id.cl_main_live_icon) {
                backWatchLive();
            }else if (view.getId() == R.id.iv_date_left) {
                // Stepping back a day always leaves a later day, so the right arrow is shown
                // unconditionally.
                binding.ivDateRight.setVisibility(View.VISIBLE);
                dateChoseCode = ABTimeUtil.handleClick(selectDate, lastDate, true);
                selectDate = ABTimeUtil.getDateToString(dateChoseCode, "yyyy-MM-dd HH:mm:ss");
                // Display text is "MM-dd", for example "03-07". S1084 is appended when dateResult
                // is 0, S1085 when it is 1, and nothing otherwise.
                currentDisplayDateStr = ABTimeUtil.getDateToString(dateChoseCode, "MM") + "-" + ABTimeUtil.getDateToString(dateChoseCode, "dd");
                int dateResult = ABTimeUtil.checkTodayOrYesterday(dateChoseCode);
                // The event query starts at midnight of the chosen day.
                startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(dateChoseCode));
                binding.tvDate.setText(currentDisplayDateStr
                        + (dateResult == 0 ? " " + getString(R.string.S1084) :
                        dateResult == 1 ? " " + getString(R.string.S1085) : "")
                );
                fromDateChaose(dateChoseCode+"");
            }else if (view.getId() == R.id.iv_date_right) {
                dateChoseCode = ABTimeUtil.handleClick(selectDate, lastDate, false);
                selectDate = ABTimeUtil.getDateToString(dateChoseCode, "yyyy-MM-dd HH:mm:ss");
                currentDisplayDateStr = ABTimeUtil.getDateToString(dateChoseCode, "MM") + "-" + ABTimeUtil.getDateToString(dateChoseCode, "dd");
                int dateResult = ABTimeUtil.checkTodayOrYesterday(dateChoseCode);
                startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(dateChoseCode));
                binding.tvDate.setText(currentDisplayDateStr
                        + (dateResult == 0 ? " " + getString(R.string.S1084) :
                        dateResult == 1 ? " " + getString(R.string.S1085) : "")
                );
                // Stepping forward may reach the last allowed day, so the right arrow's visibility
                // is recomputed here.
                isShowRightButton();
                fromDateChaose(dateChoseCode+"");
            } else if(view.getId() == R.id.cl_top_view){
                toggleSlidePanelExpand();
            } else if(view.getId() == R.id.tv_cloud_picture){
                if (mCurrentPositionSDPlay >= 0) {
                    //获取预览图片URL
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    int y1 = location[1];
                    int y2 = (int)view.getY();
                    // Offset between the view's screen y and its y inside its parent. Example:
                    // screen y 900 and getY 300 give py 600 and pointerH 3600.
                    int py = y1 - y2;
                    MessageItemBean bean = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay);
                    ARouter.getInstance().build("/main/ShowImageActivity")
                            .withString("imageUrl",bean.getMetadata().getImage_1())
                            .withInt("pointerH",6*py)
                            .withString("streamId",bean.getMetadata().getStreamId())
                            .withString("gifUrl",bean.getPreviewPath())
                            .navigation();
                    // Stops the parent from taking over the touch that opened the image screen.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
            }else if(view.getId() == R.id.tv_cloud_renewal){
                //去续费
                String deviceStr = ABGsonUtil.gsonString(mDeviceBean);
                ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                        .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                        .withString("index_play_did", mDeviceBean.getDeviceToken())
                        .withString("index_play_deviceid", "" + mDeviceBean.getDid())
                        .withString("SETTING_OPEN_INFO", "")
                        .withString("device_type", mDeviceBean.getDevType())
                        .withString("SETTING_DEVICE_INFO",deviceStr )
                        .withInt("ABWEBVIEW_URL_INDEX", 4)
                        .withString("ABWEBVIEW_URL_NAME", "")
                        .withString("ABWEBVIEW_URL", "")
                        .navigation();
            }else if(view.getId() == R.id.iv_close_renewal_tips){
                // Stored in a preferences file named by the device token, so closing the renewal
                // tip only affects this device.
                SPUtils.getInstance(mDeviceBean.getDeviceToken()).put(ABConstant.CLOUD_EXPIRE_REMIND,false);
                binding.clCloudRenewalTips.setVisibility(View.GONE);
            }
        }
    }


}
