/*
 * Holds direct references to the views of the main_ai_remark_card layout, whose root is a
 * SwipeRevealLayout. Callers either inflate the layout through one of the two inflate overloads or
 * pass an existing root to bind. Both paths end in bind, which looks up each required child by id
 * and builds the holder only when every lookup succeeds. The root also serves as the swipeLayout
 * field, so getRoot() and swipeLayout return the same view.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.ixretro.abegal.main.R;

public final class MainAiRemarkCardBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final CardView cdMarkedPeople;

  @NonNull
  public final ImageView deleteItem;

  @NonNull
  public final FrameLayout frMain;

  @NonNull
  public final ImageView ivRemarkHead;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvRemarkName;

  private MainAiRemarkCardBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull CardView cdMarkedPeople, @NonNull ImageView deleteItem,
      @NonNull FrameLayout frMain, @NonNull ImageView ivRemarkHead,
      @NonNull SwipeRevealLayout swipeLayout, @NonNull TextView tvRemarkName) {
    this.rootView = rootView;
    this.cdMarkedPeople = cdMarkedPeople;
    this.deleteItem = deleteItem;
    this.frMain = frMain;
    this.ivRemarkHead = ivRemarkHead;
    this.swipeLayout = swipeLayout;
    this.tvRemarkName = tvRemarkName;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAiRemarkCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAiRemarkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true and then adds the root by hand.
    // The parent still supplies layout params, and the value passed to bind is the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.main_ai_remark_card, parent, false);
    // parent must be non-null when attachToParent is true; a null parent here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAiRemarkCardBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that was not found,
    // and the code after the block turns that id into the error message.
    missingId: {
      id = R.id.cd_marked_people;
      CardView cdMarkedPeople = ViewBindings.findChildViewById(rootView, id);
      if (cdMarkedPeople == null) {
        break missingId;
      }

      id = R.id.delete_item;
      ImageView deleteItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteItem == null) {
        break missingId;
      }

      id = R.id.fr_main;
      FrameLayout frMain = ViewBindings.findChildViewById(rootView, id);
      if (frMain == null) {
        break missingId;
      }

      id = R.id.iv_remark_head;
      ImageView ivRemarkHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarkHead == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so bind throws ClassCastException if the given
      // view is not a SwipeRevealLayout.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.tv_remark_name;
      TextView tvRemarkName = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkName == null) {
        break missingId;
      }

      return new MainAiRemarkCardBinding((SwipeRevealLayout) rootView, cdMarkedPeople, deleteItem,
          frMain, ivRemarkHead, swipeLayout, tvRemarkName);
    }
    // Reached only when a child is missing. getResourceName turns the numeric id into its full
    // resource name, so a missing delete_item gives a message whose name ends in id/delete_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
