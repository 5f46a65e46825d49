/*
 * Callback contract with a confirm method taking a flag and a cancel method.
 */
package com.ixretro.core.widget.listener;

public interface CommonListener {
    void onSure(boolean isInit);
    void onCancel();
}
