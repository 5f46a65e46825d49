/*
 * Eager singleton that keeps two maps keyed by device id: an int array of zoom borders and a float
 * zoom multiplier; callers reach both through getInstance().
 */
package com.ixretro.abegal.utils.helper;

import java.util.concurrent.ConcurrentHashMap;

public class ABDeviceStatusManager {
    private static ABDeviceStatusManager instance = new ABDeviceStatusManager();

    private ABDeviceStatusManager() {

    }

    //缩放范围 <did ,border<>>
    private ConcurrentHashMap<String, int[]> zoomBorder = new ConcurrentHashMap<>();
    //缩放倍数 <did, mul>
    private ConcurrentHashMap<String, Float > zoomMul = new ConcurrentHashMap<>();


    /**
     * ConcurrentHashMap rejects null keys and values, so a null did or border throws
     * NullPointerException; a later put for the same did replaces the earlier array.
     */
    public synchronized void putZoomBorder(String did,int [] border){
        zoomBorder.put(did,border);
    }

    public boolean getContainKey(String did){
        return zoomBorder.containsKey(did);
    }

    public synchronized int [] getZoomBorder(String did){
        return zoomBorder.get(did);
    }

    public synchronized void putZoomMul(String did,float mul){
        zoomMul.put(did,mul);
    }

    /**
     * Falls back to 1.0f for an id with no stored multiplier, so an unknown device is treated as
     * unzoomed.
     */
    public synchronized float  getZoomMul(String did){
        if (zoomMul.containsKey(did)){
            return zoomMul.get(did);
        }else {
            return 1.0f;
        }
    }



    public static ABDeviceStatusManager getInstance() {
       return instance;
    }
}
