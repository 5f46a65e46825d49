/*
 * Holds a view binding for the setting_item_message card, with a CardView root, a top-left image
 * and two text views. inflate inflates the card, attaches it only when asked, and delegates to
 * bind. bind looks up the three children in order and throws, naming the id, at the first one it
 * cannot find, so a binding always holds all three views.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.setting.R;

public final class SettingItemMessageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final TextView tvLeftBottomContent;

  @NonNull
  public final TextView tvTopLeftBt;

  private SettingItemMessageBinding(@NonNull CardView rootView, @NonNull ImageView ivTopLeft,
      @NonNull TextView tvLeftBottomContent, @NonNull TextView tvTopLeftBt) {
    this.rootView = rootView;
    this.ivTopLeft = ivTopLeft;
    this.tvLeftBottomContent = tvLeftBottomContent;
    this.tvTopLeftBt = tvTopLeftBt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only supplies layout parameters here and is
    // used by addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.setting_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw with id set to that view's id; for example, if
    // tv_top_left_bt is missing, the other two views were found and id is R.id.tv_top_left_bt.
    missingId: {
      id = R.id.iv_top_left;
      // Only the card's descendants are searched; the card itself is never matched.
      ImageView ivTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLeft == null) {
        break missingId;
      }

      id = R.id.tv_left_bottom_content;
      TextView tvLeftBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBottomContent == null) {
        break missingId;
      }

      id = R.id.tv_top_left_bt;
      TextView tvTopLeftBt = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLeftBt == null) {
        break missingId;
      }

      // The root must be a CardView, otherwise the cast throws ClassCastException.
      return new SettingItemMessageBinding((CardView) rootView, ivTopLeft, tvLeftBottomContent,
          tvTopLeftBt);
    }
    // Resolves the missing id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
