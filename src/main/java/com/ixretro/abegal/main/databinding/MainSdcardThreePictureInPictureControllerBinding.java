/*
 * Gives typed access to each view of the layout main_sdcard_three_picture_in_picture_controller:
 * an inflated or existing root is passed to bind, which finds every required child by id and hands
 * them all to the private constructor. Both inflate overloads end in bind, so all three entry
 * points share the same checks. A complete binding is returned, or an exception is thrown that
 * names the first id not found. The fields are final and are set once, so a binding never changes
 * after it is built.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;
import com.ixretro.core.widget.ABTextureView;

/**
 * Instances come only from bind, because the constructor is private, so every field has already
 * passed a null check.
 */
public final class MainSdcardThreePictureInPictureControllerBinding implements ViewBinding {
  /**
   * Holds the same view object that was passed to bind, cast to ConstraintLayout, and getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSdcardVideoPlayTips;

  @NonNull
  public final ConstraintLayout clSdcardVideoPlayTips;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ConstraintLayout clView2;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivGotoClose;

  @NonNull
  public final AppCompatImageView ivGotoLive;

  /**
   * Despite the iv prefix, this is a ConstraintLayout, so it can hold child views of its own.
   */
  @NonNull
  public final ConstraintLayout ivTfVideoContrPanel;

  @NonNull
  public final AppCompatImageView ivTfVideoFull;

  /**
   * Declared as TextView, not as an image view, so it can take text.
   */
  @NonNull
  public final TextView ivTfVideoMax;

  @NonNull
  public final AppCompatImageView ivTfVideoPlay;

  @NonNull
  public final TextView ivTfVideoTime;

  @NonNull
  public final AppCompatImageView ivVoice;

  @NonNull
  public final AppCompatSeekBar skTfVideoProgress;

  @NonNull
  public final Toolbar tlSdcardFull;

  @NonNull
  public final TextView tvImmobilizationWindow;

  @NonNull
  public final TextView tvImmobilizationWindow1;

  @NonNull
  public final TextView tvSdcardVideoPlayTips;

  /**
   * Only this player surface uses the project type ABTextureView; the three below are plain
   * TextureViews.
   */
  @NonNull
  public final ABTextureView tvTfVideoPlayer;

  @NonNull
  public final TextureView tvTfVideoPlayerNormal;

  @NonNull
  public final TextureView tvTfVideoPlayerNormal1;

  @NonNull
  public final TextureView tvTfVideoPlayerNormal2;

