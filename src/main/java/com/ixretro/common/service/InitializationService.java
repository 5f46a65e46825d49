package com.ixretro.common.service;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Start-up work of a module, reached through ARouter as a provider; initConfigure runs with the
 * Application once the app starts.
 */
public interface InitializationService extends IProvider {

    void initConfigure(Application application);
}
