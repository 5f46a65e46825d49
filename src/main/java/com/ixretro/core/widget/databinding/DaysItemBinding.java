/*
 * Binds the days_item layout. bind casts the root to ConstraintLayout and looks up the one day
 * TextView by id, then either returns a binding holding both or throws an exception naming the
 * missing id. The inflate overloads pass a freshly inflated root into bind.
 */
package com.ixretro.core.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.core.widget.R;

public final class DaysItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llItemSdcardVideoDaysParent;

  @NonNull
  public final TextView tvItemSdcardVideoDaysDay;

  private DaysItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llItemSdcardVideoDaysParent,
      @NonNull TextView tvItemSdcardVideoDaysDay) {
    this.rootView = rootView;
    this.llItemSdcardVideoDaysParent = llItemSdcardVideoDaysParent;
    this.tvItemSdcardVideoDaysDay = tvItemSdcardVideoDaysDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaysItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaysItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.days_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaysItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The parent field is the root itself, so it needs no lookup, and a root of another type
      // fails with ClassCastException.
      ConstraintLayout llItemSdcardVideoDaysParent = (ConstraintLayout) rootView;

      id = R.id.tv_item_sdcard_video_days_day;
      TextView tvItemSdcardVideoDaysDay = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSdcardVideoDaysDay == null) {
        // Leaving the labeled block skips the return and falls through to the throw, with id still
        // holding the id that was not found.
        break missingId;
      }

      return new DaysItemBinding((ConstraintLayout) rootView, llItemSdcardVideoDaysParent,
          tvItemSdcardVideoDaysDay);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
