/*
 * Holds the views of the configure_item_scene layout: its root ConstraintLayout, a CardView, an
 * icon and a name TextView. inflate always inflates detached, may add the result to the parent,
 * and then calls bind. bind looks up each child by id in a fixed order and builds the binding only
 * if all three are found. The first missing id is turned into a NullPointerException that carries
 * that id's resource name.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.configure.R;

public final class ConfigureItemSceneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvConfigureSceneName;

  @NonNull
  public final AppCompatImageView ivConfigureSceneIcon;

  @NonNull
  public final TextView tvConfigureSceneName;

  private ConfigureItemSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvConfigureSceneName, @NonNull AppCompatImageView ivConfigureSceneIcon,
      @NonNull TextView tvConfigureSceneName) {
    this.rootView = rootView;
    this.cvConfigureSceneName = cvConfigureSceneName;
    this.ivConfigureSceneIcon = ivConfigureSceneIcon;
    this.tvConfigureSceneName = tvConfigureSceneName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigureItemSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigureItemSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false gives correct layout parameters without
    // attaching the view. Attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.configure_item_scene, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigureItemSceneBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, skipping the
    // remaining lookups and the constructor.
    missingId: {
      id = R.id.cv_configure_scene_name;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. It
      // returns null when no view has this id.
      CardView cvConfigureSceneName = ViewBindings.findChildViewById(rootView, id);
      if (cvConfigureSceneName == null) {
        break missingId;
      }

      id = R.id.iv_configure_scene_icon;
      AppCompatImageView ivConfigureSceneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivConfigureSceneIcon == null) {
        break missingId;
      }

      id = R.id.tv_configure_scene_name;
      TextView tvConfigureSceneName = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigureSceneName == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeeded. The cast requires the layout root
      // to be a ConstraintLayout.
      return new ConfigureItemSceneBinding((ConstraintLayout) rootView, cvConfigureSceneName,
          ivConfigureSceneIcon, tvConfigureSceneName);
    }
    // The numeric id is turned into its resource name so the exception names the view that is
    // missing. For example, if the card lookup fails, the message ends with the name of
    // cv_configure_scene_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
