/*
 * Binds the message_system_max_item layout with the same views, ids and lookup order as
 * MessageSystemItemBinding; only the inflated layout differs. bind searches the root for each
 * required child and stores it in a final field, using the root ConstraintLayout for both getRoot
 * and clParentView. When a child is absent, it stops at that first one and throws a
 * NullPointerException carrying the resource name.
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
 * Each public view field is non-null once an instance exists, since the only constructor is
 * reached after all lookups pass.
 */
@SuppressWarnings("unused")
public final class MessageSystemMaxItemBinding implements ViewBinding {
    /**
     * The inflated root, the same instance as clParentView.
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
     * Only bind calls this, after every child has been found.
     */
    private MessageSystemMaxItemBinding(@NonNull ConstraintLayout rootView,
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
    public static MessageSystemMaxItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach; the caller adds getRoot to a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageSystemMaxItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the item root rather than the parent. The
        // parent still shapes the layout params and is added to manually below, which requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.message_system_max_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageSystemMaxItemBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with its id for the error message.
        int id;
        // Each id assignment precedes its lookup; e.g. if only iv_message_system_tips is absent,
        // five lookups succeed, id is left as the tips id, and title and content are never
        // searched.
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

            // No lookup for clParentView: the root is cast directly, so a root of another type
            // throws ClassCastException instead of the missing-view error.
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

            // Only reached when all eight children were found; rootView and clParentView receive
            // the same object.
            return new MessageSystemMaxItemBinding((ConstraintLayout) rootView,
                    btnMessageSystemRefuse, btnMessageSystemStatus, clMessageSystemTitleTop,
                    clParentView, ivMessageSystemIcon, ivMessageSystemTime, ivMessageSystemTips,
                    ivMessageSystemTitle, tvMessageSystemContent);
        }
        // Resolves the numeric id to its full resource name so the message identifies the absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
