/*
 * Holds a view binding for the setting_item_square tile, with a RelativeLayout root around a
 * CardView, an image and two text views. inflate inflates the tile, attaches it on request and
 * passes it to bind. bind fetches the four children in order, and a missing one ends the lookup
 * with an exception that names its id.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.setting.R;

public final class SettingItemSquareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cdSquare;

  @NonNull
  public final ImageView ivSettingImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  private SettingItemSquareBinding(@NonNull RelativeLayout rootView, @NonNull CardView cdSquare,
      @NonNull ImageView ivSettingImage, @NonNull TextView tvTitle, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.cdSquare = cdSquare;
    this.ivSettingImage = ivSettingImage;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; when attachToParent is true, addView does it, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.setting_item_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemSquareBinding bind(@NonNull View rootView) {
    int id;
    // On a miss, id still holds the id that failed; for example, if tv_update is absent, the first
    // three views were found and id is R.id.tv_update.
    missingId: {
      id = R.id.cd_square;
      // Only descendants of the root are searched, so the CardView must sit inside the
      // RelativeLayout.
      CardView cdSquare = ViewBindings.findChildViewById(rootView, id);
      if (cdSquare == null) {
        break missingId;
      }

      id = R.id.iv_setting_image;
      ImageView ivSettingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws.
      return new SettingItemSquareBinding((RelativeLayout) rootView, cdSquare, ivSettingImage,
          tvTitle, tvUpdate);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
