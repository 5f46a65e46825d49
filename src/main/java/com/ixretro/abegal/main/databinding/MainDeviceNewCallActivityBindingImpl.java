/*
 * Concrete binding for the new-call layout. It collects the layout's views into an array, hands
 * them to the parent's fields and keeps a dirty flag for the library's rebind cycle. The static
 * table gives each view id a slot, mapBindings fills a ten-slot array from the root view, and the
 * private constructor casts each slot into place. The layout declares no variables or expressions,
 * so a rebind only clears the flag.
 */
package com.ixretro.abegal.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

public class MainDeviceNewCallActivityBindingImpl extends MainDeviceNewCallActivityBinding {

  /**
   * No included layouts, so mapBindings receives null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 9 go to children with ids, and slot 0 is left for the root. For example,
    // R.id.ic_incoming_call_dial maps to 3, so bindings[3] is cast to AppCompatImageView and
    // becomes icIncomingCallDial.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_incoming_call_cover_bg, 1);
    sViewsWithIds.put(R.id.iv_incoming_call_cover, 2);
    sViewsWithIds.put(R.id.ic_incoming_call_dial, 3);
    sViewsWithIds.put(R.id.ic_incoming_call_hang_up, 4);
    sViewsWithIds.put(R.id.rv_incoming_call_message, 5);
    sViewsWithIds.put(R.id.iv_incoming_call_close, 6);
    sViewsWithIds.put(R.id.ic_incoming_call_voice, 7);
    sViewsWithIds.put(R.id.tv_push_device_name, 8);
    sViewsWithIds.put(R.id.g_incoming_call_message, 9);
  }

  public MainDeviceNewCallActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 10 must be one more than the highest slot in sViewsWithIds, or the last view would
    // fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private MainDeviceNewCallActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Group) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[8]
        );
    // Clears the root's plain tag, which mapping has already read, before setRootTag stores this
    // binding on the root so later lookups on that view can find it.
    this.clIncomingCall.setTag(null);
    setRootTag(root);
    // Raises a dirty bit and schedules a pass, so the first executeBindings runs even though
    // nothing has changed.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts. The field starts with all 64 bits set, so a binding is pending from
        // construction until executeBindings first clears it.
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
    // No observable fields are registered (the local field count is 0), so no change can trigger a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to bind: only the flag is reset, under the same lock as its writers,
        // because Java does not guarantee atomic writes to a non-volatile long.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
