/*
 * Binds the views of the main_video_player_top_bottom_new layout to typed final fields, so code
 * that drives this screen can reach each control directly. Either inflate overload creates the
 * view tree and hands its root to bind. A view tree already inflated elsewhere can go straight to
 * bind. bind looks up twenty-one child ids one after another, stops at the first one missing and
 * throws with its resource name. Otherwise it passes every found view, plus the root under two
 * fields, to the private constructor. After that the binding is read-only: every field is final.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.widget.player.ABLoadingTextureView;

/**
 * Only bind can create an instance, through the private constructor, so a returned binding never
 * holds a null field.
 */
public final class MainVideoPlayerTopBottomNewBinding implements ViewBinding {
    /**
     * The layout's top view, cast by bind to ConstraintLayout. A layout whose root is not a
     * ConstraintLayout fails with a ClassCastException before any lookup.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ABLoadingTextureView abtvMainVideoPlayer;

    @NonNull
    public final ABLoadingTextureView abtvMainVideoPlayer1;

    @NonNull
    public final ConstraintLayout clTextureView;

    /**
     * Not looked up by id but set to the cast root in bind, so clView and rootView refer to the
     * same view object.
     */
    @NonNull
    public final ConstraintLayout clView;

    @NonNull
    public final ConstraintLayout clView3;

    @NonNull
    public final Group gHolderImg;

    @NonNull
    public final ImageView ivBottom1;

    @NonNull
    public final AppCompatImageView ivFocusing;

    @NonNull
    public final AppCompatImageView ivHumanSwitch;

    @NonNull
    public final ImageView ivLeft1;

    @NonNull
    public final ImageView ivRight1;

    @NonNull
    public final AppCompatImageView ivSnapImage;

    @NonNull
    public final ImageView ivTop1;

    @NonNull
    public final LinearLayout linBottom;

    @NonNull
    public final LinearLayout linLeft;

    @NonNull
    public final LinearLayout linRight;

    @NonNull
    public final LinearLayout linTop;

    @NonNull
    public final TextView tvImmobilizationWindow;

    @NonNull
    public final TextView tvSmallWindow;

    @NonNull
    public final TextView tvSmallWindow1;

    @NonNull
    public final TextView tvZoomValue;

    @NonNull
    public final TextView tvZoomValue1;

    private MainVideoPlayerTopBottomNewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ABLoadingTextureView abtvMainVideoPlayer,
            @NonNull ABLoadingTextureView abtvMainVideoPlayer1,
            @NonNull ConstraintLayout clTextureView,
            @NonNull ConstraintLayout clView,
            @NonNull ConstraintLayout clView3,
            @NonNull Group gHolderImg,
            @NonNull ImageView ivBottom1,
            @NonNull AppCompatImageView ivFocusing,
            @NonNull AppCompatImageView ivHumanSwitch,
            @NonNull ImageView ivLeft1,
            @NonNull ImageView ivRight1,
            @NonNull AppCompatImageView ivSnapImage,
            @NonNull ImageView ivTop1,
            @NonNull LinearLayout linBottom,
            @NonNull LinearLayout linLeft,
            @NonNull LinearLayout linRight,
            @NonNull LinearLayout linTop,
            @NonNull TextView tvImmobilizationWindow,
            @NonNull TextView tvSmallWindow,
            @NonNull TextView tvSmallWindow1,
            @NonNull TextView tvZoomValue,
            @NonNull TextView tvZoomValue1) {
        // Stores all twenty-three arguments as given. No null checks are needed here because bind
        // breaks out before construction whenever a lookup returns null.
        this.rootView = rootView;
        this.abtvMainVideoPlayer = abtvMainVideoPlayer;
        this.abtvMainVideoPlayer1 = abtvMainVideoPlayer1;
        this.clTextureView = clTextureView;
        this.clView = clView;
        this.clView3 = clView3;
        this.gHolderImg = gHolderImg;
        this.ivBottom1 = ivBottom1;
        this.ivFocusing = ivFocusing;
        this.ivHumanSwitch = ivHumanSwitch;
        this.ivLeft1 = ivLeft1;
        this.ivRight1 = ivRight1;
        this.ivSnapImage = ivSnapImage;
        this.ivTop1 = ivTop1;
        this.linBottom = linBottom;
        this.linLeft = linLeft;
        this.linRight = linRight;
        this.linTop = linTop;
        this.tvImmobilizationWindow = tvImmobilizationWindow;
        this.tvSmallWindow = tvSmallWindow;
        this.tvSmallWindow1 = tvSmallWindow1;
        this.tvZoomValue = tvZoomValue;
        this.tvZoomValue1 = tvZoomValue1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored root as required by ViewBinding. This is the view a caller adds to a
        // parent or window to show the whole layout.
        return rootView;
    }

    @NonNull
    public static MainVideoPlayerTopBottomNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent, so the returned root carries no parent-specific
        // LayoutParams and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainVideoPlayerTopBottomNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams matching the
        // parent type without attaching. Attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.main_video_player_top_bottom_new, parent, false);
        // With attachToParent true, parent may not be null, because addView is invoked on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding right after inflation makes a layout that lacks a required id fail here, before
        // any field is used.
        return bind(root);
    }

    @NonNull
    public static MainVideoPlayerTopBottomNewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // Setting id first means a failed lookup leaves that exact id behind when the break
            // jumps past the return.
            id = R.id.abtv_main_video_player;
            // The generic lookup's result is cast to the declared type on assignment, so a view
            // with this id of an unrelated class throws ClassCastException instead of returning
            // null. A view that is absent gives null and triggers the break.
            ABLoadingTextureView abtvMainVideoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (abtvMainVideoPlayer == null) {
                break missingId;
            }

            id = R.id.abtv_main_video_player1;
            ABLoadingTextureView abtvMainVideoPlayer1 = ViewBindings.findChildViewById(rootView, id);
            if (abtvMainVideoPlayer1 == null) {
                break missingId;
            }

            id = R.id.cl_texture_view;
            ConstraintLayout clTextureView = ViewBindings.findChildViewById(rootView, id);
            if (clTextureView == null) {
                break missingId;
            }

            // The root is reused for clView instead of searched for, because findChildViewById
            // only looks below the root's children and never returns the root.
            ConstraintLayout clView = (ConstraintLayout) rootView;

            id = R.id.cl_view3;
            ConstraintLayout clView3 = ViewBindings.findChildViewById(rootView, id);
            if (clView3 == null) {
                break missingId;
            }

            id = R.id.g_holder_img;
            Group gHolderImg = ViewBindings.findChildViewById(rootView, id);
            if (gHolderImg == null) {
                break missingId;
            }

            id = R.id.iv_bottom1;
            ImageView ivBottom1 = ViewBindings.findChildViewById(rootView, id);
            if (ivBottom1 == null) {
                break missingId;
            }

            id = R.id.iv_focusing;
            AppCompatImageView ivFocusing = ViewBindings.findChildViewById(rootView, id);
            if (ivFocusing == null) {
                break missingId;
            }

            id = R.id.iv_human_switch;
            AppCompatImageView ivHumanSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivHumanSwitch == null) {
                break missingId;
            }

            id = R.id.iv_left1;
            ImageView ivLeft1 = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft1 == null) {
                break missingId;
            }

            id = R.id.iv_right1;
            ImageView ivRight1 = ViewBindings.findChildViewById(rootView, id);
            if (ivRight1 == null) {
                break missingId;
            }

            id = R.id.iv_snap_image;
            AppCompatImageView ivSnapImage = ViewBindings.findChildViewById(rootView, id);
            if (ivSnapImage == null) {
                break missingId;
            }

            id = R.id.iv_top1;
            ImageView ivTop1 = ViewBindings.findChildViewById(rootView, id);
            if (ivTop1 == null) {
                break missingId;
            }

            id = R.id.lin_bottom;
            LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
            if (linBottom == null) {
                break missingId;
            }

            id = R.id.lin_left;
            LinearLayout linLeft = ViewBindings.findChildViewById(rootView, id);
            if (linLeft == null) {
                break missingId;
            }

            id = R.id.lin_right;
            LinearLayout linRight = ViewBindings.findChildViewById(rootView, id);
            if (linRight == null) {
                break missingId;
            }

            id = R.id.lin_top;
            LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
            if (linTop == null) {
                break missingId;
            }

            id = R.id.tv_immobilization_window;
            TextView tvImmobilizationWindow = ViewBindings.findChildViewById(rootView, id);
            if (tvImmobilizationWindow == null) {
                break missingId;
            }

            id = R.id.tv_small_window;
            TextView tvSmallWindow = ViewBindings.findChildViewById(rootView, id);
            if (tvSmallWindow == null) {
                break missingId;
            }

            id = R.id.tv_small_window1;
            TextView tvSmallWindow1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSmallWindow1 == null) {
                break missingId;
            }

            id = R.id.tv_zoom_value;
            TextView tvZoomValue = ViewBindings.findChildViewById(rootView, id);
            if (tvZoomValue == null) {
                break missingId;
            }

            id = R.id.tv_zoom_value1;
            TextView tvZoomValue1 = ViewBindings.findChildViewById(rootView, id);
            if (tvZoomValue1 == null) {
                break missingId;
            }

            // Reached only after all twenty-one lookups found their views. The root is cast again
            // here, so rootView and clView end up as the same object.
            return new MainVideoPlayerTopBottomNewBinding((ConstraintLayout) rootView, abtvMainVideoPlayer,
                    abtvMainVideoPlayer1, clTextureView, clView, clView3, gHolderImg, ivBottom1, ivFocusing,
                    ivHumanSwitch, ivLeft1, ivRight1, ivSnapImage, ivTop1, linBottom, linLeft, linRight, linTop,
                    tvImmobilizationWindow, tvSmallWindow, tvSmallWindow1, tvZoomValue, tvZoomValue1);
        }
        // Converts the last stored id into a name of the form package:id/name. For example, if
        // both iv_human_switch and tv_zoom_value1 were absent, the message names iv_human_switch,
        // since lookups run in declaration order.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned. The caller gets this exception and must handle it
        // or let it propagate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
