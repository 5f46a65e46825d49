// Stand-in for okhttputils 2.6.x (com.zhy.http.okhttp.callback.FileCallBack), written for this
// project from its call sites: saves the response body to destFileDir/destFileName, reporting
// progress on the main thread. inProgress(1.0f, ...) comes once, after the file is complete and
// closed, and before onResponse(file).
package com.zhy.http.okhttp.callback;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class FileCallBack extends Callback<File> {

    private final String mDestFileDir;
    private final String mDestFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        mDestFileDir = destFileDir;
        mDestFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response, final int id) throws Exception {
        return saveFile(response, id);
    }

    public File saveFile(Response response, final int id) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty response body");
        }
        File dir = new File(mDestFileDir);
        if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, mDestFileName);
        final long total = body.contentLength();
        long written = 0;
        int lastPercent = -1;
        byte[] buf = new byte[8192];
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                written += len;
                // Progress goes out only when the length is known, and only when the whole percent
                // changes, capped at 0.99 until the file is closed. okhttputils' FileCallBack
                // instead sends inProgress for every chunk it reads, even when the length is
                // unknown.
                if (total > 0) {
                    final float progress = Math.min(written * 1.0f / total, 0.99f);
                    int percent = (int) (progress * 100);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        OkHttpUtils.getInstance().runOnMain(() -> inProgress(progress, total, id));
                    }
                }
            }
            out.flush();
        }
        final long size = total > 0 ? total : written;
        OkHttpUtils.getInstance().runOnMain(() -> inProgress(1.0f, size, id));
        return file;
    }
}
