/*
 * Callback contract receiving a picker's new scroll state as an integer.
 */
package com.ixretro.core.widget.listener;

public interface OnPickerScrollStateChangedListener {

    void onScrollStateChanged(int scrollState);

}
