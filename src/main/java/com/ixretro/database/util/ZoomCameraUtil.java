/*
 * Parses a JSON list of camera zoom groups and maps a UI zoom value onto the device zoom scale of
 * one group. getZoomCameraGroupList sorts the groups and reverses each group's interval list in
 * place. transformUIValueToDeviceValue then reads interval.get(0) as the top UI stop, so the
 * groups it receives are expected to have passed through that step.
 */
package com.ixretro.database.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.database.data.main.ZoomCameraGroupItemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ZoomCameraUtil {
    public static List<ZoomCameraGroupItemBean> getZoomCameraGroupList(String zoomValue) {
        List<ZoomCameraGroupItemBean> zoomCameraGroupItemBeanList = new Gson().fromJson(zoomValue, new TypeToken<List<ZoomCameraGroupItemBean>>(){}.getType());
        // Sorts by ascending channel, so the currentGroup index later passed in counts from the
        // lowest channel.
        zoomCameraGroupItemBeanList.sort((zoomCameraGroupItemBean, t1) -> Double.compare(zoomCameraGroupItemBean.channel, t1.channel));
        for(int i = 0; i<zoomCameraGroupItemBeanList.size(); i++){
            // The reversal is in place, so afterwards interval.get(0) holds the entry that came
            // last in the JSON.
            Collections.reverse(zoomCameraGroupItemBeanList.get(i).zoom.interval);
        }
        return zoomCameraGroupItemBeanList;
    }


    public static float transformUIValueToDeviceValue(List<ZoomCameraGroupItemBean> zoomCameraGroupItemBeanList, float UIZoomValue, int currentGroup) {
        ABLogUtil.LOGI("ZoomCameraUtil", "发送给设备前的UI zoom值："+UIZoomValue, false);
        ZoomCameraGroupItemBean currentGroupZoomCameraGroupItemBean = zoomCameraGroupItemBeanList.get(currentGroup);

        float deviceZoomValue = 1;
        if (UIZoomValue <= 1){
            //拉倒最远的时候
            deviceZoomValue = 1;
        }
        else if (UIZoomValue >= currentGroupZoomCameraGroupItemBean.zoom.interval.get(0)){
            //拉到最近的时候
            deviceZoomValue = currentGroupZoomCameraGroupItemBean.zoom.max;
        }
        else {
            //处于中间的时候
            float linearRatioW = 1.0f / (currentGroupZoomCameraGroupItemBean.zoom.interval.size() -1);

            // Copies the list before reversing it, so the group's own list keeps its order; the
            // copy is back in JSON order.
            ArrayList<Float> currentGroupZoomCameraGroupItemBeanListTmp = new ArrayList<>(currentGroupZoomCameraGroupItemBean.zoom.interval);
            Collections.reverse(currentGroupZoomCameraGroupItemBeanListTmp);

            int index = 0;
            for (int i = 0; i < currentGroupZoomCameraGroupItemBeanListTmp.size(); i++) {
                if (currentGroupZoomCameraGroupItemBeanListTmp.get(i) >= UIZoomValue){
                    index = i;
                    break;
                }
            }

            // In this branch index is 0 only when the first stop already covers the UI value, and
            // the result then stays 1. Example: the copy holds stops [1,2,4,8], max is 10 and UI
            // is 3. Then index is 2 and the section is 2..4, giving ratioInSection 0.5/3 and
            // scaleRatio 0.1667+0.3333=0.5. Device zoom is 1+9*0.5=5.5.
            if (index > 0){
                //在index左边 index-1
                float zoomBefore = currentGroupZoomCameraGroupItemBeanListTmp.get(index-1);
                float zoomAfter = currentGroupZoomCameraGroupItemBeanListTmp.get(index);
                // share of the current section, scaled to the whole range
                float ratioInSection = (UIZoomValue - zoomBefore)/(zoomAfter - zoomBefore)/(currentGroupZoomCameraGroupItemBeanListTmp.size()-1);
                float scaleRatio = ratioInSection + (index-1) * linearRatioW;
                deviceZoomValue = 1 + (currentGroupZoomCameraGroupItemBean.zoom.max - 1) * scaleRatio;
            }
        }

        ABLogUtil.LOGI("ZoomCameraUtil", "发送给设备的zoom值："+deviceZoomValue, false);

        return deviceZoomValue;
    }

}
