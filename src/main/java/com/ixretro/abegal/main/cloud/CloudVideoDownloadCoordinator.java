/*
 * Downloads one HLS stream per channel in parallel, remuxes each into a local MP4 through native
 * code, splits selected channels into left and right halves, and saves the results to the system
 * gallery. start creates a per-task cache directory and three pools: one download thread per
 * channel, one coordinator thread and at most two crop threads. Each download task writes progress
 * into a shared array and registers its finished MP4 in rawFiles. When the last channel registers,
 * processRawFiles crops the files in parallel, saves them in channel order and posts onComplete.
 * The failed flag, guarded by the rawFiles monitor, lets the first error win, and every listener
 * call is posted to the main looper.
 */
package com.ixretro.abegal.main.cloud;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.CloudVideoFFmpeg;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import com.ixretro.abegal.utils.ABLogUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 多通道云存 HLS 下载后本地 remux 为 MP4，按 cropChannel 裁剪后保存到系统相册，并汇总进度。
 */
public class CloudVideoDownloadCoordinator {
    private static final String TAG = "CloudVideoDownload";

    /**
     * Callbacks arrive on the main thread; onProgress stays at 99 or below until a single 100 is
     * posted just before onComplete, and onError is posted at most once because notifyError
     * returns early once failed is set.
     */
    public interface Listener {
        void onProgress(int percent);

        void onComplete(List<String> saveNames);

        void onError(String message);
    }

    private final Context context;
    private final List<String> sourceUrls;
    private final int cropChannel;
    private final Listener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Maps channel index to the finished MP4 path; its monitor also guards failed and
     * declaredDurationUsMap, so all three change together under one lock.
     */
    private final Map<Integer, String> rawFiles = new HashMap<>();
    /**
     * Playlist-declared duration per channel in microseconds, written by download threads and read
     * again by cropRawFile for the native crop.
     */
    private final Map<Integer, Long> declaredDurationUsMap = new HashMap<>();
    /**
     * Diagnostic log in the app files directory, truncated by each start and appended by every
     * trace call.
     */
    private final File traceFile;
    private final Object traceLock = new Object();
    private ExecutorService downloadExecutor;
    private ExecutorService coordinatorExecutor;
    private ExecutorService cropExecutor;
    private String galleryNamePrefix;
    /**
     * Set once and never cleared; read through isFailed so every thread sees it under the rawFiles
     * monitor.
     */
    private boolean failed;
    /**
     * Empty until start sizes it, so the length check in updateChannelProgress ignores any update
     * that arrives earlier.
     */
    private int[] channelProgress = new int[0];
    private final Object progressLock = new Object();
    private File taskDirectory;

    public CloudVideoDownloadCoordinator(Context context, List<String> sourceUrls,
                                         int cropChannel, Listener listener) {
        this.context = context.getApplicationContext();
        // Sources are trimmed, blanks dropped and only adjacent repeats collapsed, so [a, a, b, a]
        // becomes [a, b, a]; all channel indices refer to this filtered list.
        this.sourceUrls = removeExpandedDuplicateUrls(sourceUrls);
        this.cropChannel = cropChannel;
        this.listener = listener;
        this.traceFile = new File(this.context.getFilesDir(), "cloud_download_trace.log");
    }

