package com.ixretro.abegal.configure.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal progress of the wait for the device to come on line after its hotspot was configured
 * (configure_ap_device_read2 / configure_ap_device_activity_read2). Its callers read getProgress /
 * getMaxProgress and call setProgress.
 */
public class ABConfProgressView extends ProgressBar {

    public ABConfProgressView(Context context) {
        this(context, null);
    }

    public ABConfProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    public int getMaxProgress() {
        return getMax();
    }
}
