/*
 * Binds each device to a large home-screen card. New devices flagged as region devices get a
 * simple card showing only the country name. Other devices get an online badge, an offline-since
 * time, a cloud-storage expiry notice and a three-column grid of feature shortcuts. Every card
 * then loads up to three snapshot files, sets the main snapshot's top margin from the notice's
 * visibility and registers its clickable child views. Taps on a feature cell go to
 * ClickFeatureItemInterface with the device and the tapped feature, and the status helpers turn
 * codes 1 (online), 2 (sleep) and anything else (offline) into background, colour and label.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.helper.RoundedCorners1;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.main.HomeDeviceFeatureBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Binds DeviceNew items into the main_item_home_camera_max layout; the base adapter calls convert
 * once for each bound position.
 */
public class HomeDeviceMaxAdapter extends LibBaseAdapter<DeviceNew, BaseViewHolder> {
    /**
     * Used for string, colour and drawable lookups and as the Glide context, so it must stay valid
     * while the list is shown.
     */
    private Context mContext;
    /**
     * May be null, in which case feature taps are ignored.
     */
    private ClickFeatureItemInterface clickFeatureItemInterface;

    /**
     * Callback for a tap on one cell of a card's feature grid.
     */
    public interface ClickFeatureItemInterface {
        /**
         * The itemBean's number tells which feature was tapped: 1 is always present, then 2
         * replay, 3 settings, 4 cloud trial and 5 switch when they apply.
         */
        void featureItemCallBack(DeviceNew device, HomeDeviceFeatureBean itemBean);
    }

    public HomeDeviceMaxAdapter(List<DeviceNew> datas, Context mContext, ClickFeatureItemInterface clickFeatureItemInterface) {
        super(R.layout.main_item_home_camera_max, datas);
        this.mContext = mContext;
        this.clickFeatureItemInterface = clickFeatureItemInterface;
    }

