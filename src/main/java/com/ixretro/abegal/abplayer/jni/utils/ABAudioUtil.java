/*
 * Groups device audio helpers: a toggling MediaRecorder that writes AAC files, MediaPlayer
 * playback of file paths and raw resources, recursive directory deletion, and blocking microphone
 * capture loops. recorder and mediaPlayer are static, so every instance from getInstance shares
 * them. The ABPlayerController loops read 32000 Hz 16-bit PCM and hand each buffer to the
 * controller until its intercom flag clears, then stop the intercom if still set and release the
 * AudioRecord. ijkAudioRecord instead captures 8000 Hz audio into the static maxBuffer while the
 * static isIntercomStart flag holds, and saveAudioFile passes that buffer to ABFileUtil.
 */
package com.ixretro.abegal.abplayer.jni.utils;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;

import java.io.File;
import java.io.IOException;

public class ABAudioUtil {

    private static final String TAG = ABAudioUtil.class.getName();

    private static MediaRecorder recorder;

    private static MediaPlayer mediaPlayer;

    private AcousticEchoCanceler acousticEchoCanceler;

    static ABAudioUtil abAudioUtil;

    /**
     * Creates a new instance on every call and overwrites abAudioUtil; shared state lives in the
     * static fields.
     */
    public static ABAudioUtil getInstance() {
        synchronized (ABAudioUtil.class) {
            abAudioUtil = new ABAudioUtil();
            return abAudioUtil;
        }
    }

