/*
 * Wraps an inflated main_three_video_player layout whose root is a ConstraintLayout, and exposes
 * its five TextureViews, nested layouts, switch frames, image views, labels and VerticalRulerView
 * as final fields. Callers either inflate the layout through an inflate overload or pass an
 * already inflated root to bind. Both paths end in bind, which looks up each child by id and
 * passes the results to the private constructor. If any child is missing, bind throws a
 * NullPointerException that names the absent resource, so an instance exists only with every field
 * set.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;
import com.ixretro.core.widget.ruler.VerticalRulerView;

/**
 * Instances never change after construction, and every field points into the single view tree
 * returned by getRoot.
 */
public final class MainThreeVideoPlayerBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so the ViewBinding contract hands back the layout's
   * ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextureView abtvMainVideoPlayer;

  @NonNull
  public final TextureView abtvMainVideoPlayer1;

  @NonNull
  public final TextureView abtvMainVideoPlayer2;

  @NonNull
  public final TextureView abtvMainVideoPlayer3;

  @NonNull
  public final TextureView abtvMainVideoPlayer4;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of searching for a
   * child with this id.
   */
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ConstraintLayout clView1;

  @NonNull
  public final ConstraintLayout clView2;

  @NonNull
  public final ConstraintLayout clView3;

  @NonNull
  public final ConstraintLayout clView4;

  @NonNull
  public final FrameLayout flHumanSwitch;

  @NonNull
  public final FrameLayout flHumanSwitch1;

  @NonNull
  public final FrameLayout flHumanSwitch2;

  @NonNull
  public final AppCompatImageView ivFocusingFull;

  @NonNull
  public final AppCompatImageView ivHumanSwitch;

  @NonNull
  public final AppCompatImageView ivHumanSwitch1;

  @NonNull
  public final AppCompatImageView ivHumanSwitch2;

  @NonNull
  public final AppCompatImageView ivSnapImage;

  @NonNull
  public final TextView tvMul;

  @NonNull
  public final TextView tvSmallWindow;

  @NonNull
  public final TextView tvSmallWindow2;

  @NonNull
  public final TextView tvWindow1;

  @NonNull
  public final TextView tvWindow2;

  @NonNull
  public final TextView tvWindow3;

  @NonNull
  public final TextView tvWindow4;

  @NonNull
  public final TextView tvWindow5;

  @NonNull
  public final TextView tvZoomValue;

  @NonNull
  public final TextView tvZoomValue1;

  @NonNull
  public final TextView tvZoomValue2;

  @NonNull
  public final TextView tvZoomValue3;

  @NonNull
  public final VerticalRulerView vrScale;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private MainThreeVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextureView abtvMainVideoPlayer, @NonNull TextureView abtvMainVideoPlayer1,
      @NonNull TextureView abtvMainVideoPlayer2, @NonNull TextureView abtvMainVideoPlayer3,
      @NonNull TextureView abtvMainVideoPlayer4, @NonNull ConstraintLayout clView,
      @NonNull ConstraintLayout clView1, @NonNull ConstraintLayout clView2,
      @NonNull ConstraintLayout clView3, @NonNull ConstraintLayout clView4,
      @NonNull FrameLayout flHumanSwitch, @NonNull FrameLayout flHumanSwitch1,
      @NonNull FrameLayout flHumanSwitch2, @NonNull AppCompatImageView ivFocusingFull,
      @NonNull AppCompatImageView ivHumanSwitch, @NonNull AppCompatImageView ivHumanSwitch1,
      @NonNull AppCompatImageView ivHumanSwitch2, @NonNull AppCompatImageView ivSnapImage,
      @NonNull TextView tvMul, @NonNull TextView tvSmallWindow, @NonNull TextView tvSmallWindow2,
      @NonNull TextView tvWindow1, @NonNull TextView tvWindow2, @NonNull TextView tvWindow3,
      @NonNull TextView tvWindow4, @NonNull TextView tvWindow5, @NonNull TextView tvZoomValue,
      @NonNull TextView tvZoomValue1, @NonNull TextView tvZoomValue2,
      @NonNull TextView tvZoomValue3, @NonNull VerticalRulerView vrScale) {
    this.rootView = rootView;
    this.abtvMainVideoPlayer = abtvMainVideoPlayer;
    this.abtvMainVideoPlayer1 = abtvMainVideoPlayer1;
    this.abtvMainVideoPlayer2 = abtvMainVideoPlayer2;
    this.abtvMainVideoPlayer3 = abtvMainVideoPlayer3;
    this.abtvMainVideoPlayer4 = abtvMainVideoPlayer4;
    this.clView = clView;
    this.clView1 = clView1;
    this.clView2 = clView2;
    this.clView3 = clView3;
    this.clView4 = clView4;
    this.flHumanSwitch = flHumanSwitch;
    this.flHumanSwitch1 = flHumanSwitch1;
    this.flHumanSwitch2 = flHumanSwitch2;
    this.ivFocusingFull = ivFocusingFull;
    this.ivHumanSwitch = ivHumanSwitch;
    this.ivHumanSwitch1 = ivHumanSwitch1;
    this.ivHumanSwitch2 = ivHumanSwitch2;
    this.ivSnapImage = ivSnapImage;
    this.tvMul = tvMul;
    this.tvSmallWindow = tvSmallWindow;
    this.tvSmallWindow2 = tvSmallWindow2;
    this.tvWindow1 = tvWindow1;
    this.tvWindow2 = tvWindow2;
    this.tvWindow3 = tvWindow3;
    this.tvWindow4 = tvWindow4;
    this.tvWindow5 = tvWindow5;
    this.tvZoomValue = tvZoomValue;
    this.tvZoomValue1 = tvZoomValue1;
    this.tvZoomValue2 = tvZoomValue2;
    this.tvZoomValue3 = tvZoomValue3;
    this.vrScale = vrScale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainThreeVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainThreeVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build layout params for the
    // root from the parent's type without adding it. Attaching is done explicitly below, so the
    // returned view is the layout root and never the parent.
    View root = inflater.inflate(R.layout.main_three_video_player, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so the lookups run against the same root whichever way it was
    // inflated.
    return bind(root);
  }

  @NonNull
  public static MainThreeVideoPlayerBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up. When a lookup fails, the break leaves it set to
    // the missing view's id for the error message below.
    int id;
    // The labeled block is a single failure exit: each null check breaks out of it, skips the
    // constructor call and falls through to the exception.
    missingId: {
      id = R.id.abtv_main_video_player;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view carries the id.
      TextureView abtvMainVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (abtvMainVideoPlayer == null) {
        break missingId;
      }

      id = R.id.abtv_main_video_player1;
      TextureView abtvMainVideoPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (abtvMainVideoPlayer1 == null) {
        break missingId;
      }

      id = R.id.abtv_main_video_player2;
      TextureView abtvMainVideoPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (abtvMainVideoPlayer2 == null) {
        break missingId;
      }

      id = R.id.abtv_main_video_player3;
      TextureView abtvMainVideoPlayer3 = ViewBindings.findChildViewById(rootView, id);
      if (abtvMainVideoPlayer3 == null) {
        break missingId;
      }

      id = R.id.abtv_main_video_player4;
      TextureView abtvMainVideoPlayer4 = ViewBindings.findChildViewById(rootView, id);
      if (abtvMainVideoPlayer4 == null) {
        break missingId;
      }

      // The root itself fills this field instead of a lookup. The cast throws ClassCastException
      // when rootView is some other view type.
      ConstraintLayout clView = (ConstraintLayout) rootView;

      // Unlike clView, the four numbered nested layouts are real descendants, so they are looked
      // up and null-checked like the other views.
      id = R.id.cl_view1;
      ConstraintLayout clView1 = ViewBindings.findChildViewById(rootView, id);
      if (clView1 == null) {
        break missingId;
      }

      id = R.id.cl_view2;
      ConstraintLayout clView2 = ViewBindings.findChildViewById(rootView, id);
      if (clView2 == null) {
        break missingId;
      }

      id = R.id.cl_view3;
      ConstraintLayout clView3 = ViewBindings.findChildViewById(rootView, id);
      if (clView3 == null) {
        break missingId;
      }

      id = R.id.cl_view4;
      ConstraintLayout clView4 = ViewBindings.findChildViewById(rootView, id);
      if (clView4 == null) {
        break missingId;
      }

      id = R.id.fl_human_switch;
      FrameLayout flHumanSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flHumanSwitch == null) {
        break missingId;
      }

      id = R.id.fl_human_switch1;
      FrameLayout flHumanSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (flHumanSwitch1 == null) {
        break missingId;
      }

      id = R.id.fl_human_switch2;
      FrameLayout flHumanSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (flHumanSwitch2 == null) {
        break missingId;
      }

      id = R.id.iv_focusing_full;
      AppCompatImageView ivFocusingFull = ViewBindings.findChildViewById(rootView, id);
      if (ivFocusingFull == null) {
        break missingId;
      }

      id = R.id.iv_human_switch;
      AppCompatImageView ivHumanSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivHumanSwitch == null) {
        break missingId;
      }

      id = R.id.iv_human_switch1;
      AppCompatImageView ivHumanSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHumanSwitch1 == null) {
        break missingId;
      }

      id = R.id.iv_human_switch2;
      AppCompatImageView ivHumanSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHumanSwitch2 == null) {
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

      id = R.id.tv_small_window2;
      TextView tvSmallWindow2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallWindow2 == null) {
        break missingId;
      }

      id = R.id.tv_window1;
      TextView tvWindow1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWindow1 == null) {
        break missingId;
      }

      id = R.id.tv_window2;
      TextView tvWindow2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWindow2 == null) {
        break missingId;
      }

      id = R.id.tv_window3;
      TextView tvWindow3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWindow3 == null) {
        break missingId;
      }

      id = R.id.tv_window4;
      TextView tvWindow4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWindow4 == null) {
        break missingId;
      }

      id = R.id.tv_window5;
      TextView tvWindow5 = ViewBindings.findChildViewById(rootView, id);
      if (tvWindow5 == null) {
        break missingId;
      }

      id = R.id.tv_zoom_value;
      TextView tvZoomValue = ViewBindings.findChildViewById(rootView, id);
      if (tvZoomValue == null) {
        break missingId;
      }

      id = R.id.tv_zoom_value1;
      TextView tvZoomValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvZoomValue1 == null) {
        break missingId;
      }

      id = R.id.tv_zoom_value2;
      TextView tvZoomValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvZoomValue2 == null) {
        break missingId;
      }

      id = R.id.tv_zoom_value3;
      TextView tvZoomValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvZoomValue3 == null) {
        break missingId;
      }

      id = R.id.vr_scale;
      VerticalRulerView vrScale = ViewBindings.findChildViewById(rootView, id);
      if (vrScale == null) {
        break missingId;
      }

      // Reached only when all 30 lookups returned non-null. The root is passed twice, once as
      // rootView and once as clView.
      return new MainThreeVideoPlayerBinding((ConstraintLayout) rootView, abtvMainVideoPlayer,
          abtvMainVideoPlayer1, abtvMainVideoPlayer2, abtvMainVideoPlayer3, abtvMainVideoPlayer4,
          clView, clView1, clView2, clView3, clView4, flHumanSwitch, flHumanSwitch1,
          flHumanSwitch2, ivFocusingFull, ivHumanSwitch, ivHumanSwitch1, ivHumanSwitch2,
          ivSnapImage, tvMul, tvSmallWindow, tvSmallWindow2, tvWindow1, tvWindow2, tvWindow3,
          tvWindow4, tvWindow5, tvZoomValue, tvZoomValue1, tvZoomValue2, tvZoomValue3, vrScale);
    }
    // getResourceName turns the numeric id recorded before the failed lookup into its readable
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
