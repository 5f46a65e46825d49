/*
 * Copies a remote HLS stream into a local directory for offline playback. download follows master
 * playlists down to the highest-bandwidth variant, then rewrites the media playlist line by line.
 * While rewriting, it fetches KEY and MAP resources inline and queues media segments, which a
 * small thread pool downloads while progress is reported through Callback. All HTTP requests use
 * one shared OkHttp client and go through the same retry-with-backoff loop. Every loop polls the
 * callback and the thread's interrupt flag, so cancellation surfaces as InterruptedIOException.
 * The result is local.m3u8 and, when possible, local.ffconcat, which is returned in preference.
 */
package com.ixretro.abegal.main.cloud;

import android.net.Uri;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.OutputStreamWriter;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 云存 HLS 到本地 HLS 的下载器。
 *
 * <p>该类把媒体分片、AES KEY 与 MAP 初始化文件下载到调用者提供的目录，
 * 并生成本地 {@code local.m3u8}，条件允许时再生成 {@code local.ffconcat}。</p>
 */
public final class CloudHlsDownloader {

    private static final String TAG = "CloudHlsDownloader";
    /**
     * Total attempts per request, counting the first one, not just the retries.
     */
    private static final int MAX_RETRY_COUNT = 5;
    /**
     * Caps the segment thread pool; the dispatcher and connection-pool limits are derived from it.
     */
    private static final int SEGMENT_CONCURRENCY = 5;
    /**
     * Backoff starts at 1 s and doubles per attempt until it reaches the cap: attempt 1 waits 1000
     * ms, 2 waits 2000, 3 waits 4000 and 4 waits 8000, each plus up to 499 ms of jitter.
     */
    private static final long INITIAL_RETRY_DELAY_MS = 1000L;
    private static final long MAX_RETRY_DELAY_MS = 8000L;
    /**
     * The match must start at the line start or after ':' or ','. That way the BANDWIDTH inside
     * AVERAGE-BANDWIDTH=, which follows '-', is never picked up.
     */
    private static final Pattern BANDWIDTH_PATTERN = Pattern.compile("(?:^|[:,])BANDWIDTH=(\\d+)");
    /**
     * Captures the quoted value of a URI attribute; group 1 is the exact span that
     * rewriteResourceLine replaces.
     */
    private static final Pattern URI_PATTERN = Pattern.compile("URI=\"([^\"]+)\"");
    /**
     * One client is shared by every download, so its dispatcher and pool limits apply across all
     * concurrent segment workers.
     */
    private static final OkHttpClient HTTP_CLIENT = createHttpClient();

    /**
     * Only static methods are offered, so instances are never created.
     */
    private CloudHlsDownloader() {
    }

    /**
     * With concurrency 5, this allows 15 requests in total, 10 per host and 10 idle connections
     * kept for 2 minutes. callTimeout bounds each whole attempt, including reading the body, at
     * 120 s.
     */
    private static OkHttpClient createHttpClient() {
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequests(SEGMENT_CONCURRENCY * 3);
        dispatcher.setMaxRequestsPerHost(SEGMENT_CONCURRENCY * 2);
        return new OkHttpClient.Builder()
                .dispatcher(dispatcher)
                .connectionPool(new ConnectionPool(SEGMENT_CONCURRENCY * 2, 2, TimeUnit.MINUTES))
                .retryOnConnectionFailure(true)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(90, TimeUnit.SECONDS)
                .writeTimeout(90, TimeUnit.SECONDS)
                .callTimeout(120, TimeUnit.SECONDS)
                .build();
    }

