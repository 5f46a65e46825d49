/*
 * Gives typed access to the views of the cloud_h5_traffic_top_up_activity layout: a ProgressBar, a
 * WebView and an included toolbar. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete binding and fills the protected constructor.
 * Overloads without a component argument forward using DataBindingUtil's default component.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.setting.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

public abstract class CloudH5TrafficTopUpActivityBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbAbProgress;

  /**
   * The toolbar comes from an included layout, so this field is that layout's own binding rather
   * than a View, and its views are reached through it.
   */
  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final WebView wvAbContent;

  /**
   * _localFieldCount is 1 here, the included toolbar binding being the one observed field.
   */
  protected CloudH5TrafficTopUpActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pbAbProgress, CommomToolbarBinding tlToolbar,
      WebView wvAbContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbAbProgress = pbAbProgress;
    this.tlToolbar = tlToolbar;
    this.wvAbContent = wvAbContent;
  }

  @NonNull
  public static CloudH5TrafficTopUpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudH5TrafficTopUpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloudH5TrafficTopUpActivityBinding>inflateInternal(inflater, R.layout.cloud_h5_traffic_top_up_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CloudH5TrafficTopUpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudH5TrafficTopUpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<CloudH5TrafficTopUpActivityBinding>inflateInternal(inflater, R.layout.cloud_h5_traffic_top_up_activity, null, false, component);
  }

  public static CloudH5TrafficTopUpActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudH5TrafficTopUpActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (CloudH5TrafficTopUpActivityBinding)bind(component, view, R.layout.cloud_h5_traffic_top_up_activity);
  }
}
