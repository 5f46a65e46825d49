/*
 * View binding for cloud_album_header_item, a LinearLayout that holds one title TextView; inflate
 * builds the view, and bind looks up the title and fails at once if it is absent.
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

public final class CloudAlbumHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlbumHeaderItemTitle;

  private CloudAlbumHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAlbumHeaderItemTitle) {
    this.rootView = rootView;
    this.tvAlbumHeaderItemTitle = tvAlbumHeaderItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudAlbumHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudAlbumHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cloud_album_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudAlbumHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup failed, and id still holds the id of the missing
    // view.
    missingId: {
      id = R.id.tv_album_header_item_title;
      TextView tvAlbumHeaderItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumHeaderItemTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new CloudAlbumHeaderItemBinding((LinearLayout) rootView, tvAlbumHeaderItemTitle);
    }
    // Converts the id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
