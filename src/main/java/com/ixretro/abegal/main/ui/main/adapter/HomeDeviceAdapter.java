/*
 * Binds a home-screen list that mixes device cards with native ad slots. A layout is registered
 * per item type, and each bind is dispatched either to the device-card filler or to
 * MainHomeAdBridge. A device card is filled from its DeviceNew record, the global device config
 * map, SharedPreferences entries and snapshot files on disk, and its images are loaded through
 * Glide. Ad items are created, replaced, removed and destroyed through the bridge, and each change
 * to the list notifies the exact position. Loading state set through setLoadingStatus persists
 * across binds and drives a spinner on the card whose did matches.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieListener;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.flavor.MainHomeAdBridge;
import com.ixretro.abegal.main.helper.RoundedCorners1;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.bean.HomeDataItemBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * BRVAH multi-type adapter. For every helper.setGone(id, flag) call below, true shows the view and
 * false sets it to GONE.
 */
public class HomeDeviceAdapter extends BaseMultiItemQuickAdapter<HomeDataItemBean, BaseViewHolder> {
    private static String TAG = "HomeDeviceAdapter";
    /**
     * -1 is the starting value. Both -1 and 0 show the message-switch icon, and 1 shows the
     * spinner on the card matching deviceDid.
     */
    private int loadingStatus = -1;
    /**
     * Compared with equals against each card's did, so a null value matches no card.
     */
    private Long deviceDid;

    /**
     * Created lazily and shared by every card, so cancelling it stops the single running instance.
     */
    private RotateAnimation rotate;
    /**
     * Records per did whether the spinner was last started (true) or stopped (false), so rebinding
     * the same card does not restart the rotation.
     */
    HashMap<Long, Boolean> hashMap = new HashMap();

