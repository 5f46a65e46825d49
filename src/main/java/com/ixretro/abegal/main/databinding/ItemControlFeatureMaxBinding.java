/*
 * Binds the item_control_feature_max layout to typed fields: a root ConstraintLayout, an image
 * view and a text view. inflate builds the tree and calls bind. bind finds the two children by id,
 * or throws for the first missing one. The root is stored twice, as rootView and as
 * clControlFeature.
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

/**
 * The fields are set once by the private constructor, which only bind calls.
 */
public final class ItemControlFeatureMaxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivFeature;

  @NonNull
  public final ConstraintLayout clControlFeature;

  @NonNull
  public final TextView tvFeatureName;

  private ItemControlFeatureMaxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivFeature, @NonNull ConstraintLayout clControlFeature,
      @NonNull TextView tvFeatureName) {
    this.rootView = rootView;
    this.aivFeature = aivFeature;
    this.clControlFeature = clControlFeature;
    this.tvFeatureName = tvFeatureName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemControlFeatureMaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemControlFeatureMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_control_feature_max, parent, false);
    // With true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemControlFeatureMaxBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // A null lookup breaks to the throw with id naming the missing view. The return is reached
    // only when both lookups succeed.
    missingId: {
      id = R.id.aiv_feature;
      AppCompatImageView aivFeature = ViewBindings.findChildViewById(rootView, id);
      if (aivFeature == null) {
        break missingId;
      }

      // No lookup is made because this is the root. A root that is not a ConstraintLayout throws
      // ClassCastException here, after aiv_feature has already been found.
      ConstraintLayout clControlFeature = (ConstraintLayout) rootView;

      id = R.id.tv_feature_name;
      TextView tvFeatureName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureName == null) {
        break missingId;
      }

      // The same root is passed as both rootView and clControlFeature.
      return new ItemControlFeatureMaxBinding((ConstraintLayout) rootView, aivFeature,
          clControlFeature, tvFeatureName);
    }
    // Converts the missing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
