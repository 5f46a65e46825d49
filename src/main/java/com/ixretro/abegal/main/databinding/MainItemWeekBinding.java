/*
 * Gives typed access to the one text view of the main_item_week layout, whose root is a
 * RelativeLayout. Inflating goes through bind, which either returns a holder with tvWeekN set or
 * throws, naming its id.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;

public final class MainItemWeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvWeekN;

  private MainItemWeekBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvWeekN) {
    this.rootView = rootView;
    this.tvWeekN = tvWeekN;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root for it. When attachToParent is true, the root
    // is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.main_item_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemWeekBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Still set after the break below, so the exception can name tv_week_n.
      id = R.id.tv_week_n;
      TextView tvWeekN = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekN == null) {
        break missingId;
      }

      // Assumes the root is a RelativeLayout; any other root type throws ClassCastException.
      return new MainItemWeekBinding((RelativeLayout) rootView, tvWeekN);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
