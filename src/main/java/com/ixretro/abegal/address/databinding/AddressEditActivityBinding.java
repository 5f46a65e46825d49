/*
 * Holds the views of the address edit layout and the view model variable for data binding. The
 * subclass supplies setViewmodel and the actual binding work. Callers get an instance in one of
 * two ways: through inflate, which inflates address_edit_activity with the default binding
 * component, or through bind on a view already inflated from that layout. The constructor sets
 * each view field once, and the fields keep those views for the binding's lifetime.
 */
package com.ixretro.abegal.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.address.R;
import com.ixretro.abegal.address.ui.viewmodel.AddressViewModel;
import com.ixretro.common.databinding.CommomToolbarBinding;

/**
 * Binding for R.layout.address_edit_activity: country, city, detail and postal code are two-way
 * bound to the view model's fields (variable "viewmodel").
 */
public abstract class AddressEditActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEditAddressSave;

  @NonNull
  public final ConstraintLayout clAddressEdit;

  @NonNull
  public final EditText etAddressCity;

  @NonNull
  public final EditText etAddressCountry;

  @NonNull
  public final EditText etAddressPostal;

  /**
   * Not a view but the binding of the included toolbar layout; the subclass registers it as a
   * contained binding so its rebinds and lifecycle follow this one.
   */
  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final TextView tvConfigureAddressAutoAddress;

  @NonNull
  public final EditText tvEditAddressDetail;

  /**
   * Read by getViewmodel and written by the subclass's setViewmodel, which also marks it dirty and
   * requests a rebind; stays null until a view model is set.
   */
  @Bindable
  protected AddressViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the implementation
   * passes 5, the toolbar plus four text fields.
   */
  protected AddressEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEditAddressSave, ConstraintLayout clAddressEdit, EditText etAddressCity,
      EditText etAddressCountry, EditText etAddressPostal, CommomToolbarBinding tlToolbar,
      TextView tvConfigureAddressAutoAddress, EditText tvEditAddressDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditAddressSave = btnEditAddressSave;
    this.clAddressEdit = clAddressEdit;
    this.etAddressCity = etAddressCity;
    this.etAddressCountry = etAddressCountry;
    this.etAddressPostal = etAddressPostal;
    this.tlToolbar = tlToolbar;
    this.tvConfigureAddressAutoAddress = tvConfigureAddressAutoAddress;
    this.tvEditAddressDetail = tvEditAddressDetail;
  }

  public abstract void setViewmodel(@Nullable AddressViewModel viewmodel);

  @Nullable
  public AddressViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static AddressEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal returns the binding the default component creates for this layout id; root
    // and attachToRoot behave as in LayoutInflater.inflate.
    return (AddressEditActivityBinding)ViewDataBinding.<AddressEditActivityBinding>inflateInternal(inflater, R.layout.address_edit_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AddressEditActivityBinding bind(@NonNull View view) {
    // For a view already inflated from address_edit_activity, so the returned binding wraps
    // existing views instead of creating new ones.
    return (AddressEditActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.address_edit_activity);
  }
}
