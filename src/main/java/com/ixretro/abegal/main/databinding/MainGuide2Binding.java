/*
 * Wraps a main_guide_2 view tree, exposing its ConstraintLayout root through getRoot and five
 * AppCompatImageView children as final fields. Construction goes through bind, reached directly or
 * via inflate after inflation, and bind rejects a tree missing any of the five ids. The lookups
 * run in the order the ids are listed, which decides which id the failure message reports when
 * several are absent.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;

public final class MainGuide2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGuide21;

  @NonNull
  public final AppCompatImageView ivGuide22;

  @NonNull
  public final AppCompatImageView ivGuide23;

  @NonNull
  public final AppCompatImageView ivGuide24;

  @NonNull
  public final AppCompatImageView ivGuide25;

  private MainGuide2Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivGuide21,
      @NonNull AppCompatImageView ivGuide22, @NonNull AppCompatImageView ivGuide23,
      @NonNull AppCompatImageView ivGuide24, @NonNull AppCompatImageView ivGuide25) {
    this.rootView = rootView;
    this.ivGuide21 = ivGuide21;
    this.ivGuide22 = ivGuide22;
    this.ivGuide23 = ivGuide23;
    this.ivGuide24 = ivGuide24;
    this.ivGuide25 = ivGuide25;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so no container contributes layout params to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false; attaching is done by addView below so that the value handed
    // to bind is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.main_guide_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGuide2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found, so the code after the block only runs on failure.
    missingId: {
      id = R.id.iv_guide2_1;
      AppCompatImageView ivGuide21 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide21 == null) {
        break missingId;
      }

      id = R.id.iv_guide2_2;
      AppCompatImageView ivGuide22 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide22 == null) {
        break missingId;
      }

      id = R.id.iv_guide2_3;
      AppCompatImageView ivGuide23 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide23 == null) {
        break missingId;
      }

      id = R.id.iv_guide2_4;
      AppCompatImageView ivGuide24 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide24 == null) {
        break missingId;
      }

      id = R.id.iv_guide2_5;
      AppCompatImageView ivGuide25 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide25 == null) {
        break missingId;
      }

      return new MainGuide2Binding((ConstraintLayout) rootView, ivGuide21, ivGuide22, ivGuide23,
          ivGuide24, ivGuide25);
    }
    // getResourceName turns the numeric id into its resource name for the exception message; it
    // throws Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
