/*
 * Declares the data-binding base for the main_homen_layout layout, exposing a ConstraintLayout, a
 * RadioGroup with three RadioButtons and a ViewPager2 as final fields. Instances come from
 * ViewDataBinding.inflateInternal or ViewDataBinding's static bind, which look up the concrete
 * binding for the layout id; the fields are filled once through the protected constructor. Every
 * non-deprecated inflate and bind overload supplies DataBindingUtil.getDefaultComponent() and
 * forwards to a deprecated overload that takes an explicit component.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixretro.abegal.main.R;

public abstract class MainHomenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final RadioButton radioButtonOne;

  @NonNull
  public final RadioButton radioButtonThree;

  @NonNull
  public final RadioButton radioButtonTwo;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the binding tracks.
   */
  protected MainHomenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBackground, RadioButton radioButtonOne, RadioButton radioButtonThree,
      RadioButton radioButtonTwo, RadioGroup radioGroup, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackground = clBackground;
    this.radioButtonOne = radioButtonOne;
    this.radioButtonThree = radioButtonThree;
    this.radioButtonTwo = radioButtonTwo;
    this.radioGroup = radioGroup;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MainHomenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHomenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal both inflates and binds, attaching to parent when attachToParent is true;
    // the type argument fixes the static return type.
    return ViewDataBinding.<MainHomenLayoutBinding>inflateInternal(inflater, R.layout.main_homen_layout, parent, attachToParent, component);
  }

  @NonNull
  public static MainHomenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHomenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attachment.
    return ViewDataBinding.<MainHomenLayoutBinding>inflateInternal(inflater, R.layout.main_homen_layout, null, false, component);
  }

  public static MainHomenLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainHomenLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind inherited from ViewDataBinding resolves a binding for view from the layout
    // id; its result is typed as ViewDataBinding, hence the cast.
    return (MainHomenLayoutBinding)bind(component, view, R.layout.main_homen_layout);
  }
}
