/*
 * Gives typed access to the views of the dialog_calendar layout, and inflates or binds that
 * layout. The static inflate and bind methods pass R.layout.dialog_calendar to the ViewDataBinding
 * helpers, which build a concrete binding. That binding hands each view with an id to the
 * protected constructor, where the view is stored in a public final field. Each overload without a
 * component argument fills in DataBindingUtil's default component and then calls the deprecated
 * overload that takes one, so both routes reach the same helper. The class declares views only,
 * with no variables or setters.
 */
package com.ixretro.core.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.core.widget.R;

/**
 * Base binding for dialog_calendar: the views with ids, as fields named after them.
 */
public abstract class DialogCalendarBinding extends ViewDataBinding {
  @NonNull
  public final com.ixretro.core.widget.calendar.ABCalendarView acvCalendar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCalendarClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCalendarTimeExpand;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCalendarTitleExpand;

  @NonNull
  public final android.widget.LinearLayout llCalendarDays;

  @NonNull
  public final android.widget.LinearLayout llCalendarHours;

  @NonNull
  public final android.widget.LinearLayout llCalendarTime;

  @NonNull
  public final android.widget.LinearLayout llCalendarTitle;

  @NonNull
  public final android.widget.LinearLayout llCalendarWeeks;

  @NonNull
  public final android.widget.LinearLayout llCalendarYearMonth;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsCalendarScroll;

  @NonNull
  public final android.widget.TextView tvCalendarSubmit;

  @NonNull
  public final android.widget.TextView tvCalendarTimeBegin;

  @NonNull
  public final android.widget.TextView tvCalendarTimeEnd;

  @NonNull
  public final android.widget.TextView tvCalendarTitleMonth;

  @NonNull
  public final android.widget.TextView tvCalendarTitleYear;

  @NonNull
  public final android.view.View vCalendarDividing;

  @NonNull
  public final com.ixretro.core.widget.wheel.ABWheelView wvTimeBegin;

  @NonNull
  public final com.ixretro.core.widget.wheel.ABWheelView wvTimeEnd;

  @NonNull
  public final com.ixretro.core.widget.wheel.ABOptionsView wvYearMonth;

  /**
   * Takes the twenty views in exactly this order. Several share a type, such as the two
   * ABWheelView wheels, the five TextViews and the six LinearLayouts, so views passed out of order
   * would compile and run but land in each other's fields.
   */
  protected DialogCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixretro.core.widget.calendar.ABCalendarView acvCalendar,
      androidx.appcompat.widget.AppCompatImageView ivCalendarClose,
      androidx.appcompat.widget.AppCompatImageView ivCalendarTimeExpand,
      androidx.appcompat.widget.AppCompatImageView ivCalendarTitleExpand,
      android.widget.LinearLayout llCalendarDays,
      android.widget.LinearLayout llCalendarHours,
      android.widget.LinearLayout llCalendarTime,
      android.widget.LinearLayout llCalendarTitle,
      android.widget.LinearLayout llCalendarWeeks,
      android.widget.LinearLayout llCalendarYearMonth,
      androidx.core.widget.NestedScrollView nsCalendarScroll,
      android.widget.TextView tvCalendarSubmit,
      android.widget.TextView tvCalendarTimeBegin,
      android.widget.TextView tvCalendarTimeEnd,
      android.widget.TextView tvCalendarTitleMonth,
      android.widget.TextView tvCalendarTitleYear,
      android.view.View vCalendarDividing,
      com.ixretro.core.widget.wheel.ABWheelView wvTimeBegin,
      com.ixretro.core.widget.wheel.ABWheelView wvTimeEnd,
      com.ixretro.core.widget.wheel.ABOptionsView wvYearMonth) {
    // The local field count goes to the base class before any view field is assigned, so the base
    // can size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.acvCalendar = acvCalendar;
    this.ivCalendarClose = ivCalendarClose;
    this.ivCalendarTimeExpand = ivCalendarTimeExpand;
    this.ivCalendarTitleExpand = ivCalendarTitleExpand;
    this.llCalendarDays = llCalendarDays;
    this.llCalendarHours = llCalendarHours;
    this.llCalendarTime = llCalendarTime;
    this.llCalendarTitle = llCalendarTitle;
    this.llCalendarWeeks = llCalendarWeeks;
    this.llCalendarYearMonth = llCalendarYearMonth;
    this.nsCalendarScroll = nsCalendarScroll;
    this.tvCalendarSubmit = tvCalendarSubmit;
    this.tvCalendarTimeBegin = tvCalendarTimeBegin;
    this.tvCalendarTimeEnd = tvCalendarTimeEnd;
    this.tvCalendarTitleMonth = tvCalendarTitleMonth;
    this.tvCalendarTitleYear = tvCalendarTitleYear;
    this.vCalendarDividing = vCalendarDividing;
    this.wvTimeBegin = wvTimeBegin;
    this.wvTimeEnd = wvTimeEnd;
    this.wvYearMonth = wvYearMonth;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app has set one, in which case it
    // reaches the binding through the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_calendar and returns its binding typed as this class. The result
    // holds only while that layout id maps to a subclass of DialogCalendarBinding.
    return ViewDataBinding.<DialogCalendarBinding>inflateInternal(inflater, R.layout.dialog_calendar, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, which passes a null parent and false for attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCalendarBinding>inflateInternal(inflater, R.layout.dialog_calendar, null, false, component);
  }

  /**
   * Binds a view that was already inflated. The view must be the root of a dialog_calendar layout,
   * because the lookup is keyed by that layout id.
   */
  public static DialogCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper takes the component first and the view second, the reverse of this method's
    // order. Its result is then cast to this type.
    return (DialogCalendarBinding) bind(component, view, R.layout.dialog_calendar);
  }
}
