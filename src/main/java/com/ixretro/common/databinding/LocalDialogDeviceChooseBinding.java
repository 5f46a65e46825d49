/*
 * Declares the typed views of local_dialog_device_choose and the static ways to obtain its
 * binding, either by inflating the layout or by binding an existing tree. The overloads without a
 * component hand DataBindingUtil.getDefaultComponent() to their deprecated twins, which call the
 * ViewDataBinding helpers with R.layout.local_dialog_device_choose.
 */
package com.ixretro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.ixretro.core.widget.ABThemeButton;

import com.ixretro.common.R;

/**
 * Base binding for local_dialog_device_choose: the device-choice dialog: the submit button and the device list. The fields follow the binding compiler's order (by name).
 */
public abstract class LocalDialogDeviceChooseBinding extends ViewDataBinding {
  /**
   * The Impl casts slot 1 to ABThemeButton, so the layout must declare that class for this id, not
   * a plain Button.
   */
  @NonNull
  public final ABThemeButton btnLocalDialogDeviceSubmit;

  /**
   * The spelling follows the view id rv_local_diaog_device_choose; renaming the id renames this
   * field.
   */
  @NonNull
  public final RecyclerView rvLocalDiaogDeviceChoose;

  protected LocalDialogDeviceChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ABThemeButton btnLocalDialogDeviceSubmit, RecyclerView rvLocalDiaogDeviceChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLocalDialogDeviceSubmit = btnLocalDialogDeviceSubmit;
    this.rvLocalDiaogDeviceChoose = rvLocalDiaogDeviceChoose;
  }

  /**
   * With attachToRoot true and a non-null root, the dialog tree is added to root; otherwise root,
   * when given, only lends layout params.
   */
  @NonNull
  public static LocalDialogDeviceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.local_dialog_device_choose, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LocalDialogDeviceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocalDialogDeviceChooseBinding>inflateInternal(inflater, R.layout.local_dialog_device_choose, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are dropped.
   */
  @NonNull
  public static LocalDialogDeviceChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.local_dialog_device_choose, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LocalDialogDeviceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocalDialogDeviceChooseBinding>inflateInternal(inflater, R.layout.local_dialog_device_choose, null, false, component);
  }

  /**
   * Takes the root of a tree already inflated from local_dialog_device_choose.
   */
  @NonNull
  public static LocalDialogDeviceChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LocalDialogDeviceChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a ViewDataBinding, hence the cast to this type.
    return (LocalDialogDeviceChooseBinding)bind(component, view, R.layout.local_dialog_device_choose);
  }
}
