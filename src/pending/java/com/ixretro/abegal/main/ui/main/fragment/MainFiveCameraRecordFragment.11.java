package com.ixretro.abegal.main.ui.main.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.ImageView;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentFiveCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.ui.playback.RecordActivity;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.database.util.ABConfigConstant;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainFiveCameraRecordFragment extends LibBindingFragment<MainFragmentFiveCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener,
        ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private ABLoadingDialog mABLoadingDialog;//加载框
    private boolean isFromRefresh = false; //是否刷新
    private String mSelectedType = "";
    private final static String TAG;
    ImageView progressImageView;
    Animation animation;
    private boolean isSendWebsocketing = false;
    private Map<Integer, String> devConfigs;
    /**
     * Static, so the last chosen list type is shared by every instance of this fragment.
     */
    private static int selectedListType = 0;
    private Integer customDevConfigId = 0;

    @Override
    public void onGlobalLayout() {
    }

    private void setControllerVisibility(boolean hide) {
        ABLogUtil.LOGI(TAG, "changeControllerPanel+hide=" + hide, false);
        binding.vpSdcardVideo.changeControllerPanelVisibility(hide);
    }

    /**
     * 显示播放loading
     */
    private void showPlayerLoading(String txt) {
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvErrorCode.setVisibility(View.GONE);
        binding.tvCloudPicture.setVisibility(View.GONE);
        binding.tvPlayerRightTitle.setVisibility(View.GONE);
        binding.tvPlayerLeftTitle.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.VISIBLE);

        binding.clErrorPanel.requestFocus();
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
        binding.tvPlayerErrorLoading.setText(txt);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
        binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);

        showItemPlayIcon(false);
    }


    /**
     * 播放失败
     *
     * @param error                   错误信息
     * @param btnLeftTxt              取消/帮助
     * @param btnRightTxt             重试 /
     * @param btnRightTxtClickListner 按钮监听事件
     */
    private void showPlayerError(String error, final String btnLeftTxt, String btnRightTxt, View.OnClickListener btnRightTxtClickListner) {
        updateRecordTitleForPlayerError();
        // The countdown timer is stopped only when device configs are loaded and customDevConfigId
        // is supported in them.
        if (null != devConfigs) {
            boolean isSupport = ABConfigConstant.isSupport(devConfigs, customDevConfigId);
            if (isSupport) stopCountDownTimer();
        }
        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);
        binding.ivCameraPlay.setVisibility(View.GONE);
        binding.tvPlayerError.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(btnLeftTxt)) {
            binding.tvPlayerLeftTitle.setVisibility(View.VISIBLE);
            binding.tvPlayerLeftTitle.setText(btnLeftTxt);
        } else {
            binding.tvPlayerLeftTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(btnRightTxt)) {
            //设置按钮的颜色
            if (btnRightTxt.equals(getString(R.string.main_error_help))) {
                binding.tvPlayerRightTitle.setBackgroundResource(R.drawable.shape_btn_bg_gray_20);
            } else {
                binding.tvPlayerRightTitle.setBackgroundResource(R.drawable.shape_btn_bg_blue_20);
            }
            binding.tvPlayerRightTitle.setVisibility(View.VISIBLE);
            binding.tvPlayerRightTitle.setText(btnRightTxt);
        } else {
            binding.tvPlayerRightTitle.setVisibility(View.GONE);
        }
        binding.tvPlayerError.setText(error);
        binding.tvPlayerRightTitle.setOnClickListener(btnRightTxtClickListner);
        binding.tvPlayerLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button acts only when its text equals the S1097 string; any other label
                // does nothing when tapped.
                if (!TextUtils.isEmpty(btnLeftTxt)) {
                    if (btnLeftTxt.equals(getString(R.string.S1097))) {
                        backWatchLive();
                    }
                }
            }
        });
        // Clears the sending flag so a later play attempt is not treated as still in progress.
        isSendWebsocketing = false;
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        showItemPlayIcon(false);
    }

    private void updateRecordTitleForPlayerError() {
        if (getLifecycleActivity() instanceof RecordActivity) {
            ((RecordActivity) getLifecycleActivity()).setRecordControllerBarVisible(true, false, false);
        }
    }

    private void showDialogLoading() {
        if (mABLoadingDialog == null)
            mABLoadingDialog = new ABLoadingDialog(true);
        // Needs an attached activity; the activity's class name is used as the fragment tag.
        mABLoadingDialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
    }

    /**
     * The reference is dropped even when the dialog was never added, so the next showDialogLoading
     * builds a fresh dialog.
     */
    private void dismissDialogLoading() {
        if (mABLoadingDialog != null) {
            if (null != mABLoadingDialog && mABLoadingDialog.isAdded()) {
                mABLoadingDialog.dismiss();
            }
        }
        mABLoadingDialog = null;
    }

    /**
     * Resets paging to the first page before the switch, so even an unmapped selectedType still
     * restarts paging while keeping the previous filter values.
     */
    private void changeSelectedType(int selectedType, boolean isNeedRefresh) {
        viewModel.PAGE = 1;
        switch (selectedType) {
            case 0:
                mSelectedType = "";
                selectedListType = 0;
                break;
            // Cases 1 and 4 both send type "2"; only selectedListType tells them apart.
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
                mSelectedType = "2";
                selectedListType = 4;
                break;
            case 5:
                mSelectedType = "1002";
                selectedListType = 5;
                break;
            default:
                break;
        }
        // A refresh request here only clears isFromRefresh; no reload is started from this method.
        if (isNeedRefresh) {
            if (isFromRefresh) {
                isFromRefresh = false;
            }
        }
    }

    private void hideLoarding() {
        View loading = binding.getRoot().findViewById(R.id.cd_loarding);
        loading.setVisibility(View.GONE);
        // The animation is cancelled only once progressImageView has been set.
        if (progressImageView != null) {
            if (animation != null)
                animation.cancel();
        }
    }

    /**
     * Builds an unpadded "year-month" key: y=12, mo=3 gives "12-3", not "12-03".
     */
    private String getMonth(int y, int mo) {
        String month;
        month = y + "-" + mo;
        return month;
    }

    /**
     * Maps connection and playback error codes to statistics event names; any unmapped code gives
     * "unknown code".
     */
    private String getMobAgentString(int code) {
        if (code == -17)
            return "mob_video_liveBroadcast_upper_limit";
        else if (code == -53)
            return "mob_video_liveBroadcast_familySeePlayBack";
        else if (code == 1013)
            return "mob_video_liveBroadcast_accessService_exception";
        else if (code == 1001)
            return "mob_p2pLink_TCPLinkAllServiceFail";
        else if (code == 1002)
            return "mob_p2pLink_login_failure";
        else if (code == 1003)
            return "mob_p2pLink_serverCheckError";
        else if (code == 1004)
            return "mob_p2pLink_login_linkTimeOut";
        else if (code == 1005)
            return "mob_p2pLink_serviceParieTimeOut";
        else if (code == 1006)
            return "mob_p2pLink_socketUnexpectedDisconnect";
        else if (code == 1007)
            return "mob_p2pLink_noDataOrNoHeartBeat";
        else if (code == 1008)
            return "mob_p2pLink_serviceDisconnect_noreason";
        else if (code == 1009)
            return "mob_p2pLink_serviceDisconnect_active";
        else if (code == 1010)
            return "mob_p2pLink_p2pHoleFaile";
        else if (code == 1011)
            return "mob_p2pLink_outOfMemory";
        else
            return "unknown code";
    }

    private void initOTAStatus() {

    }

    private void setCameraIntercom(boolean isOpen) {

    }

    /**
     * With isBaseOnWidth true, AutoSize scales layouts so the screen width counts as 414dp.
     */
    @Override
    public float getSizeInDp() {
        return 414f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

}
