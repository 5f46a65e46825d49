/*
 * Binds the item_pet_filter layout, an avatar image and a name text under a ConstraintLayout root,
 * to typed fields. The inflate overloads build the tree from the resource and pass it to bind.
 * bind resolves both children by id and wraps them with the root, throwing a NullPointerException
 * that names the first missing id.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;

public final class ItemPetFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivPetAvatar;

    @NonNull
    public final AppCompatTextView tvPetName;

    /**
     * Takes only the root and two children; the root is not exposed as a separate public field and
     * is reached through getRoot.
     */
    private ItemPetFilterBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull AppCompatImageView ivPetAvatar, @NonNull AppCompatTextView tvPetName) {
        this.rootView = rootView;
        this.ivPetAvatar = ivPetAvatar;
        this.tvPetName = tvPetName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPetFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPetFilterBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root pick up the parent's layout
        // params while staying detached unless addView runs below.
        View root = inflater.inflate(R.layout.item_pet_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPetFilterBinding bind(@NonNull View rootView) {
        int id;
        // The avatar is checked first, so a layout missing both views reports iv_pet_avatar.
        missingId: {
            id = R.id.iv_pet_avatar;
            AppCompatImageView ivPetAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivPetAvatar == null) {
                break missingId;
            }

            id = R.id.tv_pet_name;
            AppCompatTextView tvPetName = ViewBindings.findChildViewById(rootView, id);
            if (tvPetName == null) {
                break missingId;
            }

            // The root cast happens only here, after both children are found, so a root that is
            // not a ConstraintLayout passes the id checks and then fails with ClassCastException.
            return new ItemPetFilterBinding((ConstraintLayout) rootView, ivPetAvatar, tvPetName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
