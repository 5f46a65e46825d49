/*
 * Callback contract offering a logout action and a cancel action.
 */
package com.ixretro.core.widget.listener;

public interface OnLoginOutListener {
    void onLoginOut();
    void onCanel();
}
