/*
 * Gives typed access to the ten views of the configure_wifi_setting_fragment layout: two
 * ConstraintLayouts (one of them the root), a CheckBox, two EditTexts and five TextViews. The
 * static inflate and bind methods go through ViewDataBinding with the default binding component.
 * The concrete binding fills every final field once, through the protected constructor. No view
 * here is bound to data; callers set text, listeners and state on the fields directly.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixretro.abegal.configure.R;

/**
 * The views of configure_wifi_setting_fragment.
 */
public abstract class ConfigureWifiSettingFragmentBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout rather than a Button, so any click handling has to be set on this
   * container.
   */
  @NonNull
  public final ConstraintLayout btnQrOrApSettingButtomNext;

  /**
   * A CheckBox; any link between its checked state and the password field is made by callers, not
   * by this binding.
   */
  @NonNull
  public final CheckBox cbWifiPwdEye;

  /**
   * The root of the layout, as the Impl class fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final EditText etWifiSettingWifiName;

  @NonNull
  public final EditText etWifiSettingWifiPass;

  @NonNull
  public final TextView tvMakeQrCode;

  @NonNull
  public final TextView tvNotSupport5g;

  @NonNull
  public final TextView tvWifiSettingRandomTips;

  @NonNull
  public final TextView tvWifiSettingWifiList;

  @NonNull
  public final TextView tvWifiTips;

  /**
   * The ten view parameters follow field-name order, which is not the layout slot order, so the
   * subclass must pass each slot to the matching position.
   */
  protected ConfigureWifiSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout btnQrOrApSettingButtomNext, CheckBox cbWifiPwdEye, ConstraintLayout clParentView, EditText etWifiSettingWifiName, EditText etWifiSettingWifiPass, TextView tvMakeQrCode, TextView tvNotSupport5g, TextView tvWifiSettingRandomTips, TextView tvWifiSettingWifiList, TextView tvWifiTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQrOrApSettingButtomNext = btnQrOrApSettingButtomNext;
    this.cbWifiPwdEye = cbWifiPwdEye;
    this.clParentView = clParentView;
    this.etWifiSettingWifiName = etWifiSettingWifiName;
    this.etWifiSettingWifiPass = etWifiSettingWifiPass;
    this.tvMakeQrCode = tvMakeQrCode;
    this.tvNotSupport5g = tvNotSupport5g;
    this.tvWifiSettingRandomTips = tvWifiSettingRandomTips;
    this.tvWifiSettingWifiList = tvWifiSettingWifiList;
    this.tvWifiTips = tvWifiTips;
  }

  @NonNull
  public static ConfigureWifiSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The one-argument overload passes a null root and false, returning a tree with no parent.
    return ViewDataBinding.<ConfigureWifiSettingFragmentBinding>inflateInternal(inflater, R.layout.configure_wifi_setting_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfigureWifiSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigureWifiSettingFragmentBinding bind(@NonNull View view) {
    // view must be the root of an inflated configure_wifi_setting_fragment tree for the cast to
    // succeed.
    return (ConfigureWifiSettingFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.configure_wifi_setting_fragment);
  }
}