    public void start() {
        resetTrace();
        trace("启动下载，物理通道数=" + sourceUrls.size()
                + "，cropChannel=" + cropChannel);
        Log.i(TAG, "启动云存下载，物理通道数=" + sourceUrls.size());
        if (sourceUrls.isEmpty()) {
            notifyError("云存视频地址为空");
            return;
        }
        // The millisecond stamp gives each batch a distinct gallery prefix.
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        // Current time plus eight characters of a random UUID keeps concurrent tasks in separate
        // directories.
        taskDirectory = new File(context.getCacheDir(), "cloud_video_download/"
                + System.currentTimeMillis() + "_"
                + UUID.randomUUID().toString().substring(0, 8));
        galleryNamePrefix = "Joysee_" + stamp;
        // mkdirs returns false when the directory already exists, so isDirectory decides whether
        // that case still counts as success.
        if (!taskDirectory.mkdirs() && !taskDirectory.isDirectory()) {
            notifyError("无法创建云存视频临时目录");
            return;
        }
        // Every channel downloads at once, while cropping is capped at two threads; for example
        // three channels give three download threads and two crop threads.
        downloadExecutor = Executors.newFixedThreadPool(Math.max(1, sourceUrls.size()));
        coordinatorExecutor = Executors.newSingleThreadExecutor();
        cropExecutor = Executors.newFixedThreadPool(Math.min(2, Math.max(1, sourceUrls.size())));
        synchronized (progressLock) {
            channelProgress = new int[sourceUrls.size()];
        }
        // Cleared under the rawFiles monitor because download threads write this map under the
        // same lock.
        synchronized (rawFiles) {
            declaredDurationUsMap.clear();
        }

        for (int i = 0; i < sourceUrls.size(); i++) {
            final int index = i;
            final String sourceUrl = sourceUrls.get(index);
            // The output MP4 and the segment folder share the channel index; the folder is removed
            // after a successful remux.
            final File rawFile = new File(taskDirectory, "channel_" + index + ".mp4");
            final File hlsDir = new File(taskDirectory, "channel_" + index);
            downloadExecutor.execute(() -> {
                long startMs = System.currentTimeMillis();
                trace("通道=" + index + "，开始下载 HLS 分片");
                Log.i(TAG, "开始原生无损封装，通道=" + index + "，输出="
                        + rawFile.getAbsolutePath());
                int result;
                try {
                    File downloadedHlsDir = CloudHlsDownloader.download(sourceUrl, hlsDir,
                            new CloudHlsDownloader.Callback() {
                                @Override
                                public void onProgress(int percent) {
                                    // Download fills 0 to 90 of a channel and remux fills 90 to
                                    // 100; a 50% download reports 45, a 50% remux reports 95.
                                    updateChannelProgress(index, percent * 90 / 100);
                                }

                                @Override
                                public boolean isCancelled() {
                                    // Polling failed lets an error in any other channel stop this
                                    // download, and the interrupt check reacts to shutdownNow.
                                    return CloudVideoDownloadCoordinator.this.isFailed()
                                            || Thread.currentThread().isInterrupted();
                                }
                            });
                    // Read before remux so cropRawFile can later pass the declared length even if
                    // the remuxed file reports something else.
                    long declaredDurationUs = CloudHlsDownloader.readDeclaredDurationUs(downloadedHlsDir);
                    synchronized (rawFiles) {
                        declaredDurationUsMap.put(index, declaredDurationUs);
                    }
                    trace("通道=" + index + "，EXTINF累计目标时长=" + (declaredDurationUs / 1000L) + "ms");
                    trace("通道=" + index + "，HLS 分片下载完成，开始本地 remux");
                    result = ABPlayer.remuxCloudVideo(downloadedHlsDir.getAbsolutePath(),
                            rawFile.getAbsolutePath(),
                            new ABPlayer.CloudVideoRemuxCallback() {
                                @Override
                                public void onProgress(int percent) {
                                    updateChannelProgress(index, 90 + percent * 10 / 100);
                                }

                                @Override
                                public boolean isCancelled() {
                                    return CloudVideoDownloadCoordinator.this.isFailed()
                                            || Thread.currentThread().isInterrupted();
                                }
                            });
                } catch (UnsatisfiedLinkError error) {
                    // Each catch ends the whole batch through notifyError, not just this channel;
                    // the link error is caught first so it gets its own message.
                    trace("通道=" + index + "，JNI 加载失败: " + error.getMessage());
                    Log.e(TAG, "原生云存下载方法未正确打包", error);
                    ABLogUtil.LOGE(TAG, "原生云存下载方法未正确打包: " + error.getMessage(), false, false);
                    notifyError("原生云存下载组件加载失败");
                    return;
                } catch (IOException error) {
                    trace("通道=" + index + "，HLS 下载失败: " + error.getMessage());
                    Log.e(TAG, "云存 HLS 网络下载失败，通道=" + index, error);
                    notifyError("云存视频网络下载失败: " + error.getMessage());
                    return;
                } catch (Throwable error) {
                    trace("通道=" + index + "，调用异常: "
                            + error.getClass().getSimpleName() + ": " + error.getMessage());
                    Log.e(TAG, "原生云存下载调用异常", error);
                    ABLogUtil.LOGE(TAG, "原生云存下载调用异常: " + error.getMessage(), false, false);
                    notifyError("云存视频下载异常: " + error.getMessage());
                    return;
                }
                // Segment files are only needed as remux input, so they go before the size checks
                // below.
                deleteDirectory(hlsDir);
                long durationMs = System.currentTimeMillis() - startMs;
                trace("通道=" + index + "，remux 结束，返回码=" + result
                        + "，文件大小=" + rawFile.length() + "，耗时=" + durationMs + "ms");
                Log.i(TAG, "原生无损封装结束，通道=" + index + "，返回码=" + result
                        + "，文件大小=" + rawFile.length() + "，耗时=" + durationMs + "ms");
                ABLogUtil.LOGE(TAG, "云存视频无损封装结束，通道=" + index
                        + "，返回码=" + result
                        + "，耗时=" + durationMs + "ms("
                        + durationMs / 1000.0f + "s)", false, false);
                // A channel finishing after another has failed only discards its own files; the
                // error was already reported.
                if (isFailed()) {
                    deleteRawAndCropFiles(rawFile.getAbsolutePath());
                    return;
                }
                // A negative code, a missing file or an empty file all count as failure.
                if (result < 0 || !rawFile.isFile() || rawFile.length() <= 0) {
                    deleteRawAndCropFiles(rawFile.getAbsolutePath());
                    notifyError("云存视频无损封装失败，通道=" + index + "，返回码=" + result);
                    return;
                }
                // The metadata duration is used only for the trace line and is -1 when unreadable.
                long actualDurationMs = readVideoDurationMs(rawFile.getAbsolutePath());
                long declaredDurationUs;
                synchronized (rawFiles) {
                    Long declared = declaredDurationUsMap.get(index);
                    declaredDurationUs = declared != null ? declared : 0L;
                }
                trace("通道=" + index + "，源文件时长校验，EXTINF目标="
                        + (declaredDurationUs / 1000L) + "ms，metadata=" + actualDurationMs + "ms");
                onRawFileComplete(index, rawFile.getAbsolutePath());
            });
        }
    }

