/*
 * Binds the views of this layout to typed fields: either inflate overload loads the layout and
 * hands its root to bind, which looks up five TextViews by id and builds a holder whose fields
 * never change. The root must be a RelativeLayout, and it is stored both as the root and as
 * rlLongVideoBg. A missing child stops bind with a NullPointerException naming the first absent id
 * in lookup order.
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

public final class MainItemDoalLongVideoTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bgItem;

  @NonNull
  public final TextView bgItemCheck;

  @NonNull
  public final RelativeLayout rlLongVideoBg;

  @NonNull
  public final TextView tvEventPoint;

  @NonNull
  public final TextView tvLongVideoTime;

  @NonNull
  public final TextView tvLongVideoWeek;

  private MainItemDoalLongVideoTimeBinding(@NonNull RelativeLayout rootView, @NonNull TextView bgItem,
      @NonNull TextView bgItemCheck, @NonNull RelativeLayout rlLongVideoBg,
      @NonNull TextView tvEventPoint, @NonNull TextView tvLongVideoTime,
      @NonNull TextView tvLongVideoWeek) {
    this.rootView = rootView;
    this.bgItem = bgItem;
    this.bgItemCheck = bgItemCheck;
    this.rlLongVideoBg = rlLongVideoBg;
    this.tvEventPoint = tvEventPoint;
    this.tvLongVideoTime = tvLongVideoTime;
    this.tvLongVideoWeek = tvLongVideoWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemDoalLongVideoTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemDoalLongVideoTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the parent supply layout parameters
    // without adding the view. The view is added only on request below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.main_item_doal_long_video_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemDoalLongVideoTimeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A break out of this block skips the return and leaves id at the lookup that failed. For
    // example, if tv_event_point is absent, the message names R.id.tv_event_point even though the
    // two earlier views were found.
    missingId: {
      id = R.id.bg_item;
      TextView bgItem = ViewBindings.findChildViewById(rootView, id);
      if (bgItem == null) {
        break missingId;
      }

      id = R.id.bg_item_check;
      TextView bgItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (bgItemCheck == null) {
        break missingId;
      }

      // This view is not looked up: the root itself is cast, so rlLongVideoBg and getRoot() give
      // the same object. A root of another type fails here with ClassCastException.
      RelativeLayout rlLongVideoBg = (RelativeLayout) rootView;

      id = R.id.tv_event_point;
      TextView tvEventPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvEventPoint == null) {
        break missingId;
      }

      id = R.id.tv_long_video_time;
      TextView tvLongVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLongVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_long_video_week;
      TextView tvLongVideoWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvLongVideoWeek == null) {
        break missingId;
      }

      return new MainItemDoalLongVideoTimeBinding((RelativeLayout) rootView, bgItem, bgItemCheck,
          rlLongVideoBg, tvEventPoint, tvLongVideoTime, tvLongVideoWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
