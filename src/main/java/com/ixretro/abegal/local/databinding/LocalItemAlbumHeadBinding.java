/*
 * Plain view binding for an album header row. bind looks up the time icon and time text by id
 * under a root that must be a ConstraintLayout, and each inflate overload inflates
 * local_item_album_head and then calls bind. A missing child aborts with a NullPointerException
 * that names the missing resource.
 */
package com.ixretro.abegal.local.databinding;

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

import com.ixretro.abegal.local.R;

public final class LocalItemAlbumHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemLocalAlbumTimeIcon;

  @NonNull
  public final TextView tvItemLocalAlbumTime;

  private LocalItemAlbumHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemLocalAlbumTimeIcon, @NonNull TextView tvItemLocalAlbumTime) {
    this.rootView = rootView;
    this.ivItemLocalAlbumTimeIcon = ivItemLocalAlbumTimeIcon;
    this.tvItemLocalAlbumTime = tvItemLocalAlbumTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalItemAlbumHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalItemAlbumHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root rather than parent
    // and parent still supplies layout params. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.local_item_album_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalItemAlbumHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so after a break id still names the first view that
    // was not found, and the code after the block can report it.
    missingId: {
      id = R.id.iv_item_local_album_time_icon;
      AppCompatImageView ivItemLocalAlbumTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLocalAlbumTimeIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_local_album_time;
      TextView tvItemLocalAlbumTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLocalAlbumTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new LocalItemAlbumHeadBinding((ConstraintLayout) rootView, ivItemLocalAlbumTimeIcon,
          tvItemLocalAlbumTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
