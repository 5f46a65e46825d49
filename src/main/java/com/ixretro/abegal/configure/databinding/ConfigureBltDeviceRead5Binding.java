/*
 * Holds the views of the configure_blt_device_read5 layout as final public fields: a title,
 * content and progress texts, a Lottie animation, a circular progress view and an included toolbar
 * binding. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with
 * that layout id. The concrete subclass supplies the views to the protected constructor after
 * finding them by id.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.utils.CustomCircleProgressView;
import com.ixretro.common.databinding.CommomToolbarBinding;

public abstract class ConfigureBltDeviceRead5Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final CustomCircleProgressView customCircleProgressView;

  @NonNull
  public final LottieAnimationView lottieLoadingBlue;

  /**
   * This is the binding object of the included toolbar layout, not a view; the toolbar's views are
   * reached through it.
   */
  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final TextView tvBltTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgress;

  /**
   * The subclass passes views it has already found; _localFieldCount is the number of observed
   * fields the base class tracks for change callbacks.
   */
  protected ConfigureBltDeviceRead5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParentView, CustomCircleProgressView customCircleProgressView,
      LottieAnimationView lottieLoadingBlue, CommomToolbarBinding tlToolbar, TextView tvBltTitle,
      TextView tvContent, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentView = clParentView;
    this.customCircleProgressView = customCircleProgressView;
    this.lottieLoadingBlue = lottieLoadingBlue;
    this.tlToolbar = tlToolbar;
    this.tvBltTitle = tvBltTitle;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static ConfigureBltDeviceRead5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureBltDeviceRead5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding class registered for that layout id, typed as
    // this class.
    return ViewDataBinding.<ConfigureBltDeviceRead5Binding>inflateInternal(inflater, R.layout.configure_blt_device_read5, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigureBltDeviceRead5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureBltDeviceRead5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is created detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ConfigureBltDeviceRead5Binding>inflateInternal(inflater, R.layout.configure_blt_device_read5, null, false, component);
  }

  public static ConfigureBltDeviceRead5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureBltDeviceRead5Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a configure_blt_device_read5 layout, because the result is cast
    // to this type.
    return (ConfigureBltDeviceRead5Binding)bind(component, view, R.layout.configure_blt_device_read5);
  }
}
