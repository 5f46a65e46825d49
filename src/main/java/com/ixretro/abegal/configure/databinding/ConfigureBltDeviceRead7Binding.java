/*
 * Holds the views of the configure_blt_device_read7 layout as final public fields: error and fail
 * description containers, a Lottie animation, title and content texts, device code and token texts
 * with their titles, and feedback, help, next and check texts, plus an included toolbar binding.
 * The inflate and bind factories all pass that layout id to ViewDataBinding.inflateInternal or
 * bind, and the concrete subclass fills the fields through the protected constructor.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixretro.abegal.configure.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

public abstract class ConfigureBltDeviceRead7Binding extends ViewDataBinding {
  /**
   * This is a container view that holds part of the layout's description content.
   */
  @NonNull
  public final ConstraintLayout clErrorDescription;

  @NonNull
  public final ConstraintLayout clFailDescription;

  @NonNull
  public final ConstraintLayout clParentView;

  /**
   * This is a LottieAnimationView, not a plain ImageView, despite the iv prefix.
   */
  @NonNull
  public final LottieAnimationView ivAddFail;

  /**
   * This is the included toolbar's binding object rather than a view.
   */
  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final TextView tvBltTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeviceCode;

  @NonNull
  public final TextView tvDeviceCodeTitle;

  /**
   * This shows the device token value, while tvDeviceTokenTitle holds its label.
   */
  @NonNull
  public final TextView tvDeviceToken;

  @NonNull
  public final TextView tvDeviceTokenTitle;

  @NonNull
  public final TextView tvErrorContent;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvMoreHelp;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRecommendCheck;

  @NonNull
  public final TextView tvTitle;

  /**
   * This takes seventeen views in alphabetical field order, which the subclass's casts must match
   * one for one.
   */
  protected ConfigureBltDeviceRead7Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clErrorDescription, ConstraintLayout clFailDescription,
      ConstraintLayout clParentView, LottieAnimationView ivAddFail, CommomToolbarBinding tlToolbar,
      TextView tvBltTitle, TextView tvContent, TextView tvDeviceCode, TextView tvDeviceCodeTitle,
      TextView tvDeviceToken, TextView tvDeviceTokenTitle, TextView tvErrorContent,
      TextView tvFeedback, TextView tvMoreHelp, TextView tvNext, TextView tvRecommendCheck,
      TextView tvTitle) {
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clErrorDescription = clErrorDescription;
    this.clFailDescription = clFailDescription;
    this.clParentView = clParentView;
    this.ivAddFail = ivAddFail;
    this.tlToolbar = tlToolbar;
    this.tvBltTitle = tvBltTitle;
    this.tvContent = tvContent;
    this.tvDeviceCode = tvDeviceCode;
    this.tvDeviceCodeTitle = tvDeviceCodeTitle;
    this.tvDeviceToken = tvDeviceToken;
    this.tvDeviceTokenTitle = tvDeviceTokenTitle;
    this.tvErrorContent = tvErrorContent;
    this.tvFeedback = tvFeedback;
    this.tvMoreHelp = tvMoreHelp;
    this.tvNext = tvNext;
    this.tvRecommendCheck = tvRecommendCheck;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ConfigureBltDeviceRead7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureBltDeviceRead7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates configure_blt_device_read7 and returns the binding class registered for that
    // layout.
    return ViewDataBinding.<ConfigureBltDeviceRead7Binding>inflateInternal(inflater, R.layout.configure_blt_device_read7, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigureBltDeviceRead7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureBltDeviceRead7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached and without parent layout params.
    return ViewDataBinding.<ConfigureBltDeviceRead7Binding>inflateInternal(inflater, R.layout.configure_blt_device_read7, null, false, component);
  }

  public static ConfigureBltDeviceRead7Binding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureBltDeviceRead7Binding bind(@NonNull View view, @Nullable Object component) {
    // This is only valid for a root view of configure_blt_device_read7, because the result is cast
    // to this type.
    return (ConfigureBltDeviceRead7Binding)bind(component, view, R.layout.configure_blt_device_read7);
  }
}
