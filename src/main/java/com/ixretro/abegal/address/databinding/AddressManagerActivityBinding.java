/*
 * Holds the views of the address manager layout for data binding: the address list, the add
 * button, the toolbar binding and the delete panel with its select-all box and delete text. The
 * layout declares no variables, so there is no setter here. Callers get an instance through
 * inflate with the default binding component, or through bind on a view already inflated from
 * address_manager_activity.
 */
package com.ixretro.abegal.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.address.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

/**
 * Binding for R.layout.address_manager_activity: the list, the add button and the delete panel
 * shown in edit mode.
 */
public abstract class AddressManagerActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddressAdd;

  @NonNull
  public final CheckBox cbAddressManagerSelected;

  @NonNull
  public final ConstraintLayout clAddressManagerDeletePanel;

  @NonNull
  public final RecyclerView rvAddressManager;

  /**
   * The binding of the included toolbar layout, not a view; the subclass forwards invalidation,
   * pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final TextView tvAddressManagerDelete;

  /**
   * _localFieldCount is 1 in the implementation: one observer slot, for the toolbar.
   */
  protected AddressManagerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddressAdd, CheckBox cbAddressManagerSelected, ConstraintLayout clAddressManagerDeletePanel,
      RecyclerView rvAddressManager, CommomToolbarBinding tlToolbar, TextView tvAddressManagerDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddressAdd = btnAddressAdd;
    this.cbAddressManagerSelected = cbAddressManagerSelected;
    this.clAddressManagerDeletePanel = clAddressManagerDeletePanel;
    this.rvAddressManager = rvAddressManager;
    this.tlToolbar = tlToolbar;
    this.tvAddressManagerDelete = tvAddressManagerDelete;
  }

  @NonNull
  public static AddressManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates address_manager_activity with the default binding component; root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return (AddressManagerActivityBinding)ViewDataBinding.<AddressManagerActivityBinding>inflateInternal(inflater, R.layout.address_manager_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AddressManagerActivityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (AddressManagerActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.address_manager_activity);
  }
}
