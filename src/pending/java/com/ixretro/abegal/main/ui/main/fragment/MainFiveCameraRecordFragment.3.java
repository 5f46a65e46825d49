package com.ixretro.abegal.main.ui.main.fragment;

import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.callback.GifFinishCallBackInterface;
import com.ixretro.abegal.main.databinding.MainFragmentFiveCameraRecordBinding;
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
 * Fragment that lists recorded events and plays them back. Playback can span up to five texture
 * views, and each view is bound to a player surface according to the device's camera and picture
 * counts in devConfigs.
 */
public class MainFiveCameraRecordFragment extends LibBindingFragment<MainFragmentFiveCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private MainAiCloudAdapter mMainCloudAdapter;
    private static final String TAG;
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private SurfaceTexture mSurfaceTexture2;
    private SurfaceTexture mSurfaceTexture3;
    private SurfaceTexture mSurfaceTexture4;
    private boolean mIsCloudMute = false;
    private boolean isDeletePerm;
    private Tvd.OnStateCallback mOnTVDStateCallback;
    private ABPlayerController abPlayerControllerSDCardPlay = null;
    private AudioManager mAudioManager;
    private LinearLayoutManager linearLayoutManager;
    private String mDeviceMine = "yes";
    int distance = 0;
    int rcvItemHeight = 0;
    private String startTime = "0";
    private boolean isDestroy = false;
    private boolean isLoadingMore = false;
    private String selectDate = "";
    private String lastDate = "";
    private String currentDisplayDateStr = "";
    private int mCurrentPositionSDPlay = -1;
    private String deviceType = "";//设备类型
    private boolean devicePackageStatus = true;//设备套餐状态，查询到不为0 则进入视频播放操作
    private Integer customDevConfigId = 0;
    private boolean isSetCloudExpireData = false;
    private long cloudExpireTime = 0;
    private int currentSlidePanelState = 4;
    private boolean isDeleteAble = true;//是否可点击删除事件

    private DeviceNew mDeviceBean;
    private Map<Integer, String> devConfigs;


    /**
     * 初始化事件列表、播放器状态回调及SD卡回放的各路画面
     */
    private void initMessageData() {

        // Reset to the first page. The data observer treats PAGE == 1 as a fresh list: it replaces
        // the data, resets the header date and clears the playing index. Any other page is
        // appended.
        viewModel.PAGE = 1;
        mMainCloudAdapter = new MainAiCloudAdapter(getLifecycleActivity(), new ArrayList<>(), new MainAiCloudAdapter.OnItemClickListener() {
            @Override
            public void onClickDelete(MessageItemBean itemBean, int position, int mainItem) {
                // Only role 1 or a holder of delete permission may delete. Anyone else gets a
                // toast and no dialog.
                if (mDeviceBean.getRole() != 1 && !isDeletePerm) {
                    ABToast.showLong(getString(R.string.S1114));
                    return;
                }
                // Events of mode "6" cannot be deleted. The item click handler also ignores them
                // for playback.
                if (itemBean.getMetadata().getMode().equals("6")) {
                    return;
                }
                //处理删除
                ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S1086), getString(R.string.S1087));
                abFenceDialog.setCommonListener(new CommonListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSure(boolean test) {
                        abFenceDialog.dismiss();
                        // Allows one delete at a time. The flag is cleared here and set again by a
                        // worker thread 250 ms later, so taps inside that window are dropped.
                        if (isDeleteAble) {
                            if (position >= 0) {
                                isDeleteAble = false;
                                ((CloudAlbumViewModel) viewModel).deleteAlarmEventGrpc(mDeviceBean.getDid(), Long.parseLong(itemBean.getId()), getChildFragmentManager());
                                //界面移除该数据
                                mMainCloudAdapter.getData().remove(position);
                                // The expiry tip data is set again before the refresh so the
                                // rebuilt list keeps the current values.
                                mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
                                mMainCloudAdapter.onEventDataChanged();

                                new Thread(() -> {
                                    try {
                                        Thread.sleep(250);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    isDeleteAble = true;
                                }).start();
                                // Keeps the playing index on the same event after a removal. For
                                // example, playing 5 and deleting 2 gives 4. Deleting the playing
                                // row itself moves the index to the row before it, and deleting
                                // row 0 while it plays gives -1.
                                if (mCurrentPositionSDPlay >= position) {
                                    mCurrentPositionSDPlay--;
                                }
                            }
                        }
                    }
                });
                //弹出确认对话框
                abFenceDialog.setBtnCancelText(getString(R.string.S1088));
                abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.black_color));
                abFenceDialog.setBtnSureText(getString(R.string.delete));
                abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
                abFenceDialog.setBtnSureBg(ABResourcesUtil.getDrawable(R.drawable.bg_orange_radius_16));
                abFenceDialog.show(getChildFragmentManager(), TAG);

            }
        });
        mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);


        // Player state callback. Once destroyed, or once the binding or player view is gone, every
        // state is ignored.
        mOnTVDStateCallback = state -> {
            ABLogUtil.LOGI(TAG, " state : " + state, false);
            if (!isDestroy) {
                if (binding == null || binding.tsPlayerCameraCloud == null) {
                    return;
                }
            } else {
                return;
            }
            // The crop is applied on both preparing and prepared. It is posted to the player view
            // so it runs on the UI thread.
            if (state.equals("onStatePreparing") || state.equals("onPrepared")) {
                if (devConfigs != null) {
                    int cutChannelPicture = ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
                    binding.tsPlayerCameraCloud.post(() -> binding.tsPlayerCameraCloud.applyCloudCropTransform(cutChannelPicture, 1.6f, 0.3f));
                }
            }
            if (state.equals("onPrepared")) {
                if (getLifecycleActivity() instanceof RecordActivity) {
                    ((RecordActivity) getLifecycleActivity()).setRecordControllerBarVisible(true, true, binding.tsPlayerCameraCloud.getmCloudPlayState().isSelected());
                }
                //开启播放后设置为静音
                if (mIsCloudMute) {
                    // Muting sets the system music stream volume to 0 with no volume UI. This
                    // affects all media on the device, not just this player.
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                }

                binding.clErrorPanel.setVisibility(View.GONE);
            } else if (state.equals("onStateAutoComplete")) {
                handleCloudPlayComplete();
            } else if (state.equals("onError") || state.equals("onStateError")) {
                if (getLifecycleActivity() instanceof RecordActivity) {
                    ((RecordActivity) getLifecycleActivity()).setRecordControllerBarVisible(true, false, false);
                }
                // Retry shows the loading state, then resets the player before starting it again.
                showPlayerError(getString(R.string.main_cloud_load_error), "", getString(R.string.S1106), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showPlayerLoading(getString(R.string.loading));
                        binding.tsPlayerCameraCloud.reset();
                        binding.tsPlayerCameraCloud.startVideo();
                    }
                });
            }
        };

        // 获取设置的播放状态
        boolean cloudPlayState = SPUtils.getInstance().getBoolean(ABConstant.CLOUD_PLAY_STATE, false);
        // Restores the saved play state, which defaults to false when nothing is stored.
        binding.tsPlayerCameraCloud.getmCloudPlayState().setSelected(cloudPlayState);
        binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);

        linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);

        binding.rvCameraCloud.setLayoutManager(linearLayoutManager);
        binding.rvCameraCloud.setItemViewCacheSize(0);
        // 一般View 是不需要开启DrawCache的，如果在你的项目中确实有用到，可以手动开启
        binding.rvCameraCloud.setDrawingCacheEnabled(false);
        binding.rvCameraCloud.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);
        binding.rvCameraCloud.setAdapter(mMainCloudAdapter);

        // The fast scroll bar follows both the list and the outer NestedScrollView.
        binding.fsbEventList.bind(binding.rvCameraCloud, binding.nesCloud);

        mMainCloudAdapter.setGifFinishCallBackInterfaceListener(new GifFinishCallBackInterface() {
            @Override
            public void gifAnimationEnd(String drawable) {
            }
        });
        mMainCloudAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.iv_cloud_img || viewId == R.id.iv_cloud_gif || viewId == R.id.cl_main_item_bg) {
                    if (!devicePackageStatus) {
                        devicePackageDialogTips();
                        return;
                    }

                    // Adapter positions are mapped to data indexes. A negative index, a null item
                    // or missing metadata means the row has no playable event.
                    int mainItem = mMainCloudAdapter.getDataPosition(position);
                    MessageItemBean itemBean = mMainCloudAdapter.getDataItem(position);
                    //item，数据
                    if (mainItem < 0 || itemBean == null || itemBean.getMetadata() == null) {
                        return;
                    }

                    if (itemBean.getMetadata().getMode().equals("6")) {
                        return;
                    }

                    List<MessageItemBean> data = mMainCloudAdapter.getData();
                    // Playback gets the whole list along with the index, not just the tapped item.
                    startRecordPlay(mainItem, data);
                }
            }
        });


        //特殊处理 刷新时忽略彩蛋
        binding.srlCloudList.setTag("disable_refresh_egg_toast");
        binding.nesCloud.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The date header is estimated from scrollY divided by a fixed row height, which
                // assumes every row is the same height.
                distance = scrollY;
                int size = mMainCloudAdapter.getData().size();
                if (size > 0) {
                    // The row height is computed lazily as 108dp here but 110dp in
                    // onScrollStateChanged, and whichever runs first keeps its value. At density
                    // 3, 108dp is 324 px, so scrollY 1000 gives item index 3.
                    if (rcvItemHeight == 0) {
                        rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 108);
                    }
                    int itemIndex = distance / rcvItemHeight;
                    if (itemIndex >= 0 && itemIndex < size) {
                        //更新时间日期
                        updateDateByScrollPosition(itemIndex);
                    }
                }
                if (v.getChildAt(0) != null) {
                    //获得内层布局的高度
                    int childHeight = v.getChildAt(0).getHeight();
                    //当滑到底部时如果数据没有加载完就激活上拉加载更多
                    if (childHeight - v.getHeight() - 10 <= scrollY && !isLoadingMore) {
                        binding.srlCloudList.autoLoadMore();
                    }
                }
            }
        });
        // 添加滑动监听
        binding.rvCameraCloud.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With the first row fully visible the list is at the top, so pull-to-refresh and
                // outer scrolling are enabled. While currentSlidePanelState is 4 they stay enabled
                // too. Otherwise they are disabled and the back-to-top button is shown.
                int completelyVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (completelyVisibleItemPosition == 0) {
                    //第一个可完全显示的Item是第0项，即recyclerView到达了顶部
                    binding.srlCloudList.setNestedScrollingEnabled(true);//可下拉
                    binding.nesCloud.setNestedScrollingEnabled(true);
                    binding.ivTotop.setVisibility(View.GONE);
                } else if (currentSlidePanelState == 4) {
                    binding.srlCloudList.setNestedScrollingEnabled(true);//可下拉
                    binding.nesCloud.setNestedScrollingEnabled(true);
                } else {
                    //设置主界面可不滑动
                    binding.srlCloudList.setNestedScrollingEnabled(false);//不可下拉
                    binding.nesCloud.setNestedScrollingEnabled(false);
                    binding.ivTotop.setVisibility(View.VISIBLE);
                }

                // With no fully visible row, back-to-top is hidden even if the branch above just
                // showed it.
                if (completelyVisibleItemPosition == RecyclerView.NO_POSITION) {
                    //当前没有可完全显示在视图内的Item
                    binding.ivTotop.setVisibility(View.GONE);
                }
                ABLogUtil.LOGI(TAG, " Position  Complete: " + completelyVisibleItemPosition, false);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (rcvItemHeight == 0) {
                    rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 110);
                }
            }
        });
        // A null result is a failed load. Refresh and load-more are finished as failed. The empty
        // view appears only on the first page with an empty adapter, and existing rows are kept.
        viewModel.getMessageData().observe(this, messageItemBeans -> {
            hideLoarding();
            // Cleared on every result, failed or not, so bottom scrolling can request again.
            isLoadingMore = false;
            if (messageItemBeans == null) {
                if (viewModel.PAGE == 1) {
                    if (mMainCloudAdapter.getData().isEmpty()) {
                        binding.ivTotop.setVisibility(View.GONE);
                        binding.llNodataImage.setVisibility(View.VISIBLE);//显示无数据界面
                    }
                    binding.srlCloudList.finishRefresh(false);//完成刷新
                    binding.srlCloudList.finishLoadMore(false);
                } else {
                    if (mMainCloudAdapter.getData().isEmpty()) {
                        binding.ivTotop.setVisibility(View.GONE);
                    }
                    binding.srlCloudList.finishLoadMore(false);
                }
                return;
            }
            // The first page with data sets the header from its first event's triggered date.
            // lastDate is filled only while still empty, so it keeps the first date seen.
            if (messageItemBeans.size() > 0 && viewModel.PAGE == 1) {
                long triggeredDate = messageItemBeans.get(0).getTriggeredDate();
                currentDisplayDateStr = ABTimeUtil.getDateToString(triggeredDate, "MM") + "-" + ABTimeUtil.getDateToString(triggeredDate, "dd");
                selectDate = ABTimeUtil.getDateToString(triggeredDate, "yyyy-MM-dd HH:mm:ss");
                if (TextUtils.isEmpty(lastDate)) {
                    lastDate = ABTimeUtil.getDateToString(triggeredDate, "yyyy-MM-dd HH:mm:ss");
                }
                isShowRightButton();
                binding.llEventDate.setVisibility(View.VISIBLE);
                binding.clTopView.setVisibility(View.VISIBLE);
                //判断今天或者昨天
                int i = ABTimeUtil.checkTodayOrYesterday(triggeredDate);
                // startTime becomes the start-of-day timestamp of that first event, as a string.
                startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(triggeredDate));
                String suffixes = "";
                // checkTodayOrYesterday returns 0 for today and 1 for yesterday. Any other value
                // gets no suffix.
                if (i == 0) {//今天
                    suffixes = " " + getString(R.string.S1084);
                } else if (i == 1) {//昨天
                    suffixes = " " + getString(R.string.S1085);
                }
                binding.tvDate.setText(currentDisplayDateStr + suffixes);
                // Undoes any earlier "no more data", so load-more works again after a new first
                // page.
                binding.srlCloudList.resetNoMoreData();//恢复上拉状态
            }

            // An empty first page shows the no-event view and clears the adapter by setting the
            // empty list.
            if (viewModel.PAGE == 1 && messageItemBeans.size() == 0) {
                binding.srlCloudList.finishRefresh(false);//完成刷新
                binding.llNodataImage.setVisibility(View.VISIBLE);//显示无数据界面
                binding.tvEventInfo.setText(getString(R.string.main_no_event));
                binding.ivEventBg.setImageResource(R.drawable.ic_img_no_memory_card);
                mMainCloudAdapter.setNewData(messageItemBeans);
                if (binding.ivTotop.getVisibility() == View.VISIBLE)
                    binding.ivTotop.setVisibility(View.GONE);
            } else {
                // An empty later page ends paging. Load-more stays off until a first page with
                // data resets it.
                if (messageItemBeans.size() == 0) {
                    binding.srlCloudList.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                } else {
                    mMainCloudAdapter.setDeviceMine(mDeviceMine);
                    if (viewModel.PAGE == 1) {
                        mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
                        mMainCloudAdapter.setNewData(messageItemBeans);
                        binding.srlCloudList.finishRefresh(true);//完成刷新
                        binding.llNodataImage.setVisibility(View.GONE);//隐藏无数据界面
                        // A new first page invalidates the old positions, so nothing counts as
                        // playing.
                        mCurrentPositionSDPlay = -1;
                    } else {
                        mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
                        mMainCloudAdapter.addData(messageItemBeans);
                        binding.srlCloudList.finishLoadMore(true);
                        binding.srlCloudList.finishRefresh(true);
                    }
                    binding.srlCloudList.setEnableLoadMore(true);
                }
            }

            ABLogUtil.LOGI(TAG, " currentSlidePanelState :  " + currentSlidePanelState, false);
            // For Wi-Fi devices the list and back-to-top stay hidden after every result.
            if (ABConstant.isSupportByWifi(deviceType)) {//wifi设备屏蔽列表
                binding.ivTotop.setVisibility(View.GONE);
                binding.nesCloud.setVisibility(View.GONE);
            }
        });

        //Main
        (binding.vpSdcardVideo.getTextureView()).setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);

                // The main texture goes to the player's main surface right away if a controller
                // exists. The texture is stored either way, and size changes are forwarded only
                // while it is stored.
                if (abPlayerControllerSDCardPlay != null) {
                    Surface surface = new Surface(surfaceTexture);
                    abPlayerControllerSDCardPlay.setSurface(surface);
                }

                mSurfaceTexture = surfaceTexture;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                if (mSurfaceTexture != null && abPlayerControllerSDCardPlay != null) {
                    abPlayerControllerSDCardPlay.changeSurfaceSize(i, i1);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surfaceTexture, false);
                mSurfaceTexture = null;
                // Returning true lets the TextureView release the SurfaceTexture. The stored
                // reference is cleared first, so later size changes are ignored.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            }
        });

        (binding.vpSdcardVideo.getTextureView1()).setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);
                // Stored before the controller check, so size changes are forwarded even if no
                // surface was bound here.
                mSurfaceTexture1 = surfaceTexture;
                if (abPlayerControllerSDCardPlay != null) {
                    // With more than one camera this texture is the second surface. With one
                    // camera or no configs it is bound as the main surface instead, replacing
                    // whatever the main texture bound.
                    if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                        Surface surface1 = new Surface(surfaceTexture);
                        abPlayerControllerSDCardPlay.setSurface1(surface1);
                    } else {
                        Surface surface = new Surface(surfaceTexture);
                        abPlayerControllerSDCardPlay.setSurface(surface);
                    }
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surfaceTexture, false);
                if (mSurfaceTexture1 != null && abPlayerControllerSDCardPlay != null) {
                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize1 width===" + i + " height===" + i1, false);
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
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable1 ", false);

                if (abPlayerControllerSDCardPlay != null && devConfigs != null) {
                    // Texture 2 is bound only with 3 or more cameras, or 2 cameras and more than 2
                    // pictures.
                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 3 ||
                            (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) > 2)) {

                        Surface surface2 = new Surface(surfaceTexture);
                        ABLogUtil.LOGI(TAG, "setSurface step -3", false);
                        if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) !=
                                ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) || ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId) > 0)) {
                            // Fewer cameras than pictures makes this setSurface2, with the cut
                            // channel applied first when it is above 0. For example, 2 cameras and
                            // 3 pictures. Otherwise it is setSurface3, as with 3 cameras and 3
                            // pictures.
                            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                                int cutChannelPicture = ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
                                if (cutChannelPicture > 0) {
                                    abPlayerControllerSDCardPlay.setCutChannelPicture(cutChannelPicture);
                                }
                                abPlayerControllerSDCardPlay.setSurface2(surface2);
                            } else {
                                abPlayerControllerSDCardPlay.setSurface3(surface2);
                            }
                        } else {
                            abPlayerControllerSDCardPlay.setSurface3(surface2);
                        }
                    }
                }

                // Stored whether or not a surface was bound, so size changes can reach the player
                // for an unbound texture.
                mSurfaceTexture2 = surfaceTexture;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                if (mSurfaceTexture2 != null && abPlayerControllerSDCardPlay != null) {
                    // The size routing must match the binding above: size2 when cameras are fewer
                    // than pictures, size3 otherwise.
                    if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) !=
                            ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) || ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId) > 0)
                            && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                        abPlayerControllerSDCardPlay.changeSurfaceSize2(i, i1);
                    } else {
                        abPlayerControllerSDCardPlay.changeSurfaceSize3(i, i1);
                    }
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                mSurfaceTexture2 = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            }
        });

        binding.vpSdcardVideo.getTextureView3().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable3 ", false);

                if (abPlayerControllerSDCardPlay != null && devConfigs != null) {
                    // Texture 3 is bound only for 3 cameras with 4 or 5 pictures, or for more than
                    // 3 cameras.
                    if ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 3 ||
                            (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5)) {
                        Surface surface3 = new Surface(surfaceTexture);
                        ABLogUtil.LOGI(TAG, "setSurface step -3 camera====" + ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) + "  picture====" + ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId), false);
                        // 4 cameras, or 3 cameras with 5 pictures, use surface 4. Equal camera and
                        // picture counts leave this texture unbound. Any other case, such as 3
                        // cameras with 4 pictures, uses surface 3.
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5)) {
                            abPlayerControllerSDCardPlay.setSurface4(surface3);
                        } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                            //画面数与通道数相同时不通过setSurface3设置画面
                        } else {
                            abPlayerControllerSDCardPlay.setSurface3(surface3);
                        }
                    }
                }
                mSurfaceTexture3 = surfaceTexture;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                if (mSurfaceTexture3 != null && abPlayerControllerSDCardPlay != null) {
                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize3 width===" + i + " height===" + i1, false);
                    // Must stay in step with the binding branches in onSurfaceTextureAvailable, so
                    // each size change goes to the surface this texture was given.
                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5)) {
                        abPlayerControllerSDCardPlay.changeSurfaceSize4(i, i1);
                    } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                        //画面数与通道数相同时不通过changeSurfaceSize3设置画面
                    } else {
                        abPlayerControllerSDCardPlay.changeSurfaceSize3(i, i1);
                    }

                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                mSurfaceTexture3 = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            }
        });
        binding.vpSdcardVideo.getTextureView4().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable4 ", false);

                // Texture 4 is used only when cameras or pictures equal 5. It is stored only in
                // that case, so size changes for an unbound texture are ignored.
                if (abPlayerControllerSDCardPlay != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 5 || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5)) {
                    Surface surface5 = new Surface(surfaceTexture);
                    abPlayerControllerSDCardPlay.setSurface5(surface5);
                    mSurfaceTexture4 = surfaceTexture;
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                if (mSurfaceTexture4 != null && abPlayerControllerSDCardPlay != null) {
                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize3 width===" + i + " height===" + i1, false);
                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 5 || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5) {
                        abPlayerControllerSDCardPlay.changeSurfaceSize5(i, i1);
                    }
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                mSurfaceTexture4 = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            }
        });
    }



}
