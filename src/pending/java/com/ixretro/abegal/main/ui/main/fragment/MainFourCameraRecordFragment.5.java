package com.ixretro.abegal.main.ui.main.fragment;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentFourCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainAiCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.arouter.ARouterUtils;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.localplayer.Tvd;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainFourCameraRecordFragment extends LibBindingFragment<MainFragmentFourCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private static final String TAG;
    private String activeTime;
    private MainAiCloudAdapter mMainCloudAdapter;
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
    private boolean isFromRefresh = false;
    private boolean isCloudReplay = false;
    private boolean isGoToLongVideo = false;
    private boolean isLoadingMore = false;
    private String selectDate = "";
    private String currentDisplayDateStr = "";//当前显示的日期 MM-dd
    private MessageItemBean mPlayMessageItemBean;
    private int mCurrentPositionSDPlay = -1;
    private Handler mHandler = new Handler();
    private boolean isPermissionsAudio = false;
    long dateChoseCode = 0;

    private DeviceNew mDeviceBean;

    private String getNewCloudUrl(String cloudUrl, int position) {
        String[] arr = cloudUrl.split(",");
        for (int i = 0; i < arr.length; i++) {
            if (i == position) {
                // Duplicates the entry at position in place, e.g. "a,b,c" with position 1 gives
                // "a,b,b,c". The join also strips every space and square bracket, including any
                // inside an entry.
                return Arrays.toString(insertString(arr, i, arr[i])).replace("[", "").replace("]", "").replace(" ", "");
            }
        }
        // Reached when position is negative or not below the entry count, so the input comes back
        // unchanged.
        return cloudUrl;
    }

    /**
     * Returns a new array one longer than arr. index may equal arr.length, which appends; e.g.
     * {"a","b"}, 2, "x" gives {"a","b","x"}.
     */
    public static String[] insertString(String[] arr, int index, String newStr) {
        if (index < 0 || index > arr.length) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + arr.length);
        }
        String[] newArr = new String[arr.length + 1];
        System.arraycopy(arr, 0, newArr, 0, index);
        newArr[index] = newStr;
        System.arraycopy(arr, index, newArr, index + 1, arr.length - index);
        return newArr;
    }

    private void devicePackageDialogTips() {
        binding.tvTitle.setText(getString(R.string.S0578));
        binding.clDueRemind.setVisibility(View.VISIBLE);
        binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
        binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
    }

    MessageItemBean firstBea;

    private void deleFirstView(List<MessageItemBean> list) {
        // Replaces the head of the list with firstBea. An empty list throws here.
        list.remove(0);
        list.add(0, firstBea);
    }

    private boolean isResolution = false;
    private boolean isCartDance = false;

    private void changeDateView(int currentPosition) {

        // Negative means no item. A non-negative index must be within the adapter data.
        if (currentPosition >= 0) {
            MessageItemBean messageItemBean = mMainCloudAdapter.getData().get(currentPosition);
            if (messageItemBean != null) {
                long triggerTime = messageItemBean.getTriggeredDate();
                String time = ABTimeUtil.getDateToString(triggerTime, "MM-dd");
                String dateStr = ABTimeUtil.string2String(time, "MM-dd", "MM");
                String dateStr2 = ABTimeUtil.string2String(time, "MM-dd", "dd");
                currentDisplayDateStr = time;
                selectDate = ABTimeUtil.getDateToString(triggerTime, "yyyy-MM-dd HH:mm:ss");
                int dateType = ABTimeUtil.checkTodayOrYesterday(triggerTime);
                String dateTypeStr = "";
                startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(triggerTime));
                // 0 = today, 1 = yesterday
                switch (dateType) {
                    // Only today and yesterday get a suffix. Any other value shows just MM-dd.
                    case 0:
                        dateTypeStr = " " + getString(R.string.S1084);
                        break;
                    case 1:
                        dateTypeStr = " " + getString(R.string.S1085);
                        break;
                }
                binding.tvDate.setText(dateStr + "-" + dateStr2 + dateTypeStr);
                ABLogUtil.LOGI("rvCameraCloud", "time=" + time, false);
            }
        }
    }

    private void updateDateByScrollPosition(int firstVisiblePosition) {
        if (firstVisiblePosition < 0 || mMainCloudAdapter.getData().isEmpty()) return;
        // The visible position is mapped through the adapter before indexing data. Out-of-range
        // results are ignored.
        int actualPosition = mMainCloudAdapter.getDataPosition(firstVisiblePosition);
        if (actualPosition < 0 || actualPosition >= mMainCloudAdapter.getData().size()) return;
        MessageItemBean item = mMainCloudAdapter.getData().get(actualPosition);
        if (item == null) return;
        long triggerTime = item.getTriggeredDate();
        String dateStr = ABTimeUtil.getDateToString(triggerTime, "MM-dd");
        // Returning on an unchanged day keeps scrolling within one day from rewriting the label,
        // startTime and selectDate.
        if (dateStr.equals(currentDisplayDateStr)) return;
        currentDisplayDateStr = dateStr;
        String month = ABTimeUtil.getDateToString(triggerTime, "MM");
        String day = ABTimeUtil.getDateToString(triggerTime, "dd");
        int dateType = ABTimeUtil.checkTodayOrYesterday(triggerTime);
        String dateTypeStr = "";
        // startTime becomes midnight of the item's day. Load-more uses it as the query start.
        startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(triggerTime));
        // 0 = today, 1 = yesterday
        switch (dateType) {
            case 0:
                dateTypeStr = " " + getString(R.string.S1084);
                break;
            case 1:
                dateTypeStr = " " + getString(R.string.S1085);
                break;
        }
        binding.tvDate.setText(month + "-" + day + dateTypeStr);
        selectDate = ABTimeUtil.getDateToString(triggerTime, "yyyy-MM-dd HH:mm:ss");
        isShowRightButton();
    }

    private void initRefreshLayout() {
        binding.srlCloudList.setOnRefreshListener(refreshLayout -> {
            if (mMainCloudAdapter != null)
                mMainCloudAdapter.onEventListRefresh();
            binding.srlCloudList.setEnableLoadMore(false);
            isFromRefresh = true;
            // A refresh restarts at page 1 and drops the chosen date, so later load-more pages end
            // at mCurrentTime.
            viewModel.PAGE = 1;
            dateChoseCode = 0;
            timeChangeToCurrent();
        });
        binding.srlCloudList.setOnLoadMoreListener(refreshLayout -> {
            isLoadingMore = true;
            // The page is advanced before the request. The end bound is the chosen date code when
            // one is set, otherwise mCurrentTime.
            viewModel.PAGE++;
            if (dateChoseCode != 0) {
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, dateChoseCode + "", mSelectedType,"", 1);
            } else {
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, mCurrentTime, mSelectedType, "",1);
            }
        });
    }

    private void updateLastSnap() {
        binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMainCloudAdapter != null)
            mMainCloudAdapter.onEventPageResume();

        if (mIsSdRecordPlaying) {
            ABPlayer.subscribeListener(mOnEventCallBackListener);
        }
        if (mIsJumpSettingUpgradeForce && ARouterUtils.deviceUpgradeResult) {
            binding.vDeviceUpdate.setVisibility(View.GONE);
            binding.tvDeviceUpdate.setVisibility(View.GONE);
            binding.tvDeviceUpdateTips.setVisibility(View.GONE);
        }
        // Jump flags only matter for the pause that follows the jump. They are cleared here so the
        // next pause tears down fully.
        mIsJumpLivePlayer = false;
        mIsJumpSdcardPlayer = false;
        mIsJumpSettingUpgradeForce = false;
        if (mOnTVDStateCallback != null) {
            binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
        }
        // Replay is attempted only if onPause or setUserVisibleHint set isCloudReplay while the
        // player was in state 4, 5 or 6. It is cleared afterwards, so it happens once per pause.
        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE && isCloudReplay
                && (binding.tsPlayerCameraCloud.state == 5
                || binding.tsPlayerCameraCloud.state == 0
                || binding.tsPlayerCameraCloud.state == 6)) {
            // Of the accepted states, only state 0 shows the loading text before the player is
            // restarted.
            if (binding.tsPlayerCameraCloud.state != 5 && binding.tsPlayerCameraCloud.state != 6) {
                showPlayerLoading(getString(R.string.loading));
            }
            ABLogUtil.LOGI(TAG, "onResume isGoToLongVideo : " + isGoToLongVideo + "null===" + (mPlayMessageItemBean != null), false);
            if (isGoToLongVideo && mPlayMessageItemBean != null) {
                isGoToLongVideo = false;
                abPlayerControllerSDCardPlay.getIsMute();

                stopLivePlay(false);

                showPlayerLoading(getString(R.string.loading));

                binding.clPlayerCameraCloud.setVisibility(View.VISIBLE);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.VISIBLE);
            } else {
                binding.tsPlayerCameraCloud.startButtonClick();
            }
            isCloudReplay = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ABLogUtil.LOGI(TAG, "onStop ", false);
    }

    Disposable disposable3 = null;

    @Override
    public void onPause() {
        super.onPause();
        if (mMainCloudAdapter != null) {
            mMainCloudAdapter.onEventPagePause();
        }
        ABLogUtil.LOGI(TAG, "onPause", false);
        // While isPermissionsAudio is set, the pause skips all teardown, so the player, the SD
        // playback and disposable3 stay as they are.
        if (isPermissionsAudio) return;
        if (disposable3 != null) {
            disposable3.dispose();
            disposable3 = null;
        }

        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
            // Only state 4 is pushed through startButtonClick. States 5 and 6 are just flagged for
            // replay, and any other state is not resumed.
            if (binding.tsPlayerCameraCloud.state != 5 && binding.tsPlayerCameraCloud.state != 6) {
                if (binding.tsPlayerCameraCloud.state == 4) {
                    isCloudReplay = true;
                    binding.tsPlayerCameraCloud.startButtonClick();
                }
            } else {
                isCloudReplay = true;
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
        // Full screen is left before playback stops. The selected row is then cleared so every
        // item shows its play icon again.
        if (abPlayerControllerSDCardPlay != null && binding.vpSdcardVideo != null) {
            if (binding.vpSdcardVideo.getScreen() == 1) {
                binding.vpSdcardVideo.gotoScreenNormal();
            }
            abPlayerControllerSDCardPlay.stopRecordPlay();
            mIsSdRecordPlaying = false;
            abPlayerControllerSDCardPlay.deleteSurface();
            mCurrentPositionSDPlay = -1;
            if (mMainCloudAdapter != null) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
            showItemPlayIcon(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ABLogUtil.LOGI(TAG, "isVisibleToUserisVisibleToUser=" + isVisibleToUser, false);
        // binding and mDeviceBean are only touched after creation. Before that the hint is just
        // passed up.
        if (isCreate) {
            if (!isVisibleToUser) {
                if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                    if (binding.tsPlayerCameraCloud.state == 4) {
                        isCloudReplay = true;
                        binding.tsPlayerCameraCloud.startButtonClick();
                    }
                }
                // Hiding resets twice: first without destroy, then with destroy and actionUp.
                resetPlayer(false);
                if (binding.vpSdcardVideo.getVisibility() == View.VISIBLE) {
                    resetSDToLive();
                }
            }
            String name = mDeviceBean.getRemark();
            if (isVisibleToUser) {
                binding.ivCameraPlay.post(new Runnable() {
                    @Override
                    public void run() {

                    }
                });

                timeChangeToCurrent();
                binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
                updateLastSnap();
                ABLogUtil.LOGI(TAG, "可见 devName : " + name, false);
            } else {
                ABLogUtil.LOGI(TAG, "不可见 devName : " + name, false);
                resetPlayer(true);
                binding.tsPlayerCameraCloud.actionUp();
            }
        }
    }

    public void initSheetBehavior() {
        if (binding == null || binding.vMeasureHeight == null) return;
        // Posted so the height is read after layout. binding is checked again because the view may
        // be gone by then.
        binding.vMeasureHeight.post(() -> {
            if (binding == null || binding.vMeasureHeight == null || binding.rvCameraCloud == null) return;
            binding.rvCameraCloud.setMinimumHeight(binding.vMeasureHeight.getHeight());
        });
    }

    public void resetPlayer(boolean bDestroy) {
        ABPlayerController abPlayerController;
        stopCountDownTimer();
        isResolution = false;
        isCartDance = false;
        mHandler.removeCallbacksAndMessages(null);
        ABLogUtil.LOGI(TAG, " ABPlayer.unSubscribeListener(mOnEventCallBackListener) 1111bDestroy = " + bDestroy, false);
        // The event listener and state callback are detached on every reset. onResume re-attaches
        // them, the listener only while SD record playback is on.
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        binding.tsPlayerCameraCloud.setOnStateCallback(null);
        if (bDestroy) {
            try {
                // Errors here are swallowed so the rest of the reset still runs.
                Tvd.goOnPlayOnPause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //退出时释放连接客户端
        if (abPlayerControllerSDCardPlay != null) {
            // The connection is kept when leaving for the live or SD player. The two branches
            // differ only in that the hidden-snapshot case also clears keep-screen-on and may log
            // the end-of-live event.
            if (!mIsJumpLivePlayer && !mIsJumpSdcardPlayer) {
                if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
                    getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    ABLogUtil.LOGI(TAG, "resetPlayer disconnect", false);
                    if (abPlayerControllerSDCardPlay.isLiveStart()) {
                        FlavorAnalytics.onEvent(getContext(), "mob_video_liveBroadcast_endPlay");
                    }
                    abPlayerController = this.abPlayerControllerSDCardPlay;
                    abPlayerController.disconnect(bDestroy).observeOn(AndroidSchedulers.mainThread()).subscribe();
                } else {
                    ABLogUtil.LOGI(TAG, " 222 resetPlayer disconnect bDestroy true ", false);
                    abPlayerController = this.abPlayerControllerSDCardPlay;
                    abPlayerController.disconnect(bDestroy).observeOn(AndroidSchedulers.mainThread()).subscribe();
                }
            }
        }
        // When not jumping to live, the controller is left muted and the mute icon is reset.
        if (!mIsJumpLivePlayer) {
            if (abPlayerControllerSDCardPlay != null && !abPlayerControllerSDCardPlay.getIsMute()) {
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_voice_on_new);
                abPlayerControllerSDCardPlay.setIsMute(true);
            }
            showItemPlayIcon(true);
            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

}
