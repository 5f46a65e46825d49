package com.ixretro.abegal.main.ui.long_video.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import com.blankj.utilcode.util.ScreenUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.main.databinding.MainAdaptiveLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.main.ui.long_video.wrapper.LongVideoDataWrapper;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.long_video.LongVideoTimeBean;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;

import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SDCardAdaptivePlayNewFragment extends LibBindingFragment<MainAdaptiveLongVideoSdFragmentBinding, LongVideoViewModel>
        implements View.OnClickListener {

    private static final String TAG = SDCardAdaptivePlayNewFragment.class.getName();

    private DeviceNew mDeviceBean;
    private int mPictureCount = 5;
    private LongVideoDataWrapper longVideoDataWrapper;
    private String mDid = "";

    List<LongVideoItemBean> mEventVideoList;
    List<LongVideoItemBean> mLongVideoList;
    private List<LongVideoItemBean> mTimelineLongVideoList;
    private List<LongVideoItemBean> mTimelineEventVideoList;
    private List<LongVideoTimeBean> mLongVideoTimeBeans;
    private Map<String, Integer> mapSDDate;
    private Map<Integer, String> devConfigs;
    private RxPermissions mRxPermissions;
    private Integer customDevConfigId = 0;

    private AudioManager mAudioManager;

    private String endDate;

    List<LongVideoTimeBean> mSdTimeList;

    private boolean isCreate;

    private int mCloudValue;
    private int mDensityDpi = 1;
    private int mScreenHeight = 0;
    int heightOffset = 0;
    private String mDeviceCreateTime;

    private Dialog eventFilterDialog;
    private final List<EventFilterItem> eventFilterItems = new ArrayList<>();
    private final Set<String> selectedEventFilterTypes = new HashSet<>();
    private int deviceStatus = 0;

    private static class EventFilterItem {
        final String eventType;
        final int iconRes;
        final String name;
        final int color;
        boolean selected;

        EventFilterItem(String eventType, int iconRes, String name, int color, boolean selected) {
            this.eventType = eventType;
            this.iconRes = iconRes;
            this.name = name;
            this.color = color;
            this.selected = selected;
        }
    }

    /**
     * Returns true on Android 10 and later without asking, so callers can chain on one Observable
     * either way.
     */
    private Observable<Boolean> requestWriteStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Observable.just(true);
        }
        return mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public SDCardAdaptivePlayNewFragment() {
    }

    public SDCardAdaptivePlayNewFragment(DeviceNew deviceBean, int pictureCount) {
        this.mDeviceBean = deviceBean;
        // Clamps to the 1..5 range the player layout supports, e.g. 0 becomes 1 and 7 becomes 5.
        this.mPictureCount = Math.max(1, Math.min(5, pictureCount));
    }

    @Override
    public void initData(Bundle mBundle) {
        super.initData(mBundle);

        ABLogUtil.LOGI(TAG, "openCloudthree initData", false);

        if (mBundle != null) {
            mDeviceBean = (DeviceNew) mBundle.getSerializable("key_device_bean");
            mPictureCount = mBundle.getInt("key_picture_count", mPictureCount);
        }
        // Clamped again because a bundle value can be any int and replaces the constructor's
        // value.
        mPictureCount = Math.max(1, Math.min(5, mPictureCount));
        // The count must be clamped before it reaches the pager and the ratio switch, which both
        // assume 1..5.
        binding.vpSdcardVideo.setPictureCount(mPictureCount);
        applyPlayerLayoutRatio();

        //保持屏幕常亮
        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mDensityDpi = getResources().getDisplayMetrics().densityDpi;
        mScreenHeight = ScreenUtils.getAppScreenHeight();
        // 180dp converted to pixels for the current screen density.
        heightOffset = CommonUtils.dip2px(getContext(), 180);

        longVideoDataWrapper = new LongVideoDataWrapper(viewModel, this);
        // Falls back to 0 when the launching intent has no "deviceStatus" extra.
        deviceStatus = getLifecycleActivity().getIntent().getIntExtra("deviceStatus", 0);
        mRxPermissions = new RxPermissions(this);
        if (mDeviceBean != null && ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())) {
            devConfigs = ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
            customDevConfigId = mDeviceBean.getCustomConfigId();
        }
        ABLogUtil.LOGI("getDeviceCreatedDate", "initData+getDeviceCreatedDate=" + mDeviceCreateTime, false);
        initFragmentData();
        initView();
        initListener();

        ABLogUtil.LOGI(TAG, "isVisibleToUsermCloudValue=" + mCloudValue + "initSDPlay()getUserVisibleHint()=" + getUserVisibleHint(), false);
        // When visible, both branches start SD playback; only the mCloudValue != 1 branch also
        // marks isCreate.
        if (mCloudValue != 1) {
            if (getUserVisibleHint()) {
                isCreate = true;
                initSDPlay();
            }
        } else if (getUserVisibleHint()) {
            initSDPlay();
        }
        mAudioManager = (AudioManager) getLifecycleActivity().getSystemService(Context.AUDIO_SERVICE);
        ABNetworkStatusReceiver.subscribeListener(onNetworkListener);
    }

    /**
     * Sets the camera area's aspect ratio from the picture count; after clamping, the default
     * branch only handles 5.
     */
    private void applyPlayerLayoutRatio() {
        String ratio;
        switch (mPictureCount) {
            case 1:
            case 4:
                ratio = "w,9:16";
                break;
            case 2:
                ratio = "h,16:18.1";
                break;
            case 3:
                ratio = "h,16:13.54";
                break;
            default:
                ratio = "w,18:16";
                break;
        }

        // Cloning the current constraints first keeps every other constraint when applyTo writes
        // the set back.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.clParentView);
        constraintSet.setDimensionRatio(com.ixretro.abegal.main.R.id.cl_player_camera_sd, ratio);
        constraintSet.applyTo(binding.clParentView);
    }

    private void initFragmentData() {
        mapSDDate = new HashMap<>();
        mLongVideoList = new ArrayList<>();
        mEventVideoList = new ArrayList<>();
        mTimelineLongVideoList = new ArrayList<>();
        mTimelineEventVideoList = new ArrayList<>();
        mLongVideoTimeBeans = new ArrayList<>();
        mSdTimeList = new ArrayList<>();
        initEventFilterItems();

        getIsNewP2PVersion();

        // Requires a device bean from the constructor or the bundle; a null bean fails here.
        mDid = mDeviceBean.getDeviceToken();

        endDate = ABTimeUtil.obtainCurrentItemTime();
    }

    /**
     * Clearing first lets this run again without duplicate rows; every type starts selected.
     */
    private void initEventFilterItems() {
        eventFilterItems.clear();
        selectedEventFilterTypes.clear();
        addEventFilterItem("1001", com.ixretro.abegal.main.R.drawable.ic_event_type_1,
                getString(com.ixretro.abegal.main.R.string.event_type_human_appear), Color.parseColor("#629EFF"));
        addEventFilterItem("1008", com.ixretro.abegal.main.R.drawable.ic_event_type_8,
                getString(com.ixretro.abegal.main.R.string.event_type_pet_appear), Color.parseColor("#23D3D3"));
    }

    /**
     * Keeps the item list and the selected-type set in step, in insertion order.
     */
    private void addEventFilterItem(String eventType, int iconRes, String name, int color) {
        EventFilterItem item = new EventFilterItem(eventType, iconRes, name, color, true);
        eventFilterItems.add(item);
        selectedEventFilterTypes.add(eventType);
    }

    /**
     * Both timelines get the same list, ordered as eventFilterItems, so they always filter alike.
     */
    private void applyTimelineEventFilter() {
        List<String> types = getSelectedEventFilterTypes();
        binding.abPlayTime.setSelectedEventTypes(types);
        binding.vpSdcardVideo.getAbPlayTimeLineView().setSelectedEventTypes(types);
        updateEventFilterEntry();
    }

    private List<String> getSelectedEventFilterTypes() {
        List<String> types = new ArrayList<>();
        for (EventFilterItem item : eventFilterItems) {
            if (item.selected) {
                types.add(item.eventType);
            }
        }
        return types;
    }

    /**
     * The items' selected flags are the source of truth; the set is rebuilt from them after every
     * toggle.
     */
    private void syncSelectedEventFilterTypes() {
        selectedEventFilterTypes.clear();
        for (EventFilterItem item : eventFilterItems) {
            if (item.selected) {
                selectedEventFilterTypes.add(item.eventType);
            }
        }
    }

    /**
     * An empty item list counts as not all selected, so the "All" row shows unchecked.
     */
    private boolean isAllEventFilterSelected() {
        if (eventFilterItems.isEmpty()) {
            return false;
        }
        for (EventFilterItem item : eventFilterItems) {
            if (!item.selected) {
                return false;
            }
        }
        return true;
    }

    private void updateEventFilterEntry() {
        if (binding == null || binding.llEventSelectedIcons == null) {
            return;
        }

        // Icons are rebuilt on every call; without this they would pile up.
        binding.llEventSelectedIcons.removeAllViews();
        int selectedCount = 0;
        for (EventFilterItem item : eventFilterItems) {
            if (item.selected) {
                selectedCount++;
            }
        }

        // Icons are only shown when the filter is partial (some but not all types selected)
        boolean showIcons = selectedCount > 0 && selectedCount < eventFilterItems.size();
        binding.llEventSelectedIcons.setVisibility(showIcons ? View.VISIBLE : View.GONE);
        if (!showIcons) {
            return;
        }

        for (EventFilterItem item : eventFilterItems) {
            if (!item.selected) {
                continue;
            }
            ImageView icon = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(21), dp(21));
            params.leftMargin = dp(3);
            icon.setLayoutParams(params);
            icon.setImageResource(item.iconRes);
            icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            binding.llEventSelectedIcons.addView(icon);
        }
    }

    /**
     * Returns early while a dialog is showing, so repeated taps never stack dialogs.
     */
    private void showEventFilterDialog() {
        if (getContext() == null) {
            return;
        }
        if (eventFilterDialog != null && eventFilterDialog.isShowing()) {
            return;
        }

        eventFilterDialog = new Dialog(getContext());
        eventFilterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(17), dp(17), dp(17), dp(17));
        root.setBackground(createTopRoundBackground(Color.WHITE, dp(17)));

        TextView title = new TextView(getContext());
        title.setText(com.ixretro.abegal.main.R.string.filter);
        title.setTextColor(Color.BLACK);
        title.setTextSize(19);
        title.getPaint().setFakeBoldText(true);
        title.setGravity(Gravity.CENTER_VERTICAL);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Single-element holders let createEventFilterRow hand back the check view and let the
        // click listeners read it.
        ImageView[] allCheckView = new ImageView[1];
        final List<ImageView> itemCheckViews = new ArrayList<>();
        View allRow = createEventFilterRow(com.ixretro.abegal.main.R.drawable.ic_selector_all,
                getString(com.ixretro.abegal.main.R.string.all), isAllEventFilterSelected(), true, allCheckView);
        LinearLayout.LayoutParams allParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        allParams.topMargin = dp(17);
        allParams.bottomMargin = dp(14);
        root.addView(allRow, allParams);
        allRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping "All" clears everything only when all types are already selected; a
                // partial selection becomes all selected.
                boolean selectAll = !isAllEventFilterSelected();
                for (EventFilterItem item : eventFilterItems) {
                    item.selected = selectAll;
                }
                syncSelectedEventFilterTypes();
                if (allCheckView[0] != null) {
                    allCheckView[0].setImageResource(selectAll ? com.ixretro.abegal.main.R.drawable.ic_selected_circle_blue : com.ixretro.abegal.main.R.drawable.ic_unselected);
                }
                for (ImageView check : itemCheckViews) {
                    check.setImageResource(selectAll ? com.ixretro.abegal.main.R.drawable.ic_selected_circle_blue : com.ixretro.abegal.main.R.drawable.ic_unselected);
                }
                applyTimelineEventFilter();
            }
        });

        for (int i = 0; i < eventFilterItems.size(); i++) {
            final EventFilterItem item = eventFilterItems.get(i);
            final ImageView[] rowCheckView = new ImageView[1];
            // Every item row except the last gets a divider; the "All" row always has one.
            View row = createEventFilterRow(item.iconRes, item.name, item.selected, i < eventFilterItems.size() - 1, rowCheckView);
            if (rowCheckView[0] != null) {
                itemCheckViews.add(rowCheckView[0]);
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggling a single type also refreshes the "All" check, which turns on only
                    // when every type is selected.
                    item.selected = !item.selected;
                    syncSelectedEventFilterTypes();
                    if (rowCheckView[0] != null) {
                        rowCheckView[0].setImageResource(item.selected ? com.ixretro.abegal.main.R.drawable.ic_selected_circle_blue : com.ixretro.abegal.main.R.drawable.ic_unselected);
                    }
                    if (allCheckView[0] != null) {
                        allCheckView[0].setImageResource(isAllEventFilterSelected() ? com.ixretro.abegal.main.R.drawable.ic_selected_circle_blue : com.ixretro.abegal.main.R.drawable.ic_unselected);
                    }
                    applyTimelineEventFilter();
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = dp(14);
            root.addView(row, params);
        }

        eventFilterDialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(390)));
        eventFilterDialog.setCanceledOnTouchOutside(true);
        eventFilterDialog.show();

        // Window attributes are set after show(); the transparent background lets the rounded top
        // corners show.
        Window window = eventFilterDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    /**
     * Builds a 28dp-high row of icon, label and check mark, plus an optional divider indented 38dp
     * to line up after the icon.
     */
    private View createEventFilterRow(int iconRes, String name, boolean selected, boolean showDivider, ImageView[] checkView) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.VERTICAL);

        LinearLayout content = new LinearLayout(getContext());
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.setOrientation(LinearLayout.HORIZONTAL);

        ImageView icon = new ImageView(getContext());
        icon.setImageResource(iconRes);
        icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        content.addView(icon, new LinearLayout.LayoutParams(dp(28), dp(28)));

        TextView text = new TextView(getContext());
        text.setText(name);
        text.setTextColor(Color.parseColor("#1F2933"));
        text.setTextSize(14);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        textParams.leftMargin = dp(10);
        text.setGravity(Gravity.CENTER_VERTICAL);
        content.addView(text, textParams);

        ImageView check = new ImageView(getContext());
        check.setImageResource(selected ? com.ixretro.abegal.main.R.drawable.ic_selected_circle_blue : com.ixretro.abegal.main.R.drawable.ic_unselected);
        check.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        content.addView(check, new LinearLayout.LayoutParams(dp(21), dp(21)));
        // Hand the check mark view back to the caller so it can be updated on click
        if (checkView != null && checkView.length > 0) {
            checkView[0] = check;
        }

        row.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(28)));
        if (showDivider) {
            View divider = new View(getContext());
            divider.setBackgroundColor(Color.parseColor("#F3F4F7"));
            LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(1));
            dividerParams.leftMargin = dp(38);
            dividerParams.topMargin = dp(14);
            row.addView(divider, dividerParams);
        }
        return row;
    }

    private GradientDrawable createTopRoundBackground(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // Radii go in x,y pairs for top-left, top-right, bottom-right and bottom-left, so only the
        // top corners are rounded.
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        return drawable;
    }

    private int dp(float value) {
        // Adding 0.5 rounds to the nearest pixel, e.g. 17dp at density 2.75 gives 46.75 + 0.5,
        // which truncates to 47px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void initView() {
        // Keeps only the yyyy-MM-dd part of endDate and appends midnight, so both timelines open
        // at the start of that day.
        String sdCardCurrentTimeAutoSelect =
                ABTimeUtil.string2Partten(endDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd") + " 00:00:00";
        long time = ABTimeUtil.string2LongTime(sdCardCurrentTimeAutoSelect, "yyyy-MM-dd HH:mm:ss");
        binding.abPlayTime.setDate(time);
        binding.vpSdcardVideo.getAbPlayTimeLineView().setDate(time);
        // Runs after setDate so both timelines show the initial all-selected filter; with all
        // selected, the entry icons stay hidden.
        applyTimelineEventFilter();
        // The first 10 characters are the yyyy-MM-dd part passed to the date bar.
        binding.playbackDateBar.setSelectedDate(toCompactDate(sdCardCurrentTimeAutoSelect.substring(0, 10)));
        binding.vpSdcardVideo.hideViewForCloudRecord();
    }

}
