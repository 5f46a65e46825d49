/*
 * Plays one device's cloud recordings for a chosen day, keeping a timeline, date bar, playback
 * buttons and an optional pet filter in step with the player. Clip and event lists from
 * LongVideoDataWrapper's callback are sorted, reconciled and merged by
 * LongVideoTimelineDataHelper, then handed to the abPlayTime timeline, whose
 * LongVideoPlayInterface callbacks load URLs into the tsPlayerCameraCloud player. Player state
 * strings return through onStateChange into mState, which gates pause, speed, snapshot, download
 * and delete, and a progress listener moves the timeline and refreshes the event buttons. Picking
 * a day refetches through selectCloudDay. With app theme 1, a TocoLink pet list drives a filter
 * that jumps to matching events.
 */
package com.ixretro.abegal.main.ui.long_video.fragment;

import com.blankj.utilcode.util.ThreadUtils;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.rxjava.rxlife.RxLife;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgPivPar;
import com.quamevia.iot.PetMemoryInfo;
import com.quamevia.iot.PetMemoryList;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainLongVideoCloudFragmentBinding;
import com.ixretro.abegal.main.helper.CenterWrapLayoutManager;
import com.ixretro.abegal.main.ui.long_video.adapter.PetFilterAdapter;
import com.ixretro.abegal.main.ui.long_video.bean.PetFilterItemBean;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.main.ui.long_video.wrapper.LongVideoDataInterface;
import com.ixretro.abegal.main.ui.long_video.wrapper.LongVideoDataWrapper;
import com.ixretro.abegal.main.ui.long_video.wrapper.LongVideoTimelineDataHelper;
import com.ixretro.abegal.main.widget.exo.ExoPlayerView;
import com.ixretro.abegal.main.widget.long_video.LongVideoPlayInterface;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.device.GuestPermissionType;
import com.ixretro.database.data.device.GuestPermissionUtil;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.long_video.LongVideoTimeBean;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.AiEventInfo;
import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.lib_tocolink.EventMsgInterface;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import com.ixretro.localplayer.Tvd;
import com.ixretro.localplayer.videointerface.VideoProgressChangeInterface;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;

/**
 * Serves as the click listener for every control wired in initListener, and as the
 * Tvd.OnStateCallback that initPlayerListener and setUserVisibleHint attach to the player, so
 * player state strings reach onStateChange.
 */
