/*
 * Holds the date-picker screen's views, a CalendarView from the haibin calendar library and the
 * layouts and text views around it, and supplies static inflate and bind entry points. Each public
 * overload fills in DataBindingUtil's default component and calls a deprecated overload that takes
 * the component explicitly. Those overloads call ViewDataBinding with
 * R.layout.main_activity_date_chose, and the component builds the concrete subclass.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.haibin.calendarview.CalendarView;
import com.ixretro.abegal.main.R;

/**
 * Binding of main_activity_date_chose, the date picker of the events screen.
 */
public abstract class MainActivityDateChoseBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarview;

  /**
   * This is the layout's root view. The subclass fills it from slot 0, while the other fields come
   * from slots 1 to 9.
   */
  @NonNull
  public final RelativeLayout dateFatherBg;

  @NonNull
  public final ImageView ivDateBack;

  @NonNull
  public final LinearLayout llLastMonth;

  @NonNull
  public final LinearLayout llNextMonth;

  @NonNull
  public final RelativeLayout rlDateChose;

  @NonNull
  public final RelativeLayout rlDateShow;

  @NonNull
  public final TextView tvLastMonth;

  @NonNull
  public final TextView tvMidYM;

  @NonNull
  public final TextView tvNextMonth;

  /**
   * calendarview comes first here but is slot 1 in the subclass, and the root (slot 0) comes
   * second. Argument order and slot order therefore differ for the first two views, and the
   * subclass casts must follow this list.
   */
  protected MainActivityDateChoseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarview, RelativeLayout dateFatherBg, ImageView ivDateBack, LinearLayout llLastMonth, LinearLayout llNextMonth, RelativeLayout rlDateChose, RelativeLayout rlDateShow, TextView tvLastMonth, TextView tvMidYM, TextView tvNextMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarview = calendarview;
    this.dateFatherBg = dateFatherBg;
    this.ivDateBack = ivDateBack;
    this.llLastMonth = llLastMonth;
    this.llNextMonth = llNextMonth;
    this.rlDateChose = rlDateChose;
    this.rlDateShow = rlDateShow;
    this.tvLastMonth = tvLastMonth;
    this.tvMidYM = tvMidYM;
    this.tvNextMonth = tvNextMonth;
  }

  @NonNull
  public static MainActivityDateChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root right away; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityDateChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityDateChoseBinding>inflateInternal(inflater, R.layout.main_activity_date_chose, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityDateChoseBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which inflates with a null root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityDateChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityDateChoseBinding>inflateInternal(inflater, R.layout.main_activity_date_chose, null, false, component);
  }

  public static MainActivityDateChoseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityDateChoseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from main_activity_date_chose, so that the component
    // builds this layout's subclass.
    return (MainActivityDateChoseBinding)bind(component, view, R.layout.main_activity_date_chose);
  }
}
