/*
 * Declares the view holder for the main_app_logout_activity layout: two buttons, two text views,
 * the ConstraintLayout root and a nested binding for the included toolbar. Every factory method
 * ends in ViewDataBinding.inflateInternal or bind with this layout's resource id. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 * MainAppLogoutActivityBindingImpl supplies the actual views through the protected constructor.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

public abstract class MainAppLogoutActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelLogout;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ConstraintLayout clParentView;

  /**
   * A binding rather than a view: the included toolbar's own views are reached through this
   * object.
   */
  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observed fields to track.
   * MainAppLogoutActivityBindingImpl passes 1, which is the toolbar binding.
   */
  protected MainAppLogoutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancelLogout, Button btnLogout, ConstraintLayout clParentView,
      CommomToolbarBinding tlToolbar, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelLogout = btnCancelLogout;
    this.btnLogout = btnLogout;
    this.clParentView = clParentView;
    this.tlToolbar = tlToolbar;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MainAppLogoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater.inflate. When attachToRoot is false, root only
    // supplies layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainAppLogoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainAppLogoutActivityBinding>inflateInternal(inflater, R.layout.main_app_logout_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainAppLogoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainAppLogoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is detached and has no parent layout params.
    return ViewDataBinding.<MainAppLogoutActivityBinding>inflateInternal(inflater, R.layout.main_app_logout_activity, null, false, component);
  }

  public static MainAppLogoutActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainAppLogoutActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from main_app_logout_activity, the layout id handed to bind.
    return (MainAppLogoutActivityBinding)bind(component, view, R.layout.main_app_logout_activity);
  }
}
