package com.ixretro.abegal.utils;

import android.content.Context;

import java.io.File;

/**
 * 应用目录
 */
public class FileUtils {

    /**
     * The app's own external files dir, ending with a separator, e.g.
     * "/storage/emulated/0/Android/data/&lt;pkg&gt;/files/". Without external storage the internal
     * files dir is used. The dir is created if missing.
     */
    public static String getDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
