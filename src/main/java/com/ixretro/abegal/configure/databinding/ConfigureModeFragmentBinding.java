/*
 * Declares typed fields for the fifteen views of the configure_mode_fragment layout and the static
 * factories that inflate or bind it. The fields come in QR-code and Wi-Fi pairs: a RelativeLayout,
 * a ShadowLayout, an ImageView, a title and a content TextView, and a midline View for each
 * option. They are joined by a Button, a TextView named tvConfigureModelOther and a section title.
 * Every inflate overload reaches ViewDataBinding.inflateInternal with this layout id, and every
 * bind overload reaches ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies all fifteen views through
 * the protected constructor.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.ixretro.abegal.configure.R;

public abstract class ConfigureModeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfigureModelQrcode;

  @NonNull
  public final ImageView ivConfigureQrcode;

  @NonNull
  public final ImageView ivConfigureWifi;

  @NonNull
  public final RelativeLayout rlQrcodeChose;

  @NonNull
  public final RelativeLayout rlWifiChose;

  /**
   * ShadowLayout comes from the com.lihang library. This field and slWifiChose are the only ones
   * of that type.
   */
  @NonNull
  public final ShadowLayout slQrcodeChose;

  @NonNull
  public final ShadowLayout slWifiChose;

  @NonNull
  public final TextView tvConfigureModelOther;

  @NonNull
  public final TextView tvQrConnectContent;

  @NonNull
  public final TextView tvQrConnectTitle;

  @NonNull
  public final TextView tvThirdSecTitle;

  @NonNull
  public final TextView tvWifiConnectContent;

  @NonNull
  public final TextView tvWifiConnectTitle;

  @NonNull
  public final View viewMidline;

  @NonNull
  public final View viewMidlineQr;

  /**
   * The parameters follow field order, which is alphabetical by field name. Several parameters
   * share a type (two ImageViews, two RelativeLayouts, two ShadowLayouts, five TextViews, two
   * Views), so a subclass that swaps two of them still compiles but fills the wrong fields.
   */
  protected ConfigureModeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfigureModelQrcode, ImageView ivConfigureQrcode,
      ImageView ivConfigureWifi, RelativeLayout rlQrcodeChose, RelativeLayout rlWifiChose,
      ShadowLayout slQrcodeChose, ShadowLayout slWifiChose, TextView tvConfigureModelOther,
      TextView tvQrConnectContent, TextView tvQrConnectTitle, TextView tvThirdSecTitle,
      TextView tvWifiConnectContent, TextView tvWifiConnectTitle, View viewMidline,
      View viewMidlineQr) {
    // _localFieldCount tells the base class how many observable fields it must watch. Every view
    // field below is final and is set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfigureModelQrcode = btnConfigureModelQrcode;
    this.ivConfigureQrcode = ivConfigureQrcode;
    this.ivConfigureWifi = ivConfigureWifi;
    this.rlQrcodeChose = rlQrcodeChose;
    this.rlWifiChose = rlWifiChose;
    this.slQrcodeChose = slQrcodeChose;
    this.slWifiChose = slWifiChose;
    this.tvConfigureModelOther = tvConfigureModelOther;
    this.tvQrConnectContent = tvQrConnectContent;
    this.tvQrConnectTitle = tvQrConnectTitle;
    this.tvThirdSecTitle = tvThirdSecTitle;
    this.tvWifiConnectContent = tvWifiConnectContent;
    this.tvWifiConnectTitle = tvWifiConnectTitle;
    this.viewMidline = viewMidline;
    this.viewMidlineQr = viewMidlineQr;
  }

  @NonNull
  public static ConfigureModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout parameters, and attachToRoot decides whether the new view is added to
    // root.
    return ViewDataBinding.<ConfigureModeFragmentBinding>inflateInternal(inflater, R.layout.configure_mode_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigureModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // view in a hierarchy.
    return ViewDataBinding.<ConfigureModeFragmentBinding>inflateInternal(inflater, R.layout.configure_mode_fragment, null, false, component);
  }

  public static ConfigureModeFragmentBinding bind(@NonNull View view) {
    // Uses the default component so callers can bind with only the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureModeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base method which binding to build for view. The cast narrows the
    // result to this type.
    return (ConfigureModeFragmentBinding)bind(component, view, R.layout.configure_mode_fragment);
  }
}
