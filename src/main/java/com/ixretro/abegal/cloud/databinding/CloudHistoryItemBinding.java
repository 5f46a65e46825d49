/*
 * Gives typed access to a record-card row layout: a ConstraintLayout root holding a CardView, an
 * inner ConstraintLayout, thirteen TextViews and two plain Views. inflate builds the row from its
 * layout resource and hands the root to bind. bind resolves every child by id in a fixed order and
 * passes them to the private constructor in the same order. If any child is absent, bind throws
 * instead of returning a partly filled object, so every public field of a returned instance refers
 * to a view that was found.
 */
package com.ixretro.abegal.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.cloud.R;

public final class CloudHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cdBgRecord;

  @NonNull
  public final ConstraintLayout clBgRecord;

  @NonNull
  public final TextView cloudHistoryItemDevice;

  @NonNull
  public final TextView cloudHistoryItemName;

  @NonNull
  public final TextView cloudHistoryItemTime;

  @NonNull
  public final TextView tvBindedDeviceName;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvBuyDate;

  @NonNull
  public final TextView tvEndDayLeft;

  @NonNull
  public final TextView tvEndDayRight;

  /**
   * Typed as a plain View, so any view kind with this id satisfies the lookup.
   */
  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvPackContent;

  @NonNull
  public final TextView tvPackName;

  @NonNull
  public final TextView tvPackState;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  /**
   * Also a plain View; no TextView behaviour is assumed for it.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameter order matches both the field order and the lookup order in bind; reordering one
   * without the others would put views in the wrong fields.
   */
  private CloudHistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cdBgRecord,
      @NonNull ConstraintLayout clBgRecord, @NonNull TextView cloudHistoryItemDevice,
      @NonNull TextView cloudHistoryItemName, @NonNull TextView cloudHistoryItemTime,
      @NonNull TextView tvBindedDeviceName, @NonNull TextView tvBtn, @NonNull TextView tvBuyDate,
      @NonNull TextView tvEndDayLeft, @NonNull TextView tvEndDayRight, @NonNull View tvLine,
      @NonNull TextView tvPackContent, @NonNull TextView tvPackName, @NonNull TextView tvPackState,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cdBgRecord = cdBgRecord;
    this.clBgRecord = clBgRecord;
    this.cloudHistoryItemDevice = cloudHistoryItemDevice;
    this.cloudHistoryItemName = cloudHistoryItemName;
    this.cloudHistoryItemTime = cloudHistoryItemTime;
    this.tvBindedDeviceName = tvBindedDeviceName;
    this.tvBtn = tvBtn;
    this.tvBuyDate = tvBuyDate;
    this.tvEndDayLeft = tvEndDayLeft;
    this.tvEndDayRight = tvEndDayRight;
    this.tvLine = tvLine;
    this.tvPackContent = tvPackContent;
    this.tvPackName = tvPackName;
    this.tvPackState = tvPackState;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a row with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand, so parent only supplies layout params;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.cloud_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws NullPointerException if the inflated layout lacks any required child id.
    return bind(root);
  }

  @NonNull
  public static CloudHistoryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves with its id.
    int id;
    missingId: {
      // The first lookup; the card container must be present before any text view is checked.
      id = R.id.cd_bg_record;
      CardView cdBgRecord = ViewBindings.findChildViewById(rootView, id);
      if (cdBgRecord == null) {
        break missingId;
      }

      id = R.id.cl_bg_record;
      ConstraintLayout clBgRecord = ViewBindings.findChildViewById(rootView, id);
      if (clBgRecord == null) {
        break missingId;
      }

      id = R.id.cloud_history_item_device;
      TextView cloudHistoryItemDevice = ViewBindings.findChildViewById(rootView, id);
      if (cloudHistoryItemDevice == null) {
        break missingId;
      }

      id = R.id.cloud_history_item_name;
      TextView cloudHistoryItemName = ViewBindings.findChildViewById(rootView, id);
      if (cloudHistoryItemName == null) {
        break missingId;
      }

      id = R.id.cloud_history_item_time;
      TextView cloudHistoryItemTime = ViewBindings.findChildViewById(rootView, id);
      if (cloudHistoryItemTime == null) {
        break missingId;
      }

      // Lookup order decides which id the error names: if both tv_binded_device_name and tv_price
      // are missing, only tv_binded_device_name is reported.
      id = R.id.tv_binded_device_name;
      TextView tvBindedDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvBindedDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_buy_date;
      TextView tvBuyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDate == null) {
        break missingId;
      }

      id = R.id.tv_end_day_left;
      TextView tvEndDayLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDayLeft == null) {
        break missingId;
      }

      id = R.id.tv_end_day_right;
      TextView tvEndDayRight = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDayRight == null) {
        break missingId;
      }

      // Fetched as a plain View, so a missing id still breaks out like the TextView lookups do.
      id = R.id.tv_line;
      View tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_pack_content;
      TextView tvPackContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPackContent == null) {
        break missingId;
      }

      id = R.id.tv_pack_name;
      TextView tvPackName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackName == null) {
        break missingId;
      }

      id = R.id.tv_pack_state;
      TextView tvPackState = ViewBindings.findChildViewById(rootView, id);
      if (tvPackState == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all seventeen children were found.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a different root type throws
      // ClassCastException even after every child was found.
      return new CloudHistoryItemBinding((ConstraintLayout) rootView, cdBgRecord, clBgRecord,
          cloudHistoryItemDevice, cloudHistoryItemName, cloudHistoryItemTime, tvBindedDeviceName,
          tvBtn, tvBuyDate, tvEndDayLeft, tvEndDayRight, tvLine, tvPackContent, tvPackName,
          tvPackState, tvPrice, tvPriceUnit, viewLine);
    }
    // Only reached through a break, so id still names the lookup that failed; its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
