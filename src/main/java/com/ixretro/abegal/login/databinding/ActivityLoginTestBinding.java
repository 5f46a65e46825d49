/*
 * Binding type for activity_login_test, which exposes no view fields, only factories. The inflate
 * overloads create the layout and the bind overloads wrap a view that is already inflated. Each
 * shorter overload passes DataBindingUtil's default component to the longer one, which resolves
 * the layout by its id.
 */
package com.ixretro.abegal.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.login.R;

/**
 * Holds one final reference to each view with an id in activity_login_test.
 */
public abstract class ActivityLoginTestBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields; the concrete subclass passes 0.
   */
  protected ActivityLoginTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLoginTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityLoginTestBinding>inflateInternal(inflater, R.layout.activity_login_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given a parent's layout parameters.
    return ViewDataBinding.<ActivityLoginTestBinding>inflateInternal(inflater, R.layout.activity_login_test, null, false, component);
  }

  public static ActivityLoginTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound by the activity_login_test layout id, and the result is cast to this type.
    return (ActivityLoginTestBinding)bind(component, view, R.layout.activity_login_test);
  }
}
