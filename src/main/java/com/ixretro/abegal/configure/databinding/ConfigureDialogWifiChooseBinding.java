/*
 * Declares typed fields for the five views of the configure_dialog_wifi_choose layout: a submit
 * Button, a content ConstraintLayout, an ABRecyclerView, and two TextViews, one of them
 * tvNoWifiList. The class also provides static factories to inflate the layout or bind an existing
 * view. Each inflate overload resolves to ViewDataBinding.inflateInternal with this layout id, and
 * each bind overload resolves to ViewDataBinding.bind. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and passes them,
 * in the argument order fixed here, to the protected constructor.
 */
package com.ixretro.abegal.configure.databinding;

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

import com.ixretro.abegal.configure.R;
import com.ixretro.core.widget.ABRecyclerView;

public abstract class ConfigureDialogWifiChooseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDialogConfigureWifiSubmit;

  @NonNull
  public final ConstraintLayout dialogConfigureContentLayout;

  @NonNull
  public final ABRecyclerView rvDialogConfigureWifiChoose;

  @NonNull
  public final TextView tvNoWifiList;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is the contract that subclasses follow when passing mapped views. Swapping
   * two parameters of the same type, such as the two TextViews, would still compile but would put
   * the wrong view in each field.
   */
  protected ConfigureDialogWifiChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDialogConfigureWifiSubmit,
      ConstraintLayout dialogConfigureContentLayout, ABRecyclerView rvDialogConfigureWifiChoose,
      TextView tvNoWifiList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogConfigureWifiSubmit = btnDialogConfigureWifiSubmit;
    this.dialogConfigureContentLayout = dialogConfigureContentLayout;
    this.rvDialogConfigureWifiChoose = rvDialogConfigureWifiChoose;
    this.tvNoWifiList = tvNoWifiList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ConfigureDialogWifiChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureDialogWifiChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and attachToRoot decides whether the inflated view is
    // added to root.
    return ViewDataBinding.<ConfigureDialogWifiChooseBinding>inflateInternal(inflater, R.layout.configure_dialog_wifi_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigureDialogWifiChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureDialogWifiChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is detached until the
    // caller adds it.
    return ViewDataBinding.<ConfigureDialogWifiChooseBinding>inflateInternal(inflater, R.layout.configure_dialog_wifi_choose, null, false, component);
  }

  public static ConfigureDialogWifiChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureDialogWifiChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type that the base method creates for view.
    return (ConfigureDialogWifiChooseBinding)bind(component, view, R.layout.configure_dialog_wifi_choose);
  }
}
