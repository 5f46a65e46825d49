/*
 * Declares the data-binding type for the setting_menu_main layout, exposing a menu list, the
 * included toolbar's binding and a pager, plus a bindable SettingViewModel variable. setViewModel
 * is abstract and getViewModel reads the protected field. The static factories either inflate the
 * layout or bind an existing view, and each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which passes the layout id
 * to the ViewDataBinding base.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.abegal.setting.widget.ABSettingViewPager;
import com.ixretro.abegal.setting.widget.AGMenuRecycleView;
import com.ixretro.common.databinding.CommomToolbarBinding;

public abstract class SettingMenuMainBinding extends ViewDataBinding {
  @NonNull
  public final AGMenuRecycleView rvSettingMenu;

  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final ABSettingViewPager vpSettingMain;

  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to the base class and sizes its table of observed fields.
   */
  protected SettingMenuMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AGMenuRecycleView rvSettingMenu, CommomToolbarBinding tlToolbar,
      ABSettingViewPager vpSettingMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSettingMenu = rvSettingMenu;
    this.tlToolbar = tlToolbar;
    this.vpSettingMain = vpSettingMain;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingMenuMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingMenuMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so a parent can supply layout parameters
    // even when the view is not attached.
    return ViewDataBinding.<SettingMenuMainBinding>inflateInternal(inflater, R.layout.setting_menu_main, root, attachToRoot, component);
  }

  @NonNull
  public static SettingMenuMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingMenuMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must add the returned root to a
    // container.
    return ViewDataBinding.<SettingMenuMainBinding>inflateInternal(inflater, R.layout.setting_menu_main, null, false, component);
  }

  public static SettingMenuMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingMenuMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from setting_menu_main, because the base bind receives that
    // layout id and its result is cast to this type.
    return (SettingMenuMainBinding)bind(component, view, R.layout.setting_menu_main);
  }
}
