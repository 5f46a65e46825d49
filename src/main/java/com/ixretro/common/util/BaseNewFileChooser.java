/*
 * Shows a file picker for a Tencent X5 WebView page only after RxPermissions has obtained storage
 * and camera permissions. The permission request runs asynchronously. Its grant handler reads the
 * page's FileChooserParams and picks one of three launches: capture mode, a photo/video picker for
 * an image or video accept type, or a generic image chooser. A denial or request error answers the
 * page's callback with null and shows a toast.
 */
package com.ixretro.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.ixretro.common.R;
import com.ixretro.core.widget.toast.ABToast;
import com.weidian.open.lib.library.webview.external.BaseFileChooser;

public class BaseNewFileChooser extends BaseFileChooser {

    private RxPermissions mRxPermissions;


    public BaseNewFileChooser(Context context) {
        super(context);

        // The context must be a FragmentActivity, because RxPermissions needs one; any other
        // Context makes this cast throw ClassCastException.
        mRxPermissions= new RxPermissions((FragmentActivity) context);
    }

    /**
     * Returns true at once, while the permission prompt may still be open, so the WebView treats
     * the file request as handled by this class.
     */
    @Override
    public boolean onShowFileChooser(final WebView webView, final ValueCallback<Uri[]> uploadMsgs, final WebChromeClient.FileChooserParams fileChooserParams){
          //申请存储和相机权限
          mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                     Manifest.permission.CAMERA).subscribe(aBoolean -> {
                    // RxPermissions emits true here only when both permissions are granted; one
                    // refusal goes to the else branch.
                    if (aBoolean){
                        //有权限
                        if (fileChooserParams == null) {
                            return;
                        }

                        this.c = uploadMsgs;
                        String[] strAcceptTypes = fileChooserParams.getAcceptTypes();
                        Intent intent = fileChooserParams.createIntent();
                        if (fileChooserParams.isCaptureEnabled()) {
                            a(a, strAcceptTypes, fileChooserParams.createIntent());
                        } else if (strAcceptTypes[0].equals("image/*") || strAcceptTypes[0].equals("video/*")) {
                            intent = fileChooserParams.createIntent();
                            if (a == null) {
                                return;
                            } else if (a.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                                // This launches only if some activity resolves the intent; if none
                                // does, no picker is shown.
                                pickPhotoVideoForResult(intent, 9998);
                            }

                        } else {
                            intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.setType("image/*");
                            ((Activity)a).startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 10000);
                        }
                    }else {
                        // A null value cancels the page's pending file request.
                        uploadMsgs.onReceiveValue(null);
                        ABToast.showShort(R.string.permission_request_denied);
                    }

        },throwable -> {
        uploadMsgs.onReceiveValue(null);
        ABToast.showShort(R.string.permission_request_denied);

        });


        return true;
    }
}
