/*
 * Fills the fields of MainAppLogoutActivityBinding from a view tree and tracks whether a rebind is
 * pending. The constructor maps the tree into six slots using the static include and id tables,
 * hands those slots to the parent constructor, and then marks everything dirty. mDirtyFlags is
 * read and written under synchronized(this). invalidateAll and toolbar changes set bits,
 * hasPendingBindings reads them along with the toolbar's own state, and executeBindings clears
 * them and then rebinds the toolbar.
 */
package com.ixretro.abegal.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;

public class MainAppLogoutActivityBindingImpl extends MainAppLogoutActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 is the root, 1 is the toolbar include, and 2 to 5 are the id views mapped
    // below.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The include sits in slot 0 (the root) and names commom_toolbar, whose binding goes into slot
    // 1.
    sIncludes.setIncludes(0, 
            new String[] {"commom_toolbar"},
            new int[] {1},
            new int[] {com.ixretro.common.R.layout.commom_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
    sViewsWithIds.put(R.id.btn_cancel_logout, 4);
    sViewsWithIds.put(R.id.btn_logout, 5);
  }

  public MainAppLogoutActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MainAppLogoutActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the toolbar binding, which onFieldChange sees as local field 0.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[4]
      , (android.widget.Button) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    this.clParentView.setTag(null);
    setContainedBinding(this.tlToolbar);
    setRootTag(root);
    // Starts with a full rebind pending so the first pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which replaces any other bits; flag 1 (0x2) is tied to no field
        // and only forces a pass.
        mDirtyFlags = 0x2L;
    }
    tlToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending toolbar rebind counts as pending here, even when this binding's own flags are
    // clear.
    if (tlToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports true for any variableId without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    tlToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTlToolbar((com.ixretro.common.databinding.CommomToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTlToolbar(com.ixretro.common.databinding.CommomToolbarBinding TlToolbar, int fieldId) {
    // Only a whole-object change (BR._all) sets flag 0. A change to a single toolbar field returns
    // false and is left to the toolbar binding.
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the toolbar pass, so an invalidation that arrives during that
        // pass sets fresh bits instead of being lost.
        mDirtyFlags = 0;
    }
    executeBindingsOn(tlToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tlToolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
