/*
 * Declares the typed view fields of the dialog_calendar_bak1 layout and the static entry points
 * that create the binding. The layout holds a title row, week and day rows, a scrolling calendar
 * view, a year-month picker and begin and end time wheels. Every inflate and bind overload ends in
 * ViewDataBinding with the layout id and a binding component, which defaults to
 * DataBindingUtil.getDefaultComponent(). The library then builds DialogCalendarBak1BindingImpl,
 * which passes the views it mapped into the protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.core.widget.R;
import com.ixretro.core.widget.calendar.ABCalendarView;
import com.ixretro.core.widget.wheel.ABOptionsView;
import com.ixretro.core.widget.wheel.ABWheelView;

public abstract class DialogCalendarBak1Binding extends ViewDataBinding {
  @NonNull
  public final ABCalendarView acvCalendar;

  @NonNull
  public final AppCompatImageView ivCalendarClose;

  @NonNull
  public final AppCompatImageView ivCalendarTimeExpand;

  @NonNull
  public final AppCompatImageView ivCalendarTimeMiddleLine;

  @NonNull
  public final AppCompatImageView ivCalendarTitleExpand;

  @NonNull
  public final LinearLayout llCalendarDays;

  /**
   * Unlike the other ll fields, this one is a ConstraintLayout, and the subclass must cast the
   * matching mapped view to the same type.
   */
  @NonNull
  public final ConstraintLayout llCalendarHours;

  @NonNull
  public final LinearLayout llCalendarTime;

  @NonNull
  public final LinearLayout llCalendarTitle;

  @NonNull
  public final LinearLayout llCalendarWeeks;

  @NonNull
  public final LinearLayout llCalendarYearMonth;

  @NonNull
  public final NestedScrollView nsCalendarScroll;

  @NonNull
  public final TextView tvCalendarSubmit;

  @NonNull
  public final TextView tvCalendarTimeBegin;

  @NonNull
  public final TextView tvCalendarTimeEnd;

  @NonNull
  public final TextView tvCalendarTitleMonth;

  @NonNull
  public final TextView tvCalendarTitleYear;

  @NonNull
  public final View vCalendarDividing1;

  @NonNull
  public final View vCalendarDividing2;

  @NonNull
  public final ABWheelView wvTimeBegin;

  @NonNull
  public final ABWheelView wvTimeEnd;

  @NonNull
  public final ABOptionsView wvYearMonth;

  /**
   * Views arrive in field declaration order, which is alphabetical by field name and differs from
   * the slot order used when mapping. _localFieldCount is the number of observed fields the
   * subclass tracks.
   */
  protected DialogCalendarBak1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ABCalendarView acvCalendar, AppCompatImageView ivCalendarClose,
      AppCompatImageView ivCalendarTimeExpand, AppCompatImageView ivCalendarTimeMiddleLine,
      AppCompatImageView ivCalendarTitleExpand, LinearLayout llCalendarDays,
      ConstraintLayout llCalendarHours, LinearLayout llCalendarTime, LinearLayout llCalendarTitle,
      LinearLayout llCalendarWeeks, LinearLayout llCalendarYearMonth,
      NestedScrollView nsCalendarScroll, TextView tvCalendarSubmit, TextView tvCalendarTimeBegin,
      TextView tvCalendarTimeEnd, TextView tvCalendarTitleMonth, TextView tvCalendarTitleYear,
      View vCalendarDividing1, View vCalendarDividing2, ABWheelView wvTimeBegin,
      ABWheelView wvTimeEnd, ABOptionsView wvYearMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acvCalendar = acvCalendar;
    this.ivCalendarClose = ivCalendarClose;
    this.ivCalendarTimeExpand = ivCalendarTimeExpand;
    this.ivCalendarTimeMiddleLine = ivCalendarTimeMiddleLine;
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
    this.vCalendarDividing1 = vCalendarDividing1;
    this.vCalendarDividing2 = vCalendarDividing2;
    this.wvTimeBegin = wvTimeBegin;
    this.wvTimeEnd = wvTimeEnd;
    this.wvYearMonth = wvYearMonth;
  }

  @NonNull
  public static DialogCalendarBak1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component gives callers without a custom DataBindingComponent the same
    // result as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_calendar_bak1, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogCalendarBak1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the data binding library
    // creates for R.layout.dialog_calendar_bak1, typed here as this class.
    return ViewDataBinding.<DialogCalendarBak1Binding>inflateInternal(inflater, R.layout.dialog_calendar_bak1, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCalendarBak1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params until the caller attaches it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_calendar_bak1, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogCalendarBak1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCalendarBak1Binding>inflateInternal(inflater, R.layout.dialog_calendar_bak1, null, false, component);
  }

  @NonNull
  public static DialogCalendarBak1Binding bind(@NonNull View view) {
    // ViewDataBinding.bind returns the binding built for that layout id on an already inflated
    // view, so the cast assumes the view came from dialog_calendar_bak1.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogCalendarBak1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogCalendarBak1Binding)bind(component, view, R.layout.dialog_calendar_bak1);
  }
}
