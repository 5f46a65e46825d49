/*
 * Exposes the web-view screen's included toolbar binding and its WebView, along with static
 * inflate and bind entry points. The non-deprecated overloads supply DataBindingUtil's default
 * component and call the deprecated ones that take a component. Those pass
 * R.layout.activity_web_view to ViewDataBinding.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

/**
 * Binding for activity_web_view: the included common toolbar and the web view (ABWebViewActivity).
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included toolbar layout, not a View; its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final WebView wvAbContent;

  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommomToolbarBinding tlToolbar, WebView wvAbContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlToolbar = tlToolbar;
    this.wvAbContent = wvAbContent;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null root and no attach, so the caller must add
    // the returned root view itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
