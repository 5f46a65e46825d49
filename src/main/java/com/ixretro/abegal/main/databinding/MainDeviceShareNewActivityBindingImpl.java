/*
 * Concrete binding for the share layout. It collects the layout's views into a 43-slot array,
 * casts each into the parent's fields and keeps a dirty flag for the rebind cycle. The static id
 * table decides each view's slot, mapBindings fills the array by walking the tree from the root,
 * and the private constructor unpacks it. With no variables or expressions declared, a rebind only
 * clears the flag.
 */
package com.ixretro.abegal.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

public class MainDeviceShareNewActivityBindingImpl extends MainDeviceShareNewActivityBinding {

  /**
   * No included layouts, so mapBindings receives null.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 42 follow the order the ids are listed, and slot 0 is the root. For example,
    // R.id.cl_share_img maps to 1, so bindings[1] is cast to ConstraintLayout and becomes
    // clShareImg.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_share_img, 1);
    sViewsWithIds.put(R.id.iv_logo, 2);
    sViewsWithIds.put(R.id.iv_user_icon, 3);
    sViewsWithIds.put(R.id.tv_user_account, 4);
    sViewsWithIds.put(R.id.cl_share_code, 5);
    sViewsWithIds.put(R.id.tv_device_name, 6);
    sViewsWithIds.put(R.id.iv_save_code, 7);
    sViewsWithIds.put(R.id.tv_one, 8);
    sViewsWithIds.put(R.id.tl_toolbar, 9);
    sViewsWithIds.put(R.id.tv_toolbar_right, 10);
    sViewsWithIds.put(R.id.tv_toolbar_title, 11);
    sViewsWithIds.put(R.id.cl_share_account_number, 12);
    sViewsWithIds.put(R.id.tv_members_number, 13);
    sViewsWithIds.put(R.id.iv_member_three, 14);
    sViewsWithIds.put(R.id.iv_member_two, 15);
    sViewsWithIds.put(R.id.iv_member_one, 16);
    sViewsWithIds.put(R.id.iv_more, 17);
    sViewsWithIds.put(R.id.cl_tab_view, 18);
    sViewsWithIds.put(R.id.tv_tab1, 19);
    sViewsWithIds.put(R.id.tv_tab2, 20);
    sViewsWithIds.put(R.id.tv_tab3, 21);
    sViewsWithIds.put(R.id.view1, 22);
    sViewsWithIds.put(R.id.cl_qr_code_share, 23);
    sViewsWithIds.put(R.id.iv_qr_code, 24);
    sViewsWithIds.put(R.id.tv_valid_time, 25);
    sViewsWithIds.put(R.id.tv_valid_time_tips, 26);
    sViewsWithIds.put(R.id.tv_refresh, 27);
    sViewsWithIds.put(R.id.btn_save_picture, 28);
    sViewsWithIds.put(R.id.cl_send_phone_invite, 29);
    sViewsWithIds.put(R.id.rl_invite_num, 30);
    sViewsWithIds.put(R.id.tv_code_zoom_phone, 31);
    sViewsWithIds.put(R.id.iv_expend, 32);
    sViewsWithIds.put(R.id.et_share_account_phone, 33);
    sViewsWithIds.put(R.id.btn_send_phone_invite, 34);
    sViewsWithIds.put(R.id.cl_send_email_invite, 35);
    sViewsWithIds.put(R.id.rl_invite_email, 36);
    sViewsWithIds.put(R.id.et_share_account_email, 37);
    sViewsWithIds.put(R.id.btn_send_email_invite, 38);
    sViewsWithIds.put(R.id.cl_save_share_img, 39);
    sViewsWithIds.put(R.id.iv_save_share_img, 40);
    sViewsWithIds.put(R.id.ll_go_to_picture_photo_album, 41);
    sViewsWithIds.put(R.id.btn_go_to_picture_photo_album, 42);
  }

  public MainDeviceShareNewActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 43 is the 42 mapped ids plus the root. A new id needs a slot number below this count, and
    // the count raised to match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
  }
  private MainDeviceShareNewActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent constructor's parameter order, not slot order. A slot holding a view
    // of another type throws ClassCastException here, at construction.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[42]
        , (android.widget.Button) bindings[28]
        , (android.widget.Button) bindings[38]
        , (android.widget.Button) bindings[34]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (android.widget.EditText) bindings[37]
        , (android.widget.EditText) bindings[33]
        , (android.widget.ImageView) bindings[32]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[41]
        , (android.widget.RelativeLayout) bindings[36]
        , (android.widget.RelativeLayout) bindings[30]
        , (androidx.appcompat.widget.Toolbar) bindings[9]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.view.View) bindings[22]
        );
    // Clears the root's plain tag, which mapping has already consumed, then stores this binding on
    // the root so a later lookup on that view returns it.
    this.clShareAccount.setTag(null);
    setRootTag(root);
    // Forces one initial pass even though no value has changed yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means pending. One bit is enough because there are no expressions to
        // track separately.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction, since the flag starts with every bit set, until executeBindings
        // first clears it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field can report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only resets the flag, under the same lock as invalidateAll, because the binding has no
        // expressions to evaluate.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
