package com.ixretro.common.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Reloads the device list from the server, reached through ARouter as a provider
 * ({@code ARouter.getInstance().navigation(IRefreshDeviceService.class)}); the main module
 * implements it (route /main/RefreshDevice).
 */
public interface IRefreshDeviceService extends IProvider {

    void refreshDevice();
}
