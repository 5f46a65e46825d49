/*
 * Declares the typed views of commom_gray_toolbar and the static ways to obtain its binding,
 * either by inflating a new tree or by binding one already inflated. Each overload without a
 * component passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls the
 * ViewDataBinding helper with R.layout.commom_gray_toolbar.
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
 * Base binding for commom_gray_toolbar: the gray common title bar: the Toolbar root and its title and right-hand texts. The fields follow the binding compiler's order (by name).
 */
public abstract class CommomGrayToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar tlToolbar;

  @NonNull
  public final TextView tvToolbarRight;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * The two TextView parameters share a type, so a subclass that swapped them would still compile
   * but would put the title in the right-hand view.
   */
  protected CommomGrayToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar tlToolbar, TextView tvToolbarRight, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlToolbar = tlToolbar;
    this.tvToolbarRight = tvToolbarRight;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * With attachToRoot true and a non-null root, the new tree is added to root; otherwise root,
   * when given, only lends layout params to the inflated root element.
   */
  @NonNull
  public static CommomGrayToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.commom_gray_toolbar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CommomGrayToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommomGrayToolbarBinding>inflateInternal(inflater, R.layout.commom_gray_toolbar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes of the layout's root element have no
   * container to resolve against.
   */
  @NonNull
  public static CommomGrayToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.commom_gray_toolbar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CommomGrayToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommomGrayToolbarBinding>inflateInternal(inflater, R.layout.commom_gray_toolbar, null, false, component);
  }

  /**
   * Expects the root view of a tree already inflated from commom_gray_toolbar.
   */
  @NonNull
  public static CommomGrayToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CommomGrayToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a plain ViewDataBinding, hence the cast to this type.
    return (CommomGrayToolbarBinding)bind(component, view, R.layout.commom_gray_toolbar);
  }
}
