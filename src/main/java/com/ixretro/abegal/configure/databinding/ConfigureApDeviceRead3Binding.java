/*
 * Gives typed, non-null access to the views of the configure_ap_device_read3 layout: a root
 * ConstraintLayout with nested ConstraintLayout rows, two EditText fields, an ImageView, two
 * Buttons and four TextViews. Callers get an instance from an inflate overload or from bind on an
 * existing view. Each path ends in a ViewDataBinding helper that is given
 * R.layout.configure_ap_device_read3. That helper builds the concrete subclass, which casts the
 * located views and hands them to the protected constructor. Every view field is final and set
 * once there, so a reference read after construction does not change for the life of the binding.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.R;

/**
 * Abstract type that code should declare and hold. ConfigureApDeviceRead3BindingImpl extends it
 * and does the view lookup.
 */
public abstract class ConfigureApDeviceRead3Binding extends ViewDataBinding {
  @NonNull
  public final Button btnRead4Next;

  @NonNull
  public final Button btnTip;

  @NonNull
  public final ConstraintLayout clConfigBlt;

  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final ConstraintLayout clWifiName;

  @NonNull
  public final ConstraintLayout clWifiPwd;

  @NonNull
  public final ConstraintLayout clWifiSetting;

  @NonNull
  public final EditText etWifiName;

  @NonNull
  public final EditText etWifiPwd;

  @NonNull
  public final ImageView ivPasswordIsShow;

  @NonNull
  public final TextView tvChooseWifi;

  @NonNull
  public final TextView tvConfigureDescription;

  @NonNull
  public final TextView tvFourSecTitle;

  @NonNull
  public final TextView tvProblem;

  /**
   * _localFieldCount tells the base class how many observed fields to track. The argument order
   * must match the order in which the subclass passes its cast views: swapping two same-typed
   * arguments, such as the two EditTexts, would still compile but would store the wrong view.
   */
  protected ConfigureApDeviceRead3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRead4Next, Button btnTip, ConstraintLayout clConfigBlt,
      ConstraintLayout clParentView, ConstraintLayout clWifiName, ConstraintLayout clWifiPwd,
      ConstraintLayout clWifiSetting, EditText etWifiName, EditText etWifiPwd,
      ImageView ivPasswordIsShow, TextView tvChooseWifi, TextView tvConfigureDescription,
      TextView tvFourSecTitle, TextView tvProblem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRead4Next = btnRead4Next;
    this.btnTip = btnTip;
    this.clConfigBlt = clConfigBlt;
    this.clParentView = clParentView;
    this.clWifiName = clWifiName;
    this.clWifiPwd = clWifiPwd;
    this.clWifiSetting = clWifiSetting;
    this.etWifiName = etWifiName;
    this.etWifiPwd = etWifiPwd;
    this.ivPasswordIsShow = ivPasswordIsShow;
    this.tvChooseWifi = tvChooseWifi;
    this.tvConfigureDescription = tvConfigureDescription;
    this.tvFourSecTitle = tvFourSecTitle;
    this.tvProblem = tvProblem;
  }

  /**
   * Supplies DataBindingUtil's default component. With attachToRoot true, the inflated tree is
   * added to root. With false, root only provides layout parameters.
   */
  @NonNull
  public static ConfigureApDeviceRead3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ConfigureApDeviceRead3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its root view. The
    // explicit type argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<ConfigureApDeviceRead3Binding>inflateInternal(inflater, R.layout.configure_ap_device_read3, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigureApDeviceRead3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ConfigureApDeviceRead3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates without a parent, so the root gets no container layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<ConfigureApDeviceRead3Binding>inflateInternal(inflater, R.layout.configure_ap_device_read3, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, instead of inflating a new one.
   */
  @NonNull
  public static ConfigureApDeviceRead3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ConfigureApDeviceRead3Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding. The cast holds because the layout id passed
    // here selects this binding type.
    return (ConfigureApDeviceRead3Binding)bind(component, view, R.layout.configure_ap_device_read3);
  }
}
