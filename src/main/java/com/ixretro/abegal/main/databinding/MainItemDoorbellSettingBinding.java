/*
 * Binds this layout, whose ConstraintLayout root holds a status image and a title text. The
 * inflate overloads load the layout and pass the root to bind, which casts the root and looks up
 * the two children by id. It then returns the holder, or throws a NullPointerException naming the
 * first id not found.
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

public final class MainItemDoorbellSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDoorbellSettingMenuParent;

  @NonNull
  public final AppCompatImageView ivDoorbellSettingMenuStatus;

  @NonNull
  public final TextView tvDoorbellSettingMenuTitle;

  private MainItemDoorbellSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDoorbellSettingMenuParent,
      @NonNull AppCompatImageView ivDoorbellSettingMenuStatus,
      @NonNull TextView tvDoorbellSettingMenuTitle) {
    this.rootView = rootView;
    this.clDoorbellSettingMenuParent = clDoorbellSettingMenuParent;
    this.ivDoorbellSettingMenuStatus = ivDoorbellSettingMenuStatus;
    this.tvDoorbellSettingMenuTitle = tvDoorbellSettingMenuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemDoorbellSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemDoorbellSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attaching happens below, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.main_item_doorbell_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemDoorbellSettingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup and serves as clDoorbellSettingMenuParent, so that
      // field and getRoot() return the same view. A root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout clDoorbellSettingMenuParent = (ConstraintLayout) rootView;

      id = R.id.iv_doorbell_setting_menu_status;
      AppCompatImageView ivDoorbellSettingMenuStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDoorbellSettingMenuStatus == null) {
        break missingId;
      }

      id = R.id.tv_doorbell_setting_menu_title;
      TextView tvDoorbellSettingMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorbellSettingMenuTitle == null) {
        break missingId;
      }

      return new MainItemDoorbellSettingBinding((ConstraintLayout) rootView,
          clDoorbellSettingMenuParent, ivDoorbellSettingMenuStatus, tvDoorbellSettingMenuTitle);
    }
    // Reached only by a break, when id holds the failed lookup. For example, a missing title
    // leaves R.id.tv_doorbell_setting_menu_title, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
