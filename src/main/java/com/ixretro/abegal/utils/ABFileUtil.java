/*
 * Static helpers that handle this app's media files on Android. They save snapshots as PNG into a
 * per-app album folder, and one variant also stores the image through MediaStore. They also keep
 * the last video frame per device as a JPEG, build video file paths and names, write and read
 * small text and byte files, extract a zip stream inside a target directory and stack bitmaps
 * vertically. getLocalAlbumRootDir is the shared root: the snapshot savers and obtainVideoPath
 * place files there, named from a caller prefix, a device id, ABTimeUtil's folder time and a time
 * value. The saveSnap methods return Observables, while the rest run synchronously, and most file
 * methods print exceptions instead of throwing them.
 */
package com.ixretro.abegal.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.helper.ABConstant;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ABFileUtil {


    /**
     * Returns a cold Observable, so nothing is written until subscription. The work runs on
     * Schedulers.io, and the absolute PNG path arrives on the Android main thread as one onNext
     * followed by onComplete. A null bitmap ends with onError before any directory is created.
     */
    public static Observable<String> saveSnap(Bitmap bitmap, String fileName, String deviceId, long addTime, int width, int height, String mChildDir) {

        return Observable.<String>create(e -> {
            if (bitmap == null) {
                e.onError(new Throwable("Bitmap is null"));
                return;
            }
            File file;
            OutputStream fos = null;
            try {
                // getLocalAlbumRootDir resolves and creates the album root. The separator is
                // appended here because the name below is concatenated straight onto it.
                String picPath = getLocalAlbumRootDir(mChildDir) + File.separator;
                FileUtils.createOrExistsDir(picPath);

                StringBuffer platStringBuffer = new StringBuffer();
                // The name is fileName_deviceId_<album folder time>_addTime.png. For example,
                // fileName "snap", deviceId "D1" and addTime 42 give snap_D1_<folder time>_42.png
                // in that directory.
                platStringBuffer.append(picPath).append(fileName).append("_")
                        .append(deviceId).append("_").append(ABTimeUtil.obtainAlbumFolderTime())
                        .append("_").append(addTime).append(".png");
                file = new File(platStringBuffer.toString());

                //生成大小适配图片
                Matrix matrix = new Matrix();
                // Scaling happens only when both targets are non-zero, and each axis gets its own
                // factor. A 1280x720 bitmap with width 640 and height 360 is scaled by 0.5 on both
                // axes, while width 640 and height 720 would shrink only the width. Otherwise the
                // matrix stays identity and the copy keeps the source size.
                if (width != 0 && height != 0) {
                    float scaleWidth = ((float) width / bitmap.getWidth());
                    float scaleHeight = ((float) height / bitmap.getHeight());
                    matrix.postScale(scaleWidth, scaleHeight);
                }
                //原有的bitmap缩放处理,生成一个新的bitmap.
                Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                //保存图片
                fos = new BufferedOutputStream(new FileOutputStream(file));
                newBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);

                ABAlbumNotifyUtil.sendSystemAlbumScanFile(platStringBuffer.toString());
                ABLogUtil.LOGI(ABFileUtil.class.getName(), " save   snap success ", false);

                e.onNext(file.getAbsolutePath());
                e.onComplete();
            } catch (Exception ex) {
                ex.printStackTrace();
                e.onError(ex);
            } finally {
                // The stream is flushed and then closed whether the save succeeded or failed.
                // Errors from either step are only printed, so they never reach the subscriber.
                if (fos != null) {
                    try {
                        fos.flush();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    try {
                        fos.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * The image bytes go through MediaStore into Pictures/<mChildDir> with the display name
     * mChildDir_addTime. The emitted path is that of the PNG also written under the album root.
     * RELATIVE_PATH is a MediaStore column from API 29 onward.
     */
    public static Observable<String> saveSnap(Context context, Bitmap bitmap, String fileName, String deviceId, long addTime, int width, int height, String mChildDir) {

        // Threading and null-bitmap handling match the other saveSnap overload; the difference is
        // the extra MediaStore copy made after the file write.
        return Observable.<String>create(e -> {
            if (bitmap == null) {
                e.onError(new Throwable("Bitmap is null"));
                return;
            }
            File file;
            OutputStream fos = null;
            try {
                String picPath = getLocalAlbumRootDir(mChildDir) + File.separator;
                FileUtils.createOrExistsDir(picPath);

                StringBuffer platStringBuffer = new StringBuffer();
                platStringBuffer.append(picPath).append(fileName).append("_")
                        .append(deviceId).append("_").append(ABTimeUtil.obtainAlbumFolderTime())
                        .append("_").append(addTime).append(".png");
                file = new File(platStringBuffer.toString());

                //生成大小适配图片
                Matrix matrix = getMatrix(bitmap, width, height);
                //原有的bitmap缩放处理,生成一个新的bitmap.
                Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                fos = new BufferedOutputStream(new FileOutputStream(file));
                // The scaled bitmap is encoded twice: once here into the file under the album
                // root, and again into the MediaStore stream below.
                newBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);

                // The image content itself is written through MediaStore
                ContentValues values = new ContentValues();
                // The display name comes from mChildDir and addTime, not from fileName or
                // deviceId. Two saves with the same directory and addTime therefore ask for the
                // same display name.
                values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, mChildDir + "_" + addTime);
                values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
                values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + mChildDir);
                Uri insertUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // A null Uri from insert becomes an IOException, so the catch block reports it
                // through onError, while the PNG already written to the file stays on disk.
                // Try-with-resources closes the MediaStore stream before the path is emitted.
                if (insertUri != null) {
                    try (OutputStream outputStream = context.getContentResolver().openOutputStream(insertUri)) {
                        newBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    }
                } else {
                    throw new IOException("MediaStore insert failed");
                }

                e.onNext(file.getAbsolutePath());
                e.onComplete();
            } catch (Exception ex) {
                ex.printStackTrace();
                e.onError(ex);
            } finally {
                if (fos != null) {
                    try {
                        fos.flush();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    try {
                        fos.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each axis factor is the target size over the source size, so width 300 on a 600-pixel-wide
     * bitmap gives 0.5. A zero width or height leaves the identity matrix, and the bitmap keeps
     * its size.
     */
    private static Matrix getMatrix(Bitmap bitmap, int width, int height) {
        Matrix matrix = new Matrix();
        if (width != 0 && height != 0) {
            float scaleWidth = ((float) width / bitmap.getWidth());
            float scaleHeight = ((float) height / bitmap.getHeight());
            matrix.postScale(scaleWidth, scaleHeight);
        }
        return matrix;
    }


    /**
     * Keeps one JPEG per device, named deviceId.jpg in ABConstant.VIDEO_LAST_SNAP_DIR. Any
     * existing file is deleted first, so each call replaces the previous frame. Returns the
     * absolute path, or null for a null bitmap or any failure; failures are also logged.
     */
    public static String saveVideoLastSnap(Bitmap bitmap, String deviceId) {
        if (bitmap == null) return null;
        File file;
        OutputStream fos = null;
        try {
            String picPath = ABConstant.VIDEO_LAST_SNAP_DIR;
            FileUtils.createOrExistsDir(picPath);
            file = new File(new File(picPath),  deviceId + ".jpg");
            if (file.exists()) file.delete();
            fos = new BufferedOutputStream(new FileOutputStream(file));
            // JPEG quality 50 gives a smaller file with less detail. The bitmap is written at its
            // own size, without scaling.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            ABLogUtil.LOGI(ABFileUtil.class.getName(), " save video last snap success ", false);
            return file.getAbsolutePath();
        } catch (Exception ex) {
            ex.printStackTrace();
            ABLogUtil.LOGI(ABFileUtil.class.getName(), " save video last snap error : " + ex.getMessage(), false);
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.flush();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                try {
                    fos.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Works like saveVideoLastSnap except that the name is flag followed directly by deviceId,
     * with no separator. For example, flag "L" and deviceId "D1" give LD1.jpg, so one device can
     * keep a separate frame for each flag value.
     */
    public static String saveDoubleVideoLastSnap(Bitmap bitmap, String deviceId,String flag) {
        if (bitmap == null) return null;
        File file;
        OutputStream fos = null;
        try {
            String picPath = ABConstant.VIDEO_LAST_SNAP_DIR;
            FileUtils.createOrExistsDir(picPath);
            file = new File(new File(picPath),flag+deviceId +".jpg");
            if (file.exists()) file.delete();
            fos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            ABLogUtil.LOGI(ABFileUtil.class.getName(), " save video last snap success ", false);
            return file.getAbsolutePath();
        } catch (Exception ex) {
            ex.printStackTrace();
            ABLogUtil.LOGI(ABFileUtil.class.getName(), " save video last snap error : " + ex.getMessage(), false);
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.flush();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                try {
                    fos.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }


    /**
     * Only builds and returns a path: the album directory is created, but the video file is not.
     * The name follows the snapshot pattern with an .mp4 extension and
     * ABTimeUtil.obtainDefaultTime in the last field, as in platName_deviceId_<folder
     * time>_<default time>.mp4.
     */
    public static String obtainVideoPath(String platName, String deviceId, String childDir) {
        String picPath = getLocalAlbumRootDir(childDir) + File.separator;
        FileUtils.createOrExistsDir(picPath);
        StringBuffer platStringBuffer = new StringBuffer();
        platStringBuffer.append(picPath).append(platName).append("_")
                .append(deviceId).append("_").append(ABTimeUtil.obtainAlbumFolderTime())
                .append("_").append(ABTimeUtil.obtainDefaultTime()).append(".mp4");
        return platStringBuffer.toString();
    }

    /**
     * Identical to obtainVideoPath except that 100 is added to the obtainDefaultTime value. A path
     * built with the same time value therefore differs from obtainVideoPath's only in its last
     * field.
     */
    public static String obtainVideoPath111(String platName, String deviceId, String childDir) {
        String picPath = getLocalAlbumRootDir(childDir) + File.separator;
        FileUtils.createOrExistsDir(picPath);
        StringBuffer platStringBuffer = new StringBuffer();
        platStringBuffer.append(picPath).append(platName).append("_")
                .append(deviceId).append("_").append(ABTimeUtil.obtainAlbumFolderTime())
                .append("_").append(ABTimeUtil.obtainDefaultTime() + 100L).append(".mp4");
        return platStringBuffer.toString();
    }


    /**
     * Returns just the file-name part of obtainVideoPath, without a directory and without touching
     * storage. Each method reads the time values itself, so calling both does not by itself give
     * matching names.
     */
    public static String obtainVideoName(String platName, String deviceId) {
        StringBuilder path = new StringBuilder("");
        path.append(platName).append("_").append(deviceId).append("_").append(ABTimeUtil.obtainAlbumFolderTime())
                .append("_").append(ABTimeUtil.obtainDefaultTime()).append(".mp4");
        return path.toString();
    }

    /**
     * Picks the first entry of getExternalMediaDirs whose path contains "media/" followed by the
     * package name, and appends childDir to it. The result has no trailing separator, and the
     * directory is created with mkdirs, whose result is ignored.
     */
    public static String getLocalAlbumRootDir(String childDir) {
        String dirPath = null;
        ABLogUtil.LOGI("TAG", "FDSFDSFSDFDS==" + childDir, false);

        File[] mediaDirArray = Utils.getApp().getApplicationContext().getExternalMediaDirs();
        for (File item : mediaDirArray) {
            String mediaDir = item.getAbsolutePath();
            ABLogUtil.LOGI(ABFileUtil.class.getSimpleName(), " mediaDir : " + mediaDir, false);
            if (mediaDir.contains("media/" + Utils.getApp().getPackageName())) {
                dirPath = mediaDir + File.separator + childDir;
                break;
            }
        }
        // If no media dir matched, the path falls back to a fixed location on primary storage,
        // /storage/emulated/0/Android/media/<package>/childDir.
        if (dirPath == null) {
            dirPath = "/storage/emulated/0/Android/media/" + Utils.getApp().getApplicationContext().getPackageName() + "/" + childDir;
            ABLogUtil.LOGI(ABFileUtil.class.getSimpleName(), " mediaPath : " + dirPath, false);
        }
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dirPath;
    }
    /**
     * 将二进制数据保存到制定文件
     *
     * @param data     二进制
     * @param filePath 文件路径
     * @param fileName 文件名
     */

    public static void fileToBytes(byte[] data, String filePath, String fileName) {
        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        try {
            // The target is filePath + fileName joined without a separator, so filePath must end
            // with one. Missing parent directories are created and an existing file is
            // overwritten. Failures are only printed, so the caller cannot tell whether the bytes
            // were written.
            File file = new File(filePath + fileName);
            if (!file.getParentFile().exists())
                file.getParentFile().mkdirs();

            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(data);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the buffered stream first writes out its buffer and then closes the
            // FileOutputStream it wraps, so the bytes reach the file only at this point.
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }


    /**
     * Appends content to txtPath, encoded as GBK, instead of replacing the file; the file is
     * created if it is missing. An IOException is printed, not thrown.
     */
    public static void writeTxt(String txtPath, String content) {
        OutputStreamWriter out;
        try {
            out = new OutputStreamWriter(new FileOutputStream(txtPath, true), "gbk");
            out.write(content);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }




    /**
     * Creates filePath if needed and writes str into filePath + fileName, joined without a
     * separator, replacing any existing content. getBytes uses the platform default charset, and
     * errors are only printed.
     */
    public static void createFile(String filePath, String fileName, String str) {
        try {
            File dir = new File(filePath);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            FileOutputStream fout = new FileOutputStream(filePath + fileName);

            byte[] bytes = str.getBytes();
            fout.write(bytes);

            fout.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter order is fileName first. The path is a plain concatenation, so "a.mp3" with
     * "/x/" checks /x/a.mp3, while "/x" would check /xa.mp3.
     */
    public static boolean fileIsExists(String fileName, String filePath) {
        return new File(getAudioFilePath(fileName, filePath)).exists();
    }

    private static String getAudioFilePath(String fileName, String filePath) {
        return filePath + fileName;
    }

    /**
     * The result of delete is returned only when the file exists. A missing file yields true, and
     * so does any exception caught here.
     */
    public static boolean deleteFile(String fileName, String filePath) {
        try {
            File file = new File(filePath + fileName);
            if (file.exists()) {
                return file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 根据文件路径获取文件内容(TXT/DOC)
     *
     * @param file 文件对象
     * @return 文本文件内容，其他任何类型均返回空字符串
     */
    public static String getFileContent(File file) {
        // Only files whose names end in .txt or .doc are read, as UTF-8; directories and other
        // names return the empty string. Lines are joined with no separator, so "a\nb" becomes
        // "ab". After a read error, the text read before the failure is returned.
        String content = "";
        if (!file.isDirectory()) { // 检查此路径名的文件是否是一个目录(文件夹)
            if (file.getName().endsWith(".txt") || file.getName().endsWith(".doc")) { // 格式判断
                try {
                    InputStream instream = new FileInputStream(file);
                    InputStreamReader inputreader = new InputStreamReader(instream, StandardCharsets.UTF_8);
                    BufferedReader buffreader = new BufferedReader(inputreader);
                    String line;
                    // 分行读取
                    while ((line = buffreader.readLine()) != null) {
                        content += line;
                    }
                    instream.close();// 关闭输入流
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return content;
    }

    /**
     * Extracts every entry of the zip stream under dirPath and closes the stream at the end. Only
     * the last level of dirPath is created here, by mkdir. Each target is checked by
     * resolveZipEntry; an entry that would land outside dirPath throws IOException, which stops
     * extraction with earlier entries already written. Existing files are overwritten.
     */
    public static void UnZipFolder(InputStream inputStream, String dirPath) throws Exception {
        ZipInputStream inZip = new ZipInputStream(inputStream);
        ZipEntry zipEntry;
        String szName = "";

        File file = new File(dirPath);

        if (!file.exists()) {
            file.mkdir();
        }

        while ((zipEntry = inZip.getNextEntry()) != null) {
            szName = zipEntry.getName();
            if (zipEntry.isDirectory()) {
                //获取部件的文件夹名
                szName = szName.substring(0, szName.length() - 1);
                File folder = resolveZipEntry(file, dirPath + File.separator + szName);
                folder.mkdirs();
            } else {
                File file1 = resolveZipEntry(file, dirPath + File.separator + szName);
                // Parent directories are created here because a file entry can come before its
                // directory entry, or the archive may have no directory entry at all.
                if (!file1.exists()) {
                    file1.getParentFile().mkdirs();
                    file1.createNewFile();
                }
                // 获取文件的输出流
                FileOutputStream out = new FileOutputStream(file1);
                int len;
                byte[] buffer = new byte[2048];
                // 读取（字节）字节到缓冲区
                while ((len = inZip.read(buffer)) != -1) {
                    // 从缓冲区（0）位置写入（字节）字节
                    out.write(buffer, 0, len);
                    out.flush();
                }
                out.close();
            }
        }
        inZip.close();

    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links. An entry "../x" under base
     * /data/out resolves to /data/x, fails the prefix check against "/data/out/" and throws. The
     * separator added to the prefix stops a sibling such as /data/outside from passing as inside
     * /data/out. The base directory itself is accepted.
     */
    private static File resolveZipEntry(File baseDir, String path) throws IOException {
        File target = new File(path);
        String basePath = baseDir.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        String targetPath = target.getCanonicalPath();
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target directory: " + path);
        }
        return target;
    }

    /**
     * Draws topBM below bottomBM, with dividThickness rows between them, on a new ARGB_8888 bitmap
     * as wide as the wider input. Both images are left-aligned, and uncovered pixels stay
     * transparent. For example, 100x50 and 80x30 with a gap of 4 give a 100x84 bitmap with topBM
     * drawn from y 54.
     */
    public static Bitmap combineFullBitmap(Bitmap bottomBM, Bitmap topBM, int dividThickness) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(bottomBM.getWidth(), topBM.getWidth()),
                bottomBM.getHeight() + dividThickness + topBM.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(bottomBM, 0, 0, null);
        canvas.drawBitmap(topBM, 0, bottomBM.getHeight() + dividThickness, null);
        return bitmap;
    }

    /**
     * Same stacking as combineFullBitmap, but the result takes bottomBM's width and config, so any
     * part of topBM wider than bottomBM falls outside the canvas.
     */
    public static Bitmap combineBitmap(Bitmap bottomBM, Bitmap topBM, int dividThickness) {
        Bitmap bitmap = Bitmap.createBitmap(bottomBM.getWidth(),
                bottomBM.getHeight() + dividThickness + topBM.getHeight(), bottomBM.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(bottomBM, 0, 0, null);
        canvas.drawBitmap(topBM, 0, bottomBM.getHeight() + dividThickness, null);
        return bitmap;
    }

    /**
     * Stacks three bitmaps from the top in the order bottomBM, topBM, headTopBM. Each is centered
     * at x = (width - its width) / 2 using integer division, so a 99-pixel-wide bitmap on a
     * 100-pixel canvas starts at x 0. The height is the three heights plus two gaps.
     */
    public static Bitmap combineBitmap(Bitmap bottomBM, Bitmap topBM, Bitmap headTopBM, int dividThickness) {
        int width = Math.max(bottomBM.getWidth(), Math.max(topBM.getWidth(), headTopBM.getWidth()));
        Bitmap bitmap = Bitmap.createBitmap(width,
                bottomBM.getHeight() + dividThickness + topBM.getHeight() + dividThickness + headTopBM.getHeight(), bottomBM.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(bottomBM, (width - bottomBM.getWidth()) / 2, 0, null);
        canvas.drawBitmap(topBM, (width - topBM.getWidth()) / 2, bottomBM.getHeight() + dividThickness, null);
        canvas.drawBitmap(headTopBM, (width - headTopBM.getWidth()) / 2, bottomBM.getHeight() + dividThickness + topBM.getHeight() +
                dividThickness, null);
        return bitmap;
    }

    public static Bitmap combineBitmap(Bitmap bottomBM, Bitmap topBM, Bitmap headTopBM, Bitmap headToTopBM, int dividThickness) {
        // Four bitmaps are stacked and centered the same way with three gaps. The canvas width is
        // the widest of the first three inputs only.
        int width = Math.max(bottomBM.getWidth(), Math.max(topBM.getWidth(), headTopBM.getWidth()));
        Bitmap bitmap = Bitmap.createBitmap(width,
                bottomBM.getHeight() + dividThickness + topBM.getHeight() +
                        dividThickness + headTopBM.getHeight() + dividThickness + headToTopBM.getHeight(), bottomBM.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(bottomBM, (width - bottomBM.getWidth()) / 2, 0, null);
        canvas.drawBitmap(topBM, (width - topBM.getWidth()) / 2, bottomBM.getHeight() + dividThickness, null);
        canvas.drawBitmap(headTopBM, (width - headTopBM.getWidth()) / 2,
                bottomBM.getHeight() + dividThickness + topBM.getHeight() +
                        dividThickness, null);
        canvas.drawBitmap(headToTopBM, (width - headToTopBM.getWidth()) / 2,
                bottomBM.getHeight() + dividThickness + topBM.getHeight() +
                        dividThickness + headTopBM.getHeight() + dividThickness, null);
        return bitmap;
    }

    public static Bitmap combineBitmap(Bitmap bottomBM, Bitmap topBM,
                                       Bitmap headTopBM, Bitmap headToTopBM, Bitmap vHeadToTopBM, int dividThickness) {
        // Five bitmaps with four gaps, and the width again comes from the first three inputs only.
        // Each y offset is the running sum of the heights and gaps above that bitmap.
        int width = Math.max(bottomBM.getWidth(), Math.max(topBM.getWidth(), headTopBM.getWidth()));
        Bitmap bitmap = Bitmap.createBitmap(width,
                bottomBM.getHeight() + dividThickness + topBM.getHeight() +
                        dividThickness + headTopBM.getHeight() + dividThickness + headToTopBM.getHeight() + dividThickness + vHeadToTopBM.getHeight(), bottomBM.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(bottomBM, (width - bottomBM.getWidth()) / 2, 0, null);
        canvas.drawBitmap(topBM, (width - topBM.getWidth()) / 2, bottomBM.getHeight() + dividThickness, null);
        canvas.drawBitmap(headTopBM, (width - headTopBM.getWidth()) / 2,
                bottomBM.getHeight() + dividThickness + topBM.getHeight() +
                        dividThickness, null);
        canvas.drawBitmap(headToTopBM, (width - headToTopBM.getWidth()) / 2,
                bottomBM.getHeight() + dividThickness + topBM.getHeight() +
                        dividThickness + headTopBM.getHeight() + dividThickness, null);
        canvas.drawBitmap(vHeadToTopBM, (width - vHeadToTopBM.getWidth()) / 2,
                bottomBM.getHeight() + dividThickness + topBM.getHeight() +
                        dividThickness + headTopBM.getHeight() + dividThickness + headToTopBM.getHeight() + dividThickness, null);
        return bitmap;
    }

}
