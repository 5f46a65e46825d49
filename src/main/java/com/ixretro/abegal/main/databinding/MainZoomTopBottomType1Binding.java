/*
 * Holds direct references to the views of the main_zoom_top_bottom_type1 layout, so callers reach
 * them as fields instead of repeating id lookups. Both inflate overloads build the view tree from
 * that layout and pass its root to bind. bind looks up each required id once, in a fixed order,
 * and passes every result to the private constructor. All fields are final and set only there, so
 * a binding exists only if every lookup succeeded. If any listed id is absent, bind throws and
 * names the first one it could not find.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;
import com.ixretro.core.widget.CameraZoomView;
import com.ixretro.core.widget.VerticalSlideBar;
import com.ixretro.core.widget.rocker.RockerView;

/**
 * Implementing ViewBinding lets generic host code reach the layout root through getRoot without
 * knowing this concrete type.
 */
public final class MainZoomTopBottomType1Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is typed as ConstraintLayout because bind casts
   * the inflated root to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four TextureView fields are all required: bind throws rather than leaving any of them
   * unset, so callers never need a null check.
   */
  @NonNull
  public final TextureView abtvMainVideoPlayer;

  @NonNull
  public final TextureView abtvMainVideoPlayer1;

  @NonNull
  public final TextureView abtvMainVideoPlayer2;

  @NonNull
  public final TextureView abtvMainVideoPlayer3;

  /**
   * Both CameraZoomView fields are found by id like every other view. Their behaviour lives in
   * their own class, and this binding only holds the references.
   */
  @NonNull
  public final CameraZoomView cameraZoomView;

  @NonNull
  public final CameraZoomView cameraZoomView2;

  @NonNull
  public final ConstraintLayout clTextureView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both parameters.
   * Changing clView's visibility or layout params therefore changes the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ConstraintLayout clView1;

  @NonNull
  public final ConstraintLayout clView2;

  @NonNull
  public final ConstraintLayout clView3;

  /**
   * A ConstraintLayout Group is a helper that applies visibility to the views it references. bind
   * fetches it like any other child, so it must carry its id in the layout.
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

  /**
   * findChildViewById searches the whole subtree below the root, so these containers and the views
   * inside them resolve whether they sit directly under the root or deeper down.
   */
  @NonNull
  public final RelativeLayout rlRockviewSmall1;

  @NonNull
  public final RelativeLayout rlRockviewSmall2;

  @NonNull
  public final RelativeLayout rlRockviewSmall3;

  @NonNull
  public final RelativeLayout rlRockviewSmall4;

  @NonNull
  public final RockerView rockViewSmall1;

  @NonNull
  public final RockerView rockViewSmall2;

  @NonNull
  public final RockerView rockViewSmall3;

  @NonNull
  public final RockerView rockViewSmall4;

  /**
   * Several TextView fields differ only by a numeric suffix. Each is bound to its own distinct id,
   * so the number selects a view and says nothing about order on screen.
   */
  @NonNull
  public final TextView tvFocusing;

  @NonNull
  public final TextView tvFocusing1;

  @NonNull
  public final TextView tvImmobilizationWindow;

  @NonNull
  public final TextView tvImmobilizationWindow1;

  @NonNull
  public final TextView tvImmobilizationWindow2;

  @NonNull
  public final TextView tvSmallWindow;

  @NonNull
  public final TextView tvSmallWindow1;

  @NonNull
  public final TextView tvZoomValue;

  @NonNull
  public final TextView tvZoomValue1;

  @NonNull
  public final TextView tvZoomValue2;

  @NonNull
  public final TextView tvZoomValue3;

  /**
   * The last fields bind resolves. If any earlier id is missing, these are never looked up.
   */
  @NonNull
  public final VerticalSlideBar verticalSlideBar;

  @NonNull
  public final VerticalSlideBar verticalSlideBar1;

  /**
   * Only bind calls this constructor. Many parameters share a type, such as eleven TextViews and
   * five ConstraintLayouts, so swapping two arguments still compiles and silently binds the wrong
   * views. Keep the argument order in bind matched to this list.
   */
  private MainZoomTopBottomType1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextureView abtvMainVideoPlayer, @NonNull TextureView abtvMainVideoPlayer1,
      @NonNull TextureView abtvMainVideoPlayer2, @NonNull TextureView abtvMainVideoPlayer3,
      @NonNull CameraZoomView cameraZoomView, @NonNull CameraZoomView cameraZoomView2,
      @NonNull ConstraintLayout clTextureView, @NonNull ConstraintLayout clView,
      @NonNull ConstraintLayout clView1, @NonNull ConstraintLayout clView2,
      @NonNull ConstraintLayout clView3, @NonNull Group gHolderImg, @NonNull ImageView ivBottom1,
      @NonNull AppCompatImageView ivFocusing, @NonNull AppCompatImageView ivFocusing1,
      @NonNull ImageView ivLeft1, @NonNull ImageView ivRight1,
      @NonNull AppCompatImageView ivSnapImage, @NonNull ImageView ivTop1,
      @NonNull LinearLayout linBottom, @NonNull LinearLayout linLeft, @NonNull LinearLayout linRight,
      @NonNull LinearLayout linTop, @NonNull RelativeLayout rlRockviewSmall1,
      @NonNull RelativeLayout rlRockviewSmall2, @NonNull RelativeLayout rlRockviewSmall3,
      @NonNull RelativeLayout rlRockviewSmall4, @NonNull RockerView rockViewSmall1,
      @NonNull RockerView rockViewSmall2, @NonNull RockerView rockViewSmall3,
      @NonNull RockerView rockViewSmall4, @NonNull TextView tvFocusing,
      @NonNull TextView tvFocusing1, @NonNull TextView tvImmobilizationWindow,
      @NonNull TextView tvImmobilizationWindow1, @NonNull TextView tvImmobilizationWindow2,
      @NonNull TextView tvSmallWindow, @NonNull TextView tvSmallWindow1,
      @NonNull TextView tvZoomValue, @NonNull TextView tvZoomValue1, @NonNull TextView tvZoomValue2,
      @NonNull TextView tvZoomValue3, @NonNull VerticalSlideBar verticalSlideBar,
      @NonNull VerticalSlideBar verticalSlideBar1) {
    // Values are stored without checks. Nullness depends entirely on bind having rejected every
    // null lookup before calling here.
    this.rootView = rootView;
    this.abtvMainVideoPlayer = abtvMainVideoPlayer;
    this.abtvMainVideoPlayer1 = abtvMainVideoPlayer1;
    this.abtvMainVideoPlayer2 = abtvMainVideoPlayer2;
    this.abtvMainVideoPlayer3 = abtvMainVideoPlayer3;
    this.cameraZoomView = cameraZoomView;
    this.cameraZoomView2 = cameraZoomView2;
    this.clTextureView = clTextureView;
    this.clView = clView;
    this.clView1 = clView1;
    this.clView2 = clView2;
    this.clView3 = clView3;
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
    this.rlRockviewSmall1 = rlRockviewSmall1;
    this.rlRockviewSmall2 = rlRockviewSmall2;
    this.rlRockviewSmall3 = rlRockviewSmall3;
    this.rlRockviewSmall4 = rlRockviewSmall4;
    this.rockViewSmall1 = rockViewSmall1;
    this.rockViewSmall2 = rockViewSmall2;
    this.rockViewSmall3 = rockViewSmall3;
    this.rockViewSmall4 = rockViewSmall4;
    this.tvFocusing = tvFocusing;
    this.tvFocusing1 = tvFocusing1;
    this.tvImmobilizationWindow = tvImmobilizationWindow;
    this.tvImmobilizationWindow1 = tvImmobilizationWindow1;
    this.tvImmobilizationWindow2 = tvImmobilizationWindow2;
    this.tvSmallWindow = tvSmallWindow;
    this.tvSmallWindow1 = tvSmallWindow1;
    this.tvZoomValue = tvZoomValue;
    this.tvZoomValue1 = tvZoomValue1;
    this.tvZoomValue2 = tvZoomValue2;
    this.tvZoomValue3 = tvZoomValue3;
    this.verticalSlideBar = verticalSlideBar;
    this.verticalSlideBar1 = verticalSlideBar1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same reference as the public clView field.
    return rootView;
  }

  @NonNull
  public static MainZoomTopBottomType1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no LayoutParams from a parent. Its
    // layout_ attributes take effect only once a container adds it and supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainZoomTopBottomType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested. With true, LayoutInflater returns
    // the parent rather than the layout's root, and bind needs that root. A non-null parent still
    // supplies the LayoutParams the root is inflated with.
    View root = inflater.inflate(R.layout.main_zoom_top_bottom_type1, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The view is added before bind runs, but bind's lookups do not depend on
    // attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind surfaces here as an exception after the view has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout containing every required id, not only
   * one produced by inflate. For example, it can take a content view set elsewhere or a recycled
   * list item.
   */
  @NonNull
  public static MainZoomTopBottomType1Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // A break jumps past the return straight to the throw after this block. Because id is assigned
    // just before each lookup, it then holds the id that failed. If cl_view2 is absent,
    // abtv_main_video_player through cl_view1 resolve, id becomes cl_view2, the lookup returns
    // null, and nothing after it is tried.
    missingId: {
      id = R.id.abtv_main_video_player;
      // The lookup's result is cast to the declared type where it is assigned. A view with the
      // right id but a different class throws ClassCastException here, not the missing-view
      // exception below.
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

      id = R.id.cameraZoomView;
      CameraZoomView cameraZoomView = ViewBindings.findChildViewById(rootView, id);
      if (cameraZoomView == null) {
        break missingId;
      }

      id = R.id.cameraZoomView2;
      CameraZoomView cameraZoomView2 = ViewBindings.findChildViewById(rootView, id);
      if (cameraZoomView2 == null) {
        break missingId;
      }

      // clTextureView is found by id beneath the root. It is a different view from the root, which
      // is taken by cast on the next statement.
      id = R.id.cl_texture_view;
      ConstraintLayout clTextureView = ViewBindings.findChildViewById(rootView, id);
      if (clTextureView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below
      // rootView and never matches rootView itself. A root that is not a ConstraintLayout throws
      // ClassCastException here. Missing ids checked before this point are reported first.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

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

      // Finding the Group only requires its id to exist. Which views it references is decided by
      // the layout and is not checked here.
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

      // ivSnapImage and the two ivFocusing views are AppCompatImageView, while ivTop1 and its
      // siblings are plain ImageView. The declared types must match the classes used in the layout
      // or the assignment cast fails.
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

      id = R.id.rl_rockview_small1;
      RelativeLayout rlRockviewSmall1 = ViewBindings.findChildViewById(rootView, id);
      if (rlRockviewSmall1 == null) {
        break missingId;
      }

      id = R.id.rl_rockview_small2;
      RelativeLayout rlRockviewSmall2 = ViewBindings.findChildViewById(rootView, id);
      if (rlRockviewSmall2 == null) {
        break missingId;
      }

      id = R.id.rl_rockview_small3;
      RelativeLayout rlRockviewSmall3 = ViewBindings.findChildViewById(rootView, id);
      if (rlRockviewSmall3 == null) {
        break missingId;
      }

      id = R.id.rl_rockview_small4;
      RelativeLayout rlRockviewSmall4 = ViewBindings.findChildViewById(rootView, id);
      if (rlRockviewSmall4 == null) {
        break missingId;
      }

      // The RockerView lookups run after their RelativeLayout counterparts. A missing container is
      // reported before any missing RockerView, even if the RockerView sits inside it.
      id = R.id.rock_view_small1;
      RockerView rockViewSmall1 = ViewBindings.findChildViewById(rootView, id);
      if (rockViewSmall1 == null) {
        break missingId;
      }

      id = R.id.rock_view_small2;
      RockerView rockViewSmall2 = ViewBindings.findChildViewById(rootView, id);
      if (rockViewSmall2 == null) {
        break missingId;
      }

      id = R.id.rock_view_small3;
      RockerView rockViewSmall3 = ViewBindings.findChildViewById(rootView, id);
      if (rockViewSmall3 == null) {
        break missingId;
      }

      id = R.id.rock_view_small4;
      RockerView rockViewSmall4 = ViewBindings.findChildViewById(rootView, id);
      if (rockViewSmall4 == null) {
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

      id = R.id.tv_immobilization_window2;
      TextView tvImmobilizationWindow2 = ViewBindings.findChildViewById(rootView, id);
      if (tvImmobilizationWindow2 == null) {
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

      // The four zoom value TextViews are checked in suffix order, so with several missing, the
      // message names the lowest-numbered absent one.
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

      id = R.id.verticalSlideBar;
      VerticalSlideBar verticalSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (verticalSlideBar == null) {
        break missingId;
      }

      // The final check. Reaching the return means all required views were found and none is null.
      id = R.id.verticalSlideBar1;
      VerticalSlideBar verticalSlideBar1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalSlideBar1 == null) {
        break missingId;
      }

      // rootView1 appears twice: first as the private root, then in the clView position.
      // clTextureView comes between them, matching the constructor's parameter order.
      return new MainZoomTopBottomType1Binding(rootView1, abtvMainVideoPlayer,
          abtvMainVideoPlayer1, abtvMainVideoPlayer2, abtvMainVideoPlayer3, cameraZoomView,
          cameraZoomView2, clTextureView, rootView1, clView1, clView2, clView3, gHolderImg,
          ivBottom1, ivFocusing, ivFocusing1, ivLeft1, ivRight1, ivSnapImage, ivTop1, linBottom,
          linLeft, linRight, linTop, rlRockviewSmall1, rlRockviewSmall2, rlRockviewSmall3,
          rlRockviewSmall4, rockViewSmall1, rockViewSmall2, rockViewSmall3, rockViewSmall4,
          tvFocusing, tvFocusing1, tvImmobilizationWindow, tvImmobilizationWindow1,
          tvImmobilizationWindow2, tvSmallWindow, tvSmallWindow1, tvZoomValue, tvZoomValue1,
          tvZoomValue2, tvZoomValue3, verticalSlideBar, verticalSlideBar1);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // layout id instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every path out of bind either returns a binding with all fields set or throws here. A caller
    // never receives null or a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