    public HomeDeviceAdapter(List<HomeDataItemBean> data) {
        super(data);
        // Type 0 must stay in step with the viewType == 0 check in convert, which sends these
        // items to loadCameraItem.
        addItemType(0, R.layout.main_item_home_camera);
        // 独立 Taku 首页广告位
        addItemType(MainHomeAdBridge.getTaKuAdItemType(), R.layout.main_item_home_ad_taku);
        // The GroMore layout is registered only when the bridge reports support for it.
        if (MainHomeAdBridge.supportsGroMoreAdItem()) {
            addItemType(MainHomeAdBridge.getGroMoreAdItemType(), R.layout.main_item_home_ad_gromore);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataItemBean item) {
        // Items whose type matches none of the three checks bind nothing.
        int viewType = helper.getItemViewType();
        if (viewType == 0) {
            // The item's content field carries the DeviceNew that fills the card.
            loadCameraItem(helper, item.content);
        } else if (MainHomeAdBridge.isTaKuAdItem(viewType)) {
            loadTaKuAdItem(helper, item);
        } else if (MainHomeAdBridge.isGroMoreAdItem(viewType)) {
            loadGroMoreAdItem(helper, item);
        }
    }

    /**
     * 加载Taku广告项
     */
    private void loadTaKuAdItem(BaseViewHolder helper, HomeDataItemBean item) {
        ABLogUtil.LOGI(TAG, "loadTaKuAdItem", false);
        // The bridge renders the Taku native ad into the ad_container view of this holder.
        MainHomeAdBridge.showTaKuHomePageNativeAd(mContext, helper, item, helper.getView(R.id.ad_container));
    }


    private void loadGroMoreAdItem(BaseViewHolder helper, HomeDataItemBean item){
        // Same flow as the Taku item, but the bridge fills the listitem_ad_express container.
        ABLogUtil.LOGI(TAG, "loadGroMoreAdItem",false);
        MainHomeAdBridge.showGroMoreHomePageNativeAd(mContext, helper, item, helper.getView(R.id.listitem_ad_express));
    }


    /**
     * 从列表中移除广告项并销毁
     */
    public void removeAdView(int position) {
        // The item's ad is destroyed before removal; mData.remove throws IndexOutOfBoundsException
        // for a position outside the list.
        HomeDataItemBean item = getItem(position);
        if (item != null) {
            MainHomeAdBridge.destroyHomeAd(item);
        }
        // 从列表中移除该项
        mData.remove(position);
        // Notifying only this position lets later rows shift with animation instead of rebinding
        // the whole list.
        notifyItemRemoved(position);
    }

    /**
     * 清理并重新加载广告
     */
    public void clearAndReloadAd(int position) {
        // When an item exists, the bridge is asked to clear and reload, then the current item's ad
        // is destroyed. The item stays in place, and notifyItemChanged rebinds it.
        HomeDataItemBean item = getItem(position);
        if (item != null)
        {
            MainHomeAdBridge.clearAndReloadHomeAd();
            MainHomeAdBridge.destroyHomeAd(item);
        }
        notifyItemChanged(position);
    }

    /**
     * 广告加载成功后替换现有广告项
     */
    public void replaceAdAfterLoad(int position) {
        // The old ad is destroyed first, then a fresh bridge-created item takes the same index;
        // mData.set throws for an index outside the list.
        HomeDataItemBean oldItem = getItem(position);
        if (oldItem != null) {
            MainHomeAdBridge.destroyHomeAd(oldItem);
        }
        // 创建新的广告HomeDataItemBean并替换
        HomeDataItemBean adItem = MainHomeAdBridge.createHomeAdItem();
        mData.set(position, adItem);
        notifyItemChanged(position);
    }

    /**
     * 广告加载成功后插入到指定位置
     */
    public void insertLoadedAd(int position) {
        // 确保位置有效
        position = Math.max(0, Math.min(position, mData.size()));

        // 创建TaKu广告Item
        HomeDataItemBean adItem = MainHomeAdBridge.createHomeAdItem();

        // 插入到指定位置
        mData.add(position, adItem);
        // The position was clamped into 0..size beforehand. With 5 items, a request for 9 becomes
        // 5 (append) and -2 becomes 0, so add never throws and this notifies the slot actually
        // used.
        notifyItemInserted(position);
    }

    /**
     * Passes every item, whatever its type, to destroyHomeAd, then clears and drops the list. The
     * bridge's page-level teardown runs even when mData is already null.
     */
    public void onDestroy(){
        if(mData != null){
            Log.i(TAG,"Recycle Destory:"+mData.size());
            for (HomeDataItemBean item : mData) {
                MainHomeAdBridge.destroyHomeAd(item);
            }
            mData.clear();
            mData = null;
        }
        MainHomeAdBridge.onHomePageDestroy();
    }

    /**
     * 加载摄像头项
     *
     * @param helper
     * @param deviceNew
     */
    private void loadCameraItem(BaseViewHolder helper, DeviceNew deviceNew) {
        // Capability map for this device's configId. It is null when the global map has no entry,
        // and every capability check below is guarded by map != null.
        Map<Integer, String> map = ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(deviceNew.getConfigId());
        // Passed with the map to each ABConfigConstant query, so answers can depend on the
        // device's custom config.
        Integer customId = deviceNew.getCustomConfigId();
        // For this one device token, the name text is blanked and the iv_on_link_logo image is
        // shown instead of the remark.
        if (!TextUtils.isEmpty(deviceNew.getDeviceToken()) && deviceNew.getDeviceToken().equals("LTTA-000J3Y42-E640")) {
            helper.setGone(R.id.iv_on_link_logo, true);
            helper.setText(R.id.tv_camera_name, "");
        } else {
            helper.setGone(R.id.iv_on_link_logo, false);
            helper.setText(R.id.tv_camera_name, deviceNew.getRemark());
        }
        // Shared by the two main-snapshot loads after the branches.
        RequestOptions requestOptions = new RequestOptions();

        ImageView imageView = helper.getView(R.id.iv_last_player_snap);
        ImageView noticeimage1 = helper.getView(R.id.iv_last_player_snap1);
        ImageView noticeimage2 = helper.getView(R.id.iv_last_player_snap2);
        ConstraintLayout cl_right = helper.getView(R.id.cl_view1);
        ConstraintLayout cl_right2 = helper.getView(R.id.cl_view2);
        ImageView noticeicon = helper.getView(R.id.iv_img_cloud_notice);

        //设备是否是跨区设备
        if (deviceNew.getIsRegionDev() != null && deviceNew.isNewDevice() && deviceNew.getIsRegionDev() == 1) {
            helper.setGone(R.id.tv_camera_status, false);
            helper.setGone(R.id.ll_device_control, false);
            helper.setGone(R.id.tv_region_name, true);
            helper.setGone(R.id.cl_free_cloud_video, false);
            helper.setGone(R.id.ll_expire_notice, false);
            helper.setGone(R.id.iv_device_share, false);
            helper.setGone(R.id.iv_device_setting, false);
            helper.setGone(R.id.cl_message_switch, false);
            helper.setGone(R.id.tv_channel_number, false);
            helper.setGone(R.id.tv_device_off_time, false);
            helper.setGone(R.id.tv_cloud_not_buy, false);
            // A Locale with empty language and the region code yields that country's display name
            // in the default locale. An empty name leaves the text view unchanged.
            String country = new Locale("", deviceNew.getRegionCode()).getDisplayCountry();
            if (!TextUtils.isEmpty(country)) {
                helper.setText(R.id.tv_region_name, country);
            }
            // Falls back to the bundled home_img when no snapshot path is stored or the file is
            // gone. Memory and disk caches are skipped, so a snapshot rewritten under the same
            // path is re-read on each bind.
            if (deviceNew.getSavaSnapPath() == null || !FileUtils.isFileExists(deviceNew.getSavaSnapPath())) {
                //选项设置
                Glide.with(mContext)
                        .load(R.drawable.home_img)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)//磁盘缓存
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // Because onLoadCleared does nothing, the view keeps the last
                                // drawable when Glide clears this target.
                                imageView.setImageDrawable(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            } else {
                //选项设置
                Glide.with(mContext).load(deviceNew.getSavaSnapPath())
                        .placeholder(R.drawable.home_img)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)//磁盘缓存
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                imageView.setImageDrawable(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            }

            // The first side snapshot box is hidden when its path is empty or the file is missing.
            // Otherwise the view's current drawable serves as placeholder, so the old picture
            // stays until the new one is decoded.
            if (TextUtils.isEmpty(deviceNew.getSavaSnapPath1()) || !FileUtils.isFileExists(deviceNew.getSavaSnapPath1())) {
                cl_right.setVisibility(View.GONE);
            } else {
                cl_right.setVisibility(View.VISIBLE);
                Drawable drawable = noticeimage1.getDrawable();
                Glide.with(mContext)
                        .load(deviceNew.getSavaSnapPath1())
                        .placeholder(drawable)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transform(new CenterCrop(), new RoundedCorners(ABUIUtil.getRadiusPx(38, noticeimage1)))
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                noticeimage1.setImageDrawable(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            }
            // Same handling as the first side snapshot, for the second path and box.
            if (TextUtils.isEmpty(deviceNew.getSavaSnapPath2()) || !FileUtils.isFileExists(deviceNew.getSavaSnapPath2())) {
                cl_right2.setVisibility(View.GONE);
            } else {
                cl_right2.setVisibility(View.VISIBLE);
                Drawable drawable = noticeimage2.getDrawable();
                Glide.with(mContext)
                        .load(deviceNew.getSavaSnapPath2())
                        .placeholder(drawable)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transform(new CenterCrop(), new RoundedCorners(ABUIUtil.getRadiusPx(38, noticeimage2)))
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                noticeimage2.setImageDrawable(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            }
        } else {
            // Regular card: status pill, controls and message switch are shown, and the region
            // name is hidden.
            helper.setGone(R.id.cl_message_switch, true);
            helper.setGone(R.id.tv_camera_status, true);
            helper.setGone(R.id.ll_device_control, true);
            helper.setGone(R.id.tv_region_name, false);
            // Free-cloud banner is shown only when storageTrial is 2 and the package config
            // supports trial. Null, or any other value, hides it.
            helper.setGone(R.id.cl_free_cloud_video, deviceNew.getStorageTrial() == null ? false : deviceNew.getStorageTrial() == 2 ? deviceNew.getStoragePkgCfg().isSupportTrial() : false);
            // Mirrors the notice icon horizontally under right-to-left locales so it points the
            // right way.
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) { //从右到左
                noticeicon.setScaleX(-1);
            } else {
                noticeicon.setScaleX(1);
            }
            // AD_RATIO defaults to 3. Values above 1 other than 5 pick S0868, so 3 gives S0868,
            // while 1 or 5 give S0509.
            int adp = SPUtils.getInstance("APPCONFIGURE").getInt("AD_RATIO", 3);
            helper.setText(R.id.tv_cloud_description, adp > 1 && adp != 5 ? mContext.getString(R.string.S0868) : mContext.getString(R.string.S0509));
            TextView textView = helper.getView(R.id.tv_camera_status);
            // Missing online or loading values are treated as 0, so a record without status counts
            // as offline and loading.
            Integer onlinestate = deviceNew.getOnlineStatus() == null ? 0 : deviceNew.getOnlineStatus();
            Integer isLoading = deviceNew.getIsLoading() == null ? 0 : deviceNew.getIsLoading();
            // When isLoading is 0, these three helpers return the loading look regardless of
            // online state.
            textView.setBackground(getOnlineBg(onlinestate, isLoading));
            textView.setTextColor(getonlinecolor(onlinestate, isLoading));
            textView.setText(getOnlineString(onlinestate, isLoading));
            TextView textView0 = helper.getView(R.id.tv_message_switch);
            // Switch text color depends on online state only, ignoring the loading flag.
            textView0.setTextColor(setSwitchColor(onlinestate));

            // Offline time is shown only when the device is offline and has a positive
            // lastOnlineTime. The value is in seconds and is multiplied by 1000 for the formatter.
            if (onlinestate == 0 && deviceNew.getLastOnlineTime() > 0) {
                helper.setGone(R.id.tv_device_off_time, true);
                helper.setText(R.id.tv_device_off_time, String.format(ABResourcesUtil.getString(R.string.S0969)
                        , ABTimeUtil.obtainItemTimeSecond(deviceNew.getLastOnlineTime() * 1000L)));
            } else {
                helper.setGone(R.id.tv_device_off_time, false);
            }
            ImageView messageSwitchImage = helper.getView(R.id.iv_message_switch);
            if (deviceNew.getDeviceConfBean() != null) {
                messageSwitchImage.setSelected(deviceNew.getDeviceConfBean().getMessageSwitch() == 1);
                // States -1 and 0 show the switch icon and hide the spinner. When the state is 0
                // and this card is the tracked device, the rotation is stopped.
                if (loadingStatus == -1 || loadingStatus == 0) {
                    helper.setGone(R.id.iv_loading, false);
                    helper.setGone(R.id.iv_message_switch, true);

                    if (loadingStatus == 0 && deviceNew.getDid().equals(deviceDid)) {
                        initRotateStatus(deviceNew.getDid(), false, (ImageView) helper.getView(R.id.iv_loading));
                    }
                } else if (loadingStatus == 1) {
                    // In state 1, only the tracked device swaps the switch icon for a rotating
                    // spinner.
                    if (deviceNew.getDid().equals(deviceDid)) {
                        helper.setGone(R.id.iv_loading, true);
                        helper.setGone(R.id.iv_message_switch, false);
                        initRotateStatus(deviceNew.getDid(), true, (ImageView) helper.getView(R.id.iv_loading));
                    }
                }
            } else {
                // Without a config bean, the switch is shown as off.
                messageSwitchImage.setSelected(false);
            }

            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // Today's date as yyyy-MM-dd. Stored dismissal dates are compared against it, so a
            // dismissed banner stays hidden for the rest of that day only.
            String clukcdata = simpleDateFormat.format(new Date());

            // While loading, the status pill gets a Lottie animation that loads asynchronously.
            // The online-state icons below are skipped in this case.
            if (isLoading == 0) {
                LottieDrawable mlottieDrawable = new LottieDrawable();
                LottieCompositionFactory.fromRawRes(Utils.getApp(), R.raw.ic_lottie_home_loading)
                        .addListener(new LottieListener<LottieComposition>() {
                            @Override
                            public void onResult(LottieComposition result) {
                                mlottieDrawable.setComposition(result);
                                // A repeat count of -1 loops the animation indefinitely.
                                mlottieDrawable.setRepeatCount(-1);
                                mlottieDrawable.setBounds(0, 0, mlottieDrawable.getIntrinsicWidth(), mlottieDrawable.getIntrinsicHeight());
                                textView.setCompoundDrawablesRelative(mlottieDrawable, null, null, null);

                                mlottieDrawable.start();
                            }
                        })
                        .addFailureListener(new LottieListener<Throwable>() {
                            @Override
                            public void onResult(Throwable result) {
                                // If the animation fails to load, the static offline icon is used
                                // instead.
                                Drawable drawable = Utils.getApp().getResources().getDrawable(R.drawable.ic_device_offline_small);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                textView.setCompoundDrawablesRelative(drawable, null, null, null);
                            }
                        });

            } else if (onlinestate == 1) {
                // Online: customer-service banner is hidden. The 4G icon is used when the
                // capability check passes, otherwise the Wi-Fi icon.
                helper.setGone(R.id.ll_customer_service, false);
                Drawable mdrawable;
                if (map != null && ABConfigConstant.isSupport(map, customId)) {
                    mdrawable = Utils.getApp().getResources().getDrawable(R.drawable.ic_home_4g_new);
                } else {
                    mdrawable = Utils.getApp().getResources().getDrawable(R.drawable.ic_home_wifi_new);
                }
                // setCompoundDrawablesRelative draws with the drawable's own bounds, so they must
                // be set first or the icon has zero size.
                mdrawable.setBounds(0, 0, mdrawable.getMinimumWidth(), mdrawable.getMinimumHeight());
                textView.setCompoundDrawablesRelative(mdrawable, null, null, null);

            } else if (onlinestate == 2) {
                // State 2 shows the sleep icon and hides the customer-service banner.
                helper.setGone(R.id.ll_customer_service, false);
                Drawable mdrawable = Utils.getApp().getResources().getDrawable(R.drawable.ic_device_new_sleep);
                mdrawable.setBounds(0, 0, mdrawable.getMinimumWidth(), mdrawable.getMinimumHeight());
                textView.setCompoundDrawablesRelative(mdrawable, null, null, null);

            } else {
                //判断有无弹出
                String getData = SPUtils.getInstance("custom_service_sp_info").getString(deviceNew.getDid().toString());
                // Shown only when the capability check passes, offlineNotice is 1, the stored date
                // for this did is empty or not today, and packageStatus is neither null nor 3. If
                // the stored date equals today, the banner stays hidden.
                if (map != null && ABConfigConstant.isSupport(map, customId) && deviceNew.getOfflineNotice() == 1
                        && (getData.isEmpty() || !getData.equals(clukcdata))) {
                    if (deviceNew.getPackageStatus() == null || deviceNew.getPackageStatus() == 3) {
                        helper.setGone(R.id.ll_customer_service, false);
                    } else {
                        helper.setGone(R.id.ll_customer_service, true);
                    }
                } else {
                    helper.setGone(R.id.ll_customer_service, false);
                }

                // Any state other than 0, 1 or 2 also lands here and gets the offline icon.
                Drawable mdrawable = Utils.getApp().getResources().getDrawable(R.drawable.ic_device_offline_small);
                mdrawable.setBounds(0, 0, mdrawable.getMinimumWidth(), mdrawable.getMinimumHeight());
                textView.setCompoundDrawablesRelative(mdrawable, null, null, null);
            }

            // New devices always show the settings icon. Others show it only for role 1.
            if (deviceNew.isNewDevice()) {
                helper.setGone(R.id.iv_device_setting, true);
            } else {
                helper.setGone(R.id.iv_device_setting, deviceNew.getRole() == null ? false : deviceNew.getRole() == 1);
            }
            // Share is shown only for role 1; a null role hides it.
            helper.setGone(R.id.iv_device_share, deviceNew.getRole() != null && deviceNew.getRole() == 1);

            // With no trial value or 0, the cloud entry and the not-bought tag are hidden.
            // Otherwise the cloud entry is shown.
            if (deviceNew.getStorageTrial() == null || deviceNew.getStorageTrial() == 0) {
                helper.setGone(R.id.tv_cloud_home, false);
                helper.setGone(R.id.tv_cloud_not_buy, false);
            } else {
                helper.setGone(R.id.tv_cloud_home, true);
                // Current time in ms is divided by 1000 to match endTime in seconds. Once it
                // passes the end, the not-bought tag is shown and raised above its siblings.
                if (deviceNew.getUserStorage() != null && ABTimeUtil.getNowTimeAllowSystemFallback() / 1000 > deviceNew.getUserStorage().getEndTime()) {
                    helper.setGone(R.id.tv_cloud_not_buy, true);
                    View tv_cloud_not_buy = helper.getView(R.id.tv_cloud_not_buy);
                    tv_cloud_not_buy.bringToFront();
                } else {
                    helper.setGone(R.id.tv_cloud_not_buy, false);
                }
            }

            if (map != null) {
                int pictureNumber = ABConfigConstant.getPictureNumber(map, customId);
                // One picture or fewer hides the channel label. Otherwise the label shows the
                // picture count through S0968.
                if (pictureNumber <= 1) {
                    helper.setGone(R.id.tv_channel_number, false);
                } else {
                    helper.setGone(R.id.tv_channel_number, true);
                    if (ABConfigConstant.getCameraNumber(map, customId) == 4 && ABConfigConstant.getPictureNumber(map, customId) == 2) {
                        helper.setText(R.id.tv_channel_number, String.format(ABResourcesUtil.getString(R.string.S0968), 2));
                    } else {
                        helper.setText(R.id.tv_channel_number, String.format(ABResourcesUtil.getString(R.string.S0968), pictureNumber));
                    }
                }
                // Traffic entry is shown when the capability check passes and packageStatus is set
                // and not 3.
                if (ABConfigConstant.isSupport(map, customId) && deviceNew.getPackageStatus() != null && deviceNew.getPackageStatus() != 3) {
                    helper.setGone(R.id.tv_traffic_home, true);
                } else {
                    helper.setGone(R.id.tv_traffic_home, false);
                }
                // Record entry follows the video-replay capability of this config.
                helper.setGone(R.id.tv_device_record, ABConfigConstant.IsSupportVideoReplay(map, customId));
            } else {
                // Without a config map, new devices hide traffic, and older ones show it when
                // devType passes isSupport4GUp. Record is always shown.
                if (deviceNew.isNewDevice()) {
                    helper.setGone(R.id.tv_traffic_home, false);
                } else {
                    helper.setGone(R.id.tv_traffic_home, deviceNew.getDevType() != null && ABConstant.isSupport4GUp(deviceNew.getDevType()));
                }
                helper.setGone(R.id.tv_device_record, true);
            }


            // Date stored for this did, compared with today to decide whether the expiry notice
            // was already handled today.
            String getTime = SPUtils.getInstance("cloud_video_sp_info").getString(deviceNew.getDid().toString());
            // 判断有无试用
            if (deviceNew.getUserStorage() == null || deviceNew.getStorageTrial() == null || deviceNew.getStorageTrial() != 1 || deviceNew.getUserStorage().getBeginTime() == 0 || getTime.equals(clukcdata) && !getTime.equals("")) {
                helper.setGone(R.id.ll_expire_notice, false);
            } else {
                long msec = new Date().getTime();
                long timed = deviceNew.getUserStorage().getEndTime() * 1000L;
                // Whole days left, truncated toward zero. 36 hours left gives 1, and 10 hours left
                // or 10 hours past gives 0.
                long day = (timed - msec) / (24 * 60 * 60 * 1000);
                long notice;

                if (deviceNew.getStoragePkgCfg() != null) {
                    notice = deviceNew.getStoragePkgCfg().getNoticeDay();
                } else {
                    notice = 0;
                }
                // With no package config, or a configured 0, the reminder window is 15 days.
                if (notice == 0) {
                    notice = 15;
                }
                // Zero or fewer whole days: if the end date equals the date stored under
                // did+"expire", the notice is hidden.
                if (day <= 0) {
                    //过期
                    String data = ABTimeUtil.getDate(timed);
                    String getdata = SPUtils.getInstance("cloud_video_sp_info").getString(deviceNew.getDid() + "expire");
                    if (data != null && data.equals(getdata)) {
                        helper.setGone(R.id.ll_expire_notice, false);
                    } else {
                        // Already past the end: the expired text S0502 is shown and the date is
                        // saved. If the end is still ahead by less than a day (for example 10
                        // hours), the upcoming-expiry text S0501 is shown.
                        if (timed <= msec) {
                            deviceNew.getUserStorage().setSaveExpireTime(data);
                            helper.setText(R.id.tv_cloud_end_date, String.format(ABResourcesUtil.getString(R.string.S0502), data));
                            helper.setGone(R.id.ll_expire_notice, true);
                        } else {
                            deviceNew.getUserStorage().setSaveExpireTime("");
                            helper.setText(R.id.tv_cloud_end_date, String.format(ABResourcesUtil.getString(R.string.S0501), data));
                            helper.setGone(R.id.ll_expire_notice, true);
                        }
                    }

                } else if (day <= notice) {
                    String data = ABTimeUtil.getDate(timed);
                    //到期提醒
                    deviceNew.getUserStorage().setSaveExpireTime("");
                    helper.setText(R.id.tv_cloud_end_date, String.format(ABResourcesUtil.getString(R.string.S0501), data));
                    helper.setGone(R.id.ll_expire_notice, true);
                } else {
                    //不处于弹窗期
                    deviceNew.getUserStorage().setSaveExpireTime("");
                    helper.setGone(R.id.ll_expire_notice, false);
                }
            }
        }

        // Runs for every device card after either branch, loading the main snapshot with center
        // crop and RoundedCorners1 through requestOptions.
        if (deviceNew.getSavaSnapPath() == null || !FileUtils.isFileExists(deviceNew.getSavaSnapPath())) {
            Glide.with(mContext)
                    .load(R.drawable.home_img)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(requestOptions.transform(new CenterCrop(), new RoundedCorners1()))
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            imageView.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        } else {
            //选项设置
            Glide.with(mContext)
                    .load(deviceNew.getSavaSnapPath())
                    .placeholder(R.drawable.home_img)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//磁盘缓存
                    .apply(requestOptions.transform(new CenterCrop(), new RoundedCorners1()))
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            imageView.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }

        // Side snapshots are handled again for all cards, with the same rules as in the
        // cross-region branch.
        if (TextUtils.isEmpty(deviceNew.getSavaSnapPath1()) || !FileUtils.isFileExists(deviceNew.getSavaSnapPath1())) {
            cl_right.setVisibility(View.GONE);
        } else {
            cl_right.setVisibility(View.VISIBLE);
            Drawable drawable = noticeimage1.getDrawable();
            Glide.with(mContext)
                    .load(deviceNew.getSavaSnapPath1())
                    .placeholder(drawable)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transform(new CenterCrop(), new RoundedCorners(ABUIUtil.getRadiusPx(38, noticeimage1)))
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            noticeimage1.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
        if (TextUtils.isEmpty(deviceNew.getSavaSnapPath2()) || !FileUtils.isFileExists(deviceNew.getSavaSnapPath2())) {
            cl_right2.setVisibility(View.GONE);
        } else {
            cl_right2.setVisibility(View.VISIBLE);
            Drawable drawable = noticeimage2.getDrawable();
            Glide.with(mContext)
                    .load(deviceNew.getSavaSnapPath2())
                    .placeholder(drawable)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transform(new CenterCrop(), new RoundedCorners(ABUIUtil.getRadiusPx(38, noticeimage2)))
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            noticeimage2.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }

        TextView textView = helper.getView(R.id.tv_device_album);
        // Album is hidden only when cloud, traffic, event and record are all visible. If any one
        // is GONE, for example record, the album takes a place.
        if (helper.getView(R.id.tv_cloud_home).getVisibility() != View.GONE
                && helper.getView(R.id.tv_traffic_home).getVisibility() != View.GONE
                && helper.getView(R.id.tv_event_home).getVisibility() != View.GONE
                && helper.getView(R.id.tv_device_record).getVisibility() != View.GONE) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }

        ConstraintLayout noticer = helper.getView(R.id.ll_expire_notice);
        ConstraintLayout noticest = helper.getView(R.id.ll_customer_service);
        // With neither the expiry notice nor the customer-service banner showing, the main
        // snapshot gets a 39 px top margin; otherwise 0.
        if (noticer.getVisibility() == View.GONE && noticest.getVisibility() == View.GONE) {
            setTopMargin(imageView, 39);
        } else {
            setTopMargin(imageView, 0);
        }

        // Registered on every bind; taps reach the adapter's child-click listener with the view
        // id.
        helper.addOnClickListener(R.id.iv_last_player_snap, R.id.ll_free_cloud_receive
                , R.id.tv_expire_notice_renewal, R.id.iv_expire_close, R.id.tv_cloud_home, R.id.tv_traffic_home, R.id.iv_device_share, R.id.tv_event_home, R.id.iv_device_setting
                , R.id.tv_device_record, R.id.tv_device_album, R.id.iv_customer_close, R.id.tv_customer_service, R.id.cl_message_switch);
        // Any status other than 1 shows the cl_bg_view overlay, which also receives clicks.
        if (deviceNew.getStatus() != 1) {
            helper.setGone(R.id.cl_bg_view, true);
            helper.addOnClickListener(R.id.cl_bg_view);
        } else {
            helper.setGone(R.id.cl_bg_view, false);
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        // Only Taku ad rows are reported to the bridge. The position is checked against
        // NO_POSITION and the list size before getItem is called.
        super.onViewRecycled(holder);

        // 处理广告item的回收
        if (MainHomeAdBridge.isTaKuAdItem(holder.getItemViewType())) {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && position < getData().size()) {
                HomeDataItemBean hdi = getItem(position);
                if (hdi!=null)
                {
                    MainHomeAdBridge.onHomePageViewRecycled(hdi);
                }
            }
        }
    }

    /**
     * Loading (0) gives C0010. Otherwise online is green, state 2 is orange, and offline or
     * unknown is red.
     */
    private int getonlinecolor(int type, int loading){
        if (loading == 0){
            return mContext.getResources().getColor(R.color.C0010);
        }else {
            switch (type) {
                case 0:
                    return mContext.getResources().getColor(R.color.colorRed4);
                case 1:
                    return mContext.getResources().getColor(R.color.colorGreen2);
                case 2:
                    return mContext.getResources().getColor(R.color.orange_color1);
                default:
                    return mContext.getResources().getColor(R.color.colorRed4);
            }
        }

    }

    /**
     * States 1 and 2 use black_color; offline and unknown states use black_color5.
     */
    private int setSwitchColor(int type){
        switch (type) {
            case 0:
                return mContext.getResources().getColor(R.color.black_color5);
            case 1:
                return mContext.getResources().getColor(R.color.black_color);
            case 2:
                return mContext.getResources().getColor(R.color.black_color);
            default:
                return mContext.getResources().getColor(R.color.black_color5);
        }
    }

    /**
     * The view's layout params must be MarginLayoutParams, or the cast throws ClassCastException.
     * Only the top margin changes, in pixels.
     */
    public static void setTopMargin(View v, int top) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        params.setMargins(params.leftMargin, top, params.rightMargin, params.bottomMargin);
        v.setLayoutParams(params);
    }

    /**
     * Same mapping as the text color: the loading background wins, then red, plain, orange, and
     * red for unknown states.
     */
    private Drawable getOnlineBg(int type, int loading){
        if (loading == 0){
            return mContext.getDrawable(R.drawable.bg_home_item_blue_7dp);
        }else {
            switch (type) {
                case 0:
                    return mContext.getDrawable(R.drawable.bg_home_item_tv_5dp_red);
                case 1:
                    return mContext.getDrawable(R.drawable.bg_home_item_tv_5dp);
                case 2:
                    return mContext.getDrawable(R.drawable.bg_home_item_orange_5dp);
                default:
                    return mContext.getDrawable(R.drawable.bg_home_item_tv_5dp_red);
            }
        }
    }

    /**
     * 加载动画
     */
    private void initRotateStatus(Long did, boolean isStart, ImageView iv_bg) {
        // One full turn around the view's center every 2 s, linear, repeating indefinitely after a
        // 10 ms offset.
        if (rotate == null) {
            rotate = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setInterpolator(new LinearInterpolator());
            rotate.setDuration(2000);
            rotate.setRepeatCount(-1);
            rotate.setStartOffset(10);
        }
        if (isStart) {
            // Starts only when this did is not already marked running, which reduces to "map value
            // is not TRUE".
            if (!hashMap.containsKey(did) || (hashMap.containsKey(did) && !Boolean.TRUE.equals(hashMap.get(did)))) {
                ABLogUtil.LOGI(TAG, "FDSAFDSDFS====" + did, false);
                iv_bg.startAnimation(rotate);
            }
            hashMap.put(did, true);
        } else {
            // Marks the did stopped and cancels the shared animation.
            hashMap.put(did, false);
            rotate.cancel();
        }
    }

    /**
     * Loading gives S1111. Otherwise the text is offline, online or configure_content61 for state
     * 2, with offline for unknown states.
     */
    public String getOnlineString(int type, int loading){
        if (loading == 0){
            return mContext.getString(R.string.S1111);
        }else {
            switch (type) {
                case 0:
                    return mContext.getString(R.string.offline);
                case 1:
                    return mContext.getString(R.string.online);
                case 2:
                    return mContext.getString(R.string.configure_content61);
                default:
                    return mContext.getString(R.string.offline);
            }
        }
    }

    /**
     * Only stores the state and target did; the card changes on its next bind, which callers must
     * trigger.
     */
    public void setLoadingStatus(int status, Long deviceDid) {
        this.loadingStatus = status;
        this.deviceDid = deviceDid;
    }

}
