/*
 * Holds a view binding for the setting_item_pet_music row: a ConstraintLayout root containing a
 * check box, a nested ConstraintLayout, an image and a name text view. inflate creates the row,
 * optionally attaches it to a parent and hands it to bind. bind finds the four children in a fixed
 * order, and the first missing one stops the lookup and is named in a NullPointerException.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.setting.R;

public final class SettingItemPetMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  /**
   * A nested container found by id inside the root; it is a separate view from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clPetMusic;

  @NonNull
  public final AppCompatImageView ivPetMusic;

  @NonNull
  public final TextView tvPetMusicName;

  private SettingItemPetMusicBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull ConstraintLayout clPetMusic, @NonNull AppCompatImageView ivPetMusic,
      @NonNull TextView tvPetMusicName) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.clPetMusic = clPetMusic;
    this.ivPetMusic = ivPetMusic;
    this.tvPetMusicName = tvPetMusicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemPetMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemPetMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the view is added exactly once, by addView below; a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.setting_item_pet_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemPetMusicBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a miss it holds the id that failed; if iv_pet_music
    // is absent, cb_check and cl_pet_music were found and id is R.id.iv_pet_music.
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.cl_pet_music;
      // The search covers the root's descendants only, so cl_pet_music must be a child container
      // and cannot be the root itself.
      ConstraintLayout clPetMusic = ViewBindings.findChildViewById(rootView, id);
      if (clPetMusic == null) {
        break missingId;
      }

      id = R.id.iv_pet_music;
      AppCompatImageView ivPetMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivPetMusic == null) {
        break missingId;
      }

      id = R.id.tv_pet_music_name;
      TextView tvPetMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetMusicName == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new SettingItemPetMusicBinding((ConstraintLayout) rootView, cbCheck, clPetMusic,
          ivPetMusic, tvPetMusicName);
    }
    // Builds the message from the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
