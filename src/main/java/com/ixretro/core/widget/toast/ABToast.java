/*
 * Shows custom toasts that all use one layout, which holds a message line, an optional icon and an
 * optional server error code line. Each static helper inflates a fresh copy of the layout against
 * the application context from Utils.getApp(), fills in the views it needs and passes the view to
 * ToastUtils to display. The nested Builder collects a message, an icon and an error code, then
 * creates, centers and shows its own ABToast on the UI thread. No state is shared between calls.
 */
package com.ixretro.core.widget.toast;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.core.widget.R;

/**
 * Subclassing Toast lets Builder set a custom view, gravity and duration on its own instance; the
 * static helpers never create one.
 */
public class ABToast extends Toast {

    public ABToast(Context context) {
        super(context);
    }

    public static void showLong(String message) {
        // Inflating with a null parent is needed because the view has no container yet; the view
        // becomes the toast content.
        View view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.widget_dialog_toast, null);

        TextView toast = view.findViewById(R.id.tv_toast);

        toast.setText(message);

        ToastUtils.make().show(view);
    }

    /**
     * Visibility is set in both branches, so the error line does not depend on the layout default;
     * for code 404 the line reads as the label followed by " : 404".
     */
    public static void showLong(int errorCode, String message) {
        View view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.widget_dialog_toast, null);

        TextView toast = view.findViewById(R.id.tv_toast);
        TextView errCodeView = view.findViewById(R.id.tv_toast_server_error_code);

        // -1000 means no server error code is shown
        if (errorCode != -1000) {
            errCodeView.setVisibility(View.VISIBLE);
            errCodeView.setText(ABResourcesUtil.getString(R.string.widget_server_error_code) + " : " + errorCode);
        } else {
            errCodeView.setVisibility(View.GONE);
        }

        toast.setText(message);

        ToastUtils.make().show(view);
    }

    /**
     * Sets only the message, so the error code line keeps whatever visibility the layout gives it.
     */
    public static void showLongNoErrorCode(String message) {
        View view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.widget_dialog_toast, null);

        TextView toast = view.findViewById(R.id.tv_toast);
        TextView errCodeView = view.findViewById(R.id.tv_toast_server_error_code);


        toast.setText(message);

        ToastUtils.make().show(view);
    }

    public static void showLong(int resId) {
        View view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.widget_dialog_toast, null);

        TextView toast = view.findViewById(R.id.tv_toast);

        // The resource id is resolved to text through ABResourcesUtil before it is shown.
        toast.setText(ABResourcesUtil.getString(resId));

        ToastUtils.make().show(view);
    }


    public static void showShort(String message) {
        View view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.widget_dialog_toast, null);

        TextView toast = view.findViewById(R.id.tv_toast);

        toast.setText(message);

        ToastUtils.make().show(view);
    }

    public static void showShort(int resId) {
        View view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.widget_dialog_toast, null);

        TextView toast = view.findViewById(R.id.tv_toast);

        toast.setText(ABResourcesUtil.getString(resId));

        ToastUtils.make().show(view);
    }

    public static void showMessageIcon(String message, int iconID) {
        View view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.widget_dialog_toast, null);

        TextView toastText = view.findViewById(R.id.tv_toast);
        ImageView toastIcon = view.findViewById(R.id.iv_toast);

        // The icon is made visible explicitly before its image is set; iconID must be a drawable
        // resource id.
        toastIcon.setVisibility(View.VISIBLE);
        toastText.setText(message);
        toastIcon.setImageResource(iconID);

        ToastUtils.make().show(view);
    }

    public static void showSuccess(String message) {
        View view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.widget_dialog_toast, null);

        TextView toastText = view.findViewById(R.id.tv_toast);
        ImageView toastIcon = view.findViewById(R.id.iv_toast);

        toastIcon.setVisibility(View.VISIBLE);
        toastText.setText(message);
        // Same flow as showMessageIcon, but with a fixed completed drawable.
        toastIcon.setImageResource(R.drawable.ic_completed);

        ToastUtils.make().show(view);
    }

    public static void showFailed(String message) {
        View view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.widget_dialog_toast, null);

        TextView toastText = view.findViewById(R.id.tv_toast);
        ImageView toastIcon = view.findViewById(R.id.iv_toast);

        toastIcon.setVisibility(View.VISIBLE);
        toastText.setText(message);
        // Same flow as showSuccess, but with a fixed wrong drawable.
        toastIcon.setImageResource(R.drawable.ic_wrong);

        ToastUtils.make().show(view);
    }

    public static class Builder {

        private Context mContext;
        /**
         * -1 marks "no icon", and show() hides the icon view for it, so any other value must be a
         * valid drawable id.
         */
        private int mIconId = -1;
        private String mMessage;
        /**
         * Kept as a String, so any label text can be passed; it is shown only when non-empty.
         */
        private String mServerErrorCode;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * 显示Toast，如果调用此方法，会在主线程中运行，防止非主线程调用
         */
        public void show() {
            // The builder fields are read inside the runnable, so their values are taken when it
            // runs.
            com.blankj.utilcode.util.ThreadUtils.runOnUiThread(() -> {
                View view = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_toast, null);
                ABToast toast = new ABToast(mContext);
                TextView toastText = view.findViewById(R.id.tv_toast);
                TextView toastErrorCode = view.findViewById(R.id.tv_toast_server_error_code);

                ImageView toastIcon = view.findViewById(R.id.iv_toast);
                // A null or empty message leaves the layout's own text unchanged.
                if (!TextUtils.isEmpty(mMessage)) {
                    toastText.setText(mMessage);
                }
                if (mIconId == -1) {
                    toastIcon.setVisibility(View.GONE);
                } else {
                    toastIcon.setVisibility(View.VISIBLE);
                    toastIcon.setImageResource(mIconId);
                }

                if (!TextUtils.isEmpty(mServerErrorCode)) {
                    toastErrorCode.setVisibility(View.VISIBLE);
                    // The full-width colon and the parentheses are part of the format, so code
                    // "E12" gives "(label：E12)". The label comes from the application context, not
                    // mContext.
                    toastErrorCode.setText(String.format("(%s：%s)", Utils.getApp().getApplicationContext().getString(R.string.widget_server_error_code), mServerErrorCode));
                } else {
                    toastErrorCode.setVisibility(View.GONE);
                }

                toast.setView(view);
                toast.setDuration(Toast.LENGTH_SHORT);

                // The toast is centered on screen with no x or y offset.
                toast.setGravity(Gravity.CENTER, 0, 0);

                toast.show();
            });
        }

        /**
         * Setters store values without checks and return this, so calls can be chained before
         * show().
         */
        public Builder setIconId(int iconId) {
            mIconId = iconId;
            return this;
        }

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public Builder setServerErrorCode(String serverErrorCode) {
            mServerErrorCode = serverErrorCode;
            return this;
        }
    }
}
