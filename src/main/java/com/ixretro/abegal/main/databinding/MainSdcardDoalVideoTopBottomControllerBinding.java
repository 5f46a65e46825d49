/*
 * Holds typed references to the child views of the main_sdcard_doal_video_top_bottom_controller
 * layout after it is inflated. Both inflate overloads create the tree and pass it to bind, which
 * checks each required id in turn and builds the object only when all are present. bind can also
 * take a tree that was inflated some other way. Besides the player, seek bar, toolbar and text
 * views, it also requires iv_goto_live and a plain view1. clView is the root cast to
 * ConstraintLayout, not a looked-up child.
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

public final class MainSdcardDoalVideoTopBottomControllerBinding implements ViewBinding {
  /**
   * The root layout; the same instance is stored again in the public clView field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * None of these public fields can be null in a constructed binding, since bind throws on any
   * missing id.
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
   * Refers to the root itself, obtained by casting rather than by searching for an id.
   */
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ConstraintLayout clView1;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivGotoClose;

  @NonNull
  public final AppCompatImageView ivGotoLive;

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
   * Typed only as View, so any class of view carrying this id passes the lookup and its cast
   * cannot fail.
   */
  @NonNull
  public final View view1;

  /**
   * Reachable only through bind, which guarantees every argument is non-null; the body copies
   * references and checks nothing.
   */
  private MainSdcardDoalVideoTopBottomControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ABPlayTimeLineView abPlayTime1, @NonNull Button btSdcardVideoPlayTips,
      @NonNull ConstraintLayout clSdcardVideoPlayTips,
      @NonNull ConstraintLayout clTextureView, @NonNull ConstraintLayout clView,
      @NonNull ConstraintLayout clView1, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivGotoClose, @NonNull AppCompatImageView ivGotoLive,
      @NonNull ConstraintLayout ivTfVideoContrPanel, @NonNull AppCompatImageView ivTfVideoFull,
      @NonNull TextView ivTfVideoMax, @NonNull AppCompatImageView ivTfVideoPlay,
      @NonNull TextView ivTfVideoTime, @NonNull AppCompatImageView ivVoice,
      @NonNull AppCompatSeekBar skTfVideoProgress, @NonNull Toolbar tlSdcardFull,
      @NonNull TextView tvPlayTime, @NonNull TextView tvSdcardVideoPlayTips,
      @NonNull TextView tvSmallWindow, @NonNull TextView tvSmallWindow1,
      @NonNull ABTextureView tvTfVideoPlayer, @NonNull TextureView tvTfVideoPlayerNormal,
      @NonNull TextureView tvTfVideoPlayerNormal1, @NonNull View view1) {
    this.rootView = rootView;
    this.abPlayTime1 = abPlayTime1;
    this.btSdcardVideoPlayTips = btSdcardVideoPlayTips;
    this.clSdcardVideoPlayTips = clSdcardVideoPlayTips;
    this.clTextureView = clTextureView;
    this.clView = clView;
    this.clView1 = clView1;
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
    this.tvPlayTime = tvPlayTime;
    this.tvSdcardVideoPlayTips = tvSdcardVideoPlayTips;
    this.tvSmallWindow = tvSmallWindow;
    this.tvSmallWindow1 = tvSmallWindow1;
    this.tvTfVideoPlayer = tvTfVideoPlayer;
    this.tvTfVideoPlayerNormal = tvTfVideoPlayerNormal;
    this.tvTfVideoPlayerNormal1 = tvTfVideoPlayerNormal1;
    this.view1 = view1;
  }

  /**
   * The root returned here is the view callers add to a hierarchy; clView points to the same
   * instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach; the root's layout_ attributes then get no parent
   * to be resolved against, so the caller must set layout params when adding it.
   */
  @NonNull
  public static MainSdcardDoalVideoTopBottomControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSdcardDoalVideoTopBottomControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root and not the
    // parent; parent, when given, only shapes the root's layout params. attachToParent true needs
    // a non-null parent, or addView below throws.
    View root = inflater.inflate(R.layout.main_sdcard_doal_video_top_bottom_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws with the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static MainSdcardDoalVideoTopBottomControllerBinding bind(@NonNull View rootView) {
    // Updated just before each lookup so that, after a break, it names the view that failed.
    int id;
    // The label gives one shared failure path: any null result breaks out to the exception code,
    // and the return inside is reached only with all views found.
    missingId: {
      id = R.id.ab_play_time1;
      // findChildViewById looks through the root's descendants by id and casts to the target type;
      // a matching id on a view of another class throws ClassCastException instead of the
      // missing-view error.
      ABPlayTimeLineView abPlayTime1 = ViewBindings.findChildViewById(rootView, id);
      if (abPlayTime1 == null) {
        break missingId;
      }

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

      // Requires the root to be a ConstraintLayout; otherwise ClassCastException is thrown here
      // and the remaining lookups never run.
      ConstraintLayout clView = (ConstraintLayout) rootView;

      id = R.id.cl_view1;
      ConstraintLayout clView1 = ViewBindings.findChildViewById(rootView, id);
      if (clView1 == null) {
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

      // Checked between iv_goto_close and iv_tf_video_contr_panel; if this and a later view are
      // both missing, only this id appears in the message.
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

      // Last required lookup, so a missing view1 is reported only when every earlier view was
      // found.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // All lookups succeeded; the root is cast once more for rootView and also handed over as
      // clView.
      return new MainSdcardDoalVideoTopBottomControllerBinding((ConstraintLayout) rootView,
          abPlayTime1, btSdcardVideoPlayTips, clSdcardVideoPlayTips, clTextureView, clView, clView1,
          ivBack, ivGotoClose, ivGotoLive, ivTfVideoContrPanel, ivTfVideoFull, ivTfVideoMax,
          ivTfVideoPlay, ivTfVideoTime, ivVoice, skTfVideoProgress, tlSdcardFull, tvPlayTime,
          tvSdcardVideoPlayTips, tvSmallWindow, tvSmallWindow1, tvTfVideoPlayer,
          tvTfVideoPlayerNormal, tvTfVideoPlayerNormal1, view1);
    }
    // Converts the id left by the failed lookup into its resource name, e.g. ending in id/view1
    // when view1 was the one missing, so the message is readable. The local and the label share a
    // name legally because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The only failure outcome: a NullPointerException naming the view, never a binding with some
    // fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
