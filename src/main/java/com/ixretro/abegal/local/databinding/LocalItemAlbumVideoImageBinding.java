/*
 * View binding for the local_item_album_video_image layout: it holds a checkbox, a cover CardView,
 * two cover images, a date text and a device name text under a ConstraintLayout root. inflate
 * always inflates the layout unattached, adds the root to parent on request, and then runs bind.
 * bind looks up the six children in a fixed order. The first child not found stops the lookup and
 * becomes a NullPointerException whose message names its resource.
 */
package com.ixretro.abegal.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.local.R;

public final class LocalItemAlbumVideoImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbItemLocalAlbumChecked;

  @NonNull
  public final CardView cvLocalItemCover;

  @NonNull
  public final AppCompatImageView ivItemLocalAlbumCover;

  @NonNull
  public final AppCompatImageView ivItemLocalAlbumCoverVideo;

  @NonNull
  public final TextView tvItemLocalAlbumDate;

  @NonNull
  public final TextView tvItemLocalAlbumDeviceName;

  private LocalItemAlbumVideoImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbItemLocalAlbumChecked, @NonNull CardView cvLocalItemCover,
      @NonNull AppCompatImageView ivItemLocalAlbumCover,
      @NonNull AppCompatImageView ivItemLocalAlbumCoverVideo,
      @NonNull TextView tvItemLocalAlbumDate, @NonNull TextView tvItemLocalAlbumDeviceName) {
    this.rootView = rootView;
    this.cbItemLocalAlbumChecked = cbItemLocalAlbumChecked;
    this.cvLocalItemCover = cvLocalItemCover;
    this.ivItemLocalAlbumCover = ivItemLocalAlbumCover;
    this.ivItemLocalAlbumCoverVideo = ivItemLocalAlbumCoverVideo;
    this.tvItemLocalAlbumDate = tvItemLocalAlbumDate;
    this.tvItemLocalAlbumDeviceName = tvItemLocalAlbumDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalItemAlbumVideoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalItemAlbumVideoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than parent, so bind always
    // receives the layout's own root. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.local_item_album_video_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalItemAlbumVideoImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. For example, if the checkbox is found but cv_local_item_cover
    // is not, id holds R.id.cv_local_item_cover at the break and the remaining four lookups never
    // run.
    missingId: {
      id = R.id.cb_item_local_album_checked;
      CheckBox cbItemLocalAlbumChecked = ViewBindings.findChildViewById(rootView, id);
      if (cbItemLocalAlbumChecked == null) {
        break missingId;
      }

      id = R.id.cv_local_item_cover;
      CardView cvLocalItemCover = ViewBindings.findChildViewById(rootView, id);
      if (cvLocalItemCover == null) {
        break missingId;
      }

      id = R.id.iv_item_local_album_cover;
      AppCompatImageView ivItemLocalAlbumCover = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLocalAlbumCover == null) {
        break missingId;
      }

      id = R.id.iv_item_local_album_cover_video;
      AppCompatImageView ivItemLocalAlbumCoverVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLocalAlbumCoverVideo == null) {
        break missingId;
      }

      id = R.id.tv_item_local_album_date;
      TextView tvItemLocalAlbumDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLocalAlbumDate == null) {
        break missingId;
      }

      id = R.id.tv_item_local_album_device_name;
      TextView tvItemLocalAlbumDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLocalAlbumDeviceName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even when all six children were found.
      return new LocalItemAlbumVideoImageBinding((ConstraintLayout) rootView,
          cbItemLocalAlbumChecked, cvLocalItemCover, ivItemLocalAlbumCover,
          ivItemLocalAlbumCoverVideo, tvItemLocalAlbumDate, tvItemLocalAlbumDeviceName);
    }
    // getResourceName turns the saved id into its full resource name for the message. Throwing
    // here instead of returning means callers never receive a half-filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