    /**
     * 下载完整 HLS 并返回本地播放列表，能生成 ffconcat 列表时优先返回它。
     */
    public static File download(String sourceMasterUrl, File playbackDir, Callback callback) throws IOException {
        // mkdirs returns false when the directory already exists, so the isDirectory check accepts
        // an existing directory and rejects only a path that is a file or cannot be made.
        if (!playbackDir.mkdirs() && !playbackDir.isDirectory()) {
            throw new IOException("无法创建通道临时目录");
        }

        // The returned Playlist's url is the final variant URL, and all relative segment and
        // resource references below resolve against it.
        Playlist mediaPlaylist = obtainMediaPlaylist(sourceMasterUrl, callback);
        List<String> sourceLines = splitLines(mediaPlaylist.content);
        List<DownloadItem> segmentItems = new ArrayList<>();
        List<String> localLines = new ArrayList<>(sourceLines.size());
        Map<String, String> resourceUrlToName = new HashMap<>();
        // Used only for the log line after the download.
        int ignoredDiscontinuityCount = 0;

        for (String line : sourceLines) {
            // Checked per line because KEY and MAP lines trigger blocking downloads on this
            // thread.
            checkCancelled(callback);
            String trimmedLine = line.trim();
            if ("#EXT-X-DISCONTINUITY".equals(trimmedLine)) {
                // 本地列表丢弃 DISCONTINUITY 标签，仅计数
                ignoredDiscontinuityCount++;
                continue;
            }

            // KEY and MAP resources are downloaded right here, on the calling thread, before any
            // segment starts. The trimmed line is written out with its URI replaced by a local
            // name.
            if (trimmedLine.startsWith("#EXT-X-KEY") || trimmedLine.startsWith("#EXT-X-MAP")) {
                localLines.add(rewriteResourceLine(trimmedLine, mediaPlaylist.url, playbackDir, resourceUrlToName, callback));
                continue;
            }

            if (trimmedLine.isEmpty() || trimmedLine.startsWith("#")) {
                // Comments and blank lines keep their original, untrimmed form.
                localLines.add(line);
                continue;
            }

            // Any other line is a segment URI. For example, the third such line "seg.ts" becomes
            // segment_00002.ts, and that local name replaces it in the output list.
            String sourceSegmentUrl = resolveUrl(mediaPlaylist.url, trimmedLine);
            String segmentName = buildSegmentFileName(segmentItems.size(), sourceSegmentUrl);
            segmentItems.add(new DownloadItem(sourceSegmentUrl, new File(playbackDir, segmentName)));
            localLines.add(segmentName);
        }

        // Besides rejecting an empty stream, this keeps downloadSegments from calling
        // newFixedThreadPool(0), which would throw IllegalArgumentException.
        if (segmentItems.isEmpty()) {
            throw new IOException("云存播放列表中没有媒体分片");
        }

        downloadSegments(segmentItems, callback);
        // An ENDLIST tag is appended if the source lacks one, so the local list is declared
        // complete even when the source was a live-style playlist.
        boolean hasEndList = false;
        for (String line : localLines) {
            if ("#EXT-X-ENDLIST".equals(line.trim())) {
                hasEndList = true;
                break;
            }
        }
        if (!hasEndList) {
            localLines.add("#EXT-X-ENDLIST");
        }

        Log.i(TAG, "忽略 HLS DISCONTINUITY 标签数量=" + ignoredDiscontinuityCount + "，通道目录=" + playbackDir.getName());

        File localPlaylist = new File(playbackDir, "local.m3u8");
        // local.m3u8 is always written, even when the ffconcat list is later returned instead.
        writeLocalPlaylist(localPlaylist, localLines);
        File concatPlaylist = buildConcatPlaylist(playbackDir, localLines);
        File preferredPlaylist = concatPlaylist != null ? concatPlaylist : localPlaylist;
        // Reported only after both playlists are written; the segment loop can already have
        // reported 100 before that point.
        callback.onProgress(100);
        return preferredPlaylist;
    }

