package com.ixretro.abegal.main.ui.play;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityThreeCameraPlayBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.widget.player.ABFullThreeVideoPlayer;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.helper.ABDeviceStatusManager;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.database.data.main.ZoomCameraGroupItemBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Live view for multi-camera devices. Which controls and rocker parts appear depends on devConfigs
 * read under customDevConfigId.
 */
public class CameraThreePlayNewActivity extends LibBindingActivity<MainActivityThreeCameraPlayBinding, CloudAlbumViewModel> implements CustomAdapt, View.OnClickListener {

 /**
  * Null until loaded. Most callbacks check it before reading configs.
  */
 private Map<Integer, String> devConfigs;//设备信息

 private CountDownTimer countDownTimer;

 private DeviceNew mDeviceBean;
 String mDID = "";
 String mDeviceType = "";
 /**
  * Last layout reported by the player: 0, 1 or 2.
  */
 private int pictureSwitchStatus = 0;
 private boolean canSendOrientation = false;
 private Integer customDevConfigId = 0;

 /**
  * -1 when no channel takes rocker commands, otherwise 0 to 3. Channel 4 from the player maps to
  * 0.
  */
 private int sendRockChannel = -1;
 private boolean isFullWindow = false;

 private boolean isSupportFrameSwitch = false;//是否支持主动帧切换

 private boolean rockviewOnTouching = false;

 private List<ZoomCameraGroupItemBean> mZoomCameraGroupList;
 /**
  * Current zoom of each camera group, starting at 1x.
  */
 float groupZoom0 = 1.0f;
 float groupZoom1 = 1.0f;

