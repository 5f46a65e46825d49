/*
 * Binds the views of the main_item_share_members layout to typed fields so callers can reach them
 * without looking them up by id. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks up each required child, casts the root to SwipeRevealLayout and builds the
 * holder through the private constructor. A holder is only returned when every required view is
 * present; otherwise bind throws, naming the first id it could not find. The fields never change
 * after construction, and swipeLayout and the value from getRoot are the same object.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.ixretro.abegal.main.R;

public final class MainItemShareMembersBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final CardView cdItemMember;

  @NonNull
  public final ImageView deleteItem;

  @NonNull
  public final FrameLayout frMain;

  @NonNull
  public final ImageView ivDeleteAccount;

  @NonNull
  public final AppCompatImageView ivMainItemFaceIcon;

  @NonNull
  public final ImageView ivRightGray;

  /**
   * Holds the same object as rootView, because bind fills both from the cast root rather than from
   * a child lookup.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvMainItemName;

  @NonNull
  public final TextView tvNameSecondName1;

  private MainItemShareMembersBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull CardView cdItemMember, @NonNull ImageView deleteItem, @NonNull FrameLayout frMain,
      @NonNull ImageView ivDeleteAccount, @NonNull AppCompatImageView ivMainItemFaceIcon,
      @NonNull ImageView ivRightGray, @NonNull SwipeRevealLayout swipeLayout,
      @NonNull TextView tvMainItemName, @NonNull TextView tvNameSecondName1) {
    this.rootView = rootView;
    this.cdItemMember = cdItemMember;
    this.deleteItem = deleteItem;
    this.frMain = frMain;
    this.ivDeleteAccount = ivDeleteAccount;
    this.ivMainItemFaceIcon = ivMainItemFaceIcon;
    this.ivRightGray = ivRightGray;
    this.swipeLayout = swipeLayout;
    this.tvMainItemName = tvMainItemName;
    this.tvNameSecondName1 = tvNameSecondName1;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemShareMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a parent
    // and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemShareMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root.
    // Attaching stays false here and is done by hand below, so an attachToParent of true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.main_item_share_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemShareMembersBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id of the
    // lookup that failed and the exception can name it.
    int id;
    missingId: {
      id = R.id.cd_item_member;
      // Searches only the views under rootView, not rootView itself. The checks run in this order,
      // so if both delete_item and fr_main are absent, the error names delete_item.
      CardView cdItemMember = ViewBindings.findChildViewById(rootView, id);
      if (cdItemMember == null) {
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

      id = R.id.iv_delete_account;
      ImageView ivDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAccount == null) {
        break missingId;
      }

      id = R.id.iv_main_item_face_icon;
      AppCompatImageView ivMainItemFaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMainItemFaceIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_gray;
      ImageView ivRightGray = ViewBindings.findChildViewById(rootView, id);
      if (ivRightGray == null) {
        break missingId;
      }

      // The swipe layout is the root itself, which a child search would skip, so it is taken by
      // casting instead. A root of any other type throws ClassCastException here.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.tv_main_item_name;
      TextView tvMainItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvMainItemName == null) {
        break missingId;
      }

      id = R.id.tv_name_second_name_1;
      TextView tvNameSecondName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSecondName1 == null) {
        break missingId;
      }

      return new MainItemShareMembersBinding((SwipeRevealLayout) rootView, cdItemMember,
          deleteItem, frMain, ivDeleteAccount, ivMainItemFaceIcon, ivRightGray, swipeLayout,
          tvMainItemName, tvNameSecondName1);
    }
    // Reached only through a break. getResourceName returns the full resource name, so a missing
    // tv_main_item_name yields a message ending in id/tv_main_item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
