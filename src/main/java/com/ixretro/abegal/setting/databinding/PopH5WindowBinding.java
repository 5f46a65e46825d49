/*
 * Binds the pop_h5_window layout, a FrameLayout root containing a WebView. inflate builds the
 * tree, adds it to the parent if asked, and calls bind. bind requires the WebView to be present
 * and throws a NullPointerException naming the ID when it is missing.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.setting.R;

public final class PopH5WindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout popRoot;

  @NonNull
  public final WebView wvAbContent;

  private PopH5WindowBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout popRoot,
      @NonNull WebView wvAbContent) {
    this.rootView = rootView;
    this.popRoot = popRoot;
    this.wvAbContent = wvAbContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopH5WindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopH5WindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_h5_window, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopH5WindowBinding bind(@NonNull View rootView) {
    // The root view itself is the popRoot view.
    FrameLayout popRoot = (FrameLayout) rootView;

    int id;
    // The root is cast before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException ahead of the ID check.
    missingId: {
      id = R.id.wv_ab_content;
      WebView wvAbContent = ViewBindings.findChildViewById(rootView, id);
      if (wvAbContent == null) {
        break missingId;
      }

      // popRoot and the root are the same FrameLayout object, so getRoot and popRoot return one
      // view.
      return new PopH5WindowBinding((FrameLayout) rootView, popRoot, wvAbContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
