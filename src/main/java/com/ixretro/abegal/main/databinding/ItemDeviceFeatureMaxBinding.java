/*
 * Binds the item_device_feature_max layout to typed view references. The inflate overloads create
 * the view tree from the layout resource and hand it to bind, which can also be called on a tree
 * inflated elsewhere. bind resolves each required child by id and builds a holder of final
 * references. The root ConstraintLayout serves both as getRoot and as clControlFeature, and a
 * missing child aborts with a NullPointerException naming its resource.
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

public final class ItemDeviceFeatureMaxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind casts the root itself rather than looking it up by id, so no
     * missing-id check covers it.
     */
    @NonNull
    public final ConstraintLayout clControlFeature;

    @NonNull
    public final ImageView ivFeatureIcon;

    @NonNull
    public final TextView tvFeatureName;

    private ItemDeviceFeatureMaxBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ConstraintLayout clControlFeature, @NonNull ImageView ivFeatureIcon,
                                        @NonNull TextView tvFeatureName) {
        this.rootView = rootView;
        this.clControlFeature = clControlFeature;
        this.ivFeatureIcon = ivFeatureIcon;
        this.tvFeatureName = tvFeatureName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceFeatureMaxBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceFeatureMaxBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is done separately below, so attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.item_device_feature_max, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceFeatureMaxBinding bind(@NonNull View rootView) {
        int id;
        // id holds the last id tried, so when a break leaves this block the error names the first
        // missing child; if both icon and name are absent, only iv_feature_icon is reported.
        missingId: {
            ConstraintLayout clControlFeature = (ConstraintLayout) rootView;

            id = R.id.iv_feature_icon;
            ImageView ivFeatureIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFeatureIcon == null) {
                break missingId;
            }

            id = R.id.tv_feature_name;
            TextView tvFeatureName = ViewBindings.findChildViewById(rootView, id);
            if (tvFeatureName == null) {
                break missingId;
            }

            return new ItemDeviceFeatureMaxBinding((ConstraintLayout) rootView, clControlFeature,
                    ivFeatureIcon, tvFeatureName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
