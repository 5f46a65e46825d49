/*
 * Reports a login result: a model on success, a text message on failure.
 */
package com.ixretro.login.facebook;

public interface FBLoginCallBack<T> {
    void OnSuccess(T model);
    void OnFailure(String info);
}
