/*
 * Declares typed handles for a layout holding a WebView, a ProgressBar and an included
 * commom_toolbar binding, plus the static ways to obtain one. Every inflate overload ends in
 * inflateInternal and every bind overload in the base bind. The overloads without a component pass
 * DataBindingUtil's default component. The concrete object returned is chosen by the layout
 * resource id.
 */
package com.ixretro.abegal.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.cloud.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

public abstract class CloudH5NativeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbAbProgress;

  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final WebView wvAbContent;

  /**
   * The three views arrive already mapped from the inflated tree; _localFieldCount is how many
   * observed fields the subclass tracks.
   */
  protected CloudH5NativeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbAbProgress, CommomToolbarBinding tlToolbar, WebView wvAbContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbAbProgress = pbAbProgress;
    this.tlToolbar = tlToolbar;
    this.wvAbContent = wvAbContent;
  }

  @NonNull
  public static CloudH5NativeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudH5NativeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudH5NativeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding; attachToRoot decides whether the new
    // tree joins root.
    return ViewDataBinding.<CloudH5NativeActivityBinding>inflateInternal(inflater, R.layout.cloud_h5_native_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CloudH5NativeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CloudH5NativeActivityBinding>inflateInternal(inflater, R.layout.cloud_h5_native_activity, null, false, component);
  }

  public static CloudH5NativeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudH5NativeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout resource, since the layout id is what selects the
    // binding type the cast expects.
    return (CloudH5NativeActivityBinding)bind(component, view, R.layout.cloud_h5_native_activity);
  }
}
