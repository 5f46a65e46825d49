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
import com.ixretro.abegal.main.databinding.MainFragmentFourCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainAiCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.ui.playback.RecordActivity;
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

/**
 * Fragment showing a device's cloud event list with a cloud player and up to four texture views
 * for SD card playback.
 */
public class MainFourCameraRecordFragment extends LibBindingFragment<MainFragmentFourCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG;
    private Tvd.OnStateCallback mOnTVDStateCallback;
    private MainAiCloudAdapter mMainCloudAdapter;
    private boolean mIsCloudMute = false;
    private AudioManager mAudioManager;
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private SurfaceTexture mSurfaceTexture2;
    private SurfaceTexture mSurfaceTexture3;
    private ABPlayerController abPlayerControllerSDCardPlay = null;//sd卡回播播放器
    private String mDeviceMine = "yes";

    int distance = 0;
    int rcvItemHeight = 0;
    private Map<Integer, String> devConfigs;
    private String startTime = "0";
    private LinearLayoutManager linearLayoutManager;
    private boolean isDestroy = false;
    private boolean isDeletePerm;
    private boolean isLoadingMore = false;  //是否在加载
    private String selectDate = "";
    private String lastDate = "";
    private String currentDisplayDateStr = "";
    private int mCurrentPositionSDPlay = -1;    //当前播放的位置
    private DeviceNew mDeviceBean; //设备实体
    private String deviceType = "";     //设备类型
    private boolean devicePackageStatus = true; //套餐状态  true:正常使用   false:不正常,弹窗提升套餐到期时间
    private Integer customDevConfigId = 0;
    private boolean isSetCloudExpireData = false;
    private long cloudExpireTime = 0;   //云到期时间
    private int currentSlidePanelState = 4;
    private boolean isDeleteAble=true;

    /**
     * Builds the cloud event list and its delete, play and scroll handling, the cloud player state
     * callback, and the texture views for SD card playback. Surfaces are passed to the SD card
     * player by comparing the camera count with the picture count from devConfigs.
     */
    private void initMessageData() {
        ((CloudAlbumViewModel) viewModel).PAGE = 1;
        mMainCloudAdapter = new MainAiCloudAdapter(getLifecycleActivity(), new ArrayList<>(), new MainAiCloudAdapter.OnItemClickListener() {
            @Override
            public void onClickDelete(final MessageItemBean messageItemBean, final int position, int eventCount) {
                // Role 1 can always delete; any other role also needs isDeletePerm.
                if (mDeviceBean.getRole() != 1) {
                    if (!isDeletePerm) {
                        ABToast.showLong(getString(R.string.S1114));
                        return;
                    }
                }
                // Items whose metadata mode is "6" are never deleted from here.
                if (messageItemBean.getMetadata().getMode().equals("6")) return;
                final ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S1086), getString(R.string.S1087));
                abFenceDialog.setCommonListener(new CommonListener() {
                    @Override
                    public void onSure(boolean fromRemoteControl) {
                        abFenceDialog.dismiss();
                        // isDeleteAble blocks a second confirmed delete until 250 ms after the
                        // first. A negative position is ignored.
                        if (isDeleteAble && position >= 0) {
                            isDeleteAble = false;
                            viewModel.deleteAlarmEventGrpc(mDeviceBean.getDid(), Long.parseLong(messageItemBean.getId()), getChildFragmentManager());
                            // The row is removed from the list right after the delete request is
                            // issued. The expiry tip data is reapplied before the list refreshes.
                            mMainCloudAdapter.getData().remove(position);
                            mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
                            mMainCloudAdapter.onEventDataChanged();
                            // The flag is cleared from a background thread after the pause, so the
                            // dialog thread is never blocked.
                            new Thread(() -> {
                                try {
                                    Thread.sleep(250);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                isDeleteAble = true;
                            }).start();
                            // Removing a row shifts every later row up by one, so the playing
                            // index follows. For example, playing 5 and deleting 2 gives 4.
                            // Deleting the playing row itself moves the index to the row before
                            // it.
                            if (mCurrentPositionSDPlay >= position) {
                                mCurrentPositionSDPlay--;
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                abFenceDialog.setBtnCancelText(getString(R.string.S1088));
                abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.black_color));
                abFenceDialog.setBtnSureText(getString(R.string.delete));
                abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
                abFenceDialog.setBtnSureBg(ABResourcesUtil.getDrawable(R.drawable.bg_orange_radius_16));
                abFenceDialog.show(getChildFragmentManager(), TAG);
            }
        });
        mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);

        mOnTVDStateCallback = state -> {
            ABLogUtil.LOGI(TAG, " state : " + state, false);
            // The callback returns early only when both destroyed and unbound. If only one of
            // these holds, the handlers below still run.
            if (isDestroy && binding == null) {
                return;
            }
            // The crop is applied at both preparing and prepared so the first frame is already
            // transformed. Posting it runs it on the player view's message queue.
            if ((state.equals("onStatePreparing") || state.equals("onPrepared")) && devConfigs != null) {
                int cutChannelPicture = ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
                binding.tsPlayerCameraCloud.post(() -> binding.tsPlayerCameraCloud.applyCloudCropTransform(cutChannelPicture, 1.6f, 0.3f));
            }
            if (state.equals("onPrepared")) {
                if (getLifecycleActivity() instanceof RecordActivity) {
                    ((RecordActivity) getLifecycleActivity()).setRecordControllerBarVisible(true, true, binding.tsPlayerCameraCloud.getmCloudPlayState().isSelected());
                }
                // Muting sets the whole device music stream to 0, not just this player's volume.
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
                showPlayerError(getString(R.string.main_cloud_load_error), "", getString(R.string.S1106), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPlayerLoading(getString(R.string.loading));
                        // Retry resets the player and starts the same video again.
                        binding.tsPlayerCameraCloud.reset();
                        binding.tsPlayerCameraCloud.startVideo();
                    }
                });
            }


        };

        //恢复保存的云播放状态
        boolean isCloudSelected = SPUtils.getInstance().getBoolean(ABConstant.CLOUD_PLAY_STATE, false);
        // The saved cloud play state is restored before the state callback is attached, so the
        // first state report already sees it.
        binding.tsPlayerCameraCloud.getmCloudPlayState().setSelected(isCloudSelected);

        binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
        linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        binding.rvCameraCloud.setLayoutManager(linearLayoutManager);
        // With no item view cache, rows scrolled off screen are rebound rather than kept ready.
        binding.rvCameraCloud.setItemViewCacheSize(0);
        binding.rvCameraCloud.setDrawingCacheEnabled(false);
        binding.rvCameraCloud.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);

        binding.rvCameraCloud.setAdapter(mMainCloudAdapter);
        binding.fsbEventList.bind(binding.rvCameraCloud, binding.nesCloud);

        mMainCloudAdapter.setGifFinishCallBackInterfaceListener(new GifFinishCallBackInterface() {
            @Override
            public void gifAnimationEnd(String msg_id) {

            }
        });

        mMainCloudAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.iv_cloud_img || viewId == R.id.iv_cloud_gif || viewId == R.id.cl_main_item_bg) {
                    //套餐过期不可点击
                    if (!devicePackageStatus) {
                        devicePackageDialogTips();
                        return;
                    }
                    // A negative data index, a missing item or missing metadata ends the click.
                    // Mode "6" items are not played either.
                    int dataPosition = mMainCloudAdapter.getDataPosition(position);
                    MessageItemBean itemBean = mMainCloudAdapter.getDataItem(position);
                    if (dataPosition < 0 || itemBean == null || itemBean.getMetadata() == null)
                        return;
                    if (itemBean.getMetadata().getMode().equals("6")) return;
                    List<MessageItemBean> data = mMainCloudAdapter.getData();
                    startRecordPlay(dataPosition,data);
                }
            }
        });

        binding.srlCloudList.setTag("disable_refresh_egg_toast");
        binding.nesCloud.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int distance, int i2, int i3) {
                MainFourCameraRecordFragment.this.distance = distance;
                int size = mMainCloudAdapter.getData().size();
                if (size > 0) {
                    //取整数部分
                    if (rcvItemHeight == 0) {
                        rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 108);
                    }
                    // Integer division gives the row under the top edge. For example, at density 3
                    // a 108 dp row is 324 px, so a scroll of 1000 px gives row 3.
                    int position = distance / rcvItemHeight;
                    if (position >= 0 && position < size) {
                        updateDateByScrollPosition(position);
                    }
                }
                if (nestedScrollView.getChildAt(0) != null) {
                    int childHeight = nestedScrollView.getChildAt(0).getHeight();
                    // This allows 10 px of slack. With a 1800 px viewport and 5000 px of content,
                    // loading starts once the scroll reaches 3190.
                    if (nestedScrollView.getHeight() + distance >= childHeight - 10) {   //scrollview 高度+ 滑动距离 >= 子控件高 - 10  即到底了
                        // Loading is skipped while a load is already marked as running. The
                        // observer clears the mark when data arrives.
                        if (!isLoadingMore)
                            binding.srlCloudList.autoLoadMore();//自动上拉加载更多
                    }
                }
            }

        });

        binding.rvCameraCloud.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
                if (rcvItemHeight == 0)
                    rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 110);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                int firstPos = linearLayoutManager.findFirstCompletelyVisibleItemPosition();//返回完全可见的第一个列的适配器位置
                // Position 0 means the list is fully at the top, so outer nested scrolling is
                // enabled again and the to-top button is hidden.
                if (firstPos == 0) {//完全滚动到最顶部
                    binding.srlCloudList.setNestedScrollingEnabled(true);
                    binding.nesCloud.setNestedScrollingEnabled(true);
                    binding.ivTotop.setVisibility(View.GONE);
                } else {
                    //当面板状态不为COLLAPSED时，播放页会展开 导致列表也会一直处于滑动状态 视频会一直无法收起
                    if (currentSlidePanelState == 4) {
                        binding.srlCloudList.setNestedScrollingEnabled(true);
                        binding.nesCloud.setNestedScrollingEnabled(true);
                    } else {
                        binding.srlCloudList.setNestedScrollingEnabled(false);
                        binding.nesCloud.setNestedScrollingEnabled(false);
                        binding.ivTotop.setVisibility(View.VISIBLE);
                    }
                }
                // -1 means no row is completely visible, so the to-top button is hidden.
                if (firstPos == -1) {
                    binding.ivTotop.setVisibility(View.GONE);
                }
                ABLogUtil.LOGI(TAG, " Position  Complete: " + firstPos, false);
            }
        });

        viewModel.getMessageData().observe(this, messageModelsInfo -> {
            hideLoarding();
            isLoadingMore = false;
            // A null result is treated as a failed load. On page 1 the empty view appears only if
            // the list already holds nothing, and both refresh and load-more finish as failed.
            if (messageModelsInfo == null) {
                if (((CloudAlbumViewModel) viewModel).PAGE == 1) {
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

            // Only a non-empty first page sets the date header, from its first event. lastDate is
            // set once and is not overwritten by later refreshes.
            if (messageModelsInfo.size() > 0 && ((CloudAlbumViewModel) viewModel).PAGE == 1) {
                long eventCreateTime = messageModelsInfo.get(0).getTriggeredDate();
                String month = ABTimeUtil.getDateToString(eventCreateTime, "MM");
                String day = ABTimeUtil.getDateToString(eventCreateTime, "dd");
                currentDisplayDateStr = month + "-" + day;
                selectDate = ABTimeUtil.getDateToString(eventCreateTime, "yyyy-MM-dd HH:mm:ss");
                if (TextUtils.isEmpty(lastDate)) {
                    lastDate = ABTimeUtil.getDateToString(eventCreateTime, "yyyy-MM-dd HH:mm:ss");
                }
                //处理右上角控件显示隐藏
                isShowRightButton();

                binding.llEventDate.setVisibility(View.VISIBLE);
                binding.clTopView.setVisibility(View.VISIBLE);
                int date = ABTimeUtil.checkTodayOrYesterday(eventCreateTime);
                // startTime becomes the day-start timestamp of that first event.
                startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(eventCreateTime));
                // A result of 0 or 1 appends its own label string; any other value shows the month
                // and day alone.
                binding.tvDate.setText(currentDisplayDateStr + (date == 0 ? " " + getString(R.string.S1084) : (date == 1 ? " " + getString(R.string.S1085) : "")));
                // A successful first page re-enables load-more after an earlier no-more-data
                // state.
                binding.srlCloudList.resetNoMoreData();
            }

            // An empty first page clears the list and shows the empty view. An empty later page
            // only marks that there is no more data.
            if (((CloudAlbumViewModel) viewModel).PAGE == 1 && messageModelsInfo.size() == 0) {
                binding.srlCloudList.finishRefresh(false);
                binding.llNodataImage.setVisibility(View.VISIBLE);
                binding.tvEventInfo.setText(getString(R.string.main_no_event));
                binding.ivEventBg.setImageResource(R.drawable.ic_img_no_memory_card);
                mMainCloudAdapter.setNewData(messageModelsInfo);
                if (binding.ivTotop.getVisibility() == View.VISIBLE) {
                    binding.ivTotop.setVisibility(View.GONE);
                }
            } else if (messageModelsInfo.size() == 0) {
                binding.srlCloudList.finishLoadMoreWithNoMoreData();
            } else {
                mMainCloudAdapter.setDeviceMine(mDeviceMine);
                if (((CloudAlbumViewModel) viewModel).PAGE == 1) {
                    mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
                    mMainCloudAdapter.setNewData(messageModelsInfo);
                    binding.srlCloudList.finishRefresh(true);
                    binding.llNodataImage.setVisibility(View.GONE);
                    // A fresh first page drops the playing index, because the old index no longer
                    // matches the new list.
                    mCurrentPositionSDPlay = -1;
                } else {
                    mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
                    mMainCloudAdapter.addData(messageModelsInfo);
                    binding.srlCloudList.finishLoadMore(true);
                    binding.srlCloudList.finishRefresh(true);
                }
                binding.srlCloudList.setEnableLoadMore(true);
            }
            ABLogUtil.LOGI(TAG, " currentSlidePanelState :  " + currentSlidePanelState, false);
            //设备是wifi
            if (ABConstant.isSupportByWifi(deviceType)) {
                binding.ivTotop.setVisibility(View.GONE);
                binding.nesCloud.setVisibility(View.GONE);
            }
        });

        // The first three views get listeners only on non-single configurations. The fourth view
        // below is always wired.
        if (!ABConfigConstant.isSupportSingle(devConfigs, customDevConfigId)) {
            binding.vpSdcardVideo.getTextureView().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {//视频用
                    ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureAvailable", false);
                    // The player gets a surface only if it already exists when the texture
                    // appears. The texture is stored either way, so the resize guard below can
                    // check it.
                    if (abPlayerControllerSDCardPlay != null) {

                        Surface surface = new Surface(surfaceTexture);

                        abPlayerControllerSDCardPlay.setSurface(surface);
                    }
                    mSurfaceTexture = surfaceTexture;
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                    ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surfaceTexture, false);
                    // Resizes are ignored once the fragment is destroyed or when no player or
                    // texture is present.
                    if (mSurfaceTexture != null && abPlayerControllerSDCardPlay != null && !isDestroy) {
                        ABLogUtil.LOGI(TAG, "post changeSurfaceSize width===" + i + " height===" + i1, false);
                        abPlayerControllerSDCardPlay.changeSurfaceSize(i, i1);

                    }
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                    ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surfaceTexture, false);
                    mSurfaceTexture = null;
                    // Returning true lets the TextureView release the SurfaceTexture itself. The
                    // stored reference is cleared so later resizes are skipped.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

                }
            });
            binding.vpSdcardVideo.getTextureView1().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {//视频用
                    ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);
                    mSurfaceTexture1 = surfaceTexture;
                    if (abPlayerControllerSDCardPlay != null) {
                        // With more than one camera this second view feeds surface1. With a single
                        // camera it becomes the main surface instead.
                        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                            Surface surface = new Surface(surfaceTexture);
                            abPlayerControllerSDCardPlay.setSurface1(surface);
                        } else {
                            Surface surface = new Surface(surfaceTexture);
                            abPlayerControllerSDCardPlay.setSurface(surface);
                        }
                    }
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                    ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surfaceTexture, false);
                    if (mSurfaceTexture1 != null && abPlayerControllerSDCardPlay != null && !isDestroy) {
                        abPlayerControllerSDCardPlay.changeSurfaceSize1(i, i1);
                    }
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                    ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surfaceTexture, false);
                    mSurfaceTexture1 = null;
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

                }
            });
            binding.vpSdcardVideo.getTextureView2().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {//视频用
                    ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable1 ", false);
                    if (abPlayerControllerSDCardPlay != null) {
                        Surface surface = new Surface(surfaceTexture);
                        ABLogUtil.LOGI(TAG, "setSurface step -3", false);
                        // This reduces to cameras < pictures, since that already means they
                        // differ. For example, 2 cameras and 3 pictures send this view to
                        // surface2, while 3 and 3 send it to surface3. A positive crop channel is
                        // set before surface2 is attached.
                        if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) || ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId) > 0) && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                            int cutChannelPicture = ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
                            if (cutChannelPicture > 0) {
                                abPlayerControllerSDCardPlay.setCutChannelPicture(cutChannelPicture);
                            }
                            abPlayerControllerSDCardPlay.setSurface2(surface);
                        } else {
                            abPlayerControllerSDCardPlay.setSurface3(surface);
                        }

                    }
                    mSurfaceTexture2 = surfaceTexture;
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                    if (mSurfaceTexture2 != null && abPlayerControllerSDCardPlay != null && !isDestroy) {
                        // This uses the same cameras < pictures rule as above, so the resize goes
                        // to the surface this view was attached to.
                        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {

                            abPlayerControllerSDCardPlay.changeSurfaceSize2(i, i1);
                        } else {
                            abPlayerControllerSDCardPlay.changeSurfaceSize3(i, i1);
                        }
                    }
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                    mSurfaceTexture2 = null;
                    ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false);
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

                }
            });
        }

        //第四路画面
        binding.vpSdcardVideo.getTextureView3().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {//视频用
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable2 ", false);
                if (abPlayerControllerSDCardPlay != null && devConfigs != null) {
                    // The fourth view is wired only for 3 cameras with 4 pictures or for more than
                    // 3 cameras. In every other case it is stored but not given to the player.
                    if ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 3) {

                        Surface surface = new Surface(surfaceTexture);
                        ABLogUtil.LOGI(TAG, "setSurface step -3 camera====" + ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) + "  picture====" + ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId), false);
                        // With 3 cameras and 4 pictures this view becomes surface3. With 4
                        // cameras, or with more cameras than pictures (for example 5 and 4), it
                        // becomes surface4. Other counts never reach here because of the check
                        // above.
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != 4 && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) <= ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                                abPlayerControllerSDCardPlay.setSurface3(surface);
                            }
                        } else {
                            abPlayerControllerSDCardPlay.setSurface4(surface);
                        }
                    }
                }
                mSurfaceTexture3 = surfaceTexture;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                if (mSurfaceTexture3 != null && abPlayerControllerSDCardPlay != null && !isDestroy) {
                    // The resize target depends only on the camera count: 4 resizes surface4, and
                    // any other count resizes surface3 when cameras and pictures differ.
                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4) {
                        abPlayerControllerSDCardPlay.changeSurfaceSize4(i, i1);
                    } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                        abPlayerControllerSDCardPlay.changeSurfaceSize3(i, i1);
                    }
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                mSurfaceTexture3 = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });

    }
}
