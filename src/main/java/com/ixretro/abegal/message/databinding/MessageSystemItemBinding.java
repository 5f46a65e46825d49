/*
 * Binds the message_system_item layout by looking up each required child view by id and holding it
 * in a final field; the root ConstraintLayout serves as both the root view and clParentView.
 * inflate always inflates without attaching and then adds the root itself when asked, after which
 * bind resolves the children in a fixed order. A missing child stops the lookup at the first gap
 * and raises a NullPointerException naming that view's resource.
 */
package com.ixretro.abegal.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.message.R;

/**
 * Holds the message_system_item views; each public field is non-null once bind returns.
 */
@SuppressWarnings("unused")
public final class MessageSystemItemBinding implements ViewBinding {
    /**
     * Same object as clParentView; returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnMessageSystemRefuse;

    @NonNull
    public final Button btnMessageSystemStatus;

    @NonNull
    public final ConstraintLayout clMessageSystemTitleTop;

    @NonNull
    public final ConstraintLayout clParentView;

    @NonNull
    public final AppCompatImageView ivMessageSystemIcon;

    @NonNull
    public final TextView ivMessageSystemTime;

    @NonNull
    public final TextView ivMessageSystemTips;

    @NonNull
    public final TextView ivMessageSystemTitle;

    @NonNull
    public final TextView tvMessageSystemContent;

    /**
     * Private, so instances come only from bind, which has already checked every view.
     */
    private MessageSystemItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnMessageSystemRefuse, @NonNull Button btnMessageSystemStatus,
            @NonNull ConstraintLayout clMessageSystemTitleTop,
            @NonNull ConstraintLayout clParentView, @NonNull AppCompatImageView ivMessageSystemIcon,
            @NonNull TextView ivMessageSystemTime, @NonNull TextView ivMessageSystemTips,
            @NonNull TextView ivMessageSystemTitle, @NonNull TextView tvMessageSystemContent) {
        this.rootView = rootView;
        this.btnMessageSystemRefuse = btnMessageSystemRefuse;
        this.btnMessageSystemStatus = btnMessageSystemStatus;
        this.clMessageSystemTitleTop = clMessageSystemTitleTop;
        this.clParentView = clParentView;
        this.ivMessageSystemIcon = ivMessageSystemIcon;
        this.ivMessageSystemTime = ivMessageSystemTime;
        this.ivMessageSystemTips = ivMessageSystemTips;
        this.ivMessageSystemTitle = ivMessageSystemTitle;
        this.tvMessageSystemContent = tvMessageSystemContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageSystemItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageSystemItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout params and the returned view is the item root rather than the parent.
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.message_system_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageSystemItemBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with its id for the error message.
        int id;
        // Lookups run in field order; e.g. if btn_message_system_status is absent, id still holds
        // that id after the refuse button was found, and later views are never searched.
        missingId: {
            id = R.id.btn_message_system_refuse;
            Button btnMessageSystemRefuse = ViewBindings.findChildViewById(rootView, id);
            if (btnMessageSystemRefuse == null) {
                break missingId;
            }

            id = R.id.btn_message_system_status;
            Button btnMessageSystemStatus = ViewBindings.findChildViewById(rootView, id);
            if (btnMessageSystemStatus == null) {
                break missingId;
            }

            id = R.id.cl_message_system_title_top;
            ConstraintLayout clMessageSystemTitleTop = ViewBindings.findChildViewById(rootView, id);
            if (clMessageSystemTitleTop == null) {
                break missingId;
            }

            // clParentView is the root itself, cast without a lookup, so it cannot trigger the
            // missing-view error; a root that is not a ConstraintLayout fails here with
            // ClassCastException.
            ConstraintLayout clParentView = (ConstraintLayout) rootView;

            id = R.id.iv_message_system_icon;
            AppCompatImageView ivMessageSystemIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivMessageSystemIcon == null) {
                break missingId;
            }

            id = R.id.iv_message_system_time;
            TextView ivMessageSystemTime = ViewBindings.findChildViewById(rootView, id);
            if (ivMessageSystemTime == null) {
                break missingId;
            }

            id = R.id.iv_message_system_tips;
            TextView ivMessageSystemTips = ViewBindings.findChildViewById(rootView, id);
            if (ivMessageSystemTips == null) {
                break missingId;
            }

            id = R.id.iv_message_system_title;
            TextView ivMessageSystemTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivMessageSystemTitle == null) {
                break missingId;
            }

            id = R.id.tv_message_system_content;
            TextView tvMessageSystemContent = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageSystemContent == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the root is passed twice, as rootView
            // and as clParentView.
            return new MessageSystemItemBinding((ConstraintLayout) rootView,
                    btnMessageSystemRefuse, btnMessageSystemStatus, clMessageSystemTitleTop,
                    clParentView, ivMessageSystemIcon, ivMessageSystemTime, ivMessageSystemTips,
                    ivMessageSystemTitle, tvMessageSystemContent);
        }
        // getResourceName turns the numeric id into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
