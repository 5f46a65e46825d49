/*
 * View model for the SD card video screen that only passes the application to its base class.
 */
package com.ixretro.abegal.main.ui.sdcard.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixretro.common.core.LibViewModel;

public class SDCardVideoViewModel extends LibViewModel {

    public SDCardVideoViewModel(@NonNull Application application) {
        super(application);
    }
}
