/*
 * Callback contract delivering any number of result objects in one call.
 */
package com.ixretro.core.widget.listener;

public interface OnResultListener {
    void onResult(Object... object);
}