    /**
     * Sets failed and stops all pools but posts no callback; running tasks see failed through
     * isCancelled or isFailed and delete their own files.
     */
    public void cancel() {
        synchronized (rawFiles) {
            failed = true;
        }
        if (downloadExecutor != null) {
            downloadExecutor.shutdownNow();
        }
        if (coordinatorExecutor != null) {
            coordinatorExecutor.shutdownNow();
        }
        if (cropExecutor != null) {
            cropExecutor.shutdownNow();
        }
    }

    /**
     * Each finished channel adds its path; the thread whose put makes the map size equal the
     * channel count starts post-processing, and keying by index means a channel counts only once.
     */
    private void onRawFileComplete(int index, String path) {
        trace("通道=" + index + "，原始 MP4 完成，路径=" + new File(path).getName());
        updateChannelProgress(index, 100);
        boolean allComplete;
        synchronized (rawFiles) {
            if (failed) {
                deleteRawAndCropFiles(path);
                return;
            }
            rawFiles.put(index, path);
            allComplete = rawFiles.size() == sourceUrls.size();
        }
        if (allComplete) {
            if (downloadExecutor != null) {
                // Plain shutdown is enough here because every download task has already finished
                // its work.
                downloadExecutor.shutdown();
            }
            coordinatorExecutor.execute(this::processRawFiles);
        }
    }

    /**
     * Each channel's value only rises and is clamped to 0..100; the total scales to at most 99, so
     * two channels at 100 and 50 give 150 * 99 / 200 = 74.
     */
    private void updateChannelProgress(int index, int percent) {
        int total;
        synchronized (progressLock) {
            if (index < 0 || index >= sourceUrls.size() || channelProgress.length != sourceUrls.size()) {
                return;
            }
            channelProgress[index] = Math.max(channelProgress[index], Math.max(0, Math.min(100, percent)));
            int sum = 0;
            for (int value : channelProgress) {
                sum += value;
            }
            total = Math.min(99, sum * 99 / (sourceUrls.size() * 100));
        }
        notifyProgress(total);
    }

