/*
 * Binds the main_indicator_layout tree: a LinearLayout root holding a ScrollableIndicator and a
 * plain View, both required. inflate creates the tree and passes it to bind, which looks up the
 * indicator first and then indicator_content, and throws naming the first id it cannot find.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.helper.indicator.ScrollableIndicator;

public final class MainIndicatorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollableIndicator indicator;

  /**
   * Typed only as View, so callers must cast if they need anything more specific.
   */
  @NonNull
  public final View indicatorContent;

  private MainIndicatorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollableIndicator indicator, @NonNull View indicatorContent) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.indicatorContent = indicatorContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; attachment happens through addView so the inflated
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.main_indicator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainIndicatorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      ScrollableIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator_content;
      View indicatorContent = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContent == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new MainIndicatorLayoutBinding((LinearLayout) rootView, indicator, indicatorContent);
    }
    // Reached only after a break, with id set to the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
