package com.ixretro.abegal.main.ui.main.fragment;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import com.blankj.utilcode.util.FileUtils;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainAiCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.arouter.ARouterUtils;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.localplayer.Tvd;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

// Fragment that shows the cloud record list and the camera playback area,
// handling date selection, refresh and replay state.
public class MainThreeCameraRecordFragment extends LibBindingFragment<MainFragmentThreeCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG;
    private MainAiCloudAdapter mMainCloudAdapter;
    private MessageItemBean mPlayMessageItemBean;

    private Tvd.OnStateCallback mOnTVDStateCallback;

    private ABPlayerController abPlayerControllerSDCardPlay = null;
    private boolean isResolution = false;
    private boolean isCartDance = false;
    private Handler mHandler = new Handler();

    private DeviceNew mDeviceBean;

    private String activeTime;

    private void devicePackageDialogTips() {
        binding.tvTitle.setText(getString(R.string.S0578));
        binding.clDueRemind.setVisibility(View.VISIBLE);
        binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
        binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
    }

    /**
     * Replaces the first list entry with firstBea in place. The list must not be empty, or
     * remove(0) throws IndexOutOfBoundsException.
     */
    private void deleFirstView(List<MessageItemBean> mdata) {
        mdata.remove(0);
        mdata.add(0, firstBea);
    }

    /**
     * 滚动改变日期显示
     */
    private void changeDateView(int position) {
        if (position < 0) {
            return;
        }

        MessageItemBean messageItemBean = mMainCloudAdapter.getData().get(position);
        if (messageItemBean == null) {
            return;
        }

        long time = messageItemBean.getTriggeredDate();
        String strTime = ABTimeUtil.getDateToString(time, "MM-dd");
        String month = ABTimeUtil.string2String(strTime, "MM-dd", "MM");
        String dataString = ABTimeUtil.string2String(strTime, "MM-dd", "dd");
        // Keeps currentDisplayDateStr in sync, so updateDateByScrollPosition does not redraw the
        // same day again.
        currentDisplayDateStr = strTime;
        selectDate = ABTimeUtil.getDateToString(time, "yyyy-MM-dd HH:mm:ss");
        int checkTodayOrYesterday = ABTimeUtil.checkTodayOrYesterday(time);
        startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(time));
        // Example: an item from 03-05 shows "03-05". If checkTodayOrYesterday returns 0 or 1, a
        // space and S1084 or S1085 are appended.
        String reflectDay = "";
        switch (checkTodayOrYesterday) {
            case 0:
                reflectDay = " " + getString(R.string.S1084);
                break;
            case 1:
                reflectDay = " " + getString(R.string.S1085);
                break;
            default:
                break;
        }
        binding.tvDate.setText(month + "-" + dataString + reflectDay);
        ABLogUtil.LOGI("rvCameraCloud", "time=" + strTime, false);
    }

    /**
     * Update date display for the scrolled position
     */
    private void updateDateByScrollPosition(int position) {
        // Positions here are adapter positions, which can differ from data positions. So the empty
        // check comes first, and the mapped index is range-checked below.
        if (position < 0 || mMainCloudAdapter.getData().isEmpty()) {
            return;
        }

        // Map the adapter position to the data position
        int dataPosition = mMainCloudAdapter.getDataPosition(position);
        if (dataPosition < 0 || dataPosition >= mMainCloudAdapter.getData().size()) {
            return;
        }

        MessageItemBean messageItemBean = mMainCloudAdapter.getData().get(dataPosition);
        if (messageItemBean == null) {
            return;
        }

        long time = messageItemBean.getTriggeredDate();
        String currentDate = ABTimeUtil.getDateToString(time, "MM-dd");

        // Only update if the date has changed
        if (currentDate.equals(currentDisplayDateStr)) {
            return;
        }

        currentDisplayDateStr = currentDate;
        String month = ABTimeUtil.getDateToString(time, "MM");
        String day = ABTimeUtil.getDateToString(time, "dd");
        int checkTodayOrYesterday = ABTimeUtil.checkTodayOrYesterday(time);
        // startTime is the zero timestamp of the item's day, sent as a string. Load-more uses it
        // as the query start, so it follows the date shown.
        startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(time));

        String reflectDay = "";
        switch (checkTodayOrYesterday) {
            case 0:
                reflectDay = " " + getString(R.string.S1084);
                break;
            case 1:
                reflectDay = " " + getString(R.string.S1085);
                break;
            default:
                break;
        }
        binding.tvDate.setText(month + "-" + day + reflectDay);

        selectDate = ABTimeUtil.getDateToString(time, "yyyy-MM-dd HH:mm:ss");
        isShowRightButton();
    }

    private void initRefreshLayout() {
        binding.srlCloudList.setOnRefreshListener(refreshLayout -> {
            if (mMainCloudAdapter != null) {
                mMainCloudAdapter.onEventListRefresh();
            }
            //先关闭加载
            binding.srlCloudList.setEnableLoadMore(false);

            // A pull-to-refresh restarts paging at page 1 and clears the chosen date, so later
            // load-more calls query up to mCurrentTime.
            isFromRefresh = true;
            viewModel.PAGE = 1;
            dateChoseCode = 0;
            timeChangeToCurrent();

        });
        binding.srlCloudList.setOnLoadMoreListener(refreshlayout -> {
            isLoadingMore = true;
            // PAGE is increased before the request, so the request asks for the next page.
            viewModel.PAGE++;
            // A non-zero dateChoseCode is sent as the query end in place of mCurrentTime.
            if (dateChoseCode != 0) {
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, dateChoseCode + "", mSelectedType, "", getLocalDataVersion());
            } else {
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, mCurrentTime, mSelectedType, "", getLocalDataVersion());
            }
        });
    }

    private void updateLastSnap() {
        // Example: the snapshot file is VIDEO_LAST_SNAP_DIR/<did>.jpg. Its path is stored for the
        // device only when that file exists.
        String lastSnapPath = ABConstant.VIDEO_LAST_SNAP_DIR + File.separator + mDeviceBean.getDid() + ".jpg";
        ABLogUtil.LOGI(TAG, lastSnapPath, false);
        if (FileUtils.isFileExists(lastSnapPath)) {
            binding.ivLastPlayerSnap.setVisibility(View.VISIBLE);
            try {
                binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);
                ABDeviceNewWrapper.getInstance().updateLastSnap(mDeviceBean.getDid(), lastSnapPath);
            } catch (Exception e) {
                e.printStackTrace();
                binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);
            }
        } else {
            binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //页面可见
        if (mMainCloudAdapter != null) {
            mMainCloudAdapter.onEventPageResume();
        }

        if (mIsSdRecordPlaying) {
            ABPlayer.subscribeListener(mOnEventCallBackListener);
        }
        // The upgrade views are hidden only when the upgrade-force jump happened and the result
        // flag is set. This check must run before the jump flags are cleared below.
        if (mIsJumpSettingUpgradeForce && ARouterUtils.deviceUpgradeResult) {
            binding.vDeviceUpdate.setVisibility(View.GONE);
            binding.tvDeviceUpdate.setVisibility(View.GONE);
            binding.tvDeviceUpdateTips.setVisibility(View.GONE);
        }
        mIsJumpLivePlayer = false;
        mIsJumpSdcardPlayer = false;
        mIsJumpSettingUpgradeForce = false;

        if (null != mOnTVDStateCallback) {
            binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
        }
        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
            //暂停后重新播放
            if (isCloudReplay && (binding.tsPlayerCameraCloud.state == 5 || binding.tsPlayerCameraCloud.state == 0 || binding.tsPlayerCameraCloud.state == 6)) {
                if (binding.tsPlayerCameraCloud.state != 5 && binding.tsPlayerCameraCloud.state != 6) {
                    showPlayerLoading(getString(R.string.loading));
                }
                ABLogUtil.LOGI(TAG, "onResume isGoToLongVideo : " + isGoToLongVideo + "null===" + (null != mPlayMessageItemBean), false);
                // The long-video return path needs a saved item. It stops live play and rebuilds
                // the three-window layout instead of toggling the player button.
                if (isGoToLongVideo && null != mPlayMessageItemBean) {
                    isGoToLongVideo = false;
                    abPlayerControllerSDCardPlay.getIsMute();
                    stopLivePlay(false);
                    showPlayerLoading(getString(R.string.loading));
                    threeWindowView();
                    binding.clPlayerCameraCloud.setVisibility(View.VISIBLE);
                    binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.VISIBLE);
                } else {
                    binding.tsPlayerCameraCloud.startButtonClick();
                }
                isCloudReplay = false;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ABLogUtil.LOGI(TAG, "onStop ", false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMainCloudAdapter != null) {
            mMainCloudAdapter.onEventPagePause();
        }
        ABLogUtil.LOGI(TAG, "onPause", false);
        // While an audio permission request is pending, the player is left running. Only the
        // adapter is paused.
        if (isPermissionsAudio) return;
        //不可见
        if (null != disposable3) {
            disposable3.dispose();
            // Nulled after dispose so a later pause does not dispose it twice.
            disposable3 = null;
        }
        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
            //暂停
            if (binding.tsPlayerCameraCloud.state == 5 || binding.tsPlayerCameraCloud.state == 6) {
                isCloudReplay = true;
            } else if (binding.tsPlayerCameraCloud.state == 4) {
                isCloudReplay = true;
                binding.tsPlayerCameraCloud.startButtonClick();
            }
            binding.clPlayerCameraCloud.setVisibility(View.GONE);
        }
        resetPlayer(false);
        showItemPlayIcon(true);
        if (binding.vpSdcardVideo.getVisibility() == View.VISIBLE) {
            resetSDToLive();
        }
    }

    private void resetSDToLive() {
        if (null != abPlayerControllerSDCardPlay) {
            if (binding.vpSdcardVideo != null) {
                // Fullscreen (screen 1) is left first, before playback stops and the surface is
                // removed.
                if (binding.vpSdcardVideo.getScreen() == 1) {
                    binding.vpSdcardVideo.gotoScreenNormal();
                }
                abPlayerControllerSDCardPlay.stopRecordPlay();
                mIsSdRecordPlaying = false;
                abPlayerControllerSDCardPlay.deleteSurface();
                // -1 means no SD record is selected. The chosen id is cleared so no list item
                // stays highlighted.
                mCurrentPositionSDPlay = -1;
                if(null != mMainCloudAdapter){
                    mMainCloudAdapter.setChooseId("");
                    mMainCloudAdapter.notifyDataSetChanged();
                }
                showItemPlayIcon(true);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ABLogUtil.LOGI(TAG, "isVisibleToUserisVisibleToUser=" + isVisibleToUser, false);
        // Acts only once isCreate is set, because every branch reads binding or mDeviceBean.
        if (isCreate) {
            if (!isVisibleToUser) {
                if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                    if (binding.tsPlayerCameraCloud.state == 4) {
                        isCloudReplay = true;
                        binding.tsPlayerCameraCloud.startButtonClick();
                    }
                }
                resetPlayer(false);
                if (binding.vpSdcardVideo.getVisibility() == View.VISIBLE) {
                    resetSDToLive();
                }
            }
            String devName = mDeviceBean.getRemark();
            if (isVisibleToUser) {
                binding.ivCameraPlay.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                timeChangeToCurrent();
                binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
                updateLastSnap();
                ABLogUtil.LOGI(TAG, "可见 devName : " + devName, false);
            } else {
                ABLogUtil.LOGI(TAG, "不可见 devName : " + devName, false);
                // The hidden path calls resetPlayer twice. This second call, with bDestroy true,
                // also runs Tvd.goOnPlayOnPause and disconnects with the destroy flag.
                resetPlayer(true);
                binding.tsPlayerCameraCloud.actionUp();
            }
        }

    }
    /**
     * 根据测量视图高度设置列表最小高度
     */
    public void initSheetBehavior() {
        if (binding == null || binding.vMeasureHeight == null) {
            return;
        }
        // Runs after layout so vMeasureHeight has a measured height. The binding is checked again
        // because the view may be gone by then.
        binding.vMeasureHeight.post(() -> {
            if (binding == null || binding.vMeasureHeight == null || binding.rvCameraCloud == null) {
                return;
            }
            binding.rvCameraCloud.setMinimumHeight(binding.vMeasureHeight.getHeight());
        });
    }

    private boolean mIsJumpLivePlayer = false;
    private boolean mIsJumpSdcardPlayer = false;
    private boolean mIsJumpSettingUpgradeForce = false;
    private boolean mIsSdRecordPlaying = false;

    public void resetPlayer(boolean bDestroy) {
        //停止定时器
        stopCountDownTimer();
        isResolution = false;
        isCartDance = false;

        //清除消息队列
        mHandler.removeCallbacksAndMessages(null);

        ABLogUtil.LOGI(TAG, " ABPlayer.unSubscribeListener(mOnEventCallBackListener) 1111bDestroy = " + bDestroy, false);
        // The event listener is dropped before disconnecting. onResume subscribes it again only
        // while an SD record is playing.
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);

        binding.tsPlayerCameraCloud.setOnStateCallback(null);

        if (bDestroy) {
            try {
                Tvd.goOnPlayOnPause();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Skipped while jumping to the live or SD-card player, so the connection stays open for
        // that screen.
        if (abPlayerControllerSDCardPlay != null && !mIsJumpLivePlayer && !mIsJumpSdcardPlayer) {
            if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
                // This branch differs from the other one only by clearing keep-screen-on and
                // logging the live-end analytics event. Both disconnect the same way.
                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                ABLogUtil.LOGI(TAG, "resetPlayer disconnect", false);
                if (abPlayerControllerSDCardPlay.isLiveStart()) {
                    FlavorAnalytics.onEvent(getContext(), "mob_video_liveBroadcast_endPlay");
                }

                abPlayerControllerSDCardPlay.disconnect(bDestroy).observeOn(AndroidSchedulers.mainThread()).subscribe();
            } else {
                ABLogUtil.LOGI(TAG, " 222 resetPlayer disconnect bDestroy true ", false);
                abPlayerControllerSDCardPlay.disconnect(bDestroy).observeOn(AndroidSchedulers.mainThread()).subscribe();
            }
        }
        // Unless jumping to the live player, the controller is muted and the mute icon is reset.
        if (!mIsJumpLivePlayer) {
            if (abPlayerControllerSDCardPlay != null && !abPlayerControllerSDCardPlay.getIsMute()) {
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_voice_on_new);
                abPlayerControllerSDCardPlay.setIsMute(true);
            }
            showItemPlayIcon(true);
            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    private boolean isPermissionsAudio = false;
    private boolean isCreate = false;

    private String mSelectedType = "";
    private String mCurrentTime = "";
    /**
     * Starts as "0" until a date is shown. After that it holds a day's zero timestamp as a string.
     */
    private String startTime = "0";
    private boolean isFromRefresh = false;
    private boolean isCloudReplay = false;
    private boolean isGoToLongVideo = false;
    private boolean isLoadingMore = false;
    private String selectDate = "";
    private String currentDisplayDateStr = ""; // Track currently displayed date (MM-dd format)
    /**
     * -1 means no SD-card record is selected.
     */
    private int mCurrentPositionSDPlay = -1;
    /**
     * 0 means no date was chosen, so load-more falls back to mCurrentTime.
     */
    long dateChoseCode = 0;
    Disposable disposable3 = null;
    MessageItemBean firstBea;
}