    /**
     * Crops are submitted and awaited in channel order, so outputs keep that order with each left
     * half before its right half.
     */
    private void processRawFiles() {
        long startMs = System.currentTimeMillis();
        trace("全部原始 MP4 完成，开始后处理");
        List<Future<List<String>>> futures = new ArrayList<>();
        synchronized (rawFiles) {
            for (int i = 0; i < sourceUrls.size(); i++) {
                final String rawPath = rawFiles.get(i);
                final int index = i;
                futures.add(cropExecutor.submit(() -> cropRawFile(index, rawPath)));
            }
        }
        List<String> outputs = new ArrayList<>();
        try {
            for (Future<List<String>> future : futures) {
                // get blocks until that crop ends and rethrows its exception wrapped in
                // ExecutionException, which the catch below turns into notifyError.
                outputs.addAll(future.get());
            }
            // A cancel during cropping drops every output instead of saving part of the batch.
            if (isFailed()) {
                for (String output : outputs) {
                    deleteRawAndCropFiles(output);
                }
                return;
            }
            long totalDurationMs = System.currentTimeMillis() - startMs;
            trace("裁剪完成，最终文件数=" + outputs.size() + "，耗时=" + totalDurationMs + "ms");
            ABLogUtil.LOGE(TAG, "云事件视频并行裁剪完成，通道数=" + sourceUrls.size()
                    + "，总耗时=" + totalDurationMs + "ms("
                    + totalDurationMs / 1000.0f + "s)", false, false);
            List<String> saveNames = new ArrayList<>();
            for (String output : outputs) {
                File file = new File(output);
                // The gallery name is the batch prefix plus the local file name, for example the
                // prefix followed by _channel_1_left.mp4.
                String saveName = galleryNamePrefix + "_" + file.getName();
                boolean saved = ABAlbumNotifyUtil.saveVideoToGallery(context, file, saveName);
                if (!saved) {
                    // Throwing hands control to the catch and notifyError; files saved earlier in
                    // this loop are not removed here.
                    throw new IOException("视频保存到系统相册失败: " + output);
                }
                trace("相册保存成功，文件=" + saveName + "，大小=" + file.length());
                saveNames.add(saveName);
                // The cache copy is removed once the gallery holds it. The list passed to
                // onComplete holds the gallery save names.
                file.delete();
            }
            notifyProgress(100);
            trace("整批下载成功");
            mainHandler.post(() -> listener.onComplete(saveNames));
        } catch (Exception e) {
            trace("后处理失败: " + e.getClass().getSimpleName() + ": " + e.getMessage());
            notifyError("云事件视频裁剪失败: " + e.getMessage());
        } finally {
            // Runs on success, failure and the cancelled return alike, so both pools are always
            // released here.
            cropExecutor.shutdown();
            coordinatorExecutor.shutdown();
            // Only an empty task directory is removed; the parent delete likewise succeeds only
            // when no other task directory remains.
            deleteTaskDirectoryIfEmpty();
        }
    }

    /**
     * Channel 0 is never cropped; channel i uses bit i-1 of cropChannel, so cropChannel 5 (binary
     * 101) crops channels 1 and 3.
     */
    private List<String> cropRawFile(int index, String rawPath) throws Exception {
        if (rawPath == null || rawPath.isEmpty()) {
            throw new IllegalStateException("原始视频路径为空，通道=" + index);
        }
        List<String> result = new ArrayList<>();
        boolean crop = index > 0 && ((cropChannel >> (index - 1)) & 1) == 1;
        trace("通道=" + index + "，是否裁剪=" + crop);
        if (!crop) {
            result.add(rawPath);
            return result;
        }
        // The extension is stripped case-insensitively by the same rule as deleteRawAndCropFiles,
        // so both derive identical left and right names.
        String base = rawPath.toLowerCase().endsWith(".mp4")
                ? rawPath.substring(0, rawPath.length() - 4)
                : rawPath;
        String leftPath = base + "_left.mp4";
        String rightPath = base + "_right.mp4";
        long startMs = System.currentTimeMillis();

        long declaredDurationUs;
        synchronized (rawFiles) {
            Long declared = declaredDurationUsMap.get(index);
            declaredDurationUs = declared != null ? declared : 0L;
        }
        int cropResult = CloudVideoFFmpeg.cropVideoPair(rawPath, leftPath, rightPath, declaredDurationUs);
        trace("通道=" + index + "，独立FFmpeg裁剪返回码=" + cropResult
                + "，耗时=" + (System.currentTimeMillis() - startMs) + "ms，错误="
                + (cropResult < 0 ? CloudVideoFFmpeg.getLastError() : "无"));
        // Checked after the native call returns, since a cancel may arrive while it runs.
        if (isFailed()) {
            deleteRawAndCropFiles(rawPath);
            throw new IllegalStateException("云事件视频裁剪任务已取消，通道=" + index);
        }

        // Success needs return code 0 and both halves on disk; partial halves are removed while
        // the raw file stays for notifyError to delete through rawFiles.
        if (cropResult != 0 || !new File(leftPath).exists() || !new File(rightPath).exists()) {
            new File(leftPath).delete();
            new File(rightPath).delete();
            throw new IllegalStateException("原生裁剪返回码=" + cropResult + "，通道=" + index);
        }
        trace("通道=" + index + "，裁剪文件时长校验，EXTINF目标="
                + (declaredDurationUs / 1000L) + "ms，左文件metadata="
                + readVideoDurationMs(leftPath) + "ms，右文件metadata="
                + readVideoDurationMs(rightPath) + "ms");
        // The raw file is removed only after both halves exist, so the result list replaces it
        // with the two halves.
        new File(rawPath).delete();
        result.add(leftPath);
        result.add(rightPath);
        return result;
    }