 /**
  * Registers this activity as click handler for every control and installs the player, zoom, tap
  * and direction callbacks. initRockView runs before the picture-switch listener is set.
  */
 private void initClickListener() {
 binding.ivCameraPlayClose.setOnClickListener(this);
 binding.llRecord.setOnClickListener(this);
 binding.llDeviceLinkage.setOnClickListener(this);
 binding.llDeviceSuspension.setOnClickListener(this);
 binding.llDevicePet.setOnClickListener(this);
 binding.ivWhiteLight.setOnClickListener(this);
 binding.llDeviceHue.setOnClickListener(this);
 binding.ivReset.setOnClickListener(this);
 binding.tv0.setOnClickListener(this);
 binding.tv1.setOnClickListener(this);
 binding.tv2.setOnClickListener(this);
 binding.tv3.setOnClickListener(this);
 binding.tv4.setOnClickListener(this);
 binding.clHue.setOnClickListener(this);
 binding.tvDone.setOnClickListener(this);
 binding.llVoice.setOnClickListener(this);
 binding.llScreenshot.setOnClickListener(this);
 binding.ivCameraFullMute.setOnClickListener(this);
 binding.clMainPlayKbs.setOnClickListener(this);
 binding.tvDefinition.setOnClickListener(this);
 binding.llDeviceHdr.setOnClickListener(this);
 binding.ivHdr.setOnClickListener(this);
 binding.tvHdr.setOnClickListener(this);
 binding.tvHdr2.setOnClickListener(this);
 binding.ivBlack.setOnClickListener(this);
 binding.tvBlack.setOnClickListener(this);
 binding.tvBlack2.setOnClickListener(this);
 binding.ivColor.setOnClickListener(this);
 binding.tvColor.setOnClickListener(this);
 binding.tvColor2.setOnClickListener(this);
 binding.clHdrBg.setOnClickListener(this);

 // The suspension control starts out selected.
 binding.llDeviceSuspension.setSelected(true);
 binding.llHdView.setOnClickListener(this);
 binding.llFhdView.setOnClickListener(this);

 binding.ivMore.setOnClickListener(this);
 binding.llPictureView1.setOnClickListener(this);
 binding.llPictureView2.setOnClickListener(this);
 binding.llPictureView3.setOnClickListener(this);

 binding.ivRockSmall.setOnClickListener(this);

 binding.ivCloseRock.setOnClickListener(this);
 binding.tvRockSelectedStatus.setOnClickListener(this);

 binding.vpCameraPlayFullPlayer.setOnClickListener(this);
 binding.vpCameraPlayFullPlayer.setOneClickListener(new ABFullThreeVideoPlayer.OnOneClickListener() {
 @Override
 public void onOneClickCallBack(int channel) {
 // Each tap starts the countdown again from its full length.
 if (countDownTimer != null) {
 countDownTimer.start();
 }
 // channel为4时只切换控制栏的显示
 if (channel == 4) {
 if (binding.ivCameraPlayClose.getVisibility() == View.GONE) {
 toggleController(false);
 } else {
 binding.llSnapSmall.setVisibility(View.GONE);

 setControllerVisibility(true);
 }
 } else {// 支持翻转的设备，播放界面点击视频画面支持手势控制
 // The device type is looked up from mDID the first time it is needed, then kept.
 if (TextUtils.isEmpty(mDeviceType) && !TextUtils.isEmpty(mDID)) {
 mDeviceType = getDeviceType(mDID);
 }

 if (devConfigs != null) {
 // Taps send a direction only to devices with the new rocker that are not in rotation mode.
 if (ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId) && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
 sendOrientation(channel);
 }
 }
 }
 }

 @Override
 public void onMoveClickCallBack(int orientation) {
 if (TextUtils.isEmpty(mDeviceType) && !TextUtils.isEmpty(mDID)) {
 mDeviceType = getDeviceType(mDID);
 }
 // Unlike the single-tap path, arrows are drawn only once a device type is known.
 if (!TextUtils.isEmpty(mDeviceType) && devConfigs != null) {
 if (ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId) && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
 // IsSupportDirection 1 allows only right and left (2 and 3), 2 allows only bottom and top (0 and
 // 1), and any other value allows all four. Orientation 0 shows the bottom arrow, 1 the top, 2 the
 // right and 3 the left. Any other value hides every arrow.
 if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 1) {
 if (orientation == 2) {
 ABGlideUtil.loadGif(binding.ivRight, R.drawable.rota_right);
 binding.ivLeft.setVisibility(View.GONE);
 binding.ivTop.setVisibility(View.GONE);
 binding.ivBottom.setVisibility(View.GONE);
 binding.ivRight.setVisibility(View.VISIBLE);
 } else if (orientation == 3) {
 ABGlideUtil.loadGif(binding.ivLeft, R.drawable.rota_left);
 binding.ivRight.setVisibility(View.GONE);
 binding.ivTop.setVisibility(View.GONE);
 binding.ivLeft.setVisibility(View.VISIBLE);
 binding.ivBottom.setVisibility(View.GONE);
 } else {
 binding.ivRight.setVisibility(View.GONE);
 binding.ivTop.setVisibility(View.GONE);
 binding.ivLeft.setVisibility(View.GONE);
 binding.ivBottom.setVisibility(View.GONE);
 return;
 }
 } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2 &&
 !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
 if (orientation == 0) {
 ABGlideUtil.loadGif(binding.ivBottom, R.drawable.rota_bottom);
 binding.ivTop.setVisibility(View.GONE);
 binding.ivBottom.setVisibility(View.VISIBLE);
 binding.ivLeft.setVisibility(View.GONE);
 binding.ivRight.setVisibility(View.GONE);

 } else if (orientation == 1) {
 ABGlideUtil.loadGif(binding.ivTop, R.drawable.rota_top);
 binding.ivBottom.setVisibility(View.GONE);
 binding.ivTop.setVisibility(View.VISIBLE);
 binding.ivLeft.setVisibility(View.GONE);
 binding.ivRight.setVisibility(View.GONE);
 } else {
 binding.ivRight.setVisibility(View.GONE);
 binding.ivTop.setVisibility(View.GONE);
 binding.ivLeft.setVisibility(View.GONE);
 binding.ivBottom.setVisibility(View.GONE);
 return;
 }
 } else {
 if (orientation == 0) {
 ABGlideUtil.loadGif(binding.ivBottom, R.drawable.rota_bottom);
 binding.ivTop.setVisibility(View.GONE);
 binding.ivBottom.setVisibility(View.VISIBLE);
 binding.ivLeft.setVisibility(View.GONE);
 binding.ivRight.setVisibility(View.GONE);

 } else if (orientation == 1) {
 ABGlideUtil.loadGif(binding.ivTop, R.drawable.rota_top);
 binding.ivBottom.setVisibility(View.GONE);
 binding.ivTop.setVisibility(View.VISIBLE);
 binding.ivLeft.setVisibility(View.GONE);
 binding.ivRight.setVisibility(View.GONE);
 } else if (orientation == 2) {
 ABGlideUtil.loadGif(binding.ivRight, R.drawable.rota_right);
 binding.ivLeft.setVisibility(View.GONE);
 binding.ivTop.setVisibility(View.GONE);
 binding.ivBottom.setVisibility(View.GONE);
 binding.ivRight.setVisibility(View.VISIBLE);
 } else if (orientation == 3) {
 ABGlideUtil.loadGif(binding.ivLeft, R.drawable.rota_left);
 binding.ivRight.setVisibility(View.GONE);
 binding.ivTop.setVisibility(View.GONE);
 binding.ivLeft.setVisibility(View.VISIBLE);
 binding.ivBottom.setVisibility(View.GONE);
 } else {
 binding.ivRight.setVisibility(View.GONE);
 binding.ivTop.setVisibility(View.GONE);
 binding.ivLeft.setVisibility(View.GONE);
 binding.ivBottom.setVisibility(View.GONE);
 return;
 }


 }
 }
 }
 }

 @Override
 public void onDoubleClickCallback(int channel, boolean isFullWindow) {

 CameraThreePlayNewActivity.this.isFullWindow = isFullWindow;
 if (isFullWindow) {
 // When all three getRockCamera values are 3, none of the rocker handling below runs. Channel 4 is
 // treated as rock channel 0, which is gated by IsSupportDirection being below 3. Channels 1 to 3
 // are gated by getRockCamera1 to 3 being below 3.
 if (devConfigs != null && (ABConfigConstant.getRockCamera1(devConfigs, customDevConfigId) != 3 || ABConfigConstant.getRockCamera2(devConfigs, customDevConfigId) != 3 || ABConfigConstant.getRockCamera3(devConfigs, customDevConfigId) != 3)) {
 sendRockChannel = channel;
 if (channel == 4) {
 sendRockChannel = 0;
 }
 boolean isOpenRock = SPUtils.getInstance().getBoolean("IS_OPEN_ROCK");
 // The full-window rocker is shown again only if a per-window rock view or the status toggle was
 // showing. IS_OPEN_ROCK picks the full panel or the small icon.
 if (binding.rockView1.getVisibility() == View.VISIBLE || binding.rockView2.getVisibility() == View.VISIBLE||binding.rockView3.getVisibility() == View.VISIBLE || binding.rockView4.getVisibility() == View.VISIBLE || binding.tvRockSelectedStatus.getVisibility() == View.VISIBLE) {
 if (sendRockChannel == 0 && ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) < 3) {
 if (isOpenRock) {
 binding.rlRockview.setVisibility(View.VISIBLE);
 binding.ivCloseRock.setVisibility(View.VISIBLE);
 } else {
 binding.ivRockSmall.setVisibility(View.VISIBLE);
 binding.tvRockSmall.setVisibility(View.VISIBLE);
 }
 } else if (sendRockChannel == 1 && ABConfigConstant.getRockCamera1(devConfigs, customDevConfigId) < 3) {
 if (isOpenRock) {
 binding.rlRockview.setVisibility(View.VISIBLE);
 binding.ivCloseRock.setVisibility(View.VISIBLE);
 } else {
 binding.ivRockSmall.setVisibility(View.VISIBLE);
 binding.tvRockSmall.setVisibility(View.VISIBLE);
 }
 } else if (sendRockChannel == 2 && ABConfigConstant.getRockCamera2(devConfigs, customDevConfigId) < 3) {
 if (isOpenRock) {
 binding.rlRockview.setVisibility(View.VISIBLE);
 binding.ivCloseRock.setVisibility(View.VISIBLE);
 } else {
 binding.ivRockSmall.setVisibility(View.VISIBLE);
 binding.tvRockSmall.setVisibility(View.VISIBLE);
 }
 } else if (sendRockChannel == 3 && ABConfigConstant.getRockCamera3(devConfigs, customDevConfigId) < 3) {
 if (isOpenRock) {
 binding.rlRockview.setVisibility(View.VISIBLE);
 binding.ivCloseRock.setVisibility(View.VISIBLE);
 } else {
 binding.ivRockSmall.setVisibility(View.VISIBLE);
 binding.tvRockSmall.setVisibility(View.VISIBLE);
 }
 }

 }
 } else {
 sendRockChannel = -1;
 }

 // The per-window rock views and the status toggle are always hidden in full window.
 binding.rockView1.setVisibility(View.GONE);
 binding.rockView2.setVisibility(View.GONE);
 binding.rockView3.setVisibility(View.GONE);
 binding.rockView4.setVisibility(View.GONE);
 binding.tvRockSelectedStatus.setVisibility(View.GONE);

 } else {
 // Leaving full window mirrors the step above. rockView1 follows IsSupportDirection, and rockView2
 // to 4 follow getRockCamera1 to 3. Each is shown only when its value is below 3.
 if (devConfigs != null && (ABConfigConstant.getRockCamera1(devConfigs, customDevConfigId) != 3 || ABConfigConstant.getRockCamera2(devConfigs, customDevConfigId) != 3|| ABConfigConstant.getRockCamera3(devConfigs, customDevConfigId) != 3)) {
 if (binding.rlRockview.getVisibility() == View.VISIBLE || binding.ivRockSmall.getVisibility() == View.VISIBLE) {
 boolean isOpenRock = SPUtils.getInstance().getBoolean("IS_OPEN_ROCK");
 binding.tvRockSelectedStatus.setVisibility(View.VISIBLE);
 if (isOpenRock) {
 binding.rlRockview.setVisibility(View.GONE);
 binding.ivCloseRock.setVisibility(View.GONE);
 if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) < 3) {
 binding.rockView1.setVisibility(View.VISIBLE);
 }
 if (ABConfigConstant.getRockCamera1(devConfigs, customDevConfigId) < 3) {
 binding.rockView2.setVisibility(View.VISIBLE);
 }
 if (ABConfigConstant.getRockCamera2(devConfigs, customDevConfigId) < 3) {
 binding.rockView3.setVisibility(View.VISIBLE);
 }
 if (ABConfigConstant.getRockCamera3(devConfigs, customDevConfigId) < 3) {
 binding.rockView4.setVisibility(View.VISIBLE);
 }
 } else {
 binding.ivRockSmall.setVisibility(View.GONE);
 binding.tvRockSmall.setVisibility(View.GONE);
 }
 // The toggle's selected state mirrors IS_OPEN_ROCK.
 binding.tvRockSelectedStatus.setSelected(isOpenRock);
 }
 }
 }

 }
 });

 initRockView();
 // The player receives isSupportFrameSwitch as it stands when this call runs, so it must be set
 // before initClickListener. Later changes reach only the checks inside the callback.
 binding.vpCameraPlayFullPlayer.setOnPictureSwitchListener(new ABFullThreeVideoPlayer.onPictureSwitchListener() {
 @Override
 public void onPictureSwitch(int pictureSwitchStatus) {
 FlavorAnalytics.onEvent(getApplicationContext(), "mob_LivePortraitScreen_multiWindowSwitch");
 CameraThreePlayNewActivity.this.pictureSwitchStatus = pictureSwitchStatus;
 // With four cameras and two pictures the zoom groups are crossed: status 0 shows group 1 and
 // status 1 shows group 0. Both branches need at least two groups, even where only index 0 is
 // read. The slide bar is set either way.
 if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2) {
 if (CameraThreePlayNewActivity.this.pictureSwitchStatus == 0) {
 if (mZoomCameraGroupList != null && mZoomCameraGroupList.size() > 1) {
 ZoomCameraGroupItemBean b = mZoomCameraGroupList.get(1);
 binding.cameraZoomView.setZoomGroupInfo(b.zoom.interval, b.zoom.max, groupZoom1);
 }
 binding.verticalSlideBar.setValue(groupZoom1, false);
 } else if (CameraThreePlayNewActivity.this.pictureSwitchStatus == 1) {
 if (mZoomCameraGroupList != null && mZoomCameraGroupList.size() > 1) {
 ZoomCameraGroupItemBean b = mZoomCameraGroupList.get(0);
 binding.cameraZoomView.setZoomGroupInfo(b.zoom.interval, b.zoom.max, groupZoom0);
 }
 binding.verticalSlideBar.setValue(groupZoom0, false);
 }

 } else if ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) ||
 (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 5 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4)) {
 if (mZoomCameraGroupList != null && mZoomCameraGroupList.size() > 1) {
 ZoomCameraGroupItemBean b = mZoomCameraGroupList.get(0);
 binding.cameraZoomView.setZoomGroupInfo(b.zoom.interval, b.zoom.max, groupZoom0);
 }
 binding.verticalSlideBar.setValue(groupZoom0, false);
 }

 // The linkage button comes back only while the mute button is visible and the device supports
 // dual-lens linkage. A selected linkage also shows the focusing mark again.
 if (CameraThreePlayNewActivity.this.pictureSwitchStatus == 0) {
 if (binding.ivCameraFullMute.getVisibility() == View.VISIBLE) {
 if (devConfigs != null && ABConfigConstant.isSupportDualLensLinkage(devConfigs, customDevConfigId)) {
 binding.llDeviceLinkage.setVisibility(View.VISIBLE);
 }
 }
 if (binding.llDeviceLinkage.isSelected()) {
 binding.vpCameraPlayFullPlayer.setFocusingVisibility(true);
 }

 if (devConfigs != null) {
 if (isSupportFrameSwitch) {
 binding.vpCameraPlayFullPlayer.getFlFrameSwitch1().setVisibility(View.GONE);
 }
 if (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
 binding.aivCameraPictureStatus.setText(getString(R.string.S0725));
 } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
 binding.aivCameraPictureStatus.setText(getString(R.string.S0453));
 } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2) {
 binding.aivCameraPictureStatus.setText(getString(R.string.S0453));
 }
 }
 // Switching to status 0 closes the rocker panel together with its small icon and close button.
 if (binding.rlRockview.getVisibility() == View.VISIBLE) {
 binding.rlRockview.setVisibility(View.GONE);
 binding.ivRockSmall.setVisibility(View.GONE);
 binding.tvRockSmall.setVisibility(View.GONE);
 binding.ivCloseRock.setVisibility(View.GONE);
 }
 } else if (CameraThreePlayNewActivity.this.pictureSwitchStatus == 1) {
 binding.llDeviceLinkage.setVisibility(View.GONE);
 if (binding.vpCameraPlayFullPlayer.getIvFocusing().getVisibility() == View.VISIBLE) {
 binding.vpCameraPlayFullPlayer.setFocusingVisibility(false);
 }
 binding.aivCameraPictureStatus.setText(getString(R.string.S0500));
 if (isSupportFrameSwitch) {
 binding.vpCameraPlayFullPlayer.getFlFrameSwitch1().setVisibility(View.VISIBLE);

 if (ABConfigConstant.isSupportPetDetect(devConfigs, customDevConfigId)) {
 binding.vpCameraPlayFullPlayer.getIvFrameSwitch1().setImageResource(R.drawable.ic_pet_frame);
 binding.vpCameraPlayFullPlayer.getIvFrameSwitch().setImageResource(R.drawable.ic_pet_frame);
 binding.vpCameraPlayFullPlayer.getIvFrameSwitch2().setImageResource(R.drawable.ic_pet_frame);
 } else {
 binding.vpCameraPlayFullPlayer.getIvFrameSwitch1().setImageResource(R.drawable.ic_human_frame);
 binding.vpCameraPlayFullPlayer.getIvFrameSwitch().setImageResource(R.drawable.ic_human_frame);
 binding.vpCameraPlayFullPlayer.getIvFrameSwitch2().setImageResource(R.drawable.ic_human_frame);
 }
 }

 } else if (pictureSwitchStatus == 2) {
 if (binding.ivCameraFullMute.getVisibility() == View.VISIBLE) {
 if (devConfigs != null && ABConfigConstant.isSupportDualLensLinkage(devConfigs, customDevConfigId)) {
 binding.llDeviceLinkage.setVisibility(View.VISIBLE);
 }
 }
 if (binding.llDeviceLinkage.isSelected()) {
 binding.vpCameraPlayFullPlayer.setFocusingVisibility(true);
 }
 binding.aivCameraPictureStatus.setText(getString(R.string.S0726));
 if (isSupportFrameSwitch) {
 binding.vpCameraPlayFullPlayer.getFlFrameSwitch1().setVisibility(View.GONE);
 }
 }
 }
 },isSupportFrameSwitch);

 // The zoom listener is attached only if devConfigs is loaded and reports a zoom lens at the
 // moment this method runs.
 if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
 binding.vpCameraPlayFullPlayer.setOnZoomChangedListener((pointX, pointY, zoomMul, zoomFlag, zoomArg, type) -> {
 // Types 2 and 255 forward the zoom to the device. Type 72 stores the multiplier under the device
 // token and needs mDeviceBean to be set. Types 0 and 1 mark the start and end of a touch. The
 // listener always returns true.
 if (type == 2 || type == 255) {

 sendP2pZoom(pointX, pointY, zoomMul, zoomFlag, zoomArg);
 } else if (type == 72) {
 ABDeviceStatusManager.getInstance().putZoomMul(mDeviceBean.getDeviceToken(), zoomMul);
 } else if (type == 0) {
 rockviewOnTouching = true;
 } else if (type == 1) {
 rockviewOnTouching = false;
 toggleController(true);
 }
 return true;
 });
 binding.vpCameraPlayFullPlayer.setZoomViewGone(false);
 }

 binding.vpCameraPlayFullPlayer.setOnClickTextureViewListener(new ABFullThreeVideoPlayer.OnClickTextureView() {
 @Override
 public void onClickTextureCallBack(int x, int y, boolean isMulti) {
 if (isMulti) {
 if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
 sendTrackXY(x, y);
 } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
 // For three cameras, or two cameras with three pictures, x is scaled to 62.5% before sending. The
 // cast truncates, so x = 801 becomes 500.
 sendTrackXY((int) (x * 0.625), y);
 }
 } else {
 if (binding.ivCameraPlayClose.getVisibility() == View.GONE) {
 binding.llSnapSmall.setVisibility(View.GONE);
 setControllerVisibility(true);
 } else {
 toggleController(false);
 }
 }
 }
 });

 // Pressing starts the timed direction command, 0 for top and 1 for bottom. Release clears the
 // touching flag and hides the controls. Returning true consumes the touch, so no click is raised.
 binding.ivDirectionTop.setOnTouchListener((view, motionEvent) -> {
 switch (motionEvent.getAction()) {
 case MotionEvent.ACTION_DOWN://按下事件
 rockviewOnTouching = true;
 canSendOrientation = true;
 timeKeepingSendDirectionCommand(0);
 break;
 case MotionEvent.ACTION_UP://松开事件
 rockviewOnTouching = false;
 setControllerVisibility(false);
 break;
 }
 return true;
 });

 binding.ivDirectionBottom.setOnTouchListener((view, motionEvent) -> {
 switch (motionEvent.getAction()) {
 case MotionEvent.ACTION_DOWN://按下事件
 rockviewOnTouching = true;
 canSendOrientation = true;
 timeKeepingSendDirectionCommand(1);
 break;
 case MotionEvent.ACTION_UP://松开事件
 rockviewOnTouching = false;
 setControllerVisibility(false);
 break;
 }
 return true;
 });

 }

}
