/*
 * Abstract data-binding type for main_fragment_main_relay that exposes its one TextView as tvFlag.
 * Its factories inflate the layout or wrap an inflated root through the data-binding runtime and
 * the default DataBindingComponent.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixretro.abegal.main.R;

/**
 * Data-binding base for main_fragment_main_relay: a placeholder page with one label.
 */
public abstract class MainFragmentMainRelayBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFlag;

  /**
   * _localFieldCount sizes the base's table of observed fields, and the subclass passes in the
   * TextView it found by id.
   */
  protected MainFragmentMainRelayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFlag = tvFlag;
  }

  @NonNull
  public static MainFragmentMainRelayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainFragmentMainRelayBinding>inflateInternal(inflater, R.layout.main_fragment_main_relay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainFragmentMainRelayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the view itself.
    return inflate(inflater, null, false);
  }

  public static MainFragmentMainRelayBinding bind(@NonNull View view) {
    // The view passed in must be the layout's root, not tvFlag.
    return (MainFragmentMainRelayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_fragment_main_relay);
  }
}
