/*
 * Fills MainCallPortraitCloudActivityBinding from a view tree and tracks one dirty flag. The
 * constructor maps the tree into ten slots using only the id table, passes them to the parent with
 * zero observed fields, and then schedules a rebind. The layout has no variables, includes or
 * observed fields, so executeBindings only clears the flag and a rebind changes no view.
 */
package com.ixretro.abegal.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

public class MainCallPortraitCloudActivityBindingImpl extends MainCallPortraitCloudActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so mapBindings gets a null include table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root; the nine ids below fill slots 1 to 9.
    sViewsWithIds.put(R.id.tv_push_device_name, 1);
    sViewsWithIds.put(R.id.sv_incoming_call, 2);
    sViewsWithIds.put(R.id.iv_incoming_call_cover, 3);
    sViewsWithIds.put(R.id.ic_incoming_call_dial, 4);
    sViewsWithIds.put(R.id.ic_incoming_call_hang_up, 5);
    sViewsWithIds.put(R.id.rv_incoming_call_message, 6);
    sViewsWithIds.put(R.id.iv_incoming_call_close, 7);
    sViewsWithIds.put(R.id.ic_incoming_call_voice, 8);
    sViewsWithIds.put(R.id.g_incoming_call_message, 9);
  }

  public MainCallPortraitCloudActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the root plus the nine id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private MainCallPortraitCloudActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.Group) bindings[9]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (com.ixretro.core.widget.shadow.ABShadowView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.clIncomingCall.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag 0x1 marks a pending pass; no other bits are used.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns true for any variableId and keeps nothing.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field: with no observed fields there is nothing to mark dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole pass, so hasPendingBindings returns false afterwards
        // until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
