/*
 * Wraps the configure_invite_your_family_two_fragment layout, whose only reference is its root
 * ConstraintLayout; no child views are looked up. Both inflate overloads end in bind, which checks
 * for null and casts the root.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixretro.abegal.configure.R;

public final class ConfigureInviteYourFamilyTwoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ConfigureInviteYourFamilyTwoFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigureInviteYourFamilyTwoFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigureInviteYourFamilyTwoFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. The view is always inflated detached and is
    // added to the parent below only if attachToParent is true.
    View root = inflater.inflate(R.layout.configure_invite_your_family_two_fragment, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigureInviteYourFamilyTwoFragmentBinding bind(@NonNull View rootView) {
    // The check runs despite the @NonNull annotation, so a null view fails here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws a ClassCastException at this cast.
    return new ConfigureInviteYourFamilyTwoFragmentBinding((ConstraintLayout) rootView);
  }
}
