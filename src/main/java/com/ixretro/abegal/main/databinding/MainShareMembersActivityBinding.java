/*
 * Declares the typed fields of the main_share_members_activity data-binding layout and the static
 * inflate and bind entry points for it. Overloads without a component argument forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(). Those call
 * ViewDataBinding.inflateInternal or bind with this layout id and cast the result to this abstract
 * type. A concrete subclass receives the views through the protected constructor, which stores
 * them in final fields.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.main.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

public abstract class MainShareMembersActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clParentView;

  @NonNull
  public final TextView deleteCancel;

  @NonNull
  public final TextView deleteConfirm;

  @NonNull
  public final LinearLayout llEmptyMembers;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlDialog;

  /**
   * Unlike the other fields, this holds the binding of an included layout rather than a View; its
   * views are reached through that binding's own fields.
   */
  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvTitle;

  protected MainShareMembersActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout clParentView, TextView deleteCancel,
      TextView deleteConfirm, LinearLayout llEmptyMembers, RecyclerView recyclerview,
      RelativeLayout rlDialog, CommomToolbarBinding tlToolbar, TextView tvDialogContent,
      TextView tvTitle) {
    // The parent constructor runs first, and the fields are assigned before any caller can see the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentView = clParentView;
    this.deleteCancel = deleteCancel;
    this.deleteConfirm = deleteConfirm;
    this.llEmptyMembers = llEmptyMembers;
    this.recyclerview = recyclerview;
    this.rlDialog = rlDialog;
    this.tlToolbar = tlToolbar;
    this.tvDialogContent = tvDialogContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MainShareMembersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainShareMembersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainShareMembersActivityBinding>inflateInternal(inflater, R.layout.main_share_members_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainShareMembersActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainShareMembersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes are not applied against a container, and
    // nothing is attached.
    return ViewDataBinding.<MainShareMembersActivityBinding>inflateInternal(inflater, R.layout.main_share_members_activity, null, false, component);
  }

  @NonNull
  public static MainShareMembersActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainShareMembersActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this abstract type relies on the binding returned for this layout id being one
    // of its subclasses.
    return (MainShareMembersActivityBinding)bind(component, view, R.layout.main_share_members_activity);
  }
}
