/*
 * Drives a recycler view's event list. Each MessageItemBean row shows an event's icon, text, time,
 * thumbnail and AI person chips, and up to two extra rows that are not in the data list are
 * spliced in: a cloud-expiry tip and one feed ad. Every position lookup (resolveVirtualItemType,
 * resolveDataPosition, getAdapterPositionByDataPosition) walks the data list through the same
 * loop, so item count, view type, bound item and click positions agree on where the extra rows
 * sit. The ad comes from MainEventAdBridge through a listener tied to a request generation
 * counter, so callbacks from superseded requests are dropped. Each data change recomputes the tip
 * index and may start an ad request, and the host screen forwards resume, pause, destroy and
 * refresh so the bridge can manage the ad.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.callback.GifFinishCallBackInterface;
import com.ixretro.abegal.main.flavor.MainEventAdBridge;
import com.ixretro.abegal.main.helper.CenterWrapLayoutManager;
import com.ixretro.abegal.main.ui.main.viewmodel.AIWrapper;
import com.ixretro.abegal.main.util.AppManager;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.common.bean.HomeDataItemBean;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.common.net.NetWorkSubscriber;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.ai.AIPersonInfo;
import com.ixretro.database.ai.AIPersonSomeInfoBean;
import com.ixretro.database.ai.AiPersonDataBean;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.wrapper.ABAIPersonWrapper;
import com.ixretro.lib_grpcapi.AiEventInfo;
import com.ixretro.lib_grpcapi.AiEventList;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Uses the base adapter's single layout for event rows and overrides count, type and item lookups
 * for the virtual rows. Callers that need a row's MessageItemBean should use getItem or
 * getDataItem, which return null for the tip and ad rows.
 */
public class MainAiCloudAdapter extends LibBaseAdapter<MessageItemBean, BaseViewHolder> {
    private final String TAG = MainAiCloudAdapter.class.getName();
    private Context context;
    private MainAiCloudAdapter.OnItemClickListener mListener;
    /**
     * Compared with each item's id in convert to choose the selected look. The default empty
     * string matches no item that has a non-empty id.
     */
    private String mChooseId = "";//选中的item标识
    /**
     * Handed back unchanged to the GIF finish callback; setmGifChooseId sets it, and it is read
     * when the GIF ends.
     */
    private String mGifChooseId = "";
    private boolean needRefresh = false;
    private OnLowBatteryActionListener mLowBatteryActionListener;
    private PopupWindow mLowBatteryPopupWindow;
    private MessageItemBean mLowBatteryPopupItem;
    /**
     * Created lazily by getAiPersonDataBeanMap or replaced as a whole by setAiPersonDataBeanMap;
     * nothing else in this class reads or writes it.
     */
    private Map<String, AiPersonDataBean> aiPersonDataBeanMap; // 存储更新过后的人物信息
    /**
     * Only the exact value "no" changes anything: setPersonView then hides both note views.
     */
    private String mDeviceMine = "yes";// 默认是自己的设备
    /**
     * Vertical offset measured on ACTION_DOWN over the thumbnail and passed to the image preview
     * on long press, so it always holds the value from the most recent press.
     */
    private int pointerH = 0;

    /**
     * ITEM_TYPE_EVENT is only an internal marker for data rows, and getItemViewType replaces it
     * with the base adapter's type. Tip rows report 10001 as their real view type.
     */
    private static final int ITEM_TYPE_EVENT = 0;
    private static final int ITEM_TYPE_CLOUD_EXPIRE = 10001;


    private boolean showCloudExpireTip = false;
    private long cloudExpireTime = 0L;
    /**
     * Index in the data list before which the tip row is inserted, or -1 for no tip. Only
     * refreshCloudExpireTipPosition writes it.
     */
    private int cloudExpireTipPosition = -1;

    /**
     * True from the start of requestEventAd until this generation's load succeeds or fails, or the
     * request is invalidated. While it is true, this adapter starts no overlapping request.
     */
    private boolean isEventAdLoading = false;
    /**
     * Each request and each invalidateEventAdRequest call increases it. A listener acts only if
     * the generation it captured still equals this value.
     */
    private long eventAdRequestGeneration = 0L;

    /**
     * Records which ad object each ad row holder was bound to, so recycling hands the bridge that
     * object even if eventAdItem has changed since. The weak keys let dropped holders fall out of
     * the map.
     */
    private final Map<BaseViewHolder, HomeDataItemBean> eventAdHolderBindings =
            new WeakHashMap<>();

    /**
     * The ad currently shown, or null. Its dataType doubles as the ad row's view type.
     */
    private HomeDataItemBean eventAdItem;


    public MainAiCloudAdapter(Context context, List<MessageItemBean> dataList, MainAiCloudAdapter.OnItemClickListener listener) {
        super(R.layout.main_item_ai_cloud, dataList);
        mListener = listener;
        this.context = context;
    }

    /**
     * Recomputes the tip index but does not notify the view, so the row only appears or moves on a
     * later redraw or data change.
     */
    public void setCloudExpireTipData(boolean showCloudExpireTip, long cloudExpireTime) {
        this.showCloudExpireTip = showCloudExpireTip;
        this.cloudExpireTime = cloudExpireTime;
        refreshCloudExpireTipPosition();
    }

    /**
     * True only for the tip row; ad rows and data rows return false.
     */
    public boolean isCloudExpireTipPosition(int position) {
        return resolveVirtualItemType(position) == ITEM_TYPE_CLOUD_EXPIRE;
    }

    public int getDataPosition(int adapterPosition) {
        return resolveDataPosition(adapterPosition);
    }

    /**
     * Inverse of resolveDataPosition. It replays the same walk, counting the ad slot and then the
     * tip slot before the data row at the same index. Example: 5 events, tip before index 1, ad
     * before index 3. Data index 3 then maps to adapter position 5 (event0, tip, event1, event2,
     * ad, event3). Negative or out-of-range indexes return -1.
     */
    public int getAdapterPositionByDataPosition(int dataPosition) {
        if (dataPosition < 0) {
            return -1;
        }
        int adapterPosition = 0;
        // Runs one step past the last item, so an ad placed after the last data row is still
        // counted.
        for (int i = 0; i <= getData().size(); i++) {
            if (hasEventAd() && i == getEventAdDataBoundary()) {
                adapterPosition++;
            }
            if (hasCloudExpireTip() && cloudExpireTipPosition == i) {
                adapterPosition++;
            }
            if (i < getData().size()) {
                if (i == dataPosition) {
                    return adapterPosition;
                }
                adapterPosition++;
            }
        }

        return -1;
    }

    /**
     * Returns null for the tip and ad rows and for any position outside the list.
     */
    public MessageItemBean getDataItem(int adapterPosition) {
        int position = getDataPosition(adapterPosition);
        return position >= 0 && position < getData().size() ? getData().get(position) : null;
    }

