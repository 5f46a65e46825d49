package com.ixretro.abegal.main.ui.main.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.ImageView;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.ui.playback.RecordActivity;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.database.util.ABConfigConstant;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainThreeCameraRecordFragment extends LibBindingFragment<MainFragmentThreeCameraRecordBinding, CloudAlbumViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG;


    /**
     * Static, so the selected list index is shared by every instance of this fragment and outlives
     * a single fragment's view.
     */
    private static int selectedListType = 0;
    private boolean isSendWebsocketing = false;
    private ABLoadingDialog mABLoadingDialog;
    Animation animation;
    private String mSelectedType = "";
    private boolean isFromRefresh = false;

    ImageView progressImageView;
    private Map<Integer, String> devConfigs;
    private Integer customDevConfigId = 0;

    /**
     * AutoSize scales this screen against a 414 dp design width.
     */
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

    /**
     * Shows the error panel, hiding the loading and play views. An empty or null label hides that
     * button instead of showing a blank one. The right listener is replaced on every call.
     */
    private void showPlayerError(String errorInfo, String leftBtnTv, String btnTv, View.OnClickListener btnListener) {
        updateRecordTitleForPlayerError();
        // The countdown is stopped only once device configs are loaded and report support for
        // customDevConfigId. A null map skips it.
        if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
            stopCountDownTimer();
        }

        ((MainFragmentThreeCameraRecordBinding) binding).ivPlayerErrorLoading.setVisibility(View.GONE);
        ((MainFragmentThreeCameraRecordBinding) binding).tvPlayerErrorLoading.setVisibility(View.GONE);
        ((MainFragmentThreeCameraRecordBinding) binding).ivCameraPlay.setVisibility(View.GONE);
        ((MainFragmentThreeCameraRecordBinding) binding).tvPlayerError.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(leftBtnTv)) {
            ((MainFragmentThreeCameraRecordBinding) binding).tvPlayerLeftTitle.setVisibility(View.VISIBLE);
            ((MainFragmentThreeCameraRecordBinding) binding).tvPlayerLeftTitle.setText(leftBtnTv);
        } else {
            ((MainFragmentThreeCameraRecordBinding) binding).tvPlayerLeftTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(btnTv)) {

            // The match is against the localized text, so the gray style applies only when the
            // label is exactly the main_error_help string.
            if (btnTv.equals(getString(R.string.main_error_help))) {
                ((MainFragmentThreeCameraRecordBinding) binding).tvPlayerRightTitle.setBackgroundResource(R.drawable.shape_btn_bg_gray_20);
            }else {
                ((MainFragmentThreeCameraRecordBinding) binding).tvPlayerRightTitle.setBackgroundResource(R.drawable.shape_btn_bg_blue_20);
            }
            ((MainFragmentThreeCameraRecordBinding) binding).tvPlayerRightTitle.setVisibility(View.VISIBLE);
            ((MainFragmentThreeCameraRecordBinding) binding).tvPlayerRightTitle.setText(btnTv);
        } else {
            ((MainFragmentThreeCameraRecordBinding) binding).tvPlayerRightTitle.setVisibility(View.GONE);
        }

        ((MainFragmentThreeCameraRecordBinding) binding).tvPlayerError.setText(errorInfo);
        ((MainFragmentThreeCameraRecordBinding) binding).tvPlayerRightTitle.setOnClickListener(btnListener);
        ((MainFragmentThreeCameraRecordBinding) binding).tvPlayerLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button acts only when its label equals the S1097 string. Any other
                // label makes the click do nothing.
                if (!TextUtils.isEmpty(leftBtnTv)) {
                    if (leftBtnTv.equals(getString(R.string.S1097))) {
                        backWatchLive();
                    }
                }
            }
        });

        // The in-progress flag is cleared whenever the error panel is shown.
        isSendWebsocketing = false;
        ((MainFragmentThreeCameraRecordBinding) binding).clErrorPanel.setVisibility(View.VISIBLE);
        showItemPlayIcon(false);
    }

    /**
     * The controller bar is changed only when the host is a RecordActivity. Other hosts are left
     * untouched.
     */
    private void updateRecordTitleForPlayerError() {
        if (getLifecycleActivity() instanceof RecordActivity) {
            ((RecordActivity) getLifecycleActivity()).setRecordControllerBarVisible(true, false, false);
        }

    }

    private void showDialogLoading() {
        // The dialog is reused while it is held. It is shown under the host activity's class name
        // as its tag.
        if (mABLoadingDialog == null) {
            mABLoadingDialog = new ABLoadingDialog(true);
        }
        mABLoadingDialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
    }

    private void dismissDialogLoading() {
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded())
            mABLoadingDialog.dismiss();

        // The reference is dropped even if the dialog was never added, so the next show builds a
        // new one.
        mABLoadingDialog = null;
    }


    /**
     * Maps a filter index to the type code kept in mSelectedType and always resets paging to page
     * 1 first. Indexes 1 and 4 both map to "2". An index outside 0 to 5 still resets the page but
     * leaves the previous type and index in place.
     */
    private void changeSelectedType(int selectTypeTemp, boolean isDelete) {
        ((CloudAlbumViewModel) viewModel).PAGE = 1;
        switch (selectTypeTemp) {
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
                mSelectedType = "2";
                selectedListType = 4;
                break;
            case 5:
                mSelectedType = "1002";
                selectedListType = 5;
                break;
        }
        // The refresh flag is cleared only when a delete-driven change meets a pending refresh.
        // Otherwise it is left as it was.
        if (isDelete && isFromRefresh) {
            isFromRefresh = false;
        }


    }

    private void setControllerVisibility(boolean isShow) {
        ABLogUtil.LOGI(TAG, "changeControllerPanel+hide=" + isShow, false);
        ((MainFragmentThreeCameraRecordBinding) binding).vpSdcardVideo.changeControllerPanelVisibility(isShow);
    }

    private void hideLoarding() {
        binding.getRoot().findViewById(R.id.cd_loarding).setVisibility(View.GONE);
        // The animation is cancelled only when both the image and the animation exist.
        if (progressImageView != null && animation != null) {
            animation.cancel();
        }
    }

    /**
     * No zero padding is applied, so month 3 gives a "-3" suffix, not "-03".
     */
    private String getMonth(int year, int month) {
        return year + "-" + month;
    }

    /**
     * Returns a fixed label for each known code. Any unlisted code, such as 1012, gives "unknown
     * code".
     */
    private String getMobAgentString(int bizCode) {
        String bizString;
        if (bizCode == 1002) {
            bizString = "mob_p2pLink_login_failure";
        } else if (bizCode == 1001) {
            bizString = "mob_p2pLink_TCPLinkAllServiceFail";
        } else if (bizCode == 1003) {
            bizString = "mob_p2pLink_serverCheckError";
        } else if (bizCode == 1004) {
            bizString = "mob_p2pLink_login_linkTimeOut";
        } else if (bizCode == 1005) {
            bizString = "mob_p2pLink_serviceParieTimeOut";
        } else if (bizCode == 1006) {
            bizString = "mob_p2pLink_socketUnexpectedDisconnect";
        } else if (bizCode == 1007) {
            bizString = "mob_p2pLink_noDataOrNoHeartBeat";
        } else if (bizCode == 1008) {
            bizString = "mob_p2pLink_serviceDisconnect_noreason";
        } else if (bizCode == 1009) {
            bizString = "mob_p2pLink_serviceDisconnect_active";
        } else if (bizCode == 1010) {
            bizString = "mob_p2pLink_p2pHoleFaile";
        } else if (bizCode == 1011) {
            bizString = "mob_p2pLink_outOfMemory";
        } else if (bizCode == 1013) {
            bizString = "mob_video_liveBroadcast_accessService_exception";
        } else if (bizCode == -53) {
            bizString = "mob_video_liveBroadcast_familySeePlayBack";
        } else if (bizCode == -17) {
            bizString = "mob_video_liveBroadcast_upper_limit";
        } else {
            bizString = "unknown code";
        }
        return bizString;
    }

    private void initOTAStatus() {

    }


    private void setCameraIntercom(boolean isEnable) {


    }

}
