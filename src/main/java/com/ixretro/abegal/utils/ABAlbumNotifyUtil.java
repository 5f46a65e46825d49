package com.ixretro.abegal.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 系统相册通知：扫描新文件，或把视频复制进系统相册（Movies/&lt;app name&gt;）。
 */
public class ABAlbumNotifyUtil {

    private static final String TAG = ABAlbumNotifyUtil.class.getSimpleName();

    /**
     * Asks the media scanner to index one file so it shows in the system album. A null, empty or
     * missing path is ignored, so callers may pass paths of recordings they have just deleted.
     */
    public static void sendSystemAlbumScanFile(String filePath) {
        if (TextUtils.isEmpty(filePath) || !new File(filePath).exists()) {
            return;
        }
        MediaScannerConnection.scanFile(Utils.getApp().getApplicationContext(), new String[]{filePath}, null,
                (path, uri) -> ABLogUtil.LOGI(TAG, " scan completed : " + path + " , uri : " + uri, false));
    }

    /**
     * Copies a downloaded video into the system album under its own file name. The result is only
     * logged.
     */
    public static void saveVideo(Context context, File file) {
        boolean saved = saveVideoToGallery(context, file);
        ABLogUtil.LOGI(TAG, " saveVideo " + (file == null ? null : file.getAbsolutePath()) + " : " + saved, false);
    }

    /**
     * Copies the video into the system album under its own file name. Returns false for a missing
     * file or any failure.
     */
    public static boolean saveVideoToGallery(Context context, File file) {
        return saveVideoToGallery(context, file, file == null ? null : file.getName());
    }

    /**
     * Copies the video into the system album as displayName (the file name when empty). From API
     * 29 the copy goes through MediaStore into Movies/&lt;app name&gt; and is marked pending until
     * written; before that it is copied into the public Movies dir and scanned. The source file is
     * left in place. Returns false for a missing file or any failure, and no half-written entry is
     * left behind.
     */
    public static boolean saveVideoToGallery(Context context, File file, String displayName) {
        if (context == null || file == null || !file.isFile()) {
            return false;
        }
        String name = TextUtils.isEmpty(displayName) ? file.getName() : displayName;
        String albumDir = Environment.DIRECTORY_MOVIES + File.separator + obtainAlbumName(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            values.put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis());
            values.put(MediaStore.Video.Media.RELATIVE_PATH, albumDir);
            values.put(MediaStore.Video.Media.IS_PENDING, 1);
            Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            try (InputStream in = new FileInputStream(file);
                 OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null) {
                    throw new IOException("openOutputStream returned null");
                }
                copy(in, out);
            } catch (IOException e) {
                ABLogUtil.LOGE(TAG, " saveVideoToGallery error : " + e.getMessage(), false, false);
                resolver.delete(uri, null, null);
                return false;
            }
            ContentValues done = new ContentValues();
            done.put(MediaStore.Video.Media.IS_PENDING, 0);
            resolver.update(uri, done, null, null);
            return true;
        } else {
            File dir = new File(Environment.getExternalStorageDirectory(), albumDir);
            if (!dir.exists() && !dir.mkdirs()) {
                return false;
            }
            File target = new File(dir, name);
            try (InputStream in = new FileInputStream(file);
                 OutputStream out = new java.io.FileOutputStream(target)) {
                copy(in, out);
            } catch (IOException e) {
                ABLogUtil.LOGE(TAG, " saveVideoToGallery error : " + e.getMessage(), false, false);
                target.delete();
                return false;
            }
            sendSystemAlbumScanFile(target.getAbsolutePath());
            return true;
        }
    }

    private static String obtainAlbumName(Context context) {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return TextUtils.isEmpty(label) ? context.getPackageName() : label.toString();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[64 * 1024];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        out.flush();
    }
}
