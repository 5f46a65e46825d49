/*
 * Binds the configure_item_pet_music_choose layout to typed fields. Either inflate overload builds
 * the view tree and passes its root to bind. bind finds each required child by id and builds the
 * holder, or throws when one is absent. The root ConstraintLayout is stored twice, as rootView and
 * as clMusicItem, so both refer to the same view.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;

/**
 * Instances are made only through bind, so every field holds a view that was found. The holder
 * keeps references only and never changes them.
 */
public final class ConfigureItemPetMusicChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMusicItem;

  @NonNull
  public final AppCompatImageView ivMusicStatus;

  @NonNull
  public final TextView tvConfigureMusicName;

  private ConfigureItemPetMusicChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMusicItem, @NonNull AppCompatImageView ivMusicStatus,
      @NonNull TextView tvConfigureMusicName) {
    this.rootView = rootView;
    this.clMusicItem = clMusicItem;
    this.ivMusicStatus = ivMusicStatus;
    this.tvConfigureMusicName = tvConfigureMusicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigureItemPetMusicChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigureItemPetMusicChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout params and
    // returns the new root itself. Attaching is done separately below.
    View root = inflater.inflate(R.layout.configure_item_pet_music_choose, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException. The
    // one-argument inflate passes null with false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigureItemPetMusicChooseBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // Each failed lookup leaves id set to the missing view and breaks to the throw below. Reaching
    // the return means both lookups succeeded.
    missingId: {
      // No lookup is made for this view because it is the root. A root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view message.
      ConstraintLayout clMusicItem = (ConstraintLayout) rootView;

      id = R.id.iv_music_status;
      AppCompatImageView ivMusicStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicStatus == null) {
        break missingId;
      }

      id = R.id.tv_configure_music_name;
      TextView tvConfigureMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigureMusicName == null) {
        break missingId;
      }

      return new ConfigureItemPetMusicChooseBinding((ConstraintLayout) rootView, clMusicItem,
          ivMusicStatus, tvConfigureMusicName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads like
    // "...:id/tv_configure_music_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
