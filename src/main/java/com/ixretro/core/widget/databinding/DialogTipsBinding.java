/*
 * Binds dialog_tips by looking up each required child by id and failing fast if any is absent.
 * inflate always inflates without attaching, adds the view to the parent itself when asked, and
 * hands the result to bind. On success bind returns an instance whose final fields hold the seven
 * child views and the root LinearLayout. Unlike the data-binding classes, it keeps no dirty state
 * and needs no rebind step.
 */
package com.ixretro.core.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.core.widget.R;

/**
 * View binding for dialog_tips.
 */
public final class DialogTipsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button btnTipsCancel;

  @NonNull
  public final android.widget.Button btnTipsConfirm;

  @NonNull
  public final android.widget.ImageView ivTipsClose;

  @NonNull
  public final android.widget.ImageView ivTipsIcon;

  @NonNull
  public final android.widget.TextView tvTipsContent;

  @NonNull
  public final android.widget.TextView tvTipsServerErrorCode;

  @NonNull
  public final android.widget.TextView tvTipsTitle;

  private DialogTipsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button btnTipsCancel, @NonNull android.widget.Button btnTipsConfirm, @NonNull android.widget.ImageView ivTipsClose, @NonNull android.widget.ImageView ivTipsIcon, @NonNull android.widget.TextView tvTipsContent, @NonNull android.widget.TextView tvTipsServerErrorCode, @NonNull android.widget.TextView tvTipsTitle) {
    this.rootView = rootView;
    this.btnTipsCancel = btnTipsCancel;
    this.btnTipsConfirm = btnTipsConfirm;
    this.ivTipsClose = ivTipsClose;
    this.ivTipsIcon = ivTipsIcon;
    this.tvTipsContent = tvTipsContent;
    this.tvTipsServerErrorCode = tvTipsServerErrorCode;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a detached view whose outer layout_ attributes are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching, so the parent only shapes layout
    // parameters. Attaching then happens below, exactly once.
    View root = inflater.inflate(R.layout.dialog_tips, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error; the local String below
    // may share the name because labels live in a separate namespace.
    missingId: {
      // id is set before each lookup, so after a break it names the view that was missing.
      id = R.id.btn_tips_cancel;
      android.widget.Button btnTipsCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnTipsCancel == null) {
        break missingId;
      }

      id = R.id.btn_tips_confirm;
      android.widget.Button btnTipsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnTipsConfirm == null) {
        break missingId;
      }

      id = R.id.iv_tips_close;
      android.widget.ImageView ivTipsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsClose == null) {
        break missingId;
      }

      id = R.id.iv_tips_icon;
      android.widget.ImageView ivTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsIcon == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      android.widget.TextView tvTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_tips_server_error_code;
      android.widget.TextView tvTipsServerErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsServerErrorCode == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      android.widget.TextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout.
      return new DialogTipsBinding((android.widget.LinearLayout) rootView, btnTipsCancel, btnTipsConfirm, ivTipsClose, ivTipsIcon, tvTipsContent, tvTipsServerErrorCode, tvTipsTitle);
    }
    // getResourceName gives package:id/name; if iv_tips_close were absent, id would still hold
    // R.id.iv_tips_close and the message would end in id/iv_tips_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
