/*
 * View binding for cloud_album_vertical_item, one dated row of the album: a LinearLayout with a
 * time TextView and an ABRecyclerView. inflate builds the row, and bind looks up both children in
 * turn and reports the first missing one by resource name.
 */
package com.ixretro.abegal.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.cloud.R;
import com.ixretro.core.widget.ABRecyclerView;

public final class CloudAlbumVerticalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ABRecyclerView rvAlbumHorizontalItem;

  @NonNull
  public final TextView tvAlbumVerticalItemTime;

  private CloudAlbumVerticalItemBinding(@NonNull LinearLayout rootView,
      @NonNull ABRecyclerView rvAlbumHorizontalItem, @NonNull TextView tvAlbumVerticalItemTime) {
    this.rootView = rootView;
    this.rvAlbumHorizontalItem = rvAlbumHorizontalItem;
    this.tvAlbumVerticalItemTime = tvAlbumVerticalItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudAlbumVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudAlbumVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and the root is added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cloud_album_vertical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudAlbumVerticalItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break reports exactly the view that was not
    // found.
    missingId: {
      id = R.id.rv_album_horizontal_item;
      ABRecyclerView rvAlbumHorizontalItem = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbumHorizontalItem == null) {
        break missingId;
      }

      id = R.id.tv_album_vertical_item_time;
      TextView tvAlbumVerticalItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumVerticalItemTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw.
      return new CloudAlbumVerticalItemBinding((LinearLayout) rootView, rvAlbumHorizontalItem,
          tvAlbumVerticalItemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name signals that the layout lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
