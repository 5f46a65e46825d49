/*
 * Wraps this list item layout: inflate loads it, and bind returns a holder for its
 * ConstraintLayout root and the single CardView with id listitem_ad_express. If the card is
 * absent, bind throws a NullPointerException naming that id.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;

public final class MainItemEventListAdGromoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView listitemAdExpress;

  private MainItemEventListAdGromoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView listitemAdExpress) {
    this.rootView = rootView;
    this.listitemAdExpress = listitemAdExpress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemEventListAdGromoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemEventListAdGromoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating into the parent without attaching applies the parent's layout parameters. The view
    // is added below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.main_item_event_list_ad_gromore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemEventListAdGromoreBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.listitem_ad_express;
      CardView listitemAdExpress = ViewBindings.findChildViewById(rootView, id);
      if (listitemAdExpress == null) {
        break missingId;
      }

      // The root is cast only after the card is found, so a root of another type raises
      // ClassCastException, not the missing-view error.
      return new MainItemEventListAdGromoreBinding((ConstraintLayout) rootView, listitemAdExpress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
