/*
 * Wraps an inflated list-item layout holding an image, a linear container and two text views, with
 * no data binding expressions. inflate builds the view tree and passes it to bind, which finds
 * each child by id and either returns a holder of them or throws, naming the first id it could not
 * find.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.configure.R;

public final class ConfigureBltRead2ItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivScanImage;

    @NonNull
    public final LinearLayout llScan;

    @NonNull
    public final TextView tvScanDeviceId;

    @NonNull
    public final TextView tvScanName;

    private ConfigureBltRead2ItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivScanImage, @NonNull LinearLayout llScan,
            @NonNull TextView tvScanDeviceId, @NonNull TextView tvScanName) {
        this.rootView = rootView;
        this.ivScanImage = ivScanImage;
        this.llScan = llScan;
        this.tvScanDeviceId = tvScanDeviceId;
        this.tvScanName = tvScanName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfigureBltRead2ItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfigureBltRead2ItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the view by hand afterwards; when attachToParent is
        // true, parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.configure_blt_read2_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfigureBltRead2ItemBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump straight to the error path, while id
        // keeps the last id tried so the message names the missing view.
        missingId: {
            id = R.id.iv_scan_image;
            AppCompatImageView ivScanImage = ViewBindings.findChildViewById(rootView, id);
            if (ivScanImage == null) {
                break missingId;
            }

            id = R.id.ll_scan;
            LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
            if (llScan == null) {
                break missingId;
            }

            id = R.id.tv_scan_device_id;
            TextView tvScanDeviceId = ViewBindings.findChildViewById(rootView, id);
            if (tvScanDeviceId == null) {
                break missingId;
            }

            id = R.id.tv_scan_name;
            TextView tvScanName = ViewBindings.findChildViewById(rootView, id);
            if (tvScanName == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a view of another type fails here
            // with a ClassCastException.
            return new ConfigureBltRead2ItemBinding((ConstraintLayout) rootView, ivScanImage,
                    llScan, tvScanDeviceId, tvScanName);
        }
        // Reached only after a break; getResourceName turns the int id into its package:type/name
        // form, so if only tv_scan_name is absent the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
