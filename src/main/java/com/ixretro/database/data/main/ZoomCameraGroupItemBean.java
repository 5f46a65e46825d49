/*
 * Public zoom state: channel, type, currentZoom (1 unless set) and a ZoomBean whose max is 1 and
 * whose interval is null until filled.
 */
package com.ixretro.database.data.main;

import java.util.List;

public class ZoomCameraGroupItemBean {
    // 功能标识
    public static final int ZOOM_CAMERA_GROUP_TYPE = 1;
    public static class ZoomBean{
        public int max= 1;
        public List<Float> interval ;
    }

    public int channel = 0;
    public int type = 0;        //功能标识
    public float currentZoom = 1;
    public ZoomBean zoom;
 }
