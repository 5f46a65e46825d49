/*
 * Binds the default_footer layout, a LinearLayout root holding a loading image and a tips
 * TextView. bind looks both up by id and fails fast when one is absent, and the inflate overloads
 * inflate the layout and pass its root to bind.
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

public final class DefaultFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDefaultHeaderLoading;

  @NonNull
  public final TextView ivDefaultHeaderTips;

  private DefaultFooterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDefaultHeaderLoading, @NonNull TextView ivDefaultHeaderTips) {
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
  public static DefaultFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params; attachToParent
    // then adds the root explicitly, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.default_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it names the first view not found.
      // If the loading image exists but the tips text does not, the message names
      // iv_default_header_tips.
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

      // The root is cast only after both children are found, so a wrong root type shows up here as
      // a ClassCastException.
      return new DefaultFooterBinding((LinearLayout) rootView, ivDefaultHeaderLoading,
          ivDefaultHeaderTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
