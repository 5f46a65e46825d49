/*
 * Exposes the toolbar included in cloud_credit_card_info_activity, along with the static factories
 * that inflate or bind that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() down to the deprecated overloads. Those call
 * inflateInternal or bind with R.layout.cloud_credit_card_info_activity.
 */
package com.ixretro.abegal.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.cloud.R;

/**
 * Base binding for cloud_credit_card_info_activity, holding only the included toolbar.
 */
public abstract class CloudCreditCardInfoActivityBinding extends ViewDataBinding {
  /**
   * Nested binding of commom_toolbar; its views are reached through its own fields.
   */
  @NonNull
  public final com.ixretro.common.databinding.CommomToolbarBinding tlToolbar;

  protected CloudCreditCardInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixretro.common.databinding.CommomToolbarBinding tlToolbar) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tlToolbar = tlToolbar;
  }

  @NonNull
  public static CloudCreditCardInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The component overload inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudCreditCardInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudCreditCardInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding as this type.
    return ViewDataBinding.<CloudCreditCardInfoActivityBinding>inflateInternal(inflater, R.layout.cloud_credit_card_info_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CloudCreditCardInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CloudCreditCardInfoActivityBinding>inflateInternal(inflater, R.layout.cloud_credit_card_info_activity, null, false, component);
  }

  public static CloudCreditCardInfoActivityBinding bind(@NonNull View view) {
    // Supplies the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudCreditCardInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated cloud_credit_card_info_activity.
    return (CloudCreditCardInfoActivityBinding)bind(component, view, R.layout.cloud_credit_card_info_activity);
  }
}
