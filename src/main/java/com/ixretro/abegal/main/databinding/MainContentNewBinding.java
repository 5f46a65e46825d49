/*
 * Binds the main_content_new layout, whose root is a RelativeLayout, to typed fields for its
 * content container and four toolbar images. inflate builds the tree and calls bind. bind looks up
 * the five required children in a fixed order and passes them, with the root, to the private
 * constructor. The fields are final, so an instance always reflects the tree it was bound to. A
 * missing ID stops binding at once with a NullPointerException naming it.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;

public final class MainContentNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: the root is exposed under this name as well as through getRoot.
   */
  @NonNull
  public final RelativeLayout appMainContent;

  @NonNull
  public final ConstraintLayout clMainContent;

  @NonNull
  public final AppCompatImageView ivMainToolbarInsert;

  @NonNull
  public final AppCompatImageView ivMainToolbarServer;

  @NonNull
  public final AppCompatImageView ivMainToolbarSlide;

  @NonNull
  public final AppCompatImageView ivMainTopLeftIcon;

  /**
   * Only bind calls this. Four parameters share the AppCompatImageView type, so the order must be
   * kept in step with the call in bind.
   */
  private MainContentNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appMainContent, @NonNull ConstraintLayout clMainContent,
      @NonNull AppCompatImageView ivMainToolbarInsert,
      @NonNull AppCompatImageView ivMainToolbarServer,
      @NonNull AppCompatImageView ivMainToolbarSlide,
      @NonNull AppCompatImageView ivMainTopLeftIcon) {
    this.rootView = rootView;
    this.appMainContent = appMainContent;
    this.clMainContent = clMainContent;
    this.ivMainToolbarInsert = ivMainToolbarInsert;
    this.ivMainToolbarServer = ivMainToolbarServer;
    this.ivMainToolbarSlide = ivMainToolbarSlide;
    this.ivMainTopLeftIcon = ivMainTopLeftIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but not attaching lets the inflater size the root for that
    // parent's layout type. Attaching is then done by hand, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.main_content_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Casting first means a root that is not a RelativeLayout throws ClassCastException before
      // any child is searched.
      RelativeLayout appMainContent = (RelativeLayout) rootView;
      // Each assignment records the ID about to be searched, so a break leaves id naming the first
      // absent view. If cl_main_content is missing, the toolbar images are never looked up.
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

      id = R.id.iv_main_toolbar_slide;
      AppCompatImageView ivMainToolbarSlide = ViewBindings.findChildViewById(rootView, id);
      if (ivMainToolbarSlide == null) {
        break missingId;
      }

      id = R.id.iv_main_top_left_icon;
      AppCompatImageView ivMainTopLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTopLeftIcon == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so every field passed here is non-null.
      return new MainContentNewBinding((RelativeLayout) rootView, appMainContent, clMainContent,
          ivMainToolbarInsert, ivMainToolbarServer, ivMainToolbarSlide, ivMainTopLeftIcon);
    }
    // Converts the remembered ID to its resource name for the exception message. A
    // NullPointerException is thrown to mark a required view as absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
