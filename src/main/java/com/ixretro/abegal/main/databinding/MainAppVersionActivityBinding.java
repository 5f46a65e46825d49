/*
 * Declares the view holder for the main_app_version_activity layout: an update button, a logo
 * image, four text views, the ConstraintLayout root and a nested binding for the included toolbar.
 * Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout's id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). MainAppVersionActivityBindingImpl supplies the views
 * through the protected constructor.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

public abstract class MainAppVersionActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAppUpdate;

  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final AppCompatImageView ivAppVersionLogo;

  /**
   * Nested binding of the included toolbar layout; the toolbar's views are reached through this
   * object, not as fields here.
   */
  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final TextView tvAppVersionLastVersion;

  @NonNull
  public final TextView tvAppVersionName;

  @NonNull
  public final TextView tvAppVersionNew;

  @NonNull
  public final TextView tvAppVersionV;

  /**
   * _localFieldCount sets how many observed fields the base class tracks.
   * MainAppVersionActivityBindingImpl passes 1, for tlToolbar. Each view argument is stored as
   * given.
   */
  protected MainAppVersionActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAppUpdate, ConstraintLayout clParentView,
      AppCompatImageView ivAppVersionLogo, CommomToolbarBinding tlToolbar,
      TextView tvAppVersionLastVersion, TextView tvAppVersionName, TextView tvAppVersionNew,
      TextView tvAppVersionV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAppUpdate = btnAppUpdate;
    this.clParentView = clParentView;
    this.ivAppVersionLogo = ivAppVersionLogo;
    this.tlToolbar = tlToolbar;
    this.tvAppVersionLastVersion = tvAppVersionLastVersion;
    this.tvAppVersionName = tvAppVersionName;
    this.tvAppVersionNew = tvAppVersionNew;
    this.tvAppVersionV = tvAppVersionV;
  }

  @NonNull
  public static MainAppVersionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainAppVersionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; the layout id decides which views are
    // inflated.
    return ViewDataBinding.<MainAppVersionActivityBinding>inflateInternal(inflater, R.layout.main_app_version_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainAppVersionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainAppVersionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back unattached.
    return ViewDataBinding.<MainAppVersionActivityBinding>inflateInternal(inflater, R.layout.main_app_version_activity, null, false, component);
  }

  public static MainAppVersionActivityBinding bind(@NonNull View view) {
    // The view must already come from main_app_version_activity, because the cast in the overload
    // below depends on it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainAppVersionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given this layout's id, and the result is cast to this type.
    return (MainAppVersionActivityBinding)bind(component, view, R.layout.main_app_version_activity);
  }
}
