package com.ixretro.common.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Log-out service, reached through ARouter as a provider
 * ({@code ARouter.getInstance().navigation(LoginOutService.class)}); the main module implements it
 * (route /main/LoginOutService).
 */
public interface LoginOutService extends IProvider {

    /**
     * Ends the session: disconnects, clears the stored user data and tokens.
     */
    void execute();

    /**
     * Fetches a new token for the REST side and stores it.
     */
    void refreshJavaToken();
}
