/*
 * Data binding class for the main_pop_up_window_suspension layout, exposing its root
 * ConstraintLayout and its WebView. Each inflate overload routes to
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload routes to the base
 * bind with it. The shorter overloads fill in DataBindingUtil.getDefaultComponent() as the
 * component, and each result is returned as this abstract type.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

public abstract class MainPopUpWindowSuspensionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appMainContent;

  @NonNull
  public final WebView wvAbContent;

  /**
   * The local field count goes to ViewDataBinding; the two views arrive already resolved from the
   * subclass.
   */
  protected MainPopUpWindowSuspensionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout appMainContent, WebView wvAbContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appMainContent = appMainContent;
    this.wvAbContent = wvAbContent;
  }

  @NonNull
  public static MainPopUpWindowSuspensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the component is added here; parent and attach flag pass straight through.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainPopUpWindowSuspensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MainPopUpWindowSuspensionBinding>inflateInternal(inflater, R.layout.main_pop_up_window_suspension, parent, attachToParent, component);
  }

  @NonNull
  public static MainPopUpWindowSuspensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainPopUpWindowSuspensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called with a null parent and attach false, so the returned root is detached and the caller
    // must place it in a container.
    return ViewDataBinding.<MainPopUpWindowSuspensionBinding>inflateInternal(inflater, R.layout.main_pop_up_window_suspension, null, false, component);
  }

  @NonNull
  public static MainPopUpWindowSuspensionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainPopUpWindowSuspensionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from main_pop_up_window_suspension for this cast to hold, because that
    // layout id decides which binding bind produces.
    return (MainPopUpWindowSuspensionBinding)bind(component, view, R.layout.main_pop_up_window_suspension);
  }
}