    private void notifyProgress(int percent) {
        // Values are clamped to 0..100 before posting.
        mainHandler.post(() -> listener.onProgress(Math.max(0, Math.min(100, percent))));
    }

    private boolean isFailed() {
        synchronized (rawFiles) {
            return failed;
        }
    }

    /**
     * Only the first caller proceeds; deleting inside the lock means onRawFileComplete cannot
     * register a new path after this cleanup.
     */
    private void notifyError(String message) {
        synchronized (rawFiles) {
            if (failed) {
                return;
            }
            failed = true;
            for (String path : rawFiles.values()) {
                deleteRawAndCropFiles(path);
            }
        }
        trace("任务失败: " + message);
        Log.e(TAG, message);
        ABLogUtil.LOGE(TAG, message, false, false);
        if (downloadExecutor != null) {
            downloadExecutor.shutdownNow();
        }
        if (coordinatorExecutor != null) {
            coordinatorExecutor.shutdownNow();
        }
        if (cropExecutor != null) {
            cropExecutor.shutdownNow();
        }
        // Removes every remaining file and segment folder, then the task directory itself.
        deleteTaskDirectory();
        mainHandler.post(() -> listener.onError(message));
    }

    private void resetTrace() {
        synchronized (traceLock) {
            // Opening without append truncates the log, so it holds only the current run.
            try (FileWriter fw = new FileWriter(traceFile, false)) {
                fw.write(System.currentTimeMillis() + " 诊断日志开始" + "\n");
            } catch (IOException e) {
                Log.e(TAG, "清空下载诊断日志失败", e);
            }
        }
    }

    private void trace(String msg) {
        synchronized (traceLock) {
            // traceLock serializes writers from all pools; each call opens, appends one line and
            // closes the file.
            try (FileWriter fw = new FileWriter(traceFile, true)) {
                fw.write(System.currentTimeMillis() + " " + msg + "\n");
            } catch (IOException e) {
                Log.e(TAG, "写入下载诊断日志失败", e);
            }
        }
    }

    private void deleteTaskDirectoryIfEmpty() {
        if (taskDirectory == null) {
            return;
        }
        File[] files = taskDirectory.listFiles();
        if (files == null || files.length == 0) {
            taskDirectory.delete();
            File parent = taskDirectory.getParentFile();
            if (parent != null) {
                parent.delete();
            }
        }
    }

    private void deleteTaskDirectory() {
        if (taskDirectory == null || !taskDirectory.exists()) {
            return;
        }
        File[] files = taskDirectory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDirectory(file);
                } else {
                    file.delete();
                }
            }
        }
        taskDirectory.delete();
    }

    /**
     * Deletes children depth-first because a directory can only be removed once empty.
     */
    private void deleteDirectory(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDirectory(file);
                } else {
                    file.delete();
                }
            }
        }
        dir.delete();
    }

    /**
     * Removes the raw file and any left or right halves derived from it; files that do not exist
     * are skipped silently.
     */
    private void deleteRawAndCropFiles(String rawPath) {
        if (rawPath == null) {
            return;
        }
        File rawFile = new File(rawPath);
        String base = rawPath.toLowerCase().endsWith(".mp4")
                ? rawPath.substring(0, rawPath.length() - 4)
                : rawPath;
        new File(base + "_left.mp4").delete();
        new File(base + "_right.mp4").delete();
        rawFile.delete();
    }

    /**
     * Returns the container's duration in milliseconds, or -1 when the key is missing or reading
     * fails; the retriever is always released.
     */
    private long readVideoDurationMs(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (value != null) {
                return Long.parseLong(value);
            }
        } catch (Exception e) {
            Log.e(TAG, "读取视频metadata时长失败: " + path, e);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return -1L;
    }

    /**
     * Comparison is against the previous non-blank entry, so only runs of identical adjacent URLs
     * collapse to one.
     */
    private List<String> removeExpandedDuplicateUrls(List<String> urls) {
        List<String> result = new ArrayList<>();
        if (urls == null) {
            return result;
        }
        String previous = null;
        for (String url : urls) {
            if (url == null || url.trim().isEmpty()) {
                continue;
            }
            String current = url.trim();
            if (!current.equals(previous)) {
                result.add(current);
            }
            previous = current;
        }
        return result;
    }
}
