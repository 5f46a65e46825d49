/*
 * Gives typed, non-null access to the views of configure_dialog_service_choose: a cancel and a
 * submit text view, a recycler view and the text view for an empty list. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload in
 * ViewDataBinding.bind on a view that is already inflated. ConfigureDialogServiceChooseBindingImpl
 * fills the fields through the protected constructor.
 */
package com.ixretro.abegal.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.login.R;

/**
 * Holds one final reference to each view with an id in configure_dialog_service_choose.
 */
public abstract class ConfigureDialogServiceChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final RecyclerView rvDialogConfigureServiceChoose;

  @NonNull
  public final TextView tvNoWifiList;

  /**
   * The view arguments arrive in field order, already cast by the Impl from its slot array;
   * _localFieldCount goes to ViewDataBinding as it is.
   */
  protected ConfigureDialogServiceChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnSubmit, RecyclerView rvDialogConfigureServiceChoose, TextView tvNoWifiList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.rvDialogConfigureServiceChoose = rvDialogConfigureServiceChoose;
    this.tvNoWifiList = tvNoWifiList;
  }

  @NonNull
  public static ConfigureDialogServiceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which stays null unless one was set, and
    // goes on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureDialogServiceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigureDialogServiceChooseBinding>inflateInternal(inflater, R.layout.configure_dialog_service_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigureDialogServiceChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureDialogServiceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and the caller adds
    // it to a container or dialog.
    return ViewDataBinding.<ConfigureDialogServiceChooseBinding>inflateInternal(inflater, R.layout.configure_dialog_service_choose, null, false, component);
  }

  public static ConfigureDialogServiceChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureDialogServiceChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type because the layout id passed is this layout's.
    return (ConfigureDialogServiceChooseBinding)bind(component, view, R.layout.configure_dialog_service_choose);
  }
}
