/*
 * Binds the layout_low_battery_popup layout: a LinearLayout root with two LinearLayout rows,
 * exposed as clDeleteLowBattery and clHideLowBattery, and a CardView container. inflate creates
 * the views and calls bind, which resolves the three children in order and builds the holder.
 * Callers can also call bind directly on a root inflated elsewhere. If any child is absent, the
 * first missing ID in lookup order is reported in a NullPointerException.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;

public final class LayoutLowBatteryPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clDeleteLowBattery;

  @NonNull
  public final LinearLayout clHideLowBattery;

  @NonNull
  public final CardView cvPetPicturePopup;

  private LayoutLowBatteryPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clDeleteLowBattery, @NonNull LinearLayout clHideLowBattery,
      @NonNull CardView cvPetPicturePopup) {
    this.rootView = rootView;
    this.clDeleteLowBattery = clDeleteLowBattery;
    this.clHideLowBattery = clHideLowBattery;
    this.cvPetPicturePopup = cvPetPicturePopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLowBatteryPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLowBatteryPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent, and
    // attaching happens below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_low_battery_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLowBatteryPopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // id is reassigned before each lookup, so the code after the block always names the view whose
    // lookup failed. For example, a missing cv_pet_picture_popup is reported only after both rows
    // were found.
    missingId: {
      id = R.id.cl_delete_low_battery;
      LinearLayout clDeleteLowBattery = ViewBindings.findChildViewById(rootView, id);
      if (clDeleteLowBattery == null) {
        break missingId;
      }

      id = R.id.cl_hide_low_battery;
      LinearLayout clHideLowBattery = ViewBindings.findChildViewById(rootView, id);
      if (clHideLowBattery == null) {
        break missingId;
      }

      id = R.id.cv_pet_picture_popup;
      CardView cvPetPicturePopup = ViewBindings.findChildViewById(rootView, id);
      if (cvPetPicturePopup == null) {
        break missingId;
      }

      return new LayoutLowBatteryPopupBinding((LinearLayout) rootView, clDeleteLowBattery,
          clHideLowBattery, cvPetPicturePopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
