/*
 * Holds typed references into the main_video_old_player layout: a TextureView and an
 * AppCompatImageView under a ConstraintLayout root. inflate builds the tree without attaching,
 * adds it to the parent only on request, and then calls bind. bind looks up the two children by ID
 * and builds the binding only if both exist. Otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.setting.R;

public final class MainVideoOldPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextureView abtvMainVideoPlayer;

  @NonNull
  public final AppCompatImageView ivSnapImage;

  private MainVideoOldPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextureView abtvMainVideoPlayer, @NonNull AppCompatImageView ivSnapImage) {
    this.rootView = rootView;
    this.abtvMainVideoPlayer = abtvMainVideoPlayer;
    this.ivSnapImage = ivSnapImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainVideoOldPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainVideoOldPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.main_video_old_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainVideoOldPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The TextureView is looked up first, so if both children are absent the error names
      // abtv_main_video_player.
      id = R.id.abtv_main_video_player;
      TextureView abtvMainVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (abtvMainVideoPlayer == null) {
        break missingId;
      }

      id = R.id.iv_snap_image;
      AppCompatImageView ivSnapImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapImage == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. It runs only after both children are
      // found.
      return new MainVideoOldPlayerBinding((ConstraintLayout) rootView, abtvMainVideoPlayer,
          ivSnapImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
