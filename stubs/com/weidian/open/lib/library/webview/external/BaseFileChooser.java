// Stand-in for the Weidian cloud-mall SDK (com.weidian.open.*, vendor aar, not served). Own code;
// only the members this project calls. The field and method names (a, c, a(...)) are
// those the project's subclass uses. A page's file input opens a picker; its result goes back to the
// page's callback.
package com.weidian.open.lib.library.webview.external;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class BaseFileChooser {

    private static final int REQUEST_PICK = 9998;
    private static final int REQUEST_CAPTURE = 9999;
    private static final int REQUEST_CHOOSER = 10000;

    /** The activity the chooser starts pickers from. */
    protected Context a;
    /** The page's callback waiting for the chosen files. */
    protected ValueCallback<Uri[]> c;

    public BaseFileChooser(Context context) {
        this.a = context;
    }

    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsgs,
                                     WebChromeClient.FileChooserParams params) {
        this.c = uploadMsgs;
        pickPhotoVideoForResult(params.createIntent(), REQUEST_PICK);
        return true;
    }

    /** Opens the camera for the accept types (video when the page accepts only video). */
    protected void a(Context context, String[] acceptTypes, Intent fallback) {
        boolean video = acceptTypes != null && acceptTypes.length > 0 && acceptTypes[0].startsWith("video");
        Intent capture = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        Intent intent = capture.resolveActivity(context.getPackageManager()) != null ? capture : fallback;
        ((Activity) context).startActivityForResult(intent, REQUEST_CAPTURE);
    }

    protected void pickPhotoVideoForResult(Intent intent, int requestCode) {
        ((Activity) a).startActivityForResult(intent, requestCode);
    }

    public void onActivityResultForBaseFileChooser(int requestCode, int resultCode, Intent data) {
        if (c == null || (requestCode != REQUEST_PICK && requestCode != REQUEST_CAPTURE && requestCode != REQUEST_CHOOSER)) {
            return;
        }
        Uri[] result = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (data.getClipData() != null) {
                result = new Uri[data.getClipData().getItemCount()];
                for (int i = 0; i < result.length; i++) {
                    result[i] = data.getClipData().getItemAt(i).getUri();
                }
            } else if (data.getData() != null) {
                result = new Uri[]{data.getData()};
            }
        }
        c.onReceiveValue(result);
        c = null;
    }
}
