package com.ixretro.abegal.main.ui.main.fragment;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.ImageView;
import com.quamevia.iot.MesgCmdS;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.ui.playback.RecordActivity;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABStringUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.database.data.local.tfcard.TFFileDayBean;
import com.ixretro.database.data.local.tfcard.TFFileDayResultBean;
import com.ixretro.database.data.ota.ABOTAInfoBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABOTAInfoWrapper;
import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraRecordFragment extends LibBindingFragment<MainFragmentCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener,
        ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private static final String TAG;
    Animation animation;
    ImageView progressImageView;

    private ABLoadingDialog mABLoadingDialog;
    private boolean mIsJumpLivePlayer = false;
    private boolean isSendWebsocketing = false;

    private ABPlayerController abPlayerControllerSDCardPlay = null;
    private String mSelectedType = "";
    private boolean isFromRefresh = false;
    private Integer customDevConfigId = 0;
    private DeviceNew mDeviceBean;
    private Map<Integer, String> devConfigs;
    /**
     * Asks the device for the one-minute window that starts at startTime and plays the matching
     * file with its reported length. startTime must be "HHmmss". For example, "101530" sends start
     * "1015" and end "1016".
     */
    private void getFileDuration(String day,String startTime,int page, int limit, int mode,byte[] files) {
        Integer hour = Integer.parseInt(ABTimeUtil.string2String(startTime, "HHmmss", "HH"));
        Integer minute = Integer.parseInt(ABTimeUtil.string2String(startTime, "HHmmss", "mm"));
        String strStartTime = String.format("%02d%02d", hour,minute);
        String strEndTime = "";
        // At minute 59 the hour rolls over. For example, "095930" sends start "0959" and end
        // "1000".
        if(minute == 59){
            hour ++;
            minute = 00;
            strEndTime = String.format("%02d%02d", hour,minute);
        }else{
            minute = minute+1;
            strEndTime = String.format("%02d%02d", hour,minute);
        }
        List<ABTocoMessage> list = new ArrayList<>();
        ABTocoMessage info = new ABTocoMessage();
        info.setP2ptime(day);
        info.setsTime(strStartTime);
        info.seteTime(strEndTime);
        info.setPage(page);
        info.setLimit(limit);
        info.setMode(mode);
        list.add(info);
        MesgCmdS messageCmdS = TocoLinkUtils.getInstance().generateProtoMessage(15, 0,
                new Random().nextInt(2147483646) + 1, list);
        ABLogUtil.LOGI("getRecordFiles", "day=" + day+"startTime="+startTime+"endTime="+strEndTime , false);
        // The native call fills the caller's files buffer, and the callback parses that same
        // buffer. The returned Integer is ignored.
        abPlayerControllerSDCardPlay.getRecordFilesNewPlatfrom(messageCmdS.toByteArray(), files)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        String filesStr = ABStringUtil.byte2String(files);

                        ABLogUtil.LOGI("getRecordFiles", filesStr, false);
                        TFFileDayResultBean dayResultBean = ABGsonUtil.gsonToBean(filesStr, TFFileDayResultBean.class);

                        String durationStr = "";
                        if (dayResultBean == null || dayResultBean.getData() == null || dayResultBean.getData().size() <= 0) {
                            durationStr = "";
                        } else {
                            // There is no break, so when several entries match startTime the last
                            // one sets the duration.
                            for(int i = 0; i < dayResultBean.getData().size(); i++){
                                if(((TFFileDayBean) dayResultBean.getData().get(i)).getFile().equals(startTime)){
                                    durationStr = ((TFFileDayBean) dayResultBean.getData().get(i)).getLast();
                                }
                            }
                        }
                        // An empty or unparsable response, or one with no entry for startTime,
                        // shows the error panel with code -55 instead of playing.
                        if(!durationStr.equals("")) {
                            ((MainFragmentCameraRecordBinding) binding).vpSdcardVideo.setFileDuration(Integer.parseInt(durationStr));
                            ((MainFragmentCameraRecordBinding) binding).vpSdcardVideo.setFileDurationAndView(Integer.parseInt(durationStr));
                            ((MainFragmentCameraRecordBinding) binding).vpSdcardVideo.play();
                        }else{
                            networkError(getString(R.string.S1107), getString(R.string.S1097), getString(R.string.main_error_help), -55);
                        }

                    }
                });
    }
    private void initDynamicInfo() {



        // The observer is tied to this fragment's lifecycle and replaces mDeviceBean on every
        // emission that is not null.
        ABDeviceNewWrapper.getInstance().obtainDeviceByDid(mDeviceBean.getDid()).observe(this, deviceBean -> {
            if (deviceBean == null) {
                return;
            }
            mDeviceBean = deviceBean;
            if (deviceBean.getDeviceConfBean() == null) {
                return;
            }
            if (deviceBean.getDeviceConfBean().getFirmware_version() == null) {
                return;
            }

            ABOTAInfoBean otaInfoBean = ABOTAInfoWrapper.getInstance().obtainOtaInfoByToken(
                    deviceBean.getDeviceToken());
            if (otaInfoBean != null) {
                String[] localDeviceSoftVersion = deviceBean.getDeviceConfBean().getFirmware_version().split("-");
                // The update hints are hidden only when the versions are equal. Otherwise their
                // visibility is left as it is.
                if (versionToNum(localDeviceSoftVersion[localDeviceSoftVersion.length - 1])
                        == otaInfoBean.getVersionCode()) {

                    ((MainFragmentCameraRecordBinding) binding).vDeviceUpdate.setVisibility(View.GONE);
                    ((MainFragmentCameraRecordBinding) binding).tvDeviceUpdate.setVisibility(View.GONE);
                    ((MainFragmentCameraRecordBinding) binding).tvDeviceUpdateTips.setVisibility(View.GONE);
                }
            }
        });



    }
    public   int versionToNum(String version) {
        String[] strs = version.split("\\.");
        // With three or fewer parts the result is 0. A non-numeric part throws
        // NumberFormatException.
        if (strs.length <= 3)
            return 0;

        int a1 = Integer.parseInt(strs[strs.length - 4]);
        int a2 = Integer.parseInt(strs[strs.length - 3]);
        int a3 = Integer.parseInt(strs[strs.length - 2]);
        int a4 = Integer.parseInt(strs[strs.length - 1]);
        int num = (a1 << 24) | (a2 << 16) | (a3 << 8) | a4;
        return num;
    }


    private void showItemPlayIcon(boolean isShow) {
        ((MainFragmentCameraRecordBinding) binding).aivCameraPlayStop.setVisibility(View.GONE);
        ((MainFragmentCameraRecordBinding) binding).ivLastPlayerSnap.setVisibility(View.VISIBLE);
        ((MainFragmentCameraRecordBinding) binding).ivCameraClose.setVisibility(View.GONE);
        ((MainFragmentCameraRecordBinding) binding).clCameraFeature.setVisibility(View.GONE);
        ((MainFragmentCameraRecordBinding) binding).btnCameraFeature.setVisibility(View.GONE);

        // The slide panel and play button appear only when isShow is true. With false, the
        // controls are only hidden.
        if (isShow) {            ((MainFragmentCameraRecordBinding) binding).clErrorPanel.setVisibility(View.GONE);
            ((MainFragmentCameraRecordBinding) binding).clSlidePanel.setVisibility(View.VISIBLE);

            // The play button stays hidden while mIsJumpLivePlayer is set.
            if (!mIsJumpLivePlayer) {
                ((MainFragmentCameraRecordBinding) binding).ivCameraPlay.setVisibility(View.VISIBLE);
            }
        }
        setCameraIntercom(false);
    }

    private void initOTAStatus() {
    }
    private void setCameraIntercom(boolean isStop) {
    }
    /**
     * 界面loading显示
     *
     * @param message
     */
    private void showPlayerLoading(String message) {
        ((MainFragmentCameraRecordBinding) binding).tvPlayerError.setVisibility(View.GONE);
        ((MainFragmentCameraRecordBinding) binding).tvErrorCode.setVisibility(View.GONE);
        ((MainFragmentCameraRecordBinding) binding).tvCloudPicture.setVisibility(View.GONE);
        ((MainFragmentCameraRecordBinding) binding).tvPlayerRightTitle.setVisibility(View.GONE);
        ((MainFragmentCameraRecordBinding) binding).tvPlayerLeftTitle.setVisibility(View.GONE);
        ((MainFragmentCameraRecordBinding) binding).clErrorPanel.setVisibility(View.VISIBLE);
        ((MainFragmentCameraRecordBinding) binding).clErrorPanel.requestFocus();

        ABGlideUtil.loadGif(((MainFragmentCameraRecordBinding) binding).ivPlayerErrorLoading, R.drawable.loading_circle_black);
        ((MainFragmentCameraRecordBinding) binding).tvPlayerErrorLoading.setText(message);
        ((MainFragmentCameraRecordBinding) binding).tvPlayerErrorLoading.setVisibility(View.VISIBLE);
        ((MainFragmentCameraRecordBinding) binding).ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        showItemPlayIcon(false);
    }

    /**
     * 界面错误提示
     */
    private void showPlayerError(final String otherMSg, final String btnLeftText,
                                 String btnRightText, View.OnClickListener onClickListener) {

        updateRecordTitleForPlayerError();
        // The countdown stops only when the device configs support customDevConfigId.
        if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
            stopCountDownTimer();
        }

        ((MainFragmentCameraRecordBinding) binding).ivPlayerErrorLoading.setVisibility(View.GONE);
        ((MainFragmentCameraRecordBinding) binding).tvPlayerErrorLoading.setVisibility(View.GONE);
        ((MainFragmentCameraRecordBinding) binding).ivCameraPlay.setVisibility(View.GONE);
        ((MainFragmentCameraRecordBinding) binding).tvPlayerError.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(btnLeftText)) {
            ((MainFragmentCameraRecordBinding) binding).tvPlayerLeftTitle.setVisibility(View.VISIBLE);
            ((MainFragmentCameraRecordBinding) binding).tvPlayerLeftTitle.setText(btnLeftText);

         } else {
            ((MainFragmentCameraRecordBinding) binding).tvPlayerLeftTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(btnRightText)) {
            // The help text gets a gray button and any other text a blue one.
            if (btnRightText.equals(getString(R.string.main_error_help))) {
                ((MainFragmentCameraRecordBinding) binding).tvPlayerRightTitle.setBackgroundResource(R.drawable.shape_btn_bg_gray_20);
            } else {
                ((MainFragmentCameraRecordBinding) binding).tvPlayerRightTitle.setBackgroundResource(R.drawable.shape_btn_bg_blue_20);
            }
            ((MainFragmentCameraRecordBinding) binding).tvPlayerRightTitle.setVisibility(View.VISIBLE);
            ((MainFragmentCameraRecordBinding) binding).tvPlayerRightTitle.setText(btnRightText);
        } else {
            ((MainFragmentCameraRecordBinding) binding).tvPlayerRightTitle.setVisibility(View.GONE);
        }
        ((MainFragmentCameraRecordBinding) binding).tvPlayerError.setText(otherMSg);
        ((MainFragmentCameraRecordBinding) binding).tvPlayerRightTitle.setOnClickListener(onClickListener);
        ((MainFragmentCameraRecordBinding) binding).tvPlayerLeftTitle.setOnClickListener(v -> {
            // The left button acts only when its text is S1097, and then returns to live view.
            if(!TextUtils.isEmpty(btnLeftText)){
                if (btnLeftText.equals(getString(R.string.S1097))) {
                    backWatchLive();
                }
            }
        });
        // Clears the sending flag so the next attempt is not blocked after an error.
        isSendWebsocketing = false;
        ((MainFragmentCameraRecordBinding) binding).clErrorPanel.setVisibility(View.VISIBLE);
        showItemPlayIcon(false);
    }
    private void updateRecordTitleForPlayerError() {
        Activity activity = getLifecycleActivity();
        // The record controller bar is changed only when the host is a RecordActivity.
        if (activity instanceof RecordActivity) {
            RecordActivity recordActivity = (RecordActivity)activity;
            recordActivity.setRecordControllerBarVisible(true, false, false);
        }
    }
    private void showDialogLoading() {
        if (mABLoadingDialog == null) {
            mABLoadingDialog = new ABLoadingDialog(true);
        }
        // The dialog is shown with the host activity's class name as its tag.
        mABLoadingDialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
    }

    private void dismissDialogLoading() {
        if (mABLoadingDialog != null) {
            // Dismisses only a dialog that is attached.
            if (mABLoadingDialog.isAdded()) {
                mABLoadingDialog.dismiss();
            }
        }
        // The reference is always dropped, so the next showDialogLoading builds a new dialog.
        mABLoadingDialog = null;
    }
    /**
     * 云视频类型切换
     *
     */
    private static int selectedListType = 0;
    private void changeSelectedType(int type, boolean bLoadData) {
        ((CloudAlbumViewModel) viewModel).PAGE = 1;
        switch (type) {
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
            // Types 1 and 4 send the same filter value and differ only in selectedListType.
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
         // Loading only clears the refresh flag here.
         if (bLoadData) {
            if (isFromRefresh) {
                isFromRefresh = false;
            }
        }

    }

    private void setControllerVisibility(boolean isVisible) {
        ABLogUtil.LOGI(TAG, "changeControllerPanel" + "+" + "hide="+isVisible, false);
        ((MainFragmentCameraRecordBinding) binding).vpSdcardVideo.setSeekBar(devConfigs == null || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) <= 1 && !ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId)));
        ((MainFragmentCameraRecordBinding) binding).vpSdcardVideo.changeControllerPanelVisibility(isVisible);
    }
    /**
     * 隐藏Loading
     */
    private void hideLoarding() {
        binding.getRoot().findViewById(R.id.cd_loarding).setVisibility(View.GONE);
        // The animation is cancelled only when both the image and the animation were set.
        if (progressImageView != null && animation != null) {
            animation.cancel();
        }
    }
    @Override
    public float getSizeInDp() {
        return 414f;
    }
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
    @Override
    public void onGlobalLayout() {

    }
    private String getMonth(int year,int month){
        // The month is not zero-padded, so 3 yields "-3", not "-03".
        return year+"-"+month;
    }

    /**
     * Maps an error code to an event key. Any code not listed, including 0, yields "unknown code".
     */
    private String getMobAgentString(int errorCode) {
        String mobAgent;
        if (errorCode == -17) {
            mobAgent = "mob_video_liveBroadcast_upper_limit";
        } else if (errorCode == -53) {
            mobAgent = "mob_video_liveBroadcast_familySeePlayBack";
        } else if (errorCode == 1013) {
            mobAgent = "mob_video_liveBroadcast_accessService_exception";
        } else if (errorCode == 1001) {
            mobAgent = "mob_p2pLink_TCPLinkAllServiceFail";
        } else if (errorCode == 1002) {
            mobAgent = "mob_p2pLink_login_failure";
        } else if (errorCode == 1003) {
            mobAgent = "mob_p2pLink_serverCheckError";
        } else if (errorCode == 1004) {
            mobAgent = "mob_p2pLink_login_linkTimeOut";
        } else if (errorCode == 1005) {
            mobAgent = "mob_p2pLink_serviceParieTimeOut";
        } else if (errorCode == 1006) {
            mobAgent = "mob_p2pLink_socketUnexpectedDisconnect";
        } else if (errorCode == 1007) {
            mobAgent = "mob_p2pLink_noDataOrNoHeartBeat";
        } else if (errorCode == 1008) {
            mobAgent = "mob_p2pLink_serviceDisconnect_noreason";
        } else if (errorCode == 1009) {
            mobAgent = "mob_p2pLink_serviceDisconnect_active";
        } else if (errorCode == 1010) {
            mobAgent = "mob_p2pLink_p2pHoleFaile";
        } else if (errorCode == 1011) {
            mobAgent = "mob_p2pLink_outOfMemory";
        } else {
            mobAgent = "unknown code";
        }
        return mobAgent;
    }
}