    /**
     * Fills one card. Region devices skip all status, feature and expiry logic, but the snapshot,
     * margin and click steps below run for every device.
     */
    @Override
    protected void convert(BaseViewHolder helper, final DeviceNew item) {
        // Null when the global config map has no entry for this config id; the feature checks
        // below then fall back to fixed rules.
        Map<Integer, String> featureConfig = ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(item.getConfigId());
        Integer customConfig = item.getCustomConfigId();
        helper.setText(R.id.tv_camera_name, item.getRemark());
        RequestOptions options = new RequestOptions();
        ImageView ivSnapImage = helper.getView(R.id.iv_last_player_snap);
        ImageView ivSnapImage1 = helper.getView(R.id.iv_last_player_snap1);
        ImageView ivSnapImage2 = helper.getView(R.id.iv_last_player_snap2);
        ConstraintLayout ivSnapLayout1 = helper.getView(R.id.cl_view1);
        ConstraintLayout ivSnapLayout2 = helper.getView(R.id.cl_view2);
        // Takes the region layout only for a new device whose region flag is 1; a null flag goes
        // to the standard branch, so getIsRegionDev is never unboxed when null.
        if (item.getIsRegionDev() != null && item.isNewDevice() && item.getIsRegionDev() == 1) {
            helper.setGone(R.id.tv_camera_status, false);
            helper.setGone(R.id.ll_device_control, false);
            helper.setGone(R.id.tv_region_name, true);
            helper.setGone(R.id.cl_free_cloud_video, false);
            helper.setGone(R.id.ll_expire_notice, false);
            helper.setGone(R.id.tv_device_off_time, false);
            // An empty language with the region code gives the country's display name in the
            // default locale; when that name is empty the label keeps whatever text it already
            // had.
            String country = new Locale("", item.getRegionCode()).getDisplayCountry();
            if (!TextUtils.isEmpty(country)) {
                helper.setText(R.id.tv_region_name, country);
            }
        } else { // 标准设备控制能力
            // Feature 1 is added for every standard device; the others are added in number order,
            // so the grid shows them in that order.
            List<HomeDeviceFeatureBean> featureList = new ArrayList<>();
            featureList.add(new HomeDeviceFeatureBean(1, mContext.getString(R.string.S0835)));
            helper.setGone(R.id.tv_camera_status, true);
            helper.setGone(R.id.ll_device_control, true);
            helper.setGone(R.id.tv_region_name, false);
            // Shows the free-cloud-video banner only when the trial code is 2 and the package
            // config supports a trial.
            helper.setGone(R.id.cl_free_cloud_video, item.getStorageTrial() != null && item.getStorageTrial() == 2 && item.getStoragePkgCfg().isSupportTrial());
            TextView statusView = helper.getView(R.id.tv_camera_status);
            // A null status counts as 0 (offline), so it gets the red badge and can show the
            // offline time.
            int onlineStatus = item.getOnlineStatus() == null ? 0 : item.getOnlineStatus();
            statusView.setBackground(getOnlineBg(onlineStatus));
            statusView.setTextColor(getonlinecolor(onlineStatus));
            statusView.setText(getOnlineString(onlineStatus));
            if (onlineStatus == 1) {
                Drawable offlineDrawable = Utils.getApp().getResources().getDrawable(R.drawable.ic_device_new_online);
                offlineDrawable.setBounds(0, 0, offlineDrawable.getMinimumWidth(), offlineDrawable.getMinimumHeight());
                statusView.setCompoundDrawables(offlineDrawable, null, null, null);
            } else if (onlineStatus == 2) {
                Drawable offlineDrawable = Utils.getApp().getResources().getDrawable(R.drawable.ic_device_new_sleep);
                offlineDrawable.setBounds(0, 0, offlineDrawable.getMinimumWidth(), offlineDrawable.getMinimumHeight());
                statusView.setCompoundDrawables(offlineDrawable, null, null, null);
            } else {
                Drawable offlineDrawable = Utils.getApp().getResources().getDrawable(R.drawable.ic_device_new_offline);
                offlineDrawable.setBounds(0, 0, offlineDrawable.getMinimumWidth(), offlineDrawable.getMinimumHeight());
                statusView.setCompoundDrawables(offlineDrawable, null, null, null);
            }
            // The last online time is in seconds and is multiplied by 1000 for the millisecond
            // formatter. It shows only for offline devices with a positive time.
            if (onlineStatus == 0 && item.getLastOnlineTime() > 0) {
                helper.setGone(R.id.tv_device_off_time, true);
                helper.setText(R.id.tv_device_off_time, String.format(ABResourcesUtil.getString(R.string.S0969), ABTimeUtil.obtainItemTime(item.getLastOnlineTime() * 1000L)));
            } else {
                helper.setGone(R.id.tv_device_off_time, false);
            }
            // Without a feature config for the device, replay is offered anyway; with one, it
            // depends on the replay check.
            if (featureConfig != null) {
                // 视频回看 是否支持视频播放
                if (ABConfigConstant.IsSupportVideoReplay(featureConfig, customConfig)) {
                    featureList.add(new HomeDeviceFeatureBean(2, mContext.getString(R.string.S0833)));
                }
            } else {
                featureList.add(new HomeDeviceFeatureBean(2, mContext.getString(R.string.S0833)));
            }
            // Settings is added for any new device, and for an older device only when its role is
            // 1.
            if (item.isNewDevice()) {
                featureList.add(new HomeDeviceFeatureBean(3, mContext.getString(R.string.setting)));
            } else if (item.getRole() != null && item.getRole() == 1) {
                featureList.add(new HomeDeviceFeatureBean(3, mContext.getString(R.string.setting)));
            }
            // 是否支持云视频 试用
            if (item.getStorageTrial() != null && item.getStorageTrial() != 0) {
                featureList.add(new HomeDeviceFeatureBean(4, mContext.getString(R.string.S0833)));
            }
            // With a config, the switch needs config support and a non-null package status other
            // than 3. Without one, it needs a new device or a device type that passes the 4G
            // check.
            if (featureConfig != null) {
                // 开关
                if (ABConfigConstant.isSupport(featureConfig, customConfig) && item.getPackageStatus() != null && item.getPackageStatus() != 3) {
                    featureList.add(new HomeDeviceFeatureBean(5, mContext.getString(R.string.S0834)));
                }
            } else {
                if (item.isNewDevice()) {
                    featureList.add(new HomeDeviceFeatureBean(5, mContext.getString(R.string.S0834)));
                } else if ((item.getDevType() != null && ABConstant.isSupport4GUp(item.getDevType()))) {
                    featureList.add(new HomeDeviceFeatureBean(5, mContext.getString(R.string.S0834)));
                }
            }
            // Reads a date string stored under this device id in the cloud_video_sp_info
            // preferences; it is compared below with today's date in yyyy-MM-dd form.
            String expireCldDate = SPUtils.getInstance("cloud_video_sp_info").getString(item.getDid().toString());
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            String currentDate = formatter.format(new Date());
            // The expiry notice is considered only when there is storage info, the trial code is 1
            // and the storage has a non-zero begin time; otherwise it is hidden.
            if (item.getUserStorage() != null && item.getStorageTrial() != null && item.getStorageTrial() == 1 && item.getUserStorage().getBeginTime() != 0) {
                if (expireCldDate.equals(currentDate) && !expireCldDate.equals("")) {
                    // 本地存储的 开通日期 是今天 则不提醒
                    helper.setGone(R.id.ll_expire_notice, false);
                } else {
                    // 实时获取当前时间和到期时间
                    long currentTime = new Date().getTime();
                    // The end time is in seconds; multiplying by 1000L as a long keeps large
                    // values from overflowing int.
                    long endTime = item.getUserStorage().getEndTime() * 1000L;
                    // Whole days left, truncated toward zero. For example, 10 hours left gives 0
                    // and 40 hours gives 1, so anything under a day goes into the expired branch
                    // below.
                    long expireDay = (endTime - currentTime) / (1L * 60 * 60 * 24 * 1000);
                    // noticeDay 提前提醒的天数
                    long noticeDay = 0;
                    if (item.getStoragePkgCfg() != null) {
                        noticeDay = item.getStoragePkgCfg().getNoticeDay();
                    } else {
                        noticeDay = 0;
                    }
                    // A missing or zero notice day setting falls back to warning 15 days ahead.
                    if (noticeDay == 0) noticeDay = 15;
                    if (expireDay <= 0) {
                        // 判断 已经到期时间
                        String date = ABTimeUtil.getDate(endTime);
                        // The key is the device id followed by "expire". If the date stored there
                        // equals this end date, the notice stays hidden for that expiry.
                        String saveExpireCldDate = SPUtils.getInstance("cloud_video_sp_info").getString(item.getDid() + "expire");
                        if (date != null && date.equals(saveExpireCldDate)) {
                            helper.setGone(R.id.ll_expire_notice, false);
                        } else {
                            // Needed because expireDay can be 0 while the end is still in the
                            // future. A past end shows the expired text S0502 and records the date
                            // on the storage object; a future end shows S0501 and clears it.
                            if (endTime <= currentTime) {
                                // 已到期
                                item.getUserStorage().setSaveExpireTime(date);
                                helper.setText(R.id.tv_cloud_end_date, String.format(ABResourcesUtil.getString(R.string.S0502), date));
                                helper.setGone(R.id.ll_expire_notice, true);
                            } else {
                                item.getUserStorage().setSaveExpireTime("");
                                helper.setText(R.id.tv_cloud_end_date, String.format(ABResourcesUtil.getString(R.string.S0501), date));
                                helper.setGone(R.id.ll_expire_notice, true);
                            }
                        }
                    } else {
                        // With noticeDay 15, 12 days left shows the warning and 20 days left hides
                        // it.
                        if (expireDay <= noticeDay) { // 小于 提醒设置时间
                            Object date = ABTimeUtil.getDate(endTime);
                            item.getUserStorage().setSaveExpireTime("");
                            helper.setText(R.id.tv_cloud_end_date, String.format(ABResourcesUtil.getString(R.string.S0501), date));
                            helper.setGone(R.id.ll_expire_notice, true);
                        } else {
                            item.getUserStorage().setSaveExpireTime("");
                            helper.setGone(R.id.ll_expire_notice, false);
                        }
                    }

                }
            } else {
                helper.setGone(R.id.ll_expire_notice, false);
            }
            // A fresh feature adapter is built each time the card binds, so the grid always
            // matches the list built above.
            MainDeviceFeatureMaxAdapter mAdapter = new MainDeviceFeatureMaxAdapter(mContext, featureList);
            GridLayoutManager layoutmanager = new GridLayoutManager(mContext, 3);
            RecyclerView recyclerView = helper.getView(R.id.recyclerview_control);
            recyclerView.setLayoutManager(layoutmanager);
            recyclerView.setAdapter(mAdapter);
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            // The lambda captures this card's item, and the position indexes the feature adapter's
            // own data, so the callback gets the matching device and feature.
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                HomeDeviceFeatureBean itemBean = mAdapter.getData().get(position);
                if (clickFeatureItemInterface != null) {
                    clickFeatureItemInterface.featureItemCallBack(item, itemBean);
                }
            });
        }
        // Both memory and disk caching are off, so each bind decodes the snapshot file again. If
        // the path is null or the file is missing, the bundled placeholder image is loaded
        // instead.
        if (item.getSavaSnapPath() != null && FileUtils.isFileExists(item.getSavaSnapPath())) {
            // A CustomTarget is used, so the drawable is set by hand when it is ready; nothing is
            // done when the load is cleared.
            Glide.with(mContext).load(item.getSavaSnapPath()).placeholder(R.drawable.home_img).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(options.transform(new CenterCrop(), new RoundedCorners1()))
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            ivSnapImage.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        } else {
            Glide.with(mContext).load(R.drawable.home_img).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(options.transform(new CenterCrop(), new RoundedCorners1()))
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            ivSnapImage.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
        // The second and third snapshots show only when their path is non-empty and the file
        // exists; otherwise their whole container is hidden.
        if (!TextUtils.isEmpty(item.getSavaSnapPath1()) && FileUtils.isFileExists(item.getSavaSnapPath1())) {
            ivSnapLayout1.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(item.getSavaSnapPath1())
                    .placeholder(R.drawable.home_img)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(options.transform(new CenterCrop(), new RoundedCorners1()))
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            ivSnapImage1.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        } else {
            ivSnapLayout1.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getSavaSnapPath2()) && FileUtils.isFileExists(item.getSavaSnapPath2())) {
            ivSnapLayout2.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(item.getSavaSnapPath2())
                    .placeholder(R.drawable.home_img)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(options.transform(new CenterCrop(), new RoundedCorners1()))
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            ivSnapImage2.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        } else {
            ivSnapLayout2.setVisibility(View.GONE);
        }
        // Must run after the expiry notice's visibility is set above. Region cards always hide the
        // notice, so they always get the 39 margin.
        ConstraintLayout clExpireNotice = helper.getView(R.id.ll_expire_notice);
        if (clExpireNotice.getVisibility() == View.GONE) {
            // The margin is in pixels, because layout params take raw pixel values.
            setTopMargin(ivSnapImage, 39);
        } else {
            setTopMargin(ivSnapImage, 0);
        }


        // These child ids are reported through the base adapter's child-click listener rather than
        // the feature callback.
        helper.addOnClickListener(R.id.iv_last_player_snap, R.id.ll_free_cloud_receive, R.id.tv_expire_notice_renewal,
                R.id.iv_expire_close);
        // A status other than 1 shows the cl_bg_view overlay and makes it clickable; bound devices
        // hide it.
        if (item.getStatus() != 1) { // 不是已绑定的设备
            helper.setGone(R.id.cl_bg_view, true);
            // 其它点击事件
            helper.addOnClickListener(R.id.cl_bg_view);
        } else {
            helper.setGone(R.id.cl_bg_view, false);
        }
    }


    /**
     * Status text colour: 1 online, 2 sleep, and 0 or any other code the offline red.
     */
    private int getonlinecolor(int online) {
        switch (online) {
            case 1:
                return mContext.getResources().getColor(R.color.home_device_item_tv_color_tv);
            case 2:
                return mContext.getResources().getColor(R.color.home_device_item_orange_tv);
            case 0:
            default:
                return mContext.getResources().getColor(R.color.colorRed);
        }
    }

    /**
     * The view's layout params must be MarginLayoutParams or the cast throws. Only the top margin
     * changes, and setting the params again makes the view re-layout.
     */
    public static void setTopMargin(View view, int topMargin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Badge background for the same three status groups as the colour and label helpers.
     */
    private Drawable getOnlineBg(int online) {
        switch (online) {
            case 1:
                // 在线
                return mContext.getDrawable(R.drawable.bg_home_item_tv_5dp);
            case 2:
                // 休眠
                return mContext.getDrawable(R.drawable.bg_home_item_orange_5dp);
            case 0:
            default:
                // 离线
                return mContext.getDrawable(R.drawable.bg_home_item_tv_5dp_red);
        }
    }

    /**
     * Status label: 0 and any unknown code read as offline.
     */
    public String getOnlineString(int online) {
        switch (online) {
            case 1:
                // 在线
                return mContext.getString(R.string.online);
            case 2:
                // 休眠
                return mContext.getString(R.string.configure_content61);
            case 0:
            default:
                // 离线
                return mContext.getString(R.string.offline);
        }
    }

}
