/*
 * Holds final references to the seven views of the configure_device_name_fragment layout and
 * offers static entry points that produce a filled instance. inflate creates the view tree from
 * R.layout.configure_device_name_fragment, while bind attaches to a tree that has already been
 * inflated. The overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads. Those overloads call ViewDataBinding's inflateInternal or
 * bind with the same layout id.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.R;
import com.ixretro.core.widget.ABThemeButton;

public abstract class ConfigureDeviceNameFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ABThemeButton btnDeviceNameSubmit;

  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final EditText etDeviceName;

  @NonNull
  public final ImageView ivAddSucess;

  @NonNull
  public final ImageView ivDeviceNameClear;

  @NonNull
  public final TextView tvDeviceNameDescript;

  @NonNull
  public final TextView tvDeviceNameTitle;

  /**
   * Values are stored in argument order with no checks, so a subclass that passed views in a
   * different order would leave fields pointing at the wrong views.
   */
  protected ConfigureDeviceNameFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ABThemeButton btnDeviceNameSubmit, ConstraintLayout clParentView,
      EditText etDeviceName, ImageView ivAddSucess, ImageView ivDeviceNameClear,
      TextView tvDeviceNameDescript, TextView tvDeviceNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeviceNameSubmit = btnDeviceNameSubmit;
    this.clParentView = clParentView;
    this.etDeviceName = etDeviceName;
    this.ivAddSucess = ivAddSucess;
    this.ivDeviceNameClear = ivDeviceNameClear;
    this.tvDeviceNameDescript = tvDeviceNameDescript;
    this.tvDeviceNameTitle = tvDeviceNameTitle;
  }

  @NonNull
  public static ConfigureDeviceNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the same layout id and arguments as the four-argument overload, with the default
    // component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureDeviceNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigureDeviceNameFragmentBinding>inflateInternal(inflater, R.layout.configure_device_name_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigureDeviceNameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureDeviceNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ConfigureDeviceNameFragmentBinding>inflateInternal(inflater, R.layout.configure_device_name_fragment, null, false, component);
  }

  @NonNull
  public static ConfigureDeviceNameFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureDeviceNameFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning the binding class registered for
    // configure_device_name_fragment.
    return (ConfigureDeviceNameFragmentBinding)bind(component, view, R.layout.configure_device_name_fragment);
  }
}
