/*
 * Binds the dialog_update_info layout to typed fields: one theme button, a progress bar and five
 * text views under a ConstraintLayout root. inflate builds the tree and hands the root to bind.
 * bind looks up the seven children in a fixed order. It either returns a holder with every field
 * filled or throws for the first child it cannot find.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;
import com.ixretro.core.widget.ABThemeButton;

/**
 * The holder makes no checks after construction. Code that uses the fields relies on bind having
 * found all seven views.
 */
public final class DialogUpdateInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ABThemeButton btnUpdateInfoUpdate;

  @NonNull
  public final ProgressBar pbUpdateInfoProgress;

  @NonNull
  public final TextView tvUpdateInfoDescript;

  @NonNull
  public final TextView tvUpdateInfoProgress;

  @NonNull
  public final TextView tvUpdateInfoTitle;

  @NonNull
  public final TextView tvUpdateInfoVersion;

  @NonNull
  public final TextView tvUpdateNo;

  /**
   * This is private, so bind is the only path to an instance and no field can be null.
   */
  private DialogUpdateInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ABThemeButton btnUpdateInfoUpdate, @NonNull ProgressBar pbUpdateInfoProgress,
      @NonNull TextView tvUpdateInfoDescript, @NonNull TextView tvUpdateInfoProgress,
      @NonNull TextView tvUpdateInfoTitle, @NonNull TextView tvUpdateInfoVersion,
      @NonNull TextView tvUpdateNo) {
    this.rootView = rootView;
    this.btnUpdateInfoUpdate = btnUpdateInfoUpdate;
    this.pbUpdateInfoProgress = pbUpdateInfoProgress;
    this.tvUpdateInfoDescript = tvUpdateInfoDescript;
    this.tvUpdateInfoProgress = tvUpdateInfoProgress;
    this.tvUpdateInfoTitle = tvUpdateInfoTitle;
    this.tvUpdateInfoVersion = tvUpdateInfoVersion;
    this.tvUpdateNo = tvUpdateNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root rather than the
    // parent. That root is what bind expects to receive.
    View root = inflater.inflate(R.layout.dialog_update_info, parent, false);
    // addView is called only when asked. Passing true with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateInfoBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // Lookups run top to bottom and stop at the first null. For example, if both
    // tv_update_info_title and tv_update_no are absent, only tv_update_info_title is named,
    // because it is checked first.
    missingId: {
      id = R.id.btn_update_info_update;
      ABThemeButton btnUpdateInfoUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateInfoUpdate == null) {
        break missingId;
      }

      id = R.id.pb_update_info_progress;
      ProgressBar pbUpdateInfoProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdateInfoProgress == null) {
        break missingId;
      }

      id = R.id.tv_update_info_descript;
      TextView tvUpdateInfoDescript = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateInfoDescript == null) {
        break missingId;
      }

      id = R.id.tv_update_info_progress;
      TextView tvUpdateInfoProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateInfoProgress == null) {
        break missingId;
      }

      id = R.id.tv_update_info_title;
      TextView tvUpdateInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_info_version;
      TextView tvUpdateInfoVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateInfoVersion == null) {
        break missingId;
      }

      id = R.id.tv_update_no;
      TextView tvUpdateNo = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNo == null) {
        break missingId;
      }

      // Unlike the child lookups, the root cast is unchecked. A root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new DialogUpdateInfoBinding((ConstraintLayout) rootView, btnUpdateInfoUpdate,
          pbUpdateInfoProgress, tvUpdateInfoDescript, tvUpdateInfoProgress, tvUpdateInfoTitle,
          tvUpdateInfoVersion, tvUpdateNo);
    }
    // id still holds the last id assigned before the break, which is exactly the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
