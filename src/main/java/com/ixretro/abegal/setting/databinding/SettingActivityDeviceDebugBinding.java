/*
 * Declares typed fields for every named view in setting_activity_device_debug, plus tlToolbar as a
 * nested binding for the included toolbar. Each static inflate or bind call ends in a
 * ViewDataBinding helper that receives this layout's ID, and the library returns a concrete
 * subclass that fills these fields through the protected constructor. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The overloads that take a component are
 * the deprecated ones.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixretro.abegal.setting.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

public abstract class SettingActivityDeviceDebugBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTest;

  @NonNull
  public final ConstraintLayout clRecyclerview;

  @NonNull
  public final AppCompatImageView ivLoadingDevice;

  @NonNull
  public final AppCompatImageView ivLoadingPhone;

  @NonNull
  public final AppCompatImageView ivLoadingService;

  @NonNull
  public final LottieAnimationView lottieLoadingBlue;

  @NonNull
  public final LottieAnimationView lottieViewAppToService;

  @NonNull
  public final LottieAnimationView lottieViewServiceToDevice;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * This field is a binding object, not a View. Its views are reached through its own fields or
   * its getRoot.
   */
  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvStatusContent;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvView2;

  @NonNull
  public final TextView tvView3;

  @NonNull
  public final TextView tvView4;

  @NonNull
  public final View view1;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots to reserve. The implementing
   * subclass passes 1, for the toolbar.
   */
  protected SettingActivityDeviceDebugBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnTest, ConstraintLayout clRecyclerview,
      AppCompatImageView ivLoadingDevice, AppCompatImageView ivLoadingPhone,
      AppCompatImageView ivLoadingService, LottieAnimationView lottieLoadingBlue,
      LottieAnimationView lottieViewAppToService, LottieAnimationView lottieViewServiceToDevice,
      RecyclerView recyclerview, CommomToolbarBinding tlToolbar, TextView tvDevice, TextView tvPhone,
      TextView tvProgress, TextView tvService, TextView tvStatusContent, TextView tvStatusTitle,
      TextView tvView1, TextView tvView2, TextView tvView3, TextView tvView4, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTest = btnTest;
    this.clRecyclerview = clRecyclerview;
    this.ivLoadingDevice = ivLoadingDevice;
    this.ivLoadingPhone = ivLoadingPhone;
    this.ivLoadingService = ivLoadingService;
    this.lottieLoadingBlue = lottieLoadingBlue;
    this.lottieViewAppToService = lottieViewAppToService;
    this.lottieViewServiceToDevice = lottieViewServiceToDevice;
    this.recyclerview = recyclerview;
    this.tlToolbar = tlToolbar;
    this.tvDevice = tvDevice;
    this.tvPhone = tvPhone;
    this.tvProgress = tvProgress;
    this.tvService = tvService;
    this.tvStatusContent = tvStatusContent;
    this.tvStatusTitle = tvStatusTitle;
    this.tvView1 = tvView1;
    this.tvView2 = tvView2;
    this.tvView3 = tvView3;
    this.tvView4 = tvView4;
    this.view1 = view1;
  }

  @NonNull
  public static SettingActivityDeviceDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so both inflate paths share
    // one code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingActivityDeviceDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step. Attaching follows
    // attachToRoot, with root as the parent.
    return ViewDataBinding.<SettingActivityDeviceDebugBinding>inflateInternal(inflater, R.layout.setting_activity_device_debug, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivityDeviceDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingActivityDeviceDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<SettingActivityDeviceDebugBinding>inflateInternal(inflater, R.layout.setting_activity_device_debug, null, false, component);
  }

  public static SettingActivityDeviceDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivityDeviceDebugBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout ID to a subclass of this type.
    return (SettingActivityDeviceDebugBinding)bind(component, view, R.layout.setting_activity_device_debug);
  }
}
