/*
 * Supplies one pager page per DeviceNew in the device list, using each page's index to pick the
 * device from the list. Page 0 is always a cloud playback fragment and every later page an SD card
 * fragment. The fragment classes and picture count depend on the device config map and type id
 * passed to ABConfigConstant. Pages are never reused across data changes, so replacing the device
 * list or cloud value and then calling notifyDataSetChanged rebuilds every page.
 */
package com.ixretro.abegal.main.ui.long_video.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixretro.abegal.main.ui.long_video.fragment.CloudPlayDualNewFragment;
import com.ixretro.abegal.main.ui.long_video.fragment.CloudPlayNewFragment;
import com.ixretro.abegal.main.ui.long_video.fragment.SDCardAdaptivePlayNewFragment;
import com.ixretro.abegal.main.ui.long_video.fragment.SDCardPlayNewFragment;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LongVideoFragmentNewAdapter extends FragmentStatePagerAdapter {

    /**
     * Backs getCount and getItem; the position of a page is its index into this list.
     */
    private List<DeviceNew> mDeviceBeans = new ArrayList<DeviceNew>();
    private Context mContext;
    private int mCloudValue = 0;

    private Map<Integer, String> mDevConfig;
    /**
     * Passed together with mDevConfig into each ABConfigConstant lookup.
     */
    private Integer customDevConfigId =0;
    private String deviceType;

    public LongVideoFragmentNewAdapter(Context context, FragmentManager fm, String deviceType, Map<Integer, String> devConfig, Integer devtypeid) {
        super(fm);
        this.deviceType = deviceType;
        mContext = context;
        mDevConfig = devConfig;
        customDevConfigId = devtypeid;
    }

    @Override
    public Fragment getItem(int position) {

        // The camera-count test runs before the new-agreement test, so a config with more than one
        // camera takes the dual path even if it also passes IsSupportNewAgreement.
        if(mDevConfig!=null &&ABConfigConstant.getCameraNumber(mDevConfig,customDevConfigId)>1){
            if(position == 0){
                return new CloudPlayDualNewFragment(mDeviceBeans.get(position),mCloudValue);
            } else {
                int px = ABConfigConstant.getPictureNumber(mDevConfig,customDevConfigId);
                // Picture counts outside 2 to 5 fall back to 2, e.g. 7 becomes 2 while 4 stays 4.
                if (px < 2 || px > 5) {
                    px = 2;
                }
                return new SDCardAdaptivePlayNewFragment(mDeviceBeans.get(position),px);
            }

        }else if (mDevConfig != null && ABConfigConstant.IsSupportNewAgreement(mDevConfig,customDevConfigId)) {
            // Config that passes IsSupportNewAgreement uses the adaptive SD fragment with a
            // picture count of 1.
            if (position == 0) {
                return new CloudPlayNewFragment(mDeviceBeans.get(position), mCloudValue);
            } else {
                return new SDCardAdaptivePlayNewFragment(mDeviceBeans.get(position),1);
            }
        }

        // Reached when mDevConfig is null or neither config test holds.
        if (position == 0) {
            return new CloudPlayNewFragment(mDeviceBeans.get(position), mCloudValue);
        } else {
            return new SDCardPlayNewFragment(mDeviceBeans.get(position));
        }
    }

    @Override
    public int getCount() {
        return mDeviceBeans.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged, so
        // new devices and the cloud value reach fresh fragments.
        return POSITION_NONE;
    }

    public List<DeviceNew> getDeviceBeans() {
        return mDeviceBeans;
    }

    /**
     * Replaces the list reference itself; the pager sees the new pages only after
     * notifyDataSetChanged.
     */
    public void setDeviceBeans(List<DeviceNew> deviceBeans) {
        mDeviceBeans = deviceBeans;
    }

    /**
     * Read only when a page-0 fragment is created, so existing pages keep the old value until
     * recreated.
     */
    public void setCloudValue(int cloudValue){
        mCloudValue = cloudValue;
    }
}
