/*
 * Gives cloud_player_acticity a typed binding with no view fields; callers reach the root through
 * getRoot(). Static factories inflate or bind the layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call inflateInternal or
 * bind with R.layout.cloud_player_acticity.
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
 * Base binding for cloud_player_acticity, a bare root with no looked-up views.
 */
public abstract class CloudPlayerActicityBinding extends ViewDataBinding {
  /**
   * No views or includes to store, so only the base state is set.
   */
  protected CloudPlayerActicityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CloudPlayerActicityBinding inflate(@NonNull LayoutInflater inflater) {
    // The component overload inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudPlayerActicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params; attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudPlayerActicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding as this type.
    return ViewDataBinding.<CloudPlayerActicityBinding>inflateInternal(inflater, R.layout.cloud_player_acticity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CloudPlayerActicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CloudPlayerActicityBinding>inflateInternal(inflater, R.layout.cloud_player_acticity, null, false, component);
  }

  public static CloudPlayerActicityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudPlayerActicityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated cloud_player_acticity.
    return (CloudPlayerActicityBinding)bind(component, view, R.layout.cloud_player_acticity);
  }
}
