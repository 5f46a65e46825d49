/*
 * Opens the system share chooser for a file or for plain text. File sharing first checks that the
 * file exists. It then turns the file into a content Uri through a FileProvider whose authority is
 * the app package name plus ".fileprovider", and grants the receiving app read access. Failures
 * are logged and shown as a short toast instead of being thrown.
 */
package com.ixretro.abegal.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

public class ABFileShareUtil {
    private static final String TAG = "ABFileShareUtil";

    public static final String TYPE_IMAGE = "image/*";
    public static final String TYPE_VIDEO = "video/*";
    public static final String TYPE_TEXT = "text/plain";
    public static final String TYPE_ALL = "*/*";

    /**
     * 获取 FileProvider 的authority
     */
    private static String getAuthority() {
        // The authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws the IllegalArgumentException handled in share.
        return Utils.getApp().getApplicationContext().getPackageName() + ".fileprovider";
    }

    /**
     * 分享文件
     *
     * @param context
     * @param file
     * @param dialogTitle
     * @param type
     */
    public static void share(Context context, File file, String dialogTitle, String type) {
        if (context == null || file == null || !file.exists()) {
            ABLogUtil.LOGE(TAG, "share failed, file is invalid : " + file, false, false);
            ToastUtils.showShort("文件不存在，无法分享");
            return;
        }

        // 使用FileProvider来获取文件地址
        Uri fileUri;

        try {
            // This also throws when the file lies outside the paths the provider is configured to
            // expose.
            fileUri = FileProvider.getUriForFile(context, getAuthority(), file);
        } catch (IllegalArgumentException e) {
            ABLogUtil.LOGE(TAG, "getUriForFile failed, path = " + file.getAbsolutePath()
                    + ", authority = " + getAuthority() + " -> " + e.getMessage(), false, false);
            ToastUtils.showShort("分享失败，文件路径未授权");
            return;
        }

        Intent intent = new Intent(Intent.ACTION_SEND);
        // 设置类型
        intent.setType(type);
        // 设置分享的数据
        intent.putExtra(Intent.EXTRA_STREAM, fileUri);
        // 分享时Intent的Flag
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A null or empty title falls back to "Share".
        context.startActivity(Intent.createChooser(intent, TextUtils.isEmpty(dialogTitle) ? "Share" : dialogTitle));
    }

    /**
     * 分享 文本
     *
     * @param context
     * @param text
     * @param dialogTitle
     * @param type
     */
    public static void shareText(Context context, String text, String dialogTitle, String type) {
        // The text travels inline in EXTRA_TEXT, so no Uri is involved. Unlike share, this method
        // makes no checks, and a null context throws when startActivity is called.
        Intent intent = new Intent(Intent.ACTION_SEND);
        // 设置类型
        intent.setType(type);
        // 设置分享的内容
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // 分享时Intent的Flag
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // 调用系统的分享界面进行分享
        context.startActivity(Intent.createChooser(intent, TextUtils.isEmpty(dialogTitle) ? "Share" : dialogTitle));
    }
}
