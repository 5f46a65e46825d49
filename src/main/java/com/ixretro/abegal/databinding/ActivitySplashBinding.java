package com.ixretro.abegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.R;

/**
 * A view binding for the activity_splash layout which provides access to the views directly.
 *
 */
public final class ActivitySplashBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind passes the same root view for this field and the public rootView
     * field.
     */
    private final ConstraintLayout rootView_;

    /**
     * It is the user's responsibility to save the state of this layout to
     * {@link Activity#onSaveInstanceState(Bundle)} manually.
     *
     */
    public final ConstraintLayout clLogo;

    /**
     * It is the user's responsibility to save the state of this layout to
     * {@link Activity#onSaveInstanceState(Bundle)} manually.
     *
     */
    public final FrameLayout flAdContainer;

    /**
     * It is the user's responsibility to save the state of this layout to
     * {@link Activity#onSaveInstanceState(Bundle)} manually.
     *
     */
    public final ConstraintLayout rootView;

    private ActivitySplashBinding(ConstraintLayout rootView_, ConstraintLayout clLogo,
                                  FrameLayout flAdContainer, ConstraintLayout rootView) {
        this.rootView_ = rootView_;
        this.clLogo = clLogo;
        this.flAdContainer = flAdContainer;
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflated with attachToRoot false so the parent's layout params apply. Attaching
        // is done explicitly below.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashBinding bind(View rootView) {
        int id;
        // id is set before each lookup so that a break reports the view that was actually missing.
        missingId: {
            id = R.id.cl_logo;
            ConstraintLayout clLogo = ViewBindings.findChildViewById(rootView, id);
            if (clLogo == null) {
                break missingId;
            }

            id = R.id.fl_ad_container;
            FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (flAdContainer == null) {
                break missingId;
            }

            // Assumes the root of the passed view is a ConstraintLayout; anything else throws
            // ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;

            return new ActivitySplashBinding(root, clLogo, flAdContainer,
                    root);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
