/*
 * One row of the home list, consumed by a multi-type adapter: either a device entry (content) or
 * an ad slot, with getItemType returning dataType so the adapter can pick the row layout.
 */
package com.ixretro.common.bean;

import com.anythink.nativead.api.NativeAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixretro.database.data.user.DeviceNew;

public class HomeDataItemBean implements MultiItemEntity {
    public static final int DATA_TYPE_NORMAL = 0;
    public static final int DATA_TYPE_AD_GROMORE = 1;
    public static final int DATA_TYPE_AD_TAKU = 2;
    public int dataType;
    public DeviceNew content;
    public TTFeedAd groMoreNativeAd;
    public NativeAd taKuNativeAd;

    public HomeDataItemBean(DeviceNew content) {
        this.dataType = DATA_TYPE_NORMAL;
        this.content = content;
    }

    /**
     * Used for ad rows: content stays null here, and dataType is stored as given without checking
     * it against the three constants.
     */
    public HomeDataItemBean(int dataType) {
        this.dataType = dataType;
    }

    @Override
    public int getItemType() {
        return dataType;
    }
}
