/*
 * Gives typed access to the three views of the configure_wifi_setting_dialog layout: a root
 * ConstraintLayout and two TextViews. The static inflate and bind methods go through
 * ViewDataBinding with the default binding component. The concrete binding assigns the final
 * fields once, through the protected constructor.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixretro.abegal.configure.R;

/**
 * The views of configure_wifi_setting_dialog.
 */
public abstract class ConfigureWifiSettingDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvWifiTipsContent;

  /**
   * Only the generated subclass calls this, after mapping, so every field is non-null on return.
   */
  protected ConfigureWifiSettingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clParentView, TextView tvClose, TextView tvWifiTipsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentView = clParentView;
    this.tvClose = tvClose;
    this.tvWifiTipsContent = tvWifiTipsContent;
  }

  @NonNull
  public static ConfigureWifiSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The single-argument overload passes a null root and false, giving a detached tree.
    return ViewDataBinding.<ConfigureWifiSettingDialogBinding>inflateInternal(inflater, R.layout.configure_wifi_setting_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfigureWifiSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigureWifiSettingDialogBinding bind(@NonNull View view) {
    // view must be the root of an inflated configure_wifi_setting_dialog tree, or the cast fails.
    return (ConfigureWifiSettingDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.configure_wifi_setting_dialog);
  }
}