    /**
     * 读取本地播放列表声明的总时长（微秒），累加 EXTINF 与 ffconcat 的 duration 行；无可用时长时返回 0。
     */
    public static long readDeclaredDurationUs(File playlistFile) throws IOException {
        // "#EXTINF:" is 8 characters long, so the number runs from offset 8 to the first comma;
        // "duration " is 9 characters long. For example, three "#EXTINF:4.004," lines total 12.012
        // s, which returns 12012000. Reading local.m3u8 or local.ffconcat gives the same total,
        // since the concat durations are copied from EXTINF.
        double totalSeconds = 0;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                new FileInputStream(playlistFile), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String trimmed = line.trim();
                String durationText;
                if (trimmed.startsWith("#EXTINF:")) {
                    int comma = trimmed.indexOf(',', 8);
                    durationText = comma >= 0 ? trimmed.substring(8, comma) : trimmed.substring(8);
                } else if (trimmed.startsWith("duration ")) {
                    durationText = trimmed.substring(9);
                } else {
                    continue;
                }
                try {
                    double value = Double.parseDouble(durationText.trim());
                    // Zero or negative durations are skipped rather than subtracted.
                    if (value > 0) {
                        totalSeconds += value;
                    }
                } catch (NumberFormatException exception) {
                    Log.w(TAG, "忽略无法解析的 EXTINF: " + trimmed);
                }
            }
        }
        // Rounds to the nearest microsecond; a file with no usable durations yields 0.
        return totalSeconds > 0 ? Math.round(totalSeconds * 1000000D) : 0;
    }

    /**
     * 供云存下载线程查询取消状态与回报进度。
     */
    public interface Callback {
        /**
         * Called from segment worker threads as well as the caller's thread, possibly at the same
         * time, so implementations must tolerate concurrent calls.
         */
        boolean isCancelled();

        /**
         * Called only on the thread that invoked download, with values from 0 to 100.
         */
        void onProgress(int percentage);
    }

    private static final class Playlist {
        /**
         * The URL the content was actually fetched from after any variant hops, used as the base
         * for relative references.
         */
        final String url;
        final String content;

        Playlist(String url, String content) {
            this.url = url;
            this.content = content;
        }
    }

    private static final class DownloadItem {
        final String url;
        final File file;

        DownloadItem(String url, File file) {
            this.url = url;
            this.file = file;
        }
    }

    private static final class HttpStatusException extends IOException {
        final boolean retryable;

        HttpStatusException(int statusCode) {
            super("HTTP=" + statusCode);
            // Only these timeout, throttling and gateway or server codes are retried. A code such
            // as 403 or 404 stops the retry loop at once. A successful response with a null body
            // also arrives here, carrying its success code, and is not retryable.
            retryable = statusCode == 408
                    || statusCode == 425
                    || statusCode == 429
                    || statusCode == 500
                    || statusCode == 502
                    || statusCode == 503
                    || statusCode == 504;
        }
    }

    private static Playlist obtainMediaPlaylist(String masterUrl, Callback callback) throws IOException {
        String currentUrl = masterUrl;
        // depth runs from 0 to 3, so up to four playlists are fetched; if the fourth still lists
        // variants, the method fails.
        for (int depth = 0; depth <= 3; depth++) {
            checkCancelled(callback);
            String playlistText = downloadText(currentUrl, callback);
            List<String> lines = splitLines(playlistText);
            long bestBandwidth = -1;
            String bestVariantUrl = null;
            for (int index = 0; index < lines.size(); index++) {
                String line = lines.get(index).trim();
                // Only STREAM-INF tags count; I-FRAME-STREAM-INF lines do not start with this
                // prefix and are ignored.
                if (!line.startsWith("#EXT-X-STREAM-INF")) {
                    continue;
                }
                Matcher matcher = BANDWIDTH_PATTERN.matcher(line);
                // A variant with no BANDWIDTH attribute ranks as 0.
                long bandwidth = matcher.find() ? Long.parseLong(matcher.group(1)) : 0;
                // The variant's URI is the first non-blank, non-comment line after its tag.
                for (int next = index + 1; next < lines.size(); next++) {
                    String candidate = lines.get(next).trim();
                    if (candidate.isEmpty() || candidate.startsWith("#")) {
                        continue;
                    }
                    // Strictly greater, so ties keep the earlier variant. For example, variants of
                    // 800000 and then 1500000 pick the second.
                    if (bestVariantUrl == null || bandwidth > bestBandwidth) {
                        bestBandwidth = bandwidth;
                        bestVariantUrl = resolveUrl(currentUrl, candidate);
                    }
                    break;
                }
            }
            // A playlist with no variants is treated as the media playlist.
            if (bestVariantUrl == null) {
                return new Playlist(currentUrl, playlistText);
            }
            currentUrl = bestVariantUrl;
        }
        throw new IOException("云存主播放列表层级过深");
    }

    private static void downloadSegments(List<DownloadItem> segments, Callback callback) throws IOException {
        // Never more threads than segments; for example, 3 segments get 3 threads.
        ExecutorService executor = Executors.newFixedThreadPool(Math.min(SEGMENT_CONCURRENCY, segments.size()));
        // Results come back in completion order, so progress counts finished segments, not their
        // position in the list.
        CompletionService<Boolean> completionService = new ExecutorCompletionService<>(executor);
        List<Future<Boolean>> futures = new ArrayList<>();
        try {
            for (DownloadItem item : segments) {
                futures.add(completionService.submit(() -> {
                    downloadFile(item.url, item.file, callback);
                    return true;
                }));
            }
            for (int completedCount = 1; completedCount <= segments.size(); completedCount++) {
                // take() blocks between checks. A cancel is still noticed promptly because the
                // workers poll the same callback and fail, which completes their futures.
                checkCancelled(callback);
                try {
                    completionService.take().get();
                } catch (InterruptedException exception) {
                    Thread.currentThread().interrupt();
                    throw new InterruptedIOException("云存分片下载被中断");
                } catch (Exception exception) {
                    // get() wraps a worker's failure in ExecutionException; it is unwrapped so the
                    // first failing segment's cause is reported, and that aborts the whole
                    // download.
                    Throwable cause = exception.getCause() != null ? exception.getCause() : exception;
                    throw new IOException("云存分片下载失败: " + cause.getMessage(), cause);
                }
                // Integer percentage; for example, 7 of 20 finished gives 35.
                callback.onProgress(completedCount * 100 / segments.size());
            }
        } finally {
            // On failure or cancel, pending downloads are cancelled with interruption, and the
            // pool is shut down so no worker keeps writing files.
            for (Future<Boolean> future : futures) {
                if (!future.isDone()) {
                    future.cancel(true);
                }
            }
            executor.shutdownNow();
        }
    }

    private static void downloadFile(String sourceUrl, File targetFile, Callback callback) throws IOException {
        // Data goes to a .part file and is renamed only when complete, so the final name never
        // points at a partial file; buildConcatPlaylist relies on that isFile check.
        File temporaryFile = new File(targetFile.getAbsolutePath() + ".part");
        IOException lastException = null;
        for (int attempt = 1; attempt <= MAX_RETRY_COUNT; attempt++) {
            checkCancelled(callback);
            // Clears leftovers from an earlier failed attempt before writing again.
            temporaryFile.delete();
            Request request = new Request.Builder().url(sourceUrl).build();
            try (Response response = HTTP_CLIENT.newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new HttpStatusException(response.code());
                }
                try (InputStream inputStream = body.byteStream();
                     FileOutputStream outputStream = new FileOutputStream(temporaryFile)) {
                    byte[] buffer = new byte[64 * 1024];
                    int length;
                    // Cancellation is checked per 64 KB chunk, so a large segment can be abandoned
                    // mid-stream.
                    while ((length = inputStream.read(buffer)) >= 0) {
                        checkCancelled(callback);
                        if (length > 0) {
                            outputStream.write(buffer, 0, length);
                        }
                    }
                }
                if (!temporaryFile.renameTo(targetFile)) {
                    throw new IOException("无法提交分片文件");
                }
                return;
            } catch (IOException exception) {
                lastException = exception;
                Log.e(TAG, "资源下载失败，第 " + attempt + " 次，地址=" + safeUrl(sourceUrl), lastException);
                if (lastException instanceof HttpStatusException && !((HttpStatusException) lastException).retryable) {
                    break;
                }
                waitBeforeRetry(attempt, callback);
            }
        }
        // Removes any partial file left by the last failed attempt.
        temporaryFile.delete();
        throw lastException == null ? new IOException("资源下载失败") : lastException;
    }

    /**
     * Uses the same retry rules as downloadFile but returns the whole body as a string, with no
     * temporary file.
     */
    private static String downloadText(String sourceUrl, Callback callback) throws IOException {
        IOException lastException = null;
        for (int attempt = 1; attempt <= MAX_RETRY_COUNT; attempt++) {
            checkCancelled(callback);
            Request request = new Request.Builder().url(sourceUrl).build();
            try (Response response = HTTP_CLIENT.newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new HttpStatusException(response.code());
                }
                return body.string();
            } catch (IOException exception) {
                lastException = exception;
                Log.e(TAG, "播放列表下载失败，第 " + attempt + " 次，地址=" + safeUrl(sourceUrl), lastException);
                if (lastException instanceof HttpStatusException && !((HttpStatusException) lastException).retryable) {
                    break;
                }
                waitBeforeRetry(attempt, callback);
            }
        }
        throw lastException == null ? new IOException("播放列表下载失败") : lastException;
    }

    private static void waitBeforeRetry(int attempt, Callback callback) throws IOException {
        // No wait follows the last attempt, since no retry comes after it.
        if (attempt >= MAX_RETRY_COUNT) {
            return;
        }
        // The shift is clamped to 0..3, so the multiplier is at most 8 and the delay never exceeds
        // 8000 ms before jitter.
        long exponentialDelay = INITIAL_RETRY_DELAY_MS * (1L << Math.min(3, Math.max(0, attempt - 1)));
        long delayMs = Math.min(MAX_RETRY_DELAY_MS, exponentialDelay)
                + (long) (Math.random() * 500);
        long deadline = System.currentTimeMillis() + delayMs;
        // Sleeps in slices of at most 250 ms so a cancel is noticed quickly. The minimum of 1 ms
        // keeps a zero or negative remainder from reaching Thread.sleep.
        while (System.currentTimeMillis() < deadline) {
            checkCancelled(callback);
            long remaining = deadline - System.currentTimeMillis();
            try {
                Thread.sleep(Math.min(250, Math.max(1, remaining)));
            } catch (InterruptedException exception) {
                Thread.currentThread().interrupt();
                throw new InterruptedIOException("云存下载重试等待被中断");
            }
        }
    }

    private static String rewriteResourceLine(String line, String baseUrl, File playbackDir,
                                              Map<String, String> resourceUrlToName, Callback callback) throws IOException {
        Matcher matcher = URI_PATTERN.matcher(line);
        // Lines without a URI attribute, such as a KEY with METHOD=NONE, are kept unchanged.
        if (!matcher.find()) {
            return line;
        }
        String sourceResourceUrl = resolveUrl(baseUrl, matcher.group(1));
        // A resource shared by several KEY or MAP lines is downloaded once and reuses its first
        // local name.
        String localName = resourceUrlToName.get(sourceResourceUrl);
        if (localName == null) {
            // Names are numbered by how many resources are already mapped, for example resource_0
            // followed by the URL's extension, or .bin.
            localName = "resource_" + resourceUrlToName.size() + obtainExtension(sourceResourceUrl, ".bin");
            downloadFile(sourceResourceUrl, new File(playbackDir, localName), callback);
            resourceUrlToName.put(sourceResourceUrl, localName);
        }
        // Only the captured URI value is replaced, so the other attributes and the quotes stay as
        // they were.
        return line.substring(0, matcher.start(1)) + localName + line.substring(matcher.end(1));
    }

    private static void writeLocalPlaylist(File targetFile, List<String> lines) throws IOException {
        // Overwrites any existing file and ends every line with a bare LF.
        try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(targetFile), StandardCharsets.UTF_8)) {
            for (String line : lines) {
                writer.write(line);
                writer.write('\n');
            }
        }
    }

    /**
     * 按本地列表中的分片与 EXTINF 时长生成 FFmpeg concat 列表。
     * 列表含 KEY/MAP、分片文件缺失或没有分片时返回 null。
     */
    private static File buildConcatPlaylist(File playbackDir, List<String> localLines) throws IOException {
        for (String line : localLines) {
            String trimmed = line.trim();
            if (trimmed.startsWith("#EXT-X-KEY") || trimmed.startsWith("#EXT-X-MAP")) {
                // 含 KEY/MAP 时不生成 concat 列表
                return null;
            }
        }
        List<String> concatLines = new ArrayList<>();
        // Holds the most recent EXTINF duration until the next segment line consumes it.
        String pendingDuration = null;
        int concatSegmentCount = 0;
        concatLines.add("ffconcat version 1.0");
        for (String rawLine : localLines) {
            String trimmed = rawLine.trim();
            if (trimmed.startsWith("#EXTINF:")) {
                int comma = trimmed.indexOf(',', 8);
                pendingDuration = (comma >= 0 ? trimmed.substring(8, comma) : trimmed.substring(8)).trim();
                continue;
            }
            if (trimmed.isEmpty() || trimmed.startsWith("#")) {
                continue;
            }
            // Any segment file that is missing makes the method return null, so the caller falls
            // back to local.m3u8.
            if (!new File(playbackDir, trimmed).isFile()) {
                return null;
            }
            // A single quote in the name is written as '\'' so it survives ffconcat's single-quote
            // quoting.
            concatLines.add("file '" + trimmed.replace("'", "'\\''") + "'");
            if (pendingDuration != null && !pendingDuration.isEmpty()) {
                concatLines.add("duration " + pendingDuration);
            }
            // Reset so one EXTINF never applies to two segments; a segment without a preceding
            // EXTINF gets no duration line.
            pendingDuration = null;
            concatSegmentCount++;
        }
        if (concatSegmentCount == 0) {
            return null;
        }
        File concatFile = new File(playbackDir, "local.ffconcat");
        writeLocalPlaylist(concatFile, concatLines);
        Log.i(TAG, "使用 EXTINF ffconcat 拼接，分片数=" + concatSegmentCount + "，通道目录="
                + playbackDir.getName());
        return concatFile;
    }

    private static List<String> splitLines(String text) {
        // Removing every carriage return turns CRLF text into LF-only lines.
        String normalized = text.replace("\r", "");
        // The limit of -1 keeps trailing empty strings, so a final newline yields a last blank
        // line, which download carries into the local list.
        String[] rawLines = normalized.split("\n", -1);
        List<String> lines = new ArrayList<>(rawLines.length);
        for (String line : rawLines) {
            lines.add(line);
        }
        return lines;
    }

    private static String buildSegmentFileName(int index, String segmentUrl) {
        // Five-digit zero padding keeps name order equal to playlist order up to 99999 segments;
        // for example, index 12 with ".m4s" gives segment_00012.m4s.
        return String.format("segment_%05d%s", index, obtainExtension(segmentUrl, ".ts"));
    }

    private static String obtainExtension(String url, String fallback) {
        // Only the URL path is examined, so a query string never leaks into the extension.
        String path = Uri.parse(url).getPath();
        if (path == null) {
            return fallback;
        }
        int slashIndex = path.lastIndexOf('/');
        int dotIndex = path.lastIndexOf('.');
        // The dot must come after the last slash, and the extension, dot included, may be at most
        // 8 characters. For example, "/a/seg1.ts" gives ".ts", while "/v1.2/seg" falls back
        // because its dot precedes the slash.
        if (dotIndex <= slashIndex || path.length() - dotIndex > 8) {
            return fallback;
        }
        return path.substring(dotIndex);
    }

    private static String resolveUrl(String baseUrl, String reference) throws IOException {
        try {
            // Uses java.net.URI resolution: an absolute reference is returned as is, and "seg1.ts"
            // against the path "/x/index.m3u8" becomes "/x/seg1.ts".
            return new URI(baseUrl).resolve(reference).toString();
        } catch (Exception exception) {
            throw new IOException("无法解析云存资源地址", exception);
        }
    }

    private static void checkCancelled(Callback callback) throws InterruptedIOException {
        // isInterrupted leaves the flag set. The interrupt sent by future.cancel(true) or
        // shutdownNow therefore stops a worker at its next check and is still visible afterwards.
        if (Thread.currentThread().isInterrupted() || callback.isCancelled()) {
            throw new InterruptedIOException("云存下载已取消");
        }
    }

    private static String safeUrl(String url) {
        Uri uri = Uri.parse(url);
        // Log output keeps only the scheme, host and path, dropping any port, user info, query and
        // fragment.
        return uri.getScheme() + "://" + uri.getHost() + uri.getPath();
    }
}
