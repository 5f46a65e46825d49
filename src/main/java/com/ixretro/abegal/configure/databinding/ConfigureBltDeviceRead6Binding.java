/*
 * Holds the views of the configure_blt_device_read6 layout as final public fields: a device-name
 * input with a clear icon, a title, a reminder and next texts, a Lottie animation and an included
 * toolbar binding. All inflate and bind factories route to ViewDataBinding with that layout id,
 * and the concrete subclass supplies the views after finding them by id.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixretro.abegal.configure.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

public abstract class ConfigureBltDeviceRead6Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInputDeviceName;

  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final EditText etDeviceName;

  /**
   * This is a LottieAnimationView rather than a plain ImageView, so it is driven through the
   * animation API.
   */
  @NonNull
  public final LottieAnimationView ivAddSuccess;

  @NonNull
  public final ImageView ivDeviceNameClear;

  /**
   * This is the included toolbar's binding object; its views are reached through it.
   */
  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final TextView tvBltTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRemind;

  /**
   * The arguments arrive in alphabetical field order, which the subclass's casts must follow.
   */
  protected ConfigureBltDeviceRead6Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clInputDeviceName, ConstraintLayout clParentView,
      EditText etDeviceName, LottieAnimationView ivAddSuccess, ImageView ivDeviceNameClear,
      CommomToolbarBinding tlToolbar, TextView tvBltTitle, TextView tvNext, TextView tvRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInputDeviceName = clInputDeviceName;
    this.clParentView = clParentView;
    this.etDeviceName = etDeviceName;
    this.ivAddSuccess = ivAddSuccess;
    this.ivDeviceNameClear = ivDeviceNameClear;
    this.tlToolbar = tlToolbar;
    this.tvBltTitle = tvBltTitle;
    this.tvNext = tvNext;
    this.tvRemind = tvRemind;
  }

  @NonNull
  public static ConfigureBltDeviceRead6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureBltDeviceRead6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates configure_blt_device_read6 and returns the binding class registered for it.
    return ViewDataBinding.<ConfigureBltDeviceRead6Binding>inflateInternal(inflater, R.layout.configure_blt_device_read6, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigureBltDeviceRead6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureBltDeviceRead6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached, with no parent layout params.
    return ViewDataBinding.<ConfigureBltDeviceRead6Binding>inflateInternal(inflater, R.layout.configure_blt_device_read6, null, false, component);
  }

  public static ConfigureBltDeviceRead6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureBltDeviceRead6Binding bind(@NonNull View view, @Nullable Object component) {
    // This works only on a view that is the root of configure_blt_device_read6, because the result
    // is cast to this type.
    return (ConfigureBltDeviceRead6Binding)bind(component, view, R.layout.configure_blt_device_read6);
  }
}