  /**
   * The parameter order must match the argument order of the call in bind, because most
   * neighbouring parameters share a type and a swap would still compile.
   */
  private MainSdcardThreePictureInPictureControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSdcardVideoPlayTips, @NonNull ConstraintLayout clSdcardVideoPlayTips,
      @NonNull ConstraintLayout clView, @NonNull ConstraintLayout clView2,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivGotoClose,
      @NonNull AppCompatImageView ivGotoLive, @NonNull ConstraintLayout ivTfVideoContrPanel,
      @NonNull AppCompatImageView ivTfVideoFull, @NonNull TextView ivTfVideoMax,
      @NonNull AppCompatImageView ivTfVideoPlay, @NonNull TextView ivTfVideoTime,
      @NonNull AppCompatImageView ivVoice, @NonNull AppCompatSeekBar skTfVideoProgress,
      @NonNull Toolbar tlSdcardFull, @NonNull TextView tvImmobilizationWindow,
      @NonNull TextView tvImmobilizationWindow1, @NonNull TextView tvSdcardVideoPlayTips,
      @NonNull ABTextureView tvTfVideoPlayer, @NonNull TextureView tvTfVideoPlayerNormal,
      @NonNull TextureView tvTfVideoPlayerNormal1, @NonNull TextureView tvTfVideoPlayerNormal2) {
    this.rootView = rootView;
    this.btSdcardVideoPlayTips = btSdcardVideoPlayTips;
    this.clSdcardVideoPlayTips = clSdcardVideoPlayTips;
    this.clView = clView;
    this.clView2 = clView2;
    this.ivBack = ivBack;
    this.ivGotoClose = ivGotoClose;
    this.ivGotoLive = ivGotoLive;
    this.ivTfVideoContrPanel = ivTfVideoContrPanel;
    this.ivTfVideoFull = ivTfVideoFull;
    this.ivTfVideoMax = ivTfVideoMax;
    this.ivTfVideoPlay = ivTfVideoPlay;
    this.ivTfVideoTime = ivTfVideoTime;
    this.ivVoice = ivVoice;
    this.skTfVideoProgress = skTfVideoProgress;
    this.tlSdcardFull = tlSdcardFull;
    this.tvImmobilizationWindow = tvImmobilizationWindow;
    this.tvImmobilizationWindow1 = tvImmobilizationWindow1;
    this.tvSdcardVideoPlayTips = tvSdcardVideoPlayTips;
    this.tvTfVideoPlayer = tvTfVideoPlayer;
    this.tvTfVideoPlayerNormal = tvTfVideoPlayerNormal;
    this.tvTfVideoPlayerNormal1 = tvTfVideoPlayerNormal1;
    this.tvTfVideoPlayerNormal2 = tvTfVideoPlayerNormal2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call and never inflates again.
    return rootView;
  }

  @NonNull
  public static MainSdcardThreePictureInPictureControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSdcardThreePictureInPictureControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, because attaching here would
    // make inflate return the parent instead of the layout's root. Passing parent still lets it
    // build matching LayoutParams.
    View root = inflater.inflate(R.layout.main_sdcard_three_picture_in_picture_controller, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root is attached, so a failure in bind leaves the inflated layout
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static MainSdcardThreePictureInPictureControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Every failed check breaks out of this labeled block to the error path below, so the return
    // inside it is the only way to finish normally.
    missingId: {
      // Views are checked in this order, so when several ids are missing, only the earliest in
      // this sequence is reported.
      id = R.id.bt_sdcard_video_play_tips;
      Button btSdcardVideoPlayTips = ViewBindings.findChildViewById(rootView, id);
      if (btSdcardVideoPlayTips == null) {
        break missingId;
      }

      id = R.id.cl_sdcard_video_play_tips;
      ConstraintLayout clSdcardVideoPlayTips = ViewBindings.findChildViewById(rootView, id);
      if (clSdcardVideoPlayTips == null) {
        break missingId;
      }

      id = R.id.cl_view;
      ConstraintLayout clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.cl_view2;
      ConstraintLayout clView2 = ViewBindings.findChildViewById(rootView, id);
      if (clView2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_goto_close;
      AppCompatImageView ivGotoClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGotoClose == null) {
        break missingId;
      }

      id = R.id.iv_goto_live;
      AppCompatImageView ivGotoLive = ViewBindings.findChildViewById(rootView, id);
      if (ivGotoLive == null) {
        break missingId;
      }

      id = R.id.iv_tf_video_contr_panel;
      ConstraintLayout ivTfVideoContrPanel = ViewBindings.findChildViewById(rootView, id);
      if (ivTfVideoContrPanel == null) {
        break missingId;
      }

      id = R.id.iv_tf_video_full;
      AppCompatImageView ivTfVideoFull = ViewBindings.findChildViewById(rootView, id);
      if (ivTfVideoFull == null) {
        break missingId;
      }

      id = R.id.iv_tf_video_max;
      // The lookup is generic, so the type comes from this variable; a view with this id of
      // another class raises ClassCastException here instead of returning null.
      TextView ivTfVideoMax = ViewBindings.findChildViewById(rootView, id);
      if (ivTfVideoMax == null) {
        break missingId;
      }

      id = R.id.iv_tf_video_play;
      AppCompatImageView ivTfVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivTfVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_tf_video_time;
      TextView ivTfVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTfVideoTime == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      AppCompatImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.sk_tf_video_progress;
      AppCompatSeekBar skTfVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (skTfVideoProgress == null) {
        break missingId;
      }

      id = R.id.tl_sdcard_full;
      Toolbar tlSdcardFull = ViewBindings.findChildViewById(rootView, id);
      if (tlSdcardFull == null) {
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

      id = R.id.tv_sdcard_video_play_tips;
      TextView tvSdcardVideoPlayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSdcardVideoPlayTips == null) {
        break missingId;
      }

      id = R.id.tv_tf_video_player;
      // The view with this id must be an ABTextureView or a subclass of it, or the assignment
      // fails with ClassCastException.
      ABTextureView tvTfVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvTfVideoPlayer == null) {
        break missingId;
      }

      id = R.id.tv_tf_video_player_normal;
      TextureView tvTfVideoPlayerNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTfVideoPlayerNormal == null) {
        break missingId;
      }

      id = R.id.tv_tf_video_player_normal1;
      TextureView tvTfVideoPlayerNormal1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTfVideoPlayerNormal1 == null) {
        break missingId;
      }

      id = R.id.tv_tf_video_player_normal2;
      TextureView tvTfVideoPlayerNormal2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTfVideoPlayerNormal2 == null) {
        break missingId;
      }

      // Reached only when all lookups found a view, so each constructor argument is non-null.
      return new MainSdcardThreePictureInPictureControllerBinding((ConstraintLayout) rootView,
          btSdcardVideoPlayTips, clSdcardVideoPlayTips, clView, clView2, ivBack, ivGotoClose,
          ivGotoLive, ivTfVideoContrPanel, ivTfVideoFull, ivTfVideoMax, ivTfVideoPlay,
          ivTfVideoTime, ivVoice, skTfVideoProgress, tlSdcardFull, tvImmobilizationWindow,
          tvImmobilizationWindow1, tvSdcardVideoPlayTips, tvTfVideoPlayer, tvTfVideoPlayerNormal,
          tvTfVideoPlayerNormal1, tvTfVideoPlayerNormal2);
    }
    // id still holds the last id that was set, which is the one whose lookup failed, so the error
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in this exception, not in a partly filled binding, so callers never see
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
