/*
 * Wraps one inflated video controller layout and exposes its child views as typed fields, so
 * callers skip repeated lookups. inflate builds the tree from
 * R.layout.main_sdcard_doal_video_controller, may attach it to a parent, then passes it to bind.
 * bind can also be called directly on a tree inflated elsewhere. bind resolves each required child
 * by id in a fixed order, then either passes them all to the private constructor or throws on the
 * first one it cannot find. An instance holds only these references, and clView is the root layout
 * itself, not a separate child.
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
import com.ixretro.abegal.main.widget.long_video.ABPlayTimeLineView;
import com.ixretro.core.widget.ABTextureView;

public final class MainSdcardDoalVideoControllerBinding implements ViewBinding {
  /**
   * Root of the bound layout; bind casts the same object into the public clView field too, so both
   * refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null once an instance exists, because bind throws instead of
   * constructing with a missing view.
   */
  @NonNull
  public final ABPlayTimeLineView abPlayTime1;

  @NonNull
  public final Button btSdcardVideoPlayTips;

  @NonNull
  public final ConstraintLayout clSdcardVideoPlayTips;

  @NonNull
  public final ConstraintLayout clTextureView;

  /**
   * Same object as rootView and getRoot(); bind takes it by cast, not by id lookup.
   */
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ConstraintLayout clView1;

  @NonNull
  public final ConstraintLayout clViewTop;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivGotoClose;

  @NonNull
  public final ConstraintLayout ivTfVideoContrPanel;

  @NonNull
  public final AppCompatImageView ivTfVideoFull;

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
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvSdcardVideoPlayTips;

  @NonNull
  public final TextView tvSmallWindow;

  @NonNull
  public final TextView tvSmallWindow1;

  @NonNull
  public final ABTextureView tvTfVideoPlayer;

  @NonNull
  public final TextureView tvTfVideoPlayerNormal;

  @NonNull
  public final TextureView tvTfVideoPlayerNormal1;

  /**
   * Private so instances come only from bind, which has already checked each argument; it stores
   * references and validates nothing itself.
   */
  private MainSdcardDoalVideoControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ABPlayTimeLineView abPlayTime1, @NonNull Button btSdcardVideoPlayTips,
      @NonNull ConstraintLayout clSdcardVideoPlayTips,
      @NonNull ConstraintLayout clTextureView, @NonNull ConstraintLayout clView,
      @NonNull ConstraintLayout clView1, @NonNull ConstraintLayout clViewTop,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivGotoClose,
      @NonNull ConstraintLayout ivTfVideoContrPanel, @NonNull AppCompatImageView ivTfVideoFull,
      @NonNull TextView ivTfVideoMax, @NonNull AppCompatImageView ivTfVideoPlay,
      @NonNull TextView ivTfVideoTime, @NonNull AppCompatImageView ivVoice,
      @NonNull AppCompatSeekBar skTfVideoProgress, @NonNull Toolbar tlSdcardFull,
      @NonNull TextView tvPlayTime, @NonNull TextView tvSdcardVideoPlayTips,
      @NonNull TextView tvSmallWindow, @NonNull TextView tvSmallWindow1,
      @NonNull ABTextureView tvTfVideoPlayer, @NonNull TextureView tvTfVideoPlayerNormal,
      @NonNull TextureView tvTfVideoPlayerNormal1) {
    this.rootView = rootView;
    this.abPlayTime1 = abPlayTime1;
    this.btSdcardVideoPlayTips = btSdcardVideoPlayTips;
    this.clSdcardVideoPlayTips = clSdcardVideoPlayTips;
    this.clTextureView = clTextureView;
    this.clView = clView;
    this.clView1 = clView1;
    this.clViewTop = clViewTop;
    this.ivBack = ivBack;
    this.ivGotoClose = ivGotoClose;
    this.ivTfVideoContrPanel = ivTfVideoContrPanel;
    this.ivTfVideoFull = ivTfVideoFull;
    this.ivTfVideoMax = ivTfVideoMax;
    this.ivTfVideoPlay = ivTfVideoPlay;
    this.ivTfVideoTime = ivTfVideoTime;
    this.ivVoice = ivVoice;
    this.skTfVideoProgress = skTfVideoProgress;
    this.tlSdcardFull = tlSdcardFull;
    this.tvPlayTime = tvPlayTime;
    this.tvSdcardVideoPlayTips = tvSdcardVideoPlayTips;
    this.tvSmallWindow = tvSmallWindow;
    this.tvSmallWindow1 = tvSmallWindow1;
    this.tvTfVideoPlayer = tvTfVideoPlayer;
    this.tvTfVideoPlayerNormal = tvTfVideoPlayerNormal;
    this.tvTfVideoPlayerNormal1 = tvTfVideoPlayerNormal1;
  }

  /**
   * Returns the layout root, the object to add to a parent or return as a content view; identical
   * to clView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater cannot turn the root's layout_ attributes into layout
   * params; whoever adds the view later must supply them.
   */
  @NonNull
  public static MainSdcardDoalVideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSdcardDoalVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than the parent, while
    // passing parent still lets the root's layout params be built for it. Attaching happens
    // separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.main_sdcard_doal_video_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static MainSdcardDoalVideoControllerBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break leaves the block it still holds the id of the view
    // that was not found.
    int id;
    // Labeled block as a single failure exit: each null check breaks to the error code after it,
    // and only a full set of views reaches the return inside.
    missingId: {
      id = R.id.ab_play_time1;
      // findChildViewById searches the root's descendants by id and casts to the declared type, so
      // a view with the right id but another class fails with ClassCastException, not the
      // missing-view error.
      ABPlayTimeLineView abPlayTime1 = ViewBindings.findChildViewById(rootView, id);
      if (abPlayTime1 == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are absent only the first in this order
      // is reported.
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

      id = R.id.cl_texture_view;
      ConstraintLayout clTextureView = ViewBindings.findChildViewById(rootView, id);
      if (clTextureView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException before
      // any later child is checked.
      ConstraintLayout clView = (ConstraintLayout) rootView;

      id = R.id.cl_view1;
      ConstraintLayout clView1 = ViewBindings.findChildViewById(rootView, id);
      if (clView1 == null) {
        break missingId;
      }

      id = R.id.cl_view_top;
      ConstraintLayout clViewTop = ViewBindings.findChildViewById(rootView, id);
      if (clViewTop == null) {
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

      id = R.id.tv_play_time;
      TextView tvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_sdcard_video_play_tips;
      TextView tvSdcardVideoPlayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSdcardVideoPlayTips == null) {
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

      id = R.id.tv_tf_video_player;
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

      // Reached only when every lookup succeeded; the root is cast again for rootView and also
      // passed as clView.
      return new MainSdcardDoalVideoControllerBinding((ConstraintLayout) rootView, abPlayTime1,
          btSdcardVideoPlayTips, clSdcardVideoPlayTips, clTextureView, clView, clView1, clViewTop,
          ivBack, ivGotoClose, ivTfVideoContrPanel, ivTfVideoFull, ivTfVideoMax, ivTfVideoPlay,
          ivTfVideoTime, ivVoice, skTfVideoProgress, tlSdcardFull, tvPlayTime,
          tvSdcardVideoPlayTips, tvSmallWindow, tvSmallWindow1, tvTfVideoPlayer,
          tvTfVideoPlayerNormal, tvTfVideoPlayerNormal1);
    }
    // Turns the stored id into its full resource name, for example ending in id/cl_view1 if the
    // cl_view1 lookup broke out, so the message names the view instead of a raw integer. The local
    // reuses the label's name, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Every failed lookup ends here, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
