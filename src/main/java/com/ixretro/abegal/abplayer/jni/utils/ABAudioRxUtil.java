/*
 * Captures microphone audio from the camcorder source as 32000 Hz 16-bit PCM and streams each read
 * buffer to an ABPlayerRxHelper until the helper's intercom flag clears. The two static methods
 * run the same capture loop and differ only in which helper send method receives the data. Each
 * call blocks its thread for the whole session. On exit it stops the intercom if the flag is still
 * set, then stops and releases the AudioRecord.
 */
package com.ixretro.abegal.abplayer.jni.utils;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.ixretro.abegal.abplayer.jni.ABPlayerRxHelper;
import com.ixretro.abegal.utils.ABLogUtil;

public class ABAudioRxUtil {

    private static final String TAG = ABAudioRxUtil.class.getName();

    /**
     * Overwritten by every getInstance call.
     */
    static ABAudioRxUtil abAudioUtil;

    /**
     * Builds a new instance on every call rather than reusing abAudioUtil, so two callers never
     * get the same object.
     */
    public static ABAudioRxUtil getInstance() {
        synchronized (ABAudioRxUtil.class) {
            abAudioUtil = new ABAudioRxUtil();
            return abAudioUtil;
        }
    }



    /**
     * minBufferSize is not read; the size comes from AudioRecord.getMinBufferSize. The helper
     * always receives encodeSize as the length, whatever count read returned.
     */
    public static void audioRecord(ABPlayerRxHelper abPlayerRxHelper,int minBufferSize,int encodeSize) {
        int buffersize;
        AudioRecord ar = null;
        try {
            buffersize = AudioRecord.getMinBufferSize(32000, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT);
            ABLogUtil.LOGE(TAG, "buffersize before : " + buffersize, false, false);
            // 向上取整到 640 的倍数，超过 2560 时保持系统最小值
            if (buffersize <= 640) {
                buffersize = 640;
            } else if (buffersize <= 1280) {
                buffersize = 1280;
            } else if (buffersize <= 1920) {
                buffersize = 1920;
            } else if (buffersize <= 2560) {
                buffersize = 2560;
            }
            // Example: a system minimum of 1024 bytes becomes 1280, while 3584 matches no branch
            // and stays 3584; the recorder and the read array use that same size, so each read
            // asks for one full buffer.
            ar = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER, 32000,
                    AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT, buffersize);
            byte[] buffer = new byte[buffersize];
            ar.startRecording();

            // The flag is only checked between reads, so clearing it takes effect after the
            // current blocking read returns.
            while (abPlayerRxHelper.isIntercomStart()) {
                int r = ar.read(buffer, 0, buffersize);
                // Zero or negative read results (error codes) are skipped and the loop keeps
                // polling.
                if (r > 0) {
                    abPlayerRxHelper.sendIntercomG711Data(buffer, 0, encodeSize);
                }
            }
        } catch (Exception e) {
        } finally {
            // Runs after a normal exit or an exception; a flag that is still set means the loop
            // ended through an exception, so the intercom is stopped here, with subscribe()
            // starting the stop without observing its result.
            if (abPlayerRxHelper.isIntercomStart()) {
                abPlayerRxHelper.stopIntercom().subscribe();
            }
            if (ar != null) {
                // Errors from stop or release are swallowed so the finally block itself cannot
                // throw.
                try {
                    ar.stop();
                    ar.release();
                } catch (Exception e) {

                }
            }
        }
    }



    /**
     * Same capture loop as audioRecord, but data goes to sendIntercomNotG711Data and a failure is
     * logged before cleanup.
     */
    public static void audioDualRecord(ABPlayerRxHelper abPlayerRxHelper,int minBufferSize,int encodeSize) {
        int buffersize;
        AudioRecord ar = null;
        try {
            buffersize = AudioRecord.getMinBufferSize(32000, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT);
            ABLogUtil.LOGI(TAG, "buffersize before : " + buffersize, true);
            // 向上取整到 640 的倍数，超过 2560 时保持系统最小值
            if (buffersize <= 640) {
                buffersize = 640;
            } else if (buffersize <= 1280) {
                buffersize = 1280;
            } else if (buffersize <= 1920) {
                buffersize = 1920;
            } else if (buffersize <= 2560) {
                buffersize = 2560;
            }
            ar = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER, 32000,
                    AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT, buffersize);
            byte[] buffer = new byte[buffersize];
            ar.startRecording();

            while (abPlayerRxHelper.isIntercomStart()) {
                int r = ar.read(buffer, 0, buffersize);
                if (r > 0) {
                    abPlayerRxHelper.sendIntercomNotG711Data(buffer, 0, encodeSize);
                }
            }
        } catch (Exception e) {
            ABLogUtil.LOGE(TAG, " audioRecord error : " + e.toString(), false, true);
        } finally {
            if (abPlayerRxHelper.isIntercomStart()) {
                abPlayerRxHelper.stopIntercom().subscribe();
            }
            if (ar != null) {
                try {
                    ar.stop();
                    ar.release();
                } catch (Exception e) {

                }
            }
        }
    }

}
