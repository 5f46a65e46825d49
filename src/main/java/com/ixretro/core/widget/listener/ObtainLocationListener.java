/*
 * Callback contract reporting success or failure of obtaining a location.
 */
package com.ixretro.core.widget.listener;

public interface ObtainLocationListener {
    void onSuccess();
    void onFail();

}
