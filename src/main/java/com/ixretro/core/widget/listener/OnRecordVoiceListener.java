/*
 * Callback contract for recording start, completion with file path and progress, and cancel.
 */
package com.ixretro.core.widget.listener;

public interface OnRecordVoiceListener {
    void onRecord();
    void onDone(String filePath, int progress);
    void onCanel();
}
