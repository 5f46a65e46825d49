/*
 * Binds the item_sort_device layout to seven typed children under a ConstraintLayout root. The
 * children are a guide button, a nested ConstraintLayout, a card holding the device image, sort
 * and guide icons, and a device name text. Both inflate overloads produce the tree from the
 * resource and call bind, which looks each child up by id in a fixed order and builds the holder
 * only when all seven are present. Fields are final references into one tree, set once by the
 * private constructor, so callers create instances only through inflate or bind.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;

public final class ItemSortDeviceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as Button; bind fails with ClassCastException if the view with id btn_sort_guide is
     * of another type.
     */
    @NonNull
    public final Button btnSortGuide;

    /**
     * Found by id as a child, so it is a different view from the root returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout clDeviceSort;

    @NonNull
    public final CardView cvDeviceImg;

    @NonNull
    public final AppCompatImageView ivDeviceImg;

    @NonNull
    public final AppCompatImageView ivSort;

    @NonNull
    public final AppCompatImageView ivSortGuide;

    @NonNull
    public final TextView tvDeviceName;

    /**
     * Private, so inflate and bind are the only entry points, and the non-null guarantee on every
     * field comes from the checks in bind.
     */
    private ItemSortDeviceBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull Button btnSortGuide, @NonNull ConstraintLayout clDeviceSort,
                                  @NonNull CardView cvDeviceImg, @NonNull AppCompatImageView ivDeviceImg,
                                  @NonNull AppCompatImageView ivSort, @NonNull AppCompatImageView ivSortGuide,
                                  @NonNull TextView tvDeviceName) {
        this.rootView = rootView;
        this.btnSortGuide = btnSortGuide;
        this.clDeviceSort = clDeviceSort;
        this.cvDeviceImg = cvDeviceImg;
        this.ivDeviceImg = ivDeviceImg;
        this.ivSort = ivSort;
        this.ivSortGuide = ivSortGuide;
        this.tvDeviceName = tvDeviceName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSortDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSortDeviceBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false so the inflater returns the item root
        // itself; addView below attaches it when asked.
        View root = inflater.inflate(R.layout.item_sort_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSortDeviceBinding bind(@NonNull View rootView) {
        int id;
        // Seven lookups run in declaration order from btn_sort_guide to tv_device_name; for a
        // layout missing cv_device_img and iv_sort, the break after cv_device_img leaves id set to
        // it, so only that id is named.
        missingId: {
            id = R.id.btn_sort_guide;
            Button btnSortGuide = ViewBindings.findChildViewById(rootView, id);
            if (btnSortGuide == null) {
                break missingId;
            }

            id = R.id.cl_device_sort;
            ConstraintLayout clDeviceSort = ViewBindings.findChildViewById(rootView, id);
            if (clDeviceSort == null) {
                break missingId;
            }

            id = R.id.cv_device_img;
            CardView cvDeviceImg = ViewBindings.findChildViewById(rootView, id);
            if (cvDeviceImg == null) {
                break missingId;
            }

            id = R.id.iv_device_img;
            AppCompatImageView ivDeviceImg = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceImg == null) {
                break missingId;
            }

            id = R.id.iv_sort;
            AppCompatImageView ivSort = ViewBindings.findChildViewById(rootView, id);
            if (ivSort == null) {
                break missingId;
            }

            id = R.id.iv_sort_guide;
            AppCompatImageView ivSortGuide = ViewBindings.findChildViewById(rootView, id);
            if (ivSortGuide == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            // The root cast comes after all lookups, so a root that is not a ConstraintLayout
            // fails with ClassCastException rather than with the missing-id error.
            return new ItemSortDeviceBinding((ConstraintLayout) rootView, btnSortGuide, clDeviceSort,
                    cvDeviceImg, ivDeviceImg, ivSort, ivSortGuide, tvDeviceName);
        }
        // The exception is thrown rather than null returned, in keeping with the non-null return
        // annotation.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
