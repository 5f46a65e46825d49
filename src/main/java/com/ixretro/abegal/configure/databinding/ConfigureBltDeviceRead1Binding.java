/*
 * Gives typed, non-null access to the views of the configure_blt_device_read1 layout: a root
 * ConstraintLayout, an ImageView, two TextViews and a Button. It also holds the included toolbar
 * as a CommomToolbarBinding rather than as a View. Instances come from the inflate overloads or
 * from bind, all of which route to ViewDataBinding helpers with
 * R.layout.configure_blt_device_read1. The concrete subclass passes the located views to the
 * protected constructor, which stores them in final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

public abstract class ConfigureBltDeviceRead1Binding extends ViewDataBinding {
  @NonNull
  public final Button btnOpenBlt;

  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final ImageView ivBlt;

  /**
   * Nested binding of the included toolbar. Its views are reached through its own fields, and the
   * subclass forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final TextView tvBltTitle;

  @NonNull
  public final TextView tvContent;

  /**
   * The subclass passes its cast views in this order. tvBltTitle and tvContent share a type, so
   * swapping them would compile but store the wrong views.
   */
  protected ConfigureBltDeviceRead1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOpenBlt, ConstraintLayout clParentView, ImageView ivBlt,
      CommomToolbarBinding tlToolbar, TextView tvBltTitle, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenBlt = btnOpenBlt;
    this.clParentView = clParentView;
    this.ivBlt = ivBlt;
    this.tlToolbar = tlToolbar;
    this.tvBltTitle = tvBltTitle;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ConfigureBltDeviceRead1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. attachToRoot decides whether the inflated tree
    // is added to root or only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ConfigureBltDeviceRead1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to its root view.
    return ViewDataBinding.<ConfigureBltDeviceRead1Binding>inflateInternal(inflater, R.layout.configure_blt_device_read1, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigureBltDeviceRead1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ConfigureBltDeviceRead1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false, the tree is inflated without a parent and is not attached anywhere.
    return ViewDataBinding.<ConfigureBltDeviceRead1Binding>inflateInternal(inflater, R.layout.configure_blt_device_read1, null, false, component);
  }

  @NonNull
  public static ConfigureBltDeviceRead1Binding bind(@NonNull View view) {
    // Binds an already inflated root of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ConfigureBltDeviceRead1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed selects this binding type.
    return (ConfigureBltDeviceRead1Binding)bind(component, view, R.layout.configure_blt_device_read1);
  }
}
