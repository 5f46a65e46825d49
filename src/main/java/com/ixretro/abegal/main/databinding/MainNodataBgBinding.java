/*
 * View binding for a layout whose root is a single LinearLayout. inflate creates the view and bind
 * wraps it, and the wrapped root is also exposed as llNoDataImage.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixretro.abegal.main.R;

public final class MainNodataBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoDataImage;

  private MainNodataBgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoDataImage) {
    this.rootView = rootView;
    this.llNoDataImage = llNoDataImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNodataBgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNodataBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent supplies layout params. If attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.main_nodata_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNodataBgBinding bind(@NonNull View rootView) {
    // Checked directly because the annotation does not enforce it at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the llNoDataImage view, so both fields hold the same object.
    LinearLayout llNoDataImage = (LinearLayout) rootView;

    return new MainNodataBgBinding((LinearLayout) rootView, llNoDataImage);
  }
}
