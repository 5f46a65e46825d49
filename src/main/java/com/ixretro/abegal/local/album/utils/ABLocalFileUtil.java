/*
 * Scans a directory tree for files with a given suffix and turns each one into an album row. It
 * works off the main thread and delivers on the main thread. When a user id is known, only files
 * whose names start with it are kept. Non-png files must report at least 3000 ms of duration,
 * after a few retries, or they are deleted. Each kept name is split on "_" to get the device id, a
 * time-stamp segment and a millisecond time, and device ids are mapped to display names through
 * the device store, with a per-scan cache.
 */
package com.ixretro.abegal.local.album.utils;

import android.media.MediaMetadataRetriever;
import android.os.SystemClock;

import com.blankj.utilcode.util.FileUtils;
import com.ixretro.abegal.local.album.data.LocalAlbumItemDataBean;
import com.ixretro.abegal.local.album.data.LocalAlbumItemSectionBean;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileFilter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ABLocalFileUtil {
    private static SimpleDateFormat SIMPLEDATEFORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * fileServer is the file-name suffix to match, such as ".png". All work runs on the single
     * scheduler, and results are observed on the main thread.
     */
    public static Observable<ArrayList<LocalAlbumItemSectionBean>> obtainLocalFilterFile(final String fileServer, final String directoryFiles) {

        return Observable.create(new ObservableOnSubscribe<ArrayList<LocalAlbumItemSectionBean>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<ArrayList<LocalAlbumItemSectionBean>> emitter) throws Exception {
                ArrayList<LocalAlbumItemSectionBean> files = new ArrayList<>();
                // The directory is created if it is missing; if it still does not exist
                // afterwards, the stream ends with an error.
                FileUtils.createOrExistsDir(directoryFiles);
                File mDir = new File(directoryFiles);
                if (!mDir.exists()) {
                    emitter.onError(new Throwable("Folder not exists"));
                    return;
                }

                // An unlistable directory emits an empty list, and onComplete is not called on
                // this path.
                if (mDir.listFiles() == null) {
                    emitter.onNext(files);
                    return;
                }
                String mUserId = ABUserWrapper.getInstance().getUserId();
                List<File> myList = listFilesInDirWithFilter(mDir, file -> {
                    // With an empty user id, any file with the right suffix is accepted; otherwise
                    // the name must also start with the user id.
                    if (mUserId.equals("")){
                        ABLogUtil.LOGE(ABLocalFileUtil.class.getName()," userID is null", false, true);
                        return file.isFile() && file.getName().endsWith(fileServer);
                    }
                    ABLogUtil.LOGI("filterSource", "**getNameendsWith" + file.getName().endsWith(fileServer) + "**getNamestartsWith" + file.getName().startsWith(mUserId) + "**getName=" + file.getName(), false);
                    return file.isFile() && file.getName().endsWith(fileServer) && file.getName().startsWith(mUserId);
                }, true);

                // Caches device id to remark so the device store is queried once per found device
                // during a scan.
                Map<String, String> nameMap = new HashMap<>();
                // The retriever is created only when the first non-png file appears, and it is
                // then reused for every later file.
                MediaMetadataRetriever mRetriever = null;
                for (File file : myList) {
                    if (file != null && file.exists()) {
                        // The check is by name: any name containing "png" skips the duration test,
                        // whatever its suffix.
                        if (!file.getName().contains("png")){
                            if (mRetriever == null) {
                                mRetriever = new MediaMetadataRetriever();
                            }
                            String duration = "";
                            try {
                                mRetriever.setDataSource(file.getAbsolutePath());
                                duration = mRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // 时长不足3秒的视频可能仍在写入,重试几次后仍不足则删除
                            if (duration ==null ||duration.equals("") || Integer.parseInt(duration) <3000){
                                for (int i = 0; i <4 ; i++){
                                    if (duration ==null || duration.equals("") || Integer.parseInt(duration) <3000){
                                        ABLogUtil.LOGE(ABLocalFileUtil.class.getName()," duration : "+duration+" , i : "+i +" sleep 500 ", false, false);
                                        SystemClock.sleep(500);
                                        try {
                                            mRetriever.setDataSource(file.getAbsolutePath());
                                            duration = mRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }else {
                                        break;
                                    }
                                }
                                ABLogUtil.LOGE(ABLocalFileUtil.class.getName()," duration : "+duration, false, false);
                                if (duration ==null || duration.equals("") || Integer.parseInt(duration) <3000){
                                    if (file.delete()){
                                        ABLogUtil.LOGE(ABLocalFileUtil.class.getName(),"duration : "+duration+" delete success", false, false);
                                    }else {
                                        ABLogUtil.LOGE(ABLocalFileUtil.class.getName(),"duration : "+duration+" delete error", false, false);
                                    }
                                    continue;
                                }
                            }
                        }

                        // The suffix is removed wherever it appears in the name before splitting.
                        // E.g. "uid_dev_day_123.mp4" with ".mp4" splits into [uid, dev, day, 123],
                        // which gives device "dev", time-stamp "day" and time 123.
                        String[] split = file.getName().replace(fileServer, "").split("_");
                        ABLogUtil.LOGI("file.getName", file.getName(), false);
                        boolean parseError = false;
                        long timestamp = 0;
                        try {
                            // The last segment must be a millisecond count; if it does not parse,
                            // the file's last-modified time is used instead.
                            timestamp = Long.parseLong(split[split.length - 1]);
                        } catch (Exception e) {
                            parseError = true;
                        }

                        // Names with fewer than three segments are dropped, after the time parse
                        // has already been tried.
                        if (split.length < 3) {
                            continue;
                        }
                        String deviceID ;
                        // With more than four segments, segments 1 to 3 are joined as the device
                        // id, e.g. [uid, a, b, c, day, 123] gives "a_b_c"; otherwise the third
                        // segment from the end is used.
                        if (split.length > 4) {
                            deviceID = split[1] + "_" + split[2] + "_" + split[3];
                        }else {
                            deviceID = split[split.length - 3];
                        }
                        String timeStamp = split[split.length - 2];
                        LocalAlbumItemDataBean localAlbumItemDataBean = new LocalAlbumItemDataBean();
                        if (parseError){
                            localAlbumItemDataBean.setTime(file.lastModified());
                        }else{
                            localAlbumItemDataBean.setTime(timestamp);
                        }
                        // The type comes from the requested suffix, not from each file, so every
                        // row in one scan has the same type.
                        if (fileServer.equals(".png")) {
                            localAlbumItemDataBean.setType(LocalAlbumItemDataBean.LOCAL_IMAGE);
                        } else {
                            localAlbumItemDataBean.setType(LocalAlbumItemDataBean.LOCAL_VIDEO);
                        }

                        localAlbumItemDataBean.setCover(file.getAbsolutePath());
                        // The remark starts as the value derived from the device id. A device
                        // record found in the store replaces it and is cached. An id with no
                        // record is not cached, so it is looked up again for each of its files.
                        String remark  = ABUtil.obtainCSid(deviceID);
                        ABLogUtil.LOGI("file.getName"+"+obtainCSid",remark+"deviceID=" +deviceID, false);
                        if (nameMap.get(deviceID) == null) {
                            DeviceNew deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceID);
                            if (deviceNew != null) {
                                remark = deviceNew.getRemark();
                                nameMap.put(deviceID, remark);
                            }
                        } else {
                            remark = nameMap.get(deviceID);
                        }
                        localAlbumItemDataBean.setDeviceName(remark);
                        LocalAlbumItemSectionBean localAlbumItemSectionBean = new LocalAlbumItemSectionBean(timeStamp ,deviceID, localAlbumItemDataBean );
                        files.add(localAlbumItemSectionBean);

                    }
                }
                // The list is emitted in scan order; any sorting is left to the receiver.
                emitter.onNext(files);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 指定目录下查找符合fileFilter的一组File.
     *
     * @param dir        源目录
     * @param fileFilter 文件过滤器. 不可为null,可用 {@code file -> true}获取全部.
     * @param recursive  是否递归查找子目录.
     * @return 符合过滤器的一组File.
     */
    public static List<File> listFilesInDirWithFilter(File dir, FileFilter fileFilter, boolean recursive) {
        List<File> list = new ArrayList<>();
        if (!FileUtils.isDir(dir)) {
            return list;
        }

        File[] files = dir.listFiles();
        if (files == null || files.length == 0) return list;

        for (File file : files) {
            if (fileFilter.accept(file)) {
                list.add(file);
            }
            if (recursive && file.isDirectory()) {
                list.addAll(listFilesInDirWithFilter(file, fileFilter, true));
            }
        }
        return list;
    }
}
