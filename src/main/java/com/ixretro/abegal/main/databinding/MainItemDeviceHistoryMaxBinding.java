/*
 * Provides typed view lookup for the main_item_device_history_max layout: a ConstraintLayout root
 * with two AppCompatButtons, an ImageView, two TextViews and a plain View. Both inflate overloads
 * inflate that resource and call bind. bind resolves each child by id in field order and builds
 * the binding only if every lookup succeeds, throwing with the first missing id's name otherwise.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;

/**
 * Its fields, ids and lookup order match MainItemDeviceHistoryBinding, but it inflates its own
 * layout resource.
 */
public final class MainItemDeviceHistoryMaxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton abCopyId;

    @NonNull
    public final AppCompatButton abSaveImage;

    @NonNull
    public final ImageView ivHistoryEr;

    @NonNull
    public final TextView tvHistoryName;

    @NonNull
    public final TextView tvHistoryToken;

    /**
     * view1 is resolved from R.id.view_1 and stays a plain View, so any widget at that id is
     * accepted.
     */
    @NonNull
    public final View view1;

    private MainItemDeviceHistoryMaxBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton abCopyId, @NonNull AppCompatButton abSaveImage,
            @NonNull ImageView ivHistoryEr, @NonNull TextView tvHistoryName,
            @NonNull TextView tvHistoryToken, @NonNull View view1) {
        this.rootView = rootView;
        this.abCopyId = abCopyId;
        this.abSaveImage = abSaveImage;
        this.ivHistoryEr = ivHistoryEr;
        this.tvHistoryName = tvHistoryName;
        this.tvHistoryToken = tvHistoryToken;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainItemDeviceHistoryMaxBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with no attach leaves the root detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainItemDeviceHistoryMaxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; the root is added to parent afterwards only when
        // attachToParent is true, and in that case parent must not be null.
        View root = inflater.inflate(R.layout.main_item_device_history_max, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainItemDeviceHistoryMaxBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the code after this block with id naming the view not found.
        // Lookups run in the order copy button, save button, image, name, token, view_1, so only
        // the first missing one is reported.
        missingId: {
            id = R.id.ab_copy_id;
            AppCompatButton abCopyId = ViewBindings.findChildViewById(rootView, id);
            if (abCopyId == null) {
                break missingId;
            }

            id = R.id.ab_save_image;
            AppCompatButton abSaveImage = ViewBindings.findChildViewById(rootView, id);
            if (abSaveImage == null) {
                break missingId;
            }

            id = R.id.iv_history_er;
            ImageView ivHistoryEr = ViewBindings.findChildViewById(rootView, id);
            if (ivHistoryEr == null) {
                break missingId;
            }

            id = R.id.tv_history_name;
            TextView tvHistoryName = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryName == null) {
                break missingId;
            }

            id = R.id.tv_history_token;
            TextView tvHistoryToken = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryToken == null) {
                break missingId;
            }

            id = R.id.view_1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // The cast requires the root of main_item_device_history_max to be a ConstraintLayout.
            return new MainItemDeviceHistoryMaxBinding((ConstraintLayout) rootView, abCopyId,
                    abSaveImage, ivHistoryEr, tvHistoryName, tvHistoryToken, view1);
        }
        // getResourceName turns the numeric id into its package:type/name string for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
