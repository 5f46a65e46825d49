/*
 * Binds the default_header layout to typed fields. Inflate creates the view tree, then bind looks
 * up the loading image and the tips text by id and wraps them together with the root. The root
 * must be a LinearLayout, and a missing child ends in a NullPointerException naming the resource
 * of that id.
 */
package com.ixretro.core.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.core.widget.R;

public final class DefaultHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDefaultHeaderLoading;

  @NonNull
  public final TextView ivDefaultHeaderTips;

  private DefaultHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDefaultHeaderLoading,
      @NonNull TextView ivDefaultHeaderTips) {
    this.rootView = rootView;
    this.ivDefaultHeaderLoading = ivDefaultHeaderLoading;
    this.ivDefaultHeaderTips = ivDefaultHeaderTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and then added by hand, so bind receives the
    // inflated root itself and not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.default_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id currently being looked up, so a break out of this labeled block leaves it on
    // the first missing view, and the message below names that view.
    missingId: {
      id = R.id.iv_default_header_loading;
      AppCompatImageView ivDefaultHeaderLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultHeaderLoading == null) {
        break missingId;
      }

      id = R.id.iv_default_header_tips;
      TextView ivDefaultHeaderTips = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultHeaderTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DefaultHeaderBinding((LinearLayout) rootView, ivDefaultHeaderLoading,
          ivDefaultHeaderTips);
    }
    // getResourceName turns the numeric id back into its resource name for the message, for
    // example a package, type and entry name such as the iv_default_header_tips entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
