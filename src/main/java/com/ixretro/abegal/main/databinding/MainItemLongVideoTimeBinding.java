/*
 * Binds the main_item_long_video_time layout, whose root is a RelativeLayout, to six typed view
 * fields. The inflate overloads inflate the layout and pass its root to bind. bind finds five
 * children by id in order, uses the root itself for rlLongVideoBg, and throws naming the first id
 * it cannot find.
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

public final class MainItemLongVideoTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bgItem;

  @NonNull
  public final TextView bgItemCheck;

  /**
   * Same object as rootView; bind assigns the cast root here rather than looking up an id.
   */
  @NonNull
  public final RelativeLayout rlLongVideoBg;

  @NonNull
  public final TextView tvEventPoint;

  @NonNull
  public final TextView tvLongVideoTime;

  @NonNull
  public final TextView tvLongVideoWeek;

  private MainItemLongVideoTimeBinding(@NonNull RelativeLayout rootView, @NonNull TextView bgItem,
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
  public static MainItemLongVideoTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemLongVideoTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the check below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_item_long_video_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemLongVideoTimeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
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

      // Cast after bg_item and bg_item_check are found; if the root is not a RelativeLayout, this
      // throws ClassCastException instead of the missing-view error.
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

      // Every text view lookup after the cast must succeed to reach this; a layout lacking
      // tv_event_point exits with that id and never builds an object.
      return new MainItemLongVideoTimeBinding((RelativeLayout) rootView, bgItem, bgItemCheck,
          rlLongVideoBg, tvEventPoint, tvLongVideoTime, tvLongVideoWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
