/*
 * Holds the CardView root of main_dialog_loarding_view and its single ImageView, found by id
 * iv_loarding. inflate creates the view, and bind looks the child up, failing with a
 * NullPointerException that names the missing id.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;

/**
 * A view binding class for the layout {@code main_dialog_loarding_view}.
 */
public final class MainDialogLoardingViewBinding implements ViewBinding {
  private final androidx.cardview.widget.CardView rootView;

  @NonNull
  public final ImageView ivLoarding;

  private MainDialogLoardingViewBinding(@NonNull androidx.cardview.widget.CardView rootView,
      @NonNull ImageView ivLoarding) {
    this.rootView = rootView;
    this.ivLoarding = ivLoarding;
  }

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogLoardingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogLoardingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself, so the binding always wraps the new view
    // rather than the parent; a given parent still supplies layout params.
    View view = inflater.inflate(R.layout.main_dialog_loarding_view, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static MainDialogLoardingViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path below, with id
    // still holding the missing view's id.
    missingId: {
      id = R.id.iv_loarding;
      ImageView ivLoarding = ViewBindings.findChildViewById(rootView, id);
      if (ivLoarding == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a CardView; any other view type throws
      // ClassCastException.
      return new MainDialogLoardingViewBinding((androidx.cardview.widget.CardView) rootView,
          ivLoarding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
