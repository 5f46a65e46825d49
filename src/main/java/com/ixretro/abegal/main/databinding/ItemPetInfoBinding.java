/*
 * Binds item_pet_info, a ConstraintLayout holding a pet image and a tag name text, to typed
 * references. inflate creates the tree from the resource and defers to bind. bind treats the root
 * itself as clTagName, finds the image and text by id, and returns a holder of final fields, or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;

public final class ItemPetInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the root, the same view as rootView and getRoot, not to a child.
     */
    @NonNull
    public final ConstraintLayout clTagName;

    @NonNull
    public final ImageView ivPetImage;

    @NonNull
    public final TextView tvTagName;

    private ItemPetInfoBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ConstraintLayout clTagName, @NonNull ImageView ivPetImage,
                               @NonNull TextView tvTagName) {
        this.rootView = rootView;
        this.clTagName = clTagName;
        this.ivPetImage = ivPetImage;
        this.tvTagName = tvTagName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPetInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the item is created
        // standalone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPetInfoBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pet_info, parent, false);
        // With attachToParent true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPetInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any lookup; id is still unassigned here, which compiles because every
            // path that reads id goes through a later assignment.
            ConstraintLayout clTagName = (ConstraintLayout) rootView;

            id = R.id.iv_pet_image;
            ImageView ivPetImage = ViewBindings.findChildViewById(rootView, id);
            if (ivPetImage == null) {
                break missingId;
            }

            id = R.id.tv_tag_name;
            TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
            if (tvTagName == null) {
                break missingId;
            }

            return new ItemPetInfoBinding((ConstraintLayout) rootView, clTagName, ivPetImage,
                    tvTagName);
        }
        // Builds the message from the resource name of the id tried last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
