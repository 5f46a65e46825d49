/*
 * Gives typed, non-null access to the views of configure_blt_device_read4, a screen with the same
 * field names as configure_ap_device_read3 plus an included toolbar held as a
 * CommomToolbarBinding. Two fields differ in type from that screen: btnRead4Next is an
 * ABThemeButton and btnTip is a TextView, so code shared between the two screens cannot treat
 * btnTip as a Button. Instances come from the inflate overloads or from bind. Each route passes
 * R.layout.configure_blt_device_read4 to a ViewDataBinding helper that creates the concrete
 * subclass. The protected constructor then stores each located view once in a final field.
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

import com.ixretro.abegal.configure.R;
import com.ixretro.common.databinding.CommomToolbarBinding;
import com.ixretro.core.widget.ABThemeButton;

public abstract class ConfigureBltDeviceRead4Binding extends ViewDataBinding {
  @NonNull
  public final ABThemeButton btnRead4Next;

  /**
   * Declared as a TextView, not a Button, although it follows the same btn naming as btnRead4Next.
   */
  @NonNull
  public final TextView btnTip;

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

  /**
   * Nested binding of the included toolbar. Its views are reached through its own fields, not
   * through this class.
   */
  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final TextView tvChooseWifi;

  @NonNull
  public final TextView tvConfigureDescription;

  @NonNull
  public final TextView tvFourSecTitle;

  @NonNull
  public final TextView tvProblem;

  /**
   * The subclass must pass views in exactly this order. Five ConstraintLayouts, two EditTexts and
   * four TextViews share types, so a swap among them would compile but store the wrong views.
   */
  protected ConfigureBltDeviceRead4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ABThemeButton btnRead4Next, TextView btnTip,
      ConstraintLayout clConfigBlt, ConstraintLayout clParentView, ConstraintLayout clWifiName,
      ConstraintLayout clWifiPwd, ConstraintLayout clWifiSetting, EditText etWifiName,
      EditText etWifiPwd, ImageView ivPasswordIsShow, CommomToolbarBinding tlToolbar,
      TextView tvChooseWifi, TextView tvConfigureDescription, TextView tvFourSecTitle,
      TextView tvProblem) {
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
    this.tlToolbar = tlToolbar;
    this.tvChooseWifi = tvChooseWifi;
    this.tvConfigureDescription = tvConfigureDescription;
    this.tvFourSecTitle = tvFourSecTitle;
    this.tvProblem = tvProblem;
  }

  @NonNull
  public static ConfigureBltDeviceRead4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. With attachToRoot true, the inflated tree
    // joins root. With false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ConfigureBltDeviceRead4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to its root view. The type
    // argument fixes the return type.
    return ViewDataBinding.<ConfigureBltDeviceRead4Binding>inflateInternal(inflater, R.layout.configure_blt_device_read4, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigureBltDeviceRead4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ConfigureBltDeviceRead4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false inflate a detached tree that the caller must add to a parent itself.
    return ViewDataBinding.<ConfigureBltDeviceRead4Binding>inflateInternal(inflater, R.layout.configure_blt_device_read4, null, false, component);
  }

  @NonNull
  public static ConfigureBltDeviceRead4Binding bind(@NonNull View view) {
    // Binds an already inflated root of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ConfigureBltDeviceRead4Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding. The cast holds because the layout id passed selects
    // this binding type.
    return (ConfigureBltDeviceRead4Binding)bind(component, view, R.layout.configure_blt_device_read4);
  }
}
