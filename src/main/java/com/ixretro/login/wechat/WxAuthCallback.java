/*
 * Receives a login's result: a code on success, an error code otherwise.
 */
package com.ixretro.login.wechat;

public interface WxAuthCallback {
    void authSuccess(String... codes);

    void authFail(int errorCode);
}
