/*
 * Binds the layout_floating_voice layout, a FrameLayout root holding one microphone ImageView
 * exposed as ivMic. Inflation passes the new root to bind, which requires iv_mic and otherwise
 * throws a NullPointerException naming that ID.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;

public final class LayoutFloatingVoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMic;

  private LayoutFloatingVoiceBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMic) {
    this.rootView = rootView;
    this.ivMic = ivMic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params for the root. When attachToParent is true, parent
    // must be non-null, because the root is then added with addView.
    View root = inflater.inflate(R.layout.layout_floating_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingVoiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a FrameLayout; any other root type
      // throws ClassCastException.
      return new LayoutFloatingVoiceBinding((FrameLayout) rootView, ivMic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
