/*
 * Android view model that LibBindingFragment falls back to when no subclass type is found. It
 * exposes a success code and an exception message as LiveData that is created on the first getter
 * call, plus an eagerly created FINISH string channel.
 */
package com.ixretro.common.core;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * control：视图模型<br>
 * describe： mvvm包装<br>
 */

public class LibViewModel extends AndroidViewModel {
    private MutableLiveData<Integer> mSuccess;
    private MutableLiveData<String> mException;
    public MutableLiveData<String> FINISH=new MutableLiveData<>();
    public MutableLiveData<Integer> getSuccess() {
        if (mSuccess == null) {
            mSuccess = new MutableLiveData<>();
        }
        return mSuccess;
    }
    public MutableLiveData<String> getException() {
        if (mException == null) {
            mException = new MutableLiveData<>();
        }
        return mException;
    }
    public LibViewModel(@NonNull Application application) {
        super(application);
    }
}
