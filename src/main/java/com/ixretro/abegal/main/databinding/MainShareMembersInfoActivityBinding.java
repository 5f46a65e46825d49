package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

/**
 * Data-binding base for main_share_members_info_activity: a member's face and the remark field,
 * under the common toolbar.
 */
public abstract class MainShareMembersInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText edRemark;

  @NonNull
  public final ImageView ivMemberFace;

  @NonNull
  public final LinearLayout llParentView;

  @NonNull
  public final CommomToolbarBinding tlToolbar;

  protected MainShareMembersInfoActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edRemark, ImageView ivMemberFace, LinearLayout llParentView,
      CommomToolbarBinding tlToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edRemark = edRemark;
    this.ivMemberFace = ivMemberFace;
    this.llParentView = llParentView;
    this.tlToolbar = tlToolbar;
  }

  @NonNull
  public static MainShareMembersInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainShareMembersInfoActivityBinding>inflateInternal(inflater, R.layout.main_share_members_info_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainShareMembersInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainShareMembersInfoActivityBinding bind(@NonNull View view) {
    return (MainShareMembersInfoActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_share_members_info_activity);
  }
}
