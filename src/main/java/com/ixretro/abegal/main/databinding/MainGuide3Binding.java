/*
 * Binds a main_guide_3 view tree: a ConstraintLayout root plus six AppCompatImageView children,
 * five found under the same ids the main_guide_2 binding uses and one under iv_guide2_1_1. bind
 * checks the six ids in sequence and throws at the first absent one; on success it passes the
 * views to the private constructor, so the fields are never null. inflate is a thin front end that
 * inflates the layout and optionally adds it to a parent before calling bind.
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

public final class MainGuide3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGuide21;

  @NonNull
  public final AppCompatImageView ivGuide211;

  @NonNull
  public final AppCompatImageView ivGuide22;

  @NonNull
  public final AppCompatImageView ivGuide23;

  @NonNull
  public final AppCompatImageView ivGuide24;

  @NonNull
  public final AppCompatImageView ivGuide25;

  /**
   * Parameter order follows the lookup order in bind, with ivGuide211 second.
   */
  private MainGuide3Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivGuide21,
      @NonNull AppCompatImageView ivGuide211, @NonNull AppCompatImageView ivGuide22,
      @NonNull AppCompatImageView ivGuide23, @NonNull AppCompatImageView ivGuide24,
      @NonNull AppCompatImageView ivGuide25) {
    this.rootView = rootView;
    this.ivGuide21 = ivGuide21;
    this.ivGuide211 = ivGuide211;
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
  public static MainGuide3Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; passing true instead would make inflate return
    // the parent and the bind call below would receive the wrong view.
    View root = inflater.inflate(R.layout.main_guide_3, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGuide3Binding bind(@NonNull View rootView) {
    int id;
    // A labeled block used as a forward jump: any null lookup breaks out with id naming that view,
    // and the return at the block's end is reached only if all six were found.
    missingId: {
      id = R.id.iv_guide2_1;
      AppCompatImageView ivGuide21 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide21 == null) {
        break missingId;
      }

      id = R.id.iv_guide2_1_1;
      AppCompatImageView ivGuide211 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide211 == null) {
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

      return new MainGuide3Binding((ConstraintLayout) rootView, ivGuide21, ivGuide211, ivGuide22,
          ivGuide23, ivGuide24, ivGuide25);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
