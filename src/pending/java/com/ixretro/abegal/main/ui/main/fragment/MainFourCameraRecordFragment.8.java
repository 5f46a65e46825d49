package com.ixretro.abegal.main.ui.main.fragment;
import android.content.Intent;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentFourCameraRecordBinding;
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
 * Fragment for one device's recorded events: a list, a player and a date bar. Every click in it
 * goes through onClick, whose two if-chains both run for each click.
 */
public class MainFourCameraRecordFragment extends LibBindingFragment<MainFragmentFourCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener,ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private static final String TAG;

    private MainAiCloudAdapter mMainCloudAdapter;

    private boolean mIsJumpSettingUpgradeForce = false;//标记是否跳转了设置界面
    private boolean mIsCloudMute = false;//用于判断视频是否静音打开
    private int mRingerVolume = 0;//用于记录多媒体系统音量
    private AudioManager mAudioManager;//管理声音控制
    private int dateRLHeight = 0;
    private String mCurrentTime = "";
    private String startTime = "0";
    private String selectDate = "";
    private String lastDate = "";
    private String currentDisplayDateStr = "";
    private int mCurrentPositionSDPlay = -1;
    private boolean devicePackageStatus = true;
    private LinearLayoutManager linearLayoutManager;

    List<String> cloudList = new ArrayList<>();
    private boolean isSetCloudExpireData = false;
    private long cloudExpireTime = 0;
    private boolean isDeletePerm;

    private boolean isDeleteAble = true; //防止连击删除
    long dateChoseCode = 0L;
    private DeviceNew mDeviceBean;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_camera_close) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
            if(mMainCloudAdapter != null){
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        } else if (v.getId() == R.id.ll_camera_play_stop) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
            if(mMainCloudAdapter != null){
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        } else if (v.getId() == R.id.aiv_camera_play_stop) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
            if(mMainCloudAdapter != null){
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        } else if (v.getId() == R.id.tv_event_refresh) {
            // Queries from startTime to mCurrentTime, both of which are kept in step by the date
            // controls.
            viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, mCurrentTime, null, "", 1);
        }
        if (v.getId() == R.id.tv_device_update){//跳转设置界面
            // Set before navigating. The host activity is finished right after the router call.
            mIsJumpSettingUpgradeForce = true;

            String s = ABGsonUtil.gsonString(mDeviceBean);
            ARouter.getInstance()
                    .build("/setting/ABSettingNewFirmwareUpdateDeviceActivity")
                    .withString("SETTING_DEVICE_INFO", s)
                    .navigation();
            getLifecycleActivity().finish();

        } else if (v.getId() == R.id.iv_camera_cloud_mute) {
            mIsCloudMute = !mIsCloudMute;
            if (mIsCloudMute) {
                // The music volume is saved before muting and put back on unmute. A change made by
                // the user while muted is overwritten by the saved value. Flag 0 shows no system
                // volume UI.
                mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0,
                        0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_voice_off_new);
            } else {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume,
                        0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_voice_on_new);
            }
        } else if (v.getId() == R.id.iv_download_video) {
            ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S1095), getString(R.string.S1094));
            abFenceDialog.setCommonListener(new CommonListener() {
                @Override
                public void onSure(boolean isSure) {
                    abFenceDialog.dismiss();
                    if (!TextUtils.isEmpty(binding.tsPlayerCameraCloud.getCloudUrl())) {
                        // A visible download panel means a download is already running, so a
                        // second one is refused.
                        if (binding.clCloudDownload.getVisibility() == View.VISIBLE) {
                            ABToast.showLong(getString(R.string.S1091));
                            return;
                        }
                        binding.clCloudDownload.setVisibility(View.VISIBLE);
                        if (mCurrentPositionSDPlay >= 0) {
                            MessageItemBean bean = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay);
                            ABGlideUtil.loadCircleCrop(binding.ivSnapImage, bean.getMetadata().getImage_1(), R.drawable.ic_cloud_album_normal_joysee,20);
                            binding.progressBarDownloadCloud.setProgress(0);

                            // The cloud URL may hold several parts joined by commas. Each part is
                            // trimmed and empty ones are dropped, so "a, b,,c" gives [a, b, c].
                            // The list is rebuilt on each download.
                            String[] strings = binding.tsPlayerCameraCloud.getCloudUrl().split(",");
                            cloudList.clear();
                            for (String string : strings) {
                                String url = string.trim();
                                if (!url.isEmpty()) {
                                    cloudList.add(url);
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
            //回放播放状态标识
            boolean newState = !binding.tsPlayerCameraCloud.getmCloudPlayState().isSelected();
            binding.tsPlayerCameraCloud.getmCloudPlayState().setSelected(newState);
            // Saved in the default preferences, not per device, so the setting applies to every
            // device.
            SPUtils.getInstance().put(ABConstant.CLOUD_PLAY_STATE, newState);
            ABToast.showLong(getString(newState ? R.string.S1148 : R.string.S1147));
        }
        //删除视频
        else if (v.getId() == R.id.iv_delete_video) {
            // Only role 1 or an explicit delete permission may delete. Anyone else gets a toast
            // before any dialog is shown.
            if (mDeviceBean.getRole()!=1 && !isDeletePerm){
                ABToast.showLong(getString(R.string.S1114));
                return;
            }
            ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S1086), getString(R.string.S1087));
            abFenceDialog.setCommonListener(new CommonListener() {
                @Override
                public void onSure(boolean isSure) {
                    abFenceDialog.dismiss();
                    if (isDeleteAble){
                        if (mCurrentPositionSDPlay >= 0) {
                            // Cleared before the request and set back 250 ms later on a background
                            // thread, so a second confirm inside that window does nothing.
                            isDeleteAble = false;
                            // Read the item before it is removed below, because its id and type
                            // are still needed after removal.
                            MessageItemBean bean = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay);
                            viewModel.deleteAlarmEventGrpc(mDeviceBean.getDid(), Long.parseLong(bean.getId()),getChildFragmentManager());
                            // The entry is dropped from the adapter in this handler right after
                            // the request call, and the expire-tip data is set again before the
                            // list is redrawn.
                            mMainCloudAdapter.getData().remove(mCurrentPositionSDPlay);
                            mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
                            mMainCloudAdapter.onEventDataChanged();

                            new Thread(() -> {
                                //防止连击删除
                                try {
                                    Thread.sleep(250);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                isDeleteAble = true;
                            }).start();
                            ABToast.showLong(getString(R.string.S1089));

                            // Types other than empty or "1" stop playback and show the
                            // disconnecting state. Otherwise the player is only reset and the item
                            // play icon shown.
                            if (!TextUtils.isEmpty(bean.getType()) && !bean.getType().equals("1")) {
                                showPlayerLoading(getString(R.string.disconnecting));
                                stopLivePlay(true);
                            } else {
                                showItemPlayIcon(true);
                                resetPlayer(true);
                            }

                            if(mMainCloudAdapter != null){
                                mMainCloudAdapter.setChooseId("");
                                mMainCloudAdapter.notifyDataSetChanged();
                            }

                            if(binding.vpSdcardVideo.screen == 1){
                                binding.vpSdcardVideo.backNormal();
                            }
                            // Stepping back keeps the index on the previous item. Deleting item 0
                            // gives -1, which means nothing is selected. The play button turns
                            // that into 0, and the picture button ignores it.
                            mCurrentPositionSDPlay = mCurrentPositionSDPlay-1;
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
        } else if (v.getId() == R.id.ll_camera_play_stop) {
            // already handled by the first chain of checks
        } else if (v.getId() == R.id.tv_date) {
        //点击日期
            Postcard postcard = ARouter.getInstance().build("/main/DateChoseActivity")
                        .withInt("DateRLHeight", dateRLHeight)
                        .withString("SelectDate", selectDate)
                        .withBoolean("isNewDevice", true)
                        .withString("CurrentTime", mCurrentTime)
                        .withString("deviceAssignmentId", "" + mDeviceBean.getDid())
                        .withString("new_platform_app_token", mDeviceBean.getDeviceToken())
                        .withString("CreateTime", getCreateTime())
                        .withTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);
            // The postcard is resolved by hand so the activity can be started from this fragment
            // with request code 10086. The result then comes back to this fragment.
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(getLifecycleActivity(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            // The same in/out animations are applied both here and on the postcard.
            startActivityForResult(intent, 10086);
            getLifecycleActivity().overridePendingTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);
        } else if (v.getId() == R.id.iv_totop) {
            //点击置顶
            binding.rvCameraCloud.scrollToPosition(0);
            // The list is scrolled to the top twice, through the RecyclerView and through its
            // layout manager with offset 0. Nested scrolling is turned back on.
            binding.srlCloudList.setEnableFooterFollowWhenNoMoreData(false);
            binding.nesCloud.setNestedScrollingEnabled(true);
            linearLayoutManager.scrollToPositionWithOffset(0, 0);
            binding.rvCameraCloud.scrollBy(0,0);
        } else if (v.getId() == R.id.iv_camera_play) {
            if (mMainCloudAdapter == null) return;
            // Without an active package, a dialog is shown in place of playback.
            if (!devicePackageStatus) {
                devicePackageDialogTips();
                return;
            }
            // Any index outside the list becomes 0. With 5 items, both -1 and 7 turn into 0. An
            // empty list still ends in the toast below.
            if((mCurrentPositionSDPlay > mMainCloudAdapter.getData().size() - 1) || (mCurrentPositionSDPlay < 0)){
                mCurrentPositionSDPlay = 0;
            }
            if (mMainCloudAdapter != null && !mMainCloudAdapter.getData().isEmpty()) {
                startRecordPlay(mCurrentPositionSDPlay, mMainCloudAdapter.getData());
            } else {
                ABToast.showLong(getString(R.string.main_no_event));
            }
        } else if (v.getId() == R.id.cl_due_remind) {
            // clicks on the reminder panel itself are ignored
        } else if (v.getId() == R.id.btn_to_top_up) {
            if (mDeviceBean != null) {
                String s = ABGsonUtil.gsonString(mDeviceBean);
                ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                        .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                        .withString("SETTING_DEVICE_REMARK", mDeviceBean.getRemark())
                        .withString("index_play_did", mDeviceBean.getDeviceToken())
                        .withString("index_play_deviceid", mDeviceBean.getDid().toString())
                        .withString("SETTING_OPEN_INFO", "")
                        .withString("device_type", mDeviceBean.getDevType())
                        .withString("SETTING_DEVICE_INFO", s)
                        .withBoolean("DEVICE_STATUS", true)
                        .withInt("ABWEBVIEW_URL_INDEX", 2)
                        .withString("ABWEBVIEW_URL_NAME", "")
                        .withString("ABWEBVIEW_URL", "")
                        .navigation();
            }
        } else if (v.getId() == R.id.btn_cancel || v.getId() == R.id.iv_cancel) {
            binding.clDueRemind.setVisibility(View.GONE);
            // The device is woken only when its package is active. Otherwise the reminder panel is
            // just hidden.
            if (devicePackageStatus) {
                wakeUpDevice(mDeviceBean.getDid());
            }
        } else if (v.getId() == R.id.cl_main_live_icon) {
            backWatchLive();
        } else if (v.getId() == R.id.iv_date_left) {//日期向前一天
            // Stepping back always leaves a later day, so the right arrow is shown again.
            binding.ivDateRight.setVisibility(View.VISIBLE);
            // The new day is worked out from the current selection and lastDate. The label is
            // month and day joined by a dash, with a suffix for type 0 or 1 and none otherwise.
            dateChoseCode = ABTimeUtil.handleClick(selectDate, lastDate, true);
            selectDate = ABTimeUtil.getDateToString(dateChoseCode, "yyyy-MM-dd HH:mm:ss");
            currentDisplayDateStr = ABTimeUtil.getDateToString(dateChoseCode, "MM") + "-" + ABTimeUtil.getDateToString(dateChoseCode, "dd");
            int type = ABTimeUtil.checkTodayOrYesterday(dateChoseCode);
            // startTime is changed here as well, so a later refresh (tv_event_refresh) queries
            // from the chosen day.
            startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(dateChoseCode));
            binding.tvDate.setText(currentDisplayDateStr + (type == 0 ? ( " " + getString(R.string.S1084)) : (type == 1 ? (" " + getString(R.string.S1085)) : "")));
            fromDateChaose(dateChoseCode + "");
        } else if (v.getId() == R.id.iv_date_right) {//日期向后一天
            dateChoseCode = ABTimeUtil.handleClick(selectDate, lastDate, false);
            selectDate = ABTimeUtil.getDateToString(dateChoseCode, "yyyy-MM-dd HH:mm:ss");
            currentDisplayDateStr = ABTimeUtil.getDateToString(dateChoseCode, "MM") + "-" + ABTimeUtil.getDateToString(dateChoseCode, "dd");
            int type = ABTimeUtil.checkTodayOrYesterday(dateChoseCode);
            startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(dateChoseCode));
            binding.tvDate.setText(currentDisplayDateStr + (type == 0 ? ( " " + getString(R.string.S1084)) : (type == 1 ? (" " + getString(R.string.S1085)) : "")));
            // Runs after selectDate is updated, so the arrow's visibility reflects the new day.
            isShowRightButton();
            fromDateChaose(dateChoseCode + "");
        } else if (v.getId() == R.id.cl_top_view) {
            toggleSlidePanelExpand();
        } else if (v.getId() == R.id.tv_cloud_picture) {
            // only when an item is selected
            if (mCurrentPositionSDPlay < 0) return;
            int[] local = {0,0};
            v.getLocationOnScreen(local);
            // The view's screen Y minus its Y inside the parent. With a screen Y of 900 and getY
            // 300 this gives 600, and pointerH is sent as 3600.
            int pointerY = local[1] - (int) v.getY();
            MessageItemBean bean = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay);
            ARouter.getInstance().build("/main/ShowImageActivity")
                    .withString("imageUrl", bean.getMetadata().getImage_1())
                    .withInt("pointerH",pointerY*6)
                    .withString("streamId",bean.getMetadata().getStreamId())
                    .withString("gifUrl",bean.getPreviewPath())
                    .navigation();
            // Stops the parent from taking the touch that opened the image.
            v.getParent().requestDisallowInterceptTouchEvent(true);
        } else if (v.getId() == R.id.tv_cloud_renewal) {
            String s = ABGsonUtil.gsonString(mDeviceBean);
            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                    .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                    .withString("index_play_did", mDeviceBean.getDeviceToken())
                    .withString("index_play_deviceid", mDeviceBean.getDid()+"")
                    .withString("SETTING_OPEN_INFO", "")
                    .withString("device_type", mDeviceBean.getDevType())
                    .withString("SETTING_DEVICE_INFO", s)
                    .withInt("ABWEBVIEW_URL_INDEX", 4)
                    .withString("ABWEBVIEW_URL_NAME", "")
                    .withString("ABWEBVIEW_URL", "")
                    .navigation();
        } else if (v.getId() == R.id.iv_close_renewal_tips) {
            // Kept in preferences named by the device token, so closing the tip affects only this
            // device.
            SPUtils.getInstance(mDeviceBean.getDeviceToken()).put(ABConstant.CLOUD_EXPIRE_REMIND,false);
            binding.clCloudRenewalTips.setVisibility(View.GONE);
        }
    }
}
