/*
 * Gives typed access to the views of the configure_item_music_choose layout: the root
 * ConstraintLayout, exposed as clMusicItem, a status icon and a name label. inflate builds the
 * tree and passes its root to bind. bind checks iv_music_status and then tv_configure_music_name,
 * and either returns a holder or throws naming the first one missing.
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
 * This class is a convenience wrapper around a {@link android.view.View} that is inflated from an XML layout
 * and provides direct reference to all the child views.
 */
public final class ConfigureItemMusicChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clMusicItem;

  @NonNull
  public final AppCompatImageView ivMusicStatus;

  @NonNull
  public final TextView tvConfigureMusicName;

  private ConfigureItemMusicChooseBinding(@NonNull ConstraintLayout rootView,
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
  public static ConfigureItemMusicChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigureItemMusicChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the view returned is the layout's own root and can be bound; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.configure_item_music_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigureItemMusicChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-ConstraintLayout root throws
      // ClassCastException even when both children are present; the child search never matches
      // rootView itself.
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

      return new ConfigureItemMusicChooseBinding((ConstraintLayout) rootView, clMusicItem,
          ivMusicStatus, tvConfigureMusicName);
    }
    // Reached only through a break, with id left at the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
