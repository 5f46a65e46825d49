/*
 * Typed holder for the eleven named views of the activity_bind_account layout, built on the
 * AndroidX ViewDataBinding base class. A concrete subclass finds the views and passes them to the
 * protected constructor, which stores each one in a final field. The static inflate and bind
 * factories all delegate to ViewDataBinding, which inflates or looks up the layout and returns
 * that subclass. The class exposes no bound variables, so callers use the view fields directly
 * once a factory returns.
 */
package com.ixretro.abegal.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.login.R;
import com.ixretro.core.widget.ABEditTextWithClose;
import com.ixretro.core.widget.ABThemeButton;

public abstract class ActivityBindAccountBinding extends ViewDataBinding {
  @NonNull
  public final ABThemeButton btnBindAccount;

  @NonNull
  public final ConstraintLayout clLoginAccount;

  @NonNull
  public final ConstraintLayout clLoginType;

  @NonNull
  public final ABEditTextWithClose etLoginEmail;

  @NonNull
  public final ABEditTextWithClose etLoginPhone;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvCodeSetPasswordTips;

  @NonNull
  public final TextView tvEmailLogin;

  @NonNull
  public final TextView tvLoginCountry;

  @NonNull
  public final AppCompatTextView tvPasswordTips;

  @NonNull
  public final TextView tvPhoneLogin;

  /**
   * Only subclasses call this. Parameters follow alphabetical field order, and several share a
   * type, so a swapped argument would compile but put the wrong view in a field.
   */
  protected ActivityBindAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ABThemeButton btnBindAccount, ConstraintLayout clLoginAccount,
      ConstraintLayout clLoginType, ABEditTextWithClose etLoginEmail,
      ABEditTextWithClose etLoginPhone, AppCompatImageView ivBack,
      AppCompatTextView tvCodeSetPasswordTips, TextView tvEmailLogin, TextView tvLoginCountry,
      AppCompatTextView tvPasswordTips, TextView tvPhoneLogin) {
    // The base class gets the binding component, the root view and the number of observed fields
    // before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBindAccount = btnBindAccount;
    this.clLoginAccount = clLoginAccount;
    this.clLoginType = clLoginType;
    this.etLoginEmail = etLoginEmail;
    this.etLoginPhone = etLoginPhone;
    this.ivBack = ivBack;
    this.tvCodeSetPasswordTips = tvCodeSetPasswordTips;
    this.tvEmailLogin = tvEmailLogin;
    this.tvLoginCountry = tvLoginCountry;
    this.tvPasswordTips = tvPasswordTips;
    this.tvPhoneLogin = tvPhoneLogin;
  }

  /**
   * Uses the process-wide default component; with attachToRoot true the inflated tree is added to
   * root, and root also supplies the layout params.
   */
  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the activity_bind_account id lets the base class inflate that layout and hand back
    // the concrete binding for it.
    return ViewDataBinding.<ActivityBindAccountBinding>inflateInternal(inflater, R.layout.activity_bind_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a view
   * tree itself.
   */
  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindAccountBinding>inflateInternal(inflater, R.layout.activity_bind_account, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static ActivityBindAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_bind_account.
    return (ActivityBindAccountBinding)bind(component, view, R.layout.activity_bind_account);
  }
}
