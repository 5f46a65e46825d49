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
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainAiCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.ui.playback.RecordActivity;
import com.ixretro.abegal.main.util.ABLowBatteryEventCache;
import com.ixretro.abegal.utils.ABGsonUtil;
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
 * Event list for one device, with cloud clip playback and SD card playback on two texture views.
 */
public class MainCameraRecordFragment extends LibBindingFragment<MainFragmentCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, CustomAdapt, ViewTreeObserver.OnGlobalLayoutListener {

    private static final String TAG = MainCameraRecordFragment.class.getSimpleName();

    private boolean isDeletePerm;
    private LinearLayoutManager linearLayoutManager;
    private MainAiCloudAdapter mMainCloudAdapter;
    private Tvd.OnStateCallback mOnTVDStateCallback;
    private boolean mIsCloudMute = false;
    private AudioManager mAudioManager;
    private ABPlayerController abPlayerControllerSDCardPlay = null;
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private DeviceNew mDeviceBean;
    private String mDeviceMine = "yes";
    int distance = 0;
    int rcvItemHeight = 0;
    private String startTime = "0";
    private boolean isDestroy = false;
    private boolean isLoadingMore = false; // 防止重复加载的标志位
    private String selectDate = "";
    private String lastDate = "";
    private String currentDisplayDateStr = "";
    private int mCurrentPositionSDPlay = -1;
    private String deviceType = "";
    private boolean devicePackageStatus = true; // 套餐未过期
    private Integer customDevConfigId = 0;
    private Map<Integer, String> devConfigs;
    private boolean isSetCloudExpireData = false;
    private long cloudExpireTime = 0;
    private int currentSlidePanelState = 4;
    private String messageItemInfo;
    private boolean isDeleteAble = true;
    /**
     * Resets paging to page 1 and wires the adapter, player callbacks, scroll handling, data
     * observer and SD card surfaces. It reads binding, so the view must exist first.
     */
    private void initMessageData() {
        viewModel.PAGE = 1;
        mMainCloudAdapter = new MainAiCloudAdapter(getLifecycleActivity(), new ArrayList<>(),
                (messageItemBean, position, action) -> {
                    if (action == 0) {
                        // Only role 1 or a holder of the delete permission may delete; others get
                        // a toast.
                        if (mDeviceBean.getRole().intValue() != 1 && !isDeletePerm) {
                            ABToast.showLong(getString(R.string.S1114));
                        } else {
                            // Mode "6" items can be neither deleted nor played (see the click
                            // handler).
                            if (messageItemBean.getMetadata().getMode().equals("6"))
                                return;
                            ABCommonNewDialog deleteDialog = new ABCommonNewDialog(getString(R.string.S1086), getString(R.string.S1087));
                            deleteDialog.setCommonListener(new CommonListener() {
                                @Override
                                public void onSure(boolean checked) {
                                    deleteDialog.dismiss();
                                    // isDeleteAble blocks a second confirm for 250 ms after a
                                    // delete, so a double tap cannot remove two rows for one
                                    // request.
                                    if (isDeleteAble && position >= 0) {
                                        isDeleteAble = false;
                                        // The server delete is requested, but the row is removed
                                        // locally at once without waiting for the result.
                                        viewModel.deleteAlarmEventGrpc(mDeviceBean.getDid(), Long.parseLong(messageItemBean.getId()), getChildFragmentManager());
                                        mMainCloudAdapter.getData().remove(position);
                                        // The expiry tip data is set again before the change is
                                        // announced, so the adapter rebuilds with both the tip and
                                        // the shorter list.
                                        mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
                                        mMainCloudAdapter.onEventDataChanged();
                                        // Allow the next delete only after a short delay
                                        new Thread(() -> {
                                            try {
                                                Thread.sleep(250L);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                            isDeleteAble = true;
                                        }).start();
                                        // Removing a row at or before the playing clip shifts it
                                        // up by one, so the stored index follows it. Example:
                                        // playing 5, delete 2, index becomes 4. Deleting the
                                        // playing row itself leaves the index on the row before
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
                            deleteDialog.setBtnCancelText(getString(R.string.S1088));
                            deleteDialog.setBtnCancelTextColor(getResources().getColor(R.color.black_color));
                            deleteDialog.setBtnSureText(getString(R.string.delete));
                            deleteDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
                            deleteDialog.setBtnSureBg(ABResourcesUtil.getDrawable(R.drawable.bg_orange_radius_16));
                            deleteDialog.show(getChildFragmentManager(), TAG);
                        }
                    } else if (action == 1) {
                        // Hide this low-battery event locally
                        if (messageItemBean != null && !TextUtils.isEmpty(messageItemBean.getId())) {
                            ABLowBatteryEventCache.addDeletedId(messageItemBean.getId());
                            removeEventLocally(messageItemBean.getId());
                        }
                    }

                });

        mMainCloudAdapter.setOnLowBatteryActionListener(new MainAiCloudAdapter.OnLowBatteryActionListener() {
            @Override
            public void onHideLowBattery() {
                hideAllLowBatteryEvents();
            }
        });

        mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);

        // Player states can arrive after teardown, so they are ignored once destroyed or when the
        // view binding is gone.
        mOnTVDStateCallback = state -> {
            ABLogUtil.LOGI(TAG, " state : " + state, false);
            if (isDestroy
                    || binding == null
                    || binding.tsPlayerCameraCloud == null) {
                return;
            }
            if (state.equals("onStatePreparing") || state.equals("onPrepared")) {
                if (devConfigs != null) {
                    // The crop is applied on both preparing and prepared. It is posted to run from
                    // the player view's message queue.
                    int milesRating = ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
                    binding.tsPlayerCameraCloud.post(() -> binding.tsPlayerCameraCloud.applyCloudCropTransform(milesRating, 1.6f, 0.3f));
                }
            }
            if (state.equals("onPrepared")) {
                if (getLifecycleActivity() instanceof RecordActivity) {
                    ((RecordActivity) (getLifecycleActivity())).setRecordControllerBarVisible(true, true, binding.tsPlayerCameraCloud.getmCloudPlayState().isSelected());
                }
                if (mIsCloudMute) {
                    // This sets the device-wide music stream to 0, not only this player's volume.
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                }
                binding.clErrorPanel.setVisibility(View.GONE);
            } else if (state.equals("onStateAutoComplete")) {
                handleCloudPlayComplete();
            } else if (state.equals("onError") || state.equals("onStateError")) {
                if (getLifecycleActivity() instanceof RecordActivity) {
                    ((RecordActivity) (getLifecycleActivity())).setRecordControllerBarVisible(true, false, false);
                }
                showPlayerError(getString(R.string.main_cloud_load_error), "", getString(R.string.S1106), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry resets the player and restarts the same clip.
                        showPlayerLoading(getString(R.string.loading));
                        binding.tsPlayerCameraCloud.reset();
                        binding.tsPlayerCameraCloud.startVideo();
                    }
                });
            }
        };

        // The saved cloud play toggle is restored, defaulting to off.
        boolean mIsCloudPlay = SPUtils.getInstance().getBoolean(ABConstant.CLOUD_PLAY_STATE, false);
        binding.tsPlayerCameraCloud.getmCloudPlayState().setSelected(mIsCloudPlay);
        binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);

        linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        binding.rvCameraCloud.setLayoutManager(linearLayoutManager);
        binding.rvCameraCloud.setItemViewCacheSize(0);
        binding.rvCameraCloud.setDrawingCacheEnabled(false);
        binding.rvCameraCloud.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
        binding.rvCameraCloud.setAdapter(mMainCloudAdapter);
        // The fast scroll bar is bound to both the list and its outer NestedScrollView, since the
        // list scrolls inside it.
        binding.fsbEventList.bind(binding.rvCameraCloud, binding.nesCloud);
        mMainCloudAdapter.setGifFinishCallBackInterfaceListener(imgUrl -> {

        });
        mMainCloudAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int viewId = view.getId();

            if (viewId == R.id.iv_cloud_img || viewId == R.id.iv_cloud_gif || viewId == R.id.cl_main_item_bg) {
                if (!devicePackageStatus) {
                    devicePackageDialogTips();
                } else {
                    // Adapter positions can differ from data positions, so the click position is
                    // mapped first. A negative result means the row is not a data item.
                    int dataPosition = mMainCloudAdapter.getDataPosition(position);
                    MessageItemBean item = mMainCloudAdapter.getDataItem(position);
                    if (dataPosition >= 0 && item != null && item.getMetadata() != null) {
                        if (item.getMetadata().getMode().equals("6")) {
                            return;
                        }
                        List<MessageItemBean> listBean = mMainCloudAdapter.getData();
                        startRecordPlay(dataPosition, listBean);
                    }
                }
            }
        });
        binding.srlCloudList.setTag("disable_refresh_egg_toast");
        binding.nesCloud.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // NestedScrollView 滑动监听
                distance = scrollY;

