package com.ixretro.abegal.main.ui.main.fragment;

import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.callback.GifFinishCallBackInterface;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainAiCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.ui.playback.RecordActivity;
import com.ixretro.abegal.main.util.ABLowBatteryEventCache;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.CommonListener;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.localplayer.Tvd;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainThreeCameraRecordFragment extends LibBindingFragment<MainFragmentThreeCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private static final String TAG;

    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private SurfaceTexture mSurfaceTexture2;
    private boolean isDeleteAble = true;
    private boolean mIsCloudMute = false;
    private ABPlayerController abPlayerControllerSDCardPlay = null;
    private String mDeviceMine = "yes";
    private DeviceNew mDeviceBean;
    int distance = 0;
    int rcvItemHeight = 0;
    private Map<Integer, String> devConfigs;
    private String startTime = "0";
    private boolean isDeletePerm ;
    private boolean isDestroy = false;

    private AudioManager mAudioManager;
    private MainAiCloudAdapter mMainCloudAdapter;

    private boolean isLoadingMore = false;
    private String selectDate = "";
    private String lastDate = "";
    private String currentDisplayDateStr = "";

    private int mCurrentPositionSDPlay = -1;
    private String deviceType = "";
    private LinearLayoutManager linearLayoutManager;
    private boolean devicePackageStatus = true;
    private Integer customDevConfigId = 0;
    private Tvd.OnStateCallback mOnTVDStateCallback;
    //设置云空间中的套餐过期显示信息标志
    private boolean isSetCloudExpireData = false;
    //套餐过期时间
    private long cloudExpireTime = 0;
    private int currentSlidePanelState = 4;

    /**
     * Builds the event list, player callbacks and video surfaces. PAGE is reset to 1 first so the
     * next list delivery is handled as a fresh first page, replacing the adapter data rather than
     * appending to it.
     */
    private void initMessageData() {

        viewModel.PAGE = 1;
        mMainCloudAdapter = new MainAiCloudAdapter(getLifecycleActivity(), new ArrayList<>(), new MainAiCloudAdapter.OnItemClickListener() {
            @Override
            public void onClickDelete(MessageItemBean itemBean, int position, int deleteType) {
                if (deleteType == 0){
                    // Delete is allowed for role 1 or when isDeletePerm is set. Anyone else only
                    // gets the S1114 toast. mDeviceBean must already be set before a delete is
                    // tapped.
                    boolean hasCloudDeletePerm = mDeviceBean.getRole() == 1 || isDeletePerm;
                    if (hasCloudDeletePerm){
                        // Events whose metadata mode is "6" cannot be deleted here, and the item
                        // click handler below also refuses to play them. getMode() must not be
                        // null.
                        if (itemBean.getMetadata().getMode().equals("6")){
                            return;
                        }
                        ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S1086), getString(R.string.S1087));
                        abFenceDialog.setCommonListener(new CommonListener() {
                            @Override
                            public void onSure(boolean isFence) {
                                abFenceDialog.dismiss();
                                // isDeleteAble allows one delete at a time. A confirm tapped
                                // within 250 ms of the previous one is ignored. A negative
                                // position is also skipped, so nothing is removed from the
                                // adapter.
                                if (isDeleteAble && position >= 0) {
                                    //设置一次只能删除一个
                                    isDeleteAble = false;
                                    // The server delete is sent and the row is removed locally
                                    // right away, without waiting for the result. A failed delete
                                    // therefore still drops the row until the list is reloaded.
                                    viewModel.deleteAlarmEventGrpc(mDeviceBean.getDid(), Long.parseLong(itemBean.getId()), getChildFragmentManager());
                                    mMainCloudAdapter.getData().remove(position);
                                    // The expire tip data is set again before onEventDataChanged,
                                    // so the redrawn list still carries the current expire flag
                                    // and time.
                                    mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
                                    mMainCloudAdapter.onEventDataChanged();
                                    // Resets the delete gate from a plain background thread after
                                    // 250 ms. The write to isDeleteAble is not posted to the main
                                    // thread.
                                    new Thread(() -> {
                                        try {
                                            Thread.sleep(250);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        isDeleteAble = true;
                                    }).start();
                                    //当前删除事件在当前播放事件之上，需要更新当前播放位置，防止越界
                                    if (mCurrentPositionSDPlay >= position) {
                                        // Example: while item 5 plays, deleting item 3 moves the
                                        // index to 4. Deleting item 5 itself also gives 4, which
                                        // points at the row that was above it.
                                        mCurrentPositionSDPlay--;
                                    }
                                }
                            }

                            @Override
                            public void onCancel() {
                                //do nothing
                            }
                        });
                        abFenceDialog.setBtnCancelText(getString(R.string.S1088));
                        abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.black_color));
                        abFenceDialog.setBtnSureText(getString(R.string.delete));
                        abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
                        abFenceDialog.setBtnSureBg(ABResourcesUtil.getDrawable(R.drawable.bg_orange_radius_16));
                        abFenceDialog.show(getChildFragmentManager(), TAG);
                    }else{
                        ABToast.showLong(getString(R.string.S1114));
                    }
                } else if (deleteType == 1) {
                    // 低电量提示，记录为已删除并从列表移除
                    if (itemBean != null && !TextUtils.isEmpty(itemBean.getId())) {
                        ABLowBatteryEventCache.addDeletedId(itemBean.getId());
                        removeEventLocally(itemBean.getId());
                    }
                }
            }
        });

        // 设置低电量事件关闭提示监听器
        mMainCloudAdapter.setOnLowBatteryActionListener(new MainAiCloudAdapter.OnLowBatteryActionListener() {
            @Override
            public void onHideLowBattery() {
                hideAllLowBatteryEvents();
            }
        });

        mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
        // 注册播放器状态监听
        mOnTVDStateCallback = state -> {
            ABLogUtil.LOGI(TAG, " state : " + state, false);
            // The player can report states after the fragment is torn down. Every state is dropped
            // once isDestroy is set or the binding or player view is gone.
            if (!isDestroy && binding != null && binding.tsPlayerCameraCloud != null) {

                // The crop is applied on both preparing and prepared, so the first frames already
                // use it. It is posted so it runs on the view's UI queue. Without devConfigs no
                // crop is applied.
                if (state.equals("onStatePreparing") || state.equals("onPrepared")) {
                    if (devConfigs != null) {
                        int cameraCutPicture = ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
                        binding.tsPlayerCameraCloud.post(() -> binding.tsPlayerCameraCloud.applyCloudCropTransform(cameraCutPicture, 1.6f, 0.3f));
                    }
                }

                if (state.equals("onPrepared")) {
                    if (getLifecycleActivity() instanceof RecordActivity) {
                        ((RecordActivity) getLifecycleActivity()).setRecordControllerBarVisible(true, true, binding.tsPlayerCameraCloud.getmCloudPlayState().isSelected());
                    }
                    // Muting sets the device-wide STREAM_MUSIC volume to 0, not just this player's
                    // volume. It happens on every onPrepared while mIsCloudMute is true.
                    if (mIsCloudMute) {
                        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                    }
                    binding.clErrorPanel.setVisibility(View.GONE);
                } else if (state.equals("onStateAutoComplete")) {
                    handleCloudPlayComplete();
                } else if (state.equals("onError") || state.equals("onStateError")) {
                    if (getLifecycleActivity() instanceof RecordActivity) {
                        ((RecordActivity) getLifecycleActivity()).setRecordControllerBarVisible(true, false, false);
                    }
                    // The retry button restarts from scratch: loading is shown, then the player is
                    // reset before startVideo.
                    showPlayerError(getString(R.string.main_cloud_load_error), "", getString(R.string.S1106), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showPlayerLoading(getString(R.string.loading));
                            binding.tsPlayerCameraCloud.reset();
                            binding.tsPlayerCameraCloud.startVideo();
                        }
                    });
                }
            }
        };

        //设置播放状态
        boolean cloudPlayState = SPUtils.getInstance().getBoolean(ABConstant.CLOUD_PLAY_STATE, false);
        binding.tsPlayerCameraCloud.getmCloudPlayState().setSelected(cloudPlayState);
        binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);

        linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        binding.rvCameraCloud.setLayoutManager(linearLayoutManager);
        //设置缓存数据;
        binding.rvCameraCloud.setItemViewCacheSize(0);
        //关闭绘制缓存
        binding.rvCameraCloud.setDrawingCacheEnabled(false);
        //设置绘制缓存的质量
        binding.rvCameraCloud.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);

        binding.rvCameraCloud.setAdapter(mMainCloudAdapter);
        binding.fsbEventList.bind(binding.rvCameraCloud, binding.nesCloud);

        mMainCloudAdapter.setGifFinishCallBackInterfaceListener(new GifFinishCallBackInterface() {
            @Override
            public void gifAnimationEnd(String eventId) {
                //do nothing
            }
        });

        mMainCloudAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();
                //回放缩略图和缩略图点击事件
                if (id == R.id.iv_cloud_img || id == R.id.iv_cloud_gif || id == R.id.cl_main_item_bg) {
                    // With devicePackageStatus false, tapping any event shows the package dialog
                    // instead of playing.
                    if (!devicePackageStatus) {
                        devicePackageDialogTips();
                        return;
                    }
                    //当前数据下标
                    int curPosition = mMainCloudAdapter.getDataPosition(position);
                    MessageItemBean item = mMainCloudAdapter.getDataItem(position);
                    if (curPosition < 0 || item == null || item.getMetadata() == null) {
                        return;
                    }
                    if (item.getMetadata().getMode().equals("6")){
                        return;
                    }

                    List<MessageItemBean> msgList = mMainCloudAdapter.getData();
                    startRecordPlay(curPosition, msgList);
                }
            }
        });

        binding.srlCloudList.setTag("disable_refresh_egg_toast");
        binding.nesCloud.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //获取顶部的偏移量
                distance = scrollY;
                int totalCount = mMainCloudAdapter.getData().size();
                //计算当前位置
                if (totalCount > 0) {
                    //按单项图片高度计算
                    if (rcvItemHeight == 0) {
                        rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 108);
                    }
                    // The visible date follows scrollY divided by a fixed row height. For example,
                    // 108 dp at density 3 is 324 px, so scrollY 1000 gives index 3. The height is
                    // computed only while it is 0, so whichever listener fills it first keeps its
                    // value.
                    int scrollIndex = distance / rcvItemHeight;
                    if (scrollIndex >= 0 && scrollIndex < totalCount) {
                        updateDateByScrollPosition(scrollIndex);
                    }
                }
                //判断滚动距离与内容高度的关系，自动触发
                if (v.getChildAt(0) != null) {
                    int childHeight = v.getChildAt(0).getHeight();
                    // 滚动到底部
                    if ((scrollY + v.getHeight() >= childHeight - 10) && !isLoadingMore) {
                        binding.srlCloudList.autoLoadMore();
                    }
                }
            }
        });
        binding.rvCameraCloud.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (rcvItemHeight == 0) {
                    rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 110);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position 0 re-enables nested scrolling so pull-to-refresh works from the top. -1
                // (no fully visible item) always hides the to-top button, even after the branch
                // above.
                int position = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                //滑动到第一站位置，可以下拉刷新
                if (position == 0) {
                    binding.srlCloudList.setNestedScrollingEnabled(true);
                    binding.nesCloud.setNestedScrollingEnabled(true);
                    binding.ivTotop.setVisibility(View.GONE);
                } else {
                    // While currentSlidePanelState is 4, nested scrolling stays on and the to-top
                    // button is left as it is. Any other state turns nested scrolling off and
                    // shows the button.
                    if (currentSlidePanelState == 4) {
                        binding.srlCloudList.setNestedScrollingEnabled(true);
                        binding.nesCloud.setNestedScrollingEnabled(true);
                    } else {
                        binding.srlCloudList.setNestedScrollingEnabled(false);
                        binding.nesCloud.setNestedScrollingEnabled(false);
                        binding.ivTotop.setVisibility(View.VISIBLE);
                    }
                }
                if (position == -1) {
                    binding.ivTotop.setVisibility(View.GONE);
                }
                ABLogUtil.LOGI(TAG, " Position  Complete: " + position, false);
            }
        });

        viewModel.getMessageData().observe(this, list -> {
            hideLoarding();
            isLoadingMore = false;
            //过滤已在低电量提示框中关闭的事件
            List<MessageItemBean> filteredList = filterHiddenLowBatteryEvents(list);
            // A null list means the load failed. On page 1 the empty image is shown only if the
            // adapter has no rows, so earlier data stays visible. Either way, the refresh or
            // load-more indicator is finished as failed.
            if (filteredList == null) {
                if (viewModel.PAGE == 1) {
                    if (mMainCloudAdapter.getData().isEmpty()) {
                        binding.ivTotop.setVisibility(View.GONE);
                        binding.llNodataImage.setVisibility(View.VISIBLE);
                    }
                    binding.srlCloudList.finishRefresh(false);
                    binding.srlCloudList.finishLoadMore(false);
                } else {
                    if (mMainCloudAdapter.getData().isEmpty()) {
                        binding.ivTotop.setVisibility(View.GONE);
                    }
                    binding.srlCloudList.finishLoadMore(false);
                }
                return;
            }
            if (filteredList.size() > 0 && viewModel.PAGE == 1) {
                // 重新组合格式返回界面
                long triggeredDate = filteredList.get(0).getTriggeredDate();
                currentDisplayDateStr = ABTimeUtil.getDateToString(triggeredDate, "MM") + "-" + ABTimeUtil.getDateToString(triggeredDate, "dd");
                selectDate = ABTimeUtil.getDateToString(triggeredDate, "yyyy-MM-dd HH:mm:ss");
                if (TextUtils.isEmpty(lastDate)) {
                    lastDate = ABTimeUtil.getDateToString(triggeredDate, "yyyy-MM-dd HH:mm:ss");
                }
                isShowRightButton();
                //显示当前存在有事件的日期界面
                binding.llEventDate.setVisibility(View.VISIBLE);
                binding.clTopView.setVisibility(View.VISIBLE);
                int checkDateStatus = ABTimeUtil.checkTodayOrYesterday(triggeredDate);

                // startTime holds the midnight timestamp of that first event's day, as a string.
                startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(triggeredDate));
                binding.tvDate.setText(currentDisplayDateStr + (checkDateStatus == 0 ? (" " + getString(R.string.S1084)) : (checkDateStatus == 1 ? (" " + getString(R.string.S1085)) : "")));
                // A non-empty first page clears any earlier no-more-data state, so load more can
                // run again.
                binding.srlCloudList.resetNoMoreData();
            }
            // An empty first page clears the adapter and shows the no-event image. An empty later
            // page only marks the end of the list.
            if (viewModel.PAGE == 1 && filteredList.size() == 0) {
                binding.srlCloudList.finishRefresh(false);
                binding.llNodataImage.setVisibility(View.VISIBLE);
                binding.tvEventInfo.setText(getString(R.string.main_no_event));
                binding.ivEventBg.setImageResource(R.drawable.ic_img_no_memory_card);
                mMainCloudAdapter.setNewData(filteredList);
                if (binding.ivTotop.getVisibility() == View.VISIBLE) {
                    binding.ivTotop.setVisibility(View.GONE);
                }
            } else if (filteredList.size() == 0) {
                binding.srlCloudList.finishLoadMoreWithNoMoreData();
            } else {
                mMainCloudAdapter.setDeviceMine(mDeviceMine);
                if (viewModel.PAGE == 1) {
                    mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
                    mMainCloudAdapter.setNewData(filteredList);
                    binding.srlCloudList.finishRefresh(true);
                    binding.llNodataImage.setVisibility(View.GONE);
                    //刷新界面。不默认选择播放
                    mCurrentPositionSDPlay = -1;
                } else {
                    mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
                    mMainCloudAdapter.addData(filteredList);
                    binding.srlCloudList.finishLoadMore(true);
                    binding.srlCloudList.finishRefresh(true);
                }
                binding.srlCloudList.setEnableLoadMore(true);
            }
            // For device types matched by isSupportByWifi, the whole event list and the to-top
            // button are hidden after every delivery, whatever the data.
            if (ABConstant.isSupportByWifi(deviceType)) {
                binding.ivTotop.setVisibility(View.GONE);
                binding.nesCloud.setVisibility(View.GONE);
            }
        });

        // 两个物理通道，设备类型单目兼容
        if (!ABConfigConstant.isSupportSingle(devConfigs, customDevConfigId)) {
            // The first and second texture listeners are set only for devices that are not
            // single-channel. The texture1 listener below is always set.
            binding.vpSdcardVideo.getTextureView().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureAvailable", false);
                    if (abPlayerControllerSDCardPlay != null) {
                        // Each new texture is wrapped in a fresh Surface and given to the
                        // controller only if it already exists. The texture field is stored either
                        // way.
                        Surface surfaceTexture = new Surface(surface);
                        abPlayerControllerSDCardPlay.setSurface(surfaceTexture);
                    }
                    mSurfaceTexture = surface;
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                    ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surface, false);
                    if (abPlayerControllerSDCardPlay != null && mSurfaceTexture != null) {
                        ABLogUtil.LOGI("MainSurfaceTexture000000", "onSurfaceTextureSizeChanged width==" + (binding.vpSdcardVideo.getABTextureView().getTextureView().getWidth() > 0 ? binding.vpSdcardVideo.getABTextureView().getTextureView().getWidth() : 0) + " height====" + (binding.vpSdcardVideo.getABTextureView().getTextureView().getHeight() > 0 ? binding.vpSdcardVideo.getABTextureView().getTextureView().getHeight() : 0), false);
                        abPlayerControllerSDCardPlay.changeSurfaceSize(width, height);
                    }
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surface, false);
                    mSurfaceTexture = null;
                    // Returning true lets TextureView release this SurfaceTexture itself once the
                    // callback returns.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                    ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureUpdated", false);

                }
            });
            binding.vpSdcardVideo.getTextureView2().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);
                    if (abPlayerControllerSDCardPlay != null) {
                        Surface surfaceTexture2 = new Surface(surface);
                        // The second texture goes to surface2 when there are 2 cameras and 3
                        // pictures, and to surface3 when there are 3 cameras. Any other config
                        // leaves it unattached.
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                            abPlayerControllerSDCardPlay.setSurface2(surfaceTexture2);
                        } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
                            abPlayerControllerSDCardPlay.setSurface3(surfaceTexture2);
                        }
                    }
                    mSurfaceTexture2 = surface;
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                    ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surface, false);
                    if (mSurfaceTexture2 != null && abPlayerControllerSDCardPlay != null) {
                        ABLogUtil.LOGI("MainSurfaceTexture2222222", "onSurfaceTextureSizeChanged 22222 width=="
                                + (binding.vpSdcardVideo.getTextureView2().getWidth() > 0 ? binding.vpSdcardVideo.getTextureView2().getWidth() : 0)
                                + " height===="
                                + (binding.vpSdcardVideo.getTextureView2().getHeight() > 0 ? binding.vpSdcardVideo.getTextureView2().getHeight() : 0), false);
                        // Resizes go to changeSurfaceSize3 only for 3 cameras with configs
                        // present. Every other case uses changeSurfaceSize2.
                        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
                            abPlayerControllerSDCardPlay.changeSurfaceSize3(width, height);
                        } else {
                            abPlayerControllerSDCardPlay.changeSurfaceSize2(width, height);
                        }
                    }
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    mSurfaceTexture2 = null;
                    // Returning false means TextureView does not release this SurfaceTexture. Only
                    // the field is cleared here.
                    return false;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {

                }
            });
        }
        binding.vpSdcardVideo.getTextureView1().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);
                if (abPlayerControllerSDCardPlay != null) {
                    Surface surfaceTexture1 = new Surface(surface);
                    abPlayerControllerSDCardPlay.setSurface1(surfaceTexture1);
                }
                mSurfaceTexture1 = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surface, false);
                if (mSurfaceTexture1 != null && abPlayerControllerSDCardPlay != null) {
                    ABLogUtil.LOGI("MainSurfaceTexture11111111111", "onSurfaceTextureSizeChanged 11111 width=="
                            + (binding.vpSdcardVideo.getTextureView1().getWidth() > 0 ? binding.vpSdcardVideo.getTextureView1().getWidth() : 0)
                            + " height===="
                            + (binding.vpSdcardVideo.getTextureView1().getHeight() > 0 ? binding.vpSdcardVideo.getTextureView1().getHeight() : 0), false);
                    abPlayerControllerSDCardPlay.changeSurfaceSize1(width, height);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                mSurfaceTexture1 = null;
                // Returning false means TextureView does not release this SurfaceTexture. Only the
                // field is cleared here.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
    }

}
