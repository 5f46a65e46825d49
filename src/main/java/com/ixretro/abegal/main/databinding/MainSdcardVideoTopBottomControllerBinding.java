/*
 * Binds the views of the main_sdcard_video_top_bottom_controller layout so callers can reach them
 * as typed final fields instead of repeating lookups. Both inflate overloads build the view tree
 * from that layout and hand its root to bind. bind looks up every required child by id, stops at
 * the first one that is absent and throws, and otherwise passes all of them to the private
 * constructor. The resulting object holds only references and keeps no other state. The root
 * returned by getRoot is the same ConstraintLayout that clParentView points to.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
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
import com.ixretro.abegal.main.widget.player.ABLoadingTextureView;
import com.ixretro.core.widget.ABTextureView;

/**
 * Each public field is set once in the constructor and never reassigned, so a binding always
 * refers to the views of the one tree it was built from; a newly inflated tree needs a new
 * binding.
 */
public final class MainSdcardVideoTopBottomControllerBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind fills both this field and clParentView from
   * the same cast of the view passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ABPlayTimeLineView abPlayTime1;

  @NonNull
  public final Button btSdcardVideoPlayTips;

  /**
   * Same object as rootView: bind takes it from the root itself rather than searching by id,
   * because the child lookup never tests the root.
   */
  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final ConstraintLayout clSdcardVideoPlayTips;

  @NonNull
  public final ConstraintLayout clTextureView;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ConstraintLayout clViewTop;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBgView;

  @NonNull
  public final AppCompatImageView ivDeleteEvent;

  @NonNull
  public final AppCompatImageView ivGotoClose;

  @NonNull
  public final AppCompatImageView ivHumanSwitch;

  @NonNull
  public final AppCompatImageView ivHumanSwitch1;

  @NonNull
  public final AppCompatImageView ivScreenStatus;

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
  public final TextView tvGotoLive;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvSdcardVideoPlayTips;

  @NonNull
  public final ABTextureView tvTfVideoPlayer;

  @NonNull
  public final ABLoadingTextureView tvTfVideoPlayerNormal;

  @NonNull
  public final ABLoadingTextureView tvTfVideoPlayerNormal1;

  @NonNull
  public final View view1;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the parameter order must match the call at the end of bind.
   */
  private MainSdcardVideoTopBottomControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ABPlayTimeLineView abPlayTime1, @NonNull Button btSdcardVideoPlayTips,
      @NonNull ConstraintLayout clParentView, @NonNull ConstraintLayout clSdcardVideoPlayTips,
      @NonNull ConstraintLayout clTextureView, @NonNull ConstraintLayout clView,
      @NonNull ConstraintLayout clViewTop, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBgView, @NonNull AppCompatImageView ivDeleteEvent,
      @NonNull AppCompatImageView ivGotoClose, @NonNull AppCompatImageView ivHumanSwitch,
      @NonNull AppCompatImageView ivHumanSwitch1, @NonNull AppCompatImageView ivScreenStatus,
      @NonNull ConstraintLayout ivTfVideoContrPanel, @NonNull AppCompatImageView ivTfVideoFull,
      @NonNull TextView ivTfVideoMax, @NonNull AppCompatImageView ivTfVideoPlay,
      @NonNull TextView ivTfVideoTime, @NonNull AppCompatImageView ivVoice,
      @NonNull AppCompatSeekBar skTfVideoProgress, @NonNull Toolbar tlSdcardFull,
      @NonNull TextView tvGotoLive, @NonNull TextView tvPlayTime,
      @NonNull TextView tvSdcardVideoPlayTips, @NonNull ABTextureView tvTfVideoPlayer,
      @NonNull ABLoadingTextureView tvTfVideoPlayerNormal,
      @NonNull ABLoadingTextureView tvTfVideoPlayerNormal1, @NonNull View view1) {
    this.rootView = rootView;
    this.abPlayTime1 = abPlayTime1;
    this.btSdcardVideoPlayTips = btSdcardVideoPlayTips;
    this.clParentView = clParentView;
    this.clSdcardVideoPlayTips = clSdcardVideoPlayTips;
    this.clTextureView = clTextureView;
    this.clView = clView;
    this.clViewTop = clViewTop;
    this.ivBack = ivBack;
    this.ivBgView = ivBgView;
    this.ivDeleteEvent = ivDeleteEvent;
    this.ivGotoClose = ivGotoClose;
    this.ivHumanSwitch = ivHumanSwitch;
    this.ivHumanSwitch1 = ivHumanSwitch1;
    this.ivScreenStatus = ivScreenStatus;
    this.ivTfVideoContrPanel = ivTfVideoContrPanel;
    this.ivTfVideoFull = ivTfVideoFull;
    this.ivTfVideoMax = ivTfVideoMax;
    this.ivTfVideoPlay = ivTfVideoPlay;
    this.ivTfVideoTime = ivTfVideoTime;
    this.ivVoice = ivVoice;
    this.skTfVideoProgress = skTfVideoProgress;
    this.tlSdcardFull = tlSdcardFull;
    this.tvGotoLive = tvGotoLive;
    this.tvPlayTime = tvPlayTime;
    this.tvSdcardVideoPlayTips = tvSdcardVideoPlayTips;
    this.tvTfVideoPlayer = tvTfVideoPlayer;
    this.tvTfVideoPlayerNormal = tvTfVideoPlayerNormal;
    this.tvTfVideoPlayerNormal1 = tvTfVideoPlayerNormal1;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without any lookup; it is the view handed to bind and the tree that
    // every field belongs to.
    return rootView;
  }

  @NonNull
  public static MainSdcardVideoTopBottomControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSdcardVideoTopBottomControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root below keeps the return value as the inflated root
    // rather than the parent; the parent is still given so the root's layout parameters are built
    // for that container type.
    View root = inflater.inflate(R.layout.main_sdcard_video_top_bottom_controller, parent, false);
    // When attachToParent is true and parent is null, addView throws NullPointerException, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so inflated trees and existing trees get the same
    // missing-view checks.
    return bind(root);
  }

  @NonNull
  public static MainSdcardVideoTopBottomControllerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so when a break leaves the block, id names exactly
    // the view that was missing; views are checked in the listed order, and if several are absent
    // only the first is reported.
    missingId: {
      id = R.id.ab_play_time1;
      // findChildViewById searches only the descendants of rootView, and its generic result is
      // cast to the declared type, so a view with this id but another class fails with
      // ClassCastException rather than the missing-view error.
      ABPlayTimeLineView abPlayTime1 = ViewBindings.findChildViewById(rootView, id);
      if (abPlayTime1 == null) {
        break missingId;
      }

      id = R.id.bt_sdcard_video_play_tips;
      Button btSdcardVideoPlayTips = ViewBindings.findChildViewById(rootView, id);
      if (btSdcardVideoPlayTips == null) {
        break missingId;
      }

      // There is no lookup or null check here, because the root itself is used; the cast throws
      // ClassCastException if the passed view is not a ConstraintLayout.
      ConstraintLayout clParentView = (ConstraintLayout) rootView;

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

      id = R.id.cl_view;
      ConstraintLayout clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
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

      id = R.id.iv_bg_view;
      AppCompatImageView ivBgView = ViewBindings.findChildViewById(rootView, id);
      if (ivBgView == null) {
        break missingId;
      }

      id = R.id.iv_delete_event;
      AppCompatImageView ivDeleteEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteEvent == null) {
        break missingId;
      }

      id = R.id.iv_goto_close;
      AppCompatImageView ivGotoClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGotoClose == null) {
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

      id = R.id.iv_screen_status;
      AppCompatImageView ivScreenStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenStatus == null) {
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

      id = R.id.tv_goto_live;
      TextView tvGotoLive = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoLive == null) {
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

      id = R.id.tv_tf_video_player;
      // tvTfVideoPlayer is an ABTextureView while the two entries after it are
      // ABLoadingTextureView; each lookup casts to its own declared type.
      ABTextureView tvTfVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvTfVideoPlayer == null) {
        break missingId;
      }

      id = R.id.tv_tf_video_player_normal;
      ABLoadingTextureView tvTfVideoPlayerNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTfVideoPlayerNormal == null) {
        break missingId;
      }

      id = R.id.tv_tf_video_player_normal1;
      ABLoadingTextureView tvTfVideoPlayerNormal1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTfVideoPlayerNormal1 == null) {
        break missingId;
      }

      id = R.id.view1;
      // Typed as plain View, so any widget class with this id is accepted here.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each constructor argument is non-null, as the
      // @NonNull fields promise.
      return new MainSdcardVideoTopBottomControllerBinding((ConstraintLayout) rootView,
          abPlayTime1, btSdcardVideoPlayTips, clParentView, clSdcardVideoPlayTips, clTextureView,
          clView, clViewTop, ivBack, ivBgView, ivDeleteEvent, ivGotoClose, ivHumanSwitch,
          ivHumanSwitch1, ivScreenStatus, ivTfVideoContrPanel, ivTfVideoFull, ivTfVideoMax,
          ivTfVideoPlay, ivTfVideoTime, ivVoice, skTfVideoProgress, tlSdcardFull, tvGotoLive,
          tvPlayTime, tvSdcardVideoPlayTips, tvTfVideoPlayer, tvTfVideoPlayerNormal,
          tvTfVideoPlayerNormal1, view1);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message, so a missing iv_back reports a name ending in
    // id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // A failure is reported as a NullPointerException carrying that name, not as a null return, so
    // bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