                int totalItemCount = mMainCloudAdapter.getData().size();
                if (totalItemCount > 0) {
                    // Whichever listener runs first sets the row height, 108 dp here or 110 dp in
                    // onScrollStateChanged. Later calls keep that first value.
                    if (rcvItemHeight == 0) {
                        rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 108);
                    }
                    // This is an estimate that assumes fixed-height rows. Example: at 3 px per dp,
                    // a row is 324 px, so scrollY 1000 gives item 3.
                    int firstVisibleItem = (scrollY / rcvItemHeight);
                    // Ensure firstVisibleItem is within valid range
                    if (firstVisibleItem >= 0 && firstVisibleItem < totalItemCount) {
                        updateDateByScrollPosition(firstVisibleItem);
                    }
                }
                // 获取第一个子View
                View firstChild = v.getChildAt(0);
                if (firstChild == null) return;
                int firstChildHeight = firstChild.getHeight();
                // 检查是否滑动到底部
                boolean isBottom = (scrollY + v.getHeight()) >= (firstChildHeight - 10); // -10 作为缓冲
                // 触发加载更多（需要防抖）
                if (isBottom && !isLoadingMore) {
                    binding.srlCloudList.autoLoadMore();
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
                // A value of -1 means no row is fully visible; the back-to-top button is hidden
                // then.
                int firstItemVisiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                // Outer scrolling stays on at the first row or in panel state 4. Otherwise it is
                // turned off so the list scrolls alone and back-to-top shows.
                if (firstItemVisiblePosition == 0) {
                    binding.srlCloudList.setNestedScrollingEnabled(true);
                    binding.nesCloud.setNestedScrollingEnabled(true);
                    binding.ivTotop.setVisibility(View.GONE);
                } else if (currentSlidePanelState == 4) {
                    binding.srlCloudList.setNestedScrollingEnabled(true);
                    binding.nesCloud.setNestedScrollingEnabled(true);
                } else {
                    binding.srlCloudList.setNestedScrollingEnabled(false);
                    binding.nesCloud.setNestedScrollingEnabled(false);
                    binding.ivTotop.setVisibility(View.VISIBLE);
                }
                if (firstItemVisiblePosition == -1) {
                    binding.ivTotop.setVisibility(View.GONE);
                }
                ABLogUtil.LOGI(TAG, " Position  Complete: " + firstItemVisiblePosition, false);
            }
        });

        viewModel.getMessageData().observe(this, messageItemBeanBeans -> {
            hideLoarding();
            isLoadingMore = false; // 重置加载状态
            List<MessageItemBean> list = filterHiddenLowBatteryEvents(messageItemBeanBeans);
            // A null list means the request failed. Refresh and load-more are closed as
            // unsuccessful, and the empty image shows only on page 1 with no rows.
            if (list == null) {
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
            // On the first page the header date comes from the first item. lastDate is set only
            // once, and startTime is the zero hour of that day.
            if (list.size() > 0 && viewModel.PAGE == 1) {
                final long timeAll = list.get(0).getTriggeredDate();
                String date = ABTimeUtil.getDateToString(timeAll, "MM") + "-" + ABTimeUtil.getDateToString(timeAll, "dd");
                currentDisplayDateStr = date;
                selectDate = ABTimeUtil.getDateToString(timeAll, "yyyy-MM-dd HH:mm:ss");
                if (TextUtils.isEmpty(lastDate)) {
                    lastDate = ABTimeUtil.getDateToString(timeAll, "yyyy-MM-dd HH:mm:ss");
                }
                isShowRightButton();
                binding.llEventDate.setVisibility(View.VISIBLE);
                binding.clTopView.setVisibility(View.VISIBLE);
                int todayOrYesterday = ABTimeUtil.checkTodayOrYesterday(timeAll);
                startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(timeAll));
                // A value of 0 appends S1084 and 1 appends S1085. Any other value shows the bare
                // month-day.
                binding.tvDate.setText(date + (todayOrYesterday == 0 ? " " + getString(R.string.S1084) : (todayOrYesterday == 1 ? " " + getString(R.string.S1085) : "")));
                binding.srlCloudList.resetNoMoreData();
            }

            // An empty first page clears the adapter and shows the no-event state. An empty later
            // page only marks that there is no more data.
            if (viewModel.PAGE == 1 && list.size() == 0) {
                binding.srlCloudList.finishRefresh(false);
                binding.llNodataImage.setVisibility(View.VISIBLE);
                binding.tvEventInfo.setText(getString(R.string.main_no_event));
                binding.ivEventBg.setImageResource(R.drawable.ic_img_no_memory_card);
                mMainCloudAdapter.setNewData(list);
                if (binding.ivTotop.getVisibility() == View.VISIBLE) {
                    binding.ivTotop.setVisibility(View.GONE);
                }
            } else {
                if (list.size() == 0) {
                    binding.srlCloudList.finishLoadMoreWithNoMoreData();
                } else {
                    mMainCloudAdapter.setDeviceMine(mDeviceMine);
                    if (viewModel.PAGE == 1) {
                        mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
                        mMainCloudAdapter.setNewData(list);
                        binding.srlCloudList.finishRefresh(true);
                        binding.llNodataImage.setVisibility(View.GONE);
                        // A new first page invalidates old indices, so the playing position is
                        // reset.
                        mCurrentPositionSDPlay = -1;
                    } else {
                        mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
                        mMainCloudAdapter.addData(list);
                        binding.srlCloudList.finishLoadMore(true); // 加载更多完成
                        // 确保刷新状态也被重置
                        binding.srlCloudList.finishRefresh(true);
                    }

                    binding.srlCloudList.setEnableLoadMore(true);
                }
            }
            // A pending event passed in as JSON is cleared as soon as it parses, then looked up by
            // id in the loaded rows. If it is not on this page it is dropped and never retried.
            if (!TextUtils.isEmpty(messageItemInfo)) {
                MessageItemBean messageItemBean = ABGsonUtil.gsonToBean(messageItemInfo, MessageItemBean.class);
                if(messageItemBean != null){
                    messageItemInfo = "";
                    List<MessageItemBean> listBeans = mMainCloudAdapter.getData();
                    if(!listBeans.isEmpty()) {
                        for(int index = 0; index < listBeans.size();index++){
                            if(!TextUtils.isEmpty(listBeans.get(index).getId()) && !TextUtils.isEmpty(messageItemBean.getId())){
                               if(messageItemBean.getId().equals(listBeans.get(index).getId())){
                                   startRecordPlay(index,messageItemBean);
                                   break;
                               }
                            }
                        }
                    }
                }
            }
            ABLogUtil.LOGI(TAG, " currentSlidePanelState :  " + currentSlidePanelState, false);
            // For devices that isSupportByWifi matches, the list stays hidden whatever data
            // arrived.
            if (ABConstant.isSupportByWifi(deviceType)) {
                binding.ivTotop.setVisibility(View.GONE);
                binding.nesCloud.setVisibility(View.GONE);
            }

        });

        binding.vpSdcardVideo.getTextureView().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureAvailable", false);
                if (abPlayerControllerSDCardPlay != null) {
                    // A new Surface is attached only if the controller already exists. The texture
                    // is kept either way.
                    Surface surface = new Surface(surfaceTexture);
                    abPlayerControllerSDCardPlay.setSurface(surface);
                }
                mSurfaceTexture = surfaceTexture;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surfaceTexture, false);
                // Resizes reach the controller only while it exists and the texture has not been
                // destroyed.
                if (abPlayerControllerSDCardPlay != null && mSurfaceTexture != null) {
                    ABLogUtil.LOGI("MainSurfaceTexture11111111111", "onSurfaceTextureSizeChanged 0000 width==" + width + " height====" + height, false);
                    abPlayerControllerSDCardPlay.changeSurfaceSize(width, height);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surfaceTexture, false);
                mSurfaceTexture = null;
                // Returning true lets TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureUpdated", false);
            }
        });

        binding.vpSdcardVideo.getTextureView1().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI(TAG, "MainSurfaceTexture" + "onSurfaceTextureAvailable", false);

                if (abPlayerControllerSDCardPlay != null) {
                    Surface surface = new Surface(surfaceTexture);
                    abPlayerControllerSDCardPlay.setSurface1(surface);
                }
                mSurfaceTexture1 = surfaceTexture;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surfaceTexture, false);
                if (mSurfaceTexture1 != null && abPlayerControllerSDCardPlay != null) {
                    // The size comes from the view, not the callback arguments. Non-positive sizes
                    // become 0.
                    int widthView = binding.vpSdcardVideo.getTextureView1().getWidth();
                    int width = 0;
                    if (widthView > 0) {
                        width = binding.vpSdcardVideo.getTextureView1().getWidth();
                    }
                    int heightView = binding.vpSdcardVideo.getTextureView1().getHeight();
                    int height = 0;
                    if (heightView > 0) {
                        height = binding.vpSdcardVideo.getTextureView1().getHeight();
                    }
                    ABLogUtil.LOGI("MainSurfaceTexture11111111111", "onSurfaceTextureSizeChanged width==" + width + " height====" + height, false);

                    abPlayerControllerSDCardPlay.changeSurfaceSize1(width, height);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                mSurfaceTexture1 = null;
                // Returning false leaves releasing this SurfaceTexture to the app. Only the
                // reference is dropped here.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
    }

}
