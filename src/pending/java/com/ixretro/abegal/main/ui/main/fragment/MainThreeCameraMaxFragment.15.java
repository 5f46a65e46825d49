package com.ixretro.abegal.main.ui.main.fragment;

import android.Manifest;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import com.king.mlkit.vision.camera.util.PermissionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraMaxBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.CommonListener;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.util.ABConfigConstant;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

//拥有三个摄像头的设备
public class MainThreeCameraMaxFragment extends LibBindingFragment<MainFragmentThreeCameraMaxBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG;

    private Handler mHandler = new Handler();

    //摇杆响应,隐藏底部行为需要区分
    private boolean rockviewOnTouching = false;

    /**
     * Used with devConfigs as the key for every capability lookup. It starts at 0.
     */
    private Integer customDevConfigId = 0; //用于读自定义配置集
    private Map<Integer, String> devConfigs;

    //分辨率触发方式
    private boolean isResolution = false;
    private boolean isCartDance = false;

    private RxPermissions mRxPermissions;

    private ABCommonNewDialog abFenceDialog;

    /**
     * 开始录像
     */
    private void startRecordVideo() {
        ABLogUtil.LOGI(TAG, "tv_camera_record click  : " + binding.vpPlayerCamera.getPlayerController().isLocalRecStart(), false);
        // The record button toggles. A running local recording is stopped; otherwise a new one
        // starts. The analytics event is only sent on start.
        if (binding.vpPlayerCamera.getPlayerController().isLocalRecStart()) {
            //停止录像
            stopLocalRec(true);

        } else {
            FlavorAnalytics.onEvent(getContext(), "mob_livePortraitScreen_record");
            //开始录像
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (PermissionUtils.checkPermission(getLifecycleActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    startRecord();
                } else {
                    // A rationale dialog comes first. The system permission request is only made
                    // from its confirm button.
                    ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S0678), getString(R.string.S0679));
                    abFenceDialog.setCommonListener(new CommonListener() {
                        @Override
                        public void onSure(boolean isDelete) {
                            // Created lazily on first confirm and reused for later requests.
                            if (mRxPermissions == null) {
                                mRxPermissions = new RxPermissions(getLifecycleActivity());
                            }
                            // Recording starts only on a grant. A denial and an error both end in
                            // the same toast.
                            mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                                if (granted) {
                                    startRecord();
                                } else {
                                    ABToast.showShort(R.string.permission_request_denied);
                                }
                            }, throwable -> {
                                ABToast.showShort(R.string.permission_request_denied);
                            });
                        }

                        @Override
                        public void onCancel() {
                            abFenceDialog.dismiss();
                        }
                    });
                    abFenceDialog.setBtnCancelText(getString(R.string.cancel));
                    abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.colorBlack));
                    abFenceDialog.setBtnSureText(getString(R.string.S0623));
                    abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
                    abFenceDialog.show(getChildFragmentManager(), TAG);
                }
            } else {
                startRecord();
            }
        }
    }

    /**
     * 隐藏显示控制view
     */
    private void setControllerVisibility(boolean status) {
        //底部
        if (!status) {
            binding.ivCameraClose.setVisibility(View.VISIBLE);
            // A null devConfigs means no per-device config is loaded, so every capability-gated
            // view keeps its current visibility.
            if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
                binding.vrScale.setVisibility(View.VISIBLE);
            }
            // The direction arrows need both a direction value of 2 and rotation-mode support.
            // Either alone keeps them hidden.
            if (devConfigs != null && ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2 && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                binding.ivDirectionBottom.setVisibility(View.VISIBLE);
                binding.ivDirectionTop.setVisibility(View.VISIBLE);
            }
            // The three-label layout is used for three cameras, or for two cameras with a picture
            // count of 3. The else-if covers two cameras with any other picture count. Other
            // camera counts, or a null devConfigs, leave the labels untouched.
            if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                binding.vpPlayerCamera.getTextView1().setVisibility(View.VISIBLE);
                binding.vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                binding.vpPlayerCamera.getTextView3().setVisibility(View.VISIBLE);
                if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility() == View.INVISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView3().setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility() == View.INVISIBLE) {
                        binding.rockViewFull.setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView3().setVisibility(View.VISIBLE);
                    }
                }
            } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3)) {
                if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                    if (binding.vpPlayerCamera.getTextView().getVisibility() == View.INVISIBLE) {
                        binding.vpPlayerCamera.getTextView().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility() == View.INVISIBLE) {
                        binding.rockViewFull.setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                    }
                }
            }
            binding.ivCameraClose.setVisibility(View.INVISIBLE);
            toggleController(true);
        } else {
            // Close, zoom, direction and joystick views become GONE, but the camera labels become
            // INVISIBLE. The show branch tests the labels for INVISIBLE, so hiding them as GONE
            // would stop those checks from matching.
            binding.ivCameraClose.setVisibility(View.GONE);
            // Zoom is hidden under the same capability gate that shows it. The direction arrows
            // and joystick below are hidden unconditionally.
            if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
                binding.vrScale.setVisibility(View.GONE);
            }
            binding.ivDirectionBottom.setVisibility(View.GONE);
            binding.ivDirectionTop.setVisibility(View.GONE);
            binding.rockViewFull.setVisibility(View.GONE);

            binding.vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
            binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
            binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
            binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);

            //清除监听
            if (!rockviewOnTouching) {
                isResolution = false;
                isCartDance = false;
                mHandler.removeCallbacksAndMessages(null);
            }
            if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3)) {
                if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                    if (binding.vpPlayerCamera.getTextView().getVisibility() == View.VISIBLE) {
                        binding.vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility() == View.VISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                        // The group stays visible while the joystick is being touched, so the
                        // control under the finger does not disappear mid-gesture.
                        if (!rockviewOnTouching) {
                            binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                        }
                    }
                }
            } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility() == View.VISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility() == View.VISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                        // Same rule as the two-camera branch: the group is only hidden when no
                        // joystick touch is in progress.
                        if (!rockviewOnTouching) {
                            binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
            // Logs "true" when the close button is GONE, which the hide branch always sets.
            ABLogUtil.LOGI(TAG, " binding.ivCameraClose : " + (binding.ivCameraClose.getVisibility() == View.GONE ? "true" : "false"), false);
        }


    }

    /**
     * 监听横竖屏变化
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only logs the new orientation. No layout is changed here.
        ABLogUtil.LOGI("gotoScreenFullscreen", "orientation=" + newConfig.orientation, false);
    }

    /**
     * 返回true，表示以宽度进行dp适配
     */
    @Override
    public boolean isBaseOnWidth() {
        // Scaling follows screen width, so the same layout keeps its proportions across phones of
        // different widths.
        return true;
    }

    /**
     * 此方法用于制定以哪种规则来适配
     * <p>
     * return   414 按照兼容宽屏的稿件处理   >414宽度填满 <414 按实际比例压缩
     */

    @Override
    public float getSizeInDp() {
        // The design width in dp. On a 1080 px wide screen, 1 dp becomes 1080 / 414 ≈ 2.61 px, so
        // layouts scale with screen width.
        return 414;
    }

    /**
     * Maps player and P2P error codes to analytics event ids. Any code not listed returns "unknown
     * code".
     */
    private String getMobAgentString(int errorCode) {
        switch (errorCode) {
            case -53:
                return "mob_video_liveBroadcast_familySeePlayBack";
            case -17:
                return "mob_video_liveBroadcast_upper_limit";
            case 1013:
                return "mob_video_liveBroadcast_accessService_exception";

            case 1001:
                return "mob_p2pLink_TCPLinkAllServiceFail";
            case 1002:
                return "mob_p2pLink_login_failure";
            case 1003:
                return "mob_p2pLink_serverCheckError";
            case 1004:
                return "mob_p2pLink_login_linkTimeOut";
            case 1005:
                return "mob_p2pLink_serviceParieTimeOut";
            case 1006:
                return "mob_p2pLink_socketUnexpectedDisconnect";
            case 1007:
                return "mob_p2pLink_noDataOrNoHeartBeat";
            case 1008:
                return "mob_p2pLink_serviceDisconnect_noreason";
            case 1009:
                return "mob_p2pLink_serviceDisconnect_active";
            case 1010:
                return "mob_p2pLink_p2pHoleFaile";
            case 1011:
                return "mob_p2pLink_outOfMemory";

        }
        return "unknown code";
    }

    @Override
    public void onGlobalLayout() {

    }

    private void initOTAStatus() {

    }
}
