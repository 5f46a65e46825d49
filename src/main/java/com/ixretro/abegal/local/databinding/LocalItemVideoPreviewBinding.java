/*
 * Wraps the inflated local_item_video_preview layout, whose root is a ConstraintLayout, and
 * exposes its TvdStd child as vVideoPreview. Both inflate overloads end in bind. The layout is
 * inflated detached and is added to the parent only when asked. bind then finds the child by id
 * and builds the binding, or throws if the child is absent.
 */
package com.ixretro.abegal.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.local.R;
import com.ixretro.localplayer.TvdStd;

public final class LocalItemVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TvdStd vVideoPreview;

  private LocalItemVideoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TvdStd vVideoPreview) {
    this.rootView = rootView;
    this.vVideoPreview = vVideoPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalItemVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalItemVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView means the returned root is the
    // layout's own root, not the parent. When attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.local_item_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalItemVideoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to one shared error path, which reports the
    // missing id by its resource name.
    missingId: {
      id = R.id.v_video_preview;
      TvdStd vVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (vVideoPreview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type throws
      // ClassCastException.
      return new LocalItemVideoPreviewBinding((ConstraintLayout) rootView, vVideoPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
