/*
 * Turns the inflated picture-in-picture layout into a typed holder of its views. The inflate
 * methods build the view tree from the layout resource and pass its root to bind. bind looks up
 * each required child by id and hands them all to the private constructor. The holder keeps
 * nothing but these final references, so an instance stays tied to the one tree it was bound from.
 * Binding fails with a NullPointerException naming the first id that is not found, and the root
 * must be a ConstraintLayout because bind casts it to that type.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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

public final class MainVideoPlayerPictrueInPictrueMaxBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind stores this same object again as the public
   * clView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextureView abtvMainVideoPlayer;

  @NonNull
  public final TextureView abtvMainVideoPlayer1;

  @NonNull
  public final ConstraintLayout clTextureView;

  /**
   * This is the same object as rootView, because bind takes it by casting the root rather than by
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ConstraintLayout clView1;

  @NonNull
  public final Group gHolderImg;

  @NonNull
  public final ImageView ivBottom1;

  @NonNull
  public final ImageView ivFocusing;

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
  public final TextView tvSmallWindow;

  @NonNull
  public final TextView tvSmallWindow1;

  @NonNull
  public final TextView tvZoomValue;

  @NonNull
  public final TextView tvZoomValue1;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private MainVideoPlayerPictrueInPictrueMaxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextureView abtvMainVideoPlayer, @NonNull TextureView abtvMainVideoPlayer1,
      @NonNull ConstraintLayout clTextureView, @NonNull ConstraintLayout clView,
      @NonNull ConstraintLayout clView1, @NonNull Group gHolderImg, @NonNull ImageView ivBottom1,
      @NonNull ImageView ivFocusing, @NonNull ImageView ivLeft1, @NonNull ImageView ivRight1,
      @NonNull AppCompatImageView ivSnapImage, @NonNull ImageView ivTop1,
      @NonNull LinearLayout linBottom, @NonNull LinearLayout linLeft,
      @NonNull LinearLayout linRight, @NonNull LinearLayout linTop, @NonNull TextView tvSmallWindow,
      @NonNull TextView tvSmallWindow1, @NonNull TextView tvZoomValue,
      @NonNull TextView tvZoomValue1) {
    this.rootView = rootView;
    this.abtvMainVideoPlayer = abtvMainVideoPlayer;
    this.abtvMainVideoPlayer1 = abtvMainVideoPlayer1;
    this.clTextureView = clTextureView;
    this.clView = clView;
    this.clView1 = clView1;
    this.gHolderImg = gHolderImg;
    this.ivBottom1 = ivBottom1;
    this.ivFocusing = ivFocusing;
    this.ivLeft1 = ivLeft1;
    this.ivRight1 = ivRight1;
    this.ivSnapImage = ivSnapImage;
    this.ivTop1 = ivTop1;
    this.linBottom = linBottom;
    this.linLeft = linLeft;
    this.linRight = linRight;
    this.linTop = linTop;
    this.tvSmallWindow = tvSmallWindow;
    this.tvSmallWindow1 = tvSmallWindow1;
    this.tvZoomValue = tvZoomValue;
    this.tvZoomValue1 = tvZoomValue1;
  }

  /**
   * Returns the root given to bind; if the layout was inflated without attaching, the caller must
   * add this view somewhere before it can be shown.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root gets no layout params from a parent until it is
   * added to one.
   */
  @NonNull
  public static MainVideoPlayerPictrueInPictrueMaxBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainVideoPlayerPictrueInPictrueMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout's own root rather than the
    // parent, which is what bind needs; a non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.main_video_player_pictrue_in_pictrue_max, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws only after the root has already joined the
    // parent.
    return bind(root);
  }

  /**
   * There is no partial result: a binding is returned only if every lookup succeeds. A root that
   * is not a ConstraintLayout passes the first three lookups and then fails with a
   * ClassCastException at the cast for clView.
   */
  @NonNull
  public static MainVideoPlayerPictrueInPictrueMaxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it holds exactly the missing id;
      // for example, if abtv_main_video_player is found but abtv_main_video_player1 is not, the
      // block is left with id equal to R.id.abtv_main_video_player1.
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

      id = R.id.cl_texture_view;
      ConstraintLayout clTextureView = ViewBindings.findChildViewById(rootView, id);
      if (clTextureView == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches below the root and skips the root itself, so
      // the root is cast and used directly.
      ConstraintLayout clView = (ConstraintLayout) rootView;

      id = R.id.cl_view1;
      ConstraintLayout clView1 = ViewBindings.findChildViewById(rootView, id);
      if (clView1 == null) {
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
      ImageView ivFocusing = ViewBindings.findChildViewById(rootView, id);
      if (ivFocusing == null) {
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

      // Reached only when all nineteen lookups found their views; the root cast here yields the
      // same object already held in clView.
      return new MainVideoPlayerPictrueInPictrueMaxBinding((ConstraintLayout) rootView,
          abtvMainVideoPlayer, abtvMainVideoPlayer1, clTextureView, clView, clView1, gHolderImg,
          ivBottom1, ivFocusing, ivLeft1, ivRight1, ivSnapImage, ivTop1, linBottom, linLeft,
          linRight, linTop, tvSmallWindow, tvSmallWindow1, tvZoomValue, tvZoomValue1);
    }
    // getResourceName returns the full package:type/entry name, so a missing lin_left is reported
    // with a name ending in id/lin_left.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown instead of returning null, so a caller can never hold a
    // binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
