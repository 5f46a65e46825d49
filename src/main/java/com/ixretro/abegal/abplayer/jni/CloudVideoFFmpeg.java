/*
 * Static bridge to native video functions in the CloudVideoFFmpeg library, which loads when the
 * class initializes. The private constructor prevents instances.
 */
package com.ixretro.abegal.abplayer.jni;

public final class CloudVideoFFmpeg {
    private CloudVideoFFmpeg() {
    }

    static {
        System.loadLibrary("CloudVideoFFmpeg");
    }

    public static native int cropVideoPair(String oss_mp4_url, String output_path, String keyframe_ts_files, long duration);

    public static native String getLastError();

    public static native int remuxLocalHls(String local_m3u8_path, String output_path);
}
