/*
 * Maps the views of the main_item_share_members_max layout into final typed fields, using the same
 * field set and lookup order as the non-max share-members holder. Inflating goes through bind,
 * which requires every listed child to exist under a SwipeRevealLayout root. bind returns a fully
 * filled holder or throws, naming the missing id. The root is reachable both through getRoot and
 * through swipeLayout, since both refer to the one view.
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

public final class MainItemShareMembersMaxBinding implements ViewBinding {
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
   * Refers to the root view, not to a child, so it is identical to what getRoot returns.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvMainItemName;

  @NonNull
  public final TextView tvNameSecondName1;

  private MainItemShareMembersMaxBinding(@NonNull SwipeRevealLayout rootView,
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
  public static MainItemShareMembersMaxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the returned root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemShareMembersMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from it without
    // adding the view. When attachToParent is true the view is added just below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.main_item_share_members_max, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemShareMembersMaxBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies exactly which view
    // was missing.
    int id;
    missingId: {
      id = R.id.cd_item_member;
      // Only descendants of rootView are searched. The first absent id in this sequence ends the
      // block; for example, a layout lacking only iv_right_gray fails after the earlier five
      // lookups succeed.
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

      // Cast rather than looked up, because the required swipe layout is the root, which the child
      // search does not examine. A root of another class throws ClassCastException.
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

      return new MainItemShareMembersMaxBinding((SwipeRevealLayout) rootView, cdItemMember,
          deleteItem, frMain, ivDeleteAccount, ivMainItemFaceIcon, ivRightGray, swipeLayout,
          tvMainItemName, tvNameSecondName1);
    }
    // The full resource name is used, so a missing tv_name_second_name_1 gives a message ending in
    // id/tv_name_second_name_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
