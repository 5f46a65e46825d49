/*
 * Binds the main_content_new_platform layout, whose root is a CardView, to typed fields for a
 * content container, three toolbar images and a device-name text view. inflate creates the tree
 * and calls bind. bind verifies the five required children one at a time and only then builds the
 * instance through the private constructor. All fields are final and set once. A missing child
 * ends binding with a NullPointerException that names the absent ID.
 */
package com.ixretro.abegal.main.databinding;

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

import com.ixretro.abegal.main.R;

public final class MainContentNewPlatformBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the root CardView itself, so changes made through it apply to the same view that
   * getRoot returns.
   */
  @NonNull
  public final CardView appMainContent;

  @NonNull
  public final ConstraintLayout clMainContent;

  @NonNull
  public final AppCompatImageView ivMainToolbarInsert;

  @NonNull
  public final AppCompatImageView ivMainToolbarServer;

  @NonNull
  public final AppCompatImageView ivMainTopLeftIcon;

  @NonNull
  public final TextView tvMainDeviceName;

  /**
   * Private, so bind is the only way to build an instance. Three image parameters share one type,
   * so the order must match bind's call exactly.
   */
  private MainContentNewPlatformBinding(@NonNull CardView rootView,
      @NonNull CardView appMainContent, @NonNull ConstraintLayout clMainContent,
      @NonNull AppCompatImageView ivMainToolbarInsert,
      @NonNull AppCompatImageView ivMainToolbarServer,
      @NonNull AppCompatImageView ivMainTopLeftIcon, @NonNull TextView tvMainDeviceName) {
    this.rootView = rootView;
    this.appMainContent = appMainContent;
    this.clMainContent = clMainContent;
    this.ivMainToolbarInsert = ivMainToolbarInsert;
    this.ivMainToolbarServer = ivMainToolbarServer;
    this.ivMainTopLeftIcon = ivMainTopLeftIcon;
    this.tvMainDeviceName = tvMainDeviceName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentNewPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, parent only shapes the root's layout params and may be null.
   * When it is true, a null parent makes addView throw.
   */
  @NonNull
  public static MainContentNewPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_content_new_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentNewPlatformBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // The root is cast up front, so a layout whose root is not a CardView fails with
      // ClassCastException before the child checks.
      CardView appMainContent = (CardView) rootView;
      // id tracks the lookup in progress. For example, if only tv_main_device_name is missing, the
      // first four checks pass and id is left at R.id.tv_main_device_name for the message.
      id = R.id.cl_main_content;
      ConstraintLayout clMainContent = ViewBindings.findChildViewById(rootView, id);
      if (clMainContent == null) {
        break missingId;
      }

      id = R.id.iv_main_toolbar_insert;
      AppCompatImageView ivMainToolbarInsert = ViewBindings.findChildViewById(rootView, id);
      if (ivMainToolbarInsert == null) {
        break missingId;
      }

      id = R.id.iv_main_toolbar_server;
      AppCompatImageView ivMainToolbarServer = ViewBindings.findChildViewById(rootView, id);
      if (ivMainToolbarServer == null) {
        break missingId;
      }

      id = R.id.iv_main_top_left_icon;
      AppCompatImageView ivMainTopLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTopLeftIcon == null) {
        break missingId;
      }

      id = R.id.tv_main_device_name;
      TextView tvMainDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvMainDeviceName == null) {
        break missingId;
      }

      // Only reachable when every lookup above found its view. The root is cast a second time for
      // the rootView field.
      return new MainContentNewPlatformBinding((CardView) rootView, appMainContent, clMainContent,
          ivMainToolbarInsert, ivMainToolbarServer, ivMainTopLeftIcon, tvMainDeviceName);
    }
    // Resolves the stored numeric ID to its resource name so the failure names the layout entry.
    // Nothing is returned on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
