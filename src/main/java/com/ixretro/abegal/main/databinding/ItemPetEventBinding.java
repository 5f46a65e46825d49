/*
 * Binds the item_pet_event layout to six typed references: the root ConstraintLayout, also exposed
 * as clControlFeature, and five children found by id. The children are a nested ConstraintLayout,
 * two image views and two text views. The inflate overloads create the tree from the resource and
 * delegate to bind, which checks the children in a fixed order. bind either returns a fully
 * populated holder or throws a NullPointerException naming the first absent id, and the holder
 * keeps no state beyond these final references into one tree.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;

public final class ItemPetEventBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Alias of rootView; both fields hold the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout clControlFeature;

    /**
     * A separate ConstraintLayout inside the item, found by id, unlike clControlFeature.
     */
    @NonNull
    public final ConstraintLayout clPetImage;

    /**
     * Declared as AppCompatImageView, so bind fails with ClassCastException if the view with id
     * iv_event_img is not an AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView ivEventImg;

    @NonNull
    public final ImageView ivPetImage;

    @NonNull
    public final TextView tvEventDescription;

    @NonNull
    public final TextView tvEventTime;

    private ItemPetEventBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ConstraintLayout clControlFeature, @NonNull ConstraintLayout clPetImage,
                                @NonNull AppCompatImageView ivEventImg, @NonNull ImageView ivPetImage,
                                @NonNull TextView tvEventDescription, @NonNull TextView tvEventTime) {
        this.rootView = rootView;
        this.clControlFeature = clControlFeature;
        this.clPetImage = clPetImage;
        this.ivEventImg = ivEventImg;
        this.ivPetImage = ivPetImage;
        this.tvEventDescription = tvEventDescription;
        this.tvEventTime = tvEventTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPetEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPetEventBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pet_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPetEventBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run cl_pet_image, iv_event_img, iv_pet_image, tv_event_description,
        // tv_event_time, with id reassigned before each; a layout lacking both iv_pet_image and
        // tv_event_time reports only iv_pet_image.
        missingId: {
            ConstraintLayout clControlFeature = (ConstraintLayout) rootView;

            id = R.id.cl_pet_image;
            ConstraintLayout clPetImage = ViewBindings.findChildViewById(rootView, id);
            if (clPetImage == null) {
                break missingId;
            }

            id = R.id.iv_event_img;
            AppCompatImageView ivEventImg = ViewBindings.findChildViewById(rootView, id);
            if (ivEventImg == null) {
                break missingId;
            }

            id = R.id.iv_pet_image;
            ImageView ivPetImage = ViewBindings.findChildViewById(rootView, id);
            if (ivPetImage == null) {
                break missingId;
            }

            id = R.id.tv_event_description;
            TextView tvEventDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvEventDescription == null) {
                break missingId;
            }

            id = R.id.tv_event_time;
            TextView tvEventTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEventTime == null) {
                break missingId;
            }

            return new ItemPetEventBinding((ConstraintLayout) rootView, clControlFeature, clPetImage,
                    ivEventImg, ivPetImage, tvEventDescription, tvEventTime);
        }
        // Reached only through a break, and each break follows an assignment to id, so id names
        // the view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
