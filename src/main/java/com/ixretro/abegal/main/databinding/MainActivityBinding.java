/*
 * Declares the data-binding type for the main_activity layout, exposing its MyDrawerLayout as
 * dlMain and leaving rebinding to the concrete subclass. Every static inflate and bind overload
 * funnels into ViewDataBinding helpers with R.layout.main_activity. The non-deprecated forms use
 * DataBindingUtil's default component, while the deprecated forms let the caller pass one.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.widget.MyDrawerLayout;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final MyDrawerLayout dlMain;

  /**
   * Only subclasses construct this type; the superclass receives the binding component, the root
   * view and the count of observed local fields.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyDrawerLayout dlMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dlMain = dlMain;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: a non-null root supplies layout params,
    // and when attachToRoot is true it also receives the inflated view.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already-inflated view against R.layout.main_activity and casts
    // the result to this type.
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
