/*
 * View model for the play screen that adds nothing to its base and only passes the application to
 * it.
 */
package com.ixretro.abegal.main.ui.play.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixretro.common.core.LibViewModel;

public class PlayViewModel extends LibViewModel {

    public PlayViewModel(@NonNull Application application) {
        super(application);
    }
}
