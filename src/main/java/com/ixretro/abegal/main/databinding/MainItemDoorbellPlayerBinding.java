/*
 * Gives typed access to this layout's views: a ConstraintLayout root holding an ABPlayerErrorView,
 * an ABVideoPlayer, play and pause image views, and name and status texts. The inflate overloads
 * load the layout and pass its root to bind. bind looks up each child by id in field order and
 * only then calls the private constructor, so every field of a returned instance is non-null. If
 * any child is absent, bind throws a NullPointerException naming the first missing id instead of
 * returning.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.widget.player.ABPlayerErrorView;
import com.ixretro.abegal.main.widget.player.ABVideoPlayer;

public final class MainItemDoorbellPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ABPlayerErrorView eDoorbellItemPlayError;

  @NonNull
  public final ABVideoPlayer itemPlayer;

  @NonNull
  public final AppCompatImageView ivPlayerPause;

  @NonNull
  public final AppCompatImageView ivPlayerPlay;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private, so instances come only from bind after all six lookups succeed; the fields are final
   * and set once here.
   */
  private MainItemDoorbellPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ABPlayerErrorView eDoorbellItemPlayError, @NonNull ABVideoPlayer itemPlayer,
      @NonNull AppCompatImageView ivPlayerPause, @NonNull AppCompatImageView ivPlayerPlay,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.eDoorbellItemPlayError = eDoorbellItemPlayError;
    this.itemPlayer = itemPlayer;
    this.ivPlayerPause = ivPlayerPause;
    this.ivPlayerPlay = ivPlayerPlay;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemDoorbellPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemDoorbellPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The view is added by hand below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_item_doorbell_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemDoorbellPlayerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.e_doorbell_item_play_error;
      // The lookup searches the root's descendants. If the view with this id has another class,
      // the assignment to the declared type throws ClassCastException.
      ABPlayerErrorView eDoorbellItemPlayError = ViewBindings.findChildViewById(rootView, id);
      if (eDoorbellItemPlayError == null) {
        break missingId;
      }

      id = R.id.item_player;
      ABVideoPlayer itemPlayer = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayer == null) {
        break missingId;
      }

      id = R.id.iv_player_pause;
      AppCompatImageView ivPlayerPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerPause == null) {
        break missingId;
      }

      id = R.id.iv_player_play;
      AppCompatImageView ivPlayerPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerPlay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view exception.
      return new MainItemDoorbellPlayerBinding((ConstraintLayout) rootView, eDoorbellItemPlayError,
          itemPlayer, ivPlayerPause, ivPlayerPlay, tvName, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
