package com.ixretro.abegal.main.ui.main.fragment;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import com.blankj.utilcode.util.SPUtils;
import com.quamevia.iot.MesgAudioInfo;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityNewHomeNewBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Camera live-view screen bound to main_activity_new_home_new. It handles clicks and global
 * layout, and it sets its own AutoSize design width.
 */
public class MainCameraActivity extends LibBindingActivity<MainActivityNewHomeNewBinding, MainViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private DeviceNew mDeviceBean;
    private Map<Integer, String> devConfigs;
    private MesgAudioInfo mesgAudioInfo;
    /**
     * The Handler is created with the activity, so it posts to the thread that constructed it, the
     * main thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Set while the rocker view is being touched. Hiding then keeps the flags, the pending
     * callbacks and the label group.
     */
    private boolean rockviewOnTouching = false;
    /**
     * Every ABConfigConstant lookup in this class passes this id, which starts at 0.
     */
    private Integer customDevConfigId = 0;

    private boolean isResolution = false;//是否显示分辨率切换条
    private boolean isCartDance = false;
    private boolean isHideStatus = false;
    private boolean isScrollTop = false;

    /**
     * 功能：设置控制按钮的可见性
     *
     * @param hide true 隐藏控制按钮，false 显示控制按钮（20 秒后自动隐藏）
     */
    private void setControllerVisibility(boolean hide) {
        if (!hide) {
            // isScrollTop picks which of the two camera panels shows. The other one is always set
            // to GONE.
            if (isScrollTop) {
                ((MainActivityNewHomeNewBinding) binding).clCameraPanel.setVisibility(View.VISIBLE);
                ((MainActivityNewHomeNewBinding) binding).clCameraPanel1.setVisibility(View.GONE);
            } else {
                ((MainActivityNewHomeNewBinding) binding).clCameraPanel.setVisibility(View.GONE);
                ((MainActivityNewHomeNewBinding) binding).clCameraPanel1.setVisibility(View.VISIBLE);
            }
            // Each show posts its own 20 s auto-hide, and earlier posts stay queued. The hide path
            // cancels them only when the rocker is not being touched, so showing twice without a
            // hide lets the first timer end the second show early.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isHideStatus = false;
                    // The timer clears isHideStatus before it hides the controls.
                    setControllerVisibility(true);
                }
            }, 20000);
            // Every ABConfigConstant lookup here is gated on devConfigs being non-null. With no
            // config, only the panels change.
            if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId))
                ((MainActivityNewHomeNewBinding) binding).vrScale.setVisibility(View.VISIBLE);

            if (null != devConfigs) {
                // Both direction buttons need direction mode 2 and rotation support.
                if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2 && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                    ((MainActivityNewHomeNewBinding) binding).ivDirectionBottom.setVisibility(View.VISIBLE);
                    ((MainActivityNewHomeNewBinding) binding).ivDirectionTop.setVisibility(View.VISIBLE);
                }
                // This applies only to four cameras with two pictures. Either both zoom views or
                // both slide bars are shown and raised above the player, depending on the
                // scale-style flag.
                if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2) {
                    if (ABConfigConstant.isSupportScaleStyle(devConfigs, customDevConfigId)) {//缩放/滑块模式
                        ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getCameraZoomView().setVisibility(View.VISIBLE);
                        ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getCameraZoomView().bringToFront();
                        ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getCameraZoomView2().setVisibility(View.VISIBLE);
                        ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getCameraZoomView2().bringToFront();
                    } else {
                        ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getVerticalSlideBar().setVisibility(View.VISIBLE);
                        ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getVerticalSlideBar().bringToFront();
                        ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getVerticalSlideBar2().setVisibility(View.VISIBLE);
                        ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getVerticalSlideBar2().bringToFront();
                    }
                } else if ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)
                        || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 5 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4)) {
                    setZoomStyle();
                }
            }

            // The two-camera, three-picture case goes with the multi-camera layout. For example,
            // camera 2 with picture 3 takes this branch, and camera 2 with picture 4 takes the one
            // below.
            if (null != devConfigs && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView1().setVisibility(View.VISIBLE);
                ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView3().setVisibility(View.VISIBLE);
                // The label count follows the picture count. For example, picture 4 shows labels 1
                // to 4, and picture 5 shows labels 1 to 5.
                if (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) > 3) {
                    ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView4().setVisibility(View.VISIBLE);
                    if (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) > 4) {
                        ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView5().setVisibility(View.VISIBLE);
                    }
                    SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);

                }

                if (((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getPictureStatus() == 0) {
                    if (((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView1().getVisibility() == View.INVISIBLE) {
                        ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView1().setVisibility(View.VISIBLE);
                        ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                        ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView3().setVisibility(View.VISIBLE);
                        if (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) > 3) {
                            ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView4().setVisibility(View.VISIBLE);
                            if (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) > 4) {
                                ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView5().setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    if (((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView1().getVisibility() == View.INVISIBLE) {
                        ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView1().setVisibility(View.VISIBLE);
                        ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                        ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView3().setVisibility(View.VISIBLE);
                        if (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) > 3) {
                            ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView4().setVisibility(View.VISIBLE);
                            if (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) > 4) {
                                ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView5().setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            } else if (null != devConfigs && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                // In the two-camera layout, status 0 uses the plain label. Any other status uses
                // labels 1 and 2.
                if (((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getPictureStatus() == 0) {
                    if (((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView().getVisibility() == View.INVISIBLE) {
                        ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView1().setVisibility(View.VISIBLE);
                        ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView().setVisibility(View.VISIBLE);
                    }
                } else {
                    if (((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView1().getVisibility() == View.INVISIBLE) {
                        ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView1().setVisibility(View.VISIBLE);
                        ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                    }
                }
            }
            toggleController(true);
        } else {
            // The zoom control is hidden under the same condition that shows it.
            if (null != devConfigs && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId))
                ((MainActivityNewHomeNewBinding) binding).vrScale.setVisibility(View.GONE);
            ((MainActivityNewHomeNewBinding) binding).clCameraPanel.setVisibility(View.GONE);
            ((MainActivityNewHomeNewBinding) binding).clCameraPanel1.setVisibility(View.GONE);
            ((MainActivityNewHomeNewBinding) binding).clResolutionView.setVisibility(View.GONE);
            ((MainActivityNewHomeNewBinding) binding).clResolutionView1.setVisibility(View.GONE);
            ((MainActivityNewHomeNewBinding) binding).ivDirectionBottom.setVisibility(View.GONE);
            ((MainActivityNewHomeNewBinding) binding).ivDirectionTop.setVisibility(View.GONE);
            ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getCameraZoomView().setVisibility(View.GONE);
            ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getCameraZoomView2().setVisibility(View.GONE);
            ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getVerticalSlideBar().setVisibility(View.GONE);
            ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getVerticalSlideBar2().setVisibility(View.GONE);
            ((MainActivityNewHomeNewBinding) binding).rockViewFull.setVisibility(View.GONE);
            ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
            ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
            ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
            ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
            ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView4().setVisibility(View.INVISIBLE);
            ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView5().setVisibility(View.INVISIBLE);
            // While the rocker is being touched, the panels still hide, but the flags and the
            // queued callbacks are kept.
            if (!rockviewOnTouching) {
                isResolution = false;
                isCartDance = false;
                // This clears every pending callback and message on mHandler, not just the
                // auto-hide runnable. Anything else posted to this handler is dropped too.
                mHandler.removeCallbacksAndMessages(null);
            }

            // The layout tests are checked in the opposite order from the show branch, but they
            // split the same cases, so each config hides the labels it showed.
            if (null != devConfigs && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                if (((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getPictureStatus() == 0) {
                    if (((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView().getVisibility() == View.VISIBLE) {
                        ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView1().getVisibility() == View.VISIBLE) {
                        ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                        // The label group stays visible while the rocker is being touched.
                        if (!rockviewOnTouching) {
                            ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                        }
                    }
                }
            } else if (null != devConfigs && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                if (((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getPictureStatus() == 0) {
                    if (((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView1().getVisibility() == View.VISIBLE) {
                        ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                        ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                        ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                        ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView4().setVisibility(View.INVISIBLE);
                        ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView5().setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView1().getVisibility() == View.VISIBLE) {
                        ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                        ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                        ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                        ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView4().setVisibility(View.INVISIBLE);
                        ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView5().setVisibility(View.INVISIBLE);
                        if (!rockviewOnTouching) {
                            ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public int initVariableId() {
        // Binding variable that the view model is assigned to in the layout.
        return BR.viewModel;
    }

    @Override
    public int initContextLayout() {
        return R.layout.main_activity_new_home_new;
    }

    private void backWatchLive() {

    }

    private void makeStatusBarTransparent() {
    }


    /**
     * Maps a live-view or P2P link error code to an event key string. Only -17, -53, 1001 to 1011
     * and 1013 are mapped. Any other code, 1012 included, gives "unknown code".
     */
    private String getMobAgentString(int errorCode) {
        if (errorCode == -17) {
            return "mob_video_liveBroadcast_upper_limit";
        } else if (errorCode == -53) {
            return "mob_video_liveBroadcast_familySeePlayBack";
        } else if (errorCode == 1013) {
            return "mob_video_liveBroadcast_accessService_exception";
        } else if (errorCode == 1001) {
            return "mob_p2pLink_TCPLinkAllServiceFail";
        } else if (errorCode == 1002) {
            return "mob_p2pLink_login_failure";
        } else if (errorCode == 1003) {
            return "mob_p2pLink_serverCheckError";
        } else if (errorCode == 1004) {
            return "mob_p2pLink_login_linkTimeOut";
        } else if (errorCode == 1005) {
            return "mob_p2pLink_serviceParieTimeOut";
        } else if (errorCode == 1006) {
            return "mob_p2pLink_socketUnexpectedDisconnect";
        } else if (errorCode == 1007) {
            return "mob_p2pLink_noDataOrNoHeartBeat";
        } else if (errorCode == 1008) {
            return "mob_p2pLink_serviceDisconnect_noreason";
        } else if (errorCode == 1009) {
            return "mob_p2pLink_serviceDisconnect_active";
        } else if (errorCode == 1010) {
            return "mob_p2pLink_p2pHoleFaile";
        } else if (errorCode == 1011) {
            return "mob_p2pLink_outOfMemory";
        } else {
            return "unknown code";
        }
    }

    private void initOTAStatus() {
    }

    private void setPetMusicAdapterData(MesgAudioInfo mesgAudioInfo) {
        // Keeps the latest audio info in the field, replacing any earlier one.
        this.mesgAudioInfo = mesgAudioInfo;
    }

    @Override
    public float getSizeInDp() {
        // AutoSize design size in dp. Since isBaseOnWidth returns true, 414 dp is spread across
        // the screen width.
        return 414f;
    }

    @Override
    public boolean isBaseOnWidth() {
        // Scaling follows screen width, so the height in dp varies with the aspect ratio.
        return true;
    }

    @Override
    public void onGlobalLayout() {
    }
}
