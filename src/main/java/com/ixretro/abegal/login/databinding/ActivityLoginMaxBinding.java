/*
 * Typed holder for the ten named views of the activity_login_max layout, with no bound variables.
 * A concrete subclass passes the views to the protected constructor in alphabetical field order,
 * and the constructor stores them in final fields. The static inflate and bind methods obtain that
 * subclass from ViewDataBinding using the activity_login_max layout id.
 */
package com.ixretro.abegal.login.databinding;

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

import com.ixretro.abegal.login.R;

public abstract class ActivityLoginMaxBinding extends ViewDataBinding {
  /**
   * This field is typed as a plain Button, unlike the ABThemeButton used for btnLogin in the
   * activity_login binding.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLoginIcon;

  @NonNull
  public final AppCompatImageView ivService;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final TextView tvLoginDescript;

  @NonNull
  public final TextView tvLoginTcloudText;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvServiceContent;

  /**
   * Five TextView and three AppCompatImageView parameters share types, so a subclass passing them
   * in the wrong order would compile but bind the wrong views.
   */
  protected ActivityLoginMaxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, AppCompatImageView ivBack, AppCompatImageView ivLoginIcon,
      AppCompatImageView ivService, ConstraintLayout loginLayout, TextView tvLoginDescript,
      TextView tvLoginTcloudText, TextView tvLoginType, TextView tvOtherLogin,
      TextView tvServiceContent) {
    // The base class receives the component, the root and the observed-field count before any view
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.ivBack = ivBack;
    this.ivLoginIcon = ivLoginIcon;
    this.ivService = ivService;
    this.loginLayout = loginLayout;
    this.tvLoginDescript = tvLoginDescript;
    this.tvLoginTcloudText = tvLoginTcloudText;
    this.tvLoginType = tvLoginType;
    this.tvOtherLogin = tvOtherLogin;
    this.tvServiceContent = tvServiceContent;
  }

  @NonNull
  public static ActivityLoginMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class which layout to inflate and which concrete binding to
    // return.
    return ViewDataBinding.<ActivityLoginMaxBinding>inflateInternal(inflater, R.layout.activity_login_max, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginMaxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a view
    // tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginMaxBinding>inflateInternal(inflater, R.layout.activity_login_max, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static ActivityLoginMaxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginMaxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_login_max.
    return (ActivityLoginMaxBinding)bind(component, view, R.layout.activity_login_max);
  }
}