    /**
     * Depth-first: children are deleted before their parent because File.delete fails on a
     * non-empty directory. Only the result of deleting dir is returned; a child that fails to
     * delete leaves dir non-empty, so that final delete returns false.
     */
    public boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            //递归删除目录中的子目录下
            for (File child : dir.listFiles()) {
                deleteDir(child);
            }
        }
        // 目录此时为空，可以删除
        return dir.delete();
    }

    /**
     * Works as a toggle: the first call records mono AAC at 32000 Hz and 128 kbps into fileName
     * under the app's PetMusic folder, and the next call stops and releases the recorder, leaving
     * it null for the next start. If the folder can't be created, recorder stays non-null but
     * unstarted, so the following call takes the stop branch.
     */
    public void startRecord(String fileName) {
        if (recorder == null) {
            recorder = new MediaRecorder();
            // 设置麦克风
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioChannels(1);
            // 1、设置录制频率
            recorder.setAudioSamplingRate(32000);

            recorder.setAudioEncodingBitRate(128000);

            // 获取sd卡的路径
            String sdPath = "/storage/emulated/0/Android/media" + "/" + Utils.getApp().getApplicationContext().getPackageName() + "/" + "PetMusic" + "/";//设置存放文件的路径
            File audioDir = new File(sdPath);

            // exists() is checked first because mkdirs() returns false for a directory that is
            // already there.
            if (audioDir.exists() || audioDir.mkdirs()) {
                // 设置文件存放路径
                String filePath = sdPath + fileName;

                recorder.setOutputFile(filePath);
                try {
                    // 准备、开始
                    recorder.prepare();
                    recorder.start();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Released and nulled so the next call starts a fresh recording instead of
                    // trying to stop this one.
                    recorder.release();
                    recorder = null;
                }
            }
        } else {
            try {
                // stop() throws if recording never really started; finally still releases and
                // clears recorder, but the exception reaches the caller.
                recorder.stop();
            } finally {
                recorder.release();
                recorder = null;
            }
        }
    }

    /**
     * context is not used. The shared player is reset to the idle state so a new data source can
     * be set; prepare() is synchronous, so this blocks while the source loads, and any error is
     * only printed.
     */
    public void playAudio(Context context, String path) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            mediaPlayer.reset();
        }
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * context and raw go to MediaPlayer.create, which hands back a prepared player, so start can
     * follow at once; any previous player is released first.
     */
    public void playLocaAudio(Context context, int raw) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(context, raw);
        mediaPlayer.start();
    }

    /**
     * Clearing the field makes the next playAudio build a new player rather than calling reset on
     * a released one.
     */
    public void stopAndRelease() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Starts true, so ijkAudioRecord runs until setIsIntercomStart(false); volatile makes that
     * write visible to the capture thread.
     */
    private static volatile boolean isIntercomStart = true;

    /**
     * Receives ijkAudioRecord output in 640-byte pieces: 1048576 / 640 = 1638.4, so 1638 pieces
     * fit, and the next copy would run past the end and throw, which ijkAudioRecord's catch logs
     * before releasing the recorder.
     */
    static byte[] maxBuffer = new byte[1048576];

    /**
     * streamId is not used. count starts at 0 on every call, so a new session writes over
     * maxBuffer from its start.
     */
    public void ijkAudioRecord(long streamId) {
        AudioRecord ar = null;
        try {
            int sample = 8000;
            int buffersize = AudioRecord.getMinBufferSize(sample, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT);
            ABLogUtil.LOGI(TAG, "buffersize before : " + buffersize, true);
            int itemSize = 640;
            // 向上取整到 640 的倍数，最大 2560
            if (buffersize <= 640) {
                buffersize = 640;
            } else if (buffersize <= 1280) {
                buffersize = 1280;
            } else if (buffersize <= 1920) {
                buffersize = 1920;
            } else {
                buffersize = 2560;
            }
            ar = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER, sample,
                    AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT, buffersize);
            byte[] buffer = new byte[buffersize];
            ar.startRecording();
            boolean isClip;
            int clipCount, count = 0;
            while (isIntercomStart) {
                int r = ar.read(buffer, 0, buffersize);
                if (r > 0) {
                    // Example: r = 1280 gives two full pieces; r = 1000 gives clipCount 2, where
                    // the second piece copies only 1000 - 640 = 360 bytes and the rest of its
                    // fresh array stays zero.
                    if (r % itemSize == 0) {
                        clipCount = r / itemSize;
                        isClip = true;
                    } else {
                        clipCount = r / itemSize + 1;
                        isClip = false;
                    }
                    for (int i = 0; i < clipCount; i++) {
                        byte[] audio = new byte[itemSize];
                        if (isClip) {
                            System.arraycopy(buffer, i * itemSize, audio, 0, itemSize);
                        } else {
                            if (i < clipCount - 1) {
                                System.arraycopy(buffer, i * itemSize, audio, 0, itemSize);
                            } else {
                                System.arraycopy(buffer, i * itemSize, audio, 0, r - i * itemSize);
                            }
                        }
                        // The whole 640-byte piece is appended, zero padding included, so every
                        // piece in maxBuffer starts on a multiple of 640.
                        System.arraycopy(audio, 0, maxBuffer, count, itemSize);
                        count += itemSize;
                    }
                }
            }
        } catch (Exception e) {
            ABLogUtil.LOGE(TAG, " audioRecord error : " + e.toString(), false, true);
        } finally {
            if (ar != null) {
                try {
                    ar.stop();
                    ar.release();
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Passes all of maxBuffer, including any unfilled zero tail, with the app's JoySeeApp folder
     * and a fixed name to ABFileUtil.fileToBytes.
     */
    public void saveAudioFile() {
        String fileName = "音频文件";
        // 获取sd卡的路径
        String sdPath = "/storage/emulated/0/Android/media" + "/" + Utils.getApp().getApplicationContext().getPackageName() + "/" + "JoySeeApp";//设置存放文件的路径
        ABFileUtil.fileToBytes(maxBuffer, sdPath, fileName);
    }

    /**
     * Blocks until the controller's flag clears, passing each buffer to sendIntercomData with
     * encodeSize as length; minBufferSize is not read.
     */
    public static void audioRecord(ABPlayerController abPlayerController, int minBufferSize, int encodeSize) {
        int buffersize;
        AudioRecord ar = null;
        try {
            buffersize = AudioRecord.getMinBufferSize(32000, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT);
            ABLogUtil.LOGE(TAG, "buffersize before : " + buffersize, false, false);
            // 向上取整到 640 的倍数，最大 2560
            if (buffersize <= 640) {
                buffersize = 640;
            } else if (buffersize <= 1280) {
                buffersize = 1280;
            } else if (buffersize <= 1920) {
                buffersize = 1920;
            } else {
                // Example: a system minimum of 3840 is cut to 2560 here, whereas audioTestRecord
                // keeps 3840.
                buffersize = 2560;
            }
            ar = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER, 32000,
                    AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT, buffersize);
            byte[] buffer = new byte[buffersize];
            ar.startRecording();

            while (abPlayerController.isIntercomStart()) {
                int r = ar.read(buffer, 0, buffersize);
                if (r > 0) {
                    abPlayerController.sendIntercomData(buffer, 0, encodeSize);
                }
            }
        } catch (Exception e) {
            ABLogUtil.LOGE(TAG, " audioRecord error : " + e.toString(), false, true);
        } finally {

            // A flag that is still set means the loop left through an exception, so the intercom
            // is stopped here; subscribe() starts the stop without observing its result.
            if (abPlayerController.isIntercomStart()) {
                abPlayerController.stopIntercom().subscribe();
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

    /**
     * Same flow as audioRecord, except each buffer goes to sendDualIntercomData.
     */
    public static void audioDualRecord(ABPlayerController abPlayerController, int minBufferSize, int encodeSize) {
        int buffersize;
        AudioRecord ar = null;
        try {
            buffersize = AudioRecord.getMinBufferSize(32000, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT);
            ABLogUtil.LOGI(TAG, "buffersize before : " + buffersize, true);
            // 向上取整到 640 的倍数，最大 2560
            if (buffersize <= 640) {
                buffersize = 640;
            } else if (buffersize <= 1280) {
                buffersize = 1280;
            } else if (buffersize <= 1920) {
                buffersize = 1920;
            } else {
                buffersize = 2560;
            }
            ar = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER, 32000,
                    AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT, buffersize);
            byte[] buffer = new byte[buffersize];
            ar.startRecording();
            while (abPlayerController.isIntercomStart()) {
                int r = ar.read(buffer, 0, buffersize);
                if (r > 0) {
                    abPlayerController.sendDualIntercomData(buffer, 0, encodeSize);
                }
            }
        } catch (Exception e) {
            ABLogUtil.LOGE(TAG, " audioRecord error : " + e.toString(), false, true);
        } finally {
            if (abPlayerController.isIntercomStart()) {
                abPlayerController.stopIntercom().subscribe();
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

    /**
     * Matches audioDualRecord, including sendDualIntercomData, except that system minimums above
     * 2560 are left unchanged instead of capped.
     */
    public static void audioTestRecord(ABPlayerController abPlayerController, int minBufferSize, int encodeSize) {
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

            while (abPlayerController.isIntercomStart()) {
                int r = ar.read(buffer, 0, buffersize);
                if (r > 0) {
                    abPlayerController.sendDualIntercomData(buffer, 0, encodeSize);
                }
            }
        } catch (Exception e) {
            ABLogUtil.LOGE(TAG, " audioRecord error : " + e.toString(), false, true);
        } finally {
            if (abPlayerController.isIntercomStart()) {
                abPlayerController.stopIntercom().subscribe();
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

    /**
     * Returns the shared recorder: null before the first startRecord, after a stop, or after a
     * failed prepare.
     */
    public MediaRecorder getMediaRecorder() {
        return recorder;
    }

    /**
     * The flag is static, so this affects ijkAudioRecord for every instance; after false, a later
     * ijkAudioRecord starts and releases its recorder without reading until the flag is set back
     * to true.
     */
    public void setIsIntercomStart(boolean isIntercomStart) {
        ABAudioUtil.isIntercomStart = isIntercomStart;
    }

}
