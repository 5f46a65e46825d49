/*
 * Wraps an inflated main_video_player layout with a ConstraintLayout root and exposes its two
 * TextureViews, one nested ConstraintLayout, two image views, three labels and a
 * VerticalRulerView. Both inflate overloads end in bind, which resolves each child by id in a
 * fixed order and builds the binding only when every lookup succeeds. The first missing view ends
 * the search with a NullPointerException naming its resource. Unlike the three-player binding, no
 * field refers to the root; it is reached only through getRoot.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;
import com.ixretro.core.widget.ruler.VerticalRulerView;

public final class MainVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextureView abtvMainVideoPlayer;

  @NonNull
  public final TextureView abtvMainVideoPlayer1;

  @NonNull
  public final ConstraintLayout clView1;

  @NonNull
  public final AppCompatImageView ivFocusingFull;

  @NonNull
  public final AppCompatImageView ivSnapImage;

  @NonNull
  public final TextView tvMul;

  @NonNull
  public final TextView tvSmallWindow;

  @NonNull
  public final TextView tvZoomValue;

  @NonNull
  public final VerticalRulerView vrScale;

  /**
   * Private, so instances only come from bind after every view has been checked for null.
   */
  private MainVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextureView abtvMainVideoPlayer, @NonNull TextureView abtvMainVideoPlayer1,
      @NonNull ConstraintLayout clView1, @NonNull AppCompatImageView ivFocusingFull,
      @NonNull AppCompatImageView ivSnapImage, @NonNull TextView tvMul,
      @NonNull TextView tvSmallWindow, @NonNull TextView tvZoomValue,
      @NonNull VerticalRulerView vrScale) {
    this.rootView = rootView;
    this.abtvMainVideoPlayer = abtvMainVideoPlayer;
    this.abtvMainVideoPlayer1 = abtvMainVideoPlayer1;
    this.clView1 = clView1;
    this.ivFocusingFull = ivFocusingFull;
    this.ivSnapImage = ivSnapImage;
    this.tvMul = tvMul;
    this.tvSmallWindow = tvSmallWindow;
    this.tvZoomValue = tvZoomValue;
    this.vrScale = vrScale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, so the returned view
    // is the layout root and not the parent.
    View root = inflater.inflate(R.layout.main_video_player, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainVideoPlayerBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup, so after a failed lookup it still names the missing
    // view.
    int id;
    // Each failed null check breaks out of this block, skipping construction and reaching the
    // exception at its end.
    missingId: {
      id = R.id.abtv_main_video_player;
      TextureView abtvMainVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (abtvMainVideoPlayer == null) {
        break missingId;
      }

      id = R.id.abtv_main_video_player1;
      TextureView abtvMainVideoPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (abtvMainVideoPlayer1 == null) {
        break missingId;
      }

      id = R.id.cl_view1;
      ConstraintLayout clView1 = ViewBindings.findChildViewById(rootView, id);
      if (clView1 == null) {
        break missingId;
      }

      id = R.id.iv_focusing_full;
      AppCompatImageView ivFocusingFull = ViewBindings.findChildViewById(rootView, id);
      if (ivFocusingFull == null) {
        break missingId;
      }

      id = R.id.iv_snap_image;
      AppCompatImageView ivSnapImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapImage == null) {
        break missingId;
      }

      id = R.id.tv_mul;
      TextView tvMul = ViewBindings.findChildViewById(rootView, id);
      if (tvMul == null) {
        break missingId;
      }

      id = R.id.tv_small_window;
      TextView tvSmallWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallWindow == null) {
        break missingId;
      }

      id = R.id.tv_zoom_value;
      TextView tvZoomValue = ViewBindings.findChildViewById(rootView, id);
      if (tvZoomValue == null) {
        break missingId;
      }

      id = R.id.vr_scale;
      VerticalRulerView vrScale = ViewBindings.findChildViewById(rootView, id);
      if (vrScale == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast to ConstraintLayout throws
      // ClassCastException when the root is another view type.
      return new MainVideoPlayerBinding((ConstraintLayout) rootView, abtvMainVideoPlayer,
          abtvMainVideoPlayer1, clView1, ivFocusingFull, ivSnapImage, tvMul, tvSmallWindow,
          tvZoomValue, vrScale);
    }
    // Converts the recorded id into its readable resource name, so the message points at the
    // absent view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
