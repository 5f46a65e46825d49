/*
 * Holds typed references to the three views of the configure_ap_connect_step1_fragment layout: a
 * theme button, a GIF view and a text view. The layout's root is not exposed as a field; code
 * reaches it through getRoot(). All inflate and bind overloads funnel into ViewDataBinding with
 * this layout id, and the subclass constructor fills the fields.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.R;
import com.ixretro.core.widget.ABThemeButton;

import pl.droidsonroids.gif.GifImageView;

public abstract class ConfigureApConnectStep1FragmentBinding extends ViewDataBinding {
  @NonNull
  public final ABThemeButton btnApConfigureStep1;

  @NonNull
  public final GifImageView ivApConfigureStep1;

  @NonNull
  public final TextView tvApConfigureStep1;

  /**
   * Each argument is stored once in its final field; the subclass passes 0 for _localFieldCount
   * because nothing is observed.
   */
  protected ConfigureApConnectStep1FragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ABThemeButton btnApConfigureStep1, GifImageView ivApConfigureStep1,
      TextView tvApConfigureStep1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApConfigureStep1 = btnApConfigureStep1;
    this.ivApConfigureStep1 = ivApConfigureStep1;
    this.tvApConfigureStep1 = tvApConfigureStep1;
  }

  @NonNull
  public static ConfigureApConnectStep1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureApConnectStep1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigureApConnectStep1FragmentBinding>inflateInternal(inflater, R.layout.configure_ap_connect_step1_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigureApConnectStep1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view, so no parent layout params are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureApConnectStep1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfigureApConnectStep1FragmentBinding>inflateInternal(inflater, R.layout.configure_ap_connect_step1_fragment, null, false, component);
  }

  public static ConfigureApConnectStep1FragmentBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component rather than inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureApConnectStep1FragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ConfigureApConnectStep1FragmentBinding)bind(component, view, R.layout.configure_ap_connect_step1_fragment);
  }
}
