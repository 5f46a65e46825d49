/*
 * Binds item_user_region_service, an item holding a check icon and country and service name texts,
 * to typed fields. inflate creates the item from the resource and delegates to bind. bind takes
 * the root as clServiceItem, resolves the three children by id, and returns a holder or throws a
 * NullPointerException for the first id not found.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;

public final class ItemUserRegionServiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root ConstraintLayout under a second name; setting properties through it affects the
     * same view getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clServiceItem;

    /**
     * Declared as AppCompatImageView, so a view of another type at iv_check makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final AppCompatImageView ivCheck;

    @NonNull
    public final TextView tvCountryName;

    @NonNull
    public final TextView tvServiceName;

    private ItemUserRegionServiceBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ConstraintLayout clServiceItem,
                                         @NonNull AppCompatImageView ivCheck, @NonNull TextView tvCountryName,
                                         @NonNull TextView tvServiceName) {
        this.rootView = rootView;
        this.clServiceItem = clServiceItem;
        this.ivCheck = ivCheck;
        this.tvCountryName = tvCountryName;
        this.tvServiceName = tvServiceName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserRegionServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Standalone inflation: no parent supplies layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserRegionServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here lets the root receive layout params suited to that container;
        // attaching is deferred to addView, so the inflater always returns the item root.
        View root = inflater.inflate(R.layout.item_user_region_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserRegionServiceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast first, so a root of another type fails with ClassCastException before any child
            // is checked.
            ConstraintLayout clServiceItem = (ConstraintLayout) rootView;

            id = R.id.iv_check;
            AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            // Both text views share the TextView type, so only their ids tell country from
            // service; swapping the ids in the layout would still bind without error.
            id = R.id.tv_country_name;
            TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryName == null) {
                break missingId;
            }

            id = R.id.tv_service_name;
            TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceName == null) {
                break missingId;
            }

            return new ItemUserRegionServiceBinding((ConstraintLayout) rootView, clServiceItem, ivCheck,
                    tvCountryName, tvServiceName);
        }
        // id here is the one whose lookup just returned null; with only tv_service_name missing,
        // the message ends in id/tv_service_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
