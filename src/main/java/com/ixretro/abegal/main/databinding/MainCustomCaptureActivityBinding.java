/*
 * Binds the main_custom_capture_activity layout to typed fields for a camera preview, a viewfinder
 * overlay, back and flashlight images, and a title. inflate creates the tree and passes its root
 * to bind. bind checks the five required children in a fixed order before building the instance
 * through the private constructor. All fields are final. A missing child raises a
 * NullPointerException naming its ID.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.mlkit.vision.barcode.ViewfinderView;
import com.ixretro.abegal.main.R;

/**
 * Unlike the content bindings, there is no public field aliasing the root. The root is reachable
 * only through getRoot.
 */
public final class MainCustomCaptureActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvTitleScan;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Private, so the only route to an instance is bind. The order of the arguments there must match
   * these parameters.
   */
  private MainCustomCaptureActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivFlashlight,
      @NonNull PreviewView previewView, @NonNull TextView tvTitleScan,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFlashlight = ivFlashlight;
    this.previewView = previewView;
    this.tvTitleScan = tvTitleScan;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCustomCaptureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCustomCaptureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout params. Adding the root to parent is done
    // separately and fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_custom_capture_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCustomCaptureActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // The root is not cast until the constructor call at the end. A root of the wrong type
    // therefore passes every lookup and fails with ClassCastException only after all five children
    // are found. A missing child is reported first.
    missingId: {
      // id is set before each search, so after a break it holds the ID that was not found. For
      // example, if previewView is absent, id is R.id.previewView and the later lookups never run.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFlashlight;
      ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tv_title_scan;
      TextView tvTitleScan = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleScan == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens here, and only after all lookups succeeded.
      return new MainCustomCaptureActivityBinding((ConstraintLayout) rootView, ivBack, ivFlashlight,
          previewView, tvTitleScan, viewfinderView);
    }
    // Converts the stored ID to its resource name for the exception text. This path always ends in
    // a throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
