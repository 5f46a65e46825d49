/*
 * Exposes the single index text view of item_index_city, obtained by inflating that layout or by
 * wrapping a view already inflated from it. Each factory reaches ViewDataBinding.inflateInternal
 * or bind with R.layout.item_index_city. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Base binding for item_index_city: the views with ids, as fields named after them.
 */
public abstract class ItemIndexCityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvIndex;

  protected ItemIndexCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvIndex) {
    // ViewDataBinding uses _localFieldCount to size its observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIndex = tvIndex;
  }

  @NonNull
  public static ItemIndexCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent provides layout parameters, and the view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemIndexCityBinding>inflateInternal(inflater, R.layout.item_index_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndexCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the outer view's layout_ attributes are ignored until the caller
    // supplies parameters.
    return ViewDataBinding.<ItemIndexCityBinding>inflateInternal(inflater, R.layout.item_index_city, null, false, component);
  }

  public static ItemIndexCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view from item_index_city, as the binding class is chosen by layout id.
    return (ItemIndexCityBinding) bind(component, view, R.layout.item_index_city);
  }
}