public class CloudPlayNewFragment extends LibBindingFragment<MainLongVideoCloudFragmentBinding, LongVideoViewModel>
        implements View.OnClickListener, Tvd.OnStateCallback {

    /**
     * Sorted clip list for the selected day. The data callback replaces it, and a successful
     * long-video delete shrinks it by one. Positions reported by the timeline (startPlay,
     * filtratePosition, onlySeekForLongVideo) index into it, so it must stay the same list last
     * passed to setClips or afterDeleteDataStuff.
     */
    List<LongVideoItemBean> mLongVideoList;
    /**
     * Event list for the selected day after reconcileCloudEvents. The jump buttons, the pet
     * search, changeViewForLastOrNext and the delete observer all index into it. Like the clip
     * list, it must match what the timeline was last given, or the positions the timeline reports
     * point at the wrong item.
     */
    List<LongVideoItemBean> mEventVideoList;
    private DeviceNew mDeviceBean;
    private int mCloudValue;

    private Handler mHandler = new Handler();

    private String cloudDataStartTime = "";

    private static final String TAG = CloudPlayNewFragment.class.getName();

    private LongVideoDataWrapper longVideoDataWrapper;
    private Map<String, Integer> mapDate;
    private Map<String, Integer> mapSDDate;
    private List<LongVideoTimeBean> mLongVideoTimeBeans;
    private String deviceToken;
    private String cloudDate = "";
    private String longDate = "";
    private String startDate;
    private String endDate;
    private String dateOffset = "30";
    private String dateOffsetSD = "0";
    private boolean isCreate;
    private String mDeviceName = "";

    private String videoUrl = "";
    private String mDid = "";

    /**
     * currentEventPosition and currentLongVideoPosition hold the index of the event or clip being
     * played, or -1 before any play. They are range-checked before use in the delete observers and
     * in onStateChange.
     */
    private int currentEventPosition = -1;
    private int lastPlayEventPosition = -1;
    private int mLastEventVideoPosition = -1;
    private int mNextEventVideoPosition = -1;
    private int currentLongVideoPosition = -1;
    /**
     * 0 while an event plays and 1 while a long clip plays, set in startPlay; -1 until then. It
     * decides which delete request deleteVideo sends, which list onActivityResult reads the id
     * from, and which list onStateChange uses on completion.
     */
    private int currentPlayType = -1;
    private boolean isDelete = false;
    private String currentCheckTime = "";

    /**
     * Navigation targets computed by changeViewForLastOrNext. Start and end times share the time
     * base of getCreateDate, with end = createDate + duration * 1000, so durations are taken as
     * seconds against millisecond stamps.
     */
    private int positionForLastEvent = -1;
    private int positionForNextEvent = -1;
    private int positionForCurrentEvent = -1;
    private long positionForNextEventStartTime = 0;
    private long positionForNextEventEndTime = 0;
    private long positionForCurrentEventStartTime = 0;
    private long positionForCurrentEventEndTime = 0;
    /**
     * Last button state passed to changeViewForState: 0 both disabled, 1 only next, 2 both
     * enabled, 3 only last. changeViewForLastOrNext compares against it first, so the views are
     * only touched when the state changes.
     */
    private int mStateForLOrN = 0;
    /**
     * Player state code set by onStateChange: 0 normal, 1 preparing, 2 changing URL, 3 prepared, 4
     * playing, 5 paused, 6 completed, 7 error, and -1 before any callback. Most controls check for
     * 4 or 5 before acting on the player.
     */
    private int mState = -1;
    private int mDensityDpi = 1;
    private boolean isGetData;
    private int mScreenHeight = 0;
    int heightOffset = 0;

    private RxPermissions mRxPermissions;
    /**
     * Written only by setUserVisibleHint and false until its first call. startPlay still sets up a
     * new player while it is false, but calls startVideo only when it is true.
     */
    private boolean isVisibleToUser;
    private AudioManager mAudioManager;
    /**
     * Mute is done by zeroing STREAM_MUSIC on the system AudioManager, not by muting the player.
     * mRingerVolume keeps the level to restore on unmute and in onPause, and onResume re-reads and
     * re-zeroes it.
     */
    private boolean mIsCloudMute = false;
    private int mRingerVolume = 0;
    /**
     * Playback rate toggled between 1 and 2 by iv_multiple. onStateChange reapplies it on every
     * onPrepared, so the choice carries across clips the timeline loads.
     */
    private float videoSpeed = 1f;
    /**
     * Index into mLongVideoTimeBeans of the selected day. The date observer sets it to the newest
     * entry, selectCloudDay updates it, and tv_restart uses it to jump to that day's midnight.
     */
    private int recyclerViewCheckPosition = 0;
    private boolean isChangePosition = false;
    /**
     * Latch for the progress listener. Once the playhead is inside the current event's range, the
     * button update runs a single time instead of on every tick. It is cleared when the playhead
     * leaves the range or filtratePosition reports new positions, and set by the jump handlers
     * before they seek.
     */
    private boolean hasSolveInTime = false;
    private String deleteId = "";
    /**
     * True from showPlayerLoading until hidePlayerLoading or hidePlayerLoadingOnNoData runs.
     * jumpToOtherEvent returns early while it is set, so no new event jump starts while a clip is
     * still loading.
     */
    private boolean isLoading = false;
    private boolean isToScreenFull;

    /**
     * Before Android Q the request goes through a lazily created RxPermissions bound to this
     * fragment and emits whether WRITE_EXTERNAL_STORAGE was granted. From Q on it emits true at
     * once without asking.
     */
    private Observable<Boolean> requestWriteStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Observable.just(true);
        } else {
            if (mRxPermissions == null) {
                mRxPermissions = new RxPermissions(this);
            }
            return mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }



    /**
     * This constructor leaves mDeviceBean null. initData then needs a saved Bundle holding
     * "DeviceBean", because initFragmentData, getData and getCloudSubscriptionExpired dereference
     * the bean without a null check.
     */
    public CloudPlayNewFragment() {
    }

    /**
     * Takes the device and the cloud value. mCloudValue 0 keeps the ad icon visible in initView
     * and picks the no-cloud text in videoFinishStateChange.
     */
    @SuppressLint("ValidFragment")
    public CloudPlayNewFragment(DeviceNew mDeviceBean, int mCloudValue) {
        this.mDeviceBean = mDeviceBean;
        this.mCloudValue = mCloudValue;
    }

    /**
     * mCloudValue stays 0 with this constructor, so the ad icon and the state-0 message of
     * videoFinishStateChange behave as for an account without cloud.
     */
    @SuppressLint("ValidFragment")
    public CloudPlayNewFragment(DeviceNew mDeviceBean) {
        this.mDeviceBean = mDeviceBean;
    }


    /**
     * Stores the device bean under "DeviceBean", the key initData reads back, so a recreated
     * fragment can rebuild its state.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("DeviceBean", mDeviceBean);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mDensityDpi = getResources().getDisplayMetrics().densityDpi;
        mScreenHeight = ScreenUtils.getAppScreenHeight();
        heightOffset = CommonUtils.dip2px(getContext(), 180);

        ABLogUtil.LOGI(TAG, "onCreate=", false);
        longVideoDataWrapper = new LongVideoDataWrapper(viewModel, this);
        // A saved bean replaces any bean passed through a constructor.
        if (savedInstanceState != null) {
            mDeviceBean = (DeviceNew) savedInstanceState.getSerializable("DeviceBean");
        }
        initFragmentData();
        initView();
        initListener();
        initLiveData();
        getData();
        // Runs after getData, so the renewal banner appears even when getData has already swapped
        // in the no-data message.
        getCloudSubscriptionExpired();
        isCreate = true;
        // Kept for the mute toggle and for onResume and onPause, which save and restore
        // STREAM_MUSIC.
        mAudioManager = (AudioManager) getLifecycleActivity().getSystemService(getContext().AUDIO_SERVICE);

        // Enables the pet filter only for devices whose config resolves to app theme 1. Otherwise
        // petFilterAdapter and msgInterface stay null.
        petFilterTest();

        // Starts the player at normal speed, matching the initial videoSpeed of 1.
        binding.tsPlayerCameraCloud.setCloudSpeed(1);


    }

    /**
     * Converts the end time from seconds to milliseconds and compares it with now. Example: an end
     * of 100 s becomes 100000 ms; with now at 150000 the delta is -50000, so the banner shows the
     * formatted end date. An end of 0 never shows it, and neither does a CLOUD_EXPIRE_REMIND flag
     * for this device token set to false by iv_close_renewal_tips. The flag defaults to true.
     */
    private void getCloudSubscriptionExpired() {
        long now = ABTimeUtil.getNowTimeAllowSystemFallback();
        long endTime = mDeviceBean.getUserStorage().getEndTime() * 1000L;
        long deltaTime = (endTime - now);
        if (deltaTime <= 0 && endTime > 0 && SPUtils.getInstance(mDeviceBean.getDeviceToken()).getBoolean(ABConstant.CLOUD_EXPIRE_REMIND,true)) {
            String dataStr = ABTimeUtil.getDateByTimestamp(endTime);
            Object[] objects = new Object[]{dataStr};
            binding.clCloudRenewalTips.setVisibility(View.VISIBLE);
            binding.tvCloudRenewalTips.setText(String.format(getString(R.string.S1146), objects));
        }

    }

    /**
     * Kept so onDestroy can unsubscribe it. It stays null unless petFilterTest enabled the pet
     * filter.
     */
    private EventMsgInterface msgInterface;

    /**
     * Builds one ABTocoMessage with fixed sid, aid, vid and list values and sends it to this
     * device without waiting. The reply only reaches the fragment through msgInterface, so
     * initTocoLinkCallBack must have subscribed first, as petFilterTest ensures.
     */
    void getPetList() {
        Random random = new Random();
        List<ABTocoMessage> pdata = new ArrayList<>();
        ABTocoMessage abTocoMessage = new ABTocoMessage();
        abTocoMessage.setSid(17);
        abTocoMessage.setAid(4);
        List<Integer> vids = new ArrayList<Integer>();
        vids.add(86);
        vids.add(87);
        abTocoMessage.setVid(vids);
        List<Object> listValue = new ArrayList<>();
        listValue.add(0);
        listValue.add(5);
        abTocoMessage.setListValue(listValue);
        pdata.add(abTocoMessage);

        TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), 5, random.nextInt(), pdata);
    }


    /**
     * Subscribes a listener for all incoming TocoLink messages. Each message is parsed as
     * MesgCmdS, and only action results from this device are used to rebuild the pet filter. The
     * listener runs on whatever thread TocoLink delivers on, so every UI change is posted with
     * ThreadUtils.runOnUiThread.
     */
    private void initTocoLinkCallBack() {
        msgInterface = new EventMsgInterface() {
            @Override
            public void onRecvMsgCallBack(long msgid, long did, int flag, byte[] data, int clientFd) {
                // Empty payloads are dropped only for dids above 0xFFFF; any other did goes
                // straight to parsing.
                if (did > 0xFFFF) {
                    if (data.length == 0) {
                        return;
                    }
                }
                try {
                    MesgCmdS mesgCmdS = MesgCmdS.parseFrom(data);
                    if (mesgCmdS == null) {
                        return;
                    }
                    ABLogUtil.LOGI(TAG, "onRecvMsgCallBack:" + GsonUtils.toJson(mesgCmdS), false);
                    // Only payload case number 10 from this fragment's own device is handled;
                    // every other message is just logged.
                    if (mesgCmdS.getPdataCase().getNumber() == 10) {
                        if (did == mDeviceBean.getDid()) {
                            List<MesgPivPar> valuesOutList = mesgCmdS.getPdataActRet().getValuesOutList();
                            for (int i = 0; i < valuesOutList.size(); i++) {
                                MesgPivPar mesgPivPar = valuesOutList.get(i);
                                ABLogUtil.LOGI(TAG, "MesgActRet vid:" + mesgPivPar.getVid() + "  pid:" + mesgPivPar.getPid(), false);
                                // vid 88 is only logged. vid 90 carries the pet list.
                                if (mesgPivPar.getVid() == 88) {
                                    ABLogUtil.LOGI(TAG, "petList总条数:" + mesgPivPar.getValue().getVU32(), false);
                                } else if (mesgPivPar.getVid() == 90) {
                                    if (mesgPivPar.hasValue()) {
                                        // Case number 0 is the protobuf oneof "not set" case, so
                                        // an empty value is skipped rather than cast.
                                        if (mesgPivPar.getValue().getValueCase().getNumber() == 0) {
                                            continue;
                                        }
                                        Object anyValue = TocoLinkUtils.getInstance().getAnyValue(mesgPivPar.getValue());
                                        // The value is cast to ByteString and parsed as
                                        // PetMemoryList. A malformed payload throws
                                        // InvalidProtocolBufferException, which the outer catch
                                        // swallows, so that message leaves the filter unchanged.
                                        PetMemoryList petMemoryList = PetMemoryList.parseFrom((ByteString) anyValue);
                                        List<PetFilterItemBean> petFilterItemBeans = new ArrayList<>();
                                        if (petMemoryList != null && petMemoryList.getPetListList() != null) {

                                            for (PetMemoryInfo petMemoryInfo : petMemoryList.getPetListList()) {
                                                ABLogUtil.LOGI(TAG, "petItem:" + GsonUtils.toJson(petMemoryInfo), false);
                                                // Each pet becomes an unselected filter item. The
                                                // previous selection is restored on the UI thread
                                                // below.
                                                petFilterItemBeans.add(new PetFilterItemBean(petMemoryInfo.getPetId(), petMemoryInfo.getPetAvatarUrl(), petMemoryInfo.getPetName(), false));
                                            }

                                        }

                                        // Keeps the user's choice across refreshes. If pet 7 was
                                        // selected and the new list still has id 7, that item
                                        // comes back selected. If id 7 is gone, the adapter shows
                                        // the list with nothing selected and the timeline's pet
                                        // highlight is cleared with -1 and null. With no prior
                                        // selection, selectedPetId stays -1 and nothing is
                                        // cleared.
                                        ThreadUtils.runOnUiThread(() -> {
                                            int selectedPetId = -1;
                                            if (petFilterAdapter.getData() != null) {
                                                for (PetFilterItemBean b : petFilterAdapter.getData()) {
                                                    if (b != null && b.selected) {
                                                        selectedPetId = b.petId;
                                                        break;
                                                    }
                                                }
                                            }
                                            boolean selectedStillThere = false;
                                            for (PetFilterItemBean item : petFilterItemBeans) {
                                                if (item != null && item.petId == selectedPetId) {
                                                    selectedStillThere = true;
                                                    item.selected = true;
                                                    break;
                                                }
                                            }
                                            petFilterAdapter.setNewData(petFilterItemBeans);
                                            if (selectedPetId >= 0 && !selectedStillThere) {
                                                binding.abPlayTime.setSelectedPet(-1, null);
                                            }
                                            // Avatars are fetched after the adapter update, so the
                                            // timeline icons follow the newest list.
                                            loadPetIconBitmaps(petFilterItemBeans);
                                        });
                                    }
                                }
                            }
                        }
                    }

                } catch (InvalidProtocolBufferException e) {
                }
            }

            @Override
            public void deviceStatusCallBack(long msgid, long did, char state) {
                super.deviceStatusCallBack(msgid, did, state);
            }
        };

        TocoLinkUtils.getInstance().subscribeListener(msgInterface);
    }



    /**
     * Generation counter. Each call to loadPetIconBitmaps takes a new value, and callbacks from
     * older calls see a mismatch, so they neither store bitmaps nor publish a map.
     */
    private int petIconLoadVersion = 0;
    /**
     * Loads every pet avatar as a Bitmap and hands the timeline a single map of petId to bitmap
     * once all loads have finished, failed or been cleared. Example: three pets, one without a
     * URL, gives pendingCount 2. The first callback brings it to 1, the second to 0 and publishes
     * the map. Items with a negative id or empty URL are not counted.
     */
    private void loadPetIconBitmaps(List<PetFilterItemBean> petList) {
        if (!isAdded() || petList == null) {
            return;
        }
        // Captured per call; a later list that arrives mid-load makes this call's callbacks stale.
        final int version = ++petIconLoadVersion;
        final Map<Integer, Bitmap> loadedBitmaps = new HashMap<>();
        final AtomicInteger pendingCount = new AtomicInteger(0);
        for (PetFilterItemBean item : petList) {
            if (item != null && item.petId >= 0 && !TextUtils.isEmpty(item.avatarUrl)) {
                pendingCount.incrementAndGet();
            }
        }
        // With nothing to load, an empty map is published at once, clearing any icons from an
        // earlier list instead of waiting for callbacks that would never come.
        if (pendingCount.get() == 0) {
            binding.abPlayTime.setPetIconResources(loadedBitmaps);
            return;
        }
        for (PetFilterItemBean item : petList) {
            if (item == null || item.petId < 0 || TextUtils.isEmpty(item.avatarUrl)) {
                continue;
            }
            // Glide.with(this) ties each request to the fragment's lifecycle, so loads can be
            // cleared when the fragment stops.
            Glide.with(this)
                    .asBitmap()
                    .load(item.avatarUrl)
                    .into(new CustomTarget<Bitmap>() {
                        // Glide may call onLoadCleared after onResourceReady for the same target.
                        // The flag makes sure each target decrements pendingCount only once, or
                        // the count would reach 0 early or go negative.
                        private final AtomicBoolean completed = new AtomicBoolean(false);

                        private void complete() {
                            if (!completed.compareAndSet(false, true)) {
                                return;
                            }
                            // The map is published only by the last callback, and only if this
                            // call is still the newest and the fragment is still attached.
                            if (pendingCount.decrementAndGet() == 0 && version == petIconLoadVersion && isAdded()) {
                                binding.abPlayTime.setPetIconResources(loadedBitmaps);
                            }
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Stale or recycled bitmaps are skipped but still counted down through
                            // complete(), so the current call's count is not held up.
                            if (version == petIconLoadVersion && !resource.isRecycled()) {
                                loadedBitmaps.put(item.petId, resource);
                            }
                            complete();
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            complete();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            complete();
                        }
                    });
        }
    }

    /**
     * Null unless petFilterTest chose theme 1. The TocoLink listener that writes to it is only
     * subscribed after it is created.
     */
    private PetFilterAdapter petFilterAdapter;

    /**
     * Looks up the device's config map by config id and resolves the app theme with the custom
     * config id. A missing key or null map leaves the filter off. For theme 1 it builds the
     * adapter, subscribes the listener, sends the pet-list request and sets up the RecyclerView.
     */
    void petFilterTest() {
        if (ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())) {
            Map<Integer, String> configMap = (Map) ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
            Integer customConfigId = mDeviceBean.getCustomConfigId();
            if (configMap == null) {
                return;
            }
            int appTheme = ABConfigConstant.getAppTheme(configMap, customConfigId);
            if (appTheme == 1) {
                // The adapter must exist before initTocoLinkCallBack, because the reply handler
                // reads and replaces its data.
                petFilterAdapter = new PetFilterAdapter(null);
                initTocoLinkCallBack();
                getPetList();

                binding.rvPetFilter.setLayoutManager(new CenterWrapLayoutManager(getContext()));
                // Each item gets half of the 14 dp margin on the left and right, so two neighbours
                // are a full margin apart, plus a full margin below.
                int margin = SizeUtils.dp2px(14.0F);
                binding.rvPetFilter.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        outRect.left = margin / 2;
                        outRect.right = margin / 2;
                        outRect.bottom = margin;
                    }
                });
                binding.rvPetFilter.setAdapter(petFilterAdapter);
                // Single-select toggle. With A selected and B tapped, nextSelected is true, A is
                // cleared and B set. Tapping B again makes nextSelected false, clears every item
                // and sends -1 and null to the timeline. Positions out of range or null items are
                // ignored.
                petFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        List<PetFilterItemBean> items = petFilterAdapter.getData();
                        if (items == null || position < 0 || position >= items.size()) {
                            return;
                        }
                        PetFilterItemBean item = items.get(position);
                        if (item == null) {
                            return;
                        }
                        boolean nextSelected = !item.selected;
                        for (int i = 0; i < items.size(); i++) {
                            PetFilterItemBean filterItem = items.get(i);
                            if (filterItem != null) {
                                filterItem.selected = nextSelected && i == position;
                            }
                        }
                        petFilterAdapter.notifyDataSetChanged();
                        binding.abPlayTime.setSelectedPet(
                                nextSelected ? item.petId : -1,
                                nextSelected ? item.petName : null
                        );
                        // Only a fresh selection seeks. Deselecting just removes the highlight and
                        // leaves playback where it is.
                        if (nextSelected) {
                            playNearestPetEvent(item.petId, item.petName);
                        }
                    }
                });
            }
        }
    }

    /**
     * Allocates every list and map before any callback can use them and derives ids and the day
     * window from mDeviceBean. It runs before getData, which reads startDate and endDate.
     */
    private void initFragmentData() {
        mapDate = new HashMap<>();
        mapSDDate = new HashMap<>();
        mLongVideoList = new ArrayList<>();
        mEventVideoList = new ArrayList<>();
        mTimelineLongVideoList = new ArrayList<>();
        mTimelineEventVideoList = new ArrayList<>();
        mLongVideoTimeBeans = new ArrayList<>();
        deviceToken = mDeviceBean.getDeviceToken();
        mDeviceName = mDeviceBean.getRemark();
        if (mDeviceBean != null && mDeviceBean.getUserStorage() != null) {
            // Formatted start of the storage period. The date observer uses it as the earliest day
            // whose entry is marked open.
            cloudDataStartTime = ABTimeUtil.getDate(mDeviceBean.getUserStorage().getBeginTime() * 1000L);
        }
        mDid = mDeviceBean.getDid() + "";
        // endDate starts as a formatted "yyyy-MM-dd HH:mm:ss" text for now, which getData parses,
        // while startDate is today's midnight as a number string. selectCloudDay later stores
        // endDate as a millisecond string as well.
        endDate = ABTimeUtil.obtainCurrentItemTime();
        Date startToday = new Date();
        startDate = ABTimeUtil.getZeroClockTimestamp(startToday.getTime()) + "";
        // Stays true until the first data callback clears it, and selectCloudDay sets it again for
        // each new day.
        isChangePosition = true;
    }

    private void initView() {
        // With mCloudValue 0 the ad icon stays visible, and its selected state depends on whether
        // the localized no_video text contains a given character. Any other value hides the icon.
        if (mCloudValue == 0) {
            String string = getResources().getString(R.string.no_video);
            if (string.contains("暂")) {
                binding.ivCloudAd.setSelected(false);
            } else {
                binding.ivCloudAd.setSelected(true);
            }
        } else {
            binding.ivCloudAd.setVisibility(View.GONE);
        }
        // Posted so hideStart runs after the player view has been laid out.
        binding.tsPlayerCameraCloud.post(new Runnable() {
            @Override
            public void run() {
                binding.tsPlayerCameraCloud.hideStart(true);
            }
        });
    }

    /**
     * Searches the event list for events whose AI event list holds the pet's id as target id and
     * picks the one whose createDate is closest to the timeline position. Example: with the
     * playhead at 5000 and matches at 2000 and 9000, the distances are 3000 and 4000, so 2000
     * wins. On equal distances the lower index stays, because the comparison is strict. A toast
     * naming the pet is shown when nothing matches or the timeline cannot play it.
     */
    private void playNearestPetEvent(int petId, String petName) {
        if (petName == null || mEventVideoList == null || mEventVideoList.isEmpty()) {
            ABToast.showShort("未找到当日" + petName + "的录像");
            return;
        }
        long currentTime = binding.abPlayTime.getCurrentInterval();
        int nearestPosition = -1;
        LongVideoItemBean nearestEvent = null;
        long nearestDistance = Long.MAX_VALUE;
        for (int i = 0; i < mEventVideoList.size(); i++) {
            LongVideoItemBean item = mEventVideoList.get(i);
            if (item == null || item.getAiEventList() == null) {
                continue;
            }
            boolean hasPet = false;
            for (AiEventInfo aiEvent : item.getAiEventList()) {
                if (aiEvent != null && aiEvent.getTargetId() == petId) {
                    hasPet = true;
                    break;
                }
            }
            if (!hasPet) {
                continue;
            }
            long distance = Math.abs(item.getCreateDate() - currentTime);
            if (nearestEvent == null || distance < nearestDistance) {
                nearestDistance = distance;
                nearestEvent = item;
                nearestPosition = i;
            }
        }
        if (nearestEvent == null) {
            ABToast.showShort("未找到当日" + petName + "的录像");
            return;
        }
        // The timeline does the seek and reports whether it found something to play. The positions
        // and buttons are only updated when it did.
        if (binding.abPlayTime.playCloudClipAtTimestamp(nearestEvent.getCreateDate())) {
            currentEventPosition = nearestPosition;
            positionForCurrentEvent = nearestPosition;
            updateCloudEventButtonState(nearestEvent.getCreateDate());
        } else {
            ABToast.showShort("未找到当日" + petName + "的录像");
        }
    }

    private void initListener() {
        // Date bar picks arrive as compact yyyyMMdd text and go through the String overload of
        // selectCloudDay.
        binding.playbackDateBar.setOnDateSelectedListener(this::selectCloudDay);

        // Attaches the progress listener and state callback before the timeline can trigger a
        // play.
        initPlayerListener();
        binding.abPlayTime.setVideoPlayListener(new LongVideoPlayInterface() {
            // Stamp passed to the last startPlay. filtratePosition reuses it to decide the button
            // state for the positions it reports.
            long timeForChangeViewLN = 0;
            @Override
            public void startPlay(int type, int position, long time) {
                timeForChangeViewLN = time;
                ABLogUtil.LOGI("setVideoPlayListener", "startPlay=" + position + " " + type, false);

                long eventCreate = 0;
                long eventDuration = 0;
                long eventEnd = 0;
                long offsetTime = 0;
                if (type == 0) {
                    if (!isValidEventVideoPosition(position)) {
                        ABLogUtil.LOGI("setVideoPlayListener", "忽略无效事件录像位置 position=" + position + ", size=" + (mEventVideoList == null ? 0 : mEventVideoList.size()), false);
                        return;
                    }
                    //事件
                    videoUrl = mEventVideoList.get(position).getUrl();
                    boolean isShare = mEventVideoList.get(position).isLive();
                    eventDuration = mEventVideoList.get(position).getDuration();
                    eventCreate = mEventVideoList.get(position).getCreateDate();
                    // Duration is in seconds, so it is multiplied by 1000 to match the millisecond
                    // createDate.
                    eventEnd = eventCreate + (mEventVideoList.get(position).getDuration() * 1000L);
                    offsetTime = time - eventCreate;

                    binding.tsPlayerCameraCloud.setDeviceToken(deviceToken);
                    ABLogUtil.LOGI("playVideo", "playVideo=getDeviceToken" + mEventVideoList.get(position).getDeviceToken() + "offsetTime=" + offsetTime, false);
                    currentPlayType = 0;
                } else if (type == 1) {
                    if (!isValidLongVideoPosition(position)) {
                        ABLogUtil.LOGI("setVideoPlayListener", "忽略无效长录像位置 position=" + position + ", size=" + (mLongVideoList == null ? 0 : mLongVideoList.size()), false);
                        return;
                    }
                    videoUrl = mLongVideoList.get(position).getUrl();

                    eventCreate = mLongVideoList.get(position).getCreateDate();
                    boolean isShare = mLongVideoList.get(position).isLive();

                    eventEnd = eventCreate + (mLongVideoList.get(position).getDuration() * 1000L);
                    offsetTime = time - eventCreate;

                    eventDuration = mLongVideoList.get(position).getDuration();
                    binding.tsPlayerCameraCloud.setDeviceToken(deviceToken);
                    ABLogUtil.LOGI("playVideo", "playVideo=getDeviceToken" + mLongVideoList.get(position).getDeviceToken() + "offsetTime=" + offsetTime, false);
                    currentPlayType = 1;
                }

                // A seek is planned only when the requested stamp falls strictly inside the item.
                // Example: createDate 1000 and duration 5 give an end of 6000. A stamp of 3000
                // yields offset 2000 and a seek, while a stamp of exactly 1000 or 6000 plays from
                // the start.
                boolean needSeek = false;
                if ((eventCreate < time && time < eventEnd)) {
                    needSeek = true;
                }

                // Copies into effectively final locals so the posted Runnable sees this call's
                // values, not fields a later call may overwrite.
                String url = videoUrl;
                long temp = eventDuration;
                boolean eventVideoLong = needSeek;
                long initListenVideoStamp = eventCreate;
                long finalOffsetTime = offsetTime;
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showPlayerLoading( getString(R.string.loading));
                    }
                });
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int orientation = binding.tsPlayerCameraCloud.getScreen();
                        // While the player is playing or paused (4 or 5), the running instance
                        // switches source with changeUrl. Otherwise it is reset and set up from
                        // scratch, with an unknown screen mode of -1 mapped to 0.
                        if (mState != 4 && mState != 5) {
                            binding.tsPlayerCameraCloud.actionUp();
                            binding.tsPlayerCameraCloud.reset();
                            binding.tsPlayerCameraCloud.setUp(url, "", orientation == -1 ? 0 : orientation, ExoPlayerView.class, temp);
                        }
                        ABLogUtil.LOGI("TAG", " 111 cloud play url : " + url, false);
                        // Only network types 3 and 4 start playback; any other value shows the
                        // network error panel.
                        int networkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
                        boolean wifi = networkType == 3 ? true : false;
                        boolean mobile = networkType == 4 ? true : false;
                        if (wifi || mobile) {
                            if (eventVideoLong) {
                                if (mState != 4 && mState != 5) {
                                    // A fresh setUp while the fragment is hidden loads the URL
                                    // without starting it.
                                    if (isVisibleToUser) {
                                        binding.tsPlayerCameraCloud.startVideo(initListenVideoStamp, finalOffsetTime, eventVideoLong);
                                    }
                                } else {
                                    binding.tsPlayerCameraCloud.changeUrl(url, "", initListenVideoStamp, finalOffsetTime, eventVideoLong);
                                }
                            } else {
                                if (mState != 4 && mState != 5) {
                                    if (isVisibleToUser) {
                                        binding.tsPlayerCameraCloud.startVideo(initListenVideoStamp);
                                    }
                                } else {
                                    binding.tsPlayerCameraCloud.changeUrl(url, "", 0, initListenVideoStamp);
                                }
                            }

                            // The play button is marked as playing as soon as a start is
                            // requested, before the player reports state 4.
                            binding.ivPlayLongVideo.setSelected(true);
                            binding.ivPlayLongVideo.setText(getString(R.string.S1120));
                        } else {
                            networkError();
                        }
                    }
                });
            }

            @Override
            public void pause() {
                if (mState == 4) {
                    binding.tsPlayerCameraCloud.startButtonClick();
                }
            }

            @Override
            public void stop() {
                ABLogUtil.LOGI("setVideoPlayListener", "stop=", false);
            }

            @Override
            public void reStartPlay(int type, int position) {
                ABLogUtil.LOGI("setVideoPlayListener", "reStartPlay=" + position, false);


            }

            @Override
            public void filtratePosition(int eventPosition, int longVideoPosition) {
                ABLogUtil.LOGI("setVideoPlayListener", "eventPosition=" + eventPosition + "longVideoPosition=" + longVideoPosition, false);
                if (hasSolveInTime) {
                    hasSolveInTime = false;
                }
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isValidEventVideoPosition(eventPosition)) {
                            changeViewForLastOrNext(eventPosition, timeForChangeViewLN);
                        }
                    }
                });
                currentEventPosition = eventPosition;
                currentLongVideoPosition = longVideoPosition;

            }

            @Override
            public void videoFinishState(int state) {
                ABLogUtil.LOGI("setVideoPlayListener", "videoFinishState=" + state, false);
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        videoFinishStateChange(state);
                    }
                });
            }


            @Override
            public void eventVideoLastAndNextState(int eventPotion, int lastPosition, int nextPosition, long stamp) {
                ABLogUtil.LOGI("setVideoPlayListener", "eventVideoLastAndNextState=current=" + eventPotion + "last=" + lastPosition + "next=" + nextPosition + "time=" + stamp, false);
                mLastEventVideoPosition = lastPosition;
                mNextEventVideoPosition = nextPosition;
                if (mEventVideoList.size() <= 0) {
                    return;
                }
                if (eventPotion != -1 && eventPotion < mEventVideoList.size()) {
                    positionForCurrentEventStartTime = mEventVideoList.get(eventPotion).getCreateDate();
                    positionForCurrentEventEndTime = mEventVideoList.get(eventPotion).getCreateDate() + (mEventVideoList.get(eventPotion).getDuration() * 1000L);
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            changeViewForLastOrNext(eventPotion,stamp);
                        }
                    });
                }
            }

            @Override
            public void onlySeekForLongVideo(int currentLongVideoPosition) {
                CloudPlayNewFragment.this.currentLongVideoPosition = currentLongVideoPosition;
            }

        });
        // The mute control lives inside the player's own layout, so it is looked up through the
        // player view.
        binding.tsPlayerCameraCloud.findViewById(R.id.iv_camera_cloud_mute).setOnClickListener(this);
        binding.ivPlayLongVideo.setOnClickListener(this);
        binding.ivLastVideo.setOnClickListener(this);
        binding.ivNextVideo.setOnClickListener(this);
        binding.ivMultiple.setOnClickListener(this);
        binding.ivPullScreen.setOnClickListener(this);
        binding.ivDownload.setOnClickListener(this);
        binding.tvRestart.setOnClickListener(this);

        binding.deleteVideoCancel.setOnClickListener(this);
        binding.deleteVideoConfirm.setOnClickListener(this);
        binding.ivCloudAd.setOnClickListener(this);
        binding.tvCloudRenewal.setOnClickListener(this);
        binding.ivCloseRenewalTips.setOnClickListener(this);
    }

    /**
     * Display versions of the clip and event lists built by mergeForDisplay. The timeline draws
     * these, while positions still refer to the unmerged lists.
     */
    List<LongVideoItemBean> mTimelineLongVideoList;
    List<LongVideoItemBean> mTimelineEventVideoList;
    /**
     * Passed to mergeForDisplay for events. As false it asks for no merging of adjacent events.
     */
    private boolean mMergeTimelineEvents = false;
    private void initLiveData() {
        // On "Success", removes the event being played, but only when an event is the current type
        // and its index is in range, then hands both lists back to the timeline so its drawing and
        // positions match the shortened list.
        viewModel.getDeleteVideo().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                ABLogUtil.LOGI("DeleteVideo", "DeleteVideo=" + s, false);
                if (s.equals("Success")) {
                    if (currentPlayType == 0 && currentEventPosition >= 0 && currentEventPosition <= (mEventVideoList.size() - 1)) {
                        mEventVideoList.remove(currentEventPosition);
                    }
                    binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
                }
            }
        });

        // Same flow for a long clip. Only the clip list shrinks, and the current event index is
        // left as is.
        viewModel.getDeleteLongVideo().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                ABLogUtil.LOGI("DeleteVideo", "DeleteVideo=" + s, false);
                if (s.equals("Success")) {
                    if (currentPlayType == 1 && currentLongVideoPosition >= 0 && currentLongVideoPosition <= (mLongVideoList.size() - 1)) {
                        mLongVideoList.remove(currentLongVideoPosition);
                    }
                    binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
                }
            }
        });

        // Receives each day's raw lists. The clip list is sorted, events are reconciled against
        // the sorted clips, and display lists are merged from both. Both raw and display lists go
        // to the timeline, then the event buttons are refreshed for the current playhead.
        longVideoDataWrapper.setDataCallBackListener(new LongVideoDataInterface() {
            @Override
            public void success(List<LongVideoItemBean> longVideoList, List<LongVideoItemBean> eventVideoList) {

                ABLogUtil.LOGI("SyncNetNum", "SyncNetNum1111success" + "longVideoList.size=" + longVideoList + "eventVideoList=" + eventVideoList.size(), false);

                // Set before the finishing check, so a response that reaches a finishing activity
                // still counts as received.
                isGetData = true;
                if (getLifecycleActivity().isFinishing()) {
                    return;
                }
                ABLogUtil.LOGI("SyncNetNum", "SyncNetNum1111success" + "longVideoList.size=" + longVideoList + "eventVideoList=" + eventVideoList.size() + isChangePosition + " " + startDate, false);
                mLongVideoList = LongVideoTimelineDataHelper.sortItems(longVideoList);
                mEventVideoList = LongVideoTimelineDataHelper.reconcileCloudEvents(eventVideoList, mLongVideoList);
                mTimelineLongVideoList = LongVideoTimelineDataHelper.mergeForDisplay(mLongVideoList);
                mTimelineEventVideoList = LongVideoTimelineDataHelper.mergeForDisplay(mEventVideoList, mMergeTimelineEvents);
                ABLogUtil.LOGI("CloudPlayData", "rawClips=" + (longVideoList == null ? -1 : longVideoList.size())
                        + ", rawEvents=" + (eventVideoList == null ? -1 : eventVideoList.size())
                        + ", clips=" + mLongVideoList.size()
                        + ", events=" + mEventVideoList.size()
                        + ", displayClips=" + mTimelineLongVideoList.size()
                        + ", displayEvents=" + mTimelineEventVideoList.size(), false);

                isChangePosition = false;
                // Events are set before clips, matching the order the timeline expects when both
                // change at once.
                binding.abPlayTime.setEvents(mEventVideoList, mTimelineEventVideoList);
                binding.abPlayTime.setClips(mLongVideoList, mTimelineLongVideoList, false, true);
                updateCloudEventButtonState(binding.abPlayTime.getCurrentInterval());

                // No events means neither jump button has a target, so both are greyed.
                if (mEventVideoList != null && mEventVideoList.isEmpty()) {
                    binding.ivNextVideo.setSelected(true);
                    binding.ivNextVideo.setTextColor(getResources().getColor(R.color.colorGray2));
                    binding.ivLastVideo.setSelected(true);
                    binding.ivLastVideo.setTextColor(getResources().getColor(R.color.colorGray2));
                }

                if (mLongVideoList != null && mLongVideoList.size() == 0 && mEventVideoList != null && mEventVideoList.size() == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            switch (mCloudValue) {
                                case 0:

                                    break;
                                case 1:

                                    break;
                                default:

                                    break;
                            }
                        }
                    });
                }

            }

            @Override
            public void fail() {
                ABLogUtil.LOGI("SyncNetNum", "SyncNetNumfail", false);
            }
        });

        // Rebuilds the day strip from per-day counts. Days are generated from today back
        // dateOffset-1 days, given their count when the map has one, and marked open only from the
        // storage start date on. The list is then reversed so index 0 is the oldest day and the
        // last entry is today.
        viewModel.getDateMutableLiveData().observe(this, list -> {
            ABLogUtil.LOGI(TAG, list.size() + "         1", false);
            mapDate.clear();
            mLongVideoTimeBeans.clear();
            for (int i = 0; i < list.size(); i++) {
                mapDate.put(list.get(i).getDay(), list.get(i).getCount());
            }
            // With dateOffset "30" this loop creates 30 entries, i = 0 for today down to i = 29
            // for 29 days ago.
            for (int i = 0; i < Integer.parseInt(dateOffset); i++) {
                LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
                longVideoTimeBean.setDay(ABTimeUtil.getOldDate(-i));
                String startMonth = cloudDataStartTime;
                longVideoTimeBean.setOpenVideo(ABTimeUtil.isBiggerTime2(longVideoTimeBean.getDay(), startMonth, "yyyy-MM-dd"));
                if (mapDate.get(longVideoTimeBean.getDay()) != null) {
                    longVideoTimeBean.setCount(mapDate.get(longVideoTimeBean.getDay()));
                }
                mLongVideoTimeBeans.add(longVideoTimeBean);
            }
            Collections.reverse(mLongVideoTimeBeans);
            if (mLongVideoTimeBeans.size() > 0) {
                // Today, the last entry after the reverse, becomes the selected day.
                currentCheckTime = mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay();
                recyclerViewCheckPosition = mLongVideoTimeBeans.size() - 1;
                List<String> videoDayList = new ArrayList<>();
                // Only days with a positive count are marked on the date bar, in the compact form
                // it uses.
                for (Map.Entry<String, Integer> entry : mapDate.entrySet()) {
                    if (entry.getValue() != null && entry.getValue() > 0) {
                        videoDayList.add(toCompactDate(entry.getKey()));
                    }
                }
                binding.playbackDateBar.setVideoDayList(videoDayList);
                binding.playbackDateBar.setSelectedDate(toCompactDate(currentCheckTime));
                // The oldest generated day's midnight is the earliest date the bar lets the user
                // pick.
                long minSelectableDate = ABTimeUtil.string2LongTime(mLongVideoTimeBeans.get(0).getDay() + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
                binding.playbackDateBar.setMinSelectableDate(minSelectableDate);

            }
        });
    }


    /**
     * Converts the bar's yyyyMMdd text back to the dashed form stored in the day list and selects
     * the matching entry. Text that is not eight characters becomes "", matches no day, and
     * nothing happens.
     */
    private void selectCloudDay(String compactDate) {
        String dayText = toDashedDate(compactDate);
        for (int i = 0; i < mLongVideoTimeBeans.size(); i++) {
            if (dayText.equals(mLongVideoTimeBeans.get(i).getDay())) {
                selectCloudDay(i);
                break;
            }
        }
    }

    /**
     * Switches the whole screen to another day. It shows loading, pauses and releases all players,
     * re-attaches the player listeners, computes the day's start and end, clears the timeline
     * without seeking, requests the new lists and moves the timeline to midnight. Out-of-range
     * positions are ignored.
     */
    private void selectCloudDay(int position) {
        if (position < 0 || position >= mLongVideoTimeBeans.size()) {
            return;
        }

        showPlayerLoading(getString(R.string.loading));

        if (binding.tsPlayerCameraCloud != null) {
            // The player is paused before release so it does not keep playing while the old day's
            // data is dropped.
            if (mState == 4) {
                binding.tsPlayerCameraCloud.startButtonClick();
            }
            Tvd.releaseAllVideos();
        }

        recyclerViewCheckPosition = position;
        initPlayerListener();
        currentCheckTime = mLongVideoTimeBeans.get(position).getDay();
        binding.playbackDateBar.setSelectedDate(toCompactDate(currentCheckTime));

        // For today the window ends now; for an earlier day it ends at that day's "24:00:00", as
        // parsed by ABTimeUtil.
        String today = ABTimeUtil.obtainCurrentItemFormat("yyyy-MM-dd");
        if (currentCheckTime.equals(today)) {
            endDate = "" + ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss");
        } else {
            endDate = "" + ABTimeUtil.string2LongTime(currentCheckTime + " 24:00:00", "yyyy-MM-dd HH:mm:ss");
        }
        startDate = "" + ABTimeUtil.string2LongTime(currentCheckTime + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
        // The timeline gets the new date and loses its old data before the request goes out, so
        // the old day is never drawn against the new date.
        binding.abPlayTime.setDate(Long.parseLong(startDate));
        binding.abPlayTime.clearTimelineDataWithoutSeek();

        String newStartDate = ABTimeUtil.getDateToString(Long.parseLong(startDate), "yyyy-MM-dd HH:mm:ss");
        String newEndDate = ABTimeUtil.getDateToString(Long.parseLong(endDate), "yyyy-MM-dd HH:mm:ss");
        // The wrapper wants formatted text, so the millisecond values are turned back into
        // "yyyy-MM-dd HH:mm:ss". Its reply arrives in the success callback set up in initLiveData.
        longVideoDataWrapper.getNewDataNewDevice(mDeviceBean.getDid(), newStartDate, newEndDate);
        binding.abPlayTime.moveToDate(Long.parseLong(startDate), false);
        isChangePosition = true;

    }

    /**
     * Removes dashes and dots, so a "yyyy-MM-dd" or "yyyy.MM.dd" day becomes yyyyMMdd. Null gives
     * "".
     */
    private String toCompactDate(String date) {
        return date == null ? "" : date.replace("-", "").replace(".", "");
    }

    /**
     * Splits exactly eight characters into 4-2-2 parts joined by dashes. Any other length, or
     * null, gives "".
     */
    private String toDashedDate(String compactDate) {
        if (compactDate == null || compactDate.length() != 8) {
            return "";
        }
        return compactDate.substring(0, 4) + "-" + compactDate.substring(4, 6) + "-" + compactDate.substring(6, 8);
    }


    /**
     * Checks the storage end time and the guest PLAYBACK permission first. When either fails, it
     * hides the player, shows a message and returns if one of the two messages applies. Otherwise
     * it requests the event day counts and today's clips, from midnight to the endDate set in
     * initFragmentData.
     */
    private void getData() {

        long nowTime = new Date().getTime();
        // Milliseconds left in the storage period; zero or less means it has ended.
        long time = mDeviceBean.getUserStorage().getEndTime() * 1000L - nowTime;
        boolean hasPermission = GuestPermissionUtil.checkPermission(mDeviceBean.getPerm(), GuestPermissionType.PLAYBACK);
        if (time <= 0 || !hasPermission) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.tsPlayerCameraCloud.setVisibility(View.GONE);
            hidePlayerLoadingOnNoData();
            // The expired text is used when the period has ended and the device is not on trial
            // value 1, or has no start time.
            if (time <= 0 && ((mDeviceBean.getStorageTrial().intValue() != 1) || (mDeviceBean.getUserStorage().getBeginTime() == 0))) {
                binding.tvVideoContent.setText(getResources().getString(R.string.setting_fence_tips_title));
                return;
            }
            // The no-permission text is shown only for roles other than 1 that lack the playback
            // permission.
            if (mDeviceBean.getRole().intValue() != 1 && !hasPermission) {
                binding.tvVideoContent.setText(getResources().getString(R.string.S1113));
                return;
            }
        }

        // Sends the zone offset as the time-zone text with "GMT" removed.
        viewModel.obtainTotalEventListGrpc(mDeviceBean.getDid(), startDate, endDate, ABTimeUtil.getCurrentTimeZone().replace("GMT", ""));
        // Cuts endDate down to its day and appends midnight. That stamp sets the timeline date and
        // starts the clip request window.
        String temporaryTime = ABTimeUtil.string2Partten(endDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")+ " 00:00:00";
        binding.abPlayTime.setDate(ABTimeUtil.string2LongTime(temporaryTime, "yyyy-MM-dd HH:mm:ss"));
        longVideoDataWrapper.getNewDataNewDevice(mDeviceBean.getDid(), temporaryTime, endDate);


    }


    /**
     * Replaces the player's progress listener and state callback. selectCloudDay calls it again,
     * so there is only ever one listener. Progress is handled only while playing (mState 4) and
     * the activity is not finishing.
     */
    private void initPlayerListener() {
        binding.tsPlayerCameraCloud.setProgressListener(new VideoProgressChangeInterface() {
            @Override
            public void progress(int progress, long secProgress, long secDuration, long secTotal) {
                if (mState == 4 && !getLifecycleActivity().isFinishing()) {
                    // secTotal is compared directly with the event's createDate-based bounds.
                    // Inside the current event, the latch lets the button update run only on the
                    // first tick. Past the end, the update runs on each tick with the latch
                    // cleared.
                    if (secTotal <= positionForCurrentEventEndTime && secTotal >= positionForCurrentEventStartTime && !hasSolveInTime) {
                        hasSolveInTime = true;
                        ABLogUtil.LOGI("NextVideo", "inevent", false);
                        changeViewForLastOrNext(positionForCurrentEvent, secTotal);
                    } else if (secTotal > positionForCurrentEventEndTime) {
                        hasSolveInTime = false;
                        ABLogUtil.LOGI("NextVideo", "time - positionForNextEventStartTime=" + (secTotal - positionForNextEventStartTime), false);
                        if (secTotal - positionForCurrentEventEndTime >= 0) {
                            changeViewForLastOrNext(positionForCurrentEvent, secTotal);
                        }
                    } else if (secTotal < positionForCurrentEventStartTime) {
                        hasSolveInTime = false;
                        ABLogUtil.LOGI("NextVideo", "time - positionForCurrentEventStartTime=" + (secTotal - positionForCurrentEventStartTime), false);
                        if (secTotal - positionForCurrentEventStartTime >= 0) {
                            changeViewForLastOrNext(positionForCurrentEvent, secTotal);
                        }
                    }
                    if (!binding.ivPlayLongVideo.isSelected()) {
                        binding.ivPlayLongVideo.setSelected(true);
                        binding.ivPlayLongVideo.setText(getString(R.string.S1120));
                    }
                    // Keeps the timeline cursor on the playhead without asking it to seek, then
                    // refreshes the jump buttons for that time.
                    binding.abPlayTime.moveToDate(secTotal, false);
                    updateCloudEventButtonState(secTotal);
                }
            }
        });

        // Registering here sends state strings to onStateChange, which sets mState for the
        // progress check above.
        binding.tsPlayerCameraCloud.setOnStateCallback(this);

    }


    /**
     * Works out the last and next targets and the button state for an event index and a stamp. It
     * first stores the event's bounds, then branches on whether the index is the first, the last
     * or a middle one, and on whether the stamp is before, inside or after the event. Invalid
     * indexes are logged and ignored.
     */
    public void changeViewForLastOrNext(int eventPotion, long stamp) {

        if (!isValidEventVideoPosition(eventPotion)) {
            ABLogUtil.LOGI("NextVideo", "忽略无效事件录像位置 position=" + eventPotion + ", size=" + (mEventVideoList == null ? 0 : mEventVideoList.size()), false);
            return;
        }

        int eventVideoListSize = mEventVideoList.size();

        positionForCurrentEventStartTime = mEventVideoList.get(eventPotion).getCreateDate();
        positionForCurrentEventEndTime = mEventVideoList.get(eventPotion).getCreateDate() +
                (mEventVideoList.get(eventPotion).getDuration() * 1000L);

        ABLogUtil.LOGI("NextVideo", "putin + positionForCurrentEvent=" + positionForCurrentEvent + "positionForLastEvent=" + positionForLastEvent + "positionForNextEvent=" + positionForNextEvent, false);


        // Set before the branches, because the last-index branches read it.
        positionForCurrentEvent = eventPotion;
        //播放的是第一个事件
        if (eventPotion == 0) {
            // First-event cases: past its end, only "last" stays enabled (state 3). A single event
            // with the stamp before it enables only "next" (1), and the stamp inside it disables
            // both (0). With more events, inside the first one targets index 1 as last (3), while
            // before it targets index 1 as last and 0 as next with both enabled (2).
            if (stamp > positionForCurrentEventEndTime) {
                positionForLastEvent = eventPotion;
                if (mStateForLOrN != 3) {
                    mStateForLOrN = 3;
                    changeViewForState(3);
                    ABLogUtil.LOGI("NextVideo", "可上不可下", false);
                }
            } else if (eventVideoListSize == 1 && stamp < positionForCurrentEventStartTime) {
                positionForNextEvent = eventPotion;
                positionForNextEventStartTime = mEventVideoList.get(eventPotion).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + (mEventVideoList.get(positionForNextEvent).getDuration() * 1000L);
                if (mStateForLOrN != 1) {
                    mStateForLOrN = 1;
                    changeViewForState(1);
                    ABLogUtil.LOGI("NextVideo", "可下不可上", false);
                }

            } else if (eventVideoListSize == 1 && stamp >= positionForCurrentEventStartTime && stamp <= positionForCurrentEventEndTime) {
                positionForNextEvent = eventPotion;
                positionForNextEventStartTime = mEventVideoList.get(eventPotion).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + (mEventVideoList.get(positionForNextEvent).getDuration() * 1000L);
                if (mStateForLOrN != 0) {
                    mStateForLOrN = 0;
                    changeViewForState(0);
                    ABLogUtil.LOGI("NextVideo", "不可上不可下", false);
                }
            } else if (stamp >= positionForCurrentEventStartTime && stamp <= positionForCurrentEventEndTime) {
                positionForLastEvent = eventPotion + 1;
                positionForNextEvent = 0;
                positionForNextEventStartTime = mEventVideoList.get(0).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + (mEventVideoList.get(positionForNextEvent).getDuration() * 1000L);
                if (mStateForLOrN != 3) {
                    mStateForLOrN = 3;
                    changeViewForState(3);
                    ABLogUtil.LOGI("NextVideo", "可上不可下", false);
                }
            } else if (stamp < positionForCurrentEventStartTime) {
                positionForLastEvent = 1;
                positionForNextEvent = 0;
                positionForNextEventStartTime = mEventVideoList.get(0).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + (mEventVideoList.get(positionForNextEvent).getDuration() * 1000L);
                if (mStateForLOrN != 2) {
                    mStateForLOrN = 2;
                    changeViewForState(2);
                    ABLogUtil.LOGI("NextVideo", "可上可下", false);
                }
            }
        } else if (eventPotion == (mEventVideoList.size() - 1)) {
            //播放的是最后一个事件
            if (stamp < positionForCurrentEventStartTime) {
                // Last-index cases: before the event, the event itself becomes the next target
                // (state 1). After it, it becomes the last target and the index below it the next
                // target (2). Inside it, the previous next target moves down by one, clamped at 0,
                // with state 1.
                positionForNextEvent = positionForCurrentEvent;
                positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + (mEventVideoList.get(positionForNextEvent).getDuration() * 1000L);
                if (mStateForLOrN != 1) {
                    mStateForLOrN = 1;
                    changeViewForState(1);
                    ABLogUtil.LOGI("NextVideo", "可下不可上", false);
                }
            } else if (eventVideoListSize == 1 && stamp >= positionForCurrentEventStartTime && stamp <= positionForCurrentEventEndTime) {
                positionForNextEvent = positionForCurrentEvent;
                positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + (mEventVideoList.get(positionForNextEvent).getDuration() * 1000L);
                if (mStateForLOrN != 0) {
                    mStateForLOrN = 0;
                    changeViewForState(0);
                    ABLogUtil.LOGI("NextVideo", "不可上不可下", false);
                }
            } else if (eventVideoListSize == 1 && stamp > positionForCurrentEventEndTime) {
                if (mStateForLOrN != 3) {
                    mStateForLOrN = 3;
                    changeViewForState(3);
                    ABLogUtil.LOGI("NextVideo", "可上不可下", false);
                }
            } else if (stamp > positionForCurrentEventEndTime) {
                positionForLastEvent = positionForCurrentEvent;
                positionForNextEvent = positionForCurrentEvent - 1;
                positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + (mEventVideoList.get(positionForNextEvent).getDuration() * 1000L);
                if (mStateForLOrN != 2) {
                    mStateForLOrN = 2;
                    changeViewForState(2);
                    ABLogUtil.LOGI("NextVideo", "可上可下", false);
                }
            } else if (stamp >= positionForCurrentEventStartTime && stamp <= positionForCurrentEventEndTime) {
                positionForNextEvent = positionForNextEvent - 1;
                if (positionForNextEvent < 0) {
                    positionForNextEvent = 0;
                }
                positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + (mEventVideoList.get(positionForNextEvent).getDuration() * 1000L);
                if (mStateForLOrN != 1) {
                    mStateForLOrN = 1;
                    changeViewForState(1);
                    ABLogUtil.LOGI("NextVideo", "可上可下", false);
                }
            }
        } else {
            //处于中间事件 时
            if (stamp >= positionForCurrentEventStartTime && stamp <= positionForCurrentEventEndTime) {
                // Middle-index cases all end in state 2. Inside the event, last is the index above
                // and next the index below. After it, last is the event and next the index below.
                // Before it, last is the index above and next the event itself. Every target stays
                // in range because a middle index has neighbours on both sides.
                positionForLastEvent = positionForCurrentEvent + 1;
                positionForNextEvent = positionForCurrentEvent - 1;
                positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + (mEventVideoList.get(positionForNextEvent).getDuration() * 1000L);
                if (mStateForLOrN != 2) {
                    mStateForLOrN = 2;
                    changeViewForState(2);
                    ABLogUtil.LOGI("NextVideo", "可上可下", false);
                }
            } else if (stamp > positionForCurrentEventEndTime) {
                positionForLastEvent = positionForCurrentEvent;
                positionForNextEvent = positionForLastEvent - 1;
                positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + (mEventVideoList.get(positionForNextEvent).getDuration() * 1000L);
                if (mStateForLOrN != 2) {
                    mStateForLOrN = 2;
                    changeViewForState(2);
                    ABLogUtil.LOGI("NextVideo", "可上可下", false);
                }
            } else if (stamp < positionForCurrentEventStartTime) {
                positionForLastEvent = positionForCurrentEvent + 1;
                positionForNextEvent = positionForCurrentEvent;
                positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + (mEventVideoList.get(positionForNextEvent).getDuration() * 1000L);
                if (mStateForLOrN != 2) {
                    mStateForLOrN = 2;
                    changeViewForState(2);
                    ABLogUtil.LOGI("NextVideo", "可上可下", false);
                }
            }
        }
        ABLogUtil.LOGI("NextVideo", "putout+positionForCurrentEvent=" + positionForCurrentEvent + "positionForLastEvent=" + positionForLastEvent + "positionForNextEvent=" + positionForNextEvent, false);

    }

    /**
     * Applies a button state code to the two jump buttons, where selected plus grey text marks a
     * button as unavailable and unselected plus dark text as available. An empty event list forces
     * both unavailable, whatever the code. Codes outside 0 to 3 change nothing.
     */
    private void changeViewForState(int state) {
        if (mEventVideoList == null || mEventVideoList.isEmpty()) {
            binding.ivNextVideo.setSelected(true);
            binding.ivNextVideo.setTextColor(getResources().getColor(R.color.colorGray2));
            binding.ivLastVideo.setSelected(true);
            binding.ivLastVideo.setTextColor(getResources().getColor(R.color.colorGray2));
            return;

        }

        switch (state) {
            case 0:
                binding.ivNextVideo.setSelected(true);
                binding.ivNextVideo.setTextColor(getResources().getColor(R.color.colorGray2));
                binding.ivLastVideo.setSelected(true);
                binding.ivLastVideo.setTextColor(getResources().getColor(R.color.colorGray2));

                break;
            case 1:
                binding.ivNextVideo.setSelected(false);
                binding.ivNextVideo.setTextColor(getResources().getColor(R.color.black_color4));
                binding.ivLastVideo.setSelected(true);
                binding.ivLastVideo.setTextColor(getResources().getColor(R.color.colorGray2));


                break;
            case 2:
                binding.ivNextVideo.setSelected(false);
                binding.ivNextVideo.setTextColor(getResources().getColor(R.color.black_color4));
                binding.ivLastVideo.setSelected(false);
                binding.ivLastVideo.setTextColor(getResources().getColor(R.color.black_color4));
                break;
            case 3:
                binding.ivNextVideo.setSelected(true);
                binding.ivNextVideo.setTextColor(getResources().getColor(R.color.colorGray2));
                binding.ivLastVideo.setSelected(false);
                binding.ivLastVideo.setTextColor(getResources().getColor(R.color.black_color4));
                break;
        }
    }

    /**
     * Jumps to an event relative to the timeline position. searchLatest walks down from the
     * highest index and takes the first event that ended before the playhead. Otherwise it walks
     * up from index 0 and takes the first event that starts after it. Example: events spanning
     * 1000 to 2000 and 5000 to 6000 with the playhead at 3000 give index 0 for last and index 1
     * for next. Without a target, only the buttons are refreshed.
     */
    private void jumpToOtherEvent(boolean searchLatest) {
        if (isLoading || mEventVideoList == null || mEventVideoList.isEmpty()) {
            return;
        }
        long currentTime = binding.abPlayTime.getCurrentInterval();
        int targetIndex = -1;
        if (searchLatest) {
            for (int i = mEventVideoList.size() - 1; i >= 0; i--) {
                LongVideoItemBean item = mEventVideoList.get(i);
                long endTime = item.getCreateDate() + item.getDuration() * 1000L;
                if (endTime < currentTime) {
                    targetIndex = i;
                    break;
                }
            }
        } else {
            for (int i = 0; i < mEventVideoList.size(); i++) {
                LongVideoItemBean item = mEventVideoList.get(i);
                if (item.getCreateDate() > currentTime) {
                    targetIndex = i;
                    break;
                }
            }
        }
        if (targetIndex < 0) {
            updateCloudEventButtonState(currentTime);
            return;
        }
        long targetTime = mEventVideoList.get(targetIndex).getCreateDate();
        // Positions change only when the timeline accepted the seek, so a failed seek leaves the
        // current event unchanged.
        if (binding.abPlayTime.playCloudClipAtTimestamp(targetTime)) {
            currentEventPosition = targetIndex;
            positionForCurrentEvent = targetIndex;
            updateCloudEventButtonState(targetTime);
        }
    }

    /**
     * A button is available if at least one event lies entirely before the time (last) or starts
     * after it (next). An event containing the time counts for neither. Example: events spanning
     * 1000 to 2000 and 5000 to 6000 at time 1500 give no last and a next; at time 7000 they give a
     * last and no next.
     */
    private void updateCloudEventButtonState(long currentTime) {
        boolean hasLast = false;
        boolean hasNext = false;
        for (LongVideoItemBean item : mEventVideoList) {
            long endTime = item.getCreateDate() + item.getDuration() * 1000L;
            if (endTime < currentTime) {
                hasLast = true;
            }
            if (item.getCreateDate() > currentTime) {
                hasNext = true;
            }
        }
        binding.ivLastVideo.setSelected(!hasLast);
        binding.ivNextVideo.setSelected(!hasNext);
        if (binding.ivNextVideo.isSelected()) {
            binding.ivNextVideo.setTextColor(getResources().getColor(R.color.colorGray2));
        } else {
            binding.ivNextVideo.setTextColor(getResources().getColor(R.color.black_color4));
        }
        if (binding.ivLastVideo.isSelected()) {
            binding.ivLastVideo.setTextColor(getResources().getColor(R.color.colorGray2));
        } else {
            binding.ivLastVideo.setTextColor(getResources().getColor(R.color.black_color4));
        }
    }

    /**
     * Range check used before any event-list index from the timeline or from stored positions is
     * read.
     */
    private boolean isValidEventVideoPosition(int position) {
        return mEventVideoList != null && position >= 0 && position < mEventVideoList.size();
    }

    private boolean isValidLongVideoPosition(int position) {
        return mLongVideoList != null && position >= 0 && position < mLongVideoList.size();
    }

    /**
     * Switches the layout: 0 hides the player and shows the no-video or no-cloud message chosen by
     * mCloudValue, 1 shows the player with the finished panel, and 2 shows the player without it.
     * Other values do nothing.
     */
    private void videoFinishStateChange(int state) {
        ABLogUtil.LOGI("setVideoPlayListener", "videoFinishState=" + state, false);
        if (state == 0) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.tsPlayerCameraCloud.setVisibility(View.GONE);
            if (mCloudValue == 0) {
                binding.tvVideoContent.setText(getResources().getString(R.string.setting_fence_tips_title));
            } else {
                binding.tvVideoContent.setText(getResources().getString(R.string.no_video));
            }
            hidePlayerLoadingOnNoData();
        } else if (state == 1) {
            if (binding.tsPlayerCameraCloud.getVisibility() == View.GONE) {
                binding.tsPlayerCameraCloud.setVisibility(View.VISIBLE);
            }
            binding.tvVideoContent.setVisibility(View.GONE);
            binding.llVideoFinish.setVisibility(View.VISIBLE);
            binding.clSlideHeader.setVisibility(View.VISIBLE);
        } else if (state == 2) {
            binding.llVideoFinish.setVisibility(View.GONE);
            binding.tvVideoContent.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.VISIBLE);
            if (binding.tsPlayerCameraCloud.getVisibility() == View.GONE) {
                binding.tsPlayerCameraCloud.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Opens the cloud product page with request code 3000; fromPage 1 sends "1" as IS_NEW_DEVICE
     * and any other value sends "3".
     */
    public void jumpToBuy(int fromPage) {
        if (fromPage == 1) {
            ARouter.getInstance().build("/album/CloudH5NativeProductActivity")
                    .withString("IS_NEW_DEVICE", String.valueOf(1))
                    .withString("PAY_AUID", "DEVICETOKEN")
                    .navigation(getLifecycleActivity(), 3000);
        } else {
            ARouter.getInstance().build("/album/CloudH5NativeProductActivity")
                    .withString("IS_NEW_DEVICE", String.valueOf(3))
                    .withString("PAY_AUID", "DEVICETOKEN")
                    .navigation(getLifecycleActivity(), 3000);
        }
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.main_long_video_cloud_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    /**
     * Dispatches by view id. The previous and next buttons go to jumpToOtherEvent, which works
     * from the timeline position and the event list.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_last_video) {
            jumpToOtherEvent(true);
        } else if (v.getId() == R.id.iv_next_video) {
            jumpToOtherEvent(false);
        } else if (v.getId() == R.id.iv_cloud_ad) {
            // Passes the device as JSON plus its id, token and type to the settings web page at
            // index 4, then finishes the host activity.
            String gsonString = ABGsonUtil.gsonString(mDeviceBean);
            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                    .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                    .withString("index_play_did",  mDeviceBean.getDeviceToken())
                    .withString("index_play_deviceid", mDeviceBean.getDid() + "")
                    .withString("SETTING_OPEN_INFO", "")
                    .withString("device_type", mDeviceBean.getDevType())
                    .withString("SETTING_DEVICE_INFO", gsonString)
                    .withInt("ABWEBVIEW_URL_INDEX", 4)
                    .withString("ABWEBVIEW_URL_NAME", "")
                    .withString("ABWEBVIEW_URL", "")
                    .navigation();
            getLifecycleActivity().finish();
        } else if (v.getId() == R.id.iv_play_long_video) {
            // The label is flipped first, then the player toggles. onStateChange rewrites the
            // label when the player reports pause or completion.
            if (!binding.ivPlayLongVideo.isSelected()) {
                binding.ivPlayLongVideo.setSelected(true);
                binding.ivPlayLongVideo.setText(getString(R.string.S1120));
            } else {
                binding.ivPlayLongVideo.setSelected(false);
                binding.ivPlayLongVideo.setText(getString(R.string.S1121));
            }
            binding.tsPlayerCameraCloud.startButtonClick();
        } else if (v.getId() == R.id.iv_last_video) {
            if(isLoading){
                return;
            }
            if (binding.ivLastVideo.isSelected()) {
                return;
            }
            if(mEventVideoList .size() == 0){
                return;
            }
            showPlayerLoading( getString(R.string.loading));

            long currentTime = binding.abPlayTime.getCurrentInterval();

            if (currentTime >= positionForCurrentEventStartTime && currentTime <= positionForCurrentEventEndTime) {
                //在当前事件中
                positionForCurrentEvent = positionForLastEvent;
                currentEventPosition = positionForCurrentEvent;
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hasSolveInTime = true;
                        binding.abPlayTime.setCurrentIntervalNotSeek(mEventVideoList.get(currentEventPosition).getCreateDate());
                        binding.abPlayTime.SeekForLongVideo(mEventVideoList.get(currentEventPosition).getCreateDate());

                        changeViewForLastOrNext(currentEventPosition, mEventVideoList.get(currentEventPosition).getCreateDate());
                    }
                });
            } else if (currentTime > positionForCurrentEventEndTime) {
                positionForCurrentEvent = positionForCurrentEvent;
                currentEventPosition = positionForCurrentEvent;
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hasSolveInTime = true;
                        binding.abPlayTime.setCurrentIntervalNotSeek(mEventVideoList.get(currentEventPosition).getCreateDate());
                        binding.abPlayTime.SeekForLongVideo(mEventVideoList.get(currentEventPosition).getCreateDate());
                        changeViewForLastOrNext(currentEventPosition, mEventVideoList.get(currentEventPosition).getCreateDate());
                    }
                });
            } else if (currentTime < positionForCurrentEventStartTime) {
                positionForCurrentEvent = positionForLastEvent;
                currentEventPosition = positionForCurrentEvent;
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hasSolveInTime = true;
                        binding.abPlayTime.setCurrentIntervalNotSeek(mEventVideoList.get(currentEventPosition).getCreateDate());
                        binding.abPlayTime.SeekForLongVideo(mEventVideoList.get(currentEventPosition).getCreateDate());

                        changeViewForLastOrNext(currentEventPosition, mEventVideoList.get(currentEventPosition).getCreateDate());
                    }
                });
            }
            videoUrl = mEventVideoList.get(currentEventPosition).getUrl();
            long initListenVideoStamp = mEventVideoList.get(currentEventPosition).getCreateDate();

            // 离事件开始时间的seconds偏移量。
            long offsetTime = mEventVideoList.get(currentEventPosition).getSeekSeconds();
            binding.tsPlayerCameraCloud.setDeviceToken(deviceToken);
            ABLogUtil.LOGI("playVideo", "playVideo=getDeviceToken" + mEventVideoList.get(currentEventPosition).getDeviceToken(), false);
            currentPlayType = 0;
            String url = videoUrl;
            boolean isShare = mEventVideoList.get(currentEventPosition).isLive();
            long eventDuration = mEventVideoList.get(currentEventPosition).getDuration();
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.tsPlayerCameraCloud.actionUp();
                    binding.tsPlayerCameraCloud.reset();
                    binding.tsPlayerCameraCloud.setUp(url, "", 0, ExoPlayerView.class, eventDuration);
                    ABLogUtil.LOGI("TAG", " 111 cloud play url : " + offsetTime + " " + url, false);
                    int networkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
                    boolean wifi = networkType == 3 ? true : false;
                    boolean mobile = networkType == 4 ? true : false;
                    if (wifi || mobile) {
                        if (offsetTime <= 0) {
                            binding.tsPlayerCameraCloud.startVideo(initListenVideoStamp - offsetTime, offsetTime, true);
                        } else {
                            binding.tsPlayerCameraCloud.startVideo(initListenVideoStamp);
                        }

                        binding.ivPlayLongVideo.setSelected(true);
                        binding.ivPlayLongVideo.setText(getString(R.string.S1120));
                    } else {
                        networkError();
                    }
                }
            });
        } else if (v.getId() == R.id.iv_next_video) {
            if(isLoading){
                return;
            }
            if (binding.ivNextVideo.isSelected()) {
                return;
            }
            showPlayerLoading( getString(R.string.loading));

            long currentTime = binding.abPlayTime.getCurrentInterval();

            if (currentTime >= positionForCurrentEventStartTime && currentTime <= positionForCurrentEventEndTime) {
                //在当前事件中
                positionForCurrentEvent = positionForNextEvent;
                currentEventPosition = positionForCurrentEvent;


                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hasSolveInTime = true;
                        binding.abPlayTime.setCurrentIntervalNotSeek(mEventVideoList.get(currentEventPosition).getCreateDate());
                        binding.abPlayTime.SeekForLongVideo(mEventVideoList.get(currentEventPosition).getCreateDate());

                        changeViewForLastOrNext(currentEventPosition, mEventVideoList.get(currentEventPosition).getCreateDate());
                    }
                });

            } else if (currentTime > positionForCurrentEventEndTime) {
                positionForCurrentEvent = positionForNextEvent;
                currentEventPosition = positionForCurrentEvent;
                binding.abPlayTime.setCurrentIntervalNotSeek(mEventVideoList.get(currentEventPosition).getCreateDate());

                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hasSolveInTime = true;
                        binding.abPlayTime.setCurrentIntervalNotSeek(mEventVideoList.get(currentEventPosition).getCreateDate());
                        binding.abPlayTime.SeekForLongVideo(mEventVideoList.get(currentEventPosition).getCreateDate());
                        changeViewForLastOrNext(currentEventPosition, mEventVideoList.get(currentEventPosition).getCreateDate());
                    }
                });
            } else if (currentTime < positionForCurrentEventStartTime) {
                positionForCurrentEvent = positionForCurrentEvent;
                currentEventPosition = positionForCurrentEvent;
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hasSolveInTime = true;
                        binding.abPlayTime.setCurrentIntervalNotSeek(mEventVideoList.get(positionForCurrentEvent).getCreateDate());
                        binding.abPlayTime.SeekForLongVideo(mEventVideoList.get(currentEventPosition).getCreateDate());
                        changeViewForLastOrNext(positionForCurrentEvent, mEventVideoList.get(positionForCurrentEvent).getCreateDate());
                    }
                });

            }
            videoUrl = mEventVideoList.get(positionForCurrentEvent).getUrl();

            long initListenVideoStamp = mEventVideoList.get(positionForCurrentEvent).getCreateDate();
            // 离事件开始时间的seconds偏移量。
            long offsetTime = mEventVideoList.get(currentEventPosition).getSeekSeconds();
            binding.tsPlayerCameraCloud.setDeviceToken(deviceToken);
            ABLogUtil.LOGI("playVideo", "playVideo=getDeviceToken" + mEventVideoList.get(positionForCurrentEvent).getDeviceToken() + "position" + positionForCurrentEvent, false);
            currentPlayType = 0;
            String url = videoUrl;
            boolean isShare = mEventVideoList.get(currentEventPosition).isLive();
            long eventDuration = mEventVideoList.get(positionForCurrentEvent).getDuration();
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.tsPlayerCameraCloud.actionUp();
                    binding.tsPlayerCameraCloud.reset();
                    binding.tsPlayerCameraCloud.setUp(url, "", 0, ExoPlayerView.class, eventDuration);
                    ABLogUtil.LOGI("TAG", " 111 cloud play url : " + offsetTime + url, false);
                    int networkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
                    boolean wifi = networkType == 3 ? true : false;
                    boolean mobile = networkType == 4 ? true : false;
                    if (wifi || mobile) {
                        if (offsetTime > 0) {
                            binding.tsPlayerCameraCloud.startVideo(initListenVideoStamp - offsetTime, offsetTime, true);
                        } else {
                            binding.tsPlayerCameraCloud.startVideo(initListenVideoStamp);
                        }

                        binding.ivPlayLongVideo.setSelected(true);
                        binding.ivPlayLongVideo.setText(getString(R.string.S1120));
                    } else {
                        networkError();
                    }
                }
            });
        } else if (v.getId() == R.id.iv_multiple) {
            // Toggles between 1x and 2x.
            if (binding.ivMultiple.isSelected()) {
                videoSpeed = 1f;
                binding.ivMultiple.setSelected(false);
            } else {
                videoSpeed = 2f;
                binding.ivMultiple.setSelected(true);
            }
            // Applied now only when the player is prepared, playing or paused. Otherwise the next
            // onPrepared applies videoSpeed.
            if (mState == 4 || mState == 5 || mState == 3) {
                binding.tsPlayerCameraCloud.setSpeed(videoSpeed);
            }
        } else if (v.getId() == R.id.iv_pull_screen) {
            // Snapshots only work while a frame is showing (playing or paused). The preview card
            // appears at once, the image is saved on the io scheduler, and the result toast runs
            // on the main thread, bound by RxLife to this fragment's lifecycle.
            if (mState == 4 || mState == 5) {
                String token = mDeviceBean.getDeviceToken();
                Bitmap snapImage = binding.tsPlayerCameraCloud.getSnapImage();
                binding.cdScaleImage.setVisibility(View.VISIBLE);
                ABGlideUtil.load(binding.ivScaleImage, snapImage);
                ABFileUtil.saveSnap(snapImage, ABUserWrapper.getInstance().getUserId(), token, ABTimeUtil.obtainDefaultTime(), 0, 0, getString(R.string.toco_app_name))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(RxLife.as(this))
                        .subscribe(uri -> {
                            ABToast.showShort(R.string.photo_saved);
                        }, throwable -> {
                            ABLogUtil.LOGE("LongVideoActivity", " error : " + throwable.getMessage(), false, true);
                        });
                // The card hides after 1000 ms through mHandler, whose pending callbacks onDestroy
                // removes.
                if (binding.cdScaleImage.getVisibility() == View.VISIBLE) {
                    mHandler.postDelayed(() -> binding.cdScaleImage.setVisibility(View.GONE), 1000);
                }
            }
        } else if (v.getId() == R.id.iv_download) {
            // Downloads are only allowed while a clip is playing or paused; otherwise the user is
            // told to pick a video.
            if (mState == 4 || mState == 5) {
            } else {
                ABToast.showShort(getString(R.string.select_video));
                return;
            }

            requestWriteStoragePermission().subscribe(granted -> {
                if (granted) {
                    // The button is swapped for the progress circle before the request starts and
                    // swapped back on completion or error.
                    binding.ivDownload.setVisibility(View.GONE);
                    binding.longVideoDownloadCircle.setVisibility(View.VISIBLE);
                    String savePath = ABFileUtil.getLocalAlbumRootDir(getString(R.string.toco_app_name));
                    ABLogUtil.LOGI("downloadMP4", "savePath=" + savePath, false);
                    // The file name is built from the user id and the value CommonUtils maps to
                    // the player's device token, so a repeat download of the same device
                    // overwrites the earlier file, which is deleted first.
                    String mCSDID = (String) CommonUtils.getMapCSDID().get(binding.tsPlayerCameraCloud.getDeviceToken());
                    File startFile = new File(savePath, ABFileUtil.obtainVideoName(ABUserWrapper.getInstance().getUserId(), mCSDID));
                    if (startFile.exists()) {
                        startFile.delete();
                    }
                    if(videoUrl.isEmpty()){
                        return;
                    }
                    // Downloads videoUrl, the last URL set by a play call, straight into the album
                    // directory.
                    OkHttpUtils.get().url(videoUrl).build().execute(new FileCallBack(savePath, ABFileUtil.obtainVideoName(ABUserWrapper.getInstance().getUserId(), mCSDID)) {
                        @Override
                        public void inProgress(float progress, long total, int id) {
                            super.inProgress(progress, total, id);
                            // Progress arrives as a fraction, so 0.5 becomes 50. Reaching 100
                            // shows the completion toast and restores the button.
                            int scaleProgress = (int) (progress * 100);
                            if (binding.longVideoDownloadCircle != null) {
                                binding.longVideoDownloadCircle.setProgress(scaleProgress);
                                if(scaleProgress == 100){
                                    ABToast.showShort(Utils.getApp().getString(R.string.download_completed));
                                    binding.ivDownload.setVisibility(View.VISIBLE);
                                    binding.longVideoDownloadCircle.setVisibility(View.GONE);
                                }

                            }
                            ABLogUtil.LOGI("downloadMP4", "progress=" + scaleProgress + "total=" + total, false);
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ABLogUtil.LOGI("downloadMP4", "onError=" + e, false);
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ABToast.showShort(getString(R.string.download_failed));
                                    binding.ivDownload.setVisibility(View.VISIBLE);

                                    binding.longVideoDownloadCircle.setVisibility(View.GONE);
                                }
                            });
                            // A failed download deletes the partial file, so no broken video is
                            // left in the album.
                            File file = new File(savePath, ABFileUtil.obtainVideoName(ABUserWrapper.getInstance().getUserId(), mCSDID));
                            if (file.exists()) {
                                file.delete();
                            }
                        }

                        @Override
                        public void onResponse(File response, int id) {
                            ABLogUtil.LOGI("downloadMP4", "id=" + id, false);
                            // Registers the finished file with the media store, so it appears in
                            // the gallery.
                            ABAlbumNotifyUtil.saveVideo(Utils.getApp().getApplicationContext(), response);
                        }
                    });
                } else {
                    ABToast.showShort(R.string.permission_request_denied);
                }
            }, throwable -> {
                ABToast.showShort(R.string.permission_request_denied);
            });
        } else if (v.getId() == R.id.iv_camera_cloud_mute) {
            // Zeroes STREAM_MUSIC after saving its level, and restores that level on unmute. This
            // changes the device's media volume, not only the player's.
            mIsCloudMute = !mIsCloudMute;
            ABLogUtil.LOGI("mIsCloudMute", "mIsCloudMute  " + mIsCloudMute, false);
            if (mIsCloudMute) {
                mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_voice_off_new);
            } else {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_voice_on_new);
            }
        } else if (v.getId() == R.id.tv_restart) {
            // Seeks the timeline to the selected day's midnight, ignoring an index outside the day
            // list.
            if (recyclerViewCheckPosition < 0 || recyclerViewCheckPosition >= mLongVideoTimeBeans.size()) {
                return;
            }
            long startTimestamp = ABTimeUtil.string2LongTime(mLongVideoTimeBeans.get(recyclerViewCheckPosition).getDay() + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
            binding.abPlayTime.setCurrentInterval(startTimestamp);
        } else if (v.getId() == R.id.delete_video_cancel) {
            binding.rlVideoDialog.setVisibility(View.GONE);
        } else if (v.getId() == R.id.delete_video_confirm) {
            // Deletes the id stored by onActivityResult once the user confirms.
            binding.rlVideoDialog.setVisibility(View.GONE);
            deleteVideo(deleteId);
        } else if (v.getId() == R.id.tv_cloud_renewal) {
            String gsonString = ABGsonUtil.gsonString(mDeviceBean);
            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                    .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                    .withString("index_play_did",  mDeviceBean.getDeviceToken())
                    .withString("index_play_deviceid", mDeviceBean.getDid() + "")
                    .withString("SETTING_OPEN_INFO", "")
                    .withString("device_type", mDeviceBean.getDevType())
                    .withString("SETTING_DEVICE_INFO", gsonString)
                    .withInt("ABWEBVIEW_URL_INDEX", 4)
                    .withString("ABWEBVIEW_URL_NAME", "")
                    .withString("ABWEBVIEW_URL", "")
                    .navigation();
            getLifecycleActivity().finish();
        } else if (v.getId() == R.id.iv_close_renewal_tips) {
            // Stored per device token, so dismissing the renewal banner only silences it for this
            // device.
            SPUtils.getInstance(mDeviceBean.getDeviceToken()).put(ABConstant.CLOUD_EXPIRE_REMIND, false);
            binding.clCloudRenewalTips.setVisibility(View.GONE);
        }
    }

    /**
     * Deletes the current item only while it is playing or paused. Events go through deleteVideo
     * and clips through deleteLongVideo, chosen by currentPlayType. With nothing played yet (type
     * -1), no request is sent. The result arrives in the LiveData observers in initLiveData.
     */
    public void deleteVideo(String deleteVideoId) {
        isDelete = false;
        if (mState == 4 || mState == 5) {
        } else {
            ABToast.showShort(getString(R.string.select_video));
            return;
        }

        if (currentPlayType == 0) {
            viewModel.deleteVideo(deleteVideoId);
        } else if (currentPlayType == 1) {
            viewModel.deleteLongVideo(deleteVideoId);
        }
    }



    /**
     * For request 10098 with result 101000 and non-null data, takes the id of the item being
     * played and opens the delete confirmation dialog, keeping the id in deleteId for the confirm
     * button.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10098 && resultCode == 101000) {
            if (data != null) {
                String videoId = "";
                if (currentPlayType == 0) {
                    videoId = mEventVideoList.get(currentEventPosition).getId();
                } else if (currentPlayType == 1) {
                    videoId = mLongVideoList.get(currentLongVideoPosition).getId();
                }
                if (!videoId.isEmpty()) {
                    binding.rlVideoDialog.setVisibility(View.VISIBLE);
                    deleteId = videoId;
                }
            }
        }
    }

    /**
     * Sets isLoading and shows the spinner in the shared error panel, hiding any earlier error
     * text and retry button.
     */
    private void showPlayerLoading( String text) {
        isLoading = true;
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvPlayerError2Refresh.setVisibility(View.GONE);

        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);

        binding.tvPlayerErrorLoading.setText(text);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
        binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Clears isLoading and hides the panel and the finished layout. Loading a null GIF stops the
     * spinner image.
     */
    private void hidePlayerLoading() {
        isLoading = false;
        binding.clErrorPanel.setVisibility(View.GONE);
        binding.llVideoFinish.setVisibility(View.GONE);
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, null);
    }
    /**
     * Does the same as hidePlayerLoading. It is called from the no-data paths of getData and
     * videoFinishStateChange.
     */
    private void hidePlayerLoadingOnNoData() {
        isLoading = false;
        binding.clErrorPanel.setVisibility(View.GONE);
        binding.llVideoFinish.setVisibility(View.GONE);
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, null);
    }


    /**
     * Translates player state strings into mState codes and reacts to some of them: prepared
     * reapplies the chosen speed, playing hides the loading panel, pause and completion switch the
     * play button back. Completion also advances to the next clip. Unknown strings leave mState
     * unchanged.
     */
    @Override
    public void onStateChange(String state) {
        ABLogUtil.LOGI("onStateChange", "onStateChange=" + state, false);
        if (state.equals("onStateNormal")) {
            //初始化状态
            mState = 0;
        } else if (state.equals("onStatePreparing")) {
            //准备状态
            mState = 1;

        } else if (state.equals("onPrepared")) {
            //准备好了
            mState = 3;
            binding.tsPlayerCameraCloud.setSpeed(videoSpeed);

        } else if (state.equals("onStatePlaying")) {
            //准备开始播放
            mState = 4;
            hidePlayerLoading();
        } else if (state.equals("onStatePause")) {
            //暂停状态
            mState = 5;
            binding.ivPlayLongVideo.setSelected(false);
            binding.ivPlayLongVideo.setText(getString(R.string.S1121));
        } else if (state.equals("onStateAutoComplete")) {
            //播放完成
            mState = 6;
            binding.ivPlayLongVideo.setSelected(false);
            binding.ivPlayLongVideo.setText(getString(R.string.S1121));


            // On completion, the timeline is moved without seeking to the end of the item that
            // just finished, or the finished layout is shown if the stored index is no longer
            // valid.
            long currentTime = binding.abPlayTime.getCurrentInterval();
            if (currentPlayType == 0) {
                if (!isValidEventVideoPosition(currentEventPosition)) {
                    videoFinishStateChange(1);
                    return;
                }
                currentTime = mEventVideoList.get(currentEventPosition).getCreateDate() + (mEventVideoList.get(currentEventPosition).getDuration() * 1000L);
                binding.abPlayTime.setCurrentIntervalNotSeek(currentTime);

            } else if (currentPlayType == 1) {
                if (!isValidLongVideoPosition(currentLongVideoPosition)) {
                    videoFinishStateChange(1);
                    return;
                }
                currentTime = mLongVideoList.get(currentLongVideoPosition).getCreateDate() + (mLongVideoList.get(currentLongVideoPosition).getDuration() * 1000L);
                binding.abPlayTime.setCurrentIntervalNotSeek(currentTime);
            }

            // For an event or clip, the timeline picks the next item in time order from the
            // finished position. The finished layout appears only when there is none. This branch
            // always returns.
            if(currentPlayType == 0 || currentPlayType == 1){
                int nextPosition;
                if (currentPlayType == 0) {
                    nextPosition = currentEventPosition;
                } else {
                    nextPosition = currentLongVideoPosition;
                }
                boolean hasNextClip = binding.abPlayTime.playNextChronologicalClip(currentPlayType, nextPosition);
                if (!hasNextClip) {
                    videoFinishStateChange(1);
                }
                return;
            }

            // Reached only when currentPlayType is neither 0 nor 1, so nothing has been played
            // through startPlay.
            long eventVideoFinishTime = 0;
            long longVideoFinishTime = 0;

            ABLogUtil.LOGI("videoFinishStateChange", "eventVideoFinishTime=" + eventVideoFinishTime + "longVideoFinishTime=" + longVideoFinishTime + "currentTime =" + currentTime + "currentEventPosition=" + currentEventPosition + "currentLongVideoPosition=" + currentLongVideoPosition + "currentPlayType=" + currentPlayType, false);
            if (currentLongVideoPosition == -1 || currentEventPosition == -1) {
                if (currentLongVideoPosition == 0 || currentEventPosition == 0) {
                    videoFinishStateChange(1);
                    return;
                }
            }

            if (currentLongVideoPosition == 0 && currentEventPosition == 0) {
                if (mEventVideoList.size() > 0) {
                    eventVideoFinishTime = mEventVideoList.get(0).getCreateDate() + (mEventVideoList.get(0).getDuration() * 1000L);
                }
                if (mLongVideoList.size() > 0) {
                    longVideoFinishTime = mLongVideoList.get(0).getCreateDate() + (mLongVideoList.get(0).getDuration() * 1000L);
                }
                if (currentTime >= eventVideoFinishTime && currentTime >= longVideoFinishTime) {
                    videoFinishStateChange(1);
                    return;
                }
            }

            if (currentLongVideoPosition == 0 || currentEventPosition == 0) {
                if (mEventVideoList.size() > 0) {
                    eventVideoFinishTime = mEventVideoList.get(0).getCreateDate() + (mEventVideoList.get(0).getDuration() * 1000L);
                }
                if (mLongVideoList.size() > 0) {
                    longVideoFinishTime = mLongVideoList.get(0).getCreateDate() + (mLongVideoList.get(0).getDuration() * 1000L);
                }
                if (currentPlayType == 0) {
                    if (currentEventPosition == 0 && eventVideoFinishTime <= currentTime && currentLongVideoPosition <= 0 && longVideoFinishTime <= currentTime) {
                        videoFinishStateChange(1);
                        return;
                    }
                } else if (currentPlayType == 1) {
                    if (currentLongVideoPosition == 0 && longVideoFinishTime <= currentTime && currentEventPosition <= 0 && eventVideoFinishTime <= currentTime) {
                        videoFinishStateChange(1);
                        return;
                    }
                }
            }
            if (currentPlayType == 0) {
                binding.abPlayTime.SeekForAutoNext(currentPlayType, currentEventPosition);
            } else if (currentPlayType == 1) {
                binding.abPlayTime.SeekForAutoNext(currentPlayType, currentLongVideoPosition);
            }
        } else if (state.equals("onStateError")) {
            mState = 7;
        } else if (state.equals("onPreparingChangingUrl")) {
            mState = 2;
        }
    }


    /**
     * Stops keeping the screen on, resets the player and shows the network error with a reconnect
     * button whose click only shows the loading panel.
     */
    private void networkError() {
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.tsPlayerCameraCloud.reset();
        showPlayerError(getString(R.string.main_network_error), getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPlayerLoading( getString(R.string.loading));
            }
        });


    }

    /**
     * Reuses the loading panel for errors: the spinner and its text are hidden, the message and
     * button are shown, and the given listener replaces any earlier one on the button.
     */
    private void showPlayerError(String errorString, String buttonString, View.OnClickListener onClickListener) {
        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);

        binding.tvPlayerError.setVisibility(View.VISIBLE);
        binding.tvPlayerError2Refresh.setVisibility(View.VISIBLE);

        binding.tvPlayerError.setText(errorString);
        binding.tvPlayerError2Refresh.setText(buttonString);
        binding.tvPlayerError2Refresh.setOnClickListener(onClickListener);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Detaches the state callback, so a hidden fragment no longer updates mState, then asks Tvd to
     * pause ongoing playback. Any exception there is only printed.
     */
    public void resetPlayer() {
        if (binding.tsPlayerCameraCloud != null) {
            binding.tsPlayerCameraCloud.setOnStateCallback(null);
        }
        try {
            Tvd.goOnPlayOnPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        if (mIsCloudMute) {
            mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mIsCloudMute) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
        }
        ABLogUtil.LOGI(TAG, "onPauseisDelete=" + isDelete, false);
        if (!isDelete) {
            if (mState == 4) {
                binding.tsPlayerCameraCloud.startButtonClick();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        ABLogUtil.LOGI(TAG, "isVisibleToUserisVisibleToUser=" + isVisibleToUser, false);
        if (!isVisibleToUser) {
            if (!isDelete && isCreate) {
                if (mState == 4 && binding.tsPlayerCameraCloud != null) {
                    binding.tsPlayerCameraCloud.startButtonClick();
                }
                binding.tsPlayerCameraCloud.setPreloading(true);
                this.resetPlayer();
            }
        } else {
            if (isVisibleToUser && isCreate) {
                if (binding.tsPlayerCameraCloud != null) {
                    binding.tsPlayerCameraCloud.setOnStateCallback(this);
                }
                binding.tsPlayerCameraCloud.setPreloading(false);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(msgInterface != null){
            TocoLinkUtils.getInstance().unSubscribeListener(msgInterface);
        }
        if (!isDelete) {
            ABLogUtil.LOGI(TAG, "onStopisDelete=" + isDelete, false);
            Tvd.releaseAllVideos();
        }
        if (binding != null && binding.tsPlayerCameraCloud != null) {
            binding.tsPlayerCameraCloud.reset();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isToScreenFull = true;
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (isToScreenFull) {
                binding.playbackDateBar.setSelectedDate(toCompactDate(currentCheckTime));
            }
        }
    }

}
