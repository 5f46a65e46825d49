/*
 * Declares the typed view fields for the settings layout: eight rows, three dividers and an
 * included toolbar binding. The static inflate and bind methods build or attach a binding for that
 * layout. The two-argument forms pass the default component from DataBindingUtil to the deprecated
 * forms, which inflate the layout or bind an existing view. A concrete subclass fills the fields
 * through the protected constructor.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

/**
 * Abstract because only a subclass's constructor can supply the views. Each field is final and set
 * once from that constructor.
 */
public abstract class MainMineSettingBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAboutJoysee;

  @NonNull
  public final ConstraintLayout clAccountSecure;

  @NonNull
  public final ConstraintLayout clFatherContent;

  @NonNull
  public final ConstraintLayout clLogOut;

  @NonNull
  public final ConstraintLayout clMessageDetailed;

  @NonNull
  public final ConstraintLayout clMessageThird;

  @NonNull
  public final ConstraintLayout clPrivacyPolicy;

  @NonNull
  public final ConstraintLayout clServiceAgreement;

  /**
   * The toolbar is a separate binding for the included layout, not a single view.
   */
  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks, and each
   * view argument is stored without checks.
   */
  protected MainMineSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAboutJoysee, ConstraintLayout clAccountSecure,
      ConstraintLayout clFatherContent, ConstraintLayout clLogOut,
      ConstraintLayout clMessageDetailed, ConstraintLayout clMessageThird,
      ConstraintLayout clPrivacyPolicy, ConstraintLayout clServiceAgreement,
      CommomToolbarBinding tlToolbar, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAboutJoysee = clAboutJoysee;
    this.clAccountSecure = clAccountSecure;
    this.clFatherContent = clFatherContent;
    this.clLogOut = clLogOut;
    this.clMessageDetailed = clMessageDetailed;
    this.clMessageThird = clMessageThird;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.clServiceAgreement = clServiceAgreement;
    this.tlToolbar = tlToolbar;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static MainMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers don't need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as with LayoutInflater. When it is true, root must be the parent that
    // receives the inflated view.
    return ViewDataBinding.<MainMineSettingBinding>inflateInternal(inflater, R.layout.main_mine_setting, root, attachToRoot, component);
  }

  @NonNull
  public static MainMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a view
    // tree itself.
    return ViewDataBinding.<MainMineSettingBinding>inflateInternal(inflater, R.layout.main_mine_setting, null, false, component);
  }

  @NonNull
  public static MainMineSettingBinding bind(@NonNull View view) {
    // Uses the default component and expects a view inflated from main_mine_setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainMineSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns a binding for main_mine_setting, which the layout id
    // requests.
    return (MainMineSettingBinding)bind(component, view, R.layout.main_mine_setting);
  }
}
