/*
 * Holds typed references to the main_guide_1 layout's ConstraintLayout root and five
 * AppCompatImageView children. inflate builds the view tree and passes it to bind, while bind
 * alone can wrap a tree inflated elsewhere. bind resolves the children by id in a fixed order and
 * throws on the first one missing, so each public field of any instance is non-null.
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

public final class MainGuide1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGuide1;

  @NonNull
  public final AppCompatImageView ivGuide2;

  @NonNull
  public final AppCompatImageView ivGuide4;

  @NonNull
  public final AppCompatImageView ivGuide5;

  @NonNull
  public final AppCompatImageView ivGuideAddBtn;

  /**
   * Private, so instances only come from bind after each view has been checked.
   */
  private MainGuide1Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivGuide1,
      @NonNull AppCompatImageView ivGuide2, @NonNull AppCompatImageView ivGuide4,
      @NonNull AppCompatImageView ivGuide5, @NonNull AppCompatImageView ivGuideAddBtn) {
    this.rootView = rootView;
    this.ivGuide1 = ivGuide1;
    this.ivGuide2 = ivGuide2;
    this.ivGuide4 = ivGuide4;
    this.ivGuide5 = ivGuide5;
    this.ivGuideAddBtn = ivGuideAddBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here because LayoutInflater would then return the parent
    // rather than the new root; parent is still given so the root's layout params are built for
    // it.
    View root = inflater.inflate(R.layout.main_guide_1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGuide1Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so leaving the labeled block early leaves it holding the first
    // missing view's id and skips all later lookups.
    missingId: {
      id = R.id.iv_guide_1;
      AppCompatImageView ivGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide1 == null) {
        break missingId;
      }

      id = R.id.iv_guide_2;
      AppCompatImageView ivGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide2 == null) {
        break missingId;
      }

      id = R.id.iv_guide_4;
      AppCompatImageView ivGuide4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide4 == null) {
        break missingId;
      }

      id = R.id.iv_guide_5;
      AppCompatImageView ivGuide5 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide5 == null) {
        break missingId;
      }

      id = R.id.iv_guide_add_btn;
      AppCompatImageView ivGuideAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideAddBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new MainGuide1Binding((ConstraintLayout) rootView, ivGuide1, ivGuide2, ivGuide4,
          ivGuide5, ivGuideAddBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
