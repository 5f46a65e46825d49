/*
 * Holds a view binding for the setting_item_about row layout, with a RelativeLayout root and four
 * required children: a WiFi strength view, a right-hand image and two text views. inflate inflates
 * the layout, attaches it to a parent if asked, and then passes it to bind. bind looks up the
 * children in a fixed order and stops at the first id it cannot find, naming that id in the
 * exception.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.setting.R;
import com.ixretro.core.widget.ABWIFIStrengthView;

public final class SettingItemAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ABWIFIStrengthView abWifiStrength;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private SettingItemAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull ABWIFIStrengthView abWifiStrength, @NonNull AppCompatImageView ivRight,
      @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.abWifiStrength = abWifiStrength;
    this.ivRight = ivRight;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view itself; parent still supplies
    // layout parameters, and a true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.setting_item_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemAboutBinding bind(@NonNull View rootView) {
    int id;
    // Every missed lookup leaves id on the id that failed and breaks out of the block; for
    // example, if tv_left is absent, ab_wifi_strength and iv_right have already been found and id
    // ends as R.id.tv_left.
    missingId: {
      id = R.id.ab_wifi_strength;
      // findChildViewById searches the root's descendants, not the root itself.
      ABWIFIStrengthView abWifiStrength = ViewBindings.findChildViewById(rootView, id);
      if (abWifiStrength == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new SettingItemAboutBinding((RelativeLayout) rootView, abWifiStrength, ivRight, tvLeft,
          tvRight);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
