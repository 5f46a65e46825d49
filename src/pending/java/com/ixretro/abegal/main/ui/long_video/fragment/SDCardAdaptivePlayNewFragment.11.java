package com.ixretro.abegal.main.ui.long_video.fragment;

import android.view.View;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainAdaptiveLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.long_video.LongVideoItemBean;
import java.util.ArrayList;
import java.util.List;

public class SDCardAdaptivePlayNewFragment extends LibBindingFragment<MainAdaptiveLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {

    private DeviceNew mDeviceBean;


    private ABPlayerController mPlayerController;
    /**
     * These lists may be null. The clearing branches below create them in that case.
     */
    List<LongVideoItemBean> mLongVideoList;
    List<LongVideoItemBean> mEventVideoList;


    /**
     * Maps a state code to one panel layout. 1 and 2 show the video pager, time bar, header and
     * filter. 0, 3 to 6 and -66, -67, -210, -212 hide them, show the text and error tips, and
     * empty both lists. Any other code changes nothing.
     */
    private void videoFinishStateChange(int videoFinishState) {
        // The final false argument goes to ABLogUtil as given. It does not affect the state
        // handling.
        ABLogUtil.LOGI("setVideoPlayListener", "videoFinishState=" + videoFinishState, false);

        if (videoFinishState == 0) {
            hidePlayerLoadingOnNoData();

            // Only state 0 stops playback, and only if the play button is selected. The error
            // branches leave the buttons and the connection as they are, even when their text
            // matches, as with -210.
            if (binding.ivPlayLongVideo.isSelected()) {
                binding.ivPlayLongVideo.setSelected(false);
                binding.ivPlayLongVideo.setText(getString(R.string.S1121));
                binding.ivNextVideo.setSelected(false);
                binding.ivNextVideo.setText(getString(R.string.S0877));
                binding.ivNextVideo.setTextColor(getResources().getColor(R.color.black_color4));
                binding.ivLastVideo.setSelected(false);
                binding.ivLastVideo.setText(getString(R.string.S0876));
                binding.ivLastVideo.setTextColor(getResources().getColor(R.color.black_color4));

                if (mPlayerController != null) {
                    // disconnect p2p
                    stopCountDownTimer();
                    // The pause message goes out before disconnect, while the connection is still
                    // open. The order is stop timer, then pause, then disconnect.
                    mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                    mPlayerController.disconnect();
                }
            }

            // Unlike 1 and 2, this branch does not hide llNoVideo. It keeps whatever visibility
            // llNoVideo last had.
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.clErrorTips.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.abPlayTime.setVisibility(View.GONE);
            binding.llEventFilter.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.no_video));
            // A list that exists is cleared in place and a null one is created. Either way both
            // time bars always get non-null, empty lists.
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            // Both time bars get the same two list objects. The event list is the first argument
            // and the long list the second.
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
        } else if (videoFinishState == 1) {
            // 1 and 2 differ only in llSdVideoFinish: 1 shows it and 2 hides it. Neither one
            // touches the lists, so their data stays as it was.
            if (binding.vpSdcardVideo.getVisibility() == View.GONE) {
                binding.vpSdcardVideo.setVisibility(View.VISIBLE);
            }
            binding.llNoVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setVisibility(View.GONE);
            binding.clErrorTips.setVisibility(View.GONE);
            binding.llSdVideoFinish.setVisibility(View.VISIBLE);
            binding.clSlideHeader.setVisibility(View.VISIBLE);
            binding.abPlayTime.setVisibility(View.VISIBLE);
            binding.llEventFilter.setVisibility(View.VISIBLE);
        } else if (videoFinishState == 2) {
            binding.llNoVideo.setVisibility(View.GONE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.tvVideoContent.setVisibility(View.GONE);
            binding.clErrorTips.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.VISIBLE);
            binding.abPlayTime.setVisibility(View.VISIBLE);
            binding.llEventFilter.setVisibility(View.VISIBLE);

            if (binding.vpSdcardVideo.getVisibility() == View.GONE) {
                binding.vpSdcardVideo.setVisibility(View.VISIBLE);
            }
        } else if (videoFinishState == -66) {
            hidePlayerLoadingOnNoData();

            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.clErrorTips.setVisibility(View.VISIBLE);
            binding.tvErrorCode.setVisibility(View.VISIBLE);
            binding.tvErrorCode.setText("(" + videoFinishState + ")");
            binding.llBottomView.setVisibility(View.VISIBLE);

            // Button title depends on whether the device has a storage trial
            if (mDeviceBean.getStorageTrial() != null && mDeviceBean.getStorageTrial() != 0) {
                binding.tvPlayerRightTitle.setText(getString(R.string.S1101));
            } else {
                binding.tvPlayerRightTitle.setText(getString(R.string.main_reconnect));
            }

            binding.tvVideoContent.setText(getString(R.string.sdcard_no_tf));

            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.abPlayTime.setVisibility(View.GONE);
            binding.llEventFilter.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);

            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
        } else if (videoFinishState == -212) {
            hidePlayerLoadingOnNoData();

            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.clErrorTips.setVisibility(View.VISIBLE);

            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.abPlayTime.setVisibility(View.GONE);
            binding.llEventFilter.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);

            binding.tvVideoContent.setText(getString(R.string.S0351));

            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
        } else if (videoFinishState == -210) {
            hidePlayerLoadingOnNoData();

            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.clErrorTips.setVisibility(View.VISIBLE);

            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.abPlayTime.setVisibility(View.GONE);
            binding.llEventFilter.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.no_video));
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
        } else if (videoFinishState == -67) {
            hidePlayerLoadingOnNoData();

            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.clErrorTips.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.abPlayTime.setVisibility(View.GONE);
            binding.llEventFilter.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.sdcard_tf_unknow_state));
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
        } else if (videoFinishState == 3) {
            hidePlayerLoadingOnNoData();

            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.clErrorTips.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.abPlayTime.setVisibility(View.GONE);
            binding.llEventFilter.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.S0550));
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);

        } else if (videoFinishState == 4) {
            hidePlayerLoadingOnNoData();
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.clErrorTips.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.abPlayTime.setVisibility(View.GONE);
            binding.llEventFilter.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.S0551));
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);

        } else if (videoFinishState == 5) {
            hidePlayerLoadingOnNoData();

            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.clErrorTips.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.abPlayTime.setVisibility(View.GONE);
            binding.llEventFilter.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.S0552));
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);

        } else if (videoFinishState == 6) {
            hidePlayerLoadingOnNoData();

            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.clErrorTips.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.abPlayTime.setVisibility(View.GONE);
            binding.llEventFilter.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.S0553));

            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
        }
    }

}
