/*
 * Gives typed access to the views of the activity_web_setting_view layout: a parent LinearLayout,
 * a toolbar with right and title TextViews, and a WebView, each held in a final field. The static
 * inflate and bind methods pass the layout id to ViewDataBinding, which builds the concrete
 * binding and hands the found views to the protected constructor. Overloads without a component
 * argument forward using DataBindingUtil's default component.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.setting.R;

public abstract class ActivityWebSettingViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clParentView;

  @NonNull
  public final Toolbar tlToolbar;

  @NonNull
  public final TextView tvToolbarRight;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final WebView wvAbContent;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, which is 0 for this
   * layout. The view fields are set once here and never reassigned.
   */
  protected ActivityWebSettingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clParentView, Toolbar tlToolbar, TextView tvToolbarRight,
      TextView tvToolbarTitle, WebView wvAbContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentView = clParentView;
    this.tlToolbar = tlToolbar;
    this.tvToolbarRight = tvToolbarRight;
    this.tvToolbarTitle = tvToolbarTitle;
    this.wvAbContent = wvAbContent;
  }

  @NonNull
  public static ActivityWebSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebSettingViewBinding>inflateInternal(inflater, R.layout.activity_web_setting_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebSettingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityWebSettingViewBinding>inflateInternal(inflater, R.layout.activity_web_setting_view, null, false, component);
  }

  public static ActivityWebSettingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebSettingViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one, and casts the
    // result to this type.
    return (ActivityWebSettingViewBinding)bind(component, view, R.layout.activity_web_setting_view);
  }
}
