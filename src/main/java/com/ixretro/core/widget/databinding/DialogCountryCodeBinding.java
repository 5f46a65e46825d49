/*
 * Gives dialog_country_code a binding type that has no view fields, only static methods to inflate
 * the layout or bind an existing root. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_country_code. Each bind overload ends in
 * the base bind helper with that id. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.ixretro.core.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.core.widget.R;

/**
 * Base binding for dialog_country_code: the views with ids, as fields named after them.
 */
public abstract class DialogCountryCodeBinding extends ViewDataBinding {
  /**
   * Only forwards its arguments, since the layout exposes no views with ids to store.
   */
  protected DialogCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root serves only for layout parameters; with true, the layout is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCountryCodeBinding>inflateInternal(inflater, R.layout.dialog_country_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so placing the root view falls to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCountryCodeBinding>inflateInternal(inflater, R.layout.dialog_country_code, null, false, component);
  }

  public static DialogCountryCodeBinding bind(@NonNull View view) {
    // The view has to be the root of a dialog_country_code layout, since that layout id drives the
    // lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The component comes first in the base helper's argument order, and the result is cast to
    // this class.
    return (DialogCountryCodeBinding) bind(component, view, R.layout.dialog_country_code);
  }
}
