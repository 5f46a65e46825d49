/*
 * Declares the data-binding type for a screen with uid and token inputs and a save button. Its
 * toolbar is held as its own CommomToolbarBinding rather than as a view. The constructor stores
 * references a subclass has resolved. Static factories inflate or bind the configure_test_token
 * layout through ViewDataBinding, forwarding DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.R;
import com.ixretro.common.databinding.CommomToolbarBinding;
import com.ixretro.core.widget.ABThemeButton;

public abstract class ConfigureTestTokenBinding extends ViewDataBinding {
  @NonNull
  public final ABThemeButton btnSave;

  @NonNull
  public final EditText editToken;

  @NonNull
  public final EditText editUid;

  @NonNull
  public final LinearLayout llInputToken;

  @NonNull
  public final LinearLayout llInputUid;

  /**
   * A nested binding for an included layout, so its views are reached through that object's own
   * fields.
   */
  @NonNull
  public final CommomToolbarBinding tlToolbar;

  /**
   * Receives views and the nested toolbar binding already resolved. _localFieldCount is the number
   * of observable fields the parent tracks.
   */
  protected ConfigureTestTokenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ABThemeButton btnSave, EditText editToken, EditText editUid, LinearLayout llInputToken,
      LinearLayout llInputUid, CommomToolbarBinding tlToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.editToken = editToken;
    this.editUid = editUid;
    this.llInputToken = llInputToken;
    this.llInputUid = llInputUid;
    this.tlToolbar = tlToolbar;
  }

  @NonNull
  public static ConfigureTestTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureTestTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root for layout parameters and attaches only if attachToRoot is true.
    return ViewDataBinding.<ConfigureTestTokenBinding>inflateInternal(inflater, R.layout.configure_test_token, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigureTestTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureTestTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ConfigureTestTokenBinding>inflateInternal(inflater, R.layout.configure_test_token, null, false, component);
  }

  public static ConfigureTestTokenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureTestTokenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping configure_test_token to a subclass of this type.
    return (ConfigureTestTokenBinding)bind(component, view, R.layout.configure_test_token);
  }
}
