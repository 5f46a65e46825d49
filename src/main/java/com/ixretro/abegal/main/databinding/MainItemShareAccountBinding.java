/*
 * Binds the main_item_share_account layout to a ConstraintLayout root, a check box, an image view
 * and a text view. inflate creates the tree and passes it to bind. bind looks up the three
 * children by id in order, uses the root itself as clMainItemShareAccountParent, and throws naming
 * the first id not found.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;

public final class MainItemShareAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbItemShareEdit;

  /**
   * Same object as rootView, filled from the cast root rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clMainItemShareAccountParent;

  @NonNull
  public final AppCompatImageView ivItemShareAccountFace;

  @NonNull
  public final TextView tvItemShareAccountPhone;

  private MainItemShareAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbItemShareEdit,
      @NonNull ConstraintLayout clMainItemShareAccountParent,
      @NonNull AppCompatImageView ivItemShareAccountFace,
      @NonNull TextView tvItemShareAccountPhone) {
    this.rootView = rootView;
    this.cbItemShareEdit = cbItemShareEdit;
    this.clMainItemShareAccountParent = clMainItemShareAccountParent;
    this.ivItemShareAccountFace = ivItemShareAccountFace;
    this.tvItemShareAccountPhone = tvItemShareAccountPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemShareAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemShareAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the check below alone decides whether to add it; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.main_item_share_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemShareAccountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // The order of lookups decides the error: a layout missing both the check box and the face
    // image reports only cb_item_share_edit.
    missingId: {
      id = R.id.cb_item_share_edit;
      CheckBox cbItemShareEdit = ViewBindings.findChildViewById(rootView, id);
      if (cbItemShareEdit == null) {
        break missingId;
      }

      // Cast after the check box is found; a root of another type throws ClassCastException here.
      ConstraintLayout clMainItemShareAccountParent = (ConstraintLayout) rootView;

      id = R.id.iv_item_share_account_face;
      AppCompatImageView ivItemShareAccountFace = ViewBindings.findChildViewById(rootView, id);
      if (ivItemShareAccountFace == null) {
        break missingId;
      }

      id = R.id.tv_item_share_account_phone;
      TextView tvItemShareAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShareAccountPhone == null) {
        break missingId;
      }

      // Both root arguments are the same ConstraintLayout instance.
      return new MainItemShareAccountBinding((ConstraintLayout) rootView, cbItemShareEdit,
          clMainItemShareAccountParent, ivItemShareAccountFace, tvItemShareAccountPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
