/*
 * Fills the fields of MainAppVersionActivityBinding from a view tree and tracks whether a rebind
 * is pending. The constructor maps the tree into eight slots using the static include and id
 * tables, passes those slots to the parent constructor, and marks everything dirty. The dirty bits
 * in mDirtyFlags are changed under synchronized(this) by invalidateAll, toolbar change events and
 * executeBindings. The layout declares no variables of its own, so each binding pass only reaches
 * the included toolbar.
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

public class MainAppVersionActivityBindingImpl extends MainAppVersionActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: 0 is the root, 1 is the toolbar include, and 2 to 7 are the six id views mapped
    // below.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The root (slot 0) includes commom_toolbar, and that toolbar's binding lands in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"commom_toolbar"},
            new int[] {1},
            new int[] {com.ixretro.common.R.layout.commom_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_app_version_logo, 2);
    sViewsWithIds.put(R.id.tv_app_version_name, 3);
    sViewsWithIds.put(R.id.tv_app_version_v, 4);
    sViewsWithIds.put(R.id.tv_app_version_last_version, 5);
    sViewsWithIds.put(R.id.tv_app_version_new, 6);
    sViewsWithIds.put(R.id.btn_app_update, 7);
  }

  public MainAppVersionActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private MainAppVersionActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from field order: btnAppUpdate comes from slot 7 and tvAppVersionV from
    // slot 4, matching the sViewsWithIds table.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[4]
      );
    this.clParentView.setTag(null);
    setContainedBinding(this.tlToolbar);
    setRootTag(root);
    // Leaves a full rebind pending from the start.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites all bits with flag 1 (0x2), which belongs to no field and only forces the
        // next pass.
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
    // The toolbar's pending work is reported as this binding's too.
    if (tlToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variableId and value, stores nothing, and returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included toolbar observes the same lifecycle as this binding.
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
  private boolean onChangeTlToolbar(com.ixretro.common.databinding.CommomToolbarBinding TlToolbar,
      int fieldId) {
    // Only BR._all marks the toolbar dirty; a single-field change returns false and is handled
    // inside the toolbar binding.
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
        // Clearing before the toolbar pass means an invalidation raised during that pass stays
        // recorded for the next one.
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
