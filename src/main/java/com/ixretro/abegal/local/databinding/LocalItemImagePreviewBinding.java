/*
 * View binding for the local_item_image_preview layout: it holds the back and share images, the
 * ABPhotoView preview and the top RelativeLayout under a ConstraintLayout root. Each inflate
 * overload inflates the layout unattached, optionally adds it to parent, and passes it to bind.
 * bind resolves the four children in order and fails fast on the first one missing.
 */
package com.ixretro.abegal.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.local.R;
import com.ixretro.core.widget.ABPhotoView;

public final class LocalItemImagePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImageBack;

  @NonNull
  public final ABPhotoView ivImagePreview;

  @NonNull
  public final ImageView ivImageShare;

  @NonNull
  public final RelativeLayout layoutTop;

  private LocalItemImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImageBack, @NonNull ABPhotoView ivImagePreview,
      @NonNull ImageView ivImageShare, @NonNull RelativeLayout layoutTop) {
    this.rootView = rootView;
    this.ivImageBack = ivImageBack;
    this.ivImagePreview = ivImagePreview;
    this.ivImageShare = ivImageShare;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.local_item_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalItemImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the missing view's id. For example,
    // it holds R.id.iv_image_share when the back and preview views exist but the share view does
    // not.
    missingId: {
      id = R.id.iv_image_back;
      ImageView ivImageBack = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBack == null) {
        break missingId;
      }

      id = R.id.iv_image_preview;
      ABPhotoView ivImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivImagePreview == null) {
        break missingId;
      }

      id = R.id.iv_image_share;
      ImageView ivImageShare = ViewBindings.findChildViewById(rootView, id);
      if (ivImageShare == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      return new LocalItemImagePreviewBinding((ConstraintLayout) rootView, ivImageBack,
          ivImagePreview, ivImageShare, layoutTop);
    }
    // Reports the missing view by resource name. A root that is not a ConstraintLayout fails
    // before this point, at the cast, with ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