    @Override
    public int getItemCount() {
        // Adds one to the base adapter's count for each virtual row currently shown, so the result
        // is at most two above it.
        int itemCount = super.getItemCount();
        if (hasCloudExpireTip()) {
            itemCount++;
        }
        if (hasEventAd()) {
            itemCount++;
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Virtual rows report their own type. Data rows are looked up in the base adapter by their
        // data index, so rows after a virtual row do not pick up a neighbour's type.
        int virtualItemType = resolveVirtualItemType(position);
        if (virtualItemType != ITEM_TYPE_EVENT) {
            return virtualItemType;
        }

        return super.getItemViewType(resolveDataPosition(position));
    }

    @Override
    public MessageItemBean getItem(int position) {
        // Virtual rows yield null here, which convert handles by checking the holder's view type
        // before touching the item.
        int dataPosition = getDataPosition(position);
        return dataPosition < 0 ? null : super.getItem(dataPosition);
    }

    @Override
    public void setNewData(List<MessageItemBean> data) {
        // A null list is replaced by an empty one so later size checks work. The tip index is
        // recomputed before notifying, so count and types agree during the rebind. The ad refresh
        // comes last because its loaded callback may notify again, even synchronously.
        mData = data == null ? new ArrayList<>() : data;
        refreshCloudExpireTipPosition();
        notifyDataSetChanged();
        refreshEventAdIfNeeded();
    }

    @Override
    public void addData(int position, MessageItemBean data) {
        // An index the list rejects throws before the tip or view is touched. The whole list is
        // redrawn rather than one row, because an insertion can also move the tip and ad rows.
        getData().add(position, data);
        refreshCloudExpireTipPosition();
        notifyDataSetChanged();
        refreshEventAdIfNeeded();
    }

    @Override
    public void addData(Collection<? extends MessageItemBean> newData) {
        getData().addAll(newData);
        refreshCloudExpireTipPosition();
        notifyDataSetChanged();
        refreshEventAdIfNeeded();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The tip row reuses the event layout; convert hides the event parts and fills the tip
        // block instead.
        if (viewType == ITEM_TYPE_CLOUD_EXPIRE) {
            return createBaseViewHolder(parent, R.layout.main_item_ai_cloud);
        }
        // Each ad channel gets its own layout, chosen from the dataType that
        // resolveVirtualItemType returned for the ad row.
        if (MainEventAdBridge.isTaKuAdItem(viewType)) {
            return createBaseViewHolder(parent, R.layout.main_item_event_list_ad_taku);
        }
        if (MainEventAdBridge.supportsGroMoreAdItem() && MainEventAdBridge.isGroMoreAdItem(viewType)) {
            return createBaseViewHolder(parent, R.layout.main_item_event_list_ad_gromore);
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    private boolean hasCloudExpireTip() {
        // All four conditions must hold. The last one means calculateCloudExpireTipPosition found
        // a slot for the expiry time inside the list's time range.
        return showCloudExpireTip && cloudExpireTime > 0 && !getData().isEmpty() && cloudExpireTipPosition >= 0;
    }

    private boolean hasEventAd() {
        // Reads the bridge's closed flag on every call, so once the user closes the ad its row
        // disappears at the next redraw, even before removeEventAd runs.
        return eventAdItem != null && !getData().isEmpty() && !MainEventAdBridge.isEventAdClosed();
    }

    private int getEventAdDataBoundary() {
        // The ad goes before data index 3, that is after the first three events, or after the last
        // event when there are fewer. With 2 events the boundary is 2, which is why the lookup
        // loops run up to i == size.
        return Math.min(3, getData().size());
    }

    /**
     * Maps an adapter position to a row kind. At each data index it first offers the ad slot, then
     * the tip slot, then the data row, counting one virtual position for each. Example: 5 events,
     * tip before index 1, ad before index 3. Position 1 is the tip, 4 is the ad, 5 is event 3, and
     * 0, 2 and 3 are events 0 to 2. A position past the end falls back to ITEM_TYPE_EVENT.
     */
    private int resolveVirtualItemType(int position) {
        int virtualPosition = 0;
        for (int i = 0; i <= getData().size(); i++) {
            if (hasEventAd() && i == getEventAdDataBoundary()) {
                if (virtualPosition == position) {
                    return eventAdItem.dataType;
                }
                virtualPosition++;
            }
            if (hasCloudExpireTip() && cloudExpireTipPosition == i) {
                if (virtualPosition == position) {
                    return ITEM_TYPE_CLOUD_EXPIRE;
                }
                virtualPosition++;
            }
            if (i < getData().size()) {
                if (virtualPosition == position) {
                    return ITEM_TYPE_EVENT;
                }
                virtualPosition++;
            }
        }
        return ITEM_TYPE_EVENT;
    }

    /**
     * Same walk as resolveVirtualItemType, but it returns the data index for a data row and -1 for
     * the ad row, the tip row or a position past the end. This loop, resolveVirtualItemType and
     * getAdapterPositionByDataPosition must keep the same slot order, or types, items and click
     * positions will disagree.
     */
    private int resolveDataPosition(int position) {
        int virtualPosition = 0;
        for (int i = 0; i <= getData().size(); i++) {
            if (hasEventAd() && i == getEventAdDataBoundary()) {
                if (virtualPosition == position) {
                    return -1;
                }
                virtualPosition++;
            }
            if (hasCloudExpireTip() && cloudExpireTipPosition == i) {
                if (virtualPosition == position) {
                    return -1;
                }
                virtualPosition++;
            }
            if (i < getData().size()) {
                if (virtualPosition == position) {
                    return i;
                }
                virtualPosition++;
            }
        }
        return -1;
    }

    private void refreshEventAdIfNeeded() {
        // With no events there is nothing to place the ad among. So the consumer, any in-flight
        // request, the shown ad and any ad the bridge has cached are all dropped.
        if (getData().isEmpty()) {
            MainEventAdBridge.clearEventAdConsumer();
            invalidateEventAdRequest();
            removeEventAd();
            MainEventAdBridge.clearEventPagePendingAd();
            return;
        }
        // A shown ad is kept here; only onEventListRefresh asks for a replacement.
        if (eventAdItem != null) {
            return;
        }
        requestEventAd(false);
    }

    private void requestEventAd(boolean replaceCurrent) {
        // Skips the request if this adapter is already waiting, the user has closed ads, the
        // bridge refuses to show one, or the context is not an Activity that the bridge calls can
        // take. The log line records the relevant flags.
        if (isEventAdLoading || MainEventAdBridge.isEventAdClosed()
                || !MainEventAdBridge.canShowEventFeedAd()
                || !(context instanceof Activity)) {
            ABLogUtil.LOGI(TAG,
                    "[\u4e8b\u4ef6\u4fe1\u606f\u6d41\u5e7f\u544a] \u8df3\u8fc7\u8bf7\u6c42\uff0c\u5217\u8868\u8bf7\u6c42\u4e2d="
                            + isEventAdLoading
                            + "\uff0c\u6e20\u9053\u8bf7\u6c42\u4e2d="
                            + MainEventAdBridge.isEventFeedAdLoading()
                            + "\uff0c\u7528\u6237\u5df2\u5173\u95ed="
                            + MainEventAdBridge.isEventAdClosed(),
                    false);
            return;
        }
        // The flag and the new generation are set before any bridge call. A cached ad makes
        // onAdLoaded run synchronously below, and that callback compares against this generation.
        isEventAdLoading = true;
        final long requestGeneration = ++eventAdRequestGeneration;
        ABLogUtil.LOGI(TAG,
                "[\u4e8b\u4ef6\u4fe1\u606f\u6d41\u5e7f\u544a] \u5f00\u59cb\u8bf7\u6c42\uff0c\u4ee3\u6b21="
                        + requestGeneration
                        + "\uff0c\u66ff\u6362\u5f53\u524d\u5e7f\u544a="
                        + replaceCurrent
                        + "\uff0c\u5df2\u6709\u7f13\u5b58="
                        + MainEventAdBridge.hasPendingEventFeedAd(),
                false);

        Activity activity = (Activity) context;
        // Ad width is the screen width minus a spacing_15 margin on each side. Height is three
        // quarters of that, computed in int math before widening. For a 1080 px screen with a 45
        // px margin: 990 px wide and 2970 / 4 = 742 px high.
        int screenWidthPx = context.getResources().getDisplayMetrics().widthPixels - 2 * context.getResources().getDimensionPixelSize(R.dimen.spacing_15);
        float expressViewHeightPx = screenWidthPx * 3 / 4;

        MainEventAdBridge.EventPageAdListener listener = createEventAdListener(requestGeneration, replaceCurrent);
        // The listener becomes the bridge's consumer before the three branches below, including
        // the branch that starts no load of its own.
        MainEventAdBridge.setEventAdConsumer(activity, listener);
        // Use an ad the bridge already holds; otherwise wait for the running load or start one.
        if (MainEventAdBridge.hasPendingEventFeedAd()) {
            listener.onAdLoaded();
            return;
        }
        // In this branch isEventAdLoading stays true until a callback for this generation arrives
        // or the request is invalidated.
        if (MainEventAdBridge.isEventFeedAdLoading()) {
            return;
        }
        MainEventAdBridge.initEventPageNativeAd(activity, screenWidthPx, (int) expressViewHeightPx, listener);
    }

    /**
     * Builds the callbacks for one request. Capturing requestGeneration and replaceCurrent lets
     * each listener tell whether it is still current and whether it should destroy the ad it
     * replaces.
     */
    private MainEventAdBridge.EventPageAdListener createEventAdListener(long requestGeneration, boolean replaceCurrent) {
        return new MainEventAdBridge.EventPageAdListener() {
            @Override
            public void onAdLoaded() {
                ABLogUtil.LOGI(TAG,
                        "[\u4e8b\u4ef6\u4fe1\u606f\u6d41\u5e7f\u544a] \u52a0\u8f7d\u6210\u529f\uff0c\u56de\u8c03\u4ee3\u6b21="
                                + requestGeneration
                                + "\uff0c\u5f53\u524d\u4ee3\u6b21="
                                + eventAdRequestGeneration
                                + "\uff0c\u4e8b\u4ef6\u6570="
                                + getData().size(),
                        false);
                // A callback that is no longer current, or that arrives after the list emptied or
                // ads were closed, leaves isEventAdLoading untouched, because the newer request or
                // the invalidation owns that flag.
                if (requestGeneration != eventAdRequestGeneration || getData().isEmpty()
                        || MainEventAdBridge.isEventAdClosed()) {
                    // Stale or no longer wanted: drop the pending ad.
                    MainEventAdBridge.clearEventPagePendingAd();
                    return;
                }
                isEventAdLoading = false;
                // Asks the bridge to turn its cached ad into a list item for this listener; null
                // means it could not.
                HomeDataItemBean loadedAd = MainEventAdBridge.adoptLoadedEventAdItem(this);
                if (loadedAd != null) {
                    ABLogUtil.LOGI(TAG,
                            "[\u4e8b\u4ef6\u4fe1\u606f\u6d41\u5e7f\u544a] \u5e7f\u544a\u63a5\u7ba1\u6210\u529f\uff0c\u7c7b\u578b="
                                    + loadedAd.dataType
                                    + "\uff0c\u5bf9\u8c61="
                                    + System.identityHashCode(loadedAd),
                            false);
                    // The previous ad is destroyed only on a replacing request and only if it is a
                    // different object. The same ad handed back twice is therefore not destroyed
                    // while it is still shown.
                    HomeDataItemBean previousAd = eventAdItem;
                    eventAdItem = loadedAd;
                    if (replaceCurrent && previousAd != null && previousAd != loadedAd) {
                        MainEventAdBridge.destroyEventAd(previousAd);
                    }
                } else {
                    ABLogUtil.LOGI(TAG,
                            "[\u4e8b\u4ef6\u4fe1\u606f\u6d41\u5e7f\u544a] \u5e7f\u544a\u63a5\u7ba1\u5931\u8d25\uff0c\u6e20\u9053\u7f13\u5b58\u672a\u7ed1\u5b9a\u5230\u5217\u8868\u9879",
                            false);
                    MainEventAdBridge.clearEventPagePendingAd();
                    return;
                }
                // Redraws the whole list, because adding the ad shifts every row after the
                // boundary.
                notifyDataSetChanged();
            }

            @Override
            public void onAdLoadFailed(String error) {
                ABLogUtil.LOGI(TAG,
                        "[\u4e8b\u4ef6\u4fe1\u606f\u6d41\u5e7f\u544a] \u52a0\u8f7d\u5931\u8d25\uff0c\u4ee3\u6b21="
                                + requestGeneration
                                + "\uff0c\u539f\u56e0="
                                + error,
                        false);
                // Only the current generation clears the flag. A late failure from an older
                // request must not unblock a newer one that is still waiting.
                if (requestGeneration == eventAdRequestGeneration) {
                    isEventAdLoading = false;
                }
            }

            @Override
            public void onAdCloseButtonClick(HomeDataItemBean eventCallbackItem) {
                // Setting the closed flag in the bridge first makes hasEventAd return false even
                // when the callback refers to an older ad object.
                MainEventAdBridge.setEventAdClosed(true);
                if (eventCallbackItem == eventAdItem) {
                    removeEventAd();
                }
            }

            @Override
            public void onAdRenderFailed(HomeDataItemBean eventCallbackItem, String error) {
                ABLogUtil.LOGI(TAG,
                        "[\u4e8b\u4ef6\u4fe1\u606f\u6d41\u5e7f\u544a] \u6e32\u67d3\u5931\u8d25\uff0c\u5bf9\u8c61="
                                + System.identityHashCode(eventCallbackItem)
                                + "\uff0c\u539f\u56e0=" + error,
                        false);
                // Only the current ad is removed; a failure reported for an ad that was already
                // replaced is ignored.
                if (eventCallbackItem == eventAdItem) {
                    removeEventAd();
                }
            }
        };
    }

    /**
     * The consumer is cleared even when no ad is shown. Destroying the ad, clearing the bridge
     * cache and redrawing happen only if an ad existed.
     */
    private void removeEventAd() {
        MainEventAdBridge.clearEventAdConsumer();
        HomeDataItemBean previousAd = eventAdItem;
        if (previousAd != null) {
            MainEventAdBridge.destroyEventAd(previousAd);
            eventAdItem = null;
            MainEventAdBridge.clearEventPagePendingAd();
            notifyDataSetChanged();
        }
    }

    /**
     * For callers that edit getData() directly: otherwise the tip index and ad state stay as last
     * computed. The redraw runs last so it sees both updates.
     */
    public void onEventDataChanged() {
        refreshCloudExpireTipPosition();
        refreshEventAdIfNeeded();
        notifyDataSetChanged();
    }

    /**
     * Called when the host refreshes the list. If an ad is shown, this makes a replacing request:
     * the old ad stays until the new one is adopted and is then destroyed. If none is shown, it is
     * an ordinary request.
     */
    public void onEventListRefresh() {
        if (getData().isEmpty() || MainEventAdBridge.isEventAdClosed()) {
            return;
        }
        if (!MainEventAdBridge.canShowEventFeedAd()) {
            return;
        }
        if (isEventAdLoading || MainEventAdBridge.isEventFeedAdLoading()) {
            return;
        }
        // Replace the current ad if one is already shown.
        requestEventAd(eventAdItem != null);
    }

    /**
     * Forwards the resume to the bridge and, when events exist and no ad is shown, asks for one
     * again.
     */
    public void onEventPageResume() {
        MainEventAdBridge.onEventPageResume();
        refreshEventAdIfNeeded();
    }

    public void onEventPagePause() {
        MainEventAdBridge.onEventPagePause();
    }

    /**
     * Invalidates before removing, so any callback still in flight finds its generation stale and
     * drops its ad instead of installing it after teardown.
     */
    public void onEventPageDestroy() {
        MainEventAdBridge.clearEventAdConsumer();
        invalidateEventAdRequest();
        removeEventAd();
        MainEventAdBridge.onEventPageDestroy();
    }

    /**
     * Clears the tip when it is switched off, has no time, or the list is empty; otherwise it
     * searches the list for the slot.
     */
    private void refreshCloudExpireTipPosition() {
        if (!showCloudExpireTip || cloudExpireTime <= 0 || getData().isEmpty()) {
            cloudExpireTipPosition = -1;
            return;
        }
        cloudExpireTipPosition = calculateCloudExpireTipPosition();
    }

    /**
     * Finds the data index before which the expiry tip goes. The first and last events' triggered
     * dates serve as bounds, and their order tells whether the list is sorted newest-first. A time
     * equal to the first event's date puts the tip at the top. Otherwise the result is i + 1 for
     * the first pair that brackets the time, bounds inclusive. Example, newest first [100, 80,
     * 50]: time 70 gives 2, time 80 gives 1, time 120 gives -1.
     */
    private int calculateCloudExpireTipPosition() {
        List<MessageItemBean> events = getData();
        if (events.isEmpty()) {
            return -1;
        }

        // A single event gives no range, so the tip shows only when the time equals that event's
        // date exactly.
        if (events.size() == 1) {
            long soleEventTimestamp = events.get(0).getTriggeredDate();
            if (cloudExpireTime == soleEventTimestamp) {
                return 0;
            }
            return -1;
        }

        // 列表首尾事件的时间作为边界，超出边界则不显示提示
        long falseBoundaryTop = events.get(0).getTriggeredDate();
        long falseBoundaryBottom = events.get(events.size() - 1).getTriggeredDate();

        // 先判断是不是在最上或者最下边界。
        if (falseBoundaryTop > falseBoundaryBottom) {// 判断事件时间列表是否从新到旧排序。
            if (cloudExpireTime > falseBoundaryTop || cloudExpireTime < falseBoundaryBottom) {
                return -1;
            } else if (cloudExpireTime == falseBoundaryTop) {
                return 0;
            } else {
                // The loop stops at size - 2, so the result is at most size - 1 and the tip never
                // goes after the last event.
                for (int i = 0; i < events.size() - 1; i++) {
                    long currentTime = events.get(i).getTriggeredDate();
                    long nextTime = events.get(i + 1).getTriggeredDate();
                    if (currentTime >= cloudExpireTime && cloudExpireTime >= nextTime) {
                        return i + 1;
                    }
                }
            }
        } else {
            // Equal first and last dates also land in this branch. Only a time equal to both is
            // then in range, and the next check places it at index 0.
            if (cloudExpireTime < falseBoundaryTop || cloudExpireTime > falseBoundaryBottom) {
                return -1;
            } else if (cloudExpireTime == falseBoundaryTop) {
                return 0;
            } else {
                for (int i = 0; i < events.size() - 1; i++) {
                    long currentTime = events.get(i).getTriggeredDate();
                    long nextTime = events.get(i + 1).getTriggeredDate();
                    if (currentTime <= cloudExpireTime && cloudExpireTime <= nextTime) {
                        return i + 1;
                    }
                }
            }
        }
        return -1;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageItemBean item) {
        // Rows are told apart by the holder's view type rather than by item, because item is null
        // for the tip and ad rows.
        int itemViewType = helper.getItemViewType();
        if (MainEventAdBridge.isTaKuAdItem(itemViewType)) {
            // The ad is read once and recorded against the holder, so onViewRecycled later
            // releases the same object that was shown here.
            HomeDataItemBean boundAd = eventAdItem;
            eventAdHolderBindings.put(helper, boundAd);
            ABLogUtil.LOGI(TAG,
                    "[\u4e8b\u4ef6\u4fe1\u606f\u6d41\u5e7f\u544a] \u7ed1\u5b9aTaKu\u5217\u8868\u9879\uff0c\u4f4d\u7f6e="
                            + helper.getLayoutPosition()
                            + "\uff0c\u5bf9\u8c61="
                            + System.identityHashCode(boundAd),
                    false);
            MainEventAdBridge.showTaKuEventPageNativeAd(context, helper, boundAd, helper.getView(R.id.ad_container));
            return;
        }
        if (MainEventAdBridge.supportsGroMoreAdItem() && MainEventAdBridge.isGroMoreAdItem(itemViewType)) {
            HomeDataItemBean boundAd = eventAdItem;
            eventAdHolderBindings.put(helper, boundAd);
            ABLogUtil.LOGI(TAG,
                    "[\u4e8b\u4ef6\u4fe1\u606f\u6d41\u5e7f\u544a] \u7ed1\u5b9aGroMore\u5217\u8868\u9879\uff0c\u4f4d\u7f6e="
                            + helper.getLayoutPosition()
                            + "\uff0c\u5bf9\u8c61="
                            + System.identityHashCode(boundAd),
                    false);
            MainEventAdBridge.showGroMoreEventPageNativeAd(helper, boundAd, helper.getView(R.id.listitem_ad_express));
            return;
        }

        // The tip row puts the expiry date, formatted into string S1146, in the tip block and
        // hides the event body and the delete area.
        if (itemViewType == ITEM_TYPE_CLOUD_EXPIRE) {
            helper.setGone(R.id.cl_cloud_expire_tips, true);
            helper.setGone(R.id.cl_main_item_bg, false);
            helper.setGone(R.id.ll_delete_event, false);
            String timeStamp = ABTimeUtil.getDateByTimestamp(cloudExpireTime);
            helper.setText(R.id.tv_cloud_expire_tips, String.format(mContext.getString(R.string.S1146), timeStamp));
            return;
        }

        // Event rows set these three blocks the opposite way to the tip row.
        helper.setGone(R.id.cl_cloud_expire_tips, false);
        helper.setGone(R.id.cl_main_item_bg, true);
        helper.setGone(R.id.ll_delete_event, true);

        // 判断为空，有时候传入的就是空，没有就显示默认状态。
        if (item == null || item.getMetadata() == null) return;

        // These are defaults that the mode branches below may override. Resetting them matters
        // because holders are rebound to other events.
        helper.setGone(R.id.iv_cloud_img, true);

        helper.setText(R.id.tv_event_description, mContext.getString(R.string.S1075));
        helper.setText(R.id.tv_event_time, "");

        helper.setGone(R.id.iv_close_low_batter_event, false);

        if (item.getMetadata() != null) {
            helper.setImageResource(R.id.iv_event_type, R.drawable.ic_event_persion_move);
            // Modes are compared as strings. Each handled mode picks an icon and shows the event's
            // message, falling back to a fixed string when the message is empty. Modes "0", "1",
            // "3", "4", "8", "19" and "30" keep the defaults set above.
            if (item.getMetadata().getMode().equals("0") || item.getMetadata().getMode().equals("1")) {
                //保持默认显示
            } else if (item.getMetadata().getMode().equals("2")) {
                helper.setImageResource(R.id.iv_event_type, R.drawable.ic_event_persion_move);
                if (!TextUtils.isEmpty(item.getMessage())) {
                    helper.setText(R.id.tv_event_description, item.getMessage());
                } else {
                    helper.setText(R.id.tv_event_description, mContext.getString(R.string.S1075));
                }
            } else if (item.getMetadata().getMode().equals("3") || item.getMetadata().getMode().equals("8") || item.getMetadata().getMode().equals("4")) {
                //保持默认显示
            } else if (item.getMetadata().getMode().equals("6")) {//电量
                // This is the only mode that shows the close button opening the low-battery popup.
                helper.setImageResource(R.id.iv_event_type, R.drawable.ic_event_low_battery);
                helper.setGone(R.id.iv_close_low_batter_event, true);
                //low battery
                if (!TextUtils.isEmpty(item.getMessage())) {
                    helper.setText(R.id.tv_event_description, item.getMessage());
                } else {
                    helper.setText(R.id.tv_event_description, mContext.getString(R.string.S1109));
                }
                //低电事件隐藏最左侧图片
                helper.setGone(R.id.iv_cloud_img, false);
            } else if (item.getMetadata().getMode().equals("11")) {
                helper.setImageResource(R.id.iv_event_type, R.drawable.ic_event_fire);
                if (!TextUtils.isEmpty(item.getMessage())) {
                    helper.setText(R.id.tv_event_description, item.getMessage());
                } else {
                    helper.setText(R.id.tv_event_description, mContext.getString(R.string.S1078));
                }
            } else if (item.getMetadata().getMode().equals("6") || item.getMetadata().getMode().equals("9")) {
                //网络状态
            } else if (item.getMetadata().getMode().equals("18")) {
                helper.setImageResource(R.id.iv_event_type, R.drawable.iv_pet_event_type);
                if (!TextUtils.isEmpty(item.getMessage())) {
                    helper.setText(R.id.tv_event_description, item.getMessage());
                } else {
                    helper.setText(R.id.tv_event_description, mContext.getString(R.string.S1083));
                }

            } else if (item.getMetadata().getMode().equals("30")) {
                //保持默认显示

            } else if (item.getMetadata().getMode().equals("10")) {
                helper.setImageResource(R.id.iv_event_type, R.drawable.ic_event_fall_down);
                //fall down
                if (!TextUtils.isEmpty(item.getMessage())) {
                    helper.setText(R.id.tv_event_description, item.getMessage());
                } else {
                    helper.setText(R.id.tv_event_description, mContext.getString(R.string.S1080));
                }
            } else if (item.getMetadata().getMode().equals("19")) {
                //保持默认显示
            } else if (item.getMetadata().getMode().equals("20")) {
                helper.setImageResource(R.id.iv_event_type, R.drawable.iv_pet_event_type);
                if (!TextUtils.isEmpty(item.getMessage())) {
                    helper.setText(R.id.tv_event_description, item.getMessage());
                } else {
                    helper.setText(R.id.tv_event_description, mContext.getString(R.string.S1083));
                }
            } else {//默认用户手机的通知是人体移动检测
                // Any mode not listed above gets the same icon and text handling as mode "2".
                helper.setImageResource(R.id.iv_event_type, R.drawable.ic_event_persion_move);
                if (!TextUtils.isEmpty(item.getMessage())) {
                    helper.setText(R.id.tv_event_description, item.getMessage());
                } else {
                    helper.setText(R.id.tv_event_description, mContext.getString(R.string.S1075));
                }
            }

            // The cloud icon shows only for type "1".
            if (!TextUtils.isEmpty(item.getType()) && item.getType().equals("1")) {
                helper.setGone(R.id.iv_cloud_icon, true);
            } else {
                helper.setGone(R.id.iv_cloud_icon, false);
            }

            //没有AI识别信息时隐藏列表
            if (item.getMetadata().getAiEventList() != null) {
                // The AI chip list is shown and rebound whenever the metadata carries an
                // AiEventList, even if that list filters down to nothing.
                helper.setGone(R.id.recyclerview_ai_info, true);
                //刷新数据
                bindAiEventInfo(helper, item.getMetadata().getAiEventList());
            } else {
                helper.setGone(R.id.recyclerview_ai_info, false);
            }

            ABLogUtil.LOGI(TAG, " item id : " + item.getId() + " , chooseId : " + mChooseId + " equals : " + item.getId().equals(mChooseId) + " item.getType()==" + item.getType(), false);
            //默认图加载失败图显示
            ABGlideUtil.loadCircleCrop(helper.getView(R.id.iv_cloud_img), item.getMetadata().getImage_1(), R.drawable.ic_cloud_album_normal_joysee, 20);

            // The row whose id equals mChooseId gets a looping Lottie animation, the highlight
            // background and bold description text. Every other row pauses and hides the animation
            // and uses normal weight.
            LottieAnimationView mLottieAnimationView = helper.getView(R.id.lottie_loading_blue);
            TextView tvEventDescription = helper.getView(R.id.tv_event_description);
            //子类未选中
            if (!item.getId().equals(mChooseId)) {
                ABGlideUtil.loadCircleCrop(helper.getView(R.id.iv_cloud_img), item.getMetadata().getImage_1(), R.drawable.ic_cloud_album_normal_joysee, 20);
                mLottieAnimationView.setVisibility(View.GONE);
                helper.setVisible(R.id.iv_cloud_bg, false);
                helper.setVisible(R.id.lottie_loading_blue, false);
                tvEventDescription.setTypeface(tvEventDescription.getTypeface(), Typeface.NORMAL);

                mLottieAnimationView.pauseAnimation();

            } else {
                //子类选中
                mLottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
                mLottieAnimationView.setVisibility(View.VISIBLE);
                helper.setVisible(R.id.iv_cloud_bg, true);
                helper.setVisible(R.id.lottie_loading_blue, true);
                mLottieAnimationView.playAnimation();
                tvEventDescription.setTypeface(tvEventDescription.getTypeface(), Typeface.BOLD);
            }

            // The data index is resolved at click time from the holder's current adapter position,
            // so virtual rows above it do not shift the index. Delete type 0 marks a delete from
            // the row itself.
            helper.getView(R.id.item_delete).setOnClickListener(v -> mListener.onClickDelete(item, getDataPosition(helper.getAdapterPosition()), 0));

            // Opens the shared low-battery popup anchored to the close button, or closes it if it
            // is already open.
            helper.getView(R.id.iv_close_low_batter_event).setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    showLowBatteryPopup(helper.getView(R.id.iv_close_low_batter_event), item);
                }
            });

            //长按打开大图预览
            helper.getView(R.id.iv_cloud_img).setOnLongClickListener(new android.view.View.OnLongClickListener() {
                @Override
                public boolean onLongClick(android.view.View v) {
                    stopGif();
                    // Stops the current GIF and opens the preview with the image URL, the pointerH
                    // recorded on the preceding ACTION_DOWN, the stream id and the preview path.
                    ARouter.getInstance().build("/main/ShowImageActivity").withString("imageUrl", item.getMetadata().getImage_1())
                            .withInt("pointerH", pointerH)
                            // 视频流名称
                            .withString("streamId", item.getMetadata().getStreamId())
                            .withString("gifUrl", item.getPreviewPath())
                            .navigation();
                    // Keeps the parent from taking over the gesture while the finger stays down;
                    // ACTION_UP and ACTION_CANCEL release it again. Returning false leaves the
                    // long press unconsumed.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });
            helper.getView(R.id.iv_cloud_img).setOnTouchListener(new android.view.View.OnTouchListener() {
                @Override
                public boolean onTouch(android.view.View v, MotionEvent event) {
                    ABLogUtil.LOGI("MainCloudAdapter", "onTouchgetAction=" + event.getAction(), false);
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN://按下
                            // CommonUtils takes a screenshot of the activity only while it holds
                            // no bitmap; later presses reuse the stored one.
                            if (CommonUtils.getBitmap() == null) {
                                CommonUtils.activityShot((Activity) v.getContext());
                            }

                            int location[] = new int[2];
                            v.getLocationOnScreen(location);
                            // The view's y position on screen minus its y position inside its
                            // parent.
                            pointerH = location[1] - (int) v.getY();

                            break;
                        case MotionEvent.ACTION_UP://抬起

                            // Release and cancel both call AppManager.finishActivity and hand
                            // touch handling back to the parent.
                            AppManager.getInstance().finishActivity();

                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                        case MotionEvent.ACTION_CANCEL://取消
                            AppManager.getInstance().finishActivity();
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                    // Returning false lets the view's own long-click detection keep working
                    // alongside this listener.
                    return false;
                }
            });
        }

        //设置时间
        try {
            // Formats the triggered date with a comma between day and time, then keeps only the
            // HH:mm:ss part after the comma. On any failure the empty time set earlier stays and
            // the exception is only printed.
            SimpleDateFormat sdf = new SimpleDateFormat("MM.dd,HH:mm:ss", Locale.getDefault());
            String timeStr = sdf.format(new Date(item.getTriggeredDate()));
            String[] triggerTime = timeStr.split(",");
            helper.setText(R.id.tv_event_time, triggerTime[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs for every event row that has metadata.
        refreshEventTextLayout(helper);

        // Clicks on the thumbnail and on the row body are reported through the base adapter's
        // child click listener.
        helper.addOnClickListener(R.id.iv_cloud_img)
                .addOnClickListener(R.id.cl_main_item_bg);
    }

    /**
     * One popup serves the whole adapter and is created on first use. Its buttons read
     * mLowBatteryPopupItem, not the item passed on that first call, so they act on whichever row
     * opened the popup last.
     */
    private void showLowBatteryPopup(android.view.View anchorView, final MessageItemBean item) {
        mLowBatteryPopupItem = item;
        if (mLowBatteryPopupWindow == null) {
            android.view.View contentView = LayoutInflater.from(context).inflate(R.layout.layout_low_battery_popup, null, false);
            contentView.findViewById(R.id.cl_delete_low_battery).setOnClickListener(v -> {
                dismissLowBatteryPopup();
                if (mLowBatteryPopupItem == null) return;
                // The data index is looked up by id at click time, since rows may have moved while
                // the popup was open; -1 is passed if the item is gone. Delete type 1 marks a
                // delete from the popup.
                mListener.onClickDelete(mLowBatteryPopupItem, getDataPositionByItemId(mLowBatteryPopupItem.getId()), 1);
            });
            contentView.findViewById(R.id.cl_hide_low_battery).setOnClickListener(v -> {
                dismissLowBatteryPopup();
                if (mLowBatteryActionListener != null) {
                    mLowBatteryActionListener.onHideLowBattery();
                }
            });
            // Creates a focusable popup with a transparent background and outside touches enabled,
            // so a tap outside dismisses it. Clipping is off, so it may extend past the screen
            // edges.
            mLowBatteryPopupWindow = new PopupWindow(contentView, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mLowBatteryPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
            mLowBatteryPopupWindow.setOutsideTouchable(true);
            mLowBatteryPopupWindow.setTouchable(true);
            mLowBatteryPopupWindow.setClippingEnabled(false);
        }
        // A second tap on the button while the popup is showing closes it.
        if (mLowBatteryPopupWindow.isShowing()) {
            dismissLowBatteryPopup();
            return;
        }
        // Showing is posted so the anchor has been laid out and has a width. The content is
        // measured without limits to get its width. The x offset lines the popup's right edge up
        // with the anchor's right edge, shifted right by spacing_16, and the popup is raised 50 px
        // onto the anchor.
        anchorView.post(() -> {
            // Does nothing if the popup is gone or an earlier post has already shown it.
            if (mLowBatteryPopupWindow == null || mLowBatteryPopupWindow.isShowing()) return;
            android.view.View contentView = mLowBatteryPopupWindow.getContentView();
            contentView.measure(android.view.View.MeasureSpec.UNSPECIFIED, android.view.View.MeasureSpec.UNSPECIFIED);
            int popupWidth = contentView.getMeasuredWidth();
            int xOffset = anchorView.getWidth() - popupWidth + context.getResources().getDimensionPixelSize(R.dimen.spacing_16);
            PopupWindowCompat.showAsDropDown(mLowBatteryPopupWindow, anchorView, xOffset, -50, Gravity.START);
        });
    }

    /**
     * Linear search by id. Null entries are skipped, and an empty id or no match yields -1.
     */
    private int getDataPositionByItemId(String itemId) {
        if (TextUtils.isEmpty(itemId)) return -1;
        List<MessageItemBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MessageItemBean messageItemBean = data.get(i);
            if (messageItemBean != null && itemId.equals(messageItemBean.getId())) {
                return i;
            }
        }
        return -1;
    }

    private void dismissLowBatteryPopup() {
        if (mLowBatteryPopupWindow != null && mLowBatteryPopupWindow.isShowing()) {
            mLowBatteryPopupWindow.dismiss();
        }
    }

    /**
     * Shows only AI entries with a non-empty target name. If the child list already has its
     * adapter, that adapter just gets the new list; running the setup again on a rebound holder
     * would add another item decoration and stack the spacing.
     */
    private void bindAiEventInfo(BaseViewHolder helper, AiEventList aiEventList) {
        RecyclerView rvAiInfo = helper.getView(R.id.recyclerview_ai_info);
        List<AiEventInfo> filteredAiEventInfoList = new ArrayList<>();
        if (aiEventList != null) {
            for (AiEventInfo aiEventInfo : aiEventList.getListList()) {
                if (!TextUtils.isEmpty(aiEventInfo.getTargetName())) {
                    filteredAiEventInfoList.add(aiEventInfo);
                }
            }
        }

        if (rvAiInfo.getAdapter() instanceof MainAiProfilePictureAdapter) {
            ((MainAiProfilePictureAdapter) rvAiInfo.getAdapter()).setNewData(filteredAiEventInfoList);
            return;
        }

        // Runs on the first bind only: a start-aligned wrapping layout with 7 dp to the right of
        // each chip and 14 dp below it (14 dp converted to px, halved for the right gap).
        rvAiInfo.setLayoutManager(new CenterWrapLayoutManager(context, CenterWrapLayoutManager.Alignment.START));
        int petFilterItemSpacing = SizeUtils.dp2px(14.0F);
        rvAiInfo.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull android.view.View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                outRect.right = petFilterItemSpacing / 2;
                outRect.bottom = petFilterItemSpacing;
            }
        });
        rvAiInfo.setAdapter(new MainAiProfilePictureAdapter(context, filteredAiEventInfoList));
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // The binding is removed for every holder type. For a TaKu ad row, the ad bound in convert
        // and its container are handed back to the bridge; GroMore rows are only logged.
        HomeDataItemBean boundAd = eventAdHolderBindings.remove(holder);
        if (MainEventAdBridge.isTaKuAdItem(holder.getItemViewType())
                || MainEventAdBridge.isGroMoreAdItem(holder.getItemViewType())) {
            ABLogUtil.LOGI(TAG,
                    "[\u4e8b\u4ef6\u4fe1\u606f\u6d41\u5e7f\u544a] \u5217\u8868\u9879\u88ab\u56de\u6536\uff0c\u7c7b\u578b="
                            + holder.getItemViewType()
                            + "\uff0c\u4f4d\u7f6e="
                            + holder.getLayoutPosition()
                            + "\uff0c\u7ed1\u5b9a\u5bf9\u8c61="
                            + System.identityHashCode(boundAd),
                    false);
        }
        if (MainEventAdBridge.isTaKuAdItem(holder.getItemViewType()) && boundAd != null) {
            MainEventAdBridge.onEventPageViewRecycled(boundAd, holder.getView(R.id.ad_container));
        }
    }

    /**
     * Forces the description and time to be visible and re-laid out now, then once more on the
     * next loop turn after the text changes made during binding.
     */
    private void refreshEventTextLayout(BaseViewHolder helper) {
        TextView tvEventDescription = helper.getView(R.id.tv_event_description);
        TextView tvEventTime = helper.getView(R.id.tv_event_time);
        refreshEventTextView(tvEventDescription);
        refreshEventTextView(tvEventTime);
    }

    private void refreshEventTextView(TextView textView) {
        if (textView == null) {
            return;
        }
        textView.setVisibility(android.view.View.VISIBLE);
        textView.requestLayout();
        textView.invalidate();
        textView.post(() -> {
            textView.requestLayout();
            textView.invalidate();
        });
    }

    /**
     * Never returns null; a map is created on first access and kept.
     */
    public Map<String, AiPersonDataBean> getAiPersonDataBeanMap() {
        if (aiPersonDataBeanMap == null) {
            aiPersonDataBeanMap = new HashMap<>();
        }
        return aiPersonDataBeanMap;
    }

    /**
     * Chooses which person views show for a count of size detected people. One person shows the
     * avatar with its name. Two show both avatars without the name. Three or more also show the
     * "more" marker. Zero or less hides the whole block. For devices marked "no", both note views
     * are hidden afterwards.
     */
    public void setPersonView(BaseViewHolder helper, int size) {
        helper.setGone(R.id.rl_ai_person, size > 0);
        if (size == 1) {
            helper.setGone(R.id.person_one, true);
            helper.setGone(R.id.tv_person_name, true);
            helper.setGone(R.id.person_two, false);
            helper.setGone(R.id.note_two, false);
            helper.setGone(R.id.person_more_three, false);
        } else if (size == 2) {
            helper.setGone(R.id.person_one, true);
            helper.setGone(R.id.tv_person_name, false);
            helper.setGone(R.id.person_two, true);
            helper.setGone(R.id.person_more_three, false);
        } else if (size > 2) {
            helper.setGone(R.id.person_one, true);
            helper.setGone(R.id.tv_person_name, false);
            helper.setGone(R.id.person_two, true);
            helper.setGone(R.id.person_more_three, true);
        } else {
            helper.setGone(R.id.rl_ai_person, false);
        }

        if (mDeviceMine.equals("no")) {
            helper.setGone(R.id.note_two, false);
            helper.setGone(R.id.note_one, false);
        }
    }

    /**
     * State shared by startGif and its end callback: currentGifIsFinish is false while a GIF
     * started here is playing, and canCallBack records whether the previous GIF had finished when
     * the current one started.
     */
    private boolean currentGifIsFinish = true;
    private boolean canCallBack = true;
    private GifDrawable gifDrawable;

    /**
     * Plays the GIF once if the view holds a GifDrawable, and does nothing otherwise. When
     * playback ends, the callback reports mGifChooseId only if canCallBack is true at that moment.
     * So starting a new GIF while another is still playing silences that end report, and a later
     * start can change what an earlier one reports.
     */
    public void startGif(ImageView iv_cloud_img_gif) {
        Drawable currentDrawable = iv_cloud_img_gif.getDrawable();
        if (!(currentDrawable instanceof GifDrawable)) {
            return;
        }
        gifDrawable = (GifDrawable) currentDrawable;
        if (currentGifIsFinish) {
            canCallBack = true;
        } else {
            canCallBack = false;
        }
        // A loop count of 1 makes the GIF stop after one play, which is what fires onAnimationEnd.
        gifDrawable.setLoopCount(1);
        gifDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
            @Override
            public void onAnimationStart(Drawable drawable) {
                super.onAnimationStart(drawable);
            }

            @Override
            public void onAnimationEnd(Drawable drawable) {
                super.onAnimationEnd(drawable);
                // The callback unregisters itself so a later start of the same drawable does not
                // fire it again. It then hides the view and marks playback finished.
                gifDrawable.unregisterAnimationCallback(this);
                iv_cloud_img_gif.setVisibility(android.view.View.GONE);
                currentGifIsFinish = true;
                ABLogUtil.LOGI(TAG, " getPreviewPath : canCallBack=" + canCallBack, false);
                if (canCallBack && null != gifFinishCallBackInterface) {
                    gifFinishCallBackInterface.gifAnimationEnd(mGifChooseId);
                }
                ABLogUtil.LOGI(TAG, " getPreviewPath : onAnimationEnd", false);
            }
        });
        iv_cloud_img_gif.setVisibility(android.view.View.VISIBLE);
        gifDrawable.start();
        // Marked unfinished after starting; the end callback sets it back.
        currentGifIsFinish = false;

    }

    /**
     * Acts only on the drawable from the most recent startGif.
     */
    public void stopGif() {
        if (gifDrawable != null) {
            gifDrawable.stop();
        }

    }

    public void restartGif() {
        if (gifDrawable != null) {
            gifDrawable.start();
        }

    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Fills a row's person area for the event's stream. An empty stream id hides the area.
     * Otherwise the AI person list is fetched, stored locally and filtered, then shown in up to
     * two avatar slots, and a summary list is attached to the message item. A failed request only
     * shows a toast.
     */
    public void obtainCloudVideoInfoForAI(String streamId, final BaseViewHolder helper, MessageItemBean messageItemBean) {

        if (TextUtils.isEmpty(streamId)) {
            setPersonView(helper, 0);
            //无流名称
        } else {
            //有流名称 请求接口查看
            HttpUtil.getInstance()
                    .subscribe(AIWrapper.obtainAIService().obtainAIPersonInfo(streamId))
                    .notLoading()
                    .Execute(new NetWorkSubscriber<AIPersonInfo>() {
                        @Override
                        protected void _onNext(AIPersonInfo bean) {
                            List<AIPersonSomeInfoBean> AIPersonSomeInfoBeen = new ArrayList<>();
                            List<AiPersonDataBean> list = bean.getData();
                            List<AiPersonDataBean> newList = new ArrayList<>();
                            insertAiPersonDataBean(list);
                            for (int i = 0; i < list.size(); i++) {
                                AiPersonDataBean dataBean = list.get(i);
                                // Keeps entries with status 0 or 1, and entries with any other
                                // status only when they carry meta with a match_lid. Every kept
                                // entry outside 0 and 1 can therefore be read through getMeta()
                                // below.
                                if (dataBean.getStatus() == 0 || dataBean.getStatus() == 1) {
                                    newList.add(dataBean);
                                } else if (dataBean.getMeta() != null && dataBean.getMeta().getMatch_lid() != null) {
                                    newList.add(dataBean);
                                    ABLogUtil.LOGI("dataBean.getMeta", dataBean.getMeta().getMatch_lid(), false);
                                }
                            }
                            for (int i = 0; i < newList.size(); i++) {
                                AiPersonDataBean aiPersonDataBean = newList.get(i);
                                // Only the first two kept entries reach the avatar slots; the rest
                                // only count toward setPersonView and the summary list.
                                if (i == 0 && helper != null) {
                                    AiPersonDataBean match_aiPersonDataBean = null;
                                    // A status 2 entry is shown as the locally stored person its
                                    // match_lid points to. If that lookup finds nothing, slot
                                    // one's name, note and avatar are left as they were.
                                    if (aiPersonDataBean.getStatus() == 2) {
                                        match_aiPersonDataBean = ABAIPersonWrapper.getInstance().getAiPersonInfo(aiPersonDataBean.getMeta().getMatch_lid());
                                    }
                                    if (aiPersonDataBean.getStatus() == 0) {
                                        helper.setGone(R.id.note_one, true);
                                        helper.setText(R.id.tv_person_name, aiPersonDataBean.getLabel());
                                        // Stores the note flag "0" or "1" on the avatar view under
                                        // the note view's id as key. The person's lid is stored
                                        // below under the avatar's own id.
                                        helper.setTag(R.id.person_one, R.id.note_one, "0");
                                    } else if (aiPersonDataBean.getStatus() == 1) {
                                        helper.setGone(R.id.note_one, false);
                                        helper.setText(R.id.tv_person_name, aiPersonDataBean.getLabel());
                                        helper.setTag(R.id.person_one, R.id.note_one, "1");
                                    } else {
                                        if (match_aiPersonDataBean != null) {
                                            helper.setGone(R.id.note_one, false);
                                            helper.setText(R.id.tv_person_name, match_aiPersonDataBean.getLabel());
                                            helper.setTag(R.id.person_one, R.id.note_one, "1");
                                        }
                                    }

                                    if (aiPersonDataBean.getStatus() == 2) {
                                        if (match_aiPersonDataBean != null) {
                                            helper.setTag(R.id.person_one, R.id.person_one, match_aiPersonDataBean.getLid());
                                            ABGlideUtil.loadCircleCrop(helper.getView(R.id.person_one), match_aiPersonDataBean.getCover(), R.drawable.ic_cloud_album_normal_joysee, 6);
                                        }
                                    } else {
                                        helper.setTag(R.id.person_one, R.id.person_one, aiPersonDataBean.getLid());
                                        ABGlideUtil.loadCircleCrop(helper.getView(R.id.person_one), aiPersonDataBean.getCover(), R.drawable.ic_cloud_album_normal_joysee, 6);
                                    }
                                }

                                // The second slot shows its note only for status 0 and never shows
                                // a name.
                                if (i == 1 && helper != null) {
                                    if (aiPersonDataBean.getStatus() == 0) {
                                        helper.setGone(R.id.note_two, true);
                                        helper.setTag(R.id.person_two, R.id.note_two, "0");
                                    } else {
                                        helper.setGone(R.id.note_two, false);
                                        helper.setTag(R.id.person_two, R.id.note_two, "1");
                                    }

                                    if (aiPersonDataBean.getStatus() == 2) {
                                        AiPersonDataBean match_aiPersonDataBean = ABAIPersonWrapper.getInstance().getAiPersonInfo(aiPersonDataBean.getMeta().getMatch_lid());
                                        if (match_aiPersonDataBean != null) {
                                            helper.setTag(R.id.person_two, R.id.person_two, match_aiPersonDataBean.getLid());
                                            ABGlideUtil.loadCircleCrop(helper.getView(R.id.person_two), match_aiPersonDataBean.getCover(), R.drawable.ic_cloud_album_normal_joysee, 6);
                                        }
                                    } else {
                                        helper.setTag(R.id.person_two, R.id.person_two, aiPersonDataBean.getLid());
                                        ABGlideUtil.loadCircleCrop(helper.getView(R.id.person_two), aiPersonDataBean.getCover(), R.drawable.ic_cloud_album_normal_joysee, 6);
                                    }
                                }
                            }

                            // Each kept entry's summary takes its own cover, label, lid and
                            // status. For status 2, the matched person's cover and label replace
                            // them when the lookup succeeds.
                            for (int i = 0; i < newList.size(); i++) {
                                AiPersonDataBean aiPersonDataBean = newList.get(i);
                                AIPersonSomeInfoBean aiPersonSomeInfoBean = new AIPersonSomeInfoBean();
                                aiPersonSomeInfoBean.setImageUrl(aiPersonDataBean.getCover());
                                aiPersonSomeInfoBean.setLabel(aiPersonDataBean.getLabel());
                                aiPersonSomeInfoBean.setLid(aiPersonDataBean.getLid());
                                aiPersonSomeInfoBean.setStatus(aiPersonDataBean.getStatus());
                                if (aiPersonDataBean.getStatus() == 2 && aiPersonDataBean.getMeta() != null && aiPersonDataBean.getMeta().getMatch_lid() != null) {
                                    AiPersonDataBean aiPersonDataBean_new = ABAIPersonWrapper.getInstance().getAiPersonInfo(aiPersonDataBean.getMeta().getMatch_lid());
                                    aiPersonSomeInfoBean.setMatch_lid(aiPersonDataBean.getMeta().getMatch_lid());
                                    if (aiPersonDataBean_new != null) {
                                        aiPersonSomeInfoBean.setImageUrl(aiPersonDataBean_new.getCover());
                                        aiPersonSomeInfoBean.setLabel(aiPersonDataBean_new.getLabel());
                                    }
                                }
                                AIPersonSomeInfoBeen.add(aiPersonSomeInfoBean);
                            }
                            setPersonView(helper, newList.size());

                            // The summary goes to the message item passed in, whichever item the
                            // holder shows by the time the response arrives.
                            messageItemBean.setSomeInfoBeanList(AIPersonSomeInfoBeen);

                        }

                        @Override
                        protected void _onError(NetWorkException error) {
                            ABToast.showLong(error.getErrorCode(), error.getMessage());
                        }

                    });
        }
    }


    /**
     * Stores the list through ABAIPersonWrapper on the calling thread, then emits a single log
     * message on the io scheduler; the Observable does nothing else.
     */
    public void insertAiPersonDataBean(List<AiPersonDataBean> aiPersonDataBeans) {
        ABAIPersonWrapper.getInstance().insertPersonList(aiPersonDataBeans);
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                emitter.onNext("AiPersonDataBean --insertAiPersonDataBean ");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String gifUrl) {
                        ABLogUtil.LOGI(TAG, " GifUrlBean onNext ==" + gifUrl, false);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //设置是否需要刷新
    public void setNeedRefresh(boolean needRefresh) {
        ABLogUtil.LOGI("onActivityResult", "setNeedRefresh=" + needRefresh, false);
        this.needRefresh = needRefresh;
    }

    /**
     * Makes every listener created so far stale and lets a new request start at once.
     */
    private void invalidateEventAdRequest() {
        eventAdRequestGeneration++;
        isEventAdLoading = false;
    }

    //是否需要刷新
    public boolean isNeedRefresh() {
        return needRefresh;
    }

    public void setAiPersonDataBeanMap(Map<String, AiPersonDataBean> aiPersonDataBeanMap) {
        this.aiPersonDataBeanMap = aiPersonDataBeanMap;
    }

    /**
     * Takes effect at the next bind; no redraw is triggered here.
     */
    public void setChooseId(String chooseId) {
        this.mChooseId = chooseId;
    }

    /**
     * Read by setPersonView at the next call; no redraw is triggered here.
     */
    public void setDeviceMine(String mDeviceMine) {
        this.mDeviceMine = mDeviceMine;
    }

    /**
     * deleteType is 0 for the row's delete button and 1 for the popup's delete entry. position is
     * a data-list index, or -1 when none can be found.
     */
    public interface OnItemClickListener {
        // 删除事件
        void onClickDelete(MessageItemBean mDeleteItem, int position, int deleteType);

    }

    public interface OnLowBatteryActionListener {
        /**
         * Called after the popup's hide entry has closed the popup; the adapter changes nothing
         * itself.
         */
        void onHideLowBattery();
    }

    /**
     * Receives mGifChooseId when a GIF started with startGif ends while canCallBack is true; it
     * may be null, in which case nothing is reported.
     */
    private GifFinishCallBackInterface gifFinishCallBackInterface;


    /**
     * 播放gif动画结束后回调
     */
    public void setGifFinishCallBackInterfaceListener(GifFinishCallBackInterface gifFinishCallBackInterface) {
        this.gifFinishCallBackInterface = gifFinishCallBackInterface;
    }

    public void setOnLowBatteryActionListener(OnLowBatteryActionListener listener) {
        this.mLowBatteryActionListener = listener;
    }

    public void setmGifChooseId(String mGifChooseId) {
        this.mGifChooseId = mGifChooseId;
    }

}
