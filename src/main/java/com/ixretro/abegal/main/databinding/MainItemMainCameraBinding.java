/*
 * Binds the main_item_main_camera layout, a FrameLayout root with one required image child, to
 * typed fields. inflate creates the view tree, and bind casts the root and looks up the image by
 * id, throwing with its resource name if it is absent.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;

public final class MainItemMainCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same FrameLayout as the private root; no id lookup is done for it.
   */
  @NonNull
  public final FrameLayout cvItemCameraParent;

  @NonNull
  public final AppCompatImageView ivItemCameraCover;

  private MainItemMainCameraBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cvItemCameraParent, @NonNull AppCompatImageView ivItemCameraCover) {
    this.rootView = rootView;
    this.cvItemCameraParent = cvItemCameraParent;
    this.ivItemCameraCover = ivItemCameraCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemMainCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemMainCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_main_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemMainCameraBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout fails here with
      // ClassCastException even when the image child exists.
      FrameLayout cvItemCameraParent = (FrameLayout) rootView;

      id = R.id.iv_item_camera_cover;
      AppCompatImageView ivItemCameraCover = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCameraCover == null) {
        break missingId;
      }

      return new MainItemMainCameraBinding((FrameLayout) rootView, cvItemCameraParent,
          ivItemCameraCover);
    }
    // iv_item_camera_cover is the only id that can be missing, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
