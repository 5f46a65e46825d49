/*
 * Binding type for activity_set_password. It holds the screen's five views with ids as public
 * final fields, set once in the constructor. The inflate and bind factories resolve the layout by
 * its id. The shorter overloads fall back to DataBindingUtil's default component.
 */
package com.ixretro.abegal.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.core.widget.ABThemeButton;

import com.ixretro.abegal.login.R;

/**
 * Holds one final reference to each view with an id in activity_set_password.
 */
public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ABThemeButton btnLogin;

  @NonNull
  public final ConstraintLayout clLoginAccount;

  @NonNull
  public final AppCompatEditText etSetLoginPasswd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPasswordIsShow;

  /**
   * Parameters follow the fields' alphabetical order (btnLogin, clLoginAccount, etSetLoginPasswd,
   * ivBack, ivPasswordIsShow); the subclass must pass its slots in that order.
   */
  protected ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, ABThemeButton btnLogin, ConstraintLayout clLoginAccount, AppCompatEditText etSetLoginPasswd, AppCompatImageView ivBack, AppCompatImageView ivPasswordIsShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.clLoginAccount = clLoginAccount;
    this.etSetLoginPasswd = etSetLoginPasswd;
    this.ivBack = ivBack;
    this.ivPasswordIsShow = ivPasswordIsShow;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given a parent's layout parameters.
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, null, false, component);
  }

  public static ActivitySetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_set_password tree, because its views with ids are
    // looked up there.
    return (ActivitySetPasswordBinding)bind(component, view, R.layout.activity_set_password);
  }
}
