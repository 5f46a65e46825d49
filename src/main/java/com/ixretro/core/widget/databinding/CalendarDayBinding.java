/*
 * Wraps the calendar_day layout, whose root view is itself the single TextView, and gives callers
 * typed access to it through inflate or bind.
 */
package com.ixretro.core.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixretro.core.widget.R;

public final class CalendarDayBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView exOneDayText;

  private CalendarDayBinding(@NonNull TextView rootView, @NonNull TextView exOneDayText) {
    this.rootView = rootView;
    this.exOneDayText = exOneDayText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; the root is added
    // afterwards when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // exOneDayText and the root are the same TextView, so bind throws ClassCastException when
    // handed any other view type.
    TextView exOneDayText = (TextView) rootView;

    return new CalendarDayBinding((TextView) rootView, exOneDayText);
  }
}
