/*
 * Binds the item_control_feature layout to typed fields. The root ConstraintLayout is stored both
 * as rootView and as clControlFeature. A nested ConstraintLayout, an image view and two text views
 * are found by id. inflate builds the tree and then calls bind. bind checks the children in a
 * fixed order and throws for the first one it cannot find.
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
 * Every field is set once by the private constructor and never changed afterward.
 */
public final class ItemControlFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivFeature;

  @NonNull
  public final ConstraintLayout clControlFeature;

  @NonNull
  public final ConstraintLayout clFeature;

  @NonNull
  public final TextView tvFeatureName;

  @NonNull
  public final TextView tvTitle;

  private ItemControlFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivFeature, @NonNull ConstraintLayout clControlFeature,
      @NonNull ConstraintLayout clFeature, @NonNull TextView tvFeatureName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.aivFeature = aivFeature;
    this.clControlFeature = clControlFeature;
    this.clFeature = clFeature;
    this.tvFeatureName = tvFeatureName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemControlFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemControlFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root, which is the view that bind requires.
    View root = inflater.inflate(R.layout.item_control_feature, parent, false);
    // Passing true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemControlFeatureBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // A null lookup breaks out with id set to the missing view, and the exception below reports
    // it.
    missingId: {
      // aiv_feature is checked first. If it and tv_title are both absent, only aiv_feature is
      // reported.
      id = R.id.aiv_feature;
      AppCompatImageView aivFeature = ViewBindings.findChildViewById(rootView, id);
      if (aivFeature == null) {
        break missingId;
      }

      // The root itself is this view, so it needs no lookup. A root of another type throws
      // ClassCastException here before any further lookups.
      ConstraintLayout clControlFeature = (ConstraintLayout) rootView;

      id = R.id.cl_feature;
      // This lookup searches below the root for cl_feature, so this is a second ConstraintLayout
      // distinct from clControlFeature.
      ConstraintLayout clFeature = ViewBindings.findChildViewById(rootView, id);
      if (clFeature == null) {
        break missingId;
      }

      id = R.id.tv_feature_name;
      TextView tvFeatureName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and clControlFeature are both set from the same root, so either name refers to
      // it.
      return new ItemControlFeatureBinding((ConstraintLayout) rootView, aivFeature,
          clControlFeature, clFeature, tvFeatureName, tvTitle);
    }
    // The message includes the full resource name of id, for example one ending in
    // ":id/tv_feature_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
