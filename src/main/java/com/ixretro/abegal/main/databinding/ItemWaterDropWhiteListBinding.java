/*
 * Holds typed references to the views of the item_water_drop_white_list layout: a tag-name label,
 * an edit icon, an image preview and two action buttons under a ConstraintLayout root. Both
 * inflate overloads create the layout and pass its root to bind. bind finds every required child
 * and builds a holder of final references, and it also accepts a root inflated elsewhere. If a
 * child is missing from the layout, binding stops with a NullPointerException that names that
 * view's resource ID.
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
import com.ixretro.core.widget.ABPhotoView;

public final class ItemWaterDropWhiteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAiSetting;

  @NonNull
  public final TextView btnDeleteTagName;

  /**
   * This is not a separate child: bind fills it with the root itself, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout clControlFeature;

  @NonNull
  public final AppCompatImageView ivEditTagName;

  @NonNull
  public final ABPhotoView ivImagePreview;

  @NonNull
  public final TextView tvTagName;

  private ItemWaterDropWhiteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAiSetting, @NonNull TextView btnDeleteTagName,
      @NonNull ConstraintLayout clControlFeature, @NonNull AppCompatImageView ivEditTagName,
      @NonNull ABPhotoView ivImagePreview, @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.btnAiSetting = btnAiSetting;
    this.btnDeleteTagName = btnDeleteTagName;
    this.clControlFeature = clControlFeature;
    this.ivEditTagName = ivEditTagName;
    this.ivImagePreview = ivImagePreview;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterDropWhiteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterDropWhiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater give the root layout params for that
    // parent, and the adding happens in the step below. When attachToParent is true, parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_water_drop_white_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterDropWhiteListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Lookups run in a fixed order and id always holds the ID being checked. So if several views
    // are missing, only the first in this order appears in the message; btn_ai_setting is checked
    // before btn_delete_tag_name, and so on.
    missingId: {
      id = R.id.btn_ai_setting;
      TextView btnAiSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnAiSetting == null) {
        break missingId;
      }

      id = R.id.btn_delete_tag_name;
      TextView btnDeleteTagName = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteTagName == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the later lookups run.
      ConstraintLayout clControlFeature = (ConstraintLayout) rootView;

      id = R.id.iv_edit_tag_name;
      AppCompatImageView ivEditTagName = ViewBindings.findChildViewById(rootView, id);
      if (ivEditTagName == null) {
        break missingId;
      }

      id = R.id.iv_image_preview;
      ABPhotoView ivImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivImagePreview == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      return new ItemWaterDropWhiteListBinding((ConstraintLayout) rootView, btnAiSetting,
          btnDeleteTagName, clControlFeature, ivEditTagName, ivImagePreview, tvTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
