/*
 * Binds item_water_drop_grab, a ConstraintLayout with an add-people icon and an ABPhotoView
 * preview, to typed references. inflate builds the tree from the resource and passes it to bind.
 * bind uses the root as clControlFeature, finds both children by id, and returns the holder or
 * throws a NullPointerException naming the first missing id.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;
import com.ixretro.core.widget.ABPhotoView;

public final class ItemWaterDropGrabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clControlFeature;

    @NonNull
    public final AppCompatImageView ivAddPeople;

    /**
     * Typed as ABPhotoView from the core widget package; bind's lookup casts to this type, so the
     * layout must declare that view class under iv_image_preview.
     */
    @NonNull
    public final ABPhotoView ivImagePreview;

    private ItemWaterDropGrabBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout clControlFeature,
                                     @NonNull AppCompatImageView ivAddPeople, @NonNull ABPhotoView ivImagePreview) {
        this.rootView = rootView;
        this.clControlFeature = clControlFeature;
        this.ivAddPeople = ivAddPeople;
        this.ivImagePreview = ivImagePreview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWaterDropGrabBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller adds getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWaterDropGrabBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView below, not by the inflater, so bind always receives
        // the item root.
        View root = inflater.inflate(R.layout.item_water_drop_grab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWaterDropGrabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before the lookups, so a root of another type throws ClassCastException before
            // any missing-id check.
            ConstraintLayout clControlFeature = (ConstraintLayout) rootView;

            id = R.id.iv_add_people;
            AppCompatImageView ivAddPeople = ViewBindings.findChildViewById(rootView, id);
            if (ivAddPeople == null) {
                break missingId;
            }

            id = R.id.iv_image_preview;
            ABPhotoView ivImagePreview = ViewBindings.findChildViewById(rootView, id);
            if (ivImagePreview == null) {
                break missingId;
            }

            // rootView is cast again here and is the same object as clControlFeature, so both
            // fields reference one view.
            return new ItemWaterDropGrabBinding((ConstraintLayout) rootView, clControlFeature,
                    ivAddPeople, ivImagePreview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
