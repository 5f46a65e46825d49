/*
 * Binds the views of the main_video_player_split_screen_new layout to typed final fields, so code
 * can use each view without repeated lookups. inflate creates the layout and may attach it to a
 * parent, and then hands the root to bind. bind resolves each required id in a fixed order and
 * passes the results to the private constructor. The root must be a ConstraintLayout, because the
 * same object backs getRoot and the clView field. Every field is set once, so later changes to the
 * view tree are not reflected in the binding.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.widget.player.ABLoadingTextureView;

/**
 * Keeps one reference for each required view in the layout. The constructor is private, so
 * instances come only from bind or the inflate methods that call it.
 */
public final class MainVideoPlayerSplitScreenNewBinding implements ViewBinding {
  /**
   * The view passed to bind. It is private and reachable only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the abtv_main_video_player id and typed as ABLoadingTextureView. bind resolves
   * this and the next two fields before any other id.
   */
  @NonNull
  public final ABLoadingTextureView abtvMainVideoPlayer;

  @NonNull
  public final ABLoadingTextureView abtvMainVideoPlayer1;

  @NonNull
  public final ABLoadingTextureView abtvMainVideoPlayer2;

  @NonNull
  public final ConstraintLayout clTextureView;

  /**
   * This is not a separate child but the root itself cast to ConstraintLayout, so it always refers
   * to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ConstraintLayout clView2;

  @NonNull
  public final ConstraintLayout clView3;

  /**
   * A ConstraintLayout Group. Its visibility and elevation apply to each view it lists in the
   * layout.
   */
  @NonNull
  public final Group gHolderImg;

  @NonNull
  public final ImageView ivBottom1;

  @NonNull
  public final AppCompatImageView ivFocusing;

  @NonNull
  public final AppCompatImageView ivFocusing1;

  /**
   * Resolved by bind from iv_human_switch, between the two focusing images and the four
   * directional images.
   */
  @NonNull
  public final AppCompatImageView ivHumanSwitch;

  @NonNull
  public final ImageView ivLeft1;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final AppCompatImageView ivSnapImage;

  @NonNull
  public final ImageView ivTop1;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linLeft;

  @NonNull
  public final LinearLayout linRight;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final TextView tvFocusing;

  @NonNull
  public final TextView tvFocusing1;

  @NonNull
  public final TextView tvImmobilizationWindow;

  @NonNull
  public final TextView tvImmobilizationWindow1;

  @NonNull
  public final TextView tvSmallWindow;

  @NonNull
  public final TextView tvSmallWindow1;

  @NonNull
  public final TextView tvZoomValue;

  @NonNull
  public final TextView tvZoomValue1;

  private MainVideoPlayerSplitScreenNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ABLoadingTextureView abtvMainVideoPlayer,
      @NonNull ABLoadingTextureView abtvMainVideoPlayer1,
      @NonNull ABLoadingTextureView abtvMainVideoPlayer2, @NonNull ConstraintLayout clTextureView,
      @NonNull ConstraintLayout clView, @NonNull ConstraintLayout clView2,
      @NonNull ConstraintLayout clView3, @NonNull Group gHolderImg, @NonNull ImageView ivBottom1,
      @NonNull AppCompatImageView ivFocusing, @NonNull AppCompatImageView ivFocusing1,
      @NonNull AppCompatImageView ivHumanSwitch, @NonNull ImageView ivLeft1,
      @NonNull ImageView ivRight1, @NonNull AppCompatImageView ivSnapImage,
      @NonNull ImageView ivTop1, @NonNull LinearLayout linBottom, @NonNull LinearLayout linLeft,
      @NonNull LinearLayout linRight, @NonNull LinearLayout linTop, @NonNull TextView tvFocusing,
      @NonNull TextView tvFocusing1, @NonNull TextView tvImmobilizationWindow,
      @NonNull TextView tvImmobilizationWindow1, @NonNull TextView tvSmallWindow,
      @NonNull TextView tvSmallWindow1, @NonNull TextView tvZoomValue,
      @NonNull TextView tvZoomValue1) {
    this.rootView = rootView;
    this.abtvMainVideoPlayer = abtvMainVideoPlayer;
    this.abtvMainVideoPlayer1 = abtvMainVideoPlayer1;
    this.abtvMainVideoPlayer2 = abtvMainVideoPlayer2;
    this.clTextureView = clTextureView;
    this.clView = clView;
    this.clView2 = clView2;
    this.clView3 = clView3;
    this.gHolderImg = gHolderImg;
    this.ivBottom1 = ivBottom1;
    this.ivFocusing = ivFocusing;
    this.ivFocusing1 = ivFocusing1;
    this.ivHumanSwitch = ivHumanSwitch;
    this.ivLeft1 = ivLeft1;
    this.ivRight1 = ivRight1;
    this.ivSnapImage = ivSnapImage;
    this.ivTop1 = ivTop1;
    this.linBottom = linBottom;
    this.linLeft = linLeft;
    this.linRight = linRight;
    this.linTop = linTop;
    this.tvFocusing = tvFocusing;
    this.tvFocusing1 = tvFocusing1;
    this.tvImmobilizationWindow = tvImmobilizationWindow;
    this.tvImmobilizationWindow1 = tvImmobilizationWindow1;
    this.tvSmallWindow = tvSmallWindow;
    this.tvSmallWindow1 = tvSmallWindow1;
    this.tvZoomValue = tvZoomValue;
    this.tvZoomValue1 = tvZoomValue1;
  }

  /**
   * Hands back the ConstraintLayout that bind was given, not a child of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given layout params from a container. The
   * caller has to place getRoot in a view hierarchy.
   */
  @NonNull
  public static MainVideoPlayerSplitScreenNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false. A given parent therefore only provides layout
   * params, and the return value is the layout's own root, which bind needs. Adding the root to
   * the parent is a separate addView step, done only when attachToParent is true.
   */
  @NonNull
  public static MainVideoPlayerSplitScreenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_video_player_split_screen_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required id in declaration order, and the first one missing under rootView ends
   * the search. For example, if iv_human_switch is absent while the ten lookups before it succeed,
   * id holds R.id.iv_human_switch at the break, and the exception message names that resource.
   * When every id resolves, the constructor receives all views at once.
   */
  @NonNull
  public static MainVideoPlayerSplitScreenNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.abtv_main_video_player;
      // findChildViewById yields null when no descendant has the id. The result is cast to
      // ABLoadingTextureView, so a view with this id but another class throws ClassCastException,
      // not the missing-view exception.
      ABLoadingTextureView abtvMainVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (abtvMainVideoPlayer == null) {
        break missingId;
      }

      id = R.id.abtv_main_video_player1;
      ABLoadingTextureView abtvMainVideoPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (abtvMainVideoPlayer1 == null) {
        break missingId;
      }

      id = R.id.abtv_main_video_player2;
      ABLoadingTextureView abtvMainVideoPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (abtvMainVideoPlayer2 == null) {
        break missingId;
      }

      id = R.id.cl_texture_view;
      ConstraintLayout clTextureView = ViewBindings.findChildViewById(rootView, id);
      if (clTextureView == null) {
        break missingId;
      }

      // The root itself is cast, with no lookup or null check. A root that is not a
      // ConstraintLayout fails here with ClassCastException, before cl_view2 or any later id is
      // checked.
      ConstraintLayout clView = (ConstraintLayout) rootView;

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

      id = R.id.g_holder_img;
      Group gHolderImg = ViewBindings.findChildViewById(rootView, id);
      if (gHolderImg == null) {
        break missingId;
      }

      id = R.id.iv_bottom1;
      ImageView ivBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom1 == null) {
        break missingId;
      }

      id = R.id.iv_focusing;
      AppCompatImageView ivFocusing = ViewBindings.findChildViewById(rootView, id);
      if (ivFocusing == null) {
        break missingId;
      }

      id = R.id.iv_focusing1;
      AppCompatImageView ivFocusing1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFocusing1 == null) {
        break missingId;
      }

      id = R.id.iv_human_switch;
      AppCompatImageView ivHumanSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivHumanSwitch == null) {
        break missingId;
      }

      id = R.id.iv_left1;
      ImageView ivLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft1 == null) {
        break missingId;
      }

      id = R.id.iv_right1;
      ImageView ivRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.iv_snap_image;
      AppCompatImageView ivSnapImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapImage == null) {
        break missingId;
      }

      id = R.id.iv_top1;
      ImageView ivTop1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTop1 == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.lin_left;
      LinearLayout linLeft = ViewBindings.findChildViewById(rootView, id);
      if (linLeft == null) {
        break missingId;
      }

      id = R.id.lin_right;
      LinearLayout linRight = ViewBindings.findChildViewById(rootView, id);
      if (linRight == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.tv_focusing;
      TextView tvFocusing = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusing == null) {
        break missingId;
      }

      id = R.id.tv_focusing1;
      TextView tvFocusing1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusing1 == null) {
        break missingId;
      }

      id = R.id.tv_immobilization_window;
      TextView tvImmobilizationWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvImmobilizationWindow == null) {
        break missingId;
      }

      id = R.id.tv_immobilization_window1;
      TextView tvImmobilizationWindow1 = ViewBindings.findChildViewById(rootView, id);
      if (tvImmobilizationWindow1 == null) {
        break missingId;
      }

      id = R.id.tv_small_window;
      TextView tvSmallWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallWindow == null) {
        break missingId;
      }

      id = R.id.tv_small_window1;
      TextView tvSmallWindow1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallWindow1 == null) {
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

      // Casts the root once more for the constructor. It is the same object already held in
      // clView.
      return new MainVideoPlayerSplitScreenNewBinding((ConstraintLayout) rootView,
          abtvMainVideoPlayer, abtvMainVideoPlayer1, abtvMainVideoPlayer2, clTextureView,
          clView, clView2, clView3, gHolderImg, ivBottom1, ivFocusing,
          ivFocusing1, ivHumanSwitch, ivLeft1, ivRight1, ivSnapImage, ivTop1, linBottom, linLeft,
          linRight, linTop, tvFocusing, tvFocusing1, tvImmobilizationWindow,
          tvImmobilizationWindow1, tvSmallWindow, tvSmallWindow1, tvZoomValue, tvZoomValue1);
    }
    // Runs only when a break left the block. getResourceName converts the numeric id into its
    // resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, instead of returning null, ensures no caller gets a binding with some fields left
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
