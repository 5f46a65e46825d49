package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

/**
 * Binding for main_splash_fragment. It exposes no views with ids and no variables; only the root is
 * reachable, through getRoot().
 */
public abstract class MainSplashFragmentBinding extends ViewDataBinding {
  protected MainSplashFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MainSplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so this overload follows
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainSplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainSplashFragmentBinding>inflateInternal(inflater, R.layout.main_splash_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainSplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainSplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, layout_* attributes on the root are dropped and
    // the caller must add the view itself.
    return ViewDataBinding.<MainSplashFragmentBinding>inflateInternal(inflater, R.layout.main_splash_fragment, null, false, component);
  }

  public static MainSplashFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainSplashFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, so the view must be the root of main_splash_fragment.
    return (MainSplashFragmentBinding)bind(component, view, R.layout.main_splash_fragment);
  }
}
