package com.ixretro.abegal.main.cloud;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;

import java.io.File;
import java.io.IOException;

/**
 * Downloads one cloud clip (an HLS playlist and its slices, through CloudHlsDownloader) on its own
 * thread and reports to the handler: what 1 while downloading (arg1 = percent), 2 while the local
 * copy is being finished, 3 when done (obj = the local playlist), 4 when stopped or failed.
 * Options: "downToInner" (app files, the default) or "downToOuter" (external files) for where the
 * copy goes; "deleteOnFinish" drops an earlier copy of the same clip first. "threadNumber" is
 * accepted; the downloader sizes its own pool.
 */
public class Scheduler {

    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_FINISHING = 2;
    public static final int STATE_DONE = 3;
    public static final int STATE_CANCELLED = 4;

    private final String url;
    private final Handler handler;
    private final Bundle options;
    private final Context context;
    private volatile boolean stopped;
    private Thread worker;

    public Scheduler(String url, Handler handler, Bundle options, Context context) {
        this.url = url;
        this.handler = handler;
        this.options = options == null ? new Bundle() : options;
        this.context = context == null ? null : context.getApplicationContext();
    }

    /** The directory the clip of url is stored in. */
    File targetDir() {
        File root;
        if (options.getBoolean("downToOuter", false) && context != null && context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) != null) {
            root = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        } else {
            root = context != null ? new File(context.getFilesDir(), "cloud_download") : new File(System.getProperty("java.io.tmpdir"), "cloud_download");
        }
        return new File(root, Integer.toHexString(url == null ? 0 : url.hashCode()));
    }

    public synchronized void start() {
        if (worker != null) return;
        worker = new Thread(this::run, "cloud-download");
        worker.start();
    }

    /** Stops the download; the handler gets what 4 unless it had finished already. */
    public void stop() {
        stopped = true;
        Thread t = worker;
        if (t != null) t.interrupt();
    }

    private void run() {
        File dir = targetDir();
        if (options.getBoolean("deleteOnFinish", false)) deleteTree(dir);
        try {
            File playlist = CloudHlsDownloader.download(url, dir, new CloudHlsDownloader.Callback() {
                @Override
                public boolean isCancelled() {
                    return stopped;
                }

                @Override
                public void onProgress(int percentage) {
                    post(STATE_DOWNLOADING, percentage, null);
                }
            });
            if (stopped) {
                post(STATE_CANCELLED, 0, null);
                return;
            }
            post(STATE_FINISHING, 100, null);
            post(STATE_DONE, 100, playlist);
        } catch (IOException | RuntimeException e) {
            post(STATE_CANCELLED, 0, e.getMessage());
        }
    }

    private void post(int what, int arg1, Object obj) {
        if (handler != null) handler.sendMessage(handler.obtainMessage(what, arg1, 0, obj));
    }

    private static void deleteTree(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) deleteTree(c);
        f.delete();
    }
}
