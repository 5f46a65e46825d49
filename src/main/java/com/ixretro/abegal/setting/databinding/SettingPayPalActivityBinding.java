/*
 * Abstract base of the PayPal page binding. It holds no view fields and only supplies the static
 * ways to get one: inflating setting_pay_pal_activity, or binding an existing view, both with the
 * default binding component.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixretro.abegal.setting.R;

/**
 * PayPal page; ABSettingPayPalActivity shows no layout.
 */
public abstract class SettingPayPalActivityBinding extends ViewDataBinding {
  protected SettingPayPalActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SettingPayPalActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<SettingPayPalActivityBinding>inflateInternal(inflater, R.layout.setting_pay_pal_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingPayPalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return inflate(inflater, null, false);
  }

  public static SettingPayPalActivityBinding bind(@NonNull View view) {
    // Binds an already inflated setting_pay_pal_activity root with the default component and casts
    // the result to this type.
    return (SettingPayPalActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.setting_pay_pal_activity);
  }
}
