/*
 * Binds the split-screen video player layout to typed fields. The two inflate overloads inflate
 * R.layout.main_video_player_split_screen_new_max and pass the root to bind. bind looks up each
 * required view by id and hands the whole set to the private constructor, which stores them in
 * final fields. Callers show getRoot and work with the public fields: three TextureViews, their
 * ConstraintLayout containers, a Group, four LinearLayouts, and several ImageViews and TextViews.
 * If any required id is absent, bind throws instead of returning a binding, so a binding object
 * always has every field set.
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

public final class MainVideoPlayerSplitScreenNewMaxBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. Both bind and the constructor cast it to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the three TextureView fields must exist under its own id. bind stops at the first one
   * it cannot find.
   */
  @NonNull
  public final TextureView abtvMainVideoPlayer;

  @NonNull
  public final TextureView abtvMainVideoPlayer1;

  @NonNull
  public final TextureView abtvMainVideoPlayer2;

  @NonNull
  public final ConstraintLayout clTextureView;

  @NonNull
  public final ConstraintLayout clTextureView1;

  /**
   * Same object as rootView. bind assigns the cast root here instead of searching for it, so this
   * field can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ConstraintLayout clView1;

  /**
   * A ConstraintLayout Group. Visibility or elevation set on it is applied to every view it
   * references in the layout, so one call shows or hides those views together.
   */
  @NonNull
  public final Group gHolderImg;

  @NonNull
  public final ImageView ivBottom1;

  @NonNull
  public final AppCompatImageView ivFocusing;

  @NonNull
  public final AppCompatImageView ivFocusing1;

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

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * It stores the references as given and does no further checks.
   */
  private MainVideoPlayerSplitScreenNewMaxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextureView abtvMainVideoPlayer, @NonNull TextureView abtvMainVideoPlayer1,
      @NonNull TextureView abtvMainVideoPlayer2, @NonNull ConstraintLayout clTextureView,
      @NonNull ConstraintLayout clTextureView1, @NonNull ConstraintLayout clView,
      @NonNull ConstraintLayout clView1, @NonNull Group gHolderImg, @NonNull ImageView ivBottom1,
      @NonNull AppCompatImageView ivFocusing, @NonNull AppCompatImageView ivFocusing1,
      @NonNull ImageView ivLeft1, @NonNull ImageView ivRight1,
      @NonNull AppCompatImageView ivSnapImage, @NonNull ImageView ivTop1,
      @NonNull LinearLayout linBottom, @NonNull LinearLayout linLeft, @NonNull LinearLayout linRight,
      @NonNull LinearLayout linTop, @NonNull TextView tvFocusing, @NonNull TextView tvFocusing1,
      @NonNull TextView tvImmobilizationWindow, @NonNull TextView tvImmobilizationWindow1,
      @NonNull TextView tvSmallWindow, @NonNull TextView tvSmallWindow1,
      @NonNull TextView tvZoomValue, @NonNull TextView tvZoomValue1) {
    this.rootView = rootView;
    this.abtvMainVideoPlayer = abtvMainVideoPlayer;
    this.abtvMainVideoPlayer1 = abtvMainVideoPlayer1;
    this.abtvMainVideoPlayer2 = abtvMainVideoPlayer2;
    this.clTextureView = clTextureView;
    this.clTextureView1 = clTextureView1;
    this.clView = clView;
    this.clView1 = clView1;
    this.gHolderImg = gHolderImg;
    this.ivBottom1 = ivBottom1;
    this.ivFocusing = ivFocusing;
    this.ivFocusing1 = ivFocusing1;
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
   * Returns the same instance as clView, because bind passes the root for both.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. The root is inflated without parent-derived layout params and left
   * unattached, for the caller to place.
   */
  @NonNull
  public static MainVideoPlayerSplitScreenNewMaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainVideoPlayerSplitScreenNewMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent without adding the view. Attachment then happens only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.main_video_player_split_screen_new_max, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any attach and search only below root, so they find the same views
    // either way.
    return bind(root);
  }

  /**
   * Looks up views in a fixed order and sets id just before each search. When a lookup returns
   * null, the labelled break leaves id naming the first missing view. The binding is built only
   * after every lookup succeeds, so no partial result is ever returned.
   */
  @NonNull
  public static MainVideoPlayerSplitScreenNewMaxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.abtv_main_video_player;
      // findChildViewById searches the subtrees of rootView's children, not rootView itself, and
      // returns null when no descendant has the id. The result is cast to the local's type, so a
      // view of a different class with this id fails with ClassCastException.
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

      id = R.id.cl_texture_view;
      ConstraintLayout clTextureView = ViewBindings.findChildViewById(rootView, id);
      if (clTextureView == null) {
        break missingId;
      }

      id = R.id.cl_texture_view1;
      ConstraintLayout clTextureView1 = ViewBindings.findChildViewById(rootView, id);
      if (clTextureView1 == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because findChildViewById never matches rootView
      // itself. A root that is not a ConstraintLayout fails here with ClassCastException.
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
      AppCompatImageView ivFocusing = ViewBindings.findChildViewById(rootView, id);
      if (ivFocusing == null) {
        break missingId;
      }

      id = R.id.iv_focusing1;
      AppCompatImageView ivFocusing1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFocusing1 == null) {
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

      // This is the only exit that returns a binding. It is reached only when every lookup above
      // returned non-null.
      return new MainVideoPlayerSplitScreenNewMaxBinding((ConstraintLayout) rootView,
          abtvMainVideoPlayer, abtvMainVideoPlayer1, abtvMainVideoPlayer2, clTextureView,
          clTextureView1, clView, clView1, gHolderImg, ivBottom1, ivFocusing, ivFocusing1, ivLeft1,
          ivRight1, ivSnapImage, ivTop1, linBottom, linLeft, linRight, linTop, tvFocusing,
          tvFocusing1, tvImmobilizationWindow, tvImmobilizationWindow1, tvSmallWindow,
          tvSmallWindow1, tvZoomValue, tvZoomValue1);
    }
    // Reached only through a break. Example: if iv_snap_image is absent, every lookup up to
    // iv_right1 succeeds, id holds R.id.iv_snap_image, and getResourceName yields a name of the
    // form "<package>:id/iv_snap_image".
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the readable resource name rather than the raw integer id, so the
    // missing view can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
