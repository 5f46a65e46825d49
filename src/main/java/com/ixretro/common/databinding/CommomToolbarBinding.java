/*
 * Holds the typed views of commom_toolbar and the static entry points that produce its binding,
 * either by inflating the layout anew or by binding an existing tree. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.commom_toolbar.
 */
package com.ixretro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import com.ixretro.common.R;

/**
 * Base binding for commom_toolbar: the common title bar: the Toolbar root and its title and right-hand texts. The fields follow the binding compiler's order (by name).
 */
public abstract class CommomToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar tlToolbar;

  @NonNull
  public final TextView tvToolbarRight;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Fields are set once here and stay final. Both TextViews have the same type, so only the
   * caller's argument order keeps the title and the right-hand text apart.
   */
  protected CommomToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar tlToolbar, TextView tvToolbarRight, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlToolbar = tlToolbar;
    this.tvToolbarRight = tvToolbarRight;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated tree is added to root; otherwise
   * root, if given, only lends layout params.
   */
  @NonNull
  public static CommomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.commom_toolbar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CommomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommomToolbarBinding>inflateInternal(inflater, R.layout.commom_toolbar, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout_ attributes on the layout's root element are dropped.
   */
  @NonNull
  public static CommomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.commom_toolbar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CommomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommomToolbarBinding>inflateInternal(inflater, R.layout.commom_toolbar, null, false, component);
  }

  /**
   * For a view inflated elsewhere from commom_toolbar; the view passed must be that layout's root.
   */
  @NonNull
  public static CommomToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CommomToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommomToolbarBinding)bind(component, view, R.layout.commom_toolbar);
  }
}
