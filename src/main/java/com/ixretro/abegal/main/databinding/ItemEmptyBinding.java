/*
 * Binds the item_empty layout, whose root ConstraintLayout holds a card and a title text, to typed
 * fields. Either inflate overload produces the view tree and passes it to bind. bind looks up the
 * card and title by id, reuses the root as llItemCameraPreview, and returns a holder whose fields
 * all point into that one tree. A child missing from the layout makes bind throw a
 * NullPointerException rather than return a partial holder.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;

public final class ItemEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvItemCameraPreviewCover;

    /**
     * Not looked up by id: this is the root view itself, identical to what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout llItemCameraPreview;

    @NonNull
    public final TextView tvItemCameraPreviewTitle;

    private ItemEmptyBinding(@NonNull ConstraintLayout rootView,
                             @NonNull CardView cvItemCameraPreviewCover,
                             @NonNull ConstraintLayout llItemCameraPreview,
                             @NonNull TextView tvItemCameraPreviewTitle) {
        this.rootView = rootView;
        this.cvItemCameraPreviewCover = cvItemCameraPreviewCover;
        this.llItemCameraPreview = llItemCameraPreview;
        this.tvItemCameraPreviewTitle = tvItemCameraPreviewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is inflated without container layout params
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, so the returned view is always the
        // inflated item root rather than the parent; addView below does the attaching and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmptyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cv_item_camera_preview_cover;
            CardView cvItemCameraPreviewCover = ViewBindings.findChildViewById(rootView, id);
            if (cvItemCameraPreviewCover == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view handed to bind is not a
            // ConstraintLayout; it runs only after the card lookup has succeeded.
            ConstraintLayout llItemCameraPreview = (ConstraintLayout) rootView;

            id = R.id.tv_item_camera_preview_title;
            TextView tvItemCameraPreviewTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCameraPreviewTitle == null) {
                break missingId;
            }

            return new ItemEmptyBinding((ConstraintLayout) rootView, cvItemCameraPreviewCover,
                    llItemCameraPreview, tvItemCameraPreviewTitle);
        }
        // getResourceName turns the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
