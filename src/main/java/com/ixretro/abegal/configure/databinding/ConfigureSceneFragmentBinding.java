/*
 * Declares the data-binding type for the scene-selection screen. It holds ten public final view
 * references, among them a toolbar, a recycler list and a submit button, set once by the
 * constructor from views a subclass has already resolved. Static factories inflate or bind the
 * configure_scene_fragment layout through ViewDataBinding. Every overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.R;
import com.ixretro.core.widget.ABRecyclerView;

public abstract class ConfigureSceneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfigureScenceSubmit;

  @NonNull
  public final ConstraintLayout clConfigureSceneMode;

  @NonNull
  public final ImageView ivConfigureScenceBg;

  @NonNull
  public final AppCompatImageView ivToolbarRight;

  @NonNull
  public final ABRecyclerView rvConfigureScenceSelection;

  @NonNull
  public final Toolbar tlToolbar;

  @NonNull
  public final TextView tvConfigureScenceFullColor;

  @NonNull
  public final TextView tvConfigureScenceLed;

  @NonNull
  public final TextView tvConfigureScenceVideo;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Parameters follow alphabetical field order rather than screen order, so a subclass must match
   * each view to its position by name.
   */
  protected ConfigureSceneFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfigureScenceSubmit, ConstraintLayout clConfigureSceneMode,
      ImageView ivConfigureScenceBg, AppCompatImageView ivToolbarRight,
      ABRecyclerView rvConfigureScenceSelection, Toolbar tlToolbar,
      TextView tvConfigureScenceFullColor, TextView tvConfigureScenceLed,
      TextView tvConfigureScenceVideo, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfigureScenceSubmit = btnConfigureScenceSubmit;
    this.clConfigureSceneMode = clConfigureSceneMode;
    this.ivConfigureScenceBg = ivConfigureScenceBg;
    this.ivToolbarRight = ivToolbarRight;
    this.rvConfigureScenceSelection = rvConfigureScenceSelection;
    this.tlToolbar = tlToolbar;
    this.tvConfigureScenceFullColor = tvConfigureScenceFullColor;
    this.tvConfigureScenceLed = tvConfigureScenceLed;
    this.tvConfigureScenceVideo = tvConfigureScenceVideo;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ConfigureSceneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated view its layout parameters; attachToRoot decides whether the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureSceneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigureSceneFragmentBinding>inflateInternal(inflater, R.layout.configure_scene_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigureSceneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureSceneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ConfigureSceneFragmentBinding>inflateInternal(inflater, R.layout.configure_scene_fragment, null, false, component);
  }

  public static ConfigureSceneFragmentBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureSceneFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view already inflated from configure_scene_fragment. The cast holds only
    // if the library maps that layout to a subclass of this type.
    return (ConfigureSceneFragmentBinding)bind(component, view, R.layout.configure_scene_fragment);
  }
}
