package com.ixretro.abegal.main.ui.main.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.ImageView;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentFourCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.ui.playback.RecordActivity;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.database.util.ABConfigConstant;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainFourCameraRecordFragment extends LibBindingFragment<MainFragmentFourCameraRecordBinding, CloudAlbumViewModel> implements
        View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private static final String TAG = MainFourCameraRecordFragment.class.getSimpleName();
    private String mSelectedType = "";
    private ABLoadingDialog mABLoadingDialog;
    private boolean isFromRefresh = false;
    private Map<Integer, String> devConfigs;
    private Integer customDevConfigId = 0;
    ImageView progressImageView;
    Animation animation;
    /**
     * Static, so the last chosen list type is shared by every instance of this fragment and
     * outlives any one of them.
     */
    private static int selectedListType = 0;
    private boolean isSendWebsocketing = false;


    private void showPlayerLoading(String message) {
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvErrorCode.setVisibility(View.GONE);
        binding.tvCloudPicture.setVisibility(View.GONE);
        binding.tvPlayerRightTitle.setVisibility(View.GONE);
        binding.tvPlayerLeftTitle.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        // Focus moves to the panel so it sits above the player while loading.
        binding.clErrorPanel.requestFocus();
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
        binding.tvPlayerErrorLoading.setText(message);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
        binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        showItemPlayIcon(false);
    }

    private void showPlayerError(String message, String btnLeftText, String btnRightText, View.OnClickListener listener) {
        updateRecordTitleForPlayerError();
        // The countdown stops only when device configs are loaded and report support for
        // customDevConfigId.
        if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
            stopCountDownTimer();
        }
        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);
        binding.ivCameraPlay.setVisibility(View.GONE);
        binding.tvPlayerError.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(btnLeftText)) {
            binding.tvPlayerLeftTitle.setVisibility(View.VISIBLE);
            binding.tvPlayerLeftTitle.setText(btnLeftText);
        } else {
            binding.tvPlayerLeftTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(btnRightText)) {
            // The right button gets a gray background only for the help label. Every other label
            // gets blue.
            if (btnRightText.equals(getString(R.string.main_error_help))) {
                binding.tvPlayerRightTitle.setBackgroundResource(R.drawable.shape_btn_bg_gray_20);
            } else {
                binding.tvPlayerRightTitle.setBackgroundResource(R.drawable.shape_btn_bg_blue_20);
            }
            binding.tvPlayerRightTitle.setVisibility(View.VISIBLE);
            binding.tvPlayerRightTitle.setText(btnRightText);
        } else {
            binding.tvPlayerRightTitle.setVisibility(View.GONE);
        }

        binding.tvPlayerError.setText(message);
        binding.tvPlayerRightTitle.setOnClickListener(listener);
        binding.tvPlayerLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button acts only when its label is the S1097 string. Any other left
                // label shows a button that does nothing when tapped.
                if (!TextUtils.isEmpty(btnLeftText) && btnLeftText.equals(getString(R.string.S1097))) {
                    backWatchLive();
                }
            }
        });
        // Clears the websocket-sending flag so a later attempt is not blocked after an error is
        // shown.
        isSendWebsocketing = false;
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        showItemPlayIcon(false);
    }

    private void updateRecordTitleForPlayerError() {
        if (getLifecycleActivity() instanceof RecordActivity) {
            ((RecordActivity) getLifecycleActivity()).setRecordControllerBarVisible(true,false,false);
        }
    }

    private void showDialogLoading() {
        if (mABLoadingDialog == null) {
            mABLoadingDialog = new ABLoadingDialog(true);
        }
        // The dialog is tagged with the activity's class name. getLifecycleActivity() must be
        // non-null here.
        mABLoadingDialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
    }

    private void dismissDialogLoading() {
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
        // The reference is always dropped, so the next showDialogLoading() builds a new dialog.
        mABLoadingDialog = null;
    }

    private void changeSelectedType(int position, boolean isRefresh) {
        // Paging restarts at 1 on every call, even when the position matches no case and the
        // selection stays the same.
        viewModel.PAGE = 1;
        // Positions outside 0..5 leave the current selection unchanged
        switch (position) {
            case 0:
                mSelectedType = "";
                selectedListType = 0;
                break;
            case 1:
                mSelectedType = "2";
                selectedListType = 1;
                break;
            case 2:
                mSelectedType = "6";
                selectedListType = 2;
                break;
            case 3:
                mSelectedType = "30";
                selectedListType = 3;
                break;
            case 4:
                // This sends the same type "2" as position 1. Only selectedListType tells the two
                // tabs apart.
                mSelectedType = "2";
                selectedListType = 4;
                break;
            case 5:
                mSelectedType = "1002";
                selectedListType = 5;
                break;
        }
        // The refresh flag is cleared only when this call is itself a refresh.
        if (isRefresh && isFromRefresh) {
            isFromRefresh = false;
        }
    }


    private void setControllerVisibility(boolean isVisibility) {
        ABLogUtil.LOGI(TAG, "changeControllerPanel+hide=" + isVisibility, false);
        binding.vpSdcardVideo.changeControllerPanelVisibility(isVisibility);
    }

    @Override
    public float getSizeInDp() {
        return 414;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public void onGlobalLayout() {

    }

    private void hideLoarding() {
        binding.getRoot().findViewById(R.id.cd_loarding).setVisibility(View.GONE);
        // The animation is cancelled only when both the image view and the animation exist.
        if (progressImageView != null && animation != null) animation.cancel();
    }

    private void initOTAStatus() {
    }

    private void setCameraIntercom(boolean action) {
    }

    /**
     * There is no zero padding, so (12, 3) gives "12-3".
     */
    private String getMonth(int year, int month) {
        return year + "-" + month;
    }

    /**
     * Maps an error code to an event name. Any code not listed returns "unknown code".
     */
    private String getMobAgentString(int errorCode) {
        String error = "unknown code";
        if (errorCode == -17) {
            error = "mob_video_liveBroadcast_upper_limit";
        } else if (errorCode == -53) {
            error = "mob_video_liveBroadcast_familySeePlayBack";
        } else if (errorCode == 1013) {
            error = "mob_video_liveBroadcast_accessService_exception";
        } else if (errorCode == 1001) {
            error = "mob_p2pLink_TCPLinkAllServiceFail";
        } else if (errorCode == 1002) {
            error = "mob_p2pLink_login_failure";
        } else if (errorCode == 1003) {
            error = "mob_p2pLink_serverCheckError";
        } else if (errorCode == 1004) {
            error = "mob_p2pLink_login_linkTimeOut";
        } else if (errorCode == 1005) {
            error = "mob_p2pLink_serviceParieTimeOut";
        } else if (errorCode == 1006) {
            error = "mob_p2pLink_socketUnexpectedDisconnect";
        } else if (errorCode == 1007) {
            error = "mob_p2pLink_noDataOrNoHeartBeat";
        } else if (errorCode == 1008) {
            error = "mob_p2pLink_serviceDisconnect_noreason";
        } else if (errorCode == 1009) {
            error = "mob_p2pLink_serviceDisconnect_active";
        } else if (errorCode == 1010) {
            error = "mob_p2pLink_p2pHoleFaile";
        } else if (errorCode == 1011) {
            error = "mob_p2pLink_outOfMemory";
        }

        return error;
    }
}
