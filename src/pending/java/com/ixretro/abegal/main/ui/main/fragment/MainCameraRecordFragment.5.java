package com.ixretro.abegal.main.ui.main.fragment;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.blankj.utilcode.util.FileUtils;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.cloud.CloudVideoDownloadCoordinator;
import com.ixretro.abegal.main.databinding.MainFragmentCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainAiCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.arouter.ARouterUtils;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.lib_tocolink.EventMsgInterface;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import com.ixretro.localplayer.Tvd;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraRecordFragment extends LibBindingFragment<MainFragmentCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private static final String TAG;
    private CloudVideoDownloadCoordinator cloudVideoDownloadCoordinator;
    private MainAiCloudAdapter mMainCloudAdapter;
    private MessageItemBean mPlayMessageItemBean;
    private Tvd.OnStateCallback mOnTVDStateCallback;
    private boolean mIsJumpLivePlayer = false;
    private boolean mIsJumpSdcardPlayer = false;
    private boolean mIsJumpSettingUpgradeForce = false;
    private boolean mIsSdRecordPlaying = false;
    private ABPlayerController abPlayerControllerSDCardPlay = null;
    private boolean isCreate = false;
    private String mSelectedType = "";
    private String mCurrentTime = "";
    private String startTime = "0";
    private boolean isDestroy = false;

    /**
     * 从云相册触发下拉刷新
     */
    private boolean isFromRefresh = false;

    /**
     * 获取云视频标识
     */
    private boolean isCloudReplay = false;

    /**
     * 是否是大视频播放界面
     */
    private boolean isGoToLongVideo = false;

    /**
     * 是否加载更多数据
     */
    private boolean isLoadingMore = false;

    private String selectDate = "";

    private String currentDisplayDateStr = "";
    private EventMsgInterface msgInterface;
    private int mCurrentPositionSDPlay = -1;
    private Handler mHandler = new Handler();
    private DeviceNew mDeviceBean;
    private boolean isPermissionsAudio = false;
    long dateChoseCode = 0L;
    private boolean isResolution = false;
    private boolean isCartDance = false;
    Disposable disposable = null;
    Disposable disposable1 = null;
    Disposable disposable2 = null;
    Disposable disposable3 = null;

    /**
     * 根据列表所处于的位置更新时间轴显示
     */
    private void updateDateByScrollPosition(int pos) {
        // A negative scroll position or an empty list leaves the date label unchanged. This guard
        // also keeps the adapter lookups below off an empty list.
        if (pos < 0 || mMainCloudAdapter.getData().isEmpty()) {
            return;
        }
        int dataPosition = mMainCloudAdapter.getDataPosition(pos);
        // The adapter position is mapped to a data index first, and the result can fall outside
        // the data list, so it is range-checked before the cast.
        if (dataPosition < 0 || dataPosition >= mMainCloudAdapter.getData().size()) {
            return;
        }
        MessageItemBean messageItemBean = (MessageItemBean) mMainCloudAdapter.getData().get(dataPosition);

        if (messageItemBean == null) {
            return;
        }

        long dayStart = messageItemBean.getTriggeredDate();
        String tvDateStr = ABTimeUtil.getDateToString(dayStart, "MM-dd");
        //日期发生变化才做处理
        if (!tvDateStr.equals(currentDisplayDateStr)) {
            currentDisplayDateStr = tvDateStr;
            String month = ABTimeUtil.getDateToString(dayStart, "MM");
            String day = ABTimeUtil.getDateToString(dayStart, "dd");
            int isToday = ABTimeUtil.checkTodayOrYesterday(dayStart);
            // startTime becomes the zero timestamp of the item's day. Both load-more queries use
            // it, so scrolling changes the range that later pages are fetched for.
            startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(dayStart));

            ((MainFragmentCameraRecordBinding) binding).tvDate.setText(month + "-" + day + (isToday == 0 ? " " + getString(R.string.S1084) : isToday == 1 ? " " + getString(R.string.S1085) : ""));
            selectDate = ABTimeUtil.getDateToString(dayStart, "yyyy-MM-dd HH:mm:ss");
            isShowRightButton();
        }
    }


    /**
     * 初始化下拉刷新功能
     */
    private void initRefreshLayout() {
        //下拉刷新监听
        ((MainFragmentCameraRecordBinding) binding).srlCloudList.setOnRefreshListener(refreshLayout -> {
            if (mMainCloudAdapter != null)
                mMainCloudAdapter.onEventListRefresh();
            ((MainFragmentCameraRecordBinding) binding).srlCloudList.setEnableLoadMore(false);
            // A refresh restarts paging at 1 and clears dateChoseCode, so the next load-more query
            // falls back to mCurrentTime as its end bound.
            isFromRefresh = true;
            viewModel.PAGE = 1;
            dateChoseCode = 0;
            timeChangeToCurrent();
        });
        ((MainFragmentCameraRecordBinding) binding).srlCloudList.setOnLoadMoreListener(refreshLayout -> {
            isLoadingMore = true;
            // The page is incremented before the request, so every load-more asks for the next
            // page.
            viewModel.PAGE++;
            // A nonzero dateChoseCode is sent as the end bound in place of mCurrentTime; for
            // example, 123 is sent as "123".
            if (dateChoseCode != 0) {
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, "" + dateChoseCode, mSelectedType, "", getLocalDataVersion());
            } else {
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, mCurrentTime, mSelectedType, "", getLocalDataVersion());
            }

        });
    }

    private void updateLastSnap() {
        String appLastSnapPath = ABConstant.VIDEO_LAST_SNAP_DIR + File.separator + mDeviceBean.getDid() + ".jpg";
        ABLogUtil.LOGI(TAG, appLastSnapPath, false);
        if (FileUtils.isFileExists(appLastSnapPath)) {
            ((MainFragmentCameraRecordBinding) binding).ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);
        } else {
            ((MainFragmentCameraRecordBinding) binding).ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (mMainCloudAdapter != null) {
            mMainCloudAdapter.onEventPageResume();
        }
        if (mIsSdRecordPlaying) {
            ABPlayer.subscribeListener(mOnEventCallBackListener);
        }


        // The upgrade banner is hidden only when this fragment opened the forced-upgrade screen
        // and ARouterUtils reports a result.
        if (mIsJumpSettingUpgradeForce && ARouterUtils.deviceUpgradeResult) {
            ((MainFragmentCameraRecordBinding) binding).vDeviceUpdate.setVisibility(View.GONE);
            ((MainFragmentCameraRecordBinding) binding).tvDeviceUpdate.setVisibility(View.GONE);
            ((MainFragmentCameraRecordBinding) binding).tvDeviceUpdateTips.setVisibility(View.GONE);
        }
        // These jump flags are cleared on every resume. resetPlayer skips the disconnect while
        // either live or SD flag is true, so a stale flag would leave the connection open.
        mIsJumpLivePlayer = false;
        mIsJumpSdcardPlayer = false;
        mIsJumpSettingUpgradeForce = false;


        // resetPlayer sets this callback to null, so it is attached again here.
        if (mOnTVDStateCallback != null) {
            ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
        }

        if (((MainFragmentCameraRecordBinding) binding).clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
            // Playback resumes only if onPause or a hidden tab set isCloudReplay. The inner check
            // shows loading only for state 0, because states 5 and 6 are excluded.
            if (isCloudReplay && (((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.state == 5
                    || ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.state == 0 || ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.state == 6)) {
                if (((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.state != 5 && ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.state != 6) {
                    showPlayerLoading(getString(R.string.loading));
                }
                ABLogUtil.LOGI(TAG, "onResume isGoToLongVideo : " + isGoToLongVideo + "null===" + (mPlayMessageItemBean != null), false);
                // isGoToLongVideo is cleared before use, so the long-video return path runs once
                // per trip.
                if (isGoToLongVideo && mPlayMessageItemBean != null) {
                    isGoToLongVideo = false;
                    abPlayerControllerSDCardPlay.getIsMute();
                    stopLivePlay(false);
                    showPlayerLoading(getString(R.string.loading));
                    ((MainFragmentCameraRecordBinding) binding).clPlayerCameraCloud.setVisibility(View.VISIBLE);
                    ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.VISIBLE);
                } else {
                    ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.startButtonClick();
                }
                // Clearing isCloudReplay stops a later resume from replaying again.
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

        //权限申请
        if (isPermissionsAudio) {
            return;
        }
        if (disposable3 != null) {
            disposable3.dispose();
            disposable3 = null;
        }

        if (((MainFragmentCameraRecordBinding) binding).clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
            // States 5 and 6 are only marked for replay. State 4 is also passed through
            // startButtonClick before the container is hidden.
            if (((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.state == 5
                    || ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.state == 6) {
                isCloudReplay = true;
            } else if (((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.state == 4) {
                isCloudReplay = true;
                ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.startButtonClick();
            }
            ((MainFragmentCameraRecordBinding) binding).clPlayerCameraCloud.setVisibility(View.GONE);
        }
        // Passing false means Tvd.goOnPlayOnPause is not called on an ordinary pause.
        resetPlayer(false);
        showItemPlayIcon(true);
        //判断是否退出sd卡回放
        if (((MainFragmentCameraRecordBinding) binding).vpSdcardVideo.getVisibility() == View.VISIBLE) {
            resetSDToLive();
        }
    }

    private void resetSDToLive() {
        // Nothing to undo if SD playback was never set up.
        if (abPlayerControllerSDCardPlay == null || ((MainFragmentCameraRecordBinding) binding).vpSdcardVideo == null) {
            return;
        }
        // 全屏时先退出全屏
        if (((MainFragmentCameraRecordBinding) binding).vpSdcardVideo.getScreen() == 1) {
            ((MainFragmentCameraRecordBinding) binding).vpSdcardVideo.gotoScreenNormal();
        }
        // Record playback is stopped before its surface is deleted.
        abPlayerControllerSDCardPlay.stopRecordPlay();
        mIsSdRecordPlaying = false;
        abPlayerControllerSDCardPlay.deleteSurface();
        // -1 and an empty choose id mean no SD item is selected, which clears the list highlight
        // on the next redraw.
        mCurrentPositionSDPlay = -1;
        if (mMainCloudAdapter != null) {
            mMainCloudAdapter.setChooseId("");
            mMainCloudAdapter.notifyDataSetChanged();
        }
        showItemPlayIcon(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ABLogUtil.LOGI(TAG, "isVisibleToUserisVisibleToUser=" + isVisibleToUser, false);
        // setUserVisibleHint can arrive before the view exists. Everything below dereferences
        // binding and mDeviceBean, so it runs only after isCreate.
        if (isCreate) {
            if (!isVisibleToUser) {
                if (((MainFragmentCameraRecordBinding) binding).clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                    if (((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.state == 4) {
                        isCloudReplay = true;
                        ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.startButtonClick();
                    }
                }
                resetPlayer(false);
                //判断是否退出sd卡回放
                if (((MainFragmentCameraRecordBinding) binding).vpSdcardVideo.getVisibility() == View.VISIBLE) {
                    resetSDToLive();
                }
            }
            String devName = mDeviceBean.getRemark();

            if (isVisibleToUser) {
                ((MainFragmentCameraRecordBinding) binding).ivCameraPlay.post(new Runnable() {
                    @Override
                    public void run() {

                    }
                });

                // Becoming visible reloads from the current time and re-attaches the state
                // callback that resetPlayer removed.
                timeChangeToCurrent();
                ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
                updateLastSnap();

                ABLogUtil.LOGI(TAG, "可见 devName : " + devName, false);
            } else {
                ABLogUtil.LOGI(TAG, "不可见 devName : " + devName, false);
                // A hidden tab has already run resetPlayer(false) above. This second call passes
                // true, so Tvd.goOnPlayOnPause also runs.
                resetPlayer(true);
                ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.actionUp();
            }
        }
    }

    public void initSheetBehavior() {
        if (binding != null && ((MainFragmentCameraRecordBinding) binding).vMeasureHeight != null) {
            // 列表最小高度与测量视图保持一致
            ((MainFragmentCameraRecordBinding) binding).vMeasureHeight.post(() -> {
                // The view may be gone by the time the posted runnable runs, so the bindings are
                // checked again inside it.
                if (binding != null && ((MainFragmentCameraRecordBinding) binding).vMeasureHeight != null
                        && ((MainFragmentCameraRecordBinding) binding).rvCameraCloud != null) {
                    ((MainFragmentCameraRecordBinding) binding).rvCameraCloud.setMinimumHeight(((MainFragmentCameraRecordBinding) binding).vMeasureHeight.getHeight());
                }
            });
        }
    }

    /**
     * Stops timers, pending handler work, player event listening and the cloud state callback.
     * When bDestroy is true it also pauses Tvd. It disconnects the SD/live controller unless the
     * fragment is leaving for the live or SD player.
     */
    public void resetPlayer(boolean bDestroy) {
        stopCountDownTimer();
        isResolution = false;
        isCartDance = false;
        // A null token removes every pending callback and message on this handler.
        mHandler.removeCallbacksAndMessages(null);
        ABLogUtil.LOGI(TAG, " ABPlayer.unSubscribeListener(mOnEventCallBackListener) 1111bDestroy = " + bDestroy, false);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.setOnStateCallback(null);
        if (bDestroy) {
            // A failure in goOnPlayOnPause is logged, so the rest of the reset still runs.
            try {
                Tvd.goOnPlayOnPause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (abPlayerControllerSDCardPlay != null && !mIsJumpLivePlayer && !mIsJumpSdcardPlayer) {
            // Both branches disconnect with the same flag. Only the branch without a visible
            // snapshot also clears keep-screen-on and records the end-of-live analytics event.
            if (((MainFragmentCameraRecordBinding) binding).ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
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
        // Unless the fragment is leaving for the live player, the controller is left muted and the
        // mute icon is reset.
        if (!mIsJumpLivePlayer) {
            if (abPlayerControllerSDCardPlay != null && !abPlayerControllerSDCardPlay.getIsMute()) {
                ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_voice_on_new);
                abPlayerControllerSDCardPlay.setIsMute(true);
            }
            showItemPlayIcon(true);
            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void onDestroy() {
        // isDestroy is set before any teardown.
        isDestroy = true;
        if (binding != null && ((MainFragmentCameraRecordBinding) binding).fsbEventList != null) {
            ((MainFragmentCameraRecordBinding) binding).fsbEventList.unbind();
        }
        if (mMainCloudAdapter != null) {
            mMainCloudAdapter.onEventPageDestroy();
        }
        if (cloudVideoDownloadCoordinator != null) {
            cloudVideoDownloadCoordinator.cancel();
            cloudVideoDownloadCoordinator = null;
        }
        if (abPlayerControllerSDCardPlay != null && binding != null) {
            abPlayerControllerSDCardPlay.setSendWebsocketListen(null);
        }
        if (mOnEventCallBackListener != null) {
            ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        }
        mHandler.removeCallbacksAndMessages(null);
        ABNetworkStatusReceiver.unSubscribeListener(mOnNetworkListener);

        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // A failing player reset is logged so that the disposables and listeners below are still
        // released.
        try {
            if (binding != null && ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud != null) {
                ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.reset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Each disposable is nulled even when it was already null. disposable3 is released in
        // onPause instead.
        if (disposable != null) {
            disposable.dispose();
        }

        disposable = null;

        if (disposable1 != null) {
            disposable1.dispose();
        }

        disposable1 = null;


        if (disposable2 != null) {
            disposable2.dispose();
        }

        disposable2 = null;
        TocoLinkUtils.getInstance().unSubscribeListener(msgInterface);
        ABLogUtil.LOGI(TAG, "onDestroy ", false);
        // super.onDestroy runs last, so the cleanup above still has the binding and the activity.
        super.onDestroy();
    }
}
