/*
 * Adds no state or behavior of its own; it forwards the Application to LibViewModel so the album
 * binding can hold a typed view model.
 */
package com.ixretro.abegal.local.album.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixretro.common.core.LibViewModel;

public class LocalAlbumViewModel extends LibViewModel {

    public LocalAlbumViewModel(@NonNull Application application) {
        super(application);
    }
}
